/*
 * Stand-in for the Baidu map SDK (not served by any registry): how the location layer follows the
 * user. Nothing is drawn here, so only the mode is kept; the marker and the accuracy colours are taken
 * and have no effect.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL, FOLLOWING
    }

    public final LocationMode locationMode;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        this(mode, enableDirection, customMarker);
    }
}
