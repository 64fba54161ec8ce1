/*
 * A screen showing the notice title and any extras it was started with.
 */
package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class NoticeActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.notice_title; }
}
