/*
 * Shows a non-cancelable confirmation dialog after a payment, listing the photo and video counts
 * passed to the constructor. The close icon only dismisses it, while the confirm button dismisses
 * it and then runs the optional onConfirmClick.
 */
package com.bradetec.piecloud.customview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogHdPhotoPaySuccessBinding
import me.hgj.jetpackmvvm.base.appContext

class HdPhotoPaySuccessDialog(
    context: Context,
    var picCount: String = "",
    var videoCount: String = "",
    var onConfirmClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val binding =
            DataBindingUtil.inflate<DialogHdPhotoPaySuccessBinding>(
                LayoutInflater.from(context), R.layout.dialog_hd_photo_pay_success, null, false
            )
        setContentView(binding.root)
        setCancelable(false)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Both count lines are built once during construction, so reassigning picCount or
        // videoCount later does not change the shown text.
        binding.tvPicCount.text = context.getString(R.string.cloud_payhave)+":"+picCount +" "+context.getString(R.string.cloud_pics)
        binding.tvVideoCount.text = appContext.getString(R.string.cloud_hdvideo_have)+videoCount+" "+context.getString(R.string.cloud_pics)
        binding.tvConfirm.setOnClickListener {
            dismiss()
            // This runs after dismiss(); when onConfirmClick is null, the click only closes the
            // dialog.
            onConfirmClick?.invoke()
        }
    }
}
