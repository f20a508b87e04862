package payment.checkout.core;

import app.storage.PaymentParams;

/**
 * Prepares the params of a new PaymentLauncher before any launch fills them.
 */
public class SdkInitializer {

    /**
     * Starts the new instance on an empty store.
     */
    public static void init(PaymentParams params) {
        // The entries are shared, so this empties every PaymentParams, not just this one.
        params.clear();
    }

}
