/*
 * Bottom-anchored, full-width sheet offering cancel or delete, where delete runs the caller's
 * callback and then closes.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import com.bradetec.piecloud.R

class CameraCloudEditDialog(
    context: Context,
    var onDeleteClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
        // The window is assumed non-null here; it is pinned to the bottom, spans the full width
        // and is only as tall as its layout.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun initView() {
        setContentView(R.layout.dialog_camera_cloud_edit)
        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.btnDelete).setOnClickListener {
            onDeleteClick?.invoke()
            dismiss()
        }
    }
}
