/*
 * Handles applications to join the user's cameras. Each method sends one request and posts its
 * state to its own LiveData, so screens can watch the list, a refusal, an approval, a camera's
 * groups and a camera's data plan separately. Only getShareApplyList reads the user id; the other
 * methods take their ids from their arguments.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import com.bradetec.piecloud.entity.DeviceDataPlan
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareApplyListResp
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroup
import me.hgj.jetpackmvvm.demo.app.network.transactionService
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** Applications to join the user's cameras: list, refuse, or let in to chosen groups. */
class RequestCameraShareApplyViewModel : BaseViewModel() {

    val mShareApplyListResult = MutableLiveData<ResultState<CameraShareApplyListResp?>>()
    val mRefuseApplyResult = MutableLiveData<ResultState<Any?>>()
    val mAgreeApplyResult = MutableLiveData<ResultState<Any?>>()
    val mShareCameraResult = MutableLiveData<ResultState<CameraShareGroup?>>()
    val mQueryPlanByDidResult = MutableLiveData<ResultState<DeviceDataPlan?>>()

    fun getShareApplyList() {
        request({ socialService.getShareApplyList(MyPreference.getInstance().userID) }, mShareApplyListResult, true)
    }

    fun refuseApply(apply: CameraShareApplyListResp.Apply) {
        request({ socialService.refuseApply(apply.id) }, mRefuseApplyResult, true)
    }

    fun agreeApply(apply: CameraShareApplyListResp.Apply, groupNums: Array<String>, permiss: String) {
        // The chosen group numbers go as one comma-joined string, so ["101","205"] becomes
        // "101,205".
        request({ socialService.agreeApply(apply.id, groupNums.joinToString(","), permiss) }, mAgreeApplyResult, true)
    }

    fun getGroupList(did: Int) {
        request({ socialService.getGroupList(did) }, mShareCameraResult, true)
    }

    /**
     * This request goes to the transaction service, not the social one.
     */
    fun queryPlanBydid(did: String) {
        request({ transactionService.queryPlanBydid(did) }, mQueryPlanByDidResult, true)
    }
}
