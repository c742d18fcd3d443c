/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps). The map is
 * drawn by the Play services app, which is not there on the JVM under Robolectric, so onMapReady
 * would never come. These classes draw nothing: the map keeps its markers and camera. Only the
 * members the app's code calls.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
