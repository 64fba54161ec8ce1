/*
 * Non-cancelable tip dialog with cancel and confirm buttons: confirm runs onConfirmClick, and both
 * buttons close it. Callers display it through toShow, which hands off to the fullScreenShow
 * extension instead of calling show.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogCameraGpsTipBinding
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

class CameraGpsTipDialog(
    context: Context,
    var onConfirmClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val rootView = DataBindingUtil.inflate<DialogCameraGpsTipBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_camera_gps_tip,
            null,
            false
        )
        setContentView(rootView.root)
        // With back press and outside taps disabled, only the two buttons can close it.
        setCancelable(false)
        rootView.tvCancel.setOnClickListener {
            dismiss()
        }
        rootView.tvConfirm.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
    }

    fun toShow() {
        fullScreenShow()
    }

}
