/*
 * Stand-in for Baidu's location SDK (not served by any registry): a client that reports the
 * platform LocationManager's fixes as BDLocation, without Baidu's coordinate system or
 * address lookup (getAddrStr() is null).
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    /** No fix: no provider could give one. */
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final int locType;

    public BDLocation(double latitude, double longitude, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return null;
    }
}
