/*
 * Feeds an ExpandableListView of points history grouped into sections. Each section title comes
 * from sections.get(i), and its entries come from the parallel list recordData.get(i). Each entry
 * row shows a time, whether the driver owned or took the order, the route and the points
 * difference. Each row also has a refund button that opens an address template read from shared
 * preferences in a viewer. Rows themselves are not selectable, but their buttons still receive
 * clicks.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.elbetra.taxi_driver.model.PointHistoryObject;
import com.obnolix.godtaxi.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PointsRecordListViewAdapter extends BaseExpandableListAdapter {

    List<String> sections;
    /**
     * One inner list per section, in the same order as sections. While it is null,
     * getChildrenCount reports no children.
     */
    List<List<PointHistoryObject.PointHistoryDataByDay.PointHistoryData>> recordData;
    /**
     * Entry timestamps are parsed with the full pattern and shown as hours and minutes only.
     */
    final SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Context context;

    public PointsRecordListViewAdapter(Context context) {
      this.context = context;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public void setRecords(List<List<PointHistoryObject.PointHistoryDataByDay.PointHistoryData>> recordData) {
        this.recordData = recordData;
    }

    @Override
    public int getGroupCount() {
        // Unlike the other group methods, this one tolerates sections being null and reports zero
        // groups.
        int sectionCount = 0;
        if (sections != null) {
            sectionCount = sections.size();
        }
        return sectionCount;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int recordCount = 0;
        if (recordData!=null) {
            recordCount = recordData.get(groupPosition).size();
        }
        return recordCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // This has no null check, unlike getChildrenCount. It is only reached once records exist.
        return recordData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Produces group*100 + child, e.g. group 1, child 7 gives 107. The ids are unique only
        // while each group has fewer than 100 entries.
        return groupPosition*100 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.expandable_section, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.sectionTextView);
        textView.setText(sections.get(groupPosition));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expandable_item_points_record, parent, false);
        }

        TextView orderTimeTv = (TextView) convertView.findViewById(R.id.orderTimeTv);
        TextView orderOwnerTv = (TextView) convertView.findViewById(R.id.orderOwnerTv);
        TextView orderPlaceTv = (TextView) convertView.findViewById(R.id.orderPlaceTv);
        TextView orderPointsTv = (TextView) convertView.findViewById(R.id.orderPointsTv);
        Button refundButton = (Button) convertView.findViewById(R.id.refundBtn);


        PointHistoryObject.PointHistoryDataByDay.PointHistoryData data = recordData.get(groupPosition).get(childPosition);

        // If the timestamp fails to parse, the time text is left as it was.
        try {
            Date date = formatter.parse(data.getTimer());
            orderTimeTv.setText(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the exact value "owner" shows the first label, and any other value shows the
        // second.
        if (data.getOwnerOrTaken().equals("owner")) {
            orderOwnerTv.setText("出貨");
        } else {
            orderOwnerTv.setText("接單");
        }

        orderPlaceTv.setText(data.getStartPoint() + " 去 " + data.getEndPoint());

        // The empty-string concatenation turns the numeric difference into text.
        orderPointsTv.setText(""+data.getPointsDifference());

        // Opens the refund page configured at start-up, with this order's id filled in
        refundButton.setOnClickListener(v -> {

            // The template is stored under "driverPointRefund" in the "startUpData" preferences. A
            // missing key yields an empty string, which is then used as is.
            SharedPreferences sharedPref = context.getSharedPreferences("startUpData", Context.MODE_PRIVATE);
            String refundApiPath = sharedPref.getString("driverPointRefund", "");
            // Every "{orderId}" placeholder in the template is replaced with the entry's id, so
            // for id 42 the placeholder becomes 42.
            refundApiPath = refundApiPath.replace("{orderId}", ""+data.getoID());
            Log.d("PointsRecordAdapter", "refundBtn onclick: "+refundApiPath);

            // The resulting string is handed to whichever app handles ACTION_VIEW for that URI.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(refundApiPath));
            context.startActivity(browserIntent);

        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false makes the entry rows themselves non-clickable; the refund button sets
        // its own listener.
        return false;
    }
}
