/*
 * Shows the driver's taxi groups in a list with two tabs, one for the driver's own groups and one
 * for all groups, where the all-groups tab is paged. Each tab click or resume calls a request
 * method on the shared RequestAPIManager, parses the JSON reply with Gson into FetchGroupObject,
 * and rebuilds MyAdapter from its data list. Tapping a row fetches that group's details and opens
 * GroupDetailActivity with a groupType code worked out from the admin, pending and member flags.
 * The three request methods share one loading dialog and one error routine that branches on the
 * numeric token.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.FetchGroupObject;
import com.elbetra.taxi_driver.model.GroupDetailObject;
import com.obnolix.godtaxi.driver.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GroupMainActivity extends Activity{

	private TextView backBtn;
	private TextView addBtn;
	
	private ListView listView;
	private MyAdapter adapter;
	
	private LinearLayout allBtn;
	private TextView allBtnLine;
	private LinearLayout meBtn;
	private TextView meBtnLine;
	
	private ProgressDialog loadingDialog;
	
	// Paging Layout
	private LinearLayout allGroupPagingLayout;
	private Button pagingLeftButton;
	private Button pagingRightButton;
	private Button pagingButton;
	
	/**
	 * Rows of the list now shown. It is set from the same getData() list handed to the adapter, so
	 * a clicked row position indexes the matching group here.
	 */
	private List<FetchGroupObject.DataObject> publicResult;
	 
	private View.OnClickListener listener;
	private RequestAPIManager mRequestAPIManager;
	// 0 is all, 1 is my group
	private int isMyGroupClicked = 1;
	
	/**
	 * Zero-based page index for the all-groups tab. The paging button always shows this value plus
	 * one.
	 */
	private int pagingNumber =0;
	/**
	 * Not read or written anywhere in this class.
	 */
	private Dialog d;
	
	@Override
	public void onResume() {
		super.onResume();
		pagingNumber = 0;
		pagingButton.setText((pagingNumber + 1) + "");
		
		if (isMyGroupClicked == 0) {
			getAllGroupAPI();
		} else {
			getMyGroupAPI();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_group_main);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // Never Ever Screen Saver now!
		
		backBtn = (TextView)findViewById(R.id.backBtn);
		addBtn = (TextView)findViewById(R.id.addBtn);
		
		allBtn = (LinearLayout)findViewById(R.id.allBtn);
		allBtnLine = (TextView)findViewById(R.id.allBtnLine);
		meBtn = (LinearLayout)findViewById(R.id.meBtn);
		meBtnLine = (TextView)findViewById(R.id.meBtnLine);
		
		allGroupPagingLayout = (LinearLayout)findViewById(R.id.all_group_paging_layout);
		pagingLeftButton = (Button) findViewById(R.id.paging_left_btn);
		pagingRightButton = (Button) findViewById(R.id.paging_right_btn);
		pagingButton = (Button) findViewById(R.id.paging_button);
		
		mRequestAPIManager = RequestAPIManager.getInstance(GroupMainActivity.this);
		
		pagingButton.setText((pagingNumber + 1) + "");
		
		// One listener serves all seven buttons and branches on which view was clicked. The tab
		// branches fetch first and then recolour the underline lines and record the selected tab.
		listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if( v == backBtn){
					finish();
				}else if( v == addBtn){
					Intent intent = new Intent();
					intent.setClass(GroupMainActivity.this, GroupDetailEditActivity.class);
					startActivity(intent);
				}else if(v == allBtn){
					getAllGroupAPI();
					allBtnLine.setBackgroundColor(getResources().getColor(R.color.deep_blue));
					meBtnLine.setBackgroundColor(getResources().getColor(R.color.black));
					isMyGroupClicked = 0;
				} else if (v == meBtn) {
					getMyGroupAPI();
					allBtnLine.setBackgroundColor(getResources().getColor(R.color.black));
					meBtnLine.setBackgroundColor(getResources().getColor(R.color.deep_blue));	
					isMyGroupClicked = 1;
				} else if (v == pagingLeftButton) {
					// The left button stops at page 0 and updates the label before fetching.
					if(pagingNumber <= 0) {
						return;
					} else {
						pagingNumber--;
						pagingButton.setText((pagingNumber + 1) + "");
						getAllGroupAPI();
					}
				} else if (v == pagingRightButton) {
					// The label is not updated here. getAllGroupAPI's response sets it, and it
					// steps the index back if the new page comes back empty.
					pagingNumber++;
					getAllGroupAPI();
				} else if (v == pagingButton) {
					 
				}
			}
		};
		
		pagingButton.setOnClickListener(listener);
		pagingLeftButton.setOnClickListener(listener);
		pagingRightButton.setOnClickListener(listener);
		backBtn.setOnClickListener(listener);
		addBtn.setOnClickListener(listener);
		allBtn.setOnClickListener(listener);
		meBtn.setOnClickListener(listener);
		
		listView = (ListView)findViewById(R.id.listView1);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		
		// Uses publicResult rather than the adapter because MyAdapter.getItem always returns null.
		AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {	
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
				getGroupAPI(publicResult.get(position).getgID());
			}
		};
		
		listView.setOnItemClickListener(itemListener);
	}

