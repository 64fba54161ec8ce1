/*
 * Displays the share notices the user applied for, binding each one into its row layout with no
 * click handling.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareMyApplyBinding
import com.bradetec.piecloud.entity.QueryNotiByTypeBean

/**
 * 我申请的分享通知
 */
class CameraShareMyApplyAdapter :
    BaseQuickAdapter<QueryNotiByTypeBean, BaseDataBindingHolder<ItemCameraShareMyApplyBinding>>(
        R.layout.item_camera_share_my_apply,
        ArrayList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareMyApplyBinding>,
        item: QueryNotiByTypeBean
    ) {
        // If the holder has no binding object, the row is left unbound and no error is raised.
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
        }
    }
}
