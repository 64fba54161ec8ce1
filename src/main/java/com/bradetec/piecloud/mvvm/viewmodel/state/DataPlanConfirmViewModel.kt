/*
 * Bound state of the plan confirmation page: the camera, its current plan and end time, the chosen
 * plan with its text and dates, the button text, the balance, and whether confirming is enabled.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import androidx.databinding.ObservableField
import com.bradetec.piecloud.mvvm.data.model.bean.PlanItem
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.DoubleObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DataPlanConfirmViewModel : BaseViewModel() {
    val cameraName = StringObservableField()
    val currentPlan = StringObservableField()
    val currentEndTime = StringObservableField()
    val selectPlan = ObservableField<PlanItem>()
    val selectTextPlan = StringObservableField()
    val selectStartTime = StringObservableField()
    val selectEndTime = StringObservableField()
    val btnText = StringObservableField()
    val balance = DoubleObservableField()
    // The confirm button waits a moment before it can be pressed.
    val isEnable = BooleanObservableField()
}
