/*
 * Stand-in for com.google.android.gms.location.LocationServices (play-services-location). Fused
 * location fixes come only from the Play services app, which is not there on the JVM under
 * Robolectric, so these classes are backed by the platform LocationManager (GPS_PROVIDER), which
 * the host feeds (under Robolectric: ShadowLocationManager.simulateLocation). Only the members the
 * app's code calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
