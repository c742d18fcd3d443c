/*
 * Shows one group's details and the actions the driver may take on it: edit, leave, apply to join,
 * cancel a pending application, set or remove it as the default group, and open the member list.
 * The group id, ownership flag and a groupType code come from the launching intent. On each
 * resume, setGroup uses groupType to choose which buttons and sections are visible, fills the
 * views from intent extras, and for types 0 and 1 refreshes them from the group API. The
 * default-group id is shared with other screens through the "GroupData" preferences under
 * "myMainGroupID", where "nothing" marks a removed default. Every API call shows the same progress
 * dialog and cancels it in both callbacks.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.GroupDetailObject;
import com.obnolix.godtaxi.driver.R;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupDetailActivity extends Activity {

    //objects
    private View.OnClickListener listener;

    //UI
    private TextView backBtn, groupname1, groupname2,
            groupMember, groupDetail, groupOwner, editBtn, quitGroupBtn, showMemberListBtn,
            setupGroupBtn,joinGroupBtn;
    private ImageView groupPhoto;
    private LinearLayout groupMemberLayout;
    private ProgressDialog loadingDialog;

    //group JSON
    private List<GroupDetailObject.DataObject.GroupOrderFlow> groupOrderFlow;

    //group detail
    private int groupType, isMyGroup;
    private String gID;

    private RequestAPIManager mRequestAPIManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        gID = intent.getStringExtra("gID");
        // When the extra is absent the screen assumes the group is the driver's own, so the
        // default-group button stays visible.
        isMyGroup = intent.getIntExtra("isMyGroup",1);
        backBtn = findViewById(R.id.backBtn);
        editBtn = findViewById(R.id.editBtn);
        quitGroupBtn = findViewById(R.id.quitGroupBtn);
        joinGroupBtn = findViewById(R.id.applyGroupBtn);
        groupname1 = findViewById(R.id.groupName1);
        groupname2 = findViewById(R.id.groupName2);
        groupMember = findViewById(R.id.groupMember);
        groupDetail = findViewById(R.id.groupDetail);
        groupPhoto = findViewById(R.id.groupPhoto);
        groupOwner = findViewById(R.id.groupOwner);
        setupGroupBtn = findViewById(R.id.setupGroupBtn);
        showMemberListBtn = findViewById(R.id.showMemberListBtn);
        groupMemberLayout = findViewById(R.id.group_member_layout);
        mRequestAPIManager = RequestAPIManager.getInstance(this);

        SharedPreferences preferences = getSharedPreferences("GroupData", MODE_PRIVATE);
        String mainGroupID = preferences.getString("myMainGroupID","");
        // The label reads "remove default" only when the stored default id is non-empty, not the
        // "nothing" marker, and equal to this group's id; for example, a stored "nothing" with gID
        // "42" gives the "set as default" label.
        if(mainGroupID!=null && mainGroupID.length()!=0 &&
                !mainGroupID.equals("nothing") && mainGroupID.equals(gID)){
            setupGroupBtn.setText(getResources().getString(R.string.remove_default_group));
        }else{
            setupGroupBtn.setText(getResources().getString(R.string.set_as_default_group));
        }

        listener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(v == backBtn){
                    GroupDetailActivity.this.finish();
                }else if(v == editBtn){
                    Intent intent = new Intent();
                    intent.setClass(GroupDetailActivity.this, GroupDetailEditActivity.class);
                    intent.putExtra("groupType",1);
                    intent.putExtra("groupName",GroupDetailActivity.this.groupname1.getText().toString());
                    intent.putExtra("groupDetail",GroupDetailActivity.this.groupDetail.getText().toString());
                    intent.putExtra("gID",GroupDetailActivity.this.gID);

                    List<String> groupListString = new ArrayList<String>();
                    // The null check sits inside the loop condition, so an edit opened before any
                    // fetch succeeds sends an empty list rather than failing.
                    for(int i=0;groupOrderFlow != null && i < groupOrderFlow.size();i++) {
                        groupListString.add(String.valueOf(groupOrderFlow.get(i).getgID()));
                    }

                    intent.putExtra("groupFlowJsonArray",(Serializable) groupListString);
                    try {
                        // The cast succeeds only for a bitmap drawable; any other drawable or an
                        // empty view throws, the exception is ignored, and the edit screen gets no
                        // picture extra.
                        Bitmap bitmap = ((BitmapDrawable) groupPhoto.getDrawable()).getBitmap();
                        intent.putExtra("groupPic", bitmap);
                    } catch (Exception e) {

                    }
                    // Request code 1 is matched in onActivityResult, which reloads the group when
                    // the editor returns RESULT_OK.
                    startActivityForResult(intent,1);
                }else if(v == quitGroupBtn){
                    // Leaving asks for confirmation first; the negative button only closes the
                    // dialog.
                    new AlertDialog.Builder(GroupDetailActivity.this)
                            .setMessage(getBaseContext().getResources().getString(R.string.confirm_leave_group))
                            .setPositiveButton(getBaseContext().getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    quitGroupAPI(gID);
                                }
                            })
                            .setNegativeButton(getBaseContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            })
                            .show();
                }else if(v == joinGroupBtn){
                    joinGroupAPI(gID);
                }else if(v == setupGroupBtn){
                    SharedPreferences preferences = getSharedPreferences("GroupData", MODE_PRIVATE);
                    String tempMainGroupID = preferences.getString("myMainGroupID","");
                    // This one button has three roles. For a pending application (type 3) it
                    // cancels the application and closes the screen. When this group is the stored
                    // default it removes the default. Otherwise it makes this group the default.
                    if(groupType == 3){
                        showLoadingMask();
                        mRequestAPIManager.cancelGroupApplyAPI(gID, new APIDataStringResponseWithStringErrorInterface() {
                            @Override
                            public void onResponse(String response, String code) {
                                hideLoadingHUD();
                                DialogManager.getInstance(GroupDetailActivity.this,false).showToast(getResources().getString(R.string.success));
                                finish();
                            }

                            @Override
                            public void onErrorResponse(String message, String code) {
                                    hideLoadingHUD();
                                    DialogManager.getInstance(GroupDetailActivity.this,false).showToast(message);
                            }
                        });

                    }else if(tempMainGroupID!=null && tempMainGroupID.length()!=0 && !tempMainGroupID.equals("nothing") &&
                            tempMainGroupID.equals(gID)){
                        showLoadingMask();
                        mRequestAPIManager.removeDefaultGroupApplyAPI(new APIDataStringResponseWithStringErrorInterface() {
                            @Override
                            public void onResponse(String response, String code) {
                                hideLoadingHUD();
                                // The preferences instance captured here is the one read at the
                                // top of the click branch; committing "nothing" rather than
                                // clearing the key keeps the marker that onCreate and this branch
                                // both treat as "no default".
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("myMainGroupID","nothing");
                                editor.commit();
                                setupGroupBtn.setText(getResources().getString(R.string.set_as_default_group));
                                DialogManager.getInstance(GroupDetailActivity.this,false).showToast("預設群組移除成功");
                            }

                            @Override
                            public void onErrorResponse(String message, String code) {
                                hideLoadingHUD();
                                DialogManager.getInstance(GroupDetailActivity.this,false).showToast(message);
                            }
                        });

                    }else {
                        showLoadingMask();
                        mRequestAPIManager.setDefaultGroupApplyAPI(gID, new APIDataStringResponseWithStringErrorInterface() {
                            @Override
                            public void onResponse(String response, String code) {
                                hideLoadingHUD();
                                SharedPreferences.Editor editor = preferences.edit();
                                // Storing gID makes the next click on this button take the removal
                                // branch, and the label is switched to match.
                                editor.putString("myMainGroupID",gID);
                                editor.commit();
                                setupGroupBtn.setText(getResources().getString(R.string.remove_default_group));
                                DialogManager.getInstance(GroupDetailActivity.this,false).showToast("預設群組設定成功");
                            }

                            @Override
                            public void onErrorResponse(String message, String code) {
                                hideLoadingHUD();
                                DialogManager.getInstance(GroupDetailActivity.this,false).showToast(message);
                            }
                        });
                    }
                }else if(v == showMemberListBtn){
                    goToGroupMemberActivity();
                }
            }
        };

        backBtn.setOnClickListener(listener);
        editBtn.setOnClickListener(listener);
        quitGroupBtn.setOnClickListener(listener);
        joinGroupBtn.setOnClickListener(listener);
        setupGroupBtn.setOnClickListener(listener);
        showMemberListBtn.setOnClickListener(listener);
    }

    @Override
    public void onResume(){
        super.onResume();
        // setGroup runs on every resume, so types 0 and 1 refetch the group each time the screen
        // returns to the foreground.
        setGroup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // onActivityResult runs before onResume, so for types 0 and 1 an edit returning RESULT_OK
        // starts a request here and another from setGroup; the null check in showLoadingMask keeps
        // this to a single dialog.
        switch(requestCode) {
            case 1:
                if(resultCode == RESULT_OK){
                    getGroupAPI(gID);
                }
        }
    }

    /**
     * Intent extras drive the first display, and the API response later overwrites the name,
     * member count, description and photo for types 0 and 1. Types 2, 3 and 4 never fetch, so they
     * show only the extras. An unknown type changes no visibility and also does not fetch.
     */
    public void setGroup(){
        Intent intent = getIntent();

        //groupType decides which buttons and sections are shown
        groupType = intent.getIntExtra("groupType",0);
        // Type 0 hides the join and edit buttons. Type 1 hides leave and join and shows the
        // member-list button. Type 2 hides leave, edit, setup and the member section, leaving
        // join. Types 3 and 4 show a disabled join button with a waiting label: type 3 turns the
        // setup button into "cancel application", while type 4 hides it.
        if(groupType == 0){
            joinGroupBtn.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);

            getGroupAPI(gID);
        }else if(groupType == 1){
            quitGroupBtn.setVisibility(View.GONE);
            joinGroupBtn.setVisibility(View.GONE);
            showMemberListBtn.setVisibility(View.VISIBLE);

            getGroupAPI(gID);
        }else if(groupType == 2){
            quitGroupBtn.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            groupMemberLayout.setVisibility(View.GONE);
            setupGroupBtn.setVisibility(View.GONE);
        }else if (groupType == 3){
            quitGroupBtn.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            joinGroupBtn.setEnabled(false);
            joinGroupBtn.setText(getResources().getString(R.string.waiting_for_approve));
            setupGroupBtn.setVisibility(View.VISIBLE);
            // This label overrides the default-group label set in onCreate, and the type 3 branch
            // of the click listener acts on it accordingly.
            setupGroupBtn.setText(getResources().getString(R.string.cancel_group_apply));
            groupMemberLayout.setVisibility(View.GONE);//not need to show and edit group member btn
        }else if(groupType == 4){
            quitGroupBtn.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            joinGroupBtn.setEnabled(false);
            joinGroupBtn.setText(getResources().getString(R.string.group_waiting_for_admin_approve));
            setupGroupBtn.setVisibility(View.GONE);
            groupMemberLayout.setVisibility(View.GONE);
        }

        // The owner name is read only from the "getOwnerName" extra; updateUIGroupInfo never
        // changes it.
        groupOwner.setText(intent.getStringExtra("getOwnerName"));
        groupname1.setText(intent.getStringExtra("groupName"));
        groupname2.setText(intent.getStringExtra("groupName"));
        groupMember.setText(intent.getStringExtra("groupMember"));
        groupDetail.setText(intent.getStringExtra("groupDetail"));
        try {
            String imgPath = intent.getStringExtra("groupPic");
            // The image is center-cropped to 250 by 250. Load exceptions are ignored, so a bad or
            // missing path leaves the current photo in place.
            Picasso.get()
                    .load(imgPath)
                    .resize(250, 250)
                    .centerCrop()
                    .into((ImageView) findViewById(R.id.groupPhoto));
        }
        catch (Exception e) {
        }

        // This check runs after the type branches, so a group that is not the driver's own hides
        // the setup button even for type 3.
        if(isMyGroup==0){
            setupGroupBtn.setVisibility(View.GONE);
        }
    }

    private void updateUIGroupInfo(GroupDetailObject groupDetailObject){
        // The member count is turned into text by concatenating it with an empty string.
        String memberString = "" + groupDetailObject.getData().getMemberCount();
        groupMember.setText(memberString);
        groupname1.setText(groupDetailObject.getData().getGroupName());
        groupname2.setText(groupDetailObject.getData().getGroupName());
        groupDetail.setText(groupDetailObject.getData().getGroupDesc());
        try {
            String imgPath = groupDetailObject.getData().getGroupPic();
            Picasso.get()
                    .load(imgPath)
                    .resize(250, 250)
                    .centerCrop()
                    .into((ImageView) findViewById(R.id.groupPhoto));
        }
        catch (Exception e) {
        }
    }

    private void getGroupAPI(String groupId){
        showLoadingMask();
        // Both numeric arguments are fixed for every call made from this screen.
        mRequestAPIManager.getGroupAPIRequest(groupId, 0,1, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                Gson gson = new Gson();
                GroupDetailObject groupDetailObj = gson.fromJson(response, GroupDetailObject.class);
                // The UI is updated before groupOrderFlow is stored, and both read from the same
                // parsed object.
                updateUIGroupInfo(groupDetailObj);
                groupOrderFlow = groupDetailObj.getData().getGroupOrderFlow();
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                // The error code is parsed as an integer to choose a reaction. A code of 827 shows
                // a one-button dialog whose OK opens the store page for the app package and then
                // ends the process. A code of 401 sends the driver to login. Any other code shows
                // the message as a toast.
                if(Integer.parseInt(code) == 827){
                    DialogManager.getInstance(GroupDetailActivity.this, false).showOneButtonAlertDialogBuilder(message,false, new DownloadAppAlertInterface() {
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
                }else if(Integer.parseInt(code) == 401){//Token is invalid,force to logout
                    DialogManager.getInstance(GroupDetailActivity.this, false).showOneButtonAlertDialogBuilder(message,false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent();
                            intent.setClass(GroupDetailActivity.this, LoginActivity.class);
                            // NEW_TASK combined with CLEAR_TASK discards the existing back stack,
                            // so the driver cannot navigate back into screens that used the
                            // invalid token.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    DialogManager.getInstance(GroupDetailActivity.this,false).showToast(message);
                }
            }
        });
    }


    private void joinGroupAPI(String groupId){
        showLoadingMask();
        mRequestAPIManager.joinGroupAPIRequest(groupId, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailActivity.this,false).showToast(getResources().getString(R.string.success));
                // The button is disabled and relabelled as waiting, and then the activity
                // finishes, returning to the previous screen.
                joinGroupBtn.setEnabled(false);
                joinGroupBtn.setText(getResources().getString(R.string.waiting_for_approve));
                finish();
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailActivity.this,false).showToast(message);
            }
        });
    }

    private void quitGroupAPI(String groupId){
        showLoadingMask();
        mRequestAPIManager.quitGroupAPIRequest(groupId, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailActivity.this,false).showToast(getResources().getString(R.string.success));
                // After leaving, the screen stays open and swaps the leave button for the join
                // button, so the driver can apply again from here.
                quitGroupBtn.setVisibility(View.GONE);
                joinGroupBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailActivity.this,false).showToast(message);
            }
        });
    }

    private void showLoadingMask() {
        try{
            if(loadingDialog == null) {
                // ProgressDialog.show already displays the dialog, and its content is replaced by
                // the custom layout; exceptions are swallowed, leaving no mask.
                loadingDialog = ProgressDialog.show(GroupDetailActivity.this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        }catch (Exception e){
        }
    }

    private void hideLoadingHUD()
    {
        try{
            // Cancelling happens only while the activity is not finishing and the dialog is
            // visible, and the field is cleared so that showLoadingMask can create a new dialog
            // later.
            if (loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }catch (Exception e){
        }
    }

    private void goToGroupMemberActivity(){
        Intent intent = new Intent();
        // The member screen receives only the group id and loads everything else itself.
        intent.putExtra("gID", gID);
        intent.setClass(GroupDetailActivity.this, GroupMamberActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingHUD();
        // Paired with RequestAPIManager.getInstance(this) in onCreate, so the manager drops its
        // reference to this destroyed activity.
        mRequestAPIManager.unregister(this);
    }
}
