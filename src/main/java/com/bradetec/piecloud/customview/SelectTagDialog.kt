/*
 * Shows a non-cancelable dialog pinned to the bottom of the screen at full width, listing TagBean
 * items in a multi-select list. Construction inflates the binding and creates the adapter, so
 * setNewData, setSelect and getSelectList work once the constructor returns. Callers fill the list
 * with setNewData and can then mark entries with setSelect. Confirm hands the entries whose
 * isSelect is true to onConfirmClick. The create row and cancel button dismiss the dialog and fire
 * their own callbacks.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSelectTagBinding
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.demo.app.ext.init

/**
 * 标签选择对话框
 */
class SelectTagDialog(
    context: Context,
    var onConfirmClick: ((MutableList<TagBean>) -> Unit)? = null,
    var onCreateClick: (() -> Unit)? = null,
    var onCancelClick: (() -> Unit)? = null,
    var isShowCreate: Boolean = true
) : Dialog(context, R.style.dialog) {

    /**
     * Both are assigned in initView while the constructor runs, before any public method can reach
     * them.
     */
    lateinit var dataBinding: DialogSelectTagBinding
    lateinit var mAdapter: MultiSelectAdapter<TagBean>

    init {
        initView()
        // This runs after initView has set the content view. It anchors the window to the bottom
        // and sizes it to the screen width and the content height.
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
            R.layout.dialog_select_tag,
            null,
            false
        )

        setCancelable(false)
        setContentView(dataBinding.root)

        // isShowCreate is read only here, during construction, so changing it afterwards does not
        // show or hide the create row.
        if (!isShowCreate) dataBinding.llCreateAlbum.visibility = View.GONE

        dataBinding.run {
            tvConfirm.setOnClickListener {
                // Reads the selection from the adapter's current rows, so it reflects both
                // setSelect and taps made in the list.
                val selectList = mAdapter.data.filter { it.isSelect }.toMutableList()
                onConfirmClick?.invoke(selectList)
                dismiss()
            }
            llCreateAlbum.setOnClickListener {
                onCreateClick?.invoke()
                dismiss()
            }
            tvCancel.setOnClickListener {
                // Cancel dismisses before its callback runs, while confirm and create run their
                // callback first.
                dismiss()
                onCancelClick?.invoke()
            }
        }

        mAdapter = MultiSelectAdapter()
        dataBinding.rv.init(mAdapter)
    }

    /**
     * 设置新的列表
     */
    fun setNewData(data: MutableList<TagBean>) {
        val layoutParams = dataBinding.rv.layoutParams
        // Lists over four items are capped at four 56dp rows and scroll. Otherwise every row fits,
        // e.g. 3 items give 168dp and an empty list gives zero height.
        if (data.size > 4) {
            layoutParams.height = ScreenUtil.dip2px(56f * 4)
        } else {
            layoutParams.height = ScreenUtil.dip2px(56 * data.size)
        }
        dataBinding.rv.layoutParams = layoutParams
        mAdapter.setNewInstance(data)
    }

    /**
     * 设置选中的数据
     */
    fun setSelect(data: MutableList<TagBean>) {
        // Entries are matched by tagName and can only be switched on, never off. For example,
        // setSelect([A]) on rows A and B, where B is already selected, leaves both selected.
        mAdapter.data.forEach { item ->
            data.forEach {
                if (item.tagName == it.tagName) {
                    item.isSelect = true
                }
            }
        }
        // Redraws every row, since any number of rows may have changed.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 获取选中的列表
     */
    fun getSelectList(): MutableList<TagBean> {
        return mAdapter.data.filter { it.isSelect }.toMutableList()
    }

}
