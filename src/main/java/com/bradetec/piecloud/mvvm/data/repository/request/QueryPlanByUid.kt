/*
 * Fetches plan information for the user ID held in preferences; queryPlan iterates the result as a
 * list of plan items.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfo
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.demo.app.network.transactionService

suspend fun queryPlanByUid(): BaseResponse<CameraPlanInfo> {
    val userId = MyPreference.getInstance().userID
    return transactionService.queryPlanByUid(userId)
}
