/*
 * Shows a form for one taxi's car profile (plate, car type, model year, seats, taxi colour,
 * licence photo and expiry date) in a mode taken from the intent's "action" extra: "create",
 * "update" or "view". onCreate binds the views through initView, presets the taxi colour from
 * preferences and, in any mode but create, fills the form through setupData. The selected* fields
 * hold the user's choices and are kept in step with the widgets by setCarType, resetSeat and the
 * spinner listeners. Submitting validates with checkAllDataIsValid and sends the fields and the
 * cropped photo's bitmap through RequestAPIManager.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImage;
import com.elbetra.taxi_driver.utils.CropImageBuilder;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.CarProfileObjectV3;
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
import java.util.regex.Pattern;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class CarProfileDetailActivity extends AppCompatActivity {

    final String TAG = "CarProfileDetailActivity";
    Button submitBtn;
    TextView backBtn, uploadDriverIdentityBtn, viewDriverIdentityBtn;
    /**
     * Set true only when a cropped image arrives in onActivityResult; checkAllDataIsValid refuses
     * to submit while it is false.
     */
    boolean driverIdentityIvHadImage = false;
    ImageView hybridSelectedIv, crownSelectedIv, fordSelectedIv, electricSelectedIv, othersSelectedIv, driverIdentityIv;
    ConstraintLayout hybridCl, crownCl, fordCl, electricCl, othersCl;
    NiceSpinner yearSpinner, categorySpinner, seatSpinner;
    EditText licensePlateEt, driverIdentityExpiryDateInput;
    /**
     * First year offered by the year spinner, which lists currentYear down to this value.
     */
    int startYear = 1990;
    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * -1 means no model year chosen; the validator rejects it.
     */
    int selectedYear = -1;
    /**
     * -1 means no seat count chosen; otherwise it holds 4, 5 or 6, the count sent on submit.
     */
    int selectedSeat = -1;
    /**
     * Mode string compared against "create", "update" and "view"; onCreate overwrites it from the
     * intent before initView reads it.
     */
    String action = "view";
    /**
     * Lower-case car type key matched in setCarType; an empty string means none is chosen.
     */
    String selectedCarType = "";
    /**
     * Lower-case colour "red", "green" or "blue"; an empty string means none is chosen.
     */
    String selectedTaxiType = "";
    /**
     * Seat option lists for the seat spinner; the crown list drops the six-seat entry, and both
     * keep "please select" at index 0.
     */
    List<String> defaultCarSeatArrayList, crownCarSeatArrayList;
    // RequestAPIManager instance
    private RequestAPIManager mRequestAPIManager;
    // Carprofile object that pass from parent activity
    CarProfileObjectV3.CarProfile carProfile;
    /**
     * Server-side expiry format, parsed and written in UTC; normalTimeFormat is what the expiry
     * field shows and the date picker writes.
     */
    String isoTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String normalTimeFormat = "yyyy-MM-dd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_profile_detail);
        // The intent must carry extras with an "action" string; initView reads this value, so it
        // has to be set first.
        action = getIntent().getExtras().getString("action");
        // getting RequestAPIManager instance
        mRequestAPIManager = RequestAPIManager.getInstance(CarProfileDetailActivity.this);
        // set up the views
        initView();
        // fetch taxi type from preference and autofill the input
        SharedPreferences pref = this.getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        String taxiType = pref.getString("taxiType", "");
        taxiType = taxiType.toLowerCase(Locale.ROOT);
        // Category spinner positions 1, 2 and 3 stand for red, green and blue, the same mapping
        // used in setupData and the category click listener; any other stored value leaves the
        // spinner at index 0.
        if (taxiType.equalsIgnoreCase("red")) {
            categorySpinner.setSelectedIndex(1);
        } else if (taxiType.equalsIgnoreCase("green")) {
            categorySpinner.setSelectedIndex(2);
        } else if (taxiType.equalsIgnoreCase("blue")) {
            categorySpinner.setSelectedIndex(3);
        }
        // Taken from preferences even when it matched none of the three colours, so an unknown
        // value is still submitted unless setupData replaces it.
        selectedTaxiType = taxiType;

        // driver can't change taxi type
        categorySpinner.setEnabled(false);
        categorySpinner.setClickable(false);

        // Called with the empty initial value, so every tick mark starts hidden until a type is
        // picked or loaded.
        setCarType(selectedCarType);
        // Create mode starts with an empty form; the other modes need the "carProfile" extra that
        // setupData reads.
        if (!action.equals("create")) {
            setupData();
        }
    }

    // Set selected car type
    private void setCarType(String carType) {

        // reset image view
        hybridSelectedIv.setVisibility(View.GONE);
        crownSelectedIv.setVisibility(View.GONE);
        fordSelectedIv.setVisibility(View.GONE);
        electricSelectedIv.setVisibility(View.GONE);
        othersSelectedIv.setVisibility(View.GONE);

        selectedCarType = carType;
        switch (carType) {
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
     * Copies the passed CarProfile into the widgets and the selected* fields, then in view mode
     * disables every input and hides submit.
     */
    private void setupData() {
        carProfile = (CarProfileObjectV3.CarProfile) getIntent().getExtras().getSerializable("carProfile");
        Log.d(TAG, "setupData: carProfile: " + carProfile.getVehicleLicenseImage());
        licensePlateEt.setText(carProfile.getNumberPlate());
        setCarType(carProfile.getCarType());
        // The model year must be a numeric string, as parseInt here and below throws otherwise.
        Log.d(TAG, "setupData: Integer.parseInt(carProfile.getModelYear()) - startYear: " + (Integer.parseInt(carProfile.getModelYear()) - startYear));
        // fill out year spinner
        int year = currentYear - Integer.parseInt(carProfile.getModelYear()) + 1;
        year = year < 0 ? 0 : year;
        yearSpinner.setSelectedIndex(year);
        selectedYear = Integer.parseInt(carProfile.getModelYear());
        // fill out seat spinner
        seatSpinner.setSelectedIndex(carProfile.getSeatNumber() - 3);
        selectedSeat = carProfile.getSeatNumber();
        //fill out taxi type spinner
        if (carProfile.getTaxiType().equals("red")) {
            categorySpinner.setSelectedIndex(1);
            selectedTaxiType = "red";
        } else if (carProfile.getTaxiType().equals("green")) {
            categorySpinner.setSelectedIndex(2);
            selectedTaxiType = "green";
        } else if (carProfile.getTaxiType().equals("blue")) {
            categorySpinner.setSelectedIndex(3);
            selectedTaxiType = "blue";
        }
        // fill out expire data
        String dateStr = carProfile.getExpiryDate();
        if (dateStr != null) {
            // Turns the stored UTC timestamp into a local yyyy-MM-dd; an instant at 16:00 UTC read
            // in a zone eight hours ahead shows the following calendar day.
            dateStr = formatDate(dateStr, isoTimeFormat, normalTimeFormat, TimeZone.getTimeZone("UTC"), TimeZone.getDefault());
            driverIdentityExpiryDateInput.setText(dateStr);
        }

        //load image to imageview as the licenseImage had valid URL
        try {
            String vehicleLicenseImage = carProfile.getVehicleLicenseImage();
            // Only a non-empty URL is loaded; the upload placeholder appears while loading and on
            // failure, and the image is cropped to 250 by 250.
            if (vehicleLicenseImage != null && vehicleLicenseImage.length() != 0) {
                Picasso.get()
                        .load(vehicleLicenseImage)
                        .placeholder(getResources().getDrawable(R.drawable.taxi_photo_upload))
                        .error(getResources().getDrawable(R.drawable.taxi_photo_upload))

                        .resize(250, 250)
                        .centerCrop()
                        .into(driverIdentityIv);
            }
        } catch (Exception e) {

        }

        if (action.equals("view")) {
            licensePlateEt.setFocusable(false);
            // Removing the click listeners from the type tiles makes the car type read-only in
            // view mode.
            hybridCl.setOnClickListener(null);
            crownCl.setOnClickListener(null);
            fordCl.setOnClickListener(null);
            electricCl.setOnClickListener(null);
            othersCl.setOnClickListener(null);
            //set all spinner cannot change
            yearSpinner.setEnabled(false);
            seatSpinner.setEnabled(false);
            categorySpinner.setEnabled(false);
            driverIdentityExpiryDateInput.setEnabled(false);
            //view mode has no submit
            submitBtn.setVisibility(View.GONE);
        }
    }

    //the function to convert a date string from one format and time zone to another; returns the input unchanged if it cannot be parsed
    private String formatDate(String originalDateString, String inputFormat, String outputFormat, TimeZone inputTimeZone, TimeZone outputTimeZone) {
        if (originalDateString == null || originalDateString.isEmpty()) {
            return "";
        }
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.getDefault());
        inputFormatter.setTimeZone(inputTimeZone);

        // Each call builds new SimpleDateFormat instances, so no formatter state is shared between
        // calls.
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.getDefault());
        outputFormatter.setTimeZone(outputTimeZone);

        // Starts as the input so a ParseException falls through to return it unchanged.
        String formattedDateString = originalDateString;

        try {
            Date date = inputFormatter.parse(originalDateString);
            formattedDateString = outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDateString;
    }

    // Init the views of the activity
    private void initView() {
        backBtn = findViewById(R.id.backBtn);
        licensePlateEt = findViewById(R.id.car_profile_license_plate_et);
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
        yearSpinner = findViewById(R.id.register_taxi_car_year_spinner);
        seatSpinner = findViewById(R.id.register_taxi_car_seat_spinner);
        categorySpinner = findViewById(R.id.register_taxi_car_category_spinner);
        driverIdentityExpiryDateInput = findViewById(R.id.driver_identity_expiry_date_input);
        uploadDriverIdentityBtn = findViewById(R.id.upload_driver_identity_pic_btn);
        viewDriverIdentityBtn = findViewById(R.id.view_driver_identity_pic_btn);
        driverIdentityIv = findViewById(R.id.profile_driver_identity_pic_iv);
        submitBtn = findViewById(R.id.car_profile_create_btn);

        // Create mode starts with nothing to view, so the view button stays hidden until
        // onActivityResult shows it; view mode cannot upload.
        if (action.equals("create")) {
            viewDriverIdentityBtn.setVisibility(View.GONE);
        } else if (action.equals("view")) {
            uploadDriverIdentityBtn.setVisibility(View.GONE);
        }

        // One listener serves every clickable view and branches on which view was clicked.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == backBtn) {
                    finish();
                } else if (v == hybridCl) {
                    // Tapping the already chosen type clears it; hybrid, ford and others force
                    // four seats (index 1) and lock the seat spinner, and clearing them restores
                    // the full seat list and unlocks it.
                    if (selectedCarType.equals("hybrid")) {
                        setCarType("");
                        resetSeat("hybrid");
                    } else {
                        setCarType("hybrid");
                        seatSpinner.setSelectedIndex(1);
                        selectedSeat = 4;
                        seatSpinner.setEnabled(false);
                    }
                } else if (v == crownCl) {
                    if (selectedCarType.equals("crown")) {
                        setCarType("");
                    } else {
                        setCarType("crown");
                    }
                    // Crown always reloads the seat spinner with the crown list, whether it was
                    // just chosen or cleared, and resets the seat choice.
                    resetSeat("crown");
                } else if (v == fordCl) {
                    if (selectedCarType.equals("ford")) {
                        setCarType("");
                        resetSeat("ford");
                    } else {
                        setCarType("ford");
                        seatSpinner.setSelectedIndex(1);
                        selectedSeat = 4;
                        seatSpinner.setEnabled(false);
                    }
                } else if (v == electricCl) {
                    if (selectedCarType.equals("electric")) {
                        setCarType("");
                    } else {
                        setCarType("electric");
                    }
                    // Electric always reloads the full seat list and leaves the seat count to the
                    // user.
                    resetSeat("electric");
                } else if (v == othersCl) {
                    if (selectedCarType.equals("others")) {
                        setCarType("");
                        resetSeat("others");
                    } else {
                        setCarType("others");
                        seatSpinner.setSelectedIndex(1);
                        selectedSeat = 4;
                        seatSpinner.setEnabled(false);
                    }
                } else if (v == uploadDriverIdentityBtn) {
                    // Opens the crop screen for a free-ratio image of at most 1280 by 1280, saved
                    // as JPEG at quality 90; request code 1001 is matched in onActivityResult.
                    CropImageBuilder builder = new CropImageBuilder()
                            .setAllowFlipping(false)
                            .setFixAspectRatio(false)
                            .setInitialCropWindowPaddingRatio(0)
                            .setRequestedSize(1280, 1280, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                            .setOutputCompressQuality(90)
                            .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setCropMenuCropButtonTitle("確定");
                    Intent cropImageIntent = builder.getIntent(CarProfileDetailActivity.this);
                    startActivityForResult(cropImageIntent, 1001);
                } else if (v == viewDriverIdentityBtn) {
                    Log.d(TAG, "onClick: viewDriverIdentityBtn");
                    // The cast needs the image view to hold a BitmapDrawable, as it does after a
                    // crop result or a loaded URL.
                    Bitmap bitmap = ((BitmapDrawable) driverIdentityIv.getDrawable()).getBitmap();
                    DialogManager.getInstance(CarProfileDetailActivity.this, false).showImageViewDialog(bitmap, "CarProfileDetailActivity");
                } else if (v == submitBtn) {
                    if (checkAllDataIsValid()) {
                        // Disabled until the request answers, so repeated taps cannot send
                        // duplicate requests; both callbacks turn it back on.
                        submitBtn.setEnabled(false);
                        Log.d(TAG, "onClick: submitBtn");
                        String method = "POST";
                        // Create sends POST with id -1; update sends PUT with the existing
                        // profile's id, which only setupData provides.
                        int carProfileId = -1;
                        if (action.equals("update")) {
                            method = "PUT";
                            carProfileId = carProfile.getId();
                        }
                        Bitmap photo;
                        try {
                            // Reads the bitmap back from the image view; if the drawable is not a
                            // BitmapDrawable an error toast is shown and the submit stops, leaving
                            // the button disabled.
                            photo = ((BitmapDrawable) driverIdentityIv.getDrawable()).getBitmap();
                        } catch (Exception e) {
                            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getResources().getString(R.string.image_format_error));
                            return;
                        }

                        // Turns the typed local date into a UTC ISO timestamp at local midnight;
                        // in a zone eight hours ahead this gives 16:00 UTC on the previous day.
                        String expiryDate = formatDate(driverIdentityExpiryDateInput.getText().toString(), normalTimeFormat, isoTimeFormat, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
                        // Car type and taxi colour are sent with an upper-case first letter, so
                        // "hybrid" becomes "Hybrid" and "red" becomes "Red"; substring needs
                        // non-empty values, which the validator guarantees.
                        mRequestAPIManager.updateCarProfileAPI(method, carProfileId, licensePlateEt.getText().toString(), selectedCarType.substring(0, 1).toUpperCase() + selectedCarType.substring(1), String.valueOf(selectedYear), String.valueOf(selectedSeat), selectedTaxiType.substring(0, 1).toUpperCase() + selectedTaxiType.substring(1), expiryDate, photo, new APIDataStringResponseWithStringErrorInterface() {
                            @Override
                            public void onResponse(String rawResponse, String response) {
                                submitBtn.setEnabled(true);
                                DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast("已更新");
                                finish();
                            }

                            @Override
                            public void onErrorResponse(String rawErrorResponse, String errorResponse) {
                                submitBtn.setEnabled(true);
                                Gson gson = new Gson();
                                // The raw error body is parsed as a CarProfileObjectV3 and its
                                // message is shown as the toast.
                                CarProfileObjectV3 jsonObject = gson.fromJson(rawErrorResponse, CarProfileObjectV3.class);
                                DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(jsonObject.getMessage());
                            }
                        });
                    }
                } else if (v == driverIdentityExpiryDateInput) {
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(CarProfileDetailActivity.this,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                    // DatePicker months start at 0, so 1 is added; zero padding
                                    // yields yyyy-MM-dd, matching both normalTimeFormat and the
                                    // validator's pattern.
                                    String datePick = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                                    driverIdentityExpiryDateInput.setText(datePick);
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            }
        };

        backBtn.setOnClickListener(onClickListener);
        hybridCl.setOnClickListener(onClickListener);
        crownCl.setOnClickListener(onClickListener);
        fordCl.setOnClickListener(onClickListener);
        electricCl.setOnClickListener(onClickListener);
        othersCl.setOnClickListener(onClickListener);
        uploadDriverIdentityBtn.setOnClickListener(onClickListener);
        viewDriverIdentityBtn.setOnClickListener(onClickListener);
        submitBtn.setOnClickListener(onClickListener);
        driverIdentityExpiryDateInput.setOnClickListener(onClickListener);


        // Init the year spinner
        List yearArrayList = new LinkedList<String>();
        yearArrayList.add(getResources().getString(R.string.please_select));
        for (int year = currentYear; year >= startYear; year--) {
            yearArrayList.add(year + "");
        }
        yearSpinner.attachDataSource(yearArrayList);
        yearSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Position 0 clears the year; any other position parses the shown text back into
                // an int.
                if (position == 0) {
                    selectedYear = -1;
                } else {
                    int seletectedYear = Integer.parseInt(String.valueOf(parent.getItemAtPosition(position)));
                    selectedYear = seletectedYear;
                }
            }
        });
        // Init the category spinner
        List categoryArrayList = new LinkedList<>(Arrays.asList(getResources().getString(R.string.please_select), getResources().getString(R.string.urban_taxi), getResources().getString(R.string.new_territories_taxi), getResources().getString(R.string.lantau_island_taxi)));
        categorySpinner.attachDataSource(categoryArrayList);
        // Maps positions 1 to 3 to red, green and blue and position 0 to none.
        categorySpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    selectedTaxiType = "";
                } else if (position == 1) {
                    selectedTaxiType = "red";
                } else if (position == 2) {
                    selectedTaxiType = "green";
                } else if (position == 3) {
                    selectedTaxiType = "blue";
                }
            }
        });
        // Init the seat spinner
        defaultCarSeatArrayList = new LinkedList<>(Arrays.asList(getResources().getString(R.string.please_select), getResources().getString(R.string.four_seats), getResources().getString(R.string.five_seats), getResources().getString(R.string.six_seats)));
        crownCarSeatArrayList = new LinkedList<>(Arrays.asList(getResources().getString(R.string.please_select), getResources().getString(R.string.four_seats), getResources().getString(R.string.five_seats)));
        seatSpinner.attachDataSource(defaultCarSeatArrayList);
        seatSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 1 to 3 map to 4, 5 and 6 seats; the crown list only reaches position
                // 2, and anything else clears the choice.
                if (position == 1) {
                    selectedSeat = 4;
                } else if (position == 2) {
                    selectedSeat = 5;
                } else if (position == 3) {
                    selectedSeat = 6;
                } else {
                    selectedSeat = -1;
                }
            }
        });
    }

    // Reload the seat options for the car type and clear the selected seat
    private void resetSeat(String carType) {
        if (carType.equals("crown")) {
            seatSpinner.attachDataSource(crownCarSeatArrayList);
        } else {
            seatSpinner.attachDataSource(defaultCarSeatArrayList);
        }
        // Reattaching the list leaves the old selection behind, so the spinner is set back to
        // "please select" to match selectedSeat = -1.
        seatSpinner.setSelectedIndex(0);
        selectedSeat = -1;
        seatSpinner.setEnabled(true);
    }

    // Validate all the data
    private boolean checkAllDataIsValid() {
        // check if user input blank of number plate
        if (licensePlateEt.getText().toString().equals("")) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_car_plate_no));
            licensePlateEt.setFocusable(true);
            return false;
        }
        // check if user input number plate no is alphanumeric
        if (!Pattern.compile("^[a-zA-Z0-9 ]+$").matcher(licensePlateEt.getText().toString()).matches()) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_valid_car_plate_no));
            licensePlateEt.setFocusable(true);
            return false;
        }
        // check if user has select car types
        if (selectedCarType.equals("")) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_select_car_categories));
            return false;
        }
        // check if user has select car year
        if (selectedYear == -1) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_select_year));
            return false;
        }
        // check if user has select car seats no.
        if (selectedSeat == -1) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_select_seat));
            return false;
        }
        // check if user has select taxi category
        if (selectedTaxiType.equals("")) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_select_taxi_type));
            return false;
        }
        // check if user has selected the image to upload
        if (!driverIdentityIvHadImage) {
            DialogManager.getInstance(getBaseContext(), false).showToast(getBaseContext().getResources().getString(R.string.please_upload_required_image));
            return false;
        }
        // check if user has inputted Driver Identity Expire date
        if (driverIdentityExpiryDateInput.getText().toString().equals("")) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_driver_Identity_expiry_date));
            return false;
        }
        // check if Driver Identity Expire date input is valid
        String DATE_PATTERN = "^\\d{4}-\\d{2}-\\d{2}$";
        if (!Pattern.compile(DATE_PATTERN).matcher(driverIdentityExpiryDateInput.getText().toString()).matches()) {
            DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getBaseContext().getResources().getString(R.string.please_enter_valid_driver_Identity_expiry_date));
            return false;
        }

        // all form is validated
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called with the same activity that was passed to getInstance in onCreate.
        mRequestAPIManager.unregister(CarProfileDetailActivity.this);
    }


    // handle the cropped image result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the crop screen is opened from the upload button.
        if (requestCode == 1001) {
            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);
            // On success the cropped bitmap replaces the photo, marks it as present for validation
            // and reveals the view button; result code 204 shows the format-error toast and any
            // other result leaves the photo as it was.
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = result.getBitmap(CarProfileDetailActivity.this);
                driverIdentityIv.setImageBitmap(bitmap);
                driverIdentityIvHadImage = true;
                viewDriverIdentityBtn.setVisibility(View.VISIBLE);
            } else if (resultCode == 204) {
                DialogManager.getInstance(CarProfileDetailActivity.this, false).showToast(getResources().getString(R.string.image_format_error));
            }
        }
    }
}
