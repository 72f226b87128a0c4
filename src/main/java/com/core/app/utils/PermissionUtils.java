/*
 * Forwards to PermissionHelper.request with the tip and permissions swapped. Its Callback extends
 * PermissionHelper.Callback, so it passes straight through.
 */
package com.core.app.utils;

import androidx.fragment.app.FragmentActivity;

import com.app.base.util.PermissionConstants;
import com.app.base.util.PermissionHelper;

/**
 * PermissionHelper under its older name, with the permissions before the tip.
 */
public class PermissionUtils {
    /**
     * The same array object as PermissionConstants.LOCATION, not a copy.
     */
    public static final String[] PERMISSIONS = PermissionConstants.LOCATION;

    public interface Callback extends PermissionHelper.Callback {
    }

    public static void request(FragmentActivity activity, String[] permissions, String tip, Callback callback) {
        PermissionHelper.request(activity, tip, permissions, callback);
    }
}
