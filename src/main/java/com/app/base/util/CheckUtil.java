/*
 * Static checks of the cached user's VIP flag and of whether GPS location is on.
 */
package com.app.base.util;

import android.content.Context;
import android.location.LocationManager;

import com.quanodex.uz.net.CacheUtils;

public class CheckUtil {

    /**
     * Whether the sign-in server made the logged-in user a VIP.
     */
    public static boolean isVip() {
        return CacheUtils.getUserPassword().isVip();
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reads only the GPS provider, so location that comes only from the network counts as off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
