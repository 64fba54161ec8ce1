/*
 * Builds the cards of a banner carousel from PlanItem entries. onCreateHolder inflates
 * item_dataplan_sub into a ViewHolder, and onBindView fills that holder's text fields from one
 * plan. It then picks the backgrounds and the text colors by plan id. Text sizes, visibility and
 * colors are set again on every bind, so a reused card does not keep the look of an earlier plan.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.PlanItem
import com.bradetec.piecloud.util.StringUtils
import com.youth.banner.adapter.BannerAdapter

import java.util.Locale

import me.hgj.jetpackmvvm.base.appContext

class DataPlanSubAdapter(list: MutableList<PlanItem>) :
    BannerAdapter<PlanItem, DataPlanSubAdapter.ViewHolder>(list) {
    /**
     * Holds the same list reference that is passed to the BannerAdapter constructor.
     */
    var list: MutableList<PlanItem> = list
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_dataplan_sub, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: PlanItem?, position: Int, size: Int) {
        if (holder != null && data != null) {
            // A null or empty info clears the field, so a reused card does not show the info of
            // another plan.
            if (!TextUtils.isEmpty(data.info)) {
                holder.tvInfo.text = data.info
            } else {
                holder.tvInfo.text = ""
            }
            try {
                // The title is the part before the first "/". For example, "Basic/Monthly" shows
                // "Basic", and a name without "/" shows the whole name.
                val split = data.name.split("/")
                holder.tvTitle.text = split[0]
            } catch (e: Exception) {
                holder.tvTitle.text = data.name
            }

            var desc = ""
            // planType 1 hides tvMsg4 and uses the data_plan_only text. Any other type shows
            // tvMsg4 and uses data_plan_onlyyear. In both texts "xxx" becomes symbol plus price,
            // for example "$" and 9.99 give "$9.99".
            if (data.planType == 1) {
                holder.tvMsg4.visibility = View.GONE
                desc = appContext.getString(R.string.data_plan_only)
                    .replace("xxx", data.symbol + data.price)
            } else {
                holder.tvMsg4.visibility = View.VISIBLE
                desc = appContext.getString(R.string.data_plan_onlyyear)
                    .replace("xxx", data.symbol + data.price)
            }

            // The same symbol-plus-price string is passed with 16 to StringUtils.bigTextString,
            // along with the full description.
            holder.tvPrice.text = StringUtils.bigTextString(
                desc,
                data.symbol + data.price,
                16
            )
            // The size goes back to 17dp on every bind, because the German branch below may have
            // shrunk this view during an earlier bind.
            holder.tvPicCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
            // A pic value of 99999 shows the no_limit text instead of a number.
            if (data.pic == 99999) {
                // German label is longer, so use a smaller text size
                val lang = Locale.getDefault().language.uppercase()
                if ("DE" == lang) {
                    holder.tvPicCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                }
                holder.tvPicCount.setText(R.string.no_limit)
            } else {
                holder.tvPicCount.text = "${data.pic}"
            }

            holder.tvMsg1.text = StringUtils.getDataPlanCameraText(data.discountPrice, data.symbol)
            holder.tvMsg2.text = StringUtils.getDataPlanWatchPartyText(data.partyCount)
            holder.tvMsg3.text = StringUtils.getDataPlanCloudText(data.cloudDays)
            holder.tvMsg4.text =
                "${data.hdPhoto}${appContext.getString(R.string.cloud_hdphoto)}"

            // These defaults equal the unlimited colors, so ids that match no branch get them.
            var bg_font: Int = Color.parseColor("#FDD383")
            var bg_main: Int = Color.parseColor("#000000")
            // Ids 2 and 5 get the basic style, 3, 6, 8 and 10 get premier, and 4, 7, 9 and 11 get
            // unlimited. Any other id leaves the backgrounds as they were.
            when (data.id) {
                //basic
                2, 5 ->{
                    holder.rlRoot.setBackgroundResource(R.drawable.bg_basic)
                    holder.tvPicCount.setBackgroundResource(R.drawable.bg_basic_round)
                    bg_font = Color.parseColor("#E2CDA4")
                    bg_main = Color.parseColor("#334878")
                }
                //premier
                3, 6,8,10 -> {
                    holder.rlRoot.setBackgroundResource(R.drawable.bg_premier)
                    holder.tvPicCount.setBackgroundResource(R.drawable.bg_premier_round)
                    bg_font = Color.parseColor("#86611B")
                    bg_main = Color.parseColor("#6C4604")
                }
                //unlimit
                4, 7, 9, 11 -> {
                    holder.rlRoot.setBackgroundResource(R.drawable.bg_unlimited)
                    holder.tvPicCount.setBackgroundResource(R.drawable.bg_unlimited_round)
                    bg_font = Color.parseColor("#FDD383")
                    bg_main = Color.parseColor("#000000")
                }
                else -> {

                }
            }

            // The title takes the main color, and all other texts take the font color.
            holder.tvTitle.setTextColor(bg_main)
            holder.tvPrice.setTextColor(bg_font)
            holder.tvMsg1.setTextColor(bg_font)
            holder.tvMsg2.setTextColor(bg_font)
            holder.tvMsg3.setTextColor(bg_font)
            holder.tvMsg4.setTextColor(bg_font)
            holder.tvInfo.setTextColor(bg_font)

        }
    }


    /**
     * Each view is looked up on its first access and then reused for as long as this holder lives.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView by lazy { itemView.findViewById(R.id.tvTitle) }
        val tvInfo: TextView by lazy { itemView.findViewById(R.id.tvInfo) }
        val tvPicCount: TextView by lazy { itemView.findViewById(R.id.tvPicCount) }
        val tvPrice: TextView by lazy { itemView.findViewById(R.id.tvPrice) }
        val tvMsg1: TextView by lazy { itemView.findViewById(R.id.tvMsg1) }
        val tvMsg2: TextView by lazy { itemView.findViewById(R.id.tvMsg2) }
        val tvMsg3: TextView by lazy { itemView.findViewById(R.id.tvMsg3) }
        val tvMsg4: TextView by lazy { itemView.findViewById(R.id.tvMsg4) }
        val rlRoot: RelativeLayout by lazy { itemView.findViewById(R.id.rlRoot) }
    }
}
