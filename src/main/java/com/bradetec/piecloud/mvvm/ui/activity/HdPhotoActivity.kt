/*
 * Shows a paged two-column grid of device images or videos, loading pages through
 * RequestHdPhotoViewModel with pull-to-refresh and load-more. The start helper passes the isVideo
 * and title extras, and initView copies isVideo into the request view model before the first
 * refresh request. createObserver sends each list result to the adapter. It also patches items
 * already loaded from change sets published on an application-wide PictureStateViewModel. Tapping
 * an item stores its device id and nickname in the CameraManageCurrentCameraMsg singleton before
 * the preview opens.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.databinding.ActivityHdPhotoBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.ui.adapter.HdPhotoAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestHdPhotoViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureAiIsRight
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureStateViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import timber.log.Timber

class HdPhotoActivity : BaseActivity<BaseViewModel, ActivityHdPhotoBinding>() {
    companion object {
        /**
         * The extra keys "isVideo" and "title" must match the ones read in initView and initTop.
         */
        fun start(context: Context, isVideo: Boolean, title: String) {
            val intent = Intent(context, HdPhotoActivity::class.java)
            intent.putExtra("isVideo", isVideo)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private val requestViewModel: RequestHdPhotoViewModel by viewModels()
    /**
     * Taken from the application's view model provider rather than the activity's, so this
     * instance and its LiveData are not tied to this activity's lifetime.
     */
    private val changeViewModel: PictureStateViewModel =
        (MyApplication.getInstance().getAppViewModelProvider()[PictureStateViewModel::class.java])
    private val mAdapter: HdPhotoAdapter by lazy { HdPhotoAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initRecycleView()
        // Assigned before getListUserDeviceImage(true) so the view model already holds the flag
        // when the first page is requested; a missing extra defaults to false.
        requestViewModel.isVideo = intent.getBooleanExtra("isVideo", false)
        // true marks a refresh, whose result replaces the adapter contents in the observer instead
        // of being appended.
        requestViewModel.getListUserDeviceImage(true)
    }

    private fun initTop() {
        getTitleBar()?.let { titleBar ->
            titleBar.setTitleText(intent.getStringExtra("title"))
            titleBar.ivTitleRight.visibility = View.VISIBLE
            titleBar.ivTitleRight.setImageResource(R.drawable.nav_icon_reservation)
            titleBar.ivTitleRight.setOnClickListener {
                // The appointment screen gets the same isVideo flag that this list was loaded
                // with.
                HdPhotoAppointActivity.start(titleBar.context, requestViewModel.isVideo)
            }
        }
    }

    private fun initRecycleView() {
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false asks for the next page; the observer appends that result to the existing
                // items.
                requestViewModel.getListUserDeviceImage(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestViewModel.getListUserDeviceImage(true)
            }
        })
        mDatabind.rv.init(
            GridLayoutManager(this, 2),
            mAdapter
        )
        // Load-more stays disabled until a result reports hasMore, because the observer re-enables
        // it from listState.hasMore.
        mDatabind.smartRefreshLayout.setEnableLoadMore(false)
        mAdapter.itemClickListener = {
            CameraManageCurrentCameraMsg.getInstance().setDevId(it.did)
            CameraManageCurrentCameraMsg.getInstance().setNickName(it.deviceName)
            startForPreview(it.id)
        }
    }

    private fun startForPreview(id: Int) {
        // Share type 2 is set on the singleton before the preview starts; the preview receives the
        // whole adapter list plus the tapped item's id.
        CameraManageCurrentCameraMsg.getInstance().setShareType(2)
        PictureInfoActivity.start(
            this, mAdapter.data, id, 1, false
        )
    }

    /**
     * Both are finished because one observer handles refresh and load-more results, and the layout
     * may be in either state.
     */
    private fun finishLoad() {
        mDatabind.smartRefreshLayout.finishLoadMore()
        mDatabind.smartRefreshLayout.finishRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mListDeviceImageResult.observe(this) { listState ->
            finishLoad()
            // hasMore is applied on every result, failures included.
            mDatabind.smartRefreshLayout.setEnableLoadMore(listState.hasMore)
            if (listState.isSuccess) {
                if (listState.isRefresh) {
                    mAdapter.setNewInstance(listState.listData)
                } else {
                    mAdapter.addData(listState.listData)
                }
            } else {
                // Error 20022 on a refresh clears the grid and shows the message, while 20022 on
                // load-more is ignored; any other error shows the message and leaves the list
                // unchanged.
                if (listState.error.errCode == 20022) {
                    if (listState.isRefresh) {
                        mAdapter.setNewInstance(ArrayList())
                        showNetworkMsg(listState.error)
                    }
                } else {
                    showNetworkMsg(listState.error)
                }
            }
        }
        changeViewModel.appointmentChangeList.observe(this) {
            Timber.tag("tracer").d("appointmentChangeList:${Gson().toJson(it)}")
            if(it.isNullOrEmpty()) {
                return@observe
            }
            // Every loaded item is matched by id against every change entry. For example, an image
            // with id 7 and fileType 3 meeting state {id 7, hdImgFlag 1} gets videoFlag = 1; any
            // other file type gets hdImgFlag instead.
            for (image in mAdapter.data) {
                for (state in it) {
                    if (image.id == state.id) {
                        if (image.fileType == 3) image.videoFlag = state.hdImgFlag else image.hdImgFlag = state.hdImgFlag
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        changeViewModel.tagChangeList.observe(this) {
            if(it.isNullOrEmpty()) {
                return@observe
            }
            for (image in mAdapter.data) {
                for (tags in it) {
                    if (image.id == tags.id) {
                        // The matching item's tag list is replaced outright, not merged.
                        image.imgTags = tags.tags
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        changeViewModel.hdChangeList.observe(this) {
            Timber.tag("tracer").d("hdChangeList:${Gson().toJson(it)}")
            if(it.isNullOrEmpty()) {
                return@observe
            }
            for (image in mAdapter.data) {
                for (hdId in it) {
                    // Each id is converted with toInt() before comparing, and matching items are
                    // marked with high_flag = 1.
                    if (image.id == hdId.toInt()) {
                        image.high_flag = 1
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        changeViewModel.deleteList.observe(this) {
            if(it.isNullOrEmpty()) {
                return@observe
            }
            // An explicit iterator lets matching items be removed while traversing the adapter's
            // list without a ConcurrentModificationException.
            val iterator = mAdapter.data.iterator()
            while (iterator.hasNext()) {
                val image = iterator.next()
                for (deletedId in it) {
                    if (image.id == deletedId.toInt()) {
                        iterator.remove()
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        changeViewModel.aiChangeList.observe(this) {
            if(it.isNullOrEmpty()) {
                return@observe
            }
            changeAdapterAiIsRight(it)
        }
    }

    /**
     * Uses the same id matching as the other observers, copying isRight() onto each loaded image
     * found in the set, then redrawing the whole grid.
     */
    private fun changeAdapterAiIsRight(changeList: HashSet<PictureAiIsRight>) {
        for (image in mAdapter.data) {
            for (pictureAiIsRight in changeList) {
                if (image.id == pictureAiIsRight.id) {
                    image.setIsRight(pictureAiIsRight.isRight())
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun layoutId(): Int = R.layout.activity_hd_photo
}
