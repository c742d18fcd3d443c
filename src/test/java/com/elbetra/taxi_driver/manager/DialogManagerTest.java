/*
 * Runs HomeActivity under Robolectric against StubBackend to check two DialogManager flows. In the
 * first, a socket handshake refused because of a token the backend never issued raises an alert,
 * and its OK button starts LoginActivity in a fresh task. In the second, the records list's
 * section header opens the filter dialog, and its expired choice reloads the list and relabels the
 * header. Both tests take the dialog from Robolectric's latest-dialog shadows, so the dialog under
 * test must be the last one shown.
 */
package com.elbetra.taxi_driver.manager;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.TestSupport.waitForLoading;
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
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.application.controller.LoginActivity;
import com.obnolix.godtaxi.driver.R;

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
import org.robolectric.shadows.ShadowDialog;

import stub.StubBackend;

/**
 * DialogManager's dialogs as the home screen uses them: the alert of a refused socket handshake
 * leads back to login, and the records filter chosen in its dialog reloads the record list.
 */
@RunWith(AppTestRunner.class)
public class DialogManagerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        StubBackend.reset();
    }

    /** The managers are process singletons holding the application context; each test has its own application. */
    @After
    public void releaseSingletons() {
        unregisterManagers();
    }

    @Test
    public void refusedSocketHandshakeAlertsAndOkLeadsToLogin() throws Exception {
        // The token is written without logIn, so the backend does not know it and refuses the
        // socket handshake; the phone is stored beside it as the login would store it.
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("token", "expired-session").putString("phone", "91234567").commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls until the latest alert carries the expected message, since another alert may be
        // the latest one before the handshake answer arrives.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "你已被強制登出，請重新登入".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Equality checks the exact flags: a new task with the old one cleared, and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        home.pause().stop().destroy();
    }

    @Test
    public void filterChoiceReloadsTheRecordList() throws Exception {
        logIn("94567890");
        // Overrides the driver type the login stored, so the home screen runs as Admin.
        ApplicationProvider.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit()
                .putString("driverType", "Admin").commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // button1 opens the records tab and allBtn selects all records; waitForLoading lets the
        // first load finish between the two clicks.
        home.get().findViewById(R.id.button1).performClick();
        waitForLoading();
        home.get().findViewById(R.id.allBtn).performClick();
        ExpandableListView records = home.get().findViewById(R.id.expandableListView1);
        waitFor(() -> startPoints(records).contains("旺角彌敦道600號"));

        // The section header opens the filter dialog.
        records.performItemClick(null, 0, 0);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.filterExpiredBtn).performClick();

        // After the expired filter only one record is left in the list.
        waitFor(() -> startPoints(records).equals(Arrays.asList("大埔超級城")));
        // Choosing a filter also closes the dialog.
        assertFalse(filter.isShowing());
        assertEquals(home.get().getString(R.string.order_expired) + " [點擊這裡過濾訂單]",
                records.getExpandableListAdapter().getGroup(0));
        home.pause().stop().destroy();
    }

    private static List<String> startPoints(ExpandableListView list) {
        List<String> rows = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Reads only the children of group 0; the group-count test stops the loop when the list
        // has no groups yet.
        for (int i = 0; adapter.getGroupCount() > 0 && i < adapter.getChildrenCount(0); i++) {
            rows.add(((TextView) adapter.getChildView(0, i, false, null, list).findViewById(R.id.startPoint)).getText().toString());
        }
        return rows;
    }
}
