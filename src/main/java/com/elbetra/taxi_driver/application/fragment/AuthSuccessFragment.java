/*
 * The final screen of the phone verification flow; its message and where Next leads depend on the
 * "type" argument. resetPhone opens LoginActivity, ForgotPwAuth opens ResetPasswordActivity with a
 * "phoneNumber" extra, and any other type opens RegisterActivity with the number under
 * "phoneNumner". Each target starts as the root of a new task, so the verification screens are
 * removed from the back stack. setPhoneNumber must be called before Next is tapped, or null is
 * passed along.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elbetra.taxi_driver.application.controller.LoginActivity;
import com.elbetra.taxi_driver.application.controller.RegisterActivity;
import com.elbetra.taxi_driver.application.controller.ResetPasswordActivity;
import com.obnolix.godtaxi.driver.R;

public class AuthSuccessFragment extends Fragment {

    private Button nextBtn;
    /**
     * Set from outside through setPhoneNumber; it is read only when Next is clicked.
     */
    private String phoneNumber;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auth_success, container, false);
        setupView(view);
        return view;
    }

    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
    }

    private void setupView(View view){

        // As in the other auth fragments, the arguments must contain "type", and unmatched values
        // keep the layout's default text.
        final String type = getArguments().getString("type");

        TextView textView = (TextView) view.findViewById(R.id.authSuccessTextView);
        if(type.equals("resetPhone")){
            textView.setText("完成更改電話號碼!");

        }else if(type.equals("ForgotPwAuth")) {
            textView.setText("完成電話驗證，請前往重設密碼");
        }

        nextBtn = (Button) view.findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type.equals("resetPhone")){
                    Intent navi = new Intent();
                    navi.setClass(getActivity(), LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK makes the login screen the root of a fresh
                    // task, so Back cannot return to this flow.
                    navi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(navi);

                }else if(type.equals("ForgotPwAuth")) {
                    Intent navi = new Intent();
                    navi.setClass(getActivity(), ResetPasswordActivity.class);
                    navi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    navi.putExtra("phoneNumber",phoneNumber);
                    startActivity(navi);

                } else {
                    Intent navi = new Intent();
                    Bundle bundle = new Bundle();
                    navi.setClass(getActivity(), RegisterActivity.class);
                    navi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The key is spelled "phoneNumner" here, and the receiving activity has to
                    // read exactly that key to get the number.
                    bundle.putString("phoneNumner",phoneNumber);
                    navi.putExtras(bundle);
                    startActivity(navi);
                }
            }
        });
    }
}
