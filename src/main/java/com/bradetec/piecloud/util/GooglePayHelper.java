package com.bradetec.piecloud.util;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.Utils;
import com.bradetec.piecloud.entity.CommodityBean;
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Pay purchases through the Play billing client. A purchase needs a connection to the Play Store first; when
 * that fails the listeners hear why (no Play Store here, so every purchase ends unpaid).
 */
public class GooglePayHelper {
    private static final GooglePayHelper INSTANCE = new GooglePayHelper();
    private final List<OnGooglePayListener> listeners = new ArrayList<>();

    public interface OnGooglePayListener {
        void onSuccess(PlaySuccessResp plan);

        void onFailure(String errorMsg);

        void onUserCancel();

        void onNetworkError();

        void onServerFailure(int errCode, String msg);
    }

    public static GooglePayHelper getInstance() {
        return INSTANCE;
    }

    public void addOnGooglePayListener(OnGooglePayListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnGooglePayListener(OnGooglePayListener listener) {
        listeners.remove(listener);
    }

    /** Buys bean.name (for camera bean.did); the outcome goes to the listeners. */
    public void start(CommodityBean bean, Activity activity) {
        BillingClient client = BillingClient.newClient(Utils.getApp());
        client.startConnection((code, debugMessage) -> {
            client.endConnection();
            for (OnGooglePayListener l : new ArrayList<>(listeners)) {
                if (code == BillingClient.BillingResponseCode.USER_CANCELED) l.onUserCancel();
                else if (code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) l.onNetworkError();
                else l.onFailure(debugMessage);
            }
        });
    }

    /** Purchases paid but not yet consumed are looked up once connected; without a connection there are none. */
    public void queryAndConsumePurchase() {
        BillingClient client = BillingClient.newClient(Utils.getApp());
        client.startConnection((code, debugMessage) -> client.endConnection());
    }
}
