/*
 * Runs the driver sign-in screen. On creation it fetches startup settings and spoken-prompt texts
 * into the "startUpData" preferences, requests runtime and overlay permissions, stores an FCM
 * token and loads a banner ad. A login tap goes through a terms check, a Play Services check and a
 * GPS-checking dialog that runs a location foreground service. It then posts the phone, password,
 * device id and app version. A successful answer is written to "userInformation" and "GroupData"
 * before moving to the password-update, profile or car-profile screen. A static flag makes any
 * second onCreate return early until it is cleared, and a remembered password is kept AES-GCM
 * encrypted with a key held in the Android Keystore.
 */
package com.elbetra.taxi_driver.application.controller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.speech.tts.TextToSpeech;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.PermissionListener;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.TedPermission;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.LoginObject;
import com.elbetra.taxi_driver.model.OrderChatResponse;
import com.elbetra.taxi_driver.model.StartupObject;
import com.elbetra.taxi_driver.model.TranslationObject;
import com.elbetra.taxi_driver.model.WebchatPushResponseObject;
import com.elbetra.taxi_driver.services.LocationUpdatesService;
import com.elbetra.taxi_driver.services.MyFirebaseMessagingService;
import com.elbetra.taxi_driver.utils.GetSimInfo;
import com.elbetra.taxi_driver.utils.NotificationPermissionHelper;
import com.obnolix.godtaxi.driver.R;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Also serves as the TextToSpeech init listener: the engine built in onCreate reports back to
 * onInit, which selects the zh-HK locale and offers to install missing voice data.
 */
public class LoginActivity extends Activity implements TextToSpeech.OnInitListener{

    /**
     * Log tag used by many of the log calls here; others use literal tags such as "LoginActivity"
     * or "TTS", so filtering on this tag alone misses them.
     */
    private static final String TAG = "VolleyPatterns";
    /**
     * One click handler is attached to all six buttons in onCreate; it tells them apart by
     * comparing the clicked view with each field by reference.
     */
    private View.OnClickListener listener;
    private TextInputEditText phone;
    private TextInputEditText pw;
    private TextView loginBtn;
    private TextView regBtn;
    private TextView forgetPWBtn;
    private TextView callAdminBtn;

    private TextView versionTextView;

    private TextView downloadBTN;
    private TextView ppBtn;

    /**
     * Both managers are obtained in onCreate with this activity, and onDestroy unregisters this
     * activity from each.
     */
    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;

    /**
     * Non-null while a mask made by showLoadingMask is held, so a second showLoadingMask call
     * during that time creates nothing.
     */
    private ProgressDialog loadingDialog;

    private AdView mAdView;

    /**
     * Static, so one value is shared by every LoginActivity instance in the process. It is set at
     * the start of onCreate and cleared one second later, in onDestroy, and just before this
     * screen finishes or restarts itself on permission denial, missing Play Services or a 401
     * startup error.
     */
    private static boolean isCreating = false;
    /**
     * Assigned only by startLocationForegroundService, so it is null until the first login
     * attempt; stopLocationForegroundService catches the failure that a null intent causes.
     */
    private Intent serviceIntent;
    private static final int MY_DATA_CHECK_CODE = 1234;

    private TextToSpeech tts;

    /**
     * Ticked by loadSavedCredentials when a stored password decrypts; read after a successful
     * login to choose between saving and clearing the password.
     */
    private CheckBox rememberMeCheckBox;
    /**
     * Assigned only on Android O and later and null below that, which the commit after login
     * checks before use.
     */
    private AutofillManager autofillManager;
    /**
     * The "userInformation" preferences opened in onCreate; the credential helpers write through
     * this field, while other methods reopen the same file by name.
     */
    private SharedPreferences userInformationSP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance created while the flag is set returns here, after super.onCreate but
        // before setContentView, so it gets no layout, no listeners and no network requests.
        if (isCreating) {
            Log.d(TAG, "onCreate: LoginActivity is already being created, skipping...");
            return; // Prevent duplicate instances
        }
        isCreating = true; // Set the creating flag to true
        Log.d(TAG, "onCreate: LoginActivity");
        Log.d(TAG, "onCreate: device phoneNumber: " + GetSimInfo.getPhoneNumber(this));
        Log.d(TAG, "onCreate: device android_id: " + GetSimInfo.getUniqueId(this));

