/*
 * Shows a dialog anchored to the bottom of the screen for choosing an HxgalleryType album, using a
 * MultiSelectAdapter with isCanMultiSelect turned off, plus a row for creating a new album.
 * setNewData sizes the list, preselects the unclassified album and hands the list to the adapter.
 * setSelect then replaces the marks by name. Confirm passes the flagged items to onConfirmClick
 * and the create row calls onCreateClick. Confirm, create and cancel each dismiss the dialog.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSelectAlbumBinding
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.demo.app.ext.init

class SelectAlbumDialog(
    context: Context,
    var onConfirmClick: ((data: MutableList<HxgalleryType>) -> Unit)? = null,
    var onCreateClick: (() -> Unit)? = null,
    var onCancelClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    lateinit var dataBinding: DialogSelectAlbumBinding

    init {
        initView()
        window!!.let {
            it.setGravity(Gravity.BOTTOM)
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_select_album,
            null,
            false
        )
        // With the dialog not cancelable, only the confirm, create and cancel controls close it.
        setCancelable(false)
        setContentView(dataBinding.root)

        dataBinding.tvConfirm.setOnClickListener {
            //确认
            onConfirmClick?.invoke(mAdapter.data.filter { item -> item.isSelect }.toMutableList())
            dismiss()
        }
        // Create runs onCreateClick before dismissing, in the same order as confirm. Cancel
        // dismisses first.
        dataBinding.llCreateAlbum.setOnClickListener {
            //创建相册
            onCreateClick?.invoke()
            dismiss()
        }

        dataBinding.tvCancel.setOnClickListener {
            //取消
            dismiss()
            onCancelClick?.invoke()
        }

        mAdapter = MultiSelectAdapter()
        mAdapter.isCanMultiSelect = false
        dataBinding.rv.init(mAdapter)
    }

    fun setNewData(data: MutableList<HxgalleryType>) {
        val layoutParams = dataBinding.rv.layoutParams
        // More than four rows are capped at 224dp. Otherwise the height is 56dp per row, for
        // example 2 albums give 112dp.
        if (data.size > 4) {
            layoutParams.height = ScreenUtil.dip2px(224F)
        } else {
            layoutParams.height = ScreenUtil.dip2px(data.size * 56)
        }
        dataBinding.rv.layoutParams = layoutParams
        // The flags are set on the caller's own list items. An item matches if it has the literal
        // name "Unclassified" or the text of R.string.gallery_unclassified. For example, a list of
        // three albums with one named "Unclassified" opens with that one album checked.
        data.forEach { 
            if (it.name=="Unclassified"||it.name == context.getString(R.string.gallery_unclassified)){
                it.isSelect = true
            }
        }

        mAdapter.setNewInstance(data)
    }

    /**
     * Clears every flag first, so afterwards exactly the albums whose name appears in selectList
     * are selected. An empty selectList leaves nothing selected, which also removes the
     * unclassified mark set by setNewData.
     */
    fun setSelect(selectList:List<HxgalleryType>){
        mAdapter.data.forEach {
            it.isSelect = false
        }
        mAdapter.data.forEach {
            for (selectItem in selectList){
                if (it.name == selectItem.name) it.isSelect = true
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun getSelectList():MutableList<HxgalleryType>{
        return mAdapter.data.filter { it.isSelect }.toMutableList()
    }

    /**
     * This property has no initializer because one here would run after the init block and replace
     * the adapter that initView already bound to rv.
     */
    lateinit var mAdapter: MultiSelectAdapter<HxgalleryType>


}
