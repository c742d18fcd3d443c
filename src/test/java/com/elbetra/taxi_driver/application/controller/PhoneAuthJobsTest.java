/*
 * Drives the phone-verification, registration and password screens end to end under Robolectric,
 * starting each flow from the screen that opens it and checking the outcome by logging in against
 * StubBackend. The backend starts once per class and is reset before each test, and manager
 * singletons are released after each, so what one test changes does not reach the next.
 * SMSAuthActivity flows go through verifyPhone and call: these type the number, press the dialling
 * button and cycle the activity's lifecycle so its delayed status check runs. Each following
 * screen is built from the Intent the previous screen started, and loginAnswer sends the app's own
 * login request to read the final account state.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.clickAndWait;
import static com.elbetra.taxi_driver.TestSupport.waitForStarted;
import static com.elbetra.taxi_driver.TestSupport.click;
import static com.elbetra.taxi_driver.TestSupport.type;
import static com.elbetra.taxi_driver.TestSupport.findAlert;
import static com.elbetra.taxi_driver.TestSupport.waitForAlert;
import static com.elbetra.taxi_driver.TestSupport.readyToLogIn;
import static com.elbetra.taxi_driver.TestSupport.cropPhoto;
import static com.elbetra.taxi_driver.TestSupport.label;
import static com.elbetra.taxi_driver.TestSupport.pick;
import static com.elbetra.taxi_driver.TestSupport.date;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.fragment.AuthPhoneFragment;
import com.elbetra.taxi_driver.application.fragment.AuthSuccessFragment;
import com.elbetra.taxi_driver.application.fragment.AuthTnCFragment;
import com.elbetra.taxi_driver.application.fragment.SMSTncFragment;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.LoginObject;
import com.obnolix.godtaxi.driver.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubBackend;

/**
 * Phone verification, registration and passwords (SMSAuthActivity, ResetPasswordActivity and the
 * screens around them), each job started from the screen that opens it and run against the
 * stand-in backend. The hotline call can't be made here: in the stand-in, requestVerify stands
 * for it, and the test returns to the app as the driver would after the call.
 */
