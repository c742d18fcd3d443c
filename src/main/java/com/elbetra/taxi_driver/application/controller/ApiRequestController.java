/*
 * Wraps one HTTP call. Callers set the domain, path, header, params and callback on a fresh
 * instance, then call getAPIData with a method code. getAPIData turns the code into a Volley
 * method, copies the header and params into the request, decodes the body with the response
 * charset or UTF-8, and queues it uncached. Nothing is sent before getAPIData, and the instance
 * keeps no result; everything comes back through the callback.
 */
package com.elbetra.taxi_driver.application.controller;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithVolleyErrorInterface;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one Volley string request through ApplicationController's queue and passes the body, or
 * the VolleyError, to the APIDataStringResponseWithVolleyErrorInterface. The URL is the domain
 * followed by the API path, joined with no separator, as in UploadFileAPIController.
 */
public class ApiRequestController {

    public static final String TAG = "ApiRequestController";

    /**
     * The v2 REST domain. It is used when a caller sets no domain.
     */
    public static final String DEFAULT_DOMAIN = "https://apiv2.ride-hailing.example/driver/v1/tc/";

    /**
     * Starts as DEFAULT_DOMAIN, which ends with a slash, so paths are given without a leading one.
     */
    private String domain = DEFAULT_DOMAIN;
    /**
     * Must be set before getAPIData; joining a null path appends the text "null" to the domain.
     */
    private String apiPath;
    /**
     * Null until setHeader; each setHeader call replaces the whole map.
     */
    private Map<String, String> mHeaders;
    private Map<String, String> mParams;
    private APIDataStringResponseWithVolleyErrorInterface apiDataResponseInterface;

    public ApiRequestController() {
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAPIDomain() {
        return domain;
    }

    public void setAPIURL(String url) {
        this.apiPath = url;
    }

    /**
     * The full URL: domain + path.
     */
    public String getAPIURL() {
        // Example: with the default domain and a path of "order/list", the result is the domain
        // text with "order/list" appended directly.
        return getAPIDomain() + apiPath;
    }

    /**
     * The v2 header. The boolean is passed as false by every caller and changes nothing here.
     */
    public void setHeader(String token, String deviceId, boolean flag) {
        setHeader(token, deviceId, flag, false);
    }

    /**
     * The header sent with the request. Always app-version, token, platform and app-identifier,
     * as UploadFileAPIController sends them, and the deviceId. v3 adds request-language and the
     * Bearer Authorization; v2 adds accept-language and Accept-Ranges. A request whose header is
     * never set sends none of these.
     */
    public void setHeader(String token, String deviceId, boolean flag, boolean isV3) {
        // A new map every call, so keys from an earlier v2 header never carry into a later v3 one;
        // either way the map ends with seven entries.
        mHeaders = new HashMap<String, String>();
        mHeaders.put("app-version", "8.2.31");
        mHeaders.put("token", token);
        mHeaders.put("platform", "aos");
        mHeaders.put("app-identifier", "YOUR_APP_IDENTIFIER");
        mHeaders.put("deviceId", deviceId);
        if (isV3) {
            mHeaders.put("request-language", "tc");
            // In v3 the token goes out twice: as the token header and inside the Bearer value.
            mHeaders.put("Authorization", "Bearer " + token);
        } else {
            mHeaders.put("accept-language", "tc");
            mHeaders.put("Accept-Ranges", "none");
        }
    }

    /**
     * Sent form-encoded (UTF-8) as the body of a POST or PUT.
     */
    public void setParams(Map<String, String> params) {
        this.mParams = params;
    }

    public void setApiDataResponseInterface(APIDataStringResponseWithVolleyErrorInterface apiDataResponseInterface) {
        this.apiDataResponseInterface = apiDataResponseInterface;
    }

    /**
     * Sends the request. type: 1 GET, 2 POST, 3 PUT, 4 DELETE. The callback runs on the main
     * thread.
     */
    public void getAPIData(int type) {
        int method;
        // Codes other than 2, 3 and 4, such as 1 or 0, become GET.
        switch (type) {
            case 2:
                method = Request.Method.POST;
                break;
            case 3:
                method = Request.Method.PUT;
                break;
            case 4:
                method = Request.Method.DELETE;
                break;
            default:
                method = Request.Method.GET;
                break;
        }

        // Copied into final locals for the anonymous request; an unset header becomes an empty
        // map, so getHeaders never returns null.
        final Map<String, String> headers = mHeaders == null ? new HashMap<String, String>() : mHeaders;
        // Captured now: a later setHeader or setParams puts a new map in the field and leaves an
        // already queued request as it was.
        final Map<String, String> params = mParams;

        // The one callback object serves as both the Volley listener and the error listener.
        StringRequest request = new StringRequest(method, getAPIURL(), apiDataResponseInterface, apiDataResponseInterface) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // JSON bodies without a charset in their Content-Type are UTF-8, not Volley's
                // default ISO-8859-1.
                String parsed;
                try {
                    // parseCharset reads the charset from Content-Type and falls back to UTF-8; a
                    // body labelled charset=ISO-8859-1 is still decoded as ISO-8859-1.
                    parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Reached only if the named charset is unknown to the platform; the platform
                    // default charset is then used.
                    parsed = new String(response.data);
                }
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Every answer is read fresh; ApplicationController clears Volley's cache for the same
        // reason.
        request.setShouldCache(false);

        // Returns at once; nothing here waits for the answer or keeps the request for cancelling.
        ApplicationController.getInstance().addToRequestQueue(request);
    }
}
