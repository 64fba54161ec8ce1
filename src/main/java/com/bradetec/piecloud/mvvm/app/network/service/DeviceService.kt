/*
 * Declares the camera and image calls as Retrofit suspend functions. Each posts its arguments as
 * form fields to its @POST path and returns the reply parsed into a BaseResponse, or into a
 * BaseListResponse for the paged image lists. The server receives each parameter's @Field string,
 * not its Kotlin name, so changing that string changes the request. Most ids travel as strings.
 * getPicture and addTag send Int values instead.
 */
package com.bradetec.piecloud.mvvm.app.network.service

import com.bradetec.piecloud.customview.date.DateItem
import com.bradetec.piecloud.entity.AnimaBean
import com.bradetec.piecloud.entity.BaseListResponse
import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.model.bean.HdCountBean
import com.bradetec.piecloud.mvvm.data.model.bean.SystemNoticeBean
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.data.model.bean.AppVersionBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Cameras and their files. */
interface DeviceService {

    /**
     * Both offset and type are sent as strings.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/device/queryDeviceListForPC")
    suspend fun queryDeviceListForPC(@Field("offset") offset: String, @Field("type") type: String): BaseResponse<MutableList<CameraBean>>

    @FormUrlEncoded
    @POST("DeviceConsumer/device/cycleImages")
    suspend fun cycleImages(@Field("did") did: String, @Field("day") day: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("DeviceConsumer/tag/getTagList")
    suspend fun getTagList(@Field("uid") uid: String): BaseResponse<MutableList<TagBean>>

    @FormUrlEncoded
    @POST("DeviceConsumer/imgAnimal/getImgAnimalList")
    suspend fun getImgAnimalList(@Field("uid") uid: String): BaseResponse<MutableList<AnimaBean>>

    /**
     * Pages by lastImageId rather than by page number, unlike getHdImgList, which takes pageNow.
     * Kotlin callers may omit aniIds, and its default is then sent as the field.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/getListUserDeviceImage")
    suspend fun getListUserDeviceImage(
        @Field("did") did: String, @Field("pageSize") pageSize: Int, @Field("lastImageId") lastImageId: String,
        @Field("startTime") startTime: String, @Field("endTime") endTime: String, @Field("offset") offset: String,
        @Field("tagIds") tagIds: String, @Field("aniIds") aniIds: String = "", @Field("language") language: String
    ): BaseListResponse<List<UserDeviceImage>>

    /**
     * Takes the same paging and time fields as getListUserDeviceImage but sends no aniIds or
     * language.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/getListUserDeviceImageForShare")
    suspend fun getListUserDeviceImageForShare(
        @Field("did") did: String, @Field("pageSize") pageSize: Int, @Field("lastImageId") lastImageId: String,
        @Field("startTime") startTime: String, @Field("endTime") endTime: String, @Field("offset") offset: String,
        @Field("tagIds") tagIds: String
    ): BaseListResponse<List<UserDeviceImage>>

    /**
     * Takes did and offset, the same fields as getNewImgUIByTime, and also returns DateItem lists.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/getTimeListForNewImgUI")
    suspend fun getTimeListForNewImgUI(@Field("did") did: String, @Field("offset") offset: String): BaseResponse<MutableList<DateItem>>

    @FormUrlEncoded
    @POST("DeviceConsumer/image/getNewImgUIByTime")
    suspend fun getNewImgUIByTime(@Field("did") did: String, @Field("offset") offset: String): BaseResponse<MutableList<DateItem>>

    /**
     * The Kotlin name differs from the delImageV2 path. Several ids go in the one ids string.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/delImageV2")
    suspend fun deleteUserDeviceImage(@Field("ids") ids: String): BaseResponse<Any>

    /**
     * Posts to setHdImgV2. Both dids and ids are passed as single strings.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/setHdImgV2")
    suspend fun sethdImg(@Field("dids") dids: String, @Field("ids") ids: String): BaseResponse<Any>

    /**
     * Has the same field shape as sethdImg but posts to setVideo.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/setVideo")
    suspend fun setVideo(@Field("dids") dids: String, @Field("ids") ids: String): BaseResponse<Any>

    /** One page of the files whose HD copy (or full video) was asked for: done ones, or those still pending. */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/getHdImgList")
    suspend fun getHdImgList(
        @Field("did") did: String, @Field("pageSize") pageSize: Int, @Field("pageNow") pageNow: Int, @Field("offset") offset: String,
        @Field("isVideo") isVideo: Boolean = false, @Field("done") done: Boolean = false
    ): BaseListResponse<List<UserDeviceImage>>

    /**
     * Returns the counts as one HdCountBean for the camera.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/image/getHdCount")
    suspend fun getHdCount(@Field("did") did: String): BaseResponse<HdCountBean>

    /**
     * The uid is sent as a string here, while other calls in this interface send it as an Int.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/notice/getSystemNotice")
    suspend fun getSystemNotice(@Field("uid") uid: String): BaseResponse<MutableList<SystemNoticeBean>>

    /** Asks the camera for a photo now; the new photo is listed once it arrives. */
    @FormUrlEncoded
    @POST("DeviceConsumer/device/getPicture")
    suspend fun getPicture(@Field("did") did: Int): BaseResponse<Any>

    /**
     * Sends uid as an Int and returns the created tag as a TagBean.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/tag/addTag")
    suspend fun addTag(@Field("uid") uid: Int, @Field("tagName") tagName: String): BaseResponse<TagBean>

    /** Puts the tags (comma-joined ids) on the images (comma-joined ids). */
    @FormUrlEncoded
    @POST("DeviceConsumer/tag/setImgTag")
    suspend fun setTag(@Field("tagIds") tagIds: String, @Field("imgIds") imgIds: String): BaseResponse<Any>

    /**
     * The reply is parsed into AppVersionBean, whose forceStatus and info the caller reads.
     */
    @FormUrlEncoded
    @POST("DeviceConsumer/version/getVersionControl")
    suspend fun getVersionControl(@Field("appType") appType: String, @Field("version") version: String): BaseResponse<AppVersionBean>
}
