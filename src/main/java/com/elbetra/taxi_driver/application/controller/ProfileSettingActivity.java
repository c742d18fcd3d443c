/*
 * Lets a taxi driver view and edit profile details, identity and licence images, expiry dates,
 * working shift and electronic-payment setup, with the account status from the profile response
 * deciding which parts are shown and editable. onCreate binds the views, and initDefaultSetting
 * wires one shared click listener and the shift spinner, then requests the profile and the
 * e-payment data. The profile response is routed to configUIForOldDriver or configUI. Saving runs
 * requestValidationForOldDriver or detailInfoValidation, sends the data through RequestAPIManager,
 * and then either refetches the profile or moves to another screen. Cropped images return through
 * onActivityResult under request codes 1000 and 1002, and the had-image flags set there gate
 * validation.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.canhub.cropper.CropImage;
import com.elbetra.taxi_driver.utils.CropImageBuilder;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.CustomTextFieldDialogInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.BankAccountObject;
import com.elbetra.taxi_driver.model.UserDataObject;
import com.obnolix.godtaxi.driver.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.angmarch.views.NiceSpinner;

public class ProfileSettingActivity extends Activity {

    // UI for common
    private LinearLayout personalInfoSection;
    /**
     * Header label whose text getUserDataAPI replaces with a fixed string for each recognised
     * account status.
     */
    private TextView profileTitleWithStatusTV;
    private LinearLayout profileChineseNameLayout;
    private EditText profileChineseNameET;
    private LinearLayout profileEnglishNameLayout;
    private EditText profileEnglishNameET;
    private LinearLayout profileOtherContactLayout;
    private EditText profileOtherContactET;
    private LinearLayout profileDriverContactLayout;
    private LinearLayout profileAvailableHourLayout;
    private ImageView profileDriverIdentityPicIV;
    private TextView uploadDriverIdentityPicBtn;
    private TextView viewDriverIdentityPicBtn;
    private TextView uploadDriverLicensePicBtn;
    private TextView viewDriverLicensePicBtn;
    private TextView updateDriverPhoneBtn;
    private LinearLayout uploadDriverLicensePicHintLayout;
    private LinearLayout driverLicensePicRow;


    // UI for epayment status
    private LinearLayout epaymentInfoSection;
    private TextView epaymentValidDateTV;
    private Button acceptPaymentMethodBtn;
    private Button tutorialEpaymentMethodBtn;
    /**
     * Both expiry inputs hold local yyyy-MM-dd text, are filled by a date picker when tapped, and
     * are converted to UTC ISO strings by formatDate before upload.
     */
    private EditText taxiDriverRegistrationExpiryDateInput;
    private EditText driverLicenseExpiryDateInput;

    /**
     * Per-platform status icons. configUI switches each one between the tick and close drawables
     * from the payment status in the profile.
     */
    private ImageView profilePaymentPayMeVerificationIV;
    private ImageView profilePaymentWechatPayVerificationIV;
    private ImageView profilePaymentTapNGoVerificationIV;
    private ImageView profilePaymentAlipayVerificationIV;
    private ImageView profilePaymentOctopusVerificationIV;
    private ImageView profilePaymentFpsVerificationIV;
    private ImageView profilePaymentOepayVerificationIV;

    /**
     * Per-platform payment rows. configUI never touches the cash row, so it keeps its
     * layout-defined visibility while configUI hides or shows the other seven.
     */
    private LinearLayout profilePaymentCashLayout;
    private LinearLayout profilePaymentPaymeLayout;
    private LinearLayout profilePaymentAlipayLayout;
    private LinearLayout profilePaymentTapngoLayout;
    private LinearLayout profilePaymentWechatLayout;
    private LinearLayout profilePaymentOctopusLayout;
    private LinearLayout profilePaymentFpsLayout;
    private LinearLayout profilePaymentOepayLayout;


    // UI for driver status
    private TextView backBtn;
    private TextView profileDriverNickName;
    private TextView profileDriverId;
    private TextView driverPhone;
    private EditText profileDriverIdentityET;

    /**
     * Spinner whose position 0 is the "please select" placeholder, so its position is one higher
     * than the value stored in selectedAvailableHours.
     */
    private NiceSpinner profileDriverAvailableHoursSpinner;
    private ImageView profileDriverLicensePicIV;
    private Button profileUpdatePasswordBTN;
    private Button profileUpdateDetailBTN;

    /**
     * Shared manager from RequestAPIManager.getInstance(this). It is unregistered from this
     * activity in onDestroy.
     */
    private RequestAPIManager mRequestAPIManager;
    /**
     * The single loading dialog. A null value means none is tracked, and showLoadingMask creates a
     * dialog only when this is null, so back-to-back calls share one mask.
     */
    private ProgressDialog loadingDialog;
    /**
     * One listener registered on every clickable view. It picks its branch by comparing the
     * clicked view with the fields by reference.
     */
    private View.OnClickListener onClickListener;

    /**
     * Starts at 0 and is checked against -1 in detailInfoValidation.
     */
    private int selectedTaxiType;
    /**
     * A value of -1 means no shift was chosen. Values 0 to 3 become morning, evening, special and
     * parttime in updateUserDataAPI.
     */
    private int selectedAvailableHours;
    /**
     * Mapped to a seat-count string in updateUserDataAPI. The 0 set in initDefaultSetting maps to
     * the first value, "4person".
     */
    private int selectedCarCategories;

    /**
     * Raw "type" extra from the launching intent. Only the exact value "loginAuth" changes
     * navigation and which sections are shown.
     */
    private String isDirectedFromLoginAuth;

    // Variable for available hours
    private List<String> driverAvailabeHoursArrayList;

    private List<String> taxiTypeArrayList;
    private List<String> carCategoriesArrayList;

    // Variable for uploaded image view
    private boolean isLicensePlateUpdated;
    /**
     * Becomes true once a crop for request 1000 succeeds, and is passed to updateDetailProfileAPI
     * so the request can tell a new identity image from a reloaded one.
     */
    private boolean isDriverIdentityUpdated;

    /**
     * The had-image flags become true when a remote image load is queued or a crop succeeds. They
     * decide whether a tap on an image offers a view/upload dialog or goes straight to the
     * cropper, and validation requires them.
     */
    private boolean profileLicensePlateIVHadImage;
    private boolean profileDriverIdentityIVHadImage;
    private boolean profileDriverLicenseIVHadImage;

    /**
     * Last parsed responses. The click handlers and save methods read resultUserData, so they
     * assume a profile response has already arrived.
     */
    private BankAccountObject resultEPaymentData;
    private UserDataObject resultUserData;

    // For allow back press on this activity
    private boolean shouldAllowBack;
    /**
     * Starts true, and configUI clears it for every status except waitingForUpdate. It controls
     * whether tapping the licence image offers an upload choice.
     */
    private boolean isDriverLicenseUploadAvailable;

    /**
     * The Z is quoted, so SimpleDateFormat treats it as literal text and does not read or write a
     * zone from it. formatDate therefore passes the UTC zone explicitly.
     */
    private String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Date-only pattern that the date pickers write and the expiry fields display.
     */
    private String NORMAL = "yyyy-MM-dd";

    /**
     * Each view is bound by id before initDefaultSetting, because that method registers listeners
     * on these fields right away and would fail on any field left null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting);

        backBtn = (TextView) findViewById(R.id.backBtn);
        personalInfoSection = (LinearLayout) findViewById(R.id.personal_info_section);
        profileDriverNickName = (TextView) findViewById(R.id.profile_driver_nick_name);
        profileDriverId = (TextView) findViewById(R.id.profile_driver_id);
        driverPhone = (TextView)findViewById(R.id.profile_driver_phone);
        profileUpdatePasswordBTN = (Button) findViewById(R.id.profile_update_password_btn);
        profileTitleWithStatusTV = (TextView) findViewById(R.id.profile_title_with_status);
        profileChineseNameLayout = (LinearLayout) findViewById(R.id.profile_chinese_name_layout);
        profileChineseNameET = (EditText) findViewById(R.id.profile_chinese_name_et);
        profileEnglishNameLayout = (LinearLayout) findViewById(R.id.profile_english_name_layout);
        profileEnglishNameET = (EditText) findViewById(R.id.profile_english_name_et);
        profileOtherContactLayout = (LinearLayout) findViewById(R.id.profile_other_contact_layout);
        profileOtherContactET = (EditText) findViewById(R.id.profile_other_contact_et);
        profileDriverContactLayout = (LinearLayout) findViewById(R.id.profile_driver_contact_layout);
        profileAvailableHourLayout = (LinearLayout) findViewById(R.id.profile_available_hour_layout);
        profileDriverIdentityET = (EditText) findViewById(R.id.profile_driver_identity_et);
        profileDriverAvailableHoursSpinner = (NiceSpinner) findViewById(R.id.available_hour_spinner);
        profileDriverIdentityPicIV = (ImageView) findViewById(R.id.profile_driver_identity_pic_iv);
        profileDriverLicensePicIV = (ImageView) findViewById(R.id.profile_driver_license_pic_iv);
        profileUpdateDetailBTN = (Button) findViewById(R.id.profile_update_detail_btn);

        epaymentInfoSection = (LinearLayout) findViewById(R.id.epayment_info_section);
        epaymentValidDateTV = (TextView) findViewById(R.id.epayment_valid_date_tv);
        acceptPaymentMethodBtn = (Button) findViewById(R.id.update_accept_payment_method_btn);
        tutorialEpaymentMethodBtn = (Button) findViewById(R.id.tutorial_epayment_method_btn);

        profilePaymentPayMeVerificationIV = (ImageView) findViewById(R.id.profile_payment_payme_verification_iv);
        profilePaymentWechatPayVerificationIV = (ImageView) findViewById(R.id.profile_payment_wechat_pay_verification_iv);
        profilePaymentTapNGoVerificationIV = (ImageView) findViewById(R.id.profile_payment_tap_n_go_verification_iv);
        profilePaymentAlipayVerificationIV = (ImageView) findViewById(R.id.profile_payment_alipay_verification_iv);
        profilePaymentOctopusVerificationIV = (ImageView) findViewById(R.id.profile_payment_octopus_verification_iv);
        profilePaymentFpsVerificationIV = (ImageView) findViewById(R.id.profile_payment_fps_verification_iv);
        profilePaymentOepayVerificationIV = (ImageView) findViewById(R.id.profile_payment_oepay_verification_iv);

        profilePaymentCashLayout = (LinearLayout) findViewById(R.id.profile_payment_cash_linearlayout);
        profilePaymentPaymeLayout = (LinearLayout) findViewById(R.id.profile_payment_payme_linearlayout);
        profilePaymentAlipayLayout = (LinearLayout) findViewById(R.id.profile_payment_alipay_linearlayout);
        profilePaymentTapngoLayout = (LinearLayout) findViewById(R.id.profile_payment_tapngo_linearlayout);
        profilePaymentWechatLayout = (LinearLayout) findViewById(R.id.profile_payment_wechat_linearlayout);
        profilePaymentOctopusLayout = (LinearLayout) findViewById(R.id.profile_payment_octopus_linearlayout);
        profilePaymentFpsLayout = (LinearLayout) findViewById(R.id.profile_payment_fps_linearlayout);
        profilePaymentOepayLayout = (LinearLayout) findViewById(R.id.profile_payment_oepay_linearlayout);

        uploadDriverIdentityPicBtn = (TextView) findViewById(R.id.upload_driver_identity_pic_btn);
        viewDriverIdentityPicBtn = (TextView) findViewById(R.id.view_driver_identity_pic_btn);
        uploadDriverLicensePicBtn = (TextView) findViewById(R.id.upload_driver_license_pic_btn);
        viewDriverLicensePicBtn = (TextView) findViewById(R.id.view_driver_license_pic_btn);
        updateDriverPhoneBtn = (TextView)findViewById(R.id.update_driver_phone_btn);
        uploadDriverLicensePicHintLayout = (LinearLayout) findViewById(R.id.upload_driver_license_pic_hint_layout);
        driverLicensePicRow = (LinearLayout) findViewById(R.id.driver_license_pic_row);

        taxiDriverRegistrationExpiryDateInput = (EditText) findViewById(R.id.taxi_driver_registration_expiry_date_input);
        driverLicenseExpiryDateInput = (EditText) findViewById(R.id.driver_identity_expiry_date_input);

        // Default setting
        initDefaultSetting();
    }

    private void initDefaultSetting() {

        // getStringExtra returns null when the extra is absent, which is why every later check
        // tests for null before equals.
        this.isDirectedFromLoginAuth = getIntent().getStringExtra("type");

        this.selectedTaxiType = 0;
        this.selectedAvailableHours = 0;
        this.selectedCarCategories = 0;

        this.profileLicensePlateIVHadImage = false;
        this.profileDriverIdentityIVHadImage = false;
        this.profileDriverLicenseIVHadImage = false;

        this.isLicensePlateUpdated = false;
        this.isDriverIdentityUpdated = false;

        // With this false, onBackPressed ignores the system back key. Only the generic error path
        // in getUserDataAPI sets it to true.
        this.shouldAllowBack = false;
        isDriverLicenseUploadAvailable = true;

        mRequestAPIManager = RequestAPIManager.getInstance(this);
        // Branches are mutually exclusive for the buttons and image views. The two date inputs are
        // checked in separate if statements after the chain.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button is the in-screen way out. It calls finish directly, or starts
                // another activity, instead of going through onBackPressed, so it works even while
                // system back is blocked.
                if (v == backBtn) {

                    // In the login flow, a driver who leaves is sent forward rather than back. Any
                    // non-empty processingOrderID saved in userInformation preferences wins over
                    // the car profile list.
                    if (isDirectedFromLoginAuth != null && isDirectedFromLoginAuth.equals("loginAuth")) {

                        SharedPreferences sharedPref = getSharedPreferences("userInformation", MODE_PRIVATE);
                        sharedPref.getString("processingOrderOrigin", "");

                        if (sharedPref.getString("processingOrderID", "") != null && !sharedPref.getString("processingOrderID", "").toString().equals("") &&
                                !(sharedPref.getString("processingOrderID", "").toString().length() == 0)) {

                            Intent intent = new Intent();
                            intent.setClass(ProfileSettingActivity.this, HeyCarsTakeOrderSuccessActivity.class);
                            // NEW_TASK with CLEAR_TASK drops this activity and everything below
                            // it, so the target screen becomes the only one in the task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            return;

                        } else {
                            Intent intent = new Intent();
                            intent.setClass(ProfileSettingActivity.this, CarProfileListActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_NO_ANIMATION
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            // Forwards the same "type" value, so the car profile list also
                            // receives the loginAuth marker.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", isDirectedFromLoginAuth);

                            intent.putExtras(bundle);
                            startActivity(intent);
                            return;

                        }


                    }

                    finish();


                } else if (v == profileUpdateDetailBTN) {
                    // Old-format accounts only need the registration number and identity image, so
                    // they use the shorter validator and upload path. All other statuses use
                    // detailInfoValidation.
                    if (resultUserData.getData().getAccountInfoStatus().equals("old")) {

                        if (requestValidationForOldDriver()) {
                            updateUserDataAPIForOldDriver();
                        }

                    } else {
                        if (detailInfoValidation()) {
                            updateUserDataAPI();
                        }
                    }

                } else if (v == profileDriverIdentityPicIV) {
                    // If an identity image is already present, the driver picks between viewing
                    // and replacing it. Otherwise the cropper opens directly with request code
                    // 1000.
                    if (profileDriverIdentityIVHadImage) {
                        // The cast assumes the view holds a BitmapDrawable, which is true after
                        // setImageBitmap or after a Picasso load.
                        Bitmap imageBitmap= ((BitmapDrawable) profileDriverIdentityPicIV.getDrawable()).getBitmap();
                        showImageViewOrSelectDialog(imageBitmap, true, 1000);
                    } else {
                        uploadImageWithCropFeature(1000);
                    }
                } else if (v == profileDriverLicensePicIV) {
                    if (profileDriverLicenseIVHadImage) {
                        Bitmap imageBitmap= ((BitmapDrawable) profileDriverLicensePicIV.getDrawable()).getBitmap();
                        // The licence image offers replacement only while
                        // isDriverLicenseUploadAvailable is true, which configUI allows only for
                        // the waitingForUpdate status.
                        showImageViewOrSelectDialog(imageBitmap, isDriverLicenseUploadAvailable, 1002);
                    } else {
                        uploadImageWithCropFeature(1002);
                    }
                } else if (v == profileUpdatePasswordBTN) {
                    // Old-format accounts get a dialog listing admin hotlines instead of the
                    // password screen. Each hotline is read from startUpData preferences and
                    // becomes an empty string when unset.
                    if (resultUserData.getData().getAccountInfoStatus().equals("old")) {
                        SharedPreferences sharedPreferences = getSharedPreferences("startUpData", MODE_PRIVATE);

                        String redGodTaxiDriverHotline = sharedPreferences.getString("redGodTaxiDriverHotline", "");
                        String greenGodTaxiDriverHotline = sharedPreferences.getString("greenGodTaxiDriverHotline", "");
                        String blueGodTaxiDriverHotline = sharedPreferences.getString("blueGodTaxiDriverHotline", "");


                        String text = getResources().getString(R.string.call_admin_if_user_want_to_modify_password);

                        String currentText = text + "\n紅的管理員:" + redGodTaxiDriverHotline + "\n綠的管理員:" + greenGodTaxiDriverHotline + "\n藍的管理員:" + blueGodTaxiDriverHotline;
                        DialogManager.getInstance(ProfileSettingActivity.this, false).showCustomNormalDialog("ProfileSettingActivity", currentText, false);

                    } else {
                        Intent intent = new Intent();
                        intent.setClass(ProfileSettingActivity.this, UpdatePasswordActivity.class);
                        startActivity(intent);
                    }

                } else if (v == acceptPaymentMethodBtn) {

                    // A missing ePayment entry, or a deactivated or notApplied status, means the
                    // driver has not joined. After confirmation, enableEPaymentAPI is called and
                    // the application link is opened on success.
                    if (resultUserData.getData().getPaymentMethodStatus().getePayment() == null ||
                            resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("deactivated") ||
                            resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("notApplied")) {

                        DialogManager.getInstance(ProfileSettingActivity.this, false).showTwoButtonAlertDialogBuilder(getResources().getString(R.string.confirm_open_epayment_alert), false, new DownloadAppAlertInterface() {
                            @Override
                            public void onOkClick() {
                                showLoadingMask();

                                mRequestAPIManager.enableEPaymentAPI(new APIDataStringResponseWithStringErrorInterface() {
                                    @Override
                                    public void onResponse(String response, String heyCarsApiStatusCode) {
                                        hideLoadingHUD();
                                        SharedPreferences sharedpreferences = getSharedPreferences("startUpData", MODE_PRIVATE);
                                        // The application link comes from startUpData preferences
                                        // and defaults to an empty string, which Uri.parse still
                                        // turns into an intent target.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedpreferences.getString("driverEpaymentApplicationLink", "")));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onErrorResponse(String errorMessage, String heyCarsApiStatusCode) {
                                        hideLoadingHUD();
                                        DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(errorMessage);
                                    }
                                });
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    } else if (resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("processing") ||
                            resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("applied")) {
                        DialogManager.getInstance(ProfileSettingActivity.this, false).showTwoButtonAlertDialogBuilder(getResources().getString(R.string.still_review_open_epayment_alert), false, new DownloadAppAlertInterface() {
                            @Override
                            public void onOkClick() {

                                SharedPreferences sharedpreferences = getSharedPreferences("startUpData", MODE_PRIVATE);
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedpreferences.getString("driverEpaymentApplicationLink", "")));
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    } else if (resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("activated")) {

                        // Active accounts edit their payment method in a dialog seeded with the
                        // current value. Confirming sends the new value and then refreshes the
                        // profile.
                        DialogManager.getInstance(ProfileSettingActivity.this, false).showEPaymentUpdateDialog(resultUserData.getData().getPaymentMethod(), new CustomTextFieldDialogInterface() {
                            @Override
                            public void onConfirmBtnClicked(String content) {
                                showLoadingMask();
                                String selectedPaymentMethod = content;
                                mRequestAPIManager.updatePayMeRelatedPaymentInfoAPI(selectedPaymentMethod, new APIDataStringResponseWithStringErrorInterface() {
                                    @Override
                                    public void onResponse(String response, String heyCarsApiStatusCode) {
                                        hideLoadingHUD();
                                        DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(getResources().getString(R.string.updated_waiting_approval));

                                        SharedPreferences sharedPreferences = getSharedPreferences("userInformation", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        // Saves the chosen method in userInformation preferences.
                                        // getUserDataAPI then reloads the profile so the payment
                                        // rows reflect the server state.
                                        editor.putString("paymentMethod", String.valueOf(selectedPaymentMethod));
                                        editor.commit();

                                        getUserDataAPI();

                                    }

                                    @Override
                                    public void onErrorResponse(String errorMessage, String heyCarsApiStatusCode) {
                                        hideLoadingHUD();
                                        DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(errorMessage);
                                    }
                                });
                            }
                        });

                    }
                } else if (v == tutorialEpaymentMethodBtn) {

                    // The tutorial link comes from startUpData preferences and is shown inside
                    // DialogManager's notice dialog rather than in an external browser.
                    SharedPreferences sharedPreferences = getSharedPreferences("startUpData", MODE_PRIVATE);
                    String ePaymentTutorialLink = sharedPreferences.getString("ePaymentTutorialLink", "");
                    Log.d("ProfileSetting", "ePaymentTutorialLink: " + ePaymentTutorialLink);
                    DialogManager.getInstance(ProfileSettingActivity.this, true)
                            .showLatestNoticeDialog(R.layout.activity_profile_setting, ePaymentTutorialLink, true, false);

                } else if (v == uploadDriverIdentityPicBtn) {
                    // The upload links skip the view-or-upload dialog and always open the cropper,
                    // using the same request codes as the image taps.
                    uploadImageWithCropFeature(1000);
                } else if (v == viewDriverIdentityPicBtn) {
                    // The view links cast the current drawable to BitmapDrawable, so they rely on
                    // an image or placeholder that Picasso or a crop has put there.
                    Bitmap imageBitmap= ((BitmapDrawable) profileDriverIdentityPicIV.getDrawable()).getBitmap();
                    DialogManager.getInstance(ProfileSettingActivity.this, false).showImageViewDialog(imageBitmap,"ProfileSettingActivity");
                } else if (v == uploadDriverLicensePicBtn) {
                    uploadImageWithCropFeature(1002);
                } else if (v == viewDriverLicensePicBtn) {
                    Bitmap imageBitmap= ((BitmapDrawable) profileDriverLicensePicIV.getDrawable()).getBitmap();
                    DialogManager.getInstance(ProfileSettingActivity.this, false).showImageViewDialog(imageBitmap,"ProfileSettingActivity");
                } else if (v == updateDriverPhoneBtn) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Sends "resetPhone" as the "type" extra so SMSAuthActivity is started in its
                    // phone-change mode.
                    bundle.putString("type", "resetPhone");
                    intent.setClass(ProfileSettingActivity.this, SMSAuthActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                if (v == taxiDriverRegistrationExpiryDateInput) {
                    // The picker opens on today's date, taken from the device clock and zone.
                    final Calendar cldr = Calendar.getInstance();
                    int day = cldr.get(Calendar.DAY_OF_MONTH);
                    int month = cldr.get(Calendar.MONTH);
                    int year = cldr.get(Calendar.YEAR);
                    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                            // DatePicker months are zero-based, so one is added. A picked month
                            // index of 2 with day 5 is written as -03-05 after the four-digit
                            // year.
                            String date = String.format("%04d-%02d-%02d", i,i1+1,i2);

                            taxiDriverRegistrationExpiryDateInput.setText(date);

                        }
                    };
                    // date picker dialog
                    DatePickerDialog picker = new DatePickerDialog(ProfileSettingActivity.this, listener, year, month, day);
                    picker.show();
                }

                if (v == driverLicenseExpiryDateInput) {
                    final Calendar cldr = Calendar.getInstance();
                    int day = cldr.get(Calendar.DAY_OF_MONTH);
                    int month = cldr.get(Calendar.MONTH);
                    int year = cldr.get(Calendar.YEAR);
                    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                            // Same conversion as the registration picker, with month index 0
                            // becoming "01".
                            String date = String.format("%04d-%02d-%02d", i,i1+1,i2);

                            driverLicenseExpiryDateInput.setText(date);

                        }
                    };
                    // date picker dialog
                    DatePickerDialog picker = new DatePickerDialog(ProfileSettingActivity.this, listener, year, month, day);
                    picker.show();
                }

            }
        };

        acceptPaymentMethodBtn.setOnClickListener(onClickListener);
        profileUpdatePasswordBTN.setOnClickListener(onClickListener);
        profileDriverIdentityPicIV.setOnClickListener(onClickListener);
        profileDriverLicensePicIV.setOnClickListener(onClickListener);
        profileUpdateDetailBTN.setOnClickListener(onClickListener);
        backBtn.setOnClickListener(onClickListener);
        tutorialEpaymentMethodBtn.setOnClickListener(onClickListener);

        uploadDriverIdentityPicBtn.setOnClickListener(onClickListener);
        viewDriverIdentityPicBtn.setOnClickListener(onClickListener);
        uploadDriverLicensePicBtn.setOnClickListener(onClickListener);
        viewDriverLicensePicBtn.setOnClickListener(onClickListener);
        updateDriverPhoneBtn.setOnClickListener(onClickListener);

        // Init available hours spinner
        driverAvailabeHoursArrayList = new LinkedList<>(Arrays.asList(getResources().getString(R.string.please_select),
                getResources().getString(R.string.day_shift),
                getResources().getString(R.string.night_shift),
                getResources().getString(R.string.special_shift),
                getResources().getString(R.string.relief_worker)));

        // The list has five entries: the placeholder followed by four shifts, in the order that
        // configUI's setSelectedIndex values 1 to 4 assume.
        profileDriverAvailableHoursSpinner.attachDataSource(driverAvailabeHoursArrayList);
        profileDriverAvailableHoursSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting one maps the placeholder at position 0 to -1, the "not chosen"
                // value, and the day shift at position 1 to 0.
                selectedAvailableHours = position - 1;
            }
        });

        taxiDriverRegistrationExpiryDateInput.setOnClickListener(onClickListener);
        driverLicenseExpiryDateInput.setOnClickListener(onClickListener);

        // Get driver info
        getUserDataAPI();
        // Both requests are started one after the other. Only getUserDataAPI shows the loading
        // mask.
        getUserEPaymentAPI();
    }

    /**
     * Fills the e-payment valid-date label from the account list in the e-payment response. Only
     * entries whose platform is "ePayment" are used.
     */
    private void getUserEPaymentAPI() {
        mRequestAPIManager.getEPaymentAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String heyCarsApiStatusCode) {
                Gson gson = new Gson();

                Log.d("ProfileSettingActivity","getUserEPaymentAPI onResponse: "+response);
                resultEPaymentData = gson.fromJson(response, BankAccountObject.class);

                // Each matching entry overwrites the label, so when the list holds several
                // ePayment entries the last one decides the text.
                for (int i = 0; i < resultEPaymentData.getData().size(); i++) {

                    final BankAccountObject.BankAccountData accountData = resultEPaymentData.getData().get(i);

                    if (accountData.getePaymentPlatform().equals("ePayment")) {

                        // Not joined and under-review states show fixed label texts. Only the
                        // activated state shows an end date.
                        if (accountData.getStatus().equals("deactivated") || (accountData.getStatus().equals("notApplied"))) {
                            epaymentValidDateTV.setText("有效日期：未開通");
                        } else
                        if (accountData.getStatus().equals("processing") || accountData.getStatus().equals("applied")) {
                            epaymentValidDateTV.setText("有效日期：申請處理中");
                        } else
                        if (accountData.getStatus().equals("activated")) {

                            if (accountData.getEndDate() != null) {
                                try {
                                    // The end date arrives as date plus time and is cut to the
                                    // date. Both formats use the default zone, so the day is not
                                    // shifted. For example, a 23:30 end time keeps its date.
                                    SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");

                                    Date convertedDate = fromUser.parse(accountData.getEndDate());

                                    String validDate = myFormat.format(convertedDate);

                                    epaymentValidDateTV.setText("有效日期："+validDate);
                                } catch (ParseException e) {
                                    epaymentValidDateTV.setText("有效日期：");
                                }
                            } else {
                                epaymentValidDateTV.setText("有效日期：");
                            }

                        }

                    }
                }
            }

            @Override
            public void onErrorResponse(String errorMessage, String heyCarsApiStatusCode) {
                // The error path hides the shared loading mask, which may be the one shown by a
                // profile request still in flight.
                hideLoadingHUD();
                DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(errorMessage);
            }
        });

    }

    /**
     * Loads the profile, stores it in resultUserData, and rebuilds the screen. It is called at
     * start and after every successful save or payment-method change.
     */
    private void getUserDataAPI() {

        showLoadingMask();
        mRequestAPIManager.getProfileAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String heyCarsApiStatusCode) {

                hideLoadingHUD();
                Gson gson = new Gson();

                Log.d("ProfileSettingActivity","getUserDataAPI onResponse: "+response);
                // An empty or null body is reported as no response. A body without a data object
                // is reported as an invalid user.
                if (response != null && !response.equals("")) {
                    resultUserData = gson.fromJson(response, UserDataObject.class);

                    if (resultUserData != null && resultUserData.getData() != null) {


                        // First pass: set the header and the status-specific visibility and
                        // enabled state. The config methods below then fill in the values.
                        if (resultUserData.getData().getAccountInfoStatus().equals("old")) {

                            profileTitleWithStatusTV.setText("更改資料(未更新)");


                        } else if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdate")) {

                            profileTitleWithStatusTV.setText("更改資料(待更新)");
                            // In waitingForUpdate the licence upload button becomes visible, since
                            // this status resends the licence image.
                            uploadDriverLicensePicBtn.setVisibility(View.VISIBLE);

                        } else if (resultUserData.getData().getAccountInfoStatus().equals("waitingForApproval")) {

                            profileTitleWithStatusTV.setText("更改資料(待審核)");
                            uploadDriverIdentityPicBtn.setVisibility(View.GONE);
                            uploadDriverLicensePicBtn.setVisibility(View.GONE);

                            // These fields are disabled before configUI runs, because configUI
                            // chooses each field's background from isEnabled().
                            taxiDriverRegistrationExpiryDateInput.setEnabled(false);
                            driverLicenseExpiryDateInput.setEnabled(false);

                            profileOtherContactET.setEnabled(false);
                            profileDriverIdentityET.setEnabled(false);

                            profileDriverAvailableHoursSpinner.setEnabled(false);
                            profileUpdateDetailBTN.setEnabled(false);
                            profileUpdateDetailBTN.setBackgroundColor(getColor(R.color.gray));
                            profileUpdateDetailBTN.setText("資料待審核");

                        } else if (resultUserData.getData().getAccountInfoStatus().equals("completed")) {

                            profileTitleWithStatusTV.setText("更改資料(已更新)");
                        } else if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdateImage")) {

                            profileTitleWithStatusTV.setText("更改資料(待更新)");
                            // waitingForUpdateImage hides everything except the image rows, expiry
                            // dates and the licence hint, so the driver can only resend images and
                            // dates.
                            personalInfoSection.setVisibility(View.GONE);
                            epaymentInfoSection.setVisibility(View.GONE);
                            profileChineseNameLayout.setVisibility(View.GONE);
                            profileEnglishNameLayout.setVisibility(View.GONE);
                            profileOtherContactLayout.setVisibility(View.GONE);
                            profileDriverContactLayout.setVisibility(View.GONE);
                            profileAvailableHourLayout.setVisibility(View.GONE);
                            uploadDriverLicensePicHintLayout.setVisibility(View.VISIBLE);
                            uploadDriverLicensePicBtn.setVisibility(View.VISIBLE);

                            // Set from the flag before configUI has loaded anything. configUI sets
                            // this visibility again at its end from the updated flag.
                            viewDriverIdentityPicBtn.setVisibility(profileDriverIdentityIVHadImage ? View.VISIBLE : View.GONE);

                        }

                        // config view
                        if (resultUserData.getData().getAccountInfoStatus().equals("old")) {
                            // Old-format accounts get the reduced layout. The loginAuth hiding
                            // below applies only to the other statuses.
                            configUIForOldDriver(resultUserData);
                        } else {
                            // In the login flow the back button and the personal and payment
                            // sections are hidden, so the driver stays on the required profile
                            // fields.
                            if (isDirectedFromLoginAuth != null && isDirectedFromLoginAuth.equals("loginAuth")) {
                                backBtn.setVisibility(View.GONE);
                                personalInfoSection.setVisibility(View.GONE);
                                epaymentInfoSection.setVisibility(View.GONE);
                            }

                            configUI(resultUserData);
                        }

                        // These clears run after configUI has filled the fields, so the driver
                        // must re-enter the values. Placing them before configUI would let it
                        // refill them.
                        if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdateImage")) {
                            taxiDriverRegistrationExpiryDateInput.setText("");
                            driverLicenseExpiryDateInput.setText("");
                        }

                        if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdate")) {
                            taxiDriverRegistrationExpiryDateInput.setText("");
                            driverLicenseExpiryDateInput.setText("");
                            profileChineseNameET.setText("");
                            profileEnglishNameET.setText("");
                            profileOtherContactET.setText("");
                            profileDriverIdentityET.setText("");
                        }

                    } else {
                        DialogManager.getInstance(ProfileSettingActivity.this, false).showToast("Error: Invalid user");
                    }

                } else {
                    DialogManager.getInstance(ProfileSettingActivity.this, false).showToast("Error: Profile no response");

                }
            }

            @Override
            public void onErrorResponse(String errorMessage, String heyCarsApiStatusCode) {
                hideLoadingHUD();
                // The status code must be a decimal integer string, since Integer.parseInt throws
                // on anything else. For 827, an alert's OK opens the driver app's market page and
                // ends the process.
                if (Integer.parseInt(heyCarsApiStatusCode) == 827) {

                    DialogManager.getInstance(ProfileSettingActivity.this, false).showOneButtonAlertDialogBuilder(errorMessage, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                            startActivity(intent);
                            // System.exit ends the whole process right after the market intent has
                            // been started.
                            System.exit(0);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                } else if (Integer.parseInt(heyCarsApiStatusCode) == 401){
                    // For 401, confirming the alert opens LoginActivity as the only activity in a
                    // new task.
                    DialogManager.getInstance(ProfileSettingActivity.this, false).showOneButtonAlertDialogBuilder(errorMessage, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent();
                            intent.setClass(ProfileSettingActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    // Any other error allows back navigation and then calls onBackPressed at once,
                    // so the activity closes after the toast.
                    DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(errorMessage);
                    shouldAllowBack = true;
                    onBackPressed();
                }

            }
        });


    }

    /**
     * The system back key does nothing until shouldAllowBack is true. The in-screen back button
     * uses finish and bypasses this method.
     */
    @Override
    public void onBackPressed() {
        if (shouldAllowBack) {
            super.onBackPressed();
        }
    }

    /**
     * Collects the full profile form and sends it with updateDetailProfileAPI. Which images and
     * names are included depends on the account status.
     */
    private void updateUserDataAPI() {

        showLoadingMask();

        // Local dates become UTC timestamps at local midnight. In a UTC+8 zone, day D becomes
        // 16:00:00.000Z on day D−1. An empty field stays "".
        String date1 = formatDate(taxiDriverRegistrationExpiryDateInput.getText().toString(), NORMAL,ISO, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
        String date2 = formatDate(driverLicenseExpiryDateInput.getText().toString(), NORMAL,ISO, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));

        String accountInfoStatus = resultUserData.getData().getAccountInfoStatus();
        String driverIdentityStr = profileDriverIdentityET.getText().toString();
        String driverShift = "";
        String driverCarCategories = "";
        String driverChineseName = "";
        String driverEnglishName = "";
        String driverOtherContact = null;

        Bitmap driverLicensePic = null;
        Bitmap driverIdentityPic = null;

        // Any failure reading the identity image, such as a drawable that is not a BitmapDrawable,
        // cancels the save after hiding the mask and showing a format-error toast.
        try {
            driverIdentityPic = ((BitmapDrawable) profileDriverIdentityPicIV.getDrawable()).getBitmap();
        } catch (Exception e) {
            hideLoadingHUD();
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            return;
        }

        // Maps the spinner index to the shift string. A value of -1 matches no branch and sends an
        // empty string.
        if (selectedAvailableHours == 0) {
            driverShift = "morning";
        } else if (selectedAvailableHours == 1) {
            driverShift = "evening";
        } else if (selectedAvailableHours == 2) {
            driverShift = "special";
        } else if (selectedAvailableHours == 3) {
            driverShift = "parttime";
        }

        // Maps the category index to a seat-count string. Any value outside 0 to 2 sends an empty
        // string.
        if (selectedCarCategories == 0) {
            driverCarCategories = "4person";
        } else if (selectedCarCategories == 1) {
            driverCarCategories = "5person";
        } else if (selectedCarCategories == 2) {
            driverCarCategories = "7person";
        }

        driverOtherContact = profileOtherContactET.getText().toString();

        // The licence image is sent only for waitingForUpdate and waitingForUpdateImage, and the
        // names only for waitingForUpdate. Other statuses send a null licence bitmap and empty
        // names.
        if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdate")) {

            try {
                driverLicensePic = ((BitmapDrawable) profileDriverLicensePicIV.getDrawable()).getBitmap();
            } catch (Exception e) {
                hideLoadingHUD();
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
                return;
            }

            driverChineseName = profileChineseNameET.getText().toString();
            driverEnglishName = profileEnglishNameET.getText().toString();

        } else if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdateImage")) {
            try {
                driverLicensePic = ((BitmapDrawable) profileDriverLicensePicIV.getDrawable()).getBitmap();
            } catch (Exception e) {
                hideLoadingHUD();
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
                return;
            }
        }

        // Both had-update flags go with the images, so the request can tell new uploads apart. The
        // dates are the UTC strings built above.
        mRequestAPIManager.updateDetailProfileAPI(isLicensePlateUpdated, isDriverIdentityUpdated, accountInfoStatus, driverIdentityStr, driverIdentityPic, driverLicensePic,
                driverShift, driverCarCategories, driverChineseName, driverEnglishName, driverOtherContact, date1, date2, new APIDataStringResponseWithStringErrorInterface() {
                    @Override
                    public void onResponse(String response, String heyCarsApiStatusCode) {
                        hideLoadingHUD();
                        DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(getResources().getString(R.string.updated_waiting_approval));

                        SharedPreferences sharedPref = getSharedPreferences("userInformation", MODE_PRIVATE);
                        sharedPref.getString("processingOrderOrigin", "");

                        // After a save, a pending order in preferences takes priority. Next, the
                        // login flow continues to HomeActivity. Otherwise the screen reloads the
                        // profile in place.
                        if (sharedPref.getString("processingOrderID", "") != null && !sharedPref.getString("processingOrderID", "").toString().equals("") &&
                                !(sharedPref.getString("processingOrderID", "").toString().length() == 0)) {

                            Intent intent = new Intent();
                            intent.setClass(ProfileSettingActivity.this, HeyCarsTakeOrderSuccessActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        } else {

                            if (isDirectedFromLoginAuth != null && isDirectedFromLoginAuth.equals("loginAuth")) {
                                Intent intent = new Intent();
                                intent.setClass(ProfileSettingActivity.this, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                // refresh data
                                getUserDataAPI();
                            }

                        }

                    }

                    @Override
                    public void onErrorResponse(String errorMessage, String heyCarsApiStatusCode) {
                        hideLoadingHUD();
                        DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(errorMessage);
                    }
                });
    }

    /**
     * Request code 1000 carries identity-image crops and 1002 carries licence-image crops. Both
     * read the crop result through CropImageBuilder.getActivityResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                // result.getBitmap decodes the cropped output. It replaces any Picasso-loaded
                // image and marks the identity image as a new upload.
                profileDriverIdentityPicIV.setImageBitmap(result.getBitmap(this));

                profileDriverIdentityIVHadImage = true;
                isDriverIdentityUpdated = true;

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(getResources().getString(R.string.image_format_error));
            }

            // The view link follows the flag, so a cancelled first crop keeps it hidden, while a
            // cancelled re-crop keeps the earlier image viewable.
            viewDriverIdentityPicBtn.setVisibility(profileDriverIdentityIVHadImage ? View.VISIBLE : View.GONE);

        } else if (requestCode == 1002) {

            // The licence view link is made visible before the result code is checked, so it shows
            // even when the crop was cancelled or failed.
            viewDriverLicensePicBtn.setVisibility(View.VISIBLE);

            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                profileDriverLicensePicIV.setImageBitmap(result.getBitmap(this));

                profileDriverLicenseIVHadImage = true;

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(getResources().getString(R.string.image_format_error));
            }
        }
    }

    /**
     * Swallows any exception from showing the dialog, such as a window that is no longer valid, so
     * a request can still start without a mask.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(ProfileSettingActivity.this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception localException1) {
        }
    }

    private void hideLoadingHUD() {
        try {
            // Cancels only a dialog that is showing while the activity is not finishing. Nulling
            // it afterwards lets the next showLoadingMask create a fresh one.
            if ((this.loadingDialog != null) && (!isFinishing()) && (this.loadingDialog.isShowing())) {
                this.loadingDialog.cancel();
                this.loadingDialog = null;
            }
        } catch (Exception localException) {
        }
    }

    /**
     * Launches the cropper for a request code. Codes other than 1000, 1001 and 1002 start nothing.
     */
    private void uploadImageWithCropFeature(int captureType) {

        if (captureType == 1000) {
            // Output is fit inside 1280×1280 while keeping the aspect ratio, so a 4000×3000 photo
            // becomes 1280×960 JPEG at quality 90. Only this branch turns rotation off.
            startActivityForResult(new CropImageBuilder()
                    .setAllowFlipping(false)
                    .setAllowRotation(false)
                    .setFixAspectRatio(false)
                    .setInitialCropWindowPaddingRatio(0)
                    .setRequestedSize(1280,1280, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressQuality(90)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropMenuCropButtonTitle("確定").getIntent(this), captureType);
        } else if (captureType == 1001) {
            // Request code 1001 has no branch in onActivityResult, so a crop started here does not
            // update any view.
            startActivityForResult(new CropImageBuilder()
                    .setAllowFlipping(false)
                    .setFixAspectRatio(false)
                    .setInitialCropWindowPaddingRatio(0)
                    .setRequestedSize(1280,1280, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressQuality(90)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropMenuCropButtonTitle("確定").getIntent(this), captureType);
        } else if (captureType == 1002) {

            // Same settings as code 1000 except that rotation is not disabled. The result arrives
            // as request code 1002 in onActivityResult.
            startActivityForResult(new CropImageBuilder()
                    .setAllowFlipping(false)
                    .setFixAspectRatio(false)
                    .setInitialCropWindowPaddingRatio(0)
                    .setRequestedSize(1280,1280, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressQuality(90)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropMenuCropButtonTitle("確定").getIntent(this), captureType);

        }
    }

    /**
     * Shows a list dialog: item 0 opens the full image viewer, and any other index restarts the
     * cropper with captureType.
     */
    private void showImageViewOrSelectDialog(Bitmap imageBitmap, boolean shouldAllowUpload, int captureType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileSettingActivity.this);
        builder.setTitle(getBaseContext().getResources().getString(R.string.please_select));
        DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // When upload is not allowed the list has only the view item, so which is 0 and
                // the cropper cannot be reached.
                if(which == 0)
                {
                    DialogManager.getInstance(ProfileSettingActivity.this, false).showImageViewDialog(imageBitmap,"ProfileSettingActivity");
                }
                else
                {
                    uploadImageWithCropFeature(captureType);
                }
            }
        };

        // The neutral button's listener is empty. Pressing it only dismisses the dialog.
        DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        };

        String[] selectArray;
        if (shouldAllowUpload) {
            selectArray = new String[]{
                    getBaseContext().getResources().getString(R.string.view_image),
                    getBaseContext().getResources().getString(R.string.upload_image)
            };
            builder.setItems(selectArray,listener1);
        } else {
            selectArray = new String[]{
                    getBaseContext().getResources().getString(R.string.view_image)
            };

            builder.setItems(selectArray,listener1);
        }

        builder.setNeutralButton(getBaseContext().getResources().getString(R.string.cancel),listener2);

        AlertDialog dialog = builder.show();
        // Looks up the platform's internal alertTitle view by resource name so the dialog title
        // can be centred after the dialog is shown.
        int textViewId = getBaseContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = (TextView) dialog.findViewById(textViewId);
        tv.setGravity(Gravity.CENTER);

    }

    /**
     * Fills the standard profile layout from the response: field backgrounds from enabled state,
     * texts, dates, images, shift, editability and payment rows.
     */
    private void configUI(UserDataObject resultUserData) {

        // Enabled fields get the underline drawable and disabled ones a flat dark grey. This is
        // why getUserDataAPI disables fields before calling this method.
        if (driverLicenseExpiryDateInput.isEnabled()) {
            driverLicenseExpiryDateInput.setBackground(getDrawable(R.drawable.white_bottom_line_profile));
        } else
            driverLicenseExpiryDateInput.setBackgroundColor(getResources().getColor(R.color.dark_gray,getTheme()));
        if (taxiDriverRegistrationExpiryDateInput.isEnabled()) {
            taxiDriverRegistrationExpiryDateInput.setBackground(getDrawable(R.drawable.white_bottom_line_profile));
        } else
            taxiDriverRegistrationExpiryDateInput.setBackgroundColor(getResources().getColor(R.color.dark_gray,getTheme()));
        if (profileOtherContactET.isEnabled()) {
            profileOtherContactET.setBackground(getDrawable(R.drawable.white_bottom_line_profile));
        } else
            profileOtherContactET.setBackgroundColor(getResources().getColor(R.color.dark_gray,getTheme()));
        if (profileDriverIdentityET.isEnabled()) {
            profileDriverIdentityET.setBackground(getDrawable(R.drawable.white_bottom_line_profile));
        } else
            profileDriverIdentityET.setBackgroundColor(getResources().getColor(R.color.dark_gray,getTheme()));

        if (profileDriverAvailableHoursSpinner.isEnabled()) {
            findViewById(R.id.available_hour_spinner_underline).setVisibility(View.VISIBLE);
        } else
            findViewById(R.id.available_hour_spinner_underline).setVisibility(View.GONE);

        // Driver ID TextField
        if (!resultUserData.getData().getDisplayID().equals("")) {
            // The display ID is concatenated onto "" before setText and shown only when it is not
            // an empty string.
            String driverIdText = "" + resultUserData.getData().getDisplayID();
            profileDriverId.setText(driverIdText);
            profileDriverId.setVisibility(View.VISIBLE);
        } else {
            profileDriverId.setVisibility(View.GONE);
        }

        // The licence view link depends only on the server URL being non-empty, even in statuses
        // where the image itself is not loaded below.
        if (resultUserData.getData().getDriversLicensePic() != null && resultUserData.getData().getDriversLicensePic().length() != 0) {
            viewDriverLicensePicBtn.setVisibility(View.VISIBLE);
        } else {
            viewDriverLicensePicBtn.setVisibility(View.GONE);
        }

        // Completed accounts always show the licence row and its upload button, whatever the
        // layout default is.
        if (resultUserData.getData().getAccountInfoStatus().equals("completed")) {
            driverLicensePicRow.setVisibility(View.VISIBLE);
            uploadDriverLicensePicBtn.setVisibility(View.VISIBLE);
        }

        // Stored dates are UTC; show them in the local time zone
        if (resultUserData.getData().getDriversLicenseExpiryDate() != null) {
            // Reverse of the upload conversion. For example, 16:00:00.000Z on day D−1 shows as day
            // D in a UTC+8 zone. A value that fails to parse is shown unchanged.
            String date = formatDate(resultUserData.getData().getDriversLicenseExpiryDate(), ISO,NORMAL, TimeZone.getTimeZone("UTC"), TimeZone.getDefault());
            driverLicenseExpiryDateInput.setText(date);
        }

        if (resultUserData.getData().getTaxiDriverRegistrationExpiryDate() != null) {
            String date2 = formatDate(resultUserData.getData().getTaxiDriverRegistrationExpiryDate(), ISO,NORMAL, TimeZone.getTimeZone("UTC"), TimeZone.getDefault());
            taxiDriverRegistrationExpiryDateInput.setText(date2);
        }


        profileDriverNickName.setText(resultUserData.getData().getNickName());

        driverPhone.setText(resultUserData.getData().getPhone());

        profileChineseNameET.setText(resultUserData.getData().getChineseName());
        profileEnglishNameET.setText(resultUserData.getData().getEnglishName());
        // The other-contact field shows the profile's other phone and is later checked for an
        // exact length of 8 characters.
        profileOtherContactET.setText(resultUserData.getData().getOtherPhone());
        profileDriverIdentityET.setText(resultUserData.getData().getTaxiDriverRegistrationNumber());

        try {
            String taxiDriverRegistrationPic_url = resultUserData.getData().getTaxiDriverRegistrationPic();

            // Server images are skipped for the two waiting-for-update statuses, which leaves the
            // had-image flags false so validation requires fresh uploads.
            if (taxiDriverRegistrationPic_url != null && taxiDriverRegistrationPic_url.length() != 0 && !resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdateImage") && !resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdate")) {
                // Picasso loads asynchronously into the bound identity view at 250×250
                // centre-cropped. The placeholder drawable also stands in when the load fails.
                Picasso.get().load(taxiDriverRegistrationPic_url).placeholder(getResources().getDrawable(R.drawable.taxi_photo_upload))
                        .error(getResources().getDrawable(R.drawable.taxi_photo_upload))
                        .resize(250, 250)
                        .centerCrop()
                        .into((ImageView) findViewById(R.id.profile_driver_identity_pic_iv));

                // The flag is set when the load is queued, before any image arrives, so it also
                // stays true if Picasso falls back to the error drawable.
                profileDriverIdentityIVHadImage = true;
            }

            String carPhoto_url = resultUserData.getData().getDriversLicensePic();
            if (carPhoto_url != null && carPhoto_url.length() != 0 && !resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdateImage") && !resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdate")) {
                Picasso.get().load(carPhoto_url).placeholder(getResources().getDrawable(R.drawable.taxi_photo_upload)).error(getResources().getDrawable(R.drawable.taxi_photo_upload)).resize(250, 250).centerCrop().into((ImageView) findViewById(R.id.profile_driver_license_pic_iv));
                profileDriverLicenseIVHadImage = true;
            }
        } catch (Exception e) {

        }

        // The identity view link now reflects whether a server image was queued here or a crop was
        // loaded earlier.
        viewDriverIdentityPicBtn.setVisibility(profileDriverIdentityIVHadImage ? View.VISIBLE : View.GONE);


        // Maps the stored shift to the spinner index, which is one higher, and to
        // selectedAvailableHours. A null shift selects the placeholder and -1. An unrecognised
        // shift string leaves both untouched.
        if (resultUserData.getData().getDriverShift() == null) {
            profileDriverAvailableHoursSpinner.setSelectedIndex(0);
            selectedAvailableHours = -1;
        } else if (resultUserData.getData().getDriverShift().equals("morning")) {
            profileDriverAvailableHoursSpinner.setSelectedIndex(1);
            selectedAvailableHours = 0;
        } else if (resultUserData.getData().getDriverShift().equals("evening")) {
            profileDriverAvailableHoursSpinner.setSelectedIndex(2);
            selectedAvailableHours = 1;
        } else if (resultUserData.getData().getDriverShift().equals("special")) {
            profileDriverAvailableHoursSpinner.setSelectedIndex(3);
            selectedAvailableHours = 2;
        } else if (resultUserData.getData().getDriverShift().equals("parttime")) {
            profileDriverAvailableHoursSpinner.setSelectedIndex(4);
            selectedAvailableHours = 3;
        }

        // Names stay editable only in waitingForUpdate. In every other status they are locked with
        // no underline, and replacing the licence image from the image dialog is turned off.
        if (!resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdate")) {
            profileChineseNameET.setEnabled(false);
            profileChineseNameET.setBackground(null);
            profileEnglishNameET.setEnabled(false);
            profileEnglishNameET.setBackground(null);

            isDriverLicenseUploadAvailable = false;
        }

        // Update current status payment
        if (resultUserData.getData().getPaymentMethodStatus() != null) {
            // A missing ePayment entry, or any non-active status, hides all seven non-cash rows
            // and shows close icons. The two branches set identical views.
            if (resultUserData.getData().getPaymentMethodStatus().getePayment() == null ||
                    resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("deactivated") ||
                    resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("notApplied")) {
                profilePaymentPaymeLayout.setVisibility(View.GONE);
                profilePaymentAlipayLayout.setVisibility(View.GONE);
                profilePaymentTapngoLayout.setVisibility(View.GONE);
                profilePaymentWechatLayout.setVisibility(View.GONE);
                profilePaymentOctopusLayout.setVisibility(View.GONE);
                profilePaymentFpsLayout.setVisibility(View.GONE);
                profilePaymentOepayLayout.setVisibility(View.GONE);

                profilePaymentPayMeVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentWechatPayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentTapNGoVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentAlipayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentOctopusVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentFpsVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentOepayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));

            } else if (resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("processing") ||
                    resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("applied")) {

                profilePaymentPaymeLayout.setVisibility(View.GONE);
                profilePaymentAlipayLayout.setVisibility(View.GONE);
                profilePaymentTapngoLayout.setVisibility(View.GONE);
                profilePaymentWechatLayout.setVisibility(View.GONE);
                profilePaymentOctopusLayout.setVisibility(View.GONE);
                profilePaymentFpsLayout.setVisibility(View.GONE);
                profilePaymentOepayLayout.setVisibility(View.GONE);

                profilePaymentPayMeVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentWechatPayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentTapNGoVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentAlipayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentOctopusVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentFpsVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                profilePaymentOepayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));

            } else if (resultUserData.getData().getPaymentMethodStatus().getePayment().getStatus().equals("activated")) {

                // For activated accounts, each platform is shown with a tick only when its own
                // status is "activated", and hidden with a close icon otherwise.
                if (resultUserData.getData().getPaymentMethodStatus().getPayMe().getStatus().equals("activated")) {
                    profilePaymentPayMeVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_tick));
                    profilePaymentPaymeLayout.setVisibility(View.VISIBLE);
                } else {
                    profilePaymentPayMeVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                    profilePaymentPaymeLayout.setVisibility(View.GONE);
                }

                if (resultUserData.getData().getPaymentMethodStatus().getWechatPay().getStatus().equals("activated")) {
                    profilePaymentWechatPayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_tick));
                    profilePaymentWechatLayout.setVisibility(View.VISIBLE);
                } else {
                    profilePaymentWechatPayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                    profilePaymentWechatLayout.setVisibility(View.GONE);
                }

                if (resultUserData.getData().getPaymentMethodStatus().getTapngo().getStatus().equals("activated")) {
                    profilePaymentTapNGoVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_tick));
                    profilePaymentTapngoLayout.setVisibility(View.VISIBLE);
                } else {
                    profilePaymentTapNGoVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                    profilePaymentTapngoLayout.setVisibility(View.GONE);
                }

                if (resultUserData.getData().getPaymentMethodStatus().getAlipay().getStatus().equals("activated")) {
                    profilePaymentAlipayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_tick));
                    profilePaymentAlipayLayout.setVisibility(View.VISIBLE);
                } else {
                    profilePaymentAlipayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                    profilePaymentAlipayLayout.setVisibility(View.GONE);
                }

                if (resultUserData.getData().getPaymentMethodStatus().getOctopus().getStatus().equals("activated")) {
                    profilePaymentOctopusVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_tick));
                    profilePaymentOctopusLayout.setVisibility(View.VISIBLE);
                } else {
                    profilePaymentOctopusVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                    profilePaymentOctopusLayout.setVisibility(View.GONE);
                }

                if (resultUserData.getData().getPaymentMethodStatus().getFps().getStatus().equals("activated")) {
                    profilePaymentFpsVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_tick));
                    profilePaymentFpsLayout.setVisibility(View.VISIBLE);
                } else {
                    profilePaymentFpsVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                    profilePaymentFpsLayout.setVisibility(View.GONE);
                }

                if (resultUserData.getData().getPaymentMethodStatus().getOepay().getStatus().equals("activated")) {
                    profilePaymentOepayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_tick));
                    profilePaymentOepayLayout.setVisibility(View.VISIBLE);
                } else {
                    profilePaymentOepayVerificationIV.setImageDrawable(getResources().getDrawable(R.drawable.epayment_close));
                    profilePaymentOepayLayout.setVisibility(View.GONE);
                }

            }
        }


    }

    /**
     * Checks the form for the current status and shows a toast on the first failing rule. Checks
     * run in order, so only the first problem is reported.
     */
    private boolean detailInfoValidation() {

        if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdate")) {

            // Both names are searched with find(), so a special symbol anywhere is refused.
            Pattern pattern = Pattern.compile("[$&+,:;=?@#|'<>.^*`()~%!_{}]|[\\x5c]|[\\x5b]|[\\x5d]|[\\x5d]|[\\x2d]");
            // find() succeeds on any single listed character anywhere in the text, so both a
            // trailing "." and an embedded "-" reject a name.
            Matcher matcher = pattern.matcher(profileEnglishNameET.getText().toString());
            Matcher matcher2 = pattern.matcher(profileChineseNameET.getText().toString());

            if (matcher.find() || matcher2.find()) {
                DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.not_allow_special_char));
                return false;
            }

            if (profileDriverIdentityET.getText().toString().equals("")) {
                DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_enter_driver_license));
                return false;
            }

            // A value of -1 means the spinner is on its placeholder or the profile had no shift.
            if (selectedAvailableHours == -1) {
                DialogManager.getInstance(getBaseContext(), false).showToast(this.getResources().getString(R.string.please_select_available_hours));
                return false;
            }

            if (selectedTaxiType == -1) {
                DialogManager.getInstance(getBaseContext(), false).showToast(this.getResources().getString(R.string.please_select_taxi_type));
                return false;
            }

            if (selectedCarCategories == -1) {
                DialogManager.getInstance(getBaseContext(), false).showToast(this.getResources().getString(R.string.please_select_car_categories));
                return false;
            }

            // waitingForUpdate needs both images. The flags are true only after a crop in this
            // session, because server images are not loaded in this status.
            if (!profileDriverIdentityIVHadImage || !profileDriverLicenseIVHadImage) {
                DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_upload_required_image));
                return false;
            }

            // Only the length is checked: exactly 8 characters. A 7-character or 9-character entry
            // is rejected, whatever the characters are.
            if (profileOtherContactET.getText().toString().length() != 8) {
                DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.phone_must_equal_8_digit));
                return false;
            }

            // Empty dates are rejected here, because formatDate would otherwise turn them into
            // empty strings in the upload.
            if (taxiDriverRegistrationExpiryDateInput.getText().toString().equals("")) {
                DialogManager.getInstance(this, false).showToast("請输入的士司機證到期日");
                return false;
            }

            if (driverLicenseExpiryDateInput.getText().toString().equals("")) {
                DialogManager.getInstance(this, false).showToast("請输入香港駕駛執照到期日");
                return false;
            }

            if (profileChineseNameET.getText().toString().equals("")) {
                DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_bank_chinese_name));
                profileChineseNameET.setFocusable(true);
                return false;
            }

            if (profileEnglishNameET.getText().toString().equals("")) {
                DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_bank_english_name));
                profileEnglishNameET.setFocusable(true);
                return false;
            }

        } else if (resultUserData.getData().getAccountInfoStatus().equals("waitingForUpdateImage")) {

            // waitingForUpdateImage checks only the two images and the two expiry dates, matching
            // the fields left visible for that status.
            if (!profileDriverIdentityIVHadImage || !profileDriverLicenseIVHadImage) {
                DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_upload_required_image));
                return false;
            }

            if (taxiDriverRegistrationExpiryDateInput.getText().toString().equals("")) {
                DialogManager.getInstance(this, false).showToast("請输入的士司機證到期日");
                return false;
            }

            if (driverLicenseExpiryDateInput.getText().toString().equals("")) {
                DialogManager.getInstance(this, false).showToast("請输入香港駕駛執照到期日");
                return false;
            }

        } else {

            // All remaining statuses need the registration number, shift, category, identity image
            // and an 8-character contact, but not the licence image, the dates or the names.
            if (profileDriverIdentityET.getText().toString().equals("")) {
                DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_enter_driver_license));
                return false;
            }

            if (selectedAvailableHours == -1) {
                DialogManager.getInstance(getBaseContext(), false).showToast(this.getResources().getString(R.string.please_select_available_hours));
                return false;
            }

            if (selectedCarCategories == -1) {
                DialogManager.getInstance(getBaseContext(), false).showToast(this.getResources().getString(R.string.please_select_car_categories));
                return false;
            }

            if (!profileDriverIdentityIVHadImage) {
                DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_upload_required_image));
                return false;
            }

            if (profileOtherContactET.getText().toString().length() != 8) {
                DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.phone_must_equal_8_digit));
                return false;
            }

        }
        // Reaching here means every rule for the status passed.
        return true;
    }

    /**
     * Old-format accounts need only a registration number and some drawable in the identity view.
     */
    private boolean requestValidationForOldDriver() {

        if (profileDriverIdentityET.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast(this.getResources().getString(R.string.please_enter_driver_license));
            return false;
        }

        // Checks only that a drawable is present, not that it is a bitmap.
        // updateUserDataAPIForOldDriver's cast reports a format error if it is not.
        if (profileDriverIdentityPicIV.getDrawable() == null) {
            DialogManager.getInstance(this, false).showToast(this.getResources().getString(R.string.please_upload_driver_license));
            return false;
        }

        return true;
    }


    /**
     * Reduced form of configUI: it fills ID, nickname, phone and registration number, and hides
     * the name and other-contact rows.
     */
    private void configUIForOldDriver(UserDataObject resultUserData) {

        if (!resultUserData.getData().getDisplayID().equals("")) {
            String driverIdText = "" + resultUserData.getData().getDisplayID();
            profileDriverId.setText(driverIdText);
            profileDriverId.setVisibility(View.VISIBLE);
        } else {
            profileDriverId.setVisibility(View.GONE);
        }

        profileDriverNickName.setText(resultUserData.getData().getNickName());
        driverPhone.setText(resultUserData.getData().getPhone());

        profileChineseNameLayout.setVisibility(View.GONE);
        profileEnglishNameLayout.setVisibility(View.GONE);
        profileOtherContactLayout.setVisibility(View.GONE);

        profileDriverIdentityET.setText(resultUserData.getData().getTaxiDriverRegistrationNumber());

        try {
            String taxiDriverRegistrationPic_url = resultUserData.getData().getTaxiDriverRegistrationPic();
            // Unlike configUI, both server images load whatever the status, and each sets its
            // had-image flag when queued.
            if (taxiDriverRegistrationPic_url != null && taxiDriverRegistrationPic_url.length() != 0) {
                Picasso.get().load(taxiDriverRegistrationPic_url).placeholder(getResources().getDrawable(R.drawable.taxi_photo_upload))
                        .error(getResources().getDrawable(R.drawable.taxi_photo_upload))
                        .resize(250, 250)
                        .centerCrop()
                        .into((ImageView) findViewById(R.id.profile_driver_identity_pic_iv));

                profileDriverIdentityIVHadImage = true;
            }

            String carPhoto_url = resultUserData.getData().getDriversLicensePic();
            if (carPhoto_url != null && carPhoto_url.length() != 0) {
                Picasso.get().load(carPhoto_url).placeholder(getResources().getDrawable(R.drawable.taxi_photo_upload)).error(getResources().getDrawable(R.drawable.taxi_photo_upload)).resize(250, 250).centerCrop().into((ImageView) findViewById(R.id.profile_driver_license_pic_iv));
                profileDriverLicenseIVHadImage = true;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends only the registration number and identity bitmap. On success it reloads the profile,
     * which re-runs the status-based layout.
     */
    private void updateUserDataAPIForOldDriver() {

        showLoadingMask();

        String driverIdentityStr = profileDriverIdentityET.getText().toString();
        Bitmap driverIdentityPic = null;

        try {
            driverIdentityPic = ((BitmapDrawable) profileDriverIdentityPicIV.getDrawable()).getBitmap();
        } catch (Exception e) {
            hideLoadingHUD();
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            return;
        }

        // No toast is shown on success. The refreshed profile from getUserDataAPI updates the
        // header and fields instead.
        mRequestAPIManager.updateProfileAPIForOldDriver(driverIdentityStr, driverIdentityPic, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String heyCarsApiStatusCode) {
                hideLoadingHUD();

                getUserDataAPI();
            }

            @Override
            public void onErrorResponse(String errorMessage, String heyCarsApiStatusCode) {
                hideLoadingHUD();
                DialogManager.getInstance(ProfileSettingActivity.this, false).showToast(errorMessage);
            }
        });
    }

    /**
     * Reparses a date string from one pattern and zone into another. It is used for local-to-UTC
     * conversion on upload and UTC-to-local conversion on display.
     */
    private String formatDate(String inputDateString, String inputFormat, String outputFormat, TimeZone inputTimeZone, TimeZone outputTimeZone) {
        // Ensure the input date string is not null or empty
        if (inputDateString == null || inputDateString.isEmpty()) {
            // Null and empty inputs both give "", so an untouched expiry field uploads as an empty
            // string.
            return "";
        }

        // Create SimpleDateFormat with the input format and time zone
        SimpleDateFormat inputFormatObj = new SimpleDateFormat(inputFormat, Locale.getDefault());
        // Setting the zone on the parser decides which instant the text names. With the ISO
        // pattern this is required, because its quoted Z carries no zone.
        inputFormatObj.setTimeZone(inputTimeZone);

        // Create SimpleDateFormat with the output format and time zone
        SimpleDateFormat outputFormatObj = new SimpleDateFormat(outputFormat, Locale.getDefault());
        outputFormatObj.setTimeZone(outputTimeZone);

        try {
            // Parse the input date string and format it to the output format
            Date date = inputFormatObj.parse(inputDateString);
            // A parsed instant formatted in the output zone may land on a different calendar day,
            // as the UTC+8 examples in updateUserDataAPI and configUI show.
            return outputFormatObj.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // On a parse failure the original text is returned, so a date already in the target format
        // passes through unchanged.
        return inputDateString; // Return the input string if formatting fails
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        // Detaches this activity from the shared RequestAPIManager instance obtained in
        // initDefaultSetting.
        mRequestAPIManager.unregister(this);
    }

}
