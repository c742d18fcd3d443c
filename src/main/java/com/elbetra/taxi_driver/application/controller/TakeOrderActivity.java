/*
 * Shows one offered ride order for a short countdown and lets the driver either accept it with a
 * chosen arrival option or release it. onCreate binds the views and calls fetchOrderDetailAPI. Its
 * success callback parses the JSON into result, fills every label, wires the buttons and sliders,
 * and only then starts the once-per-second countdown. Accepting goes through takeOrderAPI, which
 * on success stores the order in shared preferences and opens the success screen, either at once
 * or after a phone call through pendingIntent and onResume. Backing out calls unHoldOrderAPI, and
 * the countdown closes the page at zero unless an accept request is in flight.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.constants.Hardcode;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.TakeOrderDetailModel;
import com.obnolix.godtaxi.driver.R;
import com.ncorti.slidetoact.SlideToActView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The fields result, count, isTakingOrder, pendingIntent and shouldStartNextActivity are shared
 * between the network callbacks, the countdown runnable and the lifecycle methods.
 */
public class TakeOrderActivity extends Activity {

    private String TAG = "TakeOrderActivity"; //Define tag

    /**
     * Each view is bound once in onCreate, but its text and visibility are set only after the
     * order detail arrives, so until then it shows the layout's defaults.
     */
    private TextView backBtn, orderTag, startpoint, endpoint, endpoint2, time, remark, countLbl, nowbtn, min5Btn, min8Btn, min10Btn, name, pointsTextView, takeOrderHintsTextView, clientNameTextView, futureOrderTextView;
    /**
     * sta accepts the order for immediate pickup with option "0" and slideToActBookingView accepts
     * a booked order with option "4"; fetchOrderDetailAPI makes exactly one of them visible.
     */
    private SlideToActView sta, slideToActBookingView;
    private LinearLayout fiveCarLayout, hybridCarLayout, futureOrderLayout, fordCarLayout, epayLayout, arriveTimeBtnLayout1, arriveTimeBtnLayout2;
    /**
     * The payment icons keep their layout state until a matching payment bit turns them visible;
     * nothing in this class hides them again.
     */
    private ImageView arrowOrNewClientImageView, takeOrderActivityPaymeIcon, takeOrderActivityAlipayIcon, takeOrderActivityTapngoIcon, takeOrderActivityWechatpayIcon, takeOrderActivityOctopusIcon, takeOrderActivityFpsIcon, takeOrderActivityOepayIcon;
    /**
     * oID comes from the launching Intent's "oID" extra and is sent with every request;
     * clientPhone is copied from the detail response and decides whether accepting places a call.
     */
    private String oID, clientPhone;
    /**
     * Parsed order detail, null until fetchOrderDetailAPI succeeds; the click and slide listeners
     * that read it are attached only after it is set.
     */
    private TakeOrderDetailModel result;

    /**
     * Delay in milliseconds between countdown ticks.
     */
    private final int interval = 1000; // 1 Second
    /**
     * The first tick runs immediately and decrements before displaying, so the label reads 5, 4,
     * 3, 2, 1, 0 over about five seconds.
     */
    private int count = 6;
    /**
     * Booking label built in fetchOrderDetailAPI. Inside callbacks whose second parameter is named
     * timeNeeded, that name refers to the parameter, not to this field.
     */
    private String timeNeeded = " ";
    /**
     * onDestroy clears pending ticks on this handler, but tasks posted on the separately created
     * Handlers elsewhere in this class are not tied to it.
     */
    private Handler handler = new Handler(); // Runs the countdown
    private View.OnClickListener listener; // Shared click listener for the buttons
    private ProgressDialog loadingDialog; // Loading view
    private UtilToolsManager mUtilToolsManager; // Utils util tool API
    private RequestAPIManager mRequestAPIManager; // Order API

