/*
 * Read-only wrapper whose data holds the driver's nickname, phone and point balance; data is null
 * if the body lacks it.
 */
package com.elbetra.taxi_driver.model;

/**
 * Body of "point": the driver's points.
 */
public class PointsObject {

    private PointsData data;

    public PointsData getData() {
        return data;
    }

    public class PointsData {

        private String nickName;
        private String phone;
        /**
         * This is an int balance and reads 0 when the key is absent.
         */
        private int points;

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public int getPoints() {
            return points;
        }
    }
}
