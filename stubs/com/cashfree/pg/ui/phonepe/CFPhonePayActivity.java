package com.cashfree.pg.ui.phonepe;

import com.cashfree.pg.ui.UnpaidActivity;

/**
 * Stand-in for the payment gateway's PhonePe screen, a billing service that is not rebuilt here: it
 * answers unpaid.
 */
public class CFPhonePayActivity extends UnpaidActivity {}
