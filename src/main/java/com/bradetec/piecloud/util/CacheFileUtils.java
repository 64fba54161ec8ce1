package com.bradetec.piecloud.util;

import android.content.Context;

import java.io.File;

/** Names files in the app's cache folder. */
public class CacheFileUtils {
    private final File dir;

    public CacheFileUtils(Context context) {
        dir = context.getCacheDir();
    }

    /** The cache folder's path, ending in "/". */
    public String getStorageDirectory() {
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** A new file path in the cache folder with the given suffix, e.g. ".jpg". */
    public String getFilePath(String suffix) {
        return getStorageDirectory() + System.currentTimeMillis() + suffix;
    }
}
