package com.bradetec.piecloud.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** Files the app keeps, and copies of them in the phone's shared gallery through MediaStore. */
public class FileUtilsAndroid29 {

    /** Copies a picture (or an .mp4 video) into the shared gallery; its content Uri, or null when that failed. */
    public static Uri saveFile2Public(File file) {
        boolean video = file.getName().toLowerCase(Locale.US).endsWith(".mp4");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + "/PieCloud");
        }
        ContentResolver resolver = BaseAppKt.getAppContext().getContentResolver();
        Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return uri;
        } catch (IOException | NullPointerException e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }

    /** Saves a QR code picture to the shared gallery; its Uri, to share or null. */
    public static Uri saveQrCode(Bitmap bitmap) {
        File file = new File(BaseAppKt.getAppContext().getCacheDir(), "qrcode_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return saveFile2Public(file);
    }

    /** Where the signed-in user's avatar is kept. */
    public static String getUserHeadPath() {
        return new File(BaseAppKt.getAppContext().getFilesDir(), "userhead_" + MyPreference.getInstance().getUserID() + ".jpg").getAbsolutePath();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
