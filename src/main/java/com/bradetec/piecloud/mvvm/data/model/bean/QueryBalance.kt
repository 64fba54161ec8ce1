/*
 * Mutable, serializable balance snapshot whose defaults give zero counts and a zero balance in
 * USD.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

data class QueryBalance(
    var integral: Int = 0,
    var hdPic: Int = 0,
    var hdVideo: Int = 0,
    var integralPackageSize: Int = 1000,
    var balance: Double = 0.0,
    var currency: String = "USD",
) : Serializable
