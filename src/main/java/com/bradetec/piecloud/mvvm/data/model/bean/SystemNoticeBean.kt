package com.bradetec.piecloud.mvvm.data.model.bean

import java.io.Serializable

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
