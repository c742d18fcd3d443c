/*
 * Brings up the incoming-call screen for a ride order, falling back to a call notification when
 * the activity cannot be launched. onStartCommand reads the order id, provider, caller name and
 * outgoing flag from the start intent, takes a screen-waking wake lock, then tries to start
 * IncomingCallActivity directly. On success it posts a low-priority foreground notification and
 * stops itself about 100 ms later. Otherwise it stays in the foreground with a full-screen call
 * notification whose accept and decline actions broadcast to the two receivers. A stop-action
 * intent, onDestroy and the delayed stop all end in stopForegroundService, which releases the
 * lock, removes the notifications and clears the static running flag that isRunning exposes.
 */
package com.elbetra.taxi_driver.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elbetra.taxi_driver.application.controller.IncomingCallActivity;
import com.elbetra.taxi_driver.application.receiver.AnswerCallReceiver;
import com.elbetra.taxi_driver.application.receiver.DeclineCallReceiver;
import com.obnolix.godtaxi.driver.R;

public class IncomingCallService extends Service {
    private static final String TAG = "IncomingCallService";

    public static final String INCOMING_CALL_CHANNEL_ID = "IncomingCallChannel";
    /**
     * Both the minimal and the fallback notification use this id, so either one replaces the
     * other, and cancelNotifications removes whichever is shown.
     */
    public static final int NOTIFICATION_ID = 100;

    public static final String ACTION_STOP_SERVICE = "com.elbetra.taxi_driver.STOP_INCOMING_CALL";

    /**
     * Static so callers can query isRunning without an instance; it is set true right after each
     * startForeground and false in stopForegroundService.
     */
    private static boolean isServiceRunning = false;

    /**
     * 10 * 60 * 1000 = 600000 ms; the timed acquire lets the lock lapse on its own even if
     * stopForegroundService is never reached.
     */
    private static final long WAKELOCK_TIMEOUT = 10 * 60 * 1000L; // 10 minutes

    // Delay before stopping the minimal foreground service
    private static final long SERVICE_STOP_DELAY = 100; // 100ms
    private PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The stop check comes before acquireWakeLock, so a stop request never takes a new lock.
        if (intent != null && ACTION_STOP_SERVICE.equals(intent.getAction())) {
            stopForegroundService();
            //If the service is killed, it will not be restarted
            return START_NOT_STICKY;
        }

        // Acquire WakeLock to ensure CPU wakes up
        acquireWakeLock();

        // With a null intent every extra falls back to null or false, and the activity and
        // notification are still built from those values.
        String godTaxiOrderId = intent != null ? intent.getStringExtra("godTaxiOrderId") : null;
        String appProvider = intent != null ? intent.getStringExtra("appProvider") : null;
        String callerName = intent != null ? intent.getStringExtra("callerName") : null;
        boolean isOutgoingCall = intent != null && intent.getBooleanExtra("isOutgoingCall", false);

        // Create fallback notification PendingIntent
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                this, 2,
                createActivityIntent(godTaxiOrderId, appProvider, callerName, isOutgoingCall),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Any exception from the launch becomes false here, and that result alone picks which
        // foreground path runs below.
        boolean activityStarted = tryStartActivity(godTaxiOrderId, appProvider, callerName, isOutgoingCall);

        // Create call action intents for notification
        PendingIntent acceptCallPendingIntent = createActionPendingIntent(AnswerCallReceiver.class, 0);
        // FLAG_UPDATE_CURRENT makes a repeated start reuse these PendingIntents, and the
        // full-screen one above takes the newest call's extras.
        PendingIntent denyCallPendingIntent = createActionPendingIntent(DeclineCallReceiver.class, 1);

        // Both branches call startForeground with NOTIFICATION_ID, so the service becomes a
        // foreground service whatever the launch outcome.
        if (activityStarted) {
            startMinimalForegroundService();
        } else {
            // If the activity failed to start, show the notification as fallback
            Log.d(TAG, "Activity failed to start - showing notification as fallback");
            // In this case the activity will still be shown when users click the notification
            Notification fallbackNotification = createIncomingCallNotification(godTaxiOrderId,
                    fullScreenPendingIntent, acceptCallPendingIntent, denyCallPendingIntent);
            startForeground(NOTIFICATION_ID, fallbackNotification);
            isServiceRunning = true;
        }

