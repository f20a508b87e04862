package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' status codes, a device service that can't run here: the
 * public API's values of the codes used.
 */
public class CommonStatusCodes {

    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;

}
