/*
 * Drives the take-order ListView of HomeActivity against StubBackend. Each test resets the
 * backend, logs DRIVER in and stores a driver type and position, then opens the activity with
 * openBoard. Other drivers act through call, which sends form requests with their own tokens. The
 * board is read back as order ids through ids and row, and waitFor polls until the socket or the
 * 30 s list poll has brought each change. tearDown must close the activity and unregister the
 * manager singletons so that the next test starts with a fresh application.
 */
package com.elbetra.taxi_driver.application.fragment;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.stubField;
import static com.elbetra.taxi_driver.TestSupport.stubOrder;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.prefs;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.TestSupport;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.TakeOrderObject;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.godtaxi.driver.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.StubBackend;
import stub.StubState;

/**
 * The order board of HomeActivity's take-order tab against the stand-in backend: filled and kept
 * up to date over the v2 socket, its filters, and cancelling an own order.
 */
@RunWith(AppTestRunner.class)
public class OrderBoardTest {
    /**
     * Base of the order endpoints; paths such as createOrder, holdOrder, takeOrder and order/{id}
     * are appended to it.
     */
    static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/";
    /**
     * DRIVER is the phone that is logged in on the device; OTHER plays a second driver whose token
     * creates, takes and cancels orders and edits the blacklist.
     */
    static final String DRIVER = "91234567", OTHER = "92345678";

