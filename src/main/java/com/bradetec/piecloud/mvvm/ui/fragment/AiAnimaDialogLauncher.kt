/*
 * Opens an anima picker full screen. It lists every anima held in the view model's filter bean and
 * preselects the passed list. Its confirm and cancel callbacks both lead back to the filter
 * dialog.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.content.Context
import com.bradetec.piecloud.customview.SelectAiTagDialog
import com.bradetec.piecloud.entity.AnimaBean
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

internal class AiAnimaDialogLauncher(
    private val context: Context,
    private val fragment: AiCloudFragment,
) : (List<AnimaBean>) -> Unit {
    override fun invoke(animas: List<AnimaBean>) {
        val dialog = SelectAiTagDialog(context).apply {
            setNewData(fragment.mViewModel.aiCloudFilterBean.animaBeanList)
            // toMutableList builds a new list, so the dialog receives its own copy rather than the
            // caller's read-only list.
            setSelect(animas.toMutableList())
            onConfirmClick = AiAnimaConfirmHandler(fragment)
            onCancelClick = AiAnimaCancelHandler(fragment)
        }
        dialog.fullScreenShow()
    }
}
