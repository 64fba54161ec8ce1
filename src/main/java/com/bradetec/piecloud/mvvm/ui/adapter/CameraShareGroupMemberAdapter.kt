/*
 * Shows group members through data binding and hands the member of a tapped more icon to an
 * optional callback.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemShareCameraGroupMemberBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember

class CameraShareGroupMemberAdapter(
    var onMoreClick: ((CameraShareGroupMember) -> Unit)? = null
) : BaseQuickAdapter<CameraShareGroupMember, BaseDataBindingHolder<ItemShareCameraGroupMemberBinding>>(
    R.layout.item_share_camera_group_member,
    ArrayList()
) {

    override fun convert(holder: BaseDataBindingHolder<ItemShareCameraGroupMemberBinding>, item: CameraShareGroupMember) {
        holder.dataBinding?.apply {
            this.item = item
            // Set on every bind, so a recycled row's listener always reports the member it now
            // shows; a null callback makes the tap do nothing.
            ivMore.setOnClickListener { onMoreClick?.invoke(item) }
            executePendingBindings()
        }
    }
}
