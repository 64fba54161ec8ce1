/*
 * Declares the plan, balance and payment calls as Retrofit functions posting form fields to
 * TransactionConsumer paths. All but googlePayVerify are suspend functions that return the parsed
 * BaseResponse directly. googlePayVerify returns a Retrofit Call instead, so nothing is sent until
 * its caller executes or enqueues that Call and reads the response from it.
 */
package com.bradetec.piecloud.mvvm.app.network.service

import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.DeviceDataPlan
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfo
import com.bradetec.piecloud.mvvm.data.model.bean.DataPlanSub
import com.bradetec.piecloud.mvvm.data.model.bean.HdPicBean
import com.bradetec.piecloud.mvvm.data.model.bean.MyBilAccountResp
import com.bradetec.piecloud.mvvm.data.model.bean.NoPlanInfoBean
import com.bradetec.piecloud.mvvm.data.model.bean.PlanTimeResp
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp
import com.bradetec.piecloud.mvvm.data.model.bean.QueryBalance
import com.bradetec.piecloud.mvvm.data.model.bean.FreePlanNotiBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Plans, balance and HD packs. */
interface TransactionService {

    @FormUrlEncoded
    @POST("TransactionConsumer/plan/queryNoPlanDevList")
    suspend fun queryNoPlanDevList(@Field("uid") uid: Int): BaseResponse<List<NoPlanInfoBean>>

    @FormUrlEncoded
    @POST("TransactionConsumer/plan/queryPlanByUid")
    suspend fun queryPlanByUid(@Field("uid") uid: Int): BaseResponse<CameraPlanInfo>

    /**
     * Takes the camera id as a String, while the uid-based queries take an Int.
     */
    @FormUrlEncoded
    @POST("TransactionConsumer/plan/queryPlanBydid")
    suspend fun queryPlanBydid(@Field("did") did: String): BaseResponse<DeviceDataPlan>

    @FormUrlEncoded
    @POST("TransactionConsumer/plan/getPlanList")
    suspend fun getPlanList(@Field("uid") uid: Int): BaseResponse<DataPlanSub>

    /**
     * did, planId and type all travel as strings. The reply type PlaySuccessResp is the same one
     * googlePayVerify returns.
     */
    @FormUrlEncoded
    @POST("TransactionConsumer/plan/buyPlanByCoins")
    suspend fun buyPlanByCoins(@Field("did") did: String, @Field("planId") planId: String, @Field("type") type: String): BaseResponse<PlaySuccessResp>

    /**
     * Looks up timing by planId alone, with no camera or user field.
     */
    @FormUrlEncoded
    @POST("TransactionConsumer/plan/getPlanTime")
    suspend fun getPlanTime(@Field("planId") planId: String): BaseResponse<PlanTimeResp>

    @FormUrlEncoded
    @POST("TransactionConsumer/userInfo/queryBalance")
    suspend fun queryBalance(@Field("uid") uid: Int): BaseResponse<QueryBalance>

    @POST("TransactionConsumer/hd/queryHdPics")
    suspend fun queryHdPics(): BaseResponse<List<HdPicBean>>

    @FormUrlEncoded
    @POST("TransactionConsumer/plan/getFreePlanNoti")
    suspend fun getFreePlanNoti(@Field("uid") uid: Int): BaseResponse<FreePlanNotiBean>

    @FormUrlEncoded
    @POST("TransactionConsumer/userInfo/queryBill")
    suspend fun queryBill(@Field("uid") uid: Int): BaseResponse<MyBilAccountResp>

    /**
     * The reply content is left untyped (Any), so callers get only the BaseResponse wrapper's own
     * fields.
     */
    @FormUrlEncoded
    @POST("TransactionConsumer/plan/preAppPayCheck")
    suspend fun preAppPayCheck(@Field("did") did: String): BaseResponse<Any>

    /** Confirms a paid Google Play purchase; the server credits what was bought. */
    @FormUrlEncoded
    @POST("TransactionConsumer/pay/googlePayVerify")
    fun googlePayVerify(@Field("did") did: Int, @Field("productId") productId: String, @Field("purchaseToken") purchaseToken: String): Call<BaseResponse<PlaySuccessResp>>
}
