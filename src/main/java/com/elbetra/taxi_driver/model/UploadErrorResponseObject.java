/*
 * Adds only a getter for the status it inherits; all parsing and the msg field come from
 * BaseReponse.
 */
package com.elbetra.taxi_driver.model;

/**
 * The error body of a failed request, {status, msg}: the same fields as BaseReponse, which
 * already reads msg. getStatus returns the server's status code.
 */
public class UploadErrorResponseObject extends BaseReponse {

    public int getStatus() {
        return status;
    }
}
