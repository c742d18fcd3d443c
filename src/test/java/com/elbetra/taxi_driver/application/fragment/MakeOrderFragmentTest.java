/*
 * Tests HomeActivity's make-order tab under Robolectric against StubBackend. Each test logs a
 * phone in with a driverType preference, builds HomeActivity and drives the form through its
 * buttons and dialogs. It then reads each driver's board as the backend's socket order list, which
 * shows whether the order reached that driver. The reorder tests start from the records tab
 * instead and check that the form is prefilled before sending. Shared helpers idle the main looper
 * after every click, so each new dialog is on screen before the next step looks for it.
 */
package com.elbetra.taxi_driver.application.fragment;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.tap;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.application.controller.CheckOrderListActivity;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.godtaxi.driver.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubBackend;

/**
 * HomeActivity's make-order tab against the stand-in backend: an order dispatched with
 * its options reaches the boards of the drivers who may take it (the v2 socket's order list), a
 * group order reaches only the picked group, and an old order from the records is sent again by
 * a driver (from one day's records) and revived by an admin.
 */
@RunWith(AppTestRunner.class)
public class MakeOrderFragmentTest {

    /**
     * Set by openHome; tearDown allows null when a test fails before the activity is built.
     */
    private ActivityController<HomeActivity> home;
    private HomeActivity activity;
    private ViewPager pager;

    /**
     * The backend starts once per class; setUp resets its orders before each test.
     */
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
    public void tearDown() {
        if (home != null) home.pause().stop().destroy();
        unregisterManagers();
    }

    @Test
    public void dispatchedOrderShowsOnBoardsOfItsTaxiType() throws Exception {
        // button3 opens the make-order tab.
        openHome("91234567", "Driver");
        click(R.id.button3);
        fillRoute("旺角朗豪坊", "九龍城廣場", "61234567");
        click(R.id.red_green_option_btn); // red -> green
        click(R.id.create_order_payme_btn); // cash (default) + PayMe

        // Booking is a two-dialog chain: todayBtn opens the time picker, and the looper is idled
        // after each step so the next dialog exists.
        click(R.id.bookingBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.todayBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 45);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今日預約 23:45", text(R.id.bookingBtn));

        // The extras dialog: the first toggle enables a tip, two presses of addBtn bring it to 20,
        // and backBtn closes the dialog, keeping the choices.
        click(R.id.extreBtn);
        Dialog extra = ShadowDialog.getLatestDialog();
        extra.findViewById(R.id.toggleButton15).performClick(); // 附加, with a tip
        extra.findViewById(R.id.addBtn).performClick();
        extra.findViewById(R.id.addBtn).performClick();
        extra.findViewById(R.id.toggleButton5).performClick(); // pets
        extra.findViewById(R.id.backBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        click(R.id.confirmBtn);
        // On success the pager moves to item 1, so waiting for that ensures the create request
        // finished.
        waitFor(() -> pager.getCurrentItem() == 1);
        // A driver of the order's taxi type finds it on the board with every chosen option.
        JsonObject order = onBoard("93456789", "旺角朗豪坊");
        assertEquals("61234567", order.get("clientPhone").getAsString());
        assertEquals("九龍城廣場", order.get("endPoint").getAsString());
        assertEquals("GREEN", order.get("taxiType").getAsString());
        // green 0x2000 + 附加 0x400 (which turns full pay 1 on) + pets 0x80
        assertEquals(0x2000 | 0x400 | 0x80 | 1, order.get("flags").getAsInt());
        // Both payment methods picked above are sent together as one bitmask, 1 | 4 = 5.
        assertEquals(1 | 4, order.get("paymentMethod").getAsInt());
        assertEquals(20, order.get("tips").getAsInt());
        // Only the time is checked, because the date part is the current day.
        assertTrue(order.get("timeNeeded").getAsString().endsWith(" 23:45:00"));
        // The same order must be missing from a driver whose board is for the other taxi type.
        assertNull("a red taxi's board", onBoard("92345678", "旺角朗豪坊"));

        // The form is cleared, and the driver is told the order is out.
        assertEquals("起點", text(R.id.startPointBtn));
        assertEquals("預約", text(R.id.bookingBtn));
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind.isShowing());
        assertEquals("訂單已發出。司機接單後會通知你，請留意接單司機的回應。",
                ((TextView) remind.findViewById(R.id.noticeTextView)).getText().toString());
    }

