/*
 * Shows the 24-hour hotline numbers for the red, green and blue taxi lines, read from the
 * "startUpData" preferences. Each number is shown after its localized label and " +852".
 * onCreateView binds the three text views through setupView. onActivityCreated then fills them,
 * because it runs once the fragment has an activity whose preferences and resources can be read.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnolix.godtaxi.driver.R;

public class AuthFailFragment extends Fragment {

    private TextView redPhoneTaxtView;
    private TextView greenPhoneTaxtView;
    private TextView bluePhoneTaxtView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auth_fail, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isAdded check makes sure getActivity() and getResources() are usable before the
        // preferences are read.
        if(isAdded()){
            setDriverManagerPhone();
        }

    }

    private void setupView(View view){
        redPhoneTaxtView = (TextView) view.findViewById(R.id.redTaxiPhone);
        greenPhoneTaxtView = (TextView) view.findViewById(R.id.greenTaxiPhone);
        bluePhoneTaxtView = (TextView) view.findViewById(R.id.blueTaxiPhone);
    }

    private void setDriverManagerPhone(){
        // If a hotline key is missing, its default is the empty string, so that line ends in "
        // +852" with no number after it.
        SharedPreferences preferences = getActivity().getSharedPreferences("startUpData", Activity.MODE_PRIVATE);
        redPhoneTaxtView.setText(getResources().getString(R.string.red_taxi_24_hours) + " +852" + preferences.getString("redGodTaxiDriverHotline",""));
        greenPhoneTaxtView.setText(getResources().getString(R.string.green_taxi_24_hours) + " +852" + preferences.getString("greenGodTaxiDriverHotline",""));
        bluePhoneTaxtView.setText(getResources().getString(R.string.blue_taxi_24_hours) + " +852" + preferences.getString("blueGodTaxiDriverHotline",""));
    }
}
