/*
 * Holds the group form and, in edit mode, the order-flow list, each saved by its own button. The
 * finish button checks the trimmed name and introduction, then sends a create or an update,
 * passing the picture only when a crop has set isGroupPicUpdated. Edit mode first chains two
 * reads, owned groups then all groups, which fill the name map and the picker choices and redraw
 * the list. groupFlowList is the one state shared by the reset button, the picker dialog and
 * GroupFlowAdapter; it stays on screen only until setDriverOwnedGroupAPI sends it. Every request
 * shows the loading dialog and hides it in both callbacks.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.FetchGroupObject;
import com.elbetra.taxi_driver.utils.CropImageBuilder;
import com.google.gson.Gson;
import com.obnolix.godtaxi.driver.R;
import com.obnolix.godtaxi.driver.databinding.ActivityGroupDetailEditBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates a group (opened with no extras) or edits one (extra "groupType" 1 with "groupName",
 * "groupDetail", "gID", "groupFlowJsonArray" and optionally "groupPic"). In edit mode it also edits
 * the group order flow: the other groups, in order, whose members see the driver's group orders
 * next. Saving the group or the flow sets RESULT_OK, so the caller reloads.
 */
public class GroupDetailEditActivity extends Activity {

    String TAG = "GroupDetailEditActivity";

    private ActivityGroupDetailEditBinding binding;
    private RequestAPIManager mRequestAPIManager;
    /**
     * One shared dialog: showLoadingMask creates it only when none exists.
     */
    private ProgressDialog loadingDialog;

    // 1 is edit, anything else is create
    private int groupType;
    /**
     * Read from the intent only in edit mode; stays null when creating.
     */
    private String gID;
    /**
     * Set only by a successful crop. An edit sends the picture only when it was replaced.
     */
    private boolean isGroupPicUpdated = false;

    /**
     * The flow as gIDs in order, and the groups that may be put into it (gID to name, every group
     * except the driver's own).
     */
    private List<String> groupFlowList = new ArrayList<>();
    private final Map<String, String> selectableGroupMap = new LinkedHashMap<>();
    /**
     * Names of every fetched group, the driver's own included, used to label the flow rows.
     */
    private final Map<String, String> groupNameMap = new LinkedHashMap<>();
    /**
     * Filled by getDriverOwnedGroupAPI before getAllGroupAPI runs, so selectableGroupMap can leave
     * these IDs out.
     */
    private final Set<String> ownedGroupIDs = new HashSet<>();
    /**
     * Created only in edit mode; getAllGroupAPI, the picker and the reset button all use it and
     * run only in that mode.
     */
    private GroupFlowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupDetailEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mRequestAPIManager = RequestAPIManager.getInstance(this);

        Intent intent = getIntent();
        // A missing extra gives 0, which means create.
        groupType = intent.getIntExtra("groupType", 0);

        binding.backBtn.setOnClickListener(v -> finish());
        binding.groupPhoto.setOnClickListener(v -> uploadImageWithCropFeature(1001));
        // Validation runs first; groupType alone picks the request, so an edit relies on gID from
        // the intent.
        binding.finishBtn.setOnClickListener(v -> {
            if (checkAllDataIsValid()) {
                if (groupType == 1) {
                    updateGroupDetailAPI();
                } else {
                    createGroupAPI();
                }
            }
        });

