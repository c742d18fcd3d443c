/*
 * Lists the driver's car profiles from the server and lets the driver activate, edit or add one.
 * Every resume calls getCarProfileList, which shows a loading dialog, parses the JSON reply with
 * Gson into the shared carProfileObject, refills the adapter and resizes the list to fit all rows.
 * Tapping an "Approved" profile asks the server to make it active and then opens either the order
 * screen or home, clearing the task. Any other status prompts the driver to edit the profile. The
 * "type" extra, when it equals "loginAuth", changes where the back button and activation lead.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.application.view.CarProfileListAdapter;
import com.elbetra.taxi_driver.application.view.CarProfileOnClickListener;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.CarProfileObjectV3;
import com.obnolix.godtaxi.driver.R;

public class CarProfileListActivity extends AppCompatActivity {
    final String TAG = "CarProfileListActivity";
    /**
     * Value of the "type" intent extra; "loginAuth" means the screen was opened during login. It
     * may be null, so every comparison checks for null first.
     */
    private String isDirectedFromLoginAuth;
    private RequestAPIManager mRequestAPIManager;
    /**
     * Last parsed server reply, shared with the add button's listener; it stays null until the
     * first successful response.
     */
    private CarProfileObjectV3 carProfileObject;
    private ListView carProfileListView;
    private CarProfileListAdapter mCarProfileListAdapter;
    private TextView carProfileMessage;
    private TextView backBtn;
    private ProgressDialog loadingDialog;
    /**
     * The "startUpData" preferences file, read for the car profile limit.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Used by the activation callback, which declares a local of the same name, to read this
     * field.
     */
    public String getIsDirectedFromLoginAuth() {
        return isDirectedFromLoginAuth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_profile_list);

        // Set before initView because the click listeners created there call the manager.
        mRequestAPIManager = RequestAPIManager.getInstance(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume means profiles created or updated on the detail screen show up
        // when the driver comes back.
        getCarProfileList();
    }

    public void getCarProfileList() {
        showLoadingMask();
        // Send to server for request.
        mRequestAPIManager.getCarProfileAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String requestFeedBackData, String functionType) {
                // The dialog is closed before parsing, so it is dismissed whatever the data turns
                // out to be.
                hideLoadingHUD();

                Gson gson = new Gson();

                carProfileObject = gson.fromJson(requestFeedBackData, CarProfileObjectV3.class);

                // With null or empty data, the adapter is emptied and the message is shown.
                if(carProfileObject.getData() != null && !carProfileObject.getData().isEmpty()) {

                    mCarProfileListAdapter.setAllItem(carProfileObject.getData());
                    mCarProfileListAdapter.notifyDataSetChanged();

                    // The list's height is set explicitly, so it must be recomputed after every
                    // change in row count.
                    setListViewHeightBasedOnChildren(carProfileListView);

                    carProfileMessage.setVisibility(View.GONE);
                }
                else {
                    // Passing an empty list clears rows left from an earlier reply instead of
                    // leaving them on screen.
                    mCarProfileListAdapter.setAllItem(new ArrayList<CarProfileObjectV3.CarProfile>());
                    mCarProfileListAdapter.notifyDataSetChanged();

                    setListViewHeightBasedOnChildren(carProfileListView);

                    carProfileMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErrorResponse(String message, String functionType) {
                // On error the adapter keeps whatever rows it showed before; only a toast with the
                // server message appears.
                hideLoadingHUD();

                // Send error message after server response error.
                DialogManager.getInstance(CarProfileListActivity.this, false).
                        showToast(message);
            }
        });
    }
    private void initView() {
        isDirectedFromLoginAuth = getIntent().getStringExtra("type");

        sharedPreferences = getSharedPreferences("startUpData", MODE_PRIVATE);
        // Falls back to 4 when startup data has no limit stored; with a stored 3, the notice below
        // shows 3.
        int maxCarProfileCount = sharedPreferences.getInt("maxCarProfileCountForDisplay", 4);

        TextView tv= (TextView)findViewById(R.id.textView3);
        tv.setText("最多只限提交"+ maxCarProfileCount +"架車輛，如有需要，請先刪除舊有車輛再新增！\n系統會封鎖被投訴車牌號碼不相符的司機帳戶！");

        backBtn = findViewById(R.id.backBtn);
        // The button is hidden for the login flow, yet the listener still handles that case.
        if (isDirectedFromLoginAuth != null &&  isDirectedFromLoginAuth.equals("loginAuth")) {
            backBtn.setVisibility(View.GONE);
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the login flow, the next screen depends on the stored processingOrderID: the
                // order screen when it is non-empty, otherwise home with the loginAuth extra. Both
                // clear the task so this screen cannot be returned to. Outside the login flow the
                // screen simply closes.
                if(isDirectedFromLoginAuth!=null &&  isDirectedFromLoginAuth.equals("loginAuth")) {

                    SharedPreferences userInfo = CarProfileListActivity.this.getSharedPreferences("userInformation", MODE_PRIVATE);
                    userInfo.getString("processingOrderOrigin", "");
                    if(userInfo.getString("processingOrderID", "") != null &&  userInfo.getString("processingOrderID", "").toString().length() != 0) {
                        Intent intent = new Intent();
                        intent.setClass(CarProfileListActivity.this, HeyCarsTakeOrderSuccessActivity.class);
                        // Add flags to clear the activity stack
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(CarProfileListActivity.this, HomeActivity.class);
                        // Add flags to clear the activity stack
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("isDirectedFromLoginAuth", "loginAuth");
                        startActivity(intent);
                    }
                } else {
                    finish();
                }
            }
        });

        carProfileListView = (ListView) findViewById(R.id.car_profile_list_view);

        // The adapter reports which profile row was tapped through this listener.
        mCarProfileListAdapter = new CarProfileListAdapter(this, new CarProfileOnClickListener() {
            @Override
            public void onClick(final CarProfileObjectV3.CarProfile carProfile) {
                Log.d("carProfile", carProfile.getStatus());

                // The match is exact and case-sensitive, so only the status string "Approved" can
                // be activated.
                if(carProfile.getStatus().equals("Approved")) {
                    mRequestAPIManager.setActiveCarProfileAPI(carProfile.getId(), new APIDataStringResponseWithStringErrorInterface() {
                        @Override
                        public void onResponse(String requestFeedBackData, String functionType) {
                            // Read through the getter because this local shadows the field of the
                            // same name.
                            String isDirectedFromLoginAuth = getIsDirectedFromLoginAuth();
                            if(isDirectedFromLoginAuth!=null &&  isDirectedFromLoginAuth.equals("loginAuth")) {
                                SharedPreferences userInfo = CarProfileListActivity.this.getSharedPreferences("userInformation", MODE_PRIVATE);
                                userInfo.getString("processingOrderOrigin", "");
                                if(userInfo.getString("processingOrderID", "") != null &&  userInfo.getString("processingOrderID", "").toString().length() != 0) {
                                    Intent intent = new Intent();
                                    intent.setClass(CarProfileListActivity.this, HeyCarsTakeOrderSuccessActivity.class);
                                    // Add flags to clear the activity stack
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(CarProfileListActivity.this, HomeActivity.class);
                                    // Add flags to clear the activity stack
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("isDirectedFromLoginAuth", "loginAuth");
                                    startActivity(intent);
                                }
                            } else {
                                // Outside the login flow, activation always goes home and still
                                // passes the loginAuth extra.
                                Intent intent = new Intent();
                                intent.setClass(CarProfileListActivity.this, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("isDirectedFromLoginAuth", "loginAuth");
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onErrorResponse(String message, String functionType) {
                            // Send error message after server response error.
                            DialogManager.getInstance(CarProfileListActivity.this, false).
                                    showToast(message);
                        }
                    });
                }
                else {
                    // A local with the same name as the field, reading the same file; the built-in
                    // prompt is used when the key is missing.
                    SharedPreferences sharedPreferences = getSharedPreferences("startUpData", MODE_PRIVATE);
                    String updateCarProfilePrompt = sharedPreferences.getString("updateCarProfilePrompt",
                            "請確保所選的車輛有符合資格的行車證, 如行車證已過期, 請立即更改");

                    // The edit label is passed as the dialog's third argument, and the cancel
                    // callback is the one that opens the detail screen.
                    DialogManager.getInstance(CarProfileListActivity.this, false).
                            showAlertDialogBuilderCustom(updateCarProfilePrompt,
                                    null, getResources().getString(R.string.edit_information), new DownloadAppAlertInterface() {
                                        @Override
                                        public void onOkClick() {

                                        }

                                        @Override
                                        public void onCancelClick() {
                                            Intent intent = new Intent(CarProfileListActivity.this, CarProfileDetailActivity.class);
                                            Bundle bundle = new Bundle();

                                            bundle.putString("action", "update");
                                            // putSerializable requires CarProfile to be
                                            // Serializable; the detail screen gets the profile
                                            // together with action "update".
                                            bundle.putSerializable("carProfile", carProfile);

                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                }
            }
        });
        carProfileListView.setAdapter(mCarProfileListAdapter);
        // At this point the adapter is still empty; the list is sized again once data arrives.
        setListViewHeightBasedOnChildren(carProfileListView);

        carProfileMessage = (TextView) findViewById(R.id.car_profile_message);


        Button addCarProfileBtn = (Button)findViewById(R.id.car_profile_create_btn);
        // Open the create screen while below the car profile limit.
        addCarProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read again at click time so the check uses the current stored limit, not the
                // value shown on the notice.
                int maxCarProfileCount = sharedPreferences.getInt("maxCarProfileCountForDisplay", 4);

                // Until a response has been parsed, tapping add does nothing.
                if (carProfileObject != null && carProfileObject.getData() != null) {
                    // With a limit of 4, three profiles open the create screen in "create" mode,
                    // while four show the limit-reached toast.
                    if (carProfileObject.getData().size() < maxCarProfileCount) {
                        Intent intent = new Intent();
                        intent.setClass(CarProfileListActivity.this, CarProfileDetailActivity.class);

                        Bundle bundle = new Bundle();

                        bundle.putString("action", "create");

                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        DialogManager.getInstance(CarProfileListActivity.this, false).
                                showToast("車輛數目到達上限");
                    }
                }
            }
        });
    }

    /**
     * Sets the list's layout height to the sum of all row heights plus padding and dividers, so
     * every row is laid out at full size rather than inside the list's own scrolling area.
     */
    public static void setListViewHeightBasedOnChildren(final ListView listView) {
        // Posted to run after the pending layout pass, when the list's measured width is known for
        // measuring rows.
        listView.post(new Runnable() {
            @Override
            public void run() {

                CarProfileListAdapter carProfileListAdapter = ((CarProfileListAdapter) listView.getAdapter());

                // Before setAdapter the list has no adapter, so there is nothing to measure.
                if(carProfileListAdapter == null) {
                    return;
                }

                int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
                int listViewWidth = listView.getMeasuredWidth();

                for (int index = 0; index < carProfileListAdapter.getCount(); index++) {
                    // A new row view is built for each position, with a null convertView, purely
                    // to measure it.
                    View listItem = carProfileListAdapter.getView(index, null, listView);

                    // The width is fixed to the list's width so wrapping text is measured
                    // correctly; the height is left unspecified so each row reports its natural
                    // height.
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(listViewWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    totalHeight += listItem.getMeasuredHeight();
                    Log.d("listItemHeight " + listItem.getMeasuredHeight(), "********");
                }

                Log.d("totalHeight "+totalHeight, "********");
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                // Dividers sit only between rows, so n rows add n-1 of them. For example, 3 rows
                // of 100 px, padding of 10 px top and bottom, and 2 px dividers give 20 + 300 +
                // 2*2 = 324.
                layoutParams.height = totalHeight + (listView.getDividerHeight() * (carProfileListAdapter.getCount() - 1));
                listView.setLayoutParams(layoutParams);

                listView.requestLayout();
            }
        });
    }

    /**
     * Creates the dialog only when none is held, so repeated calls during one load do not stack
     * dialogs. Any exception while showing it is ignored.
     */
    private void showLoadingMask() {

        try {
            if (loadingDialog == null) {
                // ProgressDialog.show creates and displays the dialog; its layout is then replaced
                // with the custom progress layout.
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception ex) {
        }
    }

    private void hideLoadingHUD() {
        try {
            // Skipped while the activity is finishing. Clearing the reference lets the next
            // showLoadingMask create a new dialog.
            if (loadingDialog != null && !this.isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception ex) {
        }
    }
}
