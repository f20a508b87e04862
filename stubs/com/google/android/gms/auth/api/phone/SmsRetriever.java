package com.google.android.gms.auth.api.phone;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Google Play services' SMS User Consent API, a device service that can't run here:
 * the public API's constants, and one client per activity.
 */
public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    private static final Map<Activity, SmsRetrieverClient> clients = new WeakHashMap<>();

    private SmsRetriever() {}

    /**
     * Reuses each activity's client; Play services builds a new one per call.
     */
    public static synchronized SmsRetrieverClient getClient(Activity activity) {
        SmsRetrieverClient client = clients.get(activity);
        if (client == null) {
            client = new SmsRetrieverClient();
            clients.put(activity, client);
        }
        return client;
    }

}
