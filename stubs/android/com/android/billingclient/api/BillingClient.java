// Stands in for Google Play Billing's BillingClient (com.android.billingclient): there is no Play Store app here, so
// the connection ends BILLING_UNAVAILABLE and nothing is paid, unless a test sets `paid`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    /** Set by tests only: the store then connects and every purchase is paid. */
    public static boolean paid;

    public interface BillingResponseCode {
        int OK = 0, USER_CANCELED = 1, SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3;
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(int responseCode, String debugMessage);
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    /** A paid purchase: the product and the token the server confirms it by. */
    public static class Purchase {
        private final String sku, purchaseToken = UUID.randomUUID().toString();

        Purchase(String sku) { this.sku = sku; }

        public String getSku() { return sku; }

        public String getPurchaseToken() { return purchaseToken; }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static BillingClient newClient(Context context, PurchasesUpdatedListener listener) {
        return new BillingClient(listener);
    }

    public void startConnection(BillingClientStateListener l) {
        main.post(() -> l.onBillingSetupFinished(paid ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE,
                paid ? "" : "Google Play Store is not installed"));
    }

    /** Buys sku; the outcome reaches the client's PurchasesUpdatedListener. */
    public void launchBillingFlow(Activity activity, String sku) {
        main.post(() -> listener.onPurchasesUpdated(paid ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE,
                paid ? Collections.singletonList(new Purchase(sku)) : null));
    }

    public void endConnection() {
    }
}
