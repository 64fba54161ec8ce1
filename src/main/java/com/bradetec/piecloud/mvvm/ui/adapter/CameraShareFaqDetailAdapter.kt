/*
 * Renders an FAQ answer as a mixed list of title, text and image rows. Each
 * CameraShareFaqDetailBean carries an item type and one resource id. init registers one layout per
 * type, and convert uses the type to treat that id as a string for the tv view or as a drawable
 * for the iv view.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareFaqDetailBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareFaqDetailBean.Companion.TYPE_CONTENT
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareFaqDetailBean.Companion.TYPE_IMAGE
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareFaqDetailBean.Companion.TYPE_TITLE

class CameraShareFaqDetailAdapter :
    BaseMultiItemQuickAdapter<CameraShareFaqDetailBean, BaseViewHolder>(arrayListOf()) {
    /**
     * Registration maps each item type to its row layout, and the multi-item adapter inflates rows
     * from this map.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_camera_share_faq_detail_title)
        addItemType(TYPE_CONTENT, R.layout.item_camera_share_faq_detail_content)
        addItemType(TYPE_IMAGE, R.layout.item_camera_share_faq_detail_image)
    }

    override fun convert(holder: BaseViewHolder, item: CameraShareFaqDetailBean) {
        // Title and content both set text on R.id.tv and differ only in the layout registered
        // above.
        when (item.itemType) {
            TYPE_TITLE -> holder.setText(R.id.tv, item.resId)
            TYPE_CONTENT -> holder.setText(R.id.tv, item.resId)
            TYPE_IMAGE -> holder.setImageResource(R.id.iv, item.resId)
        }
    }

}
