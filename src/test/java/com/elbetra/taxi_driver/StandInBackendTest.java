/*
 * Runs two end-to-end tests against StubBackend, which starts once per class and is reset before
 * each test. The first test drives RequestAPIManager through startup, login, the life of one order
 * and several read-only areas, waiting on each callback in turn. The second starts HomeActivity
 * and watches its order list change over the socket while another driver takes an order through a
 * direct HTTP request. Every callback lands in an Answer, and model polls it with waitFor until a
 * status appears, so the calls run strictly one after another.
 */
package com.elbetra.taxi_driver;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.elbetra.taxi_driver.model.LoginObject;
import com.elbetra.taxi_driver.model.ValidatePriceResponse;
import com.google.gson.Gson;
import com.obnolix.godtaxi.driver.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.StubBackend;

/**
 * The stand-in backend as the app reaches it: one request of each feature area through
 * RequestAPIManager, and the v2 socket through SocketService as HomeActivity binds it.
 */
@RunWith(AppTestRunner.class)
public class StandInBackendTest {

    /**
     * Runs once for the class. StubBackend is loaded outside the sandbox, so one server answers
     * every test.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        // Resets StubBackend before every test, so each test starts from the same backend state.
        StubBackend.reset();
    }

    /** The managers are process singletons holding the application context; each test has its own application. */
    @After
    public void releaseSingletons() {
        unregisterManagers();
    }

    @Test
    public void eachFeatureAreaThroughRequestAPIManager() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        RequestAPIManager api = RequestAPIManager.getInstance(app);

        assertTrue(ok(a -> api.getStartUpDataAPI(a)).contains("\"driverAndroidAppVersion\":\"8.2.31\""));
        LoginObject.LoginRequestObject login = new LoginObject.LoginRequestObject();
        login.setPhone("91234567");
        login.setPassword("driver123");
        login.setDeviceID("device-1");
        login.setAppVersion("8.2.31");
        // model waits for the callback and casts the parsed LoginResponse; a failed login fails
        // the assertion inside model, with the error text as the message.
        LoginObject.LoginResponse me = model(a -> api.loginAPIRequest(login, a));
        assertEquals("大文", me.getNickName());
        // commit, not apply, writes the token synchronously, so it is in the preferences before
        // the next request is made.
        app.getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit().putString("token", me.getAccessToken()).commit();

        // Order 5001 (1 point) taken and run; a fare over the stand-in's limit of 1200 is flagged.
        ok(a -> api.takeOrderAPIRequest("5001", "0", a));
        // ok blocks until each answer arrives, so the finish status is sent only after the start
        // has been accepted.
        ok(a -> api.setOrderStatusV3APIRequest("5001", "RideStarted", "", a));
        ok(a -> api.setOrderStatusV3APIRequest("5001", "RideFinished", "", a));
        // 1300 is above the limit of 1200, so isPriceExceedLimit must be true. The four extra
        // charges are zero, so only the base price counts.
        ValidatePriceResponse fare = model(a -> api.validatePriceAPIRequest("5001", 1300f, 0f, 0f, 0f, 0f, a));
        assertTrue(fare.isPriceExceedLimit());
        // The raw body is parsed here with Gson instead of through model, and its first taken
        // order must be the one just taken.
        CheckOrderObject taken = new Gson().fromJson(ok(a -> api.checkTakeOrderAPIRequest("0", a)), CheckOrderObject.class);
        assertEquals(5001, taken.getData().get(0).getoID());
        // This is checked on the raw JSON text; 49 reflects the one point the order above cost.
        assertTrue(ok(a -> api.getPointsAPI(a)).contains("\"points\":49"));

