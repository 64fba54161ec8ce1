package com.bradetec.piecloud.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A wheel of text items; selected is the index shown in the middle.
 */
class WheelView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setData(list: List<String>) {
        displayedValues = null
        minValue = 0
        maxValue = list.size - 1
        displayedValues = list.toTypedArray()
    }

    fun setDefault(index: Int) {
        value = index
    }

    val selected: Int get() = value
}
