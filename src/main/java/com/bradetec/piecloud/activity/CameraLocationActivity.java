/*
 * A screen showing the camera location title and any extras it was given.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class CameraLocationActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.camera_location_title; }
}
