package com.cashfree.pg.ui.web_checkout;

import com.cashfree.pg.ui.UnpaidActivity;

/**
 * Stand-in for the payment gateway's web checkout screen, a billing service that is not rebuilt here: it
 * answers unpaid.
 */
public class CFPaymentActivity extends UnpaidActivity {}
