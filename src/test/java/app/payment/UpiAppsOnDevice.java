/*
 * Installs a package through the shadow package manager and gives it one activity with a VIEW
 * filter for the upi scheme, so intents that resolve upi: links find it.
 */
package app.payment;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * Installs apps through the shadow package manager as a device would have them.
 */
public class UpiAppsOnDevice {

    /** Installs an app labelled label whose activity opens upi: links. */
    public static void install(Context context, String packageName, String label) {
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        packageManager.installPackage(app);

        // The activity name is built from the package, e.g. com.example.wallet gives
        // com.example.wallet.PayActivity, so each installed package gets its own component.
        ComponentName payScreen = new ComponentName(packageName, packageName + ".PayActivity");
        packageManager.addActivityIfNotPresent(payScreen);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("upi");
        packageManager.addIntentFilterForActivity(payScreen, filter);
    }

}
