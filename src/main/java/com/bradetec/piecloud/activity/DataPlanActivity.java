/*
 * A screen showing the data plan title and any extras it was started with.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class DataPlanActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.data_plan_title; }
}
