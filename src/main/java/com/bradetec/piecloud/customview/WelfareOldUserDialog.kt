/*
 * Offers a plan to a user with a balance: it lists the plan's features, the balance and a tip that
 * names the plan and its price, and it reports taps on update and info through callbacks. It
 * cannot be cancelled, and choosing later replaces it with WelfareFailureDialog.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogWelfareOldUserBinding
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.PlanItem
import com.bradetec.piecloud.util.StringUtils

class WelfareOldUserDialog(
    context: Context,
    var balance: Double,
    var bean: PlanItem?,
    var onConfirmClick: (() -> Unit)? = null,
    var onInfoClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogWelfareOldUserBinding>(
            LayoutInflater.from(context), R.layout.dialog_welfare_old_user, null, false
        )

        setContentView(binding.root)

        setCancelable(false)


        // With a null bean, the content, balance and tip keep what the layout gives them, and the
        // later button gets no listener.
        bean?.let {
            binding.tvContent.text =
                StringUtils.getDataPlanPicText(it.pic) + "\n" +
                        StringUtils.getDataPlanWatchPartyText(it.partyCount) + "\n" +
                        StringUtils.getDataPlanCloudText(it.cloudDays) + "\n" +
                        StringUtils.getDataPlanCameraText(it.discountPrice, it.symbol)

            binding.tvBalance.text = ": $balance"

            binding.tvLater.setOnClickListener {
                dismiss()

                WelfareFailureDialog(context).fullScreenShow()
            }

            val text = context.getString(R.string.dataplan_welfare_tip)
            // Fills the tip's placeholders: "XXX" becomes the plan name and "xxx" the symbol plus
            // price, so "$" and 4.99 give "$4.99". The matching is case-sensitive, so each replace
            // call affects only its own marker.
            val newText =
                text.replace("XXX", bean!!.name).replace("xxx", "${bean!!.symbol}${bean!!.price}")
            val tip = StringUtils.highLightString(newText, bean!!.name
                , ContextCompat.getColor(context, R.color.text_color_one))
            val highlightedTip = StringUtils.highLightString(tip, it.symbol + it.price
                , ContextCompat.getColor(context, R.color.text_color_one))
            binding.tv.text = highlightedTip
        }

        binding.tvUpdate.setOnClickListener {
            dismiss()
            onConfirmClick?.invoke()
        }

        // Unlike the other buttons, info leaves the dialog open.
        binding.ivInfo.setOnClickListener {
            onInfoClick?.invoke()
        }
    }
}
