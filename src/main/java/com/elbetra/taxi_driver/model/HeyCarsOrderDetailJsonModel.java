/*
 * Wraps a HeyCarsOrderDetailModel under a single data field, readable and settable through
 * accessors.
 */
package com.elbetra.taxi_driver.model;

public class HeyCarsOrderDetailJsonModel {
    private HeyCarsOrderDetailModel data;

    public HeyCarsOrderDetailModel getData() {
        return data;
    }

    public void setData(HeyCarsOrderDetailModel data) {
        this.data = data;
    }

}
