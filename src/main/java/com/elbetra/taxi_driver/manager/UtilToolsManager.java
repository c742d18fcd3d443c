/*
 * Collects app-wide helpers behind a lazily created singleton that holds the application Context
 * in mContext, which every instance method uses for resources, SharedPreferences, system services
 * and starting activities. Order display text is built from tag-name lists, from tag-name arrays
 * or from an integer bitmask, and status codes are turned into display text; the three label
 * builders share resource strings but differ in how they pick the payment label. Several small
 * stores each keep their values in their own SharedPreferences file: a blacklist set, toast and
 * text sizes, one serialized order and a terms flag. getInstance must run before any instance
 * method, and after unregister clears mContext the next getInstance call builds a fresh instance.
 * Static helpers cover JSON, number and numeral checks, emoji input filters, HMAC-SHA256 hex,
 * version code and automatic time.
 */
package com.elbetra.taxi_driver.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.model.BlackListModel;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.obnolix.godtaxi.driver.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taobe.tec.jcc.JChineseConvertor;

public class UtilToolsManager {
    /**
     * Shared singleton; replaced in getInstance whenever it is missing or its context has been
     * cleared by unregister.
     */
    private static UtilToolsManager instance;
    /**
     * Always the application Context taken in getInstance, so it is not tied to any Activity; it
     * is null only after unregister, and instance methods that use it then throw.
     */
    private Context mContext;

    /**
     * Synchronized so concurrent first calls build a single instance. The stored context is
     * context.getApplicationContext(), so passing an Activity does not keep that Activity
     * referenced; a null argument throws when a new instance has to be built.
     */
    public static synchronized UtilToolsManager getInstance(Context context) {
        if (instance == null || instance.mContext == null) {
            instance = new UtilToolsManager(context.getApplicationContext());
        }
        return instance;
    }
    private UtilToolsManager(Context context) {
        this.mContext = context;
    }

    /**
     * Builds a space-separated label string whose order is fixed by the checks below, not by the
     * order of items in the lists. Example: taggingList [Pets, FullPay], colorTypeList [Red],
     * paymentAccountType [Cash] gives thousand_gold, red_taxi, have_a_pet, each followed by a
     * space.
     */
    public String provideOrderFlagsString(List<String> taggingList, List<String> ipotsTagsList, List<String> colorTypeList,
                                          List<String> paymentAccountType, String paymentAccount){
        String flags = "";
        // The empty branch skips only the payment label; color and option labels below are still
        // added. Otherwise at most one payment label is added, NinetyPercent winning over FullPay
        // over Discount, and none when all three are absent. paymentAccount is read only when the
        // CreditCard test passes, so a null paymentAccount throws only in that case.
        if (paymentAccountType.contains("CreditCard") && !paymentAccount.equalsIgnoreCase("PayAsYouGo")){

        }else {
            if (taggingList.contains("NinetyPercent")) {
                flags += mContext.getResources().getString(R.string.one_ding) + " ";
            } else if(taggingList.contains("FullPay")){
                flags += mContext.getResources().getString(R.string.thousand_gold) + " ";
            }else if(taggingList.contains("Discount")){
                flags += mContext.getResources().getString(R.string.company_price) + " ";
            }
        }

        // Color labels are independent of each other, so several can appear together, always in
        // Red, Blue, Green order.
        if(colorTypeList.contains("Red"))
            flags += mContext.getResources().getString(R.string.red_taxi) + " ";

        if(colorTypeList.contains("Blue"))
            flags += mContext.getResources().getString(R.string.blue_taxi) + " ";

        if(colorTypeList.contains("Green"))
            flags += mContext.getResources().getString(R.string.green_taxi) + " ";

        if(taggingList.contains("FivePerson"))
            flags += mContext.getResources().getString(R.string.five_seats) + " ";

        if(taggingList.contains("FourPerson"))
            flags += mContext.getResources().getString(R.string.high_speed_line) + " ";

        if (taggingList.contains("RestrictZone"))
            flags += mContext.getResources().getString(R.string.restricted_car) + " ";

        if (taggingList.contains("FastCar"))
            flags += mContext.getResources().getString(R.string.need_fast_car) + " ";

        if (taggingList.contains("Pets"))
            flags += mContext.getResources().getString(R.string.have_a_pet) + " ";

        if (taggingList.contains("CrossZone"))
            flags += mContext.getResources().getString(R.string.wait_luggage) + " ";

        if (taggingList.contains("ElectricCord"))
            flags += mContext.getResources().getString(R.string.battery_cable) + " ";

        if (taggingList.contains("FamiliarClient"))
            flags += mContext.getResources().getString(R.string.frequent_guest) + " ";

        if (taggingList.contains("BackForth"))
            flags += mContext.getResources().getString(R.string.take_luggage_already) + " ";

        if (taggingList.contains("HaveTime"))
            flags += mContext.getResources().getString(R.string.have_free_time) + " ";

        if (taggingList.contains("CallClient"))
            flags += mContext.getResources().getString(R.string.car_to_treat) + " ";

        if (taggingList.contains("BehalfProcess"))
            flags += mContext.getResources().getString(R.string.behalf_of_processing) + " ";

        // Tunnel labels are read from ipotsTagsList, except LionRockDoubleTunnelFee, which is
        // looked up in taggingList.
        if (ipotsTagsList.contains("EasternHarbour"))
            flags += mContext.getResources().getString(R.string.east_tunnel) + " ";

        if (ipotsTagsList.contains("CrossHarbour"))
            flags += mContext.getResources().getString(R.string.red_tunnel) + " ";

        if (ipotsTagsList.contains("WesternHarbour"))
            flags += mContext.getResources().getString(R.string.west_tunnel) + " ";

        if (ipotsTagsList.contains("ShingMun"))
            flags += mContext.getResources().getString(R.string.city_tunnel) + " ";

        if (taggingList.contains("LionRockDoubleTunnelFee"))
            flags += mContext.getResources().getString(R.string.lion_tunnel) + " ";

        if (ipotsTagsList.contains("TaiLam"))
            flags += mContext.getResources().getString(R.string.tai_lam) + " ";

        if (taggingList.contains("DoubleTunnelFee"))
            flags += mContext.getResources().getString(R.string.round_trip_fee_income) + " ";

        if (taggingList.contains("StandardPrice"))
            flags += mContext.getResources().getString(R.string.meal) + " ";

        if(ipotsTagsList.contains("AllTunnel"));
        // These two literal texts are appended without the trailing space every other label gets,
        // so when both match they run together with no separator.
        if (taggingList.contains("StopTwoStation")){
            flags += "停兩站";
        }
        if (taggingList.contains("StopMoreStation")){
            flags += "停多站";
        }

        // Returns an empty string when nothing matches; otherwise the result ends with a space
        // unless one of the two literal texts was added last.
        return flags;
    }

