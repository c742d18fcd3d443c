/*
 * Shows point history grouped by day in an expandable list and fetches it each time the view is
 * created. onCreateView builds the adapter and starts the request behind a loading dialog. The
 * success callback parses the JSON with Gson, stores the per-day list and calls updateUI. updateUI
 * hands the dates to the adapter as group headers and each day's entries as children, then expands
 * every group. The fragment itself is cached in a static field that onDestroy clears.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.view.PointsRecordListViewAdapter;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.PointHistoryObject;
import com.obnolix.godtaxi.driver.R;

import java.util.ArrayList;
import java.util.List;

public class PointsRecordFragment extends Fragment {

    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;
    /**
     * Shared instance returned by newInstance; onDestroy clears it only if it still refers to this
     * fragment.
     */
    private static PointsRecordFragment mFragment;
    ExpandableListView expandableListView;
    PointsRecordListViewAdapter adapter;
    TextView noRecordTextView;
    private List<PointHistoryObject.PointHistoryDataByDay> pointHistoryDataByDay;

    /**
     * Returns one cached instance held in a static field. Every caller gets the same fragment
     * until that fragment is destroyed.
     */
    public static PointsRecordFragment newInstance() {
        if (mFragment == null) {
            mFragment = new PointsRecordFragment();
        }
        return mFragment;
    }

    String TAG = "PointsRecordFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_record, container, false);
        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        noRecordTextView = (TextView) view.findViewById(R.id.noRecordTextView);
        adapter = new PointsRecordListViewAdapter(requireActivity());
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The request starts only after the adapter is attached, since updateUI writes into it.
        getPointHistoryAPI();
        return view;
    }

    private void updateUI() {
        List<String> sections = new ArrayList<>();
        List<List<PointHistoryObject.PointHistoryDataByDay.PointHistoryData>> data = new ArrayList<>();
        // The adapter receives the growing lists after each day, and the last pass carries all of
        // them. For example, two days give sections [d1, d2] and data [[d1 entries], [d2
        // entries]].
        for (PointHistoryObject.PointHistoryDataByDay day : pointHistoryDataByDay) {
            sections.add(day.getDate());
            data.add(day.getData());
            adapter.setSections(sections);
            adapter.setRecords(data);
            adapter.notifyDataSetChanged();
        }
        // Expands every group so each day's entries show without a tap.
        for (int i = 0; i < sections.size(); i++) {
            expandableListView.expandGroup(i);
        }
        // With zero days the no-record text is left as it is; it is only ever hidden here.
        if (data.size() > 0) {
            noRecordTextView.setVisibility(View.GONE);
        }
    }

    private void getPointHistoryAPI() {
        showLoadingMask();
        mRequestAPIManager.getPointHistoryAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String responseId) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d(TAG, "getPointHistoryAPI onResponse: " + response);
                PointHistoryObject pointHistoryObject = gson.fromJson(response, PointHistoryObject.class);
                pointHistoryDataByDay = pointHistoryObject.getData();
                updateUI();
            }

            @Override
            public void onErrorResponse(String error, String responseId) {
                hideLoadingHUD();
                DialogManager.getInstance(getActivity(), false).showToast(error);
            }
        });
    }

    private void showLoadingMask() {
        try {
            // Creates a dialog only when none exists, so repeated calls show at most one;
            // exceptions while showing are ignored and the request still goes ahead.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(getActivity(), "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    private void hideLoadingHUD() {
        try {
            // Skips the cancel while the activity is finishing. The field is reset only after a
            // cancel, so a later showLoadingMask can build a new dialog.
            if (loadingDialog != null && !getActivity().isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingHUD();
        // Releases this activity's registration with the request manager when the view goes away.
        mRequestAPIManager.unregister(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFragment == this) {
            mFragment = null;
        }
    }
}
