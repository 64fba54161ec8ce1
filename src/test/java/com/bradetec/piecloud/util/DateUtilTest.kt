package com.bradetec.piecloud.util

import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilTest {
    /** A day's photo list asks for [day, next day): the next day must roll over month and year ends. */
    @Test
    fun tomorrowRollsOverMonthAndYearEnds() {
        assertEquals("2026-03-01", DateUtil.getTomorrowDate(2026, 2, 28))
        assertEquals("2024-02-29", DateUtil.getTomorrowDate(2024, 2, 28))
        assertEquals("2027-01-01", DateUtil.getTomorrowDate(2026, 12, 31))
    }
}
