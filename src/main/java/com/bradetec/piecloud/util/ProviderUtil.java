package com.bradetec.piecloud.util;

import android.content.Context;

/** The authority of the app's FileProvider, as declared in the manifest. */
public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
