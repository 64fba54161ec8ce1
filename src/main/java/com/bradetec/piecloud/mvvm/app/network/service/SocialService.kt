/*
 * Declares the sharing, notification and user-profile calls as Retrofit suspend functions. Each
 * posts its @Field arguments as a form to its @POST path and returns the parsed BaseResponse. Most
 * calls identify cameras and users by Int ids and groups by a groupNum string. Calls that only
 * change state return BaseResponse of Any, leaving the content untyped. Several paths are also
 * posted through the xUtils layer: getShareNotify, getMallUrl, getMyGroupList, getMyCouponList,
 * getUserDetailInfo and setUserDetailInfo.
 */
package com.bradetec.piecloud.mvvm.app.network.service

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroup
import com.bradetec.piecloud.mvvm.data.model.bean.CameraScanResp
import com.bradetec.piecloud.mvvm.data.model.bean.ShareNotifyBean
import com.bradetec.piecloud.entity.UserInfo
import com.bradetec.piecloud.mvvm.data.model.bean.BellBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareApplyListResp
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareCouponResp
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp
import com.bradetec.piecloud.mvvm.data.model.bean.MyGroupBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Camera sharing: groups, guests, applications, invitations, promotions. */
interface SocialService {

    /**
     * Returns the camera's groups wrapped in one CameraShareGroup, keyed by did.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/getGroupList")
    suspend fun getGroupList(@Field("did") did: Int): BaseResponse<CameraShareGroup>

    /**
     * Takes appType and lang. The banners come back as a read-only List, while getFaqVideoList
     * returns a MutableList of the same bean.
     */
    @FormUrlEncoded
    @POST("Social/promotion/getPromotionList")
    suspend fun getPromotionList(@Field("appType") appType: String, @Field("lang") lang: String): BaseResponse<List<CameraShareBannerBean>>

    @FormUrlEncoded
    @POST("Social/promotion/getFaqVideoList")
    suspend fun getFaqVideoList(@Field("lang") lang: String): BaseResponse<MutableList<CameraShareBannerBean>>

    /**
     * Addresses the group by its groupNum string and the invitee by email.
     */
    @FormUrlEncoded
    @POST("Social/invite/sendEmailInvite")
    suspend fun sendEmailInvite(@Field("groupNum") groupNum: String, @Field("email") email: String): BaseResponse<Any>

    /**
     * Switches sharing for one group by groupId, while changeDeviceShareSet switches it for a
     * whole camera by did.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/changeGroupShareSet")
    suspend fun changeGroupShareSet(@Field("groupId") groupId: Int, @Field("shareSwitch") shareSwitch: Int): BaseResponse<Any>

    /**
     * type is sent as an Int, and the list returns QueryNotiByTypeBean items.
     */
    @FormUrlEncoded
    @POST("Social/noti/queryNotiByType")
    suspend fun queryNotiByType(@Field("uid") uid: Int, @Field("type") type: Int): BaseResponse<MutableList<QueryNotiByTypeBean>>

    /**
     * Takes the notice id as a String, unlike the Int ids elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("Social/noti/readNoti")
    suspend fun readNoti(@Field("id") id: String): BaseResponse<Any>

    /**
     * Posts to the same path as MainPresenter.findNotifiNotRead, but here the reply is parsed into
     * ShareNotifyBean instead of read field by field.
     */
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

    /**
     * groupName may be null, and Retrofit then leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/createGroup")
    suspend fun createGroup(@Field("did") did: Int, @Field("groupName") groupName: String?): BaseResponse<Any>

    /**
     * The group is addressed by its Int groupId; a null groupName is omitted from the form, as in
     * createGroup.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/modifyGroupName")
    suspend fun modifyGroupName(@Field("groupId") groupId: Int, @Field("groupName") groupName: String?): BaseResponse<Any>

    /** Sharing on (2) or off (1) for a camera. */
    @FormUrlEncoded
    @POST("Social/deviceGroup/changeDeviceShareSet")
    suspend fun changeDeviceShareSet(@Field("did") did: Int, @Field("shareSwitch") shareSwitch: Int): BaseResponse<Any>

