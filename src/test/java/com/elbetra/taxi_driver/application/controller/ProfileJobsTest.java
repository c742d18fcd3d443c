/*
 * Tests the driver's profile form and e-payment enrolment by running the real activities under
 * Robolectric against StubBackend, then reading the backend's driver record back to see what the
 * app actually sent. The backend starts once per class, and each test resets its data and the
 * device and then unregisters the process-wide managers afterwards. The helpers chain together:
 * home logs in and shows HomeActivity, fromMenu opens the right-side menu and returns the Intent
 * its item starts, and openProfile builds ProfileSettingActivity from that Intent and waits for it
 * to load. driver and given reach the backend's record by reflection, and most steps idle the main
 * looper or poll with waitFor because the replies arrive asynchronously.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.clickAndWait;
import static com.elbetra.taxi_driver.TestSupport.waitForStarted;
import static com.elbetra.taxi_driver.TestSupport.type;
import static com.elbetra.taxi_driver.TestSupport.waitForAlert;
import static com.elbetra.taxi_driver.TestSupport.readyToLogIn;
import static com.elbetra.taxi_driver.TestSupport.cropPhoto;
import static com.elbetra.taxi_driver.TestSupport.label;
import static com.elbetra.taxi_driver.TestSupport.pick;
import static com.elbetra.taxi_driver.TestSupport.date;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.godtaxi.driver.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stub.StubBackend;
import stub.StubState;

/**
 * The driver's profile and documents (with the "old" account form and the update forced at
 * login) and e-payment, opened from Home's right-side menu as a driver would, against the
 * stand-in backend.
 */
@RunWith(AppTestRunner.class)
public class ProfileJobsTest {

    /**
     * The backend is started once for the whole class; each test gets a clean copy of its data
     * from the reset in setUp instead.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        // Clearing the backend's data stops one test's edits from leaking into the next; later
        // assertions rely on seeded values such as the original registration number and the empty
        // other phone.
        StubBackend.reset();
        StartApp.prepareDevice();
    }

    @After
    public void releaseSingletons() {
        // Releases the managers registered during the test, so the next test's application does
        // not find them still registered.
        unregisterManagers();
    }

    // ---------------------------------------------------------------------- profile

    @Test
    public void updateProfileFromMenu() throws Exception {
        // Logs in and leaves HomeActivity showing, so the profile is then reached through Home's
        // menu rather than built directly.
        HomeActivity home = home("92345678");
        ProfileSettingActivity profile = openProfile(home, "92345678");
        // The title shows the account status in brackets; this driver's seeded record is already
        // in the updated state.
        assertEquals("更改資料(已更新)", text(profile, R.id.profile_title_with_status));
        // The labels name what each field is sent as.
        assertEquals("的士司機證號碼", label(profile, R.id.profile_driver_identity_et));
        assertEquals("駕駛執照到期日", label(profile, R.id.driver_identity_expiry_date_input));
        assertEquals("的士司機證相片", label(profile, R.id.profile_driver_identity_pic_iv));
        type(profile, R.id.profile_driver_identity_et, "TD200002");
        type(profile, R.id.profile_other_contact_et, "61239876");
        // Spinner index 3 is the special shift; the backend record below confirms it by storing
        // "special" for driverShift.
        pick(profile, R.id.available_hour_spinner, 3);          // special shift
        // The month argument is zero-based, so 0 comes back as month 01 in the reopened form
        // below.
        date(profile, R.id.driver_identity_expiry_date_input, 2029, 0, 15);
        // Runs the upload-and-crop flow, so the record's registration picture no longer names the
        // placeholder file after submitting.
        photo(profile, R.id.upload_driver_identity_pic_btn);
        profile.findViewById(R.id.profile_update_detail_btn).performClick();
        // The toast is polled rather than read once, because it only appears after the upload's
        // reply comes back.
        waitForToast(profile.getString(R.string.updated_waiting_approval));

        // Reads the backend's current record, so these checks see what was sent rather than what
        // the form still shows.
        JsonObject me = driver("92345678");
        assertEquals("TD200002", me.get("taxiDriverRegistrationNumber").getAsString());
        assertEquals("61239876", me.get("otherPhone").getAsString());
        assertEquals("special", me.get("driverShift").getAsString());
        assertNotEquals("placeholder.png", me.get("taxiDriverRegistrationPic").getAsString());

        // Reopening builds a fresh activity that loads from the backend, which proves the values
        // were stored and shows the date formatted back.
        ProfileSettingActivity again = openProfile(home, "92345678");
        assertEquals("TD200002", text(again, R.id.profile_driver_identity_et));
        assertEquals("61239876", text(again, R.id.profile_other_contact_et));
        assertEquals("2029-01-15", text(again, R.id.driver_identity_expiry_date_input));
    }

    /** Without the taxi driver registration number nothing is sent. */
    @Test
    public void updateWithoutRegistrationNumberIsRefused() throws Exception {
        // Here the form is built directly without Home's menu; waiting on the phone field shows
        // the profile has loaded before any field is edited.
        logIn("92345678");
        ProfileSettingActivity profile = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        waitFor(() -> text(profile, R.id.profile_driver_phone).equals("92345678"));
        // Only the registration number is left empty, so it is the one thing that can cause the
        // refusal.
        type(profile, R.id.profile_driver_identity_et, "");
        type(profile, R.id.profile_other_contact_et, "61239876");
        profile.findViewById(R.id.profile_update_detail_btn).performClick();
        // Idling runs the click handler; the toast can be read straight away because the refusal
        // happens on the phone without a request.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(profile.getString(R.string.please_enter_driver_license), ShadowToast.getTextOfLatestToast());
        // settle gives any stray request time to arrive; the record still holding its seeded
        // number and empty other phone shows nothing was sent.
        StartApp.settle(500);
        assertEquals("TD100002", driver("92345678").get("taxiDriverRegistrationNumber").getAsString());
        assertEquals("", driver("92345678").get("otherPhone").getAsString());
    }

