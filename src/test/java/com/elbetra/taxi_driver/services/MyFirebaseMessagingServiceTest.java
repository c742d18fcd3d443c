/*
 * Hands RemoteMessages straight to MyFirebaseMessagingService.onMessageReceived and checks what
 * follows: notifications, started activities, stored preferences, local broadcasts and
 * HomeActivity dialogs. Each test logs the driver in, keeps the token for direct backend calls,
 * and creates the service through Robolectric. push and pushStatus build the message, then idle
 * the main looper so handlers posted there run before any assertion. inBackground empties the
 * ActivityManager process list; after it, an incoming call posts notification 999 instead of
 * starting IncomingCallActivity, and a missed call posts notification 998. Call state is read back
 * through AppStateHelper and the "userInformation" preferences.
 */
package com.elbetra.taxi_driver.services;

import static com.elbetra.taxi_driver.TestSupport.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.TestSupport;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.application.controller.IncomingCallActivity;
import com.elbetra.taxi_driver.application.controller.WebViewActivity;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.utils.AppStateHelper;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.obnolix.godtaxi.driver.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.StubBackend;

/**
 * Pushes handed to MyFirebaseMessagingService.onMessageReceived as the host hands them over (a
 * RemoteMessage with a "message" JSON and, for chat and calls, a "type"): the chat link,
 * passenger calls and the call screen, and the order-status pop-ups of HomeActivity.
 */