        if (groupType == 1) {
            gID = intent.getStringExtra("gID");
            binding.groupName.setText(intent.getStringExtra("groupName"));
            binding.groupDetail.setText(intent.getStringExtra("groupDetail"));
            // A Bitmap passed in the intent; without it the layout's own picture stays, and
            // isGroupPicUpdated stays false, so an edit sends no picture.
            Bitmap groupPic = intent.getParcelableExtra("groupPic");
            if (groupPic != null) {
                binding.groupPhoto.setImageBitmap(groupPic);
            }
            // The extra must be a serializable List of gID strings; anything that is not a List
            // fails this unchecked cast with a ClassCastException.
            List<String> flow = (List<String>) intent.getSerializableExtra("groupFlowJsonArray");
            // An absent flow leaves the list empty, so only the add row shows.
            if (flow != null) {
                groupFlowList.addAll(flow);
            }

            adapter = new GroupFlowAdapter();
            binding.groupEditOrderListview.setAdapter(adapter);
            binding.groupEditOrderListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    showSelectGroupDialog(position);
                }
            });
            binding.groupOrderResetBtn.setOnClickListener(v -> {
                // Only the list on screen is cleared; nothing is saved until the finish button.
                groupFlowList.clear();
                adapter.notifyDataSetChanged();
            });
            // Saves only the flow; the name, introduction and picture are saved by finishBtn.
            binding.groupOrderEditFinishBtn.setOnClickListener(v -> setDriverOwnedGroupAPI());

            // Starts the owned-groups then all-groups chain; until it ends, rows show raw gIDs and
            // the picker has no choices.
            getDriverOwnedGroupAPI();
        } else {
            binding.groupTitle.setText("建立群組");
            // The flow belongs to existing groups, so it is edited from the group's own page.
            binding.groupEditOrderLayout.setVisibility(View.GONE);
        }
    }

    private boolean checkAllDataIsValid() {
        // Trimmed first, so spaces alone count as empty and don't count toward the length limit.
        String name = binding.groupName.getText().toString().trim();
        if (name.equals("")) {
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.please_enter_group_name));
            return false;
        } else if (name.length() > 4) {
            // More than four characters is refused: "ABCD" passes, "ABCDE" fails.
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.group_name_cant_more_four_digit));
            return false;
        } else if (binding.groupDetail.getText().toString().trim().equals("")) {
            DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.please_enter_group_intro));
            return false;
        }
        // The picture is not required.
        return true;
    }

    private Bitmap getGroupPicBitmap() {
        try {
            // The cast throws if the drawable is not a BitmapDrawable, and the call fails on a
            // null drawable; both cases return null.
            return ((BitmapDrawable) binding.groupPhoto.getDrawable()).getBitmap();
        } catch (Exception e) {
            return null;
        }
    }

    private void createGroupAPI() {
        // A new group also goes without a picture unless one was cropped.
        showLoadingMask();
        mRequestAPIManager.createGroupAPIRequest(binding.groupName.getText().toString().trim(),
                binding.groupDetail.getText().toString().trim(),
                isGroupPicUpdated ? getGroupPicBitmap() : null,
                new APIDataStringResponseWithStringErrorInterface() {
                    @Override
                    public void onResponse(String response, String code) {
                        Log.d(TAG, "createGroupAPIRequest onResponse: " + response);
                        hideLoadingHUD();
                        DialogManager.getInstance(GroupDetailEditActivity.this, false).showToast(getResources().getString(R.string.success));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onErrorResponse(String message, String code) {
                        // The screen stays open with the entered values, so the driver can try
                        // again.
                        hideLoadingHUD();
                        DialogManager.getInstance(GroupDetailEditActivity.this, false).showApiError(message, code);
                    }
                });
    }

    private void updateGroupDetailAPI() {
        showLoadingMask();
        mRequestAPIManager.updateGroupDetailAPIRequest(gID,
                binding.groupName.getText().toString().trim(),
                binding.groupDetail.getText().toString().trim(),
                isGroupPicUpdated ? getGroupPicBitmap() : null,
                new APIDataStringResponseWithStringErrorInterface() {
                    @Override
                    public void onResponse(String response, String code) {
                        Log.d(TAG, "updateGroupDetailAPIRequest onResponse: " + response);
                        hideLoadingHUD();
                        DialogManager.getInstance(GroupDetailEditActivity.this, false).showToast(getResources().getString(R.string.success));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onErrorResponse(String message, String code) {
                        hideLoadingHUD();
                        DialogManager.getInstance(GroupDetailEditActivity.this, false).showApiError(message, code);
                    }
                });
    }

    /**
     * The driver's own groups, which cannot be in their own flow; then every group for the names.
     */
    private void getDriverOwnedGroupAPI() {
        showLoadingMask();
        mRequestAPIManager.getDriverOwnedGroupAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                // An answer with no data list leaves ownedGroupIDs empty, so every group becomes
                // selectable.
                FetchGroupObject result = new Gson().fromJson(response, FetchGroupObject.class);
                // Cleared first so a repeated call keeps no IDs from an earlier answer.
                ownedGroupIDs.clear();
                if (result.getData() != null) {
                    for (FetchGroupObject.DataObject group : result.getData()) {
                        ownedGroupIDs.add(group.getgID());
                    }
                }
                // Called only after the owned IDs are known, because getAllGroupAPI filters on
                // them; on error the chain stops and names stay unknown.
                getAllGroupAPI();
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailEditActivity.this, false).showApiError(message, code);
            }
        });
    }

    private void getAllGroupAPI() {
        // A fresh mask: the owned-groups step hid its own before calling here.
        showLoadingMask();
        // "-10" asks for one page of up to 100 groups.
        mRequestAPIManager.getAllGroupAPIRequest("-10", new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                FetchGroupObject result = new Gson().fromJson(response, FetchGroupObject.class);
                // Both maps are rebuilt from scratch on every answer; LinkedHashMap keeps the
                // server's order for the picker.
                groupNameMap.clear();
                selectableGroupMap.clear();
                if (result.getData() != null) {
                    for (FetchGroupObject.DataObject group : result.getData()) {
                        groupNameMap.put(group.getgID(), group.getGroupName());
                        // Example: owned {"3"} and groups 2, 3 and 5 give names for all three but
                        // choices 2 and 5 only.
                        if (!ownedGroupIDs.contains(group.getgID())) {
                            selectableGroupMap.put(group.getgID(), group.getGroupName());
                        }
                    }
                }
                // Redraws so the rows switch from gIDs to names.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailEditActivity.this, false).showApiError(message, code);
            }
        });
    }

    /**
     * Picks the group for a row of the flow; the row after the last one adds a group. A group
     * already in another row is refused.
     */
    private void showSelectGroupDialog(final int position) {
        // Keys and values of the same LinkedHashMap iterate in the same order, so names[which]
        // belongs to gIDs.get(which).
        final List<String> gIDs = new ArrayList<>(selectableGroupMap.keySet());
        final String[] names = selectableGroupMap.values().toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.group_edit_order_title))
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String selected = gIDs.get(which);
                        // Example: with flow ["2","5"], choosing 5 for row 0 finds it at index 1
                        // and is refused, while choosing 2 for row 0 leaves it in place.
                        int index = groupFlowList.indexOf(selected);
                        if (index != -1 && index != position) {
                            DialogManager.getInstance(GroupDetailEditActivity.this, false).showToast(getResources().getString(R.string.should_not_select_the_same_group));
                            return;
                        }
                        // A row inside the flow is replaced, and the add row, whose position
                        // equals the size, appends: choosing 7 on row 2 of ["2","5"] gives
                        // ["2","5","7"].
                        if (position < groupFlowList.size()) {
                            groupFlowList.set(position, selected);
                        } else {
                            groupFlowList.add(selected);
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .show();
    }

    private void setDriverOwnedGroupAPI() {
        showLoadingMask();
        // Sent as a JSON array of gIDs in order, e.g. ["2","5"].
        mRequestAPIManager.setDriverOwnedGroupAPI(new Gson().toJson(groupFlowList), new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailEditActivity.this, false).showToast(getResources().getString(R.string.success));
                // Unlike the group save, the screen stays open after the flow is saved.
                setResult(RESULT_OK);
            }

            @Override
            public void onErrorResponse(String message, String code) {
                hideLoadingHUD();
                DialogManager.getInstance(GroupDetailEditActivity.this, false).showApiError(message, code);
            }
        });
    }

    private void uploadImageWithCropFeature(int requestCode) {
        // A square crop resized to fit within 500 by 500 and written as JPEG at quality 90, with
        // flipping off and guidelines shown.
        CropImageBuilder cropImage = new CropImageBuilder()
                .setAllowFlipping(false)
                .setFixAspectRatio(true)
                .setInitialCropWindowPaddingRatio(0)
                .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .setOutputCompressQuality(90)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropMenuCropButtonTitle("確定");
        Intent intent = cropImage.getIntent(this);
        // The result comes back through onActivityResult with this request code.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // Read before the result check, but only used on RESULT_OK.
            CropImage.ActivityResult result = CropImageBuilder.getActivityResult(data);
            // Only RESULT_OK shows the cropped bitmap and marks it for upload; code 204 gets a
            // format toast, and any other code changes nothing.
            if (resultCode == RESULT_OK) {
                binding.groupPhoto.setImageBitmap(result.getBitmap(this));
                // Marks the picture for the next save; cropping another picture later just
                // overwrites it.
                isGroupPicUpdated = true;
            } else if (resultCode == 204) {
                DialogManager.getInstance(this, false).showToast(getResources().getString(R.string.image_format_error));
            }
        }
    }

    /**
     * One row per group in the flow ("1. name"), then a row to add one more.
     */
    private class GroupFlowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One more than the flow, for the add row, so an empty flow still shows one row.
            return groupFlowList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The add row has no item, so it returns null.
            return position < groupFlowList.size() ? groupFlowList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused; the text is always set again below, so a reused view never keeps an
            // old label.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.group_edit_order_list_item, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.group_edit_list_textview);
            if (position < groupFlowList.size()) {
                String id = groupFlowList.get(position);
                String name = groupNameMap.get(id);
                // Numbered from 1; until names arrive, or for a group missing from the fetched
                // list, the raw gID is shown, e.g. "2. 5".
                textView.setText((position + 1) + ". " + (name == null ? id : name));
            } else {
                textView.setText((position + 1) + ". " + getResources().getString(R.string.please_select_group));
            }
            return convertView;
        }
    }

    private void showLoadingMask() {
        try {
            // Does nothing while a dialog exists; any exception while showing is ignored.
            if (loadingDialog == null) {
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
            // Skipped while the activity is finishing; otherwise the dialog is cancelled and the
            // field cleared, so the next showLoadingMask creates a new one.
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
        // Releases this activity from the manager that was taken with it in onCreate.
        mRequestAPIManager.unregister(this);
    }
}
