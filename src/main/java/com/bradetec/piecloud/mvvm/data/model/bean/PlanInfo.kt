/*
 * Immutable value holder for one plan record, with no logic of its own.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

/**
 * All twenty-four properties are non-null and take part in equals, hashCode and copy, so two
 * instances are equal only when every field matches.
 */
data class PlanInfo(
    val cloudDays: Int,
    val did: Int,
    val discountPrice: Double,
    val discountType: Int,
    val expireTime: String,
    val symbol: String,
    val expireTimeStamp: Long,
    val isFree: Int,
    val name: String,
    val partyCount: Int,
    val pic: Int,
    val planDays: Int,
    val planType: Int,
    val pointname: String,
    val price: Double,
    val resetCount: Int,
    val expireDays: Int,
    val resetTime: String,
    val simId: Int,
    val startTime: String,
    val startTimeStamp: Long,
    val uid: Int,
    val usedParty: Int,
    val usedPic: Int
)
