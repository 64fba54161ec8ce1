package com.bradetec.piecloud.mvvm.data.model.bean

/** The plans on sale, the user's balance and any welcome-back plan offered. */
class DataPlanSub(
    var balance: Double = 0.0,
    var planItems: List<PlanItem> = emptyList(),
    var welfarePlan: PlanItem? = null
)