@RunWith(AppTestRunner.class)
public class PhoneAuthJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class; setUp only resets it between tests.
        StubBackend.start();
    }

    @Before
    public void setUp() {
        // changePasswordFromProfile and changeRegisteredPhone both alter the account of 92345678
        // with driver456, so without a reset their order would decide whether the second one
        // passes.
        StubBackend.reset();
    }

    @After
    public void releaseSingletons() {
        // Runs after every test, failed ones included, so manager singletons obtained here
        // (RequestAPIManager in loginAnswer) are not carried into the next test.
        unregisterManagers();
    }

    @Test
    public void registerNewDriver() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent toAuth = click(login, login.findViewById(R.id.regBtn));
        assertEquals(SMSAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        assertEquals("RegisAuth", toAuth.getStringExtra("type"));

        ActivityController<SMSAuthActivity> auth = Robolectric.buildActivity(SMSAuthActivity.class, toAuth).setup();
        verifyPhone(auth, "98765432");
        // The success step appears only after the status check that call lets run, so waitFor
        // polls the fragment container instead of asserting at once.
        waitFor(() -> step(auth.get()) instanceof AuthSuccessFragment);
        Intent toForm = click(auth.get(), auth.get().findViewById(R.id.nextBtn));
        assertEquals(RegisterActivity.class.getName(), toForm.getComponent().getClassName());
        // The number arrives without the +852 that verifyPhone typed, because the phone field
        // keeps only the local part.
        assertEquals("98765432", toForm.getStringExtra("phoneNumner"));

        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, toForm).setup().get();
        fillRegisterForm(form, "newpass88", "newpass88");
        form.findViewById(R.id.register_driver_account_btn).performClick();
        // Submitting first asks the driver to confirm the data; pressing OK there is what sends
        // the registration.
        pressOk(waitForAlert(form.getString(R.string.is_data_is_valid)));

        AlertDialog thanks = waitForAlert(form.getString(R.string.thanks_for_registration));
        // The thanks alert's OK is what leaves the form and returns to LoginActivity.
        Intent back = clickAndWait(form, () -> pressOk(thanks));
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // The account now exists but is not yet let in, so the backend answers with its message
        // instead of ok.
        assertEquals("註冊資料審批中，請耐心等候", loginAnswer("98765432", "newpass88"));
    }

    /** The register form refuses a name with a special symbol, and a confirmation that differs from the password; nothing is sent. */
    @Test
    public void registerWithMismatchedPasswordIsRefused() throws Exception {
        // Built directly, without going through SMSAuthActivity, since only the form's own checks
        // are tested; the extra carries what the success step would pass.
        Intent toForm = new Intent(ApplicationProvider.getApplicationContext(), RegisterActivity.class)
                .putExtra("phoneNumner", "98765432");
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, toForm).setup().get();
        fillRegisterForm(form, "newpass88", "newpass89");
        // With both faults present, the first click reports the English-name symbol, so that check
        // runs before the password comparison.
        type(form, R.id.register_english_name_et, "WONG SUN!");
        form.findViewById(R.id.register_driver_account_btn).performClick();
        assertEquals(form.getString(R.string.not_allow_special_char), ShadowToast.getTextOfLatestToast());

        type(form, R.id.register_english_name_et, "WONG SUN");
        form.findViewById(R.id.register_driver_account_btn).performClick();
        // Runs pending main-looper work so any alert the click posted would already be shown when
        // findAlert looks for it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(form.getString(R.string.not_same_password), ShadowToast.getTextOfLatestToast());
        assertTrue(findAlert(form.getString(R.string.is_data_is_valid)) == null);
        // The number stays unknown to the backend, so these credentials fail as a wrong phone or
        // password.
        assertEquals("電話號碼或密碼不正確", loginAnswer("98765432", "newpass88"));
    }

    @Test
    public void forgotPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent toAuth = click(login, login.findViewById(R.id.forgot_password_Btn));
        assertEquals(SMSAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        assertEquals("ForgotPwAuth", toAuth.getStringExtra("type"));

        ActivityController<SMSAuthActivity> auth = Robolectric.buildActivity(SMSAuthActivity.class, toAuth).setup();
        // The verification hotline of the start-up data the login screen fetched.
        assertEquals("tel:21119999", verifyPhone(auth, "91234567").getDataString());
        waitFor(() -> step(auth.get()) instanceof AuthSuccessFragment);
        Intent toReset = click(auth.get(), auth.get().findViewById(R.id.nextBtn));
        assertEquals(ResetPasswordActivity.class.getName(), toReset.getComponent().getClassName());
        // ResetPasswordActivity receives the number under a different extra key than
        // RegisterActivity does.
        assertEquals("91234567", toReset.getStringExtra("phoneNumber"));

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, toReset).setup().get();
        type(reset, R.id.new_password, "fresh2024");
        type(reset, R.id.confirm_password, "fresh2024");
        reset.findViewById(R.id.update_password_btn).performClick();
        AlertDialog relogin = waitForAlert(reset.getString(R.string.password_updated_please_relogin));
        Intent back = clickAndWait(reset, () -> pressOk(relogin));
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        assertEquals("ok", loginAnswer("91234567", "fresh2024"));
        // Checks both directions: the new password works and the old one no longer does.
        assertEquals("電話號碼或密碼不正確", loginAnswer("91234567", "driver123"));
    }

    @Test
    public void changePasswordFromProfile() throws Exception {
        // logIn signs the driver in first so ProfileSettingActivity has an account to show;
        // openProfile waits until that number is displayed.
        logIn("92345678");
        ProfileSettingActivity profile = openProfile("92345678");
        Intent toUpdate = click(profile, profile.findViewById(R.id.profile_update_password_btn));
        assertEquals(UpdatePasswordActivity.class.getName(), toUpdate.getComponent().getClassName());

        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class, toUpdate).setup().get();
        // Opened by choice, the screen keeps its back button, unlike the forced case below.
        assertEquals(View.VISIBLE, update.findViewById(R.id.backBtn).getVisibility());
        changePassword(update, "driver456", "better456");
        assertEquals("ok", loginAnswer("92345678", "better456"));
        assertEquals("電話號碼或密碼不正確", loginAnswer("92345678", "driver456"));
    }

    @Test
    public void forcedPasswordChangeAfterLogin() throws Exception {
        // The backend flags this driver for a forced change, so the login screen starts
        // UpdatePasswordActivity instead of going on.
        LoginActivity login = readyToLogIn("97890123", "oldpass1");
        Intent toUpdate = waitForStarted(login, UpdatePasswordActivity.class);
        assertTrue(toUpdate.getBooleanExtra("forceUpdatePassword", false));

        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class, toUpdate).setup().get();
        // No back button, so the forced change can't be skipped.
        assertEquals(View.GONE, update.findViewById(R.id.backBtn).getVisibility());
        changePassword(update, "oldpass1", "newpass97");

        // No longer forced: the login goes on.
        assertEquals("ok", loginAnswer("97890123", "newpass97"));
    }

    @Test
    public void changeRegisteredPhone() throws Exception {
        logIn("92345678");
        ProfileSettingActivity profile = openProfile("92345678");
        Intent toAuth = click(profile, profile.findViewById(R.id.update_driver_phone_btn));
        assertEquals(SMSAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        assertEquals("resetPhone", toAuth.getStringExtra("type"));

        ActivityController<SMSAuthActivity> auth = Robolectric.buildActivity(SMSAuthActivity.class, toAuth).setup();
        verifyPhone(auth, "98887777");
        waitFor(() -> step(auth.get()) instanceof AuthSuccessFragment);
        // In the resetPhone flow the success step's next button goes straight back to
        // LoginActivity, with no further form.
        Intent back = click(auth.get(), auth.get().findViewById(R.id.nextBtn));
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        assertEquals("ok", loginAnswer("98887777", "driver456"));
        // The account keeps its password but moves to the new number; the old number no longer
        // logs in.
        assertEquals("電話號碼或密碼不正確", loginAnswer("92345678", "driver456"));
    }

    /** A login from a new device of a driver whose devices are checked: verify, then log in again. */
    @Test
    public void verifyNewDeviceAtLogin() throws Exception {
        LoginActivity login = readyToLogIn("93456789", "driver789");
        // The backend treats this login's device as new, so the login screen starts
        // SMSAuthActivity with type loginAuth and the number already in the Intent.
        Intent toAuth = waitForStarted(login, SMSAuthActivity.class);
        assertEquals("loginAuth", toAuth.getStringExtra("type"));
        assertEquals("93456789", toAuth.getStringExtra("phone"));

        ActivityController<SMSAuthActivity> auth = Robolectric.buildActivity(SMSAuthActivity.class, toAuth).setup();
        SMSAuthActivity screen = auth.get();
        waitFor(() -> step(screen) instanceof SMSTncFragment);
        // In this flow the accept button on SMSTncFragment does the dialling, so call is used with
        // that id.
        call(auth, R.id.sms_tnc_accept_btn);
        // Success is shown in a custom dialog, not an AlertDialog, so it is found by its text and
        // closed by its own button.
        Dialog verified = waitForDialogWithText(screen.getString(R.string.phone_num_verify_success));
        Intent back = clickAndWait(screen, () -> verified.findViewById(R.id.custom_normal_dialog_btn).performClick());
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        LoginActivity again = readyToLogIn("93456789", "driver789");
        // The second login from the same device reaches the car profile list, so the device is now
        // accepted.
        assertEquals(CarProfileListActivity.class.getName(), waitForStarted(again, CarProfileListActivity.class).getComponent().getClassName());
    }

    /** A number that already has an account can't be registered again. */
    @Test
    public void registerWithRegisteredNumberIsRefused() throws Exception {
        // The phone extra is empty, so the number has to be typed on AuthPhoneFragment.
        Intent toAuth = new Intent(ApplicationProvider.getApplicationContext(), SMSAuthActivity.class)
                .putExtra("phone", "").putExtra("type", "RegisAuth");
        SMSAuthActivity auth = Robolectric.buildActivity(SMSAuthActivity.class, toAuth).setup().get();
        waitFor(() -> step(auth) instanceof AuthPhoneFragment);
        // This number already has an account; forgotPassword logs in with it.
        type(auth, R.id.auth_phone, "91234567");
        auth.findViewById(R.id.nextBtn).performClick();
        String refused = auth.getString(R.string.account_already_registered);
        // The refusal comes back asynchronously, so the toast is polled for; afterwards the screen
        // must still be on the phone step.
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(step(auth) instanceof AuthPhoneFragment);
    }

    // ------------------------------------------------------------------------------- the steps

    /**
     * Step 1 to the call: the number typed, the hotline dialled, and back in the app; the status
     * check runs 10 s after returning.
     */
    private static Intent verifyPhone(ActivityController<SMSAuthActivity> controller, String phone) throws Exception {
        SMSAuthActivity auth = controller.get();
        waitFor(() -> step(auth) instanceof AuthPhoneFragment);
        // The country code is typed with the number; the assert below shows the field drops it and
        // keeps only the local digits.
        type(auth, R.id.auth_phone, "+852" + phone);
        assertEquals(phone, ((EditText) auth.findViewById(R.id.auth_phone)).getText().toString());
        auth.findViewById(R.id.nextBtn).performClick();
        // AuthTnCFragment holds the callBtn that call presses next.
        waitFor(() -> step(auth) instanceof AuthTnCFragment);

        return call(controller, R.id.callBtn);
    }

    /**
     * The call button: the hotline is dialled, and the driver comes back to the app, whose status
     * check runs 10 s later.
     */
    private static Intent call(ActivityController<SMSAuthActivity> controller, int buttonId) throws Exception {
        SMSAuthActivity auth = controller.get();
        // Clears earlier starts so the Intent peeked after this click is the dial Intent, not an
        // earlier navigation.
        shadowOf(auth).clearNextStartedActivities();
        auth.findViewById(buttonId).performClick();
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent dial = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());

        // Leaving the app for the call and coming back: the whole pause-stop-restart-start-resume
        // cycle is what starts the return handling.
        controller.pause().stop().restart().start().resume();
        // Without advancing the main looper's clock the delayed check never runs and the success
        // step never appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return dial;
    }

    /**
     * Shared by the voluntary and the forced change; both end in the same relogin alert and return
     * to LoginActivity, and the confirmation always equals the new password.
     */
    private static void changePassword(UpdatePasswordActivity update, String oldPassword, String newPassword) throws Exception {
        type(update, R.id.old_password, oldPassword);
        type(update, R.id.new_password, newPassword);
        type(update, R.id.confirm_password, newPassword);
        update.findViewById(R.id.update_password_btn).performClick();
        AlertDialog relogin = waitForAlert(update.getString(R.string.password_updated_please_relogin));
        Intent back = clickAndWait(update, () -> pressOk(relogin));
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
    }

    /**
     * Fills every field with fixed values and takes only the two password fields as parameters, so
     * a test can make them differ.
     */
    private static void fillRegisterForm(RegisterActivity form, String password, String confirm) throws Exception {
        type(form, R.id.register_driver_nick_name, "阿新");
        type(form, R.id.register_update_password_et, password);
        type(form, R.id.register_confirm_update_password_et, confirm);
        type(form, R.id.register_chinese_name_et, "黃新");
        type(form, R.id.register_english_name_et, "WONG SUN");
        type(form, R.id.register_driver_identity_et, "TD200001");
        type(form, R.id.car_profile_license_plate_et, "XY 2468");
        type(form, R.id.register_other_contact_et, "61112222");
        pick(form, R.id.register_taxi_car_category_spinner, 1);  // urban (red) taxi
        pick(form, R.id.available_hour_spinner, 1);               // day shift
        pick(form, R.id.register_taxi_car_year_spinner, 2);       // last year
        form.findViewById(R.id.car_type_hybrid).performClick();   // 4 seats
        date(form, R.id.driver_identity_expiry_date_input, 2027, 5, 30);
        date(form, R.id.drivers_license_expiry_date_input, 2028, 2, 31);
        date(form, R.id.taxi_driver_registration_expiry_date_input, 2027, 11, 31);
        // Each photo is labelled as the field it is sent in: taxi driver registration, vehicle licence.
        assertEquals("的士司機證相片", label(form, R.id.profile_driver_identity_pic_iv));
        assertEquals("行車證相片", label(form, R.id.profile_car_identity_pic_iv));
        // Each upload goes through the cropper; the view buttons checked below are expected to be
        // visible once a photo is attached.
        photo(form, R.id.upload_driver_identity_pic_btn);
        photo(form, R.id.upload_driver_license_pic_btn);
        photo(form, R.id.upload_car_identity_pic_btn);
        assertEquals(View.VISIBLE, form.findViewById(R.id.view_driver_identity_pic_btn).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.view_driver_license_pic_btn).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.view_car_identity_pic_btn).getVisibility());
    }

    /** The upload button opens the cropper; the cropper answers with the cropped file. */
    private static void photo(Activity form, int buttonId) throws Exception {
        Intent toCropper = click(form, form.findViewById(buttonId));
        cropPhoto(form, toCropper);
    }

    // ----------------------------------------------------------------------------- helpers

    private static ProfileSettingActivity openProfile(String phone) throws Exception {
        // Built without extras; the shown phone is filled in asynchronously, so waitFor blocks
        // until it matches the logged-in number.
        ProfileSettingActivity profile = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        TextView shownPhone = profile.findViewById(R.id.profile_driver_phone);
        waitFor(() -> shownPhone.getText().toString().equals(phone));
        return profile;
    }

    /**
     * What the stand-in answers the app's own login request: "ok" when it lets the driver in
     * without a forced password change, otherwise its message (or "forceUpdatePassword").
     */
    private static String loginAnswer(String phone, String password) throws Exception {
        // Sent through RequestAPIManager, the path the app itself uses, so the answer reflects the
        // backend's state after the flow.
        LoginObject.LoginRequestObject request = new LoginObject.LoginRequestObject();
        request.setPhone(phone);
        request.setPassword(password);
        request.setDeviceID("test-device");
        request.setAppVersion("8.2.31");
        // A one-element array lets the anonymous callback store the result and the waitFor lambda
        // read it.
        String[] answer = new String[1];
        RequestAPIManager.getInstance(ApplicationProvider.getApplicationContext()).loginAPIRequest(request,
                new APIDataResponseInterface<LoginObject.LoginResponse>() {
                    @Override
                    public void onResponse(LoginObject.LoginResponse data) {
                        // A forced password change counts as a separate answer, so "ok" means the
                        // driver is let in with nothing left to do.
                        answer[0] = data.isForceUpdatePassword() ? "forceUpdatePassword" : "ok";
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        answer[0] = message;
                    }
                });
        // Polls until either callback has fired; a null message from onErrorResponse would leave
        // it still waiting.
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    private static Fragment step(SMSAuthActivity auth) {
        // The fragment currently in the container, or null before the first step is added; tests
        // tell the flow's position by its type.
        return auth.getFragmentManager().findFragmentById(R.id.sms_auth_fragment_container);
    }

    private static Dialog waitForDialogWithText(String text) throws Exception {
        Dialog[] found = new Dialog[1];
        // Each poll scans all shown dialogs and keeps the last one still showing whose window text
        // contains the text; a match from an earlier poll stays in found.
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && shadowOf(dialog.getWindow().getDecorView()).innerText().contains(text)) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void pressOk(AlertDialog dialog) {
        // Idling afterwards lets the button's handler, and any activity start it posts, run before
        // the caller checks the result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
