/*
 * Fetches a GCM registration token on a worker thread and stores it under gcmToken in the
 * "userInformation" preferences, the key the Firebase service's onNewToken also writes. Success or
 * failure is then recorded as sentTokenToServer in the default shared preferences.
 */
package com.elbetra.taxi_driver.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.obnolix.godtaxi.driver.R;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    private static final String[] TOPICS = {"global"};

    public RegistrationIntentService() {
        // The name given to the superclass names the worker thread that runs onHandleIntent.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks on network I/O, which the IntentService worker thread allows; the
            // sender ID comes from resources and the scope is "GCM".
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    "GCM", null);
            sendRegistrationToServer(token);
            // Remember whether the token was stored
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            // Any failure records false, so the flag reflects only the most recent attempt.
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

    }

    private void sendRegistrationToServer(String gcmToken) {
        SharedPreferences settings = getSharedPreferences("userInformation", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("gcmToken", gcmToken);
        editor.commit();
    }

    private void subscribeTopics(String gcmToken) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(gcmToken, "/topics/" + topic, null);
        }
    }
}
