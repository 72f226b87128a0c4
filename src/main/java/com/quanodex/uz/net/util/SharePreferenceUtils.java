/*
 * Reads and writes single typed values in one private SharedPreferences file. get and put test the
 * argument's class in the same order to pick the typed accessor, so a key written with one type
 * must be read with a default of that same type.
 */
package com.quanodex.uz.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanodex.uz.net.NetApplication;

/**
 * The app's settings store. The type of a value follows the default given to get, or the value given
 * to put: String, Integer, Boolean, Float or Long.
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Needs NetApplication.onCreate to have run first, since getContext is null until then.
     */
    private static SharedPreferences preferences() {
        return NetApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any default that is not Integer, Boolean, Float or Long reaches this String cast. A null
        // default passes it and gives null for an absent key.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get straight after put already sees the new value.
        editor.apply();
    }
}
