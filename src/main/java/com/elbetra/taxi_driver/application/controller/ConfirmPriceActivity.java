/*
 * Shows a trip's fare breakdown from intent extras, lets the driver slide to submit it over a
 * socket, then reacts to the order status the server pushes back. onResume binds SocketV3Service,
 * and onServiceConnected registers this activity for callbacks and starts the socket.
 * onSocketConnect attaches listeners. A handshake request is answered with the stored token, and
 * the handshake reply triggers an order-detail request and hides the loading dialog. Each
 * order-detail reply opens a dialog chosen by the order's status. onPause disconnects and unbinds,
 * so the whole chain runs again on every resume.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.iid.InstanceID;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.CustomTwoHoriDialogInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.application.connector.SocketServiceCallbacks;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.HandShakeResponseModel;
import com.elbetra.taxi_driver.model.HeyCarsGetOrderDetailJsonModel;
import com.elbetra.taxi_driver.model.HeyCarsHandshakeJsonModel;
import com.elbetra.taxi_driver.model.HeyCarsOrderDetailJsonModel;
import com.elbetra.taxi_driver.model.HeyCarsOrderDetailModel;
import com.elbetra.taxi_driver.model.HeyCarsSubmitPriceJsonModel;
import com.elbetra.taxi_driver.model.HeyCarsUpdateOrderJsonModel;
import com.elbetra.taxi_driver.services.SocketV3Service;
import com.obnolix.godtaxi.driver.R;
import com.ncorti.slidetoact.SlideToActView;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Arrays;

/**
 * Implements SocketServiceCallbacks so the bound SocketV3Service can report connect, disconnect,
 * reconnect and error events back to this screen.
 */
public class ConfirmPriceActivity extends AppCompatActivity implements SocketServiceCallbacks {
    private String TAG = "ConfirmPriceActivity";

    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;

    private SharedPreferences sharedPreferences;

    /**
     * Assigned only in onServiceConnected and never cleared afterwards. Code that runs before the
     * service connects sees null here.
     */
    private SocketV3Service socketService;
    /**
     * Guards bindService and unbindService so each resume binds at most once and each pause
     * unbinds at most once.
     */
    private boolean bound = false;

    private TextView finalMeterPriceLabelTextView;
    /**
     * These EditTexts only display values and are disabled in onCreate. tipsTextView is assigned
     * only when tipsFee is positive, so otherwise it stays null.
     */
    private EditText meterPriceTextView, finalMeterPriceTextView, tunnelFeeTextView, baggageFeeTextView, additionalFeeTextView, tipsTextView;
    private SlideToActView confirmPriceBtn;
    private LinearLayout networkDisconnectedMaskLayout;
    private Button networkDisconnectedMaskButton;

    /**
     * Null means no loading dialog is held. showLoadingMask creates it once, and hideLoadingHUD
     * cancels it and resets it to null.
     */
    private ProgressDialog loadingDialog;

    /**
     * Kept as a string from the intent and parsed with Integer.parseInt at every emit, so a
     * missing or non-numeric value throws at those points rather than in onCreate.
     */
    private String orderId;

