/*
 * Shows a data plan tip that cannot be cancelled, whose text embeds a time range taken from a
 * PlanTimeResp. Assigning bean runs setTime, which fills a string resource with the formatted
 * range and writes it to the bound view. The initial null is stored without calling the setter.
 * Close and cancel both report through onCloseClick, and confirm reports through onConfirmClick.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogDataPlanTipBinding
import com.bradetec.piecloud.mvvm.data.model.bean.PlanTimeResp
import com.bradetec.piecloud.util.DateTimeUtil
import com.bradetec.piecloud.util.StringUtils
import java.util.Date

class DataPlanTipDialog(context: Context,
                             var onConfirmClick: (() -> Unit)? = null,
                        var onCloseClick: (() -> Unit)? = null):Dialog(context,R.style.dialog) {

    /**
     * Assigned in initView during init and read by setTime each time bean is assigned afterwards.
     */
    private lateinit var dataBinding: DialogDataPlanTipBinding

    var bean : PlanTimeResp? = null
        set(value) {
            field = value
            setTime()
        }

    init {
        initView()
    }

    private  fun initView(){
        dataBinding = DataBindingUtil.inflate<DialogDataPlanTipBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_data_plan_tip,
            null,
            false
        )
        setContentView(dataBinding.root)
        setCancelable(false)

        dataBinding.ivClose.setOnClickListener {
            this.dismiss()
            onCloseClick?.invoke()
        }

        dataBinding.tvCancel.setOnClickListener {
            this.dismiss()
            onCloseClick?.invoke()
        }

        dataBinding.tvConfirm.setOnClickListener{
            dismiss()
            onConfirmClick?.invoke()
        }
    }

    private fun setTime(){
        val bean = bean
        if (bean != null) {
            // Builds "start-end" from the two timestamps, each formatted by
            // DateTimeUtil.getCouponTimeFormatText; Date reads them as milliseconds since the
            // epoch.
            var time = "${DateTimeUtil.getCouponTimeFormatText(Date(bean.startTimeStamp))}-${DateTimeUtil.getCouponTimeFormatText(Date(bean.expireTimeStamp))}"
            val content = context.getString(R.string.dataplan_tip_content)
            // The resource text holds an XXX placeholder that is swapped for the range; the same
            // range string is then passed to StringUtils.highLightString with the text_color_one
            // color.
            val replace = content.replace("XXX", time)
            dataBinding.tvTime.text = StringUtils.highLightString(replace,time,ContextCompat.getColor(context, R.color.text_color_one))
        }
    }
}
