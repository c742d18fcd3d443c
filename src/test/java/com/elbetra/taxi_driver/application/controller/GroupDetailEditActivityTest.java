/*
 * Runs group creation and group editing through the real activities under Robolectric against
 * StubBackend. The first test opens GroupMainActivity, launches GroupDetailEditActivity from its
 * add button and checks the new group in the list. The second test seeds a group as another
 * driver, then edits the order flow through dialog picks made by pick. It checks the saved flow
 * directly on the backend. Activities are handed over by hand: the starter is paused and stopped,
 * the started one is built from the captured intent, and the starter is later restarted and
 * resumed so it reloads. rows and groupNames read list text through the adapters.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.request;
import static com.elbetra.taxi_driver.TestSupport.waitForLoading;
import static com.elbetra.taxi_driver.TestSupport.waitFor;
import static com.elbetra.taxi_driver.TestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbetra.taxi_driver.AppTestRunner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.godtaxi.driver.R;

import java.net.URLEncoder;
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
 * Creating and editing a group against the stand-in backend: created from the group list, edited
 * (with its order flow) from the group's page, and shown so in the lists afterwards.
 */
@RunWith(AppTestRunner.class)
public class GroupDetailEditActivityTest {
    /**
     * Base URL of the group API; call prefixes every path with it.
     */
    static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/";

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Before
    public void setUp() {
        // Reset before each test, since both tests create or change groups.
        StubBackend.reset();
    }

    /** The managers are process singletons holding the application context; each test has its own application. */
    @After
    public void releaseSingletons() {
        unregisterManagers();
    }

