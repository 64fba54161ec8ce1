/*
 * Backs an image cloud screen by running network calls and publishing each outcome through
 * LiveData that the UI observes. The main path is cursor-based paging: callers set the filter
 * fields did, startTime, tagIds, aniIds and album, then call getListUserDeviceImage. That call
 * sends the filters with lastImageId and wraps the reply in a ListDataUiState. Setting startTime
 * also derives the private endTime, and pageNow is shared between the image list paging and
 * getHdImgList. The remaining methods each pass one service call to request or requestNoCheck,
 * together with the LiveData that receives the result.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.customview.date.DateItem
import com.bradetec.piecloud.entity.AiCloudFilterBean
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.model.bean.HdCountBean
import com.bradetec.piecloud.mvvm.data.model.bean.SystemNoticeBean
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.data.repository.request.httpRequestCoroutine
import com.bradetec.piecloud.util.DateUtil
import com.bradetec.piecloud.util.MyPreference
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.demo.app.network.deviceService
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 主要处理
 * 1.List图片列表
 *
 */
class RequestAiCloudViewModel : BaseViewModel() {

    var currentTag : String? = null
    /**
     * Gets exactly one ListDataUiState per getListUserDeviceImage call, whether the call succeeds,
     * the server reports a failure or the call throws.
     */
    var mListDeviceImageResult: MutableLiveData<ListDataUiState<UserDeviceImage>> = MutableLiveData()

    //获取时间区间的
    var mTimeListForNewImgUIResult = MutableLiveData<ResultState<MutableList<DateItem>?>>()

    var mSystemNoticeResult = MutableLiveData<ResultState<MutableList<SystemNoticeBean>>>()

    val mCycleDayResult: MutableLiveData<ResultState<Any?>> = MutableLiveData()

    val mDeleteResult: MutableLiveData<ResultState<Any?>> = MutableLiveData()

    val mMarkHdResult: MutableLiveData<ResultState<Any?>> = MutableLiveData()
    /**
     * Starts at 0 and is only updated with countSize from getHdImgList.
     */
    var mAppointmentCountSize = MutableLiveData(0)

    val mHdCountResult: MutableLiveData<ResultState<HdCountBean?>> = MutableLiveData()

    val mTagResult: MutableLiveData<ResultState<MutableList<TagBean>?>> = MutableLiveData()

    val mAiCloudTagBeanResult: MutableLiveData<ResultState<AiCloudFilterBean>> = MutableLiveData()

    //获取camera
    var mCameraBeanResult = MutableLiveData<ResultState<MutableList<CameraBean>?>>()

    /**
     * Stays -1 until setCycleDay parses its day string.
     */
    var cycleDay = -1

    /**
     * Reset to 1 on refresh and raised after each non-null page, but it is not sent with the image
     * list request; getHdImgList reads it.
     */
    var pageNow = 1

    // 设置开始日期时同时算出结束日期（后一天）
    var startTime: String = ""
        set(value) {
            field = value
            // startTime must be three numeric parts separated by "-", passed as year, month and
            // day. Fewer parts throw IndexOutOfBoundsException, and non-numeric parts throw
            // NumberFormatException. An empty value clears endTime.
            endTime = if (!TextUtils.isEmpty(startTime)) DateUtil.getTomorrowDate(startTime.split("-")[0].toInt(),startTime.split("-")[1].toInt(),startTime.split("-")[2].toInt()) else ""
        }
    /**
     * Only written by the startTime setter, so it always holds the day after startTime, or is
     * empty.
     */
    private var endTime: String = ""


    /**
     * These filters and album are sent unchanged with every image list request.
     */
    var aniIds = ""
    var tagIds = ""
    var did = ""

    /**
     * Paging cursor holding the id of the last image in the latest non-empty page; refresh clears
     * it so the list starts over.
     */
    var lastImageId = ""


