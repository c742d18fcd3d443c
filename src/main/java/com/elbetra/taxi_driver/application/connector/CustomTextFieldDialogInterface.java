/*
 * A single-callback listener for a text field dialog; the entered text arrives with the confirm
 * click.
 */
package com.elbetra.taxi_driver.application.connector;

public interface CustomTextFieldDialogInterface {

    void onConfirmBtnClicked(String text);
}