    @Test
    public void groupCreatedFromGroupListShowsInMyGroups() throws Exception {
        logIn("91234567");
        ActivityController<GroupMainActivity> main = Robolectric.buildActivity(GroupMainActivity.class).setup();
        ListView list = main.get().findViewById(R.id.listView1);
        // The list loads asynchronously; before creation this driver sees a single group.
        waitFor(() -> groupNames(list).equals(Arrays.asList("旺角車隊")));

        main.get().findViewById(R.id.addBtn).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(GroupDetailEditActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop();
        ActivityController<GroupDetailEditActivity> edit = Robolectric.buildActivity(GroupDetailEditActivity.class, next).setup();
        GroupDetailEditActivity activity = edit.get();
        // The order-flow section is hidden when creating; the second test uses it while editing an
        // existing group.
        assertEquals(View.GONE, activity.findViewById(R.id.group_edit_order_layout).getVisibility());

        // A name of more than four characters is refused on the phone.
        ((EditText) activity.findViewById(R.id.groupName)).setText("新界西北車隊");
        ((EditText) activity.findViewById(R.id.groupDetail)).setText("新界區互助");
        // Six characters (新界西北車隊) exceed the limit of four, so a toast appears. Idling the looper
        // shows it; the four-character 新界車隊 below passes.
        activity.findViewById(R.id.finishBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("群組名稱不可多於4個字", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.groupName)).setText("新界車隊");
        activity.findViewById(R.id.finishBtn).performClick();
        // The create request is asynchronous; the screen finishes with RESULT_OK once the backend
        // has accepted it.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        edit.pause().stop().destroy();

        // Restarting and resuming the list screen reloads it, and the new group is listed after
        // the existing one.
        main.restart().resume();
        waitFor(() -> groupNames(list).equals(Arrays.asList("旺角車隊", "新界車隊")));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("新界區互助", ((TextView) row.findViewById(R.id.groupDetail)).getText().toString());
        // The owner label shows the phone of the driver who created the group, the one logged in
        // at the start.
        assertEquals("91234567", ((TextView) row.findViewById(R.id.groupOwnerPhoneLabel)).getText().toString());
        main.pause().stop().destroy();
    }

    @Test
    public void groupAndOrderFlowEditedFromGroupPage() throws Exception {
        // Another driver's group, to put into the flow of group 1 (owned by 92345678, flow ["2"]).
        call("POST", "group", StubBackend.state().tokenFor("94567890"), "name=" + URLEncoder.encode("港島車隊", "UTF-8") + "&description=x");
        logIn("92345678");

        ActivityController<GroupMainActivity> main = Robolectric.buildActivity(GroupMainActivity.class).setup();
        ListView list = main.get().findViewById(R.id.listView1);
        waitFor(() -> groupNames(list).equals(Arrays.asList("旺角車隊")));
        // The group page opens only after the group is fetched, so the started intent is polled
        // for before it is taken.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        ActivityController<GroupDetailActivity> detail = Robolectric.buildActivity(GroupDetailActivity.class, next).setup();
        waitForLoading();

        detail.get().findViewById(R.id.editBtn).performClick();
        // The edit screen is started for a result, carrying the current flow as a serializable
        // list of group ids, here just "2".
        Intent editIntent = shadowOf(detail.get()).getNextStartedActivityForResult().intent;
        assertEquals(GroupDetailEditActivity.class.getName(), editIntent.getComponent().getClassName());
        assertEquals(Arrays.asList("2"), editIntent.getSerializableExtra("groupFlowJsonArray"));
        detail.pause().stop();
        ActivityController<GroupDetailEditActivity> edit = Robolectric.buildActivity(GroupDetailEditActivity.class, editIntent).setup();
        GroupDetailEditActivity activity = edit.get();
        assertEquals("旺角車隊", ((EditText) activity.findViewById(R.id.groupName)).getText().toString());
        ListView flow = activity.findViewById(R.id.group_edit_order_listview);
        // Each chosen group shows numbered, followed by one placeholder row for the next pick.
        waitFor(() -> rows(flow).equals(Arrays.asList("1. 九龍車隊", "2. 請選擇群組")));

        // Reset, then 港島車隊 first and 九龍車隊 second; 港島車隊 twice is refused.
        activity.findViewById(R.id.group_order_reset_btn).performClick();
        // Reset leaves only the placeholder row, so the first pick goes to position 0.
        assertEquals(Arrays.asList("1. 請選擇群組"), rows(flow));
        pick(flow, 0, "港島車隊");
        // Choosing the same group again for row 1 is refused with a toast; the next pick then
        // fills row 1.
        pick(flow, 1, "港島車隊");
        assertEquals("不可選擇相同的群組", ShadowToast.getTextOfLatestToast());
        pick(flow, 1, "九龍車隊");
        assertEquals(Arrays.asList("1. 港島車隊", "2. 九龍車隊", "3. 請選擇群組"), rows(flow));
        activity.findViewById(R.id.group_order_edit_finish_btn).performClick();
        waitForLoading();
        // Read back as the owner: 港島車隊 is stored as gID 3 and 九龍車隊 as gID 2, in the picked order.
        JsonArray saved = call("GET", "group/1?start=0&limit=1", StubBackend.state().tokenFor("92345678"), null)
                .getAsJsonObject("data").getAsJsonArray("groupOrderFlow");
        assertEquals("[{\"gID\":\"3\"},{\"gID\":\"2\"}]", saved.toString());

        ((EditText) activity.findViewById(R.id.groupName)).setText("旺角新隊");
        ((EditText) activity.findViewById(R.id.groupDetail)).setText("旺角區夜更互助");
        // Saves the new name and description; the screen finishes once the backend replies.
        activity.findViewById(R.id.finishBtn).performClick();
        waitFor(activity::isFinishing);
        edit.pause().stop().destroy();

        // The group page reloads on RESULT_OK.
        shadowOf(detail.get()).receiveResult(editIntent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        detail.restart().resume();
        TextView name = detail.get().findViewById(R.id.groupName1);
        TextView about = detail.get().findViewById(R.id.groupDetail);
        waitFor(() -> name.getText().toString().equals("旺角新隊") && about.getText().toString().equals("旺角區夜更互助"));
        detail.pause().stop().destroy();

        main.restart().resume();
        // After the rename the list shows only the renamed group, so the change reached
        // GroupMainActivity's data too.
        waitFor(() -> groupNames(list).equals(Arrays.asList("旺角新隊")));
        main.pause().stop().destroy();
    }

    /** Taps a row of the flow and picks the group by name from the dialog. */
    private static void pick(ListView flow, int position, String name) {
        // Clicking the row opens the group picker; idling the looper lets the dialog be created
        // before it is read.
        flow.performItemClick(flow.getAdapter().getView(position, null, flow), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        CharSequence[] items = shadow.getItems();
        // index stays -1 when no item matches, and the assertion then lists what was offered. With
        // duplicates the last match wins.
        int index = -1;
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(name)) index = i;
        }
        assertTrue(name + " not offered in " + Arrays.toString(items), index >= 0);
        // The picked item's handler runs only once the looper is idled, so rows() sees the updated
        // flow afterwards.
        shadow.clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // With no adapter yet, the result is an empty list, so the polling equality checks keep
        // waiting instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.group_edit_list_textview)).getText().toString());
        }
        return rows;
    }

    /**
     * Builds each row through the adapter's getView, so the names can be read without laying out
     * the ListView.
     */
    private static List<String> groupNames(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.groupName)).getText().toString());
        }
        return names;
    }

    /**
     * Sends a request to V2 + path with the given driver's token and parses the reply as a JSON
     * object.
     */
    private static JsonObject call(String method, String path, String token, String form) throws Exception {
        return JsonParser.parseString(request(method, V2 + path, token, form)).getAsJsonObject();
    }
}
