/*
 * Splits a received tag list into tags with tagType 1 and all others, then passes both to
 * showSetTagDialog.
 */
package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

class TagListObserver(private val fragment: FileOperationFragment) : (List<TagBean>?) -> Unit {
    override fun invoke(tags: List<TagBean>?) {
        // Null shows no dialog; an empty list shows it with both lists empty.
        tags ?: return

        val systemTags = mutableListOf<TagBean>()
        val myTags = mutableListOf<TagBean>()
        tags.forEach { bean ->
            if (bean.tagType == 1) {
                systemTags.add(bean)
            } else {
                myTags.add(bean)
            }
        }
        fragment.showSetTagDialog(systemTags, myTags)
    }
}
