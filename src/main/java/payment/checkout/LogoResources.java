/*
 * Declares one compile-time integer constant, ic_cflogo_foreground, referenced by name.
 */
package payment.checkout;

public final class LogoResources {
    public static final int ic_cflogo_foreground = 2131623936;
}
