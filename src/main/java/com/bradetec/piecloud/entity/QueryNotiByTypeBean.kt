package com.bradetec.piecloud.entity

/** A notice of one type (sharing, subscription, system) about a camera. */
class QueryNotiByTypeBean(
    var id: Int = 0,
    var type: Int = 0,
    var notifyType: Int = 0,
    var did: Int = 0,
    var pointName: String = "",
    var deviceModelId: Int = 0,
    var shareType: Int = 0,
    var summary: String = "",
    var info: String = "",
    var detail: String = "",
    var content: String = "",
    var createTime: String = ""
)
