/*
 * Decodes the picture in two passes, first only its size and then sampled pixels. It writes a JPEG
 * at quality 80 and reports through the callback on the calling thread before returning.
 */
package com.bradetec.piecloud.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks a picture to at most MAX_SIDE pixels a side and saves it as a JPEG at the given path. */
public class ImageCompressionUtils {
    private static final int MAX_SIDE = 1280;

    public interface ImageCompressionCallBack {
        void imageCompressionSuccess(String picPath);

        void imageCompressionFail();
    }

    public static void imageCompression(String srcPath, String outPath, ImageCompressionCallBack callBack) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // inSampleSize doubles until the longer side fits. For example, 4000x3000 needs 4, giving
        // 1000 px, because 2 still leaves 2000. Power-of-two steps can undershoot: a 2600 px side
        // becomes 650.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // A null bitmap means the source could not be read or decoded, and outPath is then not
        // written.
        if (bitmap == null) {
            callBack.imageCompressionFail();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            callBack.imageCompressionFail();
            return;
        }
        callBack.imageCompressionSuccess(outPath);
    }
}
