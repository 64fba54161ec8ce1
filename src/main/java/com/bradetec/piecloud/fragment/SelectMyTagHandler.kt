/*
 * Opens the my-tag picker full screen, filled from myTagList with the passed tags preselected. Its
 * confirm and cancel lead back to the set-tag dialog.
 */
package com.bradetec.piecloud.fragment

import android.content.Context
import com.bradetec.piecloud.customview.SelectTagDialog
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

internal class SelectMyTagHandler(
    private val context: Context,
    private val myTagList: List<TagBean>,
    private val fragment: FileOperationFragment
) : Function1<List<TagBean>, Unit> {

    override fun invoke(list: List<TagBean>) {
        val dialog = SelectTagDialog(context)
        // Both lists are copied, so adding or removing entries in the dialog leaves the originals
        // as they were.
        dialog.setNewData(myTagList.toMutableList())
        dialog.setSelect(list.toMutableList())
        dialog.onConfirmClick = MyTagsConfirmHandler(fragment)
        dialog.onCancelClick = MyTagsCancelHandler(fragment)
        fullScreenShow(dialog)
    }
}
