/*
 * Bottom dialog that holds three filter values: a date string, a "my tags" list and an "advise"
 * list. Property setters copy each value into its row label and show or hide its clear icon.
 * Tapping a row passes the current value to its callback and closes the dialog, so the row's label
 * changes only when that property is assigned again. Confirm saves all three into the *Back fields
 * as JSON round-trip copies, and Cancel restores from them, so any edits since the last confirm
 * are thrown away.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogSelectCloudFilterBinding
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 云盘筛选条件弹窗
 */
class SelectCloudFilterDialog(
    context: Context,
    var onConfirmClick: (() -> Unit)? = null,//点击底部确定
    var onAdviseClick: ((List<TagBean>) -> Unit)? = null,//点击查看建议标签
    var onMyTagClick: ((List<TagBean>) -> Unit)? = null,//点击标签列表
    var onTimeClick: ((String) -> Unit)? = null//点击切换时间
) : Dialog(context, R.style.dialog) {
    lateinit var dataBinding: DialogSelectCloudFilterBinding
    lateinit var mAdapter: MultiSelectAdapter<TagBean>
    /**
     * Read in yyyy-MM-dd form. The label shows DateTimeUtil's short form of the date. An empty
     * string blanks the label and hides the clear icon.
     */
    var time: String = ""
        set(value) {
            field = value
            dataBinding.tvTime.text = if (TextUtils.isEmpty(field)) {
                dataBinding.ivTimeClean.visibility = View.GONE
                ""
            } else {
                dataBinding.ivTimeClean.visibility = View.VISIBLE
                // Visibility is set before parsing, so a value that fails to parse leaves the
                // label blank while the clear icon stays visible.
                try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val date: Date = simpleDateFormat.parse(field)
                    DateTimeUtil.getTimeFormatShort(date)
                } catch (e: java.lang.Exception) {
                    ""
                }
            }
        }
    /**
     * Only assigning a new list refreshes the label. Mutating the current list does not. The label
     * shows the count, so three tags display "3", and an empty list hides the clear icon.
     */
    var myTagList: MutableList<TagBean> = mutableListOf()
        set(value) {
            field = value
            dataBinding.tvTags.text = if (value.isEmpty()) {
                dataBinding.ivTagClean.visibility = View.GONE
                ""
            } else {
                dataBinding.ivTagClean.visibility = View.VISIBLE
                value.size.toString()
            }
        }
    /**
     * Uses the same label and clear-icon rule as myTagList, applied to the advise tags.
     */
    var adviseList: MutableList<TagBean> = mutableListOf()
        set(value) {
            field = value
            dataBinding.tvAdvise.text = if (value.isEmpty()) {
                dataBinding.ivAdviseClean.visibility = View.GONE
                ""
            } else {
                dataBinding.ivAdviseClean.visibility = View.VISIBLE
                value.size.toString()
            }
        }

    /**
     * Snapshots taken at the last confirm, which Cancel copies back. They start empty, so
     * cancelling before any confirm clears all three filters.
     */
    var timeBack: String = ""
    var myTagListBack: MutableList<TagBean> = mutableListOf()
    var adviseListBack: MutableList<TagBean> = mutableListOf()

    init {
        initView()
        // Docks the dialog at the bottom of the screen, at full width and content height.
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
            R.layout.dialog_select_cloud_filter, null, false
        )
        setCancelable(true)
        setContentView(dataBinding.root)
        dataBinding.tvConfirm.setOnClickListener {
            onConfirmClick?.invoke()
            timeBack=time
            // deep copies so later edits can be rolled back on cancel
            var myTagCopy: ArrayList<TagBean>? = GsonUtils.fromJson(
                GsonUtils.toJson(myTagList),
                object : TypeToken<ArrayList<TagBean>>() {}.type
            )
            var adviseCopy: ArrayList<TagBean>? = GsonUtils.fromJson(
                GsonUtils.toJson(adviseList),
                object : TypeToken<ArrayList<TagBean>>() {}.type
            )
            myTagListBack = myTagCopy as MutableList<TagBean>
            adviseListBack = adviseCopy as MutableList<TagBean>
            dismiss()
        }
        dataBinding.ivCleanAll.setOnClickListener {
            clean()
        }
        // Row taps pass the live property value, not a copy, and close the dialog. The row stays
        // unchanged until time, myTagList or adviseList is reassigned.
        dataBinding.llAdvise.setOnClickListener {
            onAdviseClick?.invoke(adviseList)
            dismiss()
        }
        dataBinding.llMyTags.setOnClickListener {
            onMyTagClick?.invoke(myTagList)
            dismiss()
        }
        dataBinding.llTime.setOnClickListener {
            onTimeClick?.invoke(time)
            dismiss()
        }
        dataBinding.tvCancel.setOnClickListener {
            time = timeBack
            // Copied like the backup itself, so clearing the restored tags leaves the backup's
            // TagBean objects selected.
            myTagList = GsonUtils.fromJson(GsonUtils.toJson(myTagListBack), object : TypeToken<ArrayList<TagBean>>() {}.type)
            adviseList = GsonUtils.fromJson(GsonUtils.toJson(adviseListBack), object : TypeToken<ArrayList<TagBean>>() {}.type)
            dismiss()
        }
        // Assigning through the setter blanks the date label and hides this icon.
        dataBinding.ivTimeClean.setOnClickListener {
            time = ""
        }
        dataBinding.ivAdviseClean.setOnClickListener {
            // The flags are reset on the TagBean objects themselves, so any other list holding the
            // same objects also sees them unselected. The empty list is then assigned to trigger
            // the setter.
            adviseList.forEach {
                it.isSelect = false
            }
            adviseList = mutableListOf()
        }
        dataBinding.ivTagClean.setOnClickListener {
            myTagList.forEach {
                it.isSelect = false
            }
            myTagList = mutableListOf()
        }
    }

    /**
     * Resets all three filters the same way the single clear icons do. The backups are left alone,
     * so Cancel can still bring the values back.
     */
    fun clean() {
        time = ""
        myTagList.forEach {
            it.isSelect = false
        }
        adviseList.forEach {
            it.isSelect = false
        }
        myTagList = mutableListOf()
        adviseList = mutableListOf()
    }
}
