/*
 * Shows a non-cancelable dialog pinned to the bottom at full width that works as a menu for
 * tagging. Two rows show the sizes of the recommended and personal tag lists. Tapping a row hands
 * its list to its callback and dismisses. Confirm and add-tag fire their callbacks and then
 * dismiss, while cancel only dismisses. addMyTagSelect and addAdviceSelect append a tag unless one
 * with the same tagName exists, then refresh that row's count.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSetTagBinding
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter

/**
 * 设置标签对话框
 */
class SetTagDialog(
    context: Context,
    var onConfirmClick: (() -> Unit)? = null,
    var onAddTagClick: (() -> Unit)? = null,
    var onAdviseClick: ((MutableList<TagBean>) -> Unit)? = null,
    var onMyTagClick: ((MutableList<TagBean>) -> Unit)? = null
    ) :
    Dialog(context, R.style.dialog) {

    lateinit var dataBinding: DialogSetTagBinding
    lateinit var mAdapter: MultiSelectAdapter<TagBean>

    /**
     * The initial value goes straight to the backing field, so this setter, which needs
     * dataBinding, first runs on a later assignment after construction.
     */
    var adviseList = mutableListOf<TagBean>()
        set(value) {
            field = value
            dataBinding.tvAdvise.text = value.size.toString()
        }

    var myTagList = mutableListOf<TagBean>()
        set(value) {
            field = value
            dataBinding.tvTags.text = value.size.toString()
        }

    init {
        initView()

        // The window is configured after initView has set the content view.
        window!!.let {
            it.setGravity(Gravity.BOTTOM)
            val params = it.attributes
            params.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_set_tag,
            null,
            false
        )

        setCancelable(false)
        setContentView(dataBinding.root)

        dataBinding.run {
            tvConfirm.setOnClickListener {
                onConfirmClick?.invoke()
                dismiss()
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

            llAdvise.setOnClickListener {
                // Passes the live list, so changes the callback makes show up in later calls to
                // the add methods.
                onAdviseClick?.invoke(adviseList)
                dismiss()
            }

            llMyTags.setOnClickListener {
                onMyTagClick?.invoke(myTagList)
                dismiss()
            }

            llCreateAlbum.setOnClickListener {
                onAddTagClick?.invoke()
                dismiss()
            }
        }
    }

    /**
     * 添加我的标签到列表
     */
    fun addMyTagSelect(tagBean: TagBean){
        // Duplicates are found by tagName. For a duplicate, the tagBean passed in is marked
        // selected, not the entry already in the list.
        if (myTagList.find { it.tagName == tagBean.tagName } == null){
            myTagList.add(tagBean)
        }else{
            tagBean.isSelect = true
        }
        // add() changes the list in place without calling the setter, so the count is refreshed
        // here.
        dataBinding.tvTags.text = myTagList.size.toString()
    }

    /**
     * 添加推荐标签到列表
     */
    fun addAdviceSelect(tagBean: TagBean){
        if (adviseList.find { it.tagName == tagBean.tagName } == null){
            adviseList.add(tagBean)
        }else{
            tagBean.isSelect = true
        }
        dataBinding.tvAdvise.text = adviseList.size.toString()
    }

}
