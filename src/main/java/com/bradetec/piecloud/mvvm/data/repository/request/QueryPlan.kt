/*
 * Assembles the plan list by querying devices without a plan first and then the user's plans, in
 * that order. If there are devices without a plan, they are grouped into one leading item named
 * with a localized prompt to buy a plan. Each plan item returned by the second query follows that
 * item. The shared response keeps the status, error code and message of the most recent query.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfo
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfoItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import me.hgj.jetpackmvvm.base.appContext

suspend fun queryPlan() =
    coroutineScope<BaseResponse<List<CameraPlanInfoItem>>> {
        val queryPlanInfoBaseResponse: BaseResponse<List<CameraPlanInfoItem>> = BaseResponse()
        var cameraPlanInfoItemList: MutableList<CameraPlanInfoItem> = ArrayList()

        // 查询所有未购买套餐的设备
        val queryNoPlanDevsAsync = async { queryNoPlanDevs() }
        val queryNoPlanDevsResponse = queryNoPlanDevsAsync.await()
        queryPlanInfoBaseResponse.statu = queryNoPlanDevsResponse.statu
        queryPlanInfoBaseResponse.errCode = queryNoPlanDevsResponse.errCode
        queryPlanInfoBaseResponse.msg = queryNoPlanDevsResponse.msg
        // On failure the list is still set, empty, so callers get non-null content.
        if (!queryNoPlanDevsResponse.isSuccess) {
            queryPlanInfoBaseResponse.content = cameraPlanInfoItemList
            return@coroutineScope queryPlanInfoBaseResponse
        }
        if (queryNoPlanDevsResponse.content?.isNotEmpty() == true) {
            val cameraPlanInfoItem = CameraPlanInfoItem()
            queryNoPlanDevsResponse.content?.let { cameraPlanInfoItem.planInfo2 = it }
            // For example, three devices without a plan give one item whose planNum is 3.
            queryNoPlanDevsResponse.content?.let { cameraPlanInfoItem.planNum = it.size }
            cameraPlanInfoItem.planName =
                appContext.getString(R.string.please_buy_plan_package)
            cameraPlanInfoItemList.add(cameraPlanInfoItem)
        }

        //查询套餐信息
        val queryPlanByUidAsync = async { queryPlanByUid() }
        val queryPlanByUidResponse = queryPlanByUidAsync.await()
        queryPlanInfoBaseResponse.statu = queryPlanByUidResponse.statu
        queryPlanInfoBaseResponse.errCode = queryPlanByUidResponse.errCode
        queryPlanInfoBaseResponse.msg = queryPlanByUidResponse.msg
        // The plan query's success is not checked: its status is passed on, and any leading item
        // already added stays in the list.
        val planInfo: CameraPlanInfo? = queryPlanByUidResponse.content
        if (planInfo != null) {
            for (item in planInfo) {
                cameraPlanInfoItemList.add(item)
            }
        }

        queryPlanInfoBaseResponse.content = cameraPlanInfoItemList
        return@coroutineScope queryPlanInfoBaseResponse
    }
