/*
 * Shows the driver's points total above a two-page ViewPager whose pages come from
 * PointsRecordSectionsPagerAdapter. Two header buttons jump to page 0 or page 1, and the
 * page-change listener recolours them so the selected page's button stands out. onCreate wires
 * everything up, then requests the points. The response is parsed into PointsObject, stored in
 * pointsData, and its points are shown in driverPointsTv. The loading dialog is cleared on
 * response, on error and in onDestroy.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.PointsObject;
import com.obnolix.godtaxi.driver.R;

public class PointsRecordActivity extends AppCompatActivity {

    String TAG = "PointsRecordActivity";

    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;

    TextView driverPointsTv;

    /**
     * Tab buttons: button1 selects page 0 and button2 selects page 1.
     */
    TextView button1;
    TextView button2;
    ViewPager mViewPager;

    private PointsObject.PointsData pointsData;
    PointsRecordSectionsPagerAdapter mAppSectionsPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_record);
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        TextView backBtn = (TextView)findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        driverPointsTv = findViewById(R.id.driverPointsTv);

        button1 = this.findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mViewPager is assigned further down in onCreate. This listener runs only on a
                // click, after that assignment.
                mViewPager.setCurrentItem(0);
            }
        });
        button2 = this.findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1);
            }
        });

        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAppSectionsPagerAdapter = new PointsRecordSectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAppSectionsPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not rebuild either one.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int pageNum) {
                        // Page 0 colours button1 deep blue and page 1 colours button2 deep green,
                        // and the other button turns black. Any other page number leaves the
                        // colours unchanged.
                        if (pageNum == 0) {
                            button1.setBackgroundColor(getBaseContext().getResources().getColor(R.color.deep_blue));
                            button2.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));

                        } else if (pageNum == 1) {
                            button1.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));
                            button2.setBackgroundColor(getBaseContext().getResources().getColor(R.color.deep_green));

                        }
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });

        // The first highlight is set directly so that button1 is coloured before any page change
        // is reported.
        button1.setBackgroundColor(getBaseContext().getResources().getColor(R.color.deep_blue));
        mViewPager.setCurrentItem(0);

        getPointsAPI();
    }

    private void getPointsAPI() {
        showLoadingMask();
        mRequestAPIManager.getPointsAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String result, String Msg) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d(TAG, "getPointsAPI onResponse: " + result);
                PointsObject pointsObject = gson.fromJson(result, PointsObject.class);
                // The data is kept in a field as well as shown, though only the points value is
                // displayed.
                pointsData = pointsObject.getData();

                // Prefixing an empty string turns the points value into text for setText.
                driverPointsTv.setText(""+pointsData.getPoints());
            }
            @Override
            public void onErrorResponse(String error, String errorMsg) {
                hideLoadingHUD();
                DialogManager.getInstance(PointsRecordActivity.this, false).showToast(error);
            }

        });
    }

    /**
     * Creates a dialog only when the field is null. Exceptions are swallowed.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(PointsRecordActivity.this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }
    /**
     * The dialog is cancelled and the field cleared only while the activity is not finishing and
     * the dialog is showing.
     */
    private void hideLoadingHUD() {
        try {
            if (loadingDialog != null && !isFinishing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because of the isFinishing check, this cancels the dialog only when the activity is
        // destroyed without finishing, such as on a configuration change.
        hideLoadingHUD();
        mRequestAPIManager.unregister(PointsRecordActivity.this);

    }
}
