/*
 * Base adapter for the AI cloud's grid and list, which share one selection set passed in by the
 * caller. Outside edit mode, a tap goes to the item click listener. In edit mode, a tap toggles
 * selection: the unlimited mode has no cap, while any other mode counts HD limits separately for
 * videos (fileType 3) and for other files, and refuses fileType 5 with a toast. Subclasses bind
 * their own views, then call bindItem to show the check mark and install the tap handler.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The AI cloud's grid and list share one selection set (given by the fragment) and one edit mode;
 * in HD mode pictures and videos (fileType 3) each count against their own limit.
 */
abstract class AiCloudAdapter<B : ViewDataBinding>(
    layoutId: Int,
    val selectItem: MutableSet<UserDeviceImage>
) : BaseQuickAdapter<UserDeviceImage, BaseDataBindingHolder<B>>(layoutId, arrayListOf()) {

    companion object {
        /** The same modes as CameraCloudFileAdapter's. */
        const val SELECT_UN_LIMIT_MODE = 0
    }

    /**
     * Setting edit mode, even to the same value, always empties the shared selection and redraws,
     * so no selection carries across modes.
     */
    var isEdit: Boolean = false
        set(value) {
            field = value
            selectItem.clear()
            notifyDataSetChanged()
        }
    var selectModel = SELECT_UN_LIMIT_MODE
    /**
     * Both HD limits stay at 10 until the caller sets them.
     */
    private var limitHdPicCount = 10
    private var limitHdVideoCount = 10
    private var itemClickListener: ((UserDeviceImage) -> Unit)? = null
    private var onDeleteLimitListener: (() -> Unit)? = null
    private var onHdLimitListener: (() -> Unit)? = null
    private var onSelectChange: ((Set<UserDeviceImage>) -> Unit)? = null

    fun setItemClickListener(l: (UserDeviceImage) -> Unit) { itemClickListener = l }
    fun setOnDeleteLimitListener(l: () -> Unit) { onDeleteLimitListener = l }
    fun setOnHdLimitListener(l: () -> Unit) { onHdLimitListener = l }
    fun setOnSelectChange(l: (Set<UserDeviceImage>) -> Unit) { onSelectChange = l }
    fun setLimitHdPicCount(count: Int) { limitHdPicCount = count }
    fun setLimitHdVideoCount(count: Int) { limitHdVideoCount = count }

    override fun getItemId(position: Int): Long = position.toLong()

    protected fun bindItem(binding: B, iv: ImageView, select: ImageView, item: UserDeviceImage) {
        select.visibility =
            if (selectModel == SELECT_UN_LIMIT_MODE && isEdit || item.isCanSelect(isEdit))
                View.VISIBLE else View.GONE
        select.setImageResource(if (selectItem.contains(item)) R.drawable.btn_a9_sel else R.drawable.btn_a9_normal)
        iv.setOnClickListener { onItemTap(item) }
        binding.executePendingBindings()
    }

    private fun onItemTap(item: UserDeviceImage) {
        if (!isEdit) {
            itemClickListener?.invoke(item)
            return
        }
        if (selectItem.contains(item)) {
            selectItem.remove(item)
        } else if (selectModel == SELECT_UN_LIMIT_MODE) {
            selectItem.add(item)
        } else {
            if (item.fileType == 5) {
                ToastUtil(context).showToast(context.getString(R.string.cloud_video_no_hd))
                return
            }
            if (!item.isCanSelect(isEdit)) return
            val video = item.fileType == 3
            // Only selected items of the same kind are counted. With limitHdVideoCount 10 and ten
            // videos selected, an eleventh video calls onHdLimitListener, while a picture is still
            // checked against limitHdPicCount.
            val count = selectItem.count { (it.fileType == 3) == video }
            if (count >= if (video) limitHdVideoCount else limitHdPicCount) {
                onHdLimitListener?.invoke()
                return
            }
            selectItem.add(item)
        }
        // Each accepted change redraws all rows and reports the whole set; refusals return earlier
        // and report nothing.
        notifyDataSetChanged()
        onSelectChange?.invoke(selectItem)
    }
}
