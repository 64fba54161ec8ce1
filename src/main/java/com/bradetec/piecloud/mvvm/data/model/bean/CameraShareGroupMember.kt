package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** A guest in a sharing group; permiss "1" lets them see the camera's location. */
class CameraShareGroupMember(
    var id: Int = 0,
    var uid: Int = 0,
    var did: Int = 0,
    var groupNum: String = "",
    var guestEmail: String = "",
    var permiss: String = ""
) : Serializable
