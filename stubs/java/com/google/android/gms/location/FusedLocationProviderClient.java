/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient
 * (play-services-location). Fused location fixes come only from the Play services app, which is not
 * there on the JVM under Robolectric, so these classes are backed by the platform LocationManager
 * (GPS_PROVIDER), which the host feeds (under Robolectric: ShadowLocationManager.simulateLocation).
 * Only the members the app's code calls.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    /** Shared by all clients, as the fused provider is, so any client can remove a callback. */
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last fix the platform knows, or null if there is none. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    /** A new request with a callback already in use replaces the earlier one. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Each fix is delivered alone in its own LocationResult, and onLocationAvailability is
        // never called, unlike the real client.
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        LocationListener previous;
        synchronized (listeners) {
            previous = listeners.put(callback, listener);
        }
        if (previous != null) {
            locationManager.removeUpdates(previous);
        }
        // Only request.interval is used; priority and smallest displacement, which the real client
        // honours, are ignored here.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
