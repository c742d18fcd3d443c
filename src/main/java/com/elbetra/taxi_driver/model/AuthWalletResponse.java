/*
 * Read-only holder of one token; the field has no setter, so only deserialization sets it.
 */
package com.elbetra.taxi_driver.model;

/**
 * v3 "auth/wallet" body: the token that opens the wallet page.
 */
public class AuthWalletResponse {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
