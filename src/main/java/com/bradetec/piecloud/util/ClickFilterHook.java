/*
 * Holds the click filter's state: one instance returned by aspectOf and a WeakHashMap from each
 * clicked view to its last click time, so entries go away with their views. The static methods
 * take that instance and forward to the private ones.
 */
package com.bradetec.piecloud.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import java.util.Map;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * The click filter the woven listeners call: a second click on the same view within
 * {@link #INTERVAL} ms is dropped.
 */
public class ClickFilterHook {
    private static final long INTERVAL = 500;
    private static final ClickFilterHook instance = new ClickFilterHook();
    private final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static ClickFilterHook aspectOf() {
        return instance;
    }

    public void beforePoint(JoinPoint joinPoint) {
        // Logs the signature of each intercepted call at debug level.
        Timber.d("click: %s", joinPoint.getSignature());
    }

    private View getViewFromArgs(Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                // The first View argument is used; null means none was passed.
                if (arg instanceof View) return (View) arg;
            }
        }
        return null;
    }

    private void logViewInfo(View view) {
        Timber.d("clicked view %s", view);
    }

    private Long getLastClickTime(View view) {
        return lastClicks.get(view);
    }

    private void setTime(View view) {
        lastClicks.put(view, System.currentTimeMillis());
    }

    private Boolean canClick(Long lastClick) {
        // If the last click was at 1000 ms, a click at 1400 gives 400, under 500, so it is
        // refused; a click at 1500 is allowed.
        return System.currentTimeMillis() - lastClick >= INTERVAL;
    }

    public static View getViewFromArgs(ClickFilterHook hook, Object[] args) {
        return hook.getViewFromArgs(args);
    }

    public static void logViewInfo(ClickFilterHook hook, View view) {
        hook.logViewInfo(view);
    }

    public static Long getLastClickTime(ClickFilterHook hook, View view) {
        return hook.getLastClickTime(view);
    }

    public static void setTime(ClickFilterHook hook, View view) {
        hook.setTime(view);
    }

    public static Boolean canClick(ClickFilterHook hook, Long lastClick) {
        return hook.canClick(lastClick);
    }
}
