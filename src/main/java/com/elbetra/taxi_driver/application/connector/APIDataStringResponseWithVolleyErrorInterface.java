package com.elbetra.taxi_driver.application.connector;

/**
 * Callback of ApiRequestController: the raw body, or Volley's error. Its two methods,
 * onResponse(String) and onErrorResponse(VolleyError), are those of Volley's listeners, so
 * ApiRequestController hands it straight to the request. (Volley's Response is written out in
 * full because this package has its own Response.)
 */
public interface APIDataStringResponseWithVolleyErrorInterface
        extends com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {
}
