/*
 * Lists other share notices through data binding and hands the notice behind a tapped refill
 * button to an optional callback.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareOtherBinding
import com.bradetec.piecloud.entity.QueryNotiByTypeBean

/**
 * 其他的分享通知
 */
class CameraShareOtherAdapter(
    var onRefillClick: ((QueryNotiByTypeBean) -> Unit)? = null
) :
    BaseQuickAdapter<QueryNotiByTypeBean, BaseDataBindingHolder<ItemCameraShareOtherBinding>>(
        R.layout.item_camera_share_other,
        ArrayList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareOtherBinding>,
        item: QueryNotiByTypeBean
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // Replaced on each bind with this row's item, and the callback is read at tap time, so
            // it may be assigned after construction.
            btnRefill.setOnClickListener {
                onRefillClick?.invoke(item)
            }
            executePendingBindings()
        }
    }
}
