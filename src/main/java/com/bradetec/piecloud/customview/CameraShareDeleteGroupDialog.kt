/*
 * Bottom-sheet prompt to delete the group held in bean. The close icon only dismisses, and the
 * delete button hands the bean to onDeleteClick without closing, so the caller must dismiss it.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS

class CameraShareDeleteGroupDialog(
    context: Context,
    var onDeleteClick: ((DeviceGroupVOS) -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    /**
     * Set this before the user taps delete; while it is null, delete is ignored.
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
        setContentView(R.layout.dialog_camera_share_delete_group)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btnDelete).setOnClickListener {
            bean?.let { onDeleteClick?.invoke(it) }
        }
    }
}
