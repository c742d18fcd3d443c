/*
 * Walks the group screens from HomeActivity's right-side menu under Robolectric, against
 * StubBackend, with one logged-in driver per test. openGroups builds HomeActivity, opens its popup
 * menu, reads the PopupWindow from DialogManager's static field, taps the group entry and picks
 * the dialog's first item to reach GroupMainActivity. openGroup taps a row and builds
 * GroupDetailActivity once the fetch has started it. home and main live in fields so tearDown can
 * destroy both. Tests resume main after closing a page so its list reloads. Other drivers' actions
 * go straight to the backend through call with their own tokens.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.obnolix.godtaxi.driver.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
 * Groups from HomeActivity's right-side menu ("group & blacklist", then "group") against the
 * stand-in backend: a member's default group and quitting, applying and cancelling the
 * application, the owner's members (approve, reject, kick), and joining a group twice. Creating
 * and editing groups are in GroupDetailEditActivityTest.
 */
@RunWith(AppTestRunner.class)
public class GroupJobsTest {
    /**
     * Base URL of the group API; call prefixes every path with it.
     */
    static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/";

    /**
     * Set by openGroups and destroyed in tearDown; each stays null if a test fails before
     * openGroups sets it.
     */
    private ActivityController<HomeActivity> home;
    private ActivityController<GroupMainActivity> main;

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
        // main is destroyed before home, the reverse of creation; the null checks cover tests that
        // failed before openGroups.
        if (main != null) main.pause().stop().destroy();
        if (home != null) home.pause().stop().destroy();
        unregisterManagers();
    }

    @Test
    public void memberSetsDefaultGroupThenQuits() throws Exception {
        ListView list = openGroups("91234567");
        // As a member of one group, this driver's list holds just that group.
        waitFor(() -> groupNames(list).equals(Arrays.asList("旺角車隊")));
        ActivityController<GroupDetailActivity> detail = openGroup(list, 0);
        GroupDetailActivity page = detail.get();
        // A member sees no apply button, and the second button offers setting the group as
        // default.
        assertEquals(View.GONE, page.findViewById(R.id.applyGroupBtn).getVisibility());
        TextView setDefault = page.findViewById(R.id.setupGroupBtn);
        assertEquals(page.getString(R.string.set_as_default_group), setDefault.getText().toString());

        setDefault.performClick();
        // The same button toggles: setting stores group id 1 in GroupData preferences and turns
        // the label to removal, and removing stores "nothing".
        waitFor(() -> setDefault.getText().toString().equals(page.getString(R.string.remove_default_group)));
        assertEquals("預設群組設定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", defaultGroup());
        setDefault.performClick();
        waitFor(() -> setDefault.getText().toString().equals(page.getString(R.string.set_as_default_group)));
        assertEquals("nothing", defaultGroup());

        page.findViewById(R.id.quitGroupBtn).performClick();
        // Quitting asks for confirmation first; afterwards the page hides quit and shows apply
        // again.
        confirm();
        waitFor(() -> page.findViewById(R.id.quitGroupBtn).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.applyGroupBtn).getVisibility());
        detail.pause().stop().destroy();

        main.restart().resume();
        // Once the driver has quit, the reloaded "my groups" list is empty.
        waitFor(() -> groupNames(list).isEmpty());
    }

    @Test
    public void newDriverAppliesToGroupThenCancels() throws Exception {
        // This driver belongs to no group, so allBtn switches to the list of all groups.
        ListView list = openGroups("95678901");
        main.get().findViewById(R.id.allBtn).performClick();
        waitFor(() -> groupNames(list).equals(Arrays.asList("旺角車隊", "九龍車隊")));
        ActivityController<GroupDetailActivity> detail = openGroup(list, 1);
        assertEquals(View.GONE, detail.get().findViewById(R.id.setupGroupBtn).getVisibility());
        detail.get().findViewById(R.id.applyGroupBtn).performClick();
        // A successful application closes the page and shows the success toast.
        waitFor(detail.get()::isFinishing);
        assertEquals(main.get().getString(R.string.success), ShadowToast.getTextOfLatestToast());
        detail.pause().stop().destroy();

        // The application shows in "my groups", waiting; it can be cancelled from the group's page.
        main.restart().resume();
        // meBtn switches back to "my groups", where the pending application is listed.
        main.get().findViewById(R.id.meBtn).performClick();
        waitFor(() -> groupNames(list).equals(Arrays.asList("九龍車隊")));
        detail = openGroup(list, 0);
        GroupDetailActivity page = detail.get();
        TextView join = page.findViewById(R.id.applyGroupBtn);
        assertEquals(page.getString(R.string.waiting_for_approve), join.getText().toString());
        // The join button is disabled while waiting, and the default button is reused as
        // cancel-application.
        assertFalse(join.isEnabled());
        TextView cancel = page.findViewById(R.id.setupGroupBtn);
        assertEquals(page.getString(R.string.cancel_group_apply), cancel.getText().toString());
        cancel.performClick();
        // Cancelling closes the page, and the reloaded list is empty again.
        waitFor(page::isFinishing);
        detail.pause().stop().destroy();

        main.restart().resume();
        waitFor(() -> groupNames(list).isEmpty());
    }

    @Test
    public void ownerApprovesRejectsAndKicksMembers() throws Exception {
        // 95678901 applies to group 1 before the owner logs in, so the owner's pending list holds
        // two applications.
        call("POST", "joinGroup/1", "95678901");
        ListView groups = openGroups("92345678");
        waitFor(() -> groupNames(groups).equals(Arrays.asList("旺角車隊")));
        ActivityController<GroupDetailActivity> detail = openGroup(groups, 0);
        // The owner gets no quit button on their own group's page.
        assertEquals(View.GONE, detail.get().findViewById(R.id.quitGroupBtn).getVisibility());
        detail.get().findViewById(R.id.showMemberListBtn).performClick();
        // The member screen is started with the group's id, "1", as the gID extra.
        Intent next = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("gID"));
        GroupMamberActivity members = Robolectric.buildActivity(GroupMamberActivity.class, next).setup().get();
        ListView list = members.findViewById(R.id.groupMemberListView);
        // The member list loads asynchronously, with two current members at first.
        waitFor(() -> memberNames(list).equals(Arrays.asList("小明", "大文")));

        // Approve the first application; the applications are listed again.
        members.findViewById(R.id.waitingApproveBtn).performClick();
        // waitingApproveBtn switches the list to pending applications.
        waitFor(() -> memberNames(list).equals(Arrays.asList("老司機", "新司機")));
        row(list, 0).findViewById(R.id.acceptBtn).performClick();
        // Accepting removes the first application from the pending list; that driver shows up
        // later as the third current member.
        waitFor(() -> memberNames(list).equals(Arrays.asList("新司機")));

        // Reject the other.
        row(list, 0).findViewById(R.id.kickBtn).performClick();
        // kickBtn on a pending row rejects it, emptying the pending list.
        waitFor(() -> memberNames(list).isEmpty());

        members.findViewById(R.id.currentMemberBtn).performClick();
        waitFor(() -> memberNames(list).equals(Arrays.asList("小明", "大文", "老司機")));
        // Kicking row 1 removes the second current member, leaving the first and the newly
        // accepted driver.
        row(list, 1).findViewById(R.id.kickBtn).performClick();
        waitFor(() -> memberNames(list).equals(Arrays.asList("小明", "老司機")));
        detail.pause().stop().destroy();
    }

    @Test
    public void joiningGroupTwice() throws Exception {
        ListView list = openGroups("95678901");
        main.get().findViewById(R.id.allBtn).performClick();
        waitFor(() -> groupNames(list).equals(Arrays.asList("旺角車隊", "九龍車隊")));
        ActivityController<GroupDetailActivity> first = openGroup(list, 1);
        // The first page's intent is kept so a page can be rebuilt later that still offers joining
        // after the application exists.
        Intent page = first.get().getIntent();
        first.get().findViewById(R.id.applyGroupBtn).performClick();
        waitFor(first.get()::isFinishing);
        first.pause().stop().destroy();

        // Opened again, the group's page shows the application waiting and offers no join.
        main.restart().resume();
        // Only the count is awaited, since the names do not change after applying.
        waitFor(() -> groupNames(list).size() == 2);
        ActivityController<GroupDetailActivity> again = openGroup(list, 1);
        // Reopened from the list, the page shows the join button disabled.
        assertFalse(again.get().findViewById(R.id.applyGroupBtn).isEnabled());
        again.pause().stop().destroy();

        // A page still showing the group as open to join: the second application is refused there.
        ActivityController<GroupDetailActivity> stale = Robolectric.buildActivity(GroupDetailActivity.class, page).setup();
        stale.get().findViewById(R.id.applyGroupBtn).performClick();
        // The backend refuses the second application; the page shows a toast and stays open.
        waitFor(() -> "你已是成員或已申請".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.get().isFinishing());
        stale.pause().stop().destroy();
        // Read with 94567890's token: group 2 still holds exactly one pending application, from
        // 95678901.
        JsonArray pending = JsonParser.parseString(call("GET", "group/pendingMember/2?start=0&limit=10", "94567890"))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, pending.size());
        assertEquals("95678901", pending.get(0).getAsJsonObject().get("phone").getAsString());
    }

    /** Logged in as this driver: the home screen's menu, "group & blacklist", then "group"; the list of my groups. */
    private ListView openGroups(String phone) throws Exception {
        logIn(phone);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.imageButton).performClick();
        // The popup menu is kept in DialogManager's private static popupWindow field, which is
        // reached by reflection.
        Field f = DialogManager.class.getDeclaredField("popupWindow");
        f.setAccessible(true);
        GridView grid = ((PopupWindow) f.get(null)).getContentView().findViewById(R.id.right_side_menu_gridview);
        int position = -1;
        // Finds the menu entry by its label rather than a fixed position; if several match, the
        // last wins.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (home.get().getString(R.string.group_and_blacklist).equals(grid.getAdapter().getItem(i))) position = i;
        }
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog choose = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The first item of the chooser must be "group"; clicking it starts GroupMainActivity
        // straight away.
        assertEquals(home.get().getString(R.string.group), choose.getItems()[0].toString());
        choose.clickOnItem(0);
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(GroupMainActivity.class.getName(), next.getComponent().getClassName());
        // HomeActivity is only paused and stopped here; it stays in the field for tearDown to
        // destroy.
        home.pause().stop();
        main = Robolectric.buildActivity(GroupMainActivity.class, next).setup();
        return main.get().findViewById(R.id.listView1);
    }

    /** Taps the row; once the group is fetched, its page opens (and the list screen goes behind it). */
    private ActivityController<GroupDetailActivity> openGroup(ListView list, int position) throws Exception {
        // Clicking the row fetches the group first, so the start of the page is polled for.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop();
        ActivityController<GroupDetailActivity> detail = Robolectric.buildActivity(GroupDetailActivity.class, next).setup();
        // Waits until no dialog is showing: either the page's loading dialog has closed, or none
        // was ever shown.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
        return detail;
    }

    /**
     * The first idle shows the pending dialog, the click confirms it, and the second idle runs the
     * click's handler.
     */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String defaultGroup() {
        // The default group id in GroupData preferences; an empty string means nothing was ever
        // stored.
        return ApplicationProvider.getApplicationContext().getSharedPreferences("GroupData", Context.MODE_PRIVATE).getString("myMainGroupID", "");
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> groupNames(ListView list) {
        return texts(list, R.id.groupName);
    }

    private static List<String> memberNames(ListView list) {
        return texts(list, R.id.memberName);
    }

    /**
     * Row texts read through the adapter's getView, so no layout pass is needed.
     */
    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
        }
        // Without an adapter this returns a marker list, not an empty one, so a wait for an empty
        // list cannot pass before the list has loaded.
        return adapter == null ? Collections.singletonList("(no list)") : texts;
    }

    /** Another driver's request to the stand-in, as that driver's app would send it. */
    private static String call(String method, String path, String phone) throws Exception {
        // Sends the request with that driver's token; a POST carries an empty form body and other
        // methods none.
        return request(method, V2 + path, StubBackend.state().tokenFor(phone), method.equals("POST") ? "" : null);
    }
}
