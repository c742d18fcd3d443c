/*
 * Read-only list of point purchases, each with its creation time string, the point amount and a
 * review status.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of "pointPurchaseHistory".
 */
public class PointPurchaseHistoryObject {

    private List<PointPurchaseHistoryData> data;

    public List<PointPurchaseHistoryData> getData() {
        return data;
    }

    public class PointPurchaseHistoryData {

        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String createDate;
        /**
         * This is an int point amount, and it reads 0 when the key is absent.
         */
        private int point;
        /**
         * processing, approved or rejected.
         */
        private String status;

        public String getCreateDate() {
            return createDate;
        }

        public int getPoint() {
            return point;
        }

        public String getStatus() {
            return status;
        }
    }
}
