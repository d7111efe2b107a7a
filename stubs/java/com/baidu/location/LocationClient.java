/*
 * Stand-in for Baidu's location SDK (not served by any registry): a client that reports the
 * platform LocationManager's fixes as BDLocation in Baidu's bd09ll coordinates, as the SDK does
 * (converted with the app's own PositionUtil), without address lookup (getAddrStr() is null),
 * and, as the SDK does, a location with an error type when no provider can give a fix.
 */
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.welravia.wisdom.city.utils.location.Gps;
import cn.welravia.wisdom.city.utils.location.PositionUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reports the last known fix at once, then each new one, from GPS and the network; when
     * neither can give a fix (location off), a location of type TypeCriteriaException at 0, 0.
     */
    @SuppressLint("MissingPermission")
    public void start() {
        if (started || manager == null) {
            return;
        }
        started = true;
        boolean enabled = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            enabled |= manager.isProviderEnabled(provider);
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, 1000, 0, platformListener, Looper.getMainLooper());
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(last);
                }
            }
        }
        if (!enabled) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(new BDLocation(0, 0, BDLocation.TypeCriteriaException));
                }
            });
        }
    }

    public void stop() {
        if (started) {
            started = false;
            manager.removeUpdates(platformListener);
        }
    }

    private void deliver(Location location) {
        Gps bd09 = PositionUtil.gps84_To_Bd09(location.getLatitude(), location.getLongitude());
        report(new BDLocation(bd09.getWgLat(), bd09.getWgLon(),
                LocationManager.GPS_PROVIDER.equals(location.getProvider())
                        ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation));
    }

    private void report(BDLocation bd) {
        if (!started) {
            return;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(bd);
        }
    }
}
