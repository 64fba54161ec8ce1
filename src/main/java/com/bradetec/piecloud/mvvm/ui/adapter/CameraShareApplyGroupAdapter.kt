/*
 * Shows device groups as data-bound rows that the user selects by tapping. A tap flips the
 * isSelect flag on the list item itself, redraws every row, and then calls the optional
 * onSelectChangeListener, so the owner can read the new selection straight from the adapter's
 * data.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareApplyGroupBinding
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS
import timber.log.Timber

class CameraShareApplyGroupAdapter(var onSelectChangeListener: (() -> Unit)? = null) :
    BaseQuickAdapter<DeviceGroupVOS, BaseDataBindingHolder<ItemCameraShareApplyGroupBinding>>(R.layout.item_camera_share_apply_group, arrayListOf()) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareApplyGroupBinding>,
        item: DeviceGroupVOS
    ) {
        holder.dataBinding?.let { binding ->
            binding.bean = item
            binding.ll.setOnClickListener {
                Timber.tag("devlog").d(""+item.isSelect)
                item.isSelect = !item.isSelect
                // Refreshes all rows, not only the tapped position. The listener below runs after
                // the flag has already changed.
                notifyDataSetChanged()
                onSelectChangeListener?.invoke()
            }
            binding.executePendingBindings()
        }
    }
}
