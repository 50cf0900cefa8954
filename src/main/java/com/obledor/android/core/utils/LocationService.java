/*
 * Keeps one shared instance on the application context. Every getLocationManager call refreshes a
 * cached position from the newest last known fix among the enabled providers. No location updates
 * are requested, so the position is only as fresh as the last fix the system holds. getLatitude
 * and getLongitude read that cache as text, or give null.
 */
package com.obledor.android.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position, sent with the login requests. Without the location
 * permission, or without a known position, the coordinates are null.
 */
public class LocationService {

    /**
     * Not synchronized: it is created on first use and then reused, keeping the context passed
     * that first time.
     */
    private static LocationService instance;

    private final Context context;
    private Location location;

    private LocationService(Context context) {
        // Taking the application context keeps the singleton from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    public static LocationService getLocationManager(Context context) {
        if (instance == null) {
            instance = new LocationService(context);
        }
        instance.updateLocation();
        return instance;
    }

    @SuppressLint("MissingPermission")
    private void updateLocation() {
        // Either fine or coarse permission is enough. With neither, the cached position is
        // cleared.
        if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location = null;
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                // Fixes are compared by time and the newest is kept: a network fix 10 s old wins
                // over a GPS fix 5 min old.
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            }
        }
        location = best;
    }

    public Location getLocation() {
        return location;
    }

    public String getLatitude() {
        // String.valueOf writes the double in Java's form, such as "38.7223".
        return location != null ? String.valueOf(location.getLatitude()) : null;
    }

    public String getLongitude() {
        return location != null ? String.valueOf(location.getLongitude()) : null;
    }

    /**
     * Only the last known position is read, so no updates are running to stop; the position is
     * dropped.
     */
    public void stopLocationListener() {
        location = null;
    }
}
