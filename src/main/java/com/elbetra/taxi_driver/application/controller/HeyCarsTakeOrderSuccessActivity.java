/*
 * onCreate settles the order ID and origin, from the intent or else from the stored order, wires
 * every control, then starts three independent reads: order detail, trip status and route.
 * tripStatus is set only from the status read; updateTripStatusView turns it into visible controls
 * and a spoken prompt, and the sliders and the navigation button branch on it. A status change is
 * sent to the server and then read back, so the screen follows the server rather than what was
 * asked. Every path that ends the order, whether released, failed contact or no longer current,
 * goes through finishOrder, which clears the stored order before going home.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.application.receiver.VolumeChangedReceiver;
import com.elbetra.taxi_driver.application.view.CodeEditText;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.LifeCycleObserver;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.GetOrderRouteResponse;
import com.elbetra.taxi_driver.model.OrderChatResponse;
import com.elbetra.taxi_driver.model.ProcessingOrderResponse;
import com.elbetra.taxi_driver.model.TakeOrderDetailModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.maltaisn.calcdialog.CalcDialog;
import com.obnolix.godtaxi.driver.R;
import com.obnolix.godtaxi.driver.databinding.ActivityHeycarsTakeOrderSuccessBinding;
import com.obnolix.godtaxi.driver.databinding.DialogFailContactReasonBinding;
import com.obnolix.godtaxi.driver.databinding.DialogReleaseOrderReasonBinding;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Screen of the order the driver has taken, from the way to the start point until the fare is
 * entered. The trip status comes from the server ("order/processing"): Taken, then DriverArrived,
 * RideStarted and RideFinished, each set through the v3 order status. HeyCars orders need the
 * passenger's 4-digit code to start the ride. Before the ride starts the driver can also release the
 * order or report a failed contact, which ends it on the v2 order status. While the screen is
 * started, LifeCycleObserver reports the driver's location over the v3 socket.
 */
public class HeyCarsTakeOrderSuccessActivity extends AppCompatActivity implements CalcDialog.CalcDialogCallback {

    private String TAG = "HeyCarsTakeOrderSuccessActivity";
    private ActivityHeycarsTakeOrderSuccessBinding binding;
    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;
    /**
     * userPref holds the stored order, the last location and the chat markers; startupData holds
     * the prompts, the call fallback text and announcementVolumeRatio.
     */
    private SharedPreferences userPref, startupData;
    private ProgressDialog loadingDialog;

    /**
     * After onCreate oID and orderOrigin are never null, since they fall back to an empty string;
     * clientPhone may stay null until the detail read.
     */
    private String oID, orderOrigin, clientPhone;
    /**
     * Null until fetchOrderDetailAPI answers; showOrderDetail and the address fallbacks of
     * navigation read it.
     */
    private TakeOrderDetailModel.DetailData orderDetail;
    /**
     * Null until a status read returns this order; its coordinates are preferred for the map and
     * navigation.
     */
    private ProcessingOrderResponse processingOrder;
    /**
     * Last status read from the server. Empty until the first answer, so the sliders do nothing
     * before it.
     */
    private String tripStatus = "";

    private GoogleMap googleMap;
    /**
     * Guard for showOrderOnMap, which runs from both the map callback and every status read.
     */
    private boolean isMarkersShown = false;
    private CalcDialog calcDialog;
    /**
     * In entry order; the array index drives the forward and backward focus moves and the order of
     * the joined code.
     */
    private CodeEditText[] codeEditTexts;

    /**
     * Created in onCreate with an explicit engine package and shut down in onDestroy.
     */
    private TextToSpeech tts;
    private AudioManager audioManager;
    /**
     * Registered for the system volume broadcast in onResume and removed in onPause.
     */
    private final VolumeChangedReceiver volumeChangedReceiver = new VolumeChangedReceiver();
    /**
     * Receives the local "VOLUME_CHANGED_ACTION" that VolumeChangedReceiver sends on.
     */
    private final BroadcastReceiver volumeLocalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0, and 0 times 100 is not less than 0 times the ratio, so
            // an empty broadcast hides the warning.
            updateVolumeWarning(intent.getIntExtra("currentVolume", 0), intent.getIntExtra("maxVolume", 0));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeycarsTakeOrderSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the screen on during the trip.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mRequestAPIManager = RequestAPIManager.getInstance(this);
        mUtilToolsManager = UtilToolsManager.getInstance(this);
        // Both preference files are read by name; in this screen the stored order keys in
        // userInformation are cleared only by finishOrder.
        userPref = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        startupData = getSharedPreferences("startUpData", Context.MODE_PRIVATE);

