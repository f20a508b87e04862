package com.google.android.gms.auth.api.phone;

/**
 * Stand-in for Google Play services' SMS retriever client, a device service that can't run here:
 * it keeps that a consent request is waiting, and for which sender (null: any).
 */
public class SmsRetrieverClient {

    public boolean consentWaiting;
    public String consentSender;

    SmsRetrieverClient() {}

    /**
     * Returns no Task, unlike Play services, and only records the request.
     */
    public void startSmsUserConsent(String senderPhoneNumber) {
        consentWaiting = true;
        consentSender = senderPhoneNumber;
    }

}
