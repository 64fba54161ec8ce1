/*
 * Multi-selectable tag whose display name is its tagName.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

class TagBean(
    val createTime: String,
    val id: Int,
    val tagLanguage: String,
    val tagName: String,
    val tagType: Int,
    val tagUid: Int,
    val updateTime: String
) : MultiSelectEntity() {
    /**
     * Set after construction, since it is not a constructor parameter.
     */
    var aiTag = false

    override fun getName(): String {
        return tagName
    }
}
