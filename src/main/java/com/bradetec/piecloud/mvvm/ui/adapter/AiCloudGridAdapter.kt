/*
 * Grid cell for the AI cloud: binds the edit flag and the item into the cell's binding, then lets
 * the base class wire the check mark and the tap. A holder without a binding is skipped.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemAiCloudGridBinding
import com.bradetec.piecloud.entity.UserDeviceImage
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AiCloudGridAdapter(selectedItem: MutableSet<UserDeviceImage>) :
    AiCloudAdapter<ItemAiCloudGridBinding>(R.layout.item_ai_cloud_grid, selectedItem) {

    override fun convert(holder: BaseDataBindingHolder<ItemAiCloudGridBinding>, item: UserDeviceImage) {
        val binding = holder.dataBinding ?: return
        binding.isEdit = isEdit
        binding.bean = item
        bindItem(binding, binding.iv, binding.select, item)
    }
}
