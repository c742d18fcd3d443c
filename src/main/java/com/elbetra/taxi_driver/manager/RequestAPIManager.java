/*
 * Wraps the driver-side server endpoints, one method each: every method builds a new request
 * controller, sets host, path, params and headers, attaches a listener, and only then sends, so
 * the reply reaches the caller through a callback and never as a return value. Plain requests go
 * through ApiRequestController and report failures as VolleyError, while requests that carry
 * bitmaps go through UploadFileAPIController, which reports failures as plain strings. All methods
 * share the singleton's application Context, the device id read once at construction, and a static
 * Gson. Most also read the access token from the userInformation preferences on each call. Replies
 * from the older host are judged by BaseReponse.getErrorCode, while several v3 calls parse into
 * typed models; a failed error parse ends in the localized no-connection text tagged "10001".
 */
package com.elbetra.taxi_driver.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.android.gms.iid.InstanceID;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithVolleyErrorInterface;
import com.elbetra.taxi_driver.application.connector.UploadFileAPIDataResponeInterface;
import com.elbetra.taxi_driver.application.controller.ApiRequestController;
import com.elbetra.taxi_driver.application.controller.UploadFileAPIController;
import com.elbetra.taxi_driver.model.AuthWalletResponse;
import com.elbetra.taxi_driver.model.BaseReponse;
import com.elbetra.taxi_driver.model.CarProfileObjectV3;
import com.elbetra.taxi_driver.model.GetOrderDetailResponse;
import com.elbetra.taxi_driver.model.GetOrderRouteResponse;
import com.elbetra.taxi_driver.model.LoginHashObject;
import com.elbetra.taxi_driver.model.LoginObject;
import com.elbetra.taxi_driver.model.OrderChatResponse;
import com.elbetra.taxi_driver.model.ProcessingOrderResponse;
import com.elbetra.taxi_driver.model.UploadErrorResponseObject;
import com.elbetra.taxi_driver.model.V3ErrorResponseObject;
import com.elbetra.taxi_driver.model.ValidatePriceResponse;
import com.obnolix.godtaxi.driver.R;

import java.util.HashMap;
import java.util.List;

/**
 * Process-wide client for the driver endpoints. The constructor is private, so every instance
 * comes from getInstance, which is also the only place the static Gson used by all the callbacks
 * below is assigned; any code that has an instance can therefore rely on gson being set.
 */
public class RequestAPIManager {
    /**
     * The one shared instance; getInstance replaces it when it is null or when unregister has
     * cleared its context.
     */
    private static RequestAPIManager instance = null;
    /**
     * Application context used for preferences, string resources, InstanceID and bitmap-to-file
     * conversion; set to null by a matching unregister call.
     */
    private Context mContext;

    /**
     * Device id fetched once in the constructor and passed to setHeader by most calls; a few
     * methods call InstanceID again for a request param instead of reusing this copy.
     */
    private String deviceId;

    /**
     * Static so the anonymous listeners can parse replies without holding their own parser;
     * assigned only in getInstance, at the moment a new instance is built.
     */
    private static Gson gson;

    /**
     * Returns the shared manager, building it on first use or after unregister has emptied its
     * context. The method is synchronized, so two threads racing here still end up with a single
     * instance. A new Gson is created together with each new instance.
     */
    public static synchronized RequestAPIManager getInstance (Context context) {
        // A null instance and an instance whose mContext is null both count as missing, so a
        // getInstance call after a matching unregister yields a fresh object rather than one
        // without a context.
        if (instance == null || instance.mContext == null) {
            // The application context is stored instead of the caller's, so the singleton does not
            // keep the passed Activity or Service alive after it finishes.
            instance = new RequestAPIManager(context.getApplicationContext());

            gson = new Gson();
        }
        return instance;
    }

    /**
     * Stores the context and reads the device id at once, so deviceId is already set before any
     * request method can run.
     */
    private RequestAPIManager(Context context) {
        mContext = context;

        // InstanceID.getId returns the same id for this app on later calls, so this cached value
        // matches the ones read again in requestVerify and registerAPIRequest.
        deviceId = InstanceID.getInstance(mContext).getId();
    }

    /**
     * Clears the stored context only when given the very same object. Because getInstance stores
     * the application context, passing an Activity here leaves mContext unchanged; only the
     * application context itself clears it.
     */
    public void unregister(Context context) {
        // Reference equality, not equals, decides the match.
        if (mContext == context) {
            mContext = null;
        }
    }

    /**
     * To convert the network error code to display string
     * @param errorCode: network error code
     * **/
    private String networkErrorCodeToString(int errorCode) {
        String str;
        // Maps a numeric code to a localized message. Example: 10001 gives the no-connection text
        // and 401 the forced-logout text. Within this class every call passes 10001, so the other
        // branches serve callers elsewhere.
        switch (errorCode){

            case 10001:
                str = mContext.getResources().getString(R.string.no_network_connection_error);
                break;

            case 827:
                str = mContext.getResources().getString(R.string.force_update_message);
                break;

            case 401:
                str = mContext.getResources().getString(R.string.force_logout_message);
                break;

            case 823:
                str = mContext.getResources().getString(R.string.registration_success_n_waiting_for_approve);
                break;

            default:
                // Codes without a case get the generic message with the number appended, so 500
                // yields that message followed by "500".
                str = mContext.getResources().getString(R.string.unknown_network_error_message) + errorCode;
                break;
        }
        return str;
    }


    /**
     * Fetches the active driver count from activeDriverCount on the older host. On errorCode 1 the
     * whole body string, not a parsed object, goes to the caller tagged "1", so the caller parses
     * it again for the count. Any other errorCode goes to onErrorResponse with the code as text
     * and the tag "2".
     */
    public void getActiveDriverCount(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        // Declared final so the anonymous listener can read its path for the debug log below.
        final ApiRequestController api = new ApiRequestController();

        // Base address of the older host; the path is given separately through setAPIURL, so the
        // two parts are kept apart in the controller.
        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("activeDriverCount");

        // Preferences are read on every call, so a token saved by a later login is picked up on
        // the next request without rebuilding the manager.
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        // With no saved token the default empty string is sent.
        String accessToken = prefs.getString("token", "");

        // Three-argument header with false, the form used here by the older-host calls; the
        // ApiRequestController calls to the v3 host use the four-argument form ending in true.
        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                // The body is read as BaseReponse only to get its errorCode; the original string
                // is what the caller receives.
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // Example: errorCode 1 gives onResponse(body, "1"); errorCode 5 gives
                // onErrorResponse("5", "2"), so for tag "2" the first argument is a code, not a
                // readable message.
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // NoConnectionError only adds a debug log of the path; control goes on to the
                    // parse below in every case.
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    // The error body is decoded with the platform charset, UTF-8 on Android, and
                    // read as UploadErrorResponseObject so the server's msg and status reach the
                    // caller. When networkResponse or its data is null, or the body is not that
                    // JSON, the resulting exception is caught below.
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    // status is turned into text by concatenation, so a status of 403 reaches the
                    // caller as "403".
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    // Throwable.toString yields "java.lang.Throwable: " followed by the label and
                    // the Volley message, and that text is all Crashlytics.log records; no stack
                    // trace is sent, and a null Volley message appears as "null".
                    FirebaseCrashlytics.getInstance().log(new Throwable("getAllNoticeAPIRequest onErrorResponse" + error.getMessage()).toString());
                    // Whatever went wrong while reading the error, the caller sees the localized
                    // no-connection text with the tag "10001".
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Sent last, after domain, path, header and listener are in place; every call in this
        // class that passes 1 sends no params.
        api.getAPIData(1);
    }

