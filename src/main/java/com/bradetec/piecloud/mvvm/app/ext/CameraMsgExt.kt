package com.bradetec.piecloud.mvvm.app.ext

import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.data.model.bean.Device

/** Makes a camera the user shares the current camera. */
fun CameraManageCurrentCameraMsg.apply(device: Device) {
    devId = device.devid
    nickName = device.pointname
    shareType = 2
    shareSwitch = device.shareSwitch
    autoSettle = device.autoSettle
}
