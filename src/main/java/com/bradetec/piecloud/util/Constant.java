package com.bradetec.piecloud.util;

import com.bradetec.piecloud.R;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** Server addresses, request paths and fixed names the app shares. */
public class Constant {
    /** The server every call goes to: first the setting server_address, then the one the login reply names. */
    public static String ip = BaseAppKt.getAppContext().getString(R.string.server_address);

    public static final String GET_PART_SERVER = "UserConsumer/user/getPartServer";
    public static final String APP_TYPE = "1";
    public static final String GOOGLE_PAY_HELP_US = "files/google_pay_help.html";
    public static final String SUBSCRIPTION_RULES_US_DOLLAR = "file:///android_asset/subscription_rules.html";
    public static final String userFeedBackPath = "feedback/";
    public static final String wingHomeTrail_userHeadPath = "userhead/";
}