    /**
     * Same label set as provideOrderFlagsString but takes arrays, wrapped by Arrays.asList without
     * copying; the parameter order differs, with colors before tunnel tags here. A null array
     * throws from Arrays.asList.
     */
    public String provideOrderFlagsOptionMenu(String[]taggingArray, String[]colorTypeArray,
                                              String[] ipotsTagsArray, String[] paymentAccountArray, String paymentAccount){

        List<String> taggingList = Arrays.asList(taggingArray);
        List<String> colorTypeList = Arrays.asList(colorTypeArray);
        List<String> ipotsTagsList = Arrays.asList(ipotsTagsArray);
        List<String> paymentAccountType = Arrays.asList(paymentAccountArray);

        String flags = "";
        if (paymentAccountType.contains("CreditCard") && !paymentAccount.equalsIgnoreCase("PayAsYouGo")){

        }else {
            if (taggingList.contains("NinetyPercent")) {
                flags += mContext.getResources().getString(R.string.one_ding) + " ";
            } else if(taggingList.contains("FullPay")){
                flags += mContext.getResources().getString(R.string.thousand_gold) + " ";
            }else{
                flags += mContext.getResources().getString(R.string.company_price) + " ";
            }
        }

        if(colorTypeList.contains("Red"))
            flags += mContext.getResources().getString(R.string.red_taxi) + " ";
        if(colorTypeList.contains("Blue"))
            flags += mContext.getResources().getString(R.string.blue_taxi) + " ";
        if(colorTypeList.contains("Green"))
            flags += mContext.getResources().getString(R.string.green_taxi) + " ";

        if(taggingList.contains("FivePerson"))
            flags += mContext.getResources().getString(R.string.five_seats) + " ";

        if(taggingList.contains("FourPerson"))
            flags += mContext.getResources().getString(R.string.high_speed_line) + " ";

        if (taggingList.contains("RestrictZone"))
            flags += mContext.getResources().getString(R.string.restricted_car) + " ";

        if (taggingList.contains("FastCar"))
            flags += mContext.getResources().getString(R.string.need_fast_car) + " ";

        if (taggingList.contains("Pets"))
            flags += mContext.getResources().getString(R.string.have_a_pet) + " ";

        if (taggingList.contains("CrossZone"))
            flags += mContext.getResources().getString(R.string.wait_luggage) + " ";

        if (taggingList.contains("ElectricCord"))
            flags += mContext.getResources().getString(R.string.battery_cable) + " ";

        if (taggingList.contains("FamiliarClient"))
            flags += mContext.getResources().getString(R.string.frequent_guest) + " ";

        if (taggingList.contains("BackForth"))
            flags += mContext.getResources().getString(R.string.take_luggage_already) + " ";

        if (taggingList.contains("HaveTime"))
            flags += mContext.getResources().getString(R.string.have_free_time) + " ";

        if (taggingList.contains("CallClient"))
            flags += mContext.getResources().getString(R.string.car_to_treat) + " ";

        if (taggingList.contains("BehalfProcess"))
            flags += mContext.getResources().getString(R.string.behalf_of_processing) + " ";

        if (ipotsTagsList.contains("EasternHarbour"))
            flags += mContext.getResources().getString(R.string.east_tunnel) + " ";

        if (ipotsTagsList.contains("CrossHarbour"))
            flags += mContext.getResources().getString(R.string.red_tunnel) + " ";

        if (ipotsTagsList.contains("WesternHarbour"))
            flags += mContext.getResources().getString(R.string.west_tunnel) + " ";

        if (ipotsTagsList.contains("ShingMun"))
            flags += mContext.getResources().getString(R.string.city_tunnel) + " ";

        if (taggingList.contains("LionRockDoubleTunnelFee"))
            flags += mContext.getResources().getString(R.string.lion_tunnel) + " ";

        if (ipotsTagsList.contains("TaiLam"))
            flags += mContext.getResources().getString(R.string.tai_lam) + " ";

        if (taggingList.contains("DoubleTunnelFee"))
            flags += mContext.getResources().getString(R.string.round_trip_fee_income) + " ";

        if (taggingList.contains("StandardPrice"))
            flags += mContext.getResources().getString(R.string.meal) + " ";

        if(ipotsTagsList.contains("AllTunnel"));
        // As in the list variant, these two texts carry no trailing space.
        if (taggingList.contains("StopTwoStation")){
            flags += "停兩站";
        }
        if (taggingList.contains("StopMoreStation")){
            flags += "停多站";
        }

        return flags;
    }

