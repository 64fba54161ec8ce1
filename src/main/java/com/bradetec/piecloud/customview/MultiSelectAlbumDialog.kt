/*
 * Shows a bottom-anchored, full-width list of HxgalleryType items that the user can check, and
 * hands the checked ones back. The constructor inflates the layout and creates the adapter, so
 * dataBinding and mAdapter are set before any public method runs. Callers fill the list with
 * setNewData and can pre-check entries with setSelect. They read the result through onConfirmClick
 * or getSelectList, and both filter the adapter's current data by isSelect.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogMultiSelectAlbumBinding
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.demo.app.ext.init

class MultiSelectAlbumDialog(
    context: Context,
    var onConfirmClick: ((MutableList<HxgalleryType>) -> Unit)?  = null,
    var onCreateClick: (() -> Unit)? = null,
    var onCancelClick: (() -> Unit)? = null,

    ) :
    Dialog(context, R.style.dialog) {

    lateinit var dataBinding: DialogMultiSelectAlbumBinding

    lateinit var mAdapter: MultiSelectAdapter<HxgalleryType>

    init {

        initView()
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            with(attributes) {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_multi_select_album,
            null,
            false
        )
        // Back press and outside taps do not close it, so the user leaves through the confirm or
        // cancel button.
        setCancelable(false)
        setContentView(dataBinding.root)

        dataBinding.tvConfirm.setOnClickListener {
            // The list is built at tap time, so it includes rows the user toggled after setSelect.
            // The callback gets this fresh list before the dialog is dismissed.
            val list = mAdapter.data.filter { it.isSelect }.toMutableList()
            onConfirmClick?.invoke(list)
            dismiss()
        }


        dataBinding.tvCancel.setOnClickListener {
            // Dismisses before the callback, the reverse of the confirm button's order.
            dismiss()
            onCancelClick?.invoke()
        }

        // Assigned after the confirm listener is registered, which is fine because that listener
        // reads mAdapter only on a click, after init has finished.
        mAdapter = MultiSelectAdapter()

        dataBinding.rv.init(mAdapter)

    }

    fun setNewData(data: MutableList<HxgalleryType>) {
        val layoutParams = dataBinding.rv.layoutParams
        // Rows are counted at 56dp each: 3 items give 168dp and an empty list gives 0; more than
        // four items use a fixed 224dp and the list scrolls.
        if (data.size>4){
            layoutParams.height = ScreenUtil.dip2px(224f)
        } else {
            layoutParams.height = ScreenUtil.dip2px((data.size * 56) .toFloat())
        }
        dataBinding.rv.layoutParams = layoutParams
        mAdapter.setNewInstance(data)
    }

    fun setSelect(data: MutableList<HxgalleryType>){
        // Only sets isSelect to true for items whose id matches one in data and never clears it,
        // so earlier checks stay. For example, ids 2 and 5 check those rows and leave an
        // already-checked row 3 checked. Call it after setNewData, since it walks the adapter's
        // current items.
        mAdapter.data.forEach{ item ->
            data.forEach {
                if (item.id == it.id){
                    item.isSelect = true
                }

            }

        }
        // Full refresh because any row may have changed.
        mAdapter.notifyDataSetChanged()
    }
    fun getSelectList():MutableList<HxgalleryType>{
        return mAdapter.data.filter { it.isSelect }.toMutableList()
    }

}
