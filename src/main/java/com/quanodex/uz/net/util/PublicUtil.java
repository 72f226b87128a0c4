package com.quanodex.uz.net.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PublicUtil {

    /**
     * A meta-data value of the application in the manifest, or null when it has none.
     */
    public static String metadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An application with no meta-data at all has a null bundle.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Numbers and booleans come back as their text: an integer meta-data of 5 gives "5".
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Rounds half up to the given number of decimal places.
     */
    public static double round(double value, int places) {
        // valueOf goes through the double's shortest decimal text, so round(2.675, 2) gives 2.68.
        // Halves round away from zero, so round(-1.25, 1) gives -1.3.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
