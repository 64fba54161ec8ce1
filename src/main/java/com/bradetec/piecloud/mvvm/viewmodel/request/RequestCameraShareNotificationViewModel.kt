/*
 * Loads the unread share notification counts and the bell list for the user whose id is stored in
 * preferences, each into its own LiveData. Both run without a loading dialog and are independent,
 * so either may be called first. The user id is read at each call.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import com.bradetec.piecloud.mvvm.data.model.bean.BellBean
import com.bradetec.piecloud.mvvm.data.model.bean.ShareNotifyBean
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** The share notifications page: unread counts per kind and the bell's newest items. */
class RequestCameraShareNotificationViewModel : BaseViewModel() {

    val mCameraShareNotifyResult = MutableLiveData<ResultState<ShareNotifyBean?>>()
    val mBellResult = MutableLiveData<ResultState<BellBean?>>()

    fun getShareNotify() {
        request({ socialService.getShareNotify(MyPreference.getInstance().userID) }, mCameraShareNotifyResult)
    }

    fun getNotiBellList() {
        request({ socialService.getNotiBellList(MyPreference.getInstance().userID) }, mBellResult)
    }
}
