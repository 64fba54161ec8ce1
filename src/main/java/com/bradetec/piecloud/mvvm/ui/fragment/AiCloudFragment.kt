/*
 * Shows the user's cloud images in two RecyclerViews, a two-column grid and a single-column list,
 * with a day header over each run of same-day items. Requests go out through
 * RequestAiCloudViewModel, and the observers in createObserver fill or extend the lists and update
 * the notice bar, the date picker, the camera list and the filter dialog. Edits made on other
 * screens arrive as id-keyed change sets through the app-wide PictureStateViewModel and are
 * written into the items of mGridAdapter.data before both adapters are notified. A child
 * FileOperationFragment drives edit-mode actions. The filter dialog's choices are joined into
 * comma-separated id strings on the request view model before page one is fetched again.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.google.gson.Gson
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.AddCameraActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.customview.CycleDayDialog
import com.bradetec.piecloud.customview.HdLimitTipDialog
import com.bradetec.piecloud.customview.HdSuccessDialog
import com.bradetec.piecloud.customview.SelectAdviseTagDialog
import com.bradetec.piecloud.customview.SelectAiCloudFilterDialog
import com.bradetec.piecloud.customview.SelectFilterDialog
import com.bradetec.piecloud.customview.date.DatePickerDialog
import com.bradetec.piecloud.databinding.FragmentAiCloudBinding
import com.bradetec.piecloud.entity.AnimaBean
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.CurrentCameraMsg
import com.bradetec.piecloud.entity.EventBusTag
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.fragment.FileOperationFragment
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.model.bean.SystemNoticeBean
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.data.repository.local.LocalDataManger
import com.bradetec.piecloud.mvvm.ui.activity.SystemNoticeActivity
import com.bradetec.piecloud.mvvm.ui.adapter.AiCloudGridAdapter
import com.bradetec.piecloud.mvvm.ui.adapter.AiCloudLinearAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestAiCloudViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.AiCloudViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.FileOperationViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureAiIsRight
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureState
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureStateViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureTags
import com.bradetec.piecloud.util.DateTimeUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar
import java.util.Date
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.ext.parseState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class AiCloudFragment : BaseFragment<AiCloudViewModel, FragmentAiCloudBinding>() {


    override fun layoutId(): Int = R.layout.fragment_ai_cloud

    private val TYPE_GRID = 0
    private val TYPE_LINEAR = 1

    /**
     * Decides which adapter adapterSelectItem and adapterIsEdit read from; it changes only in
     * setCurrentType.
     */
    private var mCurrentType = TYPE_GRID

    /**
     * Scoped to this fragment. Its fields did, startTime, tagIds, aniIds and album hold the active
     * filter, and each getListUserDeviceImage call reads them.
     */
    internal val requestViewViewModel: RequestAiCloudViewModel by viewModels()

    /**
     * Fetched from the application-wide provider while the fragment is being constructed, so other
     * screens share this instance; startForPreview clears it before opening a preview.
     */
    private val changeViewModel: PictureStateViewModel =
        MyApplication.getInstance().getAppViewModelProvider()
            .get(PictureStateViewModel::class.java)

    /**
     * Assigned in initFilterDialog only when a context exists. The date listener, the filter-list
     * observer and selectFilterDid all expect it to be set already.
     */
    lateinit var filterDialog: SelectAiCloudFilterDialog

    /**
     * One instance for the fragment's lifetime; initDatePickerDialog re-initialises it each time a
     * first page supplies a newest day.
     */
    private val datePickerDialog: DatePickerDialog by lazy { DatePickerDialog() }

    override fun initView(savedInstanceState: Bundle?) {
        // Reading operationFragment here triggers its lazy creation, which also attaches
        // AiCloudOperationListener before the child is added to flOperation.
        childFragmentManager.beginTransaction()
            .add(R.id.flOperation, operationFragment)
            .commitAllowingStateLoss()


        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel

        initFilterDialog()
        initView()

        // Requests start only after initView, so both decorations, which are lateinit, exist
        // before any result handler calls clearCache on them.
        requestNewAllData()
        // Paired with unregister in onDestroy; onDeleteCamera is the subscriber method.
        EventBus.getDefault().register(this)

    }

    /**
     * Reloads the first page, the per-day list, notices and the cameras the filter offers. It runs on pull-to-refresh, tag
     * confirm and camera-delete events.
     */
    internal fun requestNewAllData() {
        requestViewViewModel.getListUserDeviceImage(true)
        requestViewViewModel.getTimeListForNewImgUI()
        requestViewViewModel.getSystemNotice()
        requestViewViewModel.queryDeviceListForPC()
    }

    private fun initView() {

        // One listener serves both gestures. A refresh reloads everything. Load-more asks for the
        // next page with false, and its result is appended by addAdapterData.
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestNewAllData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestViewViewModel.getListUserDeviceImage(false)
            }
        })

        initGridAdapter()
        initLinearAdapter()
        initDatePickerDialog()

    }

    /**
     * Lazy, so the adapter is built on first use in initGridAdapter, by which time selectItem,
     * declared further down, has been initialised.
     */
    private val mGridAdapter: AiCloudGridAdapter by lazy { AiCloudGridAdapter(selectedItem = selectItem) }
    lateinit var mGridDecoration: PowerfulStickyDecoration
    private fun initGridAdapter() {
        val gridLayoutManager = GridLayoutManager(context, 2)

        val decorationBuilder: PowerfulStickyDecoration.Builder =
            PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
                // The decoration groups consecutive items whose names are equal, so a new header
                // appears wherever the short-formatted day of ctimeStamp changes.
                override fun getGroupName(position: Int): String? {
                    return DateTimeUtil.getTimeFormatShort(
                        Date(
                            mGridAdapter.getItem(position).ctimeStamp
                        )
                    )
                }

                override fun getGroupView(position: Int): View? {
                    // A fresh header view is inflated for each call; the list view uses
                    // header_time2 instead of header_time.
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.header_time, null)
                    view.findViewById<TextView>(R.id.tv)
                        .text =
                        DateTimeUtil.getTimeFormatShort(
                            Date(
                                mGridAdapter.getItem(position).ctimeStamp
                            )
                        )
                    return view
                }
            })
                .setSticky(false)
                .setDivideHeight(0)
                .resetSpan(
                    mDatabind.rvGrid, gridLayoutManager
                )
        mGridDecoration = decorationBuilder.build()

        mDatabind.rvGrid.layoutManager = gridLayoutManager
        mDatabind.rvGrid.addItemDecoration(mGridDecoration)
        // If either stable ids or the animator cast throws, the exception is ignored and the
        // adapter is still attached below.
        try {
            mGridAdapter.setHasStableIds(true)
            (mDatabind.rvGrid.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
        } catch (e: Exception) {

        }
        // Set after setHasStableIds, which an adapter with observers refuses.
        mDatabind.rvGrid.adapter = mGridAdapter
        // Opens the preview at the clicked image's id; startForPreview always passes the grid's
        // data list.
        mGridAdapter.setItemClickListener {
            startForPreview(it.id)
        }
        // Called when the adapter refuses another selection; only a toast is shown.
        mGridAdapter.setOnDeleteLimitListener {
            showToast(R.string.select_phone_picture_only_eight3)
        }
        // Keeps the operation bar in step with the current selection.
        mGridAdapter.setOnSelectChange {
            operationFragment.onSelectChange(it)
        }

        // Shows the HD-limit tip; its refill button is handled by GridHdTipHandler, which is given
        // this fragment.
        mGridAdapter.setOnHdLimitListener {
            this@AiCloudFragment.context?.let { context ->
                val dialog = HdLimitTipDialog(context)
                dialog.onRefillClick = GridHdTipHandler(this@AiCloudFragment)
                fullScreenShow(dialog)
            }
        }

    }

    private val mLinearAdapter: AiCloudLinearAdapter by lazy { AiCloudLinearAdapter(selectedItem = selectItem) }
    lateinit var mLinearDecoration: PowerfulStickyDecoration
    /**
     * Same wiring as initGridAdapter, but with a plain LinearLayoutManager, so the decoration
     * builder gets no resetSpan call.
     */
    private fun initLinearAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)

        val decorationBuilder: PowerfulStickyDecoration.Builder =
            PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
                override fun getGroupName(position: Int): String? {
                    return DateTimeUtil.getTimeFormatShort(
                        Date(
                            mLinearAdapter.getItem(position).ctimeStamp
                        )
                    )
                }

                override fun getGroupView(position: Int): View? {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.header_time2, null)
                    view.findViewById<TextView>(R.id.tv)
                        .text =
                        DateTimeUtil.getTimeFormatShort(
                            Date(
                                mLinearAdapter.getItem(position).ctimeStamp
                            )
                        )
                    return view
                }
            })
                .setSticky(false)
                .setDivideHeight(0)
        mLinearDecoration = decorationBuilder.build()

        mDatabind.rvLinear.layoutManager = linearLayoutManager
        mDatabind.rvLinear.addItemDecoration(mLinearDecoration)
        try {
            mLinearAdapter.setHasStableIds(true)
            (mDatabind.rvLinear.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
        } catch (e: Exception) {

        }
        // Set after setHasStableIds, which an adapter with observers refuses.
        mDatabind.rvLinear.adapter = mLinearAdapter
        mLinearAdapter.setItemClickListener {
            startForPreview(it.id)
        }
        mLinearAdapter.setOnDeleteLimitListener {
            showToast(R.string.select_phone_picture_only_eight3)
        }
        mLinearAdapter.setOnSelectChange {
            operationFragment.onSelectChange(it)
        }

        mLinearAdapter.setOnHdLimitListener {
            this@AiCloudFragment.context?.let { context ->
                val dialog = HdLimitTipDialog(context)
                dialog.onRefillClick = LinearHdTipHandler(this@AiCloudFragment)
                fullScreenShow(dialog)
            }
        }

    }

    /**
     * Created lazily on first access, which is in initView. The listener receives both this
     * fragment and the child so that its callbacks can reach either one.
     */
    internal val operationFragment: FileOperationFragment by lazy {
        val fragment = FileOperationFragment()
        fragment.listener = AiCloudOperationListener(this@AiCloudFragment, fragment)
        fragment
    }

    /**
     * Joins the chosen tag ids with commas and drops the trailing comma: ids 3 and 7 give "3,7",
     * and no selection gives an empty string. It then reloads everything with the new tagIds.
     */
    fun showSelectTagDialog(list: List<TagBean>) {
        this.context?.let { context ->
            fullScreenShow(SelectFilterDialog(context).apply {
                this.setNewData(list.toMutableList())
                this.onConfirmClick = { selectList ->
                    val stringBuilder = StringBuilder()
                    selectList.forEach { tagBean ->
                        stringBuilder.append(tagBean.id)
                        stringBuilder.append(",")
                    }
                    if (stringBuilder.isNotEmpty())
                        stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
                    requestViewViewModel.tagIds = stringBuilder.toString()
                    requestNewAllData()
                }
            })
        }
    }

    /**
     * Both are ended because this one result handler serves both refresh and load-more responses.
     */
    private fun finishLoad() {
        mDatabind.smartRefreshLayout.finishLoadMore()
        mDatabind.smartRefreshLayout.finishRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestViewViewModel.mListDeviceImageResult.observe(this, Observer {
            finishLoad()

            // Load-more stays enabled only while the server reports more pages.
            mDatabind.smartRefreshLayout.setEnableLoadMore(it.hasMore)
            if (it.isSuccess) {
                if (it.isRefresh) {
                    setAdapterNewInstance(
                        it.listData
                    )
                } else {
                    addAdapterData(it.listData)
                }
                //设置头部上传的时间
                if (it.listData.isNotNull()) {
                    // The newest image's day, the first listed, becomes the header text and the
                    // date picker's default. "yyyy-MM-dd" splits into year, month and day, and the
                    // month is 1-based, e.g. "07" gives 7.
                    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd")
                    // data[0] is still the first item of page one after an append, so the header
                    // day changes only on a refresh.
                    val time =
                        sdf.format(mGridAdapter.data[0]?.let { image -> java.util.Date(image.ctimeStamp) })
                    time?.let {
                        mViewModel.timeText.set(it)
                        val stringArray: List<String> = it.split("-")
                        // The day is passed 1-based; initDatePickerDialog subtracts one from the
                        // month for the picker.
                        initDatePickerDialog(
                            stringArray[0].toInt(),
                            stringArray[1].toInt(),
                            stringArray[2].toInt()
                        )
                    }

                } else {
                    showToast(R.string.no_picture)
                }

            } else {
                // Error 20022 on a refresh empties both lists, which shows llEmpty, and shows
                // no_photos_yet. On a load-more it does nothing. Any other error goes to
                // showNetworkMsg.
                if (it.error.errCode == 20022) {
                    if (it.isRefresh) {
                        setAdapterNewInstance(
                            mutableListOf()
                        )
                        showToast(R.string.no_photos_yet)
                    }
                } else {
                    showNetworkMsg(it.error)
                }
            }
        })

        requestViewViewModel.mTimeListForNewImgUIResult.observe(this, Observer {
            // Cleared before parsing, so a failed request leaves dateItems empty rather than
            // holding the previous days; getCalenderPicNum reads this list.
            CurrentCameraMsg.getInstance().dateItems.clear()
            parseState(it, {
                CurrentCameraMsg.getInstance().dateItems = it.orEmpty().toMutableList()
            })
        })

        requestViewViewModel.mCycleDayResult.observe(this, Observer {
            parseState(it, {
                //隐藏提示框
                datePickerDialog.setCycleTimeClickListener(false)
                datePickerDialog.setCycleTimeVisivle(false)
                // The result is read as a Number and stored as the cycle length; a value of 7
                // shows "7day".
                CameraManageCurrentCameraMsg.getInstance().cycleDays = (it as Number).toInt()
                datePickerDialog.cycleDay.text = "${it}day"
            }, {
                showToast(it.errorMsg)
            })
        })

        requestViewViewModel.mDeleteResult.observe(this, Observer {
            parseState(it, {
                // The request removed the selected images on the server; this removes the same
                // selection locally.
                deleteFileFromRecycleView()
            }, {
                showToast(it.errorMsg)
            })
        })

        requestViewViewModel.mMarkHdResult.observe(this, Observer {
            parseState(it, {
                hdSuccess()
            }, {
                showNetworkMsg(it)
            })
        })

        // Each change set below is ignored when null or empty. Otherwise it is matched by image id
        // against mGridAdapter.data.
        changeViewModel.appointmentChangeList.observe(this, Observer {
            Timber.tag("pcdebug")
                .d("appointmentChangeList:" + Gson().toJson(it))

            if (it.isNullOrEmpty())
                return@Observer

            changeAdapterAppointment(it)
        })

        changeViewModel.tagChangeList.observe(this, Observer {

            if (it.isNullOrEmpty())
                return@Observer

            changeAdapterTag(it)

        })

        changeViewModel.aiChangeList.observe(this, Observer {

            if (it.isNullOrEmpty())
                return@Observer

            changeAdapterAiIsRight(it)

        })

        changeViewModel.hdChangeList.observe(this, Observer {
            Timber.tag("pcdebug").d("hdChangeList:" + Gson().toJson(it))

            if (it.isNullOrEmpty())
                return@Observer

            changeAdapterHd(it)

        })

        changeViewModel.deleteList.observe(this, Observer {

            if (it.isNullOrEmpty())
                return@Observer

            deleteAdapterData(it)

        })

        requestViewViewModel.mTagResult.observe(this, Observer {
            parseState(it, {
                // Each tag is marked as not an AI tag before the picker shows it.
                it?.forEach { tagBean ->
                    tagBean.aiTag = false
                }
                showSelectTagDialog(it.orEmpty())
            }, {
                showToast(it.errorMsg)
            })
        })

        requestViewViewModel.mAiCloudTagBeanResult.observe(this, Observer {
            parseState(it, {
                it.myTags.forEach { tagBean ->
                    tagBean.aiTag = false
                }
                // The filter dialog lists the cameras last stored by mCameraBeanResult.
                this.context?.let { context ->
                    filterDialog.apply {
                        fullScreenShow(filterDialog.apply {
                            setListData(
                                camera = CameraManageCurrentCameraMsg.getInstance().cameraBeanList,
                                myTag = it.myTags, adviseTag = it.adviseTags, isAiList = it.aiTags
                            )
                        })
                    }
                }
            }, {
                showToast(it.errorMsg)
            })
        })

        requestViewViewModel.mSystemNoticeResult.observe(this, Observer {
            parseState(it, {
                invokeTip(it)
            }, {
                showToast(it.errorMsg)
            })
        })

        requestViewViewModel.mCameraBeanResult.observe(this, Observer {
            parseState(it, {
                // Stored in the shared camera singleton, which the filter dialog reads its camera
                // options from.
                CameraManageCurrentCameraMsg.getInstance().cameraBeanList = it.orEmpty().toMutableList()
            }, {
                showToast(it.errorMsg)
            })
        })

    }

    /**
     * Compares every item with every change, so the cost is items times changes. Only grid data is
     * written, and the list adapter is notified as well.
     */
    private fun changeAdapterAiIsRight(changeList: HashSet<PictureAiIsRight>) {


        mGridAdapter.data.forEach { userDeviceImage ->
            changeList.forEach { changeItem ->
                if (userDeviceImage.id == changeItem.id) {
                    userDeviceImage.isRight = changeItem.isRight

                }
            }
        }
        mGridAdapter.notifyDataSetChanged()
        mLinearAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the first notice's summary, and the second's when there is one; with three notices,
     * only the first two appear. Tapping the bar opens SystemNoticeActivity with the full list.
     */
    internal fun invokeTip(list: List<SystemNoticeBean>?) {
        if (list.isNullOrEmpty()) {
            mDatabind.llTip.visibility = View.GONE
        } else {
            mDatabind.llTip.visibility = View.VISIBLE
            mDatabind.tvTip1.visibility = View.VISIBLE
            mDatabind.tvTip1.text = list[0].summary

            if (list.size > 1) {
                mDatabind.tvTip2.visibility = View.VISIBLE
                mDatabind.tvTip2.text = list[1].summary
            } else {
                mDatabind.tvTip2.visibility = View.GONE
            }

            mDatabind.llTip.setOnClickListener {
                context?.let { context -> SystemNoticeActivity.start(context, list.toMutableList()) }
            }
        }
    }

    inner class ProxyClick {

        /**
         * Acts only inside MainActivity and toggles on flOperation's visibility. Leaving edit mode
         * clears adapter edit state and resets the operation type to 0. Entering edit mode only
         * shows the bar and hides the activity's bottom bar.
         */
        fun onEditClick() {
            activity?.let { activity ->
                if (activity is MainActivity) {
                    if (mDatabind.flOperation.visibility == View.VISIBLE) {
                        mDatabind.ivEdit.setImageResource(R.drawable.icon_edit)
                        mDatabind.flOperation.visibility = View.GONE
                        setAdapterIsEdit(false)
                        activity.setIsShowBottom(true)
                        operationFragment.mViewModel.isBottomEditShow.set(false)
                        operationFragment.mViewModel.currentType.set(0)

                    } else {
                        mDatabind.ivEdit.setImageResource(R.drawable.icon_edit_exit)
                        mDatabind.flOperation.visibility = View.VISIBLE
                        activity.setIsShowBottom(false)
                        operationFragment.mViewModel.isBottomEditShow.set(true)
                    }
                }
            }
        }

        fun onChangeClick() {
            if (mCurrentType == TYPE_GRID) {
                setCurrentType(TYPE_LINEAR)
            } else {
                setCurrentType(TYPE_GRID)
            }
        }


        fun onFilterClick() {
            requestViewViewModel.getAiCloudFilterList()
        }

        /**
         * Works only when this fragment is hosted by AiCloudAndGalleryManagerFragment; otherwise
         * nothing happens.
         */
        fun selectGallery() {
            parentFragment?.let {
                if (it is AiCloudAndGalleryManagerFragment) {
                    it.selectGallery()
                }
            }
        }

        fun toAddCamera() {
            this@AiCloudFragment.context?.let { context ->
                val intent = Intent(context, AddCameraActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Copies the first visible position from the view being hidden to the view being shown. The
     * index carries over because both views show the same items in the same order.
     */
    fun setCurrentType(type: Int) {
        mCurrentType = type
        if (mCurrentType == TYPE_GRID) {
            mDatabind.rvLinear.visibility = View.GONE
            mDatabind.rvGrid.visibility = View.VISIBLE
            mDatabind.ivChange.setImageResource(R.drawable.icon_sort2)
            mDatabind.rvLinear.layoutManager?.let {
                val findFirstVisibleItemPosition =
                    (it as LinearLayoutManager).findFirstVisibleItemPosition()
                mDatabind.rvGrid.scrollToPosition(findFirstVisibleItemPosition)
            }

        } else {
            mDatabind.rvLinear.visibility = View.VISIBLE
            mDatabind.rvGrid.visibility = View.GONE
            mDatabind.ivChange.setImageResource(R.drawable.icon_sort)
            mDatabind.rvGrid.layoutManager?.let {
                val findFirstVisibleItemPosition =
                    (it as GridLayoutManager).findFirstVisibleItemPosition()
                mDatabind.rvLinear.scrollToPosition(findFirstVisibleItemPosition)
            }
        }
        mLinearAdapter.notifyDataSetChanged()
        mGridAdapter.notifyDataSetChanged()
    }

    /**
     * Appends through the grid adapter only and then redraws the list. The decoration caches are
     * cleared so that headers are grouped again with the new items.
     */
    private fun addAdapterData(listData: List<UserDeviceImage>) {
        mGridAdapter.addData(listData)

        mLinearAdapter.notifyDataSetChanged()
        mGridDecoration.clearCache()
        mLinearDecoration.clearCache()
    }

    /**
     * Gives both adapters the same list, so later changes made through mGridAdapter.data also
     * reach the list view. Null or empty input shows llEmpty.
     */
    private fun setAdapterNewInstance(listData: MutableList<UserDeviceImage>?) {

        mGridAdapter.setNewInstance(listData)

        mLinearAdapter.setNewInstance(listData)
        mGridDecoration.clearCache()
        mLinearDecoration.clearCache()

        if (listData == null || listData.isEmpty()) {
            mDatabind.llEmpty.visibility = View.VISIBLE
        } else {
            mDatabind.llEmpty.visibility = View.GONE
        }
    }

    /**
     * Scans dateItems for the first entry matching year, month and day and returns its count, or 0
     * when no entry matches.
     */
    private fun getCalenderPicNum(mYear: Int, mMonth: Int, day: Int): Int {
        var num = 0

        val dateItems = CurrentCameraMsg.getInstance().dateItems
        for (index in dateItems.indices) {
            val dateItem = dateItems[index]
            if (mMonth == dateItem.month && mYear == dateItem.year && day == dateItem.day) {
                num = dateItem.count
                break
            }
        }
        return num
    }

    private fun initDatePickerDialog(
        mYear: Int = 0, mMonth: Int = 0, day: Int = 0
    ) {
        // With the default year of 0, the picker opens on today and the cycle-day action is wired.
        // Otherwise it opens on the given day, with the month converted to the picker's 0-based
        // form.
        this.context?.let { context ->
            if (mYear == 0) {
                // The chosen cycle is sent for the current devId; the reply arrives in
                // mCycleDayResult.
                datePickerDialog.setOnCycleTimeClickListener {
                    CycleDayDialog(context).apply {
                        this.onClick = {
                            requestViewViewModel.setCycleDay(
                                CameraManageCurrentCameraMsg.getInstance().devId.toString(),
                                it.toString()
                            )
                        }
                        // The dialog is passed the stored cycleDays minus one.
                        this.show(CameraManageCurrentCameraMsg.getInstance().cycleDays - 1)
                    }
                }
                datePickerDialog.setCycleTimeVisivle(false)

                val days = ArrayList<String>()
                for (index in 1 until 31) {
                    days.add(index.toString())
                }
                val calendar = Calendar.getInstance()
                datePickerDialog.initialize(
                    listener,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH],
                    false
                )

            } else {
                datePickerDialog.initialize(
                    listener,
                    mYear,
                    mMonth - 1,
                    day,
                    false
                )
            }

        }


    }

    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Clears the shared change sets first, so the preview reports only its own edits. It sets
     * devId 0 and shareType 2 on the camera singleton before starting PictureInfoActivity with the
     * grid's list.
     */
    private fun startForPreview(id: Int) {

        MyApplication.getInstance().getAppViewModelProvider()
            .get(PictureStateViewModel::class.java).clearData()
        CameraManageCurrentCameraMsg.getInstance().setDevId(0)
        CameraManageCurrentCameraMsg.getInstance().setShareType(2)
        PictureInfoActivity.start(
            activity,
            mGridAdapter.data,
            id,
            1,
            true
        )
    }


    /**
     * This one set is handed to both adapters when they are constructed.
     */
    private val selectItem: MutableSet<UserDeviceImage> = mutableSetOf()

    /**
     * Removes from the shared list every item found in the current view's selection set. No notify
     * is sent here.
     */
    internal fun deleteFileFromRecycleView() {

        val iterator = mGridAdapter.data.iterator()
        while (iterator.hasNext()) {
            val userDeviceImage = iterator.next()
            if (adapterSelectItem.contains(userDeviceImage)) {
                iterator.remove()
            }
        }
        // Headers are worked out again for the new positions; setAdapterIsEdit redraws the lists.
        mGridDecoration.clearCache()
        mLinearDecoration.clearCache()

        setAdapterIsEdit(false)
        // Also leaves edit mode in the operation bar.
        operationFragment.cancelEditModel()
    }


    /**
     * monthOfYear is 0-based, so 1 is added, and nothing is zero-padded: monthOfYear 0 and day 5
     * end in "-1-5". The filter dialog is then shown again.
     */
    val listener =
        DatePickerDialog.OnDateSetListener { dialog, year, monthOfYear, dayOfMonth ->
            filterDialog.time = "${year}-${monthOfYear + 1}-${dayOfMonth}"
            fullScreenShow(filterDialog)
        }


    /**
     * Marks each matching image as HD by setting high_flag to 1.
     */
    private fun changeAdapterHd(changeList: HashSet<Int>) {

        mGridAdapter.data.forEach { userdeviceImage ->
            changeList.forEach { changeItem ->
                if (userdeviceImage.id == changeItem) {
                    userdeviceImage.high_flag = 1
                }
            }
        }
        mGridAdapter.notifyDataSetChanged()
        mLinearAdapter.notifyDataSetChanged()
    }

    private fun changeAdapterTag(changeList: HashSet<PictureTags>) {
        mGridAdapter.data.forEach { userDeviceImage ->
            changeList.forEach { changeItem ->
                if (userDeviceImage.id == changeItem.id) {
                    userDeviceImage.imgTags = changeItem.tags
                }
            }
        }
        mGridAdapter.notifyDataSetChanged()
        mLinearAdapter.notifyDataSetChanged()
    }

    private fun changeAdapterAppointment(changeList: HashSet<PictureState>) {
        mGridAdapter.data.forEach { userDeviceImage ->
            changeList.forEach { changeItem ->
                if (userDeviceImage.id == changeItem.id) {
                    // For fileType 3 the state goes to videoFlag; for any other type it goes to
                    // hdImgFlag.
                    if (userDeviceImage.fileType == 3) userDeviceImage.videoFlag = changeItem.hdImgFlag else userDeviceImage.hdImgFlag = changeItem.hdImgFlag
                }
            }
        }
        mGridAdapter.notifyDataSetChanged()
        mLinearAdapter.notifyDataSetChanged()
    }

    /**
     * The ids in the set are distinct, so an item matches at most once, and iterator.remove runs
     * at most once for each element.
     */
    private fun deleteAdapterData(deleteList: HashSet<Int>) {
        val iterator = mGridAdapter.data.iterator()
        while (iterator.hasNext()) {
            val userDeviceImage = iterator.next()
            deleteList.forEach { deleteItem ->
                if (userDeviceImage.id == deleteItem) {
                    iterator.remove()
                }
            }
        }
        mGridAdapter.notifyDataSetChanged()
        mLinearAdapter.notifyDataSetChanged()
        mGridDecoration.clearCache()
        mLinearDecoration.clearCache()
    }

    /**
     * Runs only when a context exists. The dialog's go button clicks tvGallery. Every selected
     * item gets hdImgFlag and videoFlag set to 1 locally, and then edit mode ends.
     */
    internal fun hdSuccess() {
        context?.let { context ->
            fullScreenShow(
                HdSuccessDialog(context).apply {
                    this.onGoClick = {
                        mDatabind.tvGallery.performClick()
                    }
                }
            )
            adapterSelectItem.forEach {
                it.hdImgFlag = 1
                it.videoFlag = 1
            }
            operationFragment.cancelEditModel()
        }
    }

    /**
     * The selection set of whichever view is showing; delete and HD handling read it.
     */
    internal val adapterSelectItem: MutableSet<UserDeviceImage>
        get() {
            return if (mCurrentType == TYPE_GRID) {
                mGridAdapter.selectItem
            } else {
                mLinearAdapter.selectItem
            }
        }


    fun showDatePickerDialog(view: View) {
        datePickerDialog.setVibrate(false)

        // The picker is limited to years 1985 through 2090.
        datePickerDialog.setYearRange(1985, 2090)
        datePickerDialog.setCloseOnSingleTapDay(false)
        // When the picker is not added, any pending instance is removed first and it is shown with
        // an empty tag. Otherwise the existing fragment is made visible again.
        if (!datePickerDialog.isAdded()) {
            childFragmentManager.beginTransaction().remove(datePickerDialog).commit()
            datePickerDialog.show(childFragmentManager, "")
        } else {
            childFragmentManager.beginTransaction().show(datePickerDialog).commit()
        }
    }

    /**
     * Set on both adapters so that switching views keeps the same mode.
     */
    fun setAdapterSelectModel(model: Int) {
        mGridAdapter.selectModel = model
        mLinearAdapter.selectModel = model
    }

    /**
     * Photo and video HD limits go to both adapters, so either view enforces them.
     */
    fun setAdapterHdLimitCount(picCount: Int, videoCount: Int) {
        mGridAdapter.setLimitHdPicCount(picCount)
        mLinearAdapter.setLimitHdPicCount(picCount)
        mGridAdapter.setLimitHdVideoCount(videoCount)
        mLinearAdapter.setLimitHdVideoCount(videoCount)
    }

    internal val adapterIsEdit: Boolean
        get() {
            return if (mCurrentType == TYPE_GRID) {
                mGridAdapter.isEdit
            } else {
                mLinearAdapter.isEdit
            }
        }

    /**
     * Both adapters change together. Leaving edit mode also resets the operation type to 0.
     */
    internal fun setAdapterIsEdit(isEdit: Boolean) {
        mGridAdapter.isEdit = isEdit
        mLinearAdapter.isEdit = isEdit
        if (!isEdit) {
            operationFragment.mViewModel.currentType.set(0)
        }
    }

    /**
     * Delivered on the main thread; only the "TAG_DELETE_CAMERA" tag reloads the data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteCamera(eventBusTag: EventBusTag) {
        if ("TAG_DELETE_CAMERA" == eventBusTag.tag) {
            requestNewAllData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears the filter, selects only this camera, and clicks the dialog's confirm button as a
     * user would.
     */
    fun selectFilterDid(bean: CameraBean) {
        filterDialog.apply {
            clean()
            cameraList = mutableListOf(bean)
            dataBinding.tvConfirm.performClick()
        }
    }

    private fun initFilterDialog() {
        this.context?.let { context ->
            filterDialog = SelectAiCloudFilterDialog(context).apply {

                // Opens an advise-tag picker pre-selected with the current picks, using the stored
                // adviseTagList. Confirm saves the picks and reopens the filter; cancel only
                // reopens it.
                this.onAdviseClick = { selectList ->
                    SelectAdviseTagDialog(context).apply {
                        setNewData(mViewModel.aiCloudFilterBean.adviseTagList)
                        setSelect(ArrayList(selectList))
                        onConfirmClick = {
                            filterDialog.adviseList = it
                            filterDialog.fullScreenShow()
                        }
                        onCancelClick = { filterDialog.fullScreenShow() }
                    }.fullScreenShow()
                }
                // Each launcher is given the context and this fragment.
                this.onMyTagClick = AiCloudTagDialogLauncher(context, this@AiCloudFragment)
                this.onAiTagClick = AiAnimaDialogLauncher(context, this@AiCloudFragment)
                this.onCameraClick = CameraDialogLauncher(context, this@AiCloudFragment)

                this.onAlbumClick = AlbumDialogLauncher(context, this@AiCloudFragment)

                //打开时间dialog
                onTimeClick = {
                    showDatePickerDialog(mDatabind.flOperation)
                }

                onConfirmClick = {
                    filterDialogConfirm()
                }
            }
        }

    }

    /** Stores the filter's options, which its sub-dialogs offer; albums are the local ones. */
    private fun setListData(camera: List<CameraBean>, myTag: List<TagBean>, adviseTag: List<TagBean>, isAiList: List<AnimaBean>) {
        mViewModel.aiCloudFilterBean.also {
            it.cameraList = camera.toMutableList()
            it.myTagList = myTag.toMutableList()
            it.adviseTagList = adviseTag.toMutableList()
            it.animaBeanList = isAiList.toMutableList()
            it.albumList = LocalDataManger.instance.findAllHxGalleryTypeOnMain().toMutableList()
        }
    }

    /**
     * Builds three comma-joined strings: AI ids from aiList, tag ids from myTagList followed by
     * adviseList, and camera devids. For example, my tag 2 and advise tag 9 give "2,9".
     */
    private fun filterDialogConfirm() {

        var cameraIds = ""
        var stringBuilder = StringBuilder()
        filterDialog.aiList.forEach {
            stringBuilder.append(it.id)
            stringBuilder.append(",")
        }
        if (stringBuilder.isNotEmpty())
            stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        val ai = stringBuilder.toString()

        var tagIds = ""
        stringBuilder = StringBuilder()
        filterDialog.myTagList.forEach {
            stringBuilder.append(it.id)
            stringBuilder.append(",")
        }
        filterDialog.adviseList.forEach {
            stringBuilder.append(it.id)
            stringBuilder.append(",")
        }
        if (stringBuilder.isNotEmpty())
            stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        tagIds = stringBuilder.toString()

        stringBuilder = StringBuilder()
        filterDialog.cameraList.forEach {
            stringBuilder.append(it.devid)
            stringBuilder.append(",")
        }
        if (stringBuilder.isNotEmpty())
            stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        cameraIds = stringBuilder.toString()

        requestViewViewModel.did = cameraIds

        requestViewViewModel.startTime = filterDialog.time
        requestViewViewModel.tagIds = tagIds
        requestViewViewModel.aniIds = ai
        requestViewViewModel.album = filterDialog.albumList.toMutableList()

        // Counts the active filters among cameras, time, tags and AI, so choosing a camera and a
        // time gives 2; albums are not counted.
        var index = 0
        if (cameraIds.isNotEmpty())
            index++
        if (filterDialog.time.isNotEmpty())
            index++
        if (tagIds.isNotEmpty())
            index++
        if (ai.isNotEmpty())
            index++
        mViewModel.filterCount.set(index)

        // Only the first page is fetched again; notices and the per-day list are left as they are.
        requestViewViewModel.getListUserDeviceImage(true)
    }
}
