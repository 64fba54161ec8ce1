/*
 * Opens a multi-select album picker full screen. It offers every album in the view model's filter
 * bean with the passed albums preselected. Confirming writes the choice to the filter dialog and
 * reopens it; cancelling only reopens it.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.content.Context
import com.bradetec.piecloud.customview.MultiSelectAlbumDialog
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

internal class AlbumDialogLauncher(
    private val context: Context,
    private val fragment: AiCloudFragment,
) : (List<HxgalleryType>) -> Unit {
    override fun invoke(albums: List<HxgalleryType>) {
        val dialog = MultiSelectAlbumDialog(context).apply {
            setNewData(fragment.mViewModel.aiCloudFilterBean.albumList)
            // toMutableList gives the dialog its own fresh list instead of the caller's one.
            setSelect(albums.toMutableList())
            onConfirmClick = AlbumConfirmHandler(fragment)
            onCancelClick = AlbumCancelHandler(fragment)
        }
        dialog.fullScreenShow()
    }
}
