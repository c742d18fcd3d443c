/*
 * Stand-in for com.google.android.gms.gcm.GcmPubSub (play-services-gcm), which no repository
 * reachable here serves. Only what the app's code calls: subscribe records the topic in
 * SharedPreferences (the real one registers it with Google's servers through the Play services
 * app).
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {
    private static final String PREFERENCES = "com.google.android.gms.gcm.GcmPubSub";

    private final SharedPreferences preferences;

    private GcmPubSub(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context);
    }

    /**
     * extras is ignored and IOException is never thrown here, unlike the real call, which throws
     * it when the request fails.
     */
    public synchronized void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        Set<String> topics = new HashSet<>(preferences.getStringSet(registrationToken, new HashSet<>()));
        topics.add(topic);
        preferences.edit().putStringSet(registrationToken, topics).commit();
    }
}
