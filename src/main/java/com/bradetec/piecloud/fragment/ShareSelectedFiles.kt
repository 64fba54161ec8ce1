/*
 * Prepares the chosen files through fileDownLoadManager.shareDownload, then hides loading, hands
 * its result to ShareUtils.shareMultiple with the activity and leaves edit mode; on failure it
 * hides loading and shows a timeout toast.
 */
package com.bradetec.piecloud.fragment

import androidx.fragment.app.FragmentActivity
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.data.repository.request.fileDownLoadManager
import com.bradetec.piecloud.util.ShareUtils
import kotlinx.coroutines.CancellationException

suspend fun shareSelectedFiles(downloadList: Set<UserDeviceImage>, fragment: FileOperationFragment, activity: FragmentActivity) {
    // runCatching catches every Throwable; onFailure passes cancellation on.
    runCatching {
        // The set becomes a mutable list, so it holds no duplicate entries.
        fileDownLoadManager.shareDownload(downloadList.toMutableList())
    }.onSuccess {
        fragment.dismissLoading()
        ShareUtils.shareMultiple(activity, it)
        fragment.cancelEditModel()
    }.onFailure {
        // Checked before dismissLoading so a cancelled call leaves the UI untouched.
        if (it is CancellationException) throw it
        fragment.dismissLoading()
        fragment.showToast(R.string.public_requesttimeout)
        it.printStackTrace()
    }

}
