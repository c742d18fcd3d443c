/*
 * Raw string callback for uploads; both outcomes carry the server's body text.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Callback of UploadFileAPIController: the body of a 200/201 answer, or the body of any other.
 */
public interface UploadFileAPIDataResponeInterface {

    void onResponse(String response);

    void onErrorResponse(String error);
}
