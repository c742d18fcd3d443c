/*
 * Holds app-wide state: a static reference to itself, a lazily created Volley RequestQueue, and a
 * list of activities that exit() finishes. At startup it installs MultiDex, initializes the shared
 * WebRTCManager and, on Android 8.0 and later, creates the high-importance "IncomingCallChannel"
 * notification channel. It then watches every activity resume. When a pending incoming call is
 * recorded in the "userInformation" preferences, it clears that record and opens
 * IncomingCallActivity with the saved order id and app provider.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ClearCacheRequest;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;
import com.elbetra.taxi_driver.manager.WebRTCManager;
import com.elbetra.taxi_driver.services.IncomingCallService;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class ApplicationController extends MultiDexApplication {

    /**
     * Also the default request tag, so cancelPendingRequests(TAG) cancels every request queued
     * without a tag of its own.
     */
    public static final String TAG = "VolleyPatterns";

    private RequestQueue mRequestQueue;

    /**
     * Set in onCreate; getInstance returns null before then, and the request queue is built from
     * this instance.
     */
    private static ApplicationController sInstance;

    /**
     * Filled only through addActivity; nothing in this class removes entries.
     */
    private List<Activity> activityList = new LinkedList<Activity>();

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this); //enabled multidex extra library
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        // 初始化 WebRTCManager 全局实例
        Log.d(TAG, "Initializing WebRTCManager globally...");
        // Application.onCreate runs before any activity is created, so WebRTCManager is
        // initialized before the resume check below can launch the call screen.
        WebRTCManager.getInstance().initialize(this);

        // Android 8.0+ 創建來電通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                "IncomingCallChannel",
                "Incoming Calls",
                NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("顯示來電通知");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setBypassDnd(true); // 繞過勿擾模式
            channel.enableVibration(true);
            // Timings in milliseconds: no initial delay, vibrate for 1000, pause for 500, then
            // vibrate for 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // Creating a channel whose id already exists does not change its importance or
                // vibration on a device that already has it, so edits to these values do not reach
                // existing installs.
                notificationManager.createNotificationChannel(channel);
            }
        }

        // 監聽 Activity 生命週期，自動檢查待顯示的來電
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Not used
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Not used
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 當任何 Activity 恢復時，檢查是否需要顯示待處理的來電
                checkAndHandlePendingIncomingCall(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Not used
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Not used
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // Not used
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Not used
            }
        });
    }

    /**
     * 檢查並處理待顯示的來電（如果有）
     *
     * 多層防護機制：
     * 三重檢查（檢查 Service、SharedPreferences flag、啟動 Activity）
     */
    private void checkAndHandlePendingIncomingCall(Activity currentActivity) {
        // 防護 1：如果當前就在 IncomingCallActivity，不需要再次啟動
        if (currentActivity instanceof IncomingCallActivity) {
            Log.d(TAG, "Current activity is IncomingCallActivity, skipping pending call check");
            return;
        }

        try {
            // 防護 2：如果已經在處理來電，跳過
            if (IncomingCallService.isRunning()) {
                Log.d(TAG, "IncomingCallService already running, skipping pending call check");
                return;
            }

            SharedPreferences sharedPref = currentActivity.getSharedPreferences(
                "userInformation",
                Context.MODE_PRIVATE
            );

            // A pending call is stored as three keys: the flag, the order id and the app provider.
            // Both branches below clear all three, so each record is acted on at most once.
            boolean hasPendingCall = sharedPref.getBoolean("hasPendingIncomingCall", false);

            if (hasPendingCall) {
                String orderId = sharedPref.getString("pendingCallGodTaxiOrderId", null);
                String appProvider = sharedPref.getString("pendingCallAppProvider", null);

                Log.d(TAG, "Found pending incoming call for order: " + orderId);

                // A null or empty order id cannot open a call, so such a record is discarded
                // without launching anything.
                if (orderId != null && !orderId.isEmpty()) {
                    // 防護 3：先清除 flag，再啟動 Activity（避免多次啟動）
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("hasPendingIncomingCall", false);
                    editor.remove("pendingCallGodTaxiOrderId");
                    editor.remove("pendingCallAppProvider");
                    editor.apply();

                    Log.d(TAG, "Cleared pending call flag, launching IncomingCallActivity from " + currentActivity.getClass().getSimpleName());

                    // 取消來電通知
                    NotificationManager notificationManager =
                        (NotificationManager) currentActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // Removes the notification posted under id 999, if there is one, because
                        // the call screen is about to open.
                        notificationManager.cancel(999);
                        Log.d(TAG, "Cancelled incoming call notification (ID: 999)");
                    }

                    // 立即啟動 IncomingCallActivity
                    Intent intent = new Intent(currentActivity, IncomingCallActivity.class);
                    intent.putExtra("godTaxiOrderId", orderId);
                    intent.putExtra("appProvider", appProvider);
                    // With CLEAR_TOP and SINGLE_TOP, an IncomingCallActivity already in the task
                    // closes the activities above it and receives these extras through onNewIntent
                    // instead of a new instance. NEW_TASK allows the start from whichever activity
                    // resumed.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    );
                    currentActivity.startActivity(intent);

                } else {
                    // 無效的待處理來電，清除 flag
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("hasPendingIncomingCall", false);
                    editor.remove("pendingCallGodTaxiOrderId");
                    editor.remove("pendingCallAppProvider");
                    editor.apply();

                    Log.w(TAG, "Pending call flag found but orderId is empty, cleared flag");
                }
            }
        } catch (Exception e) {
            // Any failure, such as reading preferences or starting the activity, is only logged,
            // so the resume of the current activity continues.
            Log.e(TAG, "Error checking pending incoming call: " + e.getMessage());
        }
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Finishes each activity registered through addActivity; the process itself is not ended here.
     */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    /**
     * Returns the instance stored in onCreate; synchronized only guards this read.
     */
    public static synchronized ApplicationController getInstance() {
        return sInstance;
    }

    /**
     * Creates the queue on first use. Every call also starts the queue and enqueues a
     * ClearCacheRequest for a DiskBasedCache on the "volley" folder of the cache directory, so
     * each request added through addToRequestQueue(req, tag) comes with a cache clear.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(sInstance);
        }

        File cacheDir = new File(this.getCacheDir(), "volley");
        DiskBasedCache cache = new DiskBasedCache(cacheDir);

        mRequestQueue.start();
        mRequestQueue.add(new ClearCacheRequest(cache, null));

        return mRequestQueue;
    }

    /**
     * A null or empty tag falls back to TAG.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }


    /**
     * Always tags with TAG and creates the queue directly, skipping the start and cache-clear step
     * that getRequestQueue performs.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        Log.d(TAG, "addToRequestQueue: " + req.getUrl());
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(sInstance);
        }
        mRequestQueue.add(req);
    }


    /**
     * Does nothing if no queue has been created yet; otherwise it cancels the requests whose tag
     * equals the given one, normally TAG or a caller's own tag.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

}
