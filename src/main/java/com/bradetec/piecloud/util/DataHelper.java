package com.bradetec.piecloud.util;

import java.util.HashMap;
import java.util.Map;

/** Hands data from one screen to the next under a key, in memory, instead of in an Intent. */
public class DataHelper {
    private static final Map<String, Object> DATA = new HashMap<>();

    public static void save(String key, Object value) {
        DATA.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return (T) DATA.get(key);
    }

    public static void remove(String key) {
        DATA.remove(key);
    }
}