        return START_NOT_STICKY;
    }

    /**
     * Acquire WakeLock to ensure CPU wakes up for incoming call
     */
    private void acquireWakeLock() {
        // SCREEN_BRIGHT_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on as soon as the
        // lock is acquired, and ON_AFTER_RELEASE keeps it lit briefly after release.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE,
                "GodTaxi:IncomingCall"
        );
        wakeLock.acquire(WAKELOCK_TIMEOUT);
    }

    /**
     * Release WakeLock to allow CPU to sleep again
     */
    private void releaseWakeLock() {
        // The isHeld check lets this run more than once, from the delayed stop and again from
        // onDestroy, and also after the timeout has already released the lock.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
            Log.d(TAG, "WakeLock released");
        }
    }

    private Intent createActivityIntent(String godTaxiOrderId, String appProvider, String callerName, boolean isOutgoingCall) {
        Intent intent = new Intent(this, IncomingCallActivity.class);

        intent.putExtra("godTaxiOrderId", godTaxiOrderId);
        intent.putExtra("appProvider", appProvider);
        intent.putExtra("callerName", callerName);
        intent.putExtra("isOutgoingCall", isOutgoingCall);
        // NEW_TASK is needed because the launch comes from a Service context rather than an
        // Activity; CLEAR_TOP reuses an existing IncomingCallActivity and finishes whatever sits
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    private boolean tryStartActivity(String godTaxiOrderId, String appProvider, String callerName, boolean isOutgoingCall) {
        try {
            // Try to start the  IncomingCallActivity
            Intent activityIntent = createActivityIntent(godTaxiOrderId, appProvider, callerName, isOutgoingCall);
            // Only the direct launch gets NO_USER_ACTION; the notification's intent from
            // createActivityIntent does not carry it.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivity(activityIntent);
            Log.d(TAG, "Activity started successfully - will NOT show notification");
            // True means only that startActivity did not throw.
            return true;
        } catch (Exception e) {
            // Failed to start activity - we will fall back to notification in onStartCommand method
            Log.e(TAG, "Failed to start activity: " + e.getMessage() + " - will show notification as fallback");
            return false;
        }
    }

    private PendingIntent createActionPendingIntent(Class<?> receiverClass, int requestCode) {
        Intent intent = new Intent(this, receiverClass);
        // The broadcast intents carry no extras, so the receivers get no order or caller data from
        // them.
        return PendingIntent.getBroadcast(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void startMinimalForegroundService() {
        Log.d(TAG, "Activity started successfully - starting minimal foreground service");

        // Start a minimal foreground service to satisfy startForeground()
        // This notification is only shown for ~100ms, then removed

        Notification minimalNotification = new NotificationCompat.Builder(this, INCOMING_CALL_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher) // App icon
                .setContentTitle(getString(R.string.incoming_call_processing))
                .setContentText(getString(R.string.starting_the_incoming_call_interface))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();

        startForeground(NOTIFICATION_ID, minimalNotification);
        isServiceRunning = true;

        // Automatically stop the foreground service and remove notification after the activity has been displayed.
        // Use Handler to ensure this runs AFTER startForeground
        Handler handler = new Handler(Looper.getMainLooper());
        // The stop is posted to the main looper 100 ms after startForeground, so the short-lived
        // notification is removed and the service stops once the activity has been launched.
        handler.postDelayed(() -> {
            stopForegroundService();
        }, SERVICE_STOP_DELAY);
    }

    /**
     * From Android 12, the platform CallStyle supplies the answer and decline buttons;
     * forIncomingCall takes the decline intent before the answer intent. Older versions add two
     * plain actions with fixed accept and decline labels instead.
     */
    private Notification createIncomingCallNotification(String callerName, PendingIntent fullScreenPendingIntent, PendingIntent acceptCallPendingIntent, PendingIntent denyCallPendingIntent) {
        Notification notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ - Modern CallStyle notification
            String callerDisplayName = getString(R.string.passenger_calls) + ": " + callerName;
            Person caller = new Person.Builder()
                    .setName(callerDisplayName)
                    .setImportant(true).build();

            notification = new Notification.Builder(this, INCOMING_CALL_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher) // App icon
                    .setContentTitle(getString(R.string.passenger_calls))
                    .setContentText(callerName)
                    .setStyle(Notification.CallStyle.forIncomingCall(caller, denyCallPendingIntent, acceptCallPendingIntent))
                    .addPerson(caller)
                    .setContentIntent(fullScreenPendingIntent)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .build();
        } else {
            // Android < 12 - Use NotificationCompat with actions
            notification = new NotificationCompat.Builder(this, INCOMING_CALL_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(getString(R.string.passenger_calls))
                    .setContentText(callerName)
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(fullScreenPendingIntent)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .addAction(new NotificationCompat.Action.Builder(
                            android.R.drawable.ic_menu_call, "接聽", acceptCallPendingIntent).build())
                    .addAction(new NotificationCompat.Action.Builder(
                            android.R.drawable.ic_menu_close_clear_cancel, "拒接", denyCallPendingIntent).build())
                    .build();
        }
        return notification;
    }

    public static boolean isRunning() {
        return isServiceRunning;
    }

    @Override
    public void onDestroy() {
        // Safety net: ensure foreground service is always stopped when onDestroy is called
        stopForegroundService();
        super.onDestroy();
    }

    public void stopForegroundService() {
        Log.d(TAG, "stopForegroundService called");
        releaseWakeLock();
        // STOP_FOREGROUND_REMOVE drops the foreground state together with its notification, and
        // cancelNotifications then cancels through NotificationManager as well.
        stopForeground(STOP_FOREGROUND_REMOVE);
        Log.d(TAG, "stopForeground called");
        cancelNotifications();
        // The flag is cleared before stopSelf, so isRunning reports false as soon as teardown
        // begins.
        isServiceRunning = false;
        stopSelf();
        Log.d(TAG, "Service stopped");
    }

    private void cancelNotifications() {
        // Manually cancel the notifications to ensure they're removed from status bar
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
            notificationManager.cancel(999);
            Log.d(TAG, "Notifications cancelled (IDs: " + NOTIFICATION_ID + ", 999)");
        }
    }
}
