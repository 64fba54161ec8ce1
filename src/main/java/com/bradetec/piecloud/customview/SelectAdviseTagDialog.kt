/*
 * A bottom-anchored, full-width dialog for choosing several TagBean items from a list.
 * Construction inflates the layout, wires the buttons and creates the adapter. Call setNewData
 * first, because setSelect only marks items already held by the adapter, matching them by tagName.
 * Selection is read from each item's isSelect flag.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSelectAdviseTagBinding
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.demo.app.ext.init

/**
 * 建议标签选择弹窗
 */
class SelectAdviseTagDialog(
    context: Context,
    var onConfirmClick: ((MutableList<TagBean>) -> Unit)? = null,
    var onCreateClick: (() -> Unit)? = null,
    var onCancelClick: (() -> Unit)? = null,
) : Dialog(context, R.style.dialog) {
    lateinit var dataBinding: DialogSelectAdviseTagBinding
    lateinit var mAdapter: MultiSelectAdapter<TagBean>

    /**
     * Runs at construction, so dataBinding and mAdapter are set before any public method can touch
     * them.
     */
    init {
        initView()
        window!!.run {
            setGravity(Gravity.BOTTOM)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_select_advise_tag,
            null,
            false
        )
        // Back presses and outside taps do not close the dialog. It closes through the buttons or
        // an explicit dismiss.
        setCancelable(false)
        setContentView(dataBinding.root)
        dataBinding.tvConfirm.setOnClickListener {
            // Confirm hands over a new list of the selected items before dismissing. Cancel
            // dismisses first and then calls back.
            onConfirmClick?.invoke(mAdapter.data.filter { it.isSelect }.toMutableList())
            dismiss()
        }
        dataBinding.tvCancel.setOnClickListener {
            dismiss()
            onCancelClick?.invoke()
        }
        mAdapter = MultiSelectAdapter()
        dataBinding.rv.init(mAdapter)
    }

    fun setNewData(data: MutableList<TagBean>) {
        val param = dataBinding.rv.layoutParams
        // Five or more tags get a fixed 224dp, which is four 56dp rows, so the list scrolls. Fewer
        // tags size it exactly, e.g. 3 tags give 168dp, and no tags give zero height.
        if (data.size > 4) {
            param.height = ScreenUtil.dip2px(224F)
        } else {
            param.height = ScreenUtil.dip2px((data.size * 56).toFloat())
        }
        dataBinding.rv.layoutParams = param
        mAdapter.setNewInstance(data)
    }

    /**
     * This only sets flags to true and never clears them. Every adapter item is compared with
     * every given tag, so 5 items and 2 tags make 10 comparisons.
     */
    fun setSelect(data: MutableList<TagBean>) {
        for (item in mAdapter.data) {
            for (select in data) {
                if (item.tagName == select.tagName) {
                    item.isSelect = true
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Applies the same filter as confirm, without closing the dialog.
     */
    fun getSelectList(): MutableList<TagBean> {
        return mAdapter.data.filter { it.isSelect }.toMutableList()
    }
}
