package com.elbetra.taxi_driver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import stub.StubBackend;

/** What the app's tests share: waiting for the stand-in's answers, and a driver's session. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Lets the main looper deliver the stand-in's answers, in real time, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The driver's token and phone in the app's prefs, as a login leaves them. */
    public static void logIn(String phone) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("token", StubBackend.state().tokenFor(phone)).putString("phone", phone).commit();
    }
}
