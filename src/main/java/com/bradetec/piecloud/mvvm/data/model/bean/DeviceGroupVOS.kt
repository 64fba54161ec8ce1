package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** One sharing group of a camera and its guests; isSelect marks it picked on screen. */
class DeviceGroupVOS(
    var id: Int = 0,
    var did: Int = 0,
    var groupName: String = "",
    var groupNum: String = "",
    var memberNum: Int = 0,
    var shareSwitch: Int = 1,
    var isSelect: Boolean = false
) : Serializable
