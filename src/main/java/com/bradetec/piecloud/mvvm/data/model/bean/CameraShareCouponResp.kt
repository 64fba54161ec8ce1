package com.bradetec.piecloud.mvvm.data.model.bean

/** The user's coupons and how many there are. */
class CameraShareCouponResp(var total: Int = 0, var couponInfos: List<CouponInfo> = emptyList())
