/*
 * Holds the detail of one order as a tree of plain value holders. The outer object wraps a single
 * DetailData, which carries the order's client, fare, payment, route, timing and status fields, a
 * list of OrderHistory entries, and Point objects for one start point and an array of end points.
 * Nothing here computes or validates: each getter returns the stored value and each setter
 * replaces it. Every nested type is an inner (non-static) class, so creating one with new needs an
 * enclosing instance, as in model.new DetailData(), and unset fields keep Java defaults (null, 0
 * or false).
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Top-level holder whose only state is the data reference, which stays null until setData is
 * called, so a caller reading getData().getOrderId() must check getData() for null first or it
 * will get a NullPointerException.
 */
public class TakeOrderDetailModel {

    private DetailData data;

    public DetailData getData() {
        return data;
    }

    public void setData(DetailData data) {
        this.data = data;
    }

    /**
     * Inner class, so every DetailData holds an implicit reference to the TakeOrderDetailModel it
     * was created from; moving it to another model with setData does not change that hidden
     * reference.
     */
    public class DetailData {
        /**
         * orderSource, noOfSeats, highQualityFleet and isHighQualityFleetMandatory have getters
         * but no setters in this class, so they keep their defaults (null, 0, null, false) unless
         * the fields are written directly.
         */
        private String orderSource;
        private int noOfSeats;
        private String highQualityFleet;
        /**
         * The field and the method isHighQualityFleetMandatory() share one name; Java keeps fields
         * and methods in separate namespaces, so both compile and the getter simply returns the
         * field.
         */
        private boolean isHighQualityFleetMandatory;

        /**
         * Kept as a float, while the matching field in TakeOrderObject's OrderList is a double;
         * copying from here to there widens without loss, but the other way needs an explicit cast
         * and can drop precision.
         */
        private float reservedPrice;
        private String fareType;

        private String clientName;

        private int taxiCategoryMandatory;
        private String taxiCategory;

        private int points;
        private String nickName;

        /**
         * transactionStatus through adminFee are all held as strings, so any arithmetic on them
         * needs parsing first, and parsing fails on null or non-numeric text such as an empty
         * string.
         */
        private String transactionStatus;
        private String transactionTotal;
        private String transactionTips;
        private String taxiFare;
        private String adminFee;
        private String orderOrigin;
        /**
         * Coordinates are strings here, so a missing value shows as null, whereas OrderList in
         * TakeOrderObject stores longitude and latitude as doubles that default to 0.0.
         */
        private String longitude;
        private String latitude;

        private String appIdentifier;

        /**
         * Plain boolean defaulting to false; nothing in this class reads it, so its effect depends
         * entirely on the callers.
         */
        private boolean allowRequestForTakeOrderLocation;

        private boolean newClient;
        /**
         * paymentMethod is an int and paymentMethodLock a separate boolean; no accessor here
         * checks one against the other, so setPaymentMethod succeeds even when the lock is true.
         */
        private int paymentMethod;
        private boolean paymentMethodLock;
        private int tips;

        private int orderId;
        private String phone;


        private String startPoint;
        private String endPoint;
        private String clientPhone;
        private String createDate;
        private String deviceId;
        private String timer;
        /**
         * timeLeft is a long and timer a String; the two are independent fields and no method here
         * derives one from the other, so updating one leaves the other unchanged.
         */
        private long timeLeft;
        private int clientNumber;

        private String takenBy;
        private String remarks;
        private String timeNeeded;
        private int Stops;
        private String gID;
        private String groupName;

        private boolean isGroup;
        private String status;
        private String flags;
        private String clientDeviceId;

        private String secondEndPoint;

        private String occupiedBy;
        private String arriveTime;

        /**
         * Returns a Point of this outer class, TakeOrderDetailModel.Point, which is a different
         * type from TakeOrderObject.Point even though both declare the same fields.
         */
        public Point getV3StartPoint() {
            return v3StartPoint;
        }

        public void setV3StartPoint(Point v3StartPoint) {
            this.v3StartPoint = v3StartPoint;
        }

        /**
         * Returns the stored array itself, not a copy, so a caller writing to its elements changes
         * this object's end points; null when no array was ever set.
         */
        public Point[] getV3EndPoint() {
            return v3EndPoint;
        }

        public void setV3EndPoint(Point[] v3EndPoint) {
            this.v3EndPoint = v3EndPoint;
        }

        private Point v3StartPoint;
        /**
         * End points as an array; its length is whatever was stored, and nothing here rejects an
         * empty array or null elements, so callers iterating it should check each entry.
         */
        private Point[] v3EndPoint;

        private int notification;
        private boolean isStreetClient;
        private boolean adminOnly;
        private String taxiType;
        /**
         * A String here but a long in TakeOrderObject's OrderList, so carrying a value between the
         * two models needs a conversion such as Long.parseLong, which throws on null or
         * non-numeric text.
         */
        private String lms;

        /**
         * History entries for the order; the list is held by reference, so setOrderHistory stores
         * the caller's list and getOrderHistory hands that same list back, making later changes by
         * either side visible to both.
         */
        private List<OrderHistory> orderHistory;

        public String getOrderSource() {
            return orderSource;
        }

        public int getNoOfSeats() {
            return noOfSeats;
        }

        public String getHighQualityFleet() {
            return highQualityFleet;
        }

        public boolean isHighQualityFleetMandatory() {
            return isHighQualityFleetMandatory;
        }

        public float getReservedPrice() {
            return reservedPrice;
        }

