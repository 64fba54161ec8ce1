/*
 * Binds each system notice to its data-binding layout and passes a tap on the row to the optional
 * onDetailClick callback; when the callback is null, taps do nothing.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemSystemNoticeBinding
import com.bradetec.piecloud.mvvm.data.model.bean.SystemNoticeBean
import java.util.ArrayList

class SystemNoticeAdapter(var onDetailClick: ((model: SystemNoticeBean) -> Unit)? = null) :
    BaseQuickAdapter<SystemNoticeBean, BaseDataBindingHolder<ItemSystemNoticeBinding>>(
        R.layout.item_system_notice,
        ArrayList()
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSystemNoticeBinding>, item: SystemNoticeBean) {
        holder.dataBinding?.apply {
            bean = item
            // The lambda captures the item from this bind, so a recycled row reports the notice it
            // is showing now.
            ll.setOnClickListener { onDetailClick?.invoke(item) }
            executePendingBindings()
        }
    }
}
