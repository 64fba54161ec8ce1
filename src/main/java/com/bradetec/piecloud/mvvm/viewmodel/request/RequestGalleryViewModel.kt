package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.data.repository.local.LocalDataManger
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The gallery tab's albums. */
class RequestGalleryViewModel : BaseViewModel() {

    val mGalleryResult = MutableLiveData<MutableList<HxgalleryType>>()

    /** The HD photo (-10086) and HD video (-10002) albums, kept on the server, then the local albums with their counts and covers. */
    fun getGallery() {
        viewModelScope.launch {
            val list = mutableListOf(hdAlbum(-10086, R.string.file_list_hd_photo), hdAlbum(-10002, R.string.file_list_hd_video))
            list.addAll(LocalDataManger.instance.findAllHxGalleryType())
            mGalleryResult.value = list
        }
    }

    private fun hdAlbum(id: Int, name: Int) = HxgalleryType().apply {
        this.id = id
        this.name = appContext.getString(name)
    }
}
