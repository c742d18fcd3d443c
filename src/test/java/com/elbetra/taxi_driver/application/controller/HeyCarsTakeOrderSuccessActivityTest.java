/*
 * Drives HeyCarsTakeOrderSuccessActivity under Robolectric against StubBackend and checks each
 * screen step against the order status the backend reports. Each test first takes an order through
 * the v2 hold and take endpoints and records it as the processing order in the userInformation
 * preferences. It then builds the activity and polls with waitFor until the screen reflects the
 * server. Status is read back through the v3 order endpoint with the token set up in setUp, so the
 * reset and token lookup must come before any call. The socket service must be bound for real, so
 * the system property is set once before any test.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ncorti.slidetoact.SlideToActView;
import com.obnolix.godtaxi.driver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.StubBackend;

/**
 * The current-order screen against the stand-in backend: an order taken there is run from arrival
 * to the fare screen, and another is released with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class HeyCarsTakeOrderSuccessActivityTest {
    /**
     * Base URLs of the two API versions: take appends the v2 hold and take paths, and order
     * appends the v3 order path.
     */
    static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/", V3 = "https://apiv3.ride-hailing.example/driver/";
    /**
     * Phone of the driver whose token StubBackend hands out; both tests act as this driver.
     */
    static final String DRIVER = "91234567";

    /**
     * Token for DRIVER after the current reset, used for every backend call and stored where the
     * app reads it.
     */
    private String token;

    /**
     * Runs once per class: the backend is started once here and only reset between tests.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
        // LifeCycleObserver binds SocketV3Service; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        // The reset comes first so the token issued next belongs to the fresh state.
        StubBackend.reset();
        token = StubBackend.state().tokenFor(DRIVER);
        // The app reads its token from the userInformation preferences; commit writes it
        // synchronously, so it is there before the activity is built.
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("token", token).commit();
    }

    /**
     * The request and tool managers are process singletons holding the application context; each
     * test has its own application, so they are released here.
     */
    @After
    public void releaseSingletons() {
        unregisterManagers();
    }

    @Test
    public void arriveCheckCodeStartFinishAndGoToFare() throws Exception {
        // Holding then taking order 5002 makes the server show it as Taken when the screen loads;
        // storing the processing order alone changes nothing on the server.
        take(5002);
        storeProcessingOrder("5002", "heyCars");
        // The position LocationUpdatesService would have stored; LifeCycleObserver sends it.
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("latitude", "22.2851").putString("longitude", "114.159").commit();
        // The extras name the order, origin and client phone directly, unlike
        // releaseOrderWithReason, which relies on the stored order.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HeyCarsTakeOrderSuccessActivity.class)
                .putExtra("oID", "5002").putExtra("oOrigin", "heyCars").putExtra("clientPhone", "55501002");
        // setup() runs the activity through create, start and resume, so the screen is started and
        // begins loading the order and sending the location.
        HeyCarsTakeOrderSuccessActivity activity = Robolectric.buildActivity(HeyCarsTakeOrderSuccessActivity.class, intent).setup().get();
        SlideToActView startRide = activity.findViewById(R.id.start_ride_button);
        SlideToActView finishRide = activity.findViewById(R.id.finish_ride);
        TextView startPoint = activity.findViewById(R.id.startPoint);

        // Waits until both the pickup address and the slider's arrival label are shown, which
        // means the order detail has loaded.
        waitFor(() -> startPoint.getText().toString().contains("中環國際金融中心") && startRide.getText().toString().equals("滑動到達起點"));
        assertEquals("Taken", status(5002));
        // Reported over the v3 socket while the screen is started.
        waitFor(() -> StubBackend.state().driverByToken(token).has("location"));
        // The latitude stored above, 22.2851, must arrive unchanged within 1e-6.
        assertEquals(22.2851, StubBackend.state().driverByToken(token).getAsJsonObject("location").get("latitude").getAsDouble(), 1e-6);

        // The first slide reports arrival; the code boxes appear once the server has moved the
        // order to DriverArrived.
        slide(startRide);
        waitFor(() -> activity.findViewById(R.id.etCode1).getVisibility() == View.VISIBLE);
        assertEquals("DriverArrived", status(5002));

        // A wrong code is refused by the server and the ride does not start.
        typeCode(activity, "1357");
        // The same slider now submits the code; the error view turns visible when the server
        // refuses it.
        slide(startRide);
        waitFor(() -> activity.findViewById(R.id.etCodeErrorTextView).getVisibility() == View.VISIBLE);
        assertEquals("DriverArrived", status(5002));

        // The code StubBackend accepts for this order; after it the finish layout replaces the
        // start slider.
        typeCode(activity, "2468");
        slide(startRide);
        waitFor(() -> activity.findViewById(R.id.finish_ride_layout).getVisibility() == View.VISIBLE);
        assertEquals("RideStarted", status(5002));

        // Finishing the ride brings up the submit-price button once the status is RideFinished.
        slide(finishRide);
        waitFor(() -> activity.findViewById(R.id.submit_price).getVisibility() == View.VISIBLE);
        assertEquals("RideFinished", status(5002));

        activity.findViewById(R.id.submit_price).performClick();
        // getNextStartedActivity pops the intent the click started; the checks that follow are on
        // its target and extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitPriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5002", next.getStringExtra("orderId"));
        assertEquals("heyCars", next.getStringExtra("orderOrigin"));
    }

    @Test
    public void releaseOrderWithReason() throws Exception {
        // Order 5001 is taken the same way, so the server holds it as Taken before the release.
        take(5001);
        // Started without extras, as CarProfileListActivity does: the stored order is used.
        storeProcessingOrder("5001", null);
        // No intent is given, so the activity must read processingOrderID from the preferences
        // written just above.
        HeyCarsTakeOrderSuccessActivity activity = Robolectric.buildActivity(HeyCarsTakeOrderSuccessActivity.class).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.startPoint)).getText().toString().contains("旺角彌敦道600號")
                && activity.findViewById(R.id.releaseOrder).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.releaseOrder).performClick();
        // Runs the queued main-thread work so the reason dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup reasons = dialog.findViewById(R.id.releaseReasonRadioGroup);
        RadioButton reason = null;
        // Finds the reason by its text rather than its position, so reordering the choices does
        // not break the test; if the text repeats, the last match wins.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (((RadioButton) reasons.getChildAt(i)).getText().toString().equals("車輛故障")) {
                reason = (RadioButton) reasons.getChildAt(i);
            }
        }
        // Fails here if the dialog does not offer this reason.
        assertNotNull(reason);
        reason.performClick();
        dialog.findViewById(R.id.confirmReasonBtn).performClick();

        // The screen finishing is the signal to read the order back from the server.
        waitFor(() -> activity.isFinishing());
        JsonObject order = order(5001);
        // Releasing returns the order to Pending, and the newest history entry records the release
        // with the chosen reason as its content.
        assertEquals("Pending", order.get("status").getAsString());
        JsonArray history = order.getAsJsonArray("orderStatusHistories");
        JsonObject last = history.get(history.size() - 1).getAsJsonObject();
        assertEquals("ReleaseOrder", last.get("status").getAsString());
        assertEquals("車輛故障", last.get("content").getAsString());

        // The stored processing order is cleared, so a later start without extras finds no order.
        assertEquals("", ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE)
                .getString("processingOrderID", ""));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes the id and origin the activity falls back on when started without extras; a null
     * origin is passed to putString as given.
     */
    private void storeProcessingOrder(String id, String origin) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("processingOrderID", id).putString("processingOrderOrigin", origin).commit();
    }

    /**
     * Calls the slider's completion listener directly instead of simulating a drag, so the
     * activity's handler runs at once on the test thread.
     */
    private static void slide(SlideToActView slider) {
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
    }

    /**
     * Spreads a four-character code over the four boxes, one character each; a shorter code throws
     * from substring.
     */
    private static void typeCode(HeyCarsTakeOrderSuccessActivity activity, String code) {
        int[] ids = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    /** The order is held and taken in the stand-in backend, as TakeOrderActivity does. */
    private void take(int orderId) throws Exception {
        call("POST", V2 + "holdOrder", "oID=" + orderId);
        call("POST", V2 + "takeOrder", "oID=" + orderId + "&arriveTime=0");
    }

    /**
     * Reads the status fresh from the server on every call; nothing is cached.
     */
    private String status(int orderId) throws Exception {
        return order(orderId).get("status").getAsString();
    }

    private JsonObject order(int orderId) throws Exception {
        return call("GET", V3 + "order/" + orderId, null);
    }

    /**
     * Sends through TestSupport.request with the current token and parses the body as a JSON
     * object; a body that is not an object throws.
     */
    private JsonObject call(String method, String url, String form) throws Exception {
        return JsonParser.parseString(request(method, url, token, form)).getAsJsonObject();
    }
}
