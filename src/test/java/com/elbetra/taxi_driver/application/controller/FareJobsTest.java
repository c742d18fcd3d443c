/*
 * Drives a finished trip's fare screens end to end under Robolectric against StubBackend.
 * StubBackend is started once per class and reset before each test. Each test first calls
 * finishTrip, which moves an order through hold, take, arrive, start and finish as the logged-in
 * driver and stores it in preferences as the processing order. The test then reaches
 * SubmitPriceActivity, either from HomeActivity through fareScreenFromHome or by building it
 * directly with the order extras. The helper next hands control to each started activity, and the
 * assertions read the order back with stubOrder. press and latestAlert act on the newest alert
 * dialog, so dialogs must be answered in the order they appear.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.stubOrder;
import static com.elbetra.taxi_driver.TestSupport.stubField;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.type;
import static com.elbetra.taxi_driver.TestSupport.prefs;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static com.elbetra.taxi_driver.TestSupport.waitOnSocket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImage;
import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.TestSupport;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ncorti.slidetoact.SlideToActView;
import com.obnolix.godtaxi.driver.R;

import java.io.File;
import java.io.FileOutputStream;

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

import stub.StubBackend;

/**
 * The fare of a finished trip against the stand-in backend: from HomeActivity's current
 * order to SubmitPriceActivity, then ConfirmPriceActivity over the v3 socket, or a cash receipt;
 * the price limits; and the pay-later list taking an unpaid order's fare.
 */
@RunWith(AppTestRunner.class)
public class FareJobsTest {
    /**
     * finishTrip sends hold and take under V2 and every order status change under V3.
     */
    static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/", V3 = "https://apiv3.ride-hailing.example/driver/";
    /**
     * Phone number the tests log in with; setUp also uses it to look up the driver's token in the
     * backend state.
     */
    static final String DRIVER = "91234567";

