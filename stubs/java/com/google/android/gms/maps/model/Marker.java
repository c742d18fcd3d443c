/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps). The map is drawn by
 * the Play services app, which is not there on the JVM under Robolectric, so onMapReady would never
 * come. These classes draw nothing: the map keeps its markers and camera. Only the members the
 * app's code calls.
 */
package com.google.android.gms.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
