/*
 * Tests HomeActivity's records tab under Robolectric against StubBackend. Each test seeds or
 * changes backend state through authenticated HTTP calls, then openRecords logs a phone in with a
 * driverType preference, builds HomeActivity and opens the tab. Rows are read straight from the
 * ExpandableListView's adapter. Loads finish asynchronously, so every check on loaded data first
 * polls with waitFor, or with waitOnSocket where the value arrives over the socket. The home,
 * activity and records fields are filled by openRecords and shared by all helpers; setUp resets
 * the backend before each test, and tearDown takes the activity down and unregisters managers so
 * no test sees another's state.
 */
package com.elbetra.taxi_driver.application.fragment;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.tap;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static com.elbetra.taxi_driver.TestSupport.setStubOrder;
import static com.elbetra.taxi_driver.TestSupport.stubOrder;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static com.elbetra.taxi_driver.TestSupport.waitOnSocket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.application.controller.ApplicationController;
import com.elbetra.taxi_driver.application.controller.CheckOrderDetailActivity;
import com.elbetra.taxi_driver.application.controller.CheckOrderListActivity;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.application.view.BadgeView;
import com.obnolix.godtaxi.driver.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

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
import org.robolectric.util.ReflectionHelpers;

import stub.StubBackend;

/**
 * HomeActivity's records tab against the stand-in backend: own records page by page
 * and by day (with one day's list), the actions on taken records, an order's detail with its
 * status history and take-order location, and an admin's filters and badges.
 */
@RunWith(AppTestRunner.class)
public class CheckOrderFragmentTest {
    /**
     * Base of the v2 API; call() appends each path to it.
     */
    static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/";
    /**
     * The ordinary driver whose own and taken records most tests inspect; call() swaps this phone
     * for its token.
     */
    static final String DRIVER = "91234567";

    /**
     * Set only by openRecords, so tearDown must allow it to be null when a test fails before
     * opening the tab.
     */
    private ActivityController<HomeActivity> home;
    private HomeActivity activity;
    private ExpandableListView records;

