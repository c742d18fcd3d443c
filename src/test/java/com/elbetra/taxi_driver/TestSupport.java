package com.elbetra.taxi_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImage;
import com.elbetra.taxi_driver.application.controller.LoginActivity;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.godtaxi.driver.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import javax.net.ssl.HttpsURLConnection;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import stub.StubBackend;
import stub.StubState;

/**
 * What the app's tests share: waiting for the stand-in's answers, a driver's session, and the taps,
 * typing and dialogs the jobs go through.
 */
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

    /**
     * Like waitFor, with the main looper's clock following real time: the socket services retry a
     * failed connection after a delay on that clock (SocketService 5 s, SocketV3Service 1 s).
     */
    public static void waitOnSocket(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The driver's token and phone in the app's prefs, as a login leaves them. */
    public static void logIn(String phone) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("token", StubBackend.state().tokenFor(phone)).putString("phone", phone).commit();
    }

    /** The cropper, started by the form, answers with a cropped photo as a content Uri of its output file. */
    public static void cropPhoto(Activity form, Intent toCropper) throws Exception {
        assertEquals("com.canhub.cropper.CropImageActivity", toCropper.getComponent().getClassName());
        File file = File.createTempFile("cropped", ".jpg", form.getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri cropped = Uri.parse("content://com.canhub.cropper.test/" + file.getName());
        shadowOf(form.getContentResolver()).registerInputStream(cropped, new FileInputStream(file));
        CropImage.ActivityResult result = new CropImage.ActivityResult(cropped, cropped, null,
                new float[0], null, 0, null, 1);
        shadowOf(form).receiveResult(toCropper, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
    }

    /** Opens a NiceSpinner's drop-down and picks the item at the position. */
    public static void pick(Activity activity, int spinnerId, int position) {
        activity.findViewById(spinnerId).performClick();
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        assertNotNull(popup);
        popup.performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a date field and sets the date in its picker. */
    public static void date(Activity activity, int inputId, int year, int month, int day) {
        activity.findViewById(inputId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action and returns the first activity it starts. */
    public static Intent clickAndWait(Activity activity, Runnable action) throws Exception {
        shadowOf(activity).clearNextStartedActivities();
        action.run();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Until the activity starts the target; earlier starts of other screens are passed over. */
    public static Intent waitForStarted(Activity activity, Class<? extends Activity> target) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks and returns the activity this starts at once. */
    public static Intent click(Activity activity, View view) {
        shadowOf(activity).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The label the form shows just above an input or photo. */
    public static String label(Activity form, int id) {
        View view = form.findViewById(id);
        ViewGroup parent = (ViewGroup) view.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(view) - 1)).getText().toString();
    }

    public static AlertDialog findAlert(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    public static AlertDialog waitForAlert(String message) throws Exception {
        waitFor(() -> findAlert(message) != null);
        return findAlert(message);
    }

    /**
     * The login screen with the phone and password typed and the login button pressed; the
     * conditions it checks first are met (T&C agreed, a GPS position, automatic time).
     */
    public static LoginActivity readyToLogIn(String phone, String password) {
        Context app = ApplicationProvider.getApplicationContext();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        UtilToolsManager.getInstance(app).setIsAgreedTnC(true);
        app.getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("latitude", "22.2851").putString("longitude", "114.159").commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, phone);
        type(login, R.id.pw, password);
        shadowOf(login).clearNextStartedActivities();
        login.findViewById(R.id.loginBtn).performClick();
        // The GPS check dialog closes itself after 3 s and then sends the login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return login;
    }

    /** Until the loading mask of the screen in front is gone. */
    public static void waitForLoading() throws InterruptedException {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
    }

    /** Taps a button inside a list row, which the driver must be able to see. */
    public static void tap(View row, int id) {
        View button = row.findViewById(id);
        for (View v = button; v != row; v = (View) v.getParent()) {
            assertEquals("shown: " + row.getResources().getResourceEntryName(id), View.VISIBLE, v.getVisibility());
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request of a driver's app to the stand-in, with a form body or none; asserts 200 and returns the answer's body. */
    public static String request(String method, String url, String token, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("app-version", "8.2.31");
        c.setRequestProperty("token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A field of the stand-in's state (it lives outside the test's class loader, so it is read as its JSON text). */
    public static Object stubField(String name) {
        try {
            Field f = StubState.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(StubBackend.state());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's order as it stands now. */
    public static JsonObject stubOrder(int id) {
        synchronized (StubBackend.state()) {
            return JsonParser.parseString(((Map<?, ?>) stubField("orders")).get(id).toString()).getAsJsonObject();
        }
    }

    /** Sets a number in one of the stand-in's orders, whose JsonObject comes from another class loader. */
    public static void setStubOrder(int id, String key, int value) throws ReflectiveOperationException {
        synchronized (StubBackend.state()) {
            Object order = ((Map<?, ?>) stubField("orders")).get(id);
            order.getClass().getMethod("addProperty", String.class, Number.class).invoke(order, key, value);
        }
    }

    /** The app's manager singletons hold the application context, and each test has its own application: they let go of it. */
    public static void unregisterManagers() {
        Context app = ApplicationProvider.getApplicationContext();
        RequestAPIManager.getInstance(app).unregister(app);
        UtilToolsManager.getInstance(app).unregister(app);
    }

    public static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
    }

    /** What the page in this view is granted when one at this origin asks for these resources (none: denied). */
    public static String[] permissionAnswer(WebView page, String origin, String... resources) {
        String[][] answer = {null};
        shadowOf(page).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                return resources;
            }

            @Override
            public void grant(String[] granted) {
                answer[0] = granted;
            }

            @Override
            public void deny() {
                answer[0] = new String[0];
            }
        });
        return answer[0];
    }
}
