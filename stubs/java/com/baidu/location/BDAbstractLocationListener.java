/*
 * Stand-in for Baidu's location SDK (not served by any registry): a client that reports the
 * platform LocationManager's fixes as BDLocation, without Baidu's coordinate system or
 * address lookup (getAddrStr() is null).
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
