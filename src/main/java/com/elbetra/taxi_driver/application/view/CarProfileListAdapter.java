/*
 * Turns a list of car profiles into list rows, reusing row views through a ViewHolder kept in each
 * view's tag. getView maps each profile's taxi type, car type, status and fleet code to labels,
 * colours, icons and button visibility, then attaches listeners. The status and view buttons open
 * CarProfileDetailActivity with an action and the profile; the delete button asks for confirmation
 * and calls the delete API; the detail area and the checkbox pass the profile to the
 * CarProfileOnClickListener given at construction.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.CustomTwoHoriDialogInterface;
import com.elbetra.taxi_driver.application.controller.CarProfileDetailActivity;
import com.elbetra.taxi_driver.application.controller.CarProfileListActivity;
import com.elbetra.taxi_driver.constants.Hardcode;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.CarProfileObjectV3;
import com.obnolix.godtaxi.driver.R;

import java.util.ArrayList;
import java.util.List;

public class CarProfileListAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 until setAllItem is called.
     */
    List<CarProfileObjectV3.CarProfile> carProfileList = new ArrayList<CarProfileObjectV3.CarProfile>();
    private LayoutInflater mLayoutInflater;
    private Context context;
    private CarProfileOnClickListener onClickListener;
    private RequestAPIManager mRequestAPIManager;

    public CarProfileListAdapter(Context c, CarProfileOnClickListener onClickListener) {
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = c;
        mRequestAPIManager = RequestAPIManager.getInstance(c);
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the backing list by reference; this method does not call notifyDataSetChanged, so
     * the caller must for the list to redraw.
     */
    public void setAllItem(List<CarProfileObjectV3.CarProfile> item) {
        carProfileList = item;
    }

    @Override
    public int getCount() {
        return carProfileList.size();
    }

    @Override
    public Object getItem(int position) {
        return carProfileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id is not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        // A null convertView means no recycled row is available, so a new row is inflated and its
        // views are looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.activity_car_profile_list_item, parent, false);
            holder = new ViewHolder();

            holder.licensePlateTv = view.findViewById(R.id.license_plate);
            holder.taxiTypeTv = view.findViewById(R.id.taxi_type);
            holder.carTypeTv = view.findViewById(R.id.car_type_text);
            holder.carTypeIv = view.findViewById(R.id.car_type_pic);

            holder.viewBtn = view.findViewById(R.id.view_btn);
            holder.deleteBtn = view.findViewById(R.id.delete_btn);
            holder.statusBtn = view.findViewById(R.id.status_btn);
            holder.activeBtn = view.findViewById(R.id.license_checkbox);
            holder.carDetailCl = view.findViewById(R.id.car_detail);

            holder.highQualityFleetLl = view.findViewById(R.id.high_quality_fleet_ll);
            holder.highQualityFleetTv = view.findViewById(R.id.high_quality_fleet_text);


            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Because rows are recycled, every view property below is set on each call, defaults
        // included, so a row never keeps state from an earlier profile.
        CarProfileObjectV3.CarProfile carProfile = carProfileList.get(position);

        String taxiType = "";
        // An unknown taxi type keeps red text and an empty label; for example, "yellow" shows no
        // type text.
        int color = context.getResources().getColor(R.color.red);
        switch (carProfile.getTaxiType()) {
            case "red":
                color = context.getResources().getColor(R.color.red);
                taxiType = "市區的士";
                break;
            case "blue":
                color = context.getResources().getColor(R.color.deep_blue);
                taxiType = "大嶼山的士";
                break;
            case "green":
                color = context.getResources().getColor(R.color.colorGreen);
                taxiType = "新界的士";
                break;
            default:
                break;
        }

        holder.licensePlateTv.setText(carProfile.getNumberPlate());
        holder.taxiTypeTv.setText(taxiType);
        holder.taxiTypeTv.setTextColor(color);

        // An unknown car type gets the icon_others image but an empty label, unlike the explicit
        // "others" case, which also sets text.
        int imgId = R.drawable.icon_others;
        String carTypeText = "";
        switch (carProfile.getCarType()) {
            case "crown":
                imgId = R.drawable.icon_crown;
                carTypeText = "金豐/皇冠";
                break;
            case "ford":
                imgId = R.drawable.icon_ford;
                carTypeText = "福特全順";
                break;
            case "electric":
                imgId = R.drawable.icon_electric;
                carTypeText = "純電動";
                break;
            case "hybrid":
                imgId = R.drawable.icon_hybrid;
                carTypeText = "豐田混電";
                break;
            case "others":
                imgId = R.drawable.icon_others;
                carTypeText = "其他車型";
                break;
            default:
                break;
        }
        holder.carTypeTv.setText(carTypeText);

        holder.carTypeIv.setImageResource(imgId);

        boolean active = carProfile.getActive();

        // setChecked runs before the click listeners are attached, and a programmatic check does
        // not fire a click listener, so rebinding never reports a click.
        holder.activeBtn.setChecked(active);

        // Both the detail area and the checkbox pass the profile to the listener; the listener's
        // owner decides what the tap does.
        holder.carDetailCl.setOnClickListener(v -> onClickListener.onClick(carProfile));
        holder.activeBtn.setOnClickListener(v -> onClickListener.onClick(carProfile));

        // This is the default state for any status not matched below: only the status button shows
        // and the detail area takes no clicks. The status switch then turns on what each status
        // allows.
        holder.statusBtn.setVisibility(View.VISIBLE);
        holder.viewBtn.setVisibility(View.GONE);
        holder.deleteBtn.setVisibility(View.GONE);
        holder.activeBtn.setVisibility(View.GONE);
        holder.carDetailCl.setClickable(false);
        holder.carDetailCl.setFocusable(false);

        // The fleet row shows only when the code is non-empty and Hardcode.fleet has a label for
        // it; a code with no map entry hides the row, just as null or empty does.
        if (carProfile.getHighQualityFleet() != null) {
            if (!carProfile.getHighQualityFleet().isEmpty() && Hardcode.fleet.get(carProfile.getHighQualityFleet()) != null) {
                holder.highQualityFleetLl.setVisibility(View.VISIBLE);
                holder.highQualityFleetTv.setText(Hardcode.fleet.get(carProfile.getHighQualityFleet()));
            } else {
                holder.highQualityFleetLl.setVisibility(View.GONE);
            }
        } else {
            holder.highQualityFleetLl.setVisibility(View.GONE);
        }

        // Rejected and NeedUpdate make the detail area clickable. Approved replaces the status
        // button with the view and delete buttons and the active checkbox. WaitingForApproval only
        // changes the text.
        switch (carProfile.getStatus()) {
            case "WaitingForApproval":
                holder.statusBtn.setText("資料批核中");
                break;
            case "Rejected":
                holder.statusBtn.setText("資料不正確 / 請重新輸入");
                holder.carDetailCl.setClickable(true);
                holder.carDetailCl.setFocusable(true);
                break;
            case "NeedUpdate":
                holder.statusBtn.setText("需要更新資料");
                holder.carDetailCl.setClickable(true);
                holder.carDetailCl.setFocusable(true);
                break;
            case "Approved":
                holder.statusBtn.setVisibility(View.GONE);
                holder.viewBtn.setVisibility(View.VISIBLE);
                holder.deleteBtn.setVisibility(View.VISIBLE);
                holder.activeBtn.setVisibility(View.VISIBLE);
                holder.carDetailCl.setClickable(true);
                holder.carDetailCl.setFocusable(true);
                break;
            default:
                break;
        }
        holder.statusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap opens the detail screen only for Rejected or NeedUpdate; for any other
                // status the listener does nothing.
                if (carProfile.getStatus().equals("Rejected") || carProfile.getStatus().equals("NeedUpdate")) {
                    Intent intent = new Intent(context, CarProfileDetailActivity.class);

                    Bundle bundle = new Bundle();
                    // The action value "update" separates this path from the view button's "view";
                    // the profile is passed as a Serializable extra.
                    bundle.putString("action", "update");
                    bundle.putSerializable("carProfile", carProfile);

                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            }
        });

        holder.viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, CarProfileDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("action", "view");
                bundle.putSerializable("carProfile", carProfile);

                intent.putExtras(bundle);

                context.startActivity(intent);
            }
        });
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button does nothing; only the right button sends the delete request.
                DialogManager.getInstance(context, false).showDeleteCarDialog(new CustomTwoHoriDialogInterface() {
                    @Override
                    public void onLeftBtnClicked() {

                    }

                    @Override
                    public void onRightBtnClicked() {


                        // Deletes by the profile's id. On success the list is reloaded through
                        // CarProfileListActivity.getCarProfileList, so the context must be that
                        // activity, and no local edit is made.
                        mRequestAPIManager.deleteCarProfileAPI(carProfile.getId(), new APIDataStringResponseWithStringErrorInterface() {
                            @Override
                            public void onResponse(String data, String type) {


                                DialogManager.getInstance(context, false).showToast("已刪除");
                                ((CarProfileListActivity) context).getCarProfileList();
                            }

                            @Override
                            public void onErrorResponse(String data, String type) {
                                // The raw error body is shown as the toast text.
                                DialogManager.getInstance(context, false).showToast(data);


                            }
                        });
                    }
                });
            }
        });
        return view;
    }

    /**
     * Caches a row's child views so that getView skips findViewById on recycled rows.
     */
    class ViewHolder {
        TextView licensePlateTv;
        TextView taxiTypeTv;
        TextView carTypeTv;
        ImageView carTypeIv;

        Button viewBtn;
        Button deleteBtn;
        Button statusBtn;
        CheckBox activeBtn;
        ConstraintLayout carDetailCl;

        LinearLayout highQualityFleetLl;
        TextView highQualityFleetTv;
    }
}
