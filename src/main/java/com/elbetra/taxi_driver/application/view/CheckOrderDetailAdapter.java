/*
 * Shows an order's status history in a RecyclerView, one row per history entry, each with a local
 * time and a text block about the driver and the event. onCreateViewHolder inflates a row, and the
 * ViewHolder constructor stores the row's Context in the adapter's context field. onBindViewHolder
 * later uses that field to get UtilToolsManager, so a holder must be created before any bind. The
 * bind step converts the entry's UTC creation time to HH:mm and builds the driver block, with or
 * without a phone line. COMPLAINT entries show their content as received feedback, and other
 * entries show a status text.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.GetOrderDetailResponse;
import com.obnolix.godtaxi.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CheckOrderDetailAdapter extends RecyclerView.Adapter<CheckOrderDetailAdapter.ViewHolder> {

    /**
     * Assigned in each ViewHolder's constructor and read in onBindViewHolder; RecyclerView creates
     * a holder before it binds one, so it is set by the time a bind runs.
     */
    public Context context;

    /**
     * One element per row; may be null, which getItemCount reports as zero rows.
     */
    private List<GetOrderDetailResponse.OrderStatusHistory> mData;

    public CheckOrderDetailAdapter(List<GetOrderDetailResponse.OrderStatusHistory> data) {
        mData = data;
    }

    @NonNull
    @Override
    public CheckOrderDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.check_detail_record_listview_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckOrderDetailAdapter.ViewHolder holder, int position) {

        // The 'Z' is a quoted literal, so without the UTC zone the text would be read as local
        // time; the output format uses the device zone, so a time part of 08:30:00.000Z shows as
        // 16:30 on a UTC+8 device.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        originalFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm");

        String birthday = mData.get(position).getCreatedAt();
        String birthdayTxt = "";
        // If parsing fails, the stack trace is printed and the time text stays empty.
        try {
            Date birthdayD = originalFormat.parse(birthday);
            if (birthdayD != null) {
                birthdayTxt = targetFormat.format(birthdayD);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String nickName = mData.get(position).getDriver().getNickName();
        String licensePlate = mData.get(position).getDriver().getLicensePlate();
        // The status label is derived from both the status code and the entry's content.
        String orderStatusTxt = UtilToolsManager.getInstance(context).changeOrderStatusToString(mData.get(position).getStatus(), mData.get(position).getContent());
        String phone = "";
        if(mData.get(position).getDriver().getPhoneNumber() == null) {
            phone = "-";
        } else {
            phone = mData.get(position).getDriver().getPhoneNumber();
        }

        String displayTxt;

        // A null phone number selects the variant without a phone line. A COMPLAINT entry shows
        // its raw content instead of the mapped status text.
        if(mData.get(position).getStatus().equals("COMPLAINT")) {
            if (mData.get(position).getDriver().getPhoneNumber() == null) {
                displayTxt = "司機: " + nickName + "\n車牌: " + licensePlate + "\n收到意見: " + mData.get(position).getContent();
            } else {
                displayTxt = "司機: " + nickName + "\n電話: " + phone + "\n車牌: " + licensePlate + "\n收到意見: " + mData.get(position).getContent();
            }
        } else {
            if (mData.get(position).getDriver().getPhoneNumber() == null) {
                displayTxt = "司機: " + nickName + "\n車牌: " + licensePlate + "\n柯打狀況: " + orderStatusTxt;
            } else {
                displayTxt = "司機: " + nickName + "\n電話: " + phone + "\n車牌: " + licensePlate + "\n柯打狀況: " + orderStatusTxt;
            }
        }


        holder.mTimeTextView.setText(birthdayTxt);
        holder.mTextView.setText(displayTxt);
    }

    @Override
    public int getItemCount() {
        if(mData == null){
            return 0;
        }
        else {
            // Counts rows by copying the list to an array and taking its length.
            return mData.toArray().length;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;
        public TextView mTimeTextView;

        public ViewHolder(View view) {
            super(view);

            // Writes the outer adapter's context field, which every later bind depends on.
            context = view.getContext();

            mTextView = view.findViewById(R.id.check_order_detail_listitem_text);
            mTimeTextView = view.findViewById(R.id.check_order_detail_listitem_time_text);
        }
    }

}
