/*
 * Loads the groups of cameras shared with the signed-in user, whose id is read from MyPreference
 * at call time, and posts the state to mMyGroupListResult.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import com.bradetec.piecloud.mvvm.data.model.bean.MyGroupBean
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** The cameras shared with the user. */
class RequestCameraShareGroupViewModel : BaseViewModel() {

    val mMyGroupListResult = MutableLiveData<ResultState<MyGroupBean?>>()

    fun getMyGroupList() {
        request({ socialService.getMyGroupList(MyPreference.getInstance().userID) }, mMyGroupListResult, true)
    }
}
