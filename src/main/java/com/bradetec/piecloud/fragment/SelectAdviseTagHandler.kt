/*
 * Opens the advise-tag picker full screen, filled from adviseTagList with the passed tags
 * preselected. Its confirm and cancel lead back to the set-tag dialog.
 */
package com.bradetec.piecloud.fragment

import android.content.Context
import com.bradetec.piecloud.customview.SelectAdviseTagDialog
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

internal class SelectAdviseTagHandler(
    private val context: Context,
    private val adviseTagList: List<TagBean>,
    private val fragment: FileOperationFragment
) : Function1<List<TagBean>, Unit> {

    override fun invoke(list: List<TagBean>) {
        val dialog = SelectAdviseTagDialog(context)
        // Both lists are copied, so adding or removing entries in the dialog leaves the originals
        // as they were.
        dialog.setNewData(adviseTagList.toMutableList())
        dialog.setSelect(list.toMutableList())
        dialog.onConfirmClick = AdviseTagsConfirmHandler(fragment)
        dialog.onCancelClick = AdviseTagsCancelHandler(fragment)
        fullScreenShow(dialog)
    }
}