        // TakeOrderActivity and TakeOrderFragment pass the order. CarProfileListActivity and
        // ProfileSettingActivity start this screen without extras, so the stored order is used.
        oID = getIntent().getStringExtra("oID");
        orderOrigin = getIntent().getStringExtra("oOrigin");
        clientPhone = getIntent().getStringExtra("clientPhone");
        // An empty extra counts as missing too, so the stored order is used.
        if (oID == null || oID.isEmpty()) {
            oID = userPref.getString("processingOrderID", "");
        }
        // The origin may still be empty after this; fetchOrderDetailAPI then fills it from the
        // order detail.
        if (orderOrigin == null || orderOrigin.isEmpty()) {
            orderOrigin = userPref.getString("processingOrderOrigin", "");
        }
        Log.d(TAG, "onCreate: oID: " + oID + " orderOrigin: " + orderOrigin);

        // Binds the v3 socket between ON_START and ON_STOP and reports the location after the
        // handshake.
        getLifecycle().addObserver(new LifeCycleObserver(this));

        binding.orderNumberTextView.setText("訂單編號: " + oID);
        // The back arrow and the system back both leave through goToHome.
        binding.backBtn.setOnClickListener(v -> goToHome());

        // Verification code: each box takes one digit and moves on, backspace in an empty box goes
        // back to the previous one.
        codeEditTexts = new CodeEditText[]{binding.etCode1, binding.etCode2, binding.etCode3, binding.etCode4};
        // index is copied into a final per box, so each listener knows its own position.
        for (int i = 0; i < codeEditTexts.length; i++) {
            final int index = i;
            codeEditTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any edit hides the previous code error.
                    binding.etCodeErrorTextView.setVisibility(View.GONE);
                    // Example: typing 7 in the second box (index 1) moves focus to the third; the
                    // fourth box keeps focus.
                    if (editable.length() == 1 && index < codeEditTexts.length - 1) {
                        codeEditTexts[index + 1].requestFocus();
                    }
                }
            });
            codeEditTexts[i].setBackspaceListener(editText -> {
                // The first box has no previous one; otherwise the previous digit is also cleared,
                // so the driver types it again.
                if (index > 0) {
                    codeEditTexts[index - 1].setText("");
                    codeEditTexts[index - 1].requestFocus();
                }
            });
        }

        // One slider for two steps: arriving at the start point, then starting the ride.
        binding.startRideButton.setOnSlideCompleteListener(slideToActView -> {
            // Before the first status read tripStatus is empty and falls to the last branch, which
            // only resets the slider.
            if (tripStatus.equals("Taken")) {
                setTripStatus("DriverArrivedStartPoint", "");
            } else if (tripStatus.equals("DriverArrived") || tripStatus.equals("DriverArrivedStartPoint")) {
                if (isHeyCarsOrder()) {
                    // Boxes are joined in order: 1, 2, 3, 4 give "1234"; one empty box gives three
                    // characters and is refused below.
                    String code = "";
                    for (CodeEditText codeEditText : codeEditTexts) {
                        code = code + codeEditText.getText().toString().trim();
                    }
                    if (!UtilToolsManager.isFourDigitNumber(code)) {
                        showCodeError("請輸入乘客的4位數字驗證碼");
                        // The slider is put back so the driver can slide again after correcting
                        // the code.
                        binding.startRideButton.resetSlider();
                        return;
                    }
                    // The code travels as the status content; other orders send an empty string.
                    setTripStatus("RideStarted", code);
                } else {
                    setTripStatus("RideStarted", "");
                }
            } else {
                binding.startRideButton.resetSlider();
            }
        });
        // No status check here: the finish slider is only visible while the status is RideStarted,
        // set in updateTripStatusView.
        binding.finishRide.setOnSlideCompleteListener(slideToActView -> setTripStatus("RideFinished", ""));

        binding.submitPrice.setOnClickListener(v -> goToSubmitPriceActivity());
        binding.epaymentLayout.setOnClickListener(v -> switchToCashPayment());
        binding.releaseOrder.setOnClickListener(v -> showReleaseOrderReasonDialog());
        binding.failContact.setOnClickListener(v -> showFailContactReasonDialog());
        // Ends the order with WrongPress after confirmation; cancelling leaves everything as it
        // is.
        binding.wrongContact.setOnClickListener(v -> DialogManager.getInstance(this, false).showTwoButtonAlertDialogBuilder("確定按錯此訂單？訂單會重新發出", false, new DownloadAppAlertInterface() {
            @Override
            public void onOkClick() {
                setOrderResultStatus("WrongPress", "");
            }

            @Override
            public void onCancelClick() {
            }
        }));
        binding.missingContact.setOnClickListener(v -> DialogManager.getInstance(this, false).showTwoButtonAlertDialogBuilder("確定找不到乘客？", false, new DownloadAppAlertInterface() {
            @Override
            public void onOkClick() {
                setOrderResultStatus("ClientMissing", "");
            }

            @Override
            public void onCancelClick() {
            }
        }));

        binding.callClient.setOnClickListener(v -> callClient());
        // The admin phone list is shown for the "godTaxi" key.
        binding.callAdmin.setOnClickListener(v -> mUtilToolsManager.showAdminPhoneListDialog(this, "godTaxi"));
        binding.chatRoom.setOnClickListener(v -> openChatRoom());

        // Navigation: the current target is the start point until the ride starts, then the
        // destination.
        binding.navigation.setOnClickListener(v -> {
            // Any other status, including empty before the first read, RideStarted and
            // RideFinished, targets the destination.
            if (tripStatus.equals("Taken") || tripStatus.equals("DriverArrived") || tripStatus.equals("DriverArrivedStartPoint")) {
                navigateToStartPoint();
            } else {
                navigateToEndPoint();
            }
        });
        binding.directToStartBtn.setOnClickListener(v -> navigateToStartPoint());
        binding.directToEndBtn.setOnClickListener(v -> navigateToEndPoint());
        binding.myLocation.setOnClickListener(v -> {
            // The last location is stored as strings; nothing happens until the map is ready and
            // both values are present.
            String latitude = userPref.getString("latitude", "");
            String longitude = userPref.getString("longitude", "");
            if (googleMap != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                // Zoom 16 is closer than the 15 used for the start point.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 16));
            }
        });

        binding.expandLayout.setOnClickListener(v -> {
            // A plain toggle of the detail panel and its label.
            if (binding.orderDetailLayout.getVisibility() == View.VISIBLE) {
                binding.orderDetailLayout.setVisibility(View.GONE);
                binding.expandTextView.setText("展開");
            } else {
                binding.orderDetailLayout.setVisibility(View.VISIBLE);
                binding.expandTextView.setText("收起");
            }
        });

        // One dialog instance is reused; its settings are applied again before every show.
        calcDialog = new CalcDialog();
        binding.calculatorBtn.setOnClickListener(v -> {
            calcDialog.getSettings().setExpressionShown(true);
            calcDialog.getSettings().setZeroShownWhenNoValue(false);
            calcDialog.show(getSupportFragmentManager(), "calcDialog");
        });

        // Map with the start point and the destinations.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        // After recreation the fragment manager already holds the map, so a new one is added only
        // when none is found.
        if (mapFragment == null) {
            mapFragment = new SupportMapFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.mapView, mapFragment).commit();
        }
        // Asynchronous; if the status has not arrived yet, showOrderOnMap returns early and the
        // status read calls it again.
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            showOrderOnMap();
        });

        // Volume of the spoken prompts: a warning with a slider while the media volume is below
        // announcementVolumeRatio percent.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Lets the driver raise the media volume from the warning itself.
        binding.volumeWarningLayout.volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user set the volume, so setProgress from updateVolumeWarning
                // does not loop back here.
                if (fromUser) {
                    // Flag 0 changes the volume without showing the system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    updateVolumeWarning(progress, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // On success the current hint is spoken; if no status has set a prompt yet, the hint is
        // empty and speak skips it.
        tts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(new Locale("zh", "HK"));
                speak(binding.hintsTextView.getText().toString());
            }
        }, "com.google.android.tts");

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.googleAdTakeOrderSuccessAdView.loadAd(adRequest);

        // Three independent reads whose answers may arrive in any order, which is why
        // fetchOrderDetailAPI redraws the status view when the status came first.
        fetchOrderDetailAPI();
        getProcessingOrderAPI();
        getOrderRouteAPI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as coming back from the chat page.
        updateNewMessageIndicator();

        // Registered only while in the foreground and paired with onPause; NOT_EXPORTED keeps
        // other apps from sending to it.
        ContextCompat.registerReceiver(this, volumeChangedReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
        LocalBroadcastManager.getInstance(this).registerReceiver(volumeLocalReceiver, new IntentFilter("VOLUME_CHANGED_ACTION"));
        // Sets the warning from the current volume without waiting for a broadcast.
        updateVolumeWarning(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(volumeChangedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(volumeLocalReceiver);
    }

    @Override
    public void onBackPressed() {
        // This screen replaced the whole task, so back goes to HomeActivity.
        goToHome();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        tts.stop();
        tts.shutdown();
        // Releases this activity from both managers obtained with it in onCreate.
        mRequestAPIManager.unregister(this);
        mUtilToolsManager.unregister(this);
    }

    /***************** Order *****************/

    private boolean isHeyCarsOrder() {
        // Case-insensitive; false while orderOrigin is still empty.
        return orderOrigin.equalsIgnoreCase("heyCars");
    }

    /**
     * Reads the order's addresses, client phone and payment for display.
     */
    private void fetchOrderDetailAPI() {
        showLoadingMask();
        mRequestAPIManager.fetchOrderDetailAPIRequest(oID, false, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String message) {
                hideLoadingHUD();
                Log.d(TAG, "onResponse: fetchOrderDetailAPIRequest: " + response);
                // Only the data object is kept; the detail read never touches tripStatus.
                orderDetail = new Gson().fromJson(response, TakeOrderDetailModel.class).getData();
                // A phone from the intent wins over the one in the order detail.
                if (clientPhone == null || clientPhone.isEmpty()) {
                    clientPhone = orderDetail.getClientPhone();
                }
                // Fills the origin only when neither the intent nor the stored order gave one.
                if (orderOrigin.isEmpty() && orderDetail.getOrderOrigin() != null) {
                    orderOrigin = orderDetail.getOrderOrigin();
                }
                showOrderDetail();
                // The code boxes depend on the origin, which may only be known now.
                if (!tripStatus.isEmpty()) {
                    updateTripStatusView();
                }
            }

            @Override
            public void onErrorResponse(String errorMessage, String statusCode) {
                hideLoadingHUD();
                DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showApiError(errorMessage, statusCode);
            }
        });
    }

    /**
     * Reads the trip status. No current order, or another one, means this order has ended.
     */
    private void getProcessingOrderAPI() {
        // No loading mask here; it also runs silently after each successful status change.
        mRequestAPIManager.driverGetProcessingOrderAPI(new APIDataResponseInterface<ProcessingOrderResponse>() {
            @Override
            public void onResponse(ProcessingOrderResponse response) {
                Log.d(TAG, "onResponse: driverGetProcessingOrderAPI: " + (response == null ? null : response.getStatus()));
                // Example: oID "A1" with a current order "A2" ends this screen as if the order
                // were over.
                if (response == null || !oID.equals(response.getOrderId())) {
                    DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showToast("訂單已結束");
                    finishOrder();
                    return;
                }
                processingOrder = response;
                // The only place tripStatus is set; each read can move the screen to a new step.
                tripStatus = response.getStatus();
                updateTripStatusView();
                showOrderOnMap();
            }

            @Override
            public void onErrorResponse(String message) {
                // On error tripStatus and the controls stay as they were.
                DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showToast(message);
            }
        });
    }

    private void getOrderRouteAPI() {
        // Covers the map until the route read ends, either way.
        binding.mapLoadingLayout.setVisibility(View.VISIBLE);
        mRequestAPIManager.getOrderRouteAPIRequest(oID, new APIDataResponseInterface<GetOrderRouteResponse>() {
            @Override
            public void onResponse(GetOrderRouteResponse response) {
                binding.mapLoadingLayout.setVisibility(View.GONE);
                // The route answer is only checked for null: null shows the no-route text,
                // anything else hides it.
                binding.noShowRouteTextview.setVisibility(response == null ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onErrorResponse(String message) {
                binding.mapLoadingLayout.setVisibility(View.GONE);
                binding.noShowRouteTextview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets the v3 trip status (DriverArrivedStartPoint, RideStarted with the verification code, or
     * RideFinished), then reads the status back.
     */
    private void setTripStatus(String status, String content) {
        showLoadingMask();
        mRequestAPIManager.setOrderStatusV3APIRequest(oID, status, content, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String statusCode) {
                hideLoadingHUD();
                binding.etCodeErrorTextView.setVisibility(View.GONE);
                // Reading the status back, rather than setting tripStatus here, keeps the screen
                // on the server's status.
                getProcessingOrderAPI();
            }

            @Override
            public void onErrorResponse(String errorMessage, String statusCode) {
                hideLoadingHUD();
                // Both sliders are reset because either one may have started the call.
                binding.startRideButton.resetSlider();
                binding.finishRide.resetSlider();
                // A failed start also shows the server message under the code boxes, beside the
                // error dialog.
                if (status.equals("RideStarted")) {
                    showCodeError(errorMessage);
                }
                DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showApiError(errorMessage, statusCode);
            }
        });
    }

    /**
     * Ends the order on the v2 status: UnableToReach (with the reason), ClientMissing or
     * WrongPress.
     */
    private void setOrderResultStatus(String status, String content) {
        showLoadingMask();
        mRequestAPIManager.setOrderStatusAPIRequest(oID, status, content, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String statusCode) {
                hideLoadingHUD();
                // Any of these statuses ends the order for this driver.
                finishOrder();
            }

            @Override
            public void onErrorResponse(String errorMessage, String statusCode) {
                hideLoadingHUD();
                DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showApiError(errorMessage, statusCode);
            }
        });
    }

    private void releaseOrderAPI(String reason) {
        showLoadingMask();
        mRequestAPIManager.releaseOrderAPIRequest(oID, reason, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String statusCode) {
                hideLoadingHUD();
                DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showToast("已放棄訂單");
                // A released order is cleared and the driver sent home like any other ending.
                finishOrder();
            }

            @Override
            public void onErrorResponse(String errorMessage, String statusCode) {
                hideLoadingHUD();
                DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showApiError(errorMessage, statusCode);
            }
        });
    }

    /**
     * For an e-payment order whose passenger pays by cash instead: switches the order's payment
     * method, then shows the order again.
     */
    private void switchToCashPayment() {
        DialogManager.getInstance(this, false).showTwoButtonAlertDialogBuilder("乘客改以現金付款？", false, new DownloadAppAlertInterface() {
            @Override
            public void onOkClick() {
                showLoadingMask();
                mRequestAPIManager.clientPayByCash(oID, new APIDataResponseInterface<String>() {
                    @Override
                    public void onResponse(String response) {
                        hideLoadingHUD();
                        DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showToast("已改為現金付款");
                        // Read again so the payment icons and the e-payment layout follow the new
                        // method.
                        fetchOrderDetailAPI();
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        hideLoadingHUD();
                        DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showToast(message);
                    }
                });
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    private void goToSubmitPriceActivity() {
        Intent intent = new Intent(HeyCarsTakeOrderSuccessActivity.this, SubmitPriceActivity.class);
        // This screen stays beneath SubmitPriceActivity.
        intent.putExtra("orderId", oID);
        intent.putExtra("orderOrigin", orderOrigin);
        startActivity(intent);
    }

    /**
     * The order is no longer this driver's: the stored order is cleared and HomeActivity replaces
     * the task.
     */
    private void finishOrder() {
        SharedPreferences.Editor editor = userPref.edit();
        editor.remove("processingOrderID");
        editor.remove("processingOrderOrigin");
        // commit writes synchronously, so the keys are gone before HomeActivity starts.
        editor.commit();
        goToHome();
    }

    private void goToHome() {
        Intent intent = new Intent(HeyCarsTakeOrderSuccessActivity.this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one included,
        // before HomeActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /***************** View *****************/

    private void showOrderDetail() {
        if (isHeyCarsOrder()) {
            // Octopus is matched case-insensitively, and a missing source gets the default HeyCars
            // tag.
            if (orderDetail.getOrderSource() != null && orderDetail.getOrderSource().equalsIgnoreCase("octopus")) {
                binding.orderTag.setBackgroundColor(Color.parseColor("#F5911E"));
                binding.orderTag.setText("八達通");
            } else {
                binding.orderTag.setBackgroundColor(Color.parseColor("#3c65ab"));
                binding.orderTag.setText("H E Y C A R S");
            }
        } else if (orderDetail.isStreetClient()) {
            binding.orderTag.setBackgroundColor(getResources().getColor(R.color.deep_blue));
            binding.orderTag.setText(getResources().getString(R.string.normal_customer));
        } else if (orderDetail.isGroup()) {
            binding.orderTag.setBackgroundColor(getResources().getColor(R.color.group_yellow));
            binding.orderTag.setText(orderDetail.getGroupName());
        } else {
            binding.orderTag.setBackgroundColor(getResources().getColor(R.color.bloody_red));
            binding.orderTag.setText(getResources().getString(R.string.high_seas));
        }

        // Points 5 give "+5", 0 gives "+0", and -3 gives "-3".
        if (orderDetail.getPoints() >= 0) {
            binding.points.setText("+" + orderDetail.getPoints());
        } else {
            binding.points.setText(orderDetail.getPoints() + "");
        }

        // Start point and destinations as in TakeOrderActivity: with two V3 end points, index 0 is
        // the waypoint and index 1 the destination.
        if (orderDetail.getV3StartPoint() != null) {
            binding.startPoint.setText(addressText(orderDetail.getV3StartPoint()));
        } else {
            binding.startPoint.setText(orderDetail.getStartPoint());
        }
        // Only the first two V3 end points are shown; a longer array still shows indexes 0 and 1
        // only.
        if (orderDetail.getV3EndPoint() != null && orderDetail.getV3EndPoint().length > 1) {
            binding.endPoint2.setText(addressText(orderDetail.getV3EndPoint()[0]));
            binding.endPoint.setText(addressText(orderDetail.getV3EndPoint()[1]));
        } else if (orderDetail.getV3EndPoint() != null && orderDetail.getV3EndPoint().length == 1) {
            binding.endPoint.setText(addressText(orderDetail.getV3EndPoint()[0]));
            binding.endPoint2.setVisibility(View.GONE);
        } else if (orderDetail.getSecondEndPoint() != null && !orderDetail.getSecondEndPoint().equals("")) {
            // Without V3 points, a non-empty second end point becomes the destination and the
            // first end point the waypoint.
            binding.endPoint.setText(orderDetail.getSecondEndPoint());
            binding.endPoint2.setText(orderDetail.getEndPoint());
        } else {
            binding.endPoint.setText(orderDetail.getEndPoint());
            binding.endPoint2.setVisibility(View.GONE);
        }

        // Parts are appended with trailing spaces: 4 seats, tips 0, 1 stop and no remarks leave
        // only the seat part.
        String displayText = "";
        if (orderDetail.getNoOfSeats() > 0) {
            displayText = displayText + orderDetail.getNoOfSeats() + "人車 ";
        }
        if (orderDetail.getTips() != 0) {
            displayText = displayText + "小費$" + orderDetail.getTips() + " ";
        }
        // A single stop is not listed, only more than one.
        if (orderDetail.getStops() > 1) {
            displayText = displayText + getResources().getString(R.string.stop) + orderDetail.getStops() + getResources().getString(R.string.station) + " ";
        }
        if (orderDetail.getRemarks() != null && orderDetail.getRemarks().length() != 0) {
            displayText = displayText + orderDetail.getRemarks();
        }
        binding.remark.setText(displayText);

        // Payment icons by the payment bits, as in TakeOrderActivity.
        int paymentMethod = orderDetail.getPaymentMethod();
        // Example: paymentMethod 0x48 shows the Alipay (0x8) and Octopus (0x40) icons.
        showPaymentIcon(paymentMethod, 0x4, binding.takeOrderSuccessActivityPaymeIcon);
        showPaymentIcon(paymentMethod, 0x8, binding.takeOrderSuccessActivityAlipayIcon);
        showPaymentIcon(paymentMethod, 0x10, binding.takeOrderSuccessActivityTapngoIcon);
        showPaymentIcon(paymentMethod, 0x20, binding.takeOrderSuccessActivityWechatpayIcon);
        showPaymentIcon(paymentMethod, 0x40, binding.takeOrderSuccessActivityOctopusIcon);
        showPaymentIcon(paymentMethod, 0x80, binding.takeOrderSuccessActivityFpsIcon);
        showPaymentIcon(paymentMethod, 0x100, binding.takeOrderSuccessActivityOepayIcon);
        // Bit 0x200 shows the e-payment panel; a ReservedPrice fare shows the fixed price, any
        // other fare the pay-as-you-go layout.
        if ((paymentMethod & 0x200) != 0) {
            binding.epaymentLayout.setVisibility(View.VISIBLE);
            if ("ReservedPrice".equals(orderDetail.getFareType())) {
                binding.epaymentReservePriceLayout.setVisibility(View.VISIBLE);
                binding.epaymentPayasyougoPriceLayout.setVisibility(View.GONE);
                binding.epaymentOrderReservePriceText.setText("一口價 $" + orderDetail.getReservedPrice());
            } else {
                binding.epaymentReservePriceLayout.setVisibility(View.GONE);
                binding.epaymentPayasyougoPriceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.epaymentLayout.setVisibility(View.GONE);
        }

        binding.contactClientTextview.setText("乘客電話: " + (clientPhone == null ? "" : clientPhone));
    }

    private void showPaymentIcon(int paymentMethod, int bit, View icon) {
        // Only turns views on; nothing in this screen hides an icon or epayLayout once shown.
        if ((paymentMethod & bit) != 0) {
            icon.setVisibility(View.VISIBLE);
            binding.epayLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the controls of the current step and its prompt from the startup data.
     */
    private void updateTripStatusView() {
        // Example: Taken gives beforeRide only; DriverArrived gives beforeRide and arrived;
        // RideStarted gives rideStarted; RideFinished or empty leaves all three false and shows
        // submitPrice.
        boolean beforeRide = tripStatus.equals("Taken") || tripStatus.equals("DriverArrived") || tripStatus.equals("DriverArrivedStartPoint");
        boolean arrived = !tripStatus.equals("Taken") && beforeRide;
        boolean rideStarted = tripStatus.equals("RideStarted");
        // The code boxes and their label appear only after arrival on a HeyCars order.
        int codeVisibility = arrived && isHeyCarsOrder() ? View.VISIBLE : View.GONE;
        String prompt;

        binding.startRideLayout.setVisibility(beforeRide ? View.VISIBLE : View.GONE);
        binding.startRideButton.setText(arrived ? "滑動開始行程" : "滑動到達起點");
        // Sliders are reset on every redraw, so a completed slide doesn't stay at its end.
        binding.startRideButton.resetSlider();
        binding.textView5.setVisibility(codeVisibility);
        for (CodeEditText codeEditText : codeEditTexts) {
            codeEditText.setVisibility(codeVisibility);
        }
        binding.finishRideLayout.setVisibility(rideStarted ? View.VISIBLE : View.GONE);
        binding.finishRide.resetSlider();
        binding.submitPrice.setVisibility(beforeRide || rideStarted ? View.GONE : View.VISIBLE);

        // Releasing the order or reporting a failed contact is only possible before the ride.
        int beforeRideVisibility = beforeRide ? View.VISIBLE : View.GONE;
        binding.releaseOrder.setVisibility(beforeRideVisibility);
        binding.failContact.setVisibility(beforeRideVisibility);
        binding.wrongContact.setVisibility(beforeRideVisibility);
        binding.missingContact.setVisibility(beforeRideVisibility);

        // Prompts come from startupData and default to empty, which speak skips.
        if (tripStatus.equals("Taken")) {
            prompt = startupData.getString("driverArrivePrompt", "");
        } else if (arrived) {
            prompt = isHeyCarsOrder() ? startupData.getString("arriveStartPointInputVerificationCodePrompt", "") : startupData.getString("arriveStartPointStartRidePrompt", "");
        } else if (rideStarted) {
            prompt = startupData.getString("finishRidePrompt", "");
        } else {
            prompt = startupData.getString("submitPricePrompt", "");
        }
        // Only a changed prompt is set and spoken, so repeated reads of the same status stay
        // quiet.
        if (!prompt.equals(binding.hintsTextView.getText().toString())) {
            binding.hintsTextView.setText(prompt);
            binding.hintsTextView.setSelected(true);
            speak(prompt);
        }
    }

    private void showCodeError(String message) {
        binding.etCodeErrorTextView.setText(message);
        binding.etCodeErrorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the start point and destinations once, when both the map and the order are there.
     */
    private void showOrderOnMap() {
        // Both the map and the processing order must be present; the first call with both adds the
        // markers.
        if (googleMap == null || processingOrder == null || isMarkersShown) {
            return;
        }
        // Set before adding, so missing coordinates are not tried again on later reads.
        isMarkersShown = true;
        ProcessingOrderResponse.Point startPoint = processingOrder.getStartPoint();
        if (startPoint != null && startPoint.getLocation() != null) {
            LatLng startLatLng = new LatLng(startPoint.getLocation().getLatitude(), startPoint.getLocation().getLongitude());
            googleMap.addMarker(new MarkerOptions().position(startLatLng).title(startPoint.getAddress()));
            // The camera moves only to the start point; end points just get markers.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 15));
        }
        if (processingOrder.getEndPoint() != null) {
            for (ProcessingOrderResponse.Point endPoint : processingOrder.getEndPoint()) {
                if (endPoint.getLocation() != null) {
                    googleMap.addMarker(new MarkerOptions().position(new LatLng(endPoint.getLocation().getLatitude(), endPoint.getLocation().getLongitude())).title(endPoint.getAddress()));
                }
            }
        }
    }

    /**
     * Builds "main(detail)" with the detail part at 0.8 size, or the address alone.
     */
    private CharSequence addressText(TakeOrderDetailModel.Point point) {
        // A null or empty detail gives the address alone.
        if (point.getDetailAddress() == null || point.getDetailAddress().isEmpty()) {
            return point.getAddress();
        }
        Spannable spannable = new SpannableString(point.getAddress() + "(" + point.getDetailAddress() + ")");
        // The span starts at the address length, so the parentheses shrink too: "A" and "B" give
        // "A(B)" with "(B)" at 0.8.
        spannable.setSpan(new RelativeSizeSpan(0.8f), point.getAddress().length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /***************** Contact, navigation *****************/

    private void callClient() {
        // Without a phone, a toast from startupData, or the fallback text, is shown instead.
        if (clientPhone == null || clientPhone.isEmpty()) {
            DialogManager.getInstance(this, false).showToast(startupData.getString("noCallClient", "沒有乘客電話"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clientPhone));
        startActivity(intent);
    }

    private void openChatRoom() {
        mRequestAPIManager.chatWebAPIRequest(oID, new APIDataResponseInterface<OrderChatResponse>() {
            @Override
            public void onResponse(OrderChatResponse chatResponse) {
                // A null chat answer does nothing.
                if (chatResponse != null) {
                    Intent intent = new Intent(HeyCarsTakeOrderSuccessActivity.this, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("webviewUrl", chatResponse.getConversationUrl());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                DialogManager.getInstance(HeyCarsTakeOrderSuccessActivity.this, false).showToast(message);
            }
        });
    }

    /**
     * A stored chat message of this order lights the indicator on the chat button.
     */
    private void updateNewMessageIndicator() {
        // Needs both a stored message and a chat order ID equal to oID; this screen never clears
        // either.
        boolean hasMessage = !userPref.getString("mFBMessage", "").isEmpty() && oID.equals(userPref.getString("mFBChatOrderId", ""));
        binding.newMessageIndicator.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    private void navigateToStartPoint() {
        // Coordinates of the processing order first, else the start address text; with neither
        // loaded, nothing happens.
        if (processingOrder != null && processingOrder.getStartPoint() != null) {
            navigateTo(processingOrder.getStartPoint());
        } else if (orderDetail != null) {
            mUtilToolsManager.directToGoogleMapWithAddress(orderDetail.getStartPoint());
        }
    }

    /**
     * Navigates to the last end point, the destination.
     */
    private void navigateToEndPoint() {
        // Example: end points [waypoint, destination] navigate to the destination at index 1.
        if (processingOrder != null && processingOrder.getEndPoint() != null && processingOrder.getEndPoint().length > 0) {
            navigateTo(processingOrder.getEndPoint()[processingOrder.getEndPoint().length - 1]);
        } else if (orderDetail != null) {
            // Falls back to the address text shown in the endPoint view.
            mUtilToolsManager.directToGoogleMapWithAddress(binding.endPoint.getText().toString());
        }
    }

    private void navigateTo(ProcessingOrderResponse.Point point) {
        // A zero latitude or longitude counts as missing and falls back to the address.
        if (point.getLocation() != null && point.getLocation().getLatitude() != 0 && point.getLocation().getLongitude() != 0) {
            mUtilToolsManager.directToGoogleMapWithCoordinate(String.valueOf(point.getLocation().getLongitude()), String.valueOf(point.getLocation().getLatitude()));
        } else {
            mUtilToolsManager.directToGoogleMapWithAddress(point.getAddress());
        }
    }

    /***************** Reason dialogs *****************/

    /**
     * Reason buttons are added in code before the layout's "other" button, whose text field is
     * only used while it is checked.
     */
    private void showFailContactReasonDialog() {
        DialogFailContactReasonBinding dialogBinding = DialogFailContactReasonBinding.inflate(getLayoutInflater());
        String[] reasons = {"乘客電話無人接聽", "乘客電話未能接通", "乘客電話號碼錯誤"};
        for (int i = 0; i < reasons.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            // Each button needs its own id for the group's checked id and for findViewById below;
            // generateViewId gives an unused one.
            radioButton.setId(View.generateViewId());
            radioButton.setText(reasons[i]);
            dialogBinding.failReasonRadioGroup.addView(radioButton, i);
        }
        dialogBinding.otherReasonEditText.setEnabled(false);
        dialogBinding.failReasonRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                dialogBinding.otherReasonEditText.setEnabled(checkedId == dialogBinding.otherReasonRadioBtn.getId()));

        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.confirmReasonBtn.setOnClickListener(v -> {
            int checkedId = dialogBinding.failReasonRadioGroup.getCheckedRadioButtonId();
            String reason;
            // -1 means no button is checked, so the dialog stays open.
            if (checkedId == -1) {
                DialogManager.getInstance(this, false).showToast("請選擇原因");
                return;
            } else if (checkedId == dialogBinding.otherReasonRadioBtn.getId()) {
                reason = dialogBinding.otherReasonEditText.getText().toString().trim();
                if (reason.isEmpty()) {
                    DialogManager.getInstance(this, false).showToast("請輸入原因");
                    return;
                }
            } else {
                // A fixed reason sends its own button text.
                reason = ((RadioButton) dialog.findViewById(checkedId)).getText().toString();
            }
            dialog.dismiss();
            // The chosen reason goes as the content of UnableToReach.
            setOrderResultStatus("UnableToReach", reason);
        });
        dialog.show();
    }

    private void showReleaseOrderReasonDialog() {
        DialogReleaseOrderReasonBinding dialogBinding = DialogReleaseOrderReasonBinding.inflate(getLayoutInflater());
        String[] reasons = {"未能準時到達", "車輛故障", "乘客要求取消訂單", "其他原因"};
        for (String reason : reasons) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(View.generateViewId());
            radioButton.setText(reason);
            // Appended after anything the layout already holds; every option, the last included,
            // sends its text as it is, with no extra field.
            dialogBinding.releaseReasonRadioGroup.addView(radioButton);
        }

        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.confirmReasonBtn.setOnClickListener(v -> {
            int checkedId = dialogBinding.releaseReasonRadioGroup.getCheckedRadioButtonId();
            if (checkedId == -1) {
                DialogManager.getInstance(this, false).showToast("請選擇原因");
                return;
            }
            dialog.dismiss();
            releaseOrderAPI(((RadioButton) dialog.findViewById(checkedId)).getText().toString());
        });
        dialog.show();
    }

    /***************** Voice prompts and volume *****************/

    private void speak(String text) {
        if (tts != null && text != null && !text.isEmpty()) {
            // QUEUE_FLUSH cuts off a prompt still playing; TAG serves as the utterance ID.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, TAG);
        }
    }

    private void updateVolumeWarning(int currentVolume, int maxVolume) {
        // The default of 0 means the warning never shows.
        int announcementVolumeRatio = startupData.getInt("announcementVolumeRatio", 0);
        // Compared in whole numbers, with no division: max 15 and ratio 50 make 750, so volume 7
        // (700) warns and volume 8 (800) does not.
        boolean isVolumeLow = currentVolume * 100 < maxVolume * announcementVolumeRatio;
        binding.volumeWarningLayout.getRoot().setVisibility(isVolumeLow ? View.VISIBLE : View.GONE);
        // The seek bar range follows the stream maximum each time.
        binding.volumeWarningLayout.volumeSeekbar.setMax(maxVolume);
        binding.volumeWarningLayout.volumeSeekbar.setProgress(currentVolume);
    }

    /***************** Loading Mask *****************/

    private void showLoadingMask() {
        try {
            // One dialog at a time; a second call while it exists does nothing.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    private void hideLoadingHUD() {
        try {
            // Skipped while finishing; otherwise cancelled and cleared, so the next request
            // creates a new one.
            if (loadingDialog != null && !this.isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    // CalcDialog: the calculator is only for the driver to work out sums; the result stays in it.
    @Override
    public void onValueEntered(int requestCode, @Nullable BigDecimal value) {
        // Only logged; this screen uses no value from it.
        Log.d(TAG, "onValueEntered: " + value);
    }
}
