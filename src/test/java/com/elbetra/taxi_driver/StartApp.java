/*
 * Boots the app's login screen under Robolectric against StubBackend, either as a JUnit test or
 * through main, which starts and stops the backend itself. prepareDevice sets the process-wide
 * time zone, automatic time, granted permissions and a GPS fix, and other tests call it from their
 * setUp too. The start test then builds LoginActivity and lets settle pump the main looper in real
 * time so network answers land. Finally it lists the visible text by walking the view tree with
 * texts, and draws the decor view into a PNG.
 */
package com.elbetra.taxi_driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.application.controller.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.StubBackend;

/**
 * Starts the app as a device would (README): the stand-in backend, then the manifest's launcher
 * activity with the manifest's Application under Robolectric. The host does its part only: Play
 * services present, automatic time on in Hong Kong's time zone, the permissions the user allows,
 * a GPS fix. Prints what the screen shows and saves a screenshot to target/screenshots/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Runs only the start method, between StubBackend.start and stop, so the backend is up before
     * the activity sends anything; each failure's trace is printed, and the exit code is 0 only
     * when the run succeeded.
     */
    public static void main(String[] args) throws Exception {
        StubBackend.start();
        Result r = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure f : r.getFailures()) System.out.println("FAILED " + f.getTrace());
        StubBackend.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** The host's part: the settings, permissions and GPS fix a driver's phone has. */
    public static void prepareDevice() {
        Context app = ApplicationProvider.getApplicationContext();
        // A driver's phone is on Hong Kong time, as the server's times are.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Hong_Kong"));
        // Automatic time must be on, as TestSupport.readyToLogIn also ensures, before the login
        // goes ahead.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Permissions are granted through the shadow application, so checks pass with no runtime
        // prompt; a permission left out of this list is reported to the app as denied.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Location is reported as on both for the GPS provider and through the system-wide
        // location mode.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.3027);
        fix.setLongitude(114.1772);
        fix.setAccuracy(5);
        // Stamping the fix with the current wall-clock time and elapsed-realtime makes its age
        // zero against either clock.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to registered listeners and makes it the provider's last
        // known location.
        shadowOf(lm).simulateLocation(fix);
    }

    /** Runs the main looper, with real time passing, so network answers arrive. */
    public static void settle(long millis) {
        // A single idle would not give background network threads time to post results, so each
        // pass runs what is queued and then sleeps 50 ms; 3000 ms is about 60 passes. The final
        // idle runs anything posted during the last sleep, and an interrupt returns early without
        // it.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        prepareDevice();
        // The activity is brought to the visible state so its decor view is laid out at the
        // configured screen size before it is read and drawn.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Three seconds of real time lets any requests the screen made on start come back from
        // StubBackend before the screen is read.
        settle(3000);
        View root = login.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder();
        texts(root, screen);
        System.out.println("Screen (" + login.getClass().getSimpleName() + "):\n" + screen);
        // At xhdpi (2x) the w360dp-h640dp qualifiers give a 720x1280 pixel bitmap when the decor
        // view fills the screen; NATIVE graphics mode makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // The screenshots directory is created relative to the working directory; mkdirs' result
        // is ignored, so a failure surfaces when the FileOutputStream opens.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * Depth-first in child order, appends each visible TextView's text, or its hint when the text
     * is empty, as an indented line. A view that is not VISIBLE is skipped with its whole subtree,
     * so nothing under a hidden or gone container is listed. Buttons and EditTexts are TextViews
     * and appear too.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.append("  ").append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
