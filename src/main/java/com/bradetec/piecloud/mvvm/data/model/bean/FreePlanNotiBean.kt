package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** A limited-time free plan offer, shown between startTime and expireTime (epoch ms). */
class FreePlanNotiBean(
    var planName: String = "",
    var symbol: String = "",
    var price: Double = 0.0,
    var startTime: Long = 0,
    var expireTime: Long = 0
) : Serializable
