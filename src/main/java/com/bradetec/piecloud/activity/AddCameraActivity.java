package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class AddCameraActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.add_camera_title; }
}
