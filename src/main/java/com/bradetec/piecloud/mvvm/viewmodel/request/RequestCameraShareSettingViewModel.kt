/*
 * Sends a camera's share switch and its monthly settlement switch to the server, each into its own
 * LiveData with a loading dialog. The values are passed as given, so the caller must send 2 for on
 * and 1 for off.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** A camera's share settings: sharing and monthly settlement, each 2 on and 1 off. */
class RequestCameraShareSettingViewModel : BaseViewModel() {

    val mChangeDeviceShareSetResult = MutableLiveData<ResultState<Any?>>()
    val mChangeDeviceAutoSettleResult = MutableLiveData<ResultState<Any?>>()

    fun changeDeviceShareSet(did: Int, shareSwitch: Int) {
        request({ socialService.changeDeviceShareSet(did, shareSwitch) }, mChangeDeviceShareSetResult, true)
    }

    fun changeDeviceAutoSettle(did: Int, autoSettle: Int) {
        request({ socialService.changeDeviceAutoSettle(did, autoSettle) }, mChangeDeviceAutoSettleResult, true)
    }
}
