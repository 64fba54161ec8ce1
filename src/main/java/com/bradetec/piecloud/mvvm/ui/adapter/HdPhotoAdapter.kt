/*
 * Shows device images in a grid with two modes selected by isEdit. Outside edit mode, tapping an
 * image passes it to itemClickListener. In edit mode, each row shows a check icon, and a tap
 * toggles the image in selectItem. After each toggle, every row is redrawn and onSelectChange
 * receives the set. Switching modes empties the selection.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemHdPhotoBinding
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.util.Except

class HdPhotoAdapter(

    var itemClickListener: ((UserDeviceImage) -> Unit)? = null,
    var onSelectChange: ((MutableSet<UserDeviceImage>) -> Unit)? = null

) :
    BaseQuickAdapter<UserDeviceImage, BaseDataBindingHolder<ItemHdPhotoBinding>>(
        R.layout.item_hd_photo, mutableListOf()
    ) {
    /**
     * The setter clears selectItem and rebinds every row, so a mode change never carries old picks
     * over. onSelectChange is not called here.
     */
    var isEdit = false
        set(value) {
            field = value
            selectItem.clear()
            notifyDataSetChanged()
        }

    /**
     * Whether an image is selected depends on UserDeviceImage equality. The callback gets this
     * same set object, not a snapshot.
     */
    val selectItem = mutableSetOf<UserDeviceImage>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemHdPhotoBinding>,
        item: UserDeviceImage
    ) {
        holder.dataBinding?.apply {
            // isEdit is given to the binding so the layout can react to the mode. The check icon's
            // visibility is also set directly below.
            isEdit = this@HdPhotoAdapter.isEdit
            bean = item
            select.visibility = if (this@HdPhotoAdapter.isEdit) View.VISIBLE else View.GONE
            select.setImageResource(
                if (selectItem.contains(item)) {
                    R.drawable.btn_common_agree_select
                } else {
                    R.drawable.btn_common_agree_normal
                }
            )
            iv.setOnClickListener(object : View.OnClickListener {
                @Except
                override fun onClick(v: View?) {
                    // The mode is read when the tap happens, not when the row was bound, so a row
                    // bound before a mode change still follows the current mode.
                    if (this@HdPhotoAdapter.isEdit) {
                        if (selectItem.contains(item)) {
                            selectItem.remove(item)
                        } else {
                            selectItem.add(item)
                        }
                        // A full refresh redraws every row's check icon from selectItem.
                        notifyDataSetChanged()
                        onSelectChange?.invoke(selectItem)
                    } else {
                        itemClickListener?.invoke(item)
                    }
                }
            })
            executePendingBindings()
        }
    }


}
