/*
 * Read-only list of driver entries shared by two answers. Each entry carries either phone or
 * phoneNumber, depending on the answer it came from.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of "blackList" (drivers this driver blocked: driverName, phone) and of "blockedBy"
 * (drivers who blocked this one: phoneNumber).
 */
public class BlackListModel {

    private List<BlackListData> data;

    public List<BlackListData> getData() {
        return data;
    }

    public class BlackListData {

        private String driverName;
        /**
         * Only one of phone and phoneNumber is filled for a given answer; the other stays null, so
         * read the one that matches the request.
         */
        private String phone;
        private String phoneNumber;

        public String getDriverName() {
            return driverName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
