/*
 * Verifies the driver's phone by a call. Tapping the accept button sends requestVerify for the
 * number given to setPhoneNumber; on success it dials the hotline stored in the "startUpData"
 * preferences. The isVerifyBtnClicked flag links that call to onResume: when the user comes back
 * from the dialer, a main-thread handler waits ten seconds and then asks getVerifyStatus for the
 * result. Success shows a confirmation dialog and restores the button. Any error restores the
 * button and asks SMSAuthActivity to switch to detail fragment 4. Pending handler work is dropped
 * in onDestroy.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.controller.SMSAuthActivity;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.VerifyStatusObject;
import com.obnolix.godtaxi.driver.R;

public class SMSTncFragment extends Fragment {

    private RequestAPIManager mRequestAPIManager;

    /**
     * Set to true only after the call intent starts; onResume reads it and clears it at once, so
     * each successful request leads to one status check.
     */
    private boolean isVerifyBtnClicked = false;
    private Button mDigitButton;

    /**
     * Sent as-is by both requestVerify and getVerifyStatus, so setPhoneNumber must be called
     * before the button is tapped.
     */
    private String phoneNumber = "";

    /**
     * Bound to the main looper so the delayed status check runs on the UI thread and can update
     * mDigitButton directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());

        View view =inflater.inflate(R.layout.fragment_smstn_c, container, false);
        setupView(view);
        return view;
    }

    /**
     * Disabling the button and showing the waiting text blocks repeat taps while the request is in
     * flight.
     */
    private void callAuthMethod () {

        mDigitButton.setEnabled(false);
        mDigitButton.setText(getActivity().getResources().getString(R.string.please_wait_for_verify));

        mRequestAPIManager.requestVerify(phoneNumber, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String extra) {
                // The callback can arrive after the fragment has left its activity; returning
                // early avoids using a null getActivity() below.
                if(getActivity() == null) return;

                SharedPreferences sharedPreferences =
                        getActivity().getSharedPreferences("startUpData", Context.MODE_PRIVATE);

                String verifyPhoneHotline = sharedPreferences.getString("verifyPhoneHotline" , "");

                // ACTION_CALL starts the call directly rather than opening the dialer with the
                // number filled in. While the call app is in front this fragment pauses, and
                // onResume runs when the user returns.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + verifyPhoneHotline));
                startActivity(callIntent);

                // Wait for onResume
                isVerifyBtnClicked = true;

            }

            @Override
            public void onErrorResponse(String response, String extra) {
                if(getActivity() == null) return;

                // On failure the button label goes back to the accept text and the button is
                // re-enabled, so the user can try again.
                mDigitButton.setText(getActivity().getResources().getString(R.string.auth_tnc_2));
                mDigitButton.setEnabled(true);
                isVerifyBtnClicked = false;

                ((SMSAuthActivity)getActivity()).switchToDetailAuthFragment(4);

            }
        });
    }

    /**
     * Stores the number used by both requests; it has no effect on a request already sent.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private void setupView(View view){


        // Confirm Button
        mDigitButton = (Button) view.findViewById(R.id.sms_tnc_accept_btn);
        mDigitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                callAuthMethod();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a resume that follows a successful requestVerify does anything. The first display,
        // or a return from any other screen, leaves the button alone.
        if (isVerifyBtnClicked ) {
            isVerifyBtnClicked = false;

            // The button stays disabled through the whole delay. For example, a user who comes
            // back from the call waits 10,000 ms before the status request is even sent.
            mDigitButton.setEnabled(false);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The manager is looked up again when the runnable fires rather than reusing
                    // mRequestAPIManager.
                    RequestAPIManager.getInstance(getActivity()).getVerifyStatus(phoneNumber, new APIDataStringResponseWithStringErrorInterface() {
                        @Override
                        public void onResponse(String response, String extra) {
                            if(getActivity() == null) return;

                            // Success and error both re-enable the button, clear the flag and
                            // restore its label; they differ only in the dialog or fragment switch
                            // that follows.
                            mDigitButton.setEnabled(true);

                            Gson gson = new Gson();
                            VerifyStatusObject verifyStatusObject = gson.fromJson(response, VerifyStatusObject.class);

                            mDigitButton.setEnabled(true);
                            isVerifyBtnClicked = false;
                            mDigitButton.setText(getActivity().getResources().getString(R.string.auth_tnc_2));

                            DialogManager.getInstance(getActivity(), false).showCustomNormalDialog("SMSAuthActivity",
                                    getActivity().getResources().getString(R.string.phone_num_verify_success),
                                    true);
                        }

                        @Override
                        public void onErrorResponse(String response, String extra) {
                            if(getActivity() == null) return;

                            mDigitButton.setEnabled(true);
                            isVerifyBtnClicked = false;
                            mDigitButton.setText(getActivity().getResources().getString(R.string.auth_tnc_2));

                            ((SMSAuthActivity)getActivity()).switchToDetailAuthFragment(4);
                        }
                    });

                }
            }, 10000);

        }

    }

    @Override
    public void onDestroy() {
        // Removing all callbacks cancels a status check that is still waiting if the fragment is
        // destroyed within ten seconds of resuming.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mRequestAPIManager.unregister(getActivity());
    }
}
