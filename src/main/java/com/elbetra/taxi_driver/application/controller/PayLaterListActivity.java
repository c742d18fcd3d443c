/*
 * Shows a paged list of taken orders requested with the "pendingEPayment" status, loading page
 * zero on creation and further pages as the user swipes. The swipe listener and checkTakeOrderAPI
 * share pagingNumber and noMoreData. A top swipe resets both and clears the adapter, a bottom
 * swipe moves to the next page before requesting, and a failed request steps the page back. Each
 * response is parsed with Gson into a CheckOrderObject, and its data goes to the adapter. The
 * loading dialog and the swipe spinner are cleared on both success and error.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.view.PayLaterListAdapter;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.obnolix.godtaxi.driver.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class PayLaterListActivity extends AppCompatActivity {
    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;
    private PayLaterListAdapter adapter;
    private SwipyRefreshLayout mySwipeRefreshLayout;
    /**
     * Zero-based page index. checkTakeOrderAPI turns it into the request offset, and the error
     * callback undoes a failed increment.
     */
    private int pagingNumber = 0;
    /**
     * When true, a bottom swipe only stops the spinner and shows a toast instead of requesting. A
     * top swipe sets it back to false.
     */
    private boolean noMoreData = false;

    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_later_list);
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        findViewById(R.id.backBtn).setOnClickListener((View.OnClickListener) (v)->{
            finish();
        });

        listView = findViewById(R.id.listView);
        adapter = new PayLaterListAdapter(this);
        listView.setAdapter(adapter);

        mySwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mySwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                Log.i("CheckOrderFragment", "onRefresh called from SwipeRefreshLayout");
                // A top pull restarts from page zero. The adapter is emptied and redrawn first, so
                // old rows do not linger while the first page loads.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    pagingNumber = 0;
                    noMoreData = false;
                    adapter.resetOrderRecords();
                    adapter.notifyDataSetChanged();
                    checkTakeOrderAPI();
                }
                else if (!noMoreData){
                    // The page is incremented before the request so the offset points at the next
                    // page. onErrorResponse decrements it again if the call fails.
                    pagingNumber++;
                    checkTakeOrderAPI();
                }
                else{
                    // No request is made on this path, so the spinner has to be stopped here
                    // rather than through hideLoadingHUD.
                    mySwipeRefreshLayout.setRefreshing(false);
                    DialogManager.getInstance(PayLaterListActivity.this, false).showToast("已經到最底啦！");
                }
            }
        });

        checkTakeOrderAPI();
    }

    private void checkTakeOrderAPI() {
        showLoadingMask();
        // The offset is the page number as text with a 0 appended, so page 3 gives "30" and page
        // 12 gives "120", a step of ten per page. Page zero would give "00", which the next check
        // replaces with "0".
        String offset = "" + pagingNumber+"0";
        if (pagingNumber == 0){
            offset = "0";
        }
        mRequestAPIManager.checkTakeOrderAPIRequest(offset,"pendingEPayment", new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String result, String message) {
                // hideLoadingHUD also stops the swipe spinner, so both pull directions finish
                // here.
                hideLoadingHUD();
                Log.d("CheckOrderFragment", "taken onResponse: " + result);

                Gson gson = new Gson();
                CheckOrderObject checkOrderObject = gson.fromJson(result, CheckOrderObject.class);
                adapter.setOrderRecords(checkOrderObject.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String error, String errorRespond) {
                hideLoadingHUD();
                // Rolls back the increment from a bottom swipe so the next pull asks for the same
                // page again. The check keeps the page from dropping below zero.
                if (pagingNumber != 0) {
                    pagingNumber--;
                }
                DialogManager.getInstance(PayLaterListActivity.this, false).showToast(error);
            }
        });
    }

    /**
     * Creates a dialog only when none is held, so back-to-back requests share one dialog. Any
     * exception while showing it is ignored.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(PayLaterListActivity.this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Cancels and forgets the dialog unless the activity is finishing, then stops the swipe
     * spinner. Nulling the field lets the next showLoadingMask create a fresh dialog.
     */
    private void hideLoadingHUD() {
        try {
            if (loadingDialog != null && !isFinishing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }
            }
            mySwipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity from the request manager obtained in onCreate.
        mRequestAPIManager.unregister(PayLaterListActivity.this);
    }
}
