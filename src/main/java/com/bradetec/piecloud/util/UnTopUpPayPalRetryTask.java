package com.bradetec.piecloud.util;

/**
 * Retries PayPal payments that were paid but not yet credited to the balance. Nothing in this app
 * takes a PayPal payment or records one as pending, so there is never anything to retry.
 */
public class UnTopUpPayPalRetryTask {
    private static final UnTopUpPayPalRetryTask INSTANCE = new UnTopUpPayPalRetryTask();

    public static UnTopUpPayPalRetryTask getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