    // flags is a bitmask of order options
    public String provideOrderOptionMenu(int flags, boolean shouldShowTaggingPaymentAccount, String paymentAccount){
        // Each label below is tested against a single bit of flags and appended in the fixed order
        // of the checks; bits that no check tests add nothing.
        String flagString = "";

        if(shouldShowTaggingPaymentAccount){
            // Only with shouldShowTaggingPaymentAccount are a payment label and color labels
            // added. Bit 4 wins over bit 1, and with neither set company_price is added. Example:
            // flags 0x1005 has bits 1, 4 and 0x1000 set, giving one_ding then red_taxi; bit 1 adds
            // nothing because bit 4 took precedence. With the boolean false the same flags give an
            // empty string.
            if ((flags & 4) != 0) {
                flagString += mContext.getResources().getString(R.string.one_ding) + " ";
            } else if ((flags & 1) != 0) {
                flagString += mContext.getResources().getString(R.string.thousand_gold) + " ";
            } else {
                flagString += mContext.getResources().getString(R.string.company_price) + " ";
            }

            // Color bits are not mutually exclusive; they are tested as 0x1000, 0x4000, 0x2000,
            // which keeps the text in red, blue, green order.
            if((flags & 0x1000) != 0){
                flagString += mContext.getResources().getString(R.string.red_taxi) + " ";
            }
            if((flags & 0x4000) != 0){
                flagString += mContext.getResources().getString(R.string.blue_taxi) + " ";
            }
            if((flags & 0x2000) != 0){
                flagString += mContext.getResources().getString(R.string.green_taxi) + " ";
            }
        }

        // From here on labels are added regardless of shouldShowTaggingPaymentAccount.
        if((flags & 8) != 0){
            flagString += mContext.getResources().getString(R.string.five_seats) + " ";
        }

        if((flags & 0x2000000) != 0){
            flagString += mContext.getResources().getString(R.string.high_speed_line) + " ";
        }

        if((flags & 2) != 0){
            flagString += mContext.getResources().getString(R.string.restricted_car) + " ";
        }

        if((flags & 0x4000000) != 0){
            flagString += mContext.getResources().getString(R.string.need_fast_car) + " ";
        }

        if((flags & 0x80) != 0){
            flagString += mContext.getResources().getString(R.string.have_a_pet) + " ";
        }
        if((flags & 0x100) != 0){
            flagString += mContext.getResources().getString(R.string.wait_luggage) + " ";
        }
        if((flags & 0x10) != 0){
            flagString += mContext.getResources().getString(R.string.battery_cable) + " ";
        }
        if((flags & 0x20) != 0){
            flagString += mContext.getResources().getString(R.string.frequent_guest) + " ";
        }
        if((flags & 0x40) != 0){
            flagString += mContext.getResources().getString(R.string.take_luggage_already) + " ";
        }
        if((flags & 0x400000) != 0){
            flagString += mContext.getResources().getString(R.string.have_free_time) + " ";
        }

        if((flags & 0x800) != 0){
            flagString += mContext.getResources().getString(R.string.car_to_treat) + " ";
        }
        if((flags & 0x800000) != 0){
            flagString += mContext.getResources().getString(R.string.behalf_of_processing) + " ";
        }

        if((flags & 0x8000) != 0){
            flagString += mContext.getResources().getString(R.string.east_tunnel) + " ";
        }
        if((flags & 0x10000) != 0){
            flagString += mContext.getResources().getString(R.string.red_tunnel) + " ";
        }
        if((flags & 0x20000) != 0){
            flagString += mContext.getResources().getString(R.string.west_tunnel) + " ";
        }

        if((flags & 0x80000) != 0){
            flagString += mContext.getResources().getString(R.string.city_tunnel) + " ";
        }
        if((flags & 0x200000) != 0){
            flagString += mContext.getResources().getString(R.string.lion_tunnel) + " ";
        }
        if((flags & 0x40000) != 0){
            flagString += mContext.getResources().getString(R.string.tai_lam) + " ";
        }

        if((flags & 0x1000000) != 0){
            flagString += mContext.getResources().getString(R.string.round_trip_fee_income) + " ";
        }
        if((flags & 0x200) != 0){
            flagString += mContext.getResources().getString(R.string.meal) + " ";
        }

        // The two literal texts get no trailing space, as in the list-based builders.
        if((flags & 0x10000000) != 0){
            flagString += "停兩站";
        }

        if((flags & 0x20000000) != 0){
            flagString += "停多站";
        }

        return flagString;
    }

