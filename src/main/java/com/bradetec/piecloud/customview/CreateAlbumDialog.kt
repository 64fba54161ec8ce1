/*
 * Asks for an album name in a dialog that cannot be cancelled, so only the two buttons close it.
 * The text field gets focus and a GalleryTextWatcher on creation. Confirm hides the keyboard,
 * closes the dialog and passes the typed text to onConfirmClick, while cancel only hides the
 * keyboard and closes.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogCreateAlbumBinding
import com.bradetec.piecloud.util.GalleryTextWatcher
import com.bradetec.piecloud.util.SoftKeyboardUtil

class CreateAlbumDialog(
    context: Context, var onConfirmClick: ((String) -> Unit)? = null
) : Dialog(context, R.style.dialog) {
    /**
     * Public and lateinit, but assigned in init, so it is ready as soon as the constructor
     * returns.
     */
    lateinit var dataBinding: DialogCreateAlbumBinding

    init {
        initView()
    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_create_album, null, false
        )
        setContentView(dataBinding.root)
        // Blocks closing with the back key or an outside tap, so the keyboard is always hidden
        // through the button handlers.
        setCancelable(false)
        dataBinding.et.addTextChangedListener(GalleryTextWatcher(dataBinding.et, 20))
        dataBinding.et.isFocusable = true
        dataBinding.et.isFocusableInTouchMode = true
        dataBinding.et.requestFocus()

        dataBinding.tvConfirm.setOnClickListener {
            SoftKeyboardUtil.hideKeyboard(dataBinding.et)
            dismiss()
            // Passes the raw text, which may be empty. No check is made here.
            onConfirmClick?.invoke(dataBinding.et.text.toString())
        }
        dataBinding.tvCancel.setOnClickListener {
            SoftKeyboardUtil.hideKeyboard(dataBinding.et)
            dismiss()
        }
    }
}
