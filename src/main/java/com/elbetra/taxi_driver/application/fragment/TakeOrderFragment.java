/*
 * Shows a driver the live list of open taxi orders and keeps it current from local broadcasts. One
 * receiver handles many broadcast actions. Each order action passes the current list through an
 * OrderFilteringManager handler and then through setOrderList. setOrderList applies the
 * driver-specific filters, replaces takeOrderListData and refreshes MyAdapter, which reads that
 * field directly. Tapping a row runs permission, GPS and e-payment prompts before occupyOrderAPI
 * claims the order. Two Handler loops run while the fragment lives: one refreshes the shown
 * address and raises arrival dialogs for the order in progress, the other fetches active driver
 * counts. The in-progress order fields block taking new orders and drive the back-to-order and
 * chat buttons.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.ActivityCommunicatorForMainAct2;
import com.elbetra.taxi_driver.application.connector.CustomTwoHoriDialogInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.application.connector.FragmentCommunicatorForMainAct2;
import com.elbetra.taxi_driver.application.controller.HeyCarsTakeOrderSuccessActivity;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.application.controller.LoginActivity;
import com.elbetra.taxi_driver.application.controller.PayLaterListActivity;
import com.elbetra.taxi_driver.application.controller.TakeOrderActivity;
import com.elbetra.taxi_driver.application.controller.WalletActivity;
import com.elbetra.taxi_driver.application.controller.WebViewActivity;
import com.elbetra.taxi_driver.constants.Hardcode;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.OrderFilteringManager;
import com.elbetra.taxi_driver.manager.PermissionListener;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.TedPermission;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.ActiveDriverCountModel;
import com.elbetra.taxi_driver.model.BlackListModel;
import com.elbetra.taxi_driver.model.OrderChatResponse;
import com.elbetra.taxi_driver.model.ProcessingOrderResponse;
import com.elbetra.taxi_driver.model.TakeOrderObject;
import com.elbetra.taxi_driver.model.UserDataObject;
import com.obnolix.godtaxi.driver.R;
import com.obnolix.godtaxi.driver.databinding.TakeOrderFregmentBinding;
import com.obnolix.godtaxi.driver.databinding.TakeOrderListItemBinding;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FragmentCommunicatorForMainAct2 so the host can call back into it. onAttach stores
 * this instance as HomeActivity.fragmentCommunicator. The host must be a HomeActivity that also
 * implements ActivityCommunicatorForMainAct2; both casts in onAttach depend on that.
 */
public class TakeOrderFragment extends Fragment implements FragmentCommunicatorForMainAct2 {


    /**
     * Created lazily by showLoadingMask and set back to null by hideLoadingHUD, but only when it
     * is showing. While it is non-null, further showLoadingMask calls do nothing, so at most one
     * mask is up at a time.
     */
    private ProgressDialog loadingDialog;
    private TakeOrderFregmentBinding viewBinding;

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Reassigned on every beep check in the receiver, from the "MuteSound" preferences file.
     */
    private SharedPreferences muteConfigSP;
    /**
     * The "startUpData" preferences file holds server-provided prompts, timer values, image URLs
     * and the active driver counts. It is assigned in onViewCreated and read by the location
     * timer, the dialogs and MyAdapter.getView, so none of those may run before onViewCreated.
     */
    private SharedPreferences startupData;
    /**
     * The three manager singletons are fetched in onCreateView before any receiver is registered,
     * because every broadcast branch uses them.
     */
    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;
    private OrderFilteringManager mOrderFilteringManager;

    /**
     * Replaced with a new ArrayList on every setOrderList call rather than changed in place.
     * MyAdapter.getCount re-reads this field, so the adapter follows each replacement without
     * being rebuilt. It is the list after all filters, so its size is what the tab title shows.
     */
    private List<TakeOrderObject.OrderDataObject.OrderList> takeOrderListData;
    /**
     * Created once per view by setOrderListDetail, on the first setOrderList call after
     * onCreateView.
     */
    private MyAdapter adapter;

    private ActivityCommunicatorForMainAct2 activityCommunicatorForMainAct2;

    /**
     * List size after the previous broadcast that counted. The beep only plays when the new size
     * is greater. For example, with countBeep 3 a list of 5 beeps and stores 5, and a following
     * list of 4 stays silent and stores 4.
     */
    private int countBeep = 0;
    /**
     * False until the first setOrderList attaches an adapter to the ListView. onCreateView resets
     * it, so a recreated view gets a fresh adapter bound to its new ListView.
     */
    private Boolean checkSetAdapter = false;

    /**
     * Fed by setUserVisibleHint and true by default. The location timer only raises arrival
     * dialogs while it is true.
     */
    private boolean isVisible = true;
    /**
     * Built once in onViewCreated from startup prompts and shown by the location timer. isShowing
     * checks keep a single instance on screen across timer ticks.
     */
    private AlertDialog driverArriveStartPointDialog;
    private AlertDialog driverArriveEndPointDialog;

    /**
     * Both handlers are fields, so they outlive a destroyed view. onCreateView removes any queued
     * callbacks before onViewCreated posts them again, so only one loop of each runs.
     */
    private final Handler getCurrentLocationHandler = new Handler();
    private final Handler getActiveDriverHandler = new Handler();

    /**
     * Single receiver for every order, session and point action registered in onCreateView,
     * dispatched on the intent action. Every action carries its JSON text in the "data" string
     * extra. Most branches read an order id string under "data" and a long "lms" and pass both to
     * an OrderFilteringManager handler. Any failure in a branch is logged to Crashlytics with the
     * branch name and the raw payload, and the rest of that branch is skipped.
     */
    private final BroadcastReceiver maxRetriesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String jsonIn = intent.getExtras().getString("data");

