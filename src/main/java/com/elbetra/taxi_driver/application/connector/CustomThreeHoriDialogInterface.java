/*
 * Four click callbacks for one dialog layout, one method per button, none with arguments.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Three buttons in a row plus the last (cancel) button below them.
 */
public interface CustomThreeHoriDialogInterface {

    void onLeftBtnClicked();

    void onMiddleBtnClicked();

    void onRightBtnClicked();

    void onLastBtnClicked();
}
