/*
 * Non-cancellable tip dialog with two buttons: tvConfirm only closes it, while tvRefill runs
 * onRefillClick and then closes it.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.bradetec.piecloud.R

class HdLimitTipDialog(context: Context, var onRefillClick: (() -> Unit)? = null) :
    Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_hd_limit_tip)
        setCancelable(false)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvRefill).setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            onRefillClick?.invoke()
            dismiss()
        }
    }
}
