package com.cashfree.pg.ui.gpay;

import com.cashfree.pg.ui.UnpaidActivity;

/**
 * Stand-in for the payment gateway's Google Pay screen, a billing service that is not rebuilt here: it
 * answers unpaid.
 */
public class GooglePayActivity extends UnpaidActivity {}
