/*
 * Immutable plan entry that can be passed through Java serialization.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

/**
 * Serializable works only while every property is a primitive or String; adding a field of a
 * non-serializable type would make serialization fail at runtime.
 */
data class PlanItem(
    val cloudDays: Int,
    val createTime: String,
    val delStatus: Int,
    val discountPrice: Double,
    val discountType: Int,
    val flow: String,
    val id: Int,
    val info: String,
    val name: String,
    val num: String,
    val partyCount: Int,
    val hdPhoto: Int,
    val pic: Int,
    val planDays: Int,
    val planType: Int,
    val price: Double,
    val symbol: String,
    val describe: String,
    val updateTime: String
) : Serializable
