/*
 * Every request helper ends in the String[] overload of requestPermissions. That overload keeps
 * only the permissions that are not yet granted and calls the listener at once if none are
 * missing. Otherwise it adds a PermissionFragment without a view, which launches the system dialog
 * and removes itself when the answer comes back. missing applies the Android 10 storage rule to
 * both checks and requests. The listener is called only on success; a refusal reports nothing.
 */
package com.bradetec.piecloud.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs a listener once the permissions it needs are granted, asking the user first when they are not.
 * From Android 10 the app keeps its files in its own folders and the shared gallery (MediaStore),
 * which needs no storage permission, so storage permissions count as granted there.
 */
public class RequestPermissionsUtils {

    public interface OnRequestPermissionsListener {
        void onRequestPermissionSuccess();
    }

    /**
     * Write and read storage are checked together. checkStoragePermissions is true only when both
     * are granted, or on Android 10 and later.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static boolean checkStoragePermissions(Context context) {
        return missing(context, STORAGE).isEmpty();
    }

    public static void requestStoragePermissions(Activity activity, OnRequestPermissionsListener listener) {
        requestPermissions(activity, STORAGE, listener);
    }

    public static void requestCameraPermissions(Activity activity, OnRequestPermissionsListener listener) {
        requestPermissions(activity, Manifest.permission.CAMERA, listener);
    }

    public static void requestLocationPermissions(Activity activity, OnRequestPermissionsListener listener) {
        requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, listener);
    }

    public static void requestPermissions(Activity activity, String permission, OnRequestPermissionsListener listener) {
        requestPermissions(activity, new String[]{permission}, listener);
    }

    public static void requestPermissions(Activity activity, String[] permissions, OnRequestPermissionsListener listener) {
        List<String> missing = missing(activity, permissions);
        // The listener runs synchronously here, before requestPermissions returns.
        if (missing.isEmpty()) {
            listener.onRequestPermissionSuccess();
        } else if (activity instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            // The fields are set before the commit so that onCreate can read them.
            // commitAllowingStateLoss lets the request go through even after the activity has
            // saved its state.
            fragment.permissions = missing.toArray(new String[0]);
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }
    }

    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            boolean storage = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p) || Manifest.permission.READ_EXTERNAL_STORAGE.equals(p);
            // On Android 10 and later, the two storage permissions are never reported as missing,
            // whatever their grant state.
            if (!(storage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    && ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    /** Asks for the permissions from a view-less fragment and calls the listener once the user granted them (location: fine or coarse). */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        OnRequestPermissionsListener listener;
        /**
         * The launcher is registered in a field initializer, during construction, because
         * registerForActivityResult must be called before the fragment is created.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored after the activity is recreated has neither permissions nor a
            // listener, so it removes itself without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> results) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty result map counts as a refusal.
            boolean granted = !results.isEmpty(), askedLocation = false, location = false;
            for (Map.Entry<String, Boolean> e : results.entrySet()) {
                // Location permissions are judged together, so the request succeeds when either
                // fine or coarse is granted; coarse alone is enough. Every other permission must
                // be granted on its own.
                if (e.getKey().endsWith("_LOCATION")) {
                    askedLocation = true;
                    location |= e.getValue();
                } else {
                    granted &= e.getValue();
                }
            }
            if (granted && (!askedLocation || location)) {
                listener.onRequestPermissionSuccess();
            }
        }
    }
}
