/*
 * Callback pair reporting that permissions were granted, or which were denied.
 */
package com.elbetra.taxi_driver.manager;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);

}
