/*
 * Stand-in for com.google.android.gms.iid.InstanceID (play-services-iid), which no repository
 * reachable here serves. Only what the app's code calls: a stable per-install id and tokens,
 * generated once and kept in SharedPreferences (the real ones come from Google's servers through
 * the Play services app).
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private static final String PREFERENCES = "com.google.android.gms.iid.InstanceID";

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /** The same id for the life of the installation. */
    public String getId() {
        return getOrCreate("id");
    }

    /** A token for this sender and scope, the same on every call. */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        // extras is ignored and no IOException is ever thrown, unlike the real call, which throws
        // it when the server request fails.
        return getOrCreate("token|" + authorizedEntity + "|" + scope);
    }

    private synchronized String getOrCreate(String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            preferences.edit().putString(key, value).commit();
        }
        return value;
    }
}
