/*
 * Verifies a phone number by a phone call. Tapping the call button sends requestVerify for the
 * number passed in through setPhoneNumber. On success it dials the "verifyPhoneHotline" stored in
 * the "startUpData" preferences and sets isVerifyBtnClicked. When the user comes back, onResume
 * sees that flag, waits 10 s and checks getVerifyStatus once. If the number still needs verifying,
 * or any request fails, SMSAuthActivity is sent to step 4. Otherwise resetPhone also calls
 * changePhoneNumber, and on success, as for the other types, the number is saved and step 3 is
 * shown. Each callback returns early when the fragment no longer has an activity.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.controller.SMSAuthActivity;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.VerifyStatusObject;
import com.obnolix.godtaxi.driver.R;

public class AuthTnCFragment extends Fragment {

    private RequestAPIManager mRequestAPIManager;

    private Button callBtn;
    private String phoneNumber;
    private String type;
    /**
     * Marks that a verification call was started; onResume uses it up so the status check runs
     * once per call.
     */
    private boolean isVerifyBtnClicked = false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fragment_auth_tnc, container, false);
        setupView(view);
        return view;
    }

    private void setupView(View view){
        final String pageType = getArguments().getString("type");
        this.type = pageType;
        Log.d("AuthPhoneFragment", "setupView: type: "+type);

        // type must not be null; values other than the two matched ones keep the layout's title.
        TextView textView = (TextView) view.findViewById(R.id.verify_phone_title);
        if(type.equals("resetPhone")){
            textView.setText("更改的神登記電話");

        }else if(type.equals("ForgotPwAuth")) {
            textView.setText("忘記密碼電話驗證");
        }

        callBtn = (Button) view.findViewById(R.id.callBtn);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAuthMethod();
            }
        });
    }

    private void callAuthMethod() {
        // The button stays disabled while the request is pending, which blocks a second request.
        callBtn.setEnabled(false);
        callBtn.setText(getActivity().getResources().getString(R.string.please_wait_for_verify));
        mRequestAPIManager.requestVerify(phoneNumber, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String message) {
                if(getActivity() == null) return;
                SharedPreferences preferences = getActivity().getSharedPreferences("startUpData", Activity.MODE_PRIVATE);
                String verifyPhoneNumber = preferences.getString("verifyPhoneHotline", "");
                // ACTION_CALL dials at once and needs the CALL_PHONE permission. A missing hotline
                // gives just "tel:".
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + verifyPhoneNumber));
                startActivity(callIntent);
                // The flag is set right after the dialer is launched, so the onResume that follows
                // the return from the call starts the status check.
                isVerifyBtnClicked = true;
            }

            @Override
            public void onErrorResponse(String response, String message) {
                if(getActivity() == null) return;
                // On failure the button label and enabled state are restored so the user can try
                // again, and the flow moves to step 4.
                callBtn.setText(getActivity().getResources().getString(R.string.auth_tnc_2));
                callBtn.setEnabled(true);
                isVerifyBtnClicked = false;
                ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(4);
            }
        });
    }

    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means another onResume during the 10 s wait does not schedule a
        // second check.
        if(isVerifyBtnClicked){
            isVerifyBtnClicked = false;
            callBtn.setEnabled(false);
            // The handler uses the main looper, so the delayed check and its view changes run on
            // the UI thread. It is not cancelled in onDestroy, so the runnable checks
            // getActivity() itself.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getActivity() != null){
                        RequestAPIManager.getInstance(getActivity()).getVerifyStatus(phoneNumber, new APIDataStringResponseWithStringErrorInterface() {
                            @Override
                            public void onResponse(String response, String message) {
                                if(getActivity() == null) return;
                                callBtn.setEnabled(true);
                                Log.d("AuthTnCFragment", "onResponse: "+response);
                                VerifyStatusObject verifyData = new Gson().fromJson(response, VerifyStatusObject.class);

                                // Only resetPhone needs a further server call to change the number
                                // once verification has passed.
                                if(type.equals("resetPhone")){
                                    // needVerify() true means the call has not been recorded as
                                    // verified yet. The button is reset and the flow goes to step
                                    // 4.
                                    if (verifyData.needVerify()) {
                                        callBtn.setEnabled(true);
                                        isVerifyBtnClicked = false;
                                        callBtn.setText(getActivity().getResources().getString(R.string.auth_tnc_2));
                                        ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(4);
                                    }else{
                                        // The number is changed on the server first; it is saved
                                        // and step 3 shown only after this request succeeds.
                                        RequestAPIManager.getInstance(getActivity()).changePhoneNumber(phoneNumber, new APIDataStringResponseWithStringErrorInterface() {
                                            @Override
                                            public void onResponse(String response, String message) {
                                                if(getActivity() == null) return;
                                                ((SMSAuthActivity) getActivity()).savePhoneNum(phoneNumber);
                                                ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(3);
                                                Log.d("AuthTnCFragment", "onResponse: "+response);
                                            }

                                            @Override
                                            public void onErrorResponse(String response, String message) {
                                                if(getActivity() == null) return;
                                                // The error response body is shown as a toast before
                                                // the jump to step 4.
                                                DialogManager.getInstance(getActivity(),false).showToast(response);
                                                ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(4);
                                            }
                                        });
                                    }
                                } else {
                                    if (verifyData.needVerify()) {
                                        callBtn.setEnabled(true);
                                        isVerifyBtnClicked = false;
                                        callBtn.setText(getActivity().getResources().getString(R.string.auth_tnc_2));
                                        ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(4);
                                    }else{
                                        ((SMSAuthActivity) getActivity()).savePhoneNum(phoneNumber);
                                        ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(3);
                                    }
                                }
                            }

                            @Override
                            public void onErrorResponse(String response, String message) {
                                if(getActivity() == null) return;
                                callBtn.setEnabled(true);
                                isVerifyBtnClicked = false;
                                callBtn.setText(getActivity().getResources().getString(R.string.auth_tnc_2));
                                ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(4);
                            }
                        });
                    }
                }
            }, 10000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared request manager; callbacks still pending rely on their
        // getActivity() null checks.
        mRequestAPIManager.unregister(getActivity());
    }
}
