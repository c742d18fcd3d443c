/*
 * Stand-in for com.google.android.gms.location.LocationResult (play-services-location). Fused
 * location fixes come only from the Play services app, which is not there on the JVM under
 * Robolectric, so these classes are backed by the platform LocationManager (GPS_PROVIDER), which
 * the host feeds (under Robolectric: ShadowLocationManager.simulateLocation). Only the members the
 * app's code calls.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/** The fixes of one delivery (the app reads none of them). */
public class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }
}
