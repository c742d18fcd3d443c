/*
 * Runs two journeys through the car list the login opens, against StubBackend. Each step clicks a
 * control, catches the intent it starts, and builds the next CarProfileDetailActivity from that
 * intent, so its action extra (create, update or view) picks the form's mode. After a submit,
 * backTo pauses and resumes the list so it reloads, then waits for the plate to appear. The plate
 * lists asserted below assume the backend's reset data, four cars at the start of each test.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.click;
import static com.elbetra.taxi_driver.TestSupport.cropPhoto;
import static com.elbetra.taxi_driver.TestSupport.pick;
import static com.elbetra.taxi_driver.TestSupport.date;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static com.elbetra.taxi_driver.application.controller.LoginJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.obnolix.godtaxi.driver.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * The car list the login opens (CarProfileListActivity, CarProfileDetailActivity): a car created,
 * a rejected one corrected, an approved one viewed and another deleted, against the stand-in
 * backend. Making a car active is LoginJobsTest's car pick.
 */
@RunWith(AppTestRunner.class)
public class CarProfileJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; setUp resets its data before each test.
        StubBackend.start();
    }

    @Before
    public void setUp() {
        StubBackend.reset();
        StartApp.prepareDevice();
    }

    @After
    public void releaseSingletons() {
        // Lets the login screen lift its guard against a second launch (see LoginJobsTest).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        unregisterManagers();
    }

    /** A new car is sent for approval; the rejected one is corrected and sent again. */
    @Test
    public void createAndCorrectCars() throws Exception {
        ActivityController<CarProfileListActivity> cars = LoginJobsTest.logInToCarList();

        // click needs the form's start to happen at once, with no backend round trip.
        Intent toCreate = click(cars.get(), cars.get().findViewById(R.id.car_profile_create_btn));
        assertEquals("create", toCreate.getStringExtra("action"));
        CarProfileDetailActivity form = Robolectric.buildActivity(CarProfileDetailActivity.class, toCreate).setup().get();
        // The taxi type is the driver's, from the login.
        assertEquals(form.getString(R.string.urban_taxi), text(form, R.id.register_taxi_car_category_spinner));
        ((EditText) form.findViewById(R.id.car_profile_license_plate_et)).setText("UV2468");
        form.findViewById(R.id.car_type_ford).performClick();
        // Position 2 is the third entry of the year drop-down.
        pick(form, R.id.register_taxi_car_year_spinner, 2);
        // Month 8 is September, in DatePicker's zero-based months.
        date(form, R.id.driver_identity_expiry_date_input, 2027, 8, 30);
        submit(form);
        backTo(cars, "UV2468");
        // The status comes from the reloaded list, so it is what the backend now holds for the new
        // car.
        assertEquals("資料批核中", text(row(list(cars), "UV2468"), R.id.status_btn));
        assertEquals("福特全順", text(row(list(cars), "UV2468"), R.id.car_type_text));

        View rejected = row(list(cars), "EF9012");
        assertEquals("資料不正確 / 請重新輸入", text(rejected, R.id.status_btn));
        // On a rejected car the status button itself opens the form, in update mode.
        Intent toUpdate = click(cars.get(), rejected.findViewById(R.id.status_btn));
        assertEquals("update", toUpdate.getStringExtra("action"));
        form = Robolectric.buildActivity(CarProfileDetailActivity.class, toUpdate).setup().get();
        // The update form is filled from the car's saved data before any change: year 2015 and the
        // crown type marked.
        assertEquals("2015", text(form, R.id.register_taxi_car_year_spinner));
        assertEquals(View.VISIBLE, form.findViewById(R.id.crown_selected).getVisibility());
        ((EditText) form.findViewById(R.id.car_profile_license_plate_et)).setText("EF9013");
        submit(form);
        backTo(cars, "EF9013");
        // The corrected car takes EF9012's place in the list and the new car comes last.
        assertEquals(List.of("AB1234", "CD5678", "EF9013", "ST7788", "UV2468"), plates(list(cars)));
        assertEquals("資料批核中", text(row(list(cars), "EF9013"), R.id.status_btn));
    }

    /** An approved car is shown read-only; another approved one is deleted after confirming. */
    @Test
    public void viewAndDeleteCars() throws Exception {
        ActivityController<CarProfileListActivity> cars = LoginJobsTest.logInToCarList();

        // On an approved row the view button opens the form in view mode.
        Intent toView = click(cars.get(), row(list(cars), "AB1234").findViewById(R.id.view_btn));
        assertEquals("view", toView.getStringExtra("action"));
        CarProfileDetailActivity view = Robolectric.buildActivity(CarProfileDetailActivity.class, toView).setup().get();
        assertEquals("AB1234", text(view, R.id.car_profile_license_plate_et));
        assertEquals("2020", text(view, R.id.register_taxi_car_year_spinner));
        assertEquals(View.VISIBLE, view.findViewById(R.id.hybrid_selected).getVisibility());
        // In view mode the submit button is gone and the plate field cannot take focus, so nothing
        // can be edited or sent.
        assertEquals(View.GONE, view.findViewById(R.id.car_profile_create_btn).getVisibility());
        assertFalse(view.findViewById(R.id.car_profile_license_plate_et).isFocusable());
        view.findViewById(R.id.backBtn).performClick();
        // Back only finishes the form; cars still holds the list activity used below.
        assertEquals(true, view.isFinishing());

        row(list(cars), "ST7788").findViewById(R.id.delete_btn).performClick();
        // The idle runs the click's work so the confirmation is the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("確定刪除此車輛資料？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast and the row's removal are awaited separately, as the list changes only when it
        // reloads.
        waitFor(() -> "已刪除".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !plates(list(cars)).contains("ST7788"));
        // EF9012 is still listed under its old plate, since each test starts from reset data.
        assertEquals(List.of("AB1234", "CD5678", "EF9012"), plates(list(cars)));
    }

    // ----------------------------------------------------------------------------- helpers

    /** The photo, then submit: the form says so and closes once the stand-in has it. */
    private static void submit(CarProfileDetailActivity form) throws Exception {
        // The photo goes in first, so the form holds the cropped image when the button sends it.
        photo(form);
        form.findViewById(R.id.car_profile_create_btn).performClick();
        // The form finishes only once the backend has answered, so isFinishing marks a completed
        // upload and the toast is read right after.
        waitFor(form::isFinishing);
        assertEquals("已更新", ShadowToast.getTextOfLatestToast());
    }

    /** The driver comes back to the list, which reloads and shows this plate. */
    private static void backTo(ActivityController<CarProfileListActivity> cars, String plate) throws Exception {
        // Pausing then resuming replays the list's resume, which reloads it; the wait then pumps
        // until the new rows include the plate.
        cars.pause().resume();
        waitFor(() -> plates(list(cars)).contains(plate));
    }

    /** The upload button opens the cropper; the cropper answers with the cropped file. */
    private static void photo(Activity form) throws Exception {
        // click needs the cropper intent started at once; cropPhoto then checks its target and
        // answers it.
        Intent toCropper = click(form, form.findViewById(R.id.upload_driver_identity_pic_btn));
        cropPhoto(form, toCropper);
    }

    private static ListView list(ActivityController<CarProfileListActivity> cars) {
        return cars.get().findViewById(R.id.car_profile_list_view);
    }

    /**
     * Reads only the row views the ListView has laid out, in display order, so a row outside them
     * is not included.
     */
    private static List<String> plates(ListView list) {
        List<String> plates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) plates.add(text(list.getChildAt(i), R.id.license_plate));
        return plates;
    }

    /**
     * One overload searches the whole activity, the other a single row, so the same id can be read
     * per row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
