/*
 * Opens a camera picker full screen. It lists every camera in the view model's filter bean and
 * preselects the passed cameras. Confirming writes the choice back to the filter dialog and
 * reopens it; cancelling only reopens it.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.content.Context
import com.bradetec.piecloud.customview.SelectCameraDialog
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean

internal class CameraDialogLauncher(
    private val context: Context,
    private val fragment: AiCloudFragment,
) : (List<CameraBean>) -> Unit {
    override fun invoke(cameras: List<CameraBean>) {
        val dialog = SelectCameraDialog(context).apply {
            setNewData(fragment.mViewModel.aiCloudFilterBean.cameraList)
            // A fresh mutable copy, so the dialog never holds the caller's list.
            setSelect(cameras.toMutableList())
            onConfirmClick = CameraConfirmHandler(fragment)
            onCancelClick = CameraCancelHandler(fragment)
        }
        dialog.fullScreenShow()
    }
}
