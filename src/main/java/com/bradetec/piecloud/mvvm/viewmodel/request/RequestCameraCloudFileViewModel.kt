/*
 * Loads and changes one camera's cloud images and posts each result to a LiveData field for the UI
 * to observe. The image list is paged by cursor: a refresh clears lastImageId, each successful
 * page stores its last image id, and the next call sends that id with a page size of 12. Setting
 * startTime also sets the private endTime, and both are sent as the date range. The image list and
 * the time list are fetched from a server built from masterIp when shareType is not 2 and masterIp
 * is non-empty; otherwise they use the default deviceService.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.customview.date.DateItem
import com.bradetec.piecloud.entity.AiCloudFilterBean
import com.bradetec.piecloud.entity.BaseListResponse
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.app.network.service.DeviceService
import com.bradetec.piecloud.mvvm.data.model.bean.HdCountBean
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.data.repository.request.httpRequestCoroutine
import com.bradetec.piecloud.util.CountryUtils
import com.bradetec.piecloud.util.DateUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.demo.app.network.NetworkApi
import me.hgj.jetpackmvvm.demo.app.network.deviceService
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class RequestCameraCloudFileViewModel : BaseViewModel() {


    var mTimeListForNewImgUIResult = MutableLiveData<ResultState<List<DateItem>>>()
    val mCycleDayResult = MutableLiveData<ResultState<Any?>>()
    val mDeleteResult = MutableLiveData<ResultState<Any?>>()
    val mMarkHdResult = MutableLiveData<ResultState<Any?>>()

    var mAppointmentCountSize = MutableLiveData(0)
    val mHdCountResult = MutableLiveData<ResultState<HdCountBean>>()
    val mTagResult = MutableLiveData<ResultState<List<TagBean>>>()
    val mAiCloudTagBeanResult = MutableLiveData<ResultState<AiCloudFilterBean>>()

    /**
     * Counts successful list loads from 1. Only getHdImgList sends it, while the image list pages
     * by lastImageId.
     */
    var pageNow = 1


    /**
     * The value must be empty or three dash-separated numeric parts, because each part goes
     * through toInt and index 2 is read. A non-empty value sets endTime to the following day from
     * DateUtil.getTomorrowDate. An empty value clears endTime, so the range is sent with an empty
     * end.
     */
    var startTime: String = ""
        set(value) {
            field = value
            var tomorrowDateTime = ""
            if (!TextUtils.isEmpty(field)) {
                val time = field.split("-")
                tomorrowDateTime = DateUtil.getTomorrowDate(
                    time[0].toInt(),
                    time[1].toInt(),
                    time[2].toInt()
                )
            }
            endTime = tomorrowDateTime

        }
    /**
     * Only the startTime setter writes this, so endTime always follows the latest startTime.
     */
    private var endTime = ""

    var aniIds=""
    /**
     * Sent with every image list request as the tag filter.
     */
    var tagIds=""
    var did=""
    /**
     * Cursor for the next page. It holds the id of the last image received and is empty before the
     * first page.
     */
    var lastImageId = ""

    var mListDeviceImageResult = MutableLiveData<ListDataUiState<UserDeviceImage>>()


    /**
     * 获取设备图片列表
     */
    fun getListUserDeviceImage(isRefresh: Boolean) {
        // A refresh must reset both counters before the request is built, or the first page would
        // start after the old cursor.
        if(isRefresh){
            pageNow=1
            lastImageId = ""
        }

        requestNoCheck({
            getImageListService(did,startTime,endTime)
        },
            {
                // A page counts as full only when it holds exactly 12 items, the page size sent by
                // getImageListService. For example, 12 items give hasMore true and 11 give false.
                val hasMore =
                    it.isSuccess && (it.content?.size ?: 0) == 12
                //没有数据时为空布局显示
                val isEmpty = if (it.isSuccess) it.content.isNullOrEmpty() else false
                if (it.isSuccess) {
                    //通知页面更新数据
                    if (it.content.isNotNull()) {
                        // The counter advances whenever content is non-null, even when the list is
                        // empty.
                        ++pageNow
                    }
                    var ary = it.content
                    if (!ary.isNullOrEmpty()) {
                        // Reads the last element's id so the next call continues after it. An
                        // empty page leaves the previous cursor unchanged.
                        lastImageId = ary[ary.size - 1].id.toString()
                    }
                    // A null or empty page is swapped for a new empty list, so listData is never
                    // null.
                    if (ary == null || ary.size == 0) {
                        ary = arrayListOf()
                    }
                    mListDeviceImageResult.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = hasMore,
                        listData = ary
                    )
                } else {
                    // hasMore is always false here because it requires isSuccess.
                    mListDeviceImageResult.value =
                        ListDataUiState(
                            false,
                            AppException(it.errCode, it.msg),
                            isRefresh,
                            hasMore = hasMore,
                            listData = arrayListOf()
                        )
                }
            },
            {
                //请求异常
                mListDeviceImageResult.value = ListDataUiState(
                    false,
                    it,
                    isRefresh,
                    hasMore = false,
                    listData = arrayListOf()
                )
            }
        )
    }


    private suspend fun getImageListService(deivceId: String, startTime: String, endTime: String): BaseListResponse<List<UserDeviceImage>> {

        // Routing rule: the share server is used only when shareType is not 2 and masterIp is
        // non-empty. The text "DeviceConsumer" is removed from masterIp before it is used as the
        // base for a new DeviceService. The default branch also sends the app language, which the
        // share branch does not.
        return if (CameraManageCurrentCameraMsg.getInstance().shareType != 2 && !TextUtils.isEmpty(CameraManageCurrentCameraMsg.getInstance().masterIp)) {
            val masterIp = CameraManageCurrentCameraMsg.getInstance().masterIp.replace("DeviceConsumer", "")
            val deviceService = NetworkApi.INSTANCE.getApi(
                DeviceService::class.java,
               masterIp
            )
            deviceService.getListUserDeviceImageForShare(
                deivceId,
                12,
                lastImageId,
                startTime,
                endTime,
                DateUtil.getLocalTimeOffset().toString(),
                tagIds
            )
        } else {
            deviceService.getListUserDeviceImage(
                deivceId,
                12,
                lastImageId,
                startTime,
                endTime,
                DateUtil.getLocalTimeOffset().toString(),
                tagIds,
                language = CountryUtils.getLanguage()
            )
        }
    }


    /**
     * Uses the same routing rule as getImageListService but calls different endpoints on each
     * side. Both send the local time offset as a string.
     */
    fun getTimeListForNewImgUI(did: String){
        request({
            if (CameraManageCurrentCameraMsg.getInstance().shareType != 2 && !TextUtils.isEmpty(CameraManageCurrentCameraMsg.getInstance().masterIp)) {
                val masterIp = CameraManageCurrentCameraMsg.getInstance().masterIp.replace("DeviceConsumer", "")
                val deviceService = NetworkApi.INSTANCE.getApi(
                    DeviceService::class.java,
                    masterIp
                )
                deviceService.getNewImgUIByTime(did,DateUtil.getLocalTimeOffset().toString())
            } else {
                me.hgj.jetpackmvvm.demo.app.network.deviceService.getTimeListForNewImgUI(did,DateUtil.getLocalTimeOffset().toString())
            }
        }, mTimeListForNewImgUIResult, showLoading = false)
    }


    /**
     * Each of the write actions below shows a loading indicator and posts its ResultState to its
     * own LiveData.
     */
    fun setCycleDay(did: String,day: String){
        request({
            deviceService.cycleImages(did,day)
        }, mCycleDayResult,showLoading = true)
    }

    fun deleteUserDeviceImage(ids: String){
        request({
            deviceService.deleteUserDeviceImage(ids)
        }, mDeleteResult,showLoading = true)
    }

    fun sethdImg(ids: String,did: String){
        request({
            deviceService.sethdImg(did,ids)
        }, mMarkHdResult,showLoading = true)
    }

    /**
     * Sends the current pageNow with page size 12 and keeps only countSize from the reply. No
     * failure callback is given, so on error mAppointmentCountSize keeps its previous value.
     */
    fun getHdImgList(did: String){
        requestNoCheck({
            deviceService.getHdImgList(did, 12, pageNow,DateUtil.getLocalTimeOffset().toString())
        },{
            mAppointmentCountSize.value=it.countSize
        })
    }

    fun getHdCount(did: String){
        request({
            deviceService.getHdCount(did)
        },mHdCountResult, showLoading = false)
    }


    fun getTagList(uid: String){
        request({
            deviceService.getTagList(uid)
        },mTagResult,showLoading = true)
    }

    fun getAiCloudFilterList(){
        request({
            httpRequestCoroutine.getAiCloudFilter()
        },mAiCloudTagBeanResult,showLoading = true)
    }


}
