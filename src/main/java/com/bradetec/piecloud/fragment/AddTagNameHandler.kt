/*
 * Handles the name typed for a new tag. A blank name shows a tip whose OK reopens the set-tag
 * dialog full screen; otherwise the name goes to requestViewModel.addTag with the currently chosen
 * tags.
 */
package com.bradetec.piecloud.fragment

import android.content.Context
import android.text.TextUtils
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.CommonDialog
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

internal class AddTagNameHandler(
    private val context: Context,
    private val fragment: FileOperationFragment
) : Function1<String, Unit> {

    override fun invoke(tagName: String) {
        if (TextUtils.isEmpty(tagName.trim())) {
            CommonDialog(context).apply {
                creteDialog(R.string.gallery_namenull)
                setPositiveOnClickListener(R.string.public_ok) { _, _ ->
                    fullScreenShow(fragment.setTagDialog)
                }
                showTipDialog()
            }
        } else {
            // Advise tags come first, then my tags; a tag found in both lists appears twice.
            val list: MutableList<TagBean> = mutableListOf()
            list.addAll(fragment.setTagDialog.adviseList)
            list.addAll(fragment.setTagDialog.myTagList)
            fragment.requestViewModel.addTag(tagName, list)
        }
    }
}
