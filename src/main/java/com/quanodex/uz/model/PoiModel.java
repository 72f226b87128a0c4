package com.quanodex.uz.model;

/**
 * The last saved position; 0 while no fix has been saved.
 */
public class PoiModel {
    /**
     * Because 0 also marks that nothing is saved, a fix at exactly 0,0 cannot be told apart from
     * no fix.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
