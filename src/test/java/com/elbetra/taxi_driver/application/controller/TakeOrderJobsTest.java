/*
 * Tests holding and taking orders from HomeActivity's board. holdFromBoard taps an order, checks
 * that the backend marks it held by this driver, stops Home, and builds TakeOrderActivity from the
 * captured Intent. Each test then picks an arrival time, leaves the take screen, or tries a second
 * order while one is in progress, and checks the backend's order record and the processingOrderID
 * preference. The Home controller is kept in a field, so tearDown can destroy it when a test did
 * not.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.setStubOrder;
import static com.elbetra.taxi_driver.TestSupport.stubOrder;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.prefs;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.TestSupport;
import com.elbetra.taxi_driver.model.TakeOrderObject;
import com.google.gson.JsonObject;
import com.obnolix.godtaxi.driver.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import stub.StubBackend;

/**
 * Holding and taking an order from HomeActivity's board against the stand-in backend.
 */
@RunWith(AppTestRunner.class)
public class TakeOrderJobsTest {
    static final String DRIVER = "91234567";

    /**
     * Set by holdFromBoard or by the test itself; tearDown destroys it only if it still exists and
     * is not already destroyed.
     */
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        StubBackend.reset();
        StartApp.prepareDevice();
        // The board asks for the draw-over-apps permission before holding an order.
        ShadowSettings.setCanDrawOverlays(true);
        // Every test acts as an already logged-in driver, before any activity is built.
        TestSupport.logIn(DRIVER);
    }

    @After
    public void tearDown() {
        if (home != null && !home.get().isDestroyed()) home.destroy();
        unregisterManagers();
    }

    @Test
    public void holdFromBoardAndTakeWithFiveMinutes() throws Exception {
        ActivityController<TakeOrderActivity> controller = holdFromBoard(5001);
        TakeOrderActivity take = controller.get();
        // Order 5001 has no waypoint, so the remark names none.
        assertFalse(((TextView) take.findViewById(R.id.remark)).getText().toString().contains("中途站"));

        // The five-minute button is sent as arriveTime 1, as the order record below shows.
        take.findViewById(R.id.min5Btn).performClick();
        // A phone client is called first.
        waitFor(() -> shadowOf(take).peekNextStartedActivity() != null);
        Intent call = shadowOf(take).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:55501001", call.getDataString());
        JsonObject order = stubOrder(5001);
        assertEquals("taken", order.get("state").getAsString());
        assertEquals(DRIVER, order.get("takenBy").getAsString());
        assertEquals("1", order.get("arriveTime").getAsString());
        // The taken order's ID is saved as the one in progress.
        assertEquals("5001", prefs().getString("processingOrderID", null));

        // Back from the call: the current order opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pausing and resuming acts as a return from the phone call, which starts the
        // current-order screen.
        controller.pause().resume();
        Intent next = shadowOf(take).getNextStartedActivity();
        assertEquals(HeyCarsTakeOrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The next screen gets the order ID, its origin and the client's phone as extras.
        assertEquals("5001", next.getStringExtra("oID"));
        assertEquals("godTaxi", next.getStringExtra("oOrigin"));
        assertEquals("55501001", next.getStringExtra("clientPhone"));
    }

    @Test
    public void leavingTheTakeScreenReleasesTheHold() throws Exception {
        // An order that costs no points but gives some back shows its negative points as they are.
        setStubOrder(5002, "points", -2);
        TakeOrderActivity take = holdFromBoard(5002).get();
        // The negative points value is shown as it is, with its minus sign.
        assertEquals("-2", ((TextView) take.findViewById(R.id.points)).getText().toString());

        take.findViewById(R.id.backBtn).performClick();

        // Leaving the take screen releases the hold on the backend, so the order goes back to
        // open; this happens asynchronously, so it is polled.
        waitFor(() -> stubOrderState(5002).equals("open"));
        assertNull(prefs().getString("processingOrderID", null));
    }

    @Test
    public void noSecondOrderWhileOneIsInProgress() throws Exception {
        // Order 5001 is this driver's current order, taken before.
        String token = StubBackend.state().tokenFor(DRIVER);
        // The order is held and then taken through the same requests the app makes, so the backend
        // holds it as this driver's.
        call(token, "holdOrder", "oID=5001");
        call(token, "takeOrder", "oID=5001&arriveTime=0");
        // The preference tells the app an order is in progress, which is what blocks the second
        // one.
        prefs().edit().putString("processingOrderID", "5001").commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ListView board = home.get().findViewById(R.id.take_order_listview);
        waitFor(() -> position(board, 5002) >= 0);

        int position = position(board, 5002);
        board.performItemClick(board.getAdapter().getView(position, null, board), position, 0);

        // Tapping another order is refused with a toast, and the backend leaves it open.
        assertEquals("請先完成目前訂單", ShadowToast.getTextOfLatestToast());
        assertEquals("open", stubOrderState(5002));
        home.pause().stop().destroy();
    }

    /** Taps the order on the board; it is held for this driver and its take screen shows it. */
    private ActivityController<TakeOrderActivity> holdFromBoard(int orderId) throws Exception {
        // A fresh Home is built for each hold and kept in the field so tearDown can release it.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ListView board = home.get().findViewById(R.id.take_order_listview);
        waitFor(() -> position(board, orderId) >= 0);
        int position = position(board, orderId);
        board.performItemClick(board.getAdapter().getView(position, null, board), position, 0);

        // The tap holds the order before the take screen starts, so the started activity is
        // polled.
        waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(TakeOrderActivity.class.getName(), intent.getComponent().getClassName());
        JsonObject order = stubOrder(orderId);
        assertEquals("held", order.get("state").getAsString());
        assertEquals(DRIVER, order.get("heldBy").getAsString());
        // Home is paused and stopped as it would be when the take screen covers it.
        home.pause().stop();

        ActivityController<TakeOrderActivity> take = Robolectric.buildActivity(TakeOrderActivity.class, intent).setup();
        TextView startPoint = take.get().findViewById(R.id.startPoint);
        // The start point fills in once the take screen has loaded the order's details.
        waitFor(() -> !startPoint.getText().toString().isEmpty());
        return take;
    }

    private static int position(ListView board, int orderId) {
        // Returns -1 until the board's adapter is set, so waitFor keeps polling.
        if (board.getAdapter() == null) return -1;
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            // Board items are OrderList entries, matched here by their order ID.
            if (((TakeOrderObject.OrderDataObject.OrderList) board.getAdapter().getItem(i)).getOrderId() == orderId) return i;
        }
        return -1;
    }

    /** A request of the driver's app, as TakeOrderActivity makes it. */
    private static void call(String token, String path, String form) throws Exception {
        // Sends a POST to the driver API with the token and a form-encoded body.
        request("POST", "https://apiv2.ride-hailing.example/driver/v1/tc/" + path, token, form);
    }

    private static String stubOrderState(int id) {
        return stubOrder(id).get("state").getAsString();
    }
}
