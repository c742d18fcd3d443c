/*
 * Handles the decline action for an incoming call by clearing the call notifications and sending
 * IncomingCallService the stop action. Unlike the answer path, it posts no follow-up notification.
 */
package com.elbetra.taxi_driver.application.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elbetra.taxi_driver.services.IncomingCallService;

/**
 * 處理拒接來電的 BroadcastReceiver
 */
public class DeclineCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("DeclineCallReceiver", "onReceive: 拒接來電");

        // 1. 取消 notifications
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // These are the same two IDs the answer receiver clears. Cancelling an ID that has no
            // notification showing has no effect, so both calls can always run.
            notificationManager.cancel(100);
            notificationManager.cancel(999);
            Log.d("DeclineCallReceiver", "Notifications cancelled (IDs: 100, 999)");
        }

        // 2. 停止 IncomingCallService
        Intent stopServiceIntent = new Intent(context, IncomingCallService.class);
        stopServiceIntent.setAction("com.elbetra.taxi_driver.STOP_INCOMING_CALL");
        context.startService(stopServiceIntent);
        Log.d("DeclineCallReceiver", "Stop service intent sent");
    }
}
