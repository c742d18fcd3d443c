/*
 * Backs a ListView of point purchase records, showing each record's creation time, the number of
 * points and one of three status labels. The status is shown by switching the visibility of three
 * views in the row layout rather than by setting text. Records are set by reference through
 * setRecords, and every row is disabled, so the list is display-only.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbetra.taxi_driver.model.PointPurchaseHistoryObject;
import com.obnolix.godtaxi.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PurchaseRecordListViewAdapter extends BaseAdapter {

    List<PointPurchaseHistoryObject.PointPurchaseHistoryData> recordData;
    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Creation dates are parsed with seconds and shown without them.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Context context;

    public PurchaseRecordListViewAdapter(Context context) {
      this.context = context;
    }

    public void setRecords(List<PointPurchaseHistoryObject.PointPurchaseHistoryData> recordData) {
        this.recordData = recordData;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself as disabled, so rows do not react to taps.
        return false;
    }

    @Override
    public int getCount() {
        int recordCount = 0;
        if (recordData!=null) {
            recordCount = recordData.size();
        }
        return recordCount;
    }

    @Override
    public Object getItem(int i) {
        return recordData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns 0 for every position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.expandable_item_purchase_record, viewGroup, false);
        }

        TextView dateTextView = (TextView) view.findViewById(R.id.purchaseDateTv);
        TextView pointsTextView = (TextView) view.findViewById(R.id.purchasePointsTv);

        TextView paidTextView = (TextView) view.findViewById(R.id.paidTv);
        TextView processingTextView = (TextView) view.findViewById(R.id.processingTv);
        TextView wrongInfoTextView = (TextView) view.findViewById(R.id.wrongInfoTv);

        // If the creation date fails to parse, the date text is left as it was.
        PointPurchaseHistoryObject.PointPurchaseHistoryData data = recordData.get(i);

        try {
            Date date = formatter.parse(data.getCreateDate());
            dateTextView.setText(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        pointsTextView.setText(""+data.getPoint());

        // Each recognised status makes exactly one label visible: processing, approved or
        // rejected. An unrecognised status changes no visibility, so a recycled row keeps its
        // previous label.
        if (data.getStatus().equals("processing")) {
            paidTextView.setVisibility(View.GONE);
            processingTextView.setVisibility(View.VISIBLE);
            wrongInfoTextView.setVisibility(View.GONE);

        } else if (data.getStatus().equals("approved")) {
            paidTextView.setVisibility(View.VISIBLE);
            processingTextView.setVisibility(View.GONE);
            wrongInfoTextView.setVisibility(View.GONE);

        } else if (data.getStatus().equals("rejected")) {
            paidTextView.setVisibility(View.GONE);
            processingTextView.setVisibility(View.GONE);
            wrongInfoTextView.setVisibility(View.VISIBLE);

        }

        return view;
    }
}
