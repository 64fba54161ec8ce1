/*
 * A screen showing the more settings title and any extras it was given.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class MoresSettingActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.more_settings_title; }
}
