/*
 * Declares two compile-time integer constants that other code references by name.
 */
package payment.checkout;

public final class PayFormResources {
    public static final int cashfree_pay_form = 2131755008;
    public static final int google_pay_inapp_api_config = 2131755009;
}
