/*
 * Backs a ListView of orders, each row showing the route, the order time and the arrival time,
 * plus a button. The button starts SubmitPriceActivity with the order's id and origin. The caller
 * supplies the data with setOrderRecords or clears it with resetOrderRecords. Neither method
 * notifies the list, so the caller must trigger a refresh after either call. Rows are recycled
 * through a ViewHolder stored as the view's tag.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.elbetra.taxi_driver.application.controller.SubmitPriceActivity;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.obnolix.godtaxi.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PayLaterListAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * Starts as an empty list, so getCount returns 0 before any records are set. getCount and
     * getItem call it directly, so it must not become null.
     */
    List<CheckOrderObject.OrderDataObject> orderList = new ArrayList<>();
    /**
     * The parser reads timestamps with seconds and the display form drops them, so a value ending
     * in 14:05:30 is shown ending in 14:05.
     */
    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Context context;

    public PayLaterListAdapter(Context context) {
        this.mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    // 這個方法要餵給他List DataSource，參數為List
    public void setOrderRecords(List<CheckOrderObject.OrderDataObject> orderList) {
        // Stores the caller's list reference as given.
        this.orderList = orderList;
    }

    public void resetOrderRecords() {
        orderList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return orderList.size();}

    @Override
    public Object getItem(int i) {
        return orderList.get(i);}

    @Override
    public long getItemId(int i) {
        return i;}

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated only when there is no recycled view. A recycled view carries its
        // holder in its tag from the first branch.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.activity_pay_later_list_item, parent, false);
            holder = new ViewHolder();

            holder.submitPriceBtn = (Button) convertView.findViewById(R.id.submitPriceBtn);
            holder.orderTimeTextView = (TextView) convertView.findViewById(R.id.orderTimeTextView);
            holder.finishTimeTextView = (TextView) convertView.findViewById(R.id.finishTimeTextView);
            holder.placeTextView = (TextView) convertView.findViewById(R.id.placeTextView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CheckOrderObject.OrderDataObject orderData = orderList.get(i);

        holder.placeTextView.setText(orderData.getStartPoint() + " 去 " + orderData.getEndPoint());
        // A time that fails to parse leaves the text view unchanged, so a recycled row keeps its
        // earlier text.
        try {
            Date date = formatter.parse(orderData.getOrderTime());
            holder.orderTimeTextView.setText(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date date = formatter.parse(orderData.getArriveTime());
            holder.finishTimeTextView.setText(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The listener is set again on every bind, so a recycled button opens the order now shown
        // in its row rather than the one it was first bound to.
        holder.submitPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SubmitPriceActivity.class);
                // The id is sent as a String extra built by concatenation, while the origin is
                // passed with its own type.
                intent.putExtra("orderId", "" + orderData.getoID());
                intent.putExtra("orderOrigin", orderData.getOrderOrigin());
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    class ViewHolder {
        TextView placeTextView;
        TextView orderTimeTextView;
        TextView finishTimeTextView;
        Button submitPriceBtn;
    }
}