    /**
     * DRIVER's token, read again in every setUp after the reset; call attaches it to every request
     * finishTrip makes.
     */
    private String token;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; each setUp resets its state, so an order changed by one test
        // starts fresh in the next.
        StubBackend.start();
        // HomeActivity binds SocketService and the fare screens SocketV3Service; this lets
        // Robolectric bind the real services.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        // The backend is reset before the login, so the token read below comes from this test's
        // fresh state.
        StubBackend.reset();
        StartApp.prepareDevice();
        TestSupport.logIn(DRIVER);
        token = StubBackend.state().tokenFor(DRIVER);
    }

    @After
    public void tearDown() {
        // Releases the manager singletons after every test, so the next test's application does
        // not reuse them.
        unregisterManagers();
    }

    @Test
    public void fareConfirmedOverSocketCompletesTheOrder() throws Exception {
        // Order 5002 comes with a ride code and a heyCars origin.
        finishTrip(5002, "2468", "heyCars");
        ActivityController<SubmitPriceActivity> submit = fareScreenFromHome();
        // The passenger's tips come over the v3 socket.
        waitOnSocket(() -> text(submit.get(), R.id.tipsTextView).equals("20"));
        // The cash button is hidden for this heyCars order; the godTaxi order in
        // cashReceiptUploadCompletesTheOrder has it to click.
        assertEquals(View.GONE, submit.get().findViewById(R.id.payCashBtn).getVisibility());

        type(submit.get(), R.id.meterPriceTextView, "150");
        type(submit.get(), R.id.tunnelFeeTextView, "20");
        // The expected total is meter 150 + tunnel fee 20 + the socket's tips 20 = 190, shown
        // below as $190.0.
        submit.get().findViewById(R.id.submitPriceBtn).performClick();

        ActivityController<ConfirmPriceActivity> confirm = next(submit, ConfirmPriceActivity.class);
        assertEquals("$190.0", text(confirm.get(), R.id.priceTextView));
        SlideToActView slider = confirm.get().findViewById(R.id.confirmPriceBtn);
        // The slider sends the fare once the v3 socket has shaken hands (the loading mask is gone).
        waitOnSocket(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The slide-complete listener is invoked directly instead of simulating a drag gesture.
        slider.getOnSlideCompleteListener().onSlideComplete(slider);

        // The order completes asynchronously, so the backend is polled. Then each price part must
        // equal what was typed or what the socket sent.
        waitFor(() -> stubOrder(5002).get("state").getAsString().equals("completed"));
        JsonObject order = stubOrder(5002);
        JsonObject price = order.getAsJsonObject("price");
        assertEquals(150, price.get("price").getAsDouble(), 0.001);
        assertEquals(20, price.get("tunnelFee").getAsDouble(), 0.001);
        assertEquals(20, price.get("driverTips").getAsDouble(), 0.001);
        assertEquals("paid", order.get("paymentStatus").getAsString());

        // A card payment: "confirm" goes home without the current order.
        waitFor(() -> latestAlert() != null && latestAlert().isShowing()
                && latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString().equals("確認"));
        // The negative button is the one whose label was checked above. Pressing it starts
        // HomeActivity and leaves no processingOrderID in preferences.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(HomeActivity.class.getName(), shadowOf(confirm.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(prefs().getString("processingOrderID", null));
        confirm.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cashReceiptUploadCompletesTheOrder() throws Exception {
        // Order 5001 has no ride code, so RideStarted goes without content. Its godTaxi origin is
        // what makes the cash button available here.
        finishTrip(5001, null, "godTaxi");
        ActivityController<SubmitPriceActivity> submit = fareScreenFromHome();
        SubmitPriceActivity activity = submit.get();

        activity.findViewById(R.id.payCashBtn).performClick();
        // Confirming the cash dialog starts the cropper for a result; the test takes that request
        // from the shadow and answers it itself.
        press(DialogInterface.BUTTON_POSITIVE);
        // The receipt photo, as the cropper hands it back.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A real 40x30 green PNG is written to the cache dir; the test's NATIVE graphics mode lets
        // Bitmap.compress encode actual pixels.
        File receipt = new File(activity.getCacheDir(), "receipt.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result points both URIs at the receipt file, and both rectangles cover the
        // whole 40x30 image.
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(receipt), Uri.fromFile(receipt), null, new float[0], new Rect(0, 0, 40, 30), 0, new Rect(0, 0, 40, 30), 1));
        // Delivering RESULT_OK hands the photo to the activity, which then shows a dialog holding
        // the upload slider read on the next line.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, result);
        SlideToActView upload = latestAlert().findViewById(R.id.confirmBtn);
        upload.getOnSlideCompleteListener().onSlideComplete(upload);

        // The upload finishes asynchronously, so the order is read only after the success message
        // dialog appears.
        waitFor(() -> latestAlert() != null && "已成功提交車資收據照片".equals(shadowOf(latestAlert()).getMessage().toString()));
        JsonObject order = stubOrder(5001);
        assertEquals("completed", order.get("state").getAsString());
        // Passing the order JSON as the message prints the whole order if the receipt field is
        // missing.
        assertTrue(order.toString(), order.has("receipt"));
        press(DialogInterface.BUTTON_POSITIVE);
        // Dismissing the success dialog sends the driver back to HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        submit.pause().stop().destroy();
    }

    @Test
    public void fareOverTheLimit() throws Exception {
        // Here SubmitPriceActivity is built directly with orderId and orderOrigin extras, skipping
        // HomeActivity and the trip screen.
        finishTrip(5003, "1357", "heyCars");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubmitPriceActivity.class)
                .putExtra("orderId", "5003").putExtra("orderOrigin", "heyCars");
        ActivityController<SubmitPriceActivity> submit = Robolectric.buildActivity(SubmitPriceActivity.class, intent).setup();

        // Above $1200 in all is refused on the phone: nothing is sent.
        type(submit.get(), R.id.meterPriceTextView, "1180");
        type(submit.get(), R.id.tunnelFeeTextView, "25");
        // 1180 + 25 = 1205 exceeds 1200. The alert is asserted right after the click with no
        // polling, because no reply is awaited.
        submit.get().findViewById(R.id.submitPriceBtn).performClick();
        assertEquals("超出金額上限", shadowOf(latestAlert()).getMessage().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        // validatedPrice is the field the backend writes for a checked fare, as the later
        // assertion on 180 shows; its absence and no started activity show nothing went out.
        assertFalse(stubOrder(5003).has("validatedPrice"));
        assertNull(shadowOf(submit.get()).getNextStartedActivity());

        // Above the order's reserved price: the server caps the meter and the driver confirms.
        type(submit.get(), R.id.meterPriceTextView, "200");
        // Clearing the tunnel fee leaves the meter of 200 as the whole fare.
        type(submit.get(), R.id.tunnelFeeTextView, "");
        submit.get().findViewById(R.id.submitPriceBtn).performClick();
        // This alert depends on the server's reply, so it is polled for; no activity may start
        // until the driver accepts it.
        waitFor(() -> latestAlert() != null && latestAlert().isShowing() && shadowOf(latestAlert()).getMessage().toString().contains("預訂價"));
        assertNull(shadowOf(submit.get()).getNextStartedActivity());
        press(DialogInterface.BUTTON_POSITIVE);

        ActivityController<ConfirmPriceActivity> confirm = next(submit, ConfirmPriceActivity.class);
        // The confirm screen shows the typed meter of 200 beside the capped 180. The total follows
        // the capped value, and the backend stored 180 as validatedPrice.
        assertEquals("200.0", text(confirm.get(), R.id.meterPriceTextView));
        assertEquals("180.0", text(confirm.get(), R.id.finalMeterPriceTextView));
        assertEquals("$180.0", text(confirm.get(), R.id.priceTextView));
        assertEquals(180, stubOrder(5003).getAsJsonObject("validatedPrice").get("price").getAsDouble(), 0.001);
        confirm.pause().stop().destroy();
    }

    @Test
    public void failedCardPaymentIsChargedAgain() throws Exception {
        // The passenger's card fails once on this order.
        finishTrip(5003, "1357", "heyCars");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubmitPriceActivity.class)
                .putExtra("orderId", "5003").putExtra("orderOrigin", "heyCars");
        ActivityController<SubmitPriceActivity> submit = Robolectric.buildActivity(SubmitPriceActivity.class, intent).setup();
        // Only the meter is typed; the tunnel fee stays empty.
        type(submit.get(), R.id.meterPriceTextView, "150");
        submit.get().findViewById(R.id.submitPriceBtn).performClick();
        ActivityController<ConfirmPriceActivity> confirm = next(submit, ConfirmPriceActivity.class);
        waitOnSocket(() -> !ShadowDialog.getLatestDialog().isShowing());
        SlideToActView slider = confirm.get().findViewById(R.id.confirmPriceBtn);
        slider.getOnSlideCompleteListener().onSlideComplete(slider);

        // The failure alert appears once the backend reports the charge failed, which the
        // detailStatus TransactionFailed on the next line confirms.
        waitFor(() -> latestAlert() != null && latestAlert().isShowing()
                && shadowOf(latestAlert()).getMessage().toString().equals("乘客電子支付方式未能扣數，請重試，或請乘客現金付款"));
        assertEquals("TransactionFailed", stubOrder(5003).get("detailStatus").getAsString());
        // Accepting the alert charges again: the order then completes, its history holds a
        // TransactionPending step, and the confirm screen finishes.
        press(DialogInterface.BUTTON_POSITIVE);

        waitFor(() -> stubOrder(5003).get("state").getAsString().equals("completed"));
        assertTrue(stubOrder(5003).getAsJsonArray("history").toString().contains("TransactionPending"));
        assertTrue(confirm.get().isFinishing());
        confirm.pause().stop().destroy();
    }

    @Test
    public void payLaterOrdersTakeTheirFareFromTheList() throws Exception {
        // A finished card trip whose fare the driver leaves for later.
        finishTrip(5002, "2468", "heyCars");
        ActivityController<SubmitPriceActivity> later = fareScreenFromHome();
        // The input-later button returns to HomeActivity without submitting a fare, so 5002 stays
        // unpaid.
        later.get().findViewById(R.id.inputLaterBtn).performClick();
        ActivityController<HomeActivity> home = next(later, HomeActivity.class);
        // waiting_epayment_ll starts PayLaterListActivity. HomeActivity is torn down before the
        // list is built from the captured intent.
        home.get().findViewById(R.id.waiting_epayment_ll).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(PayLaterListActivity.class.getName(), intent.getComponent().getClassName());
        home.pause().stop().destroy();
        ActivityController<PayLaterListActivity> list = Robolectric.buildActivity(PayLaterListActivity.class, intent).setup();

        // That trip, and the backend's completed card order still waiting for its e-payment.
        ListView rows = list.get().findViewById(R.id.listView);
        // The list loads asynchronously: 5002 lands at position 0 and the backend's own waiting
        // order at position 1.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals(5002, ((CheckOrderObject.OrderDataObject) rows.getAdapter().getItem(0)).getoID());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("灣仔會展 去 數碼港", ((TextView) row.findViewById(R.id.placeTextView)).getText().toString());
        // Row 1's submit button opens the fare screen for that row's order, which the orderId
        // extra 5012 confirms.
        row.findViewById(R.id.submitPriceBtn).performClick();

        ActivityController<SubmitPriceActivity> submit = next(list, SubmitPriceActivity.class);
        assertEquals("5012", submit.getIntent().getStringExtra("orderId"));
        assertEquals(View.GONE, submit.get().findViewById(R.id.payCashBtn).getVisibility());
        // The socket sends tips of 10 for this order, and the cash button stays hidden as for any
        // card order here.
        waitOnSocket(() -> text(submit.get(), R.id.tipsTextView).equals("10"));
        type(submit.get(), R.id.meterPriceTextView, "130");
        submit.get().findViewById(R.id.submitPriceBtn).performClick();

        // Confirmed, the passenger's card pays: a wallet record and a payout for the driver.
        ActivityController<ConfirmPriceActivity> confirm = next(submit, ConfirmPriceActivity.class);
        waitOnSocket(() -> !ShadowDialog.getLatestDialog().isShowing());
        SlideToActView slider = confirm.get().findViewById(R.id.confirmPriceBtn);
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
        // Payment is polled until paid. The backend then holds the typed 130, a wallet record id
        // made from the order id, and a payout entry naming order 5012.
        waitFor(() -> stubOrder(5012).get("paymentStatus").getAsString().equals("paid"));
        assertEquals(130, stubOrder(5012).getAsJsonObject("price").get("price").getAsDouble(), 0.001);
        assertEquals("W5012", stubOrder(5012).get("walletPaymentRecordId").getAsString());
        assertTrue(stubField("payouts").toString().contains("\"orderId\":5012"));
        confirm.pause().stop().destroy();
    }

    /** HomeActivity's "back to current order", then the trip screen's "submit price". */
    private ActivityController<SubmitPriceActivity> fareScreenFromHome() throws Exception {
        // The back-to-order button is expected visible because finishTrip stored the order as
        // processing.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View back = home.get().findViewById(R.id.back_to_current_order);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        // The trip screen is HeyCarsTakeOrderSuccessActivity even for the godTaxi order 5001 used
        // in the cash test.
        ActivityController<HeyCarsTakeOrderSuccessActivity> trip = next(home, HeyCarsTakeOrderSuccessActivity.class);
        home.destroy();
        View submitPrice = trip.get().findViewById(R.id.submit_price);
        // The submit-price button becomes visible only after the trip screen has loaded, so it is
        // polled for rather than asserted.
        waitFor(() -> submitPrice.getVisibility() == View.VISIBLE);
        submitPrice.performClick();
        ActivityController<SubmitPriceActivity> submit = next(trip, SubmitPriceActivity.class);
        trip.destroy();
        return submit;
    }

    /** The activity the current one started, brought up after the current one is paused (as Android orders it). */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> current, Class<T> type) throws InterruptedException {
        // The start may follow an asynchronous reply, so it is polled with peek, which leaves the
        // intent in place for the get below.
        waitFor(() -> shadowOf(current.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(current.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the current activity, then idling the main looper, runs whatever
        // those steps posted before the next activity's setup.
        current.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taken and driven to the end by this driver, as the trip screen does; then stored as the current order. */
    private void finishTrip(int orderId, String code, String origin) throws Exception {
        // The trip's steps in order: hold and take under V2, then DriverArrived, RideStarted and
        // RideFinished under V3. All are sent as DRIVER through call.
        call("POST", V2 + "holdOrder", "oID=" + orderId);
        call("POST", V2 + "takeOrder", "oID=" + orderId + "&arriveTime=0");
        call("PUT", V3 + "order/status/" + orderId, "status=DriverArrived");
        // The ride code is sent as content only when one is given; a null code sends RideStarted
        // alone.
        call("PUT", V3 + "order/status/" + orderId, "status=RideStarted" + (code == null ? "" : "&content=" + code));
        call("PUT", V3 + "order/status/" + orderId, "status=RideFinished");
        // commit writes the preferences synchronously, so the processing order and its origin are
        // stored before any activity is built.
        prefs().edit().putString("processingOrderID", String.valueOf(orderId)).putString("processingOrderOrigin", origin).commit();
    }

    /** A button of the latest dialog; the dialog hands the click over through the main looper. */
    private static void press(int button) {
        // Clicks the given button of the newest alert; idling the main looper delivers the posted
        // click before the test goes on.
        latestAlert().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's most recently created AlertDialog, or null before any exists, which is why the
     * polling predicates test for null first.
     */
    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Sends the form with DRIVER's token and parses the reply; a body that is not a JSON object
     * makes getAsJsonObject throw and fails the test.
     */
    private JsonObject call(String method, String url, String form) throws Exception {
        return JsonParser.parseString(request(method, url, token, form)).getAsJsonObject();
    }
}
