package com.norrarix.takephoto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norrarix.takephoto.avoidresult.AvoidOnResult;
import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.config.ZoomConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cropping through the system crop activity, and copying a picked Uri into a cache file.
 */
public class PhotoZoomUtils {
    /** Crops uri into zoomConfig's output file; callBack gets that file's Uri, or onFailure(1). */
    public static void startForPhotoZoom(Activity activity, ZoomConfig config, BaseCallBack callBack, Uri uri) {
        Uri output = Uri.fromFile(new File(config.getOutputPath() != null ? config.getOutputPath()
                : activity.getCacheDir() + "/crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", config.getAspectX())
                .putExtra("aspectY", config.getAspectY())
                .putExtra("outputX", config.getOutputX())
                .putExtra("outputY", config.getOutputY())
                .putExtra("return-data", false)
                .putExtra("output", output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        new AvoidOnResult(activity).startForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) callBack.onSuccess(output);
            else callBack.onFailure(1);
        });
    }

    /** Copies uri's content into a new file in the cache directory and returns its path, or null if it can't be read. */
    public static String save2Cache(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
