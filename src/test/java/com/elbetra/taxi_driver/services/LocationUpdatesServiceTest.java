/*
 * Checks that opening HomeActivity starts LocationUpdatesService and that the service reports the
 * device position to StubBackend. The test finds the service's start intent among those recorded
 * on the application and builds the service from that intent by hand. It then compares the
 * location the backend stores for the driver, fetched through location(), with the device
 * position. The position is checked first as the app starts and again after moveTo and the report
 * interval. setUp reads token only after reset and logIn, since the token belongs to the fresh
 * backend state.
 */
package com.elbetra.taxi_driver.services;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.TestSupport;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import stub.StubBackend;
import stub.StubState;

/**
 * Background location reporting: HomeActivity starts LocationUpdatesService, which reports
 * the phone's position to the stand-in backend at the startup data's interval.
 */
@RunWith(AppTestRunner.class)
public class LocationUpdatesServiceTest {
    static final String DRIVER = "91234567";

    /**
     * DRIVER's token in the reset backend; location() uses it to find the driver's record.
     */
    private String token;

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
        TestSupport.logIn(DRIVER);
        token = StubBackend.state().tokenFor(DRIVER);
    }

    @After
    public void tearDown() {
        unregisterManagers();
    }

    @Test
    public void homeStartsServiceThatReportsThePosition() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Started one second after the home screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = null;
        // Drains every service start the application recorded and keeps the last one aimed at
        // LocationUpdatesService, since HomeActivity starts other services too.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent().getClassName().equals(LocationUpdatesService.class.getName())) started = i;
        }
        assertNotNull(started);
        // Robolectric records service starts but does not run them, so the service is built from
        // the recorded intent with flags 0 and start id 1.
        ServiceController<LocationUpdatesService> service = Robolectric.buildService(LocationUpdatesService.class, started).create().startCommand(0, 1);

        // Waits for the first report, which arrives over HTTP on another thread.
        waitFor(() -> location() != null);
        assertEquals(22.3027, location().get("latitude").getAsDouble(), 1e-6);
        assertEquals(114.1772, location().get("longitude").getAsDouble(), 1e-6);
        // The service also stores the reported latitude as text in userInformation, where other
        // screens read it.
        assertEquals("22.3027", app.getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("latitude", null));

        // The driver moves; the next report, driverReportLocationTimer (5) s later, has the new fix.
        moveTo(22.2988, 114.1722);
        // Moves the main looper 5 s forward so that the next timed report falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Compares within 1e-6 degrees, because the first report's latitude stays stored until the
        // new one arrives.
        waitFor(() -> Math.abs(location().get("latitude").getAsDouble() - 22.2988) < 1e-6);
        assertEquals(114.1722, location().get("longitude").getAsDouble(), 1e-6);

        service.destroy();
        home.pause().stop().destroy();
    }

    private static void moveTo(double latitude, double longitude) {
        LocationManager lm = (LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix gets an accuracy of 5 m and a current wall-clock time and elapsed-realtime
        // stamp, so it reads as a fresh, precise fix.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivers the fix to the listeners registered on the shadow LocationManager.
        shadowOf(lm).simulateLocation(fix);
    }

    /** The position the stand-in backend holds for the driver (read as text: it lives outside the test's class loader). */
    private JsonObject location() {
        Object stubDriver;
        try {
            // driverByToken is looked up by name and invoked on the state; a missing method fails
            // the test through the AssertionError.
            stubDriver = StubState.class.getMethod("driverByToken", String.class).invoke(StubBackend.state(), token);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        JsonObject driver = JsonParser.parseString(stubDriver.toString()).getAsJsonObject();
        // Null until the backend has stored a first report, which is the condition the first
        // waitFor polls for.
        return driver.has("location") ? driver.getAsJsonObject("location") : null;
    }
}