            // A handshake whose "data" is anything other than "success" forces a logout prompt.
            // The dialog's OK button opens LoginActivity with NEW_TASK and CLEAR_TASK, so the
            // current task, this screen included, is dropped from the back stack.
            if ("HAND_SHAKE".equals(intent.getAction())) {
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    Log.d(TAG, "run: onHandShake: " + jsonIn);
                    if (!serverData.getString("data").equals("success")) {
                        DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder("你已被強制登出，請重新登入", false, new DownloadAppAlertInterface() {
                            @Override
                            public void onOkClick() {
                                Intent mIntent = new Intent();
                                mIntent.setClass(getActivity(), LoginActivity.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mIntent);
                            }

                            @Override
                            public void onCancelClick() {

                            }

                        });
                    }


                } catch (JSONException e) {
                    // Malformed handshake JSON is only logged; the user is not logged out in that
                    // case.
                    FirebaseCrashlytics.getInstance().log(new Throwable("onHandShake: " + e.getMessage() + " data: " + jsonIn).toString());
                }
            } else if ("GET_ORDER_LIST".equals(intent.getAction())) {

                // Full list replacement. Unlike the other branches, the whole payload is parsed
                // directly as a TakeOrderObject rather than read from a "data" field.
                try {
                    String phone = userPref.getString("phone", "");

                    Gson gson = new Gson();
                    TakeOrderObject mTakeOrderObject = gson.fromJson(jsonIn, TakeOrderObject.class);

                    Log.d(TAG, "onGetOrderList dataString: " + jsonIn);

                    // Drivers whose type is neither Admin nor SuperAdmin (compared
                    // case-insensitively) have orders removed using the blacklisted-by data.
                    // UtilToolsManager holds that data, getBlackedByAPI fills it, and the
                    // BLACKLISTED_BY and UNBLACKLISTED_BY branches keep it current. Admins see the
                    // unfiltered server list, though setOrderList still applies its own filters.
                    if (!userPref.getString("driverType", "").equalsIgnoreCase("Admin") && !userPref.getString("driverType", "").equalsIgnoreCase("SuperAdmin")) {
                        List<TakeOrderObject.OrderDataObject.OrderList> mTakeOrderList = mTakeOrderObject.getData().getOrderList();
                        mTakeOrderList = mOrderFilteringManager.removeOrderFromBlackListedBy(mTakeOrderList, mUtilToolsManager.getBlackListedByData());
                        setOrderList(mTakeOrderList);
                    } else {
                        List<TakeOrderObject.OrderDataObject.OrderList> mTakeOrderList = mTakeOrderObject.getData().getOrderList();
                        setOrderList(mTakeOrderList);
                    }
                    adapter.notifyDataSetChanged();

                    // The title count is taken after setOrderList, so it reflects what this driver
                    // can see, not the raw server count.
                    activityCommunicatorForMainAct2.setTitleTake(takeOrderListData.size() + "");

                    try {
                        // EnableMuteSound defaults to true, so no sound plays until that
                        // preference has been stored as false.
                        muteConfigSP = getActivity().getSharedPreferences("MuteSound", Context.MODE_PRIVATE);

                        // Any exception in this block, for example with no activity attached, is
                        // swallowed on purpose so that countBeep below is still updated.
                        if (takeOrderListData.size() > countBeep && !muteConfigSP.getBoolean("EnableMuteSound", true) && getActivity() != null) {
                            mUtilToolsManager.playBeepSound();
                        }

                    } catch (Exception e) {

                    }

                    countBeep = takeOrderListData.size();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onGetOrderList: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("NEW_ORDER".equals(intent.getAction())) {

                // A single new order arrives as JSON text under "data". getOrderObjectHandler
                // merges it into the current list. setOrderList then refreshes the adapter,
                // because this branch has no notifyDataSetChanged of its own.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);
                    String dataString = serverData.getString("data");
                    Log.d(TAG, "onNewOrder dataString: " + dataString);

                    List<TakeOrderObject.OrderDataObject.OrderList> mTakeOrderList = mOrderFilteringManager.getOrderObjectHandler(takeOrderListData, dataString);


                    // The same blacklisted-by rule as GET_ORDER_LIST. It is applied to the merged
                    // list, so orders already in the list are filtered again as well.
                    if (!userPref.getString("driverType", "").equalsIgnoreCase("Admin") && !userPref.getString("driverType", "").equalsIgnoreCase("SuperAdmin")) {
                        mTakeOrderList = mOrderFilteringManager.removeOrderFromBlackListedBy(mTakeOrderList, mUtilToolsManager.getBlackListedByData());
                        setOrderList(mTakeOrderList);
                    } else {
                        setOrderList(mTakeOrderList);
                    }

                    activityCommunicatorForMainAct2.setTitleTake(takeOrderListData.size() + "");

                    try {
                        muteConfigSP = getActivity().getSharedPreferences("MuteSound", Context.MODE_PRIVATE);
                        if (takeOrderListData.size() > countBeep && !muteConfigSP.getBoolean("EnableMuteSound", true) && getActivity() != null) {
                            mUtilToolsManager.playBeepSound();
                        }
                    } catch (Exception e) {

                    }

                    countBeep = takeOrderListData.size();


                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("onNewOrder: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("OCCUPY_ORDER".equals(intent.getAction())) {

                // The order id must be a decimal integer string; otherwise parseInt throws and the
                // list is left unchanged. The title and beep counter are not touched in this
                // branch.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderID = serverData.getString("data");
                    long lms = serverData.getLong("lms");

                    setOrderList(mOrderFilteringManager.occupyOrderObjectHandler(takeOrderListData, Integer.parseInt(orderID), lms));
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("onOccupyOrder: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("UNHOLD_ORDER".equals(intent.getAction())) {

                // Same payload shape as OCCUPY_ORDER. The unhold handler gets the current list,
                // the numeric id and lms.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderID = serverData.getString("data");

                    long lms = serverData.getLong("lms");
                    Log.d(TAG, "run: onUnHoldOrder: " + jsonIn);

                    setOrderList(mOrderFilteringManager.unHoldOrderObjectHandler(takeOrderListData, Integer.parseInt(orderID), lms));
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onUnHoldOrder: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("EXPIRE_ORDER".equals(intent.getAction())) {

                // Expiry removes the order through the shared remove handler. countBeep is then
                // set to the smaller size, so a later NEW_ORDER is compared against the reduced
                // count.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderID = serverData.getString("data");

                    long lms = serverData.getLong("lms");
                    Log.d(TAG, "run: onExpireOrder: " + jsonIn);

                    setOrderList(mOrderFilteringManager.removeOrderObjectHandler(takeOrderListData, Integer.parseInt(orderID), lms));
                    adapter.notifyDataSetChanged();

                    activityCommunicatorForMainAct2.setTitleTake(takeOrderListData.size() + "");

                    try {
                        muteConfigSP = getActivity().getSharedPreferences("MuteSound", Context.MODE_PRIVATE);
                        if (takeOrderListData.size() > countBeep && !muteConfigSP.getBoolean("EnableMuteSound", true) && getActivity() != null) {
                            mUtilToolsManager.playBeepSound();
                        }
                    } catch (Exception e) {

                    }

                    countBeep = takeOrderListData.size();

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("onExpireOrder: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("ORDER_TAKEN".equals(intent.getAction())) {

                // The same removal path as EXPIRE_ORDER, for an order another driver has taken.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderID = serverData.getString("data");
                    long lms = serverData.getLong("lms");

                    Log.d(TAG, "run: onOrderTaken: " + jsonIn);

                    setOrderList(mOrderFilteringManager.removeOrderObjectHandler(takeOrderListData, Integer.parseInt(orderID), lms));
                    adapter.notifyDataSetChanged();

                    activityCommunicatorForMainAct2.setTitleTake(takeOrderListData.size() + "");

                    try {
                        muteConfigSP = getActivity().getSharedPreferences("MuteSound", Context.MODE_PRIVATE);
                        if (takeOrderListData.size() > countBeep && !muteConfigSP.getBoolean("EnableMuteSound", true) && getActivity() != null) {
                            mUtilToolsManager.playBeepSound();
                        }
                    } catch (Exception e) {

                    }

                    countBeep = takeOrderListData.size();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onOrderTaken: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("CANCEL_ORDER".equals(intent.getAction())) {

                // Removes the order like the other removal branches. It additionally clears the
                // in-progress order when the cancelled id matches it.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderID = serverData.getString("data");
                    long lms = serverData.getLong("lms");

                    Log.d(TAG, "run: onCancelOrder: " + jsonIn);

                    setOrderList(mOrderFilteringManager.removeOrderObjectHandler(takeOrderListData, Integer.parseInt(orderID), lms));
                    adapter.notifyDataSetChanged();

                    activityCommunicatorForMainAct2.setTitleTake(takeOrderListData.size() + "");

                    try {
                        muteConfigSP = getActivity().getSharedPreferences("MuteSound", Context.MODE_PRIVATE);
                        if (takeOrderListData.size() > countBeep && !muteConfigSP.getBoolean("EnableMuteSound", true) && getActivity() != null) {
                            mUtilToolsManager.playBeepSound();
                        }
                    } catch (Exception e) {

                    }


                    countBeep = takeOrderListData.size();
                    // Only the in-memory fields and the back button are reset here. The stored
                    // processingOrderID is cleared later, by getProcessingOrderAPI when the server
                    // reports no order. The empty check guards the case where no order is in
                    // progress.
                    if (processingOrderID != null && !processingOrderID.isEmpty() && processingOrderID.equals(orderID)) {

                        processingOrder = null;
                        processingOrderID = "";
                        orderOrigin = "";
                        backToCurrentOrderBtn.setVisibility(View.GONE);

                        DialogManager.getInstance(getContext(), false).showOneButtonAlertDialogBuilder("乘客已取消訂單", true, new DownloadAppAlertInterface() {
                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onOkClick() {

                            }
                        });
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onCancelOrder: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("LOCATION_LOCK_OFF".equals(intent.getAction())) {

                // Releases a location lock on one order through its own handler; the title and
                // beep counter are unaffected.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderID = serverData.getString("data");
                    long lms = serverData.getLong("lms");

                    setOrderList(mOrderFilteringManager.releaseLocationLockOrderObjectHandler(takeOrderListData, Integer.parseInt(orderID), lms));
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onReleaseLocationLockOrder: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("UPDATE_ORDER".equals(intent.getAction())) {

                // The payload's "data" is a full order object. Gson turns it into an OrderList
                // that updateOrderObjectHandler swaps into the current list.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String dataString = serverData.getString("data");
                    Gson gson = new Gson();
                    TakeOrderObject.OrderDataObject.OrderList incomingOrder = gson.fromJson(dataString, TakeOrderObject.OrderDataObject.OrderList.class);

                    setOrderList(mOrderFilteringManager.updateOrderObjectHandler(takeOrderListData, incomingOrder));

                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onUpdateOrder: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("ORDER_EXPIRE_SOON".equals(intent.getAction())) {
                // The handler marks the order, and MyAdapter.getView then shows the expireSoon
                // label for rows whose isOrderExpireSoon is true.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderID = serverData.getString("data");
                    long lms = serverData.getLong("lms");

                    setOrderList(mOrderFilteringManager.orderExpireSoonObjectHandler(takeOrderListData, Integer.parseInt(orderID), lms));
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onOrderExpireSoon: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("EPAYMENT_LOCK_OFF".equals(intent.getAction())) {

                // Releases an e-payment lock on one order by id, with the same payload shape as
                // the other lock and occupy messages.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String orderId = serverData.getString("data");
                    long lms = serverData.getLong("lms");

                    setOrderList(mOrderFilteringManager.releaseEPayLockOrderObjectHandler(takeOrderListData, Integer.parseInt(orderId), lms));

                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onEPaymentLockOff: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("BLACKLISTED_BY".equals(intent.getAction())) {

                // Only the stored blacklisted-by data changes here. The visible list is filtered
                // with it on the next GET_ORDER_LIST or NEW_ORDER.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String dataString = serverData.getString("data");

                    mUtilToolsManager.addBlackListedByData(dataString);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onBlackListBy: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("UNBLACKLISTED_BY".equals(intent.getAction())) {

                // Orders removed earlier are not restored by this branch. They reappear only when
                // a later list or new-order message contains them again.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String dataString = serverData.getString("data");

                    mUtilToolsManager.removeBlackListedByData(dataString);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(new Throwable("onUnBlackListBy: " + e.getMessage() + " data: " + jsonIn).toString());
                }

            } else if ("PENDING_EPAYMENT_BADGE".equals(intent.getAction())) {
                // nothing to do for this broadcast here
            } else if ("DRIVER_POINT_UPDATE".equals(intent.getAction())) {
                // The text view gets the raw string first. If the string is not an integer,
                // parseInt then throws, the error is logged, and the activity keeps its previous
                // point value.
                try {
                    JSONObject serverData = new JSONObject(jsonIn);

                    String driverPoint = serverData.getString("data");

                    viewBinding.driverPointTextView.setText(driverPoint + "");
                    activityCommunicatorForMainAct2.setDriverPoints(Integer.parseInt(driverPoint));

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("driverPointUpdate: " + e.getMessage() + " data: " + jsonIn).toString());
                }
            }
        }
    };

    /**
     * Self-rescheduling loop started from onViewCreated. Each tick reverse-geocodes the stored
     * position for the address line. For an in-progress order of the one origin checked, it opens
     * the start- or end-point arrival dialog when the driver is within the check-in distance. It
     * then re-posts itself.
     */
    private final Runnable getCurrentLocationTimer = new Runnable() {
        @Override
        public void run() {
            displayCurrentLocation();

            Log.d(TAG, "run: getCurrentLocationTimer: isVisible: " + isVisible);

            // processingOrder is non-null only after getProcessingOrderAPI succeeds, so no arrival
            // dialog can appear before that response. orderOrigin is compared case-insensitively.
            if (isVisible && processingOrder != null && orderOrigin.equalsIgnoreCase("heycars")) {

                // Statuses Taken and DriverArrived use the pickup check; RideStarted uses the
                // drop-off check. Any other status shows no dialog.
                if ((processingOrder.getStatus().equals("Taken") || processingOrder.getStatus().equals("DriverArrived")) && checkDistanceAroundStartPoint()) {
                    Log.d(TAG, "run: driver arrive start point");

                    if (!driverArriveStartPointDialog.isShowing()) {
                        driverArriveStartPointDialog.show();
                        // Text sizes are set after show() because an AlertDialog's message view
                        // and buttons are created only when it is first shown, so they cannot be
                        // reached earlier.
                        TextView messageText = (TextView) driverArriveStartPointDialog.findViewById(android.R.id.message);
                        messageText.setTextSize(18);

                        Button button = driverArriveStartPointDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setTextSize(18);
                    }

                } else if (processingOrder.getStatus().equals("RideStarted") && checkDistanceAroundEndPoint()) {
                    Log.d(TAG, "run: driver arrive end point");
                    if (!driverArriveEndPointDialog.isShowing()) {
                        driverArriveEndPointDialog.show();
                        TextView messageText = (TextView) driverArriveEndPointDialog.findViewById(android.R.id.message);
                        messageText.setTextSize(18);

                        Button button = driverArriveEndPointDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setTextSize(18);
                    }
                }
            }


            // The interval is stored in seconds. The default of 5 gives a 5000 ms delay, and a
            // stored 10 gives 10000 ms. It is read on every tick, so a new value takes effect from
            // the next run.
            int timerInterval = startupData.getInt("driverReportLocationTimer", 5) * 1000;
            getCurrentLocationHandler.postDelayed(this, timerInterval);
        }
    };

    /**
     * Refreshes the active driver counts every 30000 ms. The first run is posted 3000 ms after
     * onViewCreated.
     */
    private Runnable getActiveDriverTimer = new Runnable() {
        @Override
        public void run() {
            getActiveDeriverAPI();
            if (getActiveDriverHandler != null) {
                getActiveDriverHandler.postDelayed(this, 30000);
            }
        }
    };
    /**
     * The "userInformation" preferences: phone, driverType, stored coordinates, payment status,
     * the stored in-progress order and the latest chat message. It is assigned in onCreateView;
     * the receiver, timers and adapter all read it.
     */
    private SharedPreferences userPref;
    /**
     * Empty when no order is in progress. A non-empty value blocks taking new orders and keeps the
     * back-to-order and chat buttons active.
     */
    private String processingOrderID;
    private String orderOrigin;
    /**
     * Once set, getProcessingOrderAPI stops querying the server and only refreshes the chat
     * button. The CANCEL_ORDER branch is the only place in this class that clears it after it has
     * been set.
     */
    private ProcessingOrderResponse processingOrder;
    private LinearLayout backToCurrentOrderBtn;
    /**
     * A local broadcast sent when a chat message arrives. The message text itself is read from
     * preferences by updateBackToChatButtonView.
     */
    private final BroadcastReceiver mFBMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("mFBMessageReceived")) {
                updateBackToChatButtonView();
            }
        }
    };
    private LinearLayout backToChatBtn;
    private TextView chatMessageTextView;

    /**
     * Both casts throw ClassCastException if the host is not a HomeActivity implementing
     * ActivityCommunicatorForMainAct2. Registering this instance lets HomeActivity call the
     * fragment's interface methods.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activityCommunicatorForMainAct2 = (ActivityCommunicatorForMainAct2) context;
        HomeActivity mHomeActivity = (HomeActivity) context;
        mHomeActivity.fragmentCommunicator = this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = TakeOrderFregmentBinding.inflate(getLayoutInflater());
        // Selecting the view lets a marquee-ellipsized TextView scroll its text.
        viewBinding.currentLocationTextview.setSelected(true);

        // A fresh list and flag per view, so the first setOrderList call after a recreated view
        // binds a new adapter to the new ListView.
        takeOrderListData = new ArrayList<>();
        checkSetAdapter = false;

        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());
        mUtilToolsManager = UtilToolsManager.getInstance(getActivity());
        mOrderFilteringManager = OrderFilteringManager.getInstance(getActivity());

        // Requests location, phone, audio and camera permissions up front. A denial finishes the
        // host activity.
        checkAllPermission();
        // The same receiver is registered once per action. LocalBroadcastManager keeps every
        // filter, and the single unregisterReceiver call in onDestroy removes all of them
        // together.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("HAND_SHAKE"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("GET_ORDER_LIST"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("NEW_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("OCCUPY_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("UNHOLD_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("EXPIRE_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("ORDER_TAKEN"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("CANCEL_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("LOCATION_LOCK_OFF"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("UPDATE_ORDER"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("ORDER_EXPIRE_SOON"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("EPAYMENT_LOCK_OFF"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("BLACKLISTED_BY"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("UNBLACKLISTED_BY"));

        // Registered, but its branch in the receiver does nothing.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("PENDING_EPAYMENT_BADGE"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(maxRetriesReceiver,
                new IntentFilter("DRIVER_POINT_UPDATE"));

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mFBMessageReceiver,
                new IntentFilter("mFBMessageReceived"));

        // Opens the pending e-payment list screen.
        viewBinding.waitingEpaymentLl.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PayLaterListActivity.class));
        });

        // The stored in-progress order is loaded before any tap can occur, so the list is blocked
        // even before getProcessingOrderAPI answers.
        userPref = getActivity().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        processingOrderID = userPref.getString("processingOrderID", "");
        orderOrigin = userPref.getString("processingOrderOrigin", "");
        Log.d("kennis", "processingOrderID" + processingOrderID);
        Log.d("kennis", "orderOrigin" + orderOrigin);

        // Position i indexes both takeOrderListData and the adapter, which point at the same list
        // because getCount re-reads the field.
        viewBinding.takeOrderListview.setOnItemClickListener((parent, view, i, id) -> {

            Log.d(TAG, "takeOrderListview.setOnItemClickListener: ");
            // Only one order may be in progress, so taps are refused while processingOrderID is
            // non-empty.
            if (processingOrderID != null && !processingOrderID.isEmpty()) {
                DialogManager.getInstance(getActivity(), false).showToast("請先完成目前訂單");
            } else {
                // Runs only after TedPermission reports the overlay permission granted. It then
                // requires GPS to be on and a location mode other than 1 before going on to the
                // e-payment checks.
                PermissionListener permissionlistener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        if (!mUtilToolsManager.isDeviceGPSEnabled()) {
                            mUtilToolsManager.showAllowLocationAlert(getActivity());
                        } else {
                            if (mUtilToolsManager.getGPSLocationMode() == 1) {
                                mUtilToolsManager.showChangeLocationModeAlert(getActivity());
                            } else {

                                // Per-user opt-outs for the e-payment warnings. Both default to
                                // false, so the warnings are shown until the user opts out.
                                boolean noShowReservedPriceWarning = userPref.getBoolean("noShowEpaymentReservedPriceWarning", false);
                                boolean noShowPayAsYouGoWarning = userPref.getBoolean("noShowEpaymentPayAsYouGoWarning", false);

                                // The id is captured now. The dialogs below may confirm later, and
                                // occupyOrderAPI looks the order up again by id; it refuses if the
                                // order has left the list by then.
                                String orderID = takeOrderListData.get(i).getOrderId() + "";

                                // Bit 9 of the payment method marks e-payment orders, which may
                                // need a fare-type warning. ReservedPrice and PayAsYouGo each have
                                // their own prompt; any other fare type is occupied straight away.
                                if ((adapter.getItem(i).getPaymentMethod() & (1 << 9)) != 0) {

                                    if (adapter.getItem(i).getFareType().equalsIgnoreCase("ReservedPrice") && !noShowReservedPriceWarning) {

                                        // An empty server prompt skips the dialog and occupies
                                        // directly. In the dialog, the right button confirms and
                                        // the left button only closes it.
                                        String reservedPriceWarningPrompt = startupData.getString("takeReservedPriceOrderPrompt", "");
                                        if (!reservedPriceWarningPrompt.isEmpty()) {
                                            DialogManager.getInstance(getActivity(), false).showEpaymentReservedPriceWarningDialog(reservedPriceWarningPrompt, new CustomTwoHoriDialogInterface() {
                                                @Override
                                                public void onRightBtnClicked() {
                                                    occupyOrderAPI(orderID);
                                                }

                                                @Override
                                                public void onLeftBtnClicked() {

                                                }
                                            });
                                        } else {
                                            occupyOrderAPI(orderID);
                                        }

                                    } else if (adapter.getItem(i).getFareType().equalsIgnoreCase("PayAsYouGo") && !noShowPayAsYouGoWarning) {

                                        // The same pattern as the reserved-price case, using the
                                        // pay-as-you-go prompt and opt-out.
                                        String payAsYouGoWarningPrompt = startupData.getString("takePayAsYouGoOrderPrompt", "");
                                        if (!payAsYouGoWarningPrompt.isEmpty()) {
                                            DialogManager.getInstance(getActivity(), false).showEpaymentPayAsYouGoWarningDialog(payAsYouGoWarningPrompt, new CustomTwoHoriDialogInterface() {
                                                @Override
                                                public void onRightBtnClicked() {
                                                    occupyOrderAPI(orderID);
                                                }

                                                @Override
                                                public void onLeftBtnClicked() {

                                                }
                                            });
                                        } else {
                                            occupyOrderAPI(orderID);
                                        }

                                    } else {
                                        occupyOrderAPI(orderID);
                                    }

                                } else {

                                    occupyOrderAPI(orderID);

                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> arrayList) {
                    }
                };

                // Checks the overlay permission on every tap. Denial ends the tap silently,
                // because onPermissionDenied is empty.
                TedPermission.with(getActivity())
                        .setPermissionListener(permissionlistener)
                        .setRationaleTitle("存取權限")
                        .setRationaleMessage("請允許所有權限方可使用我們的服務")
                        .setRationaleConfirmText("確定").setDeniedTitle("權限被拒絕")
                        .setDeniedMessage(
                                "如果您拒絕權限，則無法使用我們的服務\n\n請在[設置]> [權限]允許所有權限")
                        .setGotoSettingButtonText("設置")
                        .setDeniedCloseButtonText("取消")
                        .setPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
                        .check();
            }
        });

        // Clears loops left queued from a previous view of this same fragment, since onViewCreated
        // is about to post them again.
        getCurrentLocationHandler.removeCallbacks(getCurrentLocationTimer);
        getActiveDriverHandler.removeCallbacks(getActiveDriverTimer);

        return viewBinding.getRoot();
    }

    /**
     * startupData is assigned below the two timer posts. Both timers wait 3000 ms, so it is set
     * before their first run.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads the blacklisted-by data used by the order filters.
        getBlackedByAPI();

        getCurrentLocationHandler.postDelayed(getCurrentLocationTimer, 3000);

        getActiveDriverHandler.postDelayed(getActiveDriverTimer, 3000);

        startupData = getActivity().getSharedPreferences("startUpData", Context.MODE_PRIVATE);

        // Built once with the prompt text available at this moment. OK finishes the host, then
        // starts HeyCarsTakeOrderSuccessActivity in a cleared task. The intent carries
        // processingOrderID and orderOrigin as they are at click time.
        driverArriveStartPointDialog = DialogManager.getInstance(getActivity(), false).buildOneButtonAlertDialogBuilder(startupData.getString("driverArriveStartPointPrompt", ""), new DownloadAppAlertInterface() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onOkClick() {
                getActivity().finish();
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), HeyCarsTakeOrderSuccessActivity.class);
                mIntent.putExtra("oID", processingOrderID);
                mIntent.putExtra("oOrigin", orderOrigin);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

                startActivity(mIntent);
            }

        });
        // The drop-off counterpart of the start-point dialog. It leads to the same screen with the
        // same extras.
        driverArriveEndPointDialog = DialogManager.getInstance(getActivity(), false).buildOneButtonAlertDialogBuilder(startupData.getString("driverArriveEndPointPrompt", ""), new DownloadAppAlertInterface() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onOkClick() {
                getActivity().finish();
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), HeyCarsTakeOrderSuccessActivity.class);
                mIntent.putExtra("oID", processingOrderID);
                mIntent.putExtra("oOrigin", orderOrigin);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mIntent);
            }

        });

        // Shown straight away from the stored id. getProcessingOrderAPI later shows or hides it
        // according to the server.
        backToCurrentOrderBtn = view.findViewById(R.id.back_to_current_order);
        if (!processingOrderID.isEmpty()) {
            backToCurrentOrderBtn.setVisibility(View.VISIBLE);
        }

        // Leaves the list for the in-progress order screen, clearing the task as the arrival
        // dialogs do.
        backToCurrentOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), HeyCarsTakeOrderSuccessActivity.class);
                mIntent.putExtra("oID", processingOrderID);
                mIntent.putExtra("oOrigin", orderOrigin);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

                startActivity(mIntent);
            }
        });

        // get the chat button view
        backToChatBtn = view.findViewById(R.id.back_to_chat);
        chatMessageTextView = view.findViewById(R.id.textView_latest_message);

        // update the view
        updateBackToChatButtonView();

        // Fills the address line now, instead of waiting for the first timer tick.
        displayCurrentLocation();

        // The popup ad appears only when the host was started with isDirectedFromLoginAuth set to
        // "loginAuth". Its failures are logged without stopping the rest of this setup.
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            String isDirectedFromLoginAuth = intent.getStringExtra("isDirectedFromLoginAuth");
            if (isDirectedFromLoginAuth != null && isDirectedFromLoginAuth.equals("loginAuth")) {

                try {
                    showADPopUpView(startupData);
                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().log(new Throwable("showADPopUpView error" + e.getMessage()).toString());
                }
            }
        }

        // The background image and banner load on every view creation, unlike the popup.
        ShowADBackgroundView(startupData);
        showGoogleBannerAdView(view);

        Handler mMainHandlerForUI = new Handler(Looper.getMainLooper());
        // The profile fetch is posted 500 ms later on the main looper; its result fills the points
        // text and the host's point value.
        mMainHandlerForUI.postDelayed(this::getUserDataAPI, 500);

        String paymentInfoAccountStatus = userPref.getString("paymentInfoAccountStatus", "NotSubmitted");
        Log.d(TAG, "onViewCreated: paymentInfoAccountStatus: " + paymentInfoAccountStatus);

        // The reminder appears at most once per stored flag. The flag is cleared after the status
        // check whatever the status was, so a status other than NotSubmitted or Rejected also uses
        // up the single showing.
        if (userPref.getBoolean("showPaymentMethodReminderDialog", true)) {

            if (paymentInfoAccountStatus.equalsIgnoreCase("NotSubmitted")) {

                // The status defaults to NotSubmitted when nothing is stored. The server prompt
                // falls back to the built-in text, and OK opens WalletActivity on its bind page.
                DialogManager.getInstance(getActivity(), true).showTwoButtonAlertDialogBuilder("立即綁定", "跳過", startupData.getString("setupPaymentInfoPrompt", "標示「電子支付」訂單，請勿收取現金車資。乘客已預付車資。完成訂單後可綁定轉數快帳戶收款。收入將於 5 至 7 天內入帳至可提結餘。系統將定期自動匯入綁定帳戶。詳情查看「我的錢包」。"), false, new DownloadAppAlertInterface() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onOkClick() {
                        Intent mIntent = new Intent();
                        mIntent.setClass(getActivity(), WalletActivity.class);
                        mIntent.putExtra("redirectUrl", "&page=bind");
                        startActivity(mIntent);
                    }

                });

            } else if (paymentInfoAccountStatus.equalsIgnoreCase("Rejected")) {

                // Same dialog and destination for a rejected account, with the rejected-status
                // prompt.
                DialogManager.getInstance(getActivity(), true).showTwoButtonAlertDialogBuilder("重新綁定", "跳過", startupData.getString("rejectedPaymentInfoPrompt", "標示「電子支付」訂單，請勿收取現金車資。乘客已預付車資。完成訂單後可綁定轉數快帳戶收款。收入將於 5 至 7 天內入帳至可提結餘。系統將定期自動匯入綁定帳戶。詳情查看「我的錢包」。"), false, new DownloadAppAlertInterface() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onOkClick() {
                        Intent mIntent = new Intent();
                        mIntent.setClass(getActivity(), WalletActivity.class);
                        mIntent.putExtra("redirectUrl", "&page=bind");
                        startActivity(mIntent);
                    }

                });
            }
            userPref.edit().putBoolean("showPaymentMethodReminderDialog", false).apply();
        }
    }

    /**
     * Asks for the in-progress order twice, at 500 ms and 2000 ms. If the first answer already set
     * processingOrder, the second call only refreshes the chat button. If the first has not yet
     * answered, both calls query the server.
     */
    @Override
    public void onStart() {
        super.onStart();

        Handler mMainHandlerForUI = new Handler(Looper.getMainLooper());
        mMainHandlerForUI.postDelayed(this::getProcessingOrderAPI, 500);

        Handler mMainHandlerForUI2 = new Handler(Looper.getMainLooper());
        mMainHandlerForUI2.postDelayed(this::getProcessingOrderAPI, 2000);
    }

    /**
     * Called from outside the fragment. The getActivity check ignores calls that arrive while the
     * fragment is detached.
     */
    public void resetToTakeOrderTab() {

        if (getActivity() != null) {
            requestBadgeNumberAPI();
        }
    }

    /**
     * Needs both portrait and landscape image URLs; if either is empty nothing is shown or
     * reported. The view statistic is sent once per showing, and its result is ignored.
     */
    private void showADPopUpView(SharedPreferences startupData) {
        String popupImagePort = startupData.getString("popupImgPort", "");
        String popupImageLand = startupData.getString("popupImgLand", "");
        String popupLink = startupData.getString("popupLink", "");
        String closeBtnDelay = startupData.getString("closeBtnDelay", "");
        String clickStatAction = startupData.getString("popupClickStatAction", "");
        String viewStatAction = startupData.getString("popupViewStatAction", "");

        if (popupImagePort.length() != 0 && popupImageLand.length() != 0) {

            DialogManager.getInstance(getActivity(), true).showADImageViewDialog(popupImagePort, popupImageLand, closeBtnDelay, popupLink, clickStatAction);
            mRequestAPIManager.reportStatisticsAction(viewStatAction, new APIDataStringResponseWithStringErrorInterface() {
                @Override
                public void onResponse(String response, String responseCode) {

                }

                @Override
                public void onErrorResponse(String message, String errorCode) {

                }
            });

        }
    }

    /**
     * Fragments receive this only when the host handles the change itself instead of being
     * recreated. The background and any open popup image are then reloaded for the new
     * orientation, and errors are swallowed.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ShowADBackgroundView(startupData);

        String popupImgPort, popupImgLand;
        try {
            if (DialogManager.getInstance(getActivity(), false).getPopuopADImageView() != null) {

                popupImgPort = startupData.getString("popupImgPort", "");
                popupImgLand = startupData.getString("popupImgLand", "");

                if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Picasso.get().load(popupImgLand).fit().centerInside().into(DialogManager.getInstance(getActivity(), false).getPopuopADImageView());
                } else {
                    Picasso.get().load(popupImgPort).fit().centerInside().into(DialogManager.getInstance(getActivity(), false).getPopuopADImageView());
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Picks the image for the current orientation. An empty URL skips both the statistic and the
     * load. Each call reports the view statistic again, so every rotation handled in
     * onConfigurationChanged counts as a view.
     */
    private void ShowADBackgroundView(SharedPreferences startupData) {
        try {
            String bgViewStatAction = startupData.getString("bgViewStatAction", "");

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                String backgroundImgPortrait = startupData.getString("backgroundImgPortrait", "");
                if (backgroundImgPortrait.length() != 0) {
                    mRequestAPIManager.reportStatisticsAction(bgViewStatAction, new APIDataStringResponseWithStringErrorInterface() {
                        @Override
                        public void onResponse(String response, String responseCode) {

                        }

                        @Override
                        public void onErrorResponse(String message, String errorCode) {

                        }
                    });
                    Picasso.get().load(backgroundImgPortrait).into(viewBinding.takeOrderUpperImageView);
                }
            } else {
                String backgroundImgLandscape = startupData.getString("backgroundImgLandscape", "");
                if (backgroundImgLandscape.length() != 0) {
                    mRequestAPIManager.reportStatisticsAction(bgViewStatAction, new APIDataStringResponseWithStringErrorInterface() {
                        @Override
                        public void onResponse(String response, String responseCode) {

                        }

                        @Override
                        public void onErrorResponse(String message, String errorCode) {

                        }
                    });

                    Picasso.get().load(backgroundImgLandscape).into(viewBinding.takeOrderUpperImageView);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stops both timers and unregisters the receivers when the fragment is destroyed. Until then,
     * broadcasts and ticks keep running even while the view is off screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        mRequestAPIManager.unregister(getActivity());

        getCurrentLocationHandler.removeCallbacks(getCurrentLocationTimer);
        getActiveDriverHandler.removeCallbacks(getActiveDriverTimer);
        mUtilToolsManager.unregister(getActivity());

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(maxRetriesReceiver);

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mFBMessageReceiver);

    }

    /**
     * Every list update ends here. The incoming list, often the previous takeOrderListData handed
     * back by a handler, is copied into a new ArrayList before the filters run. The filter order
     * is: street-client-only when enabled, time and distance for four driver types, own orders on
     * top, then the owner filter.
     */
    private void setOrderList(List<TakeOrderObject.OrderDataObject.OrderList> list) {

        takeOrderListData = new ArrayList<>();
        takeOrderListData.addAll(list);

        String phone = userPref.getString("phone", "");

        // Applies only when OnlyStreetClientOrderEnabled has been stored as true.
        if (Boolean.valueOf(userPref.getBoolean("OnlyStreetClientOrderEnabled", false)) == true) {
            takeOrderListData = mOrderFilteringManager.filterStreetClientOnly(takeOrderListData, phone);
        }

        // Only Driver, VipDriver, Staff and StaffWithoutDistanceLimit (case-insensitive) get the
        // time and distance filter. Admin, SuperAdmin and any other type skip it.
        if (userPref.getString("driverType", "").equalsIgnoreCase("Driver") || userPref.getString("driverType", "").equalsIgnoreCase("VipDriver") || userPref.getString("driverType", "").equalsIgnoreCase("Staff") || userPref.getString("driverType", "").equalsIgnoreCase("StaffWithoutDistanceLimit")) {
            takeOrderListData = mOrderFilteringManager.filterTheOrderWithTimeAndDistance(takeOrderListData, phone);
        }

        takeOrderListData = mOrderFilteringManager.pushMyOrderOnTop(takeOrderListData, phone);
        takeOrderListData = mOrderFilteringManager.filterOwnerOrder(takeOrderListData, phone);

        // The first call binds an adapter to the ListView. Later calls only notify it, which works
        // because getCount re-reads the replaced field.
        if (!checkSetAdapter) {
            setOrderListDetail(viewBinding.takeOrderListview, takeOrderListData);
            checkSetAdapter = true;
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The list passed in only seeds the adapter's result field; getCount replaces it with
     * takeOrderListData on the next layout.
     */
    private void setOrderListDetail(final ListView listView, final List<TakeOrderObject.OrderDataObject.OrderList> orderList) {
        adapter = new MyAdapter(orderList);
        //Assign adapter to ListView
        listView.setAdapter(adapter);

    }

    /**
     * Success does nothing here, so the row only changes when a broadcast updates the list. The
     * error code must be numeric for the branches below.
     */
    private void userCancelOrderAPI(String cancelOrderId) {
        mRequestAPIManager.userCancelOrderAPIRequest(cancelOrderId, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onErrorResponse(String message, String errorCode) {
                // Code 827 shows the server message. OK opens the app's store listing through the
                // market URI and then ends the process with System.exit. Code 401 leads to a
                // cleared-task login. Any other code only shows a toast.
                if (Integer.parseInt(errorCode) == 827) {

                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                            startActivity(i);
                            System.exit(0);
                        }

                        @Override
                        public void onCancelClick() {

                        }

                    });

                } else if (Integer.parseInt(errorCode) == 401) {
                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent mIntent = new Intent();
                            mIntent.setClass(getActivity(), LoginActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);

                        }

                        @Override
                        public void onCancelClick() {

                        }

                    });
                } else {
                    DialogManager.getInstance(getActivity(), false).showToast(message);
                }
            }

            @Override
            public void onResponse(String response, String requestCode) {

            }
        });
    }

    /**
     * Parses the profile with Gson, then writes the points to the text view and to the host. A
     * failure shows the message and also hides any loading mask.
     */
    private void getUserDataAPI() {

        mRequestAPIManager.getProfileAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String requestCode) {

                Gson gson = new Gson();
                UserDataObject mUserDataObject = gson.fromJson(response, UserDataObject.class);
                viewBinding.driverPointTextView.setText(mUserDataObject.getData().getPoints() + "");
                activityCommunicatorForMainAct2.setDriverPoints(mUserDataObject.getData().getPoints());
            }

            @Override
            public void onErrorResponse(String message, String code) {
                DialogManager.getInstance(getActivity(), false).showToast(message);

                hideLoadingHUD();
            }
        });
    }

    /**
     * Claims an order by id. The id is parsed with Integer.parseInt and compared against each row;
     * the last matching row wins. If no row matches, the over_five_km_distance_lock string is
     * shown and no request is sent.
     */
    public void occupyOrderAPI(final String oID) {

        TakeOrderObject.OrderDataObject.OrderList mOrderList = null;
        for (int i = 0; i < takeOrderListData.size(); i++) {
            if (takeOrderListData.get(i).getOrderId() == Integer.parseInt(oID)) {
                mOrderList = takeOrderListData.get(i);
            }
        }
        if (mOrderList == null) {
            DialogManager.getInstance(getActivity(), false).showToast(getActivity().getResources().getString(R.string.over_five_km_distance_lock));
            return;
        }
        Log.d(TAG, "occupyOrderAPI: " + mOrderList);
        // Any exception from the coordinate parsing or the distance call is swallowed, so the
        // request below is always attempted.
        try {
            double longitude = Double.parseDouble(userPref.getString("longitude", ""));
            double latitude = Double.parseDouble(userPref.getString("latitude", ""));
            double lng = mOrderList.getLongitude();
            double lat = mOrderList.getLatitude();

            if (mOrderList.getLongitude() > 0 && mOrderList.getLatitude() > 0) {

                mUtilToolsManager.remainDistance(latitude, longitude, lat, lng);
            }

        } catch (Exception e) {

        }
        // The loading mask is shown before the request, and both callbacks hide it.
        showLoadingMask();
        mRequestAPIManager.occupyOrderAPIRequest(oID, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String requestCode) {

                // On success the TakeOrderActivity screen is opened for the same id. This fragment
                // does not change its list here.
                hideLoadingHUD();

                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), TakeOrderActivity.class);
                mIntent.putExtra("oID", oID);
                startActivity(mIntent);

            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                // The same error handling as userCancelOrderAPI: 827 leads to the store listing
                // and process exit, 401 to login, anything else to a toast.
                if (Integer.parseInt(code) == 827) {

                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                            startActivity(i);
                            System.exit(0);
                        }

                        @Override
                        public void onCancelClick() {

                        }

                    });

                } else if (Integer.parseInt(code) == 401) {
                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent mIntent = new Intent();
                            mIntent.setClass(getActivity(), LoginActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    DialogManager.getInstance(getActivity(), false).showToast(message);
                }
            }
        });

    }

    private boolean isDriverMatchClientPaymentMethod(int paymentMethod) {
        int driverPaymentMethod;
        int mergedResult = 0;

        Log.d("Kenneth", "isDriverMatchClientPaymentMethod: orderEpaymentFlag: " + paymentMethod + " driverPaymentMethod: " + userPref.getString("paymentMethod", "10111"));

        driverPaymentMethod = Integer.valueOf(userPref.getString("paymentMethod", "10111"));

        if (driverPaymentMethod == 10111) {
            return false;
        }

        // ignore the cash bit on both sides
        if ((paymentMethod & (1 << 0)) != 0) {
            paymentMethod = paymentMethod - (1 << 0);
        }

        if ((driverPaymentMethod & (1 << 0)) != 0) {
            driverPaymentMethod = driverPaymentMethod - (1 << 0);
        }

        mergedResult = (paymentMethod & driverPaymentMethod);

        if (mergedResult != 0) {
            return true;
        }
        return false;
    }

    /**
     * A null response means the driver has no order in progress. The fields, the back button and
     * the stored id are then all cleared. A non-null response sets the fields but does not write
     * the stored id. Errors are only logged and change no state.
     */
    private void getProcessingOrderAPI() {
        if (processingOrder == null) {
            mRequestAPIManager.driverGetProcessingOrderAPI(new APIDataResponseInterface<ProcessingOrderResponse>() {
                @Override
                public void onResponse(ProcessingOrderResponse response) {
                    Log.d(TAG, "onResponse: " + response);

                    if (response != null) {
                        // The log line dereferences startPoint and endPoint[0], so the response
                        // must contain a start point and at least one end point.
                        Log.d(TAG, "onResponse: processingOrderId: " + response.getOrderId() + " orderOrigin: " + response.getOrderOrigin() + " orderStatus: " + response.getStatus() + " startPoint: " + response.getStartPoint().getAddress() + " endPoint: " + response.getEndPoint()[0].getAddress());
                        processingOrder = response;
                        processingOrderID = processingOrder.getOrderId();
                        orderOrigin = processingOrder.getOrderOrigin();
                        backToCurrentOrderBtn.setVisibility(View.VISIBLE);
                    } else {
                        processingOrder = null;
                        processingOrderID = "";
                        orderOrigin = "";
                        backToCurrentOrderBtn.setVisibility(View.GONE);
                        userPref.edit().putString("processingOrderID", "").apply();
                    }
                    updateBackToChatButtonView();
                }

                @Override
                public void onErrorResponse(String message) {
                    Log.d(TAG, "onErrorResponse: " + message);
                }
            });
        } else {
            updateBackToChatButtonView();
        }
    }

    /**
     * True when the stored driver position is closer to the pickup than
     * driverCheckInDistanceInMeter, which defaults to 50. For example, a remainDistance of 42
     * against 50 returns true, and 50 against 50 returns false. It returns false when there is no
     * in-progress order. Missing stored coordinates make parseDouble throw to the caller.
     */
    private boolean checkDistanceAroundStartPoint() {

        int driverCheckInDistnaceInMeter = startupData.getInt("driverCheckInDistanceInMeter", 50);
        if (processingOrder != null) {
            double startPointLng = processingOrder.getStartPoint().getLocation().getLongitude();
            double startPointLat = processingOrder.getStartPoint().getLocation().getLatitude();
            double driverLng = Double.parseDouble(userPref.getString("longitude", ""));
            double driverLat = Double.parseDouble(userPref.getString("latitude", ""));

            double remainDistance = mUtilToolsManager.remainDistance(driverLat, driverLng, startPointLat, startPointLng);
            Log.d(TAG, "check driver check in or out: remainDistance: " + remainDistance + " " + startPointLng + "," + startPointLat + " " + driverLng + "," + driverLat + " " + driverCheckInDistnaceInMeter);
            if (remainDistance < driverCheckInDistnaceInMeter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the first end point only, even when the order lists two. The threshold and stored
     * coordinates follow the same rules as the start-point check.
     */
    private boolean checkDistanceAroundEndPoint() {

        int driverCheckInDistnaceInMeter = startupData.getInt("driverCheckInDistanceInMeter", 50);
        if (processingOrder != null) {

            double endPointLng = processingOrder.getEndPoint()[0].getLocation().getLongitude();
            double endPointLat = processingOrder.getEndPoint()[0].getLocation().getLatitude();
            double driverLng = Double.parseDouble(userPref.getString("longitude", ""));
            double driverLat = Double.parseDouble(userPref.getString("latitude", ""));

            double remainDistance = mUtilToolsManager.remainDistance(driverLat, driverLng, endPointLat, endPointLng);
            Log.d(TAG, "check driver check in or out: remainDistance: " + remainDistance + " " + endPointLng + "," + endPointLat + " " + driverLng + "," + driverLat + " " + driverCheckInDistnaceInMeter);
            if (remainDistance < driverCheckInDistnaceInMeter) {
                return true;
            }
        }
        return false;
    }

    /**
     * A successful response replaces the blacklisted-by data with the server's list. Parse
     * failures and request errors leave the previous data as it was.
     */
    private void getBlackedByAPI() {
        mRequestAPIManager.driverGetBlacklistByAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String requestCode) {

                try {
                    Gson gson = new Gson();
                    BlackListModel mBlackListModel = gson.fromJson(response, BlackListModel.class);

                    List<BlackListModel.BlackListData> blackListData = mBlackListModel.getData();
                    mUtilToolsManager.setBlackListedByData(blackListData);

                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(String message, String code) {
            }
        });
    }

    /**
     * Stores the red, green and blue active driver counts as strings in startUpData. commit writes
     * them synchronously. A parse failure or missing activity is swallowed.
     */
    private void getActiveDeriverAPI() {

        mRequestAPIManager.getActiveDriverCount(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String requestCode) {

                try {
                    Gson gson = new Gson();
                    ActiveDriverCountModel mActiveDriverCountModel = gson.fromJson(response, ActiveDriverCountModel.class);
                    SharedPreferences preferences = getActivity().getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();

                    edit.putString("activeRedDriver", mActiveDriverCountModel.getData().getRed() + "");
                    edit.putString("activeGreenDriver", mActiveDriverCountModel.getData().getGreen() + "");
                    edit.putString("activeBlueDriver", mActiveDriverCountModel.getData().getBlue() + "");

                    edit.commit();

                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(String message, String code) {

            }
        });

    }

    /**
     * Builds one row per visible order. It reads the fragment's list, preferences and managers
     * directly, so it only works while the fragment is attached.
     */
    public class MyAdapter extends BaseAdapter {

        List<TakeOrderObject.OrderDataObject.OrderList> result;

        public MyAdapter(List<TakeOrderObject.OrderDataObject.OrderList> orderDataObject) {
            this.result = orderDataObject;
        }

        @Override
        public int getCount() {

            // Re-points result at the fragment's current list on every call. ListView calls
            // getCount during layout, so getItem and getView then index the same list.
            result = takeOrderListData;
            if (result != null) {
                return result.size();
            } else
                return 0;
        }

        @Override
        public TakeOrderObject.OrderDataObject.OrderList getItem(int position) {
            return result.get(position);
        }

        @Override
        public long getItemId(int id) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is ignored, so each row starts
            // from the layout's initial visibility and colours. The code below sets only what
            // differs for this order. Reusing convertView would carry over settings from earlier
            // rows wherever a branch does not reset them.
            TakeOrderListItemBinding binding = TakeOrderListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            final ViewHolder viewHolder = new ViewHolder(binding);

            viewHolder.view = viewHolder.binding.getRoot();
            viewHolder.view.setTag(viewHolder);

            int size = UtilToolsManager.getInstance(getActivity()).getTextViewSize();

            viewHolder.binding.startPoint.setTextSize(size);
            viewHolder.binding.endPoint.setTextSize(size);
            viewHolder.binding.secondEndPoint.setTextSize(size);

            // Defaults to 3 lines; a stored 0 is also treated as 3.
            int maxLines = startupData.getInt("maxLinesForTakeOrderListItem", 3);

            if (maxLines == 0) {
                maxLines = 3;
            }

            viewHolder.binding.startPoint.setMaxLines(maxLines);
            viewHolder.binding.endPoint.setMaxLines(maxLines);
            viewHolder.binding.secondEndPoint.setMaxLines(maxLines);

            if (result.get(position).isNewClient()) {
                binding.arrowImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.new_client_icon));
            } else {
                binding.arrowImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.taxi_arrow));
            }

            // RED and GREEN get their own name colours, and every other non-null type gets blue.
            // The category and origin branches below may override the colour again.
            if (result.get(position).getTaxiType() != null) {
                if (result.get(position).getTaxiType().equals("RED")) {
                    binding.name.setTextColor(getResources().getColor(R.color.alizarin));
                } else if (result.get(position).getTaxiType().equals("GREEN")) {
                    binding.name.setTextColor(getResources().getColor(R.color.green));
                } else {
                    binding.name.setTextColor(getResources().getColor(R.color.blue));
                }
            }

            // The distance from the stored driver position is shown in kilometres with one
            // decimal, for example 2345 m as "2.3km". It is shown only when the order's latitude
            // and longitude are both positive. Unparseable stored coordinates hide the label
            // through the catch.
            try {
                double longitude = Double.parseDouble(userPref.getString("longitude", ""));
                double latitude = Double.parseDouble(userPref.getString("latitude", ""));
                double lng = result.get(position).getLongitude();
                double lat = result.get(position).getLatitude();

                if (result.get(position).getLongitude() > 0 && result.get(position).getLatitude() > 0) {
                    double dist = mUtilToolsManager.remainDistance(latitude, longitude, lat, lng);
                    double kmDist = dist / 1000;
                    String strDouble = String.format("%.1f", kmDist);
                    binding.predictOrderDistance.setText(strDouble + "km");
                    binding.predictOrderDistance.setVisibility(View.VISIBLE);
                } else {
                    binding.predictOrderDistance.setVisibility(View.GONE);
                }
            } catch (Exception e) {

                binding.predictOrderDistance.setVisibility(View.GONE);

            }

            // The tag and name are chosen by category: street client, non-group order, or group
            // order. For groups, flow level 1 is deep green, level 2 is yellow and any other level
            // is shadow red. The origin checks further down can overwrite what is set here.
            if (result.get(position).isStreetClient()) {
                // One appIdentifier value gets an inverted tag and a dark top bar; other
                // street-client orders get a deep blue tag.
                if (result.get(position).getAppIdentifier().equals("royalTaxi")) {
                    binding.orderTag.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.takeOrderTopLayout.setBackgroundColor(getResources().getColor(R.color.dark_gery));
                    binding.orderTag.setTextColor(getResources().getColor(R.color.deep_blue));
                } else {
                    binding.orderTag.setBackgroundColor(getResources().getColor(R.color.deep_blue));
                    binding.orderTag.setTextColor(getResources().getColor(R.color.white));
                }
                binding.orderTag.setText(getResources().getString(R.string.normal_customer));

                binding.name.setText(getResources().getString(R.string.normal_customer));
                binding.name.setTextColor(getResources().getColor(R.color.text_blue));

            } else if (!result.get(position).isGroup()) {
                binding.orderTag.setBackgroundColor(getResources().getColor(R.color.bloody_red));
                binding.orderTag.setText(getResources().getString(R.string.high_seas));

                binding.name.setText(result.get(position).getFirstName());
            } else {

                if (result.get(position).getGroupFlowLevel() == 1) {
                    binding.orderTag.setBackgroundColor(getResources().getColor(R.color.deep_green));
                    binding.name.setTextColor(getResources().getColor(R.color.deep_green));
                } else if (result.get(position).getGroupFlowLevel() == 2) {
                    binding.orderTag.setBackgroundColor(getActivity().getResources().getColor(R.color.group_yellow));
                    binding.name.setTextColor(getResources().getColor(R.color.group_yellow));
                } else {
                    binding.orderTag.setBackgroundColor(getActivity().getResources().getColor(R.color.shadow_red));
                    binding.name.setTextColor(getResources().getColor(R.color.shadow_red));
                }

                binding.orderTag.setText(result.get(position).getGroupName());

                // Group orders show the customer name followed by the group name in brackets, in
                // monospace bold italic.
                binding.name.setTypeface(Typeface.MONOSPACE, Typeface.BOLD_ITALIC);

                binding.name.setText(result.get(position).getFirstName() + "(" + result.get(position).getGroupName() + ")");
            }

            // These origin checks run after the category branch, so for these three origins they
            // replace both the tag and the name.
            if (result.get(position).getOrderOrigin().equals("carSOS")) {
                binding.orderTag.setBackgroundColor(getResources().getColor(R.color.bloody_red));
                binding.orderTag.setText("C A R S O S");

                binding.name.setText("CARSOS");
            } else if (result.get(position).getOrderOrigin().equals("locoBike")) {
                binding.orderTag.setBackgroundColor(getResources().getColor(R.color.loco_light_blue));
                binding.orderTag.setText("L O C O");

                binding.name.setText("LOCO");
            } else if (result.get(position).getOrderOrigin().equalsIgnoreCase("heycars")) {

                // A null orderSource falls through to the default branding for this origin.
                if (result.get(position).getOrderSource() != null && result.get(position).getOrderSource().equalsIgnoreCase("octopus")) {
                    binding.orderTag.setBackgroundColor(Color.parseColor("#F5911E"));
                    binding.orderTag.setText("八達通");

                    binding.name.setText("八達通");
                    binding.name.setTextColor(getResources().getColor(R.color.colorOctopus));

                } else {
                    binding.orderTag.setBackgroundColor(Color.parseColor("#3c65ab"));
                    binding.orderTag.setText("H E Y C A R S");

                    binding.name.setText("heycars".toLowerCase());
                    binding.name.setTextColor(getResources().getColor(R.color.text_blue));
                }
            }

            // Structured start points take priority over the plain string. A detail address is
            // appended in brackets in smaller text by detailAddressToSpannable.
            if (result.get(position).getV3StartPoint() != null) {

                TakeOrderObject.OrderDataObject.OrderList mOrderList = result.get(position);
                if (mOrderList.getV3StartPoint().getDetailAddress() != null && !mOrderList.getV3StartPoint().getDetailAddress().isEmpty()) {
                    Spannable spannable = detailAddressToSpannable(mOrderList.getV3StartPoint().getAddress(), mOrderList.getV3StartPoint().getDetailAddress());
                    viewHolder.binding.startPoint.setText(spannable);

                } else {
                    String address = mOrderList.getV3StartPoint().getAddress();
                    viewHolder.binding.startPoint.setText(address);
                }

            } else {
                viewHolder.binding.startPoint.setText(result.get(position).getStartPoint());
            }


            if (result.get(position).getV3EndPoint() != null) {

                TakeOrderObject.OrderDataObject.OrderList mOrderList = result.get(position);

                // With two or more end points, entry 0 goes to secondEndPoint and entry 1 to
                // endPoint, so the endPoint view holds the later stop. Entries after index 1 are
                // not shown.
                if (mOrderList.getV3EndPoint().length > 1) {


                    if (mOrderList.getV3EndPoint()[0].getDetailAddress() != null && !mOrderList.getV3EndPoint()[0].getDetailAddress().isEmpty()) {

                        Spannable spannable = detailAddressToSpannable(mOrderList.getV3EndPoint()[0].getAddress(), mOrderList.getV3EndPoint()[0].getDetailAddress());

                        viewHolder.binding.secondEndPoint.setText(spannable);

                    } else {
                        viewHolder.binding.secondEndPoint.setText(mOrderList.getV3EndPoint()[0].getAddress());
                    }

                    if (mOrderList.getV3EndPoint()[1].getDetailAddress() != null && !mOrderList.getV3EndPoint()[1].getDetailAddress().isEmpty()) {
                        Spannable spannable = detailAddressToSpannable(mOrderList.getV3EndPoint()[1].getAddress(), mOrderList.getV3EndPoint()[1].getDetailAddress());

                        viewHolder.binding.endPoint.setText(spannable);

                    } else {
                        viewHolder.binding.endPoint.setText(mOrderList.getV3EndPoint()[1].getAddress());
                    }

                } else {

                    if (mOrderList.getV3EndPoint()[0].getDetailAddress() != null && !mOrderList.getV3EndPoint()[0].getDetailAddress().isEmpty()) {

                        Spannable spannable = detailAddressToSpannable(mOrderList.getV3EndPoint()[0].getAddress(), mOrderList.getV3EndPoint()[0].getDetailAddress());

                        viewHolder.binding.endPoint.setText(spannable);

                    } else {
                        viewHolder.binding.endPoint.setText(mOrderList.getV3EndPoint()[0].getAddress());
                    }
                    viewHolder.binding.secondEndPoint.setVisibility(View.GONE);

                }

            } else if (result.get(position).getSecondEndPoint() != null && !result.get(position).getSecondEndPoint().equals("")) {
                viewHolder.binding.endPoint.setText(result.get(position).getSecondEndPoint());
                viewHolder.binding.secondEndPoint.setText(result.get(position).getEndPoint());
            } else {
                viewHolder.binding.endPoint.setText(result.get(position).getEndPoint());
                viewHolder.binding.secondEndPoint.setVisibility(View.GONE);
            }

            // Points are signed when present: 5 shows as "+5", 0 as "+0" and -3 as "-3". With no
            // pointsData the row shows "-" on a darker background.
            if (result.get(position).getPointsData() != null) {
                if (result.get(position).getPoints() >= 0) {
                    viewHolder.binding.points.setText("+" + result.get(position).getPoints());
                } else {
                    viewHolder.binding.points.setText(result.get(position).getPoints() + "");
                }
                viewHolder.binding.pointsLayout.setBackgroundColor(Color.parseColor("#545555"));

            } else {
                viewHolder.binding.points.setText("-");
                viewHolder.binding.pointsLayout.setBackgroundColor(Color.parseColor("#393939"));
            }

            // Flag bit 0 takes precedence over bit 2; only one of the three price layouts is made
            // visible. The reserved-price branch further down hides fullPayLayout again.
            if ((result.get(position).getFlags() & (1 << 0)) != 0) {
                viewHolder.binding.startPoint.setTextColor(getResources().getColor(R.color.deep_orange));
                viewHolder.binding.endPoint.setTextColor(getResources().getColor(R.color.deep_orange));
                viewHolder.binding.secondEndPoint.setTextColor(getResources().getColor(R.color.deep_orange));
                viewHolder.binding.remark.setTextColor(getResources().getColor(R.color.deep_orange));
                viewHolder.binding.fullPayLayout.setVisibility(View.VISIBLE);
            } else if ((result.get(position).getFlags() & (1 << 2)) != 0) {
                viewHolder.binding.startPoint.setTextColor(getResources().getColor(R.color.blue_green));
                viewHolder.binding.endPoint.setTextColor(getResources().getColor(R.color.blue_green));
                viewHolder.binding.secondEndPoint.setTextColor(getResources().getColor(R.color.blue_green));
                viewHolder.binding.remark.setTextColor(getResources().getColor(R.color.blue_green));
                viewHolder.binding.ninetyPercentLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.companyPriceLayout.setVisibility(View.VISIBLE);
            }

            // The current time is formatted and parsed back so that it matches the booking format.
            // A booking time that fails to parse leaves bookingDate null, and then no booking
            // remark is added.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis()); //time now
            String datetime = result.get(position).getTimeNeeded();
            String str = formatter.format(curDate);
            Date nowDate = null;
            Date bookingDate = null;

            try {
                nowDate = formatter.parse(str);
                if (datetime != null) {
                    bookingDate = formatter.parse(datetime);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The remark is built up in order: the option text from the flags, taxi category,
            // seats, fleet, tip, the customer's remarks, stops, booking time, and finally the
            // fixed-fee prefix.
            String remark = mUtilToolsManager.provideOrderOptionMenu(result.get(position).getFlags(), false, "TakeOrderFragment");

            // For each taxi category, a mandatory value of 1 appends the category with "(指定)" and
            // 0 with "(優先)". Any other value appends the bare category name. getTaxiCategory must
            // not be null here.
            if (result.get(position).getTaxiCategory().equalsIgnoreCase("hybrid")) {
                if (result.get(position).getTaxiCategoryMandatory() == 1) {
                    remark = remark + "混能車(指定) ";
                } else if (result.get(position).getTaxiCategoryMandatory() == 0) {
                    remark = remark + "混能車(優先) ";

                } else {
                    remark = remark + "混能車 ";
                }
            }

            if (result.get(position).getTaxiCategory().equalsIgnoreCase("ford")) {
                if (result.get(position).getTaxiCategoryMandatory() == 1) {
                    remark = remark + "福特全順(指定) ";
                } else if (result.get(position).getTaxiCategoryMandatory() == 0) {
                    remark = remark + "福特全順(優先) ";

                } else {
                    remark = remark + "福特全順 ";
                }
            }

            if (result.get(position).getTaxiCategory().equalsIgnoreCase("electric")) {
                if (result.get(position).getTaxiCategoryMandatory() == 1) {
                    remark = remark + "純電動(指定) ";
                } else if (result.get(position).getTaxiCategoryMandatory() == 0) {
                    remark = remark + "純電動(優先) ";

                } else {
                    remark = remark + "純電動 ";
                }
            }

            // Appended only for a positive seat count; for example, 7 adds "7人車 ".
            if (result.get(position).getNoOfSeats() > 0) {
                remark = remark + result.get(position).getNoOfSeats() + "人車 ";
            }

            // Skipped when the fleet value is null, "NA" or empty (case-insensitive). Otherwise
            // the Hardcode.fleet lookup gives the text, with a "(指定)" or "(優先)" suffix from the
            // mandatory flag.
            if (result.get(position).getHighQualityFleet() != null && !result.get(position).getHighQualityFleet().equalsIgnoreCase("NA") && !result.get(position).getHighQualityFleet().equalsIgnoreCase("")) {
                if (result.get(position).isHighQualityFleetMandatory()) {
                    remark = remark + Hardcode.fleet.get(result.get(position).getHighQualityFleet()) + "(指定) ";
                } else if (!result.get(position).isHighQualityFleetMandatory()) {
                    remark = remark + Hardcode.fleet.get(result.get(position).getHighQualityFleet()) + "(優先) ";
                }
            }

            Log.d(TAG, "getView: getTips:" + result.get(position).getTips());

            // A non-zero tip shows the tip layout. When flag bit 9 is set, the amount is instead
            // appended to the remark and the layout is hidden again below. For example, tips 10
            // with bit 9 set adds "10" to the remark and shows no tip box.
            if (result.get(position).getTips() != 0) {
                viewHolder.binding.tipsLayout.setVisibility(View.VISIBLE);

                if (result.get(position).getTips() != 0) {
                    viewHolder.binding.tipsTextView.setText("小費:" + result.get(position).getTips());
                } else {
                    viewHolder.binding.tipsTextView.setText("附加:正價");
                }
                if ((result.get(position).getFlags() & (1 << 9)) != 0) {
                    remark = remark + result.get(position).getTips();
                }
            }

            if ((result.get(position).getFlags() & (1 << 9)) != 0) {
                viewHolder.binding.tipsLayout.setVisibility(View.GONE);
            }

            // The customer's remarks are appended with no separator.
            if ((result.get(position).getRemarks() != null) && (result.get(position).getRemarks().length() != 0)) {
                remark = remark + result.get(position).getRemarks();
            }

            // Only multi-stop orders mention stops; a value of 1 adds nothing.
            if (result.get(position).getStops() > 1) {
                remark = remark + getResources().getString(R.string.stop) + result.get(position).getStops() + getResources().getString(R.string.station);
            }

            if (result.get(position).isOrderExpireSoon()) {
                viewHolder.binding.expireSoon.setVisibility(View.VISIBLE);
                viewHolder.binding.expireSoon.setText(getActivity().getResources().getString(R.string.expire_soon));
            } else {
                viewHolder.binding.expireSoon.setVisibility(View.GONE);
            }

            // Hours and minutes are zero-padded, so 9:05 shows as "09:05". The today or tomorrow
            // label compares the weekday values returned by Date.getDay for the booking and for
            // now.
            if (bookingDate != null) {

                String time;
                String time1;

                if (bookingDate.getHours() < 10) {
                    time = "0" + bookingDate.getHours();
                } else {
                    time = bookingDate.getHours() + "";
                }

                if (bookingDate.getMinutes() < 10) {
                    time1 = "0" + bookingDate.getMinutes();
                } else {
                    time1 = bookingDate.getMinutes() + "";
                }

                if (bookingDate.getDay() - nowDate.getDay() == 0) {
                    remark = remark + " " + getResources().getString(R.string.booking_today) + " " + time + ":" + time1;
                } else {
                    remark = remark + " " + getResources().getString(R.string.booking_tomorrow) + " " + time + ":" + time1;
                }
            }

            // Bit 0 of the payment method decides requiredCashPayment; the cash layout is hidden
            // either way. Later, an order that also allows cash is labelled "優先", and an
            // e-payment-only order "指定".
            boolean requiredCashPayment = true;
            if ((result.get(position).getPaymentMethod() & (1 << 0)) != 0) {
                viewHolder.binding.cashLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.cashLayout.setVisibility(View.GONE);
                requiredCashPayment = false;
            }
            //payme
            if ((result.get(position).getPaymentMethod() & (1 << 2)) != 0) {
                viewHolder.binding.payMeListLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.requiredEPaymentLayout.setVisibility(View.VISIBLE);
            }
            //alipay
            if ((result.get(position).getPaymentMethod() & (1 << 3)) != 0) {
                viewHolder.binding.alipayListLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.requiredEPaymentLayout.setVisibility(View.VISIBLE);
            }
            //tapngo
            if ((result.get(position).getPaymentMethod() & (1 << 4)) != 0) {
                viewHolder.binding.tapNGoListLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.requiredEPaymentLayout.setVisibility(View.VISIBLE);
            }
            //wechat
            if ((result.get(position).getPaymentMethod() & (1 << 5)) != 0) {
                viewHolder.binding.weChatPayListLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.requiredEPaymentLayout.setVisibility(View.VISIBLE);
            }
            //octopus
            if ((result.get(position).getPaymentMethod() & (1 << 6)) != 0) {
                viewHolder.binding.octopusListLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.requiredEPaymentLayout.setVisibility(View.VISIBLE);
            }
            //fps
            if ((result.get(position).getPaymentMethod() & (1 << 7)) != 0) {
                viewHolder.binding.fpsListLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.requiredEPaymentLayout.setVisibility(View.VISIBLE);
            }
            if ((result.get(position).getPaymentMethod() & (1 << 8)) != 0) {
                viewHolder.binding.oepayListLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.requiredEPaymentLayout.setVisibility(View.VISIBLE);
            }

            // Bit 9 of the payment method, separate from bit 9 of the flags used for tips. A
            // ReservedPrice fare shows its price floored to whole dollars, so 88.7 shows as "$88",
            // and hides fullPayLayout. A PayAsYouGo fare shows its own layout.
            if ((result.get(position).getPaymentMethod() & (1 << 9)) != 0) {
                viewHolder.binding.epayLayout.setVisibility(View.VISIBLE);

                if (result.get(position).getFareType() != null) {
                    if (result.get(position).getFareType().equals("ReservedPrice")) {
                        viewHolder.binding.reservedPriceLayout.setVisibility(View.VISIBLE);
                        viewHolder.binding.fullPayLayout.setVisibility(View.GONE);
                        viewHolder.binding.reservedPriceValueLayout.setVisibility(View.VISIBLE);

                        double price = result.get(position).getReservedPrice();

                        int price1 = (int) Math.floor(price);

                        viewHolder.binding.reservedPriceValueTextView.setText("$" + price1);

                    } else if (result.get(position).getFareType().equals("PayAsYouGo")) {
                        viewHolder.binding.payAsYouGoLayout.setVisibility(View.VISIBLE);
                    }
                }

            }

            // The fee is a double concatenated as is, so 20 shows as "+賞$20.0".
            if (result.get(position).getIncentiveFee() > 0) {
                viewHolder.binding.incentiveLayout.setVisibility(View.VISIBLE);

                double price = result.get(position).getIncentiveFee();

                viewHolder.binding.incentiveTextView.setText("+賞$" + price);
            }

            // requiredEPaymentLayout is made visible above when any of bits 2 to 8 is set. That
            // visibility is what brings up the match label here.
            if (viewHolder.binding.requiredEPaymentLayout.getVisibility() == View.VISIBLE) {
                viewHolder.binding.paymentMatchPriorityTypeTv.setVisibility(View.VISIBLE);
                viewHolder.binding.epayMatchLayout.setVisibility(View.VISIBLE);

                if (requiredCashPayment) {
                    viewHolder.binding.paymentMatchPriorityTypeTv.setText("優先");
                } else {
                    viewHolder.binding.paymentMatchPriorityTypeTv.setText("指定");

                }

            }

            // Flag bit 20 prefixes the fixed-fee text, so it always leads the remark.
            if ((result.get(position).getFlags() & (1 << 20)) != 0) {
                remark = "$5電召費 " + remark;
            }

            viewHolder.binding.remark.setText(remark);

            // The cancel button and taxi type label are kept only for the driver's own phone
            // number, on a non-street order, from one specific appIdentifier. In every other case
            // they are hidden, and so is the remark area when the remark is blank.
            String myPhone = userPref.getString("phone", "");
            if (!result.get(position).getPhone().equals(myPhone) || result.get(position).isStreetClient() || !result.get(position).getAppIdentifier().equals("godTaxi")) {
                viewHolder.binding.cancelOrderBtn.setVisibility(View.GONE);
                viewHolder.binding.taxiTypeTv.setVisibility(View.GONE);

                if (remark.trim().isEmpty()) {
                    viewHolder.binding.remarkLayout.setVisibility(View.GONE);
                }
            }

            viewHolder.binding.taxiTypeTv.setText(result.get(position).getTaxiType());

            // Flag bits 12, 14 and 13 override the type text with the red, blue and green labels,
            // checked in that order. Without any of them the raw taxi type string stays.
            if ((result.get(position).getFlags() & (1 << 12)) != 0) {
                viewHolder.binding.taxiTypeTv.setText(getResources().getString(R.string.red_taxi));
                viewHolder.binding.taxiTypeTv.setTextColor(getResources().getColor(R.color.red));
            } else if ((result.get(position).getFlags() & (1 << 14)) != 0) {
                viewHolder.binding.taxiTypeTv.setText(getResources().getString(R.string.blue_taxi));
                viewHolder.binding.taxiTypeTv.setTextColor(getResources().getColor(R.color.blue));
            } else if ((result.get(position).getFlags() & (1 << 13)) != 0) {
                viewHolder.binding.taxiTypeTv.setText(getResources().getString(R.string.green_taxi));
                viewHolder.binding.taxiTypeTv.setTextColor(getResources().getColor(R.color.green));
            }

            // The position is captured when the row is built, so the click cancels the order shown
            // in this row. The request goes through userCancelOrderAPI.
            viewHolder.binding.cancelOrderBtn.setOnClickListener(v -> userCancelOrderAPI(result.get(position).getOrderId() + ""));
            return viewHolder.view;
        }

        private class ViewHolder {
            private View view;
            private TakeOrderListItemBinding binding;

            ViewHolder(TakeOrderListItemBinding binding) {
                this.view = binding.getRoot();
                this.binding = binding;
            }
        }
    }

    /**
     * ProgressDialog.show displays the dialog before the custom layout replaces its content.
     * Failures such as a missing activity are only logged, and loadingDialog stays null.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(getActivity(), "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().log(new Throwable("showLoadingMask: ").toString());
        }
    }

    /**
     * The dialog is cancelled and released only when it is showing and the activity is not
     * finishing. Otherwise the reference is kept, so later showLoadingMask calls stay no-ops until
     * it is released. A detached fragment throws on getActivity and is only logged.
     */
    private void hideLoadingHUD() {
        try {

            if (loadingDialog != null && !getActivity().isFinishing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(new Throwable("hideLoadingHUD: ").toString());
        }
    }

    /**
     * Asks for location, phone call, audio and camera permissions at once. Any denial finishes the
     * host activity, and exceptions while building the request are swallowed.
     */
    public void checkAllPermission() {

        try {

            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {

                }

                @Override
                public void onPermissionDenied(ArrayList<String> arrayList) {
                    getActivity().finish();
                }
            };

            TedPermission.with(getActivity())
                    .setPermissionListener(permissionlistener)
                    .setRationaleTitle("存取權限")
                    .setRationaleMessage("請允許所有權限方可使用我們的服務")
                    .setRationaleConfirmText("確定").setDeniedTitle("權限被拒絕")
                    .setDeniedMessage(
                            "如果您拒絕權限，則無法使用我們的服務\n\n請在[設置]> [權限]允許所有權限")
                    .setGotoSettingButtonText("設置")
                    .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .check();
        } catch (Exception e) {

        }
    }

    /**
     * Pager hosts call this when the tab changes, which keeps isVisible current for the arrival
     * dialogs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    /**
     * Reverse-geocodes the stored coordinates and keeps only the first result. The address lines
     * of that result are joined with nothing between them. Missing coordinates, a geocoder failure
     * or an empty result end in the catch and hide the view.
     */
    private void displayCurrentLocation() {
        String currentLocation = "";
        try {
            double longitude = Double.parseDouble(userPref.getString("longitude", ""));
            double latitude = Double.parseDouble(userPref.getString("latitude", ""));

            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("");
                }
                currentLocation = strReturnedAddress.toString();
            }
        } catch (Exception e) {

        }

        if (currentLocation == null || currentLocation.length() == 0) {
            viewBinding.currentLocationTextview.setVisibility(View.GONE);
        } else {
            viewBinding.currentLocationTextview.setText(currentLocation);
            viewBinding.currentLocationTextview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by FragmentCommunicatorForMainAct2; data sent here is ignored.
     */
    @Override
    public void takeDataForMainActivity2(String data) {
    }

    /**
     * Loads a default AdRequest into the banner view found in the layout.
     */
    private void showGoogleBannerAdView(View view) {

        AdView mAdView = view.findViewById(R.id.google_ad_take_order_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Called from the chat broadcast, from onViewCreated and after each processing-order check.
     * With an order in progress and a context, the button is visible only when a stored chat
     * message exists. Each call replaces the click listener, which reads the chat order id stored
     * at that time. A click requests the conversation URL and opens it in WebViewActivity. Without
     * an order in progress the button is hidden.
     */
    private void updateBackToChatButtonView() {
        // Check if there is an ongoing order
        if (processingOrderID != null && !processingOrderID.isEmpty() && getContext() != null) {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
            String chatMessage = sharedPreferences.getString("mFBMessage", "");
            String chatOrderID = sharedPreferences.getString("mFBChatOrderId", "");
            backToChatBtn.setVisibility(chatMessage.isEmpty() ? View.GONE : View.VISIBLE);
            chatMessageTextView.setText(chatMessage);
            backToChatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mRequestAPIManager.chatWebAPIRequest(chatOrderID + "", new APIDataResponseInterface<OrderChatResponse>() {
                        @Override
                        public void onResponse(OrderChatResponse chatResponse) {
                            Log.d(TAG, "chatWebAPIRequest onResponse: " + chatResponse);

                            if (chatResponse != null) {
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("webviewUrl", chatResponse.getConversationUrl());
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onErrorResponse(String message) {
                            DialogManager.getInstance(getActivity(), false).showToast(message);
                        }
                    });
                }
            });
        } else {
            backToChatBtn.setVisibility(View.GONE);

        }
    }

    private void requestBadgeNumberAPI() {

    }

    /**
     * Wraps the detail address in brackets after the address and shows the bracketed part at 0.8
     * size. For example, address "A St" (4 chars) with detail "Gate 2" gives "A St(Gate 2)", and
     * the span covers characters 4 to 12, the "(Gate 2)" part.
     */
    private Spannable detailAddressToSpannable(String address, String addressDetail) {

        Spannable spannable = new SpannableString(address + "(" + addressDetail + ")");
        int s = address.length();
        spannable.setSpan(new RelativeSizeSpan(0.8f), s, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
