/*
 * Feeds an ExpandableListView of payout records grouped into sections. The section titles and the
 * record lists are two parallel lists: group i uses the title sections.get(i) and the children
 * recordData.get(i). Both lists are set through setters and kept by reference. Group headers get a
 * background colour by position, and each child shows a payout date and a dollar total.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elbetra.taxi_driver.model.PayoutHistoryObject;
import com.obnolix.godtaxi.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaymentRecordListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Must be set before the list asks for groups: getGroupCount, getGroup and getGroupView call
     * it without a null check.
     */
    List<String> sections;
    /**
     * One inner list per section, in the same order as sections. While it is null,
     * getChildrenCount returns 0, so no child views are requested.
     */
    List<List<PayoutHistoryObject.PayoutHistoryListObject.DataObject>> recordData;
    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Record dates are parsed with this pattern and shown through the date-only format, dropping
     * the time of day.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Context context;

    public PaymentRecordListViewAdapter(Context context) {
      this.context = context;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public void setPayoutRecords(List<List<PayoutHistoryObject.PayoutHistoryListObject.DataObject>> recordData) {
        this.recordData = recordData;
    }

    @Override
    public int getGroupCount() {
        return sections.size();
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
        Object child = null;
        if (recordData != null) {
            child = recordData.get(groupPosition).get(childPosition);
        }
        return child;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Combines the two positions into one id, e.g. group 2, child 5 gives 205. The ids stay
        // distinct only while each group has fewer than 100 children.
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
                    R.layout.expandable_section_no_indicator, parent, false);
        }
        LinearLayout bgLayout = convertView.findViewById(R.id.bgLL);
        TextView textView = convertView.findViewById(R.id.sectionTextView);

        // Only the first three groups get a colour here: red, yellow and green, in that order.
        // Later positions keep the layout's background, or the background of a recycled view.
        if (groupPosition == 0) {
            bgLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bloody_red));
        } else if (groupPosition == 1) {
            bgLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.group_yellow));
        } else if (groupPosition == 2) {
            bgLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.godtaxi_green));
        }

        textView.setText(sections.get(groupPosition));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.expandable_item_payment_record, parent, false);
        }

        TextView dateTextView = (TextView) convertView.findViewById(R.id.dateTextView);
        TextView totalTextView = (TextView) convertView.findViewById(R.id.totalTextView);

        PayoutHistoryObject.PayoutHistoryListObject.DataObject data = recordData.get(groupPosition).get(childPosition);

        // If the date fails to parse, the date text is left as it was.
        try {
            Date date = formatter.parse(data.getDate());
            dateTextView.setText(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The total is shown as returned by getTotal, with a "$" prefix and no other formatting.
        totalTextView.setText("$"+data.getTotal());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
