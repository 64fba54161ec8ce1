/*
 * Bottom sheet whose confirm button passes the stored group to onConfirmClick, while the close
 * icon, back press and outside taps all report through onCloseClick.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS

class CameraShareCloseShareDialog(
    context: Context,
    var onCloseClick: (() -> Unit)? = null,
    var onConfirmClick: ((DeviceGroupVOS) -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    /**
     * Must be set before the user confirms; while it is null, the confirm button does nothing.
     */
    var bean: DeviceGroupVOS? = null

    init {
        initView()
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun initView() {
        setContentView(R.layout.dialog_camera_share_close_share)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
            onCloseClick?.invoke()
        }
        // Back-press and outside-tap cancels report through the same onCloseClick as the icon;
        // dismiss alone does not trigger this.
        setOnCancelListener {
            onCloseClick?.invoke()
        }
        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            // The dialog stays open after confirm.
            bean?.let { onConfirmClick?.invoke(it) }
        }
    }
}
