package com.cashfree.pg.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the payment gateway's checkout screens, a billing service that is not rebuilt
 * here: every screen answers unpaid, finishing with RESULT_CANCELED at once.
 */
public class UnpaidActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

}
