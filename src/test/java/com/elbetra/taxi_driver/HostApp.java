package com.elbetra.taxi_driver;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.elbetra.taxi_driver.application.controller.ApplicationController;
import com.google.firebase.FirebaseApp;

import java.security.Security;
import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;

/**
 * The app's Application with what Android does before Application.onCreate and Robolectric does
 * not: create the manifest's content providers (FirebaseInitProvider, MobileAdsInitProvider,
 * androidx.startup, ...), highest initOrder first, and the device's Android Keystore
 * (AndroidKeyStoreStandIn). Google's singletons outlive a Robolectric test, so each test starts
 * them afresh.
 */
public class HostApp extends ApplicationController {

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            ProviderInfo[] providers = info.providers == null ? new ProviderInfo[0] : info.providers.clone();
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo p : providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        super.onCreate();
    }
}
