/*
 * Handles the answer action for an incoming call: it clears the call notifications, asks
 * IncomingCallService to stop, then passes the caller's name and a fixed URL to
 * MyFirebaseMessagingService.sendCallNotification.
 */
package com.elbetra.taxi_driver.application.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elbetra.taxi_driver.services.IncomingCallService;
import com.elbetra.taxi_driver.services.MyFirebaseMessagingService;

/**
 * 處理接聽來電的 BroadcastReceiver
 */
public class AnswerCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AnswerCallReceiver", "onReceive: 接聽來電");

        // 1. 取消 notifications
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // DeclineCallReceiver cancels the same two IDs, so both paths clear the same
            // notifications.
            notificationManager.cancel(100);
            notificationManager.cancel(999);
            Log.d("AnswerCallReceiver", "Notifications cancelled (IDs: 100, 999)");
        }

        // 2. 停止 IncomingCallService
        Intent stopServiceIntent = new Intent(context, IncomingCallService.class);
        stopServiceIntent.setAction("com.elbetra.taxi_driver.STOP_INCOMING_CALL");
        // The stop request reaches the service as a start command that carries the stop action,
        // not as a direct stopService call.
        context.startService(stopServiceIntent);
        Log.d("AnswerCallReceiver", "Stop service intent sent");

        // 3. 發送來電接聽通知
        String callerName = intent.getStringExtra("callerName");
        // A missing or empty extra falls back to a generic caller label, so the notification
        // always has a name.
        if (callerName == null || callerName.isEmpty()) {
            callerName = "來電者";
        }

        String callUrl = "https://your-webview-url.com/call-answered";

        // 發送來電接聽通知
        MyFirebaseMessagingService.sendCallNotification(context, callerName, callUrl);
        Log.d("AnswerCallReceiver", "Call notification sent for: " + callerName);
    }
}
