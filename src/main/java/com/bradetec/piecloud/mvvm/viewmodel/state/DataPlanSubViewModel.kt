/*
 * Bound state of the plan purchase page: monthly and yearly plan lists chosen by currentType, the
 * selected plan and its price, the camera's current plan, the balance, the welfare plan with its
 * flags, and whether the terms are agreed.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import androidx.databinding.ObservableField
import com.bradetec.piecloud.entity.DeviceDataPlan
import com.bradetec.piecloud.mvvm.data.model.bean.PlanItem
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.DoubleObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DataPlanSubViewModel : BaseViewModel() {
    // 1: monthly plans, 2: yearly plans.
    val currentType = IntObservableField()
    val monthlyData = ObservableField<ArrayList<PlanItem>>()
    val yearData = ObservableField<ArrayList<PlanItem>>()
    val selectPlan = ObservableField<PlanItem>()
    val selectPlanPrice = DoubleObservableField()
    val selectPlanPriceText = StringObservableField()
    val currentPlan = StringObservableField()
    val currentPlanItem = ObservableField<DeviceDataPlan>()
    val balance = DoubleObservableField()
    val welfarePlan = ObservableField<PlanItem>()
    val isShowWelfarePlan = BooleanObservableField()
    val isClickWelfare = BooleanObservableField()
    val isAgree = BooleanObservableField()
}
