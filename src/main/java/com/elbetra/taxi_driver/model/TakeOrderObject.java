/*
 * Models a response holding an int status, a message and a data object, which in turn carries a
 * hash and a list of OrderList entries, one per order. Each OrderList holds the order's client,
 * route, fare, payment, timing and flag fields, optional location-lock settings, and Point objects
 * for one start point and an array of end points. Accessors return or replace fields unchanged,
 * except getFlags, which parses the stored string into an int on every call. All nested types are
 * inner classes, so building them with new needs an enclosing instance.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Response holder; data is null and message is null until set, and status defaults to 0, so a 0
 * read back cannot tell an unset status from an explicit 0.
 */
public class TakeOrderObject {

    private OrderDataObject data;
    private int status;
    private String message;
    private String hash;

    public OrderDataObject getData() {
        return data;
    }

    public void setData(OrderDataObject data) {
        this.data = data;
    }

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


    /**
     * Inner class holding the list of orders and a hash string; getOrderList returns the stored
     * list itself, so a caller that adds or removes entries changes this object, and the result is
     * null if no list was ever set.
     */
    public class OrderDataObject {
        public List<OrderList> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderList> orderList) {
            this.orderList = orderList;
        }

        private List<OrderList> orderList;
        private String hash;

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        /**
         * One order in the list. Compared with TakeOrderDetailModel.DetailData, reservedPrice is a
         * double, lms a long, and longitude and latitude doubles, and it adds fields such as
         * groupFlowLevel, locationLock, expireSoon, owner, delete and incentiveFee.
         */
        public class OrderList {
            /**
             * orderSource, noOfSeats, highQualityFleet and isHighQualityFleetMandatory have
             * getters only, so they stay at their defaults (null, 0, null, false) unless written
             * directly.
             */
            private String orderSource;
            private int noOfSeats;
            private String highQualityFleet;
            private boolean isHighQualityFleetMandatory;


            private PointsData pointsData;
            public PointsData getPointsData() {
                return pointsData;
            }

            public void setPointsData(PointsData pointsData) {
                this.pointsData = pointsData;
            }

            public class PointsData {

            }

            private String orderOrigin;
            private boolean newClient;
            private int paymentMethod;
            private boolean paymentMethodLock;
            private int groupFlowLevel;
            private int tips;
            private boolean locationLock;
            /**
             * expireSoon is reached through isOrderExpireSoon and setOrderExpireSoon, whose names
             * differ from the field's, so searching for isExpireSoon finds nothing.
             */
            private boolean expireSoon;

            private int orderId;
            private String phone;
            private String nickName;

            /**
             * A double, unlike the float in TakeOrderDetailModel.DetailData; assigning this value
             * to that field needs an explicit cast, which can lose precision, for example
             * 12.345678901 becomes about 12.345679.
             */
            private double reservedPrice;
            private String fareType;
            /**
             * Kept apart from the createDate string; no method here derives one from the other, so
             * setting only one leaves the other at its previous value or default.
             */
            private long createDateTimestamp;

            private int taxiCategoryMandatory;
            private String taxiCategory;

            public int getNoOfSeats() {
                return noOfSeats;
            }

            public String getHighQualityFleet() {
                return highQualityFleet;
            }

            public boolean isHighQualityFleetMandatory() {
                return isHighQualityFleetMandatory;
            }

            public int getGroupFlowLevel() {
                return groupFlowLevel;
            }

            public void setGroupFlowLevel(int groupFlowLevel) {
                this.groupFlowLevel = groupFlowLevel;
            }

            public double getReservedPrice() {
                return reservedPrice;
            }

            public void setReservedPrice(double reservedPrice) {
                this.reservedPrice = reservedPrice;
            }

            public String getFareType() {
                return fareType;
            }

            public void setFareType(String fareType) {
                this.fareType = fareType;
            }

            public long getCreateDateTimestamp() {
                return createDateTimestamp;
            }

            public void setCreateDateTimestamp(long createDateTimestamp) {
                this.createDateTimestamp = createDateTimestamp;
            }

            public int getTaxiCategoryMandatory() {
                return taxiCategoryMandatory;
            }

            public void setTaxiCategoryMandatory(int taxiCategoryMandatory) {
                this.taxiCategoryMandatory = taxiCategoryMandatory;
            }

            public String getTaxiCategory() {
                return taxiCategory;
            }

