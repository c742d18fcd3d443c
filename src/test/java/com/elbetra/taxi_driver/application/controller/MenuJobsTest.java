/*
 * Drives HomeActivity's right-side menu under Robolectric against StubBackend, with one test per
 * menu job, checking what each screen shows and which intent or overlay each action produces.
 * Every test starts from a reset backend and device. setUp runs the login screen until it has
 * stored its start-up data, logs the driver in, then builds HomeActivity; tearDown destroys it
 * before unregistering managers. fromMenu reaches a job by reading the menu popup from
 * DialogManager's private static field, clicking the grid item whose label matches and returning
 * the started intent. open then builds that activity after checking the intent targets the
 * expected class. Most checks poll with waitFor, because lists and texts fill in only after the
 * backend has answered.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static com.elbetra.taxi_driver.TestSupport.prefs;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.TestSupport;
import com.elbetra.taxi_driver.application.fragment.PointsRecordFragment;
import com.elbetra.taxi_driver.application.fragment.PurchaseRecordFragment;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.obnolix.godtaxi.driver.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubBackend;

/**
 * The right-side menu's jobs other than groups (GroupJobsTest), each opened from HomeActivity's
 * menu as a logged-in driver would, against the stand-in backend: blacklist, notices, points,
 * wallet, payout records, the web pages and the hotlines. The start-up data (links, hotlines) is
 * what the login screen stored when the app started.
 */
@RunWith(AppTestRunner.class)
public class MenuJobsTest {
    static final String DRIVER = "91234567";
    /**
     * Base of every page link asserted here; each expected URL is this prefix plus a page name,
     * e.g. PAGES + "payout" for the payout tutorial.
     */
    static final String PAGES = "https://apiv2.ride-hailing.example/pages/";

    /**
     * Built fresh in each setUp and destroyed in tearDown; fromMenu, the overlay checks and the
     * contact dialog all act on its activity.
     */
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; setUp resets its state before each test instead of
        // restarting it.
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() throws Exception {
        // Clears backend state so that, for example, a driver unblocked in one test is listed
        // again in the next.
        StubBackend.reset();
        StartApp.prepareDevice();
        // The app starts on the login screen, which stores the start-up data.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // The latest-news link is taken as the sign that the login screen has finished storing
        // start-up data; the page, refund and tutorial links asserted later come from that store.
        waitFor(() -> !startUpData().getString("latestNewsLink", "").isEmpty());
        // Runs main-looper tasks posted with up to a second's delay before the login screen is
        // torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The login screen is destroyed before HomeActivity is built, so only the home screen is
        // live during the test.
        login.pause().stop().destroy();
        // The driver's session must be stored before HomeActivity is built, because setup runs its
        // create and resume at once.
        logIn(DRIVER);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The home screen is destroyed before the managers are unregistered, and this order is
        // kept in tearDown.
        home.pause().stop().destroy();
        unregisterManagers();
    }

