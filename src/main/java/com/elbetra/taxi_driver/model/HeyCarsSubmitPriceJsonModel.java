/*
 * Write-only payload made of an int order id, the price and four extra charges. Each amount is a
 * float, so a decimal such as 0.1 is stored as the nearest binary float. Every setter stores its
 * value unchanged, with no range check.
 */
package com.elbetra.taxi_driver.model;

/**
 * The v3 socket's "driverSubmitPrice" payload; the names match the validatePrice parameters.
 */
public class HeyCarsSubmitPriceJsonModel {

    private int orderId;
    private float price;
    private float tunnelFee;
    private float baggageFee;
    private float additionalServiceFee;
    private float driverTips;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTunnelFee(float tunnelFee) {
        this.tunnelFee = tunnelFee;
    }

    public void setBaggageFee(float baggageFee) {
        this.baggageFee = baggageFee;
    }

    public void setAdditionalServiceFee(float additionalServiceFee) {
        this.additionalServiceFee = additionalServiceFee;
    }

    public void setDriverTips(float driverTips) {
        this.driverTips = driverTips;
    }
}
