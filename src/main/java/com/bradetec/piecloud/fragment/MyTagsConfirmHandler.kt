/*
 * Confirming the my-tag picker copies the chosen tags into setTagDialog.myTagList, reopens that
 * dialog full screen, then refreshes the tag title.
 */
package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

internal class MyTagsConfirmHandler(
    private val fragment: FileOperationFragment
) : Function1<List<TagBean>, Unit> {

    override fun invoke(list: List<TagBean>) {
        fragment.setTagDialog.myTagList = list.toMutableList()
        fullScreenShow(fragment.setTagDialog)
        fragment.setTagTitleText()
    }
}
