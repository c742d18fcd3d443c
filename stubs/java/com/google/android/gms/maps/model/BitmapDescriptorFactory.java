/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps). The
 * map is drawn by the Play services app, which is not there on the JVM under Robolectric, so
 * onMapReady would never come. These classes draw nothing: the map keeps its markers and camera.
 * Only the members the app's code calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Needs no maps initialization, unlike Play services, which throws before it.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
