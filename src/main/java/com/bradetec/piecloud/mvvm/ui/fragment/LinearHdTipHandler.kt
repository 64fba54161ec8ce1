/*
 * Shows the operation fragment's HD tip dialog with a null argument, the same call as the grid
 * handler.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

internal class LinearHdTipHandler(
    private val fragment: AiCloudFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.operationFragment.showHdTipDialog(null)
    }
}
