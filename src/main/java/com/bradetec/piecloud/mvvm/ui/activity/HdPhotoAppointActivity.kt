/*
 * Shows a two-column grid of device images or videos that RequestHdPhotoAppointViewModel loads
 * page by page, with an isVideo flag taken from the launch intent. initView sets that flag and
 * then asks for the first page. Pull-to-refresh reloads from the start, and load-more asks for the
 * next page. Each result arrives through mListDeviceImageResult and either replaces or extends the
 * adapter data. Change lists from PictureStateViewModel then patch or remove matching items by id
 * and redraw the grid. Tapping an item stores its device in the CameraManageCurrentCameraMsg
 * singleton and opens PictureInfoActivity.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.databinding.ActivityHdPhotoAppointBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.ui.adapter.HdPhotoAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestHdPhotoAppointViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureAiIsRight
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureStateViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import timber.log.Timber
import java.util.ArrayList
import java.util.HashSet

class HdPhotoAppointActivity : BaseActivity<BaseViewModel, ActivityHdPhotoAppointBinding>() {

    companion object {
        fun start(context: Context, isVideo:Boolean) {
            val intent = Intent(context, HdPhotoAppointActivity::class.java)
            // The extra key "isVideo" must match the key read back in initView; when it is absent,
            // false is used.
            intent.putExtra("isVideo", isVideo)
            context.startActivity(intent)
        }
    }

    //使用 viewModels 获取ViewModel
    private val requestViewModel: RequestHdPhotoAppointViewModel by viewModels()

    /**
     * Fetched from MyApplication's provider instead of this activity's viewModels();
     * createObserver applies its change lists to the adapter's items.
     */
    private val changeViewModel = MyApplication.getInstance().getAppViewModelProvider().get(PictureStateViewModel::class.java)

    //创建 RecyclerView 的 adapter
    private val mAdapter by lazy { HdPhotoAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initRecycleView()
        // The flag is assigned before the first getListUserDeviceImage call so that request
        // already has it.
        requestViewModel.isVideo = intent.getBooleanExtra("isVideo", false)
        requestViewModel.getListUserDeviceImage(true)
    }


    private fun initTop(){
        val titleBar = getTitleBar()
        //设置标题
        titleBar?.setTitleText(R.string.file_list_appointmenting)
    }

    private fun initRecycleView() {
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false asks for the next page, while true in onRefresh starts again from the
                // first page.
                requestViewModel.getListUserDeviceImage(false)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestViewModel.getListUserDeviceImage(true)
            }
        })
        //初始化 recyclerView
        mDatabind.rv.init(GridLayoutManager(this, 2), mAdapter)
        // Load-more stays off until a result with hasMore set arrives, so paging cannot start
        // before the first page.
        mDatabind.smartRefreshLayout.setEnableLoadMore(false)
        // The device id and nickname go into the shared singleton before the preview opens;
        // startForPreview then sets shareType to 2.
        mAdapter.itemClickListener = {
            CameraManageCurrentCameraMsg.getInstance().devId = it.did
            CameraManageCurrentCameraMsg.getInstance().nickName = it.deviceName
            startForPreview(it.id)
        }

    }

    private fun startForPreview(id: Int) {
        CameraManageCurrentCameraMsg.getInstance().shareType = 2
        // The adapter's whole current list is passed along with the tapped item's id.
        PictureInfoActivity.start(this, mAdapter.data, id, 1, false)
    }

    //结束刷新和加载更多
    private fun finishLoad() {
        // Both indicators are stopped because the observer cannot tell whether a refresh or a
        // load-more produced the result.
        mDatabind.smartRefreshLayout.finishLoadMore()
        mDatabind.smartRefreshLayout.finishRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mListDeviceImageResult.observe(this) {
            finishLoad()
            // Paging follows each result: if a page reports hasMore false, load-more is disabled
            // until a later result reports true.
            mDatabind.smartRefreshLayout.setEnableLoadMore(it.hasMore)
            if (it.isSuccess) {
                //这里的作用是换一波数据只需要更新列表 不需要做过多操作，不用跳转页面
                if (it.isRefresh) mAdapter.setNewInstance(it.listData) else mAdapter.addData(it.listData)
            } else {
                // With error code 20022, only a refresh clears the grid and shows the message; a
                // load-more with that code changes nothing and shows nothing.
                if (it.error.errCode == 20022) {
                    if (it.isRefresh) {
                        mAdapter.setNewInstance(ArrayList())
                        showNetworkMsg(it.error)
                    }
                } else {
                    showNetworkMsg(it.error)
                }
            }
        }

        changeViewModel.appointmentChangeList.observe(this) {changeList->
            Timber.tag("hdphoto").d("appointmentChangeList:${Gson().toJson(changeList)}")
            if (changeList.isNullOrEmpty()){ return@observe }
            val list = mAdapter.data
            for (image in list) {
                for (change in changeList) {
                    if (image.id == change.id) {
                        // Items with fileType 3 get the flag in videoFlag, and all other items get
                        // it in hdImgFlag.
                        if (image.fileType == 3) image.videoFlag = change.hdImgFlag else image.hdImgFlag = change.hdImgFlag
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }

        changeViewModel.tagChangeList.observe(this) {changeList->
            if (changeList.isNullOrEmpty()){ return@observe }
            val list = mAdapter.data
            for (image in list) {
                for (change in changeList) {
                    if (image.id == change.id) {
                        // Tags are replaced wholesale by the change's tags, not merged.
                        image.imgTags = change.tags
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }

        changeViewModel.hdChangeList.observe(this){changeList->
            Timber.tag("hdphoto").d("hdChangeList:${Gson().toJson(changeList)}")
            if (changeList.isNullOrEmpty()){ return@observe }
            val list = mAdapter.data
            for (image in list) {
                for (change in changeList) {
                    // These change entries are strings and are compared to the numeric id after
                    // toInt().
                    if (image.id == change.toInt()) {
                        // The flag is only ever set to 1 here and is never cleared by this
                        // observer.
                        image.high_flag = 1
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        changeViewModel.deleteList.observe(this) { changeList ->
            if (changeList.isNullOrEmpty()){ return@observe }
            val list = mAdapter.data
            // An explicit iterator is used so items can be removed from the adapter's list while
            // it is being walked.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val image = iterator.next()
                for (delete in changeList) {
                    if (image.id == delete.toInt()) {
                        iterator.remove()
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }

        changeViewModel.aiChangeList.observe(this) {
            // A null value is skipped as well as an empty set.
            if (it != null) {
                if (it.isEmpty()) return@observe
                changeAdapterAiIsRight(it)
            }
        }
    }

    /**
     * Each item is compared with every change, so the cost grows as items times changes; items
     * with no matching id keep their isRight.
     */
    private fun changeAdapterAiIsRight(changeList: HashSet<PictureAiIsRight>) {
        val list = mAdapter.data
        for (image in list) {
            for (change in changeList) {
                if (image.id == change.id) {
                    image.isRight = change.isRight
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun layoutId(): Int {
        return R.layout.activity_hd_photo_appoint
    }
}
