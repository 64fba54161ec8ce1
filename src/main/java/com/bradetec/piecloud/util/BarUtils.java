package com.bradetec.piecloud.util;

import android.content.res.Resources;

/** The status bar's height, for screens drawn under it. */
public class BarUtils {

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
