/*
 * Shows one order's details to the driver. onCreate reads the order id from the launching intent,
 * and fetchDetailRecordAPI requests the order through the request manager. The success callback
 * passes the response to configView, which fills the status-history list, addresses, tag colours,
 * a composed remark line and payment icons. When the history holds a take-order location,
 * configView stores its coordinates in fields before requesting the map asynchronously, because
 * onMapReady reads only those fields to place its marker. A loading dialog covers the request, and
 * both singleton managers are unregistered in onDestroy.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.view.CheckOrderDetailAdapter;
import com.elbetra.taxi_driver.constants.Hardcode;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.GetOrderDetailResponse;
import com.obnolix.godtaxi.driver.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Serves as both the detail screen and the ready callback for its embedded map fragment.
 */
public class CheckOrderDetailActivity extends FragmentActivity implements OnMapReadyCallback {

    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;
    private TextView backBtn, orderTag, name;
    private TextView startpoint, endpoint, endpoint2, time, remark;
    private RecyclerView checkOrderDetailList;
    private View.OnClickListener listener;
    /**
     * Holds the "oID" intent extra. It is sent with the detail request, shown in the order-number
     * label and passed on as "orderId" to the wallet screen.
     */
    private String oID;
    /**
     * Non-null only between showLoadingMask and a successful cancel in hideLoadingHUD, so a second
     * show call cannot stack another dialog.
     */
    private ProgressDialog loadingDialog;
    private TextView dateTextView;
    private ImageView arrowOrNewClientImageView;

    /**
     * Container for the payment-method icons; configView makes it visible as soon as any checked
     * electronic method is found in the payment method string.
     */
    private LinearLayout ePayLayout;
    /**
     * Clickable row that opens the wallet screen; it stays in its layout state unless configView's
     * driver, wallet and status conditions all hold.
     */
    private LinearLayout ePaymentLayout;
    private ImageView checkOrderDetailPaymeIcon;
    private ImageView checkOrderDetailWechatPayIcon;
    private ImageView checkOrderDetailTapngoIcon;
    private ImageView checkOrderDetailOctopusIcon;
    private ImageView checkOrderDetailAlipayIcon;
    private ImageView checkOrderDetailFpsIcon;
    private ImageView checkOrderDetailOepayIcon;

    private LinearLayout takeOrderLocationMapViewLayout;

    /**
     * Built in configView from the order-needed time as a today or tomorrow label plus zero-padded
     * HH:mm, then appended to the remark.
     */
    private String timeNeeded;

