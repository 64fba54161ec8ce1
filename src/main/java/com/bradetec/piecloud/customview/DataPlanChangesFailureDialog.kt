/*
 * Reports a failed data plan change in a dialog that cannot be cancelled, where the close icon and
 * the confirm button both just dismiss it.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogDataPlanChangeFailureBinding

class DataPlanChangesFailureDialog(
    context: Context,
    var msg: String = ""
) : Dialog(context, R.style.dialog) {


    init {
        initView()
    }

    private fun initView() {
        val viewBinding: DialogDataPlanChangeFailureBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_data_plan_change_failure,
            null,
            false
        )
        setContentView(viewBinding.root)
        setCancelable(false)
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // The message is read only here, during construction. An empty msg keeps the layout's own
        // text, and changing msg later does not update the view.
        if (!TextUtils.isEmpty(msg)) {
            viewBinding.tvMsg.text = msg
        }
        viewBinding.tvConfirm.setOnClickListener {
            dismiss()
        }

    }

}
