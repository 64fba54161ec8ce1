/*
 * Loads the sharing FAQ videos for the device language, upper-cased (for example "en" becomes
 * "EN"), into mFaqVideoResult.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** The sharing FAQ videos; title names the one asked for last. */
class RequestCameraShareFaqModel : BaseViewModel() {

    var title = ""
    val mFaqVideoResult = MutableLiveData<ResultState<MutableList<CameraShareBannerBean>?>>()

    fun getFaqVedioList(title: String) {
        // The title is stored before the request so it is ready when the reply arrives; a later
        // call overwrites it.
        this.title = title
        request({ socialService.getFaqVideoList(Locale.getDefault().language.uppercase()) }, mFaqVideoResult, true)
    }
}
