/*
 * Read-only payout history. data holds three lists of days, one for each payout state, and each
 * day pairs a date string with a total amount. A list whose key is absent stays null rather than
 * empty, so each list must be checked on its own.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of "payoutHistory": the payout days in three lists, by payout state.
 */
public class PayoutHistoryObject {

    private PayoutHistoryListObject data;

    public PayoutHistoryListObject getData() {
        return data;
    }

    public class PayoutHistoryListObject {

        private List<DataObject> waitingForPayout;
        private List<DataObject> processing;
        private List<DataObject> payoutCompleted;

        public List<DataObject> getWaitingForPayout() {
            return waitingForPayout;
        }

        public List<DataObject> getProcessing() {
            return processing;
        }

        public List<DataObject> getPayoutCompleted() {
            return payoutCompleted;
        }

        public class DataObject {

            /**
             * "yyyy-MM-dd HH:mm:ss"; also the key of payoutHistory/{date}.
             */
            private String date;
            /**
             * total is a double, for example 86.5, and reads 0.0 when the key is absent.
             */
            private double total;

            public String getDate() {
                return date;
            }

            public double getTotal() {
                return total;
            }
        }
    }
}
