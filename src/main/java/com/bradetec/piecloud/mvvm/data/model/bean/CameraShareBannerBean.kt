package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** A promotion banner: type 0 opens the courtesy page, others open info when it is a web address. */
class CameraShareBannerBean(
    var id: Int = 0,
    var type: Int = 0,
    var imgUrl: String = "",
    var info: String = "",
    var title: String = ""
) : Serializable {
    val url: String get() = imgUrl
    val infoUrl: String get() = info
}
