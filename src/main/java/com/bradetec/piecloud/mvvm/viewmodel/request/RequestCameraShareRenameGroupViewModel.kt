/*
 * Renames a camera share group, showing a loading dialog. The reply lands in
 * mModifyGroupNameResult, and groupName may be null.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCameraShareRenameGroupViewModel : BaseViewModel() {

    val mModifyGroupNameResult = MutableLiveData<ResultState<Any?>>()

    fun modifyGroupName(groupId: Int, groupName: String?) {
        request({ socialService.modifyGroupName(groupId, groupName) }, mModifyGroupNameResult, true)
    }
}
