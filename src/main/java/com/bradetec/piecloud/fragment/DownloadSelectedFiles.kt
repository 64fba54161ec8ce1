/*
 * Downloads the chosen files into the albums picked in the album dialog, then hides loading and
 * either reports success and leaves edit mode or shows a timeout toast.
 */
package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.data.repository.request.fileDownLoadManager
import kotlinx.coroutines.CancellationException

suspend fun downloadSelectedFiles(fragment: FileOperationFragment,  downloadList: Set<UserDeviceImage>) {
    // runCatching catches every Throwable; onFailure passes cancellation on.
    runCatching {
        // With no dialog the block is skipped and still counts as success.
        fragment.selectAlbumDialog?.apply {
            fileDownLoadManager.download(downloadList.toMutableList(), getSelectList().map { it.id }.toMutableList())
        }
    }.onSuccess {
        fragment.dismissLoading()
        fragment.showToast(R.string.public_success)
        fragment.cancelEditModel()
    }.onFailure {
        // Checked before dismissLoading so a cancelled call leaves the UI untouched.
        if (it is CancellationException) throw it
        fragment.dismissLoading()
        fragment.showToast(R.string.public_requesttimeout)
        it.printStackTrace()
    }

}
