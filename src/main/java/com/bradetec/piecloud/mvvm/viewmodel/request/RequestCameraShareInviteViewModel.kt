/*
 * Sends an email invitation to a group and switches a group's sharing, with a loading dialog for
 * each. Both calls post to the same mResult, so an observer cannot tell from it alone which call
 * answered.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** A group's invitations by email and its share switch. */
class RequestCameraShareInviteViewModel : BaseViewModel() {

    val mResult = MutableLiveData<ResultState<Any?>>()

    fun sendEmailInvite(groupNum: String, email: String) {
        request({ socialService.sendEmailInvite(groupNum, email) }, mResult, true)
    }

    fun changeGroupShareSet(groupId: Int, shareSwitch: Int) {
        request({ socialService.changeGroupShareSet(groupId, shareSwitch) }, mResult, true)
    }
}
