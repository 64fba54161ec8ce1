package com.bradetec.piecloud.mvvm.viewmodel.state

import com.bradetec.piecloud.entity.AiCloudFilterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class CameraCloudFileViewModel : BaseViewModel() {
    val timeText = StringObservableField()
    // Edit mode chosen in the edit dialog (0: delete).
    val mModel = IntObservableField(-1)
    var aiCloudFilterBean = AiCloudFilterBean()
    // Whether the edit bar of the operations panel shows.
    val isBottomEditShow = BooleanObservableField(true)
}