        // Starts the Mobile Ads SDK with an empty completion callback, so the banner request made
        // later in onCreate does not wait for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
        });

        // Passing this as the listener makes the engine call onInit once it has bound; that
        // callback comes later on the main thread, after tts has been assigned here.
        tts = new TextToSpeech(this, this, "com.google.android.tts");  // 設定 Google TTS 為預設引擎

        setContentView(R.layout.activity_login);
        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Set language to zh-TW
        Locale locale = new Locale("zh_TW");
        // Changes the process default locale and the base context's resource configuration before
        // any string lookups below, so resources resolved later in this screen follow it.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,  getBaseContext().getResources().getDisplayMetrics());

        mRequestAPIManager = RequestAPIManager.getInstance( this);
        mUtilToolsManager = UtilToolsManager.getInstance(this);

        loginBtn = (TextView) findViewById(R.id.loginBtn);
        regBtn = (TextView) findViewById(R.id.regBtn);
        forgetPWBtn = (TextView) findViewById(R.id.forgot_password_Btn);
        callAdminBtn = (TextView) findViewById(R.id.call_admin_btn);
        phone = (TextInputEditText) findViewById(R.id.phone);
        pw = (TextInputEditText) findViewById(R.id.pw);
        versionTextView = (TextView) findViewById(R.id.version_number_textview);

        downloadBTN = (Button) findViewById(R.id.downloadBtn);

        ppBtn = (TextView) findViewById(R.id.ppBtn);

        rememberMeCheckBox = findViewById(R.id.rememberMeCheckBox);
        // Mode 0 is MODE_PRIVATE. The payment-method reminder flag is reset to true each time this
        // screen is created.
        userInformationSP = getSharedPreferences("userInformation", 0);
        userInformationSP.edit().putBoolean("showPaymentMethodReminderDialog", true).apply();

        // The autofill APIs exist from Android O (API 26). Below that, autofillManager stays null
        // and both fields keep the input types from the layout.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Initialize autofill manager
            autofillManager = getSystemService(AutofillManager.class);

            // Setup autofill hints
            phone.setAutofillHints("phone");
            pw.setAutofillHints("password");

            // Set input types
            pw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Must follow the view lookups above, because it fills the phone and password fields and
        // ticks rememberMeCheckBox.
        loadSavedCredentials();

        // The displayed version is a separate literal from the "8.2.31" passed to
        // isForceUpdateRequired in getStartUpData, so a release has to change both.
        versionTextView.setText("V8.2.31");

        listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (v == loginBtn) {

                    // Until the terms are agreed, a login tap only shows a prompt. Its confirm
                    // button reopens the first-time permission dialog with the privacy link from
                    // "startUpData", which is "" until getStartUpData has stored one.
                    if(!mUtilToolsManager.getIsAgreedTnC()){
                        new AlertDialog.Builder(LoginActivity.this)
                                .setMessage("請同意隱私政策及權限使用說明方可使用我們的服務")
                                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                    SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);
                                    String privacyLink = spStartUpData.getString("privacyLink", "");
                                    DialogManager.getInstance(LoginActivity.this, true).showFirstTimePermissionDialog(R.layout.activity_login, privacyLink);
                                })
                                .show();
                    } else {
                        // Play Services is checked again on every tap. When it is missing,
                        // checkPlayServices shows its own dialog and nothing below runs.
                        if (checkPlayServices()) {

                            // Start the location foreground service
                            startLocationForegroundService();

                            // The location service runs only while the GPS-checking dialog is up.
                            // The login continues from onCancelClick, not onOkClick: the service
                            // is stopped there, and if a non-empty longitude is stored in
                            // "userInformation" the request is built and sent; otherwise the GPS
                            // error dialog is shown.
                            DialogManager.getInstance(LoginActivity.this, true).showGPSCheckingDialog(new DownloadAppAlertInterface() {
                                @Override
                                public void onCancelClick() {

                                    // Stopped before the longitude is read, so the service is not
                                    // left running whichever branch follows.
                                    stopLocationForegroundService();

                                    SharedPreferences spLocation = getSharedPreferences("userInformation", 0);
                                    String longitudeStr = spLocation.getString("longitude", "");
                                    // A missing or empty longitude means no position is stored
                                    // yet, and the login is not sent.
                                    if(longitudeStr != null && longitudeStr.length() != 0){
                                        try {
                                            LoginObject.LoginRequestObject data = setupLoginDataModel();
                                            loginRequest(data);

                                        } catch (PackageManager.NameNotFoundException e) {
                                            // Thrown only by the package-info lookup in
                                            // setupLoginDataModel; the trace is printed and no
                                            // request is sent.
                                            e.printStackTrace();
                                        }
                                    }
                                    else{
                                        DialogManager.getInstance(LoginActivity.this, true).showGPSCheckingErrorDialog();
                                    }
                                }

                                @Override
                                public void onOkClick() {

                                }
                            });
                        }

                    }
                }
                else if (v == regBtn) {

                    // Registration and password reset both open SMSAuthActivity with an empty
                    // phone, and the "type" extra selects the flow. NEW_TASK together with
                    // CLEAR_TASK replaces the whole task, so this screen is finished and Back does
                    // not return to it.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", "");
                    bundle.putString("type", "RegisAuth");
                    intent.setClass(LoginActivity.this, SMSAuthActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else if (v == forgetPWBtn) {

                    // Same launch as registration, but with type "ForgotPwAuth".
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", "");
                    bundle.putString("type", "ForgotPwAuth");
                    intent.setClass(LoginActivity.this, SMSAuthActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else if (v == callAdminBtn) {

                    // Opens the hotline and contact picker.
                    ShowAlertDialogAndList(0);
                }
                else if (v == downloadBTN) {

                    // Opens the app download page with whichever app handles ACTION_VIEW for this
                    // URI.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://download.example/download/appDownload.html?appIdentifier=driverApp"));
                    startActivity(intent);
                }
                else if (v == ppBtn) {

                    // Reads the privacy link stored by getStartUpData; before that answer arrives
                    // the URI is empty.
                    SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);
                    String privacyLink = spStartUpData.getString("privacyLink", "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyLink));
                    startActivity(intent);
                }
            }
        };

        // Every button shares the one listener, so a new button also needs a branch in onClick.
        loginBtn.setOnClickListener(listener);
        regBtn.setOnClickListener(listener);
        forgetPWBtn.setOnClickListener(listener);
        callAdminBtn.setOnClickListener(listener);
        downloadBTN.setOnClickListener(listener);
        ppBtn.setOnClickListener(listener);

        //視窗請求權限
        try {
            // Overlay (draw over other apps) permission. When it is not granted, the system
            // settings page for this package opens with request code 10, and onActivityResult
            // records the outcome.
            if (!Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getPackageName())), 10);
            }
        } catch (Exception e) {

            //show alert msg in 1 sec
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The notice is posted one second later and skipped if the activity is already
                    // finishing by then.
                    if (!isFinishing()) {
                        DialogManager.getInstance(LoginActivity.this, true).showCustomNormalDialog("LoginActivity", getResources().getString(R.string.floating_window_unsupport_message), false);
                    }
                }
            }, 1000);

        }

        // Google Play Services
        if (checkPlayServices()) {
            // Runs only when Play Services is present; without it, no token is fetched in this
            // pass.
            startService(new Intent(this, MyFirebaseMessagingService.class));

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // On failure nothing is written, so any earlier "gcmToken" value stays
                            // in place.
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            String token = task.getResult();

                            Log.d(TAG, "FCM token received");
                            SharedPreferences spGCMToken = getSharedPreferences("userInformation", 0);
                            Editor spGCMTokenEditor = spGCMToken.edit();
                            spGCMTokenEditor.putString("gcmToken", token);
                            // commit writes synchronously, so the token is on disk when onComplete
                            // returns.
                            spGCMTokenEditor.commit();
                        }
                    });
        }

        // A stored toast size under 20 is raised to 30; 20 and above is kept as it is.
        if(mUtilToolsManager.getToastSize() < 20){
            mUtilToolsManager.setToastSize(30);
        }

        // The permission request starts before the ad and both network requests. Its answer
        // arrives asynchronously, so the requests below do not wait for it.
        checkAllPermission();

        showGoogleBannerAdView();
        // The two requests run in parallel and write disjoint keys into the same "startUpData"
        // file. getStartUpData also shows the loading mask.
        getStartUpData();
        getTranslationData();


        // Only a stored session counts here (see checkIfLoggedIn). In that case the push extras
        // from the launching intent are used to prefetch the chat for an order.
        if(checkIfLoggedIn()){

            String message = null;
            String type = null;
            String pushMessage = null;
            Bundle b = getIntent().getExtras();
            if(b != null) {
                message = b.getString("message");
                type = b.getString("type");
                pushMessage = b.getString("pushMessage");
            }

            // All three extras must be present. message is JSON parsed into
            // WebchatPushResponseObject, and pushMessage is the text kept for later.
            if(message != null && type != null && pushMessage != null){

                Gson gson = new Gson();
                WebchatPushResponseObject result = gson.fromJson(message, WebchatPushResponseObject.class);

                // Only the "OpenMessage" type is handled; any other type leaves nothing stored.
                if (type.equals("OpenMessage")) {

                    String finalPushMessage1 = pushMessage;
                    // The order id is sent in its string form. On success, the push text, the
                    // order id and the conversation URL go into "userInformation" with apply; a
                    // null answer stores nothing.
                    mRequestAPIManager.chatWebAPIRequest(result.getOrderId() + "", new APIDataResponseInterface<OrderChatResponse>() {
                        @Override
                        public void onResponse(OrderChatResponse data) {
                            Log.d(TAG, "chatWebAPIRequest onResponse: " + data);
                            if(data != null) {

                                SharedPreferences spLocation = getSharedPreferences("userInformation", 0);
                                Editor spLocationEditor = spLocation.edit();
                                spLocationEditor.putString("mFBMessage", finalPushMessage1);
                                spLocationEditor.putString("mFBChatOrderId", result.getOrderId()+"");
                                spLocationEditor.putString("notificationWebUrl", data.getConversationUrl());
                                spLocationEditor.apply();
                            }
                        }

                        @Override
                        public void onErrorResponse(String errorMsg) {
                            // The toast uses the application context rather than this activity.
                            DialogManager.getInstance(getApplicationContext(), false).showToast(errorMsg);
                        }
                    });
                }
            }
        }

        // Set isCreating to false after initialization is complete
        new Handler().postDelayed(new Runnable() {
            // Clears the flag one second after onCreate, so a creation attempt more than a second
            // later proceeds even if this instance is still alive.
            @Override
            public void run() {
                isCreating = false;
                Log.d(TAG, "onCreate: LoginActivity initialization completed, isCreating reset to false");
            }
        }, 1000); // 1 second delay to ensure initialization is complete
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports the outcome as a status code rather than throwing.
            @SuppressLint({"NewApi", "LocalSuppress"}) int result = tts.setLanguage(new Locale("zh", "HK"));
            // Only missing or unsupported voice data triggers the install offer; any other result,
            // including a match on language alone, is logged as success.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                // 顯示提示對話框
                new AlertDialog.Builder(this)
                        .setTitle("安裝語音資料")
                        .setMessage("系統冇安裝 zh_HK 語音資料，需要安裝嗎？")
                        .setPositiveButton("安裝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // 嘗試開啟 Google TTS 安裝頁面
                                Intent installIntent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                                // resolveActivity returns null when no installed app handles the
                                // install action; a second dialog then sends the user to the store
                                // instead of calling startActivity.
                                if (installIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(installIntent);
                                } else {
                                    new AlertDialog.Builder(LoginActivity.this)
                                            .setTitle("無法安裝語音資料")
                                            .setMessage("系統未找到安裝 TTS 資料的應用，請至 Google Play 商店安裝 Google TTS。")
                                            .setPositiveButton("OK", null)
                                            .show();
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                Log.d("TTS", "zh_HK 語言支援成功！");
            }
        } else {
            // A failed engine start is only logged, and tts stays assigned until onDestroy shuts
            // it down.
            Log.e("TTS", "TTS 初始化失敗！");
        }
    }

    /**
     * Requests the runtime permissions through TedPermission in one batch. Any exception while
     * building or starting the request is swallowed, and the screen keeps running without it.
     */
    public void checkAllPermission(){
        try {
            //權限Listener
            PermissionListener permissionListener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {

                    // On grant, Android 14 (API 34) and later also check the full-screen intent
                    // permission.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Check and request full screen intent permission for Android 14+
                        NotificationPermissionHelper.checkAndRequestFullScreenIntentPermission(LoginActivity.this);
                    }
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    // On denial this screen closes, and the flag is cleared first so a later
                    // launch is not skipped.
                    LoginActivity.isCreating = false; // Reset the creating flag
                    finish();
                }
            };

            // Create a list of permissions to request
            ArrayList<String> permissions = new ArrayList<>(Arrays.asList(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
            ));

            // Add notification related permissions for Android 13+
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later add notification posting and, in the same branch, phone
                // state; below 13, phone state is not requested here.
                permissions.add(Manifest.permission.POST_NOTIFICATIONS);
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            // Add foreground service location permission for Android 14+
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14 and later add the foreground-service location permission, which goes
                // with the location service started at login.
                permissions.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION);
            }

            TedPermission.Builder permissionBuilder = TedPermission.with(this)
                    .setPermissionListener(permissionListener)
                    .setRationaleTitle("存取權限")
                    .setRationaleMessage("請允許所有權限方可使用我們的服務")
                    .setRationaleConfirmText("確定")
                    .setDeniedTitle("權限被拒絕")
                    .setDeniedMessage("如果您拒絕權限，則無法使用我們的服務" + "\n\n" + "請在[設置]> [權限]允許所有權限")
                    .setGotoSettingButtonText("設置")
                    .setDeniedCloseButtonText("取消")
                    .setPermissions(permissions.toArray(new String[0]));
            
            // check() starts the request; the outcome arrives later through permissionListener.
            permissionBuilder.check();
        }catch (Exception e){
        }
    }

    /**
     * Any status other than SUCCESS, including an update being required, counts as unavailable.
     * The method returns false at once while the one-button dialog stays up, and that dialog's OK
     * clears the flag and finishes this screen.
     */
    private boolean checkPlayServices() {

        final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {

            //RemindMsg
            DialogManager.getInstance(LoginActivity.this, false).showOneButtonAlertDialogBuilder(getResources().getString(R.string.google_play_services_not_available), false, new DownloadAppAlertInterface() {
                @Override
                public void onOkClick() {
                    isCreating = false; // Reset the creating flag before finishing
                    finish();
                }

                @Override
                public void onCancelClick() {

                }
            });
            return false;
        }

        return true;
    }

    /**
     * Copies each prompt text from the answer's tc object into "startUpData" under a key of the
     * same name, with one commit at the end. A null field removes its key, because putString with
     * null acts as remove.
     */
    private void getTranslationData() {

        mRequestAPIManager.getTranslationDataAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String data, String data2) {
                Gson gson = new Gson();
                // The prompts are read from the tc object of the parsed answer.
                TranslationObject model = gson.fromJson(data, TranslationObject.class);


                SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);
                Editor spStartUpDataEditor = spStartUpData.edit();

                //接單後回覆語音
                spStartUpDataEditor.putString("updateCarProfilePrompt", model.tc.updateCarProfilePrompt);
                spStartUpDataEditor.putString("confirmOrderPrompt", model.tc.confirmOrderPrompt);
                spStartUpDataEditor.putString("slideConfirmOrderPrompt", model.tc.slideConfirmOrderPrompt);
                spStartUpDataEditor.putString("driverArrivePrompt", model.tc.driverArrivePrompt);
                spStartUpDataEditor.putString("startReservedPriceRidePrompt", model.tc.startReservedPriceRidePrompt);
                spStartUpDataEditor.putString("startPayAsYouGoRidePrompt", model.tc.startPayAsYouGoRidePrompt);
                spStartUpDataEditor.putString("finishRidePrompt", model.tc.finishRidePrompt);
                spStartUpDataEditor.putString("submitPricePrompt", model.tc.submitPricePrompt);
                spStartUpDataEditor.putString("inputMeterPricePrompt", model.tc.inputMeterPricePrompt);
                spStartUpDataEditor.putString("confirmPricePrompt", model.tc.confirmPricePrompt);
                spStartUpDataEditor.putString("submitPriceHintPrompt", model.tc.submitPriceHintPrompt);

                //Extra prompt
                spStartUpDataEditor.putString("driverArriveStartPointPrompt", model.tc.driverArriveStartPointPrompt);
                spStartUpDataEditor.putString("driverArriveEndPointPrompt", model.tc.driverArriveEndPointPrompt);
                spStartUpDataEditor.putString("completeOrderPrompt", model.tc.completeOrderPrompt);

                spStartUpDataEditor.putString("takePayAsYouGoOrderPrompt", model.tc.takePayAsYouGoOrderPrompt);
                spStartUpDataEditor.putString("takeReservedPriceOrderPrompt", model.tc.takeReservedPriceOrderPrompt);

                // 無行程或者接單
                spStartUpDataEditor.putString("setupPaymentInfoPrompt", model.tc.setupPaymentInfoPrompt);
                spStartUpDataEditor.putString("rejectedPaymentInfoPrompt", model.tc.rejectedPaymentInfoPrompt);
                spStartUpDataEditor.putString("holdOrderPrompt", model.tc.holdOrderPrompt);
                spStartUpDataEditor.putString("noCallClient", model.tc.noCallClient);

                //司機行程語音
                spStartUpDataEditor.putString("startRidePrompt", model.tc.startRidePrompt);
                spStartUpDataEditor.putString("inputVerificationCodePrompt", model.tc.inputVerificationCodePrompt);

                spStartUpDataEditor.putString("cashFinishRidePrompt", model.tc.cashFinishRidePrompt);
                spStartUpDataEditor.putString("reservedPriceFinishRidePrompt", model.tc.reservedPriceFinishRidePrompt);
                spStartUpDataEditor.putString("payAsYouGoFinishRidePrompt", model.tc.payAsYouGoFinishRidePrompt);

                //OwnerOrder
                spStartUpDataEditor.putString("ownerOrderHoldOrderPrompt", model.tc.ownerOrderHoldOrderPrompt);
                spStartUpDataEditor.putString("ownerOrderStartRidePrompt", model.tc.ownerOrderStartRidePrompt);
                spStartUpDataEditor.putString("ownerOrderInputVerificationCodePrompt", model.tc.ownerOrderInputVerificationCodePrompt);
                spStartUpDataEditor.putString("ownerOrderFinishRidePrompt", model.tc.ownerOrderFinishRidePrompt);

                //ArriveStartPointVerification
                spStartUpDataEditor.putString("arriveStartPointStartRidePrompt", model.tc.arriveStartPointStartRidePrompt);
                spStartUpDataEditor.putString("arriveStartPointInputVerificationCodePrompt", model.tc.arriveStartPointInputVerificationCodePrompt);

                // A single synchronous commit makes all the prompt keys appear together.
                spStartUpDataEditor.commit();
            }

            @Override
            public void onErrorResponse(String errorMsg, String errorCode) {
                // A failed request only shows a toast, so any prompts stored earlier stay in use.
                DialogManager.getInstance(LoginActivity.this, false).showToast(errorMsg);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only logs.
        Log.d("LoginActivity", "onStart: ");
    }

    /**
     * Shows the loading mask, then stores the startup settings from the answer in "startUpData".
     * hideLoadingHUD runs first in both callbacks, so the mask is removed whatever the outcome.
     */
    private void getStartUpData() {

        showLoadingMask();
        mRequestAPIManager.getStartUpDataAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String data, String code) {

                hideLoadingHUD();
                Log.d("LoginActivity", "onResponse: "+data);
                Gson gson = new Gson();
                StartupObject model = gson.fromJson(data, StartupObject.class);

                SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);
                Editor spStartUpDataEditor = spStartUpData.edit();
                // The active-driver counts are stored as strings, so readers must use getString
                // for these three keys.
                spStartUpDataEditor.putString("activeRedDriver", model.getData().getActive().getRed()+"");
                spStartUpDataEditor.putString("activeGreenDriver", model.getData().getActive().getGreen()+"");
                spStartUpDataEditor.putString("activeBlueDriver", model.getData().getActive().getBlue()+"");
                spStartUpDataEditor.putString("driverPointRefund", model.getData().getDriverPointRefund());
                spStartUpDataEditor.putString("driverEpaymentApplicationLink", model.getData().getDriverEpaymentApplicationLink());
                spStartUpDataEditor.putString("driverCallLogAppEnquiryLink", model.getData().getDriverCallLogAppEnquiryLink());
                spStartUpDataEditor.putString("driverPointsUsageTutorialLink", model.getData().getDriverPointsUsageTutorialLink());
                spStartUpDataEditor.putString("driverPurchasePointsTutorialLink", model.getData().getDriverPurchasePointsTutorialLink());
                //got
                spStartUpDataEditor.putString("redGodTaxiDriverHotline", model.getData().getHotline().getRedDriver());
                spStartUpDataEditor.putString("greenGodTaxiDriverHotline", model.getData().getHotline().getGreenDriver());
                spStartUpDataEditor.putString("blueGodTaxiDriverHotline", model.getData().getHotline().getBlueDriver());
                spStartUpDataEditor.putString("yedCS", model.getData().getHotline().getYedCS());
                spStartUpDataEditor.putString("carSOS", model.getData().getHotline().getCarSOS());
                spStartUpDataEditor.putString("verifyPhoneHotline", model.getData().getHotline().getVerifyPhone());
                //royal
                spStartUpDataEditor.putString("redRoyalTaxiDriverHotline", model.getData().getHotline().getRedDriver());
                spStartUpDataEditor.putString("greenRoyalTaxiDriverHotline", model.getData().getHotline().getGreenDriver());
                spStartUpDataEditor.putString("blueRoyalTaxiDriverHotline", model.getData().getHotline().getBlueDriver());

                // Minimum Android app version required by the server; the force-update check below
                // compares against it.
                spStartUpDataEditor.putString("aosDriverAppVersion", model.getData().getVersion().getDriverAosVersion());

                spStartUpDataEditor.putString("contactus", model.getData().getContactus());
                spStartUpDataEditor.putString("rentalAdvLink", model.getData().getRentalAdvLink());
                spStartUpDataEditor.putString("appDownloadLink", model.getData().getAppDownloadLink());
                spStartUpDataEditor.putString("ePaymentTutorialLink", model.getData().getePaymentTutorialLink());
                spStartUpDataEditor.putString("driverPayoutTutorialLink", model.getData().getDriverPayoutTutorialLink());
                spStartUpDataEditor.putString("driverCreditCardPaymentTutorialLink", model.getData().getDriverCreditCardPaymentTutorialLink());
                spStartUpDataEditor.putString("newsLink", model.getData().getNewsURL());
                // These limits and timers are stored as ints, so readers must use getInt for them.
                spStartUpDataEditor.putInt("staffPreviewOrderDistanceLimit", model.getData().getStaffPreviewOrderDistanceLimit());
                spStartUpDataEditor.putInt("staffPreviewOrderTimeLimit", model.getData().getStaffPreviewOrderTimeLimit());
                spStartUpDataEditor.putInt("driverTakeOrderDistanceLimit1", model.getData().getDriverTakeOrderDistanceLimit1());
                spStartUpDataEditor.putInt("driverTakeOrderDistanceLimit2", model.getData().getDriverTakeOrderDistanceLimit2());
                spStartUpDataEditor.putInt("driverTakeOrderDistanceLimit3", model.getData().getDriverTakeOrderDistanceLimit3());
                spStartUpDataEditor.putInt("driverTakeOrderDistanceLimit4", model.getData().getDriverTakeOrderDistanceLimit4());
                spStartUpDataEditor.putInt("driverTakeOrderDistanceLimit5", model.getData().getDriverTakeOrderDistanceLimit5());

                spStartUpDataEditor.putInt("driverTakeOrderTimeLimit1", model.getData().getDriverTakeOrderTimeLimit1());
                spStartUpDataEditor.putInt("driverTakeOrderTimeLimit2", model.getData().getDriverTakeOrderTimeLimit2());
                spStartUpDataEditor.putInt("driverTakeOrderTimeLimit3", model.getData().getDriverTakeOrderTimeLimit3());
                spStartUpDataEditor.putInt("driverTakeOrderTimeLimit4", model.getData().getDriverTakeOrderTimeLimit4());
                spStartUpDataEditor.putInt("driverReportLocationTimer", model.getData().getDriverReportLocationTimer());

                spStartUpDataEditor.putInt("maxCarProfileCountForDisplay", model.getData().getMaxCarProfileCountForDisplay());
                spStartUpDataEditor.putInt("maxLinesForTakeOrderListItem", model.getData().getMaxLinesForTakeOrderListItem());
                spStartUpDataEditor.putString("latestNewsLink", model.getData().getLatestNewsLink());
                spStartUpDataEditor.putString("latestEventsLink", model.getData().getLatestEventsLink());
                spStartUpDataEditor.putString("usageTutorialLink", model.getData().getUsageTutorialLink());
                spStartUpDataEditor.putString("conditionsLink", model.getData().getConditionsLink());
                spStartUpDataEditor.putString("privacyLink", model.getData().getPrivacyLink());
                spStartUpDataEditor.putInt("announcementVolumeRatio", model.getData().getAnnouncementVolumeRatio());
                // A check-in or check-out distance of 0 from the server is replaced by a 200 m
                // default. Any other value, negative ones included, is stored as sent.
                if(model.getData().getDriverCheckInDistanceInMeter() != 0) {
                    spStartUpDataEditor.putInt("driverCheckInDistanceInMeter", model.getData().getDriverCheckInDistanceInMeter());
                }
                else{
                    spStartUpDataEditor.putInt("driverCheckInDistanceInMeter", 200);
                }

                if(model.getData().getDriverCheckOutDistanceInMeter() != 0) {
                    spStartUpDataEditor.putInt("driverCheckOutDistanceInMeter", model.getData().getDriverCheckOutDistanceInMeter());
                }
                else{
                    spStartUpDataEditor.putInt("driverCheckOutDistanceInMeter", 200);
                }

                //adv
                if(model.getData().getDriverBackgroundAdData() != null && model.getData().getDriverBackgroundAdData().size()!=0){
                    // Picks one ad entry uniformly at random. With 3 entries, Math.random() * 3
                    // lies in [0, 3), and the int cast gives index 0, 1 or 2.
                    int indexOfAdObject = (int)(Math.random() * model.getData().getDriverBackgroundAdData().size());

                    spStartUpDataEditor.putString("popupImgPort", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getPopupImgPortrait());
                    spStartUpDataEditor.putString("popupImgLand", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getPopupImgLandscape());
                    spStartUpDataEditor.putString("popupTag", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getPopupTag());
                    spStartUpDataEditor.putString("popupLink", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getPopupLink());
                    spStartUpDataEditor.putString("backgroundImgPortrait", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getBackgroundImgPortrait());
                    spStartUpDataEditor.putString("backgroundImgLandscape", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getBackgroundImgLandscape());
                    spStartUpDataEditor.putString("backgroundTag", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getBackgroundTag());
                    spStartUpDataEditor.putString("backgroundLink", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getBackgroundLink());
                    int closeBtnDelay = model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getCloseBtnDelay();
                    // A zero delay is stored as an empty string and any other value as its decimal
                    // text: 0 gives "", 5 gives "5".
                    if(closeBtnDelay == 0){
                        spStartUpDataEditor.putString("closeBtnDelay", "");
                    }
                    else{
                        spStartUpDataEditor.putString("closeBtnDelay", String.valueOf(closeBtnDelay));
                    }
                    spStartUpDataEditor.putString("popupClickStatAction", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getPopupClickStatAction());
                    spStartUpDataEditor.putString("popupViewStatAction", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getPopupViewStatAction());
                    spStartUpDataEditor.putString("bgViewStatAction", model.getData().getDriverBackgroundAdData().get(indexOfAdObject).getBgViewStatAction());
                }
                else{
                    // With no ads, the image, tag, link and delay keys are set to "", while the
                    // three stat-action keys keep whatever an earlier answer stored.
                    spStartUpDataEditor.putString("popupImgPort", "");
                    spStartUpDataEditor.putString("popupImgLand", "");
                    spStartUpDataEditor.putString("popupTag", "");
                    spStartUpDataEditor.putString("popupLink", "");
                    spStartUpDataEditor.putString("backgroundImgPortrait", "");
                    spStartUpDataEditor.putString("backgroundImgLandscape", "");
                    spStartUpDataEditor.putString("backgroundTag", "");
                    spStartUpDataEditor.putString("backgroundLink", "");
                    spStartUpDataEditor.putString("closeBtnDelay", "");
                }

                // Committed before the dialogs below, so the stored values are in place when they
                // open.
                spStartUpDataEditor.commit();

                // Shown on every startup answer until the terms are agreed, using the privacy link
                // from this answer rather than the stored copy.
                if(!mUtilToolsManager.getIsAgreedTnC()){
                    DialogManager.getInstance(LoginActivity.this, true).showFirstTimePermissionDialog(R.layout.activity_login, model.getData().getPrivacyLink());
                }

                // The app's own version is passed as a literal, so it must be kept equal to the
                // version shown in onCreate.
                isForceUpdateRequired("8.2.31",  model.getData().getVersion().getDriverAosVersion());
            }

            @Override
            public void onErrorResponse(String errorMsg, String errorCode) {
                hideLoadingHUD();

                // errorCode is parsed as an int, so it has to be numeric. Code 827 shows a dialog
                // whose OK opens this app's store page and then ends the process with
                // System.exit(0).
                if(Integer.parseInt(errorCode) == 827){
                    DialogManager.getInstance(LoginActivity.this, false).showOneButtonAlertDialogBuilder(errorMsg, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                            startActivity(intent);
                            System.exit(0);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }
                else if(Integer.parseInt(errorCode) == 401){
                    // Code 401: OK clears the flag first, so the new instance's onCreate is not
                    // skipped, then restarts this screen in a fresh task.
                    DialogManager.getInstance(LoginActivity.this, false).showOneButtonAlertDialogBuilder(errorMsg, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            isCreating = false; // Reset the creating flag before restarting
                            Intent intent = new Intent();
                            intent.setClass(LoginActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }
                else{
                    // Any other error code only shows the message as a toast.
                    DialogManager.getInstance(LoginActivity.this, false).showToast(errorMsg);
                }
            }
        });
    }

    /**
     * Compares dotted versions numerically, part by part, treating a missing part as 0; the first
     * differing part decides. For "8.2.31" against "8.3", 8 equals 8, then 2 < 3, so the update
     * dialog is built. Against "8.2", the third part gives 31 > 0 and nothing happens. Equal
     * versions fall through with no dialog. A non-numeric part or a null minimum throws, the
     * exception is swallowed, and no dialog appears.
     */
    private void isForceUpdateRequired(String currentVersion, String minimumVersion) {
        try {
            // Split version strings into their parts
            String[] currentParts = currentVersion.split("\\.");
            String[] minimumParts = minimumVersion.split("\\.");

            // Compare version parts
            int maxLength = Math.max(currentParts.length, minimumParts.length);
            for (int i = 0; i < maxLength; i++) {
                int currentPart = (i < currentParts.length) ? Integer.parseInt(currentParts[i]) : 0;
                int minimumPart = (i < minimumParts.length) ? Integer.parseInt(minimumParts[i]) : 0;

                if (currentPart < minimumPart) {
                    buildForceUpdateDialog(minimumVersion);
                    return;
                } else if (currentPart > minimumPart) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("LoginActivity", "onBackPressed: isPopupWindowShowing: " + DialogManager.isPopupWindowShowing());
        // Back is ignored while DialogManager reports its popup window as showing, so Back cannot
        // close this screen from under that popup.
        if(!DialogManager.isPopupWindowShowing()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 10 is the overlay-settings launch from onCreate. The outcome is read from
        // canDrawOverlays and stored as the string "true" or "false" under
        // "isAllowedWindowPermission".
        if (requestCode == 10) {
            if (!Settings.canDrawOverlays(this)) {

                SharedPreferences spLocation = getSharedPreferences("userInformation", 0);
                Editor spLocationEditor = spLocation.edit();
                spLocationEditor.putString("isAllowedWindowPermission", "false");
                spLocationEditor.commit();
            } else {

                SharedPreferences spLocation = getSharedPreferences("userInformation", 0);
                Editor spLocationEditor = spLocation.edit();
                spLocationEditor.putString("isAllowedWindowPermission", "true");
                spLocationEditor.commit();
            }
        }
    }

    /**
     * Builds the login body from the current text of both fields, the Play Services instance id
     * and this package's versionName. The phone and password are sent as typed, with no trimming
     * or checks here.
     */
    private LoginObject.LoginRequestObject setupLoginDataModel() throws PackageManager.NameNotFoundException {

        LoginObject.LoginRequestObject model = new LoginObject.LoginRequestObject();
        model.setPhone(phone.getText().toString());
        model.setPassword(pw.getText().toString());
        String deviceToken = InstanceID.getInstance(this).getId();
        model.setDeviceID(deviceToken);
        //APK version
        PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        // versionName comes from the installed package, so it can differ from the literal version
        // strings used elsewhere on this screen.
        String version = pInfo.versionName;
        model.setAppVersion(version);

        return model;
    }

    private void loginRequest(LoginObject.LoginRequestObject object) {
        // The mask goes up first and is hidden on every exit path below, including the manual-time
        // refusal.
        showLoadingMask();

        // With manual time set on the device, the mask is hidden, a dialog explains why, and no
        // request is sent.
        if(!UtilToolsManager.isTimeAutomatic(this)){
            hideLoadingHUD();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.time_automatic_disable));
            builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.show();
            return;
        }

        mRequestAPIManager.loginAPIRequest(object, new APIDataResponseInterface<LoginObject.LoginResponse>() {
            @Override
            public void onResponse(LoginObject.LoginResponse data) {
                Log.d(TAG, "loginAPIRequest onResponse: "+data.getType());
                hideLoadingHUD();
                // A verify-needed answer stores nothing; the phone typed here goes to SMS
                // authentication in a cleared task.
                if (data.isNeedVerify()) {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone.getText().toString());
                    bundle.putString("type", "loginAuth");
                    intent.setClass(LoginActivity.this, SMSAuthActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {

                    // Writes every key that checkIfLoggedIn tests and drops the processing-order
                    // id and origin from any earlier session. A null value in the answer removes
                    // its key, and the session then does not count as logged in.
                    SharedPreferences spUserInfo = getSharedPreferences("userInformation", 0);
                    Editor spUserInfoEditor = spUserInfo.edit();
                    spUserInfoEditor.remove("processingOrderID");
                    spUserInfoEditor.remove("processingOrderOrigin");
                    spUserInfoEditor.putString("token", data.getAccessToken());
                    spUserInfoEditor.putString("phone", data.getPhoneNumber());
                    spUserInfoEditor.putString("nickName", data.getNickName());
                    spUserInfoEditor.putString("paymentInfoAccountStatus", data.getPaymentInfoAccountStatus());
                    spUserInfoEditor.putString("userPhoneForRef", data.getPhoneNumber());
                    spUserInfoEditor.putString("taxiType", data.getTaxiType());

                    spUserInfoEditor.putString("driverType", data.getType());
                    // The answer names the methods; stored as the order bits the readers test (bit 0 cash, 2-8 the wallets, 9 e-payment).
                    String[] paymentMethodBits = {"Cash", "", "Payme", "AliPay", "TapnGo", "WeChatPay", "Octopus", "Fps", "OePay", "CreditCard"};
                    // Worked example: an answer of {"Cash", "CreditCard"} sets bits 0 and 9,
                    // giving 1 + 512 = 513, stored as "513". An empty list gives "0", and names
                    // are matched case-sensitively, so an unknown name sets nothing.
                    int paymentMethod = 0;
                    for (int bit = 0; bit < paymentMethodBits.length; bit++) {
                        if (Arrays.asList(data.getPaymentMethod()).contains(paymentMethodBits[bit])) paymentMethod |= 1 << bit;
                    }
                    spUserInfoEditor.putString("paymentMethod", String.valueOf(paymentMethod));
                    // Both order filters mirror the answer's booleans, and each key is always
                    // written.
                    if(data.isWithinRangeOrdersOnly()){
                        spUserInfoEditor.putBoolean("OnlyFiveKMOrderEnabled", true);
                    }
                    else {
                        spUserInfoEditor.putBoolean("OnlyFiveKMOrderEnabled", false);
                    }

                    if(data.isClientOrdersOnly()){
                        spUserInfoEditor.putBoolean("OnlyStreetClientOrderEnabled", true);
                    }
                    else {
                        spUserInfoEditor.putBoolean("OnlyStreetClientOrderEnabled", false);
                    }

                    // Stores the absolute gap in milliseconds between server time and device time,
                    // so the sign is lost: a server 1500 ms ahead or 1500 ms behind both store
                    // "1500".
                    spUserInfoEditor.putString("servertsTimeOffset", Math.abs(data.getServerts() - System.currentTimeMillis()) + "");
                    spUserInfoEditor.commit();

                    //GroupID
                    SharedPreferences spGroupID = getSharedPreferences("GroupData", 0);
                    // A null group id is stored as the literal "nothing", so after a completed
                    // login this key is always present.
                    if(data.getGroupId() == null){
                        Editor spGroupIDEditor = spGroupID.edit();
                        spGroupIDEditor.putString("myMainGroupID", "nothing");
                        spGroupIDEditor.commit();
                    }
                    else{
                        Editor spGroupIDEditor = spGroupID.edit();
                        spGroupIDEditor.putString("myMainGroupID", data.getGroupId());
                        spGroupIDEditor.commit();
                    }

                    // A forced password change takes priority over the profile-status check, which
                    // in turn takes priority over the normal move to the car profile list.
                    if(data.isForceUpdatePassword()){

                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, UpdatePasswordActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("forceUpdatePassword", true);
                        startActivity(intent);
                    }
                    else if (data.getInfoStatus() != null && (data.getInfoStatus().equalsIgnoreCase("waitingForUpdate") || data.getInfoStatus().equalsIgnoreCase("waitingForUpdateImage"))) {
                        DialogManager.getInstance(LoginActivity.this, false).showOneButtonAlertDialogBuilder(getResources().getString(R.string.account_verification_is_needed), false, new DownloadAppAlertInterface() {
                            @Override
                            public void onOkClick() {
                                Intent intent = new Intent();
                                intent.setClass(LoginActivity.this, ProfileSettingActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "loginAuth");
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    } else {
                        // Hide keyboard
                        InputMethodManager inputManager = (InputMethodManager) LoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden only when some view has focus, since
                        // getCurrentFocus can return null.
                        if (LoginActivity.this.getCurrentFocus() != null) {
                            inputManager.hideSoftInputFromWindow(LoginActivity.this.getCurrentFocus().getWindowToken(), 0);
                        }
                        // Trigger autofill save if login was successful
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && autofillManager != null) {
                            // On Android O and later, commit tells the autofill service that the
                            // form was submitted, so it can offer to save the phone and password.
                            autofillManager.commit();
                        }

                        // Handle password saving/clearing
                        if (rememberMeCheckBox.isChecked()) {
                            // Saves the password from the request that was sent, not the current
                            // field text.
                            saveCredentials(object.getPassword());
                        } else {
                            clearCredentials();
                        }

                        // A successful plain login clears the task and opens the car profile list.
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, CarProfileListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "loginAuth");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                // The mask is hidden before the error toast, matching the success path.
                hideLoadingHUD();
                DialogManager.getInstance(LoginActivity.this, false).showToast(errorMsg);
            }
        });
    }

    /**
     * The phone comes from the "phone" key that a successful login writes, so it is prefilled even
     * with remember-me off. The password and the checkbox are set only when the stored value
     * decrypts to a non-empty string; a missing key reads as "", which openPassword returns as "".
     */
    private void loadSavedCredentials() {
        SharedPreferences spUserInfo = getSharedPreferences("userInformation", 0);
        String phoneStr = spUserInfo.getString("phone", "");
        String pw = openPassword(spUserInfo.getString("userPw", ""));
        Log.d(TAG, "loadSharedPreferences: " + phoneStr);

        phone.setText(phoneStr);

        if (!pw.isEmpty()) {
            // The local pw shadows the field, hence this.pw here.
            this.pw.setText(pw);
            rememberMeCheckBox.setChecked(true);
        }
    }

    /**
     * If encryption fails, sealPassword returns "" and "" is stored, which loads back as no saved
     * password. clearCredentials removes the "rememberMe" flag written here.
     */
    private void saveCredentials(String password) {

        // Save to SharedPreferences if "Remember Me" is checked, encrypted with a key kept in the Android Keystore
        SharedPreferences.Editor editor = userInformationSP.edit();
        editor.putString("userPw", sealPassword(password));
        editor.putBoolean("rememberMe", true);
        editor.apply();
    }

    /** The password encrypted with the Keystore key, as Base64 "iv:ciphertext"; "" if it can't be. */
    private String sealPassword(String password) {
        try {
            // Initialising for encryption without parameters lets the Keystore generate a fresh
            // random IV on each call. getIV reads it back so it can be stored beside the
            // ciphertext, since decryption needs the same IV.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
            // Base64 NO_WRAP output contains no ':', so the one separator splits cleanly in
            // openPassword. The GCM authentication tag is carried at the end of the ciphertext
            // part.
            return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "sealPassword: ", e);
            return "";
        }
    }

    /** The password that sealPassword stored; "" for none, or for one that can't be read back. */
    private String openPassword(String sealed) {
        // Any value without exactly one ':' gives "", including the "" from an absent key, which
        // splits into a single part.
        String[] parts = sealed.split(":");
        if (parts.length != 2) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV from the first part and a 128-bit tag length set up decryption. A different
            // key, a changed IV or altered ciphertext fails authentication, which is caught and
            // gives "".
            cipher.init(Cipher.DECRYPT_MODE, passwordKey(), new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "openPassword: ", e);
            return "";
        }
    }

    /**
     * Returns the AES key under alias "userPw", creating it on first use for GCM with no padding,
     * usable to encrypt and decrypt. The key material stays in the Keystore. If the alias is
     * removed, a new key is made and any stored password no longer decrypts.
     */
    private SecretKey passwordKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore provider must be loaded, with a null parameter, before aliases can
        // be queried.
        keyStore.load(null);
        if (keyStore.containsAlias("userPw")) {
            return (SecretKey) keyStore.getKey("userPw", null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("userPw", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /**
     * Removes only the password and the remember-me flag. The phone number stays and is prefilled
     * next time, and the Keystore key is kept.
     */
    private void clearCredentials() {
        // Clear SharedPreferences
        SharedPreferences.Editor editor = userInformationSP.edit();
        editor.remove("userPw");
        editor.remove("rememberMe");
        editor.apply();
    }

    private void showLoadingMask() {

        try {
            if (loadingDialog == null) {
                // ProgressDialog.show already displays the dialog; its content is then replaced
                // with the custom progress layout. Any exception is swallowed, and no mask is
                // shown in that case.
                loadingDialog = ProgressDialog.show(LoginActivity.this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    private void hideLoadingHUD() {

        try {
            // Only a dialog that is showing while the activity is not finishing is cancelled and
            // its field cleared; in every other case the field keeps its value.
            if (loadingDialog != null) {
                if (!isFinishing()) {
                    if (loadingDialog.isShowing()){
                        loadingDialog.cancel();
                        loadingDialog = null;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The speech engine is released before super.onDestroy.
        if (tts != null) {
            tts.shutdown();
            tts.stop();
        }
        // After super, this stops the location service (tolerating one that was never started),
        // unregisters from both managers, removes the mask and clears the creation flag.
        super.onDestroy();

        // Stop the location foreground service when the activity is destroyed
        stopLocationForegroundService();

        if (mRequestAPIManager != null) {
            mRequestAPIManager.unregister(this);
        }
        if (mUtilToolsManager != null) {
            mUtilToolsManager.unregister(this);
        }
        hideLoadingHUD();

        // Reset static flag
        isCreating = false;
    }

    /**
     * Lists three hotlines and a contact link. Items 0 to 2 place a direct call with ACTION_CALL,
     * which relies on the CALL_PHONE permission requested in checkAllPermission, to the numbers
     * stored by getStartUpData. Before that answer arrives, the tel: URI has no number.
     */
    private void ShowAlertDialogAndList(int which){
        final String[] Types = new String[]{ getBaseContext().getResources().getString(R.string.urban_taxi),
                getBaseContext().getResources().getString(R.string.new_territories_taxi),
                getBaseContext().getResources().getString(R.string.lantau_island_taxi),
                getResources().getString(R.string.whatsapp_contact_admin)
        };
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(getBaseContext().getResources().getString(R.string.please_select));

        DialogInterface.OnClickListener feetSelelctedEventListener = (dialog, select) -> {

            // The item index follows the order of Types: 0, 1 and 2 use the first set of hotline
            // keys, and any other index opens the enquiry link.
            if(select == 0){
                SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +spStartUpData.getString("redGodTaxiDriverHotline", ""))));
            }
            else if(select == 1){
                SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +spStartUpData.getString("greenGodTaxiDriverHotline", ""))));
            }
            else if(select == 2){
                SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +spStartUpData.getString("blueGodTaxiDriverHotline", ""))));
            }
            else{
                SharedPreferences spStartUpData = getSharedPreferences("startUpData", 0);

                Intent msgIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(spStartUpData.getString("driverCallLogAppEnquiryLink", "")));
                startActivity(msgIntent);
            }
        };
        // The neutral button only dismisses the dialog, which AlertDialog does by default after a
        // click.
        DialogInterface.OnClickListener feetSelelctedEventListener2 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        };
        builder1.setItems(Types, feetSelelctedEventListener);
        builder1.setNeutralButton(getBaseContext().getResources().getString(R.string.cancel), feetSelelctedEventListener2);

        final AlertDialog alertDialog = builder1.show();
        // Centres the title by finding the framework's "alertTitle" view inside the shown dialog;
        // it can only be found after show.
        TextView messageText = alertDialog.findViewById(getBaseContext().getResources().getIdentifier("alertTitle",
                "id", "android"));
        messageText.setGravity(Gravity.CENTER);
    }

    private void showGoogleBannerAdView(){

        // Needs the layout set in onCreate, since the banner view is looked up by id.
        mAdView = (AdView) findViewById(R.id.google_ad_login_page_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void buildForceUpdateDialog(String version){
        // The dialog cannot be cancelled. The positive button's listener is replaced in onShow,
        // once the button exists, which removes AlertDialog's dismiss-on-click. The dialog
        // therefore stays up, and its only way on is the update button, which opens the download
        // page and ends the process with System.exit(0).
        final AlertDialog mDialog =  new AlertDialog.Builder(this, 5)
                .setMessage(String.format(getString(R.string.force_update_version), version))
                .setTitle(getString(R.string.system_update_title))
                .setPositiveButton(getString(R.string.update_now), null)
                .setCancelable(false)
                .create();

        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View arg0){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://download.example/download/appDownload.html?appIdentifier=driverApp"));
                        startActivity(intent);

                        System.exit(0);
                    }
                });
            }
        });
        mDialog.show();
    }

    private void startLocationForegroundService() {
        // Start the location foreground service
        serviceIntent = new Intent(this, LocationUpdatesService.class);
        serviceIntent.putExtra("inputExtra", getResources().getString(R.string.godtaxi_background_location_tracking));
        // On Android O and later, startForegroundService requires the started service to call
        // startForeground within a short time.
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    private void stopLocationForegroundService() {
        try{
            // Throws when no service was ever started, because serviceIntent is then null; the
            // exception is caught and logged.
            stopService(serviceIntent);
        }
        catch (Exception e){
            Log.e("Service error","serviceIntent is null");
        }
    }

    /**
     * Returns true only when all eight string keys written by a completed login are present. The
     * two boolean flags and the group id do not affect the result. Example: with only "token"
     * removed, it returns false.
     */
    private Boolean checkIfLoggedIn(){

        SharedPreferences spUserInfo = getSharedPreferences("userInformation", 0);
        String token = spUserInfo.getString("token", null);
        String phone = spUserInfo.getString("phone", null);
        String paymentInfoAccountStatus = spUserInfo.getString("paymentInfoAccountStatus", null);
        String userPhoneForRef = spUserInfo.getString("userPhoneForRef", null);
        String taxiType = spUserInfo.getString("taxiType", null);
        String driverType = spUserInfo.getString("driverType", null);
        String paymentMethod = spUserInfo.getString("paymentMethod", null);
        Boolean OnlyFiveKMOrderEnabled = spUserInfo.getBoolean("OnlyFiveKMOrderEnabled", false);
        Boolean OnlyStreetClientOrderEnabled = spUserInfo.getBoolean("OnlyStreetClientOrderEnabled", false);
        String servertsTimeOffset = spUserInfo.getString("servertsTimeOffset", null);
        SharedPreferences spGroupID = getSharedPreferences("GroupData", 0);
        String myMainGroupID = spGroupID.getString("myMainGroupID", null);

        if(token != null && phone != null && paymentInfoAccountStatus != null
                && userPhoneForRef != null && taxiType != null && driverType != null
                && paymentMethod != null && servertsTimeOffset != null){
            return true;
        }

        return false;
    }

    /**
     * Sets up a WebView for pages that run JavaScript, use DOM storage and read local files,
     * including access from file URLs to any origin. It also allows mixed HTTP content, lets media
     * autoplay, enables pinch zoom without on-screen controls, and clears the cache.
     */
    private void setupWebView(WebView webView) {
        Log.d("Alex", "setupWebView: " );
        WebSettings webSettings = webView.getSettings();

        // Enable JavaScript
        webSettings.setJavaScriptEnabled(true);

        // Enable file access
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // Enable DOM storage
        webSettings.setDomStorageEnabled(true);

        // Enable zoom controls
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // Media and mixed content settings
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Set WebViewClient to handle page loads
        webView.setWebViewClient(new WebViewClient() {
            // Only logs when a page finishes loading; loading behaviour is otherwise the
            // WebViewClient default.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("WebView", "onPageFinished: ");
            }
        });

        // Clear cache
        webView.clearCache(true);
    }
}
