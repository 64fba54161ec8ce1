/*
 * Backs the cameras tab with one request per action and one LiveData per action. The camera list,
 * notices, share notifications, version check and free-plan notice load without a dialog. Actions
 * the user starts, such as quitting a share, scanning, applying, opening the mall or taking a
 * photo, pass true so a loading dialog shows. Sharing by QR code takes two steps: scanCode posts a
 * CameraScanResp, and sendScanApply reuses its did and groupNum.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.mvvm.data.model.bean.AppVersionBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraScanResp
import com.bradetec.piecloud.mvvm.data.model.bean.FreePlanNotiBean
import com.bradetec.piecloud.mvvm.data.model.bean.QueryBalance
import com.bradetec.piecloud.mvvm.data.model.bean.ShareNotifyBean
import com.bradetec.piecloud.mvvm.data.repository.request.httpRequestCoroutine
import com.bradetec.piecloud.util.Constant
import com.bradetec.piecloud.util.DateUtil
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.deviceService
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.demo.app.network.transactionService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/** The cameras tab: cameras, notices and offers, sharing by QR code, remote photos. */
class RequestCameraViewModel : BaseViewModel() {

    val mCameraBeanResult = MutableLiveData<ResultState<MutableList<CameraBean>?>>()
    val mQueryServerUpdateTimeResult = MutableLiveData<ResultState<List<QueryNotiByTypeBean>?>>()
    val mQueryBalanceResult = MutableLiveData<ResultState<QueryBalance?>>()
    val mQuitShareResult = MutableLiveData<ResultState<Any?>>()
    /**
     * Holds the tip list itself, not a ResultState, because shareCameraTip posts only from its
     * success callback.
     */
    val mShareCameraTip = MutableLiveData<List<QueryNotiByTypeBean>>()
    val mAddShareCameraResult = MutableLiveData<ResultState<CameraScanResp?>>()
    val msSendScanApplyResult = MutableLiveData<ResultState<Any?>>()
    val mCameraShareNotifyResult = MutableLiveData<ResultState<ShareNotifyBean?>>()
    val mGetMallUrlResult = MutableLiveData<ResultState<String>>()
    val mAppVersionResult = MutableLiveData<ResultState<AppVersionBean?>>()
    val mFreePlanNotiResult = MutableLiveData<ResultState<FreePlanNotiBean?>>()
    val mGetPictureResult = MutableLiveData<ResultState<View>>()

    /**
     * A getter, so each request reads the current user id instead of one captured when the view
     * model was made.
     */
    private val uid get() = MyPreference.getInstance().userID

    fun queryDeviceListForPC() {
        // Sends the phone's local time offset, as a string, along with the list request.
        request({ deviceService.queryDeviceListForPC(DateUtil.getLocalTimeOffset().toString(), "2") }, mCameraBeanResult)
    }

    /** Server maintenance notices, shown in the list's header. */
    fun queryServerUpdateTime() {
        request({ socialService.queryNotiByType(uid, SERVER_UPDATE_NOTICE_TYPE) }, mQueryServerUpdateTimeResult)
    }

    fun outGroupShare(item: CameraBean) {
        request({ socialService.outGroupShare(item.devid) }, mQuitShareResult, true)
    }

    fun shareCameraTip() {
        // requestNoCheck hands the raw response to the callback without checking its status, and
        // no error callback is given, so a failed call leaves the last tips in place.
        requestNoCheck({ httpRequestCoroutine.shareCameraTip() }, { mShareCameraTip.value = it })
    }

    fun readShareCameraTip(id: String) {
        // Marks notice id as read; the empty callback ignores the reply.
        requestNoCheck({ socialService.readNoti(id) }, {})
    }

    fun scanCode(code: String) {
        request({ socialService.scanCode(code) }, mAddShareCameraResult, true)
    }

    /**
     * resp is the CameraScanResp that scanCode posted; the apply goes to its camera and group with
     * the user's message.
     */
    fun sendScanApply(message: String, resp: CameraScanResp) {
        request({ socialService.sendScanApply(resp.did, resp.groupNum, message) }, msSendScanApplyResult, true)
    }

    fun getShareNotify() {
        request({ socialService.getShareNotify(uid) }, mCameraShareNotifyResult)
    }

    fun getMallUrl() {
        request({ socialService.getMallUrl() }, mGetMallUrlResult, true)
    }

    fun getVersionControl() {
        // versionName can be null, and an empty string is sent then.
        val version = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
        request({ deviceService.getVersionControl(Constant.APP_TYPE, version) }, mAppVersionResult)
    }

    fun getFreePlanNoti() {
        request({ transactionService.getFreePlanNoti(uid) }, mFreePlanNotiResult)
    }

    /** Asks the camera for a photo now; success hands back the view that asked. */
    fun getPicture(did: Int, view: View) {
        // The reply's content is replaced by the view, while statu, errCode and msg are kept.
        // Success is judged as before, and the observer learns which view's request finished.
        request({ deviceService.getPicture(did).let { BaseResponse(view, it.statu, it.errCode, it.msg) } }, mGetPictureResult, true)
    }

    companion object {
        /** The notice type of server maintenance notices. */
        const val SERVER_UPDATE_NOTICE_TYPE = 4
    }
}
