package com.bradetec.piecloud.util;

import android.content.Context;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** dp to pixels, rounded, for the given or the application's display. */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dip2px(BaseAppKt.getAppContext(), dp);
    }

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }
}
