/*
 * Lets a signed-in driver change their password, either voluntarily or as a forced step when the
 * launching intent sets "forceUpdatePassword". The update button sends the old, new and
 * confirmation passwords through the shared RequestAPIManager while a loading dialog covers the
 * screen. On success the saved password is blanked and the user is sent back to the login screen
 * in a fresh task. On failure the server's message is shown as a toast. A separate button starts
 * the SMS-based forgot-password flow instead.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.obnolix.godtaxi.driver.R;

public class UpdatePasswordActivity extends Activity {

    private RequestAPIManager mRequestAPIManager;
    /**
     * Null means no loading dialog is currently owned; showLoadingMask and hideLoadingHUD use this
     * to avoid stacking or double-cancelling dialogs.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        setContentView(R.layout.activity_update_password);

        // In forced mode the back button is removed, so the screen can only be left by updating
        // the password or taking the forgot-password route.
        boolean isForceUpdate = getIntent().getBooleanExtra("forceUpdatePassword", false);
        if (isForceUpdate) {
            findViewById(R.id.backBtn).setVisibility(View.GONE);
        } else {
            findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        }

        findViewById(R.id.update_password_btn).setOnClickListener(v -> {
            // The three values are sent as typed, with no local check that the new password and
            // its confirmation match; the server's reply decides success or error.
            String old_password = ((TextInputEditText)findViewById(R.id.old_password)).getText().toString();
            String password = ((TextInputEditText)findViewById(R.id.new_password)).getText().toString();
            String passwordConfirm = ((TextInputEditText)findViewById(R.id.confirm_password)).getText().toString();

            // Shown before the request so the dialog is already up when either callback calls
            // hideLoadingHUD.
            showLoadingMask();
            mRequestAPIManager.updateDriverPasswordAPI(old_password, password, passwordConfirm, new APIDataStringResponseWithStringErrorInterface() {
                @Override
                public void onResponse(String response, String api) {
                    hideLoadingHUD();

                    SharedPreferences mSharedPreferences = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    // Only the stored password is blanked; other entries in "userInformation" are
                    // kept. commit() writes synchronously, so the value is cleared before the
                    // alert is shown.
                    editor.putString("userPw", "");
                    editor.commit();

                    DialogManager.getInstance(UpdatePasswordActivity.this, false).showOneButtonAlertDialogBuilder(getResources().getString(R.string.password_updated_please_relogin), false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent mIntent = new Intent();
                            mIntent.setClass(UpdatePasswordActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops this activity and everything
                            // under it, so the user cannot navigate back into the session that
                            // used the old password.
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }

                @Override
                public void onErrorResponse(String response, String api) {
                    hideLoadingHUD();
                    // The error body is shown exactly as the server returned it.
                    DialogManager.getInstance(UpdatePasswordActivity.this, false).showToast(response);
                }
            });
        });

        findViewById(R.id.forgot_password_btn).setOnClickListener(v -> {
            Intent mIntent = new Intent();
            Bundle mBundle = new Bundle();
            // The phone number is left empty and the type tells SMSAuthActivity which flow to run;
            // the task is cleared, just as after a successful update.
            mBundle.putString("phone", "");
            mBundle.putString("type", "ForgotPwAuth");
            mIntent.setClass(this, SMSAuthActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the shared manager so that manager does not keep a
        // reference to it after destruction.
        mRequestAPIManager.unregister(this);
    }

    private void showLoadingMask() {
        try {
            // Only one dialog is created, so repeated taps while a request is pending do not open
            // further dialogs. Any exception while showing it is ignored.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    private void hideLoadingHUD() {
        try {
            if (loadingDialog == null) {
                return;
            }
            // Skipped while the activity is finishing or the dialog is already hidden. The
            // reference is cleared only after an actual cancel.
            if (isFinishing() || !loadingDialog.isShowing()) {
                return;
            }

            loadingDialog.cancel();
            loadingDialog = null;
        } catch (Exception e) {
        }
    }
}
