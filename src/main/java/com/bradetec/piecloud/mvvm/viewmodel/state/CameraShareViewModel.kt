/*
 * Holds the number of share groups for the camera share page.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class CameraShareViewModel : BaseViewModel() {
    val groupCount = IntObservableField()

    fun initData(group: CameraShareGroup?) {
        // A null group or null list counts as 0 groups.
        groupCount.set(group?.deviceGroupVOS?.size ?: 0)
    }
}
