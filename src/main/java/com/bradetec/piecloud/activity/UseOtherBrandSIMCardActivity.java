/*
 * A plain screen whose title is the other-brand SIM card string resource.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class UseOtherBrandSIMCardActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.sim_other_brand_title; }
}
