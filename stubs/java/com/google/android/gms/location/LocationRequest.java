/*
 * Stand-in for com.google.android.gms.location.LocationRequest (play-services-location). Fused
 * location fixes come only from the Play services app, which is not there on the JVM under
 * Robolectric, so these classes are backed by the platform LocationManager (GPS_PROVIDER), which
 * the host feeds (under Robolectric: ShadowLocationManager.simulateLocation). Only the members the
 * app's code calls.
 */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    long fastestInterval;
    int priority;

    public LocationRequest() {
    }

    /** The wished-for time between fixes, in milliseconds. */
    public LocationRequest setInterval(long millis) {
        // Negative values are stored here, unlike the Play services class, which throws
        // IllegalArgumentException.
        interval = millis;
        return this;
    }

    /** The shortest time between fixes that the app accepts, in milliseconds. */
    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