    @Test
    public void groupOrderGoesToPickedGroupOnly() throws Exception {
        openHome("91234567", "Driver");
        click(R.id.button3);
        fillRoute("旺角東站", "觀塘APM", "62345678");
        // The phone dialog is remembered so the wait below can tell when the group list has
        // replaced it.
        AlertDialog phoneDialog = ShadowAlertDialog.getLatestAlertDialog();
        click(R.id.finishBtn1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != phoneDialog);
        ShadowAlertDialog groups = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("[旺角車隊]", Arrays.toString(groups.getItems()));
        // Picking the only group sends the order to that group alone.
        groups.clickOnItem(0);

        waitFor(() -> pager.getCurrentItem() == 1);
        JsonObject order = onBoard("92345678", "旺角東站");
        assertEquals("旺角車隊", order.get("groupName").getAsString());
        // A driver outside the group never receives it, even on the same taxi type.
        assertNull("not a member of the group", onBoard("97890123", "旺角東站"));
    }

    @Test
    public void orderWithoutStartPointIsRefused() throws Exception {
        openHome("91234567", "Driver");
        click(R.id.button3);
        click(R.id.endPointBtn1);
        type("九龍城廣場");
        ((EditText) activity.findViewById(R.id.phone)).setText("61234567");
        click(R.id.confirmBtn);

        // The refusal is immediate: a toast, no progress bar, and the pager stays on the form,
        // item 2, with its entries kept.
        assertEquals("請輸入起點", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressbarLayout).getVisibility());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("九龍城廣場", text(R.id.endPointBtn1));
        // The wait gives any request time to arrive; a board without an order whose start point is
        // the empty label 起點 shows that nothing was sent.
        StartApp.settle(500);
        assertNull(onBoard("92345678", "起點"));
    }

    @Test
    public void driverSendsOldOrderAgainFromOneDaysRecords() throws Exception {
        openHome("91234567", "Driver");
        click(R.id.button1);
        ExpandableListView records = activity.findViewById(R.id.expandableListView1);
        // the by-day section of the own orders: the last day is the expired order 5011's
        waitFor(() -> records.getExpandableListAdapter().getChildrenCount(2) == 2);
        records.performItemClick(null, records.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 1)), 0);
        Intent dayIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        CheckOrderListActivity day = Robolectric.buildActivity(CheckOrderListActivity.class, dayIntent).setup().get();
        ExpandableListView dayList = day.findViewById(R.id.expandableListView);
        waitFor(() -> dayList.getExpandableListAdapter().getChildrenCount(0) == 1);
        View row = dayList.getExpandableListAdapter().getChildView(0, 0, true, null, dayList);
        assertEquals("訂單編號：5011", ((TextView) row.findViewById(R.id.orderId)).getText().toString());

        // reOrder finishes the day activity with a result. Robolectric does not deliver it to
        // HomeActivity, so the result is handed over by hand.
        tap(row, R.id.reOrder);
        assertTrue(day.isFinishing());
        shadowOf(activity).receiveResult(dayIntent, shadowOf(day).getResultCode(), shadowOf(day).getResultIntent());
        waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals("大埔超級城", text(R.id.startPointBtn));
        assertEquals("上水廣場", text(R.id.endPointBtn1));
        assertEquals("55501011", text(R.id.phone));
        // The revive button stays hidden for a driver, so confirming sends a copy of the order.
        assertEquals(View.GONE, activity.findViewById(R.id.admin_reActive_order_btn).getVisibility());

        click(R.id.confirmBtn);
        waitFor(() -> pager.getCurrentItem() == 1);
        JsonObject order = onBoard("92345678", "大埔超級城");
        assertEquals("55501011", order.get("clientPhone").getAsString());
        // The copy gets a new id, so the old order 5011 is not reused.
        assertTrue("a new order", order.get("orderId").getAsInt() != 5011);
    }

    @Test
    public void driverSendsTwoStopOrderAgainFromRecords() throws Exception {
        openHome("91234567", "Driver");
        click(R.id.button1);
        ExpandableListView records = activity.findViewById(R.id.expandableListView1);
        waitFor(() -> records.getExpandableListAdapter().getChildrenCount(1) > 0);
        View row = records.getExpandableListAdapter().getChildView(1, 0, true, null, records);
        assertEquals("訂單編號：5006", ((TextView) row.findViewById(R.id.orderId)).getText().toString());

        tap(row, R.id.reOrder);
        waitFor(() -> pager.getCurrentItem() == 2);
        click(R.id.confirmBtn);
        waitFor(() -> pager.getCurrentItem() == 1);
        // The new order has the record's two stops, as 5006 has.
        JsonObject list = JsonParser.parseString(StubBackend.state().orderListFor("92345678")).getAsJsonObject();
        JsonObject order = null;
        for (JsonElement e : list.getAsJsonObject("data").getAsJsonArray("orderList")) {
            if (e.getAsJsonObject().get("orderId").getAsInt() >= 9000) order = e.getAsJsonObject();
        }
        assertEquals("深水埗黃金商場", order.get("startPoint").getAsString());
        // The record's two stops carry over into the new order's Stops field.
        assertEquals(2, order.get("Stops").getAsInt());
    }

    @Test
    public void adminRevivesExpiredOrderFromRecords() throws Exception {
        openHome("94567890", "Admin");
        click(R.id.button1);
        click(R.id.allBtn);
        ExpandableListView records = activity.findViewById(R.id.expandableListView1);
        waitFor(() -> records.getExpandableListAdapter().getChildrenCount(0) > 1);
        // Flat position 0 is the section title, which opens the filter dialog; the expired filter
        // leaves only 5011.
        records.performItemClick(null, 0, 0); // the section title opens the filters
        ShadowDialog.getLatestDialog().findViewById(R.id.filterExpiredBtn).performClick();
        waitFor(() -> records.getExpandableListAdapter().getChildrenCount(0) == 1);
        View row = records.getExpandableListAdapter().getChildView(0, 0, true, null, records);
        assertEquals("訂單編號：5011", ((TextView) row.findViewById(R.id.orderId)).getText().toString());

        tap(row, R.id.reOrder);
        waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals("大埔超級城", text(R.id.startPointBtn));
        // For an admin the form also offers the revive button, which puts the old order back
        // instead of creating a new one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admin_reActive_order_btn).getVisibility());
        click(R.id.admin_reActive_order_btn);

        waitFor(() -> pager.getCurrentItem() == 1);
        JsonObject order = onBoard("91234567", "大埔超級城");
        // Reviving keeps the id, which is how a revived order is told apart from a new one.
        assertEquals("the same order, back on the board", 5011, order.get("orderId").getAsInt());
    }

    /**
     * The preference is committed before the activity is built, because HomeActivity reads
     * driverType during setup.
     */
    private void openHome(String phone, String driverType) {
        logIn(phone);
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("driverType", driverType).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = home.get();
        pager = activity.findViewById(R.id.pager);
    }

    /**
     * Idles the main looper after every click so posted work and any dialog the click opens are
     * ready for the next step.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Start and end through their text dialogs, the phone through "enter manually". */
    private void fillRoute(String start, String end, String phone) {
        click(R.id.startPointBtn);
        type(start);
        click(R.id.endPointBtn1);
        type(end);
        click(R.id.phone);
        // Item 3 of the phone dialog's list is the manual entry, which opens a text dialog for
        // type().
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        type(phone);
    }

    /** Types into the text dialog in front and confirms it. */
    private static void type(String text) {
        // The first idle lets the dialog opened by the previous click show. The last alert dialog
        // is taken to be the text dialog, and its positive button confirms the entry.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first EditText found depth-first, or null when the tree has none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The order with this start point on the driver's board (the v2 socket's order list), or null. */
    private static JsonObject onBoard(String phone, String startPoint) {
        // The list is parsed afresh on each call, and only the first order whose start point
        // matches is returned.
        JsonObject list = JsonParser.parseString(StubBackend.state().orderListFor(phone)).getAsJsonObject();
        for (JsonElement e : list.getAsJsonObject("data").getAsJsonArray("orderList")) {
            if (e.getAsJsonObject().get("startPoint").getAsString().equals(startPoint)) return e.getAsJsonObject();
        }
        return null;
    }
}
