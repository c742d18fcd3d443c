/*
 * Runs phone verification as a series of steps that take turns in one fragment container. Both
 * onCreate and the step fragments call switchToDetailAuthFragment to move between steps. The
 * activity holds two values the steps share: type, fixed from the intent, and phoneNum, which
 * comes from the intent or from savePhoneNum. phoneNum is copied into the step 2 and step 3
 * fragments when they are built. A number entered in step 1 therefore has to go through
 * savePhoneNum before step 2 is shown.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.elbetra.taxi_driver.application.fragment.AuthFailFragment;
import com.elbetra.taxi_driver.application.fragment.AuthPhoneFragment;
import com.elbetra.taxi_driver.application.fragment.AuthSuccessFragment;
import com.elbetra.taxi_driver.application.fragment.AuthTnCFragment;
import com.elbetra.taxi_driver.application.fragment.SMSTncFragment;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.obnolix.godtaxi.driver.databinding.ActivitySmsAuthBinding;

/**
 * Phone verification by call-in. The extra "type" (RegisAuth, ForgotPwAuth, loginAuth or
 * resetPhone) is handed to every step as the fragment argument "type"; the steps call back
 * savePhoneNum and switchToDetailAuthFragment. Step 1 asks for the number, 2 is the call-in,
 * 3 the success page and 4 the failure page with the hotlines.
 */
public class SMSAuthActivity extends Activity {

    private ActivitySmsAuthBinding binding;
    private String type;
    /**
     * Empty until the intent or savePhoneNum sets it; only the step 2 and 3 fragments read it, and
     * they take whatever it holds when they are built.
     */
    private String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        // onCreate expects extras carrying "type": every later check calls type.equals directly on
        // this value.
        type = bundle.getString("type");
        // RegisterActivity and ProfileSettingActivity send no "phone"; login sends the number
        // that still needs verifying.
        phoneNum = bundle.getString("phone", "");

        binding.smsAuthBackBtn.setOnClickListener(v -> {
            if (type.equals("resetPhone")) {
                // Opened on top of ProfileSettingActivity, which is still there.
                finish();
            } else {
                // The other types cleared the task, so back leads to a fresh login screen.
                backToLogin();
            }
        });

        // The login number is already known, so loginAuth starts at the call-in step.
        switchToDetailAuthFragment(type.equals("loginAuth") ? 2 : 1);
    }

    public void showToast(String message) {
        DialogManager.getInstance(this, false).showToast(message);
    }

    /**
     * Keeps the number the following steps work on.
     */
    public void savePhoneNum(String phone) {
        this.phoneNum = phone;
    }

    /**
     * 1 = phone number, 2 = call-in (SMSTncFragment for loginAuth, AuthTnCFragment otherwise),
     * 3 = success (for loginAuth: back to login), 4 = failure. Each step replaces the one before
     * and gets the "type" argument.
     */
    public void switchToDetailAuthFragment(int index) {
        // Any index other than 2, 3 or 4 falls through to phone entry, so 1 and unexpected values
        // both show AuthPhoneFragment.
        Fragment fragment;
        if (index == 2) {
            if (type.equals("loginAuth")) {
                SMSTncFragment smsTncFragment = new SMSTncFragment();
                smsTncFragment.setPhoneNumber(phoneNum);
                fragment = smsTncFragment;
            } else {
                AuthTnCFragment authTnCFragment = new AuthTnCFragment();
                authTnCFragment.setPhoneNumber(phoneNum);
                fragment = authTnCFragment;
            }
        } else if (index == 3) {
            if (type.equals("loginAuth")) {
                // The device is verified now; AuthSuccessFragment would lead to registration, so
                // the driver goes back to log in again.
                backToLogin();
                // Returning here skips the fragment transaction, so the call-in step stays on
                // screen while login opens over it.
                return;
            }
            AuthSuccessFragment authSuccessFragment = new AuthSuccessFragment();
            authSuccessFragment.setPhoneNumber(phoneNum);
            fragment = authSuccessFragment;
        } else if (index == 4) {
            // The failure step gets no phone number, only the "type" argument below.
            fragment = new AuthFailFragment();
        } else {
            fragment = new AuthPhoneFragment();
        }

        // The arguments are set before the commit, so the fragment can read "type" from its first
        // lifecycle callback.
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        // replace removes the previous step, and nothing is added to the back stack, so system
        // back does not walk back through the steps.
        getFragmentManager().beginTransaction()
                .replace(binding.smsAuthFragmentContainer.getId(), fragment)
                .commit();
    }

    private void backToLogin() {
        Intent intent = new Intent();
        intent.setClass(SMSAuthActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and everything under it, leaving login as
        // the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
