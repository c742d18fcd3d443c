/*
 * Sets a new password for a phone number that has already been verified. The update button reads
 * both fields, shows a mask and calls resetPasswordAPIRequest. On success the saved password is
 * cleared and an alert whose OK restarts at LoginActivity is shown; on failure the server's
 * message appears and the form stays for another try.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.obnolix.godtaxi.driver.R;
import com.obnolix.godtaxi.driver.databinding.ActivityResetPasswordBinding;

/**
 * Last step of "forgot password": the phone number verified by SMSAuthActivity comes in the
 * extra "phoneNumber"; the new password is sent twice to the server, then the app goes back to
 * login in a fresh task.
 */
public class ResetPasswordActivity extends Activity {

    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;
    private ActivityResetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Captured by the button handler and sent as received, even when null.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");

        binding.updatePasswordBtn.setOnClickListener(v -> {
            // Both values are sent as typed; the server answers a mismatch with an error message.
            String password = binding.newPassword.getText().toString();
            String passwordConfirm = binding.confirmPassword.getText().toString();

            // Both callbacks hide the mask.
            showLoadingMask();
            mRequestAPIManager.resetPasswordAPIRequest(phoneNumber, password, passwordConfirm, new APIDataResponseInterface<String>() {
                @Override
                public void onResponse(String data) {
                    hideLoadingHUD();

                    // A remembered password is no longer valid.
                    SharedPreferences mSharedPreferences = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("userPw", "");
                    // commit writes synchronously, so the cleared value is stored before the login
                    // screen starts.
                    editor.commit();

                    DialogManager.getInstance(ResetPasswordActivity.this, false).showOneButtonAlertDialogBuilder(getResources().getString(R.string.password_updated_please_relogin), false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent mIntent = new Intent();
                            mIntent.setClass(ResetPasswordActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops this screen and every screen
                            // below it, so back cannot return to the reset flow.
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }

                @Override
                public void onErrorResponse(String message) {
                    hideLoadingHUD();
                    DialogManager.getInstance(ResetPasswordActivity.this, false).showToast(message);
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the shared manager obtained in onCreate.
        mRequestAPIManager.unregister(this);
    }

    private void showLoadingMask() {
        try {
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
            // Leaves the dialog alone when none exists, the activity is finishing or the dialog is
            // already hidden; errors are ignored.
            if (loadingDialog == null) {
                return;
            }
            if (isFinishing() || !loadingDialog.isShowing()) {
                return;
            }

            loadingDialog.cancel();
            loadingDialog = null;
        } catch (Exception e) {
        }
    }
}
