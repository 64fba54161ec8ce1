// Stand-in for AndroidAutoSize's AutoSizeCompat (not served): scales the display density so that the
// screen is the given number of dp wide.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private static float designWidthInDp = 375f;

    public static void autoConvertDensityBaseOnWidth(Resources resources, float widthInDp) {
        designWidthInDp = widthInDp;
        autoConvertDensityOfGlobal(resources);
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels / designWidthInDp;
        if (density <= 0 || metrics.density == density) return;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
