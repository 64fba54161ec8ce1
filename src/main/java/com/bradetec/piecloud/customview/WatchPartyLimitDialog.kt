/*
 * Asks the user to confirm or close and reports the choice through two optional callbacks. Because
 * the dialog cannot be cancelled, these buttons are the only way it closes from the user's side.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogWatchPartyLimitBinding

class WatchPartyLimitDialog(context: Context, var onConfirmClick: (() -> Unit)? = null, var onCloseClick: (() -> Unit)? = null) :
    Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogWatchPartyLimitBinding>(
            LayoutInflater.from(context), R.layout.dialog_watch_party_limit, null, false
        )

        setContentView(binding.root)
        setCancelable(false)

        // The close icon and the cancel button act the same way: they dismiss first, then call
        // onCloseClick, so the callback runs after the dialog is already closed.
        binding.ivClose.setOnClickListener {
            dismiss()
            onCloseClick?.invoke()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
            onCloseClick?.invoke()
        }

        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirmClick?.invoke()
        }
    }
}
