/*
 * Bottom sheet with a close icon and a confirm button that reports every close through
 * onCloseClick, whether the user taps the icon or cancels.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bradetec.piecloud.R

class CameraShareCloseMonthlyDialog(
    context: Context,
    var onCloseClick: (() -> Unit)? = null,
    var onConfirmClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun initView() {
        setContentView(R.layout.dialog_camera_share_close_monthly)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
            onCloseClick?.invoke()
        }
        // Back press and outside taps arrive here; the icon path calls dismiss, which does not
        // fire this listener, so onCloseClick runs once per close.
        setOnCancelListener {
            onCloseClick?.invoke()
        }
        // Confirm does not dismiss, so the caller decides when to close.
        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            onConfirmClick?.invoke()
        }
    }
}
