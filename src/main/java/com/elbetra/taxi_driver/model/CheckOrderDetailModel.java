/*
 * Describes one order in detail through a single DetailData object: start and end points, client
 * and driver contact fields, fare and payment values, category and fleet settings, and a list of
 * OrderHistory entries. Every type here only stores values through getters and setters; nothing
 * validates or parses a field or derives one field from another. Reading starts at getData, which
 * is null until setData is called, then moves to the DetailData accessors and, for the per-entry
 * records, to getOrderHistory. The nickName field is shared by two accessor pairs, so a write
 * through either pair replaces the same value.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Unlike the other reply models in this package it has no status or message field, so no status
 * code or message can be read from an instance of this class.
 */
public class CheckOrderDetailModel {

    /**
     * The only route to the order fields; it is null on a fresh instance, so callers need a null
     * check before chaining into DetailData getters.
     */
    private DetailData data;

    public DetailData getData() {
        return data;
    }

    public void setData(DetailData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so code creating it with new needs an enclosing
     * CheckOrderDetailModel; every int and long field reads 0, every boolean false and every
     * reference null until set.
     */
    public class DetailData {

        private String phone;
        private String startPoint;
        private String endPoint;
        private String secondEndPoint;
        private String clientPhone;
        private String createDate;
        private String deviceId;
        private String timer;
        /**
         * The only long field in the class, so it can hold values beyond the int range, which the
         * other numeric fields here cannot.
         */
        private long timeLeft;
        private int clientNumber;
        private String takenBy;
        private String takenByPhone;
        private int status;
        private int tips;
        /**
         * Stored and returned as the same list reference with no copy, so adding to or clearing
         * the list that getOrderHistory returns changes this object; it is null rather than empty
         * when never set.
         */
        private List<OrderHistory> orderHistory;
        private String remarks;
        private String timeNeeded;
        private String clientDeviceId;
        private String gID;
        private String groupName;
        /**
         * Read through isGroup() and written through setGroup(boolean); the field and the method
         * can share the name isGroup because Java keeps fields and methods in separate namespaces.
         */
        private boolean isGroup;
        /**
         * Capitalised field name; setStops assigns it without this. because its parameter is the
         * lowercase stops, so the two names do not clash.
         */
        private int Stops;
        private String appIdentifier;
        /**
         * Longitude and latitude are kept as separate Strings, not numbers, so any numeric use
         * must parse them first and handle null or non-numeric content itself.
         */
        private String longitude;
        private String latitude;
        private boolean allowRequestForTakeOrderLocation;
        private boolean newClient;
        private int orderId;
        /**
         * transactionTips, adminFee and transactionTotal, like taxiFare below, are Strings; this
         * class neither parses them nor checks any relation among them.
         */
        private String transactionTips;
        private String adminFee;
        private String transactionTotal;
        private String orderOrigin;
        /**
         * flags is a String here but an int in CheckOrderObject.OrderDataObject, so moving a value
         * between the two models needs a conversion.
         */
        private String flags;
        private String fareType;
        /**
         * Backing field for both getNickName/setNickName and getFirstName/setFirstName.
         */
        private String nickName;
        private String taxiCategory;
        private String transactionStatus;
        private String taxiFare;
        /**
         * Held as an int rather than a boolean, and the class puts no limit on its values; the
         * same holds for isHighQualityFleetMandatory below.
         */
        private int taxiCategoryMandatory;
        /**
         * Plain int with no check against any set of values; paymentMethodLock beside it is never
         * tied to it by this class.
         */
        private int paymentMethod;
        private boolean paymentMethodLock;
        private int points;
        private String occupiedBy;
        private String arriveTime;
        private int notification;
        private boolean isStreetClient;
        private String clientName;
        private boolean adminOnly;
        private String taxiType;
        private String lms;
        /**
         * orderFareRecordId, highQualityFleet and isHighQualityFleetMandatory, like takenByPhone
         * above, have getters but no setters, and nothing in this file assigns them, so they keep
         * their defaults unless filled by reflection.
         */
        private String orderFareRecordId;
        private String highQualityFleet;
        private int isHighQualityFleetMandatory;

        public String getHighQualityFleet() {
            return highQualityFleet;
        }

        /**
         * Returns the int field despite the is prefix, so callers compare the number themselves
         * rather than using it as a boolean.
         */
        public int isHighQualityFleetMandatory() {
            return isHighQualityFleetMandatory;
        }

        public String getOrderFareRecordId() {
            return orderFareRecordId;
        }

        public String getTakenByPhone() {
            return takenByPhone;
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
         * Same result as getNickName: both return the nickName field, so there is no separate
         * first-name value.
         */
        public String getFirstName() {
            return nickName;
        }

        /**
         * Writes nickName, so it overwrites whatever setNickName stored and the other way round;
         * for example setNickName("A") followed by setFirstName("B") makes both getters return
         * "B".
         */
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

        /**
         * Returns the capitalised Stops field; it is an int with no range check, so negative
         * values pass through unchanged.
         */
        public int getStops() {
            return Stops;
        }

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

        public void setGroup(boolean group) {
            isGroup = group;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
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
         * Assigns without this. because the parameter is named streetClient and the field
         * isStreetClient, so neither shadows the other.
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

        /**
         * lms is a String here but a long in CheckOrderObject.OrderDataObject, so copying it
         * across needs parsing, which can fail on non-numeric text.
         */
        public String getLms() {
            return lms;
        }

        public void setLms(String lms) {
            this.lms = lms;
        }

        public List<OrderHistory> getOrderHistory() {
            return orderHistory;
        }

        /**
         * Keeps the caller's list as given, null included, so later changes the caller makes to
         * that list show up here too.
         */
        public void setOrderHistory(List<OrderHistory> orderHistory) {
            this.orderHistory = orderHistory;
        }

        /**
         * Non-static inner class of DetailData, so building one with new needs a DetailData
         * instance, which in turn needs a CheckOrderDetailModel; all its fields are Strings and
         * null until set.
         */
        public class OrderHistory {
            private String status;
            /**
             * Stored as a String here, whereas DetailData.orderId and CheckOrderObject's oID are
             * int.
             */
            private String oID;
            private String driverID;
            private String createDate;
            /**
             * Kept as a String, not a boolean, so no true/false conversion happens in this class.
             */
            private String handledByAdmin;
            private String licensePlate;
            /**
             * As in DetailData, this nickName is reached through getFirstName and setFirstName;
             * this inner class has no getNickName.
             */
            private String nickName;
            private String takeOrderLngLat;
            private String phone;
            private String content;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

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

            public String getFirstName() {
                return nickName;
            }

            public void setFirstName(String nickName) {
                this.nickName = nickName;
            }
        }
    }

}