    /**
     * The backend starts once per class, and the property is set before any activity is built,
     * because HomeActivity binds its service during setup.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        // The reset must come before prepareDevice and any login so every test counts the same
        // seeded orders, such as 5006, 5011 and 5013.
        StubBackend.reset();
        StartApp.prepareDevice();
    }

    @After
    public void tearDown() {
        // Runs the activity back through pause, stop and destroy before managers are unregistered,
        // so nothing of this test's activity outlives it.
        if (home != null) home.pause().stop().destroy();
        unregisterManagers();
    }

    @Test
    public void ownRecordsPageByPageAndByDay() throws Exception {
        // Creates eleven own orders; i % 10 gives phone endings 1 to 9, then 0 and 1 again, while
        // the numbered start points keep every order distinct.
        for (int i = 1; i <= 11; i++) {
            call("POST", "createOrder", DRIVER, "clientPhone=6000000" + (i % 10) + "&startPoint=" + enc("起點" + i)
                    + "&endPoint=" + enc("終點") + "&flags=4096&paymentMethod=1");
        }
        openRecords(DRIVER, "Driver");
        // own orders: 11 new + 5006 (live) + 5011 (expired, the record badge)
        waitFor(() -> rows(1).size() == 10);
        // Rows are newest first: the eleventh created order is 9010, so page 1 runs from 9010 down
        // to 9001 and the first created, 9000, spills over.
        assertEquals("訂單編號：9010", rows(1).get(0));
        // the expired order's badge, starred while an own order is live
        waitOnSocket(() -> ((TextView) activity.findViewById(R.id.button1)).getText().toString().equals("*紀錄(1)"));

        // 13 own orders minus the 10 on page 1 leaves 3 on page 2: 9000, then the seeded 5006 and
        // 5011, and the paging label shows 2.
        activity.findViewById(R.id.record_paging_right_btn).performClick();
        waitFor(() -> rows(1).size() == 3);
        assertEquals("[訂單編號：9000, 訂單編號：5006, 訂單編號：5011]", rows(1).toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.record_paging_button)).getText().toString());

        // By day: the days' sums add up to the 13 orders; the newest day opens its own list.
        ExpandableListAdapter adapter = records.getExpandableListAdapter();
        // Group 2 is the by-day section; each child's sumOrder text is parsed after its trailing 單
        // is stripped, and a non-numeric text would throw here.
        int sum = 0;
        for (int c = 0; c < adapter.getChildrenCount(2); c++) {
            sum += Integer.parseInt(text(adapter.getChildView(2, c, false, null, records), R.id.sumOrder).replace("單", ""));
        }
        assertEquals(13, sum);
        // The first day's date is kept because the list activity's title must be that date
        // followed by 訂單.
        String day = text(adapter.getChildView(2, 0, false, null, records), R.id.orderDate);
        // performItemClick takes a flat position, so the packed position of group 2, child 0 is
        // converted first.
        records.performItemClick(null, records.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        // Robolectric records the started intent without launching anything, so the list activity
        // is built by hand from that same intent.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckOrderListActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing checkOwn extra fail instead of passing as 0.
        assertEquals(0, next.getIntExtra("checkOwn", -1));
        CheckOrderListActivity list = Robolectric.buildActivity(CheckOrderListActivity.class, next).setup().get();
        assertEquals(day + "訂單", ((TextView) list.findViewById(R.id.titleTextView)).getText().toString());
        ExpandableListView dayList = list.findViewById(R.id.expandableListView);
        // The day list first loads a batch of ten.
        waitFor(() -> dayList.getExpandableListAdapter().getChildrenCount(0) == 10);
        // The day's total rides in the intent's sum extra; each pull-up must not load past it.
        int daySum = next.getIntExtra("sum", 0);
        // The first pull-up loads the rest of the day up to daySum. The second finds nothing more,
        // shows the end-of-list toast and leaves the count unchanged.
        pullUp(list.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> dayList.getExpandableListAdapter().getChildrenCount(0) == daySum);
        pullUp(list.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> "已經到最底啦！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(daySum, dayList.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void takenRecordsBlacklistOwnerAndReportCarSOS() throws Exception {
        // The driver took and finished 小明's group order 5005.
        call("POST", "takeOrder", DRIVER, "oID=5005&arriveTime=0");
        call("POST", "order/5005", DRIVER, "status=Success");
        openRecords(DRIVER, "Driver");
        // takeOrderBtn switches group 0 to taken records; 5005 comes first, ahead of the seeded
        // 5012, 5010 and 5013.
        activity.findViewById(R.id.takeOrderBtn).performClick();
        waitFor(() -> rows(0).size() == 4);
        assertEquals("[訂單編號：5005, 訂單編號：5012, 訂單編號：5010, 訂單編號：5013]", rows(0).toString());

        View owned = row(0, 0);
        assertEquals("小明", text(owned, R.id.name));
        assertEquals("GH3456", text(owned, R.id.license));
        // A taken order offers no reOrder action.
        assertEquals(View.GONE, owned.findViewById(R.id.reOrder).getVisibility());
        // Confirming the dialog sends the blacklist request. The check then reads the backend's
        // blacklist for the owner's phone rather than trusting the toast alone.
        tap(owned, R.id.addBlackListBtn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("確定將小明加入黑名單？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已加入黑名單".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(call("GET", "blackList", DRIVER, null).contains("\"phone\":\"92345678\""));

        // A client's order has no other driver; only the CarSOS order can be reported.
        assertEquals(View.GONE, row(0, 1).findViewById(R.id.addBlackListBtn_layout).getVisibility());
        assertEquals(View.GONE, row(0, 1).findViewById(R.id.reportOrderForCarSOS).getVisibility());
        // Row 3 is 5013, the one taken order here whose report button is shown.
        tap(row(0, 3), R.id.reportOrderForCarSOS);
        waitFor(() -> "success".equals(ShadowToast.getTextOfLatestToast())); // the stand-in's answer
    }

    @Test
    public void recordDetailShowsStatusHistoryAndTakeOrderLocation() throws Exception {
        // Without the extra takeOrder there are three taken rows, so row 2 is 5013 and row 1 is
        // 5010.
        openRecords(DRIVER, "Driver");
        activity.findViewById(R.id.takeOrderBtn).performClick();
        waitFor(() -> rows(0).size() == 3);

        CheckOrderDetailActivity detail = openDetail(row(0, 2)); // 5013, a CarSOS order
        TextView start = detail.findViewById(R.id.startPoint);
        // The detail page fills its fields after its own request, so the start point is awaited
        // before the other fields are read.
        waitFor(() -> start.getText().toString().equals("屯門市廣場"));
        assertEquals("訂單編號: 5013", ((TextView) detail.findViewById(R.id.orderNumberTextView)).getText().toString());
        assertEquals("荃灣西站", ((TextView) detail.findViewById(R.id.endPoint)).getText().toString());
        assertEquals("現金 ", ((TextView) detail.findViewById(R.id.remark)).getText().toString()); // no booking, one stop
        // History rows are read by binding each position, so their texts depend only on the
        // adapter's data.
        List<String> history = history(detail);
        assertEquals(2, history.size());
        assertTrue(history.get(0), history.get(0).endsWith("司機: 大文\n電話: 91234567\n車牌: AB1234\n柯打狀況: 已接"));
        assertTrue(history.get(1), history.get(1).endsWith("柯打狀況: 接單位置"));
        // the map (the stand-in draws nothing) is shown at the take-order location
        waitFor(() -> detail.findViewById(R.id.takeOrderLocationMapViewLayout).getVisibility() == View.VISIBLE);

        // 5010 went through the Western Harbour tunnel: the remark names that tunnel alone.
        setStubOrder(5010, "flags", stubOrder(5010).get("flags").getAsInt() | 0x20000);
        CheckOrderDetailActivity complained = openDetail(row(0, 1)); // 5010
        // Waiting for two history rows ensures the detail answer arrived before the remark is
        // read.
        waitFor(() -> history(complained).size() == 2);
        String remark = ((TextView) complained.findViewById(R.id.remark)).getText().toString();
        assertTrue(remark, remark.contains("西隧") && !remark.contains("東隧"));
        assertTrue(history(complained).get(1), history(complained).get(1).endsWith("收到意見: 司機遲到"));
        // Unlike 5013, this order keeps the take-order map hidden.
        assertEquals(View.GONE, complained.findViewById(R.id.takeOrderLocationMapViewLayout).getVisibility());
    }

    @Test
    public void adminFiltersRecordsAndHandlesComplaint() throws Exception {
        // The tab asks for the counts on resume and again 100 ms later; both answers are awaited
        // before the complaint is handled, so neither can come after the socket's new count.
        AtomicInteger countAnswers = new AtomicInteger();
        ApplicationController.getInstance().getRequestQueue().addRequestFinishedListener(r -> {
            if (r.getUrl().endsWith("/badge")) countAnswers.incrementAndGet();
        });
        openRecords("94567890", "Admin");
        // The two admin badges share one button and differ only by the corner they are pinned to.
        BadgeView complaints = badge(Gravity.START), expiredClientOrders = badge(Gravity.END);
        waitFor(() -> complaints.getVisibility() == View.VISIBLE && expiredClientOrders.getVisibility() == View.VISIBLE);
        assertEquals("1", complaints.getText().toString());
        assertEquals("0", expiredClientOrders.getText().toString());

        // allBtn switches group 0 to all records, which the filter dialog then narrows.
        activity.findViewById(R.id.allBtn).performClick();
        waitFor(() -> !rows(0).isEmpty());
        filter(R.id.filterComplaintBtn);
        waitFor(() -> rows(0).size() == 1);
        // Group 0's title names the active filter, which confirms the filter took effect.
        assertEquals("投訴訂單 [點擊這裡過濾訂單]", records.getExpandableListAdapter().getGroup(0));
        View complaint = row(0, 0);
        assertEquals("投訴處理中", text(complaint, R.id.orderStatus));
        // Also waits until the admin is online on the v2 socket, so the pushed count has a
        // receiver.
        waitOnSocket(() -> countAnswers.get() == 2 && StubBackend.state().onlineV2("94567890"));
        // After the tap, the handled action's layout hides once the backend accepts it.
        tap(complaint, R.id.admin_order_processed_layout);
        waitFor(() -> complaint.findViewById(R.id.admin_order_processed_layout).getVisibility() == View.GONE);
        // the count comes back over the socket
        waitOnSocket(() -> complaints.getText().toString().equals("0"));

        // The handled filter lists the same order again, now with the plain complaint status.
        filter(R.id.filterHandledBtn);
        waitFor(() -> rows(0).size() == 1);
        assertEquals("有投訴", text(row(0, 0), R.id.orderStatus));
    }

    @Test
    public void adminRecordsArrowsAndPickerShowOnlyTheAskedPage() throws Exception {
        // Counts finished adminRecord requests, so each wait confirms a fresh page answer and not
        // rows left from the previous page.
        AtomicInteger pages = new AtomicInteger();
        ApplicationController.getInstance().getRequestQueue().addRequestFinishedListener(r -> {
            if (r.getUrl().contains("/adminRecord?")) pages.incrementAndGet();
        });
        openRecords("94567890", "Admin");
        activity.findViewById(R.id.allBtn).performClick();
        waitFor(() -> pages.get() == 1);
        List<String> first = rows(0);
        assertTrue(first.size() > 1);

        // Right and then left makes three requests, and the third must show exactly the first
        // page's rows again.
        activity.findViewById(R.id.record_paging_right_btn).performClick();
        waitFor(() -> pages.get() == 2);
        activity.findViewById(R.id.record_paging_left_btn).performClick();
        waitFor(() -> pages.get() == 3);
        assertEquals(first, rows(0));

        // The picker opens with page 1 chosen, so accepting it makes a fourth request for page 1.
        activity.findViewById(R.id.record_paging_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // page 1
        waitFor(() -> pages.get() == 4);
        assertEquals(first, rows(0));
    }

    /**
     * The preference is committed synchronously before the activity is built, because HomeActivity
     * reads driverType while being set up; button1 then opens the records tab.
     */
    private void openRecords(String phone, String driverType) {
        logIn(phone);
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("driverType", driverType).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = home.get();
        activity.findViewById(R.id.button1).performClick();
        records = activity.findViewById(R.id.expandableListView1);
    }

