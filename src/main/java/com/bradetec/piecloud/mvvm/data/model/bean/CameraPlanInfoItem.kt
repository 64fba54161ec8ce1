/*
 * Holds one named plan, a count and two plan lists, all defaulted.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

data class CameraPlanInfoItem(
    var planInfo: List<PlanInfo> = mutableListOf(),
    var planInfo2: List<NoPlanInfoBean> = mutableListOf(),
    var planName: String? = "",
    var planNum: Int = 0
)
