/*
 * Shows received invites through data binding, with approve and refuse buttons that each hand the
 * row's invite to their own optional callback; either callback may stay null, leaving that button
 * inert.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareReceiveInviteBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp

/**
 * 收到的邀请列表
 */
class CameraShareReceiveInviteAdapter(
    var onApproveClick: ((CameraShareInviteResp) -> Unit)? = null,
    var onRefuseClick: ((CameraShareInviteResp) -> Unit)? = null
) :
    BaseQuickAdapter<CameraShareInviteResp, BaseDataBindingHolder<ItemCameraShareReceiveInviteBinding>>(
        R.layout.item_camera_share_receive_invite,
        ArrayList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareReceiveInviteBinding>,
        item: CameraShareInviteResp
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // Both listeners are reset on every bind, so a recycled row answers for the invite it
            // currently shows rather than an earlier one.
            tvApprove.setOnClickListener {
                onApproveClick?.invoke(item)
            }
            tvRefuse.setOnClickListener {
                onRefuseClick?.invoke(item)
            }
            executePendingBindings()
        }
    }
}
