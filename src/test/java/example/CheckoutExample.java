/*
 * Plays through a merchant's whole payment flow under Robolectric and prints each step instead of
 * asserting. It installs two UPI apps and waits for fetchUpiApps, then launches a UPI checkout and
 * a web checkout and prints the params each launch stored. It launches once with an empty phone so
 * the response screen answers with a failure, and finally feeds a consent broadcast and an SMS
 * text to SmsDetector. Started intents are taken from the shadow activity in order, so each launch
 * is read before the next one.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cashfree.pg.ui.CFResponseHandlerActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.payment.UpiAppsOnDevice;
import app.sms.SmsDetector;
import app.storage.PaymentParams;
import payment.checkout.PaymentLauncher;

/**
 * Plays a merchant app that pays through the library: lists the UPI apps, launches a UPI and a web
 * checkout, gets a failure response back, and reads a one-time code from an SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutExample {

    /** The merchant's checkout screen. */
    public static class MerchantActivity extends AppCompatActivity {
        /**
         * Receives the response screen's reply through receiveResult and prints the three extras
         * that screen copied from its starting intent.
         */
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            System.out.println("merchant got result " + requestCode + ": txStatus=" + data.getStringExtra("txStatus")
                    + ", txMsg=" + data.getStringExtra("txMsg") + ", orderId=" + data.getStringExtra("orderId"));
        }
    }

    /**
     * Keys printed after every launch; any key a launch did not set prints as (none).
     */
    private static final String[] PARAMS = {"orderId", "orderAmount", "customerPhone", "stage", "source",
            "testUPIPaymentMode", "upiClientPackage", "color1", "color2", "hideOrderId", "network_type", "package"};

    private static Map<String, String> order() {
        Map<String, String> order = new HashMap<>();
        order.put("appId", "merchant-app");
        order.put("orderId", "order-" + System.currentTimeMillis());
        order.put("orderAmount", "499.00");
        order.put("customerEmail", "ravi@example.com");
        order.put("customerPhone", "9876543210");
        return order;
    }

    private static void printStarted(MerchantActivity merchant) {
        IntentForResult started = shadowOf(merchant).getNextStartedActivityForResult();
        System.out.println("started " + started.intent.getComponent().getShortClassName() + " for " + started.requestCode);
        // A new PaymentParams reads the same static entries the launcher filled, so the launcher's
        // own instance is never needed.
        PaymentParams params = new PaymentParams();
        for (String key : PARAMS) {
            System.out.println("  " + key + " = " + params.getString(key, "(none)"));
        }
    }

    @Test
    public void run() throws Exception {
        ActivityController<MerchantActivity> controller = Robolectric.buildActivity(MerchantActivity.class).setup();
        MerchantActivity merchant = controller.get();
        PaymentLauncher launcher = PaymentLauncher.getInstance();

        UpiAppsOnDevice.install(merchant, "com.phonepe.app", "PhonePe");
        UpiAppsOnDevice.install(merchant, "net.one97.paytm", "Paytm");
        // The callback is expected to run off the main thread, so the latch holds the test until
        // every app is printed, before any launch.
        CountDownLatch loaded = new CountDownLatch(1);
        launcher.fetchUpiApps(merchant, apps -> {
            for (HashMap<String, String> app : apps) {
                System.out.println("UPI app " + app.get("id") + " \"" + app.get("displayName") + "\", PNG icon of "
                        + app.get("icon").length() + " Base64 characters");
            }
            loaded.countDown();
        });
        loaded.await();

        Map<String, String> upiOrder = order();
        upiOrder.put("appName", "com.phonepe.app");
        launcher.launchUpi(merchant, upiOrder, "token-from-merchant-server", "TEST");
        printStarted(merchant);

        launcher.launchNormal(merchant, order(), "token-from-merchant-server", "PROD", "#1A237E", "#FFFFFF", true);
        printStarted(merchant);

        Map<String, String> badOrder = order();
        // An empty customerPhone should start the response screen with a failure instead of a
        // checkout. The next started intent is therefore treated as that failure.
        badOrder.put("customerPhone", "");
        launcher.launchUpi(merchant, badOrder, "token-from-merchant-server", "TEST");
        IntentForResult failure = shadowOf(merchant).getNextStartedActivityForResult();
        // Building the response screen with the failure intent runs its onCreate, which sets the
        // result and finishes. receiveResult then hands that code and intent to the merchant's
        // onActivityResult.
        CFResponseHandlerActivity handler =
                Robolectric.buildActivity(CFResponseHandlerActivity.class, failure.intent).setup().get();
        shadowOf(merchant).receiveResult(failure.intent, shadowOf(handler).getResultCode(),
                shadowOf(handler).getResultIntent());

        SmsDetector detector = new SmsDetector();
        detector.register(merchant);
        detector.startConsent(merchant);
        // The action is only echoed by the printout, because the receiver launches the consent
        // intent exactly as given.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        detector.smsReceiver.onReceive(merchant, new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        IntentForResult prompt = shadowOf(merchant).getNextStartedActivityForResult();
        System.out.println("consent prompt " + prompt.intent.getAction() + " for " + prompt.requestCode);
        Bundle sms = new Bundle();
        sms.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "Your one-time code for order 42 is 739204. Do not share it.");
        // Expected to print 739204, since 42 in the same text is too short to be a six-digit code.
        System.out.println("code read from the SMS: " + detector.extractCode(6, sms));
        // Unregistering before destroy keeps the receiver from staying registered after the
        // activity is gone.
        detector.unregister(merchant);
        controller.destroy();
    }

}
