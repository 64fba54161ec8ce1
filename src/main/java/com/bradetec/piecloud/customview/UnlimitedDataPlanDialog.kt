/*
 * Shows a notice for the plan described by FreePlanNotiBean that cannot be cancelled: the price
 * with the plan name, a start-to-expiry date range and fixed feature lines. initView fills every
 * view once, and both the close and confirm buttons only dismiss the dialog.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogUnlimitDataPlanBinding
import com.bradetec.piecloud.mvvm.data.model.bean.FreePlanNotiBean
import com.bradetec.piecloud.util.DateTimeUtil
import com.bradetec.piecloud.util.StringUtils
import java.util.Date

class UnlimitedDataPlanDialog(context: Context, var bean: FreePlanNotiBean) :
    Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogUnlimitDataPlanBinding>(
            LayoutInflater.from(context), R.layout.dialog_unlimit_data_plan, null, false
        )

        setContentView(binding.root)
        setCancelable(false)

        // Cuts the monthly and yearly suffixes from the name; for example, symbol "$", price 9.99
        // and name "Plan/Monthly" give "$9.99  Plan".
        findViewById<TextView>(R.id.tv).text =
            bean.symbol + bean.price + "  " + bean.planName.replace("/Monthly", "")
                .replace("/Yearly", "")
        // Both times are passed to Date, so they are read as epoch milliseconds.
        findViewById<TextView>(R.id.tvTime).text =
            DateTimeUtil.getCouponTimeFormatText(Date(bean.startTime)) + "-" +
                    DateTimeUtil.getCouponTimeFormatText(Date(bean.expireTime))
        // The feature lines use fixed arguments, not values from bean.
        findViewById<TextView>(R.id.tvContent).text = StringUtils.getDataPlanPicText(99999) + "\n" +
                StringUtils.getDataPlanWatchPartyText(99999) + "\n" +
                StringUtils.getDataPlanCloudText(365)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }


}
