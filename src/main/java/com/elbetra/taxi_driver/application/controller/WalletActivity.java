/*
 * Opens the driver's wallet web page in a WebView after fetching a token from the shared
 * RequestAPIManager. onCreate starts the async auth request and then sets up the WebView. The
 * response callback builds the page URL from the token and the optional "orderId" or "redirectUrl"
 * extras, and loads it. Page loads show and hide a loading dialog. Custom "back" and
 * "clienttoorder" links are caught to close the screen or open order details. The back key walks
 * the WebView history before leaving.
 */
package com.elbetra.taxi_driver.application.controller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.obnolix.godtaxi.driver.R;

public class WalletActivity extends AppCompatActivity {

    WebView webview;
    private ProgressDialog loadingDialog;
    private RequestAPIManager mRequestAPIManager;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet);

        // Both extras are optional. When both are present, the redirectUrl branch below runs last
        // and wins, so the orderId is dropped.
        String orderId = getIntent().getStringExtra("orderId");
        String redirectUrl = getIntent().getStringExtra("redirectUrl");

        mRequestAPIManager = RequestAPIManager.getInstance(this);

        mRequestAPIManager.authWalletAPIRequest(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String response2) {
                Log.d("WalletActivity", "authWalletAPIRequest: response received");
                // Only the first response string, the token, is used to build the URL; response2
                // is ignored.
                String url = "https://wallet.app.example/tc/?token=" + response;

                //for transaction link
                if (orderId != null) {
                    url = "https://wallet.app.example/tc/record/?token=" + response + "&order=" + orderId;
                }

                // redirectUrl is appended raw after the token, so it must bring its own separator;
                // e.g. token "abc" with redirectUrl "&page=2" gives "...?token=abc&page=2".
                if (redirectUrl != null) {
                    url = "https://wallet.app.example/tc/?token=" + response + redirectUrl;
                }

                Log.d("WalletActivity", "onCreate: loading wallet url");
                webview.loadUrl(url);
            }

            @Override
            public void onErrorResponse(String response, String response2) {
                Log.d("WalletActivity", "authWalletAPIRequest: error response: " + response);
            }
        });

        webview = (WebView) findViewById(R.id.webView);
        webview.getSettings().setJavaScriptEnabled(true);
        // This setting is static and applies to every WebView in the process. Here it follows the
        // debuggable flag, but WebViewActivity's setup switches it off, so whichever screen sets
        // it last decides.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);

        // Dropping the cache makes the wallet pages load fresh each time this screen opens.
        webview.clearCache(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading these app-only links. Any other
                // URL returns false and loads normally.
                if (url.startsWith("back")) {
                    finish();
                    return true;
                } else if (url.startsWith("clienttoorder")) {
                    String oId = url.substring(url.lastIndexOf("/") + 1);
                    Intent mIntent = new Intent();
                    mIntent.setClass(WalletActivity.this, CheckOrderDetailActivity.class);
                    mIntent.putExtra("oID", oId);
                    startActivity(mIntent);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingMask();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingHUD();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity from the manager singleton obtained with getInstance(this) in
        // onCreate.
        mRequestAPIManager.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The history is only logged; the decision below rests on canGoBack alone.
        WebBackForwardList webBackForwardList = webview.copyBackForwardList();

        WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
        String currentUrl = (currentItem != null) ? currentItem.getUrl() : null;
        String currentTitle = (currentItem != null) ? currentItem.getTitle() : null;

        Log.d("WebViewHistory", "Current URL: " + currentUrl);
        Log.d("WebViewHistory", "Current Title: " + currentTitle);

        for (int i = 0; i < webBackForwardList.getSize(); i++) {
            WebHistoryItem item = webBackForwardList.getItemAtIndex(i);
            Log.d("WebViewHistory", "History Item " + i + ": URL = " + item.getUrl() + ", Title = " + item.getTitle());
        }

        // Steps back through earlier wallet pages first, and only closes the activity when there
        // is no earlier page.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void showLoadingMask() {
        try {
            // The null check stops repeated onPageStarted calls, e.g. from redirects, from
            // stacking dialogs. Exceptions are swallowed so a dialog failure never breaks page
            // loading.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    private void hideLoadingHUD() {
        try {
            // Skipped while finishing, so a closing window's dialog is left alone. Clearing the
            // field lets the next page start create a new dialog. A dialog that exists but is not
            // showing is kept, and it stops a new one from being made.
            if (loadingDialog != null && !this.isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }
}
