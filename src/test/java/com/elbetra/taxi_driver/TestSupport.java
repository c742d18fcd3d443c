package com.elbetra.taxi_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListPopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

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
}
