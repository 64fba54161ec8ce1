/*
 * Loads the user's camera plans through httpRequestCoroutine.queryPlan into mQueryPlanByUidResult,
 * showing a loading dialog while the request runs.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfoItem
import com.bradetec.piecloud.mvvm.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** Subscriptions: the user's plans, led by the cameras without one. */
class RequestSubscriptionViewModel : BaseViewModel() {

    val mQueryPlanByUidResult = MutableLiveData<ResultState<List<CameraPlanInfoItem>>>()

    fun queryPlanByUid() {
        request({ httpRequestCoroutine.queryPlan() }, mQueryPlanByUidResult, true)
    }
}
