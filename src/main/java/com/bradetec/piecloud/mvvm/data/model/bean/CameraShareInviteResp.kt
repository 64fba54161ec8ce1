package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** An invitation to a camera's sharing group: status 0 waiting, 1 accepted, 2 refused. */
class CameraShareInviteResp(
    var id: Int = 0,
    var did: Int = 0,
    var groupNum: String = "",
    var pointName: String = "",
    var masterEmail: String = "",
    var guestEmail: String = "",
    var status: Int = 0,
    var createTime: String = ""
) : Serializable
