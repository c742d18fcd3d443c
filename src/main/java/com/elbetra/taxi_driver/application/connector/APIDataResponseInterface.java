/*
 * Shown callers treat a null model in onResponse as a valid answer, such as no current order, and
 * check for it before use.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Callback of the v3 requests: the parsed body on success, a message on failure.
 */
public interface APIDataResponseInterface<T> {

    void onResponse(T dataResponseModel);

    void onErrorResponse(String msg);
}
