package com.common.app.config;

import android.text.TextUtils;

import com.quanodex.uz.net.util.SharePreferenceUtils;

public class AppConfig {
    private static final String KEY_CITY_NAME = "cityName";

    /**
     * The city of the last saved fix, empty while none is known.
     */
    public static String getCityName() {
        // Gives the empty default until setCityName stores a value. The cast expects a String
        // under this key.
        return (String) SharePreferenceUtils.get(KEY_CITY_NAME, "");
    }

    public static void setCityName(String cityName) {
        SharePreferenceUtils.put(KEY_CITY_NAME, cityName);
    }

    /**
     * The map's city panel shows once there is a city to show.
     */
    public static boolean isShowMapHot() {
        return !TextUtils.isEmpty(getCityName());
    }
}
