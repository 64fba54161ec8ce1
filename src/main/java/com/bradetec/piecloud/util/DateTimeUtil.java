package com.bradetec.piecloud.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the screens show them. */
public class DateTimeUtil {

    /** A day, e.g. "Mar 05, 2026". */
    public static String getTimeFormatShort(Date date) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date);
    }

    /** A day and time, e.g. "Mar 05, 2026 14:03:59". */
    public static String getTimeFormatLong(Date date) {
        return new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.getDefault()).format(date);
    }

    /** A local picture's "yyyy-MM-dd HH:mm:ss" time in the long form; other text is shown as given. */
    public static String getTimeFormatLong(String time) {
        try {
            return getTimeFormatLong(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** A coupon's or plan's start or end day, e.g. "2026.03.05". */
    public static String getCouponTimeFormatText(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(date);
    }
}
