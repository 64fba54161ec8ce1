package com.bradetec.piecloud.util;

public class TypeConversion {

    /** Length units of one char: 1 for codes 0 to 127, 2 for any other (e.g. Chinese). */
    public static int charLength(char c) {
        return c < 128 ? 1 : 2;
    }
}
