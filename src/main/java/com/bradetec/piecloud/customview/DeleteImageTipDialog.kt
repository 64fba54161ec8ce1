/*
 * Asks the user to confirm deleting an image. The dialog is not cancellable, so it closes only
 * through the close, cancel or confirm views, and only confirm runs the callback.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogDeleteImageTipBinding
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

class DeleteImageTipDialog(context: Context, var onConfirmClick: (() -> Unit)? = null) :
    Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogDeleteImageTipBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_delete_image_tip,
            null,
            false
        )
        setContentView(binding.root)
        setCancelable(false)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Dismiss comes before the callback, so the callback always runs after the dialog has
            // been told to close.
            dismiss()
            onConfirmClick?.invoke()
        }
    }

    companion object {
        fun show(context: Context, onConfirmClick: (() -> Unit)? = null) {
            // The constructor gets a wrapping lambda rather than onConfirmClick itself, so its
            // callback is never null even when the caller passes none.
            DeleteImageTipDialog(context) {
                onConfirmClick?.invoke()
            }.fullScreenShow()
        }
    }
}
