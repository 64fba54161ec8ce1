package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** A coupon: status 0 unused and valid, 1 used, 2 expired. */
class CouponInfo(
    var id: Int = 0,
    var code: String = "",
    var name: String = "",
    var status: Int = 0,
    var startTime: Long = 0,
    var expireTime: Long = 0,
    var url: String = ""
) : Serializable
