/*
 * Fetches the signed-in user's balance through queryBalance, which reads the user id from
 * MyPreference, and posts the state to mBalanceResult.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.mvvm.data.model.bean.QueryBalance
import com.bradetec.piecloud.mvvm.data.repository.request.queryBalance
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestBalanceViewModel : BaseViewModel() {

    val mBalanceResult = MutableLiveData<ResultState<QueryBalance?>>()

    fun getBalance() {
        request({ queryBalance() }, mBalanceResult, true)
    }
}
