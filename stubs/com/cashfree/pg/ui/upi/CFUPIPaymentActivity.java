package com.cashfree.pg.ui.upi;

import com.cashfree.pg.ui.UnpaidActivity;

/**
 * Stand-in for the payment gateway's UPI payment screen, a billing service that is not rebuilt here: it
 * answers unpaid.
 */
public class CFUPIPaymentActivity extends UnpaidActivity {}
