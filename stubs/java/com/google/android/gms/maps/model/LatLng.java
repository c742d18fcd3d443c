/*
 * Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps). The map is drawn by
 * the Play services app, which is not there on the JVM under Robolectric, so onMapReady would never
 * come. These classes draw nothing: the map keeps its markers and camera. Only the members the
 * app's code calls.
 */
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Not clamped or wrapped, unlike the Play services LatLng.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
