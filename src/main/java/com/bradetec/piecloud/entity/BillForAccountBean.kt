package com.bradetec.piecloud.entity

import java.io.Serializable

/** One record of the account bill: what it was for, when, and the amount. */
class BillForAccountBean(
    var title: String = "",
    var time: String = "",
    var money: String = ""
) : Serializable
