package com.bradetec.piecloud.gcmquickstart;

import android.app.Activity;

/**
 * Opens the screen a tapped push notification asked for. Push needs Google Play services, so no notification ever
 * arrives here and there is never a click to act on.
 */
public class PushClickHelper {
    private static final PushClickHelper INSTANCE = new PushClickHelper();

    public static PushClickHelper getInstance() {
        return INSTANCE;
    }

    public void invokeClick(Activity activity) {
    }
}
