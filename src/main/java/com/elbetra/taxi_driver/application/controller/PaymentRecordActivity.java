/*
 * Shows payout history in an expandable list with three fixed groups that stay expanded: not yet
 * scheduled, scheduled and paid out. onCreate builds the groups and click handlers, then fetches
 * the history once. The response fills payoutRecords with three lists in the same order as the
 * group titles. The child-click handler indexes into that same field to open
 * PaymentRecordDetailActivity with the tapped record's date. A tutorial button reads a link from
 * the startUpData preferences and shows it in a notice dialog.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.view.PaymentRecordListViewAdapter;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.PayoutHistoryObject;
import com.obnolix.godtaxi.driver.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordActivity extends AppCompatActivity {
    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;
    private ExpandableListView expandableListView;
    private PaymentRecordListViewAdapter adapter;

    /**
     * The outer index follows the section order (waiting, processing, completed). The field stays
     * null until the history response arrives.
     */
    private List<List<PayoutHistoryObject.PayoutHistoryListObject.DataObject>> payoutRecords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        TextView backBtn = (TextView)findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tutorial_auto_epayment_btn).setOnClickListener(view-> {
            // The link is read from driverPayoutTutorialLink in startUpData. An empty string is
            // passed on when the key is absent.
            SharedPreferences sharedData = getSharedPreferences("startUpData", MODE_PRIVATE);
            String link = sharedData.getString("driverPayoutTutorialLink", "");
            DialogManager.getInstance(this, true).showLatestNoticeDialog(R.layout.activity_payment_record, link, true, false);
        });

        expandableListView = findViewById(R.id.expandableListView);

        // Group titles. Their order must match the order in which payoutHistoryAPI adds lists to
        // payoutRecords, or taps would open the wrong group's record.
        List<String> sections = new ArrayList<>();
        sections.add("未安排過數金額");
        sections.add("已安排過數金額");
        sections.add("已過數金額");

        adapter = new PaymentRecordListViewAdapter(this);
        adapter.setSections(sections);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Every group is expanded up front. Together with the group click handler below, this
        // means groups cannot be collapsed.
        for (int i = 0; i < sections.size(); i++) {
            expandableListView.expandGroup(i);
        }

        // Returning true consumes the click, so the default expand and collapse toggle never runs.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return true;
        });

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Looks up the tapped record with the same group and child indices the adapter was
            // given. The detail screen receives only its date string.
            PayoutHistoryObject.PayoutHistoryListObject.DataObject payoutRecord = payoutRecords.get(groupPosition).get(childPosition);
            Intent intent = new Intent(PaymentRecordActivity.this, PaymentRecordDetailActivity.class);
            intent.putExtra("date",payoutRecord.getDate());
            startActivity(intent);
            return true;
        });

        payoutHistoryAPI();
    }

    private void payoutHistoryAPI() {
        showLoadingMask();
        mRequestAPIManager.payoutHistoryAPIRequest(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String result, String Msg) {
                hideLoadingHUD();
                Log.d("PaymentRecordActivity", "payoutHistoryAPIRequest onResponse: " + result);
                Gson gson = new Gson();
                PayoutHistoryObject payoutHistoryObject = gson.fromJson(result, PayoutHistoryObject.class);
                // Each response builds a new list in section order and hands it to the adapter.
                payoutRecords = new ArrayList<>();
                payoutRecords.add(payoutHistoryObject.getData().getWaitingForPayout());
                payoutRecords.add(payoutHistoryObject.getData().getProcessing());
                payoutRecords.add(payoutHistoryObject.getData().getPayoutCompleted());
                adapter.setPayoutRecords(payoutRecords);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String error, String errorMsg) {
                hideLoadingHUD();
                DialogManager.getInstance(PaymentRecordActivity.this, false).showToast(error);
            }
        });
    }

    /**
     * Creates a dialog only when the field is null, so repeated calls reuse one dialog. Exceptions
     * are swallowed.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(PaymentRecordActivity.this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }
    /**
     * The dialog is cancelled and the field cleared only while the activity is not finishing and
     * the dialog is showing. Otherwise the reference is kept.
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
        // Releases this activity from the request manager obtained in onCreate.
        mRequestAPIManager.unregister(PaymentRecordActivity.this);

    }
}
