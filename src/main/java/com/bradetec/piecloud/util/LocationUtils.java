/*
 * Reports a location through the listener. It uses the newest cached fix among the enabled
 * providers, or else asks for one fresh update from GPS, or from the network if GPS is off. A
 * SecurityException from a missing permission becomes failure code 2. No enabled GPS or network
 * provider gives code 1.
 */
package com.bradetec.piecloud.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/** The phone's own location, once location permission is granted: the last known fix, else the next one. */
public class LocationUtils {

    public interface OnLocationListener {
        void onSuccess(Location location);

        void onFailure(int code, String msg);
    }

    @SuppressLint("MissingPermission")
    public void getLocation(OnLocationListener listener) {
        LocationManager lm = (LocationManager) BaseAppKt.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers. The fix with the latest time wins,
            // whatever its accuracy.
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best != null) {
                listener.onSuccess(best);
                return;
            }
            // GPS is chosen over network when both are on.
            String provider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                    : lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
            if (provider == null) {
                listener.onFailure(1, "location off");
                return;
            }
            // The update is delivered on the main looper, so onSuccess runs on the main thread. If
            // no fix ever arrives, the listener is never called.
            lm.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onSuccess(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            listener.onFailure(2, e.getMessage());
        }
    }
}
