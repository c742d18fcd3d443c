/*
 * Holds a single pushStatusType String with a getter and setter; it is null until set.
 */
package com.elbetra.taxi_driver.model;

public class NotificationBaseObject {
    private String pushStatusType;

    public String getPushStatusType() {
        return pushStatusType;
    }

    public void setPushStatusType(String pushStatusType) {
        this.pushStatusType = pushStatusType;
    }
}
