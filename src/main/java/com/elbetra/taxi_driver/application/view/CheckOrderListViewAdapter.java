/*
 * Groups show the titles in sections, and each group's children come from one of three lists.
 * getGroupKind picks the list from checkOwn, the group position and isStandAloneList. The owner
 * fills sections and the lists through the setters. None of them calls notifyDataSetChanged, so
 * the owner has to do that after any change. There are two child layouts: a day summary row, and
 * an order row filled by configOwnerOrderView or configOrderRecordView. Rows are recycled, so both
 * fill methods set every visibility and listener they use. The row buttons call RequestAPIManager,
 * and the callbacks report the outcome with toasts.
 */
package com.elbetra.taxi_driver.application.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.ActivityCommunicatorForMainAct2;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.application.controller.CheckOrderDetailActivity;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.BaseReponse;
import com.elbetra.taxi_driver.model.CheckOrderByDaysObject;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.elbetra.taxi_driver.model.TakeOrderObject;
import com.obnolix.godtaxi.driver.databinding.CheckOrderListItemBinding;
import com.obnolix.godtaxi.driver.databinding.ExpandableItemOrderByDaysBinding;
import com.obnolix.godtaxi.driver.databinding.ExpandableSectionBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The order records list. sections holds the group titles; which data a group shows follows the
 * mode (checkOwn) and the group's position, as CheckOrderFragment.getSections lays them out:
 * <ul>
 * <li>0 own orders: live orders being matched, recent records, records by day;</li>
 * <li>1 taken orders: recent records, records by day;</li>
 * <li>2 admin records and 3 e-payment records: the records only.</li>
 * </ul>
 * In the stand-alone list (CheckOrderListActivity, one day's records) every group shows the
 * records. Record rows carry the order actions: detail, calls, navigation, re-order, blacklisting
 * the other driver, the CarSOS report and, for admins, marking the order handled.
 */
public class CheckOrderListViewAdapter extends BaseExpandableListAdapter {

    /**
     * These are internal kinds, not group positions; getGroupKind maps positions onto them.
     */
    private static final int GROUP_RECORDS = 0;
    private static final int GROUP_BY_DAYS = 1;
    private static final int GROUP_OWNER_ORDERS = 2;

    /**
     * getChildType returns these values, so they must stay in the range 0 to getChildTypeCount() -
     * 1.
     */
    private static final int CHILD_TYPE_ORDER = 0;
    private static final int CHILD_TYPE_BY_DAYS = 1;

    /** Request code of the detail screen; CheckOrderFragment reloads on it. */
    private static final int CHECK_ORDER_DETAIL_REQUEST_CODE = 100;

    private final Context context;
    private ActivityCommunicatorForMainAct2 activityCommunicatorForMainAct2;
    /**
     * Besides choosing the group layout, checkOwn decides which fields count as the other driver
     * (0 reads taken-by fields) and which buttons an order row shows.
     */
    private int checkOwn;
    /** One day's list in CheckOrderListActivity, which hands a re-order back as its result. */
    private boolean isStandAloneList = false;

    private List<String> sections = new ArrayList<>();
    private List<CheckOrderObject.OrderDataObject> orderRecords = new ArrayList<>();
    private List<CheckOrderByDaysObject.OrderDataByDaysObject> orderByDaysRecords = new ArrayList<>();
    private List<TakeOrderObject.OrderDataObject.OrderList> ownerOrderData = new ArrayList<>();

    /**
     * formatter reads the server time with seconds and format writes it back without them; both
     * use the default locale.
     */
    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CheckOrderListViewAdapter(Context context, ActivityCommunicatorForMainAct2 activityCommunicatorForMainAct2, int checkOwn) {
        this.context = context;
        this.activityCommunicatorForMainAct2 = activityCommunicatorForMainAct2;
        this.checkOwn = checkOwn;
    }

    /**
     * This constructor leaves activityCommunicatorForMainAct2 null, so reOrder relies on
     * isStandAloneList to return through the activity result instead.
     */
    public CheckOrderListViewAdapter(Context context, int checkOwn, boolean isStandAloneList) {
        this.context = context;
        this.checkOwn = checkOwn;
        this.isStandAloneList = isStandAloneList;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public void setCheckOwn(int checkOwn) {
        this.checkOwn = checkOwn;
    }

    public void setOrderRecords(List<CheckOrderObject.OrderDataObject> orderRecords) {
        // A null list becomes an empty one, so getChildrenCount can always call size().
        this.orderRecords = orderRecords != null ? orderRecords : new ArrayList<>();
    }

    public void addOrderRecords(List<CheckOrderObject.OrderDataObject> orderRecords) {
        // A copy, so the list given to setOrderRecords by the caller is not changed.
        List<CheckOrderObject.OrderDataObject> records = new ArrayList<>(this.orderRecords);
        // Appends after the rows already held: 20 held plus 10 new gives 30 children in every
        // records group.
        records.addAll(orderRecords);
        this.orderRecords = records;
    }

    public void resetOrderRecords() {
        orderRecords = new ArrayList<>();
    }

    public void setOrderByDaysRecords(List<CheckOrderByDaysObject.OrderDataByDaysObject> orderByDaysRecords) {
        this.orderByDaysRecords = orderByDaysRecords != null ? orderByDaysRecords : new ArrayList<>();
    }

    public void resetOrderByDaysRecords() {
        orderByDaysRecords = new ArrayList<>();
    }

    public void setOwnerOrderData(List<TakeOrderObject.OrderDataObject.OrderList> ownerOrderData) {
        this.ownerOrderData = ownerOrderData != null ? ownerOrderData : new ArrayList<>();
    }

    /**
     * With checkOwn 0, position 0 is live orders, 2 is by-day and the rest are records. With
     * checkOwn 1, only position 1 is by-day. Any other checkOwn, or the stand-alone list, maps
     * every position to records.
     */
    private int getGroupKind(int groupPosition) {
        if (isStandAloneList) {
            return GROUP_RECORDS;
        }
        if (checkOwn == 0) {
            if (groupPosition == 0) {
                return GROUP_OWNER_ORDERS;
            } else if (groupPosition == 2) {
                return GROUP_BY_DAYS;
            }
        } else if (checkOwn == 1 && groupPosition == 1) {
            return GROUP_BY_DAYS;
        }
        return GROUP_RECORDS;
    }

    private List<?> getGroupData(int groupPosition) {
        switch (getGroupKind(groupPosition)) {
            case GROUP_OWNER_ORDERS:
                return ownerOrderData;
            case GROUP_BY_DAYS:
                return orderByDaysRecords;
            default:
                return orderRecords;
        }
    }

    @Override
    public int getGroupCount() {
        // A null sections list gives zero groups rather than an exception.
        return sections != null ? sections.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroupData(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getGroupData(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Group 1, child 5 gives 105; the ids stay distinct only while each group has fewer than
        // 100 children.
        return groupPosition * 100 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getChildTypeCount() {
        // Two view types keep recycled rows apart, so the tag casts in getChildView always meet
        // the binding class they expect.
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return getGroupKind(groupPosition) == GROUP_BY_DAYS ? CHILD_TYPE_BY_DAYS : CHILD_TYPE_ORDER;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableSectionBinding binding;
        if (convertView == null) {
            binding = ExpandableSectionBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ExpandableSectionBinding) convertView.getTag();
        }
        binding.sectionTextView.setText(sections.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int groupKind = getGroupKind(groupPosition);

        if (groupKind == GROUP_BY_DAYS) {
            ExpandableItemOrderByDaysBinding binding;
            if (convertView == null) {
                binding = ExpandableItemOrderByDaysBinding.inflate(LayoutInflater.from(context), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ExpandableItemOrderByDaysBinding) convertView.getTag();
            }
            // Reads orderByDaysRecords directly; this is the same list getGroupData returned for
            // this kind, so childPosition is within the size getChildrenCount gave.
            CheckOrderByDaysObject.OrderDataByDaysObject dayData = orderByDaysRecords.get(childPosition);
            binding.orderDate.setText(dayData.getOrderDate());
            // The day's order total followed by 單, for example a sum of 3 shows "3單".
            binding.sumOrder.setText(dayData.getSum() + "單");
            return convertView;
        }

        CheckOrderListItemBinding binding;
        if (convertView == null) {
            binding = CheckOrderListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CheckOrderListItemBinding) convertView.getTag();
        }

        if (groupKind == GROUP_OWNER_ORDERS) {
            // Live orders come from ownerOrderData and every other kind from orderRecords,
            // matching the list getGroupData sized for the group.
            configOwnerOrderView(binding, ownerOrderData.get(childPosition));
        } else {
            configOrderRecordView(binding, orderRecords.get(childPosition));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A live order of this driver still waiting for a driver: route, time and remark, and cancel.
     */
    private void configOwnerOrderView(CheckOrderListItemBinding binding, final TakeOrderObject.OrderDataObject.OrderList order) {
        binding.orderId.setText("訂單編號：" + order.getOrderId());
        binding.orderStatus.setVisibility(View.VISIBLE);
        binding.orderStatus.setText("配對司機中");
        setRoute(binding, order.getStartPoint(), order.getEndPoint(), order.getSecondEndPoint());
        binding.time.setText(formatTime(order.getCreateDate()));
        binding.remark.setText(UtilToolsManager.getInstance(context).provideOrderOptionMenu(order.getFlags(), false, "")
                + (order.getRemarks() != null ? order.getRemarks() : ""));
        binding.clientPhone.setText(order.getClientPhone());
        setPoints(binding, order.getPoints());

        // Hides every control used only by record rows and clears the detail listeners, because a
        // recycled row may have shown a record before.
        binding.driverPhoneNumAndLicensePlateView.setVisibility(View.GONE);
        binding.driverCallView.setVisibility(View.GONE);
        binding.driverNavigationView.setVisibility(View.GONE);
        binding.addBlackListBtnLayout.setVisibility(View.GONE);
        binding.reportOrderForCarSOS.setVisibility(View.GONE);
        binding.reOrder.setVisibility(View.GONE);
        binding.adminOrderProcessedLayout.setVisibility(View.GONE);
        binding.detailPageBtn.setOnClickListener(null);
        binding.detailPageBtn2.setOnClickListener(null);

        setupCallClient(binding, order.getClientPhone());
        setupAdminButton(binding, order.getAppIdentifier());

        binding.cancelOrder.setVisibility(View.VISIBLE);
        binding.cancelOrder.setText("取消訂單");
        // The order id is sent as a string. On success the toast is the only change: the row stays
        // until the owner reloads the data.
        binding.cancelOrder.setOnClickListener(v -> RequestAPIManager.getInstance(context).userCancelOrderAPIRequest(order.getOrderId() + "", new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String statusCode) {
                DialogManager.getInstance(context, false).showToast("已取消訂單");
            }

            @Override
            public void onErrorResponse(String message, String statusCode) {
                DialogManager.getInstance(context, false).showToast(message);
            }
        }));
    }

    private void configOrderRecordView(final CheckOrderListItemBinding binding, final CheckOrderObject.OrderDataObject order) {
        binding.orderId.setText("訂單編號：" + order.getoID());
        if (order.isHasUnhandledComplaint()) {
            binding.orderStatus.setVisibility(View.VISIBLE);
            binding.orderStatus.setText("投訴處理中");
        } else if (order.isHasComplaint()) {
            binding.orderStatus.setVisibility(View.VISIBLE);
            binding.orderStatus.setText("有投訴");
        } else {
            binding.orderStatus.setVisibility(View.GONE);
        }
        setRoute(binding, order.getStartPoint(), order.getEndPoint(), order.getSecondEndPoint());
        // createDate falls back to orderTime when it is null.
        binding.time.setText(formatTime(order.getCreateDate() != null ? order.getCreateDate() : order.getOrderTime()));
        binding.remark.setText(UtilToolsManager.getInstance(context).provideOrderOptionMenu(order.getFlags(), false, "")
                + (order.getRemarks() != null ? order.getRemarks() : ""));
        binding.clientPhone.setText(order.getClientPhone());
        setPoints(binding, order.getPoints());
        // Hidden here because a recycled row may last have shown a live order, which sets this
        // button visible.
        binding.cancelOrder.setVisibility(View.GONE);

        // The other driver of the order: who took it for own orders, its owner otherwise.
        final boolean isOwnOrder = checkOwn == 0;
        final String otherDriverName = isOwnOrder ? order.getTakenByName() : order.getOwnerName();
        final String otherDriverPhone = isOwnOrder ? order.getTakenByPhone() : order.getOwnerPhone();
        String otherDriverLicense = isOwnOrder ? order.getTakenByLicense() : order.getOwnerLicense();
        // A name alone is not enough: the call view and blacklisting both depend on a non-empty
        // phone.
        boolean hasOtherDriver = otherDriverPhone != null && otherDriverPhone.length() != 0;

        binding.name.setText(otherDriverName != null ? otherDriverName : "");
        binding.license.setText(otherDriverLicense != null ? otherDriverLicense : "");
        binding.driverPhoneNumAndLicensePlateView.setVisibility(hasOtherDriver ? View.VISIBLE : View.GONE);
        binding.driverCallView.setVisibility(hasOtherDriver ? View.VISIBLE : View.GONE);
        // The call listener is attached even when its view is hidden, and it uses the phone
        // captured for this order.
        binding.callDriver.setOnClickListener(v -> callPhone(otherDriverPhone));

        setupCallClient(binding, order.getClientPhone());
        setupAdminButton(binding, order.getAppIdentifier());

        // Navigation is for the driver who took the order.
        binding.driverNavigationView.setVisibility(checkOwn == 1 ? View.VISIBLE : View.GONE);
        binding.googleStartPointBtn.setOnClickListener(v -> UtilToolsManager.getInstance(context).directToGoogleMapWithAddress(order.getStartPoint()));
        binding.googleEndPointBtn.setOnClickListener(v -> UtilToolsManager.getInstance(context).directToGoogleMapWithAddress(order.getEndPoint()));
        if (order.getSecondEndPoint() == null || order.getSecondEndPoint().length() == 0) {
            binding.googleEndPoint2Btn.setVisibility(View.GONE);
        } else {
            binding.googleEndPoint2Btn.setVisibility(View.VISIBLE);
            binding.googleEndPoint2Btn.setOnClickListener(v -> UtilToolsManager.getInstance(context).directToGoogleMapWithAddress(order.getSecondEndPoint()));
        }

        View.OnClickListener detailListener = v -> {
            Intent intent = new Intent(context, CheckOrderDetailActivity.class);
            intent.putExtra("oID", order.getoID() + "");
            // Only an Activity context can start for a result; any other context opens the detail
            // screen without CHECK_ORDER_DETAIL_REQUEST_CODE, so no reload follows.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, CHECK_ORDER_DETAIL_REQUEST_CODE);
            } else {
                context.startActivity(intent);
            }
        };
        binding.detailPageBtn.setOnClickListener(detailListener);
        binding.detailPageBtn2.setOnClickListener(detailListener);

        // Own and admin records can be sent again from the make-order page.
        if (checkOwn == 0 || checkOwn == 2) {
            binding.reOrder.setVisibility(View.VISIBLE);
            binding.reOrder.setOnClickListener(v -> reOrder(order));
        } else {
            binding.reOrder.setVisibility(View.GONE);
        }

        if (hasOtherDriver) {
            binding.addBlackListBtnLayout.setVisibility(View.VISIBLE);
            binding.addBlackListBtn.setOnClickListener(v -> blacklistDriver(otherDriverName, otherDriverPhone));
        } else {
            binding.addBlackListBtnLayout.setVisibility(View.GONE);
        }

        // The match ignores case, so "carsos" or "CARSOS" also shows the report button.
        if (order.getOrderOrigin() != null && order.getOrderOrigin().equalsIgnoreCase("carSOS")) {
            binding.reportOrderForCarSOS.setVisibility(View.VISIBLE);
            binding.reportOrderForCarSOS.setOnClickListener(v -> reportOrderForCarSOS(order.getoID()));
        } else {
            binding.reportOrderForCarSOS.setVisibility(View.GONE);
        }

        if (checkOwn == 2) {
            binding.adminOrderProcessedLayout.setVisibility(View.VISIBLE);
            binding.adminOrderProcessedTextivew.setText("標記為已處理");
            // The row's binding is passed in so the success callback can hide this row's button
            // without a data reload.
            binding.adminOrderProcessedLayout.setOnClickListener(v -> markOrderHandled(binding, order.getoID()));
        } else {
            binding.adminOrderProcessedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the order for the make-order page. In the home screen that page is opened directly;
     * the stand-alone list returns RESULT_OK with action "reOrder" and HomeActivity opens it.
     */
    private void reOrder(CheckOrderObject.OrderDataObject order) {
        // The order and mode are stored before any navigation, so the make-order page finds them
        // wherever it is opened from.
        UtilToolsManager.getInstance(context).setReActiveOrder(order, checkOwn);
        if (isStandAloneList) {
            // In the stand-alone list with a non-Activity context, the order is stored but nothing
            // else happens.
            if (context instanceof Activity) {
                Intent data = new Intent();
                data.putExtra("action", "reOrder");
                ((Activity) context).setResult(Activity.RESULT_OK, data);
                ((Activity) context).finish();
            }
        } else if (activityCommunicatorForMainAct2 != null) {
            // Position 2 is the page switchToTargetFragment opens for a re-order.
            activityCommunicatorForMainAct2.switchToTargetFragment(2);
        }
    }

    private void blacklistDriver(String driverName, final String driverPhone) {
        // The question uses the phone when there is no name, but the request always uses the
        // phone; cancelling does nothing.
        DialogManager.getInstance(context, false).showTwoButtonAlertDialogBuilder("確定將" + (driverName != null ? driverName : driverPhone) + "加入黑名單？", true, new DownloadAppAlertInterface() {
            @Override
            public void onOkClick() {
                RequestAPIManager.getInstance(context).driverBlacklistDriverAPI(driverPhone, new APIDataStringResponseWithStringErrorInterface() {
                    @Override
                    public void onResponse(String response, String statusCode) {
                        DialogManager.getInstance(context, false).showToast("已加入黑名單");
                    }

                    @Override
                    public void onErrorResponse(String message, String statusCode) {
                        DialogManager.getInstance(context, false).showToast(message);
                    }
                });
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    private void reportOrderForCarSOS(int oID) {
        RequestAPIManager.getInstance(context).checkReportStatusForCarSOS(oID + "", new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String statusCode) {
                String message = null;
                try {
                    BaseReponse responseObject = new Gson().fromJson(response, BaseReponse.class);
                    // msg is preferred and errorMessage is the fallback; the toast below shows the
                    // default text when both are empty, or when parsing fails.
                    message = responseObject.getMsg() != null ? responseObject.getMsg() : responseObject.getErrorMessage();
                } catch (Exception ignored) {
                    // a body without a message shows the default text
                }
                DialogManager.getInstance(context, false).showToast(message != null && message.length() != 0 ? message : "已向CarSOS報告此訂單");
            }

            @Override
            public void onErrorResponse(String message, String statusCode) {
                DialogManager.getInstance(context, false).showToast(message);
            }
        });
    }

    private void markOrderHandled(final CheckOrderListItemBinding binding, int oID) {
        // The order id goes to resetReviveOrderBadge; only a success response hides the button.
        RequestAPIManager.getInstance(context).resetReviveOrderBadge(oID, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String statusCode) {
                binding.adminOrderProcessedLayout.setVisibility(View.GONE);
                DialogManager.getInstance(context, false).showToast("已處理");
            }

            @Override
            public void onErrorResponse(String message, String statusCode) {
                DialogManager.getInstance(context, false).showToast(message);
            }
        });
    }

    private void setRoute(CheckOrderListItemBinding binding, String startPoint, String endPoint, String secondEndPoint) {
        binding.startPoint.setText(startPoint);
        binding.endPoint.setText(endPoint);
        if (secondEndPoint == null || secondEndPoint.length() == 0) {
            binding.endPoint2.setVisibility(View.GONE);
        } else {
            binding.endPoint2.setVisibility(View.VISIBLE);
            binding.endPoint2.setText(secondEndPoint);
        }
    }

    private void setPoints(CheckOrderListItemBinding binding, int points) {
        // Zero or negative points hide the whole points layout rather than showing "0".
        if (points > 0) {
            binding.pointsLayout.setVisibility(View.VISIBLE);
            binding.points.setText("" + points);
        } else {
            binding.pointsLayout.setVisibility(View.GONE);
        }
    }

    private void setupCallClient(CheckOrderListItemBinding binding, final String clientPhone) {
        if (clientPhone == null || clientPhone.length() == 0) {
            binding.callClient.setVisibility(View.GONE);
        } else {
            binding.callClient.setVisibility(View.VISIBLE);
            binding.callClient.setOnClickListener(v -> callPhone(clientPhone));
        }
    }

    /**
     * The admin hotlines of the order's app (godTaxi or royalTaxi).
     */
    private void setupAdminButton(CheckOrderListItemBinding binding, final String appIdentifier) {
        if (appIdentifier == null || appIdentifier.length() == 0) {
            binding.showAdminDialogBtn.setVisibility(View.GONE);
        } else {
            binding.showAdminDialogBtn.setVisibility(View.VISIBLE);
            binding.showAdminDialogBtn.setOnClickListener(v -> UtilToolsManager.getInstance(context).showAdminPhoneListDialog(context, appIdentifier));
        }
    }

    private void callPhone(String phone) {
        // ACTION_CALL dials at once without the dialer, which Android allows only with the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * Server times without the seconds; anything not in that format is shown as it is.
     */
    private String formatTime(String time) {
        if (time == null) {
            return "";
        }
        try {
            // A value with seconds loses them: a time ending 14:30:59 shows as 14:30, not rounded.
            // A value without seconds fails to parse and is returned unchanged.
            Date date = formatter.parse(time);
            return format.format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
