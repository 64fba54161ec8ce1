package com.bradetec.piecloud.mvvm.viewmodel.state

import com.bradetec.piecloud.entity.AiCloudFilterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class AiCloudViewModel : BaseViewModel() {
    // Date of the newest photo shown.
    val timeText = StringObservableField()
    // How many filter kinds are active.
    val filterCount = IntObservableField()
    var aiCloudFilterBean = AiCloudFilterBean()
}
