/*
 * Chains the camera-deletion dialogs and shows the success toast. Each dialog is built only inside
 * the previous one's callback, so a later step never appears unless the earlier one confirms.
 */
package com.bradetec.piecloud.customview

import android.content.Context
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

class DeleteCameraUtils {
    companion object {
        // Confirm dialog, then the tip dialog, then the password input; the password goes to onConfirmClick
        fun delete(
            context: Context,
            dealTime: String,
            onConfirmClick: ((String) -> Unit)? = null
        ) {
            DeleteCameraDialog(context) {
                DeleteCameraTipDialog(context, dealTime) {
                    DeleteCameraInputPswDialog(context) { psw ->
                        onConfirmClick?.invoke(psw)
                    }.fullScreenShow()
                }.fullScreenShow()
            }.show()
        }

        /**
         * onFinish is passed straight to ToastDialog.show along with the shared success string.
         */
        fun showDeleteSuccessDialog(onFinish: (() -> Unit)? = null) {
            ToastDialog.show(R.string.public_success, onFinish)
        }
    }
}
