/*
 * Loads and buys data plans through transactionService, each reply into its own LiveData.
 * getPlanList lists plans for the user stored in preferences, queryPlanBydid reads one camera's
 * current plan without a dialog, buyPlanByCoins pays from the account's credits, and getPlanTime
 * gives a plan's dates; those three show the loading dialog.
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

/** Buying a data plan: the plans on sale, the camera's plan, paying with credits, a plan's dates. */
class RequestDataPlanSubViewModel : BaseViewModel() {

    val mPlanResult = MutableLiveData<ResultState<DataPlanSub?>>()
    val mDeviceDataPlanResult = MutableLiveData<ResultState<DeviceDataPlan?>>()
    val mBuyPlanByCoinsResult = MutableLiveData<ResultState<PlaySuccessResp?>>()
    val mPlanTimeResult = MutableLiveData<ResultState<PlanTimeResp?>>()

    fun getPlanList() {
        request({ transactionService.getPlanList(MyPreference.getInstance().userID) }, mPlanResult, true)
    }

    fun queryPlanBydid(did: String) {
        request({ transactionService.queryPlanBydid(did) }, mDeviceDataPlanResult)
    }

    /**
     * All three values are strings passed through unchanged; the purchase reply arrives in
     * mBuyPlanByCoinsResult.
     */
    fun buyPlanByCoins(did: String, planId: String, type: String) {
        request({ transactionService.buyPlanByCoins(did, planId, type) }, mBuyPlanByCoinsResult, true)
    }

    fun getPlanTime(planId: String) {
        request({ transactionService.getPlanTime(planId) }, mPlanTimeResult, true)
    }
}
