/*
 * Serializable notice record, plus a data-binding adapter that shows its creation time on a
 * TextView.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bradetec.piecloud.util.DateTimeUtil

import java.io.Serializable
import java.util.Date

data class SystemNoticeBean(
    val createTime: String,
    val createTimeStamp: Long,
    val delStatus: Int,
    val detail: String,
    val expireTime: String,
    val expireTimeStamp: Long,
    val id: Int,
    val type: Int,
    val summary: String,
    val uid: Int,
    val url: String
) : Serializable {
    fun getHttpUrl(): String {
        return if (url.contains("http")) {
            url
        } else {
            "https://$url"
        }
    }
}

@BindingAdapter("systemTime")
fun systemTime(tv: TextView, bean: SystemNoticeBean) {
    // Date reads createTimeStamp as epoch milliseconds; the createTime string is not used here.
    tv.text = DateTimeUtil.getTimeFormatLong(Date(bean.createTimeStamp))
}