    //Socket
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        // Callbacks are registered before startSocketConnection so that the first onSocketConnect
        // already reaches this activity.
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder rawBinder) {
            SocketV3Service.LocalBinder binder = (SocketV3Service.LocalBinder) rawBinder;
            socketService = binder.getService();
            bound = true;

            socketService.setCallbacks(ConfirmPriceActivity.this); // register
            socketService.startSocketConnection();

            Log.d(TAG, "onServiceConnected: ");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the flag is reset. socketService keeps its last reference.
            bound = false;

            Log.d(TAG, "onServiceDisconnected: ");
        }
    };

    /**
     * Answers the server's handshake request by sending the token from the "userInformation"
     * preferences; an empty string is sent when none is stored. This is a different file from the
     * "startUpData" preferences held in the field. Any failure is logged to Crashlytics instead of
     * being thrown.
     */
    private final Emitter.Listener onHandShakeRequired = new Emitter.Listener() {

        @Override
        public void call(Object... args) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        SharedPreferences sharedPreferences = getSharedPreferences("userInformation", Context.MODE_PRIVATE);

                        String deviceId = InstanceID.getInstance(ConfirmPriceActivity.this).getId();

                        HeyCarsHandshakeJsonModel handshakeJsonModel = new HeyCarsHandshakeJsonModel();
                        handshakeJsonModel.setToken(sharedPreferences.getString("token", ""));
                        handshakeJsonModel.setAppProvider("GodTaxi");
                        handshakeJsonModel.setServiceProvider("GodTaxi");
                        handshakeJsonModel.setOrigin("");
                        handshakeJsonModel.setPlatform("aos");
                        handshakeJsonModel.setDeviceId(deviceId);
                        handshakeJsonModel.setLang("en");

                        // The Gson JSON string is emitted as "handShake", and the server's answer
                        // arrives through the onHandShake listener below.
                        socketService.getSocket().emit("handShake", new Gson().toJson(handshakeJsonModel));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(new Throwable("onHandShakeRequired error" + (e.getMessage() == null ? "getMessage null " :  e.getMessage()) ).toString());
                    }
                }
            });
        }
    };

    /**
     * Handles the handshake reply on the UI thread. The inner try parses the payload as
     * HandShakeResponseModel; the inner catch covers payloads that do not parse that way. Both
     * paths request the order detail and hide the loading dialog, so the screen is never left
     * masked after a reply.
     */
    private final Emitter.Listener onHandShake = new Emitter.Listener() {

        @Override
        public void call(Object... args) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d(TAG, "run: onHandShake: " + args[0]);

                        try {
                            Gson gson = new Gson();
                            HandShakeResponseModel handShakeResponseModel = gson.fromJson(args[0].toString(), HandShakeResponseModel.class);
                            // A null data or status object throws here and is handled by the inner
                            // catch, the same way as a non-JSON payload.
                            if (!handShakeResponseModel.getData().getStatus().equals("Success")) {
                                DialogManager.getInstance(ConfirmPriceActivity.this, false).showOneButtonAlertDialogBuilder("你已被強制登出，請重新登入", false, new DownloadAppAlertInterface() {
                                    @Override
                                    public void onOkClick() {
                                        Intent intent = new Intent();
                                        intent.setClass(ConfirmPriceActivity.this, LoginActivity.class);
                                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back
                                        // cannot return to this screen after re-login.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                            }

                            // The alert above does not block this call, so the detail is requested
                            // even while the logout dialog is showing.
                            socketEmitGetOrderDetail();

                            hideLoadingHUD();
                        } catch (Exception e) {
                            // This runs when the payload is not JSON of the expected shape and the
                            // raw value is compared with "success". On this path the order detail
                            // is still requested and the loading mask hidden.
                            if (!args[0].equals("success")) {
                                DialogManager.getInstance(ConfirmPriceActivity.this, false).showOneButtonAlertDialogBuilder("你已被強制登出，請重新登入", false, new DownloadAppAlertInterface() {
                                    @Override
                                    public void onOkClick() {
                                        Intent intent = new Intent();
                                        intent.setClass(ConfirmPriceActivity.this, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                            }

                            socketEmitGetOrderDetail();

                            hideLoadingHUD();
                        }
                    } catch (Exception e) {
                        // Reached only if the fallback path itself fails, for example on an empty
                        // args array. The raw payload is logged with the message.
                        Log.d(TAG, "run: " + e);

                        FirebaseCrashlytics.getInstance().log(new Throwable("onHandShake: " + e.getMessage() + " data: " + args[0]).toString());
                    }

                }
            });
        }
    };

    //Override
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_price);

        mRequestAPIManager = RequestAPIManager.getInstance(this);
        mUtilToolsManager = UtilToolsManager.getInstance(this);
        sharedPreferences = getSharedPreferences("startUpData", Context.MODE_PRIVATE);

        // The loading dialog stays up until a handshake reply arrives and onHandShake calls
        // hideLoadingHUD.
        showLoadingMask();

        orderId = getIntent().getStringExtra("orderId");
        // Each missing fee extra defaults to 0f, so an absent value simply adds nothing to the
        // total.
        float meterPrice = getIntent().getFloatExtra("meterPrice", 0f);
        float finalMeterPrice = getIntent().getFloatExtra("finalMeterPrice", 0f);
        float tunnelFee = getIntent().getFloatExtra("tunnelFee", 0f);
        float baggageFee = getIntent().getFloatExtra("baggageFee", 0f);
        float additionalFee = getIntent().getFloatExtra("additionalFee", 0f);
        float tipsFee = getIntent().getFloatExtra("tipsFee", 0f);

        // The displayed total leaves out meterPrice. For example, finalMeterPrice 85, tunnel 8,
        // baggage 5, additional 0 and tips 2 give 100.0, shown as "$100.0" by float concatenation.
        final float finalPrice = finalMeterPrice + tunnelFee + baggageFee + additionalFee + tipsFee;
        TextView priceTextView = findViewById(R.id.priceTextView);
        priceTextView.setText("$" + finalPrice);

        networkDisconnectedMaskLayout = findViewById(R.id.network_disconnected_mask_layout);
        networkDisconnectedMaskButton = findViewById(R.id.network_disconnected_mask_button);

        // Leaves the screen without submitting anything.
        findViewById(R.id.backBtn).setOnClickListener(v -> {
            finish();
        });

        networkDisconnectedMaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reconnects only when the device reports internet. The mask is hidden as soon as
                // connect() is called, before the outcome is known; a later onSocketError shows it
                // again.
                if (mUtilToolsManager.isInternetAvailable()) {
                    socketService.getSocket().connect();

                    networkDisconnectedMaskLayout.setVisibility(View.GONE);
                } else {
                    networkDisconnectedMaskLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        TextView ConfirmPriceHintTextView = findViewById(R.id.confirmPriceHintTextView);
        // Empty text when the "startUpData" preferences hold no prompt.
        ConfirmPriceHintTextView.setText(sharedPreferences.getString("confirmPricePrompt", ""));

        confirmPriceBtn = findViewById(R.id.confirmPriceBtn);
        confirmPriceBtn.setVisibility(View.VISIBLE);
        // On a completed slide, submits finalMeterPrice as the price and sends each fee
        // separately, not the summed total shown on screen. No acknowledgement callback is passed;
        // the resulting order state is handled only by the socket listeners registered in
        // onSocketConnect.
        confirmPriceBtn.setOnSlideCompleteListener(v -> {
            HeyCarsSubmitPriceJsonModel submitPriceJsonModel = new HeyCarsSubmitPriceJsonModel();
            submitPriceJsonModel.setOrderId(Integer.parseInt(orderId));
            submitPriceJsonModel.setPrice(finalMeterPrice);
            submitPriceJsonModel.setTunnelFee(tunnelFee);
            submitPriceJsonModel.setBaggageFee(baggageFee);
            submitPriceJsonModel.setAdditionalServiceFee(additionalFee);
            submitPriceJsonModel.setDriverTips(tipsFee);

            String submitPriceJson = new Gson().toJson(submitPriceJsonModel);
            Log.d("morgan", "getSocket().emit driverSubmitPrice: " + submitPriceJson);
            socketService.getSocket().emit("driverSubmitPrice", submitPriceJson);
        });

        finalMeterPriceLabelTextView = findViewById(R.id.finalMeterPriceLabelTextView);

        meterPriceTextView = findViewById(R.id.meterPriceTextView);
        meterPriceTextView.setText(Float.toString(meterPrice));
        // Disabling keeps the fetched values visible but not editable.
        meterPriceTextView.setEnabled(false);
        finalMeterPriceTextView = findViewById(R.id.finalMeterPriceTextView);
        finalMeterPriceTextView.setText(Float.toString(finalMeterPrice));
        finalMeterPriceTextView.setEnabled(false);
        tunnelFeeTextView = findViewById(R.id.tunnelFeeTextView);
        tunnelFeeTextView.setText(Float.toString(tunnelFee));
        tunnelFeeTextView.setEnabled(false);
        baggageFeeTextView = findViewById(R.id.baggageFeeTextView);
        baggageFeeTextView.setText(Float.toString(baggageFee));
        baggageFeeTextView.setEnabled(false);
        additionalFeeTextView = findViewById(R.id.additionalFeeTextView);
        additionalFeeTextView.setText(Float.toString(additionalFee));
        additionalFeeTextView.setEnabled(false);

        // The tips row is made visible only for a positive tip. Zero or a negative value leaves
        // the layout's default visibility and tipsTextView null.
        if (tipsFee > 0f) {
            findViewById(R.id.tipsLayout).setVisibility(View.VISIBLE);

            tipsTextView = findViewById(R.id.tipsTextView);
            tipsTextView.setText(Float.toString(tipsFee));
            tipsTextView.setEnabled(false);
        }

        // Exact float comparison. When the two prices are equal, the original meter row is hidden
        // and the label names the meter fare. Otherwise, for example meter 100 and final 85, both
        // rows show and 100 is struck through.
        if (finalMeterPrice == meterPrice) {
            findViewById(R.id.meterPriceLayout).setVisibility(View.GONE);

            finalMeterPriceLabelTextView.setText("按錶價(路程費)$");
        } else {
            findViewById(R.id.meterPriceLayout).setVisibility(View.VISIBLE);

            meterPriceTextView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            finalMeterPriceLabelTextView.setText("按錶價(要85折)$");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("morgan", "onResume: bound: " + bound);
        // BIND_AUTO_CREATE starts the service if needed. The connection completes asynchronously
        // through serviceConnection.onServiceConnected.
        if (!bound) {
            Log.d(TAG, "onResume: bind socket service");
            bindService(new Intent(this, SocketV3Service.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.d(TAG, "onPause: ");

        // The socket is closed whenever the activity leaves the foreground. Resuming binds again,
        // which leads through onServiceConnected to startSocketConnection and a fresh handshake.
        if (bound) { // is bound connected?
            (socketService.getSocket()).disconnect();
            unbindService(serviceConnection);
            bound = false; // not connected.
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity from the manager singletons obtained in onCreate.
        mRequestAPIManager.unregister(this);
        mUtilToolsManager.unregister(this);
    }

    /**
     * Runs on each connection. onSocketDisconnect removes every listener with off(), so
     * re-registering here after a disconnect does not stack duplicate handlers.
     */
    @Override
    public void onSocketConnect() {
        Log.d(TAG, "onSocketConnect: ");

        Socket socket = socketService.getSocket();
        socket.on("handShakeRequired", onHandShakeRequired);
        socket.on("handShake", onHandShake);

        socket.on("getOrderDetail", args -> {
            Log.d(TAG, "socket getOrderDetail: " + args[0]);

            Gson gson = new Gson();
            // Parsing happens on the socket's callback thread before switching to the UI thread.
            // Exceptions from a malformed payload are not caught in this listener.
            HeyCarsOrderDetailJsonModel orderDetailResponseModel = gson.fromJson(args[0].toString(), HeyCarsOrderDetailJsonModel.class);
            HeyCarsOrderDetailModel data = orderDetailResponseModel.getData();

            runOnUiThread(() -> {
                // A null data object shows nothing. Statuses other than Completed, ConfirmPrice
                // and RideFinished are ignored, as are detail statuses other than the two checked
                // below.
                if (data != null) {
                    if (data.getStatus().equals("Completed")) {
                        if (data.getDetailStatus() != null) {
                            if (data.getDetailStatus().equals("Success")) {
                                // Any dialog already open, such as the waiting-for-confirmation
                                // one, is dismissed before the completion dialog replaces it.
                                DialogManager.getInstance(ConfirmPriceActivity.this, false).dismiss();

                                //判斷是否信用卡付款決定彈窗
                                if (Arrays.asList(data.getPaymentMethod()).contains("CreditCard")) {
                                    // Card payment: cancel goes home through redirectToHome. OK
                                    // clears the processing-order keys itself and opens
                                    // HomeActivity with the showWalletOrderId extra set to this
                                    // order.
                                    DialogManager.getInstance(ConfirmPriceActivity.this, false).showTwoButtonAlertDialogBuilder("查看收入", "確認", sharedPreferences.getString("completeOrderPrompt", ""), true, new DownloadAppAlertInterface() {
                                        @Override
                                        public void onCancelClick() {
                                            redirectToHome();
                                        }

                                        @Override
                                        public void onOkClick() {
                                            SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
                                            editor.remove("processingOrderID");
                                            editor.remove("processingOrderOrigin");
                                            // commit writes synchronously, so the keys are gone
                                            // before HomeActivity starts and reads the
                                            // preferences.
                                            editor.commit();

                                            Intent intent = new Intent(ConfirmPriceActivity.this, HomeActivity.class);
                                            intent.putExtra("showWalletOrderId", orderId);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                } else {
                                    // Cash or other payment: a single button whose prompt comes
                                    // from "startUpData", falling back to the built-in message
                                    // when the key is absent.
                                    DialogManager.getInstance(ConfirmPriceActivity.this, false).showOneButtonAlertDialogBuilder("確認", sharedPreferences.getString("completeCashOrderPrompt", "訂單已完成，乘客已付足車資"), true, new DownloadAppAlertInterface() {
                                        @Override
                                        public void onOkClick() {
                                            SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
                                            editor.remove("processingOrderID");
                                            editor.remove("processingOrderOrigin");
                                            editor.commit();

                                            redirectToHome();
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }
                                    });
                                }

                            }
                        }
                    } else if (data.getStatus().equals("ConfirmPrice")) {
                        //ConfirmPrice
                        DialogManager.getInstance(ConfirmPriceActivity.this, false).showWaitingClientConfirmPriceDialog("HeyCarsTakeOrderSuccessActivity", "重新加載", new CustomTwoHoriDialogInterface() {
                            @Override
                            public void onLeftBtnClicked() {
                                socketEmitGetOrderDetail();
                            }

                            @Override
                            public void onRightBtnClicked() {

                            }
                        });
                    } else if (data.getStatus().equals("RideFinished")) {
                        /*
                         * TransactionFailed: 乘客電子支付方式未能扣數，請重試，或請乘客現金付款
                         * 兩個按鈕都把訂單狀態改為 TransactionPending
                         * */
                        if (data.getDetailStatus() != null) {
                            // Both buttons send the same TransactionPending status update and then
                            // close this screen, as the comment above says.
                            if (data.getDetailStatus().equals("TransactionFailed")) {
                                DialogManager.getInstance(ConfirmPriceActivity.this, false).showOneButtonAlertDialogBuilder("確定", "乘客電子支付方式未能扣數，請重試，或請乘客現金付款", false, new DownloadAppAlertInterface() {
                                    @Override
                                    public void onOkClick() {
                                        HeyCarsUpdateOrderJsonModel updateOrderJsonModel = new HeyCarsUpdateOrderJsonModel();
                                        updateOrderJsonModel.setOrderId(Integer.parseInt(orderId));
                                        updateOrderJsonModel.setStatus("TransactionPending");
                                        // Emitted without an acknowledgement. finish() follows
                                        // immediately, so this activity does not see any reply.
                                        socketService.getSocket().emit("updateOrderStatus", new Gson().toJson(updateOrderJsonModel));
                                        finish();
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        HeyCarsUpdateOrderJsonModel updateOrderJsonModel = new HeyCarsUpdateOrderJsonModel();
                                        updateOrderJsonModel.setOrderId(Integer.parseInt(orderId));
                                        updateOrderJsonModel.setStatus("TransactionPending");
                                        socketService.getSocket().emit("updateOrderStatus", new Gson().toJson(updateOrderJsonModel));
                                        finish();
                                    }
                                });
                            }
                        }
                    }
                }

            });
        });
    }

    /**
     * Called from the service. The null checks cover a disconnect reported before socketService is
     * set or after the socket is gone.
     */
    @Override
    public void onSocketDisconnect() {
        Log.d(TAG, "onSocketDisconnect: ");

        if (socketService != null && socketService.getSocket() != null) {
            // off() with no arguments removes every listener on the socket, including the three
            // added in onSocketConnect.
            socketService.getSocket().off();
        }
    }

    @Override
    public void onSocketReconnecting() {

    }

    @Override
    public void onSocketError() {
        Log.d(TAG, "onSocketError: ");
        //提示連接網路
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                networkDisconnectedMaskLayout.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    //Methods
    private void socketEmitGetOrderDetail() {
        // Used after every handshake reply and by the reload button. The server's answer is
        // handled by the getOrderDetail listener from onSocketConnect.
        HeyCarsGetOrderDetailJsonModel getOrderDetailJsonModel = new HeyCarsGetOrderDetailJsonModel();
        getOrderDetailJsonModel.setOrderId(Integer.parseInt(orderId));

        Gson gson = new Gson();

        Log.d("morgan", "socketEmitGetOrderDetail: ");
        socketService.getSocket().emit("getOrderDetail", gson.toJson(getOrderDetailJsonModel));
    }

    /**
     * Removes the processing-order keys from "userInformation", then opens HomeActivity as the
     * only task and finishes this screen.
     */
    private void redirectToHome() {
        SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
        editor.remove("processingOrderID");
        editor.remove("processingOrderOrigin");
        editor.commit();

        Intent intent = new Intent(ConfirmPriceActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Creates the dialog only when none is held, so repeated calls do not stack dialogs.
     * ProgressDialog.show displays it, and its content is replaced with a custom layout. Any
     * exception is ignored and the screen continues without a mask.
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

    private void hideLoadingHUD() {
        try {
            // Skipped while the activity is finishing or the dialog is not showing. In that case
            // the reference is kept and not reset to null. After a successful cancel, a later
            // showLoadingMask can create a new dialog.
            if (loadingDialog != null && !this.isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {

        }
    }
}
