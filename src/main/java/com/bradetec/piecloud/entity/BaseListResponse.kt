package com.bradetec.piecloud.entity

/** A reply carrying one page of a list; countSize is how many items match in all. */
class BaseListResponse<T> : BaseResponse<T>() {
    var countSize: Int = 0
}