    /**
     * Set only by openBoard, so tearDown checks it for null in case a test fails before the board
     * opens.
     */
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; setUp clears its state before each test.
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        // The reset comes before logIn, so the token the login receives exists in the fresh
        // backend state.
        StubBackend.reset();
        StartApp.prepareDevice();
        TestSupport.logIn(DRIVER);
        // The driver type the login stores and the position LocationUpdatesService stores: the
        // board's time and distance limits apply.
        prefs().edit().putString("driverType", "Driver").putString("latitude", "22.3027").putString("longitude", "114.1772").commit();
    }

    @After
    public void tearDown() {
        // Only runs when openBoard ran; the manager singletons are unregistered either way.
        if (home != null) home.pause().stop().destroy();
        unregisterManagers();
    }

    @Test
    public void boardFillsAndFollowsNewTakenExpiredAndCancelledOrders() throws Exception {
        ListView board = openBoard();
        // The driver's own order first, then the others the backend lets a red taxi see.
        waitFor(() -> ids(board).equals(Arrays.asList(5006, 5002, 5001, 5003, 5005)));
        // button2 is the tab whose label carries the number of rows on the board, five here to
        // match the five ids above.
        TextView tab = home.get().findViewById(R.id.button2);
        assertEquals("接單(5)", tab.getText().toString());

        // A new order 10 km away waits for the wider distance of an older order (two minutes);
        // one placed without a position shows at once.
        String far = StubBackend.state().tokenFor("93456789");
        // This driver reports a position 0.09 degrees of latitude north of the stored one (22.3927
        // − 22.3027), about 10 km, so the order it creates next starts that far away.
        call(far, "POST", "https://apiv3.ride-hailing.example/driver/location/reportLocation", "latitude=22.3927&longitude=114.1772&azimuth=0");
        JsonObject farOrder = call(far, "POST", V2 + "createOrder", "clientPhone=55508888&startPoint=沙田站&endPoint=大圍站&flags=4096&paymentMethod=1");
        int farId = farOrder.getAsJsonObject("data").get("oID").getAsInt();
        String other = StubBackend.state().tokenFor(OTHER);
        JsonObject created = call(other, "POST", V2 + "createOrder", "clientPhone=55509999&startPoint=觀塘站&endPoint=藍田站&flags=4096&paymentMethod=1");
        int newId = created.getAsJsonObject("data").get("oID").getAsInt();
        // The far order was created first, so once the later order shows, the board has been
        // refreshed after both; the far order's absence is then not just a timing gap.
        waitFor(() -> ids(board).contains(newId));
        assertFalse(ids(board).contains(farId));

        // OTHER holds and then takes 5001, and the board drops it once it is taken.
        call(other, "POST", V2 + "holdOrder", "oID=5001");
        call(other, "POST", V2 + "takeOrder", "oID=5001&arriveTime=0");
        waitFor(() -> !ids(board).contains(5001));

        // The deadline is moved to now on the backend, so the order ages out without any request
        // from the app.
        expireNow(5003);
        waitFor(() -> !ids(board).contains(5003));

        call(other, "DELETE", V2 + "order/5005", null);
        waitFor(() -> !ids(board).contains(5005));

        // Five orders plus newId, minus the three taken, expired and cancelled ones, leaves three,
        // and the tab label follows that count.
        assertEquals(Arrays.asList(5006, newId, 5002), ids(board));
        assertEquals("接單(3)", tab.getText().toString());
    }

    @Test
    public void cancelOwnOrderFromBoard() throws Exception {
        ListView board = openBoard();
        // Rows are read only after all five orders are present, so positions 0 and 1 hold the own
        // order and another driver's order.
        waitFor(() -> ids(board).size() == 5);
        // Only the driver's own order has the cancel button.
        assertEquals(View.VISIBLE, row(board, 0).findViewById(R.id.cancelOrderBtn).getVisibility());
        assertEquals(View.GONE, row(board, 1).findViewById(R.id.cancelOrderBtn).getVisibility());

        row(board, 0).findViewById(R.id.cancelOrderBtn).performClick();

        waitFor(() -> !ids(board).contains(5006));
        // stubOrder reads the backend's own record, which shows the cancel reached the server and
        // did not only change the list.
        JsonObject order = stubOrder(5006);
        assertEquals("cancelled", order.get("state").getAsString());
    }

    @Test
    public void streetClientOnlyLeavesOwnOrders() throws Exception {
        // As the login stores it for a driver who chose street-client orders only.
        prefs().edit().putBoolean("OnlyStreetClientOrderEnabled", true).commit();
        ListView board = openBoard();
        // None of the open orders is a street client's: only the driver's own one stays.
        waitFor(() -> board.getAdapter() != null && ids(board).equals(Arrays.asList(5006)));
    }

    @Test
    public void ordersOfDriverWhoBlockedMeAreHiddenUntilUnblocked() throws Exception {
        ListView board = openBoard();
        waitFor(() -> ids(board).contains(5005));
        String other = StubBackend.state().tokenFor(OTHER);

        // OTHER blacklists DRIVER; the app must first learn this through UtilToolsManager's
        // blacklisted-by data before the board can filter on it.
        call(other, "POST", V2 + "blackList/" + DRIVER, null);
        waitFor(() -> UtilToolsManager.getInstance(home.get()).getBlackListedByData().contains(OTHER));
        // The board is only filtered again on the full list poll, so the clock is moved on to that
        // poll.
        nextOrderListPoll();
        waitFor(() -> !ids(board).contains(5005));

        call(other, "DELETE", V2 + "blackList/" + DRIVER, null);
        waitFor(() -> !UtilToolsManager.getInstance(home.get()).getBlackListedByData().contains(OTHER));
        nextOrderListPoll();
        waitFor(() -> ids(board).contains(5005));
    }

    private ListView openBoard() {
        // setup takes the activity through create, start and resume, which opens the socket and
        // fills the board.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get().findViewById(R.id.take_order_listview);
    }

    /** HomeActivity asks for the whole list every 30 s. */
    private static void nextOrderListPoll() {
        // Advances the main looper's clock by 30 s and runs every task that falls due in that
        // time, including the poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    private static List<Integer> ids(ListView board) {
        List<Integer> ids = new ArrayList<>();
        // Returns an empty list while the board has no adapter, so waitFor predicates can run
        // before the first fill.
        if (board.getAdapter() == null) return ids;
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            // The adapter's items are OrderList entries; each row is reduced to its order id.
            ids.add(((TakeOrderObject.OrderDataObject.OrderList) board.getAdapter().getItem(i)).getOrderId());
        }
        return ids;
    }

    private static View row(ListView board, int position) {
        // Builds a new row view with no view to reuse; this is not the view shown on screen.
        return board.getAdapter().getView(position, null, board);
    }

    /** The order's time is up now; the stand-in's clock expires it within a second. */
    private static void expireNow(int id) throws Exception {
        StubState state = StubBackend.state();
        // Edits the order while holding the state's monitor, so code that also synchronizes on the
        // state sees the change whole.
        synchronized (state) {
            Object order = ((Map<?, ?>) stubField("orders")).get(id);
            // The order is handled as a plain Object and its addProperty is found by reflection;
            // expiresAt is set to the current time in epoch milliseconds.
            order.getClass().getMethod("addProperty", String.class, Number.class).invoke(order, "expiresAt", System.currentTimeMillis());
        }
    }

    /** A request of another driver's app. */
    private static JsonObject call(String token, String method, String url, String form) throws Exception {
        // The response body must be a JSON object; any other reply makes getAsJsonObject throw and
        // fails the test.
        return JsonParser.parseString(request(method, url, token, form)).getAsJsonObject();
    }
}
