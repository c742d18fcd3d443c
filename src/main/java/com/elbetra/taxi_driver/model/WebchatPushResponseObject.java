/*
 * Read-only pair of strings from a push message. orderId is a String here, so compare it as text,
 * not as a number.
 */
package com.elbetra.taxi_driver.model;

/**
 * The "message" JSON of a chat or call push.
 */
public class WebchatPushResponseObject {

    private String orderId;
    private String appProvider;

    public String getOrderId() {
        return orderId;
    }

    public String getAppProvider() {
        return appProvider;
    }
}
