/*
 * Holds a payout history reply: an int status, a message, and a data object with a list of
 * per-order payouts and three amount totals. PayoutHistoryDetailObject and PayoutOrderObject are
 * inner classes, not static ones. A PayoutOrderObject therefore needs a PayoutHistoryDetailObject,
 * which in turn needs a PayoutHistoryByDayObject, before it can be created with new. Every field
 * has a plain getter and setter, with no checks or conversion.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

public class PayoutHistoryByDayObject {

    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public class PayoutHistoryDetailObject {

        private List<PayoutOrderObject> orderList;
        /**
         * The three totals are set independently; nothing here checks that they agree with the
         * amounts in orderList.
         */
        private double waitingForPayout;
        private double processing;
        private double payoutCompleted;

        public class PayoutOrderObject {
            private String startPoint;
            private String endPoint;
            private String timer;
            /**
             * Tips are an int while the fare fields are double, so adding them widens the tip to
             * double, and a fractional tip cannot be held.
             */
            private int transactionTips;
            private String createDate;
            /**
             * Money is kept as double, so a decimal amount such as 0.1 is only approximated and
             * sums can drift by tiny fractions.
             */
            private double taxiFare;

            public double getTransferToDriver() {
                return transferToDriver;
            }

            public void setTransferToDriver(double transferToDriver) {
                this.transferToDriver = transferToDriver;
            }

            private double transferToDriver;

            public String getTimer() {
                return timer;
            }

            public void setTimer(String timer) {
                this.timer = timer;
            }





            /**
             * payoutStatus and payoutDate are free text and stay null until set.
             */
            private String payoutStatus;



            private String payoutDate;

            public double getTaxiFare() {
                return taxiFare;
            }

            public void setTaxiFare(double taxiFare) {
                this.taxiFare = taxiFare;
            }

            public int getTransactionTips() {
                return transactionTips;
            }

            public void setTransactionTips(int transactionTips) {
                this.transactionTips = transactionTips;
            }

            public String getPayoutDate() {
                return payoutDate;
            }

            public void setPayoutDate(String payoutDate) {
                this.payoutDate = payoutDate;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
            }

            public String getEndPoint() {
                return endPoint;
            }

            public void setEndPoint(String endPoint) {
                this.endPoint = endPoint;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getPayoutStatus() {
                return payoutStatus;
            }

            public void setPayoutStatus(String payoutStatus) {
                this.payoutStatus = payoutStatus;
            }
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by this object.
         */
        public List<PayoutOrderObject> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<PayoutOrderObject> orderList) {
            this.orderList = orderList;
        }

        public double getWaitingForPayout() {
            return waitingForPayout;
        }

        public void setWaitingForPayout(double waitingForPayout) {
            this.waitingForPayout = waitingForPayout;
        }

        public double getProcessing() {
            return processing;
        }

        public void setProcessing(double processing) {
            this.processing = processing;
        }

        public double getPayoutCompleted() {
            return payoutCompleted;
        }

        public void setPayoutCompleted(double payoutCompleted) {
            this.payoutCompleted = payoutCompleted;
        }
    }

    /**
     * Declared after the inner class but an ordinary field; it is null until setData is called, so
     * callers of getData must check it.
     */
    private PayoutHistoryDetailObject data;

    public PayoutHistoryDetailObject getData() {
        return data;
    }

    public void setData(PayoutHistoryDetailObject data) {
        this.data = data;
    }
}
