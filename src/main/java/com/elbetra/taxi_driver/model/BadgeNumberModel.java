/*
 * Holds a status code, a message string and a nested block of four integer counters, with plain
 * getters and setters and no logic of its own. Callers reach the counters through getData, which
 * returns null until setData is called, so calling getData().getPendingComplaint() on a fresh
 * instance throws a NullPointerException.
 */
package com.elbetra.taxi_driver.model;

public class BadgeNumberModel {

    private DataObject data;
    private int status;
    private String msg;

    public DataObject getData() {
        return data;
    }

    public void setData(DataObject data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so creating one with new requires an existing BadgeNumberModel
     * instance; each counter reads 0 until its setter is called.
     */
    public class DataObject {

        private int pendingComplaint;
        private int expiredOrder;
        private int expiredClientOrder;
        private int pendingEPaymentCounter;

        public int getPendingEPaymentCounter() {return pendingEPaymentCounter;}
        public void setPendingEPaymentCounter(int pendingEPaymentCounter) {this.pendingEPaymentCounter = pendingEPaymentCounter;}

        public int getExpiredClientOrder() {
            return expiredClientOrder;
        }

        public void setExpiredClientOrder(int expiredClientOrder) {
            this.expiredClientOrder = expiredClientOrder;
        }

        public int getExpiredOrder() {
            return expiredOrder;
        }

        public void setExpiredOrder(int expiredOrder) {
            this.expiredOrder = expiredOrder;
        }

        public int getPendingComplaint() {
            return pendingComplaint;
        }

        public void setPendingComplaint(int pendingComplaint) {
            this.pendingComplaint = pendingComplaint;
        }
    }

}
