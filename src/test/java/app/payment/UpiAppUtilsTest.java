/*
 * Checks UPI app discovery on a device where five installed apps each open upi: links.
 * PaymentLauncher.fetchUpiApps must call back off the main thread, giving each app's id, label and
 * a Base64 PNG icon. UpiAppUtils.getUpiApps must narrow and order the apps by a built-in set plus
 * a JSON whitelist, and log an error for a malformed whitelist.
 */
package app.payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import payment.checkout.PaymentLauncher;

@RunWith(RobolectricTestRunner.class)
public class UpiAppUtilsTest {

    private Activity activity;

    @Before
    public void installApps() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpiAppsOnDevice.install(activity, "com.bank.upi", "Bank UPI");
        UpiAppsOnDevice.install(activity, "com.example.wallet", "Wallet");
        UpiAppsOnDevice.install(activity, "com.phonepe.app", "PhonePe");
        UpiAppsOnDevice.install(activity, "com.whatsapp", "WhatsApp");
        UpiAppsOnDevice.install(activity, "com.google.android.apps.nbu.paisa.user", "Google Pay");
    }

    private List<String> upiApps(String whitelist) {
        HashMap<String, String> options = new HashMap<>();
        options.put("payLink", "upi://pay?pa=shop@upi&am=100.00");
        options.put("whitelistUPIApps", whitelist);
        List<String> packages = new ArrayList<>();
        for (ResolveInfo app : UpiAppUtils.getUpiApps(activity, options)) {
            packages.add(app.activityInfo.packageName);
        }
        return packages;
    }

    @Test
    public void fetchUpiAppsGivesEachAppWithPngIconOnBackgroundThread() throws Exception {
        // The callback may run on any thread, so both the result and the calling thread pass
        // through futures. The ten second limit on get makes the test fail instead of hanging if
        // the callback never comes.
        CompletableFuture<ArrayList<HashMap<String, String>>> loaded = new CompletableFuture<>();
        CompletableFuture<Thread> thread = new CompletableFuture<>();

        PaymentLauncher.getInstance().fetchUpiApps(activity, apps -> {
            thread.complete(Thread.currentThread());
            loaded.complete(apps);
        });

        ArrayList<HashMap<String, String>> apps = loaded.get(10, TimeUnit.SECONDS);
        assertNotEquals(Looper.getMainLooper().getThread(), thread.get());
        // The callback is expected to list all five installed apps, not the narrowed set that
        // getUpiApps returns.
        assertEquals(5, apps.size());
        HashMap<String, String> phonePe = null;
        for (HashMap<String, String> app : apps) {
            if (app.get("id").equals("com.phonepe.app")) {
                phonePe = app;
            }
        }
        assertEquals("PhonePe", phonePe.get("displayName"));
        // Decodes the icon and compares its first four bytes with the start of the PNG signature.
        // The next check requires the Base64 text to contain no line breaks.
        byte[] png = Base64.decode(phonePe.get("icon"), Base64.DEFAULT);
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertEquals(-1, phonePe.get("icon").indexOf('\n'));
    }

    @Test
    public void getUpiAppsKeepsBundledAndWhitelistedAppsRanked() {
        // With a whitelist naming only the bank app, the wallet and WhatsApp packages drop out.
        // The two apps kept without being whitelisted come first, in this fixed order.
        assertEquals(Arrays.asList("com.google.android.apps.nbu.paisa.user", "com.phonepe.app", "com.bank.upi"),
                upiApps("[\"com.bank.upi\"]"));
    }

    @Test
    public void invalidWhitelistIsLoggedAndBundledAppsKept() {
        // Plain text that is not a JSON array keeps only the two built-in apps, and the first
        // entry logged under the tag must be at error level.
        assertEquals(Arrays.asList("com.google.android.apps.nbu.paisa.user", "com.phonepe.app"),
                upiApps("com.bank.upi"));
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("CFUPIPayment").get(0).type);
    }

}
