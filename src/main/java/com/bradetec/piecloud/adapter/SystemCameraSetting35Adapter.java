package com.bradetec.piecloud.adapter;

import android.content.Context;

/** The choices of one setting of the 35-series cameras; rows as in SystemCameraSettingAdapter. */
public class SystemCameraSetting35Adapter extends SystemCameraSettingAdapter {
    public SystemCameraSetting35Adapter(Context context, int[] data, int currentIndex) {
        super(context, data, currentIndex, null);
    }
}
