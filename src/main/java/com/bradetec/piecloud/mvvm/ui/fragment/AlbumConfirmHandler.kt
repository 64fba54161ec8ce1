/*
 * Confirm callback for album selection: it replaces the filter dialog's album list with the chosen
 * albums, then reopens that dialog full screen.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

internal class AlbumConfirmHandler(
    private val fragment: AiCloudFragment,
) : (List<HxgalleryType>) -> Unit {
    override fun invoke(albums: List<HxgalleryType>) {
        fragment.filterDialog.albumList = albums
        fragment.filterDialog.fullScreenShow()
    }
}
