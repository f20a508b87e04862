/*
 * Reads a one-time code from an SMS through the Google SMS User Consent API. register adds
 * smsReceiver for SMS_RETRIEVED_ACTION, limited to senders holding SmsRetriever.SEND_PERMISSION,
 * and startConsent begins listening for a message. On success the receiver starts the consent
 * activity with request code 1021, so the context it receives must be an AppCompatActivity. The
 * caller then passes that result's extras to extractCode, and calls unregister when finished.
 */
package app.sms;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.payment.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsDetector implements SmsDetectorListener {

    public SmsDetector() {}

    public final BroadcastReceiver smsReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

                        Bundle extras = intent.getExtras();

                        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                        // Status codes other than SUCCESS and TIMEOUT are ignored.
                        switch (status.getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:

                                Intent consentIntent =
                                        extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);

                                try {

                                    ((AppCompatActivity) context)
                                            .startActivityForResult(consentIntent, 1021);

                                } catch (ActivityNotFoundException e) {
                                    // No activity can show the consent prompt; ignored.
                                }

                                break;

                            case CommonStatusCodes.TIMEOUT:
                                // Time out occurred.
                                Logger.log("SMS Detector", "Unable to read SMS because of timeout");

                                break;
                        }

                    }

                }
            };

    public String extractCode(int digits, Bundle intentExtras) {
        Logger.log("SMS Detector", "Handling SMS response");

        // An empty string means no code of the requested length was found.
        String result = "";

        String sms = intentExtras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);

        assert sms != null;
        Logger.log("SMS Detector", sms);

        // \b on both sides matches only a standalone run of exactly that many digits; with digits
        // 6, "OTP 482913." yields "482913", while "1234567" or "A482913" yield nothing.
        String regex = "\\b\\d{" + digits + "}\\b";

        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(sms);

        // Only the first match is used.
        if (matcher.find()) {

            result =
                    sms.substring(
                            matcher.start(),
                            matcher.end());

            Logger.log("SMS Detector", result);

        }

        return result;

    }

    public void startConsent(Activity activity) {

        Logger.log("SMS Detector", "Waiting for user to Approve SMS share");

        SmsRetrieverClient client = SmsRetriever.getClient(activity);

        // A null sender number lets a message from any sender trigger the consent prompt.
        client.startSmsUserConsent(null);

    }

    /**
     * Must run before the message arrives, or the broadcast is missed.
     */
    public void register(Context context) {

        Logger.log("SMS Detector", "Registering for SMS Detection");

        IntentFilter smsIntentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        context.registerReceiver(
            smsReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null);

    }

    public void unregister(Context context) {

        try {
            // Exceptions such as unregistering a receiver that is not registered are swallowed, so
            // calling this more than once is harmless.
            context.unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            // Ignored.
        }

    }

}
