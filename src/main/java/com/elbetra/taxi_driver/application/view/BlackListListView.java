/*
 * Builds one row of the blacklist list and handles its unblock button. The constructor inflates
 * the row; configData stores the entry; setupBlackListListViewItem fills in the name and phone and
 * wires the button, so configData must be called first. Confirming the dialog calls the
 * unblacklist API with the entry's phone. On success it starts two independent blacklist fetches:
 * one refreshes the blacklist data held by UtilToolsManager and the other redraws the
 * BlackListActivity list.
 */
package com.elbetra.taxi_driver.application.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.controller.BlackListActivity;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.BlackListModel;
import com.elbetra.taxi_driver.model.UploadErrorResponseObject;
import com.obnolix.godtaxi.driver.R;

import java.util.List;

public class BlackListListView {

    private View blackListViewRow;

    private Context mContext;

    private TextView blackListNameTextView;
    private BlackListModel.BlackListData data;
    private TextView blackListKickBtn;
    private BlackListActivity mActivity;

    /**
     * The context must be a BlackListActivity, because it is cast for the list refresh after an
     * unblock; any other context throws ClassCastException here.
     */
    public BlackListListView(Context context, ViewGroup viewGroup) {
        this.mContext = context;
        // Inflating with the parent but attachToRoot set to false applies the parent's layout
        // params and leaves adding the row to the list.
        blackListViewRow = LayoutInflater.from(mContext).inflate(R.layout.black_list_list_view_item, viewGroup, false);
        blackListNameTextView = blackListViewRow.findViewById(R.id.black_list_name_text_view);
        blackListKickBtn = blackListViewRow.findViewById(R.id.black_list_kick_btn);
        mActivity = (BlackListActivity) context;
    }

    /**
     * Must be called before setupBlackListListViewItem, which reads data without a null check.
     */
    public void configData(BlackListModel.BlackListData data) {
        this.data = data;
    }

    public View setupBlackListListViewItem() {

        // Shows the name followed by the phone in brackets; for example, name "Driver" and phone
        // "12345678" give "Driver (12345678)".
        blackListNameTextView.setText(data.getDriverName() + " (" + data.getPhone() + ")");

        // A single listener instance is reused; it compares the clicked view with blackListKickBtn
        // to decide what to do.
        blackListKickBtn.setOnClickListener(buttonOnClickListener);

        return blackListViewRow;
    }

    private View.OnClickListener buttonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the kick button is handled, and a confirm dialog stands between the tap and the
            // API call.
            if (v == blackListKickBtn) {
                new AlertDialog.Builder(mContext).setMessage(mContext.getResources().getString(R.string.is_confirm_unblack_list))
                        .setPositiveButton(mContext.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The phone number identifies the driver to unblock.
                                RequestAPIManager.getInstance(mContext).driverUnBlacklistDriverAPI(data.getPhone(), new APIDataStringResponseWithStringErrorInterface() {
                                    @Override
                                    public void onResponse(String data, String type) {
                                        DialogManager.getInstance(mContext, false).showToast(mContext.getResources().getString(R.string.success));

                                        // This fetch and the next one run independently, so their
                                        // callbacks can arrive in either order. This one only
                                        // updates the blacklist data kept in UtilToolsManager.
                                        RequestAPIManager.getInstance(mContext).driverGetBlacklistByAPI(new APIDataStringResponseWithStringErrorInterface() {
                                            @Override
                                            public void onResponse(String data, String type) {
                                                BlackListModel response = new Gson().fromJson(data, BlackListModel.class);
                                                List<BlackListModel.BlackListData> customers = response.getData();
                                                UtilToolsManager.getInstance(mContext).setBlackListedByData(customers);
                                            }

                                            // A fetch failure is ignored; the unblock itself has
                                            // already succeeded.
                                            @Override
                                            public void onErrorResponse(String data, String type) {
                                            }
                                        });

                                        // The second fetch reloads the list and hands it to the
                                        // activity so the unblocked row goes away.
                                        RequestAPIManager.getInstance(mContext).driverGetBlacklistAPI(new APIDataStringResponseWithStringErrorInterface() {
                                            @Override
                                            public void onResponse(String data, String type) {
                                                BlackListModel response = new Gson().fromJson(data, BlackListModel.class);
                                                List<BlackListModel.BlackListData> customers = response.getData();
                                                mActivity.updateBlackListView(customers);
                                            }

                                            // As with the first fetch, failure leaves the current
                                            // list on screen.
                                            @Override
                                            public void onErrorResponse(String data, String type) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onErrorResponse(String data, String type) {
                                        String errorMessage = null;
                                        // The error body may be JSON or plain text: JSON is parsed
                                        // and its getMsg value is shown, and anything else is
                                        // shown as it is.
                                        boolean isJson = UtilToolsManager.getInstance(mContext).isJSONValid(data);
                                        if (isJson) {
                                            UploadErrorResponseObject responseObject = new Gson().fromJson(data, UploadErrorResponseObject.class);
                                            errorMessage = responseObject.getMsg();
                                            DialogManager.getInstance(mContext, false).showToast(errorMessage);
                                        } else {
                                            DialogManager.getInstance(mContext, false).showToast(data);
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton(mContext.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        }
    };
}
