package com.bradetec.piecloud.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import me.hgj.jetpackmvvm.base.BaseAppKt;

public class CountryUtils {

    public interface OnGetCountryListener {
        void onSuccess(String type);
    }

    /** Hands over the user's country code (e.g. "US"): the SIM card's country, else the phone's region. */
    public static void getCountry(OnGetCountryListener listener) {
        TelephonyManager tm = (TelephonyManager) BaseAppKt.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        listener.onSuccess(country.toUpperCase(Locale.US));
    }

    /** The language the app shows (e.g. "en"), sent to the server for AI tag names. */
    public static String getLanguage() {
        return BaseAppKt.getAppContext().getResources().getConfiguration().locale.getLanguage();
    }
}
