/*
 * Lists the current user's notices of the given type into mNotifyListResult, with a loading
 * dialog. The type is passed to the server unchanged.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** Plan and system notices of one type. */
class RequestSubscriptionSystemViewModel : BaseViewModel() {

    val mNotifyListResult = MutableLiveData<ResultState<MutableList<QueryNotiByTypeBean>?>>()

    fun getNotifyList(notifyType: Int) {
        request({ socialService.queryNotiByType(MyPreference.getInstance().userID, notifyType) }, mNotifyListResult, true)
    }
}
