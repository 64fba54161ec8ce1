/*
 * Shows a confirmation dialog for deleting a camera that cannot be cancelled: close and cancel
 * only dismiss, while confirm calls onConfirmClick and then dismisses.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogDeleteCameraTipBinding

class DeleteCameraTipDialog(context: Context,
                            var dealTime:String="",
                            var onConfirmClick: (() -> Unit)? = null):Dialog(context,R.style.dialog) {

    init {
        initView()
    }

    private fun initView(){
        val dataBinding = DataBindingUtil.inflate<DialogDeleteCameraTipBinding>(LayoutInflater.from(context), R.layout.dialog_delete_camera_tip,null,false)
        setContentView(dataBinding.root)
        // Neither a back press nor an outside tap closes it, so one of the three buttons must be
        // used.
        setCancelable(false)



        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        dataBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        dataBinding.tvConfirm.setOnClickListener {
            // The callback runs while the dialog is still showing, before dismiss.
            onConfirmClick?.invoke()
            dismiss()
        }


    }
}
