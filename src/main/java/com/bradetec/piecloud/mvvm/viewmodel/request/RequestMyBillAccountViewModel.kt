/*
 * Loads the current user's account bill, with its recharges, deductions and totals, into
 * mBillResult without a loading dialog.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.mvvm.data.model.bean.MyBilAccountResp
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.transactionService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** The account bill: recharges and deductions with their totals. */
class RequestMyBillAccountViewModel : BaseViewModel() {

    val mBillResult = MutableLiveData<ResultState<MyBilAccountResp?>>()

    fun getBill() {
        request({ transactionService.queryBill(MyPreference.getInstance().userID) }, mBillResult)
    }
}
