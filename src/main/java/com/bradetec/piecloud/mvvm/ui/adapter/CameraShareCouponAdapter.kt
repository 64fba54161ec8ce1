/*
 * Lists coupons as data-bound rows. It hands the row's CouponInfo to onCopyClick when tvCopy is
 * tapped and to onToAmzClick when tvAmz is tapped.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareCouponBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CouponInfo
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class CameraShareCouponAdapter(var onCopyClick: ((CouponInfo) -> Unit)? = null, var onToAmzClick: ((CouponInfo) -> Unit)? = null) :
    BaseQuickAdapter<CouponInfo, BaseDataBindingHolder<ItemCameraShareCouponBinding>>(R.layout.item_camera_share_coupon, arrayListOf()) {

    override fun convert(holder: BaseDataBindingHolder<ItemCameraShareCouponBinding>, item: CouponInfo) {
        holder.dataBinding?.apply {
            bean = item
            // tvCopy goes through clickNoRepeat with a 2000L interval, while tvAmz uses a plain
            // listener that fires on every tap.
            tvCopy.clickNoRepeat(2000L) { onCopyClick?.invoke(item) }
            tvAmz.setOnClickListener { onToAmzClick?.invoke(item) }
            executePendingBindings()
        }
    }
}
