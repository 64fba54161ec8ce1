/*
 * Shows a dialog that cannot be cancelled and asks for a password to confirm deleting a camera,
 * with the stored user name beside a label. Confirm passes whatever was typed to onConfirmClick,
 * while close and cancel only dismiss.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogDeleteCameraInputPswBinding
import com.bradetec.piecloud.util.MyPreference

class DeleteCameraInputPswDialog(context: Context,
                                 var onConfirmClick: ((String) -> Unit)? = null):Dialog(context,R.style.dialog) {

    init {
        initView()
    }

    private fun initView(){
        val dataBinding = DataBindingUtil.inflate<DialogDeleteCameraInputPswBinding>(LayoutInflater.from(context), R.layout.dialog_delete_camera_input_psw,null,false)
        setContentView(dataBinding.root)
        setCancelable(false)

        // Joins the label and the name with a colon; the name is read from MyPreference once, at
        // construction.
        dataBinding.tvName.text = "${context.getString(R.string.login_inputemail)}:${MyPreference.getInstance().userName}"

        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        dataBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        dataBinding.tvConfirm.setOnClickListener {
            // The text is passed unchecked, so an empty field reaches the callback as an empty
            // string.
            onConfirmClick?.invoke(dataBinding.etPsw.text.toString())
            dismiss()
        }


    }
}
