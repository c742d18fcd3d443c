/*
 * Reads device identifiers: the Settings.Secure ANDROID_ID and, when READ_PHONE_STATE is granted,
 * a SIM phone number. The phone number comes from SubscriptionManager on API 33 and above, and
 * from TelephonyManager below that.
 */
package com.elbetra.taxi_driver.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class GetSimInfo {

    public static String getUniqueId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("MissingPermission")
    public static String getPhoneNumber(Context context) {
        // Without READ_PHONE_STATE the method returns null. A SecurityException from either lookup
        // also yields null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
                    List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    // The list is null when no SIM is active
                    if (subscriptionInfoList != null) {
                        // Returns the number of the first active subscription that has a non-empty
                        // one. If every number is null or empty, control falls through to the
                        // final return null.
                        for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                            String phoneNumber = subscriptionManager.getPhoneNumber(subscriptionInfo.getSubscriptionId());
                            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                                return phoneNumber;
                            }
                        }
                    }
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // The value is returned as given, so this branch can yield an empty string,
                    // which the API 33 branch never does.
                    return telephonyManager.getLine1Number();
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return null;
    }
}
