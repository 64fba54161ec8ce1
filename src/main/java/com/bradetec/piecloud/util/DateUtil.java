package com.bradetec.piecloud.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /** The phone's offset from UTC in whole hours (daylight saving included), sent to the server as timeOffset. */
    public static int getLocalTimeOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /** The day after year-month-day (month 1-12) as yyyy-MM-dd, rolling over month and year ends. */
    public static String getTomorrowDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** The current time as yyyyMMddHHmmss, used to name files. */
    public static String getTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static boolean isToday(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return format.format(date).equals(format.format(new Date()));
    }

    /** A SIM card waiting to be suspended stops at the end of the current month. */
    public static String getSimCardSuspendDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return DateTimeUtil.getTimeFormatShort(calendar.getTime());
    }
}
