/*
 * Binds LanguageBean rows to the item_select_language layout with one choice. A tap clears
 * isSelect on every item, sets it on the tapped one and redraws all rows, so the data list always
 * marks one chosen language after a tap.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemSelectLanguageBinding
import com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean

class SelectLanguageAdapter :
    BaseQuickAdapter<LanguageBean, BaseDataBindingHolder<ItemSelectLanguageBinding>>(
        R.layout.item_select_language, mutableListOf()
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectLanguageBinding>,
        item: LanguageBean
    ) {
        holder.dataBinding?.apply {
            bean = item
            // Repeating a tap on the selected row changes nothing, so a choice cannot be undone,
            // only replaced.
            rl.setOnClickListener {
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                notifyDataSetChanged()
            }
            // Applies the new bean immediately so the reused row shows its own item.
            executePendingBindings()
        }
    }
}
