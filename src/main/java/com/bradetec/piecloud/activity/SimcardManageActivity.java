/*
 * A screen showing the SIM management title and any extras it was given.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class SimcardManageActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.sim_manage_title; }
}
