package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class CameraLoginServerSettingActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.camera_server_setting_title; }
}
