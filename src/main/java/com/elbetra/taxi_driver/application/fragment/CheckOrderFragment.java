/*
 * Shows a driver's order records in an expandable list that has four modes, held in checkOwn: own
 * orders (0), taken orders (1), all records with a filter for admins (2) and e-payment records
 * (3). The tab buttons, paging arrows, page picker, swipe layout and refresh button each set or
 * move pagingNumber and then call the loader for the current mode. Each loader sends the page as a
 * string to RequestAPIManager, parses the JSON answer with Gson and hands the rows to
 * CheckOrderListViewAdapter. Modes 0 and 1 replace the shown page, while modes 2 and 3 append
 * pages and set noMoreData when a page comes back empty. One local broadcast receiver keeps a live
 * list of the user's pending orders and three badge counts up to date, and sends the expired count
 * to the host's title. The host must be HomeActivity, because onAttach casts it and registers this
 * fragment as its fragmentCommunicator.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.ActivityCommunicatorForMainAct2;
import com.elbetra.taxi_driver.application.connector.FragmentCommunicatorForMainAct2;
import com.elbetra.taxi_driver.application.controller.CheckOrderListActivity;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.application.view.BadgeView;
import com.elbetra.taxi_driver.application.view.CheckOrderListViewAdapter;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.OrderFilteringManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.BadgeNumberModel;
import com.elbetra.taxi_driver.model.CheckOrderByDaysObject;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.elbetra.taxi_driver.model.TakeOrderObject;
import com.obnolix.godtaxi.driver.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckOrderFragment extends Fragment implements FragmentCommunicatorForMainAct2 {

    private RequestAPIManager mRequestAPIManager;
    private ActivityCommunicatorForMainAct2 activityCommunicatorForMainAct2;

    /**
     * One shared loading dialog. showLoadingMask creates it only when this field is null and
     * hideLoadingHUD sets it back to null, so overlapping requests share one dialog and the first
     * answer to arrive closes it.
     */
    private ProgressDialog loadingDialog;
    private CheckOrderListViewAdapter adapter;
    /**
     * Label of the chosen admin filter. It is read from the startUpData preferences and saved back
     * on each choice. adminGetAllRecordsAPI maps it to an API key, and getSections shows it as the
     * only group header in modes 2 and 3.
     */
    private String orderFilterString;
    /**
     * Current mode: 0 own orders, 1 taken orders, 2 admin all records, 3 e-payment records. It
     * picks the loader, the sections and the adapter's mode, and the admin and e-payment handlers
     * compare against it to drop answers meant for another mode.
     */
    private int checkOwn = 0;
    /**
     * Zero-based page index. The paging button shows it plus one, and each loader sends it with
     * "0" appended, so page 3 goes out as "30" and page 0 as "0". Error handlers step it back by
     * one unless it is already 0, so it never goes negative.
     */
    private int pagingNumber = 0;
    /**
     * Request code used when CheckOrderListActivity is started. The start goes through the host
     * activity, so the result arrives at the host's onActivityResult.
     */
    public static final int CHECK_ORDER_LIST_REQUEST_CODE = 111;
    private ExpandableListView expandableListView;

    private TextView takeOrderBtn;
    private LinearLayout makeOrderBtn;
    private LinearLayout allBtn;
    private TextView textView1;
    private TextView textView2;

    private TextView takeOrderBtnLine;
    private TextView makeOrderBtnLine;
    private TextView allBtnLine;

    private Button recordPagingLeftBtn;
    private Button recordPagingRightBtn;
    private Button recordPagingButton;

    private LinearLayout recordPagingLayout;

    private BadgeView makeOrderBadge;
    private BadgeView adminOrderBadge;
    private BadgeView adminOrderBadgeLeft;

    /**
     * One click listener shared by the tab, paging and refresh buttons. It tells them apart by
     * comparing the clicked view with each field.
     */
    private View.OnClickListener listener;
    private TextView refreshOrderBTN;

    private SwipyRefreshLayout mySwipeRefreshLayout;
    /**
     * Both managers are fetched in onCreateView and released in onDestroy. onViewCreated can use
     * mUtilToolsManager because onCreateView has already run by then.
     */
    private UtilToolsManager mUtilToolsManager;
    /**
     * Set when a mode 2 or 3 page comes back empty, and it blocks further bottom-swipe loading. It
     * is cleared by a top swipe, a filter change, entering the all-records tab or resetToCheckOrderTab.
     */
    private boolean noMoreData = false;

    /**
     * Pending orders from the broadcasts that carry this device's stored phone number.
     * setOrderList rebuilds it, and configBadgeNumberView reads it to tell the title whether the
     * list has entries.
     */
    private List<TakeOrderObject.OrderDataObject.OrderList> filteredOrderList = new ArrayList<>();
    /**
     * Last page from the own or taken loader, replaced whole on each answer.
     */
    private List<CheckOrderObject.OrderDataObject> orderList = new ArrayList<>();
    /**
     * Per-day summary rows from the two by-days loaders, replaced whole on each answer.
     */
    private List<CheckOrderByDaysObject.OrderDataByDaysObject> orderDataByDaysList = new ArrayList<>();

    /**
     * Last known expired-order count as a string. It is cached so that setOrderList can push it to
     * the title again, together with a fresh has-entries flag.
     */
    private String expiredOrderBadge = "0";

    /**
     * Set to the host activity in onAttach. setOrderList reads preferences through it, and the
     * dialogs and toasts are built from it.
     */
    public Context context;
    /**
     * The startUpData preferences that store the order filter. prefsEditor is taken from them only
     * when a filter is saved.
     */
    SharedPreferences settings;
    SharedPreferences.Editor prefsEditor;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = getActivity();
        activityCommunicatorForMainAct2 = (ActivityCommunicatorForMainAct2) context;
        HomeActivity homeActivity = (HomeActivity) context;
        homeActivity.fragmentCommunicator = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("CheckOrderFrag", "onCreateView: isAllowedToDisplayAdminOption:"+ mUtilToolsManager.isAllowedToDisplayAdminOption());
        if (mUtilToolsManager.isAllowedToDisplayAdminOption()) {
            // Call requestBadgeNumberAPI shortly after the fragment's views are created
            new Handler(Looper.getMainLooper()).postDelayed(this::requestBadgeNumberAPI, 100);
        } else {
            adminOrderBadge.hide();
            adminOrderBadgeLeft.hide();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.check_order_fragment, container, false);

        takeOrderBtn = view.findViewById(R.id.takeOrderBtn);
        makeOrderBtn = view.findViewById(R.id.makeOrderBtn);
        allBtn 		 = view.findViewById(R.id.allBtn);
        textView1 	 = view.findViewById(R.id.textView1);
        textView2 	 = view.findViewById(R.id.textView2);
        allBtnLine   = view.findViewById(R.id.allBtnLine);

        recordPagingLayout = view.findViewById(R.id.record_paging_layout);

        makeOrderBtnLine = view.findViewById(R.id.makeOrderBtnLine);
        takeOrderBtnLine = view.findViewById(R.id.takeOrderBtnLine);
        refreshOrderBTN = view.findViewById(R.id.refresh_order_btn);

        // One receiver is registered under fourteen action filters. EPAYMENT_LOCK_OFF,
        // OCCUPY_ORDER and LOCATION_LOCK_OFF have no case in its switch, so they arrive and change
        // nothing. The single unregisterReceiver call in onDestroy drops every filter registered
        // for this receiver.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("PENDING_COMPLAINT_BADGE"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("EXPIRED_CLIENT_ORDER_BADGE"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("EXPIRED_ORDER_BADGE"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("GET_ORDER_LIST"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("EPAYMENT_LOCK_OFF"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("NEW_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("OCCUPY_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("UNHOLD_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("EXPIRE_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("ORDER_TAKEN"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("CANCEL_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("LOCATION_LOCK_OFF"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("UPDATE_ORDER"));
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                maxRetriesReceiver, new IntentFilter("ORDER_EXPIRE_SOON"));

        // The saved filter label defaults to the all-orders string. That label matches none of the
        // keys in adminGetAllRecordsAPI, so it sends an unfiltered request.
        settings = requireActivity().getSharedPreferences("startUpData", 0);
        orderFilterString = settings.getString("orderFilter", getString(R.string.order_all));

        expandableListView = view.findViewById(R.id.expandableListView1);
        // The adapter starts in mode 0, and onCheckOwnChanged gives it the mode 0 sections before
        // it is attached to the list. Every group is expanded after each section change so the
        // headers appear open.
        adapter = new CheckOrderListViewAdapter(requireActivity(), activityCommunicatorForMainAct2, checkOwn);

        onCheckOwnChanged(checkOwn);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        for(int i=0; i < adapter.getGroupCount(); i++){
            expandableListView.expandGroup(i);
        }

        // In modes 0 and 1, returning false keeps the list's normal expand and collapse. In modes
        // 2 and 3 the single header opens the filter dialog instead, and returning true consumes
        // the click so the header does not collapse.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if ( checkOwn == 0 || checkOwn == 1 ) {
                return false;
            } else if ( checkOwn == 2 || checkOwn == 3 ) {
                DialogManager.getInstance(context,false).showOrderFilterDialog(new DialogManager.OrderFilterDialogInterface() {
                    @Override
                    public void onButtonClicked(String selectedText) {
                        Log.d("CheckOrderFragment", "onButtonClicked: " + selectedText);
                        // The order of steps matters. onCheckOwnChanged rebuilds the header from
                        // the new label before the rows are cleared and the first filtered page is
                        // loaded. commit writes the choice synchronously, so the next onCreateView
                        // reads it.
                        orderFilterString = selectedText;
                        onCheckOwnChanged(checkOwn);
                        adapter.notifyDataSetChanged();
                        prefsEditor = settings.edit();
                        prefsEditor.putString("orderFilter", orderFilterString);
                        prefsEditor.commit();
                        // A new filter starts a fresh list: page 0, bottom loading allowed again,
                        // and old rows dropped because the admin and e-payment loaders append.
                        pagingNumber = 0;
                        noMoreData = false;
                        adapter.resetOrderRecords();
                        adapter.notifyDataSetChanged();
                        for(int i=0; i < adapter.getGroupCount(); i++) {
                            expandableListView.expandGroup(i);
                        }
                        // Admins load all records with the filter key. Other users load e-payment
                        // records, which take no filter.
                        if (mUtilToolsManager.isAllowedToDisplayAdminOption()) {
                            adminGetAllRecordsAPI();
                        } else {
                            getEPaymentRecordAPI();
                        }
                    }
                });
            }
            return true;
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The tapped group's label is looked up from getSections for the current mode.
                // Only children of the records section open the detail list, which is group 2 in
                // mode 0 and group 1 in mode 1. In modes 2 and 3 the only label carries the filter
                // suffix and never matches.
                String orderState = getSections(checkOwn).get(groupPosition);
                if (orderState.equals("訂單紀錄")) {
                    Log.d("CheckOrderFragment", "onChildClick: "+ childPosition);
                    // Both branches build the same intent and differ only in the checkOwn value
                    // they carry. The child must be a
                    // CheckOrderByDaysObject.OrderDataByDaysObject, whose date and sum are passed
                    // to CheckOrderListActivity.
                    if (checkOwn == 0) {
                        Intent intent = new Intent(requireActivity(), CheckOrderListActivity.class);
                        intent.putExtra("checkOwn", checkOwn);
                        CheckOrderByDaysObject.OrderDataByDaysObject orderDataByDaysObject =
                                (CheckOrderByDaysObject.OrderDataByDaysObject) adapter.getChild(groupPosition, childPosition);
                        intent.putExtra("orderDate", orderDataByDaysObject.getOrderDate());
                        intent.putExtra("sum", orderDataByDaysObject.getSum());
                        requireActivity().startActivityForResult(intent, CHECK_ORDER_LIST_REQUEST_CODE);
                    } else if (checkOwn == 1) {
                        Intent intent = new Intent(requireActivity(), CheckOrderListActivity.class);
                        intent.putExtra("checkOwn", checkOwn);
                        CheckOrderByDaysObject.OrderDataByDaysObject orderDataByDaysObject =
                                (CheckOrderByDaysObject.OrderDataByDaysObject)adapter.getChild(groupPosition, childPosition);
                        intent.putExtra("orderDate", orderDataByDaysObject.getOrderDate());
                        intent.putExtra("sum", orderDataByDaysObject.getSum());
                        requireActivity().startActivityForResult(intent, CHECK_ORDER_LIST_REQUEST_CODE);
                    }
                }

                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        // The managers are fetched here, after the listeners above are set. Those listeners use
        // them only when clicked, and by then both are set.
        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());
        mUtilToolsManager = UtilToolsManager.getInstance(getActivity());

        // Only admins see the all-records button. For other users textView1 gets a fixed label.
        if (mUtilToolsManager.isAllowedToDisplayAdminOption()) {
            allBtn.setVisibility(View.VISIBLE);
        } else {
            allBtn.setVisibility(View.GONE);
            textView1.setText("RoadAssist");
        }

        // makeOrderBadge starts hidden. The two admin badges are anchored to textView1 at
        // different positions, the left one on a red background, and configBadgeNumberView fills
        // both.
        makeOrderBadge = new BadgeView(getActivity(), textView2);
        makeOrderBadge.setBadgePosition(2);
        makeOrderBadge.setVisibility(View.GONE);

        adminOrderBadge = new BadgeView(getActivity(), textView1);
        adminOrderBadge.setBadgePosition(2);

        adminOrderBadgeLeft = new BadgeView(getActivity(), textView1);
        adminOrderBadgeLeft.setBadgePosition(1);
        adminOrderBadgeLeft.setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.shadow_red));

        recordPagingLeftBtn = view.findViewById(R.id.record_paging_left_btn);
        recordPagingRightBtn = view.findViewById(R.id.record_paging_right_btn);
        recordPagingButton = view.findViewById(R.id.record_paging_button);

        mySwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        // A top swipe clears the rows and restarts the current mode at page 0. The tabs set
        // direction BOTH only for modes 2 and 3. There a bottom swipe moves to the next page, and
        // the loader appends it.
        mySwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            // 2 type trigger: TOP or BOTTOM
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                Log.i("CheckOrderFragment", "onRefresh called from SwipeRefreshLayout");
                if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                    pagingNumber = 0;
                    noMoreData = false;

                    adapter.resetOrderRecords();
                    adapter.notifyDataSetChanged();

                    if (checkOwn == 0) {
                        checkOwnOrderAPI();
                    } else if (checkOwn == 1) {
                        checkTakeOrderAPI();
                    } else if (checkOwn == 2) {
                        adminGetAllRecordsAPI();
                    } else if (checkOwn == 3) {
                        getEPaymentRecordAPI();
                    }
                } else {
                    // After an empty page has set noMoreData, further bottom swipes only stop the
                    // spinner and show a toast, until something resets the flag.
                    if (!noMoreData) {
                        // Example: pagingNumber 2 becomes 3 and the loader sends "30". If that
                        // request fails, the error handler sets it back to 2.
                        pagingNumber += 1;
                        if (checkOwn == 2) {
                            adminGetAllRecordsAPI();
                        } else if (checkOwn == 3) {
                            getEPaymentRecordAPI();
                        }

                    } else {
                        mySwipeRefreshLayout.setRefreshing(false);
                        DialogManager.getInstance(context,false).
                                showToast("已經到最底啦！");
                    }
                }
            }
        });

        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken-orders tab. Mode 1 loads both the first page and the per-day summary.
                // Swiping is limited to the top because this mode replaces pages rather than
                // appending them.
                if ( v == takeOrderBtn ) {
                    takeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
                    makeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                    allBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                    checkOwn = 1;
                    pagingNumber = 0;
                    recordPagingButton.setText(""+ (pagingNumber+1));
                    onCheckOwnChanged(checkOwn);
                    adapter.resetOrderRecords();
                    adapter.notifyDataSetChanged();
                    for(int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.expandGroup(i);
                    }
                    mySwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);

                    checkTakeOrderAPI();
                    checkTakenOrderByDaysAPI();
                } else if ( v == makeOrderBtn ) {
                    takeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                    makeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
                    allBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                    checkOwn = 0;
                    pagingNumber = 0;
                    recordPagingButton.setText(""+ (pagingNumber+1));
                    onCheckOwnChanged(checkOwn);
                    adapter.resetOrderRecords();
                    adapter.notifyDataSetChanged();
                    for(int i=0; i < adapter.getGroupCount(); i++){
                        expandableListView.expandGroup(i);
                    }
                    mySwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);

                    checkOwnOrderAPI();
                    checkOwnOrderByDaysAPI();
                } else if ( v == allBtn ) {
                    takeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                    makeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                    allBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
                    if (mUtilToolsManager.isAllowedToDisplayAdminOption()) {
                        checkOwn = 2;
                    } else {
                        checkOwn = 3;
                    }
                    pagingNumber = 0;
                    noMoreData = false;
                    recordPagingButton.setText(""+ (pagingNumber+1));
                    onCheckOwnChanged(checkOwn);
                    adapter.resetOrderRecords();
                    adapter.notifyDataSetChanged();
                    for(int i=0; i < adapter.getGroupCount(); i++){
                        expandableListView.expandGroup(i);
                    }
                    mySwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

                    if (mUtilToolsManager.isAllowedToDisplayAdminOption()) {
                        adminGetAllRecordsAPI();
                    } else {
                        getEPaymentRecordAPI();
                    }

                } else if ( v == recordPagingLeftBtn ) {
                    // Page 0 is the first page, so the left arrow does nothing there. Example: at
                    // pagingNumber 1 it becomes 0, the label shows 1 and the loader sends "0".
                    if (pagingNumber <= 0) {
                        return;
                    }

                    pagingNumber -= 1;

                    recordPagingButton.setText(""+ (pagingNumber+1));
                    // The arrows show only the asked page; the admin and e-payment answers append.
                    adapter.resetOrderRecords();
                    adapter.notifyDataSetChanged();
                    if (checkOwn == 0) {
                        checkOwnOrderAPI();
                    } else if (checkOwn == 1) {
                        checkTakeOrderAPI();
                    } else if (checkOwn == 2) {
                        adminGetAllRecordsAPI();
                    } else if (checkOwn == 3) {
                        getEPaymentRecordAPI();
                    }
                } else if ( v == recordPagingRightBtn ) {
                    // No upper bound is checked here. An error answer makes the loader step
                    // pagingNumber back by one.
                    pagingNumber += 1;
                    recordPagingButton.setText(""+ (pagingNumber+1));

                    // The arrows show only the asked page; the admin and e-payment answers append.
                    adapter.resetOrderRecords();
                    adapter.notifyDataSetChanged();
                    if (checkOwn == 0) {
                        checkOwnOrderAPI();
                    } else if (checkOwn == 1) {
                        checkTakeOrderAPI();
                    } else if (checkOwn == 2) {
                        adminGetAllRecordsAPI();
                    } else if (checkOwn == 3) {
                        getEPaymentRecordAPI();
                    }
                } else if ( v == recordPagingButton ) {
                    showPagingDialog();
                } else if ( v == refreshOrderBTN ) {
                    if (checkOwn == 0) {
                        checkOwnOrderAPI();
                    } else if (checkOwn == 1) {
                        checkTakeOrderAPI();
                    } else if (checkOwn == 2) {
                        adminGetAllRecordsAPI();
                    } else if (checkOwn == 3) {
                        getEPaymentRecordAPI();
                    }
                }
            }
        };

        recordPagingLeftBtn.setOnClickListener(listener);
        recordPagingRightBtn.setOnClickListener(listener);
        recordPagingButton.setOnClickListener(listener);
        makeOrderBtn.setOnClickListener(listener);
        takeOrderBtn.setOnClickListener(listener);
        allBtn.setOnClickListener(listener);
        refreshOrderBTN.setOnClickListener(listener);

        return view;
    }

    /**
     * getChildAt(0) is the first visible row view. So this returns true whenever the top visible
     * row sits flush with the list's top, and also when no rows are laid out.
     */
    private boolean listIsAtTop() {   // check if the first item of the list is visible
        if(expandableListView.getChildCount() == 0) return true;
        return expandableListView.getChildAt(0).getTop() == 0;
    }

    /**
     * The picker offers pages 1 to 10. Confirming stores the picked number minus one, so picking 4
     * shows "4" on the button, sets pagingNumber to 3 and requests "30". The rows are cleared
     * first because modes 2 and 3 append. The dialog cannot be cancelled and has only the confirm
     * button, so it closes only when a page is picked.
     */
    public void showPagingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);

        // Numberpickers
        final NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(1);
        picker.setMaxValue(10);
        builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                pagingNumber = picker.getValue();
                recordPagingButton.setText(pagingNumber+"");
                pagingNumber = pagingNumber-1;

                adapter.resetOrderRecords();
                adapter.notifyDataSetChanged();
                if (checkOwn == 0) {
                    checkOwnOrderAPI();
                } else if (checkOwn == 1) {
                    checkTakeOrderAPI();
                } else if (checkOwn == 2) {
                    adminGetAllRecordsAPI();
                } else if (checkOwn == 3) {
                    getEPaymentRecordAPI();
                }
            }
        });

        // The picker is wrapped in a FrameLayout so it can be centred in the dialog.
        FrameLayout parent = new FrameLayout(getActivity());
        parent.addView(picker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        builder.setView(parent);

        final AlertDialog dlg = builder.create();
        dlg.show();
    }

    /**
     * Loads one page of e-payment records for mode 3 and appends it. The page goes out as
     * pagingNumber with "0" appended, and page 0 is special-cased because appending would give
     * "00".
     */
    private void getEPaymentRecordAPI() {
        showLoadingMask();
        String pagingNumberString = pagingNumber+"0";
        if (pagingNumber == 0) {
            pagingNumberString = "0";
        }
        mRequestAPIManager.getEPaymentOrderList(pagingNumberString, new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String response, String pureString) {
                hideLoadingHUD();
                // An empty page is handled before the mode check, so noMoreData is set even if the
                // user has already left mode 3. A non-empty page is dropped unless mode 3 is still
                // current. hideLoadingHUD has already stopped the swipe spinner.
                Gson gson = new Gson();
                CheckOrderObject checkOrderObject = gson.fromJson(response, CheckOrderObject.class);

                if(checkOrderObject.getData().size() == 0){
                    noMoreData = true;
                    DialogManager.getInstance(context,false).
                            showToast("已經到最底啦！");
                    return;
                }

                if (checkOwn != 3) {
                    return;
                }

                adapter.addOrderRecords(checkOrderObject.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String response, String pureString) {
                // Undoes the page step taken before the request. For example, a bottom swipe from
                // 2 to 3 that fails returns to 2. Page 0 is left alone so the index cannot go
                // negative.
                hideLoadingHUD();
                if (pagingNumber != 0)
                    pagingNumber = pagingNumber-1;
                DialogManager.getInstance(getActivity(),false).
                        showToast(response);
            }
        });
    }

    /**
     * Loads one page of all records for admins in mode 2, filtered by the saved label, and appends
     * it to the shown rows.
     */
    private void adminGetAllRecordsAPI() {
        showLoadingMask();
        String pagingNumberString = pagingNumber+"0";
        if (pagingNumber == 0) {
            pagingNumberString = "0";
        }

        // Maps the displayed filter label to the API key by comparing it with string resources.
        // The all-orders label, or any label that matches none of them, leaves orderFilter as "".
        String orderFilter = "";
        if (orderFilterString.equals(getString(R.string.order_epayment))) {
            orderFilter = "creditCardPayment";
        } else if (orderFilterString.equals(getString(R.string.order_expired))) {
            orderFilter = "expired";
        } else if (orderFilterString.equals(getString(R.string.order_booked))) {
            orderFilter = "booking";
        } else if (orderFilterString.equals(getString(R.string.order_complaint))) {
            orderFilter = "complaint";
        } else if (orderFilterString.equals(getString(R.string.order_completed))) {
            orderFilter = "taken";
        } else if (orderFilterString.equals(getString(R.string.order_cancelled))) {
            orderFilter = "cancelled";
        } else if (orderFilterString.equals(getString(R.string.order_handled))) {
            orderFilter = "handled";
        }

        mRequestAPIManager.adminGetAllRecordsAPIRequest(orderFilter, pagingNumberString, new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String response, String pureString) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d("CheckOrderFragment", "adminGetAllRecordsAPIRequest onResponse: " + response);
                CheckOrderObject checkOrderObject = gson.fromJson(response, CheckOrderObject.class);

                // The mode check comes first here, so a late answer after leaving mode 2 changes
                // neither the list nor noMoreData. The spinner is stopped again explicitly,
                // because hideLoadingHUD skips that step if it throws.
                if (checkOwn != 2) {
                    return;
                }

                mySwipeRefreshLayout.setRefreshing(false);

                // An empty page sets noMoreData so bottom swipes stop asking for more.
                // pagingNumber stays on the empty page.
                if(checkOrderObject.getData().size() == 0){
                    noMoreData = true;
                    DialogManager.getInstance(context,false).
                            showToast("已經到最底啦！");
                    return;
                }

                // resetOrderByDaysRecords drops any per-day rows left from modes 0 and 1, so only
                // the appended records show.
                adapter.addOrderRecords(checkOrderObject.getData());
                adapter.resetOrderByDaysRecords();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String response, String pureString) {
                hideLoadingHUD();
                if (pagingNumber != 0)
                    pagingNumber = pagingNumber-1;
                DialogManager.getInstance(getActivity(),false).
                        showToast(response);
            }
        });
    }

    /**
     * Loads one page of orders the driver has taken, for mode 1, and replaces the shown records
     * with it. There is no mode check: the answer goes to the adapter with sections rebuilt from
     * checkOwn as it is when the answer arrives.
     */
    private void checkTakeOrderAPI() {
        showLoadingMask();
        String pagingNumberString = pagingNumber+"0";
        if (pagingNumber == 0) {
            pagingNumberString = "0";
        }
        mRequestAPIManager.checkTakeOrderAPIRequest(pagingNumberString, new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String response, String pureString) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d("CheckOrderFragment", "taken onResponse: " + response);
                CheckOrderObject checkOrderObject = gson.fromJson(response, CheckOrderObject.class);
                // orderList keeps the raw page, and setOrderRecords replaces what the adapter
                // shows.
                orderList = checkOrderObject.getData();
                adapter.setOrderRecords(orderList);
                adapter.setSections(getSections(checkOwn));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String response, String pureString) {
                hideLoadingHUD();
                // Same page rollback as the other paged loaders.
                if (pagingNumber != 0)
                    pagingNumber = pagingNumber-1;
                DialogManager.getInstance(getActivity(),false).
                        showToast(response);
            }
        });
    }

    /**
     * Loads one page of the driver's own orders for mode 0 and replaces the shown records. It
     * returns before any loading mask when HomeActivity's pager is not on item 0. Calls from
     * resume, broadcasts or the tab therefore send nothing while another pager page is shown.
     */
    private void checkOwnOrderAPI() {
        int currentTabIndex = HomeActivity.getViewPagerCurrentItem();
        if (currentTabIndex != 0) {
            return;
        }
        showLoadingMask();
        String pagingNumberString = pagingNumber+"0";
        if (pagingNumber == 0) {
            pagingNumberString = "0";
        }
        mRequestAPIManager.checkOwnOrderAPIRequest(pagingNumberString, new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String response, String pureString) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d("CheckOrderFragment", "owned onResponse: " + response);
                CheckOrderObject checkOrderObject = gson.fromJson(response, CheckOrderObject.class);
                orderList = checkOrderObject.getData();
                adapter.setOrderRecords(orderList);
                adapter.setSections(getSections(checkOwn));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String response, String pureString) {
                hideLoadingHUD();
                // Same page rollback as the other paged loaders.
                if (pagingNumber != 0)
                    pagingNumber = pagingNumber-1;
                DialogManager.getInstance(getActivity(),false).
                        showToast(response);
            }
        });
    }

    /**
     * Loads the per-day summary of own orders. It takes no page and has no page rollback on error.
     * Sections are set from checkOwn at answer time, then the per-day rows are set.
     */
    private void checkOwnOrderByDaysAPI() {
        showLoadingMask();

        mRequestAPIManager.checkOwnOrderByDaysAPIRequest(new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String response, String pureString) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d("CheckOrderFragment", "owned by day onResponse: " + response);
                CheckOrderByDaysObject checkOrderByDaysObject = gson.fromJson(response, CheckOrderByDaysObject.class);
                orderDataByDaysList = checkOrderByDaysObject.getData();
                adapter.setSections(getSections(checkOwn));
                adapter.setOrderByDaysRecords(orderDataByDaysList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String response, String pureString) {
                hideLoadingHUD();
                DialogManager.getInstance(getActivity(),false).
                        showToast(response);
            }
        });
    }

    /**
     * Same as checkOwnOrderByDaysAPI, for taken orders. The taken tab sends it together with
     * checkTakeOrderAPI, and the two requests share one loading dialog.
     */
    private void checkTakenOrderByDaysAPI() {
        showLoadingMask();

        mRequestAPIManager.checkTakenOrderByDaysAPIRequest(new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String response, String pureString) {
                hideLoadingHUD();
                Gson gson = new Gson();
                Log.d("CheckOrderFragment", "taken by day onResponse: " + response);
                CheckOrderByDaysObject checkOrderByDaysObject = gson.fromJson(response, CheckOrderByDaysObject.class);
                orderDataByDaysList = checkOrderByDaysObject.getData();
                adapter.setSections(getSections(checkOwn));
                adapter.setOrderByDaysRecords(orderDataByDaysList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(String response, String pureString) {
                hideLoadingHUD();
                DialogManager.getInstance(getActivity(),false).
                        showToast(response);
            }
        });
    }

    @Override
    public void takeDataForMainActivity2(String dataPassed) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRequestAPIManager.unregister(getActivity());
        mUtilToolsManager.unregister(getActivity());
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(maxRetriesReceiver);
    }

    /**
     * Every case reads a JSON string from the "data" extra. Each order case ends in setOrderList,
     * which keeps only the current user's orders. OrderFilteringManager applies each change to
     * filteredOrderList and returns the list to show. Parse failures in the order cases are
     * dropped, while failures in the badge cases are logged to Crashlytics.
     */
    private final BroadcastReceiver maxRetriesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getExtras().getString("data");
            JSONObject jsonObject;
            OrderFilteringManager orderFilteringManager = OrderFilteringManager.getInstance(getActivity());

            switch (intent.getAction()) {
                case "UPDATE_ORDER":
                    try {
                        // The payload nests the order as a string under its own "data" key. It is
                        // parsed twice: once to unwrap it, and once by Gson into an OrderList.
                        data = new JSONObject(data).getString("data");
                        TakeOrderObject.OrderDataObject.OrderList orderList =
                                new Gson().fromJson(data, TakeOrderObject.OrderDataObject.OrderList.class);

                        setOrderList(orderFilteringManager.updateOrderObjectHandler(filteredOrderList, orderList));
                    } catch (Exception ignored) {
                        // malformed broadcast data is ignored
                    }
                    break;
                case "NEW_ORDER":
                    try {
                        // The unwrapped order string is passed to the manager, which parses it.
                        String stringedJSON = new JSONObject(data).getString("data");
                        List<TakeOrderObject.OrderDataObject.OrderList> orderObjectList =
                                orderFilteringManager.getOrderObjectHandler(filteredOrderList, stringedJSON);

                        setOrderList(orderObjectList);
                    } catch (Exception ignored) {
                        // malformed broadcast data is ignored
                    }
                    break;
                case "ORDER_TAKEN":
                case "CANCEL_ORDER":
                case "EXPIRE_ORDER":
                    try {
                        // The payload holds the order id as a string under "data" plus an lms
                        // number. Example: {"data":"57","lms":1000} with a local order 57 whose
                        // lms is 900 triggers one own-orders reload, and the break ends the scan
                        // at the first match. The removal handler then runs with the same id and
                        // lms whether or not a reload was sent.
                        jsonObject = new JSONObject(data);
                        String orderId = jsonObject.getString("data");
                        long lms = jsonObject.getLong("lms");

                        for (int i = 0; i < filteredOrderList.size(); i++) {
                            if (filteredOrderList.get(i).getOrderId() == Integer.parseInt(orderId)
                                    && filteredOrderList.get(i).getLms() < lms) {
                                checkOwnOrderAPI();
                                break;
                            }
                        }

                        setOrderList(orderFilteringManager.removeOrderObjectHandler(filteredOrderList, Integer.parseInt(orderId), lms));
                    } catch (Exception ignored) {
                        // malformed broadcast data is ignored
                    }
                    break;
                case "UNHOLD_ORDER":
                    try {
                        // Same id and lms payload as the removal cases, but with no reload, only
                        // the manager's unhold update.
                        jsonObject = new JSONObject(data);
                        String orderId = jsonObject.getString("data");
                        long lms = jsonObject.getLong("lms");

                        setOrderList(orderFilteringManager.unHoldOrderObjectHandler(filteredOrderList, Integer.parseInt(orderId), lms));
                    } catch (Exception ignored) {
                        // malformed broadcast data is ignored
                    }
                    break;
                case "ORDER_EXPIRE_SOON":
                    try {
                        // The "data" value is parsed as the order id, and the manager gets it
                        // together with lms.
                        jsonObject = new JSONObject(data);
                        String stringedJSON = jsonObject.getString("data");
                        long lms = jsonObject.getLong("lms");

                        setOrderList(orderFilteringManager.orderExpireSoonObjectHandler(filteredOrderList, Integer.parseInt(stringedJSON), lms));
                    } catch (Exception ignored) {
                        // malformed broadcast data is ignored
                    }
                    break;
                case "GET_ORDER_LIST":
                    try {
                        // Here the whole extra is the TakeOrderObject, with no outer "data"
                        // wrapper. Its order list replaces the current one before the phone filter
                        // is applied.
                        TakeOrderObject takeOrderObject = new Gson().fromJson(data, TakeOrderObject.class);
                        setOrderList(takeOrderObject.getData().getOrderList());
                    } catch (Exception ignored) {
                        // malformed broadcast data is ignored
                    }
                    break;
                case "EXPIRED_ORDER_BADGE":
                    try {
                        // The count is cached so later setOrderList calls resend it. Target 3
                        // sends it to the activity's title rather than to a badge view.
                        String orderCount = new JSONObject(data).getString("data");
                        expiredOrderBadge = orderCount;
                        configBadgeNumberView(expiredOrderBadge, 3);
                    } catch (Exception e) {
                        String errorMessage = "expiredOrderBadge: " + e.getMessage() +  " data: " + data;
                        FirebaseCrashlytics.getInstance().log(new Throwable(errorMessage).toString());
                    }
                    break;
                case "EXPIRED_CLIENT_ORDER_BADGE":
                    try {
                        // Client-order and complaint counts go to the right and left admin badges,
                        // and configBadgeNumberView ignores them for non-admin users.
                        String orderCount = new JSONObject(data).getString("data");
                        configBadgeNumberView("" + orderCount, 2);
                    } catch (Exception e) {
                        String errorMessage = "expiredClientOrderBadge: " + e.getMessage() +  " data: " + data;
                        FirebaseCrashlytics.getInstance().log(new Throwable(errorMessage).toString());
                    }
                    break;
                case "PENDING_COMPLAINT_BADGE":
                    try {
                        String orderCount = new JSONObject(data).getString("data");
                        configBadgeNumberView("" + orderCount, 1);
                    } catch (Exception e) {
                        String errorMessage = "pendingComplaintBadge: " + e.getMessage() +  " data: " + data;
                        FirebaseCrashlytics.getInstance().log(new Throwable(errorMessage).toString());
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            if (checkOwn == 0) {
                checkOwnOrderAPI();
            } else if ( checkOwn == 1 ) {
                checkTakeOrderAPI();
            } else if ( checkOwn == 2 ) {
                adminGetAllRecordsAPI();
            } else if ( checkOwn == 3 ) {
                getEPaymentRecordAPI();
            }

            requestBadgeNumberAPI();
        }
    }

    /**
     * Routes a count by target number. 1 sets the left admin badge and 2 the right admin badge,
     * both only for admins. 3 passes the count, plus whether filteredOrderList has entries, to the
     * activity's setTitleRecord. Other target numbers do nothing.
     */
    private void configBadgeNumberView(String badgeNumberString, int badgeView) {
        Log.d("CheckOrderFrag", "configBadgeNumberView: badgeNumber: "+badgeNumberString + " badgeView: " + badgeView);

        switch (badgeView) {
            case 1:
                if (mUtilToolsManager.isAllowedToDisplayAdminOption()) {
                    adminOrderBadgeLeft.setText(badgeNumberString);
                    adminOrderBadgeLeft.show();
                }
                break;
            case 2:
                if (mUtilToolsManager.isAllowedToDisplayAdminOption()) {
                    adminOrderBadge.setText(badgeNumberString);
                    adminOrderBadge.show();
                }
                break;
            case 3:
                boolean orderListIsNotEmpty = !filteredOrderList.isEmpty();
                activityCommunicatorForMainAct2.setTitleRecord(badgeNumberString, orderListIsNotEmpty);
                break;
        }
    }

    /**
     * Fetches the three counts in one call, without a loading dialog, and passes each to
     * configBadgeNumberView. The expired count is also cached in expiredOrderBadge. Failures are
     * only logged, so the badges stay as they were.
     */
    private void requestBadgeNumberAPI() {
        Log.d("CheckOrderFrag", "calling getRecordBadgeNumberAPI");
        mRequestAPIManager.getRecordBadgeNumberAPI(new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse(String response, String pureString) {
                Gson gson = new Gson();
                Log.d("CheckOrderFrag", "getRecordBadgeNumberAPI onResponse: " + response);
                BadgeNumberModel badgeNumberModel = gson.fromJson(response, BadgeNumberModel.class);
                expiredOrderBadge = "" + badgeNumberModel.getData().getExpiredOrder();
                configBadgeNumberView(expiredOrderBadge, 3);
                configBadgeNumberView("" + badgeNumberModel.getData().getPendingComplaint(), 1);
                configBadgeNumberView("" + badgeNumberModel.getData().getExpiredClientOrder(), 2);
            }

            @Override
            public void onErrorResponse(String response, String pureString) {
                Log.d("CheckOrderFrag", "getRecordBadgeNumberAPI onErrorResponse: " + response);
            }
        });
    }

    /**
     * Puts the fragment back on the own-orders tab at page 1 and does nothing while detached. The
     * loads are sent before checkOwn is set to 0 and the rows are cleared. Their handlers read
     * checkOwn and fill the adapter only when they run, and checkOwnOrderAPI still sends nothing
     * unless the pager is on item 0.
     */
    public void resetToCheckOrderTab() {
        Log.d("CheckOrderFrag", "resetToTakeOrderTab: ");
        if (getActivity() != null ) {
            takeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
            makeOrderBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
            allBtnLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
            pagingNumber = 0;
            noMoreData = false;
            recordPagingButton.setText(""+ (pagingNumber+1));

            checkOwnOrderAPI();
            checkOwnOrderByDaysAPI();

            checkOwn = 0;
            onCheckOwnChanged(0);
            if (adapter != null) {
                adapter.resetOrderRecords();
                adapter.notifyDataSetChanged();
                for(int i = 0; i < adapter.getGroupCount(); i++) {
                    expandableListView.expandGroup(i);
                }
            }
            mySwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * Creates the dialog only when none is held, so a second request while one is open adds no
     * dialog. ProgressDialog.show gets empty texts, and its content is then swapped for the
     * progress_dialog layout. Any exception is swallowed, and the request goes on without a mask.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(getActivity(), "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Closes and forgets the dialog only while it is showing and the activity is not finishing,
     * then stops the swipe spinner. An exception, such as from getActivity() returning null while
     * a dialog is held, skips the rest of the method.
     */
    private void hideLoadingHUD() {
        try {
            if (loadingDialog != null && !getActivity().isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
            mySwipeRefreshLayout.setRefreshing(false);
        } catch (Exception ignored) {}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ( requestCode == 100 ) {
            if ( checkOwn == 0 ) {
                checkOwnOrderAPI();
            } else if ( checkOwn == 1 ) {
                checkTakeOrderAPI();
            } else if ( checkOwn == 2 ) {
                adminGetAllRecordsAPI();
            }
        }
    }

    /**
     * Keeps only the orders whose phone equals the phone saved in the userInformation preferences,
     * which are read again on each call. filteredOrderList must be replaced before
     * configBadgeNumberView runs, because target 3 reports whether that list has entries. Example:
     * three incoming orders with one matching phone leave one entry, so the title gets the cached
     * expired count with the has-entries flag true.
     */
    private void setOrderList(List<TakeOrderObject.OrderDataObject.OrderList> orderList) {
        List<TakeOrderObject.OrderDataObject.OrderList> listOfOwnerOrders = new ArrayList<>();
        SharedPreferences prefs = context.getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        for (TakeOrderObject.OrderDataObject.OrderList order : orderList) {
            if (order.getPhone().equals(prefs.getString("phone", ""))) {
                listOfOwnerOrders.add(order);
            }
        }
        filteredOrderList = listOfOwnerOrders;

        configBadgeNumberView(expiredOrderBadge, 3);
        adapter.setOwnerOrderData(filteredOrderList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the mode and its sections to the adapter. The parameter shadows the field, so callers
     * must pass the mode explicitly. The null check covers calls made before the adapter exists.
     */
    private void onCheckOwnChanged(int checkOwn) {
        if (adapter != null) {
            adapter.setCheckOwn(checkOwn);
            adapter.setSections(getSections(checkOwn));
        }
    }

    /**
     * Builds the group headers for a mode: three for mode 0, two for mode 1 and one filter header
     * for modes 2 and 3. Any other value gives an empty list. The child click handler matches the
     * records header by its exact text, so changing that text here changes which group opens the
     * detail list.
     */
    private List<String> getSections(int checkOwn) {
        List<String> sections = new ArrayList<>();
        switch (checkOwn) {
            case 0:
                sections.add("配對司機中的訂單...      配對司機中的訂單...      配對司機中的訂單...");
                sections.add("最近訂單");
                sections.add("訂單紀錄");
                break;
            case 1:
                sections.add("最近訂單");
                sections.add("訂單紀錄");
                break;
            case 2:
                sections.add(orderFilterString + " [點擊這裡過濾訂單]");
                break;
            case 3:
                sections.add(orderFilterString + " [點擊這裡過濾訂單]");
                break;
        }
        return sections;
    }
}
