package com.bradetec.piecloud.mvvm.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.data.repository.local.LocalDataManger
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The gallery tab's albums: HD photos (id -10086) and HD videos (id -10002) first, then the local ones. */
class RequestGalleryViewModel : BaseViewModel() {

    val mGalleryResult = MutableLiveData<MutableList<HxgalleryType>>()

    fun getGallery() {
        viewModelScope.launch {
            val list = mutableListOf(album(-10086, R.string.file_list_hd_photo), album(-10002, R.string.file_list_hd_video))
            list.addAll(LocalDataManger.instance.findAllHxGalleryType())
            mGalleryResult.value = list
        }
    }

    private fun album(id: Int, name: Int) = HxgalleryType().also {
        it.id = id
        it.name = appContext.getString(name)
    }
}
