/*
 * Holds a payment result: plan, validity timestamps, check code and HD counts.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

data class PlaySuccessResp(
    val expireTimeStamp: Long,
    val payCheck: Int,
    val hdBalance: Int,
    val hdVideo: Int,
    val planName: String,
    val startTimeStamp: Long
)
