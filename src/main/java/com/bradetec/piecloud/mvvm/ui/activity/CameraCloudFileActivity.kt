/*
 * Shows the current camera's cloud pictures and videos in a two-column grid, grouped under date
 * headers, with pull-to-refresh and paging through RequestCameraCloudFileViewModel. A
 * FileOperationFragment hosted in flOperation runs edit mode, deletion and HD marking through a
 * listener that reads and writes the adapter's selection state. A filter dialog collects tags and
 * a start date, writes them into the request view model and reloads the first page. Results come
 * back through LiveData observers in createObserver, which refill the adapter, the date picker and
 * the shared calendar items. An app-wide PictureStateViewModel carries edits made on the preview
 * screen back into the list items; the observers use the lateinit filterDialog and decoration that
 * initView sets up.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.google.gson.Gson
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.customview.CameraCloudEditDialog
import com.bradetec.piecloud.customview.CycleDayDialog
import com.bradetec.piecloud.customview.HdSuccessDialog
import com.bradetec.piecloud.customview.SelectAdviseTagDialog
import com.bradetec.piecloud.customview.SelectCloudFilterDialog
import com.bradetec.piecloud.customview.SelectTagDialog
import com.bradetec.piecloud.customview.date.DateItem
import com.bradetec.piecloud.customview.date.DatePickerDialog
import com.bradetec.piecloud.databinding.ActivityCameraCloudFileBinding
import com.bradetec.piecloud.entity.AiCloudFilterBean
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.CurrentCameraMsg
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.fragment.FileOperationFragment
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.ui.adapter.CameraCloudFileAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraCloudFileViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraCloudFileViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureAiIsRight
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureStateViewModel
import com.bradetec.piecloud.util.DateTimeUtil
import com.bradetec.piecloud.util.MyPreference
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet

import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.startActivity

import timber.log.Timber

/**
 * mViewModel holds the screen state the layout binds to (timeText, mModel, aiCloudFilterBean), and
 * mDatabind is the generated binding for activity_camera_cloud_file.
 */
class CameraCloudFileActivity : BaseActivity<CameraCloudFileViewModel, ActivityCameraCloudFileBinding>() {

    /**
     * Request code passed to PictureInfoActivity in startForPreview; onActivityResult accepts this
     * code or PITURE_CHANGE2 when applying deletions made on that screen.
     */
    private val PITURE_CHANGE = 4
    private val PITURE_CHANGE2 = 5
    /**
     * Taken from the application's view model provider, so it outlives this activity and is shared
     * with the preview screen; onDestroy clears its data.
     */
    private val changeViewModel =      //Global
        MyApplication.getInstance().getAppViewModelProvider().get(PictureStateViewModel::class.java)

    //请求界面相关的数据
    private val requestViewViewModel: RequestCameraCloudFileViewModel by viewModels()

    /**
     * One dialog instance is reused; initDatePickerDialog re-initializes it with a new date each
     * time a page of results arrives.
     */
    private val datePickerDialog by lazy {
        DatePickerDialog()
    }

    private val mAdapter by lazy {
        CameraCloudFileAdapter()
    }

