// Stand-in for the JetpackMvvm library's AppException: a failed request, with the server's error
// code and message.
package me.hgj.jetpackmvvm.network

class AppException(var errCode: Int, var error: String?, var errorLog: String? = error) : Exception(error) {

    val errorMsg: String get() = error ?: ""

    constructor(e: Throwable) : this(-1, e.message ?: e.javaClass.simpleName, e.toString())
}
