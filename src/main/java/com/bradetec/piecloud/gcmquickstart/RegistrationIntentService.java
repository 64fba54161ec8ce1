package com.bradetec.piecloud.gcmquickstart;

import com.google.firebase.messaging.FirebaseMessaging;

import timber.log.Timber;

/**
 * Registers this device for push: asks FCM for its token. Without Google Play services the request fails and the
 * device stays unregistered.
 */
public class RegistrationIntentService {
    private static final RegistrationIntentService INSTANCE = new RegistrationIntentService();
    private String token;

    public static RegistrationIntentService getInstance() {
        return INSTANCE;
    }

    public void startRegisterFcm() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) token = task.getResult();
            else Timber.d(task.getException(), "FCM token unavailable");
        });
    }
}
