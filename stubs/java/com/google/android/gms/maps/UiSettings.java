/*
 * Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps). The map is drawn by the
 * Play services app, which is not there on the JVM under Robolectric, so onMapReady would never
 * come. These classes draw nothing: the map keeps its markers and camera. Only the members the
 * app's code calls.
 */
package com.google.android.gms.maps;

public class UiSettings {
    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
