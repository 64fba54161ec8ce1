/*
 * Shows a sectioned list of subscriptions: header rows carry a plan name and camera count, and
 * body rows show either a camera's active plan or a camera with no plan. The header and body
 * layouts are passed to the section adapter base, which calls convertHeader for items marked as
 * headers and convert for the rest. Tapping the change icon on either kind of body row passes that
 * row's model to the optional onChange callback.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfoItem
import com.bradetec.piecloud.mvvm.data.model.bean.NoPlanInfoBean
import com.bradetec.piecloud.mvvm.data.model.bean.PlanInfo
import com.bradetec.piecloud.mvvm.data.model.bean.SubscriptionBean
import com.bradetec.piecloud.util.DateTimeUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.ArrayList
import java.util.Date

class SubscriptionAdapter(var onChange: ((model: Any) -> Unit)? = null) :
    BaseSectionQuickAdapter<SubscriptionBean<Any>, BaseViewHolder>(
        R.layout.item_subscription_header,
        R.layout.item_subscription_body,
        ArrayList()
    ) {
    override fun convert(holder: BaseViewHolder, item: SubscriptionBean<Any>) {
        if (item.data is PlanInfo) {
            val plan = item.data as PlanInfo
            // A discountType of 2 shows the discounted price; any other value shows the regular
            // price.
            var price = if (plan.discountType == 2) {
                plan.discountPrice.toString()
            } else {
                plan.price.toString()
            }
            // A zero price turns into the string "0.0", so it is cut to "0" and tvPrice reads, for
            // example, symbol + "0/" + cycle.
            if (price == "0.0") {
                price = "0"
            }
            val cycle =
                if (plan.planType == 2) context.getString(R.string.dataplan_year) else context.getString(
                    R.string.dataplan_monthly
                )
            // The divider under a body row shows only when the next row exists and is a header,
            // which is the last body row of a section; at position 3 with a data size of 4 there
            // is no next row, so the divider is hidden.
            holder.setGone(
                R.id.bottomLine,
                !(holder.adapterPosition + 1 < data.size && data[holder.adapterPosition + 1].isHeader)
            )
                .setText(R.id.tvCameraName, plan.pointname)
                .setText(R.id.tvTime, DateTimeUtil.getTimeFormatShort(Date(plan.expireTimeStamp)))
                .setText(R.id.tvPicCount, plan.usedPic.toString())
                .setGone(R.id.tv, false)
                .setGone(R.id.tv2, false)
                .setText(
                    R.id.tvPicTotal,
                    "/" + if (plan.pic == 99999) context.getString(R.string.no_limit) else plan.pic.toString()
                )
                .setText(
                    R.id.tvPrice,
                    plan.symbol + "" + price + "/" + cycle
                )
            // The listener is set again on every bind, so a recycled holder reports the plan it
            // shows now.
            holder.getView<ImageView>(R.id.ivChange).setOnClickListener {
                onChange?.invoke(plan)
            }
        } else if (item.data is NoPlanInfoBean) {
            // Uses the same divider rule as plan rows: shown only before a header.
            val hasLine =
                holder.adapterPosition + 1 < data.size && data[holder.adapterPosition + 1].isHeader
            val plan = item.data as NoPlanInfoBean
            // tv and tv2 are hidden and tvPicTotal is cleared here, because a recycled holder may
            // still hold values from a plan row.
            holder.setText(R.id.tvCameraName, plan.deviceName)
                .setGone(R.id.bottomLine, !hasLine)
                .setGone(R.id.tv, true)
                .setGone(R.id.tv2, true)
                .setText(R.id.tvPicTotal, "")
            holder.getView<ImageView>(R.id.ivChange).setOnClickListener {
                onChange?.invoke(plan)
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: SubscriptionBean<Any>) {
        // Header data is cast straight to CameraPlanInfoItem, so a header carrying any other type
        // throws a ClassCastException.
        val bean = item.data as CameraPlanInfoItem
        // The plan name is shown in red when it equals the please_buy_plan_package string, and in
        // the third text color otherwise.
        if (appContext.getString(R.string.please_buy_plan_package) == bean.planName) {
            helper.setTextColor(R.id.tvPlan, Color.parseColor("#DE2525"))
        } else {
            helper.setTextColor(R.id.tvPlan, ContextCompat.getColor(appContext, R.color.text_color_third))
        }
        helper.setText(R.id.tvPlan, bean.planName)
            .setText(R.id.tvCameraCount, bean.planNum.toString())
    }
}
