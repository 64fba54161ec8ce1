package com.bradetec.piecloud.mvvm.data.model.bean

/** Unread sharing notices: in all and per kind. */
class ShareNotifyBean(
    var total: Int = 0,
    var inviteCount: Int = 0,
    var myApplyCount: Int = 0,
    var otherCount: Int = 0,
    var receiveCount: Int = 0,
    var sysCount: Int = 0,
    var subCount: Int = 0
)
