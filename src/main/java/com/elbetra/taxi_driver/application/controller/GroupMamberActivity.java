/*
 * Shows one group's members in a single ListView, ten per page, with two tabs: current members and
 * pending join requests. One click listener handles the back button, both tabs and both page
 * arrows. The listener uses the shared pagingNumber and isSelectCurrentMember to choose which
 * request to send and at which offset. Each response is parsed with Gson and placed in the same
 * list view through a newly built adapter. Row buttons send kick or approve requests, and a
 * success reloads the matching tab. onDestroy unregisters this activity from the shared request
 * manager.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.GroupDetailObject;
import com.elbetra.taxi_driver.model.GroupPendingMemberObject;
import com.obnolix.godtaxi.driver.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GroupMamberActivity extends Activity{

    private Button memberPageLeftBtn,memberPageRightBtn,memberPageCenterBtn;
    private ListView groupMemberListView;
    private MyAdapter groupMemberListAdapter;
    private PendingMemberAdapter groupPendingMemberListAdapter;
    private TextView backBtn;
    private LinearLayout currentMemberBtn, waitingApproveBtn;
    private TextView currentMemberBtnLine, waitingApproveBtnLine;
    /**
     * Which tab is active: true for current members, false for pending requests. The page arrows
     * read it to choose which request to send again.
     */
    private boolean isSelectCurrentMember =true;

    /**
     * Zero-based page index shared by both tabs. The center button shows it plus one, so page 0
     * displays as 1, and each tab tap resets it to 0.
     */
    private int pagingNumber=0;
    /**
     * Group id from the launching intent's "gID" extra. It is sent with every list, kick and
     * approve request.
     */
    private String gID;
    private View.OnClickListener onClickListener;
    private RequestAPIManager mRequestAPIManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        groupMemberListView = (ListView)findViewById(R.id.groupMemberListView);
        memberPageLeftBtn = (Button)findViewById(R.id.group_member_left_btn);
        memberPageRightBtn = (Button)findViewById(R.id.group_member_right_btn);
        memberPageCenterBtn = (Button)findViewById(R.id.group_member_paging_button);

        currentMemberBtn = (LinearLayout)findViewById(R.id.currentMemberBtn);
        waitingApproveBtn = (LinearLayout)findViewById(R.id.waitingApproveBtn);

        backBtn=(TextView)findViewById(R.id.backBtn);

        currentMemberBtnLine = (TextView)findViewById(R.id.currentMemberBtnLine);
        waitingApproveBtnLine = (TextView)findViewById(R.id.waitingApproveBtnLine);

        mRequestAPIManager = RequestAPIManager.getInstance(GroupMamberActivity.this);

        memberPageCenterBtn.setText(pagingNumber+1 +"");
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( view == backBtn){

                    GroupMamberActivity.this.finish();

                }else if (view == currentMemberBtn){

                    // Switching tabs resets to the first page before fetching, so the request goes
                    // out with offset 0.
                    pagingNumber = 0;
                    isSelectCurrentMember = true;

                    memberPageCenterBtn.setText(pagingNumber+1+"");

                    getGroupMemberAPI(gID);

                    // The underlines mark the active tab: deep blue under the selected one, black
                    // under the other.
                    currentMemberBtnLine.setBackgroundColor(getResources().getColor(R.color.deep_blue));
                    waitingApproveBtnLine.setBackgroundColor(getResources().getColor(R.color.black));

                }else if (view == waitingApproveBtn){

                    pagingNumber = 0;
                    isSelectCurrentMember = false;

                    memberPageCenterBtn.setText(pagingNumber+1+"");

                    getPendingGroupMemberAPI(gID);

                    currentMemberBtnLine.setBackgroundColor(getResources().getColor(R.color.black));
                    waitingApproveBtnLine.setBackgroundColor(getResources().getColor(R.color.deep_blue));


                }else if (view == memberPageLeftBtn){
                    // Page 0 is the floor, so a left tap there sends no request and leaves the
                    // label unchanged.
                    if (pagingNumber <= 0){
                        return;
                    }
                    pagingNumber--;

                    memberPageCenterBtn.setText(pagingNumber+1+"");

                    if (isSelectCurrentMember){
                        getGroupMemberAPI(gID);
                    }else{
                        getPendingGroupMemberAPI(gID);
                    }
                }else if (view == memberPageRightBtn) {
                    // Nothing here caps the page; each tap asks for the next ten entries at offset
                    // pagingNumber times ten.
                    pagingNumber++;

                    memberPageCenterBtn.setText(pagingNumber+1+"");

                    if (isSelectCurrentMember){
                        getGroupMemberAPI(gID);
                    }else{
                        getPendingGroupMemberAPI(gID);
                    }
                }
            }
        };
        backBtn.setOnClickListener(onClickListener);
        currentMemberBtn.setOnClickListener(onClickListener);
        waitingApproveBtn.setOnClickListener(onClickListener);
        memberPageLeftBtn.setOnClickListener(onClickListener);
        memberPageRightBtn.setOnClickListener(onClickListener);

        // This is read after the listeners are attached, which works because no click is handled
        // before onCreate returns. The first load shows current members, matching the default of
        // isSelectCurrentMember.
        gID = getIntent().getStringExtra("gID");
        getGroupMemberAPI(gID);
    }

    /**
     * Each load builds a new adapter over the returned list instead of updating the old one, so
     * the list view shows only the latest page.
     */
    private void setMemberList( ListView listView, List<GroupDetailObject.DataObject.MemberList> list){
        groupMemberListAdapter = new MyAdapter(list);
        listView.setAdapter(groupMemberListAdapter);
    }
    private void setPendingMemberList( ListView listView, List<GroupPendingMemberObject.MemberList> list){
        groupPendingMemberListAdapter = new PendingMemberAdapter(list);
        listView.setAdapter(groupPendingMemberListAdapter);
    }

    /**
     * Rows for current members: the accept button is hidden and the kick button removes that
     * member by phone number.
     */
    public class MyAdapter extends BaseAdapter {
        List<GroupDetailObject.DataObject.MemberList> result;

        public MyAdapter(List<GroupDetailObject.DataObject.MemberList> list) {
            result=list;
        }

        @Override
        public int getCount() {
            return result.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Both adapters use this row layout and differ only in which buttons they show and
            // which request those buttons send.
            View rowView = GroupMamberActivity.this.getLayoutInflater().inflate(R.layout.activity_group_detail_list_item, parent, false);

            TextView tvName=(TextView) rowView.findViewById(R.id.memberName);
            TextView tvCarNum = (TextView) rowView.findViewById(R.id.memberCarNum);

            TextView acceptBtn=(TextView)rowView.findViewById(R.id.acceptBtn);
            TextView kickBtn = (TextView)rowView.findViewById(R.id.kickBtn);

            final TextView tvPhone = (TextView)rowView.findViewById(R.id.phoneNumber);
            tvName.setText(result.get(position).getFirstName());
            tvCarNum.setText(result.get(position).getLicensePlate());

            // An empty URL skips loading. A null one throws inside the try and is caught, so the
            // photo view keeps what the layout gives it.
            try{
                String profileImage = result.get(position).getProPic();
                if (profileImage.length() != 0){

                    Picasso.get().load(profileImage).resize(250,250).centerCrop().into((ImageView)rowView.findViewById(R.id.memberPhoto));
                }

            }catch (Exception e){}

            acceptBtn.setVisibility(View.GONE);
            kickBtn.setVisibility(View.VISIBLE);

            tvPhone.setText(result.get(position).getPhone());

            kickBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The phone number identifies the member. Concatenating with "" turns a null
                    // phone into the text "null" instead of passing null.
                    kickUserAPI(result.get(position).getPhone()+"");
                }
            });

            kickBtn.setText("踢走");
            return rowView;
        }
    }

    /**
     * Rows for pending requests: both buttons are shown and both go through approveUserAPI, accept
     * with state "1" and the kick button with state "0". Rejecting a request therefore never calls
     * kickUserAPI.
     */
    public class PendingMemberAdapter extends BaseAdapter {

        List<GroupPendingMemberObject.MemberList> result;
        public PendingMemberAdapter(List<GroupPendingMemberObject.MemberList> list) {
            result=list;
        }

        @Override
        public int getCount() {
            return result.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = GroupMamberActivity.this.getLayoutInflater().inflate(R.layout.activity_group_detail_list_item, parent, false);

            TextView tvName=(TextView) rowView.findViewById(R.id.memberName);
            TextView tvCarNum = (TextView) rowView.findViewById(R.id.memberCarNum);
            TextView acceptBtn=(TextView)rowView.findViewById(R.id.acceptBtn);
            TextView kickBtn = (TextView)rowView.findViewById(R.id.kickBtn);

            tvName.setText(result.get(position).getFirstName());
            tvCarNum.setText(result.get(position).getLicensePlate());

            try{
                String profileImage = result.get(position).getProPic();
                if (profileImage.length() != 0){
                        Picasso.get().load(profileImage).resize(250, 250).centerCrop().into((ImageView) rowView.findViewById(R.id.memberPhoto));
                }
            }catch (Exception e){}

            acceptBtn.setVisibility(View.VISIBLE);
            kickBtn.setVisibility(View.VISIBLE);
            acceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    approveUserAPI(result.get(position).getPhone()+"", "1");
                }
            });

            kickBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    approveUserAPI(result.get(position).getPhone()+"", "0");
                }
            });

            return rowView;
        }
    }

    /**
     * Loads one page of ten current members for the group and shows it in the shared list view.
     */
    private void getGroupMemberAPI(String GID){
        // The offset is the page index with a zero appended, which equals pagingNumber times ten:
        // page 3 gives "30" and offset 30. Page 0 is set to "0" directly.
        String offsetStr = pagingNumber + "0";
        if (pagingNumber == 0){
            offsetStr = "0";
        }
        int offset = Integer.parseInt(offsetStr);
        // The limit of 10 matches the ten-per-page step used for the offset.
        mRequestAPIManager.getGroupAPIRequest( GID, offset, 10, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String mAPIDataString, String responseStatus) {
                Gson gsonObj = new Gson();
                // The response body is JSON mapped onto GroupDetailObject, with the members under
                // data.memberList.
                GroupDetailObject mObject = gsonObj.fromJson(mAPIDataString, GroupDetailObject.class);

                GroupMamberActivity.this.setMemberList(groupMemberListView,mObject.getData().getMemberList());

                groupMemberListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(final String errorReason, String errorCode) {

                // The error code arrives as a string and is parsed as an integer. 827 offers the
                // store page, 401 sends the user back to login, and any other code only shows a
                // toast.
                if (Integer.parseInt(errorCode) == 827) {
                  DialogManager.getInstance(GroupMamberActivity.this, false).showOneButtonAlertDialogBuilder(errorReason, false, new DownloadAppAlertInterface() {
                    @Override
                    public void onOkClick() {
                      // After the store listing opens, System.exit ends the whole process, not
                      // just this activity.
                      Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                      GroupMamberActivity.this.startActivity(myIntent);
                      System.exit(0);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                  });
                } else if (Integer.parseInt(errorCode) == 401) {
                  DialogManager.getInstance(GroupMamberActivity.this, false).showOneButtonAlertDialogBuilder(errorReason, false, new DownloadAppAlertInterface() {
                    @Override
                    public void onOkClick() {

                      Intent restart = new Intent();
                      restart.setClass(GroupMamberActivity.this, LoginActivity.class);
                      // CLEAR_TASK together with NEW_TASK empties the back stack, so login becomes
                      // the only activity and back cannot return here.
                      restart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                      GroupMamberActivity.this.startActivity(restart);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                  });
                } else {
                  DialogManager.getInstance(GroupMamberActivity.this,false)
                    .showToast(errorReason);
                }

            }
        });
    }

    /**
     * Uses the same paging as getGroupMemberAPI but loads pending requests. Its error branch only
     * shows a toast, without the 827 and 401 dialogs.
     */
    private void getPendingGroupMemberAPI(String GID){
        String offsetStr = pagingNumber + "0";
        if (pagingNumber == 0){
            offsetStr = "0";
        }
        int offset = Integer.parseInt(offsetStr);

        mRequestAPIManager.getPendingGroupMemberAPIRequest( GID, offset, 10, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String mAPIDataString, String responseStatus) {
                Gson gsonObj = new Gson();
                GroupPendingMemberObject mObject = gsonObj.fromJson(mAPIDataString, GroupPendingMemberObject.class);

                // Here data itself is the member list, while the current-member response nests it
                // one level deeper.
                GroupMamberActivity.this.setPendingMemberList(groupMemberListView,mObject.getData());

                groupPendingMemberListAdapter.notifyDataSetChanged();


            }

            @Override
            public void onErrorResponse(final String errorReason, String errorCode) {

                DialogManager.getInstance(GroupMamberActivity.this,false)
                        .showToast(errorReason);
            }
        });
    }

    /**
     * state is "1" to accept and "0" to reject. On success it reloads the pending-member list at
     * the current page.
     */
    private void approveUserAPI(String userPhoneNumber, final String state){

        mRequestAPIManager.approveUserAPIRequest( gID, userPhoneNumber, state, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String mAPIDataString, String responseStatus) {

                DialogManager.getInstance(GroupMamberActivity.this,false)
                        .showToast(GroupMamberActivity.this.getResources().getString(R.string.success));
                getPendingGroupMemberAPI(gID);
            }

            @Override
            public void onErrorResponse(final String errorReason, String errorCode) {

                DialogManager.getInstance(GroupMamberActivity.this.getBaseContext(),false)
                        .showToast(errorReason);

            }
        });
    }

    /**
     * Removes the member with this phone number from group gID. On success it shows a toast and
     * reloads the current-member list at the same page index.
     */
    private void kickUserAPI(String userPhoneNumber){

        mRequestAPIManager.kickUserAPIRequest( gID, userPhoneNumber, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String mAPIDataString, String responseStatus) {

                DialogManager.getInstance(GroupMamberActivity.this,false)
                        .showToast(GroupMamberActivity.this.getResources().getString( R.string.success));
                getGroupMemberAPI(gID);
            }

            @Override
            public void onErrorResponse(final String errorReason, String errorCode) {

                DialogManager.getInstance(GroupMamberActivity.this.getBaseContext(),false)
                        .showToast(errorReason);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the RequestAPIManager.getInstance(this) call in onCreate and runs after
        // super.onDestroy.
        mRequestAPIManager.unregister(this);

    }
}
