/*
 * Creates a sharing group for one camera, identified by did, under the given name, which may be
 * null, and posts the server's outcome to mCreateGroupResult.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCameraShareAddGroupViewModel : BaseViewModel() {

    val mCreateGroupResult = MutableLiveData<ResultState<Any?>>()

    fun createGroup(did: Int, groupName: String?) {
        request({ socialService.createGroup(did, groupName) }, mCreateGroupResult, true)
    }
}
