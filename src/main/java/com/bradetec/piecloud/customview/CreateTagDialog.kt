/*
 * Asks for a tag name in a dialog that cannot be cancelled, with a focused text field that has a
 * GalleryTextWatcher attached. Confirm closes the dialog and then passes the typed text, possibly
 * empty, to onConfirmClick. Cancel only closes it. The keyboard is not hidden by this dialog.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogCreateTagBinding
import com.bradetec.piecloud.util.GalleryTextWatcher

class CreateTagDialog(
    context: Context, var onConfirmClick: ((String) -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        // Kept local, because the click lambdas below capture it and nothing else reads it.
        val dataBinding: DialogCreateTagBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_create_tag, null, false
        )
        setContentView(dataBinding.root)
        setCancelable(false)
        dataBinding.et.addTextChangedListener(GalleryTextWatcher(dataBinding.et, 20))
        dataBinding.et.isFocusable = true
        dataBinding.et.isFocusableInTouchMode = true
        dataBinding.et.requestFocus()

        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirmClick?.invoke(dataBinding.et.text.toString())
        }
        dataBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
