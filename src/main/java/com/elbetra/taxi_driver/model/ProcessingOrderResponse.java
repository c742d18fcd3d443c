/*
 * Holds a running order's id, provider, status and route; the static nested Point and Location
 * types carry float coordinates.
 */
package com.elbetra.taxi_driver.model;

public class ProcessingOrderResponse {
    private String orderId;
    private String appProvider;
    private String status;
    private Point startPoint;
    private Point[] endPoint;

    public String getStatus() {
        return status;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public Point[] getEndPoint() {
        return endPoint;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Lower-cases appProvider using the default locale, so "ABC" becomes "abc"; a null appProvider
     * makes this throw NullPointerException.
     */
    public String getOrderOrigin() {
        return appProvider.toLowerCase();
    }

    public static class Point {
        private String address;
        private Location location;

        public String getAddress() {
            return address;
        }

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private float latitude;
        private float longitude;
        private String pointType;

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public String getPointType() {
            return pointType;
        }
    }
}
