/*
 * A screen showing the camera list title and any extras it was given.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class CameraListActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.camera_list_title; }
}
