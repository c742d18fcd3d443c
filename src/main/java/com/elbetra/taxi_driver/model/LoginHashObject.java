/*
 * Write-only holder of a password, a phone and a time stamp, filled through setters and then
 * turned to JSON for signing; a field left unset is null.
 */
package com.elbetra.taxi_driver.model;

/**
 * What the login signature "e" covers: RequestAPIManager signs the Gson JSON of this object, so
 * the field names and their declaration order are part of the signed text.
 */
public class LoginHashObject {

    private String password;
    private String phone;
    /**
     * The field is spelled currentTimeStmp, and that spelling is the JSON key, so it must stay as
     * is.
     */
    private String currentTimeStmp;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCurrentTimeStmp(String currentTimeStmp) {
        this.currentTimeStmp = currentTimeStmp;
    }
}
