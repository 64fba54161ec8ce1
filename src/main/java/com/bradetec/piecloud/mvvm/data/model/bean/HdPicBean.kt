/*
 * Immutable priced record: prices are Double, and the create and update times stay as raw strings.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

data class HdPicBean(
    val bargainPrice: Double,
    val count: Int,
    val createTime: String,
    val delStatus: Int,
    val description: String,
    val discountType: Double,
    val iapNum: String,
    val id: Int,
    val info: String,
    val name: String,
    val price: Double,
    val symbol: String,
    val type: Int,
    val updateTime: String
)
