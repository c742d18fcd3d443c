/*
 * Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps). The map is
 * drawn by the Play services app, which is not there on the JVM under Robolectric, so onMapReady
 * would never come. These classes draw nothing: the map keeps its markers and camera. Only the
 * members the app's code calls.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;
    BitmapDescriptor icon;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
