/*
 * Fills each row from a banner bean via data binding, with no click handling; the list starts
 * empty.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraSharePoliteBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean

/**
 * 分享礼让
 */
class CameraSharePoliteAdapter :
    BaseQuickAdapter<CameraShareBannerBean, BaseDataBindingHolder<ItemCameraSharePoliteBinding>>(
        R.layout.item_camera_share_polite,
        ArrayList()
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraSharePoliteBinding>,
        item: CameraShareBannerBean
    ) {
        holder.dataBinding?.apply {
            // The layout variable here is named bean, not item as in the sibling adapters, so it
            // must match this layout's variable name.
            bean = item
            executePendingBindings()
        }
    }
}
