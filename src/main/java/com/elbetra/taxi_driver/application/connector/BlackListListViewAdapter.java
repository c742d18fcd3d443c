/*
 * Feeds BlackListModel.BlackListData items to a ListView and builds each row through
 * BlackListListView.setupBlackListListViewItem. configData keeps the caller's list by reference,
 * and getCount and getView read it on every pass, so changes appear after notifyDataSetChanged.
 */
package com.elbetra.taxi_driver.application.connector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elbetra.taxi_driver.application.view.BlackListListView;
import com.elbetra.taxi_driver.model.BlackListModel;

import java.util.List;

/**
 * Adapter of the blacklist ListView; each row is a BlackListListView. The context must be the
 * BlackListActivity (BlackListListView casts it).
 */
public class BlackListListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<BlackListModel.BlackListData> blackListData;

    public BlackListListViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only swaps the list; call notifyDataSetChanged afterwards.
     */
    public void configData(List<BlackListModel.BlackListData> data) {
        this.blackListData = data;
    }

    @Override
    public int getCount() {
        // A null list, before configData, counts as empty, so the ListView draws no rows.
        return blackListData == null ? 0 : blackListData.size();
    }

    @Override
    public Object getItem(int i) {
        return blackListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row each time: BlackListListView keeps its data and listener in the row object.
        BlackListListView row = new BlackListListView(mContext, viewGroup);
        row.configData(blackListData.get(i));
        return row.setupBlackListListViewItem();
    }
}
