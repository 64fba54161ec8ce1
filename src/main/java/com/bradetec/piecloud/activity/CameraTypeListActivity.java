/*
 * A screen showing the camera type list title and any given extras.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class CameraTypeListActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.camera_type_list_title; }
}
