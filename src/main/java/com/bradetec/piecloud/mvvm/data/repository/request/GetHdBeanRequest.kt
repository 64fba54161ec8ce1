/*
 * Builds one combined result from two backend queries run one after the other: the balance, then
 * the picture list. After each query its status, error code and message are copied into the shared
 * response, and the function returns early if that query failed, so the caller sees the status of
 * the last query made. Content is set only when both succeed and the list holds a picture.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.mvvm.data.model.bean.HdBean
import com.bradetec.piecloud.mvvm.data.model.bean.HdPicBean
import com.bradetec.piecloud.mvvm.data.model.bean.QueryBalance
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getHdBean() = coroutineScope<BaseResponse<HdBean>> {
    var hdBeanBaseResponse = BaseResponse<HdBean>()

    //查询余额
    val queryBalanceAsync = async { queryBalance() }
    // Awaiting right after async makes the queries sequential, so the picture query starts only
    // after the balance query finishes.
    val queryBalanceResponse = queryBalanceAsync.await()
    hdBeanBaseResponse.statu = queryBalanceResponse.statu
    hdBeanBaseResponse.errCode = queryBalanceResponse.errCode
    hdBeanBaseResponse.msg = queryBalanceResponse.msg
    if (!queryBalanceResponse.isSuccess) return@coroutineScope hdBeanBaseResponse

    //查询图片列表
    val queryHdPics = async { queryHdPics() }
    val queryHdPicsResponse = queryHdPics.await()
    hdBeanBaseResponse.statu = queryHdPicsResponse.statu
    hdBeanBaseResponse.errCode = queryHdPicsResponse.errCode
    hdBeanBaseResponse.msg = queryHdPicsResponse.msg
    if (!queryHdPicsResponse.isSuccess) return@coroutineScope hdBeanBaseResponse

    // A successful balance response is taken to carry content; the non-null assertion throws if it
    // does not.
    val queryBalance: QueryBalance = queryBalanceResponse.content!!
    // Only the first picture of the list goes into the result; with none there is no content.
    val hdPic: HdPicBean = queryHdPicsResponse.content?.firstOrNull() ?: return@coroutineScope hdBeanBaseResponse

    val hdBean: HdBean = HdBean(queryBalance, hdPic, null);
    hdBeanBaseResponse.content = hdBean

    return@coroutineScope hdBeanBaseResponse;
}
