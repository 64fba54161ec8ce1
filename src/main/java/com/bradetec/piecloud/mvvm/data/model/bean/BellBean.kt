package com.bradetec.piecloud.mvvm.data.model.bean

import com.bradetec.piecloud.entity.QueryNotiByTypeBean

/** The notification bell: the newest coupon, how many are new, the newest system and subscription notices. */
class BellBean(
    var coupon: CouponInfo? = null,
    var newNum: Int = 0,
    var system: QueryNotiByTypeBean? = null,
    var subscription: QueryNotiByTypeBean? = null
)
