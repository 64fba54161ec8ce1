// Stands in for Google Play Billing's BillingClient (com.android.billingclient): there is no Play Store app here, so
// the connection always ends BILLING_UNAVAILABLE and nothing is ever paid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0, USER_CANCELED = 1, SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3;
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(int responseCode, String debugMessage);
    }

    private BillingClient() {
    }

    public static BillingClient newClient(Context context) {
        return new BillingClient();
    }

    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(
                BillingResponseCode.BILLING_UNAVAILABLE, "Google Play Store is not installed"));
    }

    public void endConnection() {
    }
}
