/*
 * Wraps a VerifyStatus record in the public data field and exposes its eight values through
 * delegating getters. Every getter dereferences data, so calling any of them while data is null
 * throws NullPointerException.
 */
package com.elbetra.taxi_driver.model;

public class VerifyStatusObject {

    public VerifyStatus data;

    public boolean hasAccount() {
        return data.hasAccount;
    }
    public int getOrderCount() {
        return data.orderCount;
    }
    public boolean needVerify() {
        return data.needVerify;
    }
    public String getPhone() {
        return data.phone;
    }
    public String getDeviceID() {
        return data.deviceID;
    }
    public String getCountryCode() {
        return data.countryCode;
    }
    public String getType() {
        return data.type;
    }
    public String getVerified() {
        return data.verified;
    }

    /**
     * Inner class with public fields; verified is a String, unlike the boolean hasAccount and
     * needVerify.
     */
    public class VerifyStatus {
        public boolean hasAccount;
        public String verified;
        public int orderCount;
        public boolean needVerify;
        public String phone;
        public String deviceID;
        public String countryCode;
        public String type;
    }

}
