/*
 * Runs the sign-up screen for a new driver: it collects account, personal, vehicle and document
 * details, checks them, and sends one registration request. onCreate binds the views and calls
 * initDefaultSetting, which fills the spinners and attaches one shared click listener. Spinner,
 * car-type and crop-result callbacks write the selected* fields and the *HadImage flags, and
 * checkAllDataIsValid reads them when the register button is pressed. After the user confirms,
 * registerAPI gathers the values, shifts the three expiry dates with formatDate and calls
 * RequestAPIManager while a loading dialog is shown. An error code of 823 ends in the login
 * screen.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImage;
import com.elbetra.taxi_driver.utils.CropImageBuilder;
import com.canhub.cropper.CropImageView;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.obnolix.godtaxi.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class RegisterActivity extends Activity {
    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;
    /**
     * One listener serves every clickable view wired at the end of initDefaultSetting, and it
     * branches by comparing the clicked view against the fields. Any new button must be both
     * compared there and registered with setOnClickListener.
     */
    private View.OnClickListener onClickListener;

    private EditText registerDriverNickName, registerUpdatePasswordET, registerConfirmUpdatePasswordET, registerChineseNameET,
        registerEnglishNameET, registerDriverIdentityET, carPlateET, registerOtherContactET;

    private EditText driverIdentityExpiryDateInput, driverLicenseExpiryDateInput, taxiDriverRegistrationExpiryDateInput;
    private TextView viewDriverIdentityBTN, uploadDriverIdentityBTN, viewDriverLicenseBTN, uploadDriverLicenseBTN,
        viewCarIdentityBTN, uploadCarIdentityBTN, registerDriverPhoneTV;
    private ImageView driverIdentityIV, driverLicenseIV, carIdentityIV,
        hybridSelectedIv, crownSelectedIv, fordSelectedIv, electricSelectedIv, othersSelectedIv;
    private Button registerDriverAccountBTN, registerClearAllContentBTN;
    private ProgressDialog loadingDialog;
    private ScrollView parentScrollview;

    private ConstraintLayout hybridCl, crownCl, fordCl, electricCl, othersCl;
    private NiceSpinner carYearSpinner, carSeatSpinner, carCategorySpinner, availableHoursSpinner;

    /**
     * Each flag becomes true only when a crop result for its image view returns RESULT_OK. It goes
     * back to false on clear-all, and validation needs all three to be true.
     */
    private boolean registerDriverIdentityIVHadImage, registerDriverLicenseIVHadImage, registerLicensePlateIVHadImage;
    /**
     * The value -1 means "nothing chosen" for year, seat and available hours. Validation rejects
     * any of them still at -1. startYear and currentYear set the range of the year spinner.
     */
    int startYear = 1990, currentYear = Calendar.getInstance().get(Calendar.YEAR), selectedYear = -1, selectedSeat = -1, selectedAvailableHours = -1;
    /**
     * An empty string means "not chosen". selectedCarType is one of "hybrid", "crown", "ford",
     * "electric" or "others" and is set only through setCarType. selectedTaxiType is "RED",
     * "GREEN" or "BLUE".
     */
    String selectedCarType = "", selectedTaxiType = "";
    private Bitmap defaultUploadBitmap;

    String isoTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * The pattern the date pickers write, and the one registerAPI gives formatDate as both source
     * and target format, so only the day is sent.
     */
    String normalTimeFormat = "yyyy-MM-dd";

    /**
     * The default list offers four, five and six seats. The crown list stops at five, so seat
     * position 3 (six) can only be picked from the default list.
     */
    List<String> defaultCarSeatArrayList, crownCarSeatArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        registerDriverNickName = findViewById(R.id.register_driver_nick_name);
        registerUpdatePasswordET = findViewById(R.id.register_update_password_et);
        registerConfirmUpdatePasswordET = findViewById(R.id.register_confirm_update_password_et);
        registerChineseNameET = findViewById(R.id.register_chinese_name_et);
        registerEnglishNameET = findViewById(R.id.register_english_name_et);
        registerOtherContactET = findViewById(R.id.register_other_contact_et);
        registerDriverIdentityET = findViewById(R.id.register_driver_identity_et);
        registerDriverPhoneTV = findViewById(R.id.register_driver_phone);
        carYearSpinner = findViewById(R.id.register_taxi_car_year_spinner);
        carSeatSpinner = findViewById(R.id.register_taxi_car_seat_spinner);
        carCategorySpinner = findViewById(R.id.register_taxi_car_category_spinner);
        driverIdentityExpiryDateInput = findViewById(R.id.driver_identity_expiry_date_input);
        availableHoursSpinner = findViewById(R.id.available_hour_spinner);

        registerDriverAccountBTN = findViewById(R.id.register_driver_account_btn);
        registerClearAllContentBTN = findViewById(R.id.register_clear_all_content_btn);

        viewDriverIdentityBTN = findViewById(R.id.view_driver_identity_pic_btn);
        uploadDriverIdentityBTN = findViewById(R.id.upload_driver_identity_pic_btn);
        driverIdentityIV = findViewById(R.id.profile_driver_identity_pic_iv);
        viewDriverLicenseBTN = findViewById(R.id.view_driver_license_pic_btn);
        uploadDriverLicenseBTN = findViewById(R.id.upload_driver_license_pic_btn);
        driverLicenseIV = findViewById(R.id.profile_driver_license_pic_iv);
        viewCarIdentityBTN = findViewById(R.id.view_car_identity_pic_btn);
        uploadCarIdentityBTN = findViewById(R.id.upload_car_identity_pic_btn);
        carIdentityIV = findViewById(R.id.profile_car_identity_pic_iv);
        carPlateET = findViewById(R.id.car_profile_license_plate_et);
        hybridCl = findViewById(R.id.car_type_hybrid);
        crownCl = findViewById(R.id.car_type_crown);
        fordCl = findViewById(R.id.car_type_ford);
        electricCl = findViewById(R.id.car_type_electric);
        othersCl = findViewById(R.id.car_type_others);

        hybridSelectedIv = findViewById(R.id.hybrid_selected);
        crownSelectedIv = findViewById(R.id.crown_selected);
        fordSelectedIv = findViewById(R.id.ford_selected);
        electricSelectedIv = findViewById(R.id.electric_selected);
        othersSelectedIv = findViewById(R.id.others_selected);
        taxiDriverRegistrationExpiryDateInput = (EditText) findViewById(R.id.taxi_driver_registration_expiry_date_input);
        driverLicenseExpiryDateInput = (EditText) findViewById(R.id.drivers_license_expiry_date_input);
        parentScrollview = findViewById(R.id.parent_scrollview);

        // Goes back to the SMS screen with "type" set to "RegisAuth" and clears the task, so this
        // form and everything typed into it is dropped rather than kept on a back stack.
        findViewById(R.id.backBtn).setOnClickListener(v1 -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(RegisterActivity.this, SMSAuthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            bundle.putString("type", "RegisAuth");
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Both managers are fetched with this activity and are unregistered from it again in
        // onDestroy.
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        mUtilToolsManager = UtilToolsManager.getInstance(this);
        // Must run after every findViewById above, because it sets visibility, data sources and
        // listeners on those views.
        initDefaultSetting();
    }

    /**
     * Adds a fixed 8 hours to the instant through a Calendar. formatDate uses it to move a parsed
     * time before formatting it in the target zone.
     */
    private Date addEightHours(Date dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        calendar.add(Calendar.HOUR, 8);
        return calendar.getTime();
    }

    /**
     * Returns "" for null or empty input. It returns the input unchanged when it cannot be parsed
     * with fromDateFormat. Otherwise it parses in fromTimeZone, adds 8 hours and formats in
     * targetTimeZone.
     */
    private String formatDate (String dateTime, String fromDateFormat, String targetDateFormat, TimeZone fromTimeZone, TimeZone targetTimeZone) {
        if (dateTime == null || dateTime.isEmpty()) {
            return "";
        }

        SimpleDateFormat fromSdf = new SimpleDateFormat(fromDateFormat, Locale.getDefault());
        fromSdf.setTimeZone(fromTimeZone);

        SimpleDateFormat targetSdf = new SimpleDateFormat(targetDateFormat, Locale.getDefault());
        targetSdf.setTimeZone(targetTimeZone);

        try {
            // Example: on a device at UTC+8, midnight local on a given day is 16:00 UTC on the day
            // before. Adding 8 hours gives midnight UTC on the same day, so formatting in UTC
            // keeps the chosen day. On a device in another zone the UTC day can come out
            // different.
            Date date = fromSdf.parse(dateTime);
            Date dateAddedEightHours = addEightHours(date);
            return targetSdf.format(dateAddedEightHours);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the raw text is passed on, so the server receives whatever was in
            // the field.
            return dateTime;
        }
    }

    /**
     * Clears all choices, builds the spinner lists, wires the listeners and reads the phone number
     * from the launching intent. onCreate calls it once.
     */
    private void initDefaultSetting() {
        viewDriverIdentityBTN.setVisibility(View.GONE);
        viewDriverLicenseBTN.setVisibility(View.GONE);
        viewCarIdentityBTN.setVisibility(View.GONE);

        // With the empty string no case in setCarType matches, so all five tick marks start
        // hidden.
        setCarType(selectedCarType);

        registerLicensePlateIVHadImage = false;
        registerDriverIdentityIVHadImage = false;
        registerDriverLicenseIVHadImage = false;

        List<String> seatArrayList = new LinkedList<>();
        seatArrayList.add(getResources().getString(R.string.please_select));
        // Lists years newest first, after the placeholder at position 0. Position 1 is the current
        // year and the last position is 1990, giving currentYear - 1990 + 2 entries.
        for (int i = currentYear; i >= startYear; i--) {
            seatArrayList.add("" + i);
        }
        carYearSpinner.attachDataSource(seatArrayList);
        carYearSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Position 0 is the "please select" placeholder, so picking it clears the year
                // instead of trying to parse that text as a number.
                if (position == 0) {
                    selectedYear = -1;
                    return;
                }
                // Reads the chosen label back and parses it, so the stored year is the number
                // shown rather than one worked out from the position.
                int year = Integer.parseInt(String.valueOf(parent.getItemAtPosition(position)));
                selectedYear = year;
                // Removes focus from any text field, so the soft keyboard does not stay attached
                // to it after a spinner choice. The picker and other spinner callbacks do the
                // same.
                View currentFocusedItem = RegisterActivity.this.getCurrentFocus();
                if (currentFocusedItem != null) {
                    currentFocusedItem.clearFocus();
                }
            }
        });

        LinkedList<String> categoryList = new LinkedList<>(Arrays.asList(getResources().getString(R.string.please_select),
                getResources().getString(R.string.urban_taxi),
                getResources().getString(R.string.new_territories_taxi),
                getResources().getString(R.string.lantau_island_taxi)));
        carCategorySpinner.attachDataSource(categoryList);
        carCategorySpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the list order to the code sent to the server: position 1 is "RED", 2 is
                // "GREEN", 3 is "BLUE". The placeholder at 0 resets the value to "", which
                // validation rejects.
                if (position == 1) {
                    selectedTaxiType = "RED";
                }
                else if (position == 2) {
                    selectedTaxiType = "GREEN";
                }
                else if (position == 3) {
                    selectedTaxiType = "BLUE";
                }
                else {
                    selectedTaxiType = "";
                }
                View currentFocusedItem = RegisterActivity.this.getCurrentFocus();
                if (currentFocusedItem != null) {
                    currentFocusedItem.clearFocus();
                }
            }
        });

        // Built once and kept in fields, so resetSeat can swap the seat spinner between the two
        // lists without rebuilding them.
        defaultCarSeatArrayList = new LinkedList<>(Arrays.asList(
                getResources().getString(R.string.please_select),
                getResources().getString(R.string.four_seats),
                getResources().getString(R.string.five_seats),
                getResources().getString(R.string.six_seats)
        ));

        crownCarSeatArrayList = new LinkedList<>(Arrays.asList(
                getResources().getString(R.string.please_select),
                getResources().getString(R.string.four_seats),
                getResources().getString(R.string.five_seats)
        ));


        // The default list is shown first. resetSeat may later replace it with the crown list.
        carSeatSpinner.attachDataSource(defaultCarSeatArrayList);
        carSeatSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns a position into a seat count: 1 is 4, 2 is 5, 3 is 6. The same positions
                // hold in the shorter crown list, which simply has no position 3.
                if (position == 1) {
                    selectedSeat = 4;
                }
                else if (position == 2) {
                    selectedSeat = 5;
                }
                else if (position == 3) {
                    selectedSeat = 6;
                }
                else {
                    selectedSeat = -1;
                }
                View currentFocusedItem = RegisterActivity.this.getCurrentFocus();
                if (currentFocusedItem != null) {
                    currentFocusedItem.clearFocus();
                }
            }
        });

        LinkedList<String> availableHoursList = new LinkedList<>(Arrays.asList(getResources().getString(R.string.please_select),
                getResources().getString(R.string.day_shift),
                getResources().getString(R.string.night_shift),
                getResources().getString(R.string.special_shift),
                getResources().getString(R.string.relief_worker)));
        availableHoursSpinner.attachDataSource(availableHoursList);
        availableHoursSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position minus one, so the placeholder gives -1 (unset) and the four
                // choices give 0 to 3. registerAPI turns these into "morning", "evening",
                // "special" and "parttime".
                selectedAvailableHours = position - 1;
                View currentFocusedItem = RegisterActivity.this.getCurrentFocus();
                if (currentFocusedItem != null) {
                    currentFocusedItem.clearFocus();
                }
            }
        });

        // Decodes the upload placeholder drawable into a bitmap. The cast assumes the drawable
        // resource is a bitmap and not some other drawable type.
        defaultUploadBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.taxi_photo_upload)).getBitmap();

        Intent intent = getIntent();
        // The activity must be started with a "phoneNumner" string extra. If it is missing,
        // getStringExtra returns null and the toString call throws during startup.
        registerDriverPhoneTV.setText(intent.getStringExtra("phoneNumner").toString());

        // Each name field gets the shared emoji filter and a watcher. The watcher acts only when
        // the whole text is exactly the marker string "is_string_contains_emoji": it clears the
        // field and shows a toast.
        registerDriverNickName.setFilters(new InputFilter[]{UtilToolsManager.EMOJI_FILTER });
        registerDriverNickName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }
            public void afterTextChanged(Editable s) {
                // An exact equality test, so text that merely contains the marker among other
                // characters is left alone.
                if (s.toString().equals("is_string_contains_emoji")) {
                    registerDriverNickName.setText("");
                    DialogManager.getInstance(RegisterActivity.this, false).showToast(getResources().getString(R.string.should_not_enter_emoji));
                }
            }
        });

        registerChineseNameET.setFilters(new InputFilter[]{UtilToolsManager.EMOJI_FILTER });
        registerChineseNameET.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("is_string_contains_emoji")) {
                    registerChineseNameET.setText("");
                    DialogManager.getInstance(RegisterActivity.this, false).showToast(getResources().getString(R.string.should_not_enter_emoji));
                }
            }
        });

        registerEnglishNameET.setFilters(new InputFilter[]{UtilToolsManager.EMOJI_FILTER });
        registerEnglishNameET.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("is_string_contains_emoji")) {
                    registerEnglishNameET.setText("");
                    DialogManager.getInstance(RegisterActivity.this, false).showToast(getResources().getString(R.string.should_not_enter_emoji));
                }
            }
        });

        // Views are told apart by reference, and the chain stops at the first match. Views with no
        // branch here are ignored.
        onClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                if (view == registerDriverAccountBTN) {
                    // Validation runs first and shows its own toast on failure. The confirmation
                    // dialog opens only when every check passes, and registerAPI runs only on OK.
                    if (checkAllDataIsValid()) {
                        DialogManager.getInstance(RegisterActivity.this, false).showTwoButtonAlertDialogBuilder(getResources().getString(R.string.is_data_is_valid), false, new DownloadAppAlertInterface() {
                            @Override
                            public void onOkClick() {
                                registerAPI();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                }
                else if (view == uploadDriverIdentityBTN){
                    // The request codes route the cropped image in onActivityResult: 1003 goes to
                    // the identity image, 1004 to the car image, and 1005 to the driver licence
                    // image.
                    uploadImageWithCropFeature(1003);
                }
                else if (view == viewDriverIdentityBTN){
                    // The view buttons are visible only after a crop result has set a bitmap, so
                    // the cast to BitmapDrawable relies on that bitmap being the current drawable.
                    Bitmap bmp = ((BitmapDrawable)driverIdentityIV.getDrawable()).getBitmap();
                    DialogManager.getInstance(RegisterActivity.this, false).showImageViewDialog(bmp, "RegisterActivity");
                }
                else if (view == uploadDriverLicenseBTN){
                    uploadImageWithCropFeature(1005);
                }
                else if (view == viewDriverLicenseBTN){
                    Bitmap bmp = ((BitmapDrawable)driverLicenseIV.getDrawable()).getBitmap();
                    DialogManager.getInstance(RegisterActivity.this, false).showImageViewDialog(bmp, "RegisterActivity");
                }
                else if (view == uploadCarIdentityBTN){
                    uploadImageWithCropFeature(1004);
                }
                else if (view == viewCarIdentityBTN){
                    Bitmap bmp = ((BitmapDrawable)carIdentityIV.getDrawable()).getBitmap();
                    DialogManager.getInstance(RegisterActivity.this, false).showImageViewDialog(bmp, "RegisterActivity");
                }
                else if (view == hybridCl) {
                    // Tapping the selected type again clears it and frees the seat spinner.
                    // Choosing hybrid fixes the seat count at four: it selects index 1, sets
                    // selectedSeat to match, and disables the spinner so it cannot be changed.
                    if (selectedCarType.equals("hybrid")) {
                        setCarType("");
                        resetSeat("hybrid");
                    }
                    else {
                        setCarType("hybrid");
                        carSeatSpinner.setSelectedIndex(1);
                        selectedSeat = 4;
                        carSeatSpinner.setEnabled(false);
                    }
                }
                else if (view == crownCl) {
                    // Both branches call resetSeat with "crown". The seat spinner then shows the
                    // four/five list, is enabled, and loses its seat choice whether crown is being
                    // selected or deselected.
                    if (selectedCarType.equals("crown")) {
                        setCarType("");
                    }
                    else {
                        setCarType("crown");
                    }
                    resetSeat("crown");
                }
                else if (view == fordCl) {
                    // Same as hybrid: selecting ford fixes four seats and disables the spinner,
                    // and deselecting restores the default seat list.
                    if (selectedCarType.equals("ford")) {
                        setCarType("");
                        resetSeat("ford");
                    }
                    else {
                        setCarType("ford");
                        carSeatSpinner.setSelectedIndex(1);
                        selectedSeat = 4;
                        carSeatSpinner.setEnabled(false);
                    }
                }
                else if (view == electricCl) {
                    // Same as crown, except that resetSeat gets "electric", so the default
                    // four/five/six list is attached in both branches.
                    if (selectedCarType.equals("electric")) {
                        setCarType("");
                    }
                    else {
                        setCarType("electric");
                    }
                    resetSeat("electric");
                }
                else if (view == othersCl) {
                    // Same as hybrid: selecting "others" fixes four seats, and tapping it again
                    // clears the type and restores the default seat list.
                    if (selectedCarType.equals("others")) {
                        setCarType("");
                        resetSeat("others");
                    }
                    else {
                        setCarType("others");
                        carSeatSpinner.setSelectedIndex(1);
                        selectedSeat = 4;
                        carSeatSpinner.setEnabled(false);
                    }
                }
                else if (view == registerClearAllContentBTN) {
                    // Clears the text fields and spinner positions. The matching selected* fields
                    // are reset as well, so validation sees them as unset.
                    registerDriverNickName.setText("");
                    registerUpdatePasswordET.setText("");
                    registerConfirmUpdatePasswordET.setText("");
                    registerChineseNameET.setText("");
                    registerEnglishNameET.setText("");
                    registerOtherContactET.setText("");
                    registerDriverIdentityET.setText("");
                    carPlateET.setText("");
                    carYearSpinner.setSelectedIndex(0);
                    carSeatSpinner.setSelectedIndex(0);
                    carCategorySpinner.setSelectedIndex(0);
                    availableHoursSpinner.setSelectedIndex(0);
                    selectedTaxiType = "";
                    selectedCarType = "";
                    setCarType(selectedCarType);
                    selectedYear = -1;
                    selectedSeat = -1;
                    selectedAvailableHours = -1;
                    // The image views keep their bitmaps. Only the flags and view buttons are
                    // reset, so all three images must be uploaded again before validation passes.
                    registerLicensePlateIVHadImage = false;
                    registerDriverIdentityIVHadImage = false;
                    registerDriverLicenseIVHadImage = false;
                    viewCarIdentityBTN.setVisibility(View.GONE);
                    viewDriverIdentityBTN.setVisibility(View.GONE);
                    viewDriverLicenseBTN.setVisibility(View.GONE);
                }
                else if (view == driverIdentityExpiryDateInput) {
                    // The picker opens on today's date. onDateSet writes the choice into the field
                    // as yyyy-MM-dd. The two other expiry date inputs below repeat this with their
                    // own target field.
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR); // current year
                    int mMonth = c.get(Calendar.MONTH); // current month
                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                    // date picker dialog
                    DatePickerDialog picker = new DatePickerDialog(RegisterActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    String formatCount = "%04d";
                                    String formatCountMD = "%02d";
                                    String formatMonth = "-";
                                    String formatDay = "-";
                                    // The picker's month is counted from zero, so 1 is added
                                    // before padding. A month index of 0 becomes "01", and a day
                                    // of 5 becomes "05".
                                    String result = String.format(formatCount, year) + formatMonth + String.format(formatCountMD, (monthOfYear+1)) + formatDay + String.format(formatCountMD, dayOfMonth);
                                    driverIdentityExpiryDateInput.setText(result);
                                    View currentFocusedItem = RegisterActivity.this.getCurrentFocus();
                                    if (currentFocusedItem != null) {
                                        currentFocusedItem.clearFocus();
                                    }
                                }
                            }, mYear, mMonth, mDay);
                    picker.show();
                }
                else if (view == driverLicenseExpiryDateInput) {
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR); // current year
                    int mMonth = c.get(Calendar.MONTH); // current month
                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                    // date picker dialog
                    DatePickerDialog picker = new DatePickerDialog(RegisterActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    String formatCount = "%04d";
                                    String formatCountMD = "%02d";
                                    String formatMonth = "-";
                                    String formatDay = "-";
                                    String result = String.format(formatCount, year) + formatMonth + String.format(formatCountMD, (monthOfYear+1)) + formatDay + String.format(formatCountMD, dayOfMonth);
                                    driverLicenseExpiryDateInput.setText(result);
                                    View currentFocusedItem = RegisterActivity.this.getCurrentFocus();
                                    if (currentFocusedItem != null) {
                                        currentFocusedItem.clearFocus();
                                    }
                                }
                            }, mYear, mMonth, mDay);
                    picker.show();
                }
                else if (view == taxiDriverRegistrationExpiryDateInput) {
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR); // current year
                    int mMonth = c.get(Calendar.MONTH); // current month
                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                    // date picker dialog
                    DatePickerDialog picker = new DatePickerDialog(RegisterActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    String formatCount = "%04d";
                                    String formatCountMD = "%02d";
                                    String formatMonth = "-";
                                    String formatDay = "-";
                                    String result = String.format(formatCount, year) + formatMonth + String.format(formatCountMD, (monthOfYear+1)) + formatDay + String.format(formatCountMD, dayOfMonth);
                                    taxiDriverRegistrationExpiryDateInput.setText(result);
                                    View currentFocusedItem = RegisterActivity.this.getCurrentFocus();
                                    if (currentFocusedItem != null) {
                                        currentFocusedItem.clearFocus();
                                    }
                                }
                            }, mYear, mMonth, mDay);
                    picker.show();
                }
            }
        };

        // Registers the shared listener on every view it compares against. The date inputs take
        // clicks too, which is how their pickers open.
        registerDriverAccountBTN.setOnClickListener(onClickListener);
        registerClearAllContentBTN.setOnClickListener(onClickListener);
        hybridCl.setOnClickListener(onClickListener);
        crownCl.setOnClickListener(onClickListener);
        fordCl.setOnClickListener(onClickListener);
        electricCl.setOnClickListener(onClickListener);
        othersCl.setOnClickListener(onClickListener);
        viewDriverIdentityBTN.setOnClickListener(onClickListener);
        viewDriverLicenseBTN.setOnClickListener(onClickListener);
        viewCarIdentityBTN.setOnClickListener(onClickListener);
        uploadDriverIdentityBTN.setOnClickListener(onClickListener);
        uploadDriverLicenseBTN.setOnClickListener(onClickListener);
        uploadCarIdentityBTN.setOnClickListener(onClickListener);
        driverIdentityExpiryDateInput.setOnClickListener(onClickListener);
        driverLicenseExpiryDateInput.setOnClickListener(onClickListener);
        taxiDriverRegistrationExpiryDateInput.setOnClickListener(onClickListener);
    }

    /**
     * The argument is the car type that was just tapped, not necessarily the new selection.
     * "crown" attaches the shorter list, and any other value attaches the default list. The seat
     * is then cleared to the placeholder and -1, and the spinner is enabled.
     */
    private void resetSeat(String selectedCarType) {
        if (selectedCarType.equals("crown")) {
            carSeatSpinner.attachDataSource(crownCarSeatArrayList);
        }
        else {
            carSeatSpinner.attachDataSource(defaultCarSeatArrayList);
        }
        // Attaching a new list is followed by an explicit reset, so selectedSeat never keeps a
        // count from the previous list.
        carSeatSpinner.setSelectedIndex(0);
        selectedSeat = -1;
        carSeatSpinner.setEnabled(true);
    }

    /**
     * Hides all five tick marks, stores the type, then shows only the matching one. An empty or
     * unknown value leaves them all hidden.
     */
    private void setCarType(String selectedType) {
        hybridSelectedIv.setVisibility(View.GONE);
        crownSelectedIv.setVisibility(View.GONE);
        fordSelectedIv.setVisibility(View.GONE);
        electricSelectedIv.setVisibility(View.GONE);
        othersSelectedIv.setVisibility(View.GONE);
        selectedCarType = selectedType;
        // The case labels must match the strings used by the click branches and sent to the server
        // as the car type.
        switch (selectedType) {
            case "hybrid":
                hybridSelectedIv.setVisibility(View.VISIBLE);
                break;
            case "crown":
                crownSelectedIv.setVisibility(View.VISIBLE);
                break;
            case "ford":
                fordSelectedIv.setVisibility(View.VISIBLE);
                break;
            case "electric":
                electricSelectedIv.setVisibility(View.VISIBLE);
                break;
            case "others":
                othersSelectedIv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * All three branches launch the crop screen with the same settings: no flipping, a free aspect
     * ratio, no initial padding, output kept within 1280×1280, JPEG at quality 90, and guidelines
     * shown. Only the request code differs. Any other code launches nothing.
     */
    private void uploadImageWithCropFeature(int requestCode) {
        if (requestCode == 1003) {
            CropImageBuilder cropImage = new CropImageBuilder()
                    .setAllowFlipping(false)
                    .setFixAspectRatio(false)
                    .setInitialCropWindowPaddingRatio(0)
                    .setRequestedSize(1280, 1280, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressQuality(90)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropMenuCropButtonTitle("確定");
            // Started for a result, so the cropped image comes back through onActivityResult with
            // the same request code.
            Intent intent = cropImage.getIntent(this);
            startActivityForResult(intent, requestCode);
        }
        else if (requestCode == 1004) {
            CropImageBuilder cropImage = new CropImageBuilder()
                    .setAllowFlipping(false)
                    .setFixAspectRatio(false)
                    .setInitialCropWindowPaddingRatio(0)
                    .setRequestedSize(1280, 1280, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressQuality(90)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropMenuCropButtonTitle("確定");
            Intent intent = cropImage.getIntent(this);
            startActivityForResult(intent, requestCode);
        }
        else if (requestCode == 1005) {
            CropImageBuilder cropImage = new CropImageBuilder()
                    .setAllowFlipping(false)
                    .setFixAspectRatio(false)
                    .setInitialCropWindowPaddingRatio(0)
                    .setRequestedSize(1280, 1280, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressQuality(90)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropMenuCropButtonTitle("確定");
            Intent intent = cropImage.getIntent(this);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Offers two items: index 0 shows the given bitmap in a viewer dialog, and any other index
     * starts a new crop with photoRequestCode. The neutral cancel button has an empty handler.
     */
    private void showImageViewOrSelectDialog(Bitmap bitmap, int photoRequestCode){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getBaseContext().getResources().getString(R.string.please_select));
        DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    DialogManager.getInstance(RegisterActivity.this, false).showImageViewDialog(bitmap, "RegisterActivity");
                }
                else {
                    uploadImageWithCropFeature(photoRequestCode);
                }

            }
        };
        DialogInterface.OnClickListener cancelListener=new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        };
        String[] typeString = new String[] {
                getBaseContext().getResources().getString(R.string.view_image),
                getBaseContext().getResources().getString(R.string.upload_image)
        };
        builder.setItems(typeString, listener);
        builder.setNeutralButton(getBaseContext().getResources().getString(R.string.cancel), cancelListener);
        AlertDialog popup = builder.show();
        // Looks up the platform's alert title view by its resource name and centres it. This works
        // only after builder.show() has created the dialog's views.
        TextView title = (TextView)popup.findViewById(getBaseContext().getResources().getIdentifier("alertTitle", "id", "android"));
        title.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("RegisterActivity", "onActivityResult: " + requestCode + " " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {
            // The crop result is read from the returned intent before resultCode is checked. Only
            // on RESULT_OK is its bitmap used, the flag set, and the view button shown.
            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                driverIdentityIV.setImageBitmap(result.getBitmap(this));
                registerDriverIdentityIVHadImage = true;
                viewDriverIdentityBTN.setVisibility(View.VISIBLE);
            } else if (resultCode == 204) {
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            }
        }
        else if (requestCode == 1004) {
            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                carIdentityIV.setImageBitmap(result.getBitmap(this));
                registerLicensePlateIVHadImage = true;
                viewCarIdentityBTN.setVisibility(View.VISIBLE);
            } else if (resultCode == 204) {
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            }
        }
        else if (requestCode == 1005) {
            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                driverLicenseIV.setImageBitmap(result.getBitmap(this));
                registerDriverLicenseIVHadImage = true;
                viewDriverLicenseBTN.setVisibility(View.VISIBLE);
            } else if (resultCode == 204) {
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            }
        }
    }

    //文字驗證-S
    private boolean checkAllDataIsValid() {
        // The checks run in a fixed order, and the first failure shows its toast and returns
        // false, so the user sees one problem at a time. For example, a nickname of seven
        // characters fails the length check before the password is looked at.
        if (registerDriverNickName.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_username));
            registerDriverNickName.setFocusable(true);
            return false;
        }
        else if (registerDriverNickName.getText().toString().length() > 6) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.username_not_more_6_digit));
            registerDriverNickName.setFocusable(true);
            return false;
        }
        else if (Pattern.compile("[$&+,:;=?@#|'<>.^*`()~%!_{}]|[\\x5c]|[\\x5b]|[\\x5d]|[\\x5d]|[\\x2d]").matcher(registerDriverNickName.getText().toString()).find() || Pattern.compile("[$&+,:;=?@#|'<>.^*`()~%!_{}]|[\\x5c]|[\\x5b]|[\\x5d]|[\\x5d]|[\\x2d]").matcher(registerEnglishNameET.getText().toString()).find() || Pattern.compile("[$&+,:;=?@#|'<>.^*`()~%!_{}]|[\\x5c]|[\\x5b]|[\\x5d]|[\\x5d]|[\\x2d]").matcher(registerChineseNameET.getText().toString()).find()) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.not_allow_special_char));
            return false;
        }
        else if (registerUpdatePasswordET.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_password));
            return false;
        }
        else if (registerUpdatePasswordET.getText().toString().length() < 8) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.password_not_less_8_digit));
            return false;
        }
        else if (registerConfirmUpdatePasswordET.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_confirm_password));
            return false;
        }
        // Every earlier branch returns, so starting a new if here behaves the same as continuing
        // the else-if chain.
        if (!registerUpdatePasswordET.getText().toString().equals(registerConfirmUpdatePasswordET.getText().toString())) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.not_same_password));
            return false;
        }
        else if (registerChineseNameET.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_bank_chinese_name));
            registerChineseNameET.setFocusable(true);
            return false;
        }
        else if (registerEnglishNameET.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_bank_english_name));
            registerEnglishNameET.setFocusable(true);
            return false;
        }
        else if (registerDriverIdentityET.getText().toString().equals("")) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_enter_driver_license));
            return false;
        }
        else if (carPlateET.getText().toString().equals("")) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_enter_car_plate_no));
            return false;
        }
        else if (!Pattern.compile("^[a-zA-Z0-9 ]+$").matcher(carPlateET.getText().toString()).matches()) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_enter_valid_car_plate_no));
            return false;
        }
        else if (selectedTaxiType.equals("")) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getResources().getString(R.string.please_select_taxi_type));
            return false;
        }
        else if (selectedAvailableHours == -1) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getResources().getString(R.string.please_select_available_hours));
            return false;
        }
        else if (selectedSeat == -1) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getResources().getString(R.string.please_select_seat));
            return false;
        }
        else if (selectedYear == -1) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getResources().getString(R.string.please_select_year));
            return false;
        }
        else if (selectedCarType.equals("")) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_select_car_categories));
            return false;
        }
        else if (!(registerLicensePlateIVHadImage && registerDriverIdentityIVHadImage && registerDriverLicenseIVHadImage)) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_upload_required_image));
            return false;
        }
        else if (registerOtherContactET.getText().toString().length() == 0) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_enter_other_phone));
            return false;
        }
        else if (registerOtherContactET.getText().toString().length() != 8) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.other_phone_must_equal_8_digit));
            return false;
        }
        else if (driverIdentityExpiryDateInput.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_driver_Identity_expiry_date));
            return false;
        }
        else if (driverLicenseExpiryDateInput.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast("請輸入香港駕駛執照到期日");
            return false;
        }
        else if (taxiDriverRegistrationExpiryDateInput.getText().toString().equals("")) {
            DialogManager.getInstance(this, false).showToast("請輸入的士司機證到期日");
            return false;
        }
        else {
            // After all presence checks pass, only the identity expiry date is also checked for
            // the yyyy-MM-dd shape. The date pickers always write that shape.
            if (!Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$").matcher(driverIdentityExpiryDateInput.getText().toString()).matches()) {
                DialogManager.getInstance(this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_valid_driver_Identity_expiry_date));
                return false;
            }
            return true;
        }
    }
    //文字驗證-E

    private void registerAPI() {
        // Shows the loading dialog before any work. Every exit path, including the image failure
        // below and both callbacks, calls hideLoadingHUD.
        showLoadingMask();
        String userName = registerDriverNickName.getText().toString();
        String userPhone = registerDriverPhoneTV.getText().toString();
        String password = registerUpdatePasswordET.getText().toString();
        String cpassword = registerConfirmUpdatePasswordET.getText().toString();
        String licensePlateNo = carPlateET.getText().toString();
        String driverLicenseNo = registerDriverIdentityET.getText().toString();
        Bitmap licensePlateImage, driverIdentityImage, driverLicenseImage;
        // Reads the bitmaps straight from the image views. If a drawable is not a BitmapDrawable,
        // the cast throws, the catch hides the loading dialog, and the request is not sent.
        try {
            licensePlateImage = ((BitmapDrawable)carIdentityIV.getDrawable()).getBitmap();
            driverIdentityImage = ((BitmapDrawable)driverIdentityIV.getDrawable()).getBitmap();
            driverLicenseImage = ((BitmapDrawable)driverLicenseIV.getDrawable()).getBitmap();
        } catch (Exception e) {
            hideLoadingHUD();
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            return;
        }
        // Turns 0 into "morning", 1 into "evening" and 2 into "special". Every other value,
        // including 3, becomes "parttime".
        String availableHours = selectedAvailableHours == 0 ? "morning" : selectedAvailableHours == 1 ? "evening" : selectedAvailableHours == 2 ? "special" : "parttime";
        // The push token is read from the "userInformation" preferences. If it has never been
        // stored, an empty string is sent.
        String gcmToken = getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("gcmToken", "");
        String chineseName = registerChineseNameET.getText().toString();
        String englishName = registerEnglishNameET.getText().toString();
        String otherContact = registerOtherContactET.getText().toString();
        String driverIdentityExpiryDate = driverIdentityExpiryDateInput.getText().toString();
        // Each date keeps the yyyy-MM-dd pattern, but it is parsed in the device zone, shifted 8
        // hours and formatted in UTC, as traced in formatDate.
        String driverIdentityExpiryDateToUTC = formatDate(driverIdentityExpiryDate, normalTimeFormat, normalTimeFormat, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
        String driverExpiryDate = driverLicenseExpiryDateInput.getText().toString();
        String driverExptDateToUTC = formatDate(driverExpiryDate, normalTimeFormat, normalTimeFormat, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
        String taxiDriverExpiryDate = taxiDriverRegistrationExpiryDateInput.getText().toString();
        String taxiDriverExptDateToUTC = formatDate(taxiDriverExpiryDate, normalTimeFormat, normalTimeFormat, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
        // Year and seat go out as decimal strings, built by appending "" to the ints. The request
        // carries the three bitmaps along with the text fields.
        mRequestAPIManager.registerAPIRequest(userName, userPhone, password, cpassword, chineseName, englishName, otherContact, driverLicenseNo, driverIdentityImage, driverLicenseImage, availableHours, licensePlateNo, selectedCarType,selectedYear + "", selectedSeat + "", selectedTaxiType, driverIdentityExpiryDateToUTC, driverExptDateToUTC, taxiDriverExptDateToUTC, licensePlateImage, gcmToken,new APIDataStringResponseWithStringErrorInterface() {
            // A plain success response only logs the reply and hides the loading dialog. The
            // screen stays open.
            public void onResponse(String response, String code) {
                Log.d("RegisterActivity", "registerAPIRequest onResponse: " + response);
                hideLoadingHUD();
            }
            public void onErrorResponse(String error, String errorCode) {
                hideLoadingHUD();
                Log.d("RegisterActivity", "registerAPIRequest onErrorResponse: " + error);
                // code 823 means the registration was received and awaits review
                if (errorCode != null && errorCode.equals(String.valueOf(823))) {
                    // Shows a one-button dialog. Pressing OK starts the login screen and clears
                    // the task, so this form cannot be returned to with Back.
                    DialogManager.getInstance(RegisterActivity.this, false).showOneButtonAlertDialogBuilder(getResources().getString(R.string.thanks_for_registration), false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent();
                            intent.setClass(RegisterActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }
                else {
                    // Any other error shows the server's error text directly as a toast.
                    DialogManager.getInstance(RegisterActivity.this, false).showToast(error);
                }
            }
        });
    }

    /**
     * Builds the dialog only when the field is null, so repeated calls do not stack dialogs. Any
     * exception while showing it is swallowed.
     */
    private void showLoadingMask(){
        try {
            if (loadingDialog == null) {
                // ProgressDialog.show already displays the dialog. The custom layout then replaces
                // its content, and show is called again on the same instance.
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) { }
    }

    private void hideLoadingHUD(){
        try {
            // The dialog is cancelled only while the activity is not finishing and the dialog is
            // showing.
            if (loadingDialog != null && !isFinishing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    // Setting the field back to null lets the next showLoadingMask build a fresh
                    // dialog.
                    loadingDialog = null;
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters this activity from the two managers fetched in onCreate. Exceptions
            // thrown there are ignored.
            mRequestAPIManager.unregister(this);
            mUtilToolsManager.unregister(this);
        } catch (Exception e) { }
        // Uses the same guard as every other caller, so the dialog is dismissed here only if the
        // activity is not finishing.
        hideLoadingHUD();
    }
}
