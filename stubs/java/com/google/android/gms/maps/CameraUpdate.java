/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps). The map is drawn by
 * the Play services app, which is not there on the JVM under Robolectric, so onMapReady would never
 * come. These classes draw nothing: the map keeps its markers and camera. Only the members the
 * app's code calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Where to move the camera: see {@link CameraUpdateFactory}. */
public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