            public void setTaxiCategory(String taxiCategory) {
                this.taxiCategory = taxiCategory;
            }

            public int getTips() {
                return tips;
            }

            public void setTips(int tips) {
                this.tips = tips;
            }

            public boolean isLocationLock() {
                return locationLock;
            }

            public void setLocationLock(boolean locationLock) {
                this.locationLock = locationLock;
            }

            /**
             * Optional settings paired with the locationLock flag; no code here links the two, so
             * locationLockData can be null while isLocationLock() returns true, and readers should
             * check it before use.
             */
            private LocationLockData locationLockData;
            public LocationLockData getLocationLockData() {
                return locationLockData;
            }

            public void setLocationLockData(LocationLockData locationLockData) {
                this.locationLockData = locationLockData;
            }

            /**
             * Holds two ints, distance and lockTime, with plain accessors; both default to 0 when
             * not set.
             */
            public class LocationLockData {
                private int distance;
                private int lockTime;

                public int getDistance() {
                    return distance;
                }

                public void setDistance(int distance) {
                    this.distance = distance;
                }

                public int getLockTime() {
                    return lockTime;
                }

                public void setLockTime(int lockTime) {
                    this.lockTime = lockTime;
                }
            }

            public boolean isOrderExpireSoon() {
                return expireSoon;
            }

            public void setOrderExpireSoon(boolean expireSoon) {
                this.expireSoon = expireSoon;
            }


            private String status;
            private String startPoint;
            private String endPoint;
            private String clientPhone;
            private String createDate;
            private String deviceId;
            private String timer;
            private long timeLeft;
            private int clientNumber;
            private String takenBy;
            private String owner;
            private String remarks;

            public String getTimeNeeded() {
                return timeNeeded;
            }

            public void setTimeNeeded(String timeNeeded) {
                this.timeNeeded = timeNeeded;
            }

            private String timeNeeded;

            /**
             * Capitalised field; setStops assigns it without this because the parameter stops
             * differs in case and does not shadow it.
             */
            private int Stops;
            private String groupName;
            /**
             * Read by isGroup() and written by setGroup(boolean group); the differing parameter
             * name lets the bare assignment reach the field.
             */
            private boolean isGroup;

            private String flags;
            private String clientDeviceId;

            private String secondEndPoint;
            private String occupiedBy;
            private String arriveTime;

            private int notification;
            private boolean isStreetClient;

            private boolean adminOnly;
            private String taxiType;
            /**
             * lms is a long here but a String in TakeOrderDetailModel.DetailData, so converting
             * between the two needs Long.parseLong or String.valueOf.
             */
            private long lms;
            /**
             * longitude and latitude are doubles that default to 0.0 when never set, which cannot
             * be told apart from a real 0.0 coordinate; DetailData keeps them as strings, where
             * absence shows as null.
             */
            private double longitude;
            private double latitude;
            private int delete;
            /**
             * incentiveFee has a getter but no setter in this class, so it stays 0.0 unless the
             * field is written directly.
             */
            private double incentiveFee;

            private String appIdentifier;
            private int points;
            public boolean isGroup() {
                return isGroup;
            }

            public void setGroup(boolean group) {
                isGroup = group;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }


            public long getTimeLeft() {
                return timeLeft;
            }

            public void setTimeLeft(long timeLeft) {
                this.timeLeft = timeLeft;
            }


            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * getFirstName and setFirstName read and write the nickName field; this class has no
             * getNickName, so this pair is the only access to that value.
             */
            public String getFirstName() {
                return nickName;
            }

