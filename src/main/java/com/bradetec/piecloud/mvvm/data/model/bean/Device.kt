package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** A camera shared with the user. */
class Device(
    var devid: Int = 0,
    var pointname: String = "",
    var masterEmail: String = "",
    var lastImgUrl: String? = null,
    var photoNum: Int = 0
) : Serializable
