/*
 * Shows a success dialog that cannot be cancelled, displaying a data plan name and a time in
 * parentheses from a data-binding layout. The constructor values are written into the views once,
 * during init, so changing dataPlan or time later does not update the text. Only the confirm
 * button reports back, through onConfirmClick.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogDataPlanChangeSuccessBinding

class DataPlanChangesSuccessDialog(context: Context,
                             var dataPlan:String = "",
                             var time:String = "",
                             var onConfirmClick: (() -> Unit)? = null):Dialog(context,R.style.dialog) {

    init {
        initView()
    }

    private  fun initView(){
        val dataBinding = DataBindingUtil.inflate<DialogDataPlanChangeSuccessBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_data_plan_change_success,
            null,
            false
        )
        setContentView(dataBinding.root)
        setCancelable(false)

        dataBinding.ivClose.setOnClickListener {
            this.dismiss()
        }


        dataBinding.tvDataPlan.text = dataPlan
        // For example, a time of "30 days" shows as "(30 days)", and an empty time shows "()".
        dataBinding.tvTime.text = "($time)"

        dataBinding.tvConfirm.setOnClickListener{
            dismiss()
            onConfirmClick?.invoke()
        }
    }
}