    /**
     * Holds the "startUpData" preferences, read for the hold prompts shown under the order.
     */
    SharedPreferences sharedPreferences; //Now initial SharedPreferences
    /**
     * Set one second after the call Intent is launched; onResume acts only when this is true and
     * pendingIntent is present.
     */
    private boolean shouldStartNextActivity = false;
    /**
     * The success-screen Intent held while the dialer is in front.
     */
    private Intent pendingIntent = null;
    /**
     * True from the moment an accept request is sent. Only the generic error branch resets it, so
     * the countdown's auto-close stays suppressed after a success and after the 827 and 401
     * branches.
     */
    private boolean isTakingOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_take_order);
        // Keeps the display from turning off while the countdown runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        sharedPreferences = this.getSharedPreferences("startUpData", Context.MODE_PRIVATE); //Now initial SharedPreferences

        // Instance view
        sta = (SlideToActView) findViewById(R.id.slideToActView);
        slideToActBookingView = (SlideToActView) findViewById(R.id.slideToActBookingView);
        backBtn = (TextView) findViewById(R.id.backBtn);
        orderTag = (TextView) findViewById(R.id.orderTag);
        startpoint = (TextView) findViewById(R.id.startPoint);
        endpoint = (TextView) findViewById(R.id.endPoint);
        endpoint2 = (TextView) findViewById(R.id.endPoint2);
        time = (TextView) findViewById(R.id.time);
        remark = (TextView) findViewById(R.id.remark);
        countLbl = (TextView) findViewById(R.id.count);
        nowbtn = (TextView) findViewById(R.id.nowBtn);
        min5Btn = (TextView) findViewById(R.id.min5Btn);
        min8Btn = (TextView) findViewById(R.id.min8Btn);
        min10Btn = (TextView) findViewById(R.id.min10Btn);
        name = (TextView) findViewById(R.id.name);
        fiveCarLayout = (LinearLayout) findViewById(R.id.five_car_layout);
        hybridCarLayout = (LinearLayout) findViewById(R.id.hybrid_car_layout);
        futureOrderLayout = (LinearLayout) findViewById(R.id.future_order_layout);
        futureOrderTextView = (TextView) findViewById(R.id.future_order_text);
        fordCarLayout = (LinearLayout) findViewById(R.id.ford_car_layout);
        clientNameTextView = (TextView) findViewById(R.id.clientNameTextView);
        epayLayout = (LinearLayout) findViewById(R.id.epay_layout);
        arriveTimeBtnLayout1 = (LinearLayout) findViewById(R.id.arriveTimeBtnLayout1);
        arriveTimeBtnLayout2 = (LinearLayout) findViewById(R.id.arriveTimeBtnLayout2);

        // Singleton managers obtained with this activity; onDestroy passes the same activity to
        // their unregister methods.
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        mUtilToolsManager = UtilToolsManager.getInstance(this);
        arrowOrNewClientImageView = (ImageView) findViewById(R.id.arrowImageView);
        takeOrderActivityPaymeIcon = (ImageView) findViewById(R.id.take_order_activity_payme_icon);
        takeOrderActivityAlipayIcon = (ImageView) findViewById(R.id.take_order_activity_alipay_icon);
        takeOrderActivityTapngoIcon = (ImageView) findViewById(R.id.take_order_activity_tapngo_icon);
        takeOrderActivityWechatpayIcon = (ImageView) findViewById(R.id.take_order_activity_wechatpay_icon);
        takeOrderActivityOctopusIcon = (ImageView) findViewById(R.id.take_order_activity_octopus_icon);
        takeOrderActivityFpsIcon = (ImageView) findViewById(R.id.take_order_activity_fps_icon);
        takeOrderActivityOepayIcon = (ImageView) findViewById(R.id.take_order_activity_oepay_icon);
        pointsTextView = (TextView) findViewById(R.id.points);
        takeOrderHintsTextView = (TextView) findViewById(R.id.takeOrderHintsTextView);
        // A missing extra leaves oID null, and that null is passed unchanged to every request.
        oID = getIntent().getStringExtra("oID");
        // Everything else, the countdown included, starts from this request's success callback.
        fetchOrderDetailAPI();
    }

    @Override
    public void onBackPressed() {
        // Releases the hold on the server before closing. finish runs without waiting for the
        // reply, and hideLoadingHUD skips the dialog once the activity is finishing.
        unHoldOrderAPI(oID);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the driver comes back from the dialer. A resume that happens before the
        // one-second flag is set does nothing, so the success screen opens only on a later return.
        if (shouldStartNextActivity && pendingIntent != null) {
            startActivity(pendingIntent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        // Cancels any tick still queued on the shared handler so the runnable does not touch views
        // after destruction.
        handler.removeCallbacksAndMessages(null); // Stop the countdown
        mRequestAPIManager.unregister(this);
        mUtilToolsManager.unregister(this);

    }

    /**
     * Sends the accept request with the order origin and an option string: "0" comes from the now
     * button or the immediate slider, "1", "2" and "3" from the three minute buttons, and "4" from
     * the booking slider.
     */
    private void takeOrderAPI(final String orderOrigin, final String timeOption) {
        Log.d(TAG, "takeOrderAPI");
        // Take order API
        isTakingOrder = true;
        // isTakingOrder is set before the request so that the countdown's delayed finish cannot
        // close the page while the reply is pending.
        showLoadingMask();
        // In these callbacks the second parameter named timeNeeded shadows the field of the same
        // name.
        mRequestAPIManager.takeOrderAPIRequest(oID, timeOption, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String timeNeeded) {

                hideLoadingHUD();

                // Removes the queued countdown tick so the label stops changing once the order is
                // accepted.
                handler.removeCallbacks(runnable);

                // Go to take order success activity
                Intent intent = new Intent();
                intent.setClass(TakeOrderActivity.this, HeyCarsTakeOrderSuccessActivity.class);
                intent.putExtra("oID", oID);
                intent.putExtra("oOrigin", orderOrigin);

                // Sync order ID
                SharedPreferences preferences = getSharedPreferences("userInformation", Context.MODE_PRIVATE); //Now initial SharedPreferences
                // Records the accepted order ID under processingOrderID, and for one origin value
                // the origin as well. The keys mFBMessage and mFBChatOrderId are reset to empty
                // strings.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("processingOrderID", oID);
                if (orderOrigin.equalsIgnoreCase("heyCars")) {
                    editor.putString("processingOrderOrigin", "heyCars");
                }
                editor.putString("mFBMessage", "");
                editor.putString("mFBChatOrderId", "");
                // commit writes synchronously, so the stored values are persisted before the next
                // activity is started below.
                editor.commit();

                intent.putExtra("clientPhone", clientPhone);

                // An order whose orderSource equals the value checked here skips the phone call
                // and opens the success screen directly, whatever the phone number is.
                if (result.getData().getOrderSource() != null && result.getData().getOrderSource().equalsIgnoreCase("octopus")) {
                    // Octopus orders always jump directly
                    startActivity(intent);
                    finish();
                } else if (clientPhone.length() == 8 || clientPhone.startsWith("+852")) {
                    // Call the client; the next page is opened once this activity resumes
                    pendingIntent = intent; // Save the Intent
                    // Reached for a phone number exactly eight characters long or one starting
                    // with the prefix checked above. ACTION_CALL places the call directly, and the
                    // success screen waits in pendingIntent until onResume.
                    Intent intentN = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+clientPhone));
                    startActivity(intentN);
                    // The flag is set after one second on a fresh Handler rather than immediately,
                    // so any resume within that first second is ignored.
                    new Handler().postDelayed(() -> shouldStartNextActivity = true, 1000);
                } else {
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onErrorResponse(String errorMessage, String timeNeeded) {
                hideLoadingHUD();
                // Here timeNeeded is the callback's second argument, parsed as a numeric code.
                // Codes 827 and 401 get dialogs, and every other code gets a toast.
                if (Integer.parseInt(timeNeeded) == 827) {
                    DialogManager.getInstance(TakeOrderActivity.this, false).showOneButtonAlertDialogBuilder(errorMessage, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            // Go to Google play to download the update of this app.
                            Intent downloadApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                            // Opens the store page for this app's package through a market: URI,
                            // then ends the whole process with System.exit.
                            startActivity(downloadApp);
                            System.exit(0);
                        }

                        @Override
                        public void onCancelClick() {
                            // Nothing.
                        }
                    });
                } else if (Integer.parseInt(timeNeeded) == 401) {
                    DialogManager.getInstance(TakeOrderActivity.this, false).showOneButtonAlertDialogBuilder(errorMessage, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent i = new Intent();
                            i.setClass(TakeOrderActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the existing task, so after
                            // signing in again the driver cannot navigate back into this order.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    // Other errors leave the page open for another attempt.
                    DialogManager.getInstance(TakeOrderActivity.this, false).showToast(errorMessage);
                    isTakingOrder = false;
                    // If the countdown reached zero while this request was pending, its delayed
                    // finish was skipped because isTakingOrder was true, so the page closes here
                    // instead. With time left, the countdown keeps running.
                    if (count == 0) {
                        finish();
                    }
                }
            }
        });
    }

    // Countdown loop, ticks once per interval
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run updates the label and then schedules itself again one interval later.
            updateTimerUI();
            handler.postDelayed(this, interval);
        }
    };

    private void updateTimerUI() {
        // Decrements first and then clamps, so a tick arriving after zero holds the count at 0
        // instead of showing negative numbers.
        if (--count < 0) {
            count = 0;
        }
        countLbl.setText(count + "");

        // On reaching zero the page closes half a second later unless an accept request has
        // started. isTakingOrder is checked when the delayed task runs, not at this point.
        if (count == 0) {
            // Stop timer
            handler.removeCallbacks(runnable);
            // Close the page shortly after the countdown ends unless an order is being taken
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isTakingOrder) {
                        Log.d(TAG, "Timer finish");
                        finish();
                    }
                }
            }, 500);
        }
    }

    /**
     * Releases the order given by mOrderId. On success this only hides the loader, and a failure
     * is shown as a toast.
     */
    private void unHoldOrderAPI(String mOrderId) {
        Log.d(TAG, "unHoldOrderAPI");
        // Release the held order
        showLoadingMask();
        mRequestAPIManager.unHoldOrderAPIRequest(mOrderId, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String successMessage) {
                hideLoadingHUD();
            }

            @Override
            public void onErrorResponse(String errorMessage, String timeNeeded) {
                hideLoadingHUD();
                DialogManager.getInstance(TakeOrderActivity.this, false).showToast(errorMessage);
            }
        });
    }

    private void fetchOrderDetailAPI() {
        // Order detail API
        showLoadingMask();
        mRequestAPIManager.fetchOrderDetailAPIRequest(oID, false, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String message) {

                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d("TakeOrderActivity", "onResponse: fetchOrderDetailAPIRequest: " + response);
                // Gson maps the response body into TakeOrderDetailModel, and all code below reads
                // result.getData().
                result = gson.fromJson(response, TakeOrderDetailModel.class);
                // Kept for takeOrderAPI, which uses it to decide whether to place a phone call.
                clientPhone = result.getData().getClientPhone();

                // A structured start point takes priority over the plain getStartPoint string. Its
                // detail address, when present and non-empty, is appended in smaller text by
                // detailAddressToSpannable.
                if (result.getData().getV3StartPoint() != null){
                    // Set start point
                    TakeOrderDetailModel.DetailData info = result.getData();
                    if (info.getV3StartPoint().getDetailAddress()!=null&&!info.getV3StartPoint().getDetailAddress().isEmpty()){
                        Spannable spannable = detailAddressToSpannable(info.getV3StartPoint().getAddress(), info.getV3StartPoint().getDetailAddress());
                        startpoint.setText(spannable);
                    }else {
                        String st = info.getV3StartPoint().getAddress();
                        startpoint.setText(st);
                    }
                }else{
                    startpoint.setText(result.getData().getStartPoint());
                }


                // One listener serves all five buttons by comparing the clicked view: back
                // releases the order and closes the page, and the four time buttons send options
                // "0" to "3".
                listener = view -> {
                    if (view == backBtn) {
                        unHoldOrderAPI(oID);
                        finish();
                    } else if (view == nowbtn) {
                        takeOrderAPI(result.getData().getOrderOrigin(), "0");
                    } else if (view == min5Btn) {
                        takeOrderAPI(result.getData().getOrderOrigin(), "1");
                    } else if (view == min8Btn) {
                        takeOrderAPI(result.getData().getOrderOrigin(), "2");
                    } else if (view == min10Btn) {
                        takeOrderAPI(result.getData().getOrderOrigin(), "3");
                    }
                };

                backBtn.setOnClickListener(listener);
                nowbtn.setOnClickListener(listener);
                min5Btn.setOnClickListener(listener);
                min8Btn.setOnClickListener(listener);
                min10Btn.setOnClickListener(listener);

                // A completed slide sends the same request as a button: option "0" for this slider
                // and "4" for the booking slider below.
                sta.setOnSlideCompleteListener(slideToActView -> {
                    takeOrderAPI(result.getData().getOrderOrigin(), "0");
                });
                slideToActBookingView.setOnSlideCompleteListener(slideToActView -> takeOrderAPI(result.getData().getOrderOrigin(), "4"));

                // The client label is shown only when a client name exists. For the origin checked
                // here the real name is replaced by fixed text, with a different text for the
                // orderSource value used elsewhere in this class.
                if (result.getData().getClientName() != null) {
                    // Here will get a client name
                    if (result.getData().getOrderOrigin().equalsIgnoreCase("heyCars")) {
                        if (result.getData().getOrderSource() != null && result.getData().getOrderSource().equalsIgnoreCase("octopus")) {
                            clientNameTextView.setText("客人: 八達通");
                        } else {
                            clientNameTextView.setText("客人: HeyCars");
                        }
                    } else {
                        clientNameTextView.setText("客人: " + result.getData().getClientName());
                    }
                    clientNameTextView.setVisibility(View.VISIBLE);
                } else {
                    clientNameTextView.setVisibility(View.GONE);
                }

                // Street clients and other orders each get their own prompt string from the
                // startup preferences; a missing key shows empty text.
                if (result.getData().isStreetClient()) {
                    takeOrderHintsTextView.setText(sharedPreferences.getString("holdOrderPrompt", ""));
                } else {
                    takeOrderHintsTextView.setText(sharedPreferences.getString("ownerOrderHoldOrderPrompt", ""));
                }

                // When the structured list has two or more entries, the first is shown as the
                // intermediate stop in endpoint2 and the second as the destination in endpoint.
                // Entries beyond the second are not displayed.
                if (result.getData().getV3EndPoint() != null){
                    // V3 logic
                    TakeOrderDetailModel.DetailData info = result.getData();
                    if (info.getV3EndPoint().length > 1){
                        if (info.getV3EndPoint()[0].getDetailAddress()!=null&&!info.getV3EndPoint()[0].getDetailAddress().isEmpty()){
                            Spannable spannable = detailAddressToSpannable(info.getV3EndPoint()[0].getAddress(), info.getV3EndPoint()[0].getDetailAddress());
                            endpoint2.setText(spannable);
                        }else {
                            endpoint2.setText(info.getV3EndPoint()[0].getAddress());
                        }
                        if (info.getV3EndPoint()[1].getDetailAddress()!=null&&!info.getV3EndPoint()[1].getDetailAddress().isEmpty()){
                            Spannable spannable = detailAddressToSpannable(info.getV3EndPoint()[1].getAddress(), info.getV3EndPoint()[1].getDetailAddress());
                            endpoint.setText(spannable);
                        }else {
                            endpoint.setText(info.getV3EndPoint()[1].getAddress());
                        }
                    }else{
                        // A single entry becomes the destination, and the stop line is hidden.
                        if (info.getV3EndPoint()[0].getDetailAddress()!=null&&!info.getV3EndPoint()[0].getDetailAddress().isEmpty()){
                            Spannable spannable = detailAddressToSpannable(info.getV3EndPoint()[0].getAddress(), info.getV3EndPoint()[0].getDetailAddress());
                            endpoint.setText(spannable);
                        }else {
                            endpoint.setText(info.getV3EndPoint()[0].getAddress());
                        }
                        endpoint2.setVisibility(View.GONE);
                    }
                }else if (result.getData().getSecondEndPoint() != null && !result.getData().getSecondEndPoint().equals("")) {
                    // If you have a waypoint, the destination will be second_endPoint
                    endpoint.setText(result.getData().getSecondEndPoint());
                    // In the older fields a non-empty secondEndPoint is the destination, so
                    // endPoint is shown on the stop line and the two strings swap roles compared
                    // with their names.
                    endpoint2.setText(result.getData().getEndPoint());
                } else {
                    endpoint.setText(result.getData().getEndPoint());
                    endpoint2.setVisibility(View.GONE);
                }

                // Set driver points
                if (result.getData().getPoints() >= 0) {
                    // Non-negative points get a plus sign: 3 shows "+3", 0 shows "+0", and -2
                    // shows "-2".
                    pointsTextView.setText("+" + result.getData().getPoints());
                } else {
                    pointsTextView.setText(String.valueOf(result.getData().getPoints()));
                }

                if (result.getData().isNewClient()) {
                    arrowOrNewClientImageView.setImageDrawable(getResources().getDrawable(R.drawable.new_client_icon));
                } else {
                    arrowOrNewClientImageView.setImageDrawable(getResources().getDrawable(R.drawable.taxi_arrow));
                }

                // Modify the text color according to the order flags
                if ((Integer.parseInt(result.getData().getFlags()) & 0x1) != 0) {
                    // flags is a numeric string parsed with Integer.parseInt. The chain tests bits
                    // 0x1, 0x4 and 0x400 in that order and the first set bit wins, so flags "5"
                    // (bits 0x1 and 0x4) gets deep orange. If none of these bits is set, the
                    // colors stay as laid out.
                    startpoint.setTextColor(getResources().getColor(R.color.deep_orange));
                    endpoint.setTextColor(getResources().getColor(R.color.deep_orange));
                    endpoint2.setTextColor(getResources().getColor(R.color.deep_orange));
                    remark.setTextColor(getResources().getColor(R.color.deep_orange));
                    time.setTextColor(getResources().getColor(R.color.deep_orange));
                } else if ((Integer.parseInt(result.getData().getFlags()) & 0x4) != 0) {
                    startpoint.setTextColor(getResources().getColor(R.color.blue_green));
                    endpoint.setTextColor(getResources().getColor(R.color.blue_green));
                    endpoint2.setTextColor(getResources().getColor(R.color.blue_green));
                    remark.setTextColor(getResources().getColor(R.color.blue_green));
                    time.setTextColor(getResources().getColor(R.color.blue_green));
                } else if ((Integer.parseInt(result.getData().getFlags()) & 0x400) != 0) {
                    startpoint.setTextColor(getResources().getColor(R.color.pink));
                    endpoint.setTextColor(getResources().getColor(R.color.pink));
                    endpoint2.setTextColor(getResources().getColor(R.color.pink));
                    remark.setTextColor(getResources().getColor(R.color.pink));
                    time.setTextColor(getResources().getColor(R.color.pink));
                }

                // Set the name color according to the taxi type
                if (result.getData().getTaxiType() != null) {
                    // Any non-null taxi type other than the two checked strings falls through to
                    // blue. A null type leaves the name color unchanged.
                    if (result.getData().getTaxiType().equals("RED")) {
                        name.setTextColor(getResources().getColor(R.color.red));
                    } else if (result.getData().getTaxiType().equals("GREEN")) {
                        name.setTextColor(getResources().getColor(R.color.green));
                    } else {  // Blue Card
                        name.setTextColor(getResources().getColor(R.color.blue));
                    }
                }

                // Set orderTag and name according to the order origin
                if (result.getData().isStreetClient()) { //It is normal customer.
                    // Street clients show a fixed tag and hide the name. Other orders show one tag
                    // for non-group orders and the group name for group orders, and one specific
                    // group name gets green instead of yellow.
                    orderTag.setBackgroundColor(getResources().getColor(R.color.deep_blue)); //Modify tag color.
                    orderTag.setText(getResources().getString(R.string.normal_customer)); //Modify tag text.
                    name.setText("");
                    name.setVisibility(View.GONE);
                } else {
                    if (!result.getData().isGroup()) {
                        orderTag.setBackgroundColor(getResources().getColor(R.color.bloody_red)); //Modify tag color.
                        orderTag.setText(getResources().getString(R.string.high_seas)); //Modify tag text.
                    } else {
                        if (result.getData().getGroupName().equals("利達")) {
                            orderTag.setBackgroundColor(getResources().getColor(R.color.deep_green)); //Modify tag color.
                        } else {
                            orderTag.setBackgroundColor(getResources().getColor(R.color.group_yellow)); //Modify tag color.
                        }
                        orderTag.setText(result.getData().getGroupName()); //Modify tag text.
                    }
                    name.setText(result.getData().getFirstName());
                }

                // These origin checks run after the tag and name were set above, so for the three
                // origins handled here they overwrite the tag and the name. For one origin they
                // also overwrite the name color chosen from the taxi type.
                if (result.getData().getOrderOrigin().equals("carSOS")) { // Carsos

                    orderTag.setBackgroundColor(getResources().getColor(R.color.bloody_red)); //Modify color
                    orderTag.setText("C A R S O S"); //Modify tag's text
                    name.setText("CARSOS");
                } else if (result.getData().getOrderOrigin().equals("locoBike")) { // Locobike

                    orderTag.setBackgroundColor(getResources().getColor(R.color.loco_light_blue)); //Modify color
                    orderTag.setText("L O C O"); //Modify tag's text
                    name.setText("LOCO");
                } else if (result.getData().getOrderOrigin().equalsIgnoreCase("heyCars")) { // HeyCars

                    if (result.getData().getOrderSource() != null && result.getData().getOrderSource().equalsIgnoreCase("octopus")) {
                        orderTag.setBackgroundColor(Color.parseColor("#F5911E")); //Modify color

                        orderTag.setText("八達通"); //Modify tag's text
                        name.setText("八達通");
                        name.setTextColor(getResources().getColor(R.color.colorOctopus));

                    } else {
                        orderTag.setBackgroundColor(Color.parseColor("#3c65ab")); //Modify color
                        orderTag.setText("H E Y C A R S"); //Modify tag's text
                        name.setText("HeyCars");
                        name.setTextColor(getResources().getColor(R.color.text_blue));
                    }
                }

                // Show bookingview if time is not null
                if (result.getData().getTimeNeeded() != null && result.getData().getTimeNeeded().length() != 0) {
                    // A non-empty booked time marks a booking, so only the booking slider and the
                    // booking info are shown; otherwise only the immediate slider is shown.
                    slideToActBookingView.setVisibility(View.VISIBLE);
                    futureOrderLayout.setVisibility(View.VISIBLE); // Show booking info
                    sta.setVisibility(View.GONE); // Hide immediate orders
                } else {
                    slideToActBookingView.setVisibility(View.GONE);
                    futureOrderLayout.setVisibility(View.GONE);
                    sta.setVisibility(View.VISIBLE);
                }

                // Display five car
                if ((Integer.parseInt(result.getData().getFlags()) & 0x8) != 0) {
                    // Bit 0x8 of flags controls this row independently of the color chain above.
                    fiveCarLayout.setVisibility(View.VISIBLE);
                } else {
                    fiveCarLayout.setVisibility(View.GONE);
                }

                // Display hybrid car
                if (result.getData().getTaxiCategory().equals("hybrid")) {
                    // getTaxiCategory is compared case-sensitively for these rows but
                    // case-insensitively for the text labels further down.
                    hybridCarLayout.setVisibility(View.VISIBLE);
                } else {
                    hybridCarLayout.setVisibility(View.GONE);
                }

                // Show Ford car
                if (result.getData().getTaxiCategory().equals("ford")) {
                    fordCarLayout.setVisibility(View.VISIBLE);
                } else {
                    fordCarLayout.setVisibility(View.GONE);
                }

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date currentTime = new Date(System.currentTimeMillis());
                String mTimeBooked = result.getData().getTimeNeeded();
                // Formatting the current time and parsing it back drops the milliseconds, so both
                // dates come from the same pattern.
                String currentTimeStr = simpleDateFormat.format(currentTime);
                java.util.Date currentTimeDate = null, timeBookedDate = null;
                try {
                    currentTimeDate = simpleDateFormat.parse(currentTimeStr);
                    if (mTimeBooked != null) {
                        // An empty or malformed booked time throws ParseException. It is caught
                        // below and leaves timeBookedDate null, so no booking label is built.
                        timeBookedDate = simpleDateFormat.parse(mTimeBooked);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String mSendingTime = result.getData().getCreateDate();

                // For a value in the pattern date, space, time, timeSplit[1] is the time part
                // shown next to the order.
                String[] timeSplit = mSendingTime.split(" ");

                time.setText(timeSplit[1]);
                // A time part that is the literal "false" is blanked.
                if (time.getText().toString().equals("false")) time.setText("");
                // Base remark text built from the flags; each block below appends one segment
                // followed by a space.
                String displayText = mUtilToolsManager.provideOrderOptionMenu(Integer.parseInt(result.getData().getFlags()), true, "TakeOrderActivity");

                // Displays the specified level of the hybrid car
                if (result.getData().getTaxiCategory().equalsIgnoreCase("hybrid")){
                    // A taxiCategoryMandatory of 1 appends the designated label, 0 appends the
                    // preferred label, and any other value appends the plain category name. The
                    // same three-way rule repeats for the next two categories.
                    if (result.getData().getTaxiCategoryMandatory() == 1){
                        displayText = displayText + "混能車(指定) ";
                    }else if (result.getData().getTaxiCategoryMandatory() == 0){
                        displayText = displayText + "混能車(優先) ";
                    }else {
                        displayText = displayText + "混能車 ";
                    }
                }
                // Show the level of the specified Ford
                if (result.getData().getTaxiCategory().equalsIgnoreCase("ford")){
                    if (result.getData().getTaxiCategoryMandatory() == 1){
                        displayText = displayText + "福特全順(指定) ";
                    }else if (result.getData().getTaxiCategoryMandatory() == 0){
                        displayText = displayText + "福特全順(優先) ";
                    }else {
                        displayText = displayText + "福特全順 ";
                    }
                }
                // Show the level of the specified electric car
                if (result.getData().getTaxiCategory().equalsIgnoreCase("electric")){
                    if (result.getData().getTaxiCategoryMandatory() == 1){
                        displayText = displayText + "純電動(指定) ";
                    }else if (result.getData().getTaxiCategoryMandatory() == 0){
                        displayText = displayText + "純電動(優先) ";
                    }else {
                        displayText = displayText + "純電動 ";
                    }
                }
                // Show seat count
                if (result.getData().getNoOfSeats() > 0){
                    // A seat count of 7 appends "7人車 ", while zero or a negative count adds
                    // nothing.
                    displayText = displayText + result.getData().getNoOfSeats()+"人車 ";
                }
                // Show the level of the designated high quality car
                if (result.getData().getHighQualityFleet() != null && !result.getData().getHighQualityFleet().equalsIgnoreCase("NA") && !result.getData().getHighQualityFleet().equalsIgnoreCase("")) {
                    // The fleet code is looked up in Hardcode.fleet, and its display name is
                    // marked as designated or preferred. The codes "NA" and the empty string are
                    // skipped.
                    if (result.getData().isHighQualityFleetMandatory()){
                        displayText = displayText + Hardcode.fleet.get(result.getData().getHighQualityFleet())+"(指定) ";
                    }else if (!result.getData().isHighQualityFleetMandatory()){
                        displayText = displayText + Hardcode.fleet.get(result.getData().getHighQualityFleet())+"(優先) ";
                    }
                }
                // Tips
                if (result.getData().getTips() != 0){
                    displayText = displayText + "小費$"+result.getData().getTips()+" ";
                }
                // Display remark
                if (result.getData().getRemarks() != null && result.getData().getRemarks().length() != 0) {
                    displayText = displayText + result.getData().getRemarks();
                }
                // Show waypoint
                if (result.getData().getStops() > 1) {
                    // Only stop counts above one are shown, placed between the two string
                    // resources.
                    displayText = displayText + getResources().getString(R.string.stop) + result.getData().getStops() + getResources().getString(R.string.station);
                }

                if (timeBookedDate != null) {
                    String hourStr = "", minuteStr = "";
                    // Hours and minutes are zero-padded by hand, so hour 7 and minute 5 become
                    // "07:05".
                    if (timeBookedDate.getHours() < 10) {
                        hourStr = "0" + timeBookedDate.getHours();
                    } else {
                        hourStr = timeBookedDate.getHours() + "";
                    }
                    if (timeBookedDate.getMinutes() < 10) {
                        minuteStr = "0" + timeBookedDate.getMinutes();
                    } else {
                        minuteStr = timeBookedDate.getMinutes() + "";
                    }

                    // getDay returns the day of the week. Matching weekdays give the today label,
                    // and any other difference gives the tomorrow label.
                    if (timeBookedDate.getDay() - currentTimeDate.getDay() == 0) {
                        timeNeeded = " " + getResources().getString(R.string.booking_today) + " " + hourStr + ":" + minuteStr;
                    } else {
                        timeNeeded = " " + getResources().getString(R.string.booking_tomorrow) + " " + hourStr + ":" + minuteStr;
                    }
                }

                // timeNeeded is rebuilt only when a booked date was parsed. Otherwise it keeps its
                // initial single space and nothing is appended here.
                if (timeBookedDate != null) {
                    // Reservation time
                    displayText = displayText + timeNeeded;
                    futureOrderTextView.setText(timeNeeded);
                }

                // Payment labels are prepended, not appended, so the label of a later-tested,
                // higher bit ends up leftmost: paymentMethod 0x9 yields the 0x8 label, then the
                // 0x1 label, then the rest. Each electronic bit also shows its icon and the shared
                // epay row, while bit 0x1 shows neither.
                if ((result.getData().getPaymentMethod() & 0x1) != 0) {
                    // Cash
                    displayText = "現金 " + displayText;
                }
                if ((result.getData().getPaymentMethod() & 0x4) != 0) {
                    // PayME
                    displayText = "PayME " + displayText;
                    takeOrderActivityPaymeIcon.setVisibility(View.VISIBLE);
                    epayLayout.setVisibility(View.VISIBLE);
                }
                if ((result.getData().getPaymentMethod() & 0x8) != 0) {
                    // Alipay
                    displayText = "支付寶 " + displayText;
                    takeOrderActivityAlipayIcon.setVisibility(View.VISIBLE);
                    epayLayout.setVisibility(View.VISIBLE);
                }
                if ((result.getData().getPaymentMethod() & 0x10) != 0) {
                    // Taxi Tap and Go
                    displayText = "Tap & Go " + displayText;
                    takeOrderActivityTapngoIcon.setVisibility(View.VISIBLE);
                    epayLayout.setVisibility(View.VISIBLE);
                }
                if ((result.getData().getPaymentMethod() & 0x20) != 0) {
                    // WeChat Pay
                    displayText = "微信支付 " + displayText;
                    takeOrderActivityWechatpayIcon.setVisibility(View.VISIBLE);
                    epayLayout.setVisibility(View.VISIBLE);
                }
                if ((result.getData().getPaymentMethod() & 0x40) != 0) {
                    // Octopus
                    displayText = "八達通 " + displayText;
                    takeOrderActivityOctopusIcon.setVisibility(View.VISIBLE);
                    epayLayout.setVisibility(View.VISIBLE);
                }
                if ((result.getData().getPaymentMethod() & 0x80) != 0) {
                    // FPS
                    displayText = "轉數快 " + displayText;
                    takeOrderActivityFpsIcon.setVisibility(View.VISIBLE);
                    epayLayout.setVisibility(View.VISIBLE);
                }
                if ((result.getData().getPaymentMethod() & 0x100) != 0) {
                    // O! ePay
                    displayText = "O! ePay " + displayText;
                    takeOrderActivityOepayIcon.setVisibility(View.VISIBLE);
                    epayLayout.setVisibility(View.VISIBLE);
                }
                // These two prefixes are tested after the payment bits, so they end up in front of
                // all payment labels.
                if (result.getData().getAppIdentifier().equals("royalTaxi")) {
                    //Royal taxi
                    displayText = "豪華發出 " + displayText;
                }
                if ((Integer.parseInt(result.getData().getFlags()) & 0x100000)!=0) {
                    //$5 telephone order
                    displayText = "$5電召費 " + displayText;
                }
                // ePayment Layout
                if ((result.getData().getPaymentMethod() & 0x200) != 0) {
                    // Bit 0x200 opens the e-payment section. Fare type "ReservedPrice" shows the
                    // fixed-price row, with its amount only when non-zero, and "PayAsYouGo" shows
                    // the other row.
                    findViewById(R.id.epayment_layout).setVisibility(View.VISIBLE);
                    if (result.getData().getFareType() != null && result.getData().getFareType().equals("ReservedPrice")) {
                        findViewById(R.id.epayment_reserve_price_layout).setVisibility(View.VISIBLE);
                        if (result.getData().getReservedPrice() != 0) {
                            ((TextView) findViewById(R.id.epayment_order_reserve_price_text)).setText("一口價 $" + result.getData().getReservedPrice());
                        }
                    }
                    if (result.getData().getFareType() != null && result.getData().getFareType().equals("PayAsYouGo")) {
                        findViewById(R.id.epayment_payasyougo_price_layout).setVisibility(View.VISIBLE);
                    }
                }
                // For non-street clients, a non-empty secondEndPoint is also named at the end of
                // the remark.
                if (result.getData().getSecondEndPoint() != null && !result.getData().getSecondEndPoint().equals("") && !result.getData().isStreetClient()) {
                    displayText = displayText + "有中途站(" + result.getData().getSecondEndPoint() + ") ";
                }
                // Once the remark is set, the countdown starts with no delay, so the first
                // decrement happens right away and the label shows 5.
                remark.setText(displayText);

                // Timer count down
                handler.postDelayed(runnable, 0);
            }

            @Override
            public void onErrorResponse(String errorMessage, String timeNeeded) {
                // On failure only a toast appears. No listeners are attached and no countdown
                // starts, so only the back key leaves the page.
                hideLoadingHUD();
                DialogManager.getInstance(TakeOrderActivity.this, false).showToast(errorMessage);
            }
        });
    }

    private void showLoadingMask() {
        try {
            // The null check stops a second call from stacking another dialog while one is
            // showing. hideLoadingHUD resets the field so that the next call creates a new dialog.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                // The custom layout replaces the default title and message content of the dialog
                // that ProgressDialog.show has already displayed.
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    private void hideLoadingHUD() {
        try {
            // Skipped once the activity is finishing, which leaves loadingDialog set; the field is
            // cleared only after an actual cancel.
            if (loadingDialog != null && !this.isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    private Spannable detailAddressToSpannable(String mainStr,String detailStr){
        // Builds "main(detail)" and shrinks everything from the opening parenthesis to the end to
        // 80% size: main "ABC" and detail "D" give "ABC(D)", with the span covering indexes 3 to
        // 6.
        Spannable spannable = new SpannableString(mainStr+"("+detailStr+")");
        int start = mainStr.length();
        int end = spannable.length();
        spannable.setSpan(new RelativeSizeSpan(0.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
