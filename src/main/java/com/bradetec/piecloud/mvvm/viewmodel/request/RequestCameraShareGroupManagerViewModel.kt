/*
 * Manages a sharing group's guests and the user's nickname. Each method sends one request and
 * posts to its own LiveData. Guests are handled by their member id, while the profile calls read
 * the user id from MyPreference. setUserDetailInfo keeps the new nickname in tempNickName while
 * mSetUserDetailResult is pending.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import com.bradetec.piecloud.entity.UserInfo
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** A sharing group's guests, and the owner's nickname shown on the share code. */
class RequestCameraShareGroupManagerViewModel : BaseViewModel() {

    val mGroupMemberResult = MutableLiveData<ResultState<List<CameraShareGroupMember>?>>()
    val mDelGroupGuestResult = MutableLiveData<ResultState<Any?>>()
    val mDelDeviceGroupResult = MutableLiveData<ResultState<Any?>>()
    val mChangeGroupSet = MutableLiveData<ResultState<Any?>>()
    val mUserDetailResult = MutableLiveData<ResultState<UserInfo.Content?>>()
    val mSetUserDetailResult = MutableLiveData<ResultState<Any?>>()

    /** The nickname being saved, until the server confirms it. */
    var tempNickName = ""

    fun getGroupGuestList(did: Int, groupNum: String) {
        request({ socialService.getGroupGuestList(did, groupNum) }, mGroupMemberResult, true)
    }

    fun delGroupGuest(bean: CameraShareGroupMember) {
        request({ socialService.delGroupGuest(bean.id) }, mDelGroupGuestResult, true)
    }

    fun modifyGroupGuest(bean: CameraShareGroupMember, permiss: String) {
        // Unlike the other calls, this one passes no third argument to request, so it uses
        // request's default.
        request({ socialService.modifyGroupGuest(bean.id, permiss) }, mChangeGroupSet)
    }

    fun getUserDetailInfo() {
        request({ socialService.getUserDetailInfo(MyPreference.getInstance().userID) }, mUserDetailResult, true)
    }

    fun setUserDetailInfo(nickName: String) {
        // tempNickName is set before sending and left unchanged on failure, so it holds the last
        // attempt rather than the saved name.
        tempNickName = nickName
        request({ socialService.setUserDetailInfo(MyPreference.getInstance().userID, nickName) }, mSetUserDetailResult, true)
    }
}
