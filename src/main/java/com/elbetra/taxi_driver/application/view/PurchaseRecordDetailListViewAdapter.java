/*
 * Backs a ListView of the orders in one payout record. Each row shows the order time with the fare
 * plus tips, the route, a payout-status badge and the amount transferred to the driver. Records
 * are set by reference through setRecords. All rows are disabled, so the list is display-only, and
 * views are recycled through a ViewHolder kept in the view's tag.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbetra.taxi_driver.model.PayoutHistoryByDayObject;
import com.obnolix.godtaxi.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PurchaseRecordDetailListViewAdapter extends BaseAdapter {

    List<PayoutHistoryByDayObject.PayoutHistoryDetailObject.PayoutOrderObject> recordData;
    private LayoutInflater mLayoutInflater;
    Context context;

    public PurchaseRecordDetailListViewAdapter(Context context) {
        this.mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    // 這個方法要餵給他List DataSource，參數為List
    public void setRecords(List<PayoutHistoryByDayObject.PayoutHistoryDetailObject.PayoutOrderObject> recordData) {
        this.recordData = recordData;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself as disabled, so no row responds to taps or selection.
        return false;
    }

    @Override
    public int getCount() {
        // A null record list counts as zero rows, so getView is not called before setRecords.
        int recordCount = 0;
        if (recordData!=null) {
            recordCount = recordData.size();
        }
        return recordCount;
    }

    @Override
    public Object getItem(int i) {
        if (recordData != null)
            return recordData.get(i);
        else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.list_item_purchase_record_detail, viewGroup, false);
            holder = new ViewHolder();

            holder.timeTextView = (TextView) view.findViewById(R.id.timeTextView);
            holder.locationTextView = (TextView) view.findViewById(R.id.locationTextView);
            holder.statusTextView = (TextView) view.findViewById(R.id.statusTextView);
            holder.totalTextView = (TextView) view.findViewById(R.id.totalTextView);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PayoutHistoryByDayObject.PayoutHistoryDetailObject.PayoutOrderObject orderData = recordData.get(i);

        // The fare and tips are added as doubles, so a fare of 120.0 with 10.0 in tips shows as
        // "14:05\n($130.0)" for a 14:05 order.
        double totalFare = orderData.getTaxiFare() + orderData.getTransactionTips();
        // If the timer fails to parse, the exception is dropped and the time cell keeps its
        // previous text.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date orderTime = formatter.parse(orderData.getTimer());
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String orderTimeStr = format.format(orderTime);

            holder.timeTextView.setText(orderTimeStr+"\n($"+totalFare+")");

        } catch (ParseException e) {
        }

        holder.locationTextView.setText(orderData.getStartPoint() + " 去 " + orderData.getEndPoint());
        // Three status strings map to a label and a colour: waitingForPayout is red, processing is
        // yellow and payoutCompleted is green. Any other status leaves the badge untouched.
        if (orderData.getPayoutStatus().equals("waitingForPayout")) {
            holder.statusTextView.setText("未安排過數");
            holder.statusTextView.setBackgroundColor(context.getResources().getColor(R.color.bloody_red));
        } else if (orderData.getPayoutStatus().equals("processing")) {
            holder.statusTextView.setText("已安排過數");
            holder.statusTextView.setBackgroundColor(context.getResources().getColor(R.color.group_yellow));
        } else if (orderData.getPayoutStatus().equals("payoutCompleted")) {

            // The completed badge shows the payout date as month and day only, e.g. "3月7日". If
            // that date fails to parse, neither the text nor the colour is set.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatter.parse(orderData.getPayoutDate());
                SimpleDateFormat format = new SimpleDateFormat("M月d日");
                String dateTime = format.format(date);

                holder.statusTextView.setText("已成功過數\n"+dateTime);
                holder.statusTextView.setBackgroundColor( context.getResources().getColor(R.color.godtaxi_green));
            } catch (ParseException e) {
            }

        }
        
        // The amount shown is the value transferred to the driver, not the fare total built above.
        holder.totalTextView.setText("$"+orderData.getTransferToDriver());

        return view;
    }

    class ViewHolder {
        TextView timeTextView;
        TextView locationTextView;
        TextView statusTextView;
        TextView totalTextView;
    }
}