        // The remaining calls each look for one known value in the raw text instead of parsing the
        // body.
        assertTrue(ok(a -> api.getProfileAPI(a)).contains("陳大文"));
        assertTrue(ok(a -> api.getCarProfileAPI(a)).contains("AB1234"));
        assertTrue(ok(a -> api.getAllGroupAPIRequest("0", a)).contains("旺角車隊"));
        assertTrue(ok(a -> api.driverGetBlacklistAPI(a)).contains("96789012"));
        assertTrue(ok(a -> api.getAllNoticeAPIRequest(a)).contains("系統維護通知"));
        assertTrue(ok(a -> api.payoutHistoryAPIRequest(a)).contains("86.5"));
    }

    @Test
    public void orderListOverTheSocketFollowsOtherDriversTakes() throws Exception {
        logIn("91234567");
        // setup() runs create, start, resume and visible, so HomeActivity binds SocketService
        // here.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ListView list = home.get().findViewById(R.id.take_order_listview);
        // Sent once HomeActivity's signed handshake is accepted.
        waitFor(() -> startPoints(list).contains("中環國際金融中心"));

        // Another driver takes the same order over HTTP, and the list must drop it once the socket
        // reports the take.
        takeAs("92345678", 5002);
        waitFor(() -> !startPoints(list).contains("中環國際金融中心"));
        // This driver now asks for the order the other driver already took and must be answered
        // with status 400.
        Answer<String> late = new Answer<>();
        RequestAPIManager.getInstance(home.get()).takeOrderAPIRequest("5002", "0", late);
        waitFor(() -> late.status != null);
        assertEquals("400", late.status);
        // Runs pause, stop and destroy in order, so the activity goes through the same teardown it
        // would on a device.
        home.pause().stop().destroy();
    }

    /** Another driver takes the order on the stand-in. */
    private static void takeAs(String phone, int orderId) throws Exception {
        // Posts a form body with the order id and arriveTime 0, using the other driver's token
        // taken from StubBackend's state, so the request bypasses the app.
        request("POST", "https://apiv2.ride-hailing.example/driver/v1/tc/takeOrder", StubBackend.state().tokenFor(phone), "oID=" + orderId + "&arriveTime=0");
    }

    /**
     * Builds each row's view from the adapter and reads its startPoint text, so the check sees
     * what the list would show.
     */
    private static List<String> startPoints(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // The adapter null check sits in the loop condition, so a list that has no adapter yet
        // yields no rows and waitFor simply tries again.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.startPoint)).getText().toString());
        }
        return rows;
    }

    /** A RequestAPIManager callback: the body or parsed model with "1", or the error with its status. */
    private static final class Answer<T> implements APIDataStringResponseWithStringErrorInterface, APIDataResponseInterface<T> {
        /**
         * These fields are volatile so that a write from the callback's thread is seen by the
         * thread polling in waitFor.
         */
        volatile Object body;
        /**
         * Each callback writes status last, so once status is non-null, body is already set.
         */
        volatile String status;

        @Override public void onResponse(String response, String s) { body = response; status = s; }
        @Override public void onErrorResponse(String message, String s) { body = message; status = s; }
        /**
         * A parsed model counts as success and is marked "1", like a successful string answer; the
         * plain error form is marked "error".
         */
        @Override public void onResponse(T model) { body = model; status = "1"; }
        @Override public void onErrorResponse(String message) { body = message; status = "error"; }
    }

    @SuppressWarnings("unchecked")
    private static <T> T model(Consumer<Answer<T>> request) throws InterruptedException {
        Answer<T> answer = new Answer<>();
        request.accept(answer);
        waitFor(() -> answer.status != null);
        // For an error, body holds the message, so the assertion failure shows it.
        assertEquals(String.valueOf(answer.body), "1", answer.status);
        // The cast is unchecked: a string callback stores a String and a model callback stores a
        // T, and the caller chooses T to match.
        return (T) answer.body;
    }

    /**
     * Same as model with T fixed to String, for calls that answer with the raw body.
     */
    private static String ok(Consumer<Answer<String>> request) throws InterruptedException {
        return model(request);
    }
}
