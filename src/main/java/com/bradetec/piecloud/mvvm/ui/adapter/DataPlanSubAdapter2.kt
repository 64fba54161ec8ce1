/*
 * Shows data plans as banner pages: each PlanItem becomes a card with a title, a price and three
 * feature lines, plus previous/next arrows that are hidden on the first and last page.
 * onCreateHolder inflates the card, and onBindView fills it from the item and its position.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.PlanItem
import com.bradetec.piecloud.util.StringUtils
import com.youth.banner.adapter.BannerAdapter

class DataPlanSubAdapter2(list: List<PlanItem>) :
    BannerAdapter<PlanItem, DataPlanSubAdapter2.ViewHolder>(list) {
    /**
     * Each view is looked up once on first access and cached for later binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle by lazy { itemView.findViewById<TextView>(R.id.tvTitle) }
        val tvPrice by lazy { itemView.findViewById<TextView>(R.id.tvPrice) }
        val tvMsg1 by lazy { itemView.findViewById<TextView>(R.id.tvMsg1) }
        val tvMsg2 by lazy { itemView.findViewById<TextView>(R.id.tvMsg2) }
        val tvMsg3 by lazy { itemView.findViewById<TextView>(R.id.tvMsg3) }
        val tvMsg4 by lazy { itemView.findViewById<TextView>(R.id.tvMsg4) }
        val rlRoot by lazy { itemView.findViewById<RelativeLayout>(R.id.rlRoot) }
        val ivPer by lazy { itemView.findViewById<ImageView>(R.id.ivPer) }
        val ivNext by lazy { itemView.findViewById<ImageView>(R.id.ivNext) }
    }

    override fun onBindView(
        holder: ViewHolder?,
        data: PlanItem?,
        position: Int,
        size: Int
    ) {
        // The banner library passes nullable arguments, so a missing holder or item leaves the
        // card unbound.
        if (holder == null || data == null) return
        try {
            // Only the text before the first "/" is shown, so "Basic/Monthly" becomes "Basic"; if
            // splitting throws, the full name is used.
            val titles = data.name.split("/")
            holder.tvTitle.text = titles[0]
        } catch (e: Exception) {
            holder.tvTitle.text = data.name
        }
        // Symbol and price are joined with no separator, so "$" and 9.99 give "$9.99".
        holder.tvPrice.text = data.symbol + (data.price)
        holder.tvMsg1.text = StringUtils.getDataPlanPicText(data.pic)
        holder.tvMsg2.text = StringUtils.getDataPlanWatchPartyText(data.partyCount)
        holder.tvMsg3.text = StringUtils.getDataPlanCloudText(data.cloudDays)
        // Arrows follow the position in mDatas: with 3 plans, page 0 shows only next, page 2 shows
        // only previous, and page 1 shows both.
        holder.ivNext.visibility = if (position == mDatas.size - 1) View.GONE else View.VISIBLE
        holder.ivPer.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    /**
     * The parent is passed with attachToRoot false, so the card gets the parent's layout params
     * but is attached by the RecyclerView itself.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_dataplan_sub2,
                parent,
                false
            )
        )
    }

    /**
     * This is a separate public property holding the constructor list; binding reads mDatas, not
     * this field.
     */
    var list = list
}
