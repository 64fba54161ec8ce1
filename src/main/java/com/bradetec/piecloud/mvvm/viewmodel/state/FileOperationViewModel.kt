/*
 * Bound state of the photo operations panel: the operation in progress, the title, edit mode and
 * whether the edit bar shows.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class FileOperationViewModel : BaseViewModel() {
    // The operation in progress: 0 none, then the panel's own codes (1 to 5).
    val currentType = IntObservableField()
    val titleText = StringObservableField()
    val isEditModel = BooleanObservableField()
    val isBottomEditShow = BooleanObservableField(true)
}
