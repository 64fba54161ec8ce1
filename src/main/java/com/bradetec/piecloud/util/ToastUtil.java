/*
 * Each instance keeps a handle on the last toast it showed, so every showToast first cancels that
 * toast and then shows a new short one. toastStop cancels it outright and clears the handle.
 */
package com.bradetec.piecloud.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new message replaces the one on screen.
 */
public class ToastUtil {
    private final Context context;
    private Toast toast;

    public ToastUtil(Context context) {
        this.context = context;
    }

    public void showToast(CharSequence msg) {
        showToast(context, msg);
    }

    public void showToast(int resId) {
        showToast(context, context.getString(resId));
    }

    /**
     * The context passed here, not the one from the constructor, resolves the string and builds
     * the toast.
     */
    public void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public void showToast(Context context, CharSequence msg) {
        toastStop();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void toastStop() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
