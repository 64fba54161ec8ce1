/*
 * Shows the operation fragment's HD tip dialog, passing null as its only argument.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

internal class GridHdTipHandler(
    private val fragment: AiCloudFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.operationFragment.showHdTipDialog(null)
    }
}
