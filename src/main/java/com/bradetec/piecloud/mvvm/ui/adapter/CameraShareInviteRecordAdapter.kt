/*
 * Shows invite records as read-only rows: each item is pushed into its data-binding layout with no
 * click handling, starting from an empty list.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareInviteRecordBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp

/**
 * 邀请记录列表
 */
class CameraShareInviteRecordAdapter :
    BaseQuickAdapter<CameraShareInviteResp, BaseDataBindingHolder<ItemCameraShareInviteRecordBinding>>(
        R.layout.item_camera_share_invite_record,
        ArrayList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareInviteRecordBinding>,
        item: CameraShareInviteResp
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // Binding runs now instead of on the next frame, so a recycled row never shows the
            // previous record's values.
            executePendingBindings()
        }
    }
}
