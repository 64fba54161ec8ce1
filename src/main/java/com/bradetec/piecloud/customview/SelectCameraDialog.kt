/*
 * Shows a dialog anchored to the bottom of the screen that lists CameraBean devices in a
 * MultiSelectAdapter so the user can pick several. setNewData sizes the list and replaces its
 * contents. setSelect must follow it and marks the devices whose devid matches. Confirm sends the
 * flagged devices to onConfirmClick and then dismisses. Cancel dismisses and then calls
 * onCancelClick, and getSelectList reads the flags without closing the dialog.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSelectCameraBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.demo.app.ext.init

class SelectCameraDialog(
    context: Context,
    var onConfirmClick: ((data: MutableList<CameraBean>) -> Unit)? = null,
    var onCreateClick: (() -> Unit)? = null,
    var onCancelClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    lateinit var dataBinding: DialogSelectCameraBinding

    init {
        initView()
        // Runs after setContentView, stretching the window to full width and pinning it to the
        // bottom. Its height wraps the content, which setNewData limits through the list's height.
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
            R.layout.dialog_select_camera,
            null,
            false
        )
        // Back presses and outside taps are ignored, so the dialog stays open until the user taps
        // confirm or cancel.
        setCancelable(false)
        setContentView(dataBinding.root)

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

    fun setNewData(data: MutableList<CameraBean>) {
        val layoutParams = dataBinding.rv.layoutParams
        // Above four rows the height is fixed at 224dp. Otherwise it is 56dp per row, so 4 cameras
        // give 224dp and none give 0.
        if (data.size > 4) {
            layoutParams.height = ScreenUtil.dip2px(224F)
        } else {
            layoutParams.height = ScreenUtil.dip2px(data.size * 56)
        }
        dataBinding.rv.layoutParams = layoutParams
        mAdapter.setNewInstance(data)
    }

    /**
     * Adds marks by devid without clearing earlier ones. One selectList entry marks every listed
     * camera that shares its devid.
     */
    fun setSelect(selectList:List<CameraBean>){
        mAdapter.data.forEach {
            for (selectItem in selectList){
                if (it.devid == selectItem.devid) it.isSelect = true
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun getSelectList():MutableList<CameraBean>{
        return mAdapter.data.filter { it.isSelect }.toMutableList()
    }

    /**
     * Assigned in initView during construction. It has no initializer because one here would run
     * after init and replace the adapter already bound to rv.
     */
    lateinit var mAdapter: MultiSelectAdapter<CameraBean>


}
