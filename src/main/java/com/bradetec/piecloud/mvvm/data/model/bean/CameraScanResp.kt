/*
 * Describes one camera sharing record as a Serializable data class with ids, both parties' emails
 * and areas, and status, type and time fields. Only message is var, so only it can be reassigned.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

data class CameraScanResp(
    val appType: Int,
    val createTime: String,
    val delStatus: Int,
    val did: Int,
    val groupNum: String,
    val guestArea: Int,
    val guestEmail: String,
    val id: String,
    val masterArea: Int,
    val masterEmail: String,
    var message: String,
    val permiss: String,
    val pointName: String,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val updateTimeStamp: String
): Serializable
