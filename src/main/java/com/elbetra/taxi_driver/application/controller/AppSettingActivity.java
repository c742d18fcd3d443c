/*
 * Shows and saves the driver's app settings: a GPS check, the order-taking range, two mute
 * options, the text size and a street-client-only flag. initView loads the current values into the
 * widgets from the "userInformation" and "MuteSound" preference files and from UtilToolsManager,
 * then wires the listeners. The update button commits the mute choices and the text size locally
 * right away. It then sends the street-client flag through RequestAPIManager.updateProfileElement.
 * Only when that request succeeds are the range and the flag written back to "userInformation",
 * and a loading dialog covers the screen until either callback runs.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.obnolix.godtaxi.driver.R;

import java.text.MessageFormat;

public class AppSettingActivity extends AppCompatActivity {

    /**
     * Obtained in onCreate and released through unregister in onDestroy, so its use is tied to
     * this activity's lifetime.
     */
    private RequestAPIManager mRequestAPIManager;
    /**
     * Non-null while a loading dialog exists; showLoadingMask creates it and hideLoadingHUD sets
     * it back to null.
     */
    private ProgressDialog loadingDialog;

    private TextView appSettingBackBtn;
    private ConstraintLayout settingMenuItemGPSCheckingItem;

    /**
     * Seven labels, one per text-size step; at most one is visible at a time, the one matching the
     * size seekbar's position.
     */
    private TextView settingFontSizeUpdateTv0, settingFontSizeUpdateTv1, settingFontSizeUpdateTv2, settingFontSizeUpdateTv3,
            settingFontSizeUpdateTv4, settingFontSizeUpdateTv5, settingFontSizeUpdateTv6;

    private SeekBar settingFontSizeSeekbar;

    private CheckBox settingMenuItemStreetClienOnlyItem, settingMenuItemMuteItem, settingMenuItemMutePopupVoice;
    /**
     * Points to the "startUpData" preference file; initView assigns it before the distance limits
     * are read from it further down.
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * Order-range seekbar; positions 0, 1 and 2 correspond to the stored strings
     * "driverDistance_0", "driverDistance_1" and "driverDistance_2".
     */
    private SeekBar setting_menuitem_range;
    private TextView setting_range_description_tv;
    private Button settingUpdateBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_setting);

        // Must be set before initView, because the update button's listener calls it.
        mRequestAPIManager = RequestAPIManager.getInstance(this);

        initView();

    }

    private void initView() {

        appSettingBackBtn = (TextView) findViewById(R.id.app_setting_backBtn);
        // Returns by starting HomeActivity with NEW_TASK and CLEAR_TASK, which empties the task
        // that will host HomeActivity before starting it, so this screen is not left behind in the
        // back stack.
        appSettingBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AppSettingActivity.this, HomeActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
            }
        });

        settingMenuItemGPSCheckingItem = (ConstraintLayout) findViewById(R.id.setting_basic_info_section_gps_layout);
        settingMenuItemGPSCheckingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three outcomes. With GPS off, UtilToolsManager's location prompt is shown. With
                // GPS on and getGPSLocationMode() returning 1, the driver is asked to raise
                // accuracy and "ok" opens the system location settings. Any other mode only shows
                // the gps_checked_ok confirmation.
                if (UtilToolsManager.getInstance(AppSettingActivity.this).isDeviceGPSEnabled() == false) {

                    UtilToolsManager.getInstance(AppSettingActivity.this).showAllowLocationAlert(AppSettingActivity.this);

                } else {

                    if (UtilToolsManager.getInstance(AppSettingActivity.this).getGPSLocationMode() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AppSettingActivity.this);
                        builder.setMessage("請提高GPS精準度，方可使用我們的服務");
                        builder.setPositiveButton("ok", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                AppSettingActivity.this.startActivity(intent);
                            }
                        });
                        builder.show();
                    } else {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(AppSettingActivity.this);
                        builder2.setMessage(getResources().getString(R.string.gps_checked_ok));
                        builder2.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder2.show();
                    }
                }
            }
        });

        mSharedPreferences = getApplicationContext().getSharedPreferences(
                "startUpData", Context.MODE_PRIVATE);

        setting_range_description_tv = (TextView) findViewById(R.id.setting_range_description_tv);
        setting_menuitem_range = (SeekBar) findViewById(R.id.setting_menuitem_range);
        SharedPreferences sp = getSharedPreferences(
                "userInformation", Context.MODE_PRIVATE);

        // Restores the range seekbar from the stored string, ignoring case. A missing key reads as
        // "", and like any unknown string it reaches the last branch, so the default position is
        // 2.
        if (sp.getString("orderRangeValue", "").equalsIgnoreCase("driverDistance_0")) {
            setting_menuitem_range.setProgress(0);
        } else if (sp.getString("orderRangeValue", "").equalsIgnoreCase("driverDistance_1")) {
            setting_menuitem_range.setProgress(1);
        } else if (sp.getString("orderRangeValue", "").equalsIgnoreCase("driverDistance_2")) {
            setting_menuitem_range.setProgress(2);
        } else {
            setting_menuitem_range.setProgress(2);
        }

        // Mute settings live in their own "MuteSound" file; the variable is final because the
        // update button's listener writes to it.
        final SharedPreferences muteConfig = getSharedPreferences("MuteSound",MODE_PRIVATE);

        settingMenuItemMutePopupVoice = (CheckBox) findViewById(R.id.setting_menuitem_mute_popup_voice);
        // With nothing saved yet, popup voice starts unchecked (false) and the mute-sound box
        // starts checked (true).
        settingMenuItemMutePopupVoice.setChecked(muteConfig.getBoolean("MutePopupVoice", false));

        settingMenuItemMuteItem = (CheckBox) findViewById(R.id.setting_menuitem_mute_item);
        settingMenuItemMuteItem.setChecked(muteConfig.getBoolean("EnableMuteSound", true));

        settingFontSizeSeekbar = (SeekBar) findViewById(R.id.setting_font_size_seekbar);
        settingFontSizeUpdateTv0 = (TextView) findViewById(R.id.setting_font_size_update_tv0);
        settingFontSizeUpdateTv1 = (TextView) findViewById(R.id.setting_font_size_update_tv1);
        settingFontSizeUpdateTv2 = (TextView) findViewById(R.id.setting_font_size_update_tv2);
        settingFontSizeUpdateTv3 = (TextView) findViewById(R.id.setting_font_size_update_tv3);
        settingFontSizeUpdateTv4 = (TextView) findViewById(R.id.setting_font_size_update_tv4);
        settingFontSizeUpdateTv5 = (TextView) findViewById(R.id.setting_font_size_update_tv5);
        settingFontSizeUpdateTv6 = (TextView) findViewById(R.id.setting_font_size_update_tv6);

        // All seven labels start hidden so that the branch below leaves exactly one of them shown.
        settingFontSizeUpdateTv0.setVisibility(View.GONE);
        settingFontSizeUpdateTv1.setVisibility(View.GONE);
        settingFontSizeUpdateTv2.setVisibility(View.GONE);
        settingFontSizeUpdateTv3.setVisibility(View.GONE);
        settingFontSizeUpdateTv4.setVisibility(View.GONE);
        settingFontSizeUpdateTv5.setVisibility(View.GONE);
        settingFontSizeUpdateTv6.setVisibility(View.GONE);


        // Maps the stored text size to a seekbar step: 16, 18, 20, 24, 32, 36 and 40 become
        // positions 0 to 6. Any other size, for example 22, falls back to position 2 and the third
        // label, the same as 20. The listener is attached only afterwards, so the label has to be
        // set here by hand.
        if (UtilToolsManager.getInstance(this).getTextViewSize() == 16) {
            settingFontSizeSeekbar.setProgress(0);
            settingFontSizeUpdateTv0.setVisibility(View.VISIBLE);
        } else if (UtilToolsManager.getInstance(this).getTextViewSize() == 18) {
            settingFontSizeSeekbar.setProgress(1);
            settingFontSizeUpdateTv1.setVisibility(View.VISIBLE);
        } else if (UtilToolsManager.getInstance(this).getTextViewSize() == 20) {
            settingFontSizeSeekbar.setProgress(2);
            settingFontSizeUpdateTv2.setVisibility(View.VISIBLE);
        } else if (UtilToolsManager.getInstance(this).getTextViewSize() == 24) {
            settingFontSizeSeekbar.setProgress(3);
            settingFontSizeUpdateTv3.setVisibility(View.VISIBLE);
        } else if (UtilToolsManager.getInstance(this).getTextViewSize() == 32) {
            settingFontSizeSeekbar.setProgress(4);
            settingFontSizeUpdateTv4.setVisibility(View.VISIBLE);
        } else if (UtilToolsManager.getInstance(this).getTextViewSize() == 36) {
            settingFontSizeSeekbar.setProgress(5);
            settingFontSizeUpdateTv5.setVisibility(View.VISIBLE);
        } else  if (UtilToolsManager.getInstance(this).getTextViewSize() == 40) {
            settingFontSizeSeekbar.setProgress(6);
            settingFontSizeUpdateTv6.setVisibility(View.VISIBLE);
        } else {
            settingFontSizeSeekbar.setProgress(2);
            settingFontSizeUpdateTv2.setVisibility(View.VISIBLE);
        }

        settingFontSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Hides every label first, then shows only the one for the new position; a
                // position outside 0 to 6 leaves all of them hidden.
                settingFontSizeUpdateTv0.setVisibility(View.GONE);
                settingFontSizeUpdateTv1.setVisibility(View.GONE);
                settingFontSizeUpdateTv2.setVisibility(View.GONE);
                settingFontSizeUpdateTv3.setVisibility(View.GONE);
                settingFontSizeUpdateTv4.setVisibility(View.GONE);
                settingFontSizeUpdateTv5.setVisibility(View.GONE);
                settingFontSizeUpdateTv6.setVisibility(View.GONE);

                if (progress == 0) {
                    settingFontSizeUpdateTv0.setVisibility(View.VISIBLE);
                } else if (progress == 1) {
                    settingFontSizeUpdateTv1.setVisibility(View.VISIBLE);
                } else if (progress == 2) {
                    settingFontSizeUpdateTv2.setVisibility(View.VISIBLE);
                } else if (progress == 3) {
                    settingFontSizeUpdateTv3.setVisibility(View.VISIBLE);
                } else if (progress == 4) {
                    settingFontSizeUpdateTv4.setVisibility(View.VISIBLE);
                } else if (progress == 5) {
                    settingFontSizeUpdateTv5.setVisibility(View.VISIBLE);
                } else if (progress == 6) {
                    settingFontSizeUpdateTv6.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Creates the street-client checkbox; this has to happen before the update button can be
        // tapped, because that listener reads the checkbox.
        initOrderSelection();

        // Limits for the three range steps, read from "startUpData" with defaults 2, 10 and 50
        // when the keys are absent, and shown with the unit 公里. MessageFormat groups digits, so a
        // stored 1000 would appear as "1,000公里".
        int orderTakingRangeValue1 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit1", 2);
        int orderTakingRangeValue3 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit3", 10);
        int orderTakingRangeValue5 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit5", 50);

        ((TextView) findViewById(R.id.distance_0_tv)).setText(MessageFormat.format("{0}公里", orderTakingRangeValue1));
        ((TextView) findViewById(R.id.distance_1_tv)).setText(MessageFormat.format("{0}公里", orderTakingRangeValue3));
        ((TextView) findViewById(R.id.distance_2_tv)).setText(MessageFormat.format("{0}公里", orderTakingRangeValue5));

        settingUpdateBtn = (Button) findViewById(R.id.setting_update_btn);
        settingUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mute choices are committed synchronously before any network call, so they
                // stay saved even if the profile request below fails.
                SharedPreferences.Editor memberLoginEdit = muteConfig.edit();
                memberLoginEdit.putBoolean("EnableMuteSound",settingMenuItemMuteItem.isChecked());
                memberLoginEdit.putBoolean("MutePopupVoice",settingMenuItemMutePopupVoice.isChecked());
                memberLoginEdit.commit();

                // Inverse of the size mapping in initView: position 3, for example, sets both the
                // toast size and the text size to 24. Positions 7 and 8 give 44 and 48, and a
                // position with no branch changes neither size.
                if (settingFontSizeSeekbar.getProgress() == 0) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(16);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(16);
                } else if (settingFontSizeSeekbar.getProgress() == 1) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(18);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(18);
                } else if (settingFontSizeSeekbar.getProgress() == 2) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(20);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(20);
                } else if (settingFontSizeSeekbar.getProgress() == 3) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(24);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(24);
                } else if (settingFontSizeSeekbar.getProgress() == 4) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(32);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(32);
                } else if (settingFontSizeSeekbar.getProgress() == 5) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(36);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(36);
                } else if (settingFontSizeSeekbar.getProgress() == 6) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(40);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(40);
                } else  if (settingFontSizeSeekbar.getProgress() == 7) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(44);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(44);
                } else if (settingFontSizeSeekbar.getProgress() == 8) {
                    UtilToolsManager.getInstance(AppSettingActivity.this).setToastSize(48);
                    UtilToolsManager.getInstance(AppSettingActivity.this).setTextViewSize(48);
                }

                // Covers the screen until one of the two callbacks hides it. showLoadingMask does
                // nothing while a dialog already exists, so repeated taps do not stack dialogs.
                showLoadingMask();
                // Only the street-client flag is sent to the server; the range value is stored
                // locally, and only on success.
                mRequestAPIManager.updateProfileElement(settingMenuItemStreetClienOnlyItem.isChecked(), new APIDataStringResponseWithStringErrorInterface() {
                    @Override
                    public void onResponse(String response, String successMessage) {
                        hideLoadingHUD();

                        SharedPreferences sp = getSharedPreferences(
                                "userInformation", Context.MODE_PRIVATE);

                        SharedPreferences.Editor memberLoginEdit = sp.edit();

                        // Because these writes happen inside onResponse, a failed request leaves
                        // the previously stored range and flag as they were, while the mute and
                        // size choices above are already saved.
                        memberLoginEdit.putString("orderRangeValue", getRangeValue());
                        memberLoginEdit.putBoolean("OnlyStreetClientOrderEnabled", settingMenuItemStreetClienOnlyItem.isChecked());

                        memberLoginEdit.commit();

                        DialogManager.getInstance(AppSettingActivity.this, false).showToast(getResources().getString(R.string.updated));

                    }

                    @Override
                    public void onErrorResponse(String errorMessage, String failMessage) {
                        hideLoadingHUD();

                        DialogManager.getInstance(AppSettingActivity.this, false).showToast(errorMessage);
                    }
                });
            }
        });
    }

    /**
     * Turns the range seekbar position back into the stored string. Any position other than 0 or 1
     * yields "driverDistance_2", which matches the default used when the value is restored.
     */
    private String getRangeValue() {
        if (setting_menuitem_range.getProgress() == 0) {
            return "driverDistance_0";
        } else if (setting_menuitem_range.getProgress() == 1) {
            return "driverDistance_1";
        } else if (setting_menuitem_range.getProgress() == 2) {
            return "driverDistance_2";
        }
        return "driverDistance_2";
    }

    /**
     * Builds the dialog at most once and swaps in the progress_dialog layout. Exceptions are
     * swallowed, in which case the screen may simply not be covered.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        }catch (Exception e) {}
    }

    /**
     * Cancels and forgets the dialog only when it is showing and the activity is not finishing.
     * Otherwise the reference is kept, and showLoadingMask will not build a new dialog while it is
     * non-null.
     */
    private void hideLoadingHUD() {
        try {
            if (loadingDialog != null && !isFinishing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }
            }
        }catch (Exception e) {}
    }

    /**
     * Replaces the default back handling with the same HomeActivity restart as the on-screen back
     * button; super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(AppSettingActivity.this, HomeActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();

        // Releases the RequestAPIManager registration obtained in onCreate.
        mRequestAPIManager.unregister(this);
    }

    /**
     * Starts the checkbox from the stored flag, false by default. Clicks are routed to
     * checkOrderSelection, so the stored value, not the widget's own toggle, decides the new
     * state.
     */
    private void initOrderSelection() {
        settingMenuItemStreetClienOnlyItem = (CheckBox) findViewById(R.id.setting_menuitem_street_client_only_item);

        SharedPreferences sp = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        settingMenuItemStreetClienOnlyItem.setChecked(sp.getBoolean("OnlyStreetClientOrderEnabled", false));
        settingMenuItemStreetClienOnlyItem.setOnClickListener(view -> checkOrderSelection());
    }

    /**
     * Saves the flag with asynchronous apply as soon as the box is clicked, without waiting for
     * the update button. A successful update writes the same checked state again.
     */
    private void checkOrderSelection() {
        SharedPreferences sp = getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        // Toggle relative to the stored value, then persist it
        if (sp.getBoolean("OnlyStreetClientOrderEnabled", false)) {
            settingMenuItemStreetClienOnlyItem.setChecked(false);
        } else {
            settingMenuItemStreetClienOnlyItem.setChecked(true);
        }

        SharedPreferences.Editor settingEditor = sp.edit();
        settingEditor.putBoolean("OnlyStreetClientOrderEnabled", settingMenuItemStreetClienOnlyItem.isChecked());
        settingEditor.apply();
    }
}
