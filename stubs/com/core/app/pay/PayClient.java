/*
 * Stand-in for the billing service (billing is not rebuilt here): no purchase can be made, so every
 * payment answers unpaid.
 */
package com.core.app.pay;

import android.app.Activity;

public class PayClient {

    public interface Callback {
        void onResult(boolean paid);
    }

    public static void pay(Activity activity, Callback callback) {
        callback.onResult(false);
    }
}
