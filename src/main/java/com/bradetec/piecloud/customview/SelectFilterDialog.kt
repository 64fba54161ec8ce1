/*
 * Bottom dialog that lists tags in a multi-select RecyclerView. setNewData loads the items and
 * sizes the list, setSelect pre-checks items by tag name, and getSelectList or Confirm collect the
 * checked ones. The adapter is built in initView during construction, so the other methods work
 * any time after the dialog is created. The dialog is not cancelable, so only Confirm or Cancel
 * closes it, and Cancel leaves any isSelect changes on the items.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSelectFilterBinding
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.demo.app.ext.init

/**
 * 云盘页面筛选对话框
 */
class SelectFilterDialog(
    context: Context,
    var onConfirmClick: ((MutableList<TagBean>) -> Unit)? = null
) : Dialog(context, R.style.dialog) {
    lateinit var dataBinding: DialogSelectFilterBinding
    lateinit var mAdapter: MultiSelectAdapter<TagBean>

    init {
        initView()
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_select_filter, null, false
        )
        setCancelable(false)
        setContentView(dataBinding.root)
        // Gathers the selected items into a new list, so the callback gets the same TagBean
        // objects inside a list of its own.
        dataBinding.tvConfirm.setOnClickListener {
            val list = mutableListOf<TagBean>()
            list.addAll(mAdapter.data.filter {
                it.isSelect
            })
            onConfirmClick?.invoke(list)
            dismiss()
        }
        dataBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mAdapter = MultiSelectAdapter()
        dataBinding.rv.init(mAdapter)
    }

    fun setNewData(data: MutableList<TagBean>) {
        val params = dataBinding.rv.layoutParams
        // Each row takes 56dp, and the height is capped at 224dp, which is four rows. For example,
        // 3 items give 168dp and 0 items give 0.
        if (data.size > 4) {
            params.height = ScreenUtil.dip2px(224.0f)
        } else {
            params.height = ScreenUtil.dip2px(56 * data.size.toFloat())
        }
        dataBinding.rv.layoutParams = params
        mAdapter.setNewInstance(data)
    }

    /**
     * This only sets flags and never clears them. Each item is matched by tagName against every
     * given tag, so items that are already selected stay selected and duplicates in data change
     * nothing.
     */
    fun setSelect(data: MutableList<TagBean>) {
        mAdapter.data.forEach {
            for (dataBean in data) {
                if (it.tagName == dataBean.tagName) {
                    it.isSelect = true
                }
            }
        }
        // Refreshes the whole list because any item may have changed.
        mAdapter.notifyDataSetChanged()
    }

    fun getSelectList(): MutableList<TagBean> {
        val selectList = mutableListOf<TagBean>()
        selectList.addAll(mAdapter.data.filter {
            it.isSelect
        })
        return selectList
    }
}
