package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class DeviceDailyReportDetailActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.daily_report_title; }
}