    /**
     * Created lazily and added in initView; its listener gives the fragment access to the
     * adapter's selection set, selection mode and edit flag.
     */
    private val operationFragment by lazy {
        FileOperationFragment().apply {
            listener = (object : FileOperationFragment.OperationListener {
                override fun getSelectItems(): Set<UserDeviceImage> {
                    return mAdapter.selectItem
                }

                override fun setAdapterHdLimitCount(picCount: Int, videoCount: Int) {
                    mAdapter.limitHdCount = picCount
                }

                override fun setAdapterSelectModel(model: Int) {
                    mAdapter.selectModel = model
                }

                // Entering edit mode resets the selection mode to unlimited only when the adapter
                // was not already editing, so a mode set earlier through setAdapterSelectModel is
                // kept.
                override fun setAdapterEdit(isEditModel: Boolean) {
                    if (isEditModel) {
                        if (!mAdapter.isEdit) {
                            mAdapter.isEdit = isEditModel
                            mAdapter.selectModel = CameraCloudFileAdapter.SELECT_UN_LIMIT_MODE
                        }
                    } else {
                        mAdapter.isEdit = false
                    }
                }

                override fun deleteFile() {
                    // Joins the selected ids with commas, for example ids 7, 9 and 12 become
                    // "7,9,12", in the iteration order of selectItem; on success the mDeleteResult
                    // observer calls deleteFileFromRecycleView.
                    val ids = StringBuilder()
                    mAdapter.selectItem.forEachIndexed { index, item ->
                        if (index == 0) {
                            ids.append(item.id.toString())
                        } else {
                            ids.append(",").append(item.id.toString())
                        }
                    }
                    requestViewViewModel.deleteUserDeviceImage(ids.toString())
                }

                override fun hdFile() {
                    // Builds two lists in the same order, so the n-th id pairs with the n-th did;
                    // the mMarkHdResult observer then calls hdSuccess.
                    val ids = StringBuilder()
                    val dids = StringBuilder()
                    mAdapter.selectItem.forEachIndexed { index, item ->
                        if (index == 0) {
                            ids.append(item.id)
                            dids.append(item.did)
                        } else {
                            ids.append(",").append(item.id)
                            dids.append(",").append(item.did)
                        }
                    }
                    requestViewViewModel.sethdImg(
                        ids.toString(),
                        dids.toString()
                    )
                }

            })
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_camera_cloud_file
    }

    override fun initView(savedInstanceState: Bundle?) {

        // commitNow adds the fragment synchronously, so it already exists when requestNewAllData
        // and the listeners below touch it; the state-loss variant lets the commit run even after
        // state has been saved.
        supportFragmentManager.beginTransaction().add(R.id.flOperation, operationFragment)
            .commitNowAllowingStateLoss()

        mDatabind.viewmodel = mViewModel
        // The device id must be set before the first list request, which reads it from the request
        // view model.
        requestViewViewModel.did = CameraManageCurrentCameraMsg.getInstance().devId.toString()

        //初始化筛选弹框
        initFilterDialog()
        //初始化top
        initTop()
        //初始化界面
        initView()
        //请求数据
        requestNewAllData()

    }

    lateinit var filterDialog: SelectCloudFilterDialog
    lateinit var decoration: PowerfulStickyDecoration
    /**
     * Loads the first page and the calendar date list together. When shareType is not 2 the
     * fragment is marked as not owner, and if shareSwitch is also 1 both refresh and paging are
     * disabled and the method returns without requesting anything. Exceptions from the singleton
     * lookup are printed and loading continues.
     */
    internal fun requestNewAllData() {
        try {
            if (CameraManageCurrentCameraMsg.getInstance().shareType != 2) {
                operationFragment.isOwnerCamera = false
                if (CameraManageCurrentCameraMsg.getInstance().shareSwitch == 1) {
                    mDatabind.smartRefreshLayout.setEnableRefresh(false)
                    mDatabind.smartRefreshLayout.setEnableLoadMore(false)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val devInfo = CameraManageCurrentCameraMsg.getInstance()
        if (devInfo != null) {
            // Passing true marks this as a refresh, so the list observer replaces the adapter data
            // instead of appending to it.
            requestViewViewModel.getListUserDeviceImage(true)
            requestViewViewModel.getTimeListForNewImgUI(devInfo.devId.toString())
        }
    }

    private fun initView() {
        // Pull-down reloads everything through requestNewAllData; load-more passes false so the
        // next page is appended.
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestViewViewModel.getListUserDeviceImage(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestNewAllData()
            }
        })

        val gridLayoutManager = GridLayoutManager(this, 2)
        // The group name is the short-formatted date of each item's ctimeStamp, so neighbouring
        // items whose dates format the same share one header.
        decoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String? {
                return DateTimeUtil.getTimeFormatShort(
                    Date(
                        mAdapter.getItem(position).ctimeStamp
                    )
                )
            }

            override fun getGroupView(position: Int): View? {

                val view =
                    LayoutInflater.from(this@CameraCloudFileActivity).inflate(R.layout.header_time, null)
                val tv = view.findViewById<TextView>(R.id.tv)
                tv.text = DateTimeUtil.getTimeFormatShort(
                    Date(mAdapter.getItem(position).ctimeStamp)
                )
                return view
            }
        })
            .setSticky(false).setDivideHeight(0).resetSpan(mDatabind.rv, gridLayoutManager).build()
        mDatabind.rv.layoutManager = gridLayoutManager
        mDatabind.rv.addItemDecoration(decoration)
        mDatabind.rv.adapter = mAdapter
        // Stable ids and disabled change animations let notifyDataSetChanged rebind cells in place
        // without the change fade; if the animator is not a DefaultItemAnimator the cast throws,
        // the exception is swallowed and the defaults stay.
        try {
            mAdapter.setHasStableIds(true)
            (mDatabind.rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        } catch (e: Exception) {
        }

        // The preview receives the whole adapter list plus the clicked id, see startForPreview.
        mAdapter.itemClickListener = { item: UserDeviceImage -> startForPreview(item.id) }
        mAdapter.onDeleteLimitListener = {
            showToast(R.string.select_phone_picture_only_eight3)
        }
        // Forwarding every selection change lets the fragment keep its buttons in step with the
        // current selection.
        mAdapter.onSelectChange = {
            operationFragment.onSelectChange(it)
        }

        mAdapter.onHdLimitListener = {
            showToast(getString(R.string.cloud_maximum_pics))
        }

        // Called without arguments, so the year-0 branch runs: it opens on today and installs the
        // cycle-days entry.
        initDatePickerDialog()
    }

    private fun initTop() {
        val titleBar = getTitleBar(this)
        if (titleBar != null) {
            titleBar.setTitleText(R.string.cameras_filelist_cloud)
            titleBar.ivTitleRight2.visibility = View.VISIBLE
            titleBar.ivTitleRight2.setImageResource(R.drawable.nav_icon_screen)
            // The filter dialog is not opened here; the tag list is requested first, and the
            // mTagResult observer builds the filter bean and then shows filterDialog.
            titleBar.ivTitleRight2.setOnClickListener {
                //显示一下筛选弹框
                requestViewViewModel.getTagList(
                    MyPreference.getInstance().userID.toString()
                )
            }
        }
    }

    private fun initFilterDialog() {
        filterDialog = SelectCloudFilterDialog(this).apply {

            // Each tag sub-dialog is seeded with the full list from mViewModel and a copy of the
            // current selection; confirm writes the new selection back and reshows the filter
            // dialog, cancel only reshows it.
            onAdviseClick = { selectList ->
                val dialog = SelectAdviseTagDialog(this@CameraCloudFileActivity).apply {
                    setNewData(mViewModel.aiCloudFilterBean.adviseTagList)
                    setSelect(ArrayList(selectList))

                    onConfirmClick = {

                        filterDialog.adviseList = it
                        filterDialog.fullScreenShow()
                    }
                    onCancelClick = {
                        filterDialog.fullScreenShow()
                    }
                }
                dialog.fullScreenShow()
            }
            onMyTagClick = {selectList->
                val dialog = SelectTagDialog(this@CameraCloudFileActivity).apply {
                        setNewData(mViewModel.aiCloudFilterBean.myTagList)
                    setSelect(ArrayList(selectList))

                    onConfirmClick = {
                        filterDialog.myTagList = it
                        filterDialog.fullScreenShow()
                    }
                    onCancelClick = {
                        filterDialog.fullScreenShow()
                    }
                }
                dialog.fullScreenShow()
            }
            // The picker reports through listener, which writes filterDialog.time and reshows the
            // filter dialog.
            onTimeClick = {
                this@CameraCloudFileActivity.showDatePickerDialog(mDatabind.flOperation)
            }
            // My tags come first, then advise tags, each followed by a comma, and the last comma
            // is dropped: ids 4 and 11 plus 20 give "4,11,20," and then "4,11,20". With nothing
            // selected tagIds becomes an empty string. Both filters are stored before the refresh
            // request so it picks them up.
            onConfirmClick = {
                val ids = StringBuilder()
                filterDialog.myTagList.forEach {
                    ids.append(it.id).append(",")
                }
                filterDialog.adviseList.forEach {
                    ids.append(it.id).append(",")
                }
                if (ids.isNotEmpty()) {
                    ids.delete(ids.length - 1, ids.length)
                }
                val idStr = ids.toString()
                requestViewViewModel.startTime = filterDialog.time
                requestViewViewModel.tagIds = idStr
                requestViewViewModel.getListUserDeviceImage(true)
            }
        }
    }

    /**
     * Both indicators are ended whichever one started the request.
     */
    private fun finishLoad() {
        mDatabind.smartRefreshLayout.finishLoadMore()
        mDatabind.smartRefreshLayout.finishRefresh()
    }

    override fun createObserver() {
        super.createObserver()

        //获取翻页列表数据（时间降序）
        requestViewViewModel.mListDeviceImageResult.observe(this) {
            finishLoad()
            // The server's hasMore flag decides whether load-more stays enabled, and it is applied
            // even when the request failed.
            mDatabind.smartRefreshLayout.setEnableLoadMore(it.hasMore)
            if (it.isSuccess) {
                if (it.isRefresh) {
                    mAdapter.setNewInstance(it.listData)
                    // The decoration caches group data per position, so it is cleared after any
                    // data change to recompute headers.
                    decoration.clearCache()
                } else {
                    mAdapter.addData(it.listData)
                    decoration.clearCache()
                }
                //设置筛选时间在界面上
                if (it.listData.isNotNull()) {
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val time: String? = mAdapter.getItemOrNull(0)?.let { format.format(Date(it.ctimeStamp)) }
                    time?.let { timeText ->
                        mViewModel.timeText.set(timeText)
                        val list = timeText.split("-")
                        initDatePickerDialog(list[0].toInt(), list[1].toInt(), list[2].toInt())
                    }

                } else {
                    this.showToast(R.string.no_picture)
                }
            } else {
                // With error code 20022 only a refresh clears the list and shows the message; a
                // load-more failure with that code shows nothing.
                if (it.error.errCode == 20022) {
                    if (it.isRefresh) {
                        mAdapter.setNewInstance(ArrayList())
                        decoration.clearCache()
                        showNetworkMsg(it.error)
                    }
                } else {
                    this.showNetworkMsg(it.error)

                }
            }

        }

        //获取相机一个月中有图片的日期以及该日图片的数量（用于日历）
        requestViewViewModel.mTimeListForNewImgUIResult.observe(this) {
            // Cleared before parsing, so a failed result leaves the shared calendar list empty
            // rather than holding the previous camera's days.
            CurrentCameraMsg.getInstance().dateItems.clear()
            parseState(it, { result ->
                if (result != null) {
                    //处理timelist
                    CurrentCameraMsg.getInstance().dateItems.addAll(result)
                    val size = CurrentCameraMsg.getInstance().dateItems.size
                    var i = 0

                    var time: String?
                    while (i < size) {

                        time = CurrentCameraMsg.getInstance().dateItems[i].time
                        if (time != null && "" != time) {
                            // Times are split on "-" as year, month, day; the month is stored
                            // minus one so it matches the 0-based months compared in
                            // getCalenderPicNum, for example "07" is stored as 6. Null or empty
                            // times keep their default fields.
                            val yearMonthDay = time.split("-".toRegex()).toTypedArray()
                            CurrentCameraMsg.getInstance().dateItems[i].year = yearMonthDay[0].toInt()
                            CurrentCameraMsg.getInstance().dateItems[i].month = yearMonthDay[1].toInt() - 1
                            CurrentCameraMsg.getInstance().dateItems[i].day = yearMonthDay[2].toInt()
                        }
                        i++
                    }
                }
            })
        }

        //设置保存天数的结果
        requestViewViewModel.mCycleDayResult.observe(this) {
            // After the retention days are saved the whole list and calendar reload.
            parseState(it, { result ->
                requestNewAllData()
            }, {
                //失败
                showNetworkMsg(it)
            })
        }

        //删除文件
        requestViewViewModel.mDeleteResult.observe(this) {
            parseState(it, { result ->
                deleteFileFromRecycleView()
            }, {
                //失败
                showNetworkMsg(it)
            })
        }

        //标记删除高清图
        requestViewViewModel.mMarkHdResult.observe(this) {
            parseState(it, { result ->
                hdSuccess()
            }, {
                //失败
                showNetworkMsg(it)
            })
        }

        // Preview screens post HD changes here; for an item with fileType 3 the flag goes to
        // videoFlag, otherwise to hdImgFlag. Every item is compared with every change, then the
        // whole grid redraws.
        changeViewModel.appointmentChangeList.observe(this) { changeList ->
            Timber.tag("norrarix").d("appointmentChangeList:" + Gson().toJson(changeList))
            if (!changeList.isNullOrEmpty()) {
                mAdapter.data.forEach { item ->
                    changeList.forEach { change ->
                        if (item.id == change.id) {
                            if (item.fileType == 3) item.videoFlag = change.hdImgFlag else item.hdImgFlag = change.hdImgFlag
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        // Matching items take the changed tag list as a whole replacement.
        changeViewModel.tagChangeList.observe(this) { changeList ->
            if (!changeList.isNullOrEmpty()) {
                mAdapter.data.forEach { item ->
                    changeList.forEach { change ->
                        if (item.id == change.id) {
                            item.imgTags = change.tags
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        changeViewModel.aiChangeList.observe(this) { changeList ->
            if (!changeList.isNullOrEmpty()) {
                changeAdapterAiIsRight(changeList)
            }
        }
        // Change ids arrive as strings and are converted with toInt, which throws on a non-numeric
        // value; matching items get high_flag set to 1.
        changeViewModel.hdChangeList.observe(this) { changeList ->
            Timber.tag("norrarix").d("hdChangeList:" + Gson().toJson(changeList))
            if (!changeList.isNullOrEmpty()) {
                mAdapter.data.forEach { item ->
                    changeList.forEach { change ->
                        if (item.id == change.toInt()) {
                            item.high_flag = 1
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        //获取标签
        requestViewViewModel.mTagResult.observe(this) {
            // tagType 1 goes to the advise list and every other type to my tags; a fresh bean
            // replaces the old one, so the sub-dialogs always show the latest lists before
            // filterDialog opens.
            parseState(it, { result ->
                if (result != null) {
                    val filterBean = AiCloudFilterBean()
                    result.forEach { item ->
                        if (item.tagType == 1) {
                            filterBean.adviseTagList.add(item)
                        } else {
                            filterBean.myTagList.add(item)
                        }
                    }
                    mViewModel.aiCloudFilterBean = filterBean
                    filterDialog.fullScreenShow()
                }

            }, {
                //失败
                showNetworkMsg(it)
            })
        }
    }

    /**
     * 改变在ai分类中用户判定的图片的 isRight 字段
     *
     * @param changeList 改变的 id 和 是否合格字段的存储
     */
    private fun changeAdapterAiIsRight(changeList: HashSet<PictureAiIsRight>) {
        // Every item whose id matches a change takes that change's isRight value, then the grid
        // redraws once.
        val data: MutableList<UserDeviceImage> = mAdapter.data
        for (image in data) {
            for (picClassify in changeList) {
                if (image.id == picClassify.id) {
                    image.isRight = picClassify.isRight
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the num of the first dateItem matching the year, 0-based month and day stored by the
     * timelist observer, or 0 when no day matches.
     */
    private fun getCalenderPicNum(mYear: Int, mMonth: Int, day: Int): Int {
        var count = 0
        val timeItems: List<DateItem> = CurrentCameraMsg.getInstance().dateItems
        for (dateItem in timeItems) {
            if (mMonth == dateItem.month && mYear == dateItem.year && day == dateItem.day) {
                count = dateItem.num
                break
            }
        }
        return count
    }

    /**
     * Two modes: year 0, the default, installs the cycle-days handler and opens on today; a
     * non-zero year only re-initializes the picker on that date, with the month given 1-based.
     */
    private fun initDatePickerDialog(
        year: Int=0,
        month: Int=0,
        day: Int=0
    ) {
        if (year==0) {
            datePickerDialog.setOnCycleTimeClickListener {
                val simpleDialog = CycleDayDialog(this)
                simpleDialog.onClick = {
                    requestViewViewModel.setCycleDay(
                        CameraManageCurrentCameraMsg.getInstance().devId.toString(),
                        it.toString()
                    )
                }
                // The dialog is given cycleDays minus one, so a stored 7 is passed as 6; the value
                // it returns is sent through setCycleDay, whose observer reloads the list.
                simpleDialog.show(CameraManageCurrentCameraMsg.getInstance().cycleDays - 1)
            }

            // The cycle-time entry is made visible only when shareType is not 1 and simId is 0;
            // otherwise its visibility is left unchanged.
            if (CameraManageCurrentCameraMsg.getInstance().shareType != 1
                && CameraManageCurrentCameraMsg.getInstance().simId == 0
            ) {
                datePickerDialog.setCycleTimeVisivle(true)
            }

            val delDate = ArrayList<String>()

            for (i in 1..30) {
                delDate.add(i.toString())
            }
            // Calendar.MONTH is already 0-based, which matches the month - 1 passed in the other
            // branch.
            val now = Calendar.getInstance()
            datePickerDialog.initialize(
                listener,
                now[Calendar.YEAR],  /* 初始年 */
                now[Calendar.MONTH], /* 初始月份 */
                now[Calendar.DAY_OF_MONTH] /* 初始日期 */,
                false
            )
        } else {
            datePickerDialog.initialize(
                listener,
                year,  /* 初始年 */
                month - 1, /* 初始月份 */
                day, false
            )
        }
    }

    /**
     * Deletions made on the preview screen come back through onActivityResult with this request
     * code.
     */
    private fun startForPreview(id: Int) {
        PictureInfoActivity.start(
            this,
            mAdapter.data,
            id,
            PITURE_CHANGE
        )
    }

    /**
     * The iterator's remove deletes selected items from the adapter's backing list during the loop
     * without a ConcurrentModificationException; matching relies on UserDeviceImage equality with
     * the selection set.
     */
    internal fun deleteFileFromRecycleView() {
        val itemIterator: MutableIterator<UserDeviceImage> = mAdapter.data.iterator()
        while (itemIterator.hasNext()) {
            val item: UserDeviceImage = itemIterator.next()
            if (mAdapter.selectItem.contains(item)) {
                itemIterator.remove()
            }
        }
        mAdapter.isEdit = false
        operationFragment.cancelEditModel()
    }

    /**
     * Instead of reloading, the selected items get both hdImgFlag and videoFlag set to 1 locally
     * before edit mode ends; the dialog's go button opens HdPhotoActivity.
     */
    internal fun hdSuccess() {
        val hdSuccessDialog = HdSuccessDialog(this).apply {
            onGoClick = {
                this@CameraCloudFileActivity.startActivity<HdPhotoActivity>()
            }
        }
        hdSuccessDialog.fullScreenShow()
        mAdapter.selectItem.forEach {
            it.hdImgFlag=1
            it.videoFlag=1
        }
        operationFragment.cancelEditModel()
    }

    /**
     * The picker's month is 0-based, hence the + 1; the text is not zero-padded, so month 0 and
     * day 5 give year-1-5.
     */
    val listener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            filterDialog.time = "${year}-${month + 1}-${day}"
            filterDialog.fullScreenShow()
        }

    /**
     * The picker is configured on every call; when it is not added, a remove transaction is
     * committed and it is shown under an empty tag, otherwise the existing fragment is shown
     * again.
     */
    fun showDatePickerDialog(view: View) {
        datePickerDialog.vibrate = false //震动  
        datePickerDialog.setYearRange(1985, 2090)
        datePickerDialog.isCloseOnSingleTapDay = false
        if (!datePickerDialog.isAdded) {
            supportFragmentManager.beginTransaction().remove(datePickerDialog).commit()
            datePickerDialog.show(supportFragmentManager, "")
        } else {
            supportFragmentManager.beginTransaction().show(datePickerDialog).commit()
        }
    }

    /**
     * Delete from the edit dialog sets mModel to 0 and puts the adapter into unlimited-selection
     * edit mode.
     */
    private fun showEditDialog() {
        CameraCloudEditDialog(this).apply {
            onDeleteClick = {
                mViewModel.mModel.set(0)
                mAdapter.isEdit = true
                mAdapter.selectModel = CameraCloudFileAdapter.SELECT_UN_LIMIT_MODE
            }
        }.show()
    }

    /**
     * Only OK results for the two preview request codes are handled; each adapter item whose id is
     * in deleteList is removed, null entries are skipped and the grid redraws once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == PITURE_CHANGE || requestCode == PITURE_CHANGE2)
        ) {
            data?.let {
                val deleteList = data.getIntegerArrayListExtra("deleteList")
                if (deleteList != null && deleteList.size > 0) {
                    val itemIterator: MutableIterator<UserDeviceImage> = mAdapter.data.iterator()
                    while (itemIterator.hasNext()) {
                        val item: UserDeviceImage = itemIterator.next()
                        for (i in deleteList) {
                            if (i != null && item.id == i) {
                                itemIterator.remove()
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun setAdapterSelectModel(model: Int) {
        mAdapter.selectModel = model
    }

    /**
     * The app-scoped model outlives this activity, so its change data is cleared when the screen
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        changeViewModel.clearData()
    }

    fun showCameraFileListTypeWindow(view: View) {
    }
}
