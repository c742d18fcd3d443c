/*
 * Implements the fare-entry screen for one order, using the order id and origin passed in the
 * launching intent. Five fee fields share one TextWatcher, which re-sums them into totalPrice and
 * priceString on every edit. Submit checks the total locally, sends the fees to
 * validatePriceAPIRequest, and opens ConfirmPriceActivity with the fees and the server's final
 * meter price. A cash path crops a receipt photo and uploads it with payCashOrderAPIRequest.
 * Meanwhile SocketV3Service is bound in onResume and released in onPause; a handshake reply
 * triggers a getOrderDetail request, and its answer can fill the read-only tips field.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.canhub.cropper.CropImage;
import com.elbetra.taxi_driver.utils.CropImageBuilder;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.iid.InstanceID;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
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
import com.elbetra.taxi_driver.model.ValidatePriceResponse;
import com.elbetra.taxi_driver.services.SocketV3Service;
import com.obnolix.godtaxi.driver.R;
import com.maltaisn.calcdialog.CalcDialog;
import com.ncorti.slidetoact.SlideToActView;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.math.BigDecimal;

/**
 * Implementing SocketServiceCallbacks lets the bound service report connect, disconnect and error
 * events here. CalcDialogCallback delivers the calculator result to onValueEntered.
 */
public class SubmitPriceActivity extends AppCompatActivity implements SocketServiceCallbacks, CalcDialog.CalcDialogCallback {

    private String TAG = this.getClass().getSimpleName();
    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;
    private EditText meterPriceTextView, tunnelFeeTextView, baggageFeeTextView, additionalFeeTextView, tipsTextView;
    private TextView oneWayTextView, submitPriceBtnTextView, inputMeterPriceTextView, submitPriceHintTextView;
    private MaterialCardView submitPriceBtn, discount85Button, discount90Button;
    /**
     * Rewritten on every text change in any of the five fee fields, with an empty field counting
     * as 0. The submit handler reads these values and passes them unchanged to the validation
     * request and to goToSubmitPriceActivity.
     */
    float meterPrice, tunnelFee, baggageFee, additionalFee, tipsFee, totalPrice;
    /**
     * Starts empty, so pressing submit before anything has been typed fails the price check and
     * shows the "enter a correct fare" dialog.
     */
    private String priceString = "";
    /**
     * Taken from the "orderId" extra and parsed with Integer.parseInt in socketEmitGetOrderDetail,
     * so it must hold a decimal integer.
     */
    private String orderId;
    private SharedPreferences sharedPreferences;
    /**
     * Stays null until onServiceConnected runs, so socket calls made before binding completes have
     * no service to use.
     */
    private SocketV3Service socketService;
    /**
     * Null whenever no mask is showing. showLoadingMask creates a dialog only while this is null,
     * and hideLoadingHUD sets it back to null, so at most one mask exists at a time.
     */
    private ProgressDialog loadingDialog;

    /**
     * Keeps bindService and unbindService paired across onResume and onPause, so the activity
     * never binds twice or unbinds while unbound.
     */
    private boolean bound = false;

    private LinearLayout networkDisconnectedMaskLayout;
    private Button networkDisconnectedMaskButton;

