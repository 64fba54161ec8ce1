/*
 * Fetches the devices without a plan for the user ID held in preferences and returns the service
 * response unchanged.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.mvvm.data.model.bean.NoPlanInfoBean
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.demo.app.network.transactionService

suspend fun queryNoPlanDevs():
        BaseResponse<List<NoPlanInfoBean>> {
    val userId = MyPreference.getInstance().userID
    return transactionService.queryNoPlanDevList(userId)
}
