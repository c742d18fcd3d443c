/*
 * Holds one order's detail as read-only data: scalar order fields, a start point and a list of end
 * points, the group, the taking and owning drivers, and a list of status history entries. The
 * class has no constructor or setter, so values can only arrive by writing the private fields from
 * outside its methods, for example by reflection. Any field never written keeps its Java default.
 * Driver is shared by takenByDriver, owner and each history entry, and Location appears only
 * inside a history entry. Every getter returns the field as stored, so the lists and the array
 * come back as the same references held here.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

public class GetOrderDetailResponse {
    private int orderId;
    private String status;
    private String detailStatus;
    private String licensePlate;
    private String clientPhone;
    private String fareType;
    private String taxiCategory;
    private String driverCarType;
    private String remark;
    /**
     * Primitive int, so a missing value reads as 0 and cannot be told apart from a real zero; the
     * same holds for noOfSeats, stops, tips and orderId.
     */
    private int arriveTime;
    private String highQualityFleet;
    private int noOfSeats;
    private String walletPaymentRecordId;
    private int stops;
    private String orderSource;
    /**
     * Kept as a String here, while HeyCarsOrderDetailModel holds reservedPrice as a float, so code
     * moving a price between them must convert it.
     */
    private String reservedPrice;
    private int tips;
    private String serviceProvider;
    private String appProvider;
    /**
     * Every timestamp in this class is a plain String with no parsing, so any date logic must
     * parse it itself.
     */
    private String orderExpiredAt;
    private String orderToPublicAt;
    private String orderNeededAt;
    private String createdAt;
    private String updatedAt;
    private Point startPoint;
    /**
     * Null when unset, so callers must check before iterating.
     */
    private List<Point> endPoint;
    /**
     * Its getter is isTaxiCategoryMandatory(), with no get prefix, and an unset value reads as
     * false; the same pattern applies to isHighQualityFleetMandatory.
     */
    private boolean isTaxiCategoryMandatory;
    private boolean isHighQualityFleetMandatory;
    private List<String> paymentMethod;
    private List<String> orderCarType;
    private List<String> orderFlags;
    private List<String> tunnelFlags;

    private Group group;
    /**
     * takenByDriver and owner are separate Driver references that may differ; each is null when
     * unset.
     */
    private Driver takenByDriver;
    private Driver owner;
    private List<OrderStatusHistory> orderStatusHistories;

    public static class Group {
        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        private String groupId;
        private String name;
    }


    /**
     * Carries only address text and no coordinates, unlike the Point in HeyCarsOrderDetailModel.
     */
    public static class Point {
        public String getAddress() {
            return address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        private String address;
        private String detailAddress;
    }

    /**
     * Coordinates are floats here; OrderStatusHistory is the only type that refers to Location.
     */
    public static class Location {
        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public String getPointType() {
            return pointType;
        }

        private float latitude;
        private float longitude;
        private String pointType;
    }

    public static class Driver {
        private String nickName;
        private String phoneNumber;
        private int driverId;
        private String licensePlate;

        public String getLicensePlate() {
            return licensePlate;
        }

        public int getDriverId() {
            return driverId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * One entry in the order's status trail, pairing status text and its time with a Driver and a
     * Location; all of these are null when absent.
     */
    public static class OrderStatusHistory {
        public String getContent() {
            return content;
        }

        public int getOrderStatusHistoryId() {
            return orderStatusHistoryId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Primitive boolean, so an unset value reads as false.
         */
        public boolean isHandled() {
            return handled;
        }

        public Driver getDriver() {
            return driver;
        }

        public Location getTakeOrderLocation() {
            return takeOrderLocation;
        }

        private String content;
        private int orderStatusHistoryId;
        private String createdAt;
        private String status;
        private boolean handled;
        private Driver driver;
        private Location takeOrderLocation;
    }

    /**
     * Returns the array itself, so writing into it changes this object's data.
     */
    public String[] getHighQualityFleetV3() {
        return highQualityFleetV3;
    }

    /**
     * Declared after the nested types but otherwise an ordinary field; null when unset.
     */
    private String[] highQualityFleetV3;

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

    public String getWalletPaymentRecordId() {
        return walletPaymentRecordId;
    }

    public Driver getTakenByDriver() {
        return takenByDriver;
    }

    public int getStops() {
        return stops;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getOrderExpiredAt() {
        return orderExpiredAt;
    }

    public boolean isTaxiCategoryMandatory() {
        return isTaxiCategoryMandatory;
    }

    public Driver getOwner() {
        return owner;
    }

    public Group getGroup() {
        return group;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public List<Point> getEndPoint() {
        return endPoint;
    }

    public String getOrderToPublicAt() {
        return orderToPublicAt;
    }

    public String getTaxiCategory() {
        return taxiCategory;
    }

    public List<String> getOrderCarType() {
        return orderCarType;
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public String getFareType() {
        return fareType;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrderNeededAt() {
        return orderNeededAt;
    }

    public String getStatus() {
        return status;
    }

    public String getDetailStatus() {
        return detailStatus;
    }

    public List<String> getOrderFlags() {
        return orderFlags;
    }

    public List<String> getTunnelFlags() {
        return tunnelFlags;
    }

    public int getArriveTime() {
        return arriveTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getTips() {
        return tips;
    }

    public String getAppProvider() {
        return appProvider;
    }

    public List<String> getPaymentMethod() {
        return paymentMethod;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getReservedPrice() {
        return reservedPrice;
    }

    public List<OrderStatusHistory> getOrderStatusHistories() {
        return orderStatusHistories;
    }
}
