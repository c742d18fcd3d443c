/*
 * Loads every notice once when the screen opens and lists them in a RecyclerView. Tapping a row
 * opens NoticeDetailActivity with that NoticeObject as a Serializable extra under "noticeObject".
 * A progress dialog covers the request and is closed in both the success and the error path. The
 * adapter reads the activity's mNoticelist field on every call, so the response only swaps that
 * field and notifies. Error codes are handled as in GroupMamberActivity.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.NoticeObject;
import com.elbetra.taxi_driver.model.NoticeReponseModel;
import com.obnolix.godtaxi.driver.R;

import java.util.ArrayList;

public class NoticeActivity extends Activity {

    private RequestAPIManager mRequestAPIManager;
    /**
     * Notices shown by the adapter. The list starts empty, so nothing appears until the response
     * arrives, and replacing this field is enough to change what is shown.
     */
    private ArrayList mNoticelist = new ArrayList<NoticeObject>();

    private TextView backBtn;
    private RecyclerView mRecyclerV;
    private ProgressDialog loadingDialog;
    private CustomRecyclerViewAdapter mAdapter;
    private View.OnClickListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        backBtn = (TextView) findViewById(R.id.backBtn);

        // The adapter is created and attached before the request, so the response only has to swap
        // the list and notify.
        mAdapter = new CustomRecyclerViewAdapter();

        mRecyclerV = (RecyclerView) findViewById(R.id.rv_main);

        mRecyclerV.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerV.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void OnItemClick(NoticeObject noticeObject) {
                getNoticeDetail(noticeObject);
            }
        });

        // This must be assigned before getAllNotice, which uses it at once.
        mRequestAPIManager = RequestAPIManager.getInstance(NoticeActivity.this);
        getAllNotice();

        listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == backBtn) {
                    NoticeActivity.this.finish();

                }
            }

        };
        backBtn.setOnClickListener(listener);

    }

    // Interface is used for RecyclerView cell's action.
    public interface onItemClickListener {
        public void OnItemClick(NoticeObject noticeObject);
    }

    // View types used by the adapter
    public enum ITEM_TYPE {
        /**
         * The only view type, so its ordinal 0 is returned for every position.
         */
        CELL_TYPE_NOTICE
    }

    private class CustomRecyclerViewAdapter extends RecyclerView.Adapter {
        private onItemClickListener mListener;

       // Return the size of the notice list (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mNoticelist.size();
        }

        // Return the view type of the item at position for the purposes
        // of view recycling.
        @Override
        public int getItemViewType(int position) {
            return ITEM_TYPE.CELL_TYPE_NOTICE.ordinal();
        }

        //Pass the correct viewHolder
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == ITEM_TYPE.CELL_TYPE_NOTICE.ordinal()) {

                //create layout and view holder
                return new NoticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_notice_item, parent, false));
            } else {

                // Not reached in practice, because getItemViewType returns only CELL_TYPE_NOTICE.
                return null;
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            // The notice is read before the holder check, so the click listener below captures the
            // notice at this position.
            final NoticeObject tempObject = (NoticeObject) mNoticelist.get(position);
            if (holder instanceof NoticeViewHolder) {
                final NoticeViewHolder tempView = (NoticeViewHolder) holder;
                // A fixed hint text is appended to each title.
                tempView.tvTilte.setText(tempObject.getTitle() + "(點擊查看)");
                tempView.tvStartDate.setText(tempObject.getStartdate());
              }

            //set view click action
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mListener != null) {
                        mListener.OnItemClick(tempObject);
                    }
                }
            });
        }

        public void setOnItemClickListener(onItemClickListener listener) {

            this.mListener = listener;
        }
    }

    private class NoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTilte;
       public TextView tvStartDate;

        public NoticeViewHolder(View view) {
            super(view);
            tvTilte = (TextView) view.findViewById(R.id.tv_title);
            tvStartDate = (TextView) view.findViewById(R.id.tv_startdate);


        }
    }


    /**
     * The "noticeObject" key must match the one NoticeDetailActivity reads back.
     */
    private void getNoticeDetail(NoticeObject mObject) {
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("noticeObject", mObject);
        mIntent.putExtras(mBundle);
        mIntent.setClass(NoticeActivity.this, NoticeDetailActivity.class);
        NoticeActivity.this.startActivity(mIntent);
    }


    private void getAllNotice() {
        showLoadingMask();
        mRequestAPIManager.getAllNoticeAPIRequest(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String mAPIDataString, String responseStatus) {

                // The dialog is hidden before parsing, so it closes even if the JSON mapping
                // throws.
                NoticeActivity.this.hideLoadingHUD();

                Gson gson = new Gson();
                NoticeReponseModel tempList = gson.fromJson(mAPIDataString, NoticeReponseModel.class);
                // The parsed data is copied into a new list that replaces the field. The adapter
                // picks it up because it reads mNoticelist on every call.
                mNoticelist = new ArrayList(tempList.getData());
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onErrorResponse(final String errorReason, String errorCode) {
                NoticeActivity.this.hideLoadingHUD();
                // 827 shows a store dialog whose OK exits the process, 401 goes to login with the
                // task cleared, and any other code shows a toast.
                if (Integer.parseInt(errorCode) == 827) {
                  DialogManager.getInstance(NoticeActivity.this, false).showOneButtonAlertDialogBuilder(errorReason, false, new DownloadAppAlertInterface() {
                    @Override
                    public void onOkClick() {
                      Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                      NoticeActivity.this.startActivity(myIntent);
                      System.exit(0);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                  });
                } else if (Integer.parseInt(errorCode) == 401) {
                  DialogManager.getInstance(NoticeActivity.this, false).showOneButtonAlertDialogBuilder(errorReason, false, new DownloadAppAlertInterface() {
                    @Override
                    public void onOkClick() {

                      Intent restart = new Intent();
                      restart.setClass(NoticeActivity.this, LoginActivity.class);
                      restart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                      NoticeActivity.this.startActivity(restart);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                  });
                } else {
                  DialogManager.getInstance(NoticeActivity.this,false)
                    .showToast(errorReason);
                }

            }
        });

    }

    private void showLoadingMask() {
        try {
            // Only one dialog exists at a time: a call while the field is set does nothing.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(NoticeActivity.this, "", "");
                // The dialog is first shown with an empty title and message, then its content is
                // replaced with the custom progress_dialog layout.
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }

    private void hideLoadingHUD() {
        try {
            // This is skipped once the activity is finishing. The field is cleared only if the
            // dialog was showing, so only then will a later showLoadingMask create a new one.
            if (loadingDialog != null && !isFinishing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the getInstance(this) call from onCreate.
        mRequestAPIManager.unregister(this);

    }

}
