/*
 * Shows the driver's point purchase history in a list. When the view is created, it attaches an
 * adapter to the ListView, shows a progress dialog and asks the shared RequestAPIManager for the
 * history. The success callback parses the JSON with Gson into PointPurchaseHistoryObject, keeps
 * its data list and passes it to the adapter. The error callback shows the error text as a toast.
 * A static field holds one instance, which newInstance returns until that instance is destroyed.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.view.PurchaseRecordListViewAdapter;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.PointPurchaseHistoryObject;
import com.obnolix.godtaxi.driver.R;

import java.util.List;

public class PurchaseRecordFragment extends Fragment {

    String TAG = "PurchaseRecordFragment";
    private RequestAPIManager mRequestAPIManager;
    private ProgressDialog loadingDialog;
    private List<PointPurchaseHistoryObject.PointPurchaseHistoryData> pointPurchaseHistoryData;

    ListView listView;
    PurchaseRecordListViewAdapter adapter;

    TextView noRecordTextView;

    /**
     * Instance cached by newInstance; onDestroy clears it only when it still points at this
     * object, so the next newInstance call builds a new fragment.
     */
    private static PurchaseRecordFragment mFragment = null;
    public static Fragment newInstance() {

        if (mFragment == null) {
            mFragment = new PurchaseRecordFragment();
        }

        return mFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_record, container, false);
        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());

        listView = view.findViewById(R.id.listView);
        noRecordTextView =  view.findViewById(R.id.noRecordTextView);

        // The adapter is attached before the request starts, so the list can draw with no rows
        // until the callback fills it.
        adapter = new PurchaseRecordListViewAdapter(requireActivity());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The fetch runs from onCreateView, so every time the view is rebuilt the history is
        // requested again.
        getPointPurchaseHistoryAPI();
        return view;
    }

    /**
     * Called only from the success callback, after pointPurchaseHistoryData has been set. The "no
     * record" text is hidden only when at least one record came back, and nothing here shows it
     * again.
     */
    private void updateUI(){

        adapter.setRecords(pointPurchaseHistoryData);
        adapter.notifyDataSetChanged();

        if (pointPurchaseHistoryData.size() > 0) {
            noRecordTextView.setVisibility(View.GONE);
        }
    }

    private void getPointPurchaseHistoryAPI () {
        showLoadingMask();
        mRequestAPIManager.getPointPurchaseHistoryAPI(new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String extra) {
                // The dialog is hidden before parsing, so it closes even if the response body
                // cannot be parsed.
                hideLoadingHUD();
                Gson gson = new Gson();

                Log.d(TAG, "getPointPurchaseHistoryAPI onResponse: " + response);

                PointPurchaseHistoryObject pointPurchaseHistoryObject = gson.fromJson(response, PointPurchaseHistoryObject.class);
                pointPurchaseHistoryData  = pointPurchaseHistoryObject.getData();

                updateUI();
            }

            @Override
            public void onErrorResponse(String response, String extra) {
                hideLoadingHUD();
                DialogManager.getInstance(getActivity(), false).showToast(response);
            }
        });
    }

    private void showLoadingMask(){
        try {
            // The null check keeps at most one dialog; hideLoadingHUD sets the field back to null
            // so a later request can create a new one. Any exception while showing is swallowed.
            if(loadingDialog == null){
                loadingDialog = ProgressDialog.show(getActivity(), "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception e){}
    }

    private void hideLoadingHUD(){
        try {
            // The dialog is cancelled only while it is showing and the activity is not finishing;
            // otherwise the reference is kept, and later showLoadingMask calls will not create a
            // new dialog.
            if(loadingDialog != null && !getActivity().isFinishing() && loadingDialog.isShowing()){
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e){}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingHUD();
        // Unregisters this activity from RequestAPIManager once the view is gone, paired with the
        // getInstance call in onCreateView.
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
