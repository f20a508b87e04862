/*
 * Holds shared values for the payment flow: a static PaymentLauncher slot, the request code for
 * activity results, and enums for payment modes, transaction statuses and the events the flow
 * names. Any class can read or reassign the two static fields, because they are public and
 * non-final.
 */
package app.payment;

import payment.checkout.PaymentLauncher;

public class PaymentConstants {

    /**
     * Public, static and mutable, so whoever sets it replaces the launcher for every later reader;
     * it stays null until something assigns it.
     */
    public static PaymentLauncher sdk;

    /**
     * CashfreeResultLauncher passes it too, so results from both routes arrive together.
     */
    public static int requestCode = 9919;

    /**
     * Values are only declared here; the shown code never switches on or converts them.
     */
    public enum PaymentMode {

        GPAY,

        AMAZON_PAY,

        UPI,

        PHONE_PAY,

        NORMAL

    }

    /**
     * FAILED and FAILURE are separate constants; CashfreeResultLauncher sends FAILED.name(), so
     * code reading "txStatus" must accept the exact string "FAILED".
     */
    public enum TxStatus {
        FAILED,
        FAILURE,
        SUCCESS,
        INCOMPLETE,
        PENDING,
        CANCELLED,
    }

    /**
     * Covers screens opened, OTP and customer-id prompts, navigation, dialogs, order and
     * verification requests and simulator orders; its status values repeat TxStatus names but
     * belong to a different enum type.
     */
    public enum PaymentEvent {
        WEBVIEW_CHECKOUT_OPENED,
        GPAY_OPENED,
        UPI_LIST_OPENED,
        UPI_APP_OPENED,
        PHONEPE_OPENED,
        AMAZON_PAY_OPENED,
        ACTION_TEMP_RECEIVED,
        ACTION_TEMP_DISABLED,
        ACTION_TEMP_FETCH_ERROR,
        ACTION_TEMP_REQUEST,
        OTP_UI_SHOWN,
        OTP_RECEIVED,
        OTP_UI_CANCELLED,
        OTP_UI_SUBMITTED,
        CUST_ID_UI_SHOWN,
        CUST_ID_SAVED,
        CUST_ID_CLEAR,
        CUST_ID_RESTORED,
        NB_LOGIN_TRIG,
        SET_SAVED_CUST_ID,
        WEB_UPI_APPS_LIST_SHOWN,
        WEB_UPI_APP_OPENED,
        WEB_UPI_VERIFY_TRIGGERED,
        SUCCESS,
        FAILURE,
        FAILED,
        PENDING,
        CANCELLED,
        INCOMPLETE,
        NAV_BACK_PRESS,
        NAV_BACK_HOME,
        NAV_BACK_EXIT,
        DLG_EXP_VERIFY,
        DLG_EXP_CANCEL,
        DLG_EXP_CREATE_ORDER,
        CREATE_ORDER_REQUEST,
        CREATE_ORDER_SUCCESS,
        CREATE_ORDER_FAILURE,
        REDIRECT_OUTSIDE_THE_APP,
        REDIRECT_BACK_TO_APP,
        VERIFY_TRANSACTION_REQUEST,
        VERIFY_TRANSACTION_RETRYING,
        VERIFY_TRANSACTION_SUCCESS,
        VERIFY_TRANSACTION_FAILURE,
        GPAY_ERROR,
        CANCEL_TRANSACTION_REQUEST,
        CANCEL_TRANSACTION_SUCCESS,
        CANCEL_TRANSACTION_FAILURE,
        SIMULATOR_SUCCESS_ORDER_REQUEST,
        SIMULATOR_SUCCESS_ORDER_SUCCESS,
        SIMULATOR_SUCCESS_ORDER_FAILURE,
        SIMULATOR_FAILURE_ORDER_REQUEST,
        SIMULATOR_FAILURE_ORDER_SUCCESS,
        SIMULATOR_FAILURE_ORDER_FAILURE
    }

}
