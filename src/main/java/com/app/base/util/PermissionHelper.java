/*
 * Checks each permission with ContextCompat. When every one is held, onGranted runs at once. At
 * the first missing one, it shows a dialog with the tip. Declining calls onDenied. Agreeing asks
 * RxPermissions for the whole array and hands its answer to onAnswer. The activity and fragment
 * entry points differ only in how they build RxPermissions, and request is the same as
 * requestInActivity.
 */
package com.app.base.util;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.base.event.LocationRefreshEvent;
import com.tbruyelle.rxpermissions3.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * Runs the callback's onGranted once the permissions are held. Permissions that are missing are
 * explained with the given tip first and then asked of the system.
 */
public class PermissionHelper {
    public static final String LOCATION = "地图需要定位权限来显示您所在的位置";
    public static final String LOCATION_TIP = "此功能需要定位权限，请授予应用位置权限";

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void request(FragmentActivity activity, String tip, String[] permissions, Callback callback) {
        requestInActivity(activity, tip, permissions, callback);
    }

    public static void requestInActivity(FragmentActivity activity, String tip, String[] permissions, Callback callback) {
        ask(activity, new RxPermissions(activity), tip, permissions, callback);
    }

    public static void requestInFragment(Fragment fragment, String tip, String[] permissions, Callback callback) {
        ask(fragment.requireActivity(), new RxPermissions(fragment), tip, permissions, callback);
    }

    private static void ask(Context context, RxPermissions rxPermissions, String tip, String[] permissions, Callback callback) {
        for (String permission : permissions) {
            // One missing permission is enough to ask for the whole array again. The return after
            // the dialog makes sure only one dialog shows, and that onGranted is not also called.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // RxPermissions.request emits a single boolean, true only when every listed
                // permission was granted.
                new AlertDialog.Builder(context)
                        .setTitle("权限申请")
                        .setMessage(tip)
                        .setNegativeButton("暂不", (dialog, which) -> callback.onDenied())
                        .setPositiveButton("授权", (dialog, which) -> rxPermissions.request(permissions)
                                .subscribe(granted -> onAnswer(granted, permissions, callback)))
                        .show();
                return;
            }
        }
        callback.onGranted();
    }

    private static void onAnswer(boolean granted, String[] permissions, Callback callback) {
        if (!granted) {
            callback.onDenied();
            return;
        }
        // Only an answer that includes fine location posts LocationRefreshEvent. This happens
        // before onGranted, so map screens can locate again. Coarse location alone posts nothing.
        if (Arrays.asList(permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            EventBus.getDefault().post(new LocationRefreshEvent());
        }
        callback.onGranted();
    }
}
