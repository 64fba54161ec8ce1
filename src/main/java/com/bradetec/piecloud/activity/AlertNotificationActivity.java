/*
 * A screen that shows the alert notification title and any extras it was given.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class AlertNotificationActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.alert_notification_title; }
}
