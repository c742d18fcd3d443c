/*
 * Collects one points purchase and submits it in a single request. The radio groups and the bank
 * spinner write their choices into selectedPoints, selectedPayMethod and selectedBankCode. The
 * date picker fills a yyyy-MM-dd text field, and a successful crop stores the receipt bitmap in
 * capScreenIv and sets isReceiptUploaded. The confirm button runs checkAllDataIsValid and asks for
 * confirmation, then pointPurchaseAPI reads those fields and the image view. A bank can be chosen
 * only after getBankListAPI fills bankCodeList in spinner order, and a loading mask covers both
 * requests.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.utils.CropImageBuilder;
import com.obnolix.godtaxi.driver.R;
import com.obnolix.godtaxi.driver.databinding.ActivityPurchasePointsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Buys points by bank transfer or FPS: the driver picks 100, 200 or 300 points, the payment
 * method, the bank, the transfer date and optionally a cropped photo of the receipt, then sends
 * them in one request. The purchase waits for approval and shows in the purchase records.
 */
public class PurchasePointsActivity extends AppCompatActivity {

    /**
     * Log tag, also passed to the image dialog.
     */
    String TAG = "PurchasePointsActivity";

    private ActivityPurchasePointsBinding binding;
    /**
     * Shared request manager; this activity unregisters from it in onDestroy.
     */
    private RequestAPIManager mRequestAPIManager;
    /**
     * Non-null only while a mask is showing; showLoadingMask and hideLoadingHUD rely on this so
     * dialogs never stack.
     */
    private ProgressDialog loadingDialog;

    /**
     * "" marks points, payment method and bank as unselected. Bank codes follow the spinner rows
     * after the "please select" row at index 0.
     */
    private String selectedPoints = "", selectedPayMethod = "", selectedBankCode = "";
    /**
     * Codes of the loaded banks; index i belongs to spinner row i + 1.
     */
    private final List<String> bankCodeList = new ArrayList<>();
    /**
     * Set only by a successful crop; the receipt is sent only when it is set.
     */
    private boolean isReceiptUploaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchasePointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mRequestAPIManager = RequestAPIManager.getInstance(this);

        binding.backBtn.setOnClickListener(v -> finish());

