/*
 * Immutable record of several integer ids; operatorId, simStatus and simpleCode are typed Any, so
 * readers must cast them.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

data class NoPlanInfoBean(
    val appType: Int,
    val areaId: Int,
    val deviceName: String,
    val did: Int,
    val dserial: String,
    val iccid: String,
    val offset: Int,
    val operatorId: Any,
    val simId: Int,
    val simStatus: Any,
    val simpleCode: Any,
    val uid: Int,
    val userEmail: String,
    val userLanguage: String
)
