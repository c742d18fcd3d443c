/*
 * onResponse gets the raw body then a status string; onErrorResponse gets the message then a
 * status, which shown callers pass together to DialogManager.showApiError.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Callback of the RequestAPIManager methods: the raw body or a message, each with the status
 * string described in RequestAPIManager ("1" success, "2", "3", "4", "0", "10001" or the
 * server's status).
 */
public interface APIDataStringResponseWithStringErrorInterface {

    void onResponse(String response, String successMessage);

    void onErrorResponse(String errorMessage, String failMessage);
}
