/*
 * Drives SmsDetector's receiver directly with built SMS_RETRIEVED intents instead of real
 * broadcasts, and finds the registration in the application's shadow list of receivers. The tests
 * cover the receiver's filter and permission, the consent prompt on success, logging on timeout,
 * unregistering twice, and pulling a code of a fixed length out of message text.
 */
package app.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication.Wrapper;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmsDetectorTest {

    private AppCompatActivity activity;
    private final SmsDetector detector = new SmsDetector();

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Matches by identity on this detector's own smsReceiver and returns null when it is not
     * registered; the unregister test relies on that null.
     */
    private Wrapper registration() {
        for (Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == detector.smsReceiver) {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Builds the broadcast the SMS retriever sends: a Status carrying the given code plus the
     * consent intent to launch. A null consent intent is allowed for the failure cases.
     */
    static Intent retrieved(int statusCode, Intent consentIntent) {
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consentIntent);
    }

    @Test
    public void registerListensWithSendPermissionAndStartConsentAsksAnySender() {
        detector.register(activity);
        detector.startConsent(activity);

        assertTrue(registration().intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION));
        assertEquals(SmsRetriever.SEND_PERMISSION, registration().broadcastPermission);
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        assertTrue(client.consentWaiting);
        // A null sender means the consent request was started without limiting whose SMS may be
        // read.
        assertNull(client.consentSender);
    }

    @Test
    public void successShowsConsentPromptAndTimeoutIsLogged() {
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");

        detector.smsReceiver.onReceive(activity, retrieved(CommonStatusCodes.SUCCESS, consent));

        IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        // The prompt must be the very intent object carried in the broadcast, started for result
        // with request code 1021.
        assertSame(consent, prompt.intent);
        assertEquals(1021, prompt.requestCode);

        detector.smsReceiver.onReceive(activity, retrieved(CommonStatusCodes.TIMEOUT, null));

        // A timeout starts no further activity and logs one line under the SMS Detector tag.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Unable to read SMS because of timeout",
                ShadowLog.getLogsForTag("SMS Detector").get(0).msg);
    }

    @Test
    public void unregisterStopsListeningAndCanBeRepeated() {
        detector.register(activity);

        detector.unregister(activity);
        detector.unregister(activity);

        assertNull(registration());
    }

    @Test
    public void extractCodeReadsOnlyACodeOfTheAskedLength() {
        Bundle sms = new Bundle();
        sms.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 482913.");
        assertEquals("482913", detector.extractCode(6, sms));

        // A run of seven digits must not be cut down to six, so the result is an empty string, not
        // null.
        sms.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "Ref 4829137 is on its way.");
        assertEquals("", detector.extractCode(6, sms));
    }

}