    fun getListUserDeviceImage(isRefresh: Boolean) {

        if (isRefresh) {
            //刷新需要重置页码
            pageNow = 1
            lastImageId = ""
        }

        requestNoCheck(
            {
                httpRequestCoroutine.baseListResponse(did,lastImageId,startTime,endTime,tagIds,aniIds,album)
            }, {
                // A full page is 12 items, so a reply of 12 gives hasMore true and a reply of 11
                // gives false. A last page of exactly 12 therefore causes one more request, which
                // comes back short or empty.
                val hasMore =  it.isSuccess && it.content?.size == 12  //是否有数据
                if (it.isSuccess ) {
                    val listUserDeviceImage = it.content
                    if (listUserDeviceImage.isNotNull()) {
                        // This runs for an empty but non-null list too, so pageNow can rise
                        // without any new images.
                        pageNow++
                    }

                    if (!listUserDeviceImage.isNullOrEmpty()) {
                        lastImageId = listUserDeviceImage[listUserDeviceImage.size-1].id.toString()
                    }


                    val listDataUiState = ListDataUiState(
                        isSuccess = it.isSuccess,
                        isRefresh = isRefresh,
                        isEmpty = listUserDeviceImage.isNullOrEmpty(),
                        hasMore = hasMore,
                        listData = if(listUserDeviceImage.isNullOrEmpty()) arrayListOf() else listUserDeviceImage
                    )
                    mListDeviceImageResult.value = listDataUiState
                } else {
                    // Server-reported failure: errCode and msg are wrapped in an AppException.
                    // hasMore is false here because it requires isSuccess.
                    val listDataUiState = ListDataUiState(
                        isSuccess = false,
                        error = AppException(it.errCode,it.msg),
                        isRefresh = isRefresh,
                        hasMore = hasMore,
                        listData = arrayListOf<UserDeviceImage>()
                    )
                    mListDeviceImageResult.value = listDataUiState
                }
            }, {
                // Exception path: no page arrived, so hasMore is forced to false.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    error = it,
                    isRefresh = isRefresh,
                    listData = arrayListOf<UserDeviceImage>(),
                    hasMore = false
                )
                mListDeviceImageResult.value = listDataUiState
            }
        )
    }

    //获取时间区间
    fun getTimeListForNewImgUI() {
        request(
            {
                deviceService.getTimeListForNewImgUI("", DateUtil.getLocalTimeOffset().toString())
            },
            mTimeListForNewImgUIResult, false
        )
    }

    //设置时间区间
    fun setCycleDay(did: String,day: String) {
        // cycleDay is set before the request starts, so it keeps the new value even if the call
        // fails. A non-numeric day throws here, and no request is made.
        cycleDay = day.toInt()
        request( { deviceService.cycleImages(did,day) },mCycleDayResult,true)
    }

    //手动设置删除 mDeleteResult
    fun deleteUserDeviceImage(ids: String) {
        request(
            {
                deviceService.deleteUserDeviceImage(ids)
            }, mDeleteResult,true
        )
    }


    fun sethdImg(list: MutableList<UserDeviceImage>) {
        // The whole list is handed to setHd in a single request.
        request({ httpRequestCoroutine.setHd(list) }, mMarkHdResult,true)
    }

    fun getHdImgList(did: String) {
        requestNoCheck(
            {
                // Uses the same page size of 12 and the shared pageNow, so the page fetched
                // depends on how many image list pages have loaded.
                deviceService.getHdImgList(did, 12, pageNow, DateUtil.getLocalTimeOffset().toString())
            }, {
                // Only countSize is kept, and no error handler is given.
                mAppointmentCountSize.value = it.countSize
            }
        )
    }

    fun getHdCount(did: String) {
        request({ deviceService.getHdCount(did) },
            mHdCountResult, false)
    }

    //获取AI云用户自定义标签
    fun getTagList(uid: String) {
        request(
            { deviceService.getTagList(uid) },
            mTagResult, true
        )
    }

    //获取后台系统的AI标签和album,不需要判断AI vip
    fun getAiCloudFilterList() {
        request({ httpRequestCoroutine.getAiCloudFilter() }, mAiCloudTagBeanResult, true)
    }

    fun getSystemNotice() {
        // The user ID stored in MyPreference is converted to a string for the request.
        request({ deviceService.getSystemNotice(MyPreference.getInstance().getUserID().toString()) }, mSystemNoticeResult, false)
    }

    //获取camera列表
    fun queryDeviceListForPC() {
        request(
            {
                deviceService.queryDeviceListForPC(DateUtil.getLocalTimeOffset().toString(),"2")
            }, mCameraBeanResult, false
        )
    }
    /**
     * Album filter sent with every image list request; it is empty until a caller assigns it.
     */
    var album: List<HxgalleryType> = ArrayList()
}