    private TextView pointsTextView;
    /**
     * Location from the last status-history entry whose status is "TakeOrderLocation"; it stays
     * null when no entry matches, which hides the map.
     */
    private GetOrderDetailResponse.Location takeOrderLngLat;
    /**
     * Copied from takeOrderLngLat before the map is requested, since onMapReady has no other
     * access to the position.
     */
    private float takeOrderLongitute;
    private float takeOrderLatitute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_order_detail_activity);
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //binding layout
        backBtn = findViewById(R.id.backBtn);
        orderTag = findViewById(R.id.orderTag);
        startpoint = findViewById(R.id.startPoint);
        endpoint = findViewById(R.id.endPoint);
        endpoint2 = findViewById(R.id.endPoint2);
        checkOrderDetailList = findViewById(R.id.detail_record_listview);
        time = findViewById(R.id.time);
        remark = findViewById(R.id.remark);
        name = findViewById(R.id.name);
        dateTextView = findViewById(R.id.dateTextView);
        arrowOrNewClientImageView = findViewById(R.id.arrowImageView);

        takeOrderLocationMapViewLayout = findViewById(R.id.takeOrderLocationMapViewLayout);

        ePayLayout = findViewById(R.id.epay_layout);

        ePaymentLayout = findViewById(R.id.epayment_layout);
        checkOrderDetailPaymeIcon = findViewById(R.id.check_order_detail_payme_icon);
        checkOrderDetailWechatPayIcon = findViewById(R.id.check_order_detail_wechat_pay_icon);
        checkOrderDetailTapngoIcon = findViewById(R.id.check_order_detail_tapngo_icon);
        checkOrderDetailOctopusIcon = findViewById(R.id.check_order_detail_octopus_icon);
        checkOrderDetailAlipayIcon = findViewById(R.id.check_order_detail_alipay_icon);
        checkOrderDetailFpsIcon = findViewById(R.id.check_order_detail_fps_icon);
        checkOrderDetailOepayIcon = findViewById(R.id.check_order_detail_oepay_icon);

        pointsTextView = findViewById(R.id.points);

        // Both managers are obtained with this activity and released in onDestroy, so each call
        // here is paired with an unregister there.
        mRequestAPIManager = RequestAPIManager.getInstance(CheckOrderDetailActivity.this);
        mUtilToolsManager = UtilToolsManager.getInstance(CheckOrderDetailActivity.this);

        // One listener serves both clickable views and tells them apart by reference, so a view
        // added later must be matched here as well.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == backBtn) {
                    finish();
                } else if (v == ePaymentLayout) {
                    // Passes the order id under the key "orderId", which differs from the "oID"
                    // key this screen reads.
                    Intent intent = new Intent(CheckOrderDetailActivity.this, WalletActivity.class);
                    intent.putExtra("orderId", oID);
                    startActivity(intent);
                }
            }
        };


        // Read before the fetch because the request, the order-number label and the wallet intent
        // all depend on it.
        oID = getIntent().getStringExtra("oID");
        Log.d("CheckOrderDetailActivity", "onCreate: oID: " + oID);
        fetchDetailRecordAPI();
        backBtn.setOnClickListener(listener);
        ePaymentLayout.setOnClickListener(listener);


    }

    /**
     * Requests the map asynchronously with this activity as the callback; configView calls this
     * only after storing the coordinates that onMapReady needs.
     */
    private void initTakeOrderLocationMap() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.takeOrderLocationMapView)).getMapAsync(CheckOrderDetailActivity.this);
    }


    @Override
    public void onMapReady(GoogleMap map) {
        try {
            // The map area is revealed only once the map is usable; if any step below throws, the
            // catch hides it again rather than leaving an empty map.
            takeOrderLocationMapViewLayout.setVisibility(View.VISIBLE);
            // The driver drawable is scaled to 150 by 140 pixels without filtering to serve as the
            // marker icon.
            Bitmap driverLocationMapIcon = Bitmap.createScaledBitmap(((BitmapDrawable) getResources()
                    .getDrawable(R.drawable.app_mapview_driver_icon)).getBitmap(), 150, 140, false);

            MarkerOptions taxiMarkerOp = new MarkerOptions();
            taxiMarkerOp.position(new LatLng(takeOrderLatitute, takeOrderLongitute));
            taxiMarkerOp.title("接單位置");
            taxiMarkerOp.icon(BitmapDescriptorFactory.fromBitmap(driverLocationMapIcon));

            Marker locationMarker = map.addMarker(taxiMarkerOp);
            locationMarker.showInfoWindow();
            // Centres and animates to the take-order point at zoom 17, with the marker's info
            // window already open.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(takeOrderLatitute, takeOrderLongitute), 17f));
            map.getUiSettings().setZoomControlsEnabled(true);

        } catch (Exception e) {
            takeOrderLocationMapViewLayout.setVisibility(View.GONE);
        }
    }

    private void fetchDetailRecordAPI() {

        // The dialog is shown before the request and hidden in both callbacks, so either a success
        // or an error clears it.
        showLoadingMask();
        mRequestAPIManager.getOrderDetailRequest(oID, new APIDataResponseInterface<GetOrderDetailResponse>() {
            @Override
            public void onResponse(GetOrderDetailResponse dataResponseModel) {
                hideLoadingHUD();
                Log.d("CheckOrderDetailActivity", "onResponse: GetOrderDetailResponse: " + dataResponseModel);

                configView(dataResponseModel);
            }

            @Override
            public void onErrorResponse(String msg) {
                hideLoadingHUD();
                // On error only a toast is shown, and the views keep their layout defaults because
                // configView never runs.
                DialogManager.getInstance(CheckOrderDetailActivity.this, false).showToast(msg);
            }
        });
    }

    /**
     * Fills the screen in a fixed order. Dates are parsed in their own try blocks, so a bad
     * timestamp skips only that text, and the map block catches its own failures to hide the map
     * instead of ending the method.
     */
    private void configView(GetOrderDetailResponse getOrderSummaryResponse) {
        // The default empty string keeps myPhone non-null, so the equals call below is safe even
        // when no phone was saved.
        SharedPreferences prefs = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        String myPhone = prefs.getString("phone", "");
        CheckOrderDetailAdapter adapter = new CheckOrderDetailAdapter(getOrderSummaryResponse.getOrderStatusHistories());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CheckOrderDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkOrderDetailList.setLayoutManager(linearLayoutManager);
        checkOrderDetailList.setAdapter(adapter);
        checkOrderDetailList.setNestedScrollingEnabled(false);

        TextView orderNumberTextView = findViewById(R.id.orderNumberTextView);
        orderNumberTextView.setText("訂單編號: " + oID);

        if (getOrderSummaryResponse.getTakenByDriver() != null) {
            String phoneNumber = getOrderSummaryResponse.getTakenByDriver().getPhoneNumber();
            Log.d("CheckOrderDetail", "configView: myPhone: " + myPhone);
            // The wallet row appears only when the logged-in phone equals the phone of the driver
            // who took the order, a wallet payment record exists, the payment method contains
            // "CreditCard" and the status is "Completed" or "ClientCancelled".
            if (myPhone.equals(phoneNumber) && getOrderSummaryResponse.getWalletPaymentRecordId() != null
                    && getOrderSummaryResponse.getPaymentMethod().contains("CreditCard")
                    && (getOrderSummaryResponse.getStatus().equals("Completed")
                    || getOrderSummaryResponse.getStatus().equals("ClientCancelled"))) {
                Log.d("CheckOrderDetail", "status: " + getOrderSummaryResponse.getStatus());
                ePaymentLayout.setVisibility(View.VISIBLE);
            }
        }

        // With a detail address, the start text becomes address followed by the parenthesised
        // detail at half size; otherwise it shows the plain address.
        if (getOrderSummaryResponse.getStartPoint().getDetailAddress() != null) {
            startpoint.setText(detailAddressToSpannable(getOrderSummaryResponse.getStartPoint().getAddress()
                    , getOrderSummaryResponse.getStartPoint().getDetailAddress()));
        } else {
            startpoint.setText(getOrderSummaryResponse.getStartPoint().getAddress());
        }

        // Every end point except the last is joined into endpoint2 with a trailing space after
        // each. For example, three end points put the first two here, and the third becomes the
        // destination shown in endpoint.
        if (getOrderSummaryResponse.getEndPoint().size() > 1) {
            String multiStop = "";
            for (int i = 0; i < getOrderSummaryResponse.getEndPoint().size() - 1; i++) {

                multiStop += getOrderSummaryResponse.getEndPoint().get(i).getAddress() + " ";
            }

            endpoint2.setText(multiStop);
            endpoint2.setVisibility(View.VISIBLE);
        } else {
            endpoint2.setVisibility(View.GONE);
        }

        // The last element of the end-point list is treated as the destination and formatted the
        // same way as the start point.
        if (getOrderSummaryResponse.getEndPoint().get(getOrderSummaryResponse.getEndPoint().size() - 1) != null
                && getOrderSummaryResponse.getEndPoint().get(getOrderSummaryResponse.getEndPoint().size() - 1).getDetailAddress() != null) {

            String address = getOrderSummaryResponse.getEndPoint().get(getOrderSummaryResponse.getEndPoint().size() - 1).getAddress();
            String detailAddress = getOrderSummaryResponse.getEndPoint().get(getOrderSummaryResponse.getEndPoint().size() - 1).getDetailAddress();
            endpoint.setText(detailAddressToSpannable(address, detailAddress));
        } else {
            endpoint.setText(getOrderSummaryResponse.getEndPoint().get(getOrderSummaryResponse.getEndPoint().size() - 1).getAddress());
        }

        // Only the first matching flag colours the texts, checked as "FullPay", then
        // "NinetyPercent", then "Additional"; an order carrying both "FullPay" and "Additional"
        // gets deep orange, and with none of the flags the layout colours remain.
        if (getOrderSummaryResponse.getOrderFlags().contains("FullPay")) {
            startpoint.setTextColor(getResources().getColor(R.color.deep_orange));
            endpoint.setTextColor(getResources().getColor(R.color.deep_orange));
            endpoint2.setTextColor(getResources().getColor(R.color.deep_orange));
            remark.setTextColor(getResources().getColor(R.color.deep_orange));
            time.setTextColor(getResources().getColor(R.color.deep_orange));
        } else if (getOrderSummaryResponse.getOrderFlags().contains("NinetyPercent")) {
            startpoint.setTextColor(getResources().getColor(R.color.blue_green));
            endpoint.setTextColor(getResources().getColor(R.color.blue_green));
            endpoint2.setTextColor(getResources().getColor(R.color.blue_green));
            remark.setTextColor(getResources().getColor(R.color.blue_green));
            time.setTextColor(getResources().getColor(R.color.blue_green));
        } else if (getOrderSummaryResponse.getOrderFlags().contains("Additional")) {
            startpoint.setTextColor(getResources().getColor(R.color.pink));
            endpoint.setTextColor(getResources().getColor(R.color.pink));
            endpoint2.setTextColor(getResources().getColor(R.color.pink));
            remark.setTextColor(getResources().getColor(R.color.pink));
            time.setTextColor(getResources().getColor(R.color.pink));
        }

        // The car type colours only the name text: "RED" gives red, "GREEN" gives green and any
        // other non-null value gives blue; null leaves the colour unchanged.
        if (getOrderSummaryResponse.getDriverCarType() != null) {
            if (getOrderSummaryResponse.getDriverCarType().equals("RED")) {
                name.setTextColor(getResources().getColor(R.color.red));
            } else if (getOrderSummaryResponse.getDriverCarType().equals("GREEN")) {
                name.setTextColor(getResources().getColor(R.color.green));
            } else {
                name.setTextColor(getResources().getColor(R.color.blue));
            }
        }

        // With no owner, the tag comes from the app provider and, for one provider, the order
        // source, and the name line is cleared and hidden. With an owner, the tag shows the group,
        // or the high-seas label when there is no group.
        if (getOrderSummaryResponse.getOwner() == null) {
            if (getOrderSummaryResponse.getAppProvider().equalsIgnoreCase("heycars")) {
                if (getOrderSummaryResponse.getOrderSource() != null && getOrderSummaryResponse.getOrderSource().equalsIgnoreCase("octopus")) {
                    orderTag.setText("八達通");
                    orderTag.setBackgroundColor(getResources().getColor(R.color.colorOctopus));
                } else {
                    orderTag.setText("H E Y C A R S");
                    orderTag.setBackgroundColor(getResources().getColor(R.color.deep_blue));
                }
            } else {
                orderTag.setText(getResources().getString(R.string.normal_customer));
                orderTag.setBackgroundColor(getResources().getColor(R.color.deep_blue));
            }
            name.setText("");
            name.setVisibility(View.GONE);
        } else {
            if (getOrderSummaryResponse.getGroup() == null) {
                orderTag.setBackgroundColor(getResources().getColor(R.color.bloody_red));
                orderTag.setText(getResources().getString(R.string.high_seas));
            } else {
                // One specific group name gets deep green and every other group gets yellow; in
                // both cases the tag text is the group name.
                if (getOrderSummaryResponse.getGroup().getName().equals("利達")) {
                    orderTag.setBackgroundColor(getResources().getColor(R.color.deep_green));
                } else {
                    orderTag.setBackgroundColor(getResources().getColor(R.color.group_yellow));
                }
                orderTag.setText(getOrderSummaryResponse.getGroup().getName());
            }

            name.setText(getOrderSummaryResponse.getOwner().getNickName());
        }

        Log.d("1111111", "configView: 11111111");
        try {
            // The publish timestamp is parsed as UTC and reformatted in the default time zone, so
            // the shown day can differ from the UTC day near midnight.
            SimpleDateFormat simpleDateFormatCreatedAtUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            simpleDateFormatCreatedAtUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDate = simpleDateFormatCreatedAtUTC.parse(getOrderSummaryResponse.getOrderToPublicAt());
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(utcDate);
            dateTextView.setText(formattedDate);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Declared outside the try block so the remark step can use them later; both stay null if
        // parsing fails, and orderNeededDate also stays null when the order has no needed time.
        Date orderNeededDate = null;
        Date currentDate = null;
        try {
            SimpleDateFormat simpleDateFormatCreatedAtUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            simpleDateFormatCreatedAtUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date now = new Date(System.currentTimeMillis());
            String orderNeededATString = getOrderSummaryResponse.getOrderNeededAt();
            // Formatting now and parsing it back yields the current instant at millisecond
            // precision, which is compared by weekday further down.
            currentDate = simpleDateFormatCreatedAtUTC.parse(simpleDateFormatCreatedAtUTC.format(now));
            if (orderNeededATString != null) {
                orderNeededDate = simpleDateFormatCreatedAtUTC.parse(orderNeededATString);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SimpleDateFormat simpleDateFormatCreatedAtUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            simpleDateFormatCreatedAtUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The creation time is shown only as HH:mm:ss in the default zone. For example, a
            // value ending T23:30:00.000Z reads 07:30:00 on a device set to UTC+8.
            Date utcDate = simpleDateFormatCreatedAtUTC.parse(getOrderSummaryResponse.getCreatedAt());
            String formattedDate = new SimpleDateFormat("HH:mm:ss").format(utcDate);
            time.setText(formattedDate);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("222222", "configView: 222222");

        // The remark starts from the manager's flag text. It then receives, in order, the taxi
        // category, seats, fleet, tip, free-text remark, stop count and needed time; payment and
        // provider labels are prepended afterwards.
        String remarkString = mUtilToolsManager.provideOrderFlagsString(getOrderSummaryResponse.getOrderFlags(), getOrderSummaryResponse.getTunnelFlags(),
                getOrderSummaryResponse.getOrderCarType(), getOrderSummaryResponse.getPaymentMethod(), getOrderSummaryResponse.getFareType());

        // For each of the three categories the flag is a boolean, so exactly one of the specified
        // or preferred labels is appended when the category matches.
        if (getOrderSummaryResponse.getTaxiCategory().equalsIgnoreCase("hybrid")) {
            if (getOrderSummaryResponse.isTaxiCategoryMandatory() == true) {
                remarkString += "混能車(指定) ";
            } else if (getOrderSummaryResponse.isTaxiCategoryMandatory() == false) {
                remarkString += "混能車(優先) ";
            }
        }
        if (getOrderSummaryResponse.getTaxiCategory().equalsIgnoreCase("ford")) {
            if (getOrderSummaryResponse.isTaxiCategoryMandatory() == true) {
                remarkString += "福特全順(指定) ";
            } else if (getOrderSummaryResponse.isTaxiCategoryMandatory() == false) {
                remarkString += "福特全順(優先) ";
            }
        }
        if (getOrderSummaryResponse.getTaxiCategory().equalsIgnoreCase("electric")) {
            if (getOrderSummaryResponse.isTaxiCategoryMandatory() == true) {
                remarkString += "純電動(指定) ";
            } else if (getOrderSummaryResponse.isTaxiCategoryMandatory() == false) {
                remarkString += "純電動(優先) ";
            }
        }
        // A positive seat count is appended as that number followed by the seat label, for example
        // 4 for a four-seat car; zero or less adds nothing.
        if (getOrderSummaryResponse.getNoOfSeats() > 0) {
            remarkString += getOrderSummaryResponse.getNoOfSeats() + "人車 ";
        }
        try {
            // This is skipped when the array is null, empty, or its element picked by findAny is
            // "NA" or empty. Otherwise each code is mapped through Hardcode.fleet with a specified
            // or preferred suffix, and any exception is swallowed so the remark is still built.
            if (getOrderSummaryResponse.getHighQualityFleetV3() != null && !Arrays.stream(getOrderSummaryResponse.getHighQualityFleetV3()).findAny().orElse("").equals("NA") && !Arrays.stream(getOrderSummaryResponse.getHighQualityFleetV3()).findAny().orElse("").equals("")) {
                if (getOrderSummaryResponse.isHighQualityFleetMandatory()) {
                    for (String car : getOrderSummaryResponse.getHighQualityFleetV3()) {
                        remarkString += Hardcode.fleet.get(car) + "(指定) ";
                    }
                } else if (!getOrderSummaryResponse.isHighQualityFleetMandatory()) {
                    for (String car : getOrderSummaryResponse.getHighQualityFleetV3()) {
                        remarkString += Hardcode.fleet.get(car) + "(優先) ";
                    }

                }
            }
        } catch (Exception e) {

        }

        // Any nonzero tip is appended with a dollar sign, for example a tip of 10 gives "小費$10 ".
        if (getOrderSummaryResponse.getTips() != 0) {
            remarkString += "小費$" + getOrderSummaryResponse.getTips() + " ";
        }

        if (getOrderSummaryResponse.getRemark() != null && getOrderSummaryResponse.getRemark().length() != 0) {
            remarkString += getOrderSummaryResponse.getRemark();
        }
        // Any stop count other than 1 is appended between the stop and station strings; for
        // example, 3 stops put the number 3 between those two labels.
        if (getOrderSummaryResponse.getStops() != 1) {
            remarkString += getResources().getString(R.string.stop) + getOrderSummaryResponse.getStops() + getResources().getString(R.string.station);
        }
        if (orderNeededDate != null) {
            String hour;
            String minutes;
            // Hours and minutes are zero-padded by hand, so 9:05 becomes "09:05" while 14:30 stays
            // "14:30", using the default time zone.
            if (orderNeededDate.getHours() < 10) {
                hour = "0" + orderNeededDate.getHours();
            } else {
                hour = orderNeededDate.getHours() + "";
            }
            if (orderNeededDate.getMinutes() < 10) {
                minutes = "0" + orderNeededDate.getMinutes();
            } else {
                minutes = orderNeededDate.getMinutes() + "";
            }
            // same weekday as now counts as today, anything else as tomorrow
            int differentDate = orderNeededDate.getDay() - currentDate.getDay();
            if (differentDate == 0) {
                timeNeeded = " " + getResources().getString(R.string.booking_today) + " " + hour + ":" + minutes;
            } else {
                timeNeeded = " " + getResources().getString(R.string.booking_tomorrow) + " " + hour + ":" + minutes;
            }
            remarkString += timeNeeded;
        }
        // Each matching payment label is put in front of the current text, so labels checked later
        // end up further left. With both "Cash" and "Fps" present, the "Fps" label comes before
        // the cash label.
        if (getOrderSummaryResponse.getPaymentMethod().contains("Cash")) {
            remarkString = "現金 " + remarkString;
        }
        if (getOrderSummaryResponse.getPaymentMethod().contains("Payme")) {
            remarkString = "PayMe " + remarkString;
            checkOrderDetailPaymeIcon.setVisibility(View.VISIBLE);
            ePayLayout.setVisibility(View.VISIBLE);
        }
        if (getOrderSummaryResponse.getPaymentMethod().contains("AliPay")) {
            remarkString = "支付寶 " + remarkString;
            checkOrderDetailAlipayIcon.setVisibility(View.VISIBLE);
            ePayLayout.setVisibility(View.VISIBLE);
        }
        if (getOrderSummaryResponse.getPaymentMethod().contains("WeChatPay")) {
            remarkString = "微信支付 " + remarkString;
            checkOrderDetailWechatPayIcon.setVisibility(View.VISIBLE);
            ePayLayout.setVisibility(View.VISIBLE);
        }
        if (getOrderSummaryResponse.getPaymentMethod().contains("TapnGo")) {
            remarkString = "Tap & Go " + remarkString;
            checkOrderDetailTapngoIcon.setVisibility(View.VISIBLE);
            ePayLayout.setVisibility(View.VISIBLE);
        }
        if (getOrderSummaryResponse.getPaymentMethod().contains("Octopus")) {
            remarkString = "八達通 " + remarkString;
            checkOrderDetailOctopusIcon.setVisibility(View.VISIBLE);
            ePayLayout.setVisibility(View.VISIBLE);
        }
        if (getOrderSummaryResponse.getPaymentMethod().contains("Fps")) {
            remarkString = "轉數快 " + remarkString;
            checkOrderDetailFpsIcon.setVisibility(View.VISIBLE);
            ePayLayout.setVisibility(View.VISIBLE);
        }
        if (getOrderSummaryResponse.getPaymentMethod().contains("OePay")) {
            remarkString = "O! ePay " + remarkString;
            checkOrderDetailOepayIcon.setVisibility(View.VISIBLE);
            ePayLayout.setVisibility(View.VISIBLE);
        }
        // The provider and fee labels come after the payment prefixes, so they end up leftmost.
        if (getOrderSummaryResponse.getServiceProvider().equalsIgnoreCase("royalTaxi")) {
            remarkString = "豪華發出" + " " + remarkString;
        }
        if (getOrderSummaryResponse.getOrderFlags().contains("FiveDollarTaxiFee")) {
            remarkString = "$5電召費 " + remarkString;
        }
        // Credit card orders get an electronic-payment suffix. The fare-type label is then
        // prepended, which places it before every other prefix.
        if (getOrderSummaryResponse.getPaymentMethod().contains("CreditCard")) {
            remarkString += "電子支付 ";
            if (getOrderSummaryResponse.getFareType() != null && getOrderSummaryResponse.getFareType().equals("ReservedPrice")) {
                remarkString = "一口價 " + remarkString;
            }
            if (getOrderSummaryResponse.getFareType() != null && getOrderSummaryResponse.getFareType().equals("PayAsYouGo")) {
                remarkString = "按錶價 " + remarkString;
            }
        }


        remark.setText(remarkString);

        /**
         * start to provide the dynamic map
         */


        try {
            // The loop does not stop at the first match, so the last history entry with status
            // "TakeOrderLocation" supplies the location.
            List<GetOrderDetailResponse.OrderStatusHistory> orderStatusHistories = getOrderSummaryResponse.getOrderStatusHistories();
            for (int i = 0; i < orderStatusHistories.size(); i++) {
                if (orderStatusHistories.get(i).getStatus().equals("TakeOrderLocation")) {
                    takeOrderLngLat = orderStatusHistories.get(i).getTakeOrderLocation();
                }
            }
            // Coordinates are copied before the map is requested because onMapReady reads them
            // asynchronously; without a location the map area is hidden.
            if (takeOrderLngLat != null) {
                takeOrderLongitute = takeOrderLngLat.getLongitude();
                takeOrderLatitute = takeOrderLngLat.getLatitude();
                initTakeOrderLocationMap();
            } else {
                takeOrderLocationMapViewLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            takeOrderLocationMapViewLayout.setVisibility(View.GONE);
        }


    }

    /**
     * The dialog is created only when none exists. It is shown through a custom layout, and any
     * exception from showing it is ignored.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The dialog is cancelled and released only if the activity is not finishing and the dialog is
     * still showing; otherwise the reference is kept.
     */
    private void hideLoadingHUD() {
        try {
            if (loadingDialog != null) {
                if (!isFinishing()) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                        loadingDialog = null;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The managers obtained in onCreate are unregistered with this activity, pairing each
     * getInstance call with its release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        mRequestAPIManager.unregister(CheckOrderDetailActivity.this);
        mUtilToolsManager.unregister(CheckOrderDetailActivity.this);
    }

    /**
     * The detail text is placed in parentheses after the address, and everything from the end of
     * the address onward is drawn at half size. For example, "Main St" and "Block A" give "Main
     * St(Block A)" with the span covering indices 7 to 16.
     */
    private Spannable detailAddressToSpannable(String address, String detailAddress) {
        Spannable spannableAddress = new SpannableString(address + "(" + detailAddress + ")");
        int start = address.length();
        int end = spannableAddress.length();
        spannableAddress.setSpan(new RelativeSizeSpan(0.5f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableAddress;
    }
}
