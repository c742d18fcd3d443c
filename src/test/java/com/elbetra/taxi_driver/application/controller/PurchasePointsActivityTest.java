/*
 * Tests buying points: one path starts from GodTaxiPointsActivity and fills PurchasePointsActivity
 * with an amount, bank, date and cropped receipt, then checks the backend's purchase list and the
 * purchase records screen. The other builds the purchase screen directly and submits without a
 * receipt. setUp stores this driver's token and phone in userInformation, so the activities act as
 * a logged-in driver. The helpers drive the bank spinner through its private popup, the date
 * picker and the confirm dialog, and read the backend's pointPurchases list as JSON text.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.stubField;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImage;
import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.application.fragment.PurchaseRecordFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.godtaxi.driver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubBackend;

/**
 * Buying points against the stand-in backend: from the points screen with a receipt photo, the
 * purchase then showing in the purchase records; and one without a receipt.
 * The cropper's result is decoded with ImageDecoder, which needs the native graphics mode (and the
 * JVM option --add-opens java.base/java.io=ALL-UNNAMED).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchasePointsActivityTest {
    /**
     * Every purchase is made as this driver, and lastPurchase asserts that the newest entry
     * carries this phone.
     */
    static final String DRIVER = "91234567";

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Before
    public void setUp() {
        StubBackend.reset();
        // commit writes synchronously, so activities built right after already see the token and
        // phone.
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("token", StubBackend.state().tokenFor(DRIVER)).putString("phone", DRIVER).commit();
    }

    /** The managers are process singletons holding the application context; each test has its own application. */
    @After
    public void releaseSingletons() {
        unregisterManagers();
    }

    @Test
    public void purchaseWithReceiptFromPointsScreenShowsInPurchaseRecords() throws Exception {
        ActivityController<GodTaxiPointsActivity> points = Robolectric.buildActivity(GodTaxiPointsActivity.class).setup();
        TextView balance = points.get().findViewById(R.id.driverPointsTv);
        // The balance is polled until the seeded value arrives from the backend.
        waitFor(() -> balance.getText().toString().equals("50"));

        points.get().findViewById(R.id.purchaseBtn).performClick();
        Intent next = shadowOf(points.get()).getNextStartedActivity();
        assertEquals(PurchasePointsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PurchasePointsActivity> purchase = Robolectric.buildActivity(PurchasePointsActivity.class, next).setup();
        PurchasePointsActivity activity = purchase.get();
        // The phone field is prefilled from the stored phone rather than typed.
        assertEquals(DRIVER, ((TextView) activity.findViewById(R.id.driverPhoneEditText)).getText().toString());

        activity.findViewById(R.id.points200RadioButton).performClick();
        activity.findViewById(R.id.payMethodBankRadioButton).performClick();
        selectBank(activity, "恒生銀行");
        String date = pickDate(activity);

        // The receipt, as the cropper hands it back.
        assertEquals(View.GONE, activity.findViewById(R.id.view_btn).getVisibility());
        // Before upload the view button is hidden; the upload button starts the cropper for a
        // result.
        activity.findViewById(R.id.upload_btn).performClick();
        // The for-result record keeps the request Intent, so the crop result can be routed back to
        // it.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A real 40 by 30 PNG is written to the cache dir, because the activity decodes the
        // returned file.
        File receipt = new File(activity.getCacheDir(), "receipt.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result names the file as both original and cropped, with the full 40 by 30
        // rectangle, rotation 0 and sample size 1.
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(receipt), Uri.fromFile(receipt), null, new float[0], new Rect(0, 0, 40, 30), 0, new Rect(0, 0, 40, 30), 1));
        // Delivering the result to onActivityResult makes the view button appear.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_btn).getVisibility());

        confirm(activity);
        // A successful submit finishes the purchase screen, so finishing is what the test waits
        // for.
        waitFor(activity::isFinishing);
        // The controller is driven through its end states so the activity does not linger into the
        // records step.
        purchase.pause().stop().destroy();

        JsonObject sent = lastPurchase();
        assertEquals(200, sent.get("point").getAsInt());
        assertEquals("bankTransfer", sent.get("paymentMethod").getAsString());
        // The bank code recorded matches the bank chosen by name in the spinner.
        assertEquals("024", sent.get("bankCode").getAsString());
        assertEquals(date, sent.get("transferDate").getAsString());
        assertTrue(sent.toString(), sent.has("receipt"));

        // Back on the points screen: records, purchase tab.
        points.get().findViewById(R.id.pointsRecordBtn).performClick();
        next = shadowOf(points.get()).getNextStartedActivity();
        ActivityController<PointsRecordActivity> records = Robolectric.buildActivity(PointsRecordActivity.class, next).setup();
        // button2 switches the records screen to the purchase tab.
        records.get().findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = null;
        // The purchase list lives inside PurchaseRecordFragment, so the fragment is found among
        // those the activity's support manager holds.
        for (Fragment f : records.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PurchaseRecordFragment) list = f.getView().findViewById(R.id.listView);
        }
        ListView purchases = list;
        // Waits until the list has its three rows, which include the new purchase.
        waitFor(() -> purchases.getAdapter() != null && purchases.getAdapter().getCount() == 3);
        boolean found = false;
        ListAdapter adapter = purchases.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView builds each row so its points text can be read without scrolling.
            View row = adapter.getView(i, null, purchases);
            if (((TextView) row.findViewById(R.id.purchasePointsTv)).getText().toString().equals("200")) {
                found = true;
                // The new purchase's row shows the processing label.
                assertEquals(View.VISIBLE, row.findViewById(R.id.processingTv).getVisibility());
            }
        }
        assertTrue("the purchase of 200 points is not in the records", found);
        records.pause().stop().destroy();
        points.pause().stop().destroy();
    }

    @Test
    public void purchaseWithoutReceipt() throws Exception {
        // Built directly, without the points screen, relying on the prefs written in setUp.
        ActivityController<PurchasePointsActivity> purchase = Robolectric.buildActivity(PurchasePointsActivity.class).setup();
        PurchasePointsActivity activity = purchase.get();
        // The count is taken first, so the check below proves exactly one purchase was added.
        int before = purchaseCount();

        // Nothing chosen: refused on the phone.
        activity.findViewById(R.id.confirmBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing chosen, the confirm button refuses on the phone with a toast.
        assertEquals("請選擇積分數量", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.points100RadioButton).performClick();
        activity.findViewById(R.id.payMethodFPSRadioButton).performClick();
        selectBank(activity, "香港上海滙豐銀行");
        String date = pickDate(activity);
        confirm(activity);
        waitFor(activity::isFinishing);
        purchase.pause().stop().destroy();

        assertEquals(before + 1, purchaseCount());
        JsonObject sent = lastPurchase();
        assertEquals(100, sent.get("point").getAsInt());
        assertEquals("FPS", sent.get("paymentMethod").getAsString());
        assertEquals("004", sent.get("bankCode").getAsString());
        assertEquals(date, sent.get("transferDate").getAsString());
        assertEquals("processing", sent.get("status").getAsString());
        // No receipt was uploaded, so the sent purchase has no receipt field.
        assertFalse(sent.toString(), sent.has("receipt"));
    }

    /** Picks the bank by name from the spinner's drop-down once the bank list has arrived. */
    private static void selectBank(PurchasePointsActivity activity, String name) throws Exception {
        NiceSpinner spinner = activity.findViewById(R.id.bankNameEditText);
        // The spinner holds four items once the bank list has arrived; before that the selection
        // would fail.
        waitFor(() -> itemCount(spinner) == 4);
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // NiceSpinner keeps its drop-down in a private popupWindow field; clicking an item there
        // acts like a user's tap.
        Field popupField = NiceSpinner.class.getDeclaredField("popupWindow");
        popupField.setAccessible(true);
        ListPopupWindow popup = (ListPopupWindow) popupField.get(spinner);
        int position = -1;
        for (int i = 0; i < itemCount(spinner); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) position = i;
        }
        // Position must be above 0, so a name found only in the first slot fails the test.
        assertTrue(name, position > 0);
        assertTrue(popup.performItemClick(position));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, spinner.getText().toString());
    }

    /**
     * Counts items by probing indexes until IndexOutOfBoundsException; with four items, indexes 0
     * to 3 succeed, 4 throws, and 4 is returned.
     */
    private static int itemCount(NiceSpinner spinner) {
        int n = 0;
        try {
            while (true) {
                spinner.getItemAtPosition(n);
                n++;
            }
        } catch (IndexOutOfBoundsException e) {
            return n;
        }
    }

    /** Yesterday, through the date picker; returns the date shown. */
    private static String pickDate(PurchasePointsActivity activity) {
        activity.findViewById(R.id.purchaseDateEditText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Adding minus one day rolls the month and year over correctly, for example on the first
        // of a month.
        c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String date = ((TextView) activity.findViewById(R.id.purchaseDateEditText)).getText().toString();
        // Calendar months are zero-based, so one is added; the format pads to four-digit year and
        // two-digit month and day.
        assertEquals(String.format("%04d-%02d-%02d", c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH)), date);
        return date;
    }

    /** The confirm button, then OK in the "is the data correct" dialog. */
    private static void confirm(PurchasePointsActivity activity) {
        // Confirm shows the check dialog, and its positive button sends the purchase.
        activity.findViewById(R.id.confirmBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's purchase list, as text (the stand-in lives outside the test's class loader). */
    private static JsonArray purchases() throws Exception {
        // The backend state's monitor is held while the purchase list is turned into text.
        synchronized (StubBackend.state()) {
            // The list is read as text and reparsed, because its objects belong to the backend's
            // own Gson classes.
            return JsonParser.parseString(stubField("pointPurchases").toString()).getAsJsonArray();
        }
    }

    private static int purchaseCount() throws Exception {
        return purchases().size();
    }

    private static JsonObject lastPurchase() throws Exception {
        JsonArray all = purchases();
        // The newest purchase is the last entry; an empty list would throw here.
        JsonObject last = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(DRIVER, last.get("phone").getAsString());
        return last;
    }
}