        public void setReservedPrice(float reservedPrice) {
            this.reservedPrice = reservedPrice;
        }

        public String getFareType() {
            return fareType;
        }

        public void setFareType(String fareType) {
            this.fareType = fareType;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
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

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public String getTransactionTotal() {
            return transactionTotal;
        }

        public void setTransactionTotal(String transactionTotal) {
            this.transactionTotal = transactionTotal;
        }

        public String getTaxiFare() {
            return taxiFare;
        }

        public void setTaxiFare(String taxiFare) {
            this.taxiFare = taxiFare;
        }

        public String getTransactionTips() {
            return transactionTips;
        }

        public void setTransactionTips(String transactionTips) {
            this.transactionTips = transactionTips;
        }

        public String getAdminFee() {
            return adminFee;
        }

        public void setAdminFee(String adminFee) {
            this.adminFee = adminFee;
        }

        public String getOrderOrigin() {
            return orderOrigin;
        }

        public void setOrderOrigin(String orderOrigin) {
            this.orderOrigin = orderOrigin;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAppIdentifier() {
            return appIdentifier;
        }

        public void setAppIdentifier(String appIdentifier) {
            this.appIdentifier = appIdentifier;
        }

        public boolean isAllowRequestForTakeOrderLocation() {
            return allowRequestForTakeOrderLocation;
        }

        public void setAllowRequestForTakeOrderLocation(boolean allowRequestForTakeOrderLocation) {
            this.allowRequestForTakeOrderLocation = allowRequestForTakeOrderLocation;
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

        public int getTips() {
            return tips;
        }

        public void setTips(int tips) {
            this.tips = tips;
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
         * getFirstName and setFirstName read and write the same nickName field as getNickName and
         * setNickName, so setting a value through one pair is returned by the other.
         */
        public String getFirstName() {
            return nickName;
        }

        public void setFirstName(String nickName) {
            this.nickName = nickName;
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

        public long getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTimeNeeded() {
            return timeNeeded;
        }

        public void setTimeNeeded(String timeNeeded) {
            this.timeNeeded = timeNeeded;
        }

        public int getStops() {
            return Stops;
        }

        /**
         * The field is named Stops with a capital S, so the parameter stops does not shadow it and
         * the bare assignment writes the field without needing this.
         */
        public void setStops(int stops) {
            Stops = stops;
        }

        public String getgID() {
            return gID;
        }

        public void setgID(String gID) {
            this.gID = gID;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public boolean isGroup() {
            return isGroup;
        }

        /**
         * The parameter is named group while the field is isGroup, so the bare assignment reaches
         * the field; the matching getter is isGroup().
         */
        public void setGroup(boolean group) {
            isGroup = group;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFlags() {
            return flags;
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

        /**
         * Same pattern as setGroup: the parameter streetClient differs from the field
         * isStreetClient, so no this is needed.
         */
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

        public String getLms() {
            return lms;
        }

        public void setLms(String lms) {
            this.lms = lms;
        }

        /**
         * Null until setOrderHistory is called, so callers looping over the entries must handle a
         * null list as well as an empty one.
         */
        public List<OrderHistory> getOrderHistory() {
            return orderHistory;
        }

        public void setOrderHistory(List<OrderHistory> orderHistory) {
            this.orderHistory = orderHistory;
        }

        /**
         * One entry in the order's history, an inner class of DetailData, so creating one needs a
         * DetailData instance. All of its fields are strings, including oID, driverID and
         * takeOrderLngLat, so nothing is parsed or converted on the way in or out.
         */
        public class OrderHistory {
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            private String phone;
            private String takeOrderLngLat;
            private String content;
            private String handledByAdmin;

            public String getTakeOrderLngLat() {
                return takeOrderLngLat;
            }

            public void setTakeOrderLngLat(String takeOrderLngLat) {
                this.takeOrderLngLat = takeOrderLngLat;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHandledByAdmin() {
                return handledByAdmin;
            }

            public void setHandledByAdmin(String handledByAdmin) {
                this.handledByAdmin = handledByAdmin;
            }

            /**
             * Fields declared after some accessors; where a field sits in a Java class does not
             * affect these instance getters and setters.
             */
            private String licensePlate;
            private String oID;
            private String createDate;
            private String status;
            private String driverID;
            private String nickName;

            public String getLicensePlate() {
                return licensePlate;
            }

            public void setLicensePlate(String licensePlate) {
                this.licensePlate = licensePlate;
            }

            public String getoID() {
                return oID;
            }

            public void setoID(String oID) {
                this.oID = oID;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDriverID() {
                return driverID;
            }

            public void setDriverID(String driverID) {
                this.driverID = driverID;
            }

            /**
             * As in DetailData, getFirstName and setFirstName work on the nickName field; this
             * class has no getNickName, so this pair is the only way to reach that value.
             */
            public String getFirstName() {
                return nickName;
            }

            public void setFirstName(String firstName) {
                this.nickName = firstName;
            }

        }
    }

    /**
     * Location with read-only accessors: address, detailAddress and location have no setters in
     * this class, so they remain null unless the fields are written directly.
     */
    public class Point {
        private String address;
        private String detailAddress;
        /**
         * Typed as HeyCarsOrderDetailModel.Point.Location, so getLocation returns that type rather
         * than the Location class nested just below; a variable declared as
         * TakeOrderDetailModel.Point.Location cannot hold this value.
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
         * Inner class of Point holding latitude, longitude and pointType as strings, each with a
         * getter only, so instances keep null values unless written directly.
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
