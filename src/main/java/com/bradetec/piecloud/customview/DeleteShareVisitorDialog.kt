/*
 * Bottom-anchored, full-width dialog that asks to remove a share visitor. The caller sets bean
 * after construction. Its setter fills the tip text, and the delete button hands that same member
 * to the callback. The dialog does not dismiss itself on delete, so the caller must close it.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember

class DeleteShareVisitorDialog(
    context: Context,
    var onDeleteVisitorClick: ((CameraShareGroupMember) -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    /**
     * Setting null keeps the old text but makes the delete button do nothing.
     */
    var bean: CameraShareGroupMember? = null
        set(value) {
            field = value
            value?.let {
                // The "XXX" placeholder in the string resource is replaced with the guest's email.
                findViewById<TextView>(R.id.tv).text =
                    context.getString(R.string.s_delete_visitor_tip).replace(
                        "XXX", it.guestEmail
                    )
            }
        }
    init {
        initView()
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun initView() {
        setContentView(R.layout.dialog_delete_share_visitor)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btnDelete).setOnClickListener {
            bean?.let {
                onDeleteVisitorClick?.invoke(it)
            }
        }
    }
}
