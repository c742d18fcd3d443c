/*
 * Holds both halves of the login exchange. LoginRequestObject is filled through setters and sent;
 * LoginResponse is read-only and filled from the answer. Both are static nested classes, so each
 * can be created or parsed without a LoginObject instance. In the answer, primitive fields default
 * to false or 0 when a key is absent, while String and array fields stay null.
 */
package com.elbetra.taxi_driver.model;

/**
 * The v3 "auth" request fields and answer.
 */
public class LoginObject {

    /**
     * Four plain strings with getters and setters. Nothing here checks them, so an empty phone or
     * password is sent exactly as given.
     */
    public static class LoginRequestObject {

        private String phone;
        private String password;
        private String deviceID;
        private String appVersion;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }

    /**
     * Read-only answer of a successful login. Its token and profile flags are read once the
     * callback delivers the parsed object.
     */
    public static class LoginResponse {

        /**
         * needVerify, withinRangeOrdersOnly, clientOrdersOnly and forceUpdatePassword are
         * primitives, so a key missing from the answer reads as false.
         */
        private boolean needVerify;
        /**
         * The test stores this token under "token" in the userInformation preferences before it
         * calls the other endpoints.
         */
        private String accessToken;
        private String phoneNumber;
        private String nickName;
        private String paymentInfoAccountStatus;
        private String taxiType;
        /**
         * Driver, VipDriver, Staff, StaffWithoutDistanceLimit, Admin or SuperAdmin.
         */
        private String type;
        /**
         * This is null, not an empty array, when the answer has no paymentMethod key, so check it
         * before reading its length.
         */
        private String[] paymentMethod;
        private boolean withinRangeOrdersOnly;
        private boolean clientOrdersOnly;
        /**
         * Server time in milliseconds.
         */
        private long serverts;
        /**
         * Null when the driver has no default group.
         */
        private String groupId;
        private boolean forceUpdatePassword;
        /**
         * waitingForUpdate or waitingForUpdateImage when the profile must be updated; may be null.
         */
        private String infoStatus;

        public boolean isNeedVerify() {
            return needVerify;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPaymentInfoAccountStatus() {
            return paymentInfoAccountStatus;
        }

        public String getTaxiType() {
            return taxiType;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns the array itself, so a caller that changes an element changes this response too.
         */
        public String[] getPaymentMethod() {
            return paymentMethod;
        }

        public boolean isWithinRangeOrdersOnly() {
            return withinRangeOrdersOnly;
        }

        public boolean isClientOrdersOnly() {
            return clientOrdersOnly;
        }

        /**
         * The value is a long because millisecond counts pass int's maximum of 2147483647 after
         * about 24.8 days.
         */
        public long getServerts() {
            return serverts;
        }

        public String getGroupId() {
            return groupId;
        }

        public boolean isForceUpdatePassword() {
            return forceUpdatePassword;
        }

        public String getInfoStatus() {
            return infoStatus;
        }
    }
}
