package com.bradetec.piecloud.mvvm.app.network.service

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroup
import com.bradetec.piecloud.mvvm.data.model.bean.CameraScanResp
import com.bradetec.piecloud.mvvm.data.model.bean.ShareNotifyBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Camera sharing: groups, guests, applications, invitations, promotions. */
interface SocialService {

    @FormUrlEncoded
    @POST("Social/deviceGroup/getGroupList")
    suspend fun getGroupList(@Field("did") did: Int): BaseResponse<CameraShareGroup>

    @FormUrlEncoded
    @POST("Social/promotion/getPromotionList")
    suspend fun getPromotionList(@Field("appType") appType: String, @Field("lang") lang: String): BaseResponse<List<CameraShareBannerBean>>

    @FormUrlEncoded
    @POST("Social/noti/queryNotiByType")
    suspend fun queryNotiByType(@Field("uid") uid: Int, @Field("type") type: Int): BaseResponse<MutableList<QueryNotiByTypeBean>>

    @FormUrlEncoded
    @POST("Social/noti/readNoti")
    suspend fun readNoti(@Field("id") id: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("Social/noti/getShareNotify")
    suspend fun getShareNotify(@Field("uid") uid: Int): BaseResponse<ShareNotifyBean>

    /** Leaves a camera shared with the user. */
    @FormUrlEncoded
    @POST("Social/deviceGroup/outGroupShare")
    suspend fun outGroupShare(@Field("did") did: Int): BaseResponse<Any>

    /** Reads a camera's share code (from its QR code): which camera and group it offers. */
    @FormUrlEncoded
    @POST("Social/deviceGroup/scanCode")
    suspend fun scanCode(@Field("code") code: String): BaseResponse<CameraScanResp>

    /** Asks the camera's owner to join the group the scanned code offers. */
    @FormUrlEncoded
    @POST("Social/apply/sendScanApply")
    suspend fun sendScanApply(@Field("did") did: Int, @Field("groupNum") groupNum: String, @Field("message") message: String): BaseResponse<Any>

    @POST("Social/promotion/getMallUrl")
    suspend fun getMallUrl(): BaseResponse<String>
}
