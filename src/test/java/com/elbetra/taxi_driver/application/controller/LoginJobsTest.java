package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.clickAndWait;
import static com.elbetra.taxi_driver.TestSupport.waitForStarted;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.services.LocationUpdatesService;
import com.obnolix.godtaxi.driver.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubBackend;

/**
 * Start-up, log in and log out, each from the login screen the launcher opens, as a new driver
 * does it, against the stand-in backend; the host's part (automatic time, permissions, a GPS fix)
 * is StartApp.prepareDevice().
 */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    static final String DRIVER = "91234567", PASSWORD = "driver123";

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
    }

    @After
    public void releaseSingletons() {
        // The login screen lifts its guard against a second launch (LoginActivity.isCreating) a
        // second after onCreate; that second passes here, or the next test's launch is skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        unregisterManagers();
    }

    /** The login screen stores the start-up data and the translations, then offers the T&C. */
    @Test
    public void startUpDataAndTranslationsAreStored() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        SharedPreferences startUp = login.getSharedPreferences("startUpData", Context.MODE_PRIVATE);
        waitFor(() -> startUp.contains("verifyPhoneHotline") && startUp.contains("confirmOrderPrompt"));

        assertEquals("21119999", startUp.getString("verifyPhoneHotline", null));
        assertEquals("https://apiv2.ride-hailing.example/pages/privacy", startUp.getString("privacyLink", null));
        assertEquals(5, startUp.getInt("maxCarProfileCountForDisplay", 0));
        assertEquals("確認接單？", startUp.getString("confirmOrderPrompt", null));
        // Not agreed yet: the T&C popup is up, and the version is current (no update dialog).
        assertTrue(termsPopup().isShowing());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof AlertDialog && login.getString(R.string.system_update_title).equals(shadowOf((AlertDialog) dialog).getTitle()));
        }
    }

    /** T&C, GPS check, phone and password, an approved car made active: the order board. */
    @Test
    public void logInAndPickCarReachesOrderBoard() throws Exception {
        ActivityController<CarProfileListActivity> cars = logInToCarList();
        SharedPreferences user = cars.get().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        assertEquals(StubBackend.state().tokenFor(DRIVER), user.getString("token", null));
        // Cash, 轉數快 and credit card in the login answer: bits 0, 7 and 9, as the order board tests them.
        assertEquals("641", user.getString("paymentMethod", null));

        // ST7788 is approved but not the active car.
        ListView list = cars.get().findViewById(R.id.car_profile_list_view);
        View row = row(list, "ST7788");
        assertFalse(((CheckBox) row.findViewById(R.id.license_checkbox)).isChecked());
        Intent toHome = clickAndWait(cars.get(), () -> row.findViewById(R.id.car_detail).performClick());
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals("loginAuth", toHome.getStringExtra("isDirectedFromLoginAuth"));
        assertEquals("ST7788", StubBackend.state().activeCarPlate(DRIVER));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        ListView board = home.findViewById(R.id.take_order_listview);
        waitFor(() -> board.getAdapter() != null && board.getAdapter().getCount() > 0);
    }

    /** Logout from the right-side menu of Home: back to the login screen in a new task. */
    @Test
    public void logOutReturnsToLogin() throws Exception {
        ActivityController<CarProfileListActivity> cars = logInToCarList();
        View row = row(cars.get().findViewById(R.id.car_profile_list_view), "AB1234");
        Intent toHome = clickAndWait(cars.get(), () -> row.findViewById(R.id.car_detail).performClick());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();

        home.findViewById(R.id.imageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        Intent back = clickAndWait(home, () -> {
            menu.getContentView().findViewById(R.id.right_side_menu_logout_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        assertFalse(menu.isShowing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        assertEquals(DRIVER, ((EditText) login.findViewById(R.id.phone)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginBtn).getVisibility());
    }

    /** A wrong password: the stand-in refuses it, the screen says so and nobody is logged in. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = openAndAgreeTerms();
        logIn(login, DRIVER, "driver124");
        waitFor(() -> "電話號碼或密碼不正確".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.getSharedPreferences("userInformation", Context.MODE_PRIVATE).contains("token"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Remember me: the next login screen fills in the phone and the password, which is not stored as typed. */
    @Test
    public void rememberMeFillsInTheNextLogin() throws Exception {
        LoginActivity login = openAndAgreeTerms();
        ((CheckBox) login.findViewById(R.id.rememberMeCheckBox)).setChecked(true);
        logIn(login, DRIVER, PASSWORD);
        waitForStarted(login, CarProfileListActivity.class);
        String stored = login.getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("userPw", "");
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains(PASSWORD));

        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(DRIVER, ((EditText) next.findViewById(R.id.phone)).getText().toString());
        assertEquals(PASSWORD, ((EditText) next.findViewById(R.id.pw)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.rememberMeCheckBox)).isChecked());
    }

    // ------------------------------------------------------------------------------- the steps

    /** From the launcher to the car list, as the seed driver: T&C agreed, GPS checked, logged in. */
    static ActivityController<CarProfileListActivity> logInToCarList() throws Exception {
        LoginActivity login = openAndAgreeTerms();
        logIn(login, DRIVER, PASSWORD);
        Intent toCars = waitForStarted(login, CarProfileListActivity.class);
        assertEquals("loginAuth", toCars.getStringExtra("type"));
        ActivityController<CarProfileListActivity> cars = Robolectric.buildActivity(CarProfileListActivity.class, toCars).setup().visible();
        ListView list = cars.get().findViewById(R.id.car_profile_list_view);
        waitFor(() -> list.getAdapter().getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return cars;
    }

    /** The launcher's login screen; once the start-up data is in, the driver agrees the T&C popup. */
    private static LoginActivity openAndAgreeTerms() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        waitFor(() -> termsPopup() != null && termsPopup().isShowing());
        View terms = termsPopup().getContentView();
        assertFalse(terms.findViewById(R.id.confirmBtn).isEnabled());
        terms.findViewById(R.id.confirm_checkbox_title).performClick();
        terms.findViewById(R.id.confirmBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(termsPopup().isShowing());
        assertTrue(UtilToolsManager.getInstance(login).getIsAgreedTnC());
        return login;
    }

    /**
     * Phone and password typed, login pressed: the screen starts LocationUpdatesService (which
     * Android runs) and checks the GPS for 3 s, then sends the login.
     */
    private static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.pw)).setText(password);
        shadowOf(login).clearNextStartedActivities();
        login.findViewById(R.id.loginBtn).performClick();
        ServiceController<LocationUpdatesService> gps = runStartedService(LocationUpdatesService.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(login.getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("longitude", null));
        gps.destroy();
    }

    /** What Android does with a startService / startForegroundService of the app's. */
    private static <T extends android.app.Service> ServiceController<T> runStartedService(Class<T> service) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (service.getName().equals(started.getComponent().getClassName())) {
                return Robolectric.buildService(service, started).create().startCommand(0, 1);
            }
        }
        throw new AssertionError(service.getSimpleName() + " not started");
    }

    private static PopupWindow termsPopup() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
    }

    /** The list's row showing this plate. */
    static View row(ListView list, String plate) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (plate.equals(((TextView) row.findViewById(R.id.license_plate)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + plate);
    }
}
