/*
 * Lists camera share device groups as data-bound rows, each with an invite action and a more
 * action. Tapping tvInvite or ivMore passes that row's DeviceGroupVOS to onInviteClick or
 * onMoreClick, and a null callback makes the tap do nothing.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareGroupBinding
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS

class CameraShareGroupAdapter(var onInviteClick: ((DeviceGroupVOS) -> Unit)? = null, var onMoreClick: ((DeviceGroupVOS) -> Unit)? = null) :
    BaseQuickAdapter<DeviceGroupVOS, BaseDataBindingHolder<ItemCameraShareGroupBinding>>(R.layout.item_camera_share_group, arrayListOf()) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareGroupBinding>,
        item: DeviceGroupVOS
    ) {
        holder.dataBinding?.let { binding ->
            binding.bean = item
            // Listeners are set again on every bind, so a reused holder reports the item it
            // currently shows.
            binding.tvInvite.setOnClickListener { onInviteClick?.invoke(item) }
            binding.ivMore.setOnClickListener { onMoreClick?.invoke(item) }
            binding.executePendingBindings()
        }
    }
}
