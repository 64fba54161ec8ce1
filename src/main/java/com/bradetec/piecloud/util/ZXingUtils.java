/*
 * Decodes a picture file at a reduced size, then passes its ARGB pixels to ZXing through a
 * luminance source, a hybrid binarizer and a multi-format reader, with hints to try harder and to
 * read text as UTF-8.
 */
package com.bradetec.piecloud.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/** Reads a QR code from a picture file. */
public class ZXingUtils {

    /** The text of the code in the picture at path, or null when there is none. */
    public static String syncDecodeQRCode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and allocates no pixels. If the file
        // can't be decoded, the second pass returns null and so does the method.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // The sample size is the longer side divided by 1200, at least 1. A 4000x3000 picture
        // gives 3, which BitmapFactory rounds down to 2, so it decodes at 2000x1500.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1200);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : syncDecodeQRCode(bitmap);
    }

    public static String syncDecodeQRCode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
