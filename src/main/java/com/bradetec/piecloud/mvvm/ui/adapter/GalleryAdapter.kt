/*
 * Binds HxgalleryType items into data-bound gallery rows by setting each row's item variable.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemGalleryBinding
import com.bradetec.piecloud.entity.HxgalleryType

class GalleryAdapter : BaseQuickAdapter<HxgalleryType, BaseDataBindingHolder<ItemGalleryBinding>>(R.layout.item_gallery) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGalleryBinding>,
        item: HxgalleryType
    ) {
        // dataBinding is null when the row layout has no binding, and then the row is skipped;
        // executePendingBindings applies the item now, so a recycled row does not briefly show its
        // old item.
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
