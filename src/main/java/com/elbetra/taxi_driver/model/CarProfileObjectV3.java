/*
 * Envelope that carries a driver's car profiles, together with a message that can be read from
 * both error and success bodies. Unlike the read-only answers beside it, it is filled through
 * setters. Each CarProfile inside is a read-only record of one car, filled from the parsed array.
 */
package com.elbetra.taxi_driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * The v3 "carProfile" answer is a bare array of CarProfile; RequestAPIManager wraps it in this
 * envelope (status "1", message "Success") before handing it on. Error bodies are read with it
 * too, for their message.
 */
public class CarProfileObjectV3 {

    private String status;
    private String message;
    private List<CarProfile> data;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CarProfile> getData() {
        return data;
    }

    public void setData(List<CarProfile> data) {
        this.data = data;
    }

    /**
     * Serializable: it is passed to CarProfileDetailActivity in a Bundle.
     */
    public static class CarProfile implements Serializable {

        /**
         * Every field is a String or a primitive, so Java serialization of a CarProfile needs
         * nothing more. A field of a non-serializable type added here would make putting the
         * object in a Bundle fail. The int id reads 0 when the key is absent.
         */
        private int id;
        /**
         * WaitingForApproval, Rejected, NeedUpdate or Approved.
         */
        private String status;
        /**
         * This is a primitive boolean, so a missing key and an explicit false both read as false.
         */
        private boolean active;
        private String numberPlate;
        /**
         * hybrid, crown, ford, electric or others.
         */
        private String carType;
        /**
         * red, green or blue.
         */
        private String taxiType;
        private String modelYear;
        /**
         * This is an int, so an absent seatNumber reads as 0 rather than null.
         */
        private int seatNumber;
        /**
         * ISO date-time in UTC.
         */
        private String expiryDate;
        private String vehicleLicenseImage;
        /**
         * A key of Hardcode.fleet; "NA" or empty for none.
         */
        private String highQualityFleet;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The boolean getter uses the get prefix instead of is, and callers use this exact name.
         */
        public boolean getActive() {
            return active;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getCarType() {
            return carType;
        }

        public String getTaxiType() {
            return taxiType;
        }

        public String getModelYear() {
            return modelYear;
        }

        public int getSeatNumber() {
            return seatNumber;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getVehicleLicenseImage() {
            return vehicleLicenseImage;
        }

        public String getHighQualityFleet() {
            return highQualityFleet;
        }
    }
}
