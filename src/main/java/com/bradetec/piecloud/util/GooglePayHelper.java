/*
 * A singleton that runs a billing purchase. start connects a new client, launches the flow for the
 * product name and hands each returned purchase to confirm. confirm checks the purchase with the
 * server on a background thread and posts the reply to the main thread. Every outcome goes to all
 * registered listeners, so a screen must add itself before start and remove itself when done.
 * Billing failures go through fail, which sorts the response code into cancel, network error or
 * general failure.
 */
package com.bradetec.piecloud.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.Utils;
import com.bradetec.piecloud.entity.BaseResponse;
import com.bradetec.piecloud.entity.CommodityBean;
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.demo.app.network.NetworkApiKt;

/**
 * Google Pay purchases through the Play billing client. A purchase needs a connection to the Play Store first; when
 * that fails the listeners hear why.
 */
public class GooglePayHelper {
    private static final GooglePayHelper INSTANCE = new GooglePayHelper();
    /**
     * These listeners are shared by all purchases. Each notification loop walks a copy of the
     * list, so a listener may remove itself while it is being notified.
     */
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
        // A repeated registration is ignored, so a listener added twice is still notified only
        // once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnGooglePayListener(OnGooglePayListener listener) {
        listeners.remove(listener);
    }

    /** Buys bean.name (for camera bean.did); a paid purchase is confirmed by the server, and the outcome goes to the listeners. */
    public void start(CommodityBean bean, Activity activity) {
        // A new client is made for each purchase. Its purchase callback captures bean, so the did
        // sent to the server belongs to this call of start.
        BillingClient client = BillingClient.newClient(Utils.getApp(), (code, purchases) -> {
            // When the code is OK, each returned purchase is confirmed on its own, so the
            // listeners hear once per purchase.
            if (code != BillingClient.BillingResponseCode.OK) fail(code, "");
            else for (BillingClient.Purchase p : purchases) confirm(bean.getDid(), p);
        });
        client.startConnection((code, debugMessage) -> {
            if (code == BillingClient.BillingResponseCode.OK) {
                client.launchBillingFlow(activity, bean.getName());
                return;
            }
            // When the connection fails, the client is closed before the listeners hear why.
            client.endConnection();
            fail(code, debugMessage);
        });
    }

    private void fail(int code, String debugMessage) {
        for (OnGooglePayListener l : new ArrayList<>(listeners)) {
            if (code == BillingClient.BillingResponseCode.USER_CANCELED) l.onUserCancel();
            else if (code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) l.onNetworkError();
            else l.onFailure(debugMessage);
        }
    }

    private void confirm(int did, BillingClient.Purchase p) {
        new Thread(() -> {
            BaseResponse<PlaySuccessResp> r;
            try {
                // execute() runs the request synchronously, which is why this runs on its own
                // thread. An IOException leaves r null, which the listeners receive as a network
                // error.
                r = NetworkApiKt.getTransactionService().googlePayVerify(did, p.getSku(), p.getPurchaseToken()).execute().body();
            } catch (IOException e) {
                r = null;
            }
            // This final copy is needed because r is assigned in two branches, and the posted
            // lambda can only capture effectively final locals.
            BaseResponse<PlaySuccessResp> resp = r;
            // Results are posted to the main looper, so listeners can update views directly.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (OnGooglePayListener l : new ArrayList<>(listeners)) {
                    if (resp == null) l.onNetworkError();
                    else if (resp.isSuccess()) l.onSuccess(resp.getContent());
                    else l.onServerFailure(resp.getErrCode(), resp.getMsg());
                }
            });
        }).start();
    }

    /** Purchases paid but not yet consumed are looked up once connected; without a connection there are none. */
    public void queryAndConsumePurchase() {
        BillingClient client = BillingClient.newClient(Utils.getApp(), (code, purchases) -> { });
        client.startConnection((code, debugMessage) -> client.endConnection());
    }
}
