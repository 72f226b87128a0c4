package com.quanodex.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.base.dialog.LoadingDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.net.InterfaceManager;
import com.quanodex.uz.net.util.SharePreferenceUtils;
import com.quanodex.uz.ui.LoginSingActivity;
import com.quanodex.uz.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import signin.SignInServer;

/**
 * Steps that the tests share: the main looper, the sign-in stand-in and the app's own ways in.
 */
public final class TestApp {

    public static void idle() {
        // Runs tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock pass, so that a tap is not taken for a double tap. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the condition holds; work on other threads gets ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall time, because the server and downloads run on real threads. The
        // looper is idled on every round so that callbacks they post get to run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Starts the sign-in stand-in and points the app's address setting at it. */
    public static SignInServer startServer() throws Exception {
        SignInServer server = new SignInServer();
        // Every request built after this goes to this server.
        SharePreferenceUtils.put(InterfaceManager.KEY_SERVER_URL, server.url());
        return server;
    }

    /** Registers and logs in through the app's requests; the stand-in is told vip and needPay first. */
    public static void login(SignInServer server, String name, boolean vip, boolean needPay) throws Exception {
        // The password is always "pw", the same one the tests type on the login screen.
        InterfaceManager.LoginNet.register(name, "pw");
        InterfaceManager.LoginNet.login(name, "pw");
        waitUntil(() -> name.equals(CacheUtils.getUserPassword().getUserName()));
        // A fresh account is expected to come back as not VIP and needing pay. Any other pair is
        // set on the server and picked up by logging in again.
        if (vip || !needPay) {
            server.setAccount(name, vip, needPay);
            InterfaceManager.LoginNet.login(name, "pw");
            // Waits until both flags are in the app's cache.
            waitUntil(() -> CacheUtils.getUserPassword().isVip() == vip && CacheUtils.isNeedPay() == needPay);
        }
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The home screen as the launcher opens it, after the map SDK has started. */
    public static ActivityController<MainActivity> home() {
        MyApplication.getInstance().initMapSdk();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the tab fragments attach, so they can be found by tag.
        idle();
        return home;
    }

    /** Puts the device at a place, as its last known GPS fix, with GPS on or off. */
    public static void device(double latitude, double longitude, boolean gpsOn) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // The provider state is set before the fix, so the app sees both together.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        shadowOf(manager).simulateLocation(fix);
    }

    public static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the last view of a dialog that shows this text: its buttons come after its texts. */
    public static void tap(DialogFragment dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws if no view shows the text.
        found.get(found.size() - 1).performClick();
    }

    public static void tap(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
    }

    /** Answers the permission request that the home screen made last, as the system does. */
    public static void answer(Activity home, int result) {
        // Needs a permission request already made by this activity; throws otherwise.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Delivered through the activity-result path that Activity uses for permission answers,
        // and the looper is then run so the result is handled.
        shadowOf(home).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * Zooms the fragment's map past 17 while pay is needed: it goes back to 15 and the VIP hint leads
     * nobody logged in to the login screen and a logged-in user to the loading dialog. A VIP keeps 18.
     */
    public static void checkZoomGate(Fragment fragment, BaiduMap map, SignInServer server) throws Exception {
        FragmentManager dialogs = fragment.getChildFragmentManager();
        // Runs in this order: nobody, a non-VIP "gus", then "vip". Each login stays in effect for
        // the passes after it.
        for (String user : new String[]{null, "gus", "vip"}) {
            if (user != null) {
                login(server, user, user.equals("vip"), true);
            }
            map.animateMapStatus(MapStatusUpdateFactory.zoomTo(18));
            // Everyone but the VIP is pushed back from 18 to 15.
            assertEquals(user == null || user.equals("gus") ? 15 : 18, map.getMapStatus().zoom, 0);
            if (user == null) {
                tap(dialog(dialogs, "DialogVipHint"), R.id.goPuy);
                tap(dialog(dialogs, "DialogLogHintNew"), R.id.clickOk);
                assertEquals(LoginSingActivity.class.getName(), started(fragment.requireActivity()));
            } else if (user.equals("gus")) {
                tap(dialog(dialogs, "DialogVipHint"), R.id.goPuy);
                assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            } else {
                assertNull(dialog(dialogs, "DialogVipHint"));
            }
        }
    }

    public static DialogFragment dialog(FragmentManager manager, String tag) {
        // A dialog shown by a commit is only found once pending transactions run. Returns null
        // when no dialog has the tag.
        manager.executePendingTransactions();
        return (DialogFragment) manager.findFragmentByTag(tag);
    }
}
