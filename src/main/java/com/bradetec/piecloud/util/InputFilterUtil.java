package com.bradetec.piecloud.util;

import android.text.InputFilter;

/** Keeps emoji and other symbol characters out of names and messages typed by the user. */
public class InputFilterUtil {

    public final InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            boolean drop = Character.isSurrogate(c) || type == Character.OTHER_SYMBOL;
            if (drop && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!drop && kept != null) {
                kept.append(c);
            }
        }
        return kept; // null keeps the input as typed
    };
}
