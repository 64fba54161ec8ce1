/*
 * Cancelling the advise-tag picker only reopens the set-tag dialog full screen, leaving its lists
 * unchanged.
 */
package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

internal class AdviseTagsCancelHandler(
    private val fragment: FileOperationFragment
) : Function0<Unit> {

    override fun invoke() {
        fullScreenShow(fragment.setTagDialog)
    }
}
