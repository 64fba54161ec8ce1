/*
 * Confirm callback for camera selection: it stores the chosen cameras as the filter dialog's
 * camera list, then shows that dialog full screen again.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean

internal class CameraConfirmHandler(
    private val fragment: AiCloudFragment,
) : (List<CameraBean>) -> Unit {
    override fun invoke(cameras: List<CameraBean>) {
        fragment.filterDialog.cameraList = cameras
        fragment.filterDialog.fullScreenShow()
    }
}
