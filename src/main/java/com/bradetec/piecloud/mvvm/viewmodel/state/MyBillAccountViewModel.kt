/*
 * Holds which bill page is shown.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class MyBillAccountViewModel : BaseViewModel() {
    // Page shown: 0 recharges, 1 deductions.
    val mCurrentType = IntObservableField()
}
