/*
 * Holds the add-group form's bound state: the name typed in and whether the error tip shows.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class CameraShareAddGroupViewModel : BaseViewModel() {
    val groupName = StringObservableField()
    // Shown when the server refuses the name.
    val isShowErrorTip = BooleanObservableField()
}
