/*
 * Shows cloud files as UserDeviceImage rows and, in edit mode, lets the user pick files into
 * selectItem. selectModel chooses between unlimited picking and an HD mode capped at limitHdCount
 * that refuses some file types. A tap that reaches the selection logic updates selectItem, redraws
 * all rows and reports the set through onSelectChange. Outside edit mode a tap goes to
 * itemClickListener instead.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraCloudFileBinding
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.util.Except
import com.bradetec.piecloud.util.ToastUtil

class CameraCloudFileAdapter(
    var itemClickListener: ((UserDeviceImage) -> Unit)? = null,
    var onDeleteLimitListener: (() -> Unit)? = null,
    var onHdLimitListener: (() -> Unit)? = null,
    var onSelectChange: ((Set<UserDeviceImage>) -> Unit)? = null
) : BaseQuickAdapter<UserDeviceImage, BaseDataBindingHolder<ItemCameraCloudFileBinding>>(
    R.layout.item_camera_cloud_file,
    arrayListOf()
) {
    companion object {
        val SELECT_UN_LIMIT_MODE = 0
        val SELECT_HD_MODE = 1
    }

    /**
     * Entering or leaving edit mode always starts from an empty selection, then redraws so the
     * selection boxes appear or vanish.
     */
    var isEdit: Boolean = false
        set(value) {
            field = value
            selectItem.clear()
            notifyDataSetChanged()
        }
    var limitHdCount = 10
    var selectModel = 0
    /**
     * A linked set keeps picks in tap order and ignores duplicates; this same instance is passed
     * to onSelectChange.
     */
    val selectItem: MutableSet<UserDeviceImage> = linkedSetOf()

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraCloudFileBinding>,
        item: UserDeviceImage
    ) {
        val binding = holder.dataBinding
        if (null != binding) {
            binding.isEdit = isEdit
            binding.bean = item
            // && binds before ||, so the box shows when editing in unlimited mode, or whenever
            // item.isCanSelect(isEdit) is true in any mode.
            binding.select.visibility =
                if (selectModel == SELECT_UN_LIMIT_MODE && isEdit || item.isCanSelect(isEdit))
                    View.VISIBLE
                else
                    View.GONE
            binding.select.setImageResource(if (selectItem.contains(item)) R.drawable.btn_a9_sel else R.drawable.btn_a9_normal)
            binding.iv.setOnClickListener(object : View.OnClickListener {
                @Except
                override fun onClick(v: View?) {
                    if (isEdit) {
                        if (selectModel == SELECT_HD_MODE) {
                            // In HD mode, files of type 3 or 5 get a toast and are refused; other
                            // files must also pass isCanSelect.
                            if (!(item.fileType == 3 || item.fileType == 5)) {
                                if (!item.isCanSelect(isEdit)) {
                                    return
                                }
                            } else {
                                ToastUtil(context).showToast(context.getString(R.string.cloud_video_no_hd))
                                return
                            }
                        }
                        if (selectItem.contains(item)) {
                            selectItem.remove(item)
                        } else if (selectModel == SELECT_UN_LIMIT_MODE) {
                            selectItem.add(item)
                        } else {
                            // Example: with limitHdCount 10 and 10 already picked, tapping a new
                            // file calls onHdLimitListener and adds nothing. Tapping a picked file
                            // still removes it, because removal is checked first.
                            if (selectItem.size == limitHdCount) {
                                onHdLimitListener?.invoke()
                            } else {
                                selectItem.add(item)
                            }
                        }
                        notifyDataSetChanged()
                        onSelectChange?.invoke(selectItem)
                    } else {
                        itemClickListener?.invoke(item)
                    }
                }
            })
            binding.executePendingBindings()
        }
    }
}
