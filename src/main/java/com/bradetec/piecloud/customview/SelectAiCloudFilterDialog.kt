/*
 * Shows a bottom-anchored, full-width filter sheet that holds the current picks for cameras, AI
 * tags, advised tags, own tags, albums and a day string, and shows each as a count or formatted
 * day beside a clear icon. Tapping a row passes the live list to its callback and closes the
 * sheet; new values come back through the public properties, whose setters refresh the labels and
 * clear icons. Confirm snapshots every pick into the matching *Back property as a JSON deep copy.
 * Cancel copies those snapshots back through the setters.
 */
package com.bradetec.piecloud.customview

import android.annotation.SuppressLint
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
import com.bradetec.piecloud.databinding.DialogSelectAiCloudFilterBinding
import com.bradetec.piecloud.entity.AnimaBean
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.ui.adapter.MultiSelectAdapter
import com.bradetec.piecloud.util.DateTimeUtil
import java.lang.reflect.Type
import java.text.SimpleDateFormat

/**
 * Every callback is optional and read at click time, so it can be assigned after construction; a
 * null callback makes its row only close the dialog.
 */
class SelectAiCloudFilterDialog(
    context: Context,
    var onConfirmClick: (() -> Unit)? = null,
    var onCameraClick: ((cameras: List<CameraBean>) -> Unit)? = null,
    var onAiTagClick: ((aiTags: List<AnimaBean>) -> Unit)? = null,
    var onAdviseClick: ((advises: List<TagBean>) -> Unit)? = null,
    var onMyTagClick: ((myTags: List<TagBean>) -> Unit)? = null,
    var onAlbumClick: ((albums: List<HxgalleryType>) -> Unit)? = null,
    var onTimeClick: ((time: String?) -> Unit)? = null,
) :
    Dialog(context, R.style.dialog) {

    /**
     * initView runs first so dataBinding exists before any property setter, all of which
     * dereference it. The property initializers further down run after this block and write their
     * backing fields directly, without the setters, so the first labels come from the layout.
     */
    init {
        initView()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)

        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

    }

    /**
     * Set only in initView; every setter below reads it, so none may run before init.
     */
    lateinit var dataBinding: DialogSelectAiCloudFilterBinding
    lateinit var mAdapter: MultiSelectAdapter<TagBean>


    /**
     * Inflates the layout with no parent and wires every click. Row taps hand over the same list
     * object the dialog holds, not a copy, so any change to those items elsewhere is visible in
     * this dialog's lists.
     */
    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_select_ai_cloud_filter,
            null,
            false
        )
        setCancelable(true)
        setContentView(dataBinding.root)
        dataBinding.tvConfirm.setOnClickListener {
            // The confirm callback runs before the snapshots below are taken, so during it the
            // *Back values still hold the previously confirmed state.
            onConfirmClick?.invoke()
            timeBack = time
            // Deep copies via JSON so later selection changes don't touch the saved state
            val aiListType: Type = object : TypeToken<ArrayList<AnimaBean?>?>() {}.type
            aiListBack = GsonUtils.fromJson<List<AnimaBean>>(GsonUtils.toJson(aiList), aiListType)
            val cameraListType: Type = object : TypeToken<ArrayList<CameraBean?>?>() {}.type
            cameraListBack =
                GsonUtils.fromJson<List<CameraBean>>(GsonUtils.toJson(cameraList), cameraListType)
            // adviseList and myTagList both hold TagBean, so this one type serves both copies.
            val tagListType: Type = object : TypeToken<ArrayList<TagBean?>?>() {}.type
            myTagListBack =
                GsonUtils.fromJson<List<TagBean>>(GsonUtils.toJson(myTagList), tagListType)
            adviseListBack =
                GsonUtils.fromJson<List<TagBean>>(GsonUtils.toJson(adviseList), tagListType)
            val albumListType: Type = object : TypeToken<ArrayList<HxgalleryType?>?>() {}.type
            albumListBack =
                GsonUtils.fromJson<List<HxgalleryType>>(GsonUtils.toJson(albumList), albumListType)

            dismiss()
        }
        dataBinding.ivCleanAll.setOnClickListener {
            clean()
        }

        dataBinding.tvCancel.setOnClickListener {
            // Restores the last confirmed state through the setters, which refreshes the counts
            // and clear icons. The items are copied like the backups, so clearing them later
            // leaves the backups' items selected.
            time = timeBack
            aiList = GsonUtils.fromJson(GsonUtils.toJson(aiListBack), object : TypeToken<ArrayList<AnimaBean>>() {}.type)
            cameraList = GsonUtils.fromJson(GsonUtils.toJson(cameraListBack), object : TypeToken<ArrayList<CameraBean>>() {}.type)
            myTagList = GsonUtils.fromJson(GsonUtils.toJson(myTagListBack), object : TypeToken<ArrayList<TagBean>>() {}.type)
            adviseList = GsonUtils.fromJson(GsonUtils.toJson(adviseListBack), object : TypeToken<ArrayList<TagBean>>() {}.type)
            albumList = GsonUtils.fromJson(GsonUtils.toJson(albumListBack), object : TypeToken<ArrayList<HxgalleryType>>() {}.type)

            dismiss()
        }
        // Dismissing only hides the dialog; its lists and snapshots stay, so it can be shown again
        // with the same state.
        dataBinding.llAdvise.setOnClickListener {
            onAdviseClick?.invoke(adviseList)
            dismiss()
        }
        dataBinding.llMyTags.setOnClickListener {
            onMyTagClick?.invoke(myTagList)
            dismiss()
        }
        dataBinding.llAi.setOnClickListener {
            onAiTagClick?.invoke(aiList)
            dismiss()
        }
        dataBinding.llCamera.setOnClickListener {
            onCameraClick?.invoke(cameraList)
            dismiss()
        }
        // Passes the raw day string, which is empty when no day is set.
        dataBinding.llTime.setOnClickListener {
            onTimeClick?.invoke(time)
            dismiss()
        }
        dataBinding.llAlbum.setOnClickListener {
            onAlbumClick?.invoke(albumList)
            dismiss()
        }
        // Goes through the setter, which hides this icon and blanks the label.
        dataBinding.ivTimeClean.setOnClickListener {
            time = ""
        }
        // Items are deselected in place before the list is replaced, because they may be shared
        // with whatever received the list; the *Back copies are separate objects and keep their
        // flags.
        dataBinding.ivAiClean.setOnClickListener {
            aiList.forEach {
                it.isSelect = false
            }
            aiList = arrayListOf()
        }
        dataBinding.ivAdviseClean.setOnClickListener {
            adviseList.forEach {
                it.isSelect = false
            }
            adviseList = arrayListOf()
        }
        dataBinding.ivTagClean.setOnClickListener {
            myTagList.forEach {
                it.isSelect = false
            }
            myTagList = arrayListOf()
        }
        dataBinding.ivAlbumClean.setOnClickListener {
            albumList.forEach {
                it.isSelect = false
            }
            albumList = arrayListOf()
        }
        // ivCamera serves as the camera clear icon; the cameraList setter toggles its visibility.
        dataBinding.ivCamera.setOnClickListener {
            cameraList.forEach {
                it.isSelect = false
            }
            cameraList = arrayListOf()
        }
    }

    /**
     * Resets every pick at once, the same way each per-row clear icon does: time becomes empty and
     * every item loses isSelect before each list is swapped for a new empty one. The backups are
     * untouched, so a cancel afterwards brings back the last confirmed picks.
     */
    fun clean() {
        time = ""
        aiList.forEach {
            it.isSelect = false
        }
        myTagList.forEach {
            it.isSelect = false
        }
        adviseList.forEach {
            it.isSelect = false
        }
        cameraList.forEach {
            it.isSelect = false
        }
        albumList.forEach {
            it.isSelect = false
        }

        cameraList = arrayListOf()
        aiList = arrayListOf()
        myTagList = arrayListOf()
        adviseList = arrayListOf()
        albumList = arrayListOf()
    }

    /**
     * Empty text hides the clear icon and blanks the label. Otherwise the value is parsed as
     * year-month-day and passed to DateTimeUtil.getTimeFormatShort; if parsing throws, the label
     * is blank while the clear icon stays visible and the stored string is kept.
     */
    var time: String = ""
        set(value) {
            field = value
            // Reads the field just assigned, so it checks the new value.
            dataBinding.tvTime.text = if (TextUtils.isEmpty(time)) {
                dataBinding.ivTimeClean.visibility = View.GONE
                ""
            } else {
                dataBinding.ivTimeClean.visibility = View.VISIBLE
                try {
                    @SuppressLint("SimpleDateFormat") val sdf =
                        SimpleDateFormat("yyyy-MM-dd")
                    DateTimeUtil.getTimeFormatShort(sdf.parse(time))
                } catch (e: Exception) {
                    ""
                }
            }
        }

    // The *Back values hold the state saved on confirm and are restored on cancel
    var timeBack: String = ""

    /**
     * The label shows only the item count, e.g. three cameras give "3"; an empty list blanks it
     * and hides ivCamera. The other list setters follow the same pattern with their own label and
     * icon.
     */
    var cameraList: List<CameraBean> = ArrayList()
        set(value) {
            field = value
            dataBinding.tvCamera.text = if (value.isEmpty()) {
                dataBinding.ivCamera.visibility = View.GONE
                ""
            } else {
                dataBinding.ivCamera.visibility = View.VISIBLE
                value.size.toString()
            }
        }
    /**
     * Empty until the first confirm, so cancelling before any confirm clears all camera picks; the
     * same holds for timeBack and the other backups.
     */
    var cameraListBack: List<CameraBean> = ArrayList()
    var aiList: List<AnimaBean> = ArrayList()
        set(value) {
            field = value
            dataBinding.tvAi.text = if (value.isEmpty()) {
                dataBinding.ivAiClean.visibility = View.GONE
                ""
            } else {
                dataBinding.ivAiClean.visibility = View.VISIBLE
                value.size.toString()
            }
        }
    var aiListBack: List<AnimaBean> = ArrayList()
    var myTagList: List<TagBean> = ArrayList()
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
    var myTagListBack: List<TagBean> = ArrayList()

    var adviseList: List<TagBean> = ArrayList()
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

    var adviseListBack: List<TagBean> = ArrayList()

    /**
     * Same count-and-clear-icon handling as the other lists, with ivAlbumClean as the icon.
     */
    var albumList: List<HxgalleryType> = ArrayList()
        set(value) {
            field = value
            dataBinding.tvAlbum.text = if (value.isEmpty()) {
                dataBinding.ivAlbumClean.visibility = View.GONE
                ""
            } else {
                dataBinding.ivAlbumClean.visibility = View.VISIBLE
                value.size.toString()
            }
        }
    /**
     * Snapshot restored on cancel; like the other backups it is a separate copy, so clearing
     * albumList leaves its items' isSelect as saved.
     */
    var albumListBack: List<HxgalleryType> = ArrayList()
}
