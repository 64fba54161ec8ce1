// Stand-in for com.ab.view.CustomTitleBar (the andbase title bar, not served): a bar with a back
// button that finishes its activity, a centred title, and right-hand text and image buttons.
package com.ab.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class CustomTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val size = (48 * resources.displayMetrics.density).toInt()

    val ivBack = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setColorFilter(Color.WHITE)
        scaleType = ImageView.ScaleType.CENTER
    }
    val rlLeftView = RelativeLayout(context)
    val ivTitle = ImageView(context).apply { visibility = GONE }
    val tvTitle = TextView(context).apply { setTextColor(Color.WHITE); textSize = 18f; setSingleLine() }
    val ivTitleRight2 = ImageView(context).apply { visibility = GONE }
    val ivTitleRight = ImageView(context).apply { visibility = GONE }
    val tvTitleRight = TextView(context).apply {
        visibility = GONE; setTextColor(Color.WHITE); gravity = Gravity.CENTER; setPadding(size / 4, 0, size / 4, 0)
    }
    val rlMessageRight = RelativeLayout(context).apply { visibility = GONE }

    init {
        val primary = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
        setBackgroundColor(primary.data)
        minimumHeight = size
        rlLeftView.addView(ivBack, LayoutParams(size, size))
        rlLeftView.setOnClickListener {
            var c = context
            while (c !is Activity && c is ContextWrapper) c = c.baseContext
            (c as? Activity)?.finish()
        }
        addView(rlLeftView, LayoutParams(size, size).apply { addRule(ALIGN_PARENT_START) })
        val centre = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL; addView(ivTitle); addView(tvTitle) }
        addView(centre, LayoutParams(LayoutParams.WRAP_CONTENT, size).apply { addRule(CENTER_IN_PARENT) })
        val right = LinearLayout(context)
        for (v in listOf(ivTitleRight2, ivTitleRight)) right.addView(v, LinearLayout.LayoutParams(size, size))
        right.addView(tvTitleRight, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, size))
        right.addView(rlMessageRight, LinearLayout.LayoutParams(size, size))
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, size).apply { addRule(ALIGN_PARENT_END) })
    }

    fun setTitleText(resId: Int) = tvTitle.setText(resId)

    fun setTitleText(text: CharSequence?) {
        tvTitle.text = text
    }
}
