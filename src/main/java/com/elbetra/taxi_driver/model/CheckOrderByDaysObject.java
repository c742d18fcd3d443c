/*
 * Read-only daily order counts: each entry pairs a date string with the number of orders on that
 * day.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of "orderByDays/owned" and "orderByDays/taken": the number of orders per day.
 */
public class CheckOrderByDaysObject {

    private List<OrderDataByDaysObject> data;

    public List<OrderDataByDaysObject> getData() {
        return data;
    }

    public class OrderDataByDaysObject {

        private String orderDate;
        /**
         * This is an int, so a day whose key is absent reads as 0.
         */
        private int sum;

        public String getOrderDate() {
            return orderDate;
        }

        public int getSum() {
            return sum;
        }
    }
}
