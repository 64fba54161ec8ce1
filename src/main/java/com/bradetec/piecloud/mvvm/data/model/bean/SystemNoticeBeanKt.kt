@file:JvmName("SystemNoticeBeanKt")

package com.bradetec.piecloud.mvvm.data.model.bean

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bradetec.piecloud.util.DateTimeUtil

import java.util.Date

/**
 * Binding adapter for the systemTime attribute; Date reads createTimeStamp as epoch milliseconds.
 */
@BindingAdapter("systemTime")
fun systemTime(tv: TextView, bean: SystemNoticeBean) {
    tv.text = DateTimeUtil.getTimeFormatLong(Date(bean.createTimeStamp))
}
