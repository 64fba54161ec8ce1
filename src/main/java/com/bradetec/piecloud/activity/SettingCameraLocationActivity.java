package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class SettingCameraLocationActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.setting_camera_location_title; }
}
