/*
 * Collects a phone number and asks RequestAPIManager for its verify status, then tells
 * SMSAuthActivity which step to show: step 2 to continue, or step 4 after a request error. The
 * "type" argument (resetPhone, ForgotPwAuth or anything else) sets the title and decides whether
 * an already registered number is rejected. Each tap of Next writes a deadline 60 s ahead into the
 * "smsTimer" preferences. When the view is built, configTimerForSMS reads that deadline and starts
 * a once-per-second countdown that keeps Next disabled until it runs out. onCreateView fetches the
 * request manager before setupView, because the click listener uses it. onDestroy stops the
 * countdown and unregisters from the manager.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.controller.SMSAuthActivity;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.VerifyStatusObject;
import com.obnolix.godtaxi.driver.R;

public class AuthPhoneFragment extends Fragment {

    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;

    private Button nextBtn;
    private Button clearBtn;
    private EditText phoneEditText;
    /**
     * Built when the fragment is constructed, so it posts to the looper of that thread; the
     * countdown runnable runs there and changes nextBtn.
     */
    private Handler handler = new Handler();
    /**
     * Whole seconds left in the Next cooldown; the runnable decrements it before each update of
     * the label.
     */
    private long remainTimeForSetup;
    private View.OnClickListener btnListener;
    /**
     * Removes every "+852" from the typed or pasted text, so the request gets only the local part:
     * "+85291234567" becomes "91234567". The setText call fires this watcher again, but the second
     * pass finds nothing to strip and stops.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String originalString = s.toString();
            String newString = originalString.replaceAll("\\+852", "");

            if (!s.toString().equals(newString)) {
                phoneEditText.setText(newString);
            }
        }
    };

    /**
     * A worked case with remainTimeForSetup = 3: the first run shows "(2)" and reposts, the next
     * shows "(1)", and the third shows "(0)", then at once re-enables the button with the plain
     * label and stops reposting.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            remainTimeForSetup = remainTimeForSetup - 1;

            nextBtn.setText("下一步(" +  remainTimeForSetup + ")");
            if (remainTimeForSetup <= 0) {
                nextBtn.setEnabled(true);
                nextBtn.setText("下一步");
                handler.removeCallbacks(runnable);
            } else {
                handler.postDelayed(this, 1000);
                nextBtn.setEnabled(false);
            }
        }
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fragment_auth_phone, container, false);
        setupView(view);
        return view;
    }

    private void setupView(View view){
        // The arguments must carry "type". A null value throws a NullPointerException at
        // type.equals, and any unmatched value keeps the layout's default title.
        final String type = getArguments().getString("type");

        Log.d("AuthPhoneFragment", "setupView: type: "+type);

        TextView textView = (TextView) view.findViewById(R.id.verify_phone_title);
        if(type.equals("resetPhone")){
            textView.setText("更改的神登記電話");

        }else if(type.equals("ForgotPwAuth")) {
            textView.setText("忘記密碼電話驗證");
        }

        nextBtn = (Button) view.findViewById(R.id.nextBtn);
        clearBtn = (Button) view.findViewById(R.id.cleanBtn);
        phoneEditText = (EditText) view.findViewById(R.id.auth_phone);
        phoneEditText.addTextChangedListener(textWatcher);

        btnListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(v == nextBtn){
                    SharedPreferences smsTimerData = getActivity().getApplicationContext().getSharedPreferences("smsTimer", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = smsTimerData.edit();
                    // Stores the deadline as a string of epoch milliseconds. It is written before
                    // the request, so a failed request still counts toward the cooldown. The
                    // countdown only reads it the next time configTimerForSMS runs.
                    editor.putString("configTimerForSMS",""+(System.currentTimeMillis()+60*1000));
                    editor.commit();

                    showLoadingMask();
                    // Sends the text as it stands after the watcher has removed "+852".
                    mRequestAPIManager.getVerifyStatus(phoneEditText.getText().toString(), new APIDataStringResponseWithStringErrorInterface() {
                        @Override
                        public void onResponse(String response, String message) {
                            hideLoadingHUD();
                            Log.d("AuthPhoneFrag","getVerifyStatus onResponse: " + response);
                            VerifyStatusObject verifyData = new Gson().fromJson(response, VerifyStatusObject.class);


                            // Only the plain registration flow stops on an existing account and
                            // shows a toast. resetPhone and ForgotPwAuth always save the number
                            // and move to step 2.
                            if(!type.equals("resetPhone") && !type.equals("ForgotPwAuth")) {
                                if (verifyData.hasAccount()) {
                                    Log.d("AuthPhoneFrag", "onResponse: verifyData.hasAccount()");
                                    ((SMSAuthActivity) getActivity()).showToast(getActivity().getResources().getString(R.string.account_already_registered));
                                } else {
                                    ((SMSAuthActivity) getActivity()).savePhoneNum(phoneEditText.getText().toString());
                                    ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(2);
                                }
                            } else {
                                ((SMSAuthActivity) getActivity()).savePhoneNum(phoneEditText.getText().toString());
                                ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(2);
                            }
                        }

                        @Override
                        public void onErrorResponse(String response, String message) {
                            // On a request error the number is still saved, and the flow jumps to
                            // step 4 instead of step 2.
                            hideLoadingHUD();
                            ((SMSAuthActivity) getActivity()).savePhoneNum(phoneEditText.getText().toString());
                            ((SMSAuthActivity) getActivity()).switchToDetailAuthFragment(4);
                        }
                    });
                }  else if(v == clearBtn){
                    phoneEditText.setText("");
                }
            }
        };

        nextBtn.setOnClickListener(btnListener);
        clearBtn.setOnClickListener(btnListener);

        configTimerForSMS();
    }

    /**
     * Creates the dialog at most once per fragment and replaces its content with the custom
     * progress layout. Any exception while showing it is swallowed.
     */
    private void showLoadingMask(){
        try{
            if(loadingDialog == null){
                loadingDialog = ProgressDialog.show(getActivity(), "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        }catch (Exception e){

        }
    }

    /**
     * Dismisses only while the activity is not finishing and the dialog is showing. A null
     * activity throws inside the try and is swallowed.
     */
    private void hideLoadingHUD(){
        try{
            if(loadingDialog != null && !getActivity().isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }catch (Exception e){
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops the countdown from touching nextBtn after the
        // fragment is destroyed.
        handler.removeCallbacks(runnable);
        mRequestAPIManager.unregister(getActivity());
        hideLoadingHUD();
    }

    private void configTimerForSMS() {
        SharedPreferences smsTimerData = getActivity().getApplicationContext().getSharedPreferences("smsTimer", Activity.MODE_PRIVATE);
        // A default of "0" means no deadline was stored, so no countdown starts.
        long configEndTimerForSMS = Long.valueOf(smsTimerData.getString("configTimerForSMS", "0"));
        if (configEndTimerForSMS > (System.currentTimeMillis())) {
            // Worked example: a deadline 45,500 ms ahead gives 45 s after integer division, and
            // the first tick shows 44.
            remainTimeForSetup = Math.abs(configEndTimerForSMS - System.currentTimeMillis());
            remainTimeForSetup = remainTimeForSetup/1000;
            handler.postDelayed(runnable, 0);
        }
    }
}
