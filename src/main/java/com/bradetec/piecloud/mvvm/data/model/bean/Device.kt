package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** A camera the user shares: id is its device id. */
class Device(
    var id: Int = 0,
    var devid: Int = 0,
    var pointname: String = "",
    var masterEmail: String = "",
    var lastImgUrl: String? = null,
    var photoNum: Int = 0,
    var shareSwitch: Int = 0,
    var autoSettle: Int = 0
) : Serializable
