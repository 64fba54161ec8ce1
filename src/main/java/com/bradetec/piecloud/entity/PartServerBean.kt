package com.bradetec.piecloud.entity

/** The reply naming the server that holds the user's account. */
class PartServerBean : BaseResponse<PartServerBean.Server>() {
    class Server(var domainName: String = "")
}
