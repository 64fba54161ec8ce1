/*
 * Holds the cameras tab's state: the full camera list, the part the adapter shows, the unread
 * count and the chosen camera type.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class CameraViewModel : BaseViewModel() {
    val notifyCount = IntObservableField()
    // 2: own cameras, 3: cameras shared with the user.
    val currentCameraType = IntObservableField(2)
    val allCameraList = MutableLiveData<List<CameraBean>>()
    val mAdapterData = MutableLiveData<MutableList<CameraBean>>()

    fun getCameraListData(type: Int) {
        val all = allCameraList.value ?: emptyList()
        // Type 2 keeps own cameras, and any other type, such as 3, keeps the rest. With no list
        // set yet, the adapter gets an empty one.
        mAdapterData.value = all.filter { it.isSelfCamera == (type == 2) }.toMutableList()
    }
}
