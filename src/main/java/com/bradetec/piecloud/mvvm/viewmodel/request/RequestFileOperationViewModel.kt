/*
 * Runs the requests of the photo operations panel, each into its own LiveData with the loading
 * dialog shown. getTagList takes the user id from its caller, while addTag reads it from
 * preferences.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.mvvm.data.model.bean.HdBean
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.data.repository.request.httpRequestCoroutine
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.deviceService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** Operations on selected photos: HD balance, the user's tags, a new tag, tagging. */
class RequestFileOperationViewModel : BaseViewModel() {

    val mHdResult = MutableLiveData<ResultState<HdBean?>>()
    val mTagResult = MutableLiveData<ResultState<MutableList<TagBean>?>>()
    val mAddTagResult = MutableLiveData<ResultState<Any?>>()
    val mSetTagResult = MutableLiveData<ResultState<Any?>>()

    fun getHdInfo() {
        request({ httpRequestCoroutine.getHdBean() }, mHdResult, true)
    }

    fun getTagList(uid: String) {
        request({ deviceService.getTagList(uid) }, mTagResult, true)
    }

    /** Creates the tag tagName; on success it joins list, the tags shown. */
    fun addTag(tagName: String, list: MutableList<TagBean>) {
        // The add runs inside the request block, before request checks the reply. Any reply whose
        // content is non-null goes into list before mAddTagResult fires, and a null content adds
        // nothing.
        request({ deviceService.addTag(MyPreference.getInstance().userID, tagName).also { r -> r.content?.let { list.add(it) } } }, mAddTagResult, true)
    }

    fun setTag(tagIds: String, imgIds: String) {
        request({ deviceService.setTag(tagIds, imgIds) }, mSetTagResult, true)
    }
}
