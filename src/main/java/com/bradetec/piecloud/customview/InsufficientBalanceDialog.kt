/*
 * Builds a fresh alert on each show, with the last balance set placed in the message. Recharge
 * calls onRecharge, and cancel only closes the alert.
 */
package com.bradetec.piecloud.customview

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.bradetec.piecloud.R

/**
 * Tells the user the balance does not cover the purchase; recharge runs onRecharge.
 */
class InsufficientBalanceDialog(private val context: Context, private val onRecharge: () -> Unit) {
    /**
     * Empty until setBalance is called; show reads it when it builds the message.
     */
    private var balance = ""

    fun setBalance(balance: String) {
        this.balance = balance
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setMessage(context.getString(R.string.insufficient_balance_tip, balance))
        .setPositiveButton(R.string.insufficient_balance_recharge) { _, _ -> onRecharge() }
        .setNegativeButton(R.string.public_cancel, null)
        .show()
}
