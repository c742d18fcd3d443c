/*
 * Write-only payload pairing an int order id with a status string, which is sent as given with no
 * check here.
 */
package com.elbetra.taxi_driver.model;

/**
 * The v3 socket's "updateOrderStatus" payload.
 */
public class HeyCarsUpdateOrderJsonModel {

    private int orderId;
    private String status;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
