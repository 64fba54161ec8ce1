/*
 * Loads plan lists and plan times, and buys plans with coins, for the data-plan confirmation
 * screen. Each method runs one transactionService call through request, which posts the
 * ResultState into that method's own LiveData field.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.entity.DeviceDataPlan
import com.bradetec.piecloud.mvvm.data.model.bean.DataPlanSub
import com.bradetec.piecloud.mvvm.data.model.bean.PlanTimeResp
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.transactionService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestDataPlanConfirmViewModel : BaseViewModel() {

    var mPlanResult = MutableLiveData<ResultState<DataPlanSub>>()
    var mDeviceDataPlanResult = MutableLiveData<ResultState<DeviceDataPlan>>()
    var mBuyPlanByCoinsResult = MutableLiveData<ResultState<PlaySuccessResp>>()
    var mPlanTimeResult = MutableLiveData<ResultState<PlanTimeResp>>()

    fun getPlanList() {
        // The plan list is looked up by the user id stored in MyPreference, so that id must be
        // saved first.
        request({ transactionService.getPlanList(MyPreference.getInstance().userID) }, mPlanResult, true)
    }
    fun buyPlanByCoins(did: String, planId: String, type: String) {
        // The three ids pass to the service unchanged.
        request({ transactionService.buyPlanByCoins(did, planId, type) }, mBuyPlanByCoinsResult, true)
    }
    fun getPlanTime(planId: String) {
        request({ transactionService.getPlanTime(planId) }, mPlanTimeResult, true)
    }

}
