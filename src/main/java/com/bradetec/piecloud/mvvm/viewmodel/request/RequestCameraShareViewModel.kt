/*
 * Fetches the camera-sharing screen's data: the share groups of a device, the data plan of the
 * selected camera, and promotion banners. Each method starts one service call through request,
 * which posts a ResultState into that method's own LiveData for observers.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.DeviceDataPlan
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroup
import com.bradetec.piecloud.util.Constant
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.demo.app.network.transactionService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.Locale

class RequestCameraShareViewModel : BaseViewModel() {

    var mShareCameraResult = MutableLiveData<ResultState<CameraShareGroup>>()
    var mQueryPlanByDidResult = MutableLiveData<ResultState<DeviceDataPlan>>()
    var mPromotionListResult = MutableLiveData<ResultState<List<CameraShareBannerBean>>>()

    fun getGroupList(did: Int) {
        request({ socialService.getGroupList(did) }, mShareCameraResult, true)
    }
    fun queryPlanBydid() {
        // The device id is read from the CameraManageCurrentCameraMsg singleton, not passed in.
        // The current camera must be set before calling, and its devId is sent as a string.
        request({ transactionService.queryPlanBydid(CameraManageCurrentCameraMsg.getInstance().devId.toString()) }, mQueryPlanByDidResult, true)
    }
    fun getPromotionList() {
        var lang = Locale.getDefault().language
        // Kotlin's uppercase() ignores the device locale. A language of "de" becomes "DE" and is
        // kept, while "fr" becomes "FR" and is then replaced below.
        lang = lang.uppercase()
        // Only German has its own promotions; everything else falls back to English
        if (lang != "DE") {
            lang = "EN"
        }
        request({ socialService.getPromotionList(Constant.APP_TYPE, lang) }, mPromotionListResult, false)
    }

}
