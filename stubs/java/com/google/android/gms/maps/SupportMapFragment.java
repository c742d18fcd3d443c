/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps). The map is
 * drawn by the Play services app, which is not there on the JVM under Robolectric, so onMapReady
 * would never come. These classes draw nothing: the map keeps its markers and camera. Only the
 * members the app's code calls.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** A fragment (used from a layout's fragment tag) whose view is an empty FrameLayout. */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Hands the map to the callback on the main thread, after this call returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Callable from any thread here, unlike Play services, which throws IllegalStateException
        // off the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
