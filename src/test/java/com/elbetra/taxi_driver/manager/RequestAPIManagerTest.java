/*
 * Calls RequestAPIManager directly with the application context and waits on an AtomicReference
 * that its callbacks fill, since responses arrive on another thread. One test logs in and reads a
 * parsed GetOrderDetailResponse. The other stores a token the backend rejects and checks the
 * message and status passed to the error callback. The backend is reset before each test and the
 * manager singletons are unregistered after it.
 */
package com.elbetra.taxi_driver.manager;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.model.GetOrderDetailResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stub.StubBackend;

/**
 * RequestAPIManager's requests go out through ApiRequestController (Volley, over HTTPS to the
 * stand-in backend on loopback) and come back parsed, or as the server's message and status.
 */
@RunWith(AppTestRunner.class)
public class RequestAPIManagerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Before
    public void setUp() {
        StubBackend.reset();
    }

    /** The managers are process singletons holding the application context; each test has its own application. */
    @After
    public void releaseSingletons() {
        unregisterManagers();
    }

    @Test
    public void v3AnswerArrivesAsItsModel() throws Exception {
        logIn("91234567");
        // Holds either the parsed model or an error text; if the error callback fires, the cast to
        // GetOrderDetailResponse below throws and the test fails.
        AtomicReference<Object> answer = new AtomicReference<>();
        RequestAPIManager.getInstance(ApplicationProvider.getApplicationContext()).getOrderDetailRequest("5012",
                new APIDataResponseInterface<GetOrderDetailResponse>() {
                    @Override public void onResponse(GetOrderDetailResponse order) { answer.set(order); }
                    @Override public void onErrorResponse(String msg) { answer.set(msg); }
                });
        // Waits until either callback has run.
        waitFor(() -> answer.get() != null);

        GetOrderDetailResponse order = (GetOrderDetailResponse) answer.get();
        // Status, start address and the taking driver's phone all come from nested fields of the
        // parsed model.
        assertEquals("Completed", order.getStatus());
        assertEquals("灣仔會展", order.getStartPoint().getAddress());
        assertEquals("91234567", order.getTakenByDriver().getPhoneNumber());
    }

    @Test
    public void staleTokenComesBackAsMessageAnd401() throws Exception {
        // No login is made; only a token the backend never issued is stored.
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("token", "stale").commit();
        AtomicReference<String[]> answer = new AtomicReference<>();
        RequestAPIManager.getInstance(ApplicationProvider.getApplicationContext()).getPointsAPI(
                new APIDataStringResponseWithStringErrorInterface() {
                    // Both callbacks store the same pair of message and status, so the assertion
                    // checks the pair whichever callback ran.
                    @Override public void onResponse(String response, String status) { answer.set(new String[] {response, status}); }
                    @Override public void onErrorResponse(String message, String status) { answer.set(new String[] {message, status}); }
                });
        waitFor(() -> answer.get() != null);

        assertArrayEquals(new String[] {"登入已失效，請重新登入", "401"}, answer.get());
    }
}
