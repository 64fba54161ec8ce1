package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

/** Cancelling the "my tags" choice shows the filter dialog again. */
internal class TagCancelHandler(private val fragment: AiCloudFragment) : () -> Unit {
    override fun invoke() {
        fragment.filterDialog.fullScreenShow()
    }
}
