/*
 * Shows a read-only list of Device items, each bound to its row layout through data binding, with
 * no click handling.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareGroupListBinding
import com.bradetec.piecloud.mvvm.data.model.bean.Device

class CameraShareGroupListAdapter :
    BaseQuickAdapter<Device, BaseDataBindingHolder<ItemCameraShareGroupListBinding>>(R.layout.item_camera_share_group_list, arrayListOf()) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareGroupListBinding>,
        item: Device
    ) {
        holder.dataBinding?.let { binding ->
            binding.bean = item
            // Applies the binding at once instead of on the next frame, so the row's views hold
            // this device's values before the RecyclerView measures and draws it.
            binding.executePendingBindings()
        }
    }
}
