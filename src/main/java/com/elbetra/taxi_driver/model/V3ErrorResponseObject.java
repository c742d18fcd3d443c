/*
 * Holds an error reply: a status text, two int codes and a message. Nothing in this class assigns
 * them, so they stay null or 0 unless set from outside.
 */
package com.elbetra.taxi_driver.model;

public class V3ErrorResponseObject {
    private String errorStatus;
    private int httpStatusCode;
    private String message;
    private int statusCode;

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getErrorStatus() {
        return errorStatus;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

}
