/*
 * Fetches pages of HD files, PAGE_SIZE at a time, and posts each page as a ListDataUiState. The
 * done flag, fixed per instance, and isVideo, set by the caller before loading, choose which files
 * the server returns. pageNow is the next page to ask for.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.util.DateUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.deviceService
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException

/** Pages of the files whose HD copy (or full video, when isVideo) is done, or still pending (done false). */
open class RequestHdPhotoViewModel(private val done: Boolean = true) : BaseViewModel() {

    var isVideo = false
    val mListDeviceImageResult = MutableLiveData<ListDataUiState<UserDeviceImage>>()
    private var pageNow = 1

    fun getListUserDeviceImage(isRefresh: Boolean) {
        // A refresh restarts at page 1; otherwise the next page is asked for.
        if (isRefresh) pageNow = 1
        requestNoCheck({
            deviceService.getHdImgList("", PAGE_SIZE, pageNow, DateUtil.getLocalTimeOffset().toString(), isVideo, done)
        }, {
            // A null content counts as an empty page. hasMore is true only when a successful page
            // is full: 12 of 12 files means more may follow, while 5 files ends the list.
            val list = it.content.orEmpty()
            // Only a successful reply moves on, so a failed page is asked for again on the next
            // call.
            if (it.isSuccess) pageNow++
            mListDeviceImageResult.value = ListDataUiState(
                it.isSuccess, AppException(it.errCode, it.msg), isRefresh, list.isEmpty(),
                hasMore = it.isSuccess && list.size == PAGE_SIZE, listData = list
            )
        }, {
            // A failure posts an empty list with the exception and keeps whether it was a refresh.
            mListDeviceImageResult.value = ListDataUiState(false, it, isRefresh, listData = emptyList<UserDeviceImage>())
        })
    }

    companion object {
        const val PAGE_SIZE = 12
    }
}