    @Test
    public void blacklistShowsBlockedDriverAndUnblocks() throws Exception {
        // Item 1 of the group-and-blacklist list is the blacklist; fromGroupAndBlacklist returns
        // the intent, and open checks it targets BlackListActivity.
        BlackListActivity blackList = open(BlackListActivity.class, fromGroupAndBlacklist(1)).get();
        ListView list = blackList.findViewById(R.id.blackListListView);
        // The backend's blacklist holds one driver; the adapter count reaches 1 only after the
        // list request has answered.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // A null convertView makes the adapter inflate a fresh row, so the row can be read without
        // the list laying itself out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("停牌 (96789012)", ((TextView) row.findViewById(R.id.black_list_name_text_view)).getText().toString());

        // The kick button asks for confirmation first; confirm presses the dialog's positive
        // button, after which the list should drop to 0 rows and a success toast appear.
        row.findViewById(R.id.black_list_kick_btn).performClick();
        confirm();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(blackList.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesListAndDetail() throws Exception {
        NoticeActivity notices = open(NoticeActivity.class, fromMenu(R.string.notification)).get();
        RecyclerView list = notices.findViewById(R.id.rv_main);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder for position 1 directly, so the check reads the second notice
        // without depending on the RecyclerView laying out children.
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);
        // The list title carries a "(點擊查看)" suffix that the detail screen's title does not.
        assertEquals("電子支付收入安排(點擊查看)", ((TextView) second.itemView.findViewById(R.id.tv_title)).getText().toString());

        second.itemView.performClick();
        NoticeDetailActivity detail = open(NoticeDetailActivity.class, shadowOf(notices).getNextStartedActivity()).get();
        assertEquals("電子支付收入安排", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("電子支付訂單收入將於每星期二轉賬。", ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
    }

    @Test
    public void pointsBalanceHistoryRefundAndPurchases() throws Exception {
        GodTaxiPointsActivity points = open(GodTaxiPointsActivity.class, fromMenu(R.string.god_taxi_redemption_point)).get();
        TextView balance = points.findViewById(R.id.driverPointsTv);
        // The balance starts empty and becomes "50" once the points request answers.
        waitFor(() -> balance.getText().toString().equals("50"));
        assertEquals("大文", ((TextView) points.findViewById(R.id.driverNameTv)).getText().toString());

        points.findViewById(R.id.pointsRecordBtn).performClick();
        PointsRecordActivity records = open(PointsRecordActivity.class, shadowOf(points).getNextStartedActivity()).get();
        ExpandableListView history = fragmentView(records, PointsRecordFragment.class).findViewById(R.id.expandableListView);
        // The adapter stays null until the fragment has its data, so the null check keeps the poll
        // from failing early; one group means one day of history.
        waitFor(() -> history.getExpandableListAdapter() != null && history.getExpandableListAdapter().getGroupCount() == 1);
        ExpandableListAdapter days = history.getExpandableListAdapter();
        assertEquals("2025-01-08", days.getGroup(0));
        View row = days.getChildView(0, 0, true, null, history);
        assertEquals("太古城中心 去 將軍澳廣場", ((TextView) row.findViewById(R.id.orderPlaceTv)).getText().toString());
        // The row shows the points change as a signed number, here one point spent on the order.
        assertEquals("-1", ((TextView) row.findViewById(R.id.orderPointsTv)).getText().toString());

        // The refund page of that order, from the start-up link.
        row.findViewById(R.id.refundBtn).performClick();
        // The refund button starts a plain ACTION_VIEW on the start-up refund link with the
        // order's id appended as orderId=5010.
        Intent refund = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, refund.getAction());
        assertEquals(PAGES + "point-refund?orderId=5010", refund.getDataString());

        // button2 switches to the purchase fragment; idling runs the fragment transaction so
        // fragmentView can find it.
        records.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView purchases = fragmentView(records, PurchaseRecordFragment.class).findViewById(R.id.listView);
        waitFor(() -> purchases.getAdapter() != null && purchases.getAdapter().getCount() == 2);
    }

    @Test
    public void walletOpensAuthorisedPageAndItsLinks() throws Exception {
        WalletActivity wallet = open(WalletActivity.class, fromMenu(R.string.my_wallet)).get();
        WebView page = wallet.findViewById(R.id.webView);
        // The wallet URL is loaded only after its authorised token arrives, so the poll waits for
        // any load.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The token is checked by shape only: "wallet-", digits, "-" and eight word characters;
        // the message argument prints the actual URL on failure.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().matches("https://wallet\\.app\\.example/tc/\\?token=wallet-\\d+-\\w{8}"));

        // The page's own links: an order opens its detail, "back" closes the wallet.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "clienttoorder://order/4901");
        Intent order = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CheckOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("4901", order.getStringExtra("oID"));
        // The back link finishes the wallet instead of loading anything.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "back://");
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void payoutRecordsAndOneDay() throws Exception {
        PaymentRecordActivity payouts = open(PaymentRecordActivity.class, fromMenu(R.string.transaction_record)).get();
        ExpandableListView list = payouts.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Waits on group 1 gaining its child, the sign that the records have loaded.
        waitFor(() -> adapter.getChildrenCount(1) == 1);
        // Three groups with 0, 1 and 1 children; group 2's only child is the completed payout read
        // next.
        assertEquals(Arrays.asList(0, 1, 1), Arrays.asList(adapter.getChildrenCount(0), adapter.getChildrenCount(1), adapter.getChildrenCount(2)));
        View completed = adapter.getChildView(2, 0, true, null, list);
        assertEquals("2025-01-06", ((TextView) completed.findViewById(R.id.dateTextView)).getText().toString());
        assertEquals("$86.5", ((TextView) completed.findViewById(R.id.totalTextView)).getText().toString());
        // The tutorial button opens the payout tutorial link over the records.
        payouts.findViewById(R.id.tutorial_auto_epayment_btn).performClick();
        // The tutorial opens in a PopupWindow rather than an activity, so it is read from the
        // application's latest popup.
        WebView tutorial = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.notice_webView);
        assertEquals(PAGES + "payout", shadowOf(tutorial).getLastLoadedUrl());

        // performItemClick needs a flat list position: the packed position for group 2, child 0 is
        // converted to its index among the list's visible rows.
        list.performItemClick(completed, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        Intent next = shadowOf(payouts).getNextStartedActivity();
        // The date extra carries a midnight time part after the day.
        assertEquals("2025-01-06 00:00:00", next.getStringExtra("date"));
        PaymentRecordDetailActivity day = open(PaymentRecordDetailActivity.class, next).get();
        TextView done = day.findViewById(R.id.payoutCompletedTextView);
        // Each amount text is a label, a newline and the sum; the completed sum matches the $86.5
        // row above, and nothing waits (200).
        waitFor(() -> done.getText().toString().equals("已成功過數\n$86.5"));
        assertEquals("1月6日", ((TextView) day.findViewById(R.id.dateTextView)).getText().toString());
        assertEquals("未安排過數\n$0.0", ((TextView) day.findViewById(R.id.waitingForPayoutTextView)).getText().toString());
        assertEquals(1, ((ListView) day.findViewById(R.id.paymentRecordListView)).getAdapter().getCount());
    }

    @Test
    public void webPagesFromMenu() throws Exception {
        // Both pages reach WebViewActivity through the webviewUrl extra, built from the start-up
        // links.
        assertEquals(PAGES + "latest-news", fromMenu(R.string.latest_news).getStringExtra("webviewUrl"));
        assertEquals(PAGES + "latest-events", fromMenu(R.string.latest_event).getStringExtra("webviewUrl"));
        Intent tutorial = fromMenu(R.string.usage_tutorial);
        assertEquals(WebViewActivity.class.getName(), tutorial.getComponent().getClassName());
        WebViewActivity page = open(WebViewActivity.class, tutorial).get();
        assertEquals(PAGES + "usage", shadowOf((WebView) page.findViewById(R.id.notice_webView)).getLastLoadedUrl());
        // A page from elsewhere gets neither camera nor microphone.
        assertArrayEquals(new String[0], TestSupport.permissionAnswer(page.findViewById(R.id.notice_webView), PAGES,
                PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE));

        // The advertisement and the traffic news open over the home screen; back closes them.
        FrameLayout overlay = home.get().findViewById(R.id.overlay_container);
        // These jobs start no activity; they add a page to the home screen's overlay container, so
        // the returned intent is ignored.
        fromMenu(R.string.advertisement);
        assertEquals(Arrays.asList(PAGES + "rental"), overlayUrls(overlay));
        // Back removes the overlay page, leaving the container empty.
        home.get().onBackPressed();
        assertEquals(0, overlay.getChildCount());
        // Before the location service has stored a position, the traffic news has nowhere to show.
        prefs().edit().remove("latitude").remove("longitude").commit();
        fromMenu(R.string.traffic_news);
        assertEquals(0, overlay.getChildCount());
        // The traffic news is for where the driver is: the position the location service last stored.
        prefs().edit()
                .putString("latitude", "22.3027").putString("longitude", "114.1772").commit();
        // With a position stored, exactly one overlay opens.
        fromMenu(R.string.traffic_news);
        // The URL places longitude before latitude and uses the stored strings unchanged, with
        // "tc" as the language.
        assertEquals(Arrays.asList("https://traffic-news.example/?type=driver&lng=114.1772&lat=22.3027&lang=tc"), overlayUrls(overlay));
    }

    @Test
    public void contactUsDialsHotlinesOrOpensEnquiry() throws Exception {
        String[] items = {"21115555", "21113333", "21117777"};
        // Four rounds, one per dialog item: items 0 to 2 dial the three hotlines and item 3 opens
        // the call-log page; the menu is reopened each round because a choice closes it.
        for (int i = 0; i < 4; i++) {
            fromMenu(R.string.contact_us);
            AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(4, shadowOf(choose).getItems().length);
            shadowOf(choose).clickOnItem(i);
            Intent next = shadowOf(home.get()).getNextStartedActivity();
            if (i < 3) {
                assertEquals(Intent.ACTION_CALL, next.getAction());
                // The dial intent's data is "tel:" plus the hotline, so item 1 gives
                // "tel:21113333".
                assertEquals("tel:" + items[i], next.getDataString());
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(PAGES + "call-log", next.getDataString());
            }
        }
    }

    /** Opens the menu, picks the item with this label, and returns what the home screen started (null for none). */
    private Intent fromMenu(int label) throws Exception {
        HomeActivity activity = home.get();
        activity.findViewById(R.id.imageButton).performClick();
        // The menu popup is a private static field of DialogManager, so it is read by reflection
        // with a null instance.
        Field f = DialogManager.class.getDeclaredField("popupWindow");
        f.setAccessible(true);
        PopupWindow menu = (PopupWindow) f.get(null);
        assertTrue(menu.isShowing());
        GridView grid = menu.getContentView().findViewById(R.id.right_side_menu_gridview);
        int position = -1;
        // Grid items are compared to the label string; if two items matched, the later one would
        // win.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (activity.getString(label).equals(grid.getAdapter().getItem(i))) position = i;
        }
        assertTrue(activity.getString(label) + " not in the menu", position >= 0);
        // The position doubles as the item id; getView builds the row the click is reported on.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Idling runs the work the click posts; the menu should be closed afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isShowing());
        // Null when the job started nothing, as for the overlay jobs.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** "Group & blacklist", then the item of the list it offers (0 group, 1 blacklist). */
    private Intent fromGroupAndBlacklist(int item) throws Exception {
        fromMenu(R.string.group_and_blacklist);
        // The choice is offered in an AlertDialog list: 0 for group, 1 for blacklist.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(home.get()).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        assertNotNull("nothing opened", intent);
        // Fails with the class mismatch before Robolectric builds the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void confirm() {
        // The first idle lets the confirmation dialog appear; the second runs what the positive
        // button posts.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View fragmentView(PointsRecordActivity activity, Class<? extends Fragment> type) {
        // Only fragments attached right now are searched; a missing one fails the test with its
        // class name.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Lists the last URL loaded in each overlay page, in child order; empty when no overlay is
     * open.
     */
    private static List<String> overlayUrls(FrameLayout overlay) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < overlay.getChildCount(); i++) {
            urls.add(shadowOf((WebView) overlay.getChildAt(i).findViewById(R.id.notice_webView)).getLastLoadedUrl());
        }
        return urls;
    }

    /**
     * The store the login screen fills at start-up, separate from the driver's own preferences.
     */
    private static SharedPreferences startUpData() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("startUpData", Context.MODE_PRIVATE);
    }
}
