/*
 * Declares one compile-time integer constant, cf_upi_apps, referenced by name.
 */
package payment.checkout;

public final class UpiAppsResources {
    public static final int cf_upi_apps = 2130903040;
}
