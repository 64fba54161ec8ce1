/*
 * Sets the view model's currentType to 4, then calls the fragment's showSelectAlbumDialog.
 */
package com.bradetec.piecloud.fragment

class ProxyClickDownloadAction(private val fragment: FileOperationFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.currentType.set(4)
        fragment.showSelectAlbumDialog()
    }
}
