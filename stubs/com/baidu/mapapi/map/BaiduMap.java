/*
 * Stand-in for the Baidu map SDK's map controller (not served by any registry; the SDK is a renderer).
 * It keeps the map type, traffic, location mode, status and overlays; a status change is applied at
 * once and reported to the listener as a finished change.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(null, 12);
    private int mapType;
    private boolean trafficEnabled;
    private MyLocationConfiguration locationConfiguration;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView view) {
        this.view = view;
        setMapType(MAP_TYPE_NORMAL);
    }

    /** The view's colour tells the types apart: light for the normal map, dark green for satellite. */
    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.setBackgroundColor(mapType == MAP_TYPE_SATELLITE ? 0xFF2E4A32 : 0xFFEFEBE3);
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /** The location layer is not drawn here, so turning it on or off changes nothing. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    public List<MarkerOptions> getOverlays() {
        return overlays;
    }

    public float getMaxZoomLevel() {
        return 21;
    }

    public float getMinZoomLevel() {
        return 4;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status, getMinZoomLevel(), getMaxZoomLevel());
        if (statusListener != null) {
            MapStatus now = status;
            statusListener.onMapStatusChangeStart(now);
            statusListener.onMapStatusChange(now);
            statusListener.onMapStatusChangeFinish(now);
        }
    }

    void loaded() {
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }
}
