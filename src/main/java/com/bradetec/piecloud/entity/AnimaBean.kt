package com.bradetec.piecloud.entity

import com.bradetec.piecloud.mvvm.data.model.bean.MultiSelectEntity

/** An animal the AI recognises, offered as a filter. */
class AnimaBean(var id: Int = 0, var aniName: String = "") : MultiSelectEntity() {
    override fun getName() = aniName
}
