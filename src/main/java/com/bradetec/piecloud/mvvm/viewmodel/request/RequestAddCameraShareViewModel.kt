/*
 * Adds a shared camera in two steps. scanCode sends a share code and posts the camera found to
 * mAddShareCameraResult. sendScanApply then uses that reply's did and groupNum, together with the
 * user's message, and posts the outcome to msSendScanApplyResult.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.mvvm.data.model.bean.CameraScanResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** Adding a shared camera: read its share code, then ask its owner to join. */
class RequestAddCameraShareViewModel : BaseViewModel() {

    val mAddShareCameraResult = MutableLiveData<ResultState<CameraScanResp?>>()
    val msSendScanApplyResult = MutableLiveData<ResultState<Any?>>()

    fun scanCode(code: String) {
        request({ socialService.scanCode(code) }, mAddShareCameraResult, true)
    }

    fun sendScanApply(message: String, resp: CameraScanResp) {
        request({ socialService.sendScanApply(resp.did, resp.groupNum, message) }, msSendScanApplyResult, true)
    }
}
