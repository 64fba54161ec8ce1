package com.bradetec.piecloud.mvvm.data.model.bean

/** A camera's sharing groups. */
class CameraShareGroup(
    var did: Int = 0,
    var deviceGroupVOS: List<DeviceGroupVOS>? = null
)
