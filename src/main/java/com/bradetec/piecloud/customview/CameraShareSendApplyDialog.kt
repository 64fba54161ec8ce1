/*
 * Non-cancelable dialog that shows the scanned camera's email and name from bean and collects a
 * message of up to 100 characters. Send closes the dialog and passes the text to onClickListener,
 * while the close icon and cancel only dismiss.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraScanResp
import com.bradetec.piecloud.util.InputFilterUtil

class CameraShareSendApplyDialog(
    context: Context,
    var bean: CameraScanResp,
    var onClickListener: ((msg: String) -> Unit)
) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        setCancelable(false)
        setContentView(R.layout.dialog_camera_share_send_apply)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // These texts are read from bean once in init, so reassigning bean later does not refresh
        // them.
        findViewById<TextView>(R.id.tvEmail).text = bean.masterEmail
        findViewById<TextView>(R.id.tvCameraName).text = bean.pointName
        val et = findViewById<EditText>(R.id.et)
        et.filters = arrayOf(
            InputFilter.LengthFilter(100),
            InputFilterUtil().inputFilter
        )
        findViewById<View>(R.id.tvSend).setOnClickListener {
            dismiss()
            // The template turns the Editable into a String, so empty input is passed as an empty
            // string.
            onClickListener.invoke("${et.text}")
        }
    }
}
