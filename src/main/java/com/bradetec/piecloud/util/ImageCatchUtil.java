/*
 * Formats a byte count by dividing by 1024 until the value is under 1024 or has reached GB.
 */
package com.bradetec.piecloud.util;

import java.util.Locale;

public class ImageCatchUtil {

    /** A byte count as text: "512B", "1.50KB", "2.00MB", "1.00GB". */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // For example, 1572864 bytes is divided twice to 1.5 and prints "1.50MB". Counts under
        // 1024 print as a whole number followed by "B".
        return i == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[i]);
    }
}
