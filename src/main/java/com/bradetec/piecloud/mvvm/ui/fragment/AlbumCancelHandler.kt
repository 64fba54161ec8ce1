/*
 * Cancel callback for album selection; it reopens the filter dialog and keeps its previous album
 * list.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

internal class AlbumCancelHandler(
    private val fragment: AiCloudFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.filterDialog.fullScreenShow()
    }
}
