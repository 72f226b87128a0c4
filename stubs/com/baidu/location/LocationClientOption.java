/*
 * Stand-in for the Baidu location SDK (not served by any registry). The device's last known fix is the
 * only source here, so mode, coordinate type, GPS and the extra fields are taken and have no effect;
 * the scan span and the address flag are used.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    int scanSpan;
    boolean needAddress;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    /** Milliseconds between fixes while the client runs; below 1000 a start gives a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
    }

    /** Asks for the city of each fix, looked up with Android's Geocoder. */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needDescribe) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setNeedDeviceDirect(boolean needDirect) {
    }
}
