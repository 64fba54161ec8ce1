/*
 * Lists the invitations the current user received and answers one of them. An answer posts to the
 * invitePassOrNot LiveData, and refused keeps which answer was sent so the observer can tell
 * accept from refuse.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** Invitations the user received, accepted or refused here. */
class RequestCameraShareReceiveInviteViewModel : BaseViewModel() {

    val mGetInviteListResult = MutableLiveData<ResultState<List<CameraShareInviteResp>?>>()
    val invitePassOrNot = MutableLiveData<ResultState<Any?>>()
    private var refused = false

    fun getInviteList() {
        request({ socialService.getInviteList(MyPreference.getInstance().userID) }, mGetInviteListResult, true)
    }

    fun invitePassOrNot(bean: CameraShareInviteResp, pass: Boolean) {
        // Set before the request starts, so isRefuse describes the latest answer sent, not the
        // latest reply received.
        refused = !pass
        // The server gets 1 to accept and 0 to refuse, keyed by the invitation's id.
        request({ socialService.invitePassOrNot(bean.id, if (pass) 1 else 0) }, invitePassOrNot, true)
    }

    /** True when the last answer refused the invitation. */
    fun isRefuse() = refused
}
