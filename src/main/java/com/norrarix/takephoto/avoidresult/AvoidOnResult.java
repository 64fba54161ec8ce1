/*
 * Adds one headless fragment to the activity under a fixed tag and reuses it on later calls. Each
 * start takes a fresh request code and stores the callback under it. The fragment's
 * onActivityResult looks up that code, removes the callback and then runs it.
 */
package com.norrarix.takephoto.avoidresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result and hands the result to a callback, through a headless fragment added to the
 * activity, so the activity needs no onActivityResult of its own.
 */
public class AvoidOnResult {
    private static final String TAG = "AvoidOnResult";
    private final Activity activity;

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    public AvoidOnResult(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(Intent intent, Callback callback) {
        FragmentManager fm = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // executePendingTransactions applies the add immediately, so the fragment is attached
            // before startActivityForResult runs and the next call finds it by tag.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.start(intent, callback);
    }

    public static class ResultFragment extends Fragment {
        private final android.util.SparseArray<Callback> callbacks = new android.util.SparseArray<>();
        /**
         * Codes start at 1 and rise for each start on this instance. A fragment instance created
         * anew begins with an empty map, so a result for an earlier code finds no callback and is
         * ignored.
         */
        private int nextCode = 1;

        void start(Intent intent, Callback callback) {
            int code = nextCode++;
            callbacks.put(code, callback);
            startActivityForResult(intent, code);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            // Removing the entry keeps the map from growing and makes sure a code's callback runs
            // at most once.
            callbacks.remove(requestCode);
            if (callback != null) callback.onActivityResult(resultCode, data);
        }
    }
}
