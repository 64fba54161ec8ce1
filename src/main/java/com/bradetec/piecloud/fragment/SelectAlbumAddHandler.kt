/*
 * Clears the album dialog's own selection list in place, then passes that same list to
 * fragment.showAddAlbumDialog.
 */
package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.customview.SelectAlbumDialog

internal class SelectAlbumAddHandler(
    private val dialog: SelectAlbumDialog,
    private val fragment: FileOperationFragment
) : Function0<Unit> {

    override fun invoke() {
        val list = dialog.getSelectList()
        list.clear()
        fragment.showAddAlbumDialog(list)
    }
}
