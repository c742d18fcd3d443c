/*
 * Drives the settings screen end to end against StubBackend. One test opens it from Home's menu,
 * changes the sound, font size, order range and street-client settings, and saves. It then checks
 * the backend's driver record and what a newly built settings screen reads back. The other saves
 * with a session token the backend refuses and checks which values stay unsaved. Each test starts
 * from a reset backend and a prepared device, and the managers release the application afterwards.
 */
package com.elbetra.taxi_driver.application.controller;

import static com.elbetra.taxi_driver.TestSupport.unregisterManagers;
import static com.elbetra.taxi_driver.application.controller.ProfileJobsTest.driver;
import static com.elbetra.taxi_driver.application.controller.ProfileJobsTest.fromMenu;
import static com.elbetra.taxi_driver.application.controller.ProfileJobsTest.home;
import static com.elbetra.taxi_driver.application.controller.ProfileJobsTest.text;
import static com.elbetra.taxi_driver.application.controller.ProfileJobsTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.test.core.app.ApplicationProvider;

import com.elbetra.taxi_driver.AppTestRunner;
import com.elbetra.taxi_driver.StartApp;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.obnolix.godtaxi.driver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stub.StubBackend;

/** The app settings, opened from Home's right-side menu and sent to the stand-in backend. */
@RunWith(AppTestRunner.class)
public class AppSettingActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; the per-test reset happens in setUp.
        StubBackend.start();
        // HomeActivity binds SocketService; this lets Robolectric bind the real service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() {
        // The backend is reset, then the device prepared, before any activity is built.
        StubBackend.reset();
        StartApp.prepareDevice();
    }

    @After
    public void releaseSingletons() {
        // Runs after every test, pass or fail, so no singleton keeps the next test's application.
        unregisterManagers();
    }

    @Test
    public void changeSettingsAndSend() throws Exception {
        HomeActivity home = home("91234567");
        Intent toSettings = fromMenu(home, R.string.setting);
        assertEquals(AppSettingActivity.class.getName(), toSettings.getComponent().getClassName());
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class, toSettings).setup().get();
        // The range steps in km, from the start-up data.
        assertEquals("1公里", text(settings, R.id.distance_0_tv));
        assertEquals("12公里", text(settings, R.id.distance_2_tv));

        settings.findViewById(R.id.setting_menuitem_mute_item).performClick();          // beep on
        settings.findViewById(R.id.setting_menuitem_mute_popup_voice).performClick();   // popup voice off
        ((SeekBar) settings.findViewById(R.id.setting_font_size_seekbar)).setProgress(4);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_font_size_update_tv4).getVisibility());
        ((SeekBar) settings.findViewById(R.id.setting_menuitem_range)).setProgress(0);
        settings.findViewById(R.id.setting_menuitem_street_client_only_item).performClick();
        settings.findViewById(R.id.setting_update_btn).performClick();
        // The wait pumps the looper until the backend's answer brings the updated toast, so the
        // checks below see saved values.
        waitForToast(settings.getString(R.string.updated));

        assertTrue(driver("91234567").get("clientOrdersOnly").getAsBoolean());
        assertEquals(32, UtilToolsManager.getInstance(settings).getTextViewSize());
        // A new activity built with no intent reads the stored values, so these checks show they
        // were saved and not just left on the first screen's widgets.
        AppSettingActivity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.setting_menuitem_mute_item)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.setting_menuitem_mute_popup_voice)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.setting_menuitem_street_client_only_item)).isChecked());
        assertEquals(4, ((SeekBar) again.findViewById(R.id.setting_font_size_seekbar)).getProgress());
        assertEquals(0, ((SeekBar) again.findViewById(R.id.setting_menuitem_range)).getProgress());
    }

    /** A refused update keeps the order range as it was; the sound and font settings are kept. */
    @Test
    public void refusedUpdateKeepsOrderRange() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SharedPreferences user = app.getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        // This token is not one the backend issued, so the update is refused with the
        // login-expired toast.
        user.edit().putString("token", "ended-session").commit();
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        ((SeekBar) settings.findViewById(R.id.setting_menuitem_range)).setProgress(1);
        ((SeekBar) settings.findViewById(R.id.setting_font_size_seekbar)).setProgress(0);
        settings.findViewById(R.id.setting_update_btn).performClick();
        waitForToast("登入已失效，請重新登入");

        // orderRangeValue stays unset after the refusal, and the text size reads 16 although font
        // step 0 was picked.
        assertNull(user.getString("orderRangeValue", null));
        assertEquals(16, UtilToolsManager.getInstance(app).getTextViewSize());
    }
}
