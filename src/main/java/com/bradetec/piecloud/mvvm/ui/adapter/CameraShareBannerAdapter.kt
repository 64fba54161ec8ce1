/*
 * Feeds a banner carousel with pages built from CameraShareBannerBean items, each showing a title
 * and an image that Glide loads from the item's url. onCreateHolder inflates the page layout and
 * onBindView fills it. The holder looks up its views lazily.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import com.youth.banner.adapter.BannerAdapter

class CameraShareBannerAdapter(list: List<CameraShareBannerBean>) :
    BannerAdapter<CameraShareBannerBean, CameraShareBannerAdapter.CameraShareBannerViewHolder>(
        list
    ) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CameraShareBannerViewHolder {
        return CameraShareBannerViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_camera_share_banner, parent, false)
        )
    }

    override fun onBindView(
        holder: CameraShareBannerViewHolder?,
        data: CameraShareBannerBean?,
        position: Int,
        size: Int
    ) {
        // The banner library hands over a nullable holder and data. If either is missing, the page
        // is left as it was.
        if (data == null || holder == null) return
        holder.tv.text = data.title
        // A null or empty url starts no Glide load, and clears what a reused holder showed.
        if (!TextUtils.isEmpty(data.url)) {
            // Glide.with(view) ties the request to the lifecycle of the view's host, and
            // centerCrop fills the ImageView bounds, cropping whatever overflows.
            Glide.with(holder.iv)
                .load(data.url)
                .centerCrop()
                .into(holder.iv)
        } else {
            Glide.with(holder.iv).clear(holder.iv)
        }
    }

    class CameraShareBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lazy lookup caches each view on first access, so later binds of a reused holder skip
         * findViewById.
         */
        val tv by lazy { itemView.findViewById<TextView>(R.id.tv) }
        val iv by lazy { itemView.findViewById<ImageView>(R.id.iv) }
    }
}
