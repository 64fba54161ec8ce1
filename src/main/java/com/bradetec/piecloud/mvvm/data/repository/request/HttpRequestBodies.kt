package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.data.model.bean.HdPicBean
import com.bradetec.piecloud.mvvm.data.model.bean.QueryBalance
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.demo.app.network.transactionService

suspend fun hdBeanBody() = getHdBean()

suspend fun queryPlanBody() = queryPlan()

/**
 * Asks HD copies for the pictures and full videos for the videos (fileType 3), each call with the
 * comma-joined camera and file ids; the videos are asked only when the pictures' call succeeded.
 */
suspend fun setHdBody(list: List<UserDeviceImage>): BaseResponse<Any> {
    val (videos, pics) = list.partition { it.fileType == 3 }
    var response = BaseResponse<Any>()
    if (pics.isNotEmpty()) response = setHdPics(StringBuilder(pics.joinToString(",") { "${it.did}" }), StringBuilder(pics.joinToString(",") { "${it.id}" }))
    if (response.isSuccess && videos.isNotEmpty()) response = setVideos(StringBuilder(videos.joinToString(",") { "${it.did}" }), StringBuilder(videos.joinToString(",") { "${it.id}" }))
    return response
}

suspend fun queryBalance(): BaseResponse<QueryBalance> = transactionService.queryBalance(MyPreference.getInstance().userID)

suspend fun queryHdPics(): BaseResponse<List<HdPicBean>> = transactionService.queryHdPics()

/** The sharing notices shown as tips on the cameras tab; none when the call fails. */
suspend fun shareCameraTipBody(): List<QueryNotiByTypeBean> =
    socialService.queryNotiByType(MyPreference.getInstance().userID, SHARE_NOTICE_TYPE).content.orEmpty()

/** The notice type of sharing tips (listed until read). */
const val SHARE_NOTICE_TYPE = 5
