package com.bradetec.piecloud.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A row whose first child is its label (a TextView), followed by the value it labels. */
class LabelCountView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val nameText: TextView
        get() = getChildAt(0) as TextView
}
