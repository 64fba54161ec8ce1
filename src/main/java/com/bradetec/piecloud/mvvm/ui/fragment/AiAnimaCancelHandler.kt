/*
 * Reopens the fragment's filter dialog full screen when anima selection is cancelled, leaving its
 * anima list unchanged.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

internal class AiAnimaCancelHandler(
    private val fragment: AiCloudFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.filterDialog.fullScreenShow()
    }
}
