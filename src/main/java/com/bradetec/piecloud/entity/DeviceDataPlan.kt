package com.bradetec.piecloud.entity

import java.io.Serializable

/** The data plan a camera is on. */
class DeviceDataPlan(
    var id: Int = 0,
    var did: Int = 0,
    var name: String = "",
    var partyCount: Int = 0,
    var usedParty: Int = 0,
    var pic: Int = 0,
    var usedPic: Int = 0,
    var startTime: String = "",
    var expireTime: String = "",
    var expireTimeStamp: Long = 0
) : Serializable
