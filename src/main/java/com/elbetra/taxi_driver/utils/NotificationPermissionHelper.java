/*
 * Checks and requests two notification abilities: posting notifications and launching full-screen
 * intents. The has* methods query NotificationManager on the Android versions where each ability
 * can be withheld, and return true on older versions. checkAndRequestFullScreenIntentPermission
 * pairs the full-screen check with requestFullScreenIntentPermission, which shows a dialog that
 * sends the user to system settings. openNotificationSettings opens the notification settings
 * directly, without a dialog. Both settings paths fall back to the app details page when the first
 * screen cannot be opened.
 */
package com.elbetra.taxi_driver.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

public class NotificationPermissionHelper {
    private static final String TAG = "NotificationPermHelper";

    /**
     * 检查Android 14的全屏Intent权限
     */
    public static boolean hasFullScreenIntentPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A missing NotificationManager is treated as not granted.
            if (notificationManager != null) {
                boolean canUseFullScreen = notificationManager.canUseFullScreenIntent();
                Log.d(TAG, "Can use full screen intent: " + canUseFullScreen);
                return canUseFullScreen;
            }
            return false;
        }
        // Android 14以下版本默认有权限
        return true;
    }

    /**
     * 请求全屏Intent权限（Android 14+）
     */
    public static void requestFullScreenIntentPermission(Activity activity) {
        Log.d(TAG, "Requesting full screen intent permission");

        // The androidx AlertDialog needs an Activity with an AppCompat theme. Nothing reports back
        // whether the user granted the permission, so the state has to be checked again
        // afterwards.
        new AlertDialog.Builder(activity)
                .setTitle("需要全屏通知權限")
                .setMessage("為了在來電時顯示全屏通知，請在設置中授予「在其他應用上層顯示」權限。")
                .setPositiveButton("前往設置", (dialog, which) -> {
                    try {
                        // This settings action exists only from API 34. On older systems, or when
                        // no activity handles it, startActivity throws and the catch opens the app
                        // details page instead; a second failure is only logged.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                        Log.d(TAG, "Opened full screen intent settings");
                    } catch (Exception e) {
                        Log.e(TAG, "Failed to open settings: " + e.getMessage());
                        // 备选方案：打开应用详情页
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivity(intent);
                        } catch (Exception e2) {
                            Log.e(TAG, "Failed to open app settings: " + e2.getMessage());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 检查并请求所需的权限
     */
    public static void checkAndRequestFullScreenIntentPermission(Activity activity) {
        // Below API 34 both this guard and hasFullScreenIntentPermission skip the request, so the
        // dialog never appears there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (!hasFullScreenIntentPermission(activity)) {
                Log.d(TAG, "Full screen intent permission not granted, requesting...");
                requestFullScreenIntentPermission(activity);
            } else {
                Log.d(TAG, "Full screen intent permission already granted");
            }
        } else {
            Log.d(TAG, "Android version < 14, no need for full screen intent permission");
        }
    }

    /**
     * 检查通知权限（Android 13+）
     */
    public static boolean hasNotificationPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                boolean areEnabled = notificationManager.areNotificationsEnabled();
                Log.d(TAG, "Notifications enabled: " + areEnabled);
                return areEnabled;
            }
            return false;
        }
        // Below API 33 this returns true without asking NotificationManager.
        return true;
    }

    /**
     * 打开通知设置页面
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE points the notification settings screen at this app. If that
            // screen cannot be started, the catch falls back to the app details page.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
            Log.d(TAG, "Opened notification settings");
        } catch (Exception e) {
            Log.e(TAG, "Failed to open notification settings: " + e.getMessage());
            // 备选方案
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            } catch (Exception e2) {
                Log.e(TAG, "Failed to open app settings: " + e2.getMessage());
            }
        }
    }
}
