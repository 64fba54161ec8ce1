/*
 * Shows one share-group member in a bottom-anchored dialog, with a toggle for that member's
 * permission and a button to remove them. Assigning bean fills the views, so the content view set
 * in init must exist first. Toggle clicks write the new state back into the same bean before
 * handing it to onGpsCheckChangeListener, and delete clicks pass that bean to
 * onDeleteVisitorClick.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember

class CameraShareVisitorMangerDialog(
    context: Context,
    var onGpsCheckChangeListener: ((Boolean, CameraShareGroupMember) -> Unit)? = null,
    var onDeleteVisitorClick: ((CameraShareGroupMember) -> Unit)? = null
) : Dialog(context, R.style.dialog) {
    /**
     * Its setter refreshes the email and toggle. Null is stored but leaves the views showing the
     * previous member.
     */
    var bean: CameraShareGroupMember? = null
        set(value) {
            field = value
            if (value == null) {
                return
            }
            findViewById<TextView>(R.id.tvName).text = value.guestEmail
            // If permiss is null the toggle keeps whatever state it had before. Any permiss
            // containing "1", such as "1" or "01", shows as on.
            value.permiss?.let {
                findViewById<ToggleButton>(R.id.btnSwitch).isChecked =
                    it.contains("1")
            }

        }

    init {
        initView()
        // Puts the dialog at the bottom of the screen at full width, as tall as its content.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun initView() {
        setContentView(R.layout.dialog_camera_share_visitor_manager)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<ToggleButton>(R.id.btnSwitch).setOnClickListener { view ->
            val bean = this.bean
            if (bean == null) {
                return@setOnClickListener
            }
            // Without a listener the button still flips on screen, but bean.permiss is left
            // unchanged.
            onGpsCheckChangeListener?.let {
                val button = view as ToggleButton
                // Writes "1" or "" so that the bean setter reads the same state back when it is
                // shown again.
                bean.permiss = if (button.isChecked) {
                    "1"
                } else {
                    ""
                }
                it.invoke(button.isChecked, bean)
            }
        }
        findViewById<View>(R.id.btnDelete).setOnClickListener { view ->
            val bean = this.bean
            if (bean == null) {
                return@setOnClickListener
            }
            onDeleteVisitorClick?.invoke(bean)
        }
    }
}