    /** Monthly settlement on (2) or off (1) for a camera. */
    @FormUrlEncoded
    @POST("Social/deviceGroup/changeDeviceAutoSettle")
    suspend fun changeDeviceAutoSettle(@Field("did") did: Int, @Field("autoSettle") autoSettle: Int): BaseResponse<Any>

    /**
     * Needs both the camera's did and the group's groupNum to list the guests.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/getGroupGuestList")
    suspend fun getGroupGuestList(@Field("did") did: Int, @Field("groupNum") groupNum: String): BaseResponse<MutableList<CameraShareGroupMember>>

    /**
     * Removes one guest by a single Int id.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/delGroupGuest")
    suspend fun delGroupGuest(@Field("id") id: Int): BaseResponse<Any>

    /**
     * permiss is a string field with the same meaning as in agreeApply.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/modifyGroupGuest")
    suspend fun modifyGroupGuest(@Field("id") id: Int, @Field("permiss") permiss: String): BaseResponse<Any>

    /**
     * Returns a MyGroupBean for the uid. DeviceHttpService posts this path through xUtils.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/getMyGroupList")
    suspend fun getMyGroupList(@Field("uid") uid: Int): BaseResponse<MyGroupBean>

    /**
     * Returns the coupons and their count in one CameraShareCouponResp.
     */
    @FormUrlEncoded
    @POST("Social/deviceGroup/getMyCouponList")
    suspend fun getMyCouponList(@Field("uid") uid: Int): BaseResponse<CameraShareCouponResp>

    /** Applications to join the user's cameras: waiting ones, then the rest. */
    @FormUrlEncoded
    @POST("Social/apply/getShareApplyList")
    suspend fun getShareApplyList(@Field("uid") uid: Int): BaseResponse<CameraShareApplyListResp>

    /** Lets the applicant into the groups (comma-joined groupNums); permiss "1" shares the location. */
    @FormUrlEncoded
    @POST("Social/apply/agreeApply")
    suspend fun agreeApply(@Field("id") id: Int, @Field("groupNums") groupNums: String, @Field("permiss") permiss: String): BaseResponse<Any>

    /**
     * Takes only the application id, with no groups or permission.
     */
    @FormUrlEncoded
    @POST("Social/apply/refuseApply")
    suspend fun refuseApply(@Field("id") id: Int): BaseResponse<Any>

    /**
     * Each returned invitation is answered through invitePassOrNot by its id.
     */
    @FormUrlEncoded
    @POST("Social/invite/getInviteList")
    suspend fun getInviteList(@Field("uid") uid: Int): BaseResponse<MutableList<CameraShareInviteResp>>

    /** Accepts (pass 1) or refuses (0) an invitation. */
    @FormUrlEncoded
    @POST("Social/invite/invitePassOrNot")
    suspend fun invitePassOrNot(@Field("id") id: Int, @Field("pass") pass: Int): BaseResponse<Any>

    /**
     * Returns one BellBean that combines coupon and notice summaries.
     */
    @FormUrlEncoded
    @POST("Social/noti/getNotiBellList")
    suspend fun getNotiBellList(@Field("uid") uid: Int): BaseResponse<BellBean>

    /**
     * Returns the nested UserInfo.Content type directly rather than a whole UserInfo.
     */
    @FormUrlEncoded
    @POST("UserConsumer/user/getUserDetailInfo")
    suspend fun getUserDetailInfo(@Field("uid") uid: Int): BaseResponse<UserInfo.Content>

    /**
     * Sends uid in the body, unlike UserHttpService.setNickName, which posts nickName alone.
     */
    @FormUrlEncoded
    @POST("UserConsumer/user/setUserDetailInfo")
    suspend fun setUserDetailInfo(@Field("uid") uid: Int, @Field("nickName") nickName: String): BaseResponse<Any>
}
