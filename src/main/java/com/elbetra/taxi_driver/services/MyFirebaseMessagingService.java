/*
 * Receives Firebase data messages for the driver app and turns them into local broadcasts,
 * "userInformation" preference entries and notifications, and stores refreshed FCM tokens. Each
 * data message's "message" JSON is parsed with Gson to read a push status type. When that type is
 * absent, the separate "type" data key routes the message to chat, incoming-call or call-closed
 * handling. An incoming call either opens IncomingCallActivity directly (foreground) or posts a
 * ringing notification with fixed ID 999 and records pending-call keys (background). A later
 * CloseCall resets those keys, cancels 999 and may post the missed-call notification 998 on
 * channels created in onCreate.
 */
package com.elbetra.taxi_driver.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.application.controller.IncomingCallActivity;
import com.elbetra.taxi_driver.application.controller.WebViewActivity;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.NotificationBaseObject;
import com.elbetra.taxi_driver.model.OrderChatResponse;
import com.elbetra.taxi_driver.model.WebchatPushResponseObject;
import com.elbetra.taxi_driver.utils.AppStateHelper;
import com.obnolix.godtaxi.driver.R;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    // Notification Channel IDs
    public static final String MESSAGE_CHANNEL_ID = "MessageChannel";
    /**
     * Channel IDs are shared by the builders below, and the system keeps each channel's settings
     * under its ID, so changing an ID here creates a separate channel rather than altering the old
     * one.
     */
    public static final String NETWORK_CALL_CHANNEL_ID = "NetworkCallChannel";
    public static final String MISSED_CALL_CHANNEL_ID = "MissedCallChannel";

    /**
     * Fetched from RequestAPIManager.getInstance(this) on every data message and used only inside
     * onMessageReceived and its chat callback.
     */
    private RequestAPIManager mRequestAPIManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any onMessageReceived on this instance, so the channels exist before this
        // service posts to them; recreating an existing channel does not change its sound,
        // vibration or importance, which the system keeps from the first creation.
        createNotificationChannel();
    }

    /**
     * Create notification channels for Android Oreo+
     */
    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26; below that no channel is made and the
        // builders' own priority and defaults decide how notifications alert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // Without a NotificationManager no channel is created and the method simply returns.
            if (notificationManager == null) {
                return;
            }

            // Message channel for regular notifications
            NotificationChannel messageChannel = new NotificationChannel(
                    MESSAGE_CHANNEL_ID,
                    "Firebase Notifications",
                    NotificationManager.IMPORTANCE_HIGH
            );
            messageChannel.setDescription("Firebase Cloud Messaging Notifications");
            // IMPORTANCE_HIGH lets posts on this channel appear as heads-up banners; it uses the
            // default notification sound because no sound is set.
            notificationManager.createNotificationChannel(messageChannel);

            // Network call channel for incoming call (with ringtone)
            NotificationChannel networkCallChannel = new NotificationChannel(
                    NETWORK_CALL_CHANNEL_ID,
                    "Network Call Notifications",
                    NotificationManager.IMPORTANCE_HIGH
            );
            networkCallChannel.setDescription("Network Call Notifications");
            networkCallChannel.setShowBadge(true);
            networkCallChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            networkCallChannel.enableVibration(true);
            // The default ringtone with ringtone usage makes this channel ring like a phone call;
            // both the incoming-call notification 999 and the call-answered notifications from
            // sendCallNotification post here.
            networkCallChannel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
            );
            notificationManager.createNotificationChannel(networkCallChannel);

            // Missed call channel for missed call notifications (no sound)
            NotificationChannel missedCallChannel = new NotificationChannel(
                    MISSED_CALL_CHANNEL_ID,
                    "未接來電通知",
                    NotificationManager.IMPORTANCE_HIGH
            );
            missedCallChannel.setDescription("顯示未接來電通知");
            missedCallChannel.setShowBadge(true);
            missedCallChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // The null sound keeps this channel silent on API 26+ even though
            // sendMissedCallNotification asks for DEFAULT_ALL; the pattern {0, 200, 200, 200}
            // means no delay, vibrate 200 ms, pause 200 ms, vibrate 200 ms.
            missedCallChannel.enableVibration(true);
            // No sound for missed call notifications
            missedCallChannel.setSound(null, null);
            // Vibration pattern
            missedCallChannel.setVibrationPattern(new long[]{0, 200, 200, 200});
            notificationManager.createNotificationChannel(missedCallChannel);

            Log.d(TAG, "Created missed call notification channel (no sound)");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Only data payloads drive any behaviour; a notification payload is just logged at the
            // end.
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // The "message" value is a JSON string; the same string feeds NotificationBaseObject
            // here, WebchatPushResponseObject below, and is forwarded unchanged in the status
            // broadcasts.
            String jsonStr = remoteMessage.getData().get("message");
            Gson gson = new Gson();
            NotificationBaseObject notificationObj = gson.fromJson(jsonStr, NotificationBaseObject.class);
            mRequestAPIManager = RequestAPIManager.getInstance(this);
            try {
                // A null push status type marks a chat or call push, whose kind comes from the
                // "type" data key rather than from the JSON.
                if (notificationObj.getPushStatusType() == null) {
                    String pushType = remoteMessage.getData().get("type");
                    WebchatPushResponseObject pushResponse = gson.fromJson(jsonStr, WebchatPushResponseObject.class);
                    if (pushType.equals("OpenMessage")) {
                        // The request is asynchronous; the preferences, broadcast and notification
                        // in onResponse happen only when a non-null OrderChatResponse arrives, and
                        // its conversation URL becomes the notification's tap target.
                        mRequestAPIManager.chatWebAPIRequest(pushResponse.getOrderId() + "", new APIDataResponseInterface<OrderChatResponse>() {
                            @Override
                            public void onResponse(OrderChatResponse data) {
                                Log.d(TAG, "chatWebAPIRequest onResponse: " + data);
                                if (data != null) {
                                    SharedPreferences settings = getSharedPreferences("userInformation", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // The broadcast sent next carries no extras, so the text and
                                    // order ID travel only through these keys; apply() updates the
                                    // in-memory values at once, so a reader in this process sees
                                    // them when the broadcast arrives.
                                    editor.putString("mFBMessage", remoteMessage.getData().get("pushMessage"));
                                    editor.putString("mFBChatOrderId", pushResponse.getOrderId() + "");
                                    editor.apply();
                                    Intent i = new Intent("mFBMessageReceived");
                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);
                                    sendNotification(remoteMessage, data.getConversationUrl());
                                }
                            }

                            @Override
                            public void onErrorResponse(String error) {
                                Log.d(TAG, "chatWebAPIRequest onErrorResponse: " + error);
                                // On an API error only a toast is shown; nothing is stored,
                                // broadcast or notified.
                                DialogManager.getInstance(getApplicationContext(), false).showToast(error);
                            }
                        });
                    }
                    else if (pushType.equals("OpenCall")) {
                        Log.d(TAG, "chatWebAPIRequest onResponse: OpenCall success");

                        // Check if IncomingCallService is already running
                        if (IncomingCallService.isRunning()) {
                            // This return leaves onMessageReceived entirely, so a second call push
                            // while one is being handled posts nothing and skips the status-type
                            // broadcasts further down.
                            Log.d(TAG, "IncomingCallService already running, ignoring new call");
                            return;
                        }

                        // Use message.orderId for UI display (e.g., showing order number)
                        String godTaxiOrderId = pushResponse.getOrderId();
                        // Get AppProvider from the message
                        String appProvider = pushResponse.getAppProvider();
                        Log.d(TAG, "godTaxiOrderId (from message.orderId): " + godTaxiOrderId + ", AppProvider: " + appProvider);

                        // Both values are passed as extras to IncomingCallActivity below; a null
                        // or empty value for either drops the push after logging.
                        if (godTaxiOrderId == null || godTaxiOrderId.isEmpty() ||
                            appProvider == null || appProvider.isEmpty()) {
                            Log.e(TAG, "godTaxiOrderId is null");
                            return;
                        }
                        Log.d(TAG, "OpenCall parameters - godTaxiOrderId: " + godTaxiOrderId);

                        // Check if app is in foreground
                        if (AppStateHelper.isAppInForeground(getApplicationContext())) {
                            // App in foreground: Launch IncomingCallActivity directly
                            Log.d(TAG, "App is in foreground, launching IncomingCallActivity directly");
                            Intent incomingCallIntent = new Intent(this, IncomingCallActivity.class);
                            incomingCallIntent.putExtra("godTaxiOrderId", godTaxiOrderId);
                            incomingCallIntent.putExtra("appProvider", appProvider);
                            // NEW_TASK is needed because startActivity is called from a Service
                            // context; CLEAR_TOP with SINGLE_TOP sends a repeat call to an
                            // existing IncomingCallActivity instance instead of stacking a new
                            // one.
                            incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP        // Clear activities above it
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);     // Reuse the activity if already on top
                            startActivity(incomingCallIntent);
                        } else {
                            // App in background: Show CallStyle Notification with fullScreenIntent
                            Log.d(TAG, "App is in background, showing CallStyle Notification");
                            // The notification is posted before the keys below are written;
                            // handleCloseCallMessage resets the same three keys when the call is
                            // closed as missed.
                            sendIncomingCallNotification(godTaxiOrderId, appProvider);

                            // Save pending incoming call info for resume handling
                            SharedPreferences settings = getSharedPreferences("userInformation", MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putBoolean("hasPendingIncomingCall", true);
                            editor.putString("pendingCallGodTaxiOrderId", godTaxiOrderId);
                            editor.putString("pendingCallAppProvider", appProvider);
                            editor.apply();
                            Log.d(TAG, "Saved pending incoming call info for resume handling");
                        }
                    }

                    else if (pushType.equals("CloseCall")) {
                        // The raw JSON string is handed over because the handler reads
                        // isDrierMissed and orderId with org.json instead of the Gson models.
                        Log.d(TAG, "Received CloseCall message");

                        // Handle CloseCall message with isDrierMissed=true
                        handleCloseCallMessage(remoteMessage, jsonStr);
                    }
                }
                // Messages with a push status type are rebroadcast locally with the raw JSON in
                // the "message" extra: orderTakenBy, releaseOrder and futureOrder go to
                // mGCMServerReceiver, any other status to toRecordGCMReceiver.
                if (notificationObj.getPushStatusType().equals("orderTakenBy") || notificationObj.getPushStatusType().equals("releaseOrder")) {
                    Intent i = new Intent("mGCMServerReceiver");
                    i.putExtra("message", jsonStr);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(i);
                } else if (notificationObj.getPushStatusType().equals("futureOrder")) {
                    Intent i = new Intent("mGCMServerReceiver");
                    i.putExtra("message", jsonStr);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(i);
                } else {
                    Intent i = new Intent("toRecordGCMReceiver");
                    i.putExtra("message", jsonStr);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(i);
                }
            } catch (Exception e) {

            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");

        // The token is only stored locally; each refresh overwrites gcmToken in "userInformation",
        // the same key RegistrationIntentService writes.
        sendRegistrationToServer(token);
    }

    /**
     * Store the FCM registration token in the shared preferences.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        Log.d(TAG,"sendRegistrationToServer");
        SharedPreferences settings = getSharedPreferences("userInformation", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("gcmToken", token);
        // commit() writes synchronously and blocks until the value is on disk, unlike the apply()
        // calls used elsewhere in this class.
        editor.commit();
    }

    /**
     * Handle CloseCall message - check isDrierMissed and show missed call notification
     * If isDrierMissed is true, the pending call is cleared and the CallStyle notification canceled:
     *   - If app is in background: show missed call notification
     *   - If app is in foreground: show missed call notification only if the call is not connected
     */
    private void handleCloseCallMessage(RemoteMessage remoteMessage, String jsonStr) {
        // A JSON parse failure lands in the catch below before any preference or notification is
        // touched.
        try {
            // Parse JSON to check isDrierMissed
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Check isDrierMissed field
            boolean isDrierMissed = jsonObject.optBoolean("isDrierMissed", false);
            // optString also accepts a numeric orderId, e.g. 1234 becomes "1234", and yields an
            // empty string when the field is absent.
            String orderId = jsonObject.optString("orderId", "");

            Log.d(TAG, "CloseCall - isDrierMissed: " + isDrierMissed);

            // When the flag is false or absent the method returns here, leaving the pending-call
            // keys and notification 999 as they are.
            if (!isDrierMissed) {
                // isDrierMissed is false, don't show notification
                Log.d(TAG, "CloseCall - isDrierMissed is false, ignoring");
                return;
            }

            // isDrierMissed is true, get pushMessage for notification title
            String pushMessage = remoteMessage.getData().get("pushMessage");
            // A missing or empty pushMessage falls back to a fixed title, so the missed-call
            // notification always has one.
            if (pushMessage == null || pushMessage.isEmpty()) {
                pushMessage = "未接來電"; // Default message
            }

            // Check if app is in foreground
            boolean isAppInForeground = AppStateHelper.isAppInForeground(getApplicationContext());

            // Clear pending incoming call flag (since Incoming Call was missed)
            SharedPreferences prefs = getSharedPreferences("userInformation", MODE_PRIVATE);
            // The pending-call keys are reset before the foreground/background split, so they are
            // cleared in both app states once a call is reported missed.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("hasPendingIncomingCall", false);
            editor.remove("pendingCallGodTaxiOrderId");
            editor.remove("pendingCallAppProvider");
            editor.apply();
            Log.d(TAG, "Cleared pending incoming call flag on CloseCall");

            if (!isAppInForeground) {
                // App is in background: cancel CallStyle notification and show missed call notification
                Log.d(TAG, "CloseCall - App is in background, canceling CallStyle notification and showing missed call notification");

                // Cancel the CallStyle notification
                NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // 999 is the fixed ID sendIncomingCallNotification posts with; cancelling an
                    // ID that is not showing has no effect.
                    notificationManager.cancel(999);
                    Log.d(TAG, "Canceled CallStyle notification (ID: 999)");
                }

                sendMissedCallNotification(pushMessage, orderId);
            } else {
                // App is in foreground
                // Cancel the heads-up notification
                NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Cancelled in the foreground too, since the ringing notification may have
                    // been posted while the app was still in the background.
                    notificationManager.cancel(999);
                    Log.d(TAG, "Canceled CallStyle notification (ID: 999)");
                }

                // Check if call is connected
                boolean isCallConnected = AppStateHelper.isCallConnected(getApplicationContext());

                // With a connected call no missed-call notification or broadcast is sent; only the
                // cancel above and the reset keys take effect.
                if (isCallConnected) {
                    // Call is connected: don't send notification
                    Log.d(TAG, "CloseCall - App is in foreground and call is connected, no action needed");
                } else {
                    // Call is not connected: send notification
                    Log.d(TAG, "CloseCall - App is in foreground but call is not connected, showing missed call notification");
                    sendMissedCallNotification(pushMessage, orderId);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "Error handling CloseCall message: " + e.getMessage());
        }
    }

    /**
     * Send missed call notification
     * Title: pushMessage from notification
     * Message: order ID
     * Also saves the missed call info and broadcasts it to the app
     */
    private void sendMissedCallNotification(String title, String orderId) {
        // Any exception is logged and nothing is posted; because the builder is set up first, a
        // failure there also skips the preference write and broadcast.
        try {
            // Create intent to open the app when notification is clicked
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // The package's launcher intent opens the app as the launcher would; HomeActivity is
            // used only when the package has no launch intent.
            if (intent != null) {
                // These are the launcher's own flags, so tapping brings an existing app task to
                // the front instead of starting another.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            } else {
                // Fallback to HomeActivity if launch intent is null
                intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes every missed call reuse one
            // PendingIntent, which is enough because the intent carries no per-call extras;
            // FLAG_IMMUTABLE meets the Android 12 rule that each PendingIntent state its
            // mutability.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Build notification with heads-up display
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, MISSED_CALL_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(title)  // pushMessage
                    .setContentText("訂單 #" + orderId)  // order ID
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)  // Include sound, vibration, and lights
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setOngoing(false)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            // Save missed call info and send broadcast to trigger dialog
            SharedPreferences settings = getSharedPreferences("userInformation", MODE_PRIVATE);
            // These are the same keys and broadcast action the OpenMessage path uses, so whichever
            // of the two writes last is what a reader finds.
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("mFBMessage", title);
            editor.putString("mFBChatOrderId", orderId);
            editor.apply();
            Intent broadcastIntent = new Intent("mFBMessageReceived");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);

            // Send notification
            NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // A fixed ID makes a new missed call replace the previous missed-call
                // notification; it differs from 999, so cancelling the ringing notification never
                // removes it.
                int notificationId = 998;  // Fixed ID for missed call notification
                notificationManager.notify(notificationId, notificationBuilder.build());
                Log.d(TAG, "Missed call notification sent with ID: " + notificationId);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error sending missed call notification: " + e.getMessage());
        }
    }

    /**
     * Send incoming call notification when app is in background
     * Uses CallStyle.forIncomingCall() for Android 12+ and regular notification for older versions
     * Sets fullScreenIntent to launch IncomingCallActivity
     */
    private void sendIncomingCallNotification(String godTaxiOrderId, String appProvider) {
        Log.d(TAG, "sendIncomingCallNotification - godTaxiOrderId: " + godTaxiOrderId);

        // Create Answer PendingIntent (launches IncomingCallActivity with ACTION_ANSWER)
        Intent answerIntent = new Intent(this, IncomingCallActivity.class);
        answerIntent.putExtra("godTaxiOrderId", godTaxiOrderId);
        answerIntent.putExtra("appProvider", appProvider);
        // The action extra is what tells answer from decline, since both intents target the same
        // activity with the same flags.
        answerIntent.putExtra("action", "ACTION_ANSWER");
        answerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP        // Clear activities above it
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);     // Reuse the activity if already on top
        // Request codes 1, 2 and 3 keep the three PendingIntents separate: they differ only in
        // extras, which PendingIntent matching ignores, so a shared code would let
        // FLAG_UPDATE_CURRENT give all three the last intent's extras.
        PendingIntent answerPendingIntent = PendingIntent.getActivity(
                this,
                1,
                answerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Create Decline PendingIntent (launches IncomingCallActivity with ACTION_DECLINE)
        Intent declineIntent = new Intent(this, IncomingCallActivity.class);
        declineIntent.putExtra("godTaxiOrderId", godTaxiOrderId);
        declineIntent.putExtra("appProvider", appProvider);
        declineIntent.putExtra("action", "ACTION_DECLINE");
        declineIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP        // Clear activities above it
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);     // Reuse the activity if already on top
        PendingIntent declinePendingIntent = PendingIntent.getActivity(
                this,
                2,
                declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Create fullScreenIntent for IncomingCallActivity
        Intent fullScreenIntent = new Intent(this, IncomingCallActivity.class);
        // Only the order ID is added, with no action extra; this intent serves both the
        // notification tap and the full-screen launch.
        fullScreenIntent.putExtra("godTaxiOrderId", godTaxiOrderId);
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP        // Clear activities above it
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);     // Reuse the activity if already on top
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                this,
                3,
                fullScreenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        Notification notification;

        // Notification.CallStyle exists only from API 31, so older devices get a
        // NotificationCompat notification with explicit answer and decline action buttons instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ use CallStyle.forIncomingCall
            String callerName = "乘客：訂單 #" + godTaxiOrderId;

            // Create Person object for CallStyle
            Person caller = new Person.Builder()
                    .setName(callerName)
                    .setImportant(true)
                    .build();

            // forIncomingCall takes the decline intent before the answer intent and the system
            // draws the call buttons from them; the full-screen intent with high priority lets
            // IncomingCallActivity open over an idle or locked screen.
            notification = new Notification.Builder(this, NETWORK_CALL_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle("乘客來電")
                    .setContentText(callerName)
                    .setStyle(Notification.CallStyle.forIncomingCall(
                            caller,
                            declinePendingIntent,   // Decline action
                            answerPendingIntent     // Answer action
                    ))
                    .addPerson(caller)
                    .setContentIntent(fullScreenPendingIntent)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .build();
        } else {
            // Older versions: Regular notification with action buttons
            notification = new NotificationCompat.Builder(this, NETWORK_CALL_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle("乘客來電")
                    .setContentText("乘客：訂單 #" + godTaxiOrderId)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(fullScreenPendingIntent)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .addAction(new NotificationCompat.Action.Builder(
                            android.R.drawable.ic_menu_call,
                            "接聽",
                            answerPendingIntent
                    ).build())
                    .addAction(new NotificationCompat.Action.Builder(
                            android.R.drawable.ic_menu_close_clear_cancel,
                            "拒接",
                            declinePendingIntent
                    ).build())
                    .build();
        }

        // Use fixed ID 999 to ensure background notification can be canceled
        // when CloseCall message arrives
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Being ongoing and not auto-cancelled, the notification stays until something cancels
            // ID 999, as handleCloseCallMessage does; a later call posted with 999 replaces it in
            // place.
            notificationManager.notify(999, notification);
            Log.d(TAG, "Incoming call notification displayed");
        }
    }

    /**
     * Show a notification that the call from the given caller was answered.
     *
     * @param callerName name of the caller shown in the notification.
     * @param webViewUrl URL opened in WebViewActivity when the notification is tapped.
     */
    public static void sendCallNotification(Context context, String callerName, String webViewUrl) {
        Log.d(TAG, "sendCallNotification called with callerName: " + callerName + ", webViewUrl: " + webViewUrl);
        Bundle bundle = new Bundle();
        bundle.putString("pushMessage", callerName + " 來電已接聽");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        remoteViews.setTextViewText(R.id.textView_title, "乘客");
        remoteViews.setTextViewText(R.id.textView_message, callerName + " 來電已接聽");
        remoteViews.setTextViewText(R.id.textview_username, "乘");
        // Pass webviewUrl to WebViewActivity
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("webviewUrl", webViewUrl);
        // The URL reaches WebViewActivity only as the webviewUrl extra.
        intent.putExtras(extras);
        Log.d(TAG, "webviewUrl:" + webViewUrl);
        // Notification ID derived from the current time
        int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        // The time-based value is both notification ID and request code, so each notification
        // keeps its own PendingIntent and URL; the remainder keeps it within int range, e.g.
        // 4294967300 ms % 2147483647 gives 6, and two posts in the same millisecond share an ID,
        // the second replacing the first.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Posts on NETWORK_CALL_CHANNEL_ID, the ringtone channel created in this service's
        // onCreate, so on API 26+ it alerts with that channel's ringtone and vibration.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NETWORK_CALL_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText(callerName + " 來電已接聽")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
            Log.d(TAG, "Call notification sent successfully");
        }
    }

    /**
     * Shows the chat push text from the "pushMessage" data key; tapping opens WebViewActivity on
     * the conversation URL returned by the chat API.
     */
    private void sendNotification(RemoteMessage remoteMessage, String webViewUrl) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.custom_notification);
        remoteViews.setTextViewText(R.id.textView_title, "乘客");
        remoteViews.setTextViewText(R.id.textView_message, remoteMessage.getData().get("pushMessage"));
        remoteViews.setTextViewText(R.id.textview_username, "乘");
        // Pass webviewUrl to WebViewActivity
        Intent intent = new Intent(this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("webviewUrl", webViewUrl);
        intent.putExtras(bundle);
        Log.d(TAG, "webviewUrl:" + webViewUrl);
        // Notification ID derived from the current time
        int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        // Same time-based ID scheme as sendCallNotification, so each chat push adds its own
        // notification instead of replacing the last one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The message channel has high importance and the default notification sound, unlike the
        // two call channels.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, MESSAGE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText(remoteMessage.getData().get("pushMessage"))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);

        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }
}
