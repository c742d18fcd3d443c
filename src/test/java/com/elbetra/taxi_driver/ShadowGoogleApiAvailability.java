/*
 * Robolectric shadow whose two overloads both return ConnectionResult.SUCCESS, so code that checks
 * for Play services takes its available branch in tests. isInAndroidSdk is false because
 * GoogleApiAvailability comes from a library, not from the SDK.
 */
package com.elbetra.taxi_driver;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host has Google Play services, as a device with Google Play does. */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
