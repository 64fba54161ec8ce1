package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

/** The chosen "my tags" go back into the filter dialog, which shows again. */
internal class TagConfirmHandler(private val fragment: AiCloudFragment) : (List<TagBean>) -> Unit {
    override fun invoke(tags: List<TagBean>) {
        fragment.filterDialog.myTagList = tags
        fragment.filterDialog.fullScreenShow()
    }
}
