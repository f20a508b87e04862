/*
 * Sends a failed-payment result to the Cashfree response handler activity, using the shared
 * request code so it can be told apart from other activity results. getOrderId looks up an order
 * id under "orderId" first, then "lastOrderID", and returns null if neither is set.
 * sendFailureResponse reads that id from a new PaymentParams, clears it and persists the cleared
 * state, then launches the handler.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;

import com.cashfree.pg.ui.CFResponseHandlerActivity;

import app.storage.PaymentParams;

/**
 * Sends a failed transaction result to the Cashfree response handler.
 */
public class CashfreeResultLauncher {

    public static String getOrderId(PaymentParams paymentParams) {
        String orderId = paymentParams.getString("orderId", null);

        // A null from the first lookup, not an empty string, triggers the fallback, so an empty
        // "orderId" is returned as it is.
        if (orderId == null) {
            orderId = paymentParams.getString("lastOrderID", null);
        }

        return orderId;
    }

    public static void sendFailureResponse(Activity activity, String errorMessage) {
        Intent intent = new Intent(activity, CFResponseHandlerActivity.class);

        intent.putExtra("type", "CashFreeResponse");
        intent.putExtra("txStatus", PaymentConstants.TxStatus.FAILED.name());
        intent.putExtra("txMsg", errorMessage);

        PaymentParams store = new PaymentParams();

        String orderId = getOrderId(store);

        // When no id is found, the "orderId" extra is left out entirely rather than sent as null.
        if (orderId != null) {
            intent.putExtra("orderId", orderId);
        }

        // The id must be read before clearing, or the intent would never carry it; persisting then
        // writes the cleared state out through the activity.
        store.clear();

        store.persist(activity);

        activity.startActivityForResult(intent, PaymentConstants.requestCode);
    }

}
