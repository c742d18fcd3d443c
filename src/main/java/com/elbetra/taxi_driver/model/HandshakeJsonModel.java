/*
 * Write-only payload: the four fields are set and then serialized, and are never read back through
 * this class.
 */
package com.elbetra.taxi_driver.model;

/**
 * The v2 socket's "handShake" payload. HomeActivity signs the Gson JSON of this model without
 * "e" (null fields are left out), so the field names and their declaration order are part of
 * the signed text: token, ts, channelType, then e.
 */
public class HandshakeJsonModel {

    private String token;
    /**
     * ts is a String, so it is written as a quoted JSON string; changing its type would change the
     * signed text.
     */
    private String ts;
    private String channelType;
    private String e;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setE(String e) {
        this.e = e;
    }
}
