package com.bradetec.piecloud.customview.date

/** A day that has files: time as yyyy-MM-dd, num files; year, month (0-based) and day filled in by the calendar. */
class DateItem(
    var time: String? = null,
    var num: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) {
    /** The file count under the name the cloud file lists read. */
    val count: Int get() = num
}
