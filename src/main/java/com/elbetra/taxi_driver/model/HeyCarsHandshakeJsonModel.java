/*
 * Write-only payload of seven strings, set one by one and then serialized whole as the handshake.
 * This class requires none of them, so any setter left uncalled leaves its field null.
 */
package com.elbetra.taxi_driver.model;

/**
 * The v3 socket's "handShake" payload.
 */
public class HeyCarsHandshakeJsonModel {

    private String token;
    private String appProvider;
    private String serviceProvider;
    private String origin;
    private String platform;
    private String deviceId;
    private String lang;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppProvider(String appProvider) {
        this.appProvider = appProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
