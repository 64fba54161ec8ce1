/*
 * Tracks activities from creation to destruction, in creation order, through the lifecycle
 * callbacks, and finishes them on request. It works only once registered with the Application. The
 * finishing methods iterate a copy because onActivityDestroyed removes entries. The other
 * callbacks do nothing.
 */
package com.bradetec.piecloud.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of open activities (registered as the application's lifecycle callbacks).
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public Activity currentActivity() {
        // The most recently created activity still alive, or null when none is; it need not be the
        // one in front.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean contains(Class<?> cls) {
        for (Activity activity : activities) {
            // Matches the exact class, so a subclass does not count.
            if (activity.getClass() == cls) return true;
        }
        return false;
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    /** Finishes every activity but those of the given class. */
    public void finishActivityExclude(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) activity.finish();
        }
    }

    /** Closes every open screen; the login screen the caller has just started opens after them. */
    public void signOut() {
        for (Activity activity : new ArrayList<>(activities)) {
            // finish only asks the activity to close; it leaves the list when onActivityDestroyed
            // runs.
            activity.finish();
        }
    }

    public void AppExit(Context context) {
        signOut();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
