/*
 * Finds the installed apps that can open a payment link, keeps only allowed UPI apps, and orders
 * them for display. getUpiApps asks the package manager which activities handle the "payLink" URI
 * and drops WhatsApp. It keeps a package only if it is in the cf_upi_apps resource array or in the
 * optional JSON "whitelistUPIApps" list, then sorts by the values in a_2.c keyed by the
 * upper-cased app label. toBitmap and toPngBase64 turn an app icon drawable into Base64-encoded
 * PNG bytes.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.cashfree.pg.ui.upi.a_2;

import app.R;

public class UpiAppUtils {

    public static List<ResolveInfo> getUpiApps(Activity activity, HashMap<String, String> paymentOptions) {
        Intent payIntent = new Intent(Intent.ACTION_VIEW);

        // The link comes from the "payLink" entry of the options map; its scheme decides which
        // apps the query below returns.
        payIntent.setData(Uri.parse(paymentOptions.get("payLink")));

        // Flags of 0 apply no extra filter; the returned list is changed in place and returned.
        List<ResolveInfo> availableUpiApps = activity.getPackageManager().queryIntentActivities(payIntent, 0);

        if (!availableUpiApps.isEmpty()) {
            Iterator<ResolveInfo> iterator = availableUpiApps.iterator();

            while (iterator.hasNext()) {
                ResolveInfo info = iterator.next();
                String pkgName = info.activityInfo.packageName;

                // The check is case-insensitive and matches any package name containing
                // "com.whatsapp", so related packages are dropped too.
                if (pkgName.toLowerCase().contains("com.whatsapp")) {
                    iterator.remove();
                    continue;
                }

                // The allowed list is rebuilt, and the whitelist JSON re-parsed, for each
                // candidate app, so resource and whitelist changes take effect on every call.
                List<String> upiAppsList = new ArrayList<>(
                        Arrays.asList(
                                activity.getResources().getStringArray(R.array.cf_upi_apps)
                        )
                );

                if (paymentOptions.containsKey("whitelistUPIApps")) {
                    try {
                        // If parsing fails part-way, entries added before the error stay in the
                        // list and the rest are skipped after logging.
                        JSONArray whitelistedApps = new JSONArray(paymentOptions.get("whitelistUPIApps"));

                        for(int arrayIndex = 0; arrayIndex < whitelistedApps.length(); arrayIndex++){
                            upiAppsList.add(whitelistedApps.getString(arrayIndex));
                        }
                    } catch (JSONException err) {
                        Logger.error("CFUPIPayment", "Invalid app list in inputs");
                    }
                }

                // Matching is exact and case-sensitive on the package name.
                if (!upiAppsList.contains(pkgName)) {
                    iterator.remove();
                }
            }
        }

        // Apps with a known priority come first, lower priority values earlier.
        Collections.sort(availableUpiApps, new Comparator<ResolveInfo>() {
            @Override
            public int compare(ResolveInfo app1, ResolveInfo app2) {
                String label1 = activity.getPackageManager()
                        .getApplicationLabel(app1.activityInfo.applicationInfo)
                        .toString()
                        .toUpperCase();

                String label2 = activity.getPackageManager()
                        .getApplicationLabel(app2.activityInfo.applicationInfo)
                        .toString()
                        .toUpperCase();

                // With both labels present the lower value wins; for example, values 2 and 5 give
                // -1, putting the first app ahead.
                if (a_2.c.containsKey(label1) && a_2.c.containsKey(label2)) {
                    if (a_2.c.get(label1) < a_2.c.get(label2)) {
                        return -1;
                    }
                    return a_2.c.get(label1).equals(a_2.c.get(label2)) ? 0 : 1;
                } else if (!a_2.c.containsKey(label1)) {
                    if (a_2.c.containsKey(label2)) {
                        return 1;
                    }
                    return 0;
                }

                // Reached only when label1 is present and label2 is not, so the known app comes
                // first.
                return -1;
            }
        });

        return availableUpiApps;
    }

    /**
     * Returns the Base64 text as bytes, not a String; NO_WRAP leaves out line breaks, and quality
     * 100 is ignored for PNG.
     */
    public static byte[] toPngBase64(Drawable drawable) {
        Bitmap bitmap = toBitmap(drawable);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        return Base64.encode(stream.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // Sized from the drawable's intrinsic size, which must be positive, because createBitmap
        // rejects zero or negative width and height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

}
