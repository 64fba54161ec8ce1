/*
 * Carries a start and an expiry time, each held as both text and a Long timestamp.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

data class PlanTimeResp(
    val expireTime: String,
    val expireTimeStamp: Long,
    val startTime: String,
    val startTimeStamp: Long
)
