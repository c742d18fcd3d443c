/*
 * Read-only model of the e-payment answer. Its data list holds one BankAccountData per platform,
 * each with the platform name, a status and an end date. Nothing here sets or checks these values,
 * so readers get them exactly as they arrived.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of the v2 "ePayment" request: one entry per e-payment platform.
 */
public class BankAccountObject {

    /**
     * There is no initializer, so this is null unless the parsed body supplies data, and callers
     * must check it before iterating.
     */
    private List<BankAccountData> data;

    public List<BankAccountData> getData() {
        return data;
    }

    public class BankAccountData {

        private String ePaymentPlatform;
        /**
         * deactivated, notApplied, processing, applied or activated.
         */
        private String status;
        /**
         * "yyyy-MM-dd HH:mm:ss"; may be null.
         */
        private String endDate;

        /**
         * The getter keeps the field's lower-case e straight after get, so search for this exact
         * spelling.
         */
        public String getePaymentPlatform() {
            return ePaymentPlatform;
        }

        public String getStatus() {
            return status;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
