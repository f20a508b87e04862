package com.cashfree.pg.ui.simulator;

import com.cashfree.pg.ui.UnpaidActivity;

/**
 * Stand-in for the payment gateway's UPI test-stage simulator screen, a billing service that is not rebuilt here: it
 * answers unpaid.
 */
public class CFUPITestActivity extends UnpaidActivity {}
