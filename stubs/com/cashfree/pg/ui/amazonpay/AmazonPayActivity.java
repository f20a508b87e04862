package com.cashfree.pg.ui.amazonpay;

import com.cashfree.pg.ui.UnpaidActivity;

/**
 * Stand-in for the payment gateway's Amazon Pay screen, a billing service that is not rebuilt here: it
 * answers unpaid.
 */
public class AmazonPayActivity extends UnpaidActivity {}
