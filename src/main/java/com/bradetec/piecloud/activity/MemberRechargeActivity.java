package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.R;

public class MemberRechargeActivity extends PlainScreenActivity {
    @Override
    protected int titleRes() { return R.string.member_recharge_title; }
}