@RunWith(AppTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Base of the driver API that call() reaches, e.g. V2 + "takeOrder".
     */
    static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/";
    /**
     * Phone the driver logs in with; the chat link and the orderTakenBy push are matched against
     * it.
     */
    static final String DRIVER = "91234567";

    private Application app;
    /**
     * Read after login and sent with each direct request, so the backend treats holdOrder and
     * takeOrder as this driver's.
     */
    private String token;
    private MyFirebaseMessagingService service;

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        StubBackend.reset();
        app = ApplicationProvider.getApplicationContext();
        TestSupport.logIn(DRIVER);
        token = prefs().getString("token", null);
        // create() runs the service's onCreate without starting it; messages are then delivered by
        // calling onMessageReceived directly.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void releaseSingletons() {
        // Unregisters the RequestAPIManager instance from the app so the next test does not
        // inherit it.
        RequestAPIManager.getInstance(app).unregister(app);
    }

    @Test
    public void openMessageGetsChatLinkAndNotifiesToWebView() throws Exception {
        // The chat link is given only for an order of this driver.
        call("POST", V2 + "holdOrder", "oID=5001");
        // Holding and then taking order 5001 makes it this driver's, which the chat link needs.
        call("POST", V2 + "takeOrder", "oID=5001&arriveTime=0");
        // Counts "mFBMessageReceived" local broadcasts; the message should send exactly one.
        AtomicInteger received = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.incrementAndGet();
            }
        }, new IntentFilter("mFBMessageReceived"));

        // Here orderId is a JSON number, while the call pushes send it as a string.
        push("OpenMessage", "{\"orderId\":5001}", "乘客：我在大堂");

        TestSupport.waitFor(() -> notificationManager().getAllNotifications().size() == 1);
        // getSavedIntent reads the intent wrapped inside the notification's PendingIntent.
        Intent open = shadowOf(notificationManager().getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // The conversation link is built from the order id and the driver's phone.
        assertEquals("https://message.app.example/conversation/5001?driver=" + DRIVER, open.getStringExtra("webviewUrl"));
        // The shown text and the order id are also kept in preferences as strings.
        assertEquals("乘客：我在大堂", prefs().getString("mFBMessage", null));
        assertEquals("5001", prefs().getString("mFBChatOrderId", null));
        assertEquals(1, received.get());

        // The chat page may use the microphone for its calls, and nothing else it asks for.
        WebViewActivity chat = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // Of the two resources asked for, only audio capture is granted; MIDI sysex is refused.
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, TestSupport.permissionAnswer(chat.findViewById(R.id.notice_webView),
                "https://message.app.example/", PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX));
    }

    @Test
    public void openCallInForegroundOpensCallScreenThatAnswersAndHangsUp() {
        push("OpenCall", "{\"orderId\":\"5001\",\"appProvider\":\"heyCars\"}", "乘客來電");

        // With the default process list the app counts as in the foreground, so the call screen is
        // started at once, with no notification and no pending flag.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5001", started.getStringExtra("godTaxiOrderId"));
        assertEquals("heyCars", started.getStringExtra("appProvider"));
        assertTrue(notificationManager().getAllNotifications().isEmpty());
        // getBoolean defaults to false in assertFalse, so a flag left unset also passes; elsewhere
        // defaults of true make the key required.
        assertFalse(prefs().getBoolean("hasPendingIncomingCall", false));

        ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, started).setup();
        IncomingCallActivity activity = controller.get();
        // Creating the call screen records that it is showing.
        assertTrue(AppStateHelper.isInIncomingCallActivity(app));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.incoming_call_buttons_container).getVisibility());
        assertTrue(text(activity, R.id.incoming_call_caller_name).contains("5001"));

        activity.findViewById(R.id.incoming_call_answer_button).performClick();
        assertTrue(AppStateHelper.isCallConnected(app));
        assertEquals(View.GONE, activity.findViewById(R.id.incoming_call_buttons_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.call_control_buttons_container).getVisibility());
        // Advancing the clock three seconds makes the mm:ss timer read "00:03".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", text(activity, R.id.call_control_call_timer_text));

        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Each button toggles the system AudioManager, so the state is read there rather than from
        // the screen.
        activity.findViewById(R.id.call_control_mute_button).performClick();
        activity.findViewById(R.id.call_control_speaker_button).performClick();
        assertTrue(audioManager.isMicrophoneMute());
        assertTrue(audioManager.isSpeakerphoneOn());

        // The passenger hangs up an answered call: no missed-call notice.
        push("CloseCall", "{\"orderId\":\"5001\",\"isDrierMissed\":true}", "未接來電");
        assertNull(notificationManager().getNotification(998));

        // Closing finishes the screen, disconnects the call and unmutes the microphone.
        activity.findViewById(R.id.call_control_close_button).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(AppStateHelper.isCallConnected(app));
        assertFalse(audioManager.isMicrophoneMute());
        controller.destroy();
        // Default true: the check passes only if destroy stored the flag as false.
        assertFalse(prefs().getBoolean("isInIncomingCallActivity", true));
    }

    @Test
    public void openCallInBackgroundNotifiesAndIsRelaunchedOnResume() {
        inBackground();
        push("OpenCall", "{\"orderId\":\"5001\",\"appProvider\":\"heyCars\"}", "乘客來電");

        // In the background nothing is started directly; the call arrives as notification 999 with
        // a full-screen intent.
        assertNull(shadowOf(app).getNextStartedActivity());
        Notification notification = notificationManager().getNotification(999);
        assertNotNull(notification);
        Intent fullScreen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(IncomingCallActivity.class.getName(), fullScreen.getComponent().getClassName());
        assertEquals("5001", fullScreen.getStringExtra("godTaxiOrderId"));
        // The pending flag lets a later resumed screen relaunch the call.
        assertTrue(prefs().getBoolean("hasPendingIncomingCall", false));

        // The driver comes back to the app by another way: the first screen resumed brings the call.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        Intent relaunch = shadowOf(other).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), relaunch.getComponent().getClassName());
        assertEquals("5001", relaunch.getStringExtra("godTaxiOrderId"));
        assertEquals("heyCars", relaunch.getStringExtra("appProvider"));
        assertFalse(prefs().getBoolean("hasPendingIncomingCall", true));
        assertNull(notificationManager().getNotification(999));
    }

    @Test
    public void callNotificationButtonsAnswerAndDecline() {
        inBackground();
        push("OpenCall", "{\"orderId\":\"5002\",\"appProvider\":\"heyCars\"}", "乘客來電");
        Notification notification = notificationManager().getNotification(999);
        // The answer and decline actions are carried in the notification's extras as
        // PendingIntents.
        Intent answer = shadowOf((PendingIntent) notification.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT)).getSavedIntent();
        Intent decline = shadowOf((PendingIntent) notification.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT)).getSavedIntent();
        Intent fullScreen = shadowOf(notification.fullScreenIntent).getSavedIntent();

        // The full-screen launch rings; "answer" pressed on the notification then reaches the same
        // (single-top) screen.
        ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, fullScreen).setup();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.incoming_call_buttons_container).getVisibility());
        assertFalse(prefs().getBoolean("hasPendingIncomingCall", true));
        // newIntent delivers the answer action to the existing instance, which connects the call
        // and cancels notification 999.
        controller.newIntent(answer);
        assertTrue(AppStateHelper.isCallConnected(app));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.call_control_buttons_container).getVisibility());
        assertNull(notificationManager().getNotification(999));
        controller.pause().stop().destroy();

        // The decline intent on a new instance finishes it at once without connecting.
        IncomingCallActivity declined = Robolectric.buildActivity(IncomingCallActivity.class, decline).setup().get();
        assertTrue(declined.isFinishing());
        assertFalse(AppStateHelper.isCallConnected(app));
    }

    @Test
    public void missedCallInBackgroundReplacesCallNotificationWithNotice() {
        inBackground();
        push("OpenCall", "{\"orderId\":\"5001\",\"appProvider\":\"heyCars\"}", "乘客來電");
        assertNotNull(notificationManager().getNotification(999));

        // The missed flag in the background swaps the call notification for notice 998.
        push("CloseCall", "{\"orderId\":\"5001\",\"isDrierMissed\":true}", "你有一個未接來電");

        assertNull(notificationManager().getNotification(999));
        Notification missed = notificationManager().getNotification(998);
        assertNotNull(missed);
        assertEquals("你有一個未接來電", missed.extras.getString(Notification.EXTRA_TITLE));
        // The notice title is the pushMessage text and its body is "訂單 #" plus the order id.
        assertEquals("訂單 #5001", missed.extras.getString(Notification.EXTRA_TEXT));
        assertFalse(prefs().getBoolean("hasPendingIncomingCall", true));
    }

    @Test
    public void openCallWithoutOrderIdIsIgnored() {
        // A missing orderId in the foreground starts nothing.
        push("OpenCall", "{\"appProvider\":\"heyCars\"}", "乘客來電");
        assertNull(shadowOf(app).getNextStartedActivity());

        inBackground();
        // An empty orderId in the background posts nothing and sets no pending flag.
        push("OpenCall", "{\"orderId\":\"\",\"appProvider\":\"heyCars\"}", "乘客來電");
        assertTrue(notificationManager().getAllNotifications().isEmpty());
        assertFalse(prefs().getBoolean("hasPendingIncomingCall", false));
    }

    @Test
    public void orderStatusPushesShowHomePopUps() {
        // The pop-ups need a live HomeActivity; idling finishes its start-up work first.
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // My own take is not announced to me.
        Dialog before = ShadowDialog.getLatestDialog();
        pushStatus("{\"pushStatusType\":\"orderTakenBy\",\"phone\":\"" + DRIVER + "\",\"startPoint\":\"中環\",\"endPoint\":\"旺角\"}");
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // A release by another phone shows a dialog with the title and the taker's name.
        pushStatus("{\"pushStatusType\":\"releaseOrder\",\"phone\":\"92345678\",\"takenByName\":\"陳大文\",\"startPoint\":\"中環\",\"endPoint\":\"旺角\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog != before && dialog.isShowing());
        assertEquals("訂單已被釋放", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("陳大文", ((TextView) dialog.findViewById(R.id.name)).getText().toString());

        // driverResponse shows DialogManager's popup window, not a Dialog, so it is checked there.
        assertFalse(DialogManager.isPopupWindowShowing());
        pushStatus("{\"pushStatusType\":\"driverResponse\",\"oID\":\"5001\",\"startPoint\":\"中環\",\"endPoint\":\"旺角\",\"takenByName\":\"陳大文\"}");
        assertTrue(DialogManager.isPopupWindowShowing());
    }

    private void push(String type, String message, String pushMessage) {
        // message carries the JSON, type selects the handling and pushMessage is the text shown.
        RemoteMessage remoteMessage = new RemoteMessage.Builder("driver@fcm.googleapis.com")
                .addData("type", type)
                .addData("message", message)
                .addData("pushMessage", pushMessage)
                .build();
        service.onMessageReceived(remoteMessage);
        // The service's reactions are posted to the main looper, so idling lets them run before
        // the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pushStatus(String message) {
        // Status pushes carry no type, only the message JSON with pushStatusType.
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").addData("message", message).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No process of the app in the foreground, as when the push wakes it in the background. */
    private void inBackground() {
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list means no process of the app is reported in the foreground.
        shadowOf(activityManager).setProcesses(new ArrayList<ActivityManager.RunningAppProcessInfo>());
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("userInformation", Context.MODE_PRIVATE);
    }

    private org.robolectric.shadows.ShadowNotificationManager notificationManager() {
        // The shadow lists posted notifications and looks them up by id, e.g. 999 for a call and
        // 998 for a missed call.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject call(String method, String url, String form) throws Exception {
        // request returns the response body, which is parsed as a JSON object; the tests here do
        // not read it.
        return com.google.gson.JsonParser.parseString(request(method, url, token, form)).getAsJsonObject();
    }
}
