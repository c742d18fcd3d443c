/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps). The map is
 * drawn by the Play services app, which is not there on the JVM under Robolectric, so onMapReady
 * would never come. These classes draw nothing: the map keeps its markers and camera. Only the
 * members the app's code calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An image for a marker: see {@link BitmapDescriptorFactory}. */
public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
