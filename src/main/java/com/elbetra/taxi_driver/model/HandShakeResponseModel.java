/*
 * Wraps the socket handshake answer in a data object. Read getData().getStatus(); data is null if
 * the answer lacks that key.
 */
package com.elbetra.taxi_driver.model;

/**
 * The v3 socket's "handShake" answer, {data: {status}}; status "Success" when accepted.
 */
public class HandShakeResponseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
