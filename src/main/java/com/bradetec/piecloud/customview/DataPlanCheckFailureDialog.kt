/*
 * Shows a dialog, inflated through data binding and not cancellable, with a close icon and a
 * confirm button; both dismiss it, but only confirm calls onConfirmClick.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogDataPlanCheckFailureBinding

class DataPlanCheckFailureDialog(context: Context,
                             var onConfirmClick: (() -> Unit)? = null):Dialog(context,R.style.dialog) {

    init {
        initView()
    }

    private  fun initView(){
        val dataBinding = DataBindingUtil.inflate<DialogDataPlanCheckFailureBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_data_plan_check_failure,
            null,
            false
        )
        setContentView(dataBinding.root)
        // Back presses and outside taps cannot dismiss it, so the two buttons are the only ways
        // out.
        setCancelable(false)

        dataBinding.ivClose.setOnClickListener {
            this.dismiss()
        }

        dataBinding.tvConfirm.setOnClickListener{
            // Dismisses before invoking the callback; a null callback just closes the dialog.
            dismiss()
            onConfirmClick?.invoke()
        }
    }
}
