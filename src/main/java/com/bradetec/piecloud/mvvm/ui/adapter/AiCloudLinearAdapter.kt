/*
 * List row for the AI cloud, bound like the grid cell, but it also prints the item's ctimeStamp,
 * read as epoch milliseconds by java.util.Date, through DateTimeUtil's long format. Rows without a
 * binding are skipped.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemAiCloudLinearBinding
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.util.DateTimeUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.util.Date

class AiCloudLinearAdapter(selectedItem: MutableSet<UserDeviceImage>) :
    AiCloudAdapter<ItemAiCloudLinearBinding>(R.layout.item_ai_cloud_linear, selectedItem) {

    override fun convert(holder: BaseDataBindingHolder<ItemAiCloudLinearBinding>, item: UserDeviceImage) {
        val binding = holder.dataBinding ?: return
        binding.isEdit = isEdit
        binding.bean = item
        binding.tvTime.text = DateTimeUtil.getTimeFormatLong(Date(item.ctimeStamp))
        bindItem(binding, binding.iv, binding.select, item)
    }
}
