/*
 * Shows the order records for the date passed in the orderDate extra in an expandable list, and
 * loads them from the server one page at a time. onCreate reads the checkOwn, orderDate and sum
 * extras, sets the title and count, builds a one-section adapter and requests the first page.
 * Pulling up at the bottom of the SwipyRefreshLayout requests the next page. checkOwn 0 uses
 * checkOwnOrderAPI, 1 uses checkTakenOrderAPI, and any other value loads nothing. Both request
 * methods share pagingNumber, noMoreData and the loading dialog, and append each non-empty page to
 * the adapter.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.view.CheckOrderListViewAdapter;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.obnolix.godtaxi.driver.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class CheckOrderListActivity extends AppCompatActivity {

    /**
     * Zero-based page counter shared by both request methods; it goes up before a bottom-swipe
     * fetch, goes down after a failed one, and never drops below 0.
     */
    private int pagingNumber = 0;
    /**
     * Set once a page comes back empty, and nothing here clears it, so later bottom swipes only
     * stop the spinner and show the end-of-list toast.
     */
    private boolean noMoreData = false;
    /**
     * Non-null from the time showLoadingMask creates the dialog until hideLoadingHUD cancels it.
     */
    private ProgressDialog loadingDialog;

    private SwipyRefreshLayout swipeRefreshLayout;
    private CheckOrderListViewAdapter adapter;

    private RequestAPIManager mRequestAPIManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_order_list);

        Intent intent = getIntent();
        // 0 selects checkOwnOrderAPI and 1 selects checkTakenOrderAPI; a missing extra defaults to
        // 0.
        final int checkOwn = intent.getIntExtra("checkOwn", 0);
        final String orderDate = getIntent().getStringExtra("orderDate");
        final int sum = getIntent().getIntExtra("sum", 0);

        mRequestAPIManager = RequestAPIManager.getInstance(this);

        Log.d("CheckOrderListActivity", "onCreate: " + checkOwn + " " + orderDate + " " + sum);
        TextView backBtn = (TextView) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckOrderListActivity.this.finish();
            }
        });

        TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
        // A missing orderDate extra makes the title the text "null" followed by the suffix.
        titleTextView.setText(orderDate + "訂單");

        TextView sumOrderTextView = (TextView) findViewById(R.id.sumOrderTextView);
        sumOrderTextView.setText(sum + "單");

        swipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull at the bottom edge pages; this listener ignores top-direction
                // refreshes.
                if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    Log.d("CheckOrderListA", "onRefresh: scroll to bottom");
                    if (!noMoreData) {
                        // The counter is advanced before the request so the request method reads
                        // the next page; its error callback undoes the step.
                        pagingNumber++;
                        if (checkOwn == 0) {
                            checkOwnOrderAPI(orderDate);
                        } else if (checkOwn == 1) {
                            checkTakenOrderAPI(orderDate);
                        }
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        DialogManager.getInstance(CheckOrderListActivity.this, false).showToast("已經到最底啦！");
                    }
                }
            }
        });

        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        List<String> sectionList = new ArrayList<>();
        // The first request runs with pagingNumber still 0, and the section label matches the
        // chosen request type.
        if (checkOwn == 0) {
            sectionList.add("出貨紀錄");
            checkOwnOrderAPI(orderDate);
        } else if (checkOwn == 1) {
            sectionList.add("入貨紀錄");
            checkTakenOrderAPI(orderDate);
        } else {
            sectionList.add("訂單紀錄");
        }

        adapter = new CheckOrderListViewAdapter(CheckOrderListActivity.this, checkOwn, true);
        adapter.setSections(sectionList);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Every section starts expanded, and the group click listener below keeps it that way.
        for (int i = 0; i < sectionList.size(); i++) {
            expandableListView.expandGroup(i);
        }

        // Keep groups always expanded by swallowing group clicks
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this activity to the request manager's unregister on teardown, matching the
        // getInstance(this) call in onCreate.
        mRequestAPIManager.unregister(this);
    }

    private void checkOwnOrderAPI(final String orderDate) {
        showLoadingMask();
        // String concatenation appends a zero, so pagingNumber 3 becomes "30", ten times the
        // counter; for 0 this would give "00", which is why the next step overrides it with "0".
        String vaildPageNumber = pagingNumber + "0";

        if (pagingNumber == 0)
            vaildPageNumber = "0";

        mRequestAPIManager.checkOwnOrderAPIRequest(vaildPageNumber, orderDate, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response_string, String tag) {
                hideLoadingHUD();
                Log.d("CheckOrderFragment", "owned onResponse: " + response_string);

                Gson gson = new Gson();
                CheckOrderObject checkOrderObject = gson.fromJson(response_string, CheckOrderObject.class);

                // Stops the refresh spinner before the empty check, so it is cleared on both
                // branches that follow.
                swipeRefreshLayout.setRefreshing(false);

                // An empty page marks the end of the data: noMoreData blocks further paging, the
                // end-of-list toast is shown, and nothing is appended.
                if (checkOrderObject.getData().size() == 0) {
                    noMoreData = true;
                    DialogManager.getInstance(CheckOrderListActivity.this, false).showToast("已經到最底啦！");
                    return;
                }

                // Non-empty pages are appended after the records already shown, so the list grows
                // with each bottom swipe.
                adapter.addOrderRecords(checkOrderObject.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String error_string, String tag) {
                hideLoadingHUD();
                // Undoes the increment from the bottom swipe so the next pull asks for the same
                // page again; for example, a failed request for "20" leaves pagingNumber at 1, and
                // the next swipe asks for "20" again.
                if (pagingNumber != 0) {
                    pagingNumber--;
                }
                DialogManager.getInstance(CheckOrderListActivity.this, false).showToast(error_string);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Follows checkOwnOrderAPI step for step, including the page string and the rollback on error,
     * but calls checkTakeOrderAPIRequest with null as its second argument.
     */
    private void checkTakenOrderAPI(final String orderDate) {
        showLoadingMask();
        String vaildPageNumber = pagingNumber + "0";

        if (pagingNumber == 0)
            vaildPageNumber = "0";

        mRequestAPIManager.checkTakeOrderAPIRequest(vaildPageNumber, null, orderDate, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response_string, String tag) {
                hideLoadingHUD();
                Log.d("CheckOrderFragment", "owned onResponse: " + response_string);

                Gson gson = new Gson();
                CheckOrderObject checkOrderObject = gson.fromJson(response_string, CheckOrderObject.class);

                swipeRefreshLayout.setRefreshing(false);

                if (checkOrderObject.getData().size() == 0) {
                    noMoreData = true;
                    DialogManager.getInstance(CheckOrderListActivity.this, false).showToast("已經到最底啦！");
                    return;
                }

                adapter.addOrderRecords(checkOrderObject.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String error_string, String tag) {
                hideLoadingHUD();
                if (pagingNumber != 0) {
                    pagingNumber--;
                }
                DialogManager.getInstance(CheckOrderListActivity.this, false).showToast(error_string);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void showLoadingMask() {
        try {
            // The dialog is created only when none is held, so repeated calls during a load do not
            // stack dialogs; any exception while building or showing it is swallowed.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }

        } catch (Exception e) {
        }
    }

    private void hideLoadingHUD() {
        try {
            if (loadingDialog != null) {
                // The dialog is cancelled and the field cleared only while the activity is not
                // finishing and the dialog is showing; otherwise the field keeps its reference.
                if (!this.isFinishing()) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                        loadingDialog = null;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
