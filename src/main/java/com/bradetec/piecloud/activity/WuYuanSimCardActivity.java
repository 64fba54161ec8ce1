/*
 * A plain screen whose title is the SIM change string resource.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class WuYuanSimCardActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.sim_change_title; }
}