        // Maps each radio id to the points value that is sent; a cleared group sets "" again.
        binding.pointsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.points100RadioButton) {
                    selectedPoints = "100";
                } else if (checkedId == R.id.points200RadioButton) {
                    selectedPoints = "200";
                } else if (checkedId == R.id.points300RadioButton) {
                    selectedPoints = "300";
                } else {
                    selectedPoints = "";
                }
            }
        });

        // These two strings are sent unchanged as the payment method.
        binding.payMethodRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.payMethodBankRadioButton) {
                    selectedPayMethod = "bankTransfer";
                } else if (checkedId == R.id.payMethodFPSRadioButton) {
                    selectedPayMethod = "FPS";
                } else {
                    selectedPayMethod = "";
                }
            }
        });

        // Only the "please select" row until the bank list arrives.
        List<String> bankNameList = new ArrayList<>();
        bankNameList.add(getResources().getString(R.string.please_select));
        binding.bankNameEditText.attachDataSource(bankNameList);
        binding.bankNameEditText.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "please select" row and clears the choice.
                selectedBankCode = position == 0 ? "" : bankCodeList.get(position - 1);
            }
        });

        binding.purchaseDateEditText.setOnClickListener(v -> {
            // The picker opens on today's date, and a transfer cannot be dated in the future.
            final Calendar c = Calendar.getInstance();
            DatePickerDialog picker = new DatePickerDialog(PurchasePointsActivity.this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based, hence the +1; the result is yyyy-MM-dd.
                            String result = String.format("%04d", year) + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                            binding.purchaseDateEditText.setText(result);
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            picker.getDatePicker().setMaxDate(c.getTimeInMillis());
            picker.show();
        });

        SharedPreferences preferences = getSharedPreferences("userInformation", MODE_PRIVATE);
        // Phone number from the stored login data, empty if none is stored.
        binding.driverPhoneEditText.setText(preferences.getString("phone", ""));

        // Hidden until a receipt exists, so the view button never opens an empty image.
        binding.viewBtn.setVisibility(View.GONE);
        // Request code 1001 is the one onActivityResult checks.
        binding.uploadBtn.setOnClickListener(v -> uploadImageWithCropFeature(1001));
        binding.viewBtn.setOnClickListener(v -> {
            // Visible only after a successful crop, so the image view holds a BitmapDrawable.
            Bitmap bmp = ((BitmapDrawable) binding.capScreenIv.getDrawable()).getBitmap();
            DialogManager.getInstance(PurchasePointsActivity.this, false).showImageViewDialog(bmp, TAG);
        });

        binding.termsAndConditionBtn.setOnClickListener(v -> {
            // The tutorial link comes from start-up data; an empty link is passed when none was
            // stored.
            SharedPreferences startUpData = getSharedPreferences("startUpData", MODE_PRIVATE);
            String link = startUpData.getString("driverPurchasePointsTutorialLink", "");
            DialogManager.getInstance(this, true).showLatestNoticeDialog(R.layout.activity_purchase_points, link, true, false);
        });

        binding.confirmBtn.setOnClickListener(v -> {
            // Validation runs before the confirmation dialog; the request starts only on OK, and
            // cancel leaves the form as it is.
            if (checkAllDataIsValid()) {
                DialogManager.getInstance(PurchasePointsActivity.this, false).showTwoButtonAlertDialogBuilder(getResources().getString(R.string.is_data_is_valid), false, new DownloadAppAlertInterface() {
                    @Override
                    public void onOkClick() {
                        pointPurchaseAPI();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }
        });

        getBankListAPI();
    }

    private void getBankListAPI() {
        // The mask stays until one of the two callbacks hides it.
        showLoadingMask();
        mRequestAPIManager.getBankListAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                Log.d(TAG, "getBankListAPI onResponse: " + response);
                // Both lists are rebuilt from scratch in the same loop, so spinner row i + 1 and
                // bankCodeList index i name the same bank. Example: two banks give rows [please
                // select, A, B] and codes [a, b], and tapping row 2 selects b.
                List<String> bankNameList = new ArrayList<>();
                bankNameList.add(getResources().getString(R.string.please_select));
                bankCodeList.clear();
                try {
                    JSONArray banks = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < banks.length(); i++) {
                        JSONObject bank = banks.getJSONObject(i);
                        bankCodeList.add(bank.getString("bankCode"));
                        bankNameList.add(bank.getString("bankName"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Old positions no longer match the new rows, so any earlier choice is cleared.
                selectedBankCode = "";
                binding.bankNameEditText.attachDataSource(bankNameList);
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                // The spinner keeps only the please-select row from onCreate, so the bank check
                // blocks submission until a list loads.
                DialogManager.getInstance(PurchasePointsActivity.this, false).showApiError(message, code);
            }
        });
    }

    private boolean checkAllDataIsValid() {
        // Stops at the first failure, which shows its own toast.
        if (selectedPoints.equals("")) {
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.please_select_points_amount));
            return false;
        } else if (selectedPayMethod.equals("")) {
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.please_select_pay_method));
            return false;
        } else if (selectedBankCode.equals("")) {
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.please_select_bank));
            return false;
        } else if (!binding.purchaseDateEditText.getText().toString().matches("^\\d{4}-\\d{2}-\\d{2}$")) {
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.please_enter_purchase_date));
            return false;
        }
        return true;
    }

    private void pointPurchaseAPI() {
        // The mask comes first so the failure path below can hide it again.
        showLoadingMask();
        // The receipt is optional; without a crop no picture is sent.
        Bitmap receipt = null;
        if (isReceiptUploaded) {
            try {
                // Read back from the image view, the only place the cropped receipt is kept.
                receipt = ((BitmapDrawable) binding.capScreenIv.getDrawable()).getBitmap();
            } catch (Exception e) {
                hideLoadingHUD();
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
                return;
            }
        }
        // All five values go in one request; a null receipt means no picture is sent.
        mRequestAPIManager.pointPurchaseAPIRequest(selectedPoints, selectedPayMethod, selectedBankCode,
                binding.purchaseDateEditText.getText().toString(), receipt, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                Log.d(TAG, "pointPurchaseAPIRequest onResponse: " + response);
                hideLoadingHUD();
                DialogManager.getInstance(PurchasePointsActivity.this, false).showToast(getResources().getString(R.string.success));
                // Success closes the screen; on error the screen stays open with the form filled
                // in, so the driver can retry.
                finish();
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(PurchasePointsActivity.this, false).showApiError(message, code);
            }
        });
    }

    private void uploadImageWithCropFeature(int requestCode) {
        // Free-form crop with guidelines, no flipping and a starting window that covers the whole
        // image; the output is scaled to fit within 1280 x 1280, keeping its shape, and saved as
        // JPEG at quality 90.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replaces the receipt; 204 is a picture the cropper could not read.
        if (requestCode == 1001) {
            // A cancel or any other result code changes nothing, so an earlier receipt stays in
            // place.
            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The bitmap becomes the receipt that viewBtn and pointPurchaseAPI read from the
                // image view.
                binding.capScreenIv.setImageBitmap(result.getBitmap(this));
                isReceiptUploaded = true;
                binding.viewBtn.setVisibility(View.VISIBLE);
            } else if (resultCode == 204) {
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            }
        }
    }

    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                // ProgressDialog.show already shows the dialog, and its content is then replaced
                // with the custom progress layout; any exception is ignored and no mask appears.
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
            // While the activity is finishing the dialog is left alone and the field stays set.
            if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        // Unregisters this activity from the shared manager obtained in onCreate.
        mRequestAPIManager.unregister(this);
    }
}
