/*
 * Robolectric tests cover the position tab, found under the fragment tag "f0" with no tab click
 * needed. They cover the first-fix flow, where a denied permission with rationale is recorded,
 * asked again through a CircleDialog and then granted. They also cover compass and field readouts
 * driven straight through the fragment's sensor listener, the shared zoom gate, and the tool
 * buttons that ask for GPS first and the VIP hint second.
 */
package com.quanodex.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.provider.Settings;

import com.app.base.event.LocationRefreshEvent;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.net.util.SharePreferenceUtils;
import com.quanodex.uz.ui.MainActivity;
import com.quanodex.uz.ui.PositionFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class PositionTest {

    private static PositionFragment position(MainActivity home) {
        // No tab click is needed: TestApp.home idles after setup, by which time "f0" is already
        // attached.
        return (PositionFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void firstFixCentresTheSatelliteMapOnceAfterThePermissionFlow() {
        TestApp.device(39.9, 116.4, true);
        MainActivity home = TestApp.home().get();
        PositionFragment fragment = position(home);
        BaiduMap map = fragment.baiduMap;
        // This tab opens on the satellite map type.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());

        // With the rationale flag set, the denial stores the "only" preference as true and no
        // location client is made.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION, true);
        TestApp.answer(home, PackageManager.PERMISSION_DENIED);
        assertTrue((boolean) SharePreferenceUtils.get("only", false));
        assertNull(fragment.locationClient);
        // Asking again shows a CircleDialog; tapping its button text leads to a new request, which
        // is then granted.
        fragment.checkLocationPermission();
        TestApp.tap(TestApp.dialog(fragment.getChildFragmentManager(), "CircleDialog"), "授权");
        TestApp.grantLocation();
        TestApp.answer(home, PackageManager.PERMISSION_GRANTED);

        // The first fix centres the map at zoom 15 with one overlay, stores the latitude in the
        // app's POI model and stops the client.
        assertEquals(39.9, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(116.4, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(15, map.getMapStatus().zoom, 0);
        assertEquals(1, map.getOverlays().size());
        assertEquals(39.9, MyApplication.getInstance().getPoiModel().getLatitude(), 1e-9);
        assertFalse(fragment.locationClient.isStarted());

        // A later fix at latitude 0 leaves the zoom at 12 and the overlay count at one, and the
        // client keeps running.
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(12));
        TestApp.device(0, 116.4, true);
        fragment.startLocation();
        TestApp.idle();
        assertEquals(12, map.getMapStatus().zoom, 0);
        assertEquals(1, map.getOverlays().size());
        assertTrue(fragment.locationClient.isStarted());
        LocationClient polling = fragment.locationClient;
        // The refresh event stops the client that was still polling.
        EventBus.getDefault().post(new LocationRefreshEvent());
        assertFalse(polling.isStarted());
    }

    @Test
    public void sensorEventsTurnTheCompassAndShowTheField() {
        PositionFragment fragment = position(TestApp.home().get());
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The same pair of readings is fed 300 times, so the assertions see the value after many
        // identical readings, not after the first.
        for (int i = 0; i < 300; i++) {
            // The device lies flat with gravity on z; the field (30, 0, -40) has magnitude
            // sqrt(900 + 1600) = 50, which gives the 50.0 total and the 30.0 and 0.0 parts.
            fragment.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
            fragment.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder(magnetometer, new float[]{30, 0, -40}).build());
        }
        // The horizontal field lies along the device's x axis, so north points to its right and
        // its top faces west: azimuth 270, within one degree.
        assertEquals(270, fragment.azimuth, 1);
        // The compass turns the opposite way to the azimuth so that it keeps pointing north.
        assertEquals(-fragment.azimuth, fragment.binding.mCompassView.getRotation(), 0);
        assertEquals("磁场强度: 50.0uT", fragment.binding.tvStrength.getText().toString());
        assertEquals("x磁场: 30.0uT", fragment.binding.tvStrength1.getText().toString());
        assertEquals("y磁场: 0.0uT", fragment.binding.tvStrength2.getText().toString());

        Sensor barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        // A pressure reading is stored but leaves the compass rotation as it was.
        fragment.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder(barometer, new float[]{1013.2f}).build());
        assertEquals(1013.2f, fragment.lastPressure, 0);
        assertEquals(-fragment.azimuth, fragment.binding.mCompassView.getRotation(), 0);
    }

    @Test
    public void zoomingPastSeventeenNeedsVip() throws Exception {
        SignInServer server = TestApp.startServer();
        PositionFragment fragment = position(TestApp.home().get());
        // The same three-user gate the map tab passes, applied to this fragment's map.
        TestApp.checkZoomGate(fragment, fragment.baiduMap, server);
        server.stop();
    }

    @Test
    public void toolButtonsAskForGpsThenVip() {
        // Location is granted but GPS is off, so btnZnz first asks to turn GPS on.
        TestApp.grantLocation();
        TestApp.device(39.9, 116.4, false);
        MainActivity home = TestApp.home().get();
        PositionFragment fragment = position(home);
        fragment.rootView.findViewById(R.id.btnZnz).performClick();
        TestApp.tap(TestApp.dialog(fragment.getChildFragmentManager(), "CircleDialog"), "打开");
        TestApp.idle();
        // Tapping the dialog's button opens the system location settings, and no VIP hint is
        // shown.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("DialogVipHint"));

        // With GPS on, btnLD shows DialogVipHint in the activity's manager and starts nothing.
        TestApp.device(39.9, 116.4, true);
        fragment.rootView.findViewById(R.id.btnLD).performClick();
        assertTrue(TestApp.dialog(home.getSupportFragmentManager(), "DialogVipHint").isAdded());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
