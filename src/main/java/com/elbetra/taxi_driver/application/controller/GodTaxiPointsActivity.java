/*
 * Shows the signed-in driver's nickname, phone and point balance, fetched once from the points API
 * when the screen is created, and links to the purchase, points-record and usage-tutorial screens.
 * A progress dialog is shown before the request and cancelled in both the success and the error
 * callback. On destroy the activity cancels the dialog and unregisters itself from the shared
 * request manager.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.PointsObject;
import com.obnolix.godtaxi.driver.R;

public class GodTaxiPointsActivity extends AppCompatActivity {

    String TAG = "GodTaxiPointsActivity";
    TextView driverNameTv, driverPhoneTv, driverPointsTv;

    /**
     * Parsed payload of the last successful points response; it stays null until the request's
     * success callback runs.
     */
    private PointsObject.PointsData pointsData;
    /**
     * A null value means no dialog is up; showLoadingMask relies on this to avoid stacking
     * dialogs, and hideLoadingHUD resets it to null after cancelling.
     */
    private ProgressDialog loadingDialog;
    private RequestAPIManager mRequestAPIManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_godtaxi_points);

        mRequestAPIManager = RequestAPIManager.getInstance(this);

        driverNameTv = findViewById(R.id.driverNameTv);
        driverPhoneTv = findViewById(R.id.driverPhoneTv);
        driverPointsTv = findViewById(R.id.driverPointsTv);
        TextView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.purchaseBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GodTaxiPointsActivity.this, PurchasePointsActivity.class));
            }
        });

        findViewById(R.id.pointsRecordBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GodTaxiPointsActivity.this, PointsRecordActivity.class));
            }
        });

        findViewById(R.id.usePointsInfoBtn).setOnClickListener(view -> {
            // The tutorial link is read from the "startUpData" preferences and defaults to an
            // empty string when the key is absent, and it is then handed to the shared notice
            // dialog.
            SharedPreferences preferences = getSharedPreferences("startUpData", MODE_PRIVATE);
            String pointsLink = preferences.getString("driverPointsUsageTutorialLink","");
            DialogManager.getInstance(this,true).showLatestNoticeDialog(R.layout.activity_godtaxi_points,pointsLink,true,false);
        });

        getPointsAPI();
    }

    private void getPointsAPI(){
        showLoadingMask();
        mRequestAPIManager.getPointsAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d(TAG, "getPointsAPI onResponse: "+response);
                // The raw JSON is parsed with Gson; the three text views are filled from its data
                // object, and the points value is concatenated with an empty string so that
                // setText receives it as text.
                PointsObject pointsObject = gson.fromJson(response, PointsObject.class);
                pointsData = pointsObject.getData();
                driverNameTv.setText(pointsData.getNickName());
                driverPhoneTv.setText(pointsData.getPhone());
                driverPointsTv.setText(pointsData.getPoints()+"");
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                // On failure the views keep their layout text and only the server message is shown
                // as a toast.
                DialogManager.getInstance(GodTaxiPointsActivity.this,false).showToast(message);
            }
        });
    }

    private void showLoadingMask() {
        try{
            if(loadingDialog == null) {
                // ProgressDialog.show already displays the dialog, and its content is then swapped
                // for the custom progress layout; any exception is swallowed, leaving the screen
                // with no mask.
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        }catch (Exception e){
        }
    }

    private void hideLoadingHUD()
    {
        try{
            // Cancelling happens only when a dialog exists, the activity is not finishing and the
            // dialog is visible; clearing the field lets the next showLoadingMask build a fresh
            // dialog.
            if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }catch (Exception e){
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        // Paired with RequestAPIManager.getInstance(this) in onCreate, so the manager drops its
        // reference to this activity.
        mRequestAPIManager.unregister(this);
    }
}
