/*
 * Read-only history on two levels. The outer data list has one entry per day, and each day's own
 * data list holds that day's point changes: the time, the route ends, the point difference and the
 * order id. The nested classes are non-static, each declared inside its parent, which mirrors the
 * nesting of the body.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of "pointHistory": the point changes grouped by day.
 */
public class PointHistoryObject {

    private List<PointHistoryDataByDay> data;

    public List<PointHistoryDataByDay> getData() {
        return data;
    }

    public class PointHistoryDataByDay {

        /**
         * The day's date string is kept as text; nothing here parses it.
         */
        private String date;
        private List<PointHistoryData> data;

        public String getDate() {
            return date;
        }

        public List<PointHistoryData> getData() {
            return data;
        }

        public class PointHistoryData {

            /**
             * "yyyy-MM-dd HH:mm:ss".
             */
            private String timer;
            /**
             * "owner" for an order the driver placed; anything else for one taken.
             */
            private String ownerOrTaken;
            private String startPoint;
            private String endPoint;
            /**
             * This is an int that reads 0 when absent, so an absent change and a zero change look
             * the same.
             */
            private int pointsDifference;
            /**
             * The getter keeps the lower-case o, as getoID, and the value reads 0 when the key is
             * absent.
             */
            private int oID;

            public String getTimer() {
                return timer;
            }

            public String getOwnerOrTaken() {
                return ownerOrTaken;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public String getEndPoint() {
                return endPoint;
            }

            public int getPointsDifference() {
                return pointsDifference;
            }

            public int getoID() {
                return oID;
            }
        }
    }
}
