/*
 * Confirm callback for anima selection: stores the chosen animas as the filter dialog's aiList,
 * then shows that same filter dialog full screen again.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.entity.AnimaBean
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

internal class AiAnimaConfirmHandler(
    private val fragment: AiCloudFragment,
) : (List<AnimaBean>) -> Unit {
    override fun invoke(animas: List<AnimaBean>) {
        fragment.filterDialog.aiList = animas
        fragment.filterDialog.fullScreenShow()
    }
}