            public void setFirstName(String firstName) {
                this.nickName = firstName;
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

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public String getClientPhone() {
                return clientPhone;
            }

            public void setClientPhone(String clientPhone) {
                this.clientPhone = clientPhone;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getTimer() {
                return timer;
            }

            public void setTimer(String timer) {
                this.timer = timer;
            }

            public int getClientNumber() {
                return clientNumber;
            }

            public void setClientNumber(int clientNumber) {
                this.clientNumber = clientNumber;
            }

            public String getTakenBy() {
                return takenBy;
            }

            public void setTakenBy(String takenBy) {
                this.takenBy = takenBy;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public int getStops() {
                return Stops;
            }

            public void setStops(int stops) {
                Stops = stops;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Parses the stored string on each call, so the getter returns an int while setFlags
             * takes a String. For example, "4" gives 4, but " 4", "0x4" and "3000000000" (beyond
             * int range) throw NumberFormatException, and so does a null flags, which is the
             * default until setFlags is called.
             */
            public int getFlags() {
                return  Integer.parseInt(flags);
            }

            public void setFlags(String flags) {
                this.flags = flags;
            }

            public String getClientDeviceId() {
                return clientDeviceId;
            }

            public void setClientDeviceId(String clientDeviceId) {
                this.clientDeviceId = clientDeviceId;
            }

            public String getSecondEndPoint() {
                return secondEndPoint;
            }

            public void setSecondEndPoint(String secondEndPoint) {
                this.secondEndPoint = secondEndPoint;
            }

            public String getOccupiedBy() {
                return occupiedBy;
            }

            public void setOccupiedBy(String occupiedBy) {
                this.occupiedBy = occupiedBy;
            }

            public String getArriveTime() {
                return arriveTime;
            }

            public void setArriveTime(String arriveTime) {
                this.arriveTime = arriveTime;
            }

            public int getNotification() {
                return notification;
            }

            public void setNotification(int notification) {
                this.notification = notification;
            }

            public boolean isStreetClient() {
                return isStreetClient;
            }

            public void setStreetClient(boolean streetClient) {
                isStreetClient = streetClient;
            }

            public boolean isAdminOnly() {
                return adminOnly;
            }

            public void setAdminOnly(boolean adminOnly) {
                this.adminOnly = adminOnly;
            }

            public String getTaxiType() {
                return taxiType;
            }

            public void setTaxiType(String taxiType) {
                this.taxiType = taxiType;
            }

            public long getLms() {
                return lms;
            }

            public void setLms(long lms) {
                this.lms = lms;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public int getDelete() {
                return delete;
            }

            public void setDelete(int delete) {
                this.delete = delete;
            }

            public double getIncentiveFee() {
                return incentiveFee;
            }

            /**
             * Getter only; orderSource has no setter in this class.
             */
            public String getOrderSource() {
                return orderSource;
            }

            public String getAppIdentifier() {
                return appIdentifier;
            }

            public void setAppIdentifier(String appIdentifier) {
                this.appIdentifier = appIdentifier;
            }
            public String getOrderOrigin() {
                return orderOrigin;
            }

            public void setOrderOrigin(String orderOrigin) {
                this.orderOrigin = orderOrigin;
            }
            public boolean isNewClient() {
                return newClient;
            }

            public void setNewClient(boolean newClient) {
                this.newClient = newClient;
            }

            public int getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(int paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public boolean isPaymentMethodLock() {
                return paymentMethodLock;
            }

            public void setPaymentMethodLock(boolean paymentMethodLock) {
                this.paymentMethodLock = paymentMethodLock;
            }

            /**
             * Point here resolves to TakeOrderObject.Point, because OrderList is nested inside
             * TakeOrderObject, so these fields cannot hold a TakeOrderDetailModel.Point.
             */
            private Point v3StartPoint;
            private Point[] v3EndPoint;

            public Point getV3StartPoint() {
                return v3StartPoint;
            }

            public void setV3StartPoint(Point v3StartPoint) {
                this.v3StartPoint = v3StartPoint;
            }

            /**
             * Returns the stored array itself rather than a copy; null when never set, and its
             * elements may be null because nothing checks them.
             */
            public Point[] getV3EndPoint() {
                return v3EndPoint;
            }

            public void setV3EndPoint(Point[] v3EndPoint) {
                this.v3EndPoint = v3EndPoint;
            }
        }
    }

    /**
     * A separate type from TakeOrderDetailModel.Point with the same fields; since neither has
     * setters, moving data between them means reading each value and writing the target's fields
     * directly.
     */
    public class Point {
        private String address;
        private String detailAddress;
        /**
         * Typed as HeyCarsOrderDetailModel.Point.Location, so getLocation returns that class and
         * not the Location nested below.
         */
        private HeyCarsOrderDetailModel.Point.Location location;

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getAddress() {
            return address;
        }

        public HeyCarsOrderDetailModel.Point.Location getLocation() {
            return location;
        }

        /**
         * Inner class of Point holding latitude, longitude and pointType as strings with getters
         * only, each null until the field is written directly.
         */
        public class Location {
            private String latitude;
            private String longitude;
            private String pointType;

            public String getPointType() {
                return pointType;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }
        }
    }
}
