/*
 * A plain screen whose title is the third-party SIM card string.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class ThirdPartySimCardActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.sim_third_party_title; }
}
