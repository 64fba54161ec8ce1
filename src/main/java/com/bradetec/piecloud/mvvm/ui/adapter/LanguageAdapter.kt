/*
 * Shows LanguageBean rows with exactly one choice. A tap clears isSelect on every item, marks the
 * tapped item and redraws all rows, so the list's isSelect flags hold the result.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemLanguageBinding
import com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean

class LanguageAdapter :
    BaseQuickAdapter<LanguageBean, BaseDataBindingHolder<ItemLanguageBinding>>(
        R.layout.item_language, mutableListOf()
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemLanguageBinding>,
        item: LanguageBean
    ) {
        holder.dataBinding?.apply {
            bean = item
            rl.setOnClickListener {
                // Tapping the row that is already selected keeps it selected, so there is no way
                // to end up with nothing chosen.
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                notifyDataSetChanged()

            }
            // Applies bean right away, so a reused row never shows the previous item's data.
            executePendingBindings()
        }
    }
}
