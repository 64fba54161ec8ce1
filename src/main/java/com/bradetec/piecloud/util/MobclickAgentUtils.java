package com.bradetec.piecloud.util;

import timber.log.Timber;

/** Usage events. No analytics service ships with the app, so an event is only logged. */
public class MobclickAgentUtils {

    public static void singClick(String event) {
        Timber.tag("event").d(event);
    }
}
