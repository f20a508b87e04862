package com.cashfree.pg.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the payment gateway's response screen, a billing service that is not rebuilt here:
 * it hands the response it was started with (its intent's extras) back to its caller.
 */
public class CFResponseHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }

}
