/*
 * Stand-in for the Baidu map SDK's initializer (not served by any registry). There is no engine to
 * start: it keeps the consent flag, without which it refuses to start.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Starts the SDK; without the privacy consent it refuses. */
    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("The privacy policy has not been agreed to");
        }
    }

    /** Every position here is already in the one coordinate system, so the type changes nothing. */
    public static void setCoordType(CoordType type) {
    }
}