    /** The section title opens the filter dialog (admin records). */
    private void filter(int button) {
        // Flat position 0 is group 0's header, whose click opens the filter dialog.
        records.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // Idling the main looper runs the work the filter click posted before the caller starts
        // waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passing no convertView builds a fresh child view each time, so it reflects the adapter's
     * current data, but it is never attached to the list.
     */
    private View row(int group, int child) {
        return records.getExpandableListAdapter().getChildView(group, child, false, null, records);
    }

    private List<String> rows(int group) {
        List<String> ids = new ArrayList<>();
        ExpandableListAdapter adapter = records.getExpandableListAdapter();
        // The group < getGroupCount() guard returns an empty list while the group is not loaded
        // yet, so waitFor can poll on rows() without an exception.
        for (int c = 0; group < adapter.getGroupCount() && c < adapter.getChildrenCount(group); c++) ids.add(text(row(group, c), R.id.orderId));
        return ids;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private CheckOrderDetailActivity openDetail(View row) {
        tap(row, R.id.detailPageBtn);
        // The detail activity is built by hand from the intent the row's tap started.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CheckOrderDetailActivity.class, next).setup().get();
    }

    private static List<String> history(CheckOrderDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.detail_record_listview);
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A null adapter, before the detail loads, gives an empty list. Each position is bound
        // into a new holder, so texts are read without any layout pass.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView, R.id.check_order_detail_listitem_text));
        }
        return rows;
    }