// 	change page dialog
	public void showPagingDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setCancelable(false);
 
		final NumberPicker picker = new NumberPicker(this);
		picker.setMinValue(1);
		picker.setMaxValue(10);
 
		dialogBuilder.setPositiveButton(getResources().getString(R.string.confirm),
				new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pagingNumber = picker.getValue();
				pagingButton.setText(pagingNumber + "");
				pagingNumber--;
				getAllGroupAPI();
			}
		});
		FrameLayout layout = new FrameLayout(this);
		layout.addView(picker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
		dialogBuilder.setView(layout);
		dialogBuilder.create().show();
	}
	/**
	 * Replaces the adapter each time rather than updating the old one, so the list always shows
	 * only the latest response.
	 */
	private void setAllList(FetchGroupObject result) {
		List<FetchGroupObject.DataObject> iResult = result.getData();
		setAllListDetail(listView, iResult);
	}
	
	private void setAllListDetail(ListView theListView, List<FetchGroupObject.DataObject> iResult) {
		
		adapter = new MyAdapter(iResult);
		theListView.setAdapter(adapter);
	}

	/**
	 * Asks for one group's details, then opens GroupDetailActivity with the fields from the reply
	 * as extras. It also passes the selected tab as isMyGroup.
	 */
	private void getGroupAPI(String gID) {
		showLoadingMask();
		mRequestAPIManager.getGroupAPIRequest(gID, 0, 1, new APIDataStringResponseWithStringErrorInterface() {

			@Override
			public void onResponse(String response, String token) {
				hideLoadingHUD();
				Gson gson = new Gson();
				GroupDetailObject result = gson.fromJson(response, GroupDetailObject.class);
				// navigation to next page.
				Intent intent = new Intent();
				intent.setClass(GroupMainActivity.this, GroupDetailActivity.class);
				
				// 1: My Group, 2: Public Group, 0: Member, 3: waitApprove 4. Deny
				if(result.getData().getAdmin() != null && result.getData().getAdmin() == true) {	
					if(result.getData().getApproveStatus() == 2) {
						intent.putExtra("groupType", 4);
					}else {
						intent.putExtra("groupType", 1);
					}
				} else if (result.getData().getPendingApproval() != null &&result.getData().getPendingApproval() == true) {
					intent.putExtra("groupType", 3);
				} else if (result.getData().getMember() == true) { // For the Member Perspective. 
					
					intent.putExtra("groupType", 0);
				} else {
					intent.putExtra("groupType", 2);
				}
				intent.putExtra("getOwnerName", result.getData().getOwnerName());
				intent.putExtra("groupName", result.getData().getGroupName());
				
				// A null member list is sent as a count of "0". Otherwise the count is the list
				// size as a string.
				if(result.getData().getMemberList() == null){
					intent.putExtra("groupMember", "0");
				} else {
					intent.putExtra("groupMember", result.getData().getMemberList().size() + "");
				}
				
				intent.putExtra("groupDetail", result.getData().getGroupDesc());
				intent.putExtra("gID", result.getData().getgID());
				intent.putExtra("groupPic", result.getData().getGroupPic());
				intent.putExtra("isMyGroup", isMyGroupClicked);
				startActivity(intent);
			}

			@Override
			public void onErrorResponse(String response, String token) {				
				hideLoadingHUD();
				if (Integer.parseInt(token) == 827) {
					DialogManager.getInstance(GroupMainActivity.this, false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface(){

						@Override
						public void onOkClick() {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
							startActivity(intent);
							System.exit(0);
						}

						@Override
						public void onCancelClick() {
							
						}});
				} else if (Integer.parseInt(token) == 401) {
					DialogManager.getInstance(GroupMainActivity.this, false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface(){

						@Override
						public void onOkClick() {
							Intent intent = new Intent();
							intent.setClass(GroupMainActivity.this, LoginActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						}

						@Override
						public void onCancelClick() {

						}});
				} else {
					DialogManager.getInstance(GroupMainActivity.this, false).showToast(response);
				}
			}});
	}
	
	/**
	 * The my-groups tab is not paged, so the paging controls are hidden before the request.
	 */
	private void getMyGroupAPI() {
		allGroupPagingLayout.setVisibility(View.GONE);
		
		showLoadingMask();
		mRequestAPIManager.getMyGroupAPIRequest(false, new APIDataStringResponseWithStringErrorInterface(){

			@Override
			public void onResponse(String response, String token) {
				hideLoadingHUD();
				Gson gson = new Gson();
				FetchGroupObject result = gson.fromJson(response, FetchGroupObject.class);
				
				publicResult = result.getData();
				
				setAllList(result); // myGroup Api result
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onErrorResponse(String response, String token) {
				hideLoadingHUD();
				if (Integer.parseInt(token) == 827) {
					DialogManager.getInstance(GroupMainActivity.this, false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface(){

						@Override
						public void onOkClick() {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
							startActivity(intent);
							System.exit(0);
						}

						@Override
						public void onCancelClick() {
							
						}});
				} else if (Integer.parseInt(token) == 401) {
					DialogManager.getInstance(GroupMainActivity.this, false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface(){

						@Override
						public void onOkClick() {
							Intent intent = new Intent();
							intent.setClass(GroupMainActivity.this, LoginActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						}

						@Override
						public void onCancelClick() {

						}});
				} else {
					DialogManager.getInstance(GroupMainActivity.this, false).showToast(response);
				}
			}
		});
	}
	
	/**
	 * Builds the page argument by appending "0" to the index as text, so index 3 sends "30" and
	 * index 12 sends "120". The effect is the index times ten.
	 */
	private void getAllGroupAPI() {
		allGroupPagingLayout.setVisibility(View.VISIBLE);
		String page = pagingNumber + "0";
		
		// Index 0 would otherwise produce "00", so it is replaced with "0".
		if (pagingNumber == 0) {
			page = "0";
		}
		
		showLoadingMask();
		mRequestAPIManager.getAllGroupAPIRequest(page, new APIDataStringResponseWithStringErrorInterface(){

			@Override
			public void onResponse(String response, String token) {
				hideLoadingHUD();
				Gson gson = new Gson();
				FetchGroupObject result = gson.fromJson(response, FetchGroupObject.class);
				
				// An empty page leaves the current list in place and steps the index back one. For
				// example, at index 1 with label "2", pressing right makes the index 2 and
				// requests "20". An empty reply takes it back to index 1, and the label stays "2".
				if(result.getData().size() <= 0) {
					// The page does not have any data
					if (pagingNumber != 0) {
						pagingNumber--;
					}
					pagingButton.setText((pagingNumber + 1) + "");
					return;
				} else {
					pagingButton.setText((pagingNumber + 1) + "");
				}
				
				publicResult = result.getData();

				setAllList(result);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onErrorResponse(String response, String token) {
				hideLoadingHUD();
				if (Integer.parseInt(token) == 827) {
					DialogManager.getInstance(GroupMainActivity.this, false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface(){

						@Override
						public void onOkClick() {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
							startActivity(intent);
							System.exit(0);
						}

						@Override
						public void onCancelClick() {
							
						}});
				} else if (Integer.parseInt(token) == 401) {
					DialogManager.getInstance(GroupMainActivity.this, false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface(){

						@Override
						public void onOkClick() {
							Intent intent = new Intent();
							intent.setClass(GroupMainActivity.this, LoginActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						}

						@Override
						public void onCancelClick() {

						}});
				} else {
					DialogManager.getInstance(GroupMainActivity.this, false).showToast(response);
				}
			}});
	}
	
	/**
	 * Creates the dialog only when none exists, so overlapping requests share one dialog. Any
	 * exception while showing it is ignored.
	 */
	private void showLoadingMask() {
		try {
			if(loadingDialog == null) {
				loadingDialog = ProgressDialog.show(GroupMainActivity.this, "", "");
				loadingDialog.setContentView(R.layout.progress_dialog);
				loadingDialog.setIndeterminate(true);
				loadingDialog.show();
			}
		}catch (Exception e) {
		}
	}

	/**
	 * The field is cleared only after a real cancel. If the activity is finishing or the dialog is
	 * not showing, the reference is kept, and the next showLoadingMask will not create a new
	 * dialog.
	 */
	private void hideLoadingHUD() {
		try {
			if (loadingDialog != null) {
				if (!isFinishing() && loadingDialog.isShowing()) {
					loadingDialog.cancel();
					loadingDialog = null;
				}
			}
		}catch (Exception e) {			
		}
	}
		
	/**
	 * Adapter over the list of group rows. getCount is 0 for a null list. getItem and getItemId
	 * return fixed values, so clicks are resolved through publicResult instead.
	 */
	public class MyAdapter extends BaseAdapter{
		
		List<FetchGroupObject.DataObject> result;
		
		public MyAdapter( List<FetchGroupObject.DataObject> iResult ){
			result = iResult;
		}
		
		@Override
		public int getCount() {
			if( result != null ){
				return result.size();
			}else{
				return 0;
			}
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row every time and does not reuse convertView. This means no label
			// state, such as the default-group text, carries over from an earlier row.
			convertView = getLayoutInflater().inflate(R.layout.activity_group_main_list_item, parent, false);

			TextView groupName = (TextView) convertView.findViewById(R.id.groupName);
			TextView groupAdmin = (TextView) convertView.findViewById(R.id.groupAdmin);
			TextView groupDetail = (TextView) convertView.findViewById(R.id.groupDetail);
			
			final TextView presetGroupTextView = (TextView) convertView.findViewById(R.id.preset_group_textview);
			presetGroupTextView.setTextColor(getResources().getColor(R.color.deep_green));
			TextView groupOwnerPhoneLabel = (TextView) convertView.findViewById(R.id.groupOwnerPhoneLabel);
			
			if( result != null ){
				groupName.setText(result.get(position).getGroupName());
				groupAdmin.setText(result.get(position).getOwnerName());
				groupDetail.setText(result.get(position).getGroupDesc());
				String groupPicUrlString = result.get(position).getGroupPic();
				groupOwnerPhoneLabel.setText(result.get(position).getOwnerPhone());
				
				try {
					// Picasso loads the group picture asynchronously, cropped to 250 by 250. Any
					// exception it throws here is ignored, which leaves the image view unchanged.
					Picasso.get().load(groupPicUrlString).resize(250, 250).centerCrop().into(((ImageView) convertView.findViewById(R.id.groupPhoto)));
				} catch (Exception e) {}
				
				
				// The default group id is read from the "GroupData" preferences under
				// "myMainGroupID", with an empty string when the key is unset.
				String defaultGroupID = getSharedPreferences("GroupData", MODE_PRIVATE).getString("myMainGroupID", "");
				
				// An empty id or the literal "nothing" means no default group is set. Only the row
				// whose gID equals the stored id gets the default-group label.
				if (defaultGroupID != null && defaultGroupID.length() != 0 
						&& !defaultGroupID.equals("nothing") && defaultGroupID.equals(result.get(position).getgID())) {
					presetGroupTextView.setText("(" + getResources().getString(R.string.default_group) + ")");
				}
			}
			
			return convertView;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		hideLoadingHUD();
		mRequestAPIManager.unregister(this);
	}
 
}
