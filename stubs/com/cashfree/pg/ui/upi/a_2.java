package com.cashfree.pg.ui.upi;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the payment gateway's UPI app ranking, a billing service that is not rebuilt here:
 * a few common apps by upper-cased label, lower ranks first.
 */
public class a_2 {

    public static final Map<String, Integer> c = new HashMap<>();

    static {
        c.put("GOOGLE PAY", 1);
        c.put("PHONEPE", 2);
        c.put("PAYTM", 3);
        c.put("BHIM", 4);
        c.put("AMAZON", 5);
    }

}
