/*
 * Answers three yes/no questions about the app's state, each returning false on a null context or
 * a failed lookup. Foreground status comes from ActivityManager's list of running processes.
 * Whether the incoming-call screen is showing, and whether a call is connected, come from boolean
 * flags in the "userInformation" SharedPreferences, which this class only reads.
 * isInIncomingCallActivity trusts its flag only while the app's process is in the foreground.
 */
package com.elbetra.taxi_driver.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.List;

public class AppStateHelper {
    private static final String TAG = "AppStateHelper";

    /**
     * 1) 判斷外層App是否在前景 (Task/Recent)
     */
    public static boolean isAppInForeground(@Nullable Context context) {
        if (context == null) return false;

        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;

        // 2) 取得所有正在執行中 (尚未消失) 的 Process
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) return false;

        final String packageName = context.getPackageName();
        // A process counts only when its processName equals the package name, which is the default
        // name of the app's main process. A process running under another name is not counted, and
        // any importance other than IMPORTANCE_FOREGROUND, such as visible, gives false.
        for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
            // importance == IMPORTANCE_FOREGROUND 表示這個 Process 真正在前景
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.processName.equals(packageName)) {

                Log.d(TAG, "App is in foreground");
                return true; // 證明外層App還在 Task 裡面
            }
        }

        Log.d(TAG, "App is not in foreground");
        return false;
    }

    /**
     * 2) 判斷 App 是否在 IncomingCallActivity 界面
     *    直接從 SharedPreferences 讀取狀態
     */
    public static boolean isInIncomingCallActivity(@Nullable Context context) {
        if (context == null) return false;

        try {
            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) return false;

            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    activityManager.getRunningAppProcesses();
            if (appProcesses == null) return false;

            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
                // Same foreground test as isAppInForeground, so a true flag left behind while the
                // app is in the background still yields false.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.processName.equals(packageName)) {

                    // A null or empty pkgList skips this process and the loop goes on, ending in
                    // false if no other entry qualifies.
                    if (processInfo.pkgList != null && processInfo.pkgList.length > 0) {
                        // 直接从 SharedPreferences 读取是否在 IncomingCallActivity 界面
                        SharedPreferences prefs = context.getSharedPreferences("userInformation", Context.MODE_PRIVATE);
                        boolean isInIncomingCallActivity = prefs.getBoolean("isInIncomingCallActivity", false);
                        Log.d(TAG, "isInIncomingCallActivity: " + isInIncomingCallActivity);
                        return isInIncomingCallActivity;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking if in IncomingCallActivity: " + e.getMessage());
        }

        return false;
    }

    /**
     * 3) 檢查是否有實際通話正在進行中（接通後的狀態）
     *    直接從 SharedPreferences 讀取狀態
     */
    public static boolean isCallConnected(@Nullable Context context) {
        // No foreground check is made here: the stored flag is returned as it is, and false when
        // it was never written.
        if (context == null) return false;

        try {
            // 直接从 SharedPreferences 读取通话连接状态
            SharedPreferences prefs = context.getSharedPreferences("userInformation", Context.MODE_PRIVATE);
            boolean isCallConnected = prefs.getBoolean("isCallConnected", false);

            Log.d(TAG, "isCallConnected: " + isCallConnected);
            return isCallConnected;
        } catch (Exception e) {
            Log.e(TAG, "Error checking if call is connected: " + e.getMessage());
            return false;
        }
    }
}
