/*
 * Starts a payment screen for a chosen mode and lists the installed apps that handle UPI links.
 * Each public launch method calls launchCheckout. That method picks an activity class from the
 * mode and stage and fills one PaymentParams object with mode keys, the caller's map, the token
 * and device details. It then starts the activity for a result, or sends a failure response when a
 * mandatory field or the token is missing. That PaymentParams object belongs to the single
 * instance kept in PaymentConstants.sdk, so every launch on that instance writes into the same
 * object. fetchUpiApps runs apart from this on a background thread and hands its list to a
 * callback.
 */
package payment.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;

import com.cashfree.pg.ui.amazonpay.AmazonPayActivity;
import com.cashfree.pg.ui.gpay.GooglePayActivity;
import com.cashfree.pg.ui.phonepe.CFPhonePayActivity;
import com.cashfree.pg.ui.simulator.CFUPITestActivity;
import com.cashfree.pg.ui.upi.CFUPIPaymentActivity;
import com.cashfree.pg.ui.web_checkout.CFPaymentActivity;

import payment.checkout.core.SdkInitializer;
import app.storage.PaymentParams;
import app.payment.PaymentConstants;
import app.payment.PaymentConstants.PaymentMode;
import app.payment.CashfreeResultLauncher;
import app.payment.UpiAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentLauncher {
    /**
     * When non-empty, this is used as upiClientPackage ahead of the map's appName. It starts as
     * the empty string, so appName decides while it stays empty.
     */
    private String upiPackage = "";
    /**
     * Shared by every launch on this instance. The launch paths here only add or overwrite keys in
     * it and never remove any.
     */
    private PaymentParams requestParams;
    /**
     * Private, so instances come only from getInstance. The new PaymentParams is handed to
     * SdkInitializer.init before any launch writes to it.
     */
    private PaymentLauncher() {
        requestParams = new PaymentParams();
        SdkInitializer.init(requestParams);
    }

    /**
     * Creates the instance on the first call and stores it in PaymentConstants.sdk, so later calls
     * get that same object and its request bag.
     */
    public static PaymentLauncher getInstance() {
        if(PaymentConstants.sdk == null){
            synchronized (PaymentLauncher.class){
                PaymentConstants.sdk = new PaymentLauncher();
            }
        }
        return PaymentConstants.sdk;
    }

    /**
     * Both stage and tokenData must be non-null, because toUpperCase and isEmpty are called on
     * them. Writes happen in this order: mode keys, then source and stage, then (after validation)
     * the caller's map, then the token. When a key repeats, the later write wins.
     */
    private void launchCheckout(Activity activity, Map<String, String> map, String tokenData, String stage, PaymentMode paymentMode){
        Intent intent;
        // Upper-casing means "test" or "Test" selects the test activities just as "TEST" does.
        stage = stage.toUpperCase();
        if (paymentMode == PaymentMode.UPI) {
            if(stage.equals("TEST")){
                // Written into the caller's map rather than into requestParams; the copy loop
                // further down moves it across with the other entries.
                map.put("testUPIPaymentMode", "upi");
                intent = new Intent(activity, CFUPITestActivity.class);
            } else {
                intent = new Intent(activity, CFUPIPaymentActivity.class);
            }

            // A non-empty upiPackage wins. Otherwise the map's appName is used if that key exists.
            // If neither applies, this call does not write upiClientPackage.
            if(!upiPackage.equals("")){
                requestParams.put("upiClientPackage", upiPackage);
            } else if(map.containsKey("appName")){
                requestParams.put("upiClientPackage", map.get("appName"));
            }
        } else if(paymentMode == PaymentMode.AMAZON_PAY){

            intent = new Intent(activity, AmazonPayActivity.class);
            requestParams.put("paymentCode", "amazonpay");
            // Set for AMAZON_PAY in every stage, whereas UPI and GPAY write testUPIPaymentMode
            // only in TEST.
            requestParams.put("testUPIPaymentMode", "amazonpay");

        } else if(paymentMode == PaymentMode.GPAY){

            if(stage.equals("TEST")){
                map.put("testUPIPaymentMode", "gpay");
                intent = new Intent(activity, CFUPITestActivity.class);
            } else {
                intent = new Intent(activity, GooglePayActivity.class);
            }

            // Written for GPAY in both stages, whichever activity was chosen above.
            requestParams.put("paymentMode", "gpay");

        } else if(paymentMode == PaymentMode.PHONE_PAY){
            intent = new Intent(activity, CFPhonePayActivity.class);
        }
        else {
            // NORMAL, and any other mode not matched above, opens CFPaymentActivity.
            intent = new Intent(activity, CFPaymentActivity.class);
        }


        // Only known wrapper platforms may override the source tag
        List<String> allowedSources = Arrays.asList("flutter-android", "react-native-android", "cordova-android", "xamarin-android");
        if(map.containsKey("source")&& allowedSources.contains(map.get("source"))){
            requestParams.put("source", map.get("source"));
        }else{
            requestParams.put("source", "app-sdk");
        }
        // Stored upper-cased, so a stage of "test" is saved as "TEST".
        requestParams.put("stage",stage);

        // Abort with a failure response when a mandatory parameter is missing
        String[] mandatoryFields={"appId","orderId","orderAmount","customerEmail","customerPhone"};
        // Checks run in array order and stop at the first failure. For example, a map missing both
        // orderId and customerEmail reports only "orderId not provided". At that point the mode,
        // source and stage keys are already written, but none of the map's entries are.
        for(String field:mandatoryFields){
            if(!map.containsKey(field) || map.get(field) == null || map.get(field).isEmpty()){
                CashfreeResultLauncher.sendFailureResponse(activity,field + " not provided");
                return;
            }
        }

        // Runs after the mode, source and stage keys are set. A map entry with the same key, such
        // as paymentMode, replaces the value written above.
        for (String key : map.keySet()){
            requestParams.put(key,map.get(key));
        }
        requestParams.put("tokenData", tokenData);
        // The token is stored before this check; the failure response clears requestParams again.
        if(tokenData.isEmpty()){
            CashfreeResultLauncher.sendFailureResponse(activity,"Please provide a valid token");
            return;
        }

        // The activity is attached and device info gathered only after both checks pass, just
        // before the screen starts.
        requestParams.attachActivity(activity);
        addDeviceInfo(activity);

        // The result comes back to this activity's onActivityResult under
        // PaymentConstants.requestCode.
        activity.startActivityForResult(intent,PaymentConstants.requestCode);
    }


    public void launchUpi(Activity activity, Map<String, String> map, String tokenData, String stage){
        launchCheckout(activity, map, tokenData, stage, PaymentMode.UPI);
    }

    /**
     * In the TEST stage both UPI and GPAY open CFUPITestActivity; they are told apart only by the
     * testUPIPaymentMode value put into the map.
     */
    public void launchGPay(Activity activity, Map<String, String> map, String tokenData, String stage){
        launchCheckout(activity, map, tokenData, stage, PaymentMode.GPAY);
    }

    public void launchAmazonPay(Activity activity, Map<String, String> map, String tokenData, String stage){
        launchCheckout(activity, map, tokenData, stage, PaymentMode.AMAZON_PAY);
    }

    public void launchPhonePay(Activity activity, Map<String, String> map, String tokenData, String stage){
        launchCheckout(activity, map, tokenData, stage, PaymentMode.PHONE_PAY);
    }

    /**
     * color1, color2 and hideOrderId are written after launchCheckout returns. So they are added
     * after startActivityForResult has been called, and also when a failure response was sent
     * instead.
     */
    public void launchNormal(Activity activity, Map<String, String> map, String tokenData, String stage, String color1, String color2, boolean hideOrderId){
        launchCheckout(activity, map, tokenData, stage, PaymentMode.NORMAL);

        requestParams.put("color1", color1);
        requestParams.put("color2", color2);
        requestParams.put("hideOrderId", hideOrderId);
    }

    /**
     * Adds network_type, package and android_id to requestParams, and does nothing when
     * requestParams is null.
     */
    public void addDeviceInfo(Context context) {
        if(requestParams != null) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when no network is active, which gives "NOT
            // CONNECTED".
            if(activeNetwork == null) {
                requestParams.put("network_type", "NOT CONNECTED");
            } else {
                // Every connected type other than mobile, not only Wi-Fi, is reported as "Wifi".
                requestParams.put("network_type",
                        activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE ? "Mobile" : "Wifi");
            }

            // Reads the package name through the application context, so any Context from the same
            // app yields the same value.
            requestParams.put("package", context.getApplicationContext().getPackageName());
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            requestParams.put("android_id", android_id);

        }
    }

    /**
     * Receives the list built by fetchUpiApps: one map per resolved activity, with the keys id,
     * icon and displayName.
     */
    public interface UpiAppsCallback{
        void onAppsLoaded(ArrayList<HashMap<String, String>> apps);
    }
    
    
    public void fetchUpiApps(Context context, UpiAppsCallback callback) {
        // AsyncTask.execute runs the Runnable on a background thread, so onAppsLoaded is also
        // called off the main thread. A caller that updates views must switch threads itself.
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                final Intent upiIntent = new Intent();
                upiIntent.setAction(Intent.ACTION_VIEW);
                upiIntent.setData(Uri.parse("upi://pay"));
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> upiApps = packageManager.queryIntentActivities(upiIntent, 0);

                ArrayList<HashMap<String, String>> output = new ArrayList<>();
                // queryIntentActivities returns one ResolveInfo per matching activity, so an app
                // with two such activities yields two entries with the same id. If nothing
                // matches, the callback gets an empty list.
                for (final ResolveInfo application : upiApps){
                    final CharSequence appName = packageManager.getApplicationLabel(application.activityInfo.applicationInfo);
                    final byte[] image = UpiAppUtils.toPngBase64(application.activityInfo.loadIcon(packageManager));
                    final String packageName = application.activityInfo.packageName;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", packageName);
                    // The byte array from UpiAppUtils.toPngBase64 becomes a String using the
                    // platform default charset.
                    map.put("icon", new String(image));
                    map.put("displayName", appName.toString());
                    output.add(map);
                }
                callback.onAppsLoaded(output);
            }
        });
    }
}
