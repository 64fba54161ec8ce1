/*
 * A Glide bitmap transformation that first crops and then rounds. equals, hashCode and the disk
 * cache key all depend only on the radius, so Glide treats two instances with the same radius as
 * the same transformation.
 */
package com.bradetec.piecloud.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops the picture to fill the view, then rounds its corners by radius dp (a large radius gives a circle). */
public class GlideRoundTransform extends BitmapTransformation {
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // The radius is kept in pixels, converted once from dp using the given context's screen
        // density.
        radius = ScreenUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Capping the radius at half the shorter side keeps opposite corners from overlapping. For
        // example, a 200x120 crop with a 100 px radius is rounded at 60 px, which gives fully
        // round short ends.
        int r = Math.min(radius, Math.min(cropped.getWidth(), cropped.getHeight()) / 2);
        return TransformationUtils.roundedCorners(pool, cropped, r);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are the class name followed by the radius, so cached results differ
        // whenever the radius differs.
        messageDigest.update((getClass().getName() + radius).getBytes(StandardCharsets.UTF_8));
    }
}
