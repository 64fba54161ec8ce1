package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** One sharing group of a camera and its guests. */
class DeviceGroupVOS(
    var id: Int = 0,
    var did: Int = 0,
    var groupName: String = "",
    var memberNum: Int = 0
) : Serializable
