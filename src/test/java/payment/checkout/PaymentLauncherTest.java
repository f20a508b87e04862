/*
 * Checks which payment screen each PaymentLauncher method starts and which request params it
 * leaves in the shared PaymentParams store. Params are read through a fresh PaymentParams, which
 * shares the launcher's static entries. A missing field or an empty token must instead start the
 * response screen with a failure and leave no params stored, in memory or in preferences.
 */
package payment.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.cashfree.pg.ui.CFResponseHandlerActivity;
import com.cashfree.pg.ui.amazonpay.AmazonPayActivity;
import com.cashfree.pg.ui.gpay.GooglePayActivity;
import com.cashfree.pg.ui.phonepe.CFPhonePayActivity;
import com.cashfree.pg.ui.simulator.CFUPITestActivity;
import com.cashfree.pg.ui.upi.CFUPIPaymentActivity;
import com.cashfree.pg.ui.web_checkout.CFPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.HashMap;
import java.util.Map;

import app.payment.PaymentConstants;
import app.storage.PaymentParams;

@RunWith(RobolectricTestRunner.class)
public class PaymentLauncherTest {

    private Activity activity;

    @Before
    public void startApp() {
        // Clears the static sdk field before each test so every test starts from the same state.
        PaymentConstants.sdk = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Map<String, String> order() {
        Map<String, String> order = new HashMap<>();
        order.put("appId", "app-1");
        order.put("orderId", "order-1");
        order.put("orderAmount", "100.00");
        order.put("customerEmail", "asha@example.com");
        order.put("customerPhone", "9876543210");
        return order;
    }

    /**
     * Takes the next started activity, checks it was started for result with 9919 and aimed at the
     * given screen class, and returns its intent for further checks.
     */
    private Intent started(Class<?> screen) {
        IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9919, next.requestCode);
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return next.intent;
    }

    private static String param(String key) {
        return new PaymentParams().getString(key, null);
    }

    @Test
    public void launchUpiAtTestStageStartsSimulatorWithOrderAndDeviceInfo() {
        // Sets the device id that the launcher is expected to copy into the android_id param.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Map<String, String> order = order();
        order.put("appName", "com.phonepe.app");

        // The lower-case stage should be stored as TEST and select the simulator screen. The
        // launch should also store testUPIPaymentMode upi, the order's appName as
        // upiClientPackage, and the host app's own package name.
        PaymentLauncher.getInstance().launchUpi(activity, order, "token-1", "test");

        started(CFUPITestActivity.class);
        assertEquals("order-1", param("orderId"));
        assertEquals("token-1", param("tokenData"));
        assertEquals("TEST", param("stage"));
        assertEquals("app-sdk", param("source"));
        assertEquals("upi", param("testUPIPaymentMode"));
        assertEquals("com.phonepe.app", param("upiClientPackage"));
        assertEquals("Mobile", param("network_type"));
        assertEquals(activity.getPackageName(), param("package"));
        assertEquals("device-1", param("android_id"));
        // The params must also reach the activity's PaymentParams preferences file, not only the
        // in-memory store.
        assertEquals("order-1", activity.getSharedPreferences("PaymentParams", Context.MODE_PRIVATE)
                .getString("orderId", null));
    }

    @Test
    public void launchUpiLiveStartsUpiScreenWithAllowedWrapperSource() {
        Map<String, String> order = order();
        // A source value in the order should replace the default app-sdk when it is allowed, as
        // flutter-android is here.
        order.put("source", "flutter-android");

        PaymentLauncher.getInstance().launchUpi(activity, order, "token-1", "prod");

        started(CFUPIPaymentActivity.class);
        assertEquals("flutter-android", param("source"));
        assertNull(param("testUPIPaymentMode"));
    }

    @Test
    public void launchNormalStartsWebCheckoutWithColours() {
        PaymentLauncher.getInstance().launchNormal(activity, order(), "token-1", "PROD", "#112233", "#FFFFFF", true);

        started(CFPaymentActivity.class);
        assertEquals("#112233", param("color1"));
        assertEquals("#FFFFFF", param("color2"));
        // The boolean hideOrderId reads back as the string "true" because getString calls toString
        // on the stored Boolean.
        assertEquals("true", param("hideOrderId"));
    }

    @Test
    public void walletLaunchersStartTheirScreens() {
        PaymentLauncher launcher = PaymentLauncher.getInstance();

        launcher.launchGPay(activity, order(), "token-1", "PROD");
        started(GooglePayActivity.class);
        assertEquals("gpay", param("paymentMode"));

        // The same launcher with the TEST stage goes to the simulator instead of the wallet
        // screen.
        launcher.launchGPay(activity, order(), "token-1", "TEST");
        started(CFUPITestActivity.class);
        assertEquals("gpay", param("testUPIPaymentMode"));

        launcher.launchAmazonPay(activity, order(), "token-1", "PROD");
        started(AmazonPayActivity.class);
        assertEquals("amazonpay", param("paymentCode"));
        // launchAmazonPay is expected to set both paymentCode and testUPIPaymentMode, even at the
        // PROD stage.
        assertEquals("amazonpay", param("testUPIPaymentMode"));

        launcher.launchPhonePay(activity, order(), "token-1", "PROD");
        started(CFPhonePayActivity.class);
    }

    @Test
    public void missingFieldOrEmptyTokenSendsFailureAndEmptiesParams() {
        PaymentLauncher launcher = PaymentLauncher.getInstance();
        Map<String, String> order = order();
        order.put("customerEmail", "");

        // An empty customerEmail counts as missing. The failure names that field and carries no
        // orderId.
        launcher.launchUpi(activity, order, "token-1", "PROD");

        Intent failure = started(CFResponseHandlerActivity.class);
        assertEquals("CashFreeResponse", failure.getStringExtra("type"));
        assertEquals("FAILED", failure.getStringExtra("txStatus"));
        assertEquals("customerEmail not provided", failure.getStringExtra("txMsg"));
        assertFalse(failure.hasExtra("orderId"));

        // A valid launch fills the store first, so the empty-token case below can prove that the
        // failure path empties it again.
        launcher.launchUpi(activity, order(), "token-1", "PROD");
        started(CFUPIPaymentActivity.class);
        launcher.launchUpi(activity, order(), "", "PROD");

        failure = started(CFResponseHandlerActivity.class);
        assertEquals("Please provide a valid token", failure.getStringExtra("txMsg"));
        // Unlike the missing-field case, the token failure carries the order id.
        assertEquals("order-1", failure.getStringExtra("orderId"));
        assertNull(param("orderId"));
        assertTrue(activity.getSharedPreferences("PaymentParams", Context.MODE_PRIVATE).getAll().isEmpty());

        // Running the response screen with the failure intent shows that the caller gets RESULT_OK
        // with the failure extras copied back.
        Activity handler = Robolectric.buildActivity(CFResponseHandlerActivity.class, failure).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(handler).getResultCode());
        assertEquals("FAILED", shadowOf(handler).getResultIntent().getStringExtra("txStatus"));
        assertEquals("order-1", shadowOf(handler).getResultIntent().getStringExtra("orderId"));
    }

}