    /**
     * Maps a status code to display text. Most codes accept both an upper-snake and a camel-case
     * spelling, but some, such as CashPayment, DriverArrivedStartPoint and ClientCancelOrder,
     * match only the one spelling listed. A null _status throws from the string switch.
     */
    public String changeOrderStatusToString(String _status, String _orderSubStatus){
        String orderStatus;
        // change status from api to constant string
        switch (_status) {
            case "TIME_SELECT_0":
            case "TimeSelect0":
                orderStatus = mContext.getResources().getString(R.string.history_status_0);
                break;
            case "TIME_SELECT_1":
            case "TimeSelect1":
                orderStatus = mContext.getResources().getString(R.string.history_status_1);
                break;
            case "TIME_SELECT_2":
            case "TimeSelect2":
                orderStatus =  mContext.getResources().getString(R.string.history_status_2);
                break;
            case "TIME_SELECT_3":
            case "TimeSelect3":
                orderStatus =  mContext.getResources().getString(R.string.history_status_3);
                break;
            case "TIME_SELECT_4":
            case "TimeSelect4":
                orderStatus =  mContext.getResources().getString(R.string.history_status_4);
                break;
            case "ORDER_TAKEN":
            // Some cases return literal Chinese text instead of a resource string, so those
            // results do not follow the device locale.
            case "OrderTaken": orderStatus = "已接"; break;
            case "WRONG_PRESS":
            case "WrongPress":

                orderStatus =  mContext.getResources().getString(R.string.history_status_wrong_press);

                break;
            case "CLIENT_MISSING":
            case "ClientMissing":

                orderStatus =  mContext.getResources().getString(R.string.history_status_client_missing);
                break;
            case "UNABLE_TO_REACH":
            case "UnableToReach":

                orderStatus =  mContext.getResources().getString(R.string.history_status_unable_reach);
                break;

            case "SUCCESS":
            case "Success": orderStatus = "完成訂單"; break;
            case "OCCUPY_ORDER":
            case "OccupyOrder":
                orderStatus = "司機佔據訂單";
                break;
            case "RELEASE_ORDER":
            case "ReleaseOrder":
                orderStatus = "司機放出訂單";
                break;
            case "REFIRE_AS_CLIENT":
            case "RefireAsClient":
                orderStatus = "直出街客";
                break;
            case "CashPayment":
                orderStatus = "司機已收現金";
                break;

            case "TakeOrderLocation":
            case "TAKE_ORDER_LOCATION":
                orderStatus = "接單位置";
                break;

            case "DriverArrivedStartPoint":
                orderStatus = "司機到達起點";
                break;


            case "DriverWithdrawTransaction":
                orderStatus = "車資未能確定";
                break;

            case "DriverLeaveStartPoint":
                 orderStatus = "司機離開起點";
                break;


            case "RideStarted":
                orderStatus = "開始行程";
                break;

            case "RideFinished":
                orderStatus = "完成行程";
                break;


            case "OrderAmount":
            case "ORDER_AMOUNT":
                orderStatus = "司機提交車資";
                break;

            case "TRANSACTION_COMPLETED":
            case "TransactionCompleted":
                // This text ends with a dollar sign, so a sub-status appended below follows it
                // directly; a sub-status of "120" makes the result end in $120.
                orderStatus = "交易成功。總額$";
                break;

            case "Complaint":
            case "COMPLAINT":
                // Complaint gives an empty base, so the result is just the sub-status, or empty
                // when there is none.
                orderStatus = "";
                break;


            case "ChangeTransactionTipsTo":
            case "CHANGE_TRANSACTION_TIPS_TO":
                orderStatus = "乘客更改附加";
                break;

            case "PointChange":
            case "POINT_CHANGE":
                orderStatus = "司機積分更改";
                break;

            case "ClientCancelOrder":
                orderStatus = "乘客取消訂單";
                break;

            // Any unlisted code, including a listed one with different capitalisation, falls back
            // to the history_status_handling resource, since the switch compares case-sensitively.
            default: orderStatus =  mContext.getResources().getString(R.string.history_status_handling); break;
        }

        // A sub-status is appended directly with no separator; null adds nothing, and an empty one
        // adds nothing either way.
        if(_orderSubStatus==null || _orderSubStatus=="") {

        }else{
            orderStatus +=_orderSubStatus;
        }
        return orderStatus;
    }


    /**
     * Geodesic distance in meters between the two points, written by Location.distanceBetween into
     * dist[0] and widened from float to double.
     */
    public double remainDisplacement(double currentLocationLat , double currentLocationLng, double clientLat, double clientLng){
        float [] dist = new float[1];
        Location.distanceBetween(currentLocationLat, currentLocationLng, clientLat, clientLng, dist);
        return dist[0];
    }

