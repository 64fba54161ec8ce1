package com.bradetec.piecloud.entity

/** The reply with the user's details. */
class UserInfo : BaseResponse<UserInfo.Content>() {
    class Content(var uid: Int = 0, var email: String = "", var nickName: String = "", var imgUrl: String = "")
}
