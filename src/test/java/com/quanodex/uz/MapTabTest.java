/*
 * Robolectric tests cover the map tab of the home screen, reached through btn3 and found under the
 * fragment tag "f2". They check the map type dialog and the choice it keeps, that the zoom buttons
 * stop at the map's limits, and the my-location flow from a denied permission through the first
 * fix to later recentring. A fix at latitude 0 leaves the location client running until a
 * LocationRefreshEvent stops it. The zoom gate past 17 is checked by the shared
 * TestApp.checkZoomGate.
 */
package com.quanodex.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.app.base.event.LocationRefreshEvent;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.common.app.config.AppConfig;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.ui.MainActivity;
import com.quanodex.uz.ui.MapFragment;
import com.quanodex.uz.ui.SearAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    /**
     * Idling after the click lets the fragment transaction and view creation run before the lookup
     * by tag "f2".
     */
    private static MapFragment mapTab(MainActivity home) {
        home.findViewById(R.id.btn3).performClick();
        TestApp.idle();
        return (MapFragment) home.getSupportFragmentManager().findFragmentByTag("f2");
    }

    @Test
    public void mapTypeDialogSwitchesTheMapAndKeepsTheChoice() {
        // Location is granted and the city name stored before the home screen opens, so the tab
        // reads them when it is created.
        TestApp.grantLocation();
        AppConfig.setCityName("上海市");
        MainActivity home = TestApp.home().get();
        MapFragment map = mapTab(home);
        assertEquals("上海市", map.binding.tvCityName.getText().toString());
        // With nobody logged in, search is shown; after a login with vip and no pay needed, the
        // zoom test finds it gone.
        assertEquals(View.VISIBLE, map.binding.ivMapHot.getVisibility());
        assertEquals(View.VISIBLE, map.binding.tvSearch.getVisibility());
        map.binding.tvSearch.performClick();
        assertEquals(SearAddressActivity.class.getName(), TestApp.started(home));
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.baiduMap.getMapType());

        map.binding.ivMapType.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first item is checked at first, matching the normal map type.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Item 1 keeps the normal map type but turns traffic on and sets the location mode to
        // following.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.baiduMap.getMapType());
        assertTrue(map.baiduMap.isTrafficEnabled());
        assertEquals(MyLocationConfiguration.LocationMode.FOLLOWING, map.baiduMap.getLocationConfiguration().locationMode);

        // Two seconds pass so the next tap is not taken as a double tap.
        TestApp.later();
        map.binding.ivMapType.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog reopens with item 1 checked, so the earlier choice was kept.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(2);
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.baiduMap.getMapType());
        assertFalse(map.baiduMap.isTrafficEnabled());
    }

    @Test
    public void zoomButtonsStayWithinTheMapLevels() throws Exception {
        SignInServer server = TestApp.startServer();
        // A vip user with no pay needed, so zooming to 20 is not pulled back by the gate.
        TestApp.login(server, "zed", true, false);
        MapFragment map = mapTab(TestApp.home().get());
        assertEquals(View.GONE, map.binding.tvSearch.getVisibility());
        // Starting at 20, two plus taps must stop at the maximum level; from 5, two minus taps
        // must stop at the minimum.
        map.baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(20));
        map.binding.ivMapPlus.performClick();
        map.binding.ivMapPlus.performClick();
        assertEquals(map.baiduMap.getMaxZoomLevel(), map.baiduMap.getMapStatus().zoom, 0);
        map.baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(5));
        map.binding.ivMapMinus.performClick();
        map.binding.ivMapMinus.performClick();
        assertEquals(map.baiduMap.getMinZoomLevel(), map.baiduMap.getMapStatus().zoom, 0);
        server.stop();
    }

    @Test
    public void myLocationAsksPermissionLocatesAndLaterRecentres() {
        TestApp.device(31.2, 121.5, true);
        MainActivity home = TestApp.home().get();
        // Denies the permission request the home screen makes on start, so the tab has no location
        // client yet.
        TestApp.answer(home, PackageManager.PERMISSION_DENIED);
        MapFragment map = mapTab(home);
        assertNull(map.locationClient);

        // My-location first shows an alert; its positive button asks again, and this time the test
        // grants the permission.
        map.binding.ivMyLocation.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        TestApp.grantLocation();
        TestApp.answer(home, PackageManager.PERMISSION_GRANTED);
        // The first fix centres the map at zoom 15 with one overlay, and the client is stopped
        // after that fix.
        assertEquals(31.2, map.baiduMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(15, map.baiduMap.getMapStatus().zoom, 0);
        assertEquals(1, map.baiduMap.getOverlays().size());
        assertFalse(map.locationClient.isStarted());

        // Moves the map away at zoom 9 and the device elsewhere, to show that recentring keeps the
        // zoom.
        map.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(1, 1)).zoom(9).build()));
        TestApp.device(22.5, 114.1, true);
        TestApp.later();
        map.binding.ivMyLocation.performClick();
        // Just after the tap the map still shows the old fix; the new position arrives only after
        // the looper runs.
        assertEquals(31.2, map.baiduMap.getMapStatus().target.latitude, 1e-9);
        TestApp.idle();
        assertEquals(22.5, map.baiduMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(9, map.baiduMap.getMapStatus().zoom, 0);
        // Still one overlay: the location mark is replaced, not added again.
        assertEquals(1, map.baiduMap.getOverlays().size());

        // A fix at latitude 0 does not stop the client, and posting LocationRefreshEvent must stop
        // it.
        TestApp.device(0, 114.1, true);
        TestApp.later();
        map.binding.ivMyLocation.performClick();
        TestApp.idle();
        LocationClient polling = map.locationClient;
        EventBus.getDefault().post(new LocationRefreshEvent());
        assertFalse(polling.isStarted());
    }

    @Test
    public void zoomingPastSeventeenChecksTheLogin() throws Exception {
        SignInServer server = TestApp.startServer();
        MapFragment map = mapTab(TestApp.home().get());
        // Runs the gate for nobody logged in, a paying user and a vip user in turn.
        TestApp.checkZoomGate(map, map.baiduMap, server);
        server.stop();
    }
}
