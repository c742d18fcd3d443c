/*
 * Shows one day's payout detail. The "date" extra passed by PaymentRecordActivity is reformatted
 * for the header and also sent unchanged to the by-day payout request. The response fills three
 * amount labels (not scheduled, scheduled, paid) and gives the day's order list to the list
 * adapter. A loading dialog covers the request and is cleared on both success and failure.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.view.PurchaseRecordDetailListViewAdapter;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.PayoutHistoryByDayObject;
import com.obnolix.godtaxi.driver.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentRecordDetailActivity extends AppCompatActivity {
    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;
    PurchaseRecordDetailListViewAdapter adapter;

    /**
     * Raw date string from the intent, expected in the yyyy-MM-dd HH:mm:ss pattern. It is sent to
     * the API as is.
     */
    private String date;
    private TextView dateTextView;
    private TextView waitingForPayoutTextView;
    private TextView processingTextView;
    private TextView payoutCompletedTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record_detail);
        date = getIntent().getStringExtra("date");
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        TextView backBtn = (TextView)findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dateTextView = findViewById(R.id.dateTextView);
        waitingForPayoutTextView = findViewById(R.id.waitingForPayoutTextView);
        processingTextView = findViewById(R.id.processingTextView);
        payoutCompletedTextView = findViewById(R.id.payoutCompletedTextView);
        // Keeps only the month and day, followed by the 月 and 日 markers, and drops the year and
        // time. If parsing fails, the stack trace is printed and the header keeps its layout text.
        try {
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The local Date shadows the field of the same name, which is why the input is read
            // through this.date.
            Date date = inputFormatter.parse(this.date);

            DateFormat outputFormatter = new SimpleDateFormat("M月d日");
            String dateString = outputFormatter.format(date);
            dateTextView.setText(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The adapter is attached empty. Rows arrive only with the response.
        ListView listView = (ListView) findViewById(R.id.paymentRecordListView);
        adapter = new PurchaseRecordDetailListViewAdapter(this);

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        payoutHistoryByDayAPI();
    }

    private void payoutHistoryByDayAPI() {
        showLoadingMask();
        mRequestAPIManager.payoutHistoryByDayAPIRequest(date, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String result, String Msg) {
                hideLoadingHUD();
                Log.d("PaymentRecordDetail", "payoutHistoryByDayAPIRequest onResponse: " + result);
                Gson gson = new Gson();
                PayoutHistoryByDayObject payoutHistoryByDayObject = gson.fromJson(result, PayoutHistoryByDayObject.class);

                PayoutHistoryByDayObject.PayoutHistoryDetailObject details = payoutHistoryByDayObject.getData();

                // Each label puts a caption and a dollar-prefixed amount on separate lines, using
                // the values as the model returns them.
                waitingForPayoutTextView.setText("未安排過數\n$"+details.getWaitingForPayout());
                processingTextView.setText("已安排過數\n$"+details.getProcessing());
                payoutCompletedTextView.setText("已成功過數\n$"+details.getPayoutCompleted());
                // The day's order rows go to the adapter, and the list is redrawn.
                adapter.setRecords(details.getOrderList());
                adapter.notifyDataSetChanged();



            }

            @Override
            public void onErrorResponse(String error, String errorMsg) {
                hideLoadingHUD();
                DialogManager.getInstance(PaymentRecordDetailActivity.this, false).showToast(error);
            }
        });
    }

    /**
     * Creates a dialog only when the field is null. Exceptions are swallowed.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(PaymentRecordDetailActivity.this, "", "");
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
        // Releases this activity from the request manager obtained in onCreate.
        mRequestAPIManager.unregister(PaymentRecordDetailActivity.this);
    }
}
