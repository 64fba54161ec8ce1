package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/** A guest as a share list shows it; authStatus 2 is an application still waiting. */
class CameraShareVisitorResp(
    var authStatus: Int = 0,
    var imgUrl: String = "",
    var isSelect: Boolean = false
) : Serializable
