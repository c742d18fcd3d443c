/*
 * Write-only payload holding one int order id; it is serialized as a number under the key orderId.
 */
package com.elbetra.taxi_driver.model;

/**
 * The v3 socket's "getOrderDetail" payload.
 */
public class HeyCarsGetOrderDetailJsonModel {

    private int orderId;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
