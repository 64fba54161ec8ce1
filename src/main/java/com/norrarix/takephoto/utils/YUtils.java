/*
 * Passes fixed Config values to PhotoUtils: type 0 with no crop for a plain capture and a gallery
 * pick, and type 3 with the given crop for capture then crop.
 */
package com.norrarix.takephoto.utils;

import android.app.Activity;

import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.config.Config;
import com.norrarix.takephoto.config.ZoomConfig;

/**
 * Entry points for taking and picking photos.
 */
public class YUtils {
    public static void startForTakePhoto(Activity activity, BaseCallBack callBack) {
        PhotoUtils.startTake(activity, new Config(0, null), callBack);
    }

    /** Captures a photo, then crops it as zoomConfig says. */
    public static void startForTakePhotoAndZoom(Activity activity, ZoomConfig zoomConfig, BaseCallBack callBack) {
        PhotoUtils.startTake(activity, new Config(3, zoomConfig), callBack);
    }

    public static void startForPickGalleryPhoto(Activity activity, BaseCallBack callBack) {
        // By Config's type codes, type 0 limits the pick to images.
        PhotoUtils.startPick(activity, new Config(0, null), callBack);
    }
}
