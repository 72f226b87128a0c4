/*
 * Stand-in for the Baidu location SDK (not served by any registry): one fix, as LocationClient reads it
 * from Android's LocationManager.
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The locality of the fix, or null when no address was asked for or none is known. */
    public String getCity() {
        return city;
    }
}
