package com.quanodex.uz.net;

import android.app.Application;
import android.content.Context;

/**
 * Base Application of the network layer: it keeps the application context for code that has none of
 * its own, such as the preference and cache helpers.
 */
public class NetApplication extends Application {
    private static Context context;

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only after super.onCreate; helpers such as SharePreferenceUtils that run before this
        // point get a null context.
        context = this;
    }
}
