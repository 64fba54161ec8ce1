/*
 * A screen that shows the About title and any extras passed in.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class AboutActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.about_title; }
}
