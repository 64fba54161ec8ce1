package com.bradetec.piecloud.mvvm.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/** One row of a FAQ page: a title or text (string resource) or an image (drawable resource). */
class CameraShareFaqDetailBean(override val itemType: Int, val resId: Int) : MultiItemEntity, Serializable {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
        const val TYPE_IMAGE = 2
    }
}
