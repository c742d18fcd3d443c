/*
 * Holds one order's detail with coordinates as text, plus a method that parses the driver-arrived
 * timestamp String into a Date. Point, its Location and Owner are inner classes, not static ones,
 * so each instance is tied to an enclosing HeyCarsOrderDetailModel and cannot be created with a
 * plain new on its own. All fields except owner have getters only and keep Java defaults unless
 * written directly; owner is the only field with a setter.
 */
package com.elbetra.taxi_driver.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HeyCarsOrderDetailModel {
    private int orderId;
    private String status;
    private String detailStatus;
    private String clientPhone;
    private String taxiCategory;
    private String taxiType;
    private Point startPoint;
    private Point[] endPoint;
    private String orderNeededAt;
    /**
     * A float, so an absent value reads as 0.0, and binary float cannot represent most decimal
     * amounts exactly.
     */
    private float reservedPrice;
    private String fareType;
    private String createdAt;
    private String appProvider;
    private String remark;
    /**
     * Boxed Boolean, unlike isHighQualityFleetMandatory, so it is null when unset, and unboxing
     * the getter's result into a boolean would then throw NullPointerException.
     */
    private Boolean isTaxiCategoryMandatory;
    private int noOfSeats;
    private String orderSource;


    private String[] orderFlags;
    private String[] tunnelFlags;
    private String[] orderCarType;
    private int stops;
    private String[] paymentMethod;
    private String highQualityFleet;
    private int tips;
    private String driverArrivedStartPointAt;
    private Owner owner;

    private boolean isHighQualityFleetMandatory;

    public String getOrderSource() {
        return orderSource;
    }

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public String getHighQualityFleet() {
        return highQualityFleet;
    }

    public boolean isHighQualityFleetMandatory() {
        return isHighQualityFleetMandatory;
    }

    /**
     * Declared between methods but an ordinary field, read only through getVerificationCode.
     */
    private String verificationCode;

    public String getDriverArrivedStartPointAt() {
        return driverArrivedStartPointAt;
    }

    /**
     * Parses driverArrivedStartPointAt as a UTC timestamp with milliseconds and a literal Z. A
     * null or empty string returns null without parsing. A string that does not match also returns
     * null, after printing the stack trace, so callers cannot tell the two cases apart. For
     * example, a value with seconds but no .SSS part fails and yields null.
     */
    public Date getDriverArrivedStartPointAtAsDate() {
        // A new formatter is made on every call because SimpleDateFormat holds internal state and
        // is not safe to share across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The pattern's Z is a quoted literal, not a zone, so the zone must be set here or the
        // time would be read in the device's default zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));// same as 'Z'
        // Strict mode rejects out-of-range parts such as month 13 instead of rolling them into the
        // next year.
        sdf.setLenient(false);
        try {
            // Null is tested before isEmpty so isEmpty never runs on null; parse reads from the
            // start and ignores any text after the matched pattern.
            if (driverArrivedStartPointAt != null && !driverArrivedStartPointAt.isEmpty())
                return sdf.parse(this.driverArrivedStartPointAt);
            return null;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public float getReservedPrice() {
        return reservedPrice;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String[] getOrderCarType() {
        return orderCarType;
    }

    public String[] getPaymentMethod() {
        return paymentMethod;
    }

    public int getStops() {
        return stops;
    }

    public int getTips() {
        return tips;
    }

    /**
     * Returns the boxed value, which is null when unset.
     */
    public Boolean getTaxiCategoryMandatory() {
        return isTaxiCategoryMandatory;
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

    public Point[] getEndPoint() {
        return endPoint;
    }

    public String getTaxiCategory() {
        return taxiCategory;
    }

    public String getTaxiType() {
        return taxiType;
    }


    public String getFareType() {
        return fareType;
    }

    public String getStatus() {
        return status;
    }

    public String[] getOrderFlags() {
        return orderFlags;
    }

    public String[] getTunnelFlags() {
        return tunnelFlags;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAppProvider() {
        return appProvider;
    }

    public String getRemark() {
        return remark;
    }

    public String getDetailStatus() {
        return detailStatus;
    }

    public String getOrderNeededAt() {
        return orderNeededAt;
    }

    /**
     * Unlike GetOrderDetailResponse.Point, this Point carries a Location with coordinates.
     */
    public class Point {
        private String address;

        public String getDetailAddress() {
            return detailAddress;
        }

        private String detailAddress;
        public Point.Location getLocation() {
            return location;
        }

        private Point.Location location;

        public String getAddress() {
            return address;
        }

        public class Location {
            /**
             * Latitude and longitude are Strings here, unlike the float coordinates in the other
             * models, so numeric use needs parsing, which can fail on malformed text.
             */
            private String latitude, longitude, pointType;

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


    /**
     * Has the same four driver fields as GetOrderDetailResponse.Driver but is a separate inner
     * type, so one cannot be passed where the other is expected.
     */
    public class Owner {
        private int driverId;
        private String phoneNumber;
        private String nickName;
        private String licensePlate;

        public int getDriverId() {
            return driverId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLicensePlate() {
            return licensePlate;
        }
    }

}
