package com.bradetec.piecloud.util;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** Reads a string resource where no Context is at hand (beans, adapters). */
public class RToString {
    public static String RChangeToString(int resId) {
        return BaseAppKt.getAppContext().getString(resId);
    }
}