    /**
     * Same measurement as remainDisplacement, computed through two Location objects and
     * distanceTo; both return meters between the same two points.
     */
    public double remainDistance(double currentLocationLat , double currentLocationLng, double clientLat, double clientLng){
        Location currentLocation = new Location("");
        currentLocation.setLatitude(currentLocationLat);
        currentLocation.setLongitude(currentLocationLng);

        Location remainingDistanceDestination = new Location("");
        remainingDistanceDestination.setLatitude(clientLat);
        remainingDistanceDestination.setLongitude(clientLng);

        return currentLocation.distanceTo(remainingDistanceDestination);
    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array. Example: "[1,2]" fails as
     * an object, passes as an array and returns true; "42" fails both and returns false.
     */
    public static boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            // in case JSONArray is valid as well
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The address is inserted into the query exactly as passed. setPackage limits the intent to
     * the Google Maps app; if that app is absent, startActivity throws, and the catch logs to
     * Crashlytics and shows the google_map_error toast.
     */
    public void directToGoogleMapWithAddress(String destinationPickupAddress){
        try{
            Uri navigationIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&" + "destination=" + destinationPickupAddress + "&travelmode=driving&dir_action=navigate");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            // Needed because mContext is the application context, not an Activity; starting an
            // activity from a non-Activity context without a new task fails.
            mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(mapIntent);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(new Throwable("directToGoogleMapWithAddress" + e.getMessage()).toString());
            DialogManager.getInstance(mContext,false).showToast(mContext.getResources().getString(R.string.google_map_error));
        }


    }

    /**
     * Longitude comes first in the signature but latitude comes first in the query, e.g. ("114.1",
     * "22.3") yields query=22.3,114.1. Failure handling matches directToGoogleMapWithAddress.
     */
    public void directToGoogleMapWithCoordinate(String destinationLng, String destinationLat){
        try {
            Uri navigationIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&" + "query=" + destinationLat +","+destinationLng);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(mapIntent);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(new Throwable("directToGoogleMapWithCoordinate" + e.getMessage()).toString());
            DialogManager.getInstance(mContext,false).showToast(mContext.getResources().getString(R.string.google_map_error));
        }
    }

    /**
     * Replaces the whole stored set with the phone numbers from the given list; duplicates
     * collapse in the HashSet. Any exception, such as from a null list, is swallowed before
     * anything is written, leaving the stored set untouched.
     */
    public void setBlackListedByData(List<BlackListModel.BlackListData> blackListedByData){
        try {
            List<String> phoneNumberList = new ArrayList<>();

            for(int i = 0; i<blackListedByData.size(); i++){
                phoneNumberList.add(blackListedByData.get(i).getPhoneNumber());
            }

            // All blacklist methods share this file and the blacklistedByList key; mode 0 is
            // Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("blackListData", 0);
            SharedPreferences.Editor blackListEditor = sharedPreferences.edit();
            Set<String> set = new HashSet<String>();
            set.addAll(phoneNumberList);
            blackListEditor.putStringSet("blacklistedByList", set);


            // commit blocks until the set is written to storage.
            blackListEditor.commit();
        }catch (Exception e){

        }
    }

    /**
     * Read-modify-write of the same preference: starts from the stored list, or an empty one when
     * none is stored (getBlackListedByData then returns null), appends the number and saves the
     * result as a set, so adding a number already present changes nothing.
     */
    public void addBlackListedByData(String phoneNumber){
        try {
            List<String> phoneNumberList = getBlackListedByData();
            if (phoneNumberList == null) phoneNumberList = new ArrayList<>();
            phoneNumberList.add(phoneNumber);

            SharedPreferences sharedPreferences = mContext.getSharedPreferences("blackListData", 0);
            SharedPreferences.Editor blackListEditor = sharedPreferences.edit();
            Set<String> set = new HashSet<String>();
            set.addAll(phoneNumberList);
            blackListEditor.putStringSet("blacklistedByList", set);


            blackListEditor.commit();
        }catch (Exception e){

        }

    }

    /**
     * Removes matching entries and rewrites the set. The list it reads comes from a stored set, so
     * each number occurs at most once. When nothing is stored, the null list makes the loop throw
     * and the catch leaves storage as it was.
     */
    public void removeBlackListedByData(String phoneNumber){
        try {
            List<String> phoneNumberList = getBlackListedByData();

            for(int i = 0; i < phoneNumberList.size(); i++){
                if (phoneNumberList.get(i).toString().equals(phoneNumber)){
                    phoneNumberList.remove(i);
                }
            }
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("blackListData", 0);
            SharedPreferences.Editor blackListEditor = sharedPreferences.edit();
            Set<String> set = new HashSet<String>();
            set.addAll(phoneNumberList);
            blackListEditor.putStringSet("blacklistedByList", set);


            blackListEditor.commit();
        }catch (Exception e){

        }

    }

    /**
     * Returns a new, modifiable ArrayList copied from the stored set, in the set's iteration
     * order. With no stored set, getStringSet returns null, the ArrayList constructor throws, and
     * the catch returns null, so callers must handle null.
     */
    public List<String> getBlackListedByData(){
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("blackListData", 0);
            Set<String> set  = sharedPreferences.getStringSet("blacklistedByList",null);
            List<String> blacklistedByList = new ArrayList<String>(set);
            return blacklistedByList;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Replaces each financial-form and ordinary Chinese numeral character with an ASCII digit, one
     * character at a time, leaving all other characters, such as 十, unchanged. Example: "壹二零九"
     * becomes "1209". Only the ordinary form has a zero mapping. A null argument throws.
     */
    public static String chineseWordToNumber(String orderNumber){
        orderNumber = orderNumber.replace('壹', '1');
        orderNumber = orderNumber.replace('貳', '2');
        orderNumber = orderNumber.replace('參', '3');
        orderNumber = orderNumber.replace('肆', '4');
        orderNumber = orderNumber.replace('伍', '5');
        orderNumber = orderNumber.replace('陸', '6');
        orderNumber = orderNumber.replace('柒', '7');
        orderNumber = orderNumber.replace('捌', '8');
        orderNumber = orderNumber.replace('玖', '9');
        orderNumber = orderNumber.replace('一', '1');
        orderNumber = orderNumber.replace('二', '2');
        orderNumber = orderNumber.replace('三', '3');
        orderNumber = orderNumber.replace('四', '4');
        orderNumber = orderNumber.replace('五', '5');
        orderNumber = orderNumber.replace('六', '6');
        orderNumber = orderNumber.replace('七', '7');
        orderNumber = orderNumber.replace('八', '8');
        orderNumber = orderNumber.replace('九', '9');
        orderNumber = orderNumber.replace('零', '0');

        return orderNumber;
    }

    /**
     * True when Integer.parseInt accepts the text: an optional sign followed by decimal digits
     * within int range. Example: "00123" and "+5" give true; "2147483648" overflows int and gives
     * false, as do null and "".
     */
    public static boolean canBeConvertedToNumber(String orderNumber){
        boolean canBeConverted = false;
        try {
            int number = Integer.parseInt(orderNumber);
            canBeConverted = true;
        } catch (NumberFormatException e) {
            canBeConverted = false;
        }
        return canBeConverted;
    }

    /**
     * Tests length only: any 8-character string returns true whatever its characters, and null
     * returns false.
     */
    public static boolean isEightDigitNumber(String orderNumber){
        return orderNumber != null && orderNumber.length() == 8;
    }

    /**
     * Tests length only: any 4-character string returns true whatever its characters, and null
     * returns false.
     */
    public static boolean isFourDigitNumber(String orderNumber){
        return orderNumber != null && orderNumber.length() == 4;
    }

    /**
     * When the inserted range holds any UTF-16 surrogate char (part of any code point above
     * U+FFFF, which covers most emoji), the literal marker text is returned as the replacement, so
     * the whole inserted chunk becomes that text; returning null keeps the input unchanged.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE) {
                    return "is_string_contains_emoji";
                }
            }
            return null;
        }
    };

    /**
     * Same scan as EMOJI_FILTER, but the replacement is empty, so the whole inserted chunk is
     * dropped, including any ordinary characters in it.
     */
    public static InputFilter EMOJI_FILTER_RETURN_EMPTY = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Returns false only when the secure LOCATION_MODE setting equals LOCATION_MODE_OFF; every
     * other mode counts as enabled.
     */
    public boolean isDeviceGPSEnabled() {
        boolean isEnabl =true;

        // a failed lookup leaves GPS treated as enabled
        try {
            if (Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                isEnabl = false;
            }
        } catch (Exception e) {
        }

        return isEnabl;
    }

    /**
     * Returns the raw LOCATION_MODE value. When reading it throws, 3 is returned, which equals
     * Settings.Secure.LOCATION_MODE_HIGH_ACCURACY, so a failed read looks like the highest mode.
     */
    public int getGPSLocationMode(){
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Exception e) {
            locationMode =  3;
        }

        return locationMode;
    }

    /**
     * Plays the beep resource, then stops and releases the player after 2000 ms, cutting off
     * anything longer. new Handler() binds to the calling thread's Looper, so this must run on a
     * thread that has one, such as the main thread.
     */
    public void playBeepSound(){
        final MediaPlayer mp = MediaPlayer.create(mContext, R.raw.beep2);
        mp.start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mp.stop();
                mp.release();
            }
        }, 2000);
    }

    /**
     * Uses the Activity passed in rather than mContext because a dialog needs an Activity window;
     * OK opens the system location settings screen. The builder keeps its default cancelable
     * state, so the dialog can be dismissed with no action.
     */
    public void showAllowLocationAlert(final Activity activityContext){
        AlertDialog.Builder dialog =
                new AlertDialog.Builder(activityContext);
        dialog.setMessage("請打開GPS定位方可使用我們的服務");
        dialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog,
                                final int which) {
                final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activityContext.startActivity(intent);

            }
        });

        AlertDialog alertDialog = dialog.show();
    }

    /**
     * Same flow as showAllowLocationAlert with a different message; both open the same location
     * settings screen.
     */
    public void showChangeLocationModeAlert(final Activity activityContext){
        AlertDialog.Builder dialog =
                new AlertDialog.Builder(activityContext);
        dialog.setMessage("請提高GPS精準度，方可使用我們的服務");
        dialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog,
                                final int which) {
                final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activityContext.startActivity(intent);

            }
        });

        AlertDialog alertDialog = dialog.show();
    }


    /**
     * Shows a three-item chooser and dials the hotline stored in the startUpData preferences for
     * the chosen item. type selects which set of three preference keys is read, and any other type
     * shows nothing. The given context is used instead of mContext and must be able to host a
     * dialog.
     */
    public void showAdminPhoneListDialog(Context context, String type){

        if(type.equals("godTaxi")){
            //create alert dialog builder for selecting taxi type
            AlertDialog.Builder selectType = new AlertDialog.Builder(context);
            //set dialog title
            selectType.setTitle( context.getResources().getString(R.string.please_select));

            //call the hotline of the selected taxi type
            DialogInterface.OnClickListener garageItemClickListener =  new DialogInterface.OnClickListener()
            {

                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    // The index follows the items array order: 0 and 1 pick the first two keys,
                    // and any other index picks the third. ACTION_CALL dials at once and needs the
                    // CALL_PHONE permission granted; a missing key leaves an empty number after
                    // tel:.
                    if(which == 0){
                        SharedPreferences sharedPreferences = context.getSharedPreferences("startUpData", 0);
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + sharedPreferences.getString( "redGodTaxiDriverHotline", "") ));
                        context.startActivity(intent);
                    }else if(which == 1){
                        SharedPreferences sharedPreferences = context.getSharedPreferences("startUpData", 0);
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + sharedPreferences.getString( "greenGodTaxiDriverHotline", "") ));
                        context.startActivity(intent);
                    }else{
                        SharedPreferences sharedPreferences = context.getSharedPreferences("startUpData", 0);
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + sharedPreferences.getString( "blueGodTaxiDriverHotline", "") ));
                        context.startActivity(intent);
                    }

                }
            };

            // no-op listener for the cancel button
            DialogInterface.OnClickListener dothermsSettingPositiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };


            // The order of this array fixes the which index the click listener receives.
            String[] items = {context.getResources().getString(R.string.urban_taxi),context.getResources().getString(R.string.new_territories_taxi),context.getResources().getString(R.string.lantau_island_taxi)};
            selectType.setItems(items, garageItemClickListener);
            selectType.setNeutralButton(context.getResources().getString(R.string.cancel),dothermsSettingPositiveListener);
            //create selectType dialog
            AlertDialog dialog = selectType.show();
            // Centers the title by finding the framework's alertTitle view by name, which depends
            // on the platform dialog layout having a view with that id.
            TextView textView = (TextView) dialog.findViewById(context.getResources().getIdentifier("alertTitle", "id", "android"));
            textView.setGravity(Gravity.CENTER);

        }else if(type.equals("royalTaxi")){
            //create alert dialog builder for selecting taxi type
            AlertDialog.Builder selectType = new AlertDialog.Builder(context);
            //set dialog title
            selectType.setTitle( context.getResources().getString(R.string.please_select));

            //call the hotline of the selected taxi type
            DialogInterface.OnClickListener garageItemClickListener =  new DialogInterface.OnClickListener()
            {


                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    // Same index mapping as the other branch, reading the second set of hotline
                    // keys.
                    if(which == 0){
                        SharedPreferences sharedPreferences = context.getSharedPreferences("startUpData", 0);
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + sharedPreferences.getString( "redRoyalTaxiDriverHotline", "") ));
                        context.startActivity(intent);
                    }else if(which == 1){
                        SharedPreferences sharedPreferences = context.getSharedPreferences("startUpData", 0);
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + sharedPreferences.getString( "greenRoyalTaxiDriverHotline", "") ));
                        context.startActivity(intent);
                    }else{
                        SharedPreferences sharedPreferences = context.getSharedPreferences("startUpData", 0);
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + sharedPreferences.getString( "blueRoyalTaxiDriverHotline", "") ));
                        context.startActivity(intent);
                    }

                }
            };

            // no-op listener for the cancel button
            DialogInterface.OnClickListener dothermsSettingPositiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };


            String[] items = {context.getResources().getString(R.string.urban_taxi),context.getResources().getString(R.string.new_territories_taxi),context.getResources().getString(R.string.lantau_island_taxi)};
            selectType.setItems(items, garageItemClickListener);
            selectType.setNeutralButton(context.getResources().getString(R.string.cancel),dothermsSettingPositiveListener);
            //create selectType dialog
            AlertDialog dialog = selectType.show();
            TextView textView = (TextView) dialog.findViewById(context.getResources().getIdentifier("alertTitle", "id", "android"));
            textView.setGravity(Gravity.CENTER);

        }



    }

    /**
     * Kept in its own toastSize preferences file; commit blocks until written.
     */
    public void setToastSize(int size){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("toastSize", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("textSize",size);
        editor.commit();
    }

    /**
     * Returns the stored size, or 19 when none is stored or the read fails.
     */
    public int getToastSize(){

        try{
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("toastSize", 0);
            int textSize = sharedPreferences.getInt("textSize",19);

            return textSize;

        }catch (Exception e){
            return 19;
        }
    }

    /**
     * Kept in the appStyle preferences file, separate from the toast size.
     */
    public void setTextViewSize(int size){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("appStyle", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("TextViewTextSize",size);
        editor.commit();
    }

    /**
     * Returns the stored size, or 24 when none is stored or the read fails.
     */
    public int getTextViewSize(){
        try{
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("appStyle", 0);
            int textSize = sharedPreferences.getInt("TextViewTextSize",24);


            return textSize;

        }catch (Exception e){
            return 24;
        }
    }

    /**
     * Sets checkOwn on the caller's object before serializing, so the passed order is changed as
     * well. The Gson JSON overwrites any previously stored order; only one is kept.
     */
    public void setReActiveOrder(CheckOrderObject.OrderDataObject order, int checkOwn){
        order.setCheckOwn(checkOwn);
        Gson gson = new Gson();
        String orderJsonString = gson.toJson(order);

        SharedPreferences objectForReactive = mContext.getSharedPreferences("objectForReactive", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = objectForReactive.edit();
        editor.putString("orderJsonString", orderJsonString);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored, because Gson gives null for the empty default, or when
     * parsing fails.
     */
    public CheckOrderObject.OrderDataObject getReActiveOrder(){

        try{
            SharedPreferences objectForReactive = mContext.getSharedPreferences("objectForReactive", Context.MODE_PRIVATE);
            String orderJsonString = objectForReactive.getString("orderJsonString", "");

            Gson converter = new Gson();

            return converter.fromJson(orderJsonString, CheckOrderObject.OrderDataObject.class);
        }catch (Exception e){
            return null;
        }


    }

    /**
     * Removes only the stored order key; commit makes the removal synchronous.
     */
    public void clearReActiveOrder(){

        SharedPreferences objectForReactive = mContext.getSharedPreferences("objectForReactive", Context.MODE_PRIVATE);
        objectForReactive.edit().remove("orderJsonString").commit();

    }

    /**
     * Matches an optional minus sign, one or more digits and an optional fraction with at least
     * one digit after the dot. Example: "-12.5" gives true; "1.", ".5" and "+3" give false. A null
     * argument throws.
     */
    public static boolean isNumeric(String strNum) {
        return strNum.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * True for driverType Admin, SuperAdmin or StaffWithoutDistanceLimit, compared ignoring case;
     * a missing value reads as empty and gives false.
     */
    public boolean isDriverAllowedToAvoidDistanceRestriction(){
        SharedPreferences sharedPreferences_userInformation = mContext.getSharedPreferences("userInformation", 0);
        if(sharedPreferences_userInformation.getString("driverType", "").equalsIgnoreCase("Admin")||
                sharedPreferences_userInformation.getString("driverType", "").equalsIgnoreCase("SuperAdmin") ||
                sharedPreferences_userInformation.getString("driverType", "").equalsIgnoreCase("StaffWithoutDistanceLimit") ){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Same check without StaffWithoutDistanceLimit, so only Admin and SuperAdmin pass, ignoring
     * case.
     */
    public boolean isDriverAllowedToAvoidPaymentRestriction(){
        SharedPreferences sharedPreferences_userInformation = mContext.getSharedPreferences("userInformation", 0);
        if(sharedPreferences_userInformation.getString("driverType", "").equalsIgnoreCase("admin")||
                sharedPreferences_userInformation.getString("driverType", "").equalsIgnoreCase("SuperAdmin")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Passes the same two roles as isDriverAllowedToAvoidPaymentRestriction.
     */
    public boolean isAllowedToDisplayAdminOption(){
        SharedPreferences sharedPreferences_userInformation = mContext.getSharedPreferences("userInformation", 0);
        if(sharedPreferences_userInformation.getString("driverType", "").equalsIgnoreCase("admin")||
                sharedPreferences_userInformation.getString("driverType", "").equalsIgnoreCase("SuperAdmin")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns the HMAC-SHA256 of data under key as lowercase hex, 64 characters for the 32-byte
     * MAC.
     */
    public static String hmacSha256(String key, String data) {
        return hmacSha(key, data, "HmacSHA256");
    }

    /**
     * Both key and data are encoded as UTF-8 before use; any failure, such as an unknown algorithm
     * name, is rethrown as an unchecked RuntimeException.
     */
    private static String hmacSha(String key, String data, String sha) {
        try {
            byte[] hmacData = null;
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes("UTF-8"), sha);
            Mac mac = Mac.getInstance(sha);
            mac.init(secretKey);
            hmacData = mac.doFinal(data.getBytes("UTF-8"));
            // Lowercase hex digit characters indexed by nibble value 0 to 15.
            byte[] hexArray = {
                    (byte)'0', (byte)'1', (byte)'2', (byte)'3',
                    (byte)'4', (byte)'5', (byte)'6', (byte)'7',
                    (byte)'8', (byte)'9', (byte)'a', (byte)'b',
                    (byte)'c', (byte)'d', (byte)'e', (byte)'f'
            };
            byte[] hexChars = new byte[hmacData.length*2];
            // Each MAC byte becomes two hex digits, high nibble first. The & 0xff stops negative
            // bytes from sign-extending: byte 0xAB is -85, masked to 171; 171 >>> 4 is 10 giving
            // 'a', and 171 & 0x0f is 11 giving 'b'.
            for(int j = 0; j < hmacData.length; j++) {
                int v = hmacData[j] & 0xff;
                hexChars[j*2] = hexArray[v >>> 4];
                hexChars[j*2+1] = hexArray[v&0x0f];
            }
            String output = new String(hexChars);
            return output;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True only when the global AUTO_TIME setting is 1; an absent setting reads as 0 and gives
     * false.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Clears mContext only when the very same Context object is passed; since getInstance stores
     * the application context, passing an Activity leaves it set. After clearing, the next
     * getInstance builds a new instance.
     */
    public void unregister(Context context) {
        if (this.mContext == context) {
            this.mContext = null;
        }
    }

    /**
     * Returns the package's integer versionCode as text, or an empty string if the package lookup
     * fails.
     */
    public static String getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionCode = "";

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * True as soon as any network reported by getAllNetworkInfo is CONNECTED; a missing service or
     * list gives false. A CONNECTED state does not by itself show that internet hosts are
     * reachable.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            @SuppressLint("MissingPermission") NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (int i = 0; i < networkInfos.length; i++) {
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Converts simplified Chinese text to traditional; if the converter throws IOException, the
     * input is returned unchanged.
     */
    public String changeSimpliToTradit(String simpli) {
        try {
            simpli = JChineseConvertor.getInstance().s2t(simpli);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return simpli;
    }

    /**
     * Defaults to false until setIsAgreedTnC has stored a value.
     */
    public boolean getIsAgreedTnC() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("tncCondition", 0);
        return sharedPreferences.getBoolean("agreedTNC", false);
    }

    /**
     * apply writes to storage in the background, unlike the commit calls elsewhere; getIsAgreedTnC
     * still sees the new value at once through the in-memory preferences.
     */
    public void setIsAgreedTnC(boolean _would) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("tncCondition", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("agreedTNC", _would);
        editor.apply();
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. For a user-resolvable error it also shows
     * the Play services error dialog, with 2404 as the request code passed back to the activity's
     * result callback; other errors return false without any dialog.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }
}