    /** The admin badge on the records tab's right button, by its corner. */
    private BadgeView badge(int gravity) {
        // Collects every BadgeView under allBtn and returns the first whose FrameLayout gravity
        // holds all bits of the requested one; if none matches, it fails the test.
        List<BadgeView> found = new ArrayList<>();
        collect(activity.findViewById(R.id.allBtn), found);
        for (BadgeView b : found) {
            if ((((FrameLayout.LayoutParams) b.getLayoutParams()).gravity & gravity) == gravity) return b;
        }
        throw new AssertionError("no badge");
    }

    private static void collect(View v, List<BadgeView> into) {
        if (v instanceof BadgeView) into.add((BadgeView) v);
        // Depth-first: it adds the view itself if it is a badge, then recurses into each child of
        // a ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    /** The driver pulls the list up from its bottom. */
    private static void pullUp(SwipyRefreshLayout layout) {
        // The listener is private, so it is read by reflection and called with BOTTOM, as a pull
        // from the bottom would do, without any touch events.
        SwipyRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    }

    private static String enc(String s) throws Exception {
        // Form values are URL-encoded as UTF-8 so Chinese place names survive the form body.
        return URLEncoder.encode(s, "UTF-8");
    }

    /** A request of the driver to the stand-in's v2 API; the answer's body. */
    private static String call(String method, String path, String phone, String form) throws Exception {
        // The token comes from the backend's state for that phone, so the request acts as that
        // user without logging in through the UI.
        return request(method, V2 + path, StubBackend.state().tokenFor(phone), form);
    }
}
