package com.bradetec.piecloud.mvvm.app.network.service

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroup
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
    suspend fun queryNotiByType(@Field("uid") uid: Int, @Field("type") type: Int): BaseResponse<List<QueryNotiByTypeBean>>
}
