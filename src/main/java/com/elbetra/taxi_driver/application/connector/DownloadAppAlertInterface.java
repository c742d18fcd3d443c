/*
 * Two-button confirm callback; shown callers act in onOkClick and leave onCancelClick empty.
 */
package com.elbetra.taxi_driver.application.connector;

public interface DownloadAppAlertInterface {

    void onOkClick();

    void onCancelClick();
}
