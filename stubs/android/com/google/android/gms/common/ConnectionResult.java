// Stands in for Google Play services' ConnectionResult (play-services-base): the status codes the code compares.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0, SERVICE_MISSING = 1;
}
