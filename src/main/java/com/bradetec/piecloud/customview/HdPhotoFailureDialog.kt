/*
 * Non-cancellable message dialog whose close and confirm views both just dismiss it. It reports
 * nothing back to the caller.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogHdPhotoFailureBinding

class HdPhotoFailureDialog(context: Context, var msg: String = "") :
    Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogHdPhotoFailureBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_hd_photo_failure,
            null,
            false
        )
        setContentView(binding.root)
        setCancelable(false)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // msg is read once during init, so it must be passed to the constructor, and assigning it
        // later does not update the text. An empty msg keeps the layout's default text.
        if (!TextUtils.isEmpty(msg)) {
            binding.tvMsg.text = msg
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