    /** An account from before the detailed form: only the registration number and its photo. */
    @Test
    public void oldAccountForm() throws Exception {
        // The backend record is changed before login, so the app loads this driver as an
        // old-format account.
        given("91234567", "accountInfoStatus", "old");
        HomeActivity home = home("91234567");
        ProfileSettingActivity profile = openProfile(home, "91234567");
        assertEquals("更改資料(未更新)", text(profile, R.id.profile_title_with_status));
        // The old form hides the Chinese-name and other-contact sections, leaving only the
        // registration number and its photo.
        assertEquals(View.GONE, profile.findViewById(R.id.profile_chinese_name_layout).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.profile_other_contact_layout).getVisibility());

        type(profile, R.id.profile_driver_identity_et, "TD300001");
        photo(profile, R.id.upload_driver_identity_pic_btn);
        profile.findViewById(R.id.profile_update_detail_btn).performClick();
        // The title only switches to the pending-approval status after the server replies, so it
        // is polled.
        waitFor(() -> text(profile, R.id.profile_title_with_status).equals("更改資料(待審核)"));

        // Once the update is waiting for approval, the update button stays disabled.
        assertFalse(profile.findViewById(R.id.profile_update_detail_btn).isEnabled());
        JsonObject me = driver("91234567");
        assertEquals("waitingForApproval", me.get("accountInfoStatus").getAsString());
        assertEquals("TD300001", me.get("taxiDriverRegistrationNumber").getAsString());
        assertNotEquals("placeholder.png", me.get("taxiDriverRegistrationPic").getAsString());
    }

    /** A driver whose details must be given again is sent to the form at login, then to Home. */
    @Test
    public void updateForcedAtLogin() throws Exception {
        // Turning off the forced password change lets login go straight on to the details check.
        given("97890123", "forceUpdatePassword", false); // the password was changed already
        LoginActivity login = readyToLogIn("97890123", "oldpass1");
        // Login answers with an alert saying verification is needed; its positive button leads to
        // the form.
        AlertDialog needed = waitForAlert(login.getString(R.string.account_verification_is_needed));
        Intent toForm = clickAndWait(login, () -> needed.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals(ProfileSettingActivity.class.getName(), toForm.getComponent().getClassName());
        // The Intent carries type loginAuth; the form built from this same Intent then hides its
        // back button, so the driver cannot leave without submitting.
        assertEquals("loginAuth", toForm.getStringExtra("type"));

        // Building the activity from the captured Intent keeps its extras, which puts the form
        // into the forced-update mode.
        ProfileSettingActivity form = Robolectric.buildActivity(ProfileSettingActivity.class, toForm).setup().get();
        waitFor(() -> text(form, R.id.profile_title_with_status).equals("更改資料(待更新)"));
        assertEquals(View.GONE, form.findViewById(R.id.backBtn).getVisibility());
        type(form, R.id.profile_chinese_name_et, "陳老");
        type(form, R.id.profile_english_name_et, "CHAN LO");
        type(form, R.id.profile_other_contact_et, "62223333");
        type(form, R.id.profile_driver_identity_et, "TD100007");
        pick(form, R.id.available_hour_spinner, 1);              // day shift
        // Zero-based months again: 5 is the sixth month, and 2 on the next line is the third.
        date(form, R.id.taxi_driver_registration_expiry_date_input, 2028, 5, 30);
        date(form, R.id.driver_identity_expiry_date_input, 2029, 2, 31);
        photo(form, R.id.upload_driver_identity_pic_btn);
        photo(form, R.id.upload_driver_license_pic_btn);
        // In this mode a successful submit starts Home instead of staying on the form.
        Intent next = clickAndWait(form, () -> form.findViewById(R.id.profile_update_detail_btn).performClick());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        JsonObject me = driver("97890123");
        assertEquals("waitingForApproval", me.get("accountInfoStatus").getAsString());
        assertEquals("陳老", me.get("chineseName").getAsString());
        assertNotEquals("", me.get("driversLicensePic").getAsString());
        // The next login goes on to the car list.
        LoginActivity again = readyToLogIn("97890123", "oldpass1");
        // With the record now awaiting approval rather than needing details, the same login goes
        // on to the car list.
        waitForStarted(again, CarProfileListActivity.class);
    }

    // ---------------------------------------------------------------------- e-payment

    @Test
    public void enrolInEPayment() throws Exception {
        HomeActivity home = home("92345678");
        ProfileSettingActivity profile = openProfile(home, "92345678");
        // The driver is not yet enrolled, so the validity line shows the not-opened text.
        waitFor(() -> text(profile, R.id.epayment_valid_date_tv).equals("有效日期：未開通"));
        profile.findViewById(R.id.update_accept_payment_method_btn).performClick();
        // For a driver who is not enrolled, the button asks to confirm enrolment instead of
        // listing payment methods.
        AlertDialog confirm = waitForAlert(profile.getString(R.string.confirm_open_epayment_alert));
        // Confirming starts an ACTION_VIEW Intent; home waited for the start-up data's application
        // link, so the link is known by this point.
        Intent browser = clickAndWait(profile, () -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://apiv2.ride-hailing.example/pages/epayment-apply"), browser.getData());

        // The backend marks the e-payment as processing, and reopening the profile shows the
        // processing text.
        assertEquals("processing", driver("92345678").getAsJsonObject("ePayment").get("status").getAsString());
        ProfileSettingActivity again = openProfile(home, "92345678");
        waitFor(() -> text(again, R.id.epayment_valid_date_tv).equals("有效日期：申請處理中"));
    }

    /**
     * The seeded driver is already enrolled, so the button opens a multi-choice list of accepted
     * methods instead of the enrolment prompt.
     */
    @Test
    public void chooseAcceptedPaymentMethods() throws Exception {
        HomeActivity home = home("91234567");
        ProfileSettingActivity profile = openProfile(home, "91234567");
        waitFor(() -> text(profile, R.id.epayment_valid_date_tv).equals("有效日期：2026-12-31"));
        // PayME is not among this driver's accepted methods at the start, so its row is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.profile_payment_payme_linearlayout).getVisibility());

        profile.findViewById(R.id.update_accept_payment_method_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The method list is the latest dialog shown; its ListView holds the checked state of each
        // item.
        AlertDialog methods = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = methods.getListView();
        // The activated 轉數快 is ticked, and stays activated.
        assertTrue(list.isItemChecked(5));
        // Ticks position 0 (PayME) in addition to the ticks already there.
        list.performItemClick(null, 0, 0);                       // PayME on
        methods.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast(profile.getString(R.string.updated_waiting_approval));
        waitFor(() -> profile.findViewById(R.id.profile_payment_payme_linearlayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_payment_fps_linearlayout).getVisibility());

        // Expects the record's mask to be 641 with 4 OR-ed in, which is 645, so the new choice
        // adds its bit without clearing the ones already set.
        assertEquals(641 | 4, driver("91234567").get("paymentMethod").getAsInt());
        // The app also caches the new mask as a decimal string in the userInformation preferences.
        assertEquals(String.valueOf(641 | 4), profile.getSharedPreferences("userInformation", Context.MODE_PRIVATE)
                .getString("paymentMethod", null));
    }

    // ---------------------------------------------------------------------- the steps

    /**
     * Home, as after a login: the start-up data the login screen fetched, the driver's token, and
     * Home's screen.
     */
    static HomeActivity home(String phone) throws Exception {
        // Building LoginActivity makes it fetch the start-up data; idling for one second lets its
        // delayed work run.
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Context app = ApplicationProvider.getApplicationContext();
        // Polls until the start-up data holds the e-payment application link, so the later
        // enrolment test has a link to open.
        waitFor(() -> !app.getSharedPreferences("startUpData", Context.MODE_PRIVATE)
                .getString("driverEpaymentApplicationLink", "").isEmpty());
        // The driver's token is stored only after the start-up data is in place, then Home is
        // built as it would be after a real login.
        logIn(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Home's right-side menu, the item with this label; returns the screen it starts. */
    static Intent fromMenu(HomeActivity home, int label) {
        // The image button opens the right-side menu.
        home.findViewById(R.id.imageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu shows in its own window instead of in Home's view tree, so every window the
        // WindowManager shadow holds is searched; only a shown grid counts, and the last one found
        // wins.
        ShadowWindowManagerImpl windows = Shadow.extract(home.getWindowManager());
        GridView menu = null;
        for (View window : windows.getViews()) {
            View found = window.findViewById(R.id.right_side_menu_gridview);
            if (found != null && found.isShown()) menu = (GridView) found;
        }
        assertNotNull("no right-side menu", menu);
        String wanted = home.getString(label);
        int position = -1;
        // The item is matched by its label string; if two items share a label, the last one wins.
        for (int k = 0; k < menu.getAdapter().getCount(); k++) {
            if (wanted.equals(menu.getAdapter().getItem(k))) position = k;
        }
        assertTrue("no menu item " + wanted, position >= 0);
        // Clears earlier starts, so the Intent read below is the one this item click started.
        shadowOf(home).clearNextStartedActivities();
        menu.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    /**
     * Checks that the menu item targets the profile screen, builds it from that Intent, and waits
     * until the phone field shows this driver, meaning its data has loaded.
     */
    private static ProfileSettingActivity openProfile(HomeActivity home, String phone) throws Exception {
        Intent intent = fromMenu(home, R.string.personal_particulars);
        assertEquals(ProfileSettingActivity.class.getName(), intent.getComponent().getClassName());
        ProfileSettingActivity profile = Robolectric.buildActivity(ProfileSettingActivity.class, intent).setup().get();
        waitFor(() -> text(profile, R.id.profile_driver_phone).equals(phone));
        return profile;
    }

    /**
     * The stand-in's record of the driver as it stands now. The stand-in runs outside the sandbox,
     * with its own Gson classes, so the record is reached by reflection and read as JSON text.
     */
    static JsonObject driver(String phone) throws Exception {
        // String.valueOf on the reflected object yields its JSON text, which the test's own Gson
        // then parses into a separate copy.
        return JsonParser.parseString(String.valueOf(record(phone))).getAsJsonObject();
    }

    /** Sets one field of the stand-in's record of the driver, as its data could have it. */
    private static void given(String phone, String key, Object value) throws Exception {
        Object record = record(phone);
        // addProperty is looked up by the value's runtime class, so a Boolean or String overload
        // is chosen; a type the record has no overload for throws NoSuchMethodException.
        record.getClass().getMethod("addProperty", String.class, value.getClass()).invoke(record, key, value);
    }

    private static Object record(String phone) throws Exception {
        // driverByToken is called by reflection with the token the backend issued for this phone.
        return StubState.class.getMethod("driverByToken", String.class)
                .invoke(StubBackend.state(), StubBackend.state().tokenFor(phone));
    }

    /** The upload button opens the cropper; the cropper answers with the cropped file. */
    private static void photo(Activity form, int buttonId) throws Exception {
        // Clearing first makes the next started activity the cropper opened by this button, which
        // cropPhoto then answers.
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toCropper = shadowOf(form).getNextStartedActivity();
        cropPhoto(form, toCropper);
    }

    // ----------------------------------------------------------------------------- helpers

    static String text(Activity activity, int id) {
        // Assumes the view is a TextView or subclass; any other view type throws
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) throws Exception {
        // Only the most recent toast is compared, so a different toast shown later ends the match.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
