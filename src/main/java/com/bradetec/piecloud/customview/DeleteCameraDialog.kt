/*
 * Shows a dialog that cannot be cancelled, pinned to the bottom of the screen, asking the user to
 * confirm deleting a camera; it is built with findViewById instead of data binding.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.bradetec.piecloud.R

class DeleteCameraDialog(context: Context,
                               var onDeleteClick: (() -> Unit)? = null
                               ):Dialog(context,R.style.dialog) {

    init {
        initView()

        // Anchors the dialog to the bottom of the screen and sets its window attributes to full
        // width and content height.
        val window: Window =window!!
            window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }



    private fun initView(){
        this.setContentView(R.layout.dialog_delete_camera)
        setCancelable(false)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            this.dismiss()
        }

        findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            // Unlike the data plan dialogs, this runs the callback before dismissing.
            onDeleteClick?.invoke()
            this.dismiss()
        }
    }

}
