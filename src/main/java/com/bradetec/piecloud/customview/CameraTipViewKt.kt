package com.bradetec.piecloud.customview

import android.widget.TextView
import com.bradetec.piecloud.R

/**
 * Same lookup as CameraTipView.tvTitle, visible only in this file.
 */
private val CameraTipView.textView: TextView?
 get() = findViewById<TextView>(R.id.tvTitle)
