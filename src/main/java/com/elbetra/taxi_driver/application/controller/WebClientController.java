/*
 * Application class based on MultiDexApplication; its static getNewHttpClient returns a new Apache
 * DefaultHttpClient on every call.
 */
package com.elbetra.taxi_driver.application.controller;

import androidx.multidex.MultiDexApplication;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class WebClientController extends MultiDexApplication {

    public static HttpClient getNewHttpClient() {

        try {
            return new DefaultHttpClient();

        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

}
