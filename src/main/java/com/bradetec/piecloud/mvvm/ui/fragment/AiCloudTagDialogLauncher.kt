/*
 * Opens a tag picker full screen. It lists the user's tags from the view model's filter bean and
 * preselects the passed tags. Confirm and cancel are handled by TagConfirmHandler and
 * TagCancelHandler.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.content.Context
import com.bradetec.piecloud.customview.SelectTagDialog
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

internal class AiCloudTagDialogLauncher(
    private val context: Context,
    private val fragment: AiCloudFragment,
) : (List<TagBean>) -> Unit {
    override fun invoke(tags: List<TagBean>) {
        val dialog = SelectTagDialog(context).apply {
            setNewData(fragment.mViewModel.aiCloudFilterBean.myTagList)
            // A new mutable copy of the passed tags, so the caller's list is not handed to the
            // dialog.
            setSelect(tags.toMutableList())
            onConfirmClick = TagConfirmHandler(fragment)
            onCancelClick = TagCancelHandler(fragment)
        }
        dialog.fullScreenShow()
    }
}
