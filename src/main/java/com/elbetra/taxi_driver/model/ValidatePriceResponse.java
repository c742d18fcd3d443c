/*
 * Read-only holder for a float price, an exceed-limit flag and a message. With no setters, these
 * stay 0, false and null unless set from outside.
 */
package com.elbetra.taxi_driver.model;

public class ValidatePriceResponse {

    private float finalMeterPrice;
    private boolean isPriceExceedLimit;
    private String message;

    public float getFinalMeterPrice() {
        return finalMeterPrice;
    }

    public boolean isPriceExceedLimit() {
        return isPriceExceedLimit;
    }

    public String getMessage() {
        return message;
    }

}