    // calculator
    CalcDialog calcDialog;
    /**
     * Set when the calculator opens, from whichever EditText has focus. If no EditText had focus
     * it stays as before, and onValueEntered drops a result while it is null.
     */
    private EditText focusedEditTextForCalc;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SocketV3Service.LocalBinder binder = (SocketV3Service.LocalBinder) service;
            socketService = binder.getService();
            bound = true;
            // Callbacks are registered before the connection starts, so the onSocketConnect that
            // follows already reaches this activity.
            socketService.setCallbacks(SubmitPriceActivity.this); // register
            socketService.startSocketConnection();
            Log.d(TAG, "onServiceConnected: ");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; the socketService reference is kept. Android calls
            // this when the service's process dies, not on an explicit unbind.
            bound = false;
            Log.d(TAG, "onServiceDisconnected: ");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_price);

        mRequestAPIManager = RequestAPIManager.getInstance(this);
        mUtilToolsManager = UtilToolsManager.getInstance(this);
        // This "startUpData" store supplies the two optional prompt strings shown further down.
        sharedPreferences = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
        orderId = getIntent().getStringExtra("orderId");
        // orderOrigin is compared with equalsIgnoreCase directly below and in the cash handler, so
        // the launching intent must supply this extra.
        String orderOrigin = getIntent().getStringExtra("orderOrigin");
        Log.d(TAG, "onCreate: orderId: " + orderId + " orderOrigin: " + orderOrigin);
        findViewById(R.id.backBtn).setOnClickListener(v-> this.finish());

        // for socket connection
        networkDisconnectedMaskLayout = findViewById(R.id.network_disconnected_mask_layout);
        networkDisconnectedMaskButton = findViewById(R.id.network_disconnected_mask_button);
        // Retry button on the disconnected mask. With internet available it reconnects the
        // existing socket and hides the mask; otherwise the mask stays visible.
        networkDisconnectedMaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUtilToolsManager.isInternetAvailable()) {
                    socketService.getSocket().connect();
                    networkDisconnectedMaskLayout.setVisibility(View.GONE);
                }
                else {
                    networkDisconnectedMaskLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        meterPriceTextView = findViewById(R.id.meterPriceTextView);
        tunnelFeeTextView = findViewById(R.id.tunnelFeeTextView);
        baggageFeeTextView = findViewById(R.id.baggageFeeTextView);
        additionalFeeTextView = findViewById(R.id.additionalFeeTextView);
        tipsTextView = findViewById(R.id.tipsTextView);
        inputMeterPriceTextView = findViewById(R.id.inputMeterPriceTextView);
        submitPriceHintTextView = findViewById(R.id.submitPriceHintTextView);
        oneWayTextView = findViewById(R.id.oneWayTextView);
        discount85Button = findViewById(R.id.discount85Btn);
        discount90Button = findViewById(R.id.discount90Btn);

        // calculator
        calcDialog = new CalcDialog();


        // Multiplies the meter field by 0.85. The float-times-double product is a double, so "100"
        // becomes "85.0". setText fires the shared TextWatcher, which recomputes the total, and
        // the cursor is then moved to the end of the new text.
        discount85Button.setOnClickListener(v -> {
            if (!meterPriceTextView.getText().toString().equals("")) {
                float amount = Float.parseFloat(meterPriceTextView.getText().toString());
                meterPriceTextView.setText(String.valueOf(amount * 0.85));
                meterPriceTextView.setSelection(meterPriceTextView.getText().toString().length());
            }
        });

        // This button opens the calculator. The view holding focus becomes the calculator's target
        // only if it is an EditText, and its number seeds the dialog; with no focused EditText the
        // dialog starts at 0.
        discount90Button.setOnClickListener(v -> {
            // Calculator
            View view = getCurrentFocus();
            float currentValue = 0;
            if (view instanceof EditText) {
                focusedEditTextForCalc = (EditText) view;
                currentValue = focusedEditTextForCalc.getText().toString().equals("") ? 0 : Float.parseFloat(focusedEditTextForCalc.getText().toString());
            }
            calcDialog.getSettings().setInitialValue(BigDecimal.valueOf(currentValue));
            calcDialog.getSettings().setExpressionShown(true);
            calcDialog.getSettings().setZeroShownWhenNoValue(false);
            calcDialog.show(getSupportFragmentManager(), "calcDialog");
        });

        // Disable edittext
        tipsTextView.setEnabled(false);

        submitPriceBtn = findViewById(R.id.submitPriceBtn);
        submitPriceBtn.setVisibility(View.VISIBLE);
        submitPriceBtnTextView = findViewById(R.id.submit_price_textview);
        MaterialCardView inputLaterBtn = findViewById(R.id.inputLaterBtn);
        MaterialCardView payCashBtn = findViewById(R.id.payCashBtn);
        // payCashBtn is made visible here only for origins other than the one the cash handler
        // refuses, so that origin never sees the button shown by this code.
        if (!orderOrigin.equalsIgnoreCase("heyCars")) {
            payCashBtn.setVisibility(View.VISIBLE);
        }

        /**
         * TextWatcher
         */
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                meterPrice = meterPriceTextView.getText().toString().equals("") ? 0 : Float.parseFloat(meterPriceTextView.getText().toString());
                tunnelFee = tunnelFeeTextView.getText().toString().equals("") ? 0 : Float.parseFloat(tunnelFeeTextView.getText().toString());
                baggageFee = baggageFeeTextView.getText().toString().equals("") ? 0 : Float.parseFloat(baggageFeeTextView.getText().toString());
                additionalFee = additionalFeeTextView.getText().toString().equals("") ? 0 : Float.parseFloat(additionalFeeTextView.getText().toString());
                tipsFee = tipsTextView.getText().toString().equals("") ? 0 : Float.parseFloat(tipsTextView.getText().toString());
                totalPrice = meterPrice + tunnelFee + baggageFee + additionalFee + tipsFee;
                priceString = String.valueOf(totalPrice);
                // Resets the submit button label after every edit.
                submitPriceBtnTextView.setText("提交總車資");

            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        meterPriceTextView.addTextChangedListener(textWatcher);
        tunnelFeeTextView.addTextChangedListener(textWatcher);
        baggageFeeTextView.addTextChangedListener(textWatcher);
        additionalFeeTextView.addTextChangedListener(textWatcher);
        tipsTextView.addTextChangedListener(textWatcher);


        /**
         * Listener for keypad and scroll view
         */
        ScrollView scrollView = findViewById(R.id.scrollView);
        // Shared by all five fields. On gaining focus it waits 400 ms, giving the keyboard time to
        // resize the layout, then converts the field's rect into scrollView coordinates and
        // scrolls so the field sits 30 px below the top.
        View.OnFocusChangeListener listener = (view, b) -> {
            if(b) {
                new Handler().postDelayed(() -> {
                    Rect r = new Rect();
                    view.getDrawingRect(r);
                    scrollView.offsetDescendantRectToMyCoords(view, r);
                    scrollView.smoothScrollTo(0, r.top - 30);
                }, 400);
            }
        };

        meterPriceTextView.setOnFocusChangeListener(listener);
        tunnelFeeTextView.setOnFocusChangeListener(listener);
        baggageFeeTextView.setOnFocusChangeListener(listener);
        additionalFeeTextView.setOnFocusChangeListener(listener);
        tipsTextView.setOnFocusChangeListener(listener);

        // Gives the meter field initial focus, which also makes it the calculator's target if the
        // calculator is opened before the driver picks another field.
        meterPriceTextView.requestFocus();
        /**
         * Condition for heycars case
         */
        if (orderOrigin.equalsIgnoreCase("heyCars")) {
            oneWayTextView.setVisibility(View.GONE);
            tunnelFeeTextView.setHint("");
        }

        /**
         * Condition for GodTaxi case
         */
        if (orderOrigin.equalsIgnoreCase("godTaxi")) {
            baggageFeeTextView.setHint("免行李費");
        }

        /**
         * Button for pay cash
         */
        payCashBtn.setOnClickListener(v-> {
            // For this origin, cash payment is refused with a one-button dialog and nothing else
            // happens. Every other origin gets an explanation and, on OK, the receipt cropper.
            if (orderOrigin.equalsIgnoreCase("heyCars")) {
                DialogManager.getInstance(this, false).showOneButtonAlertDialogBuilder("此訂單不接受現金付款", false, new DownloadAppAlertInterface() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOkClick() {
                    }
                });
            }
            else {
                DialogManager.getInstance(this, false).showTwoButtonAlertDialogBuilder("上傳收據", "取消", "的神一般不建議司機直接向乘客收取現金。如遇特殊情況需要以現金付款，煩請主動上傳車資收據作相關記錄，非常感謝您的配合", false, new DownloadAppAlertInterface() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOkClick() {

                        // Opens the cropper with flipping and rotation off, a free aspect ratio,
                        // zero initial padding and JPEG output at quality 90. Request code 1008
                        // routes the result to onActivityResult.
                        Intent intent = new CropImageBuilder()
                                .setAllowFlipping(false)
                                .setAllowRotation(false)
                                .setFixAspectRatio(false)
                                .setInitialCropWindowPaddingRatio(0)
                                .setOutputCompressQuality(90)
                                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setCropMenuCropButtonTitle("確定")
                                .getIntent(SubmitPriceActivity.this);
                        startActivityForResult(intent, 1008);
                    }
                });
            }
        });

        /**
         * Button for submit
         */
        submitPriceBtn.setOnClickListener(v -> {
            // Verify price
            if (priceString == null || priceString.equals("") || priceString.charAt(priceString.length()-1) == '.') {
                // Shown when priceString is null, empty or ends with a dot; the handler returns
                // before any request is made.
                DialogManager.getInstance(this, false).showOneButtonAlertDialogBuilder("請輸入正確車資", false, new DownloadAppAlertInterface() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOkClick() {
                    }
                });
                return;
            }

            // Local ceiling on the summed fare: a total of 1200 passes and 1200.5 is rejected,
            // before anything is sent to the server.
            if (totalPrice > 1200 )  {
                DialogManager.getInstance(this, false).showOneButtonAlertDialogBuilder("超出金額上限", false, new DownloadAppAlertInterface() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOkClick() {
                    }
                });
                return;
            }
            // The mask is hidden at the start of both response callbacks, so it is never left up
            // after the request finishes.
            showLoadingMask();
            mRequestAPIManager.validatePriceAPIRequest(orderId, meterPrice, tunnelFee, baggageFee, additionalFee, tipsFee, new APIDataResponseInterface<ValidatePriceResponse>() {
                @Override
                public void onResponse(ValidatePriceResponse response) {
                    hideLoadingHUD();
                    // When the server flags the price as over its limit, the driver must accept
                    // the server's message before continuing; cancel leaves the driver on this
                    // screen. Both paths send the driver's own meterPrice alongside the server's
                    // finalMeterPrice.
                    if (response.isPriceExceedLimit()) {
                        DialogManager.getInstance(SubmitPriceActivity.this, false).showTwoButtonAlertDialogBuilder(response.getMessage(), false, new DownloadAppAlertInterface() {
                            @Override
                            public void onCancelClick() {
                            }

                            @Override
                            public void onOkClick() {
                                goToSubmitPriceActivity(orderId, meterPrice, response.getFinalMeterPrice(), tunnelFee, baggageFee, additionalFee, tipsFee);
                            }
                        });
                    } else {
                        goToSubmitPriceActivity(orderId, meterPrice, response.getFinalMeterPrice(), tunnelFee, baggageFee, additionalFee, tipsFee);
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    hideLoadingHUD();
                    // An empty server message is replaced by a generic "submission failed, try
                    // later" text, so the dialog never shows blank.
                    if (message.isEmpty()) {
                        message = "提交車資失敗，請稍後再試";
                    }
                    DialogManager.getInstance(SubmitPriceActivity.this, false).showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onOkClick() {
                        }
                    });
                }
            });
        });

        /**
         * Textview
         */
        if (!sharedPreferences.getString("submitPriceHintPrompt", "").isEmpty()) {
            // Each prompt text comes from preferences and is shown only when non-empty; an empty
            // or missing value hides its TextView.
            submitPriceHintTextView.setText(sharedPreferences.getString("submitPriceHintPrompt", ""));
            submitPriceHintTextView.setVisibility(View.VISIBLE);
        } else {
            submitPriceHintTextView.setVisibility(View.GONE);
        }

        if (!sharedPreferences.getString("inputMeterPricePrompt", "").isEmpty()) {
            inputMeterPriceTextView.setText(sharedPreferences.getString("inputMeterPricePrompt", ""));
            inputMeterPriceTextView.setVisibility(View.VISIBLE);
        } else {
            inputMeterPriceTextView.setVisibility(View.GONE);
        }

        /**
         * Button for input later
         */
        inputLaterBtn.setOnClickListener(v -> {
            // Returns to HomeActivity and finishes this screen, so Back does not come back to fare
            // entry.
            startActivity(new Intent(SubmitPriceActivity.this, HomeActivity.class));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code used when the cropper was launched from the cash-payment
        // dialog.
        if (requestCode == 1008) {
            if (resultCode == RESULT_OK) {

                // A null crop result ends the handling silently, with no dialog and no upload.
                CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);
                if(result != null) {
                    // upload image
                    LayoutInflater layoutInflaterUpload = LayoutInflater.from(this);
                    View uploadReceiptView = layoutInflaterUpload.inflate(R.layout.dialog_upload_image, null);
                    ImageView receiptImageView = uploadReceiptView.findViewById(R.id.receiptImageView);
                    // Previews the cropped bitmap in the confirmation dialog before anything is
                    // uploaded.
                    receiptImageView.setImageBitmap(result.getBitmap(this));

                    SlideToActView confirmBtn = uploadReceiptView.findViewById(R.id.confirmBtn);

                    AlertDialog.Builder uploadReceiptBuilder = new AlertDialog.Builder(this).setView(uploadReceiptView);
                    // Back and outside touches cannot dismiss the dialog; completing the slide is
                    // the only dismissal path in this code.
                    uploadReceiptBuilder.setCancelable(false);
                    AlertDialog uploadReceiptDialog = uploadReceiptBuilder.create();
                    confirmBtn.setOnSlideCompleteListener(view -> {
                        showLoadingMask();
                        // The order id is read again from the intent extra, the same source as
                        // orderId, and the cropped bitmap is fetched again for the upload.
                        mRequestAPIManager.payCashOrderAPIRequest(getIntent().getStringExtra("orderId"), result.getBitmap(this), new APIDataResponseInterface<String>() {
                            @Override
                            public void onResponse(String response) {
                                hideLoadingHUD();
                                Log.d(TAG, "payCashOrderAPIRequest onResponse: " + response);
                                DialogManager.getInstance(SubmitPriceActivity.this, false).showOneButtonAlertDialogBuilder("已成功提交車資收據照片", false, new DownloadAppAlertInterface() {
                                    @Override
                                    public void onCancelClick() {
                                    }

                                    @Override
                                    public void onOkClick() {
                                        // On success, acknowledging the dialog returns to
                                        // HomeActivity and closes this screen.
                                        startActivity(new Intent(SubmitPriceActivity.this, HomeActivity.class));
                                        finish();
                                    }
                                });

                            }

                            @Override
                            public void onErrorResponse(String message) {
                                hideLoadingHUD();
                                if (message.isEmpty()) {
                                    message = "提交車資失敗，請稍後再試";
                                }
                                DialogManager.getInstance(SubmitPriceActivity.this, false).showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                                    @Override
                                    public void onCancelClick() {
                                    }

                                    @Override
                                    public void onOkClick() {
                                    }
                                });
                            }
                        });
                        // The dialog closes as soon as the request is issued, without waiting for
                        // the reply; the loading mask covers the wait.
                        uploadReceiptDialog.dismiss();
                    });

                    uploadReceiptDialog.show();
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop failure only shows a toast; the driver can tap pay-cash again to retry.
                DialogManager.getInstance(SubmitPriceActivity.this,false).showToast(getResources().getString(R.string.image_format_error));
            }
        }

    }

    /**
     * Socket with socket service
     */

    @Override
    public void onSocketConnect() {
        Log.d(TAG, "onSocketConnect: ");
        // Listeners are attached on every connect. onSocketDisconnect removes all of them with
        // off(), so a reconnect re-registers them without piling up duplicates.
        Socket socket = socketService.getSocket();

        socket.on("handShakeRequired", onHandShakeRequired);

        socket.on("handShake", onHandShake);

        // The reply is parsed on the socket's thread and only the view updates run on the UI
        // thread. A tip above 0 reveals the tips row and writes the amount, which fires the
        // TextWatcher and adds the tip to the total.
        socket.on("getOrderDetail", args -> {
            Log.d(TAG, "socket getOrderDetail: " + args[0]);
            Gson gson = new Gson();
            HeyCarsOrderDetailJsonModel newOrderJsonModel = gson.fromJson(args[0].toString(), HeyCarsOrderDetailJsonModel.class);
            HeyCarsOrderDetailModel newHeyCarsOrderModel = newOrderJsonModel.getData();
            runOnUiThread(() -> {
                if (newHeyCarsOrderModel != null) {
                    if (newHeyCarsOrderModel.getTips() > 0) {
                        findViewById(R.id.tipsLayout).setVisibility(View.VISIBLE);
                        tipsTextView.setText(String.valueOf(newHeyCarsOrderModel.getTips()));
                    }

                }

            });
        });
    }

    @Override
    public void onSocketReconnecting() {

    }

    @Override
    public void onSocketDisconnect() {
        Log.d(TAG, "onSocketDisconnect: ");
        if (socketService != null && socketService.getSocket() != null) {
            // Removes every listener on the socket, so the next onSocketConnect starts from a
            // clean set.
            socketService.getSocket().off();
        }
    }

    @Override
    public void onSocketError() {
        Log.d(TAG, "onSocketError: ");
        // The Handler is tied to the main looper, so the mask is shown on the UI thread, half a
        // second after the error.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                networkDisconnectedMaskLayout.setVisibility(View.VISIBLE);
            }
        }, 500);

    }

    /**
     * Socket listener
     */

    private final Emitter.Listener onHandShakeRequired = new Emitter.Listener() {
        // Answers the server's handshake request by building a handshake model from the stored
        // token in "userInformation" and the device instance ID, then emitting it as "handShake".
        // Any exception is logged to Crashlytics and not rethrown.
        @Override
        public void call(Object... arg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        SharedPreferences mSharedPreferences = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
                        // The instance ID is sent as the deviceId field of the handshake.
                        String firebaseInstanceId = InstanceID.getInstance(SubmitPriceActivity.this).getId();

                        HeyCarsHandshakeJsonModel handshakeModel = new HeyCarsHandshakeJsonModel();
                        handshakeModel.setToken(mSharedPreferences.getString("token", ""));
                        handshakeModel.setAppProvider("GodTaxi");
                        handshakeModel.setServiceProvider("GodTaxi");
                        handshakeModel.setOrigin("");
                        handshakeModel.setPlatform("aos");
                        handshakeModel.setDeviceId(firebaseInstanceId);
                        handshakeModel.setLang("en");
                        // The model is sent as one JSON string wrapped in a one-element array,
                        // which emit takes as its arguments.
                        Object object = new Gson().toJson(handshakeModel);
                        Object[] dataArray = new Object[1];
                        dataArray[0] = object;
                        socketService.getSocket().emit("handShake", dataArray);

                    } catch (Exception e) {
                        // Builds the text for the Crashlytics log, using a fixed placeholder when
                        // the exception has no message.
                        String exceptionMessage = "";
                        if (e.getMessage() == null) {
                            exceptionMessage = "getMessage null ";
                        } else {
                            exceptionMessage = exceptionMessage + e.getMessage();
                        }
                        FirebaseCrashlytics.getInstance().log((new Throwable("onHandShakeRequired error" + exceptionMessage)).toString());
                    }
                }
            });
        }
    };

    private final Emitter.Listener onHandShake = new Emitter.Listener() {
        // Handles the handshake reply. If the parsed status is not "Success", a forced-logout
        // dialog appears. If parsing fails, the raw first argument is compared with "success"
        // instead. In every branch the order detail is requested and the mask is hidden.
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d(TAG, "run: onHandShake: " + args[0]);
                        try {
                            Gson gsonUserData = new Gson();
                            HandShakeResponseModel handShakeResponseModel = gsonUserData.fromJson(args[0].toString(), HandShakeResponseModel.class);
                            if (!handShakeResponseModel.getData().getStatus().equals("Success")) {
                                DialogManager.getInstance(SubmitPriceActivity.this, false).showOneButtonAlertDialogBuilder("你已被強制登出，請重新登入", false, new DownloadAppAlertInterface() {
                                    @Override
                                    public void onOkClick() {
                                        Intent intent = new Intent();
                                        intent.setClass(SubmitPriceActivity.this, LoginActivity.class);
                                        // Clearing the task on the way to LoginActivity removes
                                        // this screen and everything beneath it from the back
                                        // stack.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                            }
                            // Sent whatever the status was, so a logout dialog and an order-detail
                            // request can be pending together.
                            socketEmitGetOrderDetail();
                            hideLoadingHUD();
                        } catch (Exception e) {
                            if (!args[0].equals("success")) {
                                DialogManager.getInstance(SubmitPriceActivity.this, false).showOneButtonAlertDialogBuilder("你已被強制登出，請重新登入", false, new DownloadAppAlertInterface() {
                                    @Override
                                    public void onOkClick() {
                                        Intent intent = new Intent();
                                        intent.setClass(SubmitPriceActivity.this, LoginActivity.class);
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
                        // The outer catch logs the failure and the raw reply to Crashlytics, and
                        // the screen carries on.
                        Log.d(TAG, "run: " + e);
                        FirebaseCrashlytics.getInstance().log((new Throwable("onHandShake: " + e.getMessage() + " data: " + args[0])).toString());
                    }
                }
            });

        }
    };

    /**
     * Packs the order id and all fees as float extras for ConfirmPriceActivity. This activity is
     * not finished, so Back returns to the filled-in form.
     */
    private void goToSubmitPriceActivity(String orderId, float meterPrice, float finalMeterPrice, float tunnelFee, float baggageFee, float additionalFee, float tipsFee) {
        Intent intent = new Intent(SubmitPriceActivity.this, ConfirmPriceActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("meterPrice", meterPrice);
        intent.putExtra("finalMeterPrice", finalMeterPrice);
        intent.putExtra("tunnelFee", tunnelFee);
        intent.putExtra("baggageFee", baggageFee);
        intent.putExtra("additionalFee", additionalFee);
        intent.putExtra("tipsFee", tipsFee);
        startActivity(intent);

    }

    /**
     * Activity Life cycle
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("devtag", "onResume: bound: " + bound);
        // Binding is started here when not yet bound; onServiceConnected then registers the
        // callbacks and starts the socket.
        if (!bound) {
            Log.d(TAG, "onResume: bind socket service");
            Intent intent = new Intent(this, SocketV3Service.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        // Disconnects the socket before unbinding and clears the flag by hand, since an explicit
        // unbind does not trigger onServiceDisconnected.
        if (bound) {
            socketService.getSocket().disconnect();
            unbindService(serviceConnection);
            bound = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity from the request manager singleton when the screen is destroyed.
        mRequestAPIManager.unregister(this);
    }

    private void socketEmitGetOrderDetail() {
        HeyCarsGetOrderDetailJsonModel orderDetailModel = new HeyCarsGetOrderDetailJsonModel();
        // The order id is sent as an integer, so parseInt requires the "orderId" extra to be a
        // decimal number.
        orderDetailModel.setOrderId(Integer.parseInt(orderId));
        Object object = new Gson().toJson(orderDetailModel);
        Object[] dataArray = new Object[1];
        dataArray[0] = object;
        Log.d("devtag", "socketEmitGetOrderDetail: ");
        socketService.getSocket().emit("getOrderDetail", dataArray);

    }

    /***************** Loading Mask *****************/
    private void showLoadingMask() {

        try {
            // Creates a dialog only when none is held, so repeated calls while the mask is up do
            // nothing.
            if (loadingDialog == null) {

                // Created with an empty title and message, then its content is replaced by the
                // custom progress layout.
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
            // The isFinishing check avoids touching the dialog window of a closing activity.
            // Clearing the reference lets the next showLoadingMask create a fresh dialog.
            if (loadingDialog != null && !this.isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }

    }

    // CalcDialog
    @Override
    public void onValueEntered(int i, @Nullable BigDecimal bigDecimal) {
        Log.d(TAG, "onValueEntered: " + bigDecimal);
        // A null value or missing target is ignored. Otherwise the value is written as float text,
        // so BigDecimal 12.50 becomes "12.5"; this fires the TextWatcher, and the cursor moves to
        // the end.
        if (bigDecimal != null && focusedEditTextForCalc != null) {
            focusedEditTextForCalc.setText(bigDecimal.floatValue() + "");
            focusedEditTextForCalc.setSelection(focusedEditTextForCalc.getText().toString().length());
        }
    }
}