    /**
     * Fetches startup data from startup on the older host. Unlike getActiveDriverCount, an
     * errorCode other than 1 produces no callback at all, so a caller waiting on this hears
     * nothing in that case.
     */
    public void getStartUpDataAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("startup");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // Codes other than 1 are dropped here: neither onResponse nor onErrorResponse
                // runs.
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    // Same error reading as getActiveDriverCount: server msg and status when the
                    // body parses, the 10001 no-connection text otherwise.
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getStartUpDataAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * Reads one order from the v3 host at order/<oId> and hands the caller a parsed
     * GetOrderDetailResponse rather than raw text. There is no errorCode check: any body Gson can
     * map counts as success. oId is inserted as given, so "42" gives order/42.
     */
    public void getOrderDetailRequest(String oId, final APIDataResponseInterface<GetOrderDetailResponse> mAPIDataResponseInterface){

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        api.setAPIURL("order/"+oId );
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        // Four-argument header ending in true, the form every ApiRequestController call to the v3
        // host in this class uses.
        api.setHeader(accessToken, deviceId,false,true );



        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                // Parsing sits inside try, so a body Gson cannot map becomes onErrorResponse with
                // unknown_verify_error instead of an exception thrown out of the listener.
                try {
                    Log.d("RequestAPIManager", "getOrderDetailRequest onResponse: " + response);

                    // Gson maps by field name, so keys missing from the body leave the matching
                    // fields at their Java defaults rather than failing.
                    GetOrderDetailResponse responseObject = gson.fromJson(response, GetOrderDetailResponse.class);
                    mAPIDataResponseInterface.onResponse(responseObject);

                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().log(new Throwable("getOrderDetailRequest onResponse Exception" + e.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(mContext.getResources().getString(R.string.unknown_verify_error));
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {

                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    Log.d("RequestAPIManager", "onErrorResponse: " + new String(error.networkResponse.data));
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    // The typed interface's error callback takes only a message, so the server
                    // status is dropped on this path.
                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage);
                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getOrderDetailRequest onErrorResponse" + error.getMessage()).toString());
                    // A missing or unreadable error body yields the localized no-connection text
                    // alone, without a status tag.
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001));
                }
            }
        });

        api.getAPIData(1);


    }

    /**
     * Fetches translation data from misc/translation on the v3 host. The body goes to the caller
     * tagged "1" with no parsing and no errorCode check, so any body that arrives with a success
     * status counts as success.
     */
    public void getTranslationDataAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        api.setAPIURL("misc/translation");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                // Passed through unparsed; the caller owns reading the translation format.
                mAPIDataResponseInterface.onResponse(response,"1");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    // v3 errors here are still read with the older msg/status model, unlike
                    // resetPasswordAPIRequest and loginAPIRequest, which use
                    // V3ErrorResponseObject.
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getTranslationDataAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);

    }
    /**
     * Asks the older host to start verification for a phone number. The form carries phone and a
     * deviceId read fresh from InstanceID, while the header carries the cached field; both come
     * from the same call on the same context. Non-1 errorCodes reach the caller as (code, "2").
     */
    public void requestVerify(String phone, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();

        // Read again here rather than taken from the deviceId field; both values come from
        // InstanceID.getId on this context.
        String currentDeviceId = InstanceID.getInstance(mContext).getId();

        params.put("phone", phone);
        params.put("deviceId", currentDeviceId);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("requestVerify");
        // Params are attached before the header and listener; all of these setters run before
        // getAPIData, which is the order the request needs.
        api.setParams(params);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // Example: errorCode 1 passes the full body tagged "1"; any other code, such as 3,
                // reaches onErrorResponse as ("3", "2").
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("requestVerify onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Sent with mode 2, the value used by this call and the other verification calls that post
        // a phone param.
        api.getAPIData(2);
    }

    /**
     * Polls the verification status for a phone number, posting the same phone and deviceId params
     * as requestVerify to getVerifyStatus. Non-1 errorCodes reach the caller as (code, "2").
     */
    public void getVerifyStatus(String phone, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();

        String currentDeviceId = InstanceID.getInstance(mContext).getId();

        params.put("phone", phone);
        params.put("deviceId", currentDeviceId);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("getVerifyStatus");
        api.setParams(params);
        // The header gets an empty token instead of the stored one, so this call goes out without
        // the saved login token.
        api.setHeader("", deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getVerifyStatus onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Submits a new phone number for the logged-in driver to changePhoneNumber, with the stored
     * token in the header. Reply handling matches requestVerify: errorCode 1 gives the body tagged
     * "1", any other code gives the code text tagged "2".
     */
    public void changePhoneNumber(String newPhone, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();

        String currentDeviceId = InstanceID.getInstance(mContext).getId();

        params.put("phone", newPhone);
        params.put("deviceId", currentDeviceId);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("changePhoneNumber");
        api.setParams(params);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        Log.d("APIManager", "changePhoneNumber: " + newPhone + " "+ currentDeviceId);
        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // A reply with a success status but errorCode other than 1 still lands in
                // onErrorResponse here, so the caller sees one path for both server refusals and
                // transport failures, told apart by the tag.
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");
                } else {
                    //fail
                    mAPIDataResponseInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("changePhoneNumber onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 2, as in requestVerify and getVerifyStatus.
        api.getAPIData(2);
    }


    /**
     * Submits a full driver sign-up as a multipart POST to register on the older host. Text fields
     * go into a map, and each of the three bitmaps is written to a file and added as its own file
     * part before the request is built. Only errorCode 1 reaches the caller; any other code in a
     * readable reply produces no callback.
     */
    public void registerAPIRequest(String nickName,
                                   String phone,
                                   String password,
                                   String confirmPassword,
                                   String chineseName,
                                   String englishName,
                                   String backupPhone,
                                   String taxiDriverregistrationNumber,
                                   Bitmap taxiDriverRegistrationPicBitmap,
                                   Bitmap driverLicensePicBitmap,
                                   String driverShift,
                                   String numberPlate,
                                   String taxiCategory,
                                   String modelYear,
                                   String seatNumber,
                                   String taxiType,
                                   String taxiValidUntil,
                                   String driverLicenseValidUntil,
                                   String taxiDriverRegistrationExpiryDate,
                                   Bitmap vehicleLicensePicBitmap,
                                   String pushToken,

                                   final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){

        // UploadFileAPIController is used because this request carries file parts; its listener
        // receives errors as plain strings rather than VolleyError.
        final UploadFileAPIController api = new UploadFileAPIController();

        HashMap<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("phone", phone);
        params.put("password", password);
        // Server keys differ from parameter names in several places: confirmPassword is sent as
        // passwordConfirm, backupPhone as otherPhone, taxiCategory as carType and taxiValidUntil
        // as expiryDate, so renames must leave these key strings alone.
        params.put("passwordConfirm", confirmPassword);
        params.put("chineseName", chineseName);
        params.put("englishName", englishName);
        params.put("otherPhone", backupPhone);
        params.put("taxiDriverRegistrationNumber", taxiDriverregistrationNumber);

        // Each bitmap becomes a file named by the third argument, here bp2, bp3 and bp, then goes
        // in as a file part under the server's field name.
        api.addParam("taxiDriverRegistrationPic", UploadFileAPIController.converBitmpatToFile(mContext,taxiDriverRegistrationPicBitmap,"bp2"));
        api.addParam("driversLicensePic", UploadFileAPIController.converBitmpatToFile(mContext,driverLicensePicBitmap,"bp3"));


        params.put("driverShift", driverShift);
        params.put("numberPlate", numberPlate);
        params.put("carType", taxiCategory);
        params.put("modelYear", modelYear);
        params.put("seatNumber", seatNumber);
        params.put("taxiType", taxiType);
        params.put("expiryDate", taxiValidUntil);
        params.put("driversLicenseExpiryDate", driverLicenseValidUntil);
        params.put("taxiDriverRegistrationExpiryDate", taxiDriverRegistrationExpiryDate);

        api.addParam("vehicleLicenseImage", UploadFileAPIController.converBitmpatToFile(mContext,vehicleLicensePicBitmap,"bp"));
        params.put("pushToken", pushToken);
        // deviceId is read fresh from InstanceID for the form, while setHeader below uses the
        // cached field.
        params.put("deviceId", InstanceID.getInstance(mContext).getId());

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        // Two-argument header, the form every UploadFileAPIController call in this class uses.
        api.setHeader(accessToken == null ? "" : accessToken, deviceId);
        api.setAPIURL("register");

        // Attached after the last put, so the map holds every text field whether or not the
        // controller copies it.
        api.addParam(params);

        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {
                Log.d("RequestAPIManager", "registerAPIRequest onResponse: " + response);
                // Only errorCode decides success; the parsed object is discarded and the original
                // string goes on.
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    mAPIDataResponeInterface.onResponse(response, "1");
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.d("RequestAPIManager", "registerAPIRequest onErrorResponse: " + error);
                try {

                    // The error string is read as UploadErrorResponseObject; its status is logged
                    // to Crashlytics, then msg and status go to the caller. A null string makes
                    // fromJson return null, so getMsg throws and the catch gives the 10001
                    // no-connection text.
                    UploadErrorResponseObject errorResponse = gson.fromJson(error, UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    FirebaseCrashlytics.getInstance().log(new Throwable("registerAPIRequest onErrorResponse" + errorResponse.getStatus()).toString());
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("registerAPIRequest onErrorResponse" + e.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // The method name is passed as text; upload takes it as an argument, which is how
        // updateCarProfileAPI can choose its own.
        api.upload(mContext, "POST");
    }

    /**
     * Changes the logged-in driver's password at changePassword, sending old, new and confirmation
     * values with mode 3. Only errorCode 1 produces a callback; any other code in a readable reply
     * produces none.
     */
    public void updateDriverPasswordAPI(String oldPassword,
                                        String password,
                                        String passwordConfirm,
                                        final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();

        params.put("oldPassword", oldPassword);
        // The password argument is sent as newPassword and passwordConfirm as newPasswordConfirm.
        params.put("newPassword", password);
        params.put("newPasswordConfirm", passwordConfirm);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("changePassword");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        // Params are attached after the header; both happen before getAPIData, so their relative
        // order does not matter here.
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    Log.d("RequestAPIManager", "onErrorResponse: " + new String(error.networkResponse.data));

                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("updateDriverPasswordAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 3, the value this class also uses for updatePayMeRelatedPaymentInfoAPI,
        // updateProfileElement and setOrderStatusV3APIRequest.
        api.getAPIData(3);
    }

    /**
     * Resets the password for a phone number at auth/resetPassword on the v3 host. On success the
     * body is not read and the caller receives an empty string, so it learns only that the request
     * worked. Error bodies are read as V3ErrorResponseObject and only their message is passed on.
     */
    public void resetPasswordAPIRequest(String phoneNumber, String newPassword,String confirmPassword,final APIDataResponseInterface<String> mAPIDataResponseInterface){
        // Not declared final, yet the listener can still read it because it is never reassigned,
        // which makes it effectively final.
        ApiRequestController api = new ApiRequestController();
        HashMap<String,String> params = new HashMap<>();
        params.put("phoneNumber",phoneNumber);
        params.put("newPassword",newPassword);
        params.put("newPasswordConfirm",confirmPassword);
        api.setParams(params);
        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        api.setAPIURL("auth/resetPassword");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                // Success carries no data: the body is ignored and "" is passed.
                mAPIDataResponseInterface.onResponse("");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    // v3 error bodies are read with V3ErrorResponseObject and getMessage here, not
                    // with the msg/status model used for the older host.
                    V3ErrorResponseObject responseObject = gson.fromJson(new String(error.networkResponse.data),V3ErrorResponseObject.class);

                    mAPIDataResponseInterface.onErrorResponse(responseObject.getMessage());

                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("resetPasswordAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001));
                }

            }
        });

        // Mode 2 with form params, as in loginAPIRequest.
        api.getAPIData(2);

    }

    /**
     * Logs a driver in on the v3 auth path. Besides phone, password, app version and device id
     * from the request object, it sends a timestamp, an HMAC-SHA256 value over a JSON of phone,
     * password and that timestamp, and the saved push token. The caller gets a parsed
     * LoginObject.LoginResponse; a body that will not parse gives unknown_verify_error instead.
     */
    public void loginAPIRequest(LoginObject.LoginRequestObject loginRequestObject, final APIDataResponseInterface<LoginObject.LoginResponse> mAPIDataResponseInterface){
        ApiRequestController api = new ApiRequestController();
        HashMap<String ,String> params = new HashMap<>();
        params.put("phone",loginRequestObject.getPhone());
        params.put("password",loginRequestObject.getPassword());
        params.put("appversion",loginRequestObject.getAppVersion());
        params.put("deviceId",loginRequestObject.getDeviceID());

        // One clock reading feeds both the hashed JSON and the ts param, so the two always carry
        // the same number; reading the clock twice could make them differ. Example: 12345 becomes
        // the text "12345" in both places.
        long timeStamp = System.currentTimeMillis();
        LoginHashObject loginHashObject = new LoginHashObject();
        loginHashObject.setPassword(loginRequestObject.getPassword());
        loginHashObject.setPhone(loginRequestObject.getPhone());
        loginHashObject.setCurrentTimeStmp(timeStamp+"");
        // The hashed text is Gson's JSON form of LoginHashObject, so its field names and order
        // follow that class; changing the class changes the hash input.
        String logInToString = gson.toJson(loginHashObject);
        UtilToolsManager.getInstance(mContext);
        // e carries the hmacSha256 result over that JSON string, computed by UtilToolsManager.
        params.put("e", UtilToolsManager.hmacSha256("HMAC_SECRET_KEY_PLACEHOLDER", logInToString));
        // ts is the same millisecond value used inside the hashed JSON, as text.
        params.put("ts", timeStamp+"");

        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        api.setAPIURL("auth");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken==null ? "" : accessToken, deviceId,false,true );

        // The push token comes from the gcmToken preference; with none saved, the default empty
        // string is sent.
        String gcmToken = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("gcmToken", "");
        Log.d("RequestAPIManager", "loginAPIRequest: gcmToken: "+ gcmToken);
        params.put("pushToken", gcmToken);

        // Attached after the last put, so pushToken is in the map whether or not the controller
        // copies it.
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                try {

                    // A body that does not parse is caught below and becomes unknown_verify_error
                    // rather than an exception inside the listener.
                    LoginObject.LoginResponse responseObject = gson.fromJson(response, LoginObject.LoginResponse.class);
                    mAPIDataResponseInterface.onResponse(responseObject);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().log(new Throwable("loginAPIRequest onResponse Exception" + e.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(mContext.getResources().getString(R.string.unknown_verify_error));
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    V3ErrorResponseObject responseObject = gson.fromJson(new String(error.networkResponse.data),V3ErrorResponseObject.class);

                    // Login refusals reach the caller as the server's message text from the v3
                    // error model.
                    mAPIDataResponseInterface.onErrorResponse(responseObject.getMessage());

                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("loginAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001));
                }

            }
        });

        // Mode 2 with the login form params.
        api.getAPIData(2);
    }

    /**
     * Loads the chat for an order from order/<oId>/chat on the v3 host and returns a parsed
     * OrderChatResponse. Both a body that will not parse and an error body that will not parse end
     * in unknown_verify_error, not the no-connection text most other calls fall back to.
     */
    public void chatWebAPIRequest(String oId, final APIDataResponseInterface<OrderChatResponse> mAPIDataResponseInterface){
        ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        // oId is concatenated as given, so "42" gives order/42/chat.
        api.setAPIURL("order/"+oId+"/chat");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                try {
                    OrderChatResponse orderChatResponse = gson.fromJson(response,OrderChatResponse.class);
                    mAPIDataResponseInterface.onResponse(orderChatResponse);

                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().log(new Throwable("chatWebAPIRequest onResponse Exception" + e.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(mContext.getResources().getString(R.string.unknown_verify_error));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    // Only the server's msg goes on; the typed interface has no status argument.
                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().log(new Throwable("chatWebAPIRequest onResponse Exception" + e.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(mContext.getResources().getString(R.string.unknown_verify_error));
                }
            }
        });

        // Mode 2 although no params are set.
        api.getAPIData(2);
    }

    /**
     * Requests a wallet access token from auth/wallet on the v3 host. Only the accessToken field
     * of the parsed AuthWalletResponse goes to the caller, tagged "1"; a parse failure gives
     * unknown_verify_error tagged "3".
     */
    public void authWalletAPIRequest(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        api.setAPIURL("auth/wallet");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d("RequestAPIManager", "onResponse: " + response);

                    AuthWalletResponse authWalletResponse = gson.fromJson(response,AuthWalletResponse.class);
                    // The caller receives the token string itself, not the whole reply.
                    mAPIDataResponseInterface.onResponse(authWalletResponse.getAccessToken(),"1");

                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().log(new Throwable("authWalletAPIRequest onResponse Exception" + e.getMessage()).toString());
                    // Tag "3" marks a reply that arrived but could not be read.
                    mAPIDataResponseInterface.onErrorResponse(mContext.getResources().getString(R.string.unknown_verify_error),"3");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }

                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");

                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("authWalletAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 2 with no params, like chatWebAPIRequest.
        api.getAPIData(2);

    }

    /**
     * Lists the driver's car profiles from carProfile on the v3 host. The reply is parsed as a
     * JSON array, wrapped in a CarProfileObjectV3 envelope with status "1" and message "Success",
     * and serialized again, so the caller still receives a string. A null or empty list goes to
     * the error callback.
     */
    public void getCarProfileAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        // Paging is fixed in the path at start=0 and limit=10, so this method never asks for
        // entries past the tenth.
        api.setAPIURL("carProfile?start=0&limit=10");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false, true);
        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                Log.d("ApionResponse", response);
                // TypeToken passes the generic List type to Gson, which a plain class literal
                // cannot express.
                List<CarProfileObjectV3.CarProfile> carList = gson.fromJson(response, new TypeToken<List<CarProfileObjectV3.CarProfile>>(){}.getType());
                // A fresh envelope is built locally; its status and message are fixed text, not
                // values from the server.
                CarProfileObjectV3 objectV3 = new CarProfileObjectV3();
                objectV3.setStatus("1");
                objectV3.setMessage("Success");
                objectV3.setData(carList);
                // Example: a reply of [] or null gives onErrorResponse("No data", "0"); one or
                // more profiles give the envelope JSON tagged "1".
                if(carList != null && !carList.isEmpty()){
                    mAPIDataResponseInterface.onResponse(gson.toJson(objectV3),"1");
                }
                else{
                    mAPIDataResponseInterface.onErrorResponse("No data","0");
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getProfileAPI onErrorResponse" + error.getMessage()).toString());
                    // The fallback passes the raw Volley message with 10001 instead of the
                    // localized no-connection text; that message may be null.
                    mAPIDataResponseInterface.onErrorResponse(error.getMessage(), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * Creates or edits a car profile on the v3 host as a multipart request. The HTTP method comes
     * from the caller as mathodRequest and is handed straight to upload. carProfileId -1 targets
     * carProfile; any other id targets carProfile/<id>, so 12 gives carProfile/12. The licence
     * image is added only when a bitmap is given.
     */
    public void updateCarProfileAPI(String mathodRequest,
                                    int carProfileId,
                                    String numberPlate,
                                    String taxiCategory,
                                    String modelYear,
                                    String seatNumber,
                                    String taxiType,
                                    String expiryDate,
                                    Bitmap vehicleLicensePic,

                                    final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final UploadFileAPIController api = new UploadFileAPIController();

        HashMap<String, String> params = new HashMap<>();
        params.put("numberPlate", numberPlate);
        params.put("carType", taxiCategory);
        // taxiCategory is sent twice, under carType and under taxiCategory.
        params.put("taxiCategory", taxiCategory);
        params.put("modelYear", modelYear);
        params.put("seatNumber", seatNumber);
        params.put("taxiType", taxiType);
        params.put("expiryDate", expiryDate);

        // Without a bitmap there is no file part, so the request carries only the text fields.
        if(vehicleLicensePic != null)
            api.addParam("vehicleLicenseImage", UploadFileAPIController.converBitmpatToFile(mContext,vehicleLicensePic,"vehicleLicenseImage"));

        api.setDomain("https://apiv3.ride-hailing.example/driver/");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        // The v3 flag is raised before sending; both listener callbacks lower it again once the
        // reply is in.
        api.setIsV3(true);

        api.setHeader(accessToken == null ? "" : accessToken, deviceId);
        api.setAPIURL("carProfile");
        // The second setAPIURL overwrites the first, so the plain carProfile path remains only
        // when the id is -1.
        if(carProfileId!=-1) api.setAPIURL("carProfile/"+carProfileId);

        // Text fields are attached after the optional file part, after every put.
        api.addParam(params);

        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {

                Log.d("onResponse", "onResponse: "+response);

                // The reply is read as a single CarProfile, and its status becomes the tag, so the
                // caller's tag is whatever the server returned rather than a fixed "1".
                CarProfileObjectV3.CarProfile object = gson.fromJson(response,CarProfileObjectV3.CarProfile.class);

                    mAPIDataResponseInterface.onResponse(response, object.getStatus());

                    // Reset after the caller has been notified; it applies only to this method's
                    // own controller.
                    api.setIsV3(false);

            }

            @Override
            public void onErrorResponse(String error) {

                Log.d("onErrorResponse", "onErrorResponse: "+error);

                // A null error string produces no caller callback; the v3 flag is lowered either
                // way.
                if(error!=null) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("updateCarProfileAPI onErrorResponse" + error).toString());
                    // Non-null errors go on as raw text tagged "3", without being parsed.
                    mAPIDataResponseInterface.onErrorResponse(error,"3");

                }

                api.setIsV3(false);
            }
        });

        // The caller's method string, for example POST or PUT, is passed through unchanged.
        api.upload(mContext, mathodRequest);
    }

    /**
     * Marks one car profile as active via setActiveCarProfile/<id> on the older host. errorCode 1
     * reaches onResponse tagged "1", errorCode 2 also reaches onResponse but tagged "4", and other
     * codes give no callback. The error fallback passes the Volley message with 10001.
     */
    public void setActiveCarProfileAPI(int carProfileId,final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        // The path is set after the header here; both precede getAPIData.
        api.setAPIURL("setActiveCarProfile/"+carProfileId);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");
                }
                else if(responseObject.getErrorCode() == 2){

                    // Tag "4" is the only way the caller can tell an errorCode 2 reply from a
                    // plain success, because both use onResponse.
                    mAPIDataResponseInterface.onResponse(response, "4");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setActiveCarProfileAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(error.getMessage(), "10001");
                }
            }
        });

        // Mode 2 with no params.
        api.getAPIData(2);

    }

    /**
     * Removes a car profile at carProfile/<id> on the older host, sent with mode 4. Reply codes
     * map as in setActiveCarProfileAPI: 1 gives tag "1", 2 gives tag "4", both through onResponse,
     * and other codes give nothing.
     */
    public void deleteCarProfileAPI(int carProfileId,final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        // Same path text as the v3 carProfile/<id> edit, but on the older host and without an
        // upload.
        api.setAPIURL("carProfile/"+carProfileId);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");
                }
                else if(responseObject.getErrorCode() == 2){

                    mAPIDataResponseInterface.onResponse(response, "4");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("deleteCarProfileAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(error.getMessage(), "10001");
                }
            }
        });

        // Mode 4, also used by driverUnBlacklistDriverAPI and userCancelOrderAPIRequest.
        api.getAPIData(4);

    }
    /**
     * Fetches the driver profile from profile on the older host. Only errorCode 1 is reported, and
     * the error fallback passes the Volley message with 10001 instead of the localized text.
     */
    public void getProfileAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        Log.d("ReqAPIManager", "getProfileAPI: ");
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("profile");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // Non-1 codes produce no callback.
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getProfileAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(error.getMessage(), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Sends profile edits with PUT to profile as multipart. status decides the extra fields:
     * waitingForUpdate adds both names and the licence picture, waitingForUpdateImage adds only
     * the licence picture, and any other value adds neither. The remaining fields go for every
     * status. errorCodes 1 and 2 reach onResponse with tags "1" and "4".
     */
    public void updateDetailProfileAPI(Boolean isUpdatedPicture,
                                       Boolean shouldUploadTaxiPic,
                                       String status,

                                       String taxiNumber,
                                       Bitmap taxiBitmap,
                                       Bitmap driverBitmap,
                                       String driverShift,
                                       String taxiCategory,
                                       String chineseName,
                                       String englishName,
                                       String otherPhone,
                                       String taxiExpiryDate,
                                       String driverExpiryDate,
                                       final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final UploadFileAPIController api = new UploadFileAPIController();

        HashMap<String, String> params = new HashMap<>();

        // status is the receiver of equals, so it must not be null.
        if (status.equals("waitingForUpdate")) {
            params.put("chineseName", chineseName);
            params.put("englishName", englishName);
            // The licence picture is still optional inside each branch; a null bitmap adds no file
            // part.
            if(driverBitmap != null)
                api.addParam("driversLicensePic", UploadFileAPIController.converBitmpatToFile(mContext,driverBitmap,"bp3"));
        } else if (status.equals("waitingForUpdateImage")) {
            if(driverBitmap != null)
                api.addParam("driversLicensePic", UploadFileAPIController.converBitmpatToFile(mContext,driverBitmap,"bp3"));
        }

        // A null date leaves its key out of the request entirely; an empty string would still be
        // sent.
        if (taxiExpiryDate != null)
            params.put("taxiDriverRegistrationExpiryDate", taxiExpiryDate);

        if (driverExpiryDate != null)
            params.put("driversLicenseExpiryDate", driverExpiryDate);

        params.put("taxiDriverRegistrationNumber", taxiNumber);
        // The registration picture needs a bitmap and shouldUploadTaxiPic true; since && stops
        // early, shouldUploadTaxiPic is read only when taxiBitmap is non-null.
        if(taxiBitmap!=null&&shouldUploadTaxiPic)
            api.addParam("taxiDriverRegistrationPic", UploadFileAPIController.converBitmpatToFile(mContext,taxiBitmap,"bp2"));
        params.put("driverShift", driverShift);
        params.put("taxiCategory", taxiCategory);
        params.put("otherPhone", otherPhone);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        // Two-argument header, as for every upload in this class.
        api.setHeader(accessToken == null ? "" : accessToken, deviceId);
        api.setAPIURL("profile");

        api.addParam(params);

        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {


                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {

                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                } else if (responseObject.getErrorCode() == 2) {
                    // errorCode 2 is handed to onResponse with tag "4", the same mapping as
                    // setActiveCarProfileAPI.
                    mAPIDataResponeInterface.onResponse(response, "4");
                }
            }

            @Override
            public void onErrorResponse(String error) {

                // A null error string is dropped without calling the caller.
                if (error != null) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("updateProfileAPI onErrorResponse" + error).toString());
                    mAPIDataResponeInterface.onErrorResponse(error, "3");

                }
            }
        });

        // PUT, matching updateProfileAPIForOldDriver on the same path.
        api.upload(mContext, "PUT");
    }

    /**
     * Sends the payment-method flags string to paymentMethod with mode 3. flags goes as given, and
     * only errorCode 1 is reported back.
     */
    public void updatePayMeRelatedPaymentInfoAPI(String flags,

                                                 final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();

        params.put("flags", flags);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("paymentMethod");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("updateDriverPasswordAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 3 with one form param.
        api.getAPIData(3);
    }

    /**
     * Sends only the registration number and picture with PUT to profile, the same path
     * updateDetailProfileAPI uses with more fields. The bitmap is always converted and added as a
     * file part. Only errorCode 1 is reported; null error strings give no callback.
     */
    public void updateProfileAPIForOldDriver(
            String taxiNumber,
            Bitmap taxiBitmap,
            final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final UploadFileAPIController api = new UploadFileAPIController();

        HashMap<String, String> params = new HashMap<>();

        params.put("taxiDriverRegistrationNumber",  taxiNumber);
        // Converted under the name bp2, as in registerAPIRequest and updateDetailProfileAPI.
        api.addParam("taxiDriverRegistrationPic", UploadFileAPIController.converBitmpatToFile(mContext,taxiBitmap,"bp2"));

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId);
        api.setAPIURL("profile");

        api.addParam(params);

        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {


                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {

                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(String error) {

                if (error != null) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("updateProfileAPI onErrorResponse" + error).toString());
                    // Non-null upload errors go on as raw text tagged "3".
                    mAPIDataResponeInterface.onErrorResponse(error, "3");

                }
            }
        });

        api.upload(mContext, "PUT");
    }

    /**
     * Sets order-preference switches at updateProfileElement with mode 3. acceptDiscount and
     * withinRangeOrdersOnly are always sent as "false" whatever their current setting, and only
     * clientOrdersOnly follows the argument.
     */
    public void updateProfileElement(boolean canTakeClientOrderOnly,
                                     final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();
        params.put("acceptDiscount", "false");
        params.put("withinRangeOrdersOnly", "false");

        // The boolean becomes the text "true" or "false", the same as String.valueOf would give.
        if (canTakeClientOrderOnly) {
            params.put("clientOrdersOnly", "true");
        } else {
            params.put("clientOrdersOnly", "false");
        }

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("updateProfileElement");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("updateProfileElement onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 3, as in updateDriverPasswordAPI.
        api.getAPIData(3);
    }

    /**
     * Reads e-payment settings from ePayment on the older host with mode 1; enableEPaymentAPI
     * sends to the same path with mode 2 and a param.
     */
    public void getEPaymentAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("ePayment");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // Only errorCode 1 is reported; the raw body goes to the caller.
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getEPaymentAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);

    }

    /**
     * Fetches the bank list from bankList on the older host; on errorCode 1 the raw body goes to
     * the caller, and other codes give no callback.
     */
    public void getBankListAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("bankList");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getBankListAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);

    }

    /**
     * Fetches data from the point path on the older host, reporting the raw body only for
     * errorCode 1.
     */
    public void getPointsAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("point");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getBankListAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Fetches data from pointHistory on the older host; only errorCode 1 reaches the caller.
     */
    public void getPointHistoryAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("pointHistory");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getBankListAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Fetches data from pointPurchaseHistory on the older host; only errorCode 1 reaches the
     * caller.
     */
    public void getPointPurchaseHistoryAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("pointPurchaseHistory");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getBankListAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);

    }
    /**
     * Sends ePaymentPlatform=ePayment to the ePayment path with mode 2, the path getEPaymentAPI
     * reads with mode 1.
     */
    public void enableEPaymentAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("ePayment");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        HashMap<String, String> params = new HashMap<>();
        // The platform value is fixed text, not taken from an argument.
        params.put("ePaymentPlatform", "ePayment");
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setDriverOwnedGroupAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 2 separates this call from getEPaymentAPI, which uses the same path.
        api.getAPIData(2);

    }
    /**
     * Holds an order via holdOrder, sending its id as oID. unHoldOrderAPIRequest sends the same
     * param to unHoldOrder. Only errorCode 1 reaches the caller.
     */
    public void occupyOrderAPIRequest(String orderId, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();
        HashMap<String, String> params = new HashMap<>();
        // The id goes in the form, not the path.
        params.put("oID", orderId);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("holdOrder");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("occupyOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Releases a hold via unHoldOrder with the order id as oID; only errorCode 1 is reported.
     */
    public void unHoldOrderAPIRequest(String orderId, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();
        HashMap<String, String> params = new HashMap<>();
        params.put("oID", orderId);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("unHoldOrder");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("unHoldOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Releases an order at releaseOrder/<id> with the text in the reason param. Here the id is in
     * the path, unlike holdOrder and unHoldOrder, which send it as oID.
     */
    public void releaseOrderAPIRequest(String orderId, String message, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("releaseOrder/"+orderId);
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        HashMap<String, String> params = new HashMap<>();
        // message is sent under the key reason as given, including null or empty.
        params.put("reason", message);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("unHoldOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);

    }

    /**
     * Re-creates an earlier order as a client order at reviveOrderAsClient/<oId>. Optional fields
     * go only when usable: taxiCategory when non-empty, noOfSeats when above zero, secondEndPoint
     * and timeNeeded when non-null. tips is always present, as "0" for null or empty. remarks is
     * always sent, which createOrderAPIRequest does not do.
     */
    public void createOldOrderAPIRequest(String paymentMethod,
                                         String flags,
                                         String taxiCategory,
                                         int noOfSeats,
                                         String clientPhone,
                                         String startPoint,
                                         String endPoint,
                                         String secondEndPoint,
                                         String oId,
                                         String timeNeeded,
                                         String tips,
                                         String remarks,
                                         final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("reviveOrderAsClient/"+oId);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        HashMap<String, String> params = new HashMap<>();
        params.put("flags", flags + "");
        params.put("paymentMethod", paymentMethod + "");
        params.put("clientPhone", clientPhone);
        params.put("startPoint", startPoint);
        params.put("endPoint", endPoint);
        params.put("remarks", remarks);
        if (taxiCategory != null && !taxiCategory.equals("")) params.put("taxiCategory", taxiCategory);
        // Example: noOfSeats 0 or -1 leaves the key out; 4 sends "4".
        if (noOfSeats > 0) params.put("noOfSeats", noOfSeats + "");
        // Null or empty tips becomes "0", so the key is never absent.
        if (tips != null && tips.length() != 0) params.put("tips", tips);
        else params.put("tips", "0");
        // An empty secondEndPoint is still sent; only null is left out.
        if (secondEndPoint != null) params.put("secondEndPoint", secondEndPoint);
        if (timeNeeded != null) params.put("timeNeeded", timeNeeded);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("createOldOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });
        // Mode 2 with the order form.
        api.getAPIData(2);

    }

    /**
     * Creates a new order at createOrder on the older host. The optional-field rules match
     * createOldOrderAPIRequest, with two additions: a non-empty taxiCategory also sends
     * taxiCategoryMandatory=1, and gID is sent when non-null. There is no remarks field.
     */
    public void createOrderAPIRequest(String paymentMethod,
                                      String flags,
                                      String taxiCategory,
                                      int noOfSeats,
                                      String clientPhone,
                                      String startPoint,
                                      String endPoint,
                                      String secondEndPoint,
                                      String gID,
                                      String timeNeeded, String tips,
                                      final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        // Not final, but never reassigned, so the listener can still read it.
        ApiRequestController api = new ApiRequestController();


        HashMap<String, String> params = new HashMap<>();
        params.put("flags", flags + "");
        params.put("paymentMethod", paymentMethod + "");
        params.put("clientPhone", clientPhone);
        params.put("startPoint", startPoint);
        params.put("endPoint", endPoint);
        // Both keys are added together, so a category never goes out here without
        // taxiCategoryMandatory "1".
        if (taxiCategory != null && !taxiCategory.equals("")) { params.put("taxiCategory", taxiCategory); params.put("taxiCategoryMandatory" , "1");}
        if (noOfSeats > 0) params.put("noOfSeats", noOfSeats + "");
        if (tips != null && tips.length() != 0) params.put("tips", tips);
        else params.put("tips", "0");
        if (secondEndPoint != null) params.put("secondEndPoint", secondEndPoint);
        // gID is optional; null leaves it out.
        if (gID != null) params.put("gID", gID);
        if (timeNeeded != null) params.put("timeNeeded", timeNeeded);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        // The path is set after the params are built; everything is in place before getAPIData.
        api.setAPIURL("createOrder");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("createOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });
        api.getAPIData(2);

    }

    /**
     * Takes an order via takeOrder with oID and arriveTime sent as given; only errorCode 1
     * produces a callback.
     */
    public void takeOrderAPIRequest(String orderId,String arriveTime, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();
        HashMap<String, String> params = new HashMap<>();
        params.put("oID", orderId);
        // arriveTime goes through untouched, so its format is whatever the caller passes.
        params.put("arriveTime", arriveTime);


        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("takeOrder");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("takeOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 2 with the take-order form.
        api.getAPIData(2);
    }

    /**
     * To get the record badge number
     * @param mAPIDataResponeInterface: response interface for API request
     * **/
    public void   getRecordBadgeNumberAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("badge");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                // The raw body is logged before it is parsed.
                Log.d("RequestAPIManager", "getRecordBadgeNumberAPI onResponse: " + response);
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // Only errorCode 1 is reported; unlike resetReviveOrderBadge, other codes give no
                // callback.
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {

                    // The Volley message is logged before the body is read, so it appears even
                    // when the read below fails.
                    Log.d("RequestAPIManager", "VolleyError onErrorResponse: " + error.getMessage());
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    // The exception text is logged before the Crashlytics entry and the fallback
                    // callback.
                    Log.d("RequestAPIManager", "e onErrorResponse: " + e.getMessage());
                    FirebaseCrashlytics.getInstance().log(new Throwable("getRecordBadgeNumberAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * To reset the revive order badge
     * @param oId: Order id
     * @param mAPIDataResponeInterface: response interface for API request
     * **/
    public void resetReviveOrderBadge(int oId, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        // oId is an int, so it enters the path as decimal digits: 305 gives handleOrder/305.
        api.setAPIURL("handleOrder/" + oId);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                // Non-1 codes reach the caller as (code, "2").
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("resetReviveOrderBadge onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 2 with no params.
        api.getAPIData(2);
    }

    /**
     * Lists groups from the older host. start is compared with the text "-10", which requests the
     * first 100 groups at once; any other value is used as the offset for a page of 10. Only
     * errorCode 1 is reported.
     */
    public void getAllGroupAPIRequest(String start, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        // Example: "-10" gives group?start=0&limit=100, while "20" gives group?start=20&limit=10.
        if(start.equals("-10"))api.setAPIURL("group?start=0&limit=100");
        else api.setAPIURL("group?start="+start+"&limit=10");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);


        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getAllGroupAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * Fetches one group at group/<id> with paging in the query. toIndex is sent unchanged as
     * limit, not as a difference from startIndex. Non-1 codes reach the caller as (code, "2").
     */
    public void getGroupAPIRequest(String id,int startIndex,int toIndex,final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        // Example: id "7", startIndex 0 and toIndex 20 give group/7?start=0&limit=20.
        api.setAPIURL("group/"+id+"?start="+startIndex+"&limit="+toIndex);


        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getGroupAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * Creates a group with POST to group on the older host as multipart, sending name,
     * description, the taxiType saved in preferences and an optional picture. Only errorCode 1 is
     * reported; null error strings give no callback.
     */
    public void createGroupAPIRequest(String name,
                                      String description,
                                      Bitmap groupPicBmp,

                                      final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final UploadFileAPIController api = new UploadFileAPIController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("description", description);
        // taxiType comes from the saved userInformation preference, not from an argument; with
        // none saved it is sent as an empty string.
        params.put("taxiType", mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("taxiType",""));

        // No picture means no file part; the group is still created from the text fields.
        if(groupPicBmp!=null)
            api.addParam("groupPic", UploadFileAPIController.converBitmpatToFile(mContext,groupPicBmp,"bp"));

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken == null ? "" : accessToken, deviceId);

        api.setAPIURL("group");

        api.addParam(params);

        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {

                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (error != null) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("createGroupAPIRequest onErrorResponse" + error).toString());
                    mAPIDataResponeInterface.onErrorResponse(error, "3");

                }
            }
        });
        // POST here, while updateGroupDetailAPIRequest uses PUT for edits.
        api.upload(mContext,"POST");
    }
    /**
     * Edits a group's name and description, with an optional picture, using PUT to group/<gID>.
     * Unlike createGroupAPIRequest, no taxiType is sent. Only errorCode 1 reaches onResponse.
     */
    public void updateGroupDetailAPIRequest(String gID,
                                            String name,
                                            String description,
                                            Bitmap groupPicBmp,
                                            final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){
        UploadFileAPIController api = new UploadFileAPIController();
        HashMap<String,String> params = new HashMap<>();
        params.put("name",name);
        params.put("description",description);

        if(groupPicBmp!=null)
            api.addParam("groupPic",UploadFileAPIController.converBitmpatToFile(mContext,groupPicBmp,"bp"));

        api.addParam(params);
        // gID is concatenated as given: "9" gives group/9.
        api.setAPIURL("group/"+gID);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken == null ? "" : accessToken, deviceId);

        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {

                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(String error) {
                // Null error strings are dropped; other errors go on tagged "3".
                if (error != null) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("updateGroupDetailAPIRequest onErrorResponse" + error).toString());
                    mAPIDataResponeInterface.onErrorResponse(error, "3");

                }
            }
        });

        api.upload(mContext, "PUT");

    }

    /**
     * Leaves a group via quitGroup/<groupId> with mode 2; only errorCode 1 is reported.
     */
    public void quitGroupAPIRequest(String groupId, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("quitGroup/" + groupId );
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken == null ? "" : accessToken, deviceId,false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("quitGroupAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });
        api.getAPIData(2);
    }

    /**
     * Fetches owned orders grouped by day from orderByDays/owned; checkTakenOrderByDaysAPIRequest
     * does the same for orderByDays/taken. Only errorCode 1 is reported.
     */
    public void checkOwnOrderByDaysAPIRequest(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("orderByDays/owned");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("checkOwnOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Fetches taken orders grouped by day from orderByDays/taken with mode 1, reporting only
     * errorCode 1.
     */
    public void checkTakenOrderByDaysAPIRequest(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("orderByDays/taken");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("checkOwnOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }


    /**
     * Fetches the payout history from payoutHistory on the older host, reporting only errorCode 1.
     */
    public void payoutHistoryAPIRequest(final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("payoutHistory");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("checkOwnOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * Fetches payouts for one day at payoutHistory/<date>, reporting only errorCode 1.
     */
    public void payoutHistoryByDayAPIRequest(String date,final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        // date is appended to the path as given, with no encoding.
        api.setAPIURL("payoutHistory/"+date);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("checkOwnOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * To get the owned order records
     * @param start: The starting offset
     * @param mAPIDataResponseInterface: response interface for API request
     * **/
    public void checkOwnOrderAPIRequest(String start, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {
        // Delegates with a null date, which the three-argument version treats like an empty one:
        // no date param.
        checkOwnOrderAPIRequest(start, null, mAPIDataResponseInterface);
    }

    /**
     * To get the owned order records
     * @param start: The starting offset
     * @param date: The record date
     * @param mAPIDataResponseInterface: response interface for API request
     * **/
    public void checkOwnOrderAPIRequest(String start, String date, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        String apiUrl = "driverGetRecord/owned?start="+start+"&limit=10";
        // A non-empty date rebuilds the path with &date= at the end. Example: start "10" and date
        // X give driverGetRecord/owned?start=10&limit=10&date=X; a null or "" date leaves the
        // plain path.
        if (date != null && !date.equals("")) apiUrl = "driverGetRecord/owned?start="+start+"&limit=10"+
                "&date="+ date;


        api.setAPIURL(apiUrl);

        // Logs the final path after the date choice.
        Log.d("RequestAPIManager", "checkOwnOrderAPIRequest: " + api.getAPIURL());

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("checkOwnOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * To get the taken order records
     * @param start: The starting offset
     * @param mAPIDataResponseInterface: response interface for API request
     * **/
    public void checkTakeOrderAPIRequest(String start, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        // Passes a null filter, which reaches the four-argument version together with a null date.
        checkTakeOrderAPIRequest(start,null, mAPIDataResponseInterface);
    }

    /**
     * To get the taken order records
     * @param start: The starting offset
     * @param filter: The record filter
     * @param mAPIDataResponseInterface: response interface for API request
     * **/
    public void checkTakeOrderAPIRequest(String start,String filter, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        // Adds a null date, so only the filter can change the path.
        checkTakeOrderAPIRequest(start,filter,null, mAPIDataResponseInterface);
    }

    /**
     * To get the taken order records
     * @param start: The starting offset
     * @param filter: The record filter
     * @param date: The record date
     * @param mAPIDataResponseInterface: response interface for API request
     * **/
    public void checkTakeOrderAPIRequest(String start,String filter,String date, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        String apiUrl = "driverGetRecord/taken?start="+start+"&limit=10";
        if (date != null && !date.equals("")) apiUrl = "driverGetRecord/taken?start="+start+"&limit=10"+
                "&date="+date;
        // The filter is appended after the date, so both can be present. Example: start "0", date
        // X and filter F give driverGetRecord/taken?start=0&limit=10&date=X&filter=F.
        if(filter!=null&&!filter.equals("")) apiUrl = apiUrl+("&filter="+filter);

        api.setAPIURL(apiUrl);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("checkTakeOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * To get the order listing
     * @param searchText: The search keyword
     * @param start: The starting offset
     * @param mAPIDataResponeInterface: response interface for API request
     * **/
    public void adminGetAllRecordsAPIRequest(String searchText,String start,final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("adminRecord?start="+start+"&limit=10");
        // A non-empty searchText replaces the default path, placing filter first: "abc" with start
        // "10" gives adminRecord?filter=abc&start=10&limit=10.
        if (searchText!=null && !searchText.equals("")) api.setAPIURL("adminRecord?filter="+searchText+"&start="+start+"&limit=10");
        Log.d("RequestAPIManager", "adminGetAllRecordsAPIRequest: APIURL:"+ api.getAPIURL());



        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("adminGetAllRecordsAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Fetches order details from the older host, using order/<oId> for past orders and
     * currentOrder/<oId> otherwise. The raw body goes to the caller on errorCode 1 only.
     */
    public void fetchOrderDetailAPIRequest(String oId, boolean isHistory, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {
        mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        // Example: oId "42" gives order/42 when isHistory is true and currentOrder/42 when false.
        if (isHistory) api.setAPIURL("order/" + oId);
        else api.setAPIURL("currentOrder/" + oId);


        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("fetchOrderDetailAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Sends a new status for order/<oId> on the older host with mode 2. content is added only for
     * a non-empty message, so null and "" both leave it out. Only errorCode 1 is reported.
     */
    public void setOrderStatusAPIRequest(String oId,
                                         String status,
                                         String message,
                                         final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();

        params.put("status", status);

        // A one-character message such as "x" is enough to send content.
        if(message != null && message.length() != 0)
            params.put("content", message);

        api.setParams(params);

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("order/" + oId);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setOrderStatusAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 2 on order/<oId>; fetchOrderDetailAPIRequest uses mode 1 and
        // userCancelOrderAPIRequest mode 4 on the same path.
        api.getAPIData(2);

    }
    /**
     * Switches an order's payment method to cash at order/<id>/updateOrderPaymentMethodToCash on
     * the v3 host. The reply body is not read; success reaches the caller as an empty string.
     */
    public void clientPayByCash(String orderId, final APIDataResponseInterface<String> mAPIDataResponseInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");

        api.setAPIURL("order/"+orderId+"/updateOrderPaymentMethodToCash");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                // Any success status from the server counts, whatever the body holds.
                mAPIDataResponseInterface.onResponse("");

            }
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    V3ErrorResponseObject responseObject = gson.fromJson(new String(error.networkResponse.data),V3ErrorResponseObject.class);

                    // Errors carry the v3 message text only.
                    mAPIDataResponseInterface.onErrorResponse(responseObject.getMessage());

                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("loginAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001));
                }
            }
        });

        api.getAPIData(2);

    }
    /**
     * Asks the v3 host to check a fare and its extras for an order at order/<oId>/validatePrice
     * and passes a parsed ValidatePriceResponse to the caller. Each float becomes text through
     * String.valueOf, so 100f is sent as "100.0" and 12.5f as "12.5".
     */
    public void validatePriceAPIRequest(String oId,float amount,float tunnelFee,float extraBaggageFee, float addtionalServiceCharge, float driverTips,final APIDataResponseInterface<ValidatePriceResponse> mAPIDataResponseInterface){
        ApiRequestController api = new ApiRequestController();

        HashMap<String,String> params = new HashMap<>();
        params.put("price",String.valueOf(amount));
        params.put("tunnelFee",String.valueOf(tunnelFee));
        // Keys differ from argument names: extraBaggageFee is sent as baggageFee and
        // addtionalServiceCharge as additionalServiceFee.
        params.put("baggageFee",String.valueOf(extraBaggageFee));
        params.put("additionalServiceFee",String.valueOf(addtionalServiceCharge));
        params.put("driverTips",String.valueOf(driverTips));


        api.setParams(params);
        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        api.setAPIURL("order/"+oId+"/validatePrice");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                Log.d("RequestAPIManager", "onResponse: "+ response);

                // No errorCode check; whatever Gson maps from the body goes to the caller.
                ValidatePriceResponse validatePriceResponse = gson.fromJson(response,ValidatePriceResponse.class);

                mAPIDataResponseInterface.onResponse(validatePriceResponse);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    V3ErrorResponseObject responseObject = gson.fromJson(new String(error.networkResponse.data),V3ErrorResponseObject.class);

                    mAPIDataResponseInterface.onErrorResponse(responseObject.getMessage());

                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("loginAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001));
                }
            }
        });

        // Mode 2 with the price form.
        api.getAPIData(2);

    }

    /**
     * Fetches the route of an order from order/<oId>/route on the v3 host and passes the parsed
     * GetOrderRouteResponse to the caller, with the v3 error model on failure.
     */
    public void getOrderRouteAPIRequest(String oId,final APIDataResponseInterface<GetOrderRouteResponse> mAPIDataResponseInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");

        api.setAPIURL("order/"+oId+"/route");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                    Log.d("ReqAPIManager", "getOrderRouteAPIRequest onResponse: " + response);
                    // The body is logged, then mapped to the route model and handed on directly.
                    GetOrderRouteResponse getOrderRouteResponse = gson.fromJson(response,GetOrderRouteResponse.class);
                    mAPIDataResponseInterface.onResponse(getOrderRouteResponse);
            }
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    V3ErrorResponseObject responseObject = gson.fromJson(new String(error.networkResponse.data),V3ErrorResponseObject.class);

                    mAPIDataResponseInterface.onErrorResponse(responseObject.getMessage());

                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("loginAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001));
                }
            }
        });
        api.getAPIData(2);

    }
    /**
     * Sends an order status to order/status/<oId> on the v3 host with mode 3 and the four-argument
     * header. The reply is still judged by BaseReponse errorCode and errors by
     * UploadErrorResponseObject, like the older-host calls, rather than by the V3 models
     * loginAPIRequest uses.
     */
    public void setOrderStatusV3APIRequest(String oId,
                                           String status,
                                           String message,
                                           final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface) {

        final ApiRequestController api = new ApiRequestController();

        HashMap<String, String> params = new HashMap<>();

        params.put("status", status);

        // As in setOrderStatusAPIRequest, content goes only for a non-empty message.
        if(message != null && message.length() != 0)
            params.put("content", message);

        api.setParams(params);

        api.setDomain("https://apiv3.ride-hailing.example/driver/");

        api.setAPIURL("order/status/" + oId);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false,true);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setOrderStatusAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 3 where setOrderStatusAPIRequest uses 2.
        api.getAPIData(3);
    }

    /**
     * Checks the report status of an order at checkOrderReportStatus/<id> with mode 1, reporting
     * only errorCode 1. The callback parameter is not final, which Java allows because it is never
     * reassigned.
     */
    public void checkReportStatusForCarSOS(String orderId, APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("checkOrderReportStatus/" + orderId);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setOrderStatusAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Pages e-payment orders 10 at a time from the given offset; start "30" gives
     * getEPaymentOrderList?start=30&limit=10. Only errorCode 1 is reported.
     */
    public void getEPaymentOrderList(String start, APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("getEPaymentOrderList?start="+start+"&limit=10");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setOrderStatusAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Cancels an order at order/<id> with mode 4, sending a freshly read deviceId param. The same
     * path is used by setOrderStatusAPIRequest with mode 2 and by fetchOrderDetailAPIRequest with
     * mode 1 for history, so the mode and params are what set the three apart.
     */
    public void userCancelOrderAPIRequest(String orderId, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("order/" + orderId);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        HashMap<String, String> params = new HashMap<>();

        // deviceId is read again from InstanceID rather than taken from the field.
        params.put("deviceId", InstanceID.getInstance(mContext).getId());

        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("userCancelOrderAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(4);
    }

    /**
     * Joins a group via joinGroup/<id> with mode 2 and no params; only errorCode 1 is reported.
     */
    public void joinGroupAPIRequest(String id, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("joinGroup/"+id);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("joinGroupAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Lists the driver's groups from myGroup; isApprovedOnly true adds approvedOnly=true. Non-1
     * codes reach the caller as (code, "2").
     */
    public void getMyGroupAPIRequest(boolean isApprovedOnly,final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        // false sends the bare path with no query at all.
        if(isApprovedOnly)api.setAPIURL("myGroup?approvedOnly=true");
        else api.setAPIURL("myGroup");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getMyGroupAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }


    /**
     * Fetches the groups this driver owns from ownedGroup, reporting only errorCode 1.
     */
    public void getDriverOwnedGroupAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("ownedGroup");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {

                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getDriverOwnedGroupAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Sends groupOrder=<status> to groupOrderFlow with mode 2; status goes as given, and only
     * errorCode 1 is reported.
     */
    public void setDriverOwnedGroupAPI(String status, final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("groupOrderFlow");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        HashMap<String, String> params = new HashMap<>();
        params.put("groupOrder", status);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                // The raw reply is logged before its errorCode is checked.
                Log.d("APIManager", "setDriverOwnedGroupAPI onResponse: " + response);
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setDriverOwnedGroupAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Answers a join request: groupPushToken goes in the path approveUser/<token>, and memberPhone
     * and the approve value go as params. Only errorCode 1 is reported.
     */
    public void approveUserAPIRequest(String groupPushToken,
                                      String memberPhone,
                                      String status,
                                      final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();
        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("approveUser/" + groupPushToken);

        HashMap<String, String> params = new HashMap<>();
        params.put("memberPhone", memberPhone);
        // The status argument is sent under the key approve as given.
        params.put("approve", status);
        api.setParams(params);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("approveUserAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Removes a member: groupPushToken goes in the path kickUser/<token> and memberPhone as a
     * param. Only errorCode 1 is reported.
     */
    public void kickUserAPIRequest(String groupPushToken,
                                   String memberPhone,
                                   final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {
        final ApiRequestController api = new ApiRequestController();
        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("kickUser/" + groupPushToken);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        HashMap<String, String> params = new HashMap<>();
        params.put("memberPhone", memberPhone);
        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("kickUserAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Lists pending members of a group at group/pendingMember/<id>, with toIndex sent unchanged as
     * limit, as in getGroupAPIRequest. Non-1 codes reach the caller as (code, "2").
     */
    public void getPendingGroupMemberAPIRequest(String id,int startIndex, int toIndex ,final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        // Example: id "7", 10 and 10 give group/pendingMember/7?start=10&limit=10.
        api.setAPIURL("group/pendingMember/"+id+"?start="+startIndex+"&limit="+toIndex);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getPendingGroupMemberAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);

    }

    /**
     * Withdraws a join request at cancelGroupRequest/<id> with mode 2; non-1 codes reach the
     * caller as (code, "2").
     */
    public void cancelGroupApplyAPI(String id,final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("cancelGroupRequest/"+id);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");
                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("cancelGroupApplyAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Makes a group the default at defaultGroup/<id> with mode 2; non-1 codes reach the caller as
     * (code, "2").
     */
    public void setDefaultGroupApplyAPI(String id,final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("defaultGroup/" + id);

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setDefaultGroupApplyAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Clears the default group via deleteDefaultGroup with mode 2; non-1 codes reach the caller as
     * (code, "2").
     */
    public void removeDefaultGroupApplyAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("deleteDefaultGroup");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        HashMap<String, String> params = new HashMap<>();
        params.put("", "");

        api.setParams(params);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("setDefaultGroupApplyAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }

    /**
     * Fetches notices from news on the older host; non-1 codes reach the caller as (code, "2").
     */
    public void getAllNoticeAPIRequest(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");

        api.setAPIURL("news");

        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);


        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                } else {
                    //fail
                    mAPIDataResponeInterface.onErrorResponse(Integer.toString(responseObject.getErrorCode()), "2");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("getAllNoticeAPIRequest onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Adds a driver to the block list at blackList/<id> with mode 2. driverUnBlacklistDriverAPI
     * uses the same path with mode 4, so the mode is the only difference between the two requests.
     */
    public void driverBlacklistDriverAPI(String blockedDriverId,
                                         final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("blackList/"+blockedDriverId);
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("driverBlacklistDriverAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(2);
    }
    /**
     * Takes a driver off the block list at blackList/<id>; only the mode 4 sent below separates it
     * from driverBlacklistDriverAPI.
     */
    public void driverUnBlacklistDriverAPI(String blockedDriverId,
                                           final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("blackList/"+blockedDriverId);
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("driverUnBlacklistDriverAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        // Mode 4, where the blocking call on this path uses 2.
        api.getAPIData(4);
    }

    /**
     * Fetches the block list from blackList with mode 1, the same path the two calls above use
     * with an id appended.
     */
    public void driverGetBlacklistAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("blackList");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("driverGetBlacklistAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * Reads the order now in progress from order/processing on the v3 host. A body Gson cannot
     * read is reported as onResponse(null), not as an error, so callers must handle null on the
     * success path. The fallbacks here are not logged to Crashlytics.
     */
    public void driverGetProcessingOrderAPI(final APIDataResponseInterface<ProcessingOrderResponse> mAPIDataResponseInterface){
        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        api.setAPIURL("order/processing");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken, deviceId,false,true );

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d("ReqAPIManager", "driverGetProcessingOrderAPI onResponse: " + response);

                    ProcessingOrderResponse processingOrderResponse = gson.fromJson(response, ProcessingOrderResponse.class);
                    mAPIDataResponseInterface.onResponse(processingOrderResponse);

                }catch (Exception e){
                    // Null through the success callback, not an error message.
                    mAPIDataResponseInterface.onResponse(null);
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();
                    mAPIDataResponseInterface.onErrorResponse(firstErrorMessage);
                }catch (Exception e){
                    // No Crashlytics entry before the fallback text, unlike most calls.
                    mAPIDataResponseInterface.onErrorResponse(networkErrorCodeToString(10001));
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Fetches the blockedBy list with mode 1 and reports only errorCode 1; its error fallback is
     * not logged to Crashlytics.
     */
    public void driverGetBlacklistByAPI(final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface){

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("https://apiv2.ride-hailing.example/driver/v1/tc/");
        api.setAPIURL("blockedBy");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");

        api.setHeader(accessToken == null ? "" : accessToken, deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);
                if (responseObject.getErrorCode() == 1) {
                    //success
                    mAPIDataResponeInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);
                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Requests a caller-given address as is: the domain is empty, so url must be the whole
     * address. No header is set, so neither token nor device id goes out from this method. Any
     * reply body counts as success.
     */
    public void reportStatisticsAction(String url,
                                          final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();
        api.setDomain("");

        api.setAPIURL(url);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                    // The body is passed on without any parsing or errorCode check.
                    mAPIDataResponeInterface.onResponse(response, "1");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("postADViewEventAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }

    /**
     * Logs an ad view event to the analytics host at <eventName>?deviceId=<deviceId>. The deviceId
     * parameter shadows the field: the query string uses the caller's value, while the header uses
     * RequestAPIManager.this.deviceId, the id cached at construction. No token is sent.
     */
    public void postADViewEventAPI(String eventName,
                                          String deviceId,
                                          final APIDataStringResponseWithStringErrorInterface mAPIDataResponeInterface) {

        final ApiRequestController api = new ApiRequestController();

        api.setDomain("http://analytics.metrics-co.example/logging/v1/en/log/view/rideApp/");

        // Example: event "v" and id "d1" give v?deviceId=d1, joined to the analytics base.
        api.setAPIURL(eventName+"?deviceId="+deviceId);

        // RequestAPIManager.this reaches the field, since the plain name refers to the parameter.
        api.setHeader("", RequestAPIManager.this.deviceId, false);

        api.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
            @Override
            public void onResponse(String response) {
                mAPIDataResponeInterface.onResponse(response, "1");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if(error instanceof NoConnectionError){
                        Log.d("ReqAPIManager", "onErrorResponse: " +api.getAPIURL() );
                    }
                    UploadErrorResponseObject errorResponse = gson.fromJson(new String(error.networkResponse.data), UploadErrorResponseObject.class);

                    String firstErrorMessage = errorResponse.getMsg();

                    mAPIDataResponeInterface.onErrorResponse(firstErrorMessage, errorResponse.getStatus() + "");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("postADViewEventAPI onErrorResponse" + error.getMessage()).toString());
                    mAPIDataResponeInterface.onErrorResponse(networkErrorCodeToString(10001), "10001");
                }
            }
        });

        api.getAPIData(1);
    }
    /**
     * Buys points with POST to pointPurchase as multipart, sending points, paymentMethod,
     * bankCode, transferDate and an optional receipt picture. Only errorCode 1 reaches onResponse;
     * null error strings give no callback.
     */
    public void pointPurchaseAPIRequest(String point, String paymentMethod, String bankCode, String transferDate, Bitmap receiptPicBmp, final APIDataStringResponseWithStringErrorInterface mAPIDataResponseInterface){
        UploadFileAPIController api = new UploadFileAPIController();

        HashMap<String, String> params = new HashMap<>();

        params.put("points", point);
        params.put("paymentMethod", paymentMethod);
        params.put("bankCode", bankCode);
        params.put("transferDate", transferDate);

        // Without a receipt bitmap there is no file part.
        if(receiptPicBmp != null)
            api.addParam("receipt", UploadFileAPIController.converBitmpatToFile(mContext,receiptPicBmp,"bp"));

        api.addParam(params);

        api.setAPIURL("pointPurchase");
        SharedPreferences prefs = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        String accessToken = prefs.getString("token", "");
        api.setHeader(accessToken == null ? "" : accessToken,deviceId);

        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {
                BaseReponse responseObject = gson.fromJson(response, BaseReponse.class);

                if (responseObject.getErrorCode() == 1) {

                    //success
                    mAPIDataResponseInterface.onResponse(response, "1");

                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (error != null) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("pointPurchaseAPIRequest onErrorResponse" + error).toString());
                    // Non-null errors go on as raw text tagged "3".
                    mAPIDataResponseInterface.onErrorResponse(error, "3");

                }
            }
        });
        api.upload(mContext,"POST");
    }

    /**
     * Reports longitude, latitude and azimuth to location/reportLocation on the v3 host. With no
     * saved token nothing is sent and the caller hears nothing; errors are ignored too, so the
     * callback fires only on success, with the raw body.
     */
    public void reportCurrentLocationAPIRequest(String longitude, String latitude,int azimuth, final APIDataResponseInterface<String> mAPIDataResponseInterface) {
        String accessToken = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("token", "");
        // An empty token skips the whole request, so nothing is sent before login.
        if (!accessToken.isEmpty()) {

            ApiRequestController controller = new ApiRequestController();

            controller.setDomain("https://apiv3.ride-hailing.example/driver/");
            controller.setAPIURL("location/reportLocation");
            controller.setHeader(accessToken, deviceId, false, true);

            HashMap<String, String> params = new HashMap<>();

            params.put("longitude", longitude);
            params.put("latitude", latitude);
            // azimuth is an int, so 270 is sent as "270".
            params.put("azimuth", String.valueOf(azimuth));

            controller.setParams(params);

            controller.setApiDataResponseInterface(new APIDataStringResponseWithVolleyErrorInterface() {
                @Override
                public void onResponse(String response) {
                    mAPIDataResponseInterface.onResponse(response);
                }

                // Left empty: failures are neither logged nor passed to the caller.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            controller.getAPIData(2);
        }
    }
    // pay-cash
    public  void payCashOrderAPIRequest(String oid,Bitmap bitmap, final APIDataResponseInterface<String> mAPIDataResponseInterface){
        // Uploads an optional receipt picture with POST to order/<oid>/clientPayByCash on the v3
        // host; without a bitmap the request has no file part and no text fields.
        UploadFileAPIController api = new UploadFileAPIController();
        if(bitmap!=null)api.addParam("receipt", UploadFileAPIController.converBitmpatToFile(mContext,bitmap,"receipt"));
        api.setDomain("https://apiv3.ride-hailing.example/driver/");
        String accessToken = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("token", "");
        // The v3 flag is raised before sending and lowered again in both callbacks.
        api.setIsV3(true);
        api.setHeader(accessToken == null ? "" : accessToken,deviceId);
        api.setAPIURL("order/"+oid+"/clientPayByCash");
        api.setUploadFileAPIDataResponeInterface(new UploadFileAPIDataResponeInterface() {
            @Override
            public void onResponse(String response) {
                Log.d("RequestAPIManager", "onResponse: "+response);
                // The raw body goes to the caller unparsed.
                mAPIDataResponseInterface.onResponse(response);

                api.setIsV3(false);

            }

            @Override
            public void onErrorResponse(String error) {
                Log.d("RequestAPIManager", "onErrorResponse: "+error);
                if (error != null) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("payCashOrderAPIRequest onErrorResponse" + error).toString());
                    // Non-null errors go on as raw text; the single-argument callback has no tag.
                    mAPIDataResponseInterface.onErrorResponse(error);

                }
                api.setIsV3(false);
            }
        });
        api.upload(mContext,"POST");
    }
}
