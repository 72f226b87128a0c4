/*
 * The fine and coarse location permissions, asked for together.
 */
package com.app.base.util;

import android.Manifest;

public class PermissionConstants {
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
