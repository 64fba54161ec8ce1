/*
 * Shows MultiSelectEntity rows whose isSelect flags are toggled by taps. When isCanMultiSelect is
 * true, taps toggle rows independently. When it is false, a tap clears every other row first, so
 * at most one stays selected. getAllSelect turns the flags into positions.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemSelectBinding
import com.bradetec.piecloud.mvvm.data.model.bean.MultiSelectEntity
import com.bradetec.piecloud.util.Except

class MultiSelectAdapter<T : MultiSelectEntity> :
    BaseQuickAdapter<T, BaseDataBindingHolder<ItemSelectBinding>>(
        R.layout.item_select, mutableListOf()
    ) {

    /**
     * Changing the mode redraws rows but keeps existing flags. Several items can stay selected
     * after switching to single mode until the next tap.
     */
    var isCanMultiSelect = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectBinding>,
        item: T
    ) {
        holder.dataBinding?.apply {
            bean = item
            rl.setOnClickListener(object : View.OnClickListener {
                @Except
                override fun onClick(v: View?) {
                    // The new value is read before clearing. In single mode, tapping an
                    // already-selected item gives select = false, the clear runs, and then false
                    // is set, which deselects it. If the value were read after clearing, it would
                    // always be true.
                    val select = !item.isSelect
                    if (!isCanMultiSelect) {
                        data.forEach {
                            it.isSelect = false
                        }
                    }
                    item.isSelect = select
                    notifyDataSetChanged()

                }
            })
            executePendingBindings()
        }
    }

    /**
     * Returns positions in data order, for example flags [true, false, true] give [0, 2]. Returns
     * an empty list when nothing is selected.
     */
    fun getAllSelect(): List<Int> {
        val selectList = mutableListOf<Int>()
        data.forEachIndexed { index, multiSelectEntity ->
            if (multiSelectEntity.isSelect) {
                selectList.add(index)
            }
        }
        return selectList
    }
}
