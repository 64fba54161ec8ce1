/*
 * Shows the camera home list and the dialogs around it. RequestCameraViewModel fetches the device
 * list, the server maintenance window, share tips, the share notice count, the app version and the
 * free plan, and createObserver handles each result. Camera rows go into
 * CameraViewModel.allCameraList; getCameraListData filters them by currentCameraType and emits
 * them through mAdapterData to CameraAdapter2. Row callbacks store the chosen CameraBean in the
 * CameraManageCurrentCameraMsg singleton before opening a screen, so those screens read the camera
 * from there. Data is requested again on resume, on pull-to-refresh and when the fragment is shown
 * again, and EventBus stays registered from initView until onDestroy.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Browser
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.AddCameraActivity
import com.bradetec.piecloud.activity.CameraLoginServerSettingActivity
import com.bradetec.piecloud.activity.CustomScanActivity
import com.bradetec.piecloud.activity.DeviceDailyReportDetailActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.activity.SettingCameraLocationActivity
import com.bradetec.piecloud.customview.AppNewVersionDialog
import com.bradetec.piecloud.customview.CameraShareSendApplyDialog
import com.bradetec.piecloud.customview.CommonDialog
import com.bradetec.piecloud.customview.UnlimitedDataPlanDialog
import com.bradetec.piecloud.databinding.FragmentCameraBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.EventBusTag
import com.bradetec.piecloud.mvvm.app.ext.adapterShow
import com.bradetec.piecloud.mvvm.app.ext.apply
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.repository.local.LocalDataManger
import com.bradetec.piecloud.mvvm.ui.activity.AddCameraSelectTypeActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraCloudFileActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareNotificationActivity
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity
import com.bradetec.piecloud.mvvm.ui.adapter.CameraAdapter2
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraViewModel
import com.bradetec.piecloud.util.AppManager
import com.bradetec.piecloud.util.BarUtils
import com.bradetec.piecloud.util.RequestPermissionsUtils
import com.bradetec.piecloud.util.ErrorMsg

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.putExtras

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class CameraFragment : BaseFragment<CameraViewModel, FragmentCameraBinding>() {

    override fun layoutId() = R.layout.fragment_camera

    /**
     * Scoped to this fragment by viewModels(). It only sends requests and exposes their results,
     * while mViewModel holds the list and tab state that the layout binds to.
     */
    private val requestCameraViewModel : RequestCameraViewModel by viewModels()
    /**
     * Created once and kept for the fragment's lifetime. Each mAdapterData emission swaps its data
     * through setNewInstance, and the server update header is added to and removed from this same
     * instance.
     */
    private val mAdapter: CameraAdapter2 by lazy {
        CameraAdapter2()
    }

    /** 打开指定的 Activity，并带上参数 */
    private inline fun <reified T : Activity> jump(vararg params: Pair<String, Any?>) {
        activity?.let {
            it.startActivity(Intent(it, T::class.java).putExtras(*params))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be paired with the unregister in onDestroy. Both @Subscribe methods receive every
        // EventBusTag posted while this instance is registered.
        EventBus.getDefault().register(this)
        // The layout's click bindings call into this ProxyClick instance, so it must be set before
        // the user can tap anything.
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        initTop()
        // Calls the private no-argument overload below, not this override.
        initView()
        initListViewClickListener()
        // Pull-to-refresh runs the same four requests as onResume. The spinner is stopped by
        // finishRefresh(0) in the camera list and balance observers.
        mDatabind.smartRefreshLayout.setOnRefreshListener { requestData() }
        // The version check and free plan notice run once per view creation, unlike requestData,
        // which repeats on every resume.
        requestCameraViewModel.getVersionControl()
        requestCameraViewModel.getFreePlanNoti()
    }

    private fun initTop(){
        activity?.let {
            if (it is MainActivity) {
                it.titleBar2.isVisible = false
            }
        }
        // Top padding equal to the status bar height keeps the content below the bar. initTop runs
        // again when the fragment is unhidden, because the title bar may have been shown by
        // another page.
        mDatabind.ll.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
    }

    private fun initView(){
        // 2 is the same value selectCamera sets, so the view opens on the camera tab. The server
        // list fills allCameraList later, in the mCameraBeanResult observer.
        mViewModel.currentCameraType.set(2)
        mViewModel.getCameraListData(mViewModel.currentCameraType.get())
    }

    /**
     * The four requests are independent, and each answer arrives in its own observer in
     * createObserver with no fixed order among them.
     */
    private fun requestData(){
        requestCameraViewModel.queryDeviceListForPC()
        requestCameraViewModel.queryServerUpdateTime()
        requestCameraViewModel.shareCameraTip()
        requestCameraViewModel.getShareNotify()
    }

    private fun initListViewClickListener(){
        mDatabind.smartRefreshLayout.setEnableLoadMore(false)   // 不需要加载更多
        mDatabind.rv.init(mAdapter)
        mAdapter.apply {
            // A shareType of 2 opens the settings screen. Any other value offers to leave the
            // share instead.
            moreClick = {
                if (it.shareType == 2) {
                    toCameraSettingList(it)
                } else {
                    // 退出分享
                    showQuitShareCameraDialog(it)
                }
            }
            // CameraShareActivity gets no extras, so the camera must be stored in the singleton
            // first.
            toShareClick = {
                CameraManageCurrentCameraMsg.getInstance().apply(it)
                jump<CameraShareActivity>()
            }
            toDataPlanClick = {
                CameraManageCurrentCameraMsg.getInstance().apply(it)
                activity?.also {
                    DataPlanSubActivity.start(it)
                }
            }
            // Marks the notice read on the server by its id, sets the local read state to 2, and
            // redraws every row so the change shows without a reload. If subNoti is null, the id
            // string passed is the text "null".
            onOkClick = {
                requestCameraViewModel.readShareCameraTip(it.subNoti?.id.toString())
                it.subNoti?.setRead(2)
                mAdapter.notifyDataSetChanged()
            }
            // Same read marking as onOkClick, followed by opening the data plan page for this
            // camera.
            onChangeClick = {
                requestCameraViewModel.readShareCameraTip(it.subNoti?.id.toString())
                it.subNoti?.setRead(2)
                mAdapter.notifyDataSetChanged()
                CameraManageCurrentCameraMsg.getInstance().apply(it)
                activity?.also {
                    DataPlanSubActivity.start(it)
                }
            }
            onContactCustomerClick = {
            }
            // The local mark and redraw always happen. The server call is made only when subNoti
            // is present.
            onCloseFreeTipClick = {
                it.subNoti?.setRead(2) // 标记为已读，不再显示顶部的限时免费提示
                mAdapter.notifyDataSetChanged()
                it.subNoti?.also {
                    // 后台打标
                    requestCameraViewModel.readShareCameraTip(it.id.toString())
                }
            }
            onSetMaoClick = {
                CameraManageCurrentCameraMsg.getInstance().apply(it)
                activity?.also { act ->
                    val googleAPI = GoogleApiAvailability.getInstance()
                    // The map location screen is opened only when Google Play services report
                    // SUCCESS. A user-resolvable error shows the Play services dialog with request
                    // code 9000; any other error is only logged.
                    val result = googleAPI.isGooglePlayServicesAvailable(act)
                    if (result != ConnectionResult.SUCCESS) {
                        if (googleAPI.isUserResolvableError(result)) {
                            googleAPI.getErrorDialog(act, result, 9000).show()
                        } else {
                            Timber.tag("norrarix").d("This device is not supported.")
                        }
                    } else {
                        val intent = Intent(act, SettingCameraLocationActivity::class.java)
                        var bundle = Bundle()
                        // Coordinates travel as strings: xvalue is sent as latitude and yvalue as
                        // longitude. did and fid go as ints.
                        bundle.putString("latitude", it.xvalue.toString())
                        bundle.putString("longitude", it.yvalue.toString())
                        bundle.putInt("did", it.devid)
                        bundle.putInt("fid", it.fid)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
            // The label lets return@setOnGetPictureClick leave only this click lambda.
            onGetPictureClick = setOnGetPictureClick@{ it, view ->
                // 远程拍照
                var isRealTimeModel = it.info?.let {
                    (it.remoteControlflag == 0 && it.remoteControlvalue == "0000")
                }

                // isRealTimeModel is null only when the row has no info, and then the click does
                // nothing. Otherwise it is true when remoteControlflag is 0 and remoteControlvalue
                // is "0000", and it decides which dialog is shown.
                if (isRealTimeModel != null) {
                    // The tag holds the elapsedRealtime of the last successful remote photo,
                    // stamped in the mGetPictureResult observer. A view with no tag has no
                    // cooldown.
                    if (view.tag != null) {
                        if (view.tag == null){
                            showToast(R.string.camera_takephoto_30)
                            return@setOnGetPictureClick
                        } else {
                            val currentTimeMillis = SystemClock.elapsedRealtime()
                            val time = view.tag as Long
                            // A 30 second cooldown: with a tag of 100000 and a current time of
                            // 125000, the difference of 25000 is below 30000, so a toast is shown
                            // and the click stops. At 130000 the click passes. elapsedRealtime is
                            // not affected by wall-clock changes.
                            if (currentTimeMillis - time < 30 * 1000) {
                                showToast(R.string.camera_takephoto_30)
                                return@setOnGetPictureClick
                            }
                        }
                    }

                    // 弹窗，询问是否拍摄照片
                    showTakePhotoDialog(isRealTimeModel, it.info!!.did, view)
                }
            }
            // When isCloseShareCamera is true, the click is ignored.
            onFileListClick = {
                if (!it.isCloseShareCamera){
                    toCameraPicture(it)
                }
            }
            // Besides storing the camera, passes did and nickName as extras.
            onCameraStatusClick = {
                CameraManageCurrentCameraMsg.getInstance().apply(it)
                jump<DeviceDailyReportDetailActivity>(
                    "did" to it.devid,
                    "nickName" to it.pointname
                )
            }
        }
    }

    /**
     * 是否弹出退出分享确认窗
     */
    private fun showQuitShareCameraDialog(item: CameraBean){
        context?.also {
            val commonDialog = CommonDialog(it)
            // The XXX placeholder in the string resource is replaced by the camera's pointname.
            commonDialog.creteDialog(getString(R.string.s_quit_share_tip).replace("XXX",item.pointname))
            commonDialog.setPositiveOnClickListener(R.string.public_ok) { commonDialog, sure ->
                requestCameraViewModel.outGroupShare(item)
            }
            commonDialog.setNegativeOnClickListener(R.string.public_cancel, null)
            commonDialog.showTipDialog()
        }
    }

    // 跳至云视频列表
    private fun toCameraPicture(item: CameraBean?){
        // A null item does nothing.
        item?.also {
            CameraManageCurrentCameraMsg.getInstance().apply(it)
            jump<CameraCloudFileActivity>()
        }
    }

    // 跳转至设置摄像头界面
    private fun toCameraSettingList(item: CameraBean?){
        item?.also {
            CameraManageCurrentCameraMsg.getInstance().apply(it)
            var bundle = Bundle()
            bundle.putInt("pictureNum", it.photoNum)
            var intent = Intent(activity, CameraLoginServerSettingActivity::class.java)
            intent.putExtras(bundle)
            // Request code 6. onActivityResult does not branch on it, but
            // IntentIntegrator.parseActivityResult returns null for codes that are not its own, so
            // such results take the else branch.
            startActivityForResult(intent, 6)
        }
    }

    override fun createObserver() {
        // Only the first entry's info is read. A null or empty result leaves the header as it was.
        requestCameraViewModel.mQueryServerUpdateTimeResult.observe(this){
            parseState(it,{
                if (it != null && it.isNotNull()) {
                    invokeServerUpdateHead(it[0].info)
                }
            })
        }

        // On success the integral is stored on the adapter and the device list is queried again.
        // On failure a toast is shown and the refresh spinner stops.
        requestCameraViewModel.mQueryBalanceResult.observe(this){
            parseState(it,{
                it?.also {
                    mAdapter.integral = it.integral
                }
                requestCameraViewModel.queryDeviceListForPC()
            },{
                showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
                mDatabind.smartRefreshLayout.finishRefresh(0)
            })
        }

        requestCameraViewModel.mCameraBeanResult.observe(this) {
            parseState(it,{
                // Own cameras (shareType 0 or 2) take the own-row layout, shared ones (1) the share row.
                it?.forEach {
                    // itemType picks the row layout: 2 when isSelfCamera is true, otherwise 1.
                    it.itemType = if (it.isSelfCamera) 2 else 1
                }
                mDatabind.smartRefreshLayout.finishRefresh(0)
                // The local store is updated against the new list before the view model gets it.
                // getCameraListData then re-filters for the current tab.
                LocalDataManger.instance.updateCameraIsExist(it) // 更新摄像头是否存在
                LocalDataManger.instance.deleteInvalidCamera(it) // 本地处理失效摄像头删除
                mViewModel.allCameraList.value = it
                mViewModel.getCameraListData(mViewModel.currentCameraType.get())
            }, {
                // Code 20023 is handled as an empty list: local cameras are reconciled against an
                // empty list and the tab is cleared. Any other code shows a toast and keeps the
                // old list.
                if (it.errCode == 20023) {
                    // 服务器返回没有摄像头了
                    LocalDataManger.instance.deleteInvalidCamera(ArrayList<CameraBean>()) // 本地处理失效摄像头删除
                    mViewModel.allCameraList.value = ArrayList<CameraBean>()
                    mViewModel.getCameraListData(mViewModel.currentCameraType.get())
                } else {
                    showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
                }
                mDatabind.smartRefreshLayout.finishRefresh(0)
            })
        }

        // showTip and showNoTipDid are static on CameraAdapter2. On each new list, a non-zero
        // showTip is reset to 0; otherwise showNoTipDid is cleared.
        mViewModel.mAdapterData.observe(this) {
            if (CameraAdapter2.showTip != 0){
                CameraAdapter2.showTip = 0
            } else {
                CameraAdapter2.showNoTipDid = 0
            }
            mAdapter.setNewInstance(it)
        }

        // The app-wide refresh event reloads only the device list, not the other three requests.
        eventViewModel.refreshDeviceEvent.observeInFragment(this, Observer {
            requestCameraViewModel.queryDeviceListForPC()
        })

        requestCameraViewModel.mQuitShareResult.observe(this) {
            parseState(it, {
                showToast(getString(R.string.s_quit_share_success))
                requestCameraViewModel.queryDeviceListForPC()
            }, {
                showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
            })
        }

        // Shows one dialog per tip, so several can stack. Pressing OK on a dialog marks that tip
        // read by its id. No dialogs appear when the fragment has no context.
        requestCameraViewModel.mShareCameraTip.observe(this){
            if (it.isNotEmpty()) {
                it.forEach {
                    val commonDialog = context?.let { ctx -> CommonDialog(ctx) }
                    commonDialog?.creteDialog(it.info)
                    commonDialog?.setNegativeOnClickListener(R.string.public_ok) { dialog, which ->
                        requestCameraViewModel.readShareCameraTip(it.id.toString())
                    }
                    commonDialog?.showTipDialog()
                }
            }
        }

        // A successful scan lookup shows the apply dialog. The message typed there is sent through
        // sendScanApply, and its result arrives in msSendScanApplyResult.
        requestCameraViewModel.mAddShareCameraResult.observe(this) {
            parseState(it,{
                it?.also { resp ->
                    context?.also {
                        CameraShareSendApplyDialog(it, resp) { message ->
                            requestCameraViewModel.sendScanApply(message, resp)
                        }.adapterShow()
                    }
                }
            },{
                showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
            })
        }

        requestCameraViewModel.msSendScanApplyResult.observe(this) {
            parseState(it, {
                showToast(R.string.addcamera_addshare_tip)
            }, {
                showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
            })
        }

        // Drives the notification badge. An error resets it to 0 as well as showing a toast.
        requestCameraViewModel.mCameraShareNotifyResult.observe(this) {
            parseState(it,{
                it?.also {
                    mViewModel.notifyCount.set(it.total)
                }
            },{
                mViewModel.notifyCount.set(0)
                showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
            })
        }

        // Opens the returned URL in an external browser. EXTRA_APPLICATION_ID with this package
        // name lets the browser reuse one window for this app. A null or empty URL does nothing.
        requestCameraViewModel.mGetMallUrlResult.observe(this) {
            parseState(it,{
                if (!TextUtils.isEmpty(it)) {
                    val uri: Uri = Uri.parse(it)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, context?.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }, {
                showNetworkMsg(it)
            })
        }

       // A forceStatus of 3 shows nothing. A value of 2 passes false as the dialog's second
       // argument, and any other value passes true. The first callback reveals llUpdateTip, and
       // the second opens the store page through toUpdate.
       requestCameraViewModel.mAppVersionResult.observe(this) {
           parseState(it,{
               it?.also { versionBean ->
                   if (versionBean.forceStatus != 3) {
                       context?.also {
                           AppNewVersionDialog(it, versionBean.forceStatus != 2, versionBean.info, {
                               mDatabind.llUpdateTip.isVisible = true
                           }, {
                               // 跳应用市场
                               mDatabind.click?.toUpdate()
                           }).fullScreenShow()
                       }
                   }
               }
           })
       }

        // The dialog shows only when the current time in milliseconds lies within
        // startTime..expireTime, both ends included. For example, with a range of 1000..5000,
        // times of 1000 and 5000 both show it, while 5001 does not.
        requestCameraViewModel.mFreePlanNotiResult.observe(this) {
            parseState(it,{
                it?.also { bean ->
                    var currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis in bean.startTime..bean.expireTime) {
                        // 当前时间处于可弹窗的时间段内
                        context?.also {
                            UnlimitedDataPlanDialog(it, bean).fullScreenShow()
                        }
                    }
                }
            })
        }

        // The result value is the View that was passed to getPicture. Stamping its tag starts the
        // 30 second cooldown checked in onGetPictureClick.
        requestCameraViewModel.mGetPictureResult.observe(this) {
            parseState(it,{
                it.tag = SystemClock.elapsedRealtime()
                showToast(R.string.public_success)
            },{
                showNetworkMsg(it)
            })
        }

    }

    /**
     * 显示"远程获取照片"的询问是否进行远程拍摄照片的弹窗
     */
    private fun showTakePhotoDialog(isRealTimeModel: Boolean, did: Int, view: View){
        // In real-time mode, the dialog asks for confirmation and then requests the photo.
        // Otherwise it only explains the mode, with a single back button and no request.
        val commonDialog = CommonDialog(context)
        if (isRealTimeModel) {
            commonDialog.creteDialog(R.string.cameras_setting_online)
            commonDialog.setPositiveOnClickListener(R.string.public_ok) { commonDialog, which ->
                // 进行远程拍照
                requestCameraViewModel.getPicture(did, view)
            }
            commonDialog.setNegativeOnClickListener(R.string.public_cancel, null)
            commonDialog.showTipDialog()
        } else {
            commonDialog.creteDialog(R.string.cameras_setting_realtimemode)
            commonDialog.setPositiveOnClickListener(R.string.public_back, null)
            commonDialog.showTipDialog()
        }
    }

    /** 服务器更新提示头部 */
   private val serverUpdateView: View by lazy {
        // Inflated once with no parent so that addHeaderView and removeHeaderView always get the
        // same instance.
        layoutInflater.inflate(R.layout.head_view_camera_home_server_update, null)
    }

    /** 显示/清除服务器更新提示 */
    private fun invokeServerUpdateHead(info: String?){
        if (TextUtils.isEmpty(info)) {
            if (mAdapter.headerLayoutCount > 0) {
                mAdapter.removeHeaderView(serverUpdateView)
            }
        } else {
            try {
                // 逗号分隔的开始和结束时间（毫秒）
                val times = info!!.split(",".toRegex()).toTypedArray()

                // Formats in the device's default time zone and locale.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val start = times[0].toLong()
                val end = times[1].toLong()
                // An end time already in the past removes the header. For example, with an end of
                // 5000 and a current time of 6000, the header is removed and the method returns
                // before formatting.
                if (end < System.currentTimeMillis()) {
                    if (mAdapter.headerLayoutCount > 0) {
                        mAdapter.removeHeaderView(serverUpdateView)
                    }
                    Timber.tag("norrarix").d("invokeServerUpdateHead: 时间过了，不显示")
                    return
                }
                val startTime = simpleDateFormat.format(start)
                val endTime = simpleDateFormat.format(end)
                val tip = (getString(R.string.server_update_tip_1).replace("XXX", startTime)
                        + getString(R.string.server_update_tip_2).replace("XXX", endTime))
                // The header is added only when none is present. Its text is updated on every
                // call.
                if (mAdapter.headerLayoutCount == 0) {
                    mAdapter.addHeaderView(serverUpdateView)
                }
                serverUpdateView.findViewById<TextView>(R.id.tv).text = tip
            } catch (e: Exception) {
                e.printStackTrace()
                if (mAdapter.headerLayoutCount > 0) {
                    mAdapter.removeHeaderView(serverUpdateView)
                }
            }
        }
    }

    /** 从相册识别到的二维码信息进行扫码添加共享摄像头 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCodeFormGallery(eventBusTag: EventBusTag) {
        // While AddCameraSelectTypeActivity is on the AppManager stack, the gallery code is not
        // handled here. Otherwise it is sent to scanCode, the same path as a camera scan.
        if ("TAG_GET_CODE_FROM_GALLERY" == eventBusTag.tag) {
            // 判定是否正在处于添加摄像头的界面
            if (AppManager.getAppManager().contains(AddCameraSelectTypeActivity::class.java)) {
                return
            }
            requestCameraViewModel.scanCode(eventBusTag.`object`.toString())
        }
        // Logs every event received, not only those with the matching tag.
        Timber.tag("norrarix").d("eeeeeeee:"+Gson().toJson(eventBusTag))
    }

    /* 添加摄像头成功后重新查询免费套餐提示 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDeviceList(eventBusTag: EventBusTag) {
        // Both subscribers receive every EventBusTag, and each one filters by its own tag string.
        if ("TAG_ADD_CAMERA_SUCCESS" == eventBusTag.tag) {
            requestCameraViewModel.getFreePlanNoti()
        }
    }

    /**
     * 处理扫码结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data returns before parsing, so no error toast is shown.
        if (data == null) {
            return
        }
        try {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                // A scanner result with no contents shows the QR error toast. Contents are passed
                // to scanCode, whose answer arrives in mAddShareCameraResult.
                if (result.contents == null) {
                    showToast(R.string.addcameras_qrerr)
                } else {
                    Timber.tag("norrarix").d("获取到的二维码为11111111111111:" + result.contents)
                    requestCameraViewModel.scanCode(result.contents)
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is also the first load, since initView does not call requestData.
        requestData()
    }

    /**
     * 重新显示时刷新数据
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden already holds the new value once super has run, so it matches the hidden
        // parameter.
        if (!isHidden) {
            requestData()
            initTop()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    inner class ProxyClick{
        fun toAddCamera(){
            jump<AddCameraActivity>()
        }

        fun toAddShareCamera(){
            activity?.also {
                RequestPermissionsUtils.requestCameraPermissions(it){
                    // forSupportFragment sends the scan result to this fragment's
                    // onActivityResult. The scan starts only in the callback of the camera
                    // permission request.
                    IntentIntegrator.forSupportFragment(this@CameraFragment)
                        .setOrientationLocked(false)
                        .setPrompt("")
                        .addExtra("pic", true)
                        .setCaptureActivity(CustomScanActivity::class.java)
                        .initiateScan()
                }
            }

        }

        fun toUpdate() {
            context?.let { ctx ->
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Opens the store details page for this app's package through the market
                    // scheme, in a new task.
                    data = Uri.parse("market://details?id=" + ctx.packageName)
                })
            }
        }

        fun closeUpdateTip(){
            mDatabind.llUpdateTip.isVisible = false
        }

        /**
         * Switching tabs re-filters the list already held in the view model, with no network
         * request. The selected tab label is enlarged to 20dp and the other set to 16dp.
         */
        fun selectCamera(){
            mViewModel.currentCameraType.set(2)
            mViewModel.getCameraListData(mViewModel.currentCameraType.get())
            mDatabind.tvCamera.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            mDatabind.tvWatchParty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        }

        fun selectWatchParty(){
            // 3 is the watch-party tab value. It mirrors selectCamera, with the label sizes
            // swapped.
            mViewModel.currentCameraType.set(3)
            mViewModel.getCameraListData(mViewModel.currentCameraType.get())
            mDatabind.tvWatchParty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            mDatabind.tvCamera.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        }

        fun hideAD(){
            mDatabind.rlTip.isVisible = false
        }

        fun toMail(){
            requestCameraViewModel.getMallUrl()
        }

        fun toNotification(){
            jump<CameraShareNotificationActivity>()
        }

        fun toContactCustomer(){
        }
    }
}
