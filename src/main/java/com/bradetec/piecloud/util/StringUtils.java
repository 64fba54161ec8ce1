package com.bradetec.piecloud.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.bradetec.piecloud.R;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** Texts of data plans and setting tips, and a part of a text coloured, bolded or enlarged. */
public class StringUtils {
    /** A plan count of 99999 means no limit. */
    private static final int UNLIMITED = 99999;

    private static String count(int n) {
        return n == UNLIMITED ? BaseAppKt.getAppContext().getString(R.string.util_plan_unlimited) : String.valueOf(n);
    }

    public static String getDataPlanPicText(int pic) {
        return BaseAppKt.getAppContext().getString(R.string.util_plan_pics, count(pic));
    }

    public static String getDataPlanWatchPartyText(int partyCount) {
        return BaseAppKt.getAppContext().getString(R.string.util_plan_party, count(partyCount));
    }

    public static String getDataPlanCloudText(int cloudDays) {
        return BaseAppKt.getAppContext().getString(R.string.util_plan_cloud, cloudDays);
    }

    public static String getDataPlanCameraText(double discountPrice, String symbol) {
        return BaseAppKt.getAppContext().getString(R.string.util_plan_camera, symbol, String.valueOf(discountPrice));
    }

    /** The tip shown under a camera setting's choices; empty when the setting has none. */
    public static String getSettingTip(String settype) {
        return "videosize".equals(settype) ? BaseAppKt.getAppContext().getString(R.string.util_setting_videosize_tip) : "";
    }

    /** The text with the first occurrence of part coloured; spans already on the text stay. */
    public static SpannableStringBuilder highLightString(CharSequence text, String part, int color) {
        return span(text, part, new ForegroundColorSpan(color));
    }

    public static SpannableStringBuilder highLightAndBoldString(CharSequence text, String part, int color) {
        return span(span(text, part, new ForegroundColorSpan(color)), part, new StyleSpan(Typeface.BOLD));
    }

    /** The text with the first occurrence of part in sizeDp dp. */
    public static SpannableStringBuilder bigTextString(CharSequence text, String part, int sizeDp) {
        return span(text, part, new AbsoluteSizeSpan(sizeDp, true));
    }

    private static SpannableStringBuilder span(CharSequence text, String part, Object what) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int start = part == null || part.isEmpty() ? -1 : text.toString().indexOf(part);
        if (start >= 0) {
            sb.setSpan(what, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
