/*
 * Click callbacks for a dialog with two buttons side by side.
 */
package com.elbetra.taxi_driver.application.connector;

public interface CustomTwoHoriDialogInterface {

    void onLeftBtnClicked();

    void onRightBtnClicked();
}
