/*
 * Shows a dialog anchored to the bottom of the screen that lists AnimaBean items in a
 * MultiSelectAdapter and reports which ones are checked. The constructor inflates the layout and
 * wires the buttons before it sizes the window. setNewData must come next, to fill the list and
 * size it. setSelect only works after that, because it walks the adapter's current data. Confirm
 * passes the items whose isSelect is true to onConfirmClick, and getSelectList reads the same
 * flags without closing the dialog.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSelectAiTagBinding
import com.bradetec.piecloud.entity.AnimaBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.demo.app.ext.init

class SelectAiTagDialog(
    context: Context,
    var onConfirmClick: ((data: MutableList<AnimaBean>) -> Unit)? = null,
    var onCreateClick: (() -> Unit)? = null,
    var onCancelClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    lateinit var dataBinding: DialogSelectAiTagBinding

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
            R.layout.dialog_select_ai_tag,
            null,
            false
        )
        // Back presses and outside taps do not close the dialog, so only the confirm and cancel
        // buttons dismiss it.
        setCancelable(false)
        setContentView(dataBinding.root)

        // Confirm calls onConfirmClick with a freshly filtered list and then dismisses. Cancel
        // works the other way round: it dismisses first and then calls onCancelClick.
        dataBinding.tvConfirm.setOnClickListener {
            //确认
            onConfirmClick?.invoke(mAdapter.data.filter { item -> item.isSelect }.toMutableList())
            dismiss()
        }

        dataBinding.tvCancel.setOnClickListener {
            //取消
            dismiss()
            onCancelClick?.invoke()
        }

        mAdapter = MultiSelectAdapter()
        dataBinding.rv.init(mAdapter)
    }

    fun setNewData(data: MutableList<AnimaBean>) {
        val layoutParams = dataBinding.rv.layoutParams
        // With more than four rows the list is fixed at 224dp and scrolls. Otherwise it is 56dp
        // per row, so 3 items give 168dp and an empty list gives 0.
        if (data.size > 4) {
            layoutParams.height = ScreenUtil.dip2px(224F)
        } else {
            layoutParams.height = ScreenUtil.dip2px(data.size * 56)
        }
        dataBinding.rv.layoutParams = layoutParams
        mAdapter.setNewInstance(data)
    }

    /**
     * Matches items by aniName and only ever sets flags to true, so items that are already
     * selected stay selected. A name that appears twice in selectList just marks the same item
     * again.
     */
    fun setSelect(selectList:List<AnimaBean>){
        mAdapter.data.forEach {
            for (selectItem in selectList){
                if (it.aniName == selectItem.aniName) it.isSelect = true
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun getSelectList():MutableList<AnimaBean>{
        return mAdapter.data.filter { it.isSelect }.toMutableList()
    }

    /**
     * This property has no initializer, so the value assigned in initView during init is kept. An
     * initializer here would run after init and replace the adapter already bound to rv.
     */
    lateinit var mAdapter: MultiSelectAdapter<AnimaBean>


}
