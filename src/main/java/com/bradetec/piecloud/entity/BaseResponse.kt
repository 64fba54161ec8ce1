package com.bradetec.piecloud.entity

/**
 * A server reply: statu "0" means success; errCode and msg tell a failure; content is the data.
 */
open class BaseResponse<T>(
    var content: T? = null,
    var statu: String? = "0",
    var errCode: Int = 0,
    var msg: String? = ""
) : me.hgj.jetpackmvvm.network.BaseResponse<T>() {

    val isSuccess: Boolean get() = statu == "0"

    override fun isSucces() = isSuccess

    @Suppress("UNCHECKED_CAST")
    override fun getResponseData(): T = content as T

    override fun getResponseCode() = errCode

    override fun getResponseMsg() = msg ?: ""
}
