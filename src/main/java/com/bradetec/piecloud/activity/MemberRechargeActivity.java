package com.bradetec.piecloud.activity;

import android.os.Bundle;

import com.bradetec.piecloud.R;

public class MemberRechargeActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.member_recharge_title; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The More tab refreshes the balance when this screen returns RESULT_OK.
        setResult(RESULT_OK);
    }
}
