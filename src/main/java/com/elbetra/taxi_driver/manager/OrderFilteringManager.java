/*
 * Keeps the driver's list of taxi orders current and decides which of them to show. A new order
 * arrives as JSON and is merged in, deduplicated by order id, cleared of expired entries and
 * sorted by id. Each later event for an order (occupy, release, remove, update, expire soon) is
 * applied only when its lms value is larger than the stored one. The display filters then drop
 * blacklisted phones, apply time-and-distance bands, and split street-client orders from the
 * driver's own. Every limit comes from shared preferences that are read once, when getInstance
 * first builds the singleton.
 */
package com.elbetra.taxi_driver.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.model.TakeOrderObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OrderFilteringManager {

    /**
     * Built by getInstance when it is null. The static fields below are filled in that same step,
     * so they hold values only after the first call.
     */
    private static OrderFilteringManager instance;
    private final Context mContext;
    /**
     * Holds the startUpData file, which is the source of every limit below.
     * userInfoSharedPreferences holds userInformation, which each filter call reads for the range
     * choice, the driver's position and the driver type.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences userInfoSharedPreferences;

    private static Gson gson;
    private static UtilToolsManager mUtilToolsManager;
    /**
     * Distance limits are compared with the distance result divided by 1000. Their defaults are 2,
     * 5, 10, 30 and 50, used in rising steps as an order ages.
     */
    private static int driverTakeOrderDistanceLimit1;
    private static int driverTakeOrderDistanceLimit2;
    private static int driverTakeOrderDistanceLimit3;
    private static int driverTakeOrderDistanceLimit4;
    private static int driverTakeOrderDistanceLimit5;
    /**
     * Age limits are in seconds and are multiplied by 1000 before they are compared with the
     * order's age in milliseconds. The defaults are 30, 40, 40 and 40, so with these defaults the
     * bands between limits 2, 3 and 4 are empty.
     */
    private static int driverTakeOrderTimeLimit1;
    private static int driverTakeOrderTimeLimit2;
    private static int driverTakeOrderTimeLimit3;
    private static int driverTakeOrderTimeLimit4;

    /**
     * Window for the StaffWithoutDistanceLimit driver type, with defaults of 8 for distance and 60
     * seconds for age.
     */
    private static int staffPreviewOrderDistanceLimit;
    private static int staffPreviewOrderTimeLimit;

    /**
     * 300 * 1000 milliseconds: five minutes of grace added to an order's timeLeft before the order
     * counts as expired.
     */
    private static final long ORDER_EXPIRED_FIVE_MINUTES = 300 * 1000;

    // singleton
    public static synchronized OrderFilteringManager getInstance(Context context) {
        // Settings are read only inside this branch, so later writes to startUpData take effect
        // only when a new instance is built.
        if (instance == null || instance.mContext == null) {
            // Keeps the application context rather than the context passed in.
            instance = new OrderFilteringManager(context.getApplicationContext());
            gson = new Gson();
            mSharedPreferences = context.getApplicationContext().getSharedPreferences("startUpData", Context.MODE_PRIVATE);
            userInfoSharedPreferences = context.getApplicationContext().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
            mUtilToolsManager = UtilToolsManager.getInstance(context.getApplicationContext());

            driverTakeOrderDistanceLimit1 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit1", 2);
            driverTakeOrderDistanceLimit2 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit2", 5);
            driverTakeOrderDistanceLimit3 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit3", 10);
            driverTakeOrderDistanceLimit4 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit4", 30);
            driverTakeOrderDistanceLimit5 = mSharedPreferences.getInt("driverTakeOrderDistanceLimit5", 50);

            driverTakeOrderTimeLimit1 = mSharedPreferences.getInt("driverTakeOrderTimeLimit1", 30);
            driverTakeOrderTimeLimit2 = mSharedPreferences.getInt("driverTakeOrderTimeLimit2", 40);
            driverTakeOrderTimeLimit3 = mSharedPreferences.getInt("driverTakeOrderTimeLimit3", 40);
            driverTakeOrderTimeLimit4 = mSharedPreferences.getInt("driverTakeOrderTimeLimit4", 40);

            staffPreviewOrderDistanceLimit = mSharedPreferences.getInt("staffPreviewOrderDistanceLimit", 8);
            staffPreviewOrderTimeLimit = mSharedPreferences.getInt("staffPreviewOrderTimeLimit", 60);
        }
        return instance;
    }

    private OrderFilteringManager(Context context) {
        this.mContext = context;
    }

    // add a new order to list(arraylist)
    public List<TakeOrderObject.OrderDataObject.OrderList> getOrderObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, String newOrder) {

        // Gson throws JsonSyntaxException if newOrder is not valid JSON for OrderList.
        TakeOrderObject.OrderDataObject.OrderList tempData = gson.fromJson(newOrder, TakeOrderObject.OrderDataObject.OrderList.class);

        // On an empty list the new order is added to the caller's own list in place and returned
        // without the duplicate, expiry or lms checks. Otherwise all work happens on a copy.
        if (list.size() == 0) {
            list.add(0, tempData);
        } else {
            // The order of steps matters: the new order is placed at index 0 first, so
            // removeDuplicateOrder keeps it and drops older entries with the same id. Example:
            // [new id 5, old id 5, id 3] becomes [new id 5, id 3]. The later sort then reorders
            // everything by id, highest first.
            list = removeDuplicateOrder(addTheLatestOrderWithLMS(new ArrayList<>(list), tempData));
            list = removeOrderIfOverTheTime(list);
            list.sort(new OrderIDComparator());
        }
        return list;
    }

    /**
     * Stable split: orders whose phone equals myPhone come first, then the rest, with each group
     * in its original order. The input list is left unchanged. Example: [A other, B mine, C other]
     * becomes [B, A, C].
     */
    public List<TakeOrderObject.OrderDataObject.OrderList> pushMyOrderOnTop(List<TakeOrderObject.OrderDataObject.OrderList> originalList, String myPhone) {
        List<TakeOrderObject.OrderDataObject.OrderList> myOrderList = new ArrayList<>();
        List<TakeOrderObject.OrderDataObject.OrderList> otherOrderList = new ArrayList<>();

        for (int i = 0; i < originalList.size(); i++) {
            if (originalList.get(i).getPhone().equals(myPhone)) {
                myOrderList.add(originalList.get(i));
            }
        }

        for (int i = 0; i < originalList.size(); i++) {
            if (!originalList.get(i).getPhone().equals(myPhone)) {
                otherOrderList.add(originalList.get(i));
            }
        }

        List<TakeOrderObject.OrderDataObject.OrderList> returnList = new ArrayList<>(myOrderList);
        returnList.addAll(otherOrderList);

        return returnList;
    }

    // only have one occupy at the same times
    public List<TakeOrderObject.OrderDataObject.OrderList> occupyOrderObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, int orderId, long lms) {
        // A shallow copy: setOccupiedBy changes the same order object the caller's list holds, so
        // both lists see the change.
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId() == orderId) {
                // Only an event with a strictly larger lms applies. A stored 1000 with an event at
                // 1000 is ignored, while an event at 1001 marks the order. If no order has this
                // id, the list comes back unchanged.
                if (list.get(i).getLms() < lms) {
                    tempList.get(i).setOccupiedBy("Driver");
                    break;
                }
            }
        }
        return tempList;
    }

    // only have one unHoldOccupation at the same times
    public List<TakeOrderObject.OrderDataObject.OrderList> unHoldOrderObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, int orderId, long lms) {
        // Uses the same matching rule as occupyOrderObjectHandler. The first entry with this id
        // and an older lms has its occupant cleared to an empty string.
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId() == orderId) {
                if (list.get(i).getLms() < lms) {
                    tempList.get(i).setOccupiedBy("");
                    break;
                }
            }
        }

        return tempList;
    }

    // remove a object from ArrayList
    public List<TakeOrderObject.OrderDataObject.OrderList> removeOrderObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, int orderId, long lms) {
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId() == orderId) {
                if (list.get(i).getLms() < lms) {
                    // Removing from the copy by the index found in the original works because both
                    // lists are still identical at this point and the loop stops right after.
                    tempList.remove(i);
                    break;
                }

            }
        }
        return tempList;
    }

    // release location
    public List<TakeOrderObject.OrderDataObject.OrderList> releaseLocationLockOrderObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, int orderId, long lms) {
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId() == orderId) {
                if (list.get(i).getLms() < lms) {
                    // Clears the location lock on the shared order object, so the caller's list
                    // sees the change too.
                    tempList.get(i).setLocationLock(false);
                    break;
                }

            }
        }

        return tempList;
    }

    // replace an order with newer data
    public List<TakeOrderObject.OrderDataObject.OrderList> updateOrderObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, TakeOrderObject.OrderDataObject.OrderList newData) {
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId() == newData.getOrderId()) {
                if (list.get(i).getLms() < newData.getLms()) {
                    // set replaces the element only in the copy, unlike the flag setters in the
                    // other handlers, so the caller's list keeps the old object.
                    tempList.set(i, newData);
                    break;
                }
            }
        }
        return tempList;
    }

    /**
     * Marks an order as expiring soon, using the same id-and-newer-lms rule as the other event
     * handlers.
     */
    public List<TakeOrderObject.OrderDataObject.OrderList> orderExpireSoonObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, int orderId, long lms) {
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId() == orderId) {
                if (list.get(i).getLms() < lms) {
                    tempList.get(i).setOrderExpireSoon(true);
                    break;
                }

            }
        }

        return tempList;
    }

    /**
     * Clears the payment method lock, using the same id-and-newer-lms rule.
     */
    public List<TakeOrderObject.OrderDataObject.OrderList> releaseEPayLockOrderObjectHandler(List<TakeOrderObject.OrderDataObject.OrderList> list, int orderId, long lms) {
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderId() == orderId) {
                if (list.get(i).getLms() < lms) {
                    tempList.get(i).setPaymentMethodLock(false);
                    break;
                }

            }
        }

        return tempList;
    }

    // filter the orders which come from the blacklisted people
    public List<TakeOrderObject.OrderDataObject.OrderList> removeOrderFromBlackListedBy(List<TakeOrderObject.OrderDataObject.OrderList> list, List<String> blackListedPhones) {
        // A null or empty blacklist returns the list as it is. Unlike most methods here, removals
        // change the caller's list in place.
        if (blackListedPhones != null && blackListedPhones.size() != 0) {
            if (list.size() != 0) {
                for (int index_list = 0; index_list < list.size(); index_list++) {
                    for (int index_blacklist = 0; index_blacklist < blackListedPhones.size(); index_blacklist++) {
                        // The phone comparison is exact string equality, so any formatting
                        // difference between the stored and blacklisted numbers prevents a match.
                        if (list.get(index_list).getPhone().equals(blackListedPhones.get(index_blacklist))) {
                            list.remove(index_list);
                            // recheck the order that moved into this index
                            index_list--;
                            break;
                        }
                    }

                }
            }
        }
        return list;
    }

    // filter for time within limit
    public List<TakeOrderObject.OrderDataObject.OrderList> filterTheOrderWithTimeAndDistance(List<TakeOrderObject.OrderDataObject.OrderList> list, String  phone) {
        List<TakeOrderObject.OrderDataObject.OrderList> showOrderList = new ArrayList<>();

        // Selects the band scheme. Any value other than the three case labels below matches no
        // case, so the method then returns an empty list, even for orders that would otherwise
        // pass unconditionally.
        final String orderRangeValue = userInfoSharedPreferences.getString("orderRangeValue", "driverDistance_2");
        double myUserLongitude = 0;
        double myUserLatitude = 0;

        // Unless both coordinates are stored, the driver's position stays at 0, 0.
        // Double.parseDouble throws NumberFormatException if a stored value is not numeric.
        if (!userInfoSharedPreferences.getString("longitude", "").isEmpty() && !userInfoSharedPreferences.getString("latitude", "").isEmpty()) {
            myUserLongitude = Double.parseDouble(userInfoSharedPreferences.getString("longitude", ""));
            myUserLatitude = Double.parseDouble(userInfoSharedPreferences.getString("latitude", ""));
        }

        for (int i = 0; i < list.size(); i++) {
            // Age is the absolute gap in milliseconds, so an order dated in the future also gets a
            // positive age.
            Timestamp tsTemp = new Timestamp(System.currentTimeMillis());
            // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.fffffffff] form and throws
            // IllegalArgumentException otherwise.
            Timestamp orderDateTime = Timestamp.valueOf(list.get(i).getCreateDate());
            double subtractionOfTwoTimes = Math.abs(tsTemp.getTime() - orderDateTime.getTime());
            double myOrderUserLongitude = list.get(i).getLongitude();
            double myOrderUserLatitude = list.get(i).getLatitude();
            double remainDistance = mUtilToolsManager.remainDistance(myUserLatitude, myUserLongitude, myOrderUserLatitude, myOrderUserLongitude);

            // orders that are always shown, whatever the time and distance
            boolean passSituation = false;

            // An order passes when it is the driver's own, when a StaffWithoutDistanceLimit driver
            // sees it within 60 seconds and 8 of distance by default, when it lacks positive
            // coordinates, or when it is a group order.
            if (list.get(i).getPhone().equals(phone)
                    || (userInfoSharedPreferences.getString("driverType", "").equalsIgnoreCase("StaffWithoutDistanceLimit")
                            && subtractionOfTwoTimes <= staffPreviewOrderTimeLimit * 1000
                            && (remainDistance / 1000) <= staffPreviewOrderDistanceLimit)
                    || list.get(i).getLongitude() <= 0
                    || list.get(i).getLatitude() <= 0
                    || list.get(i).isGroup()) {
                passSituation = true;
            }

            switch (orderRangeValue){
                case "driverDistance_0":
                    // Every band uses driverTakeOrderDistanceLimit1, so with the defaults this
                    // scheme shows orders within 2 at any age.
                    if (passSituation
                            || (subtractionOfTwoTimes >= 0 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit1 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit1)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit1 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit2 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit1)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit2 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit3 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit1)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit3 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit4 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit1)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit4 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit1)){
                        showOrderList.add(list.get(i));
                    }
                    break;
                case "driverDistance_1":
                    // The distance limit grows from limit1 to limit3 as the order ages, then stays
                    // at limit3. With the defaults, an order 35 seconds old shows within 5 and one
                    // 45 seconds old within 10.
                    if (passSituation
                            || (subtractionOfTwoTimes >= 0 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit1 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit1)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit1 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit2 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit2)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit2 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit3 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit3)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit3 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit4 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit3)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit4 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit3)){
                        showOrderList.add(list.get(i));
                    }
                    break;
                case "driverDistance_2":
                    // Widest scheme: the limit grows through all five values. With the defaults,
                    // an order 20 seconds old needs 2 or less, one 35 seconds old needs 5, and one
                    // past 40 seconds is allowed up to 50, because the 40-second bands for limits
                    // 3 and 4 are empty.
                    if (passSituation
                            || (subtractionOfTwoTimes >= 0 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit1 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit1)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit1 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit2 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit2)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit2 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit3 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit3)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit3 * 1000 && subtractionOfTwoTimes <= driverTakeOrderTimeLimit4 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit4)
                            || (subtractionOfTwoTimes > driverTakeOrderTimeLimit4 * 1000 && (remainDistance / 1000) <= driverTakeOrderDistanceLimit5)) {
                        showOrderList.add(list.get(i));
                    }
                    break;
            }
        }

        return showOrderList;
    }

    /**
     * Keeps street-client orders plus the driver's own orders, in input order, in a new list.
     */
    public List<TakeOrderObject.OrderDataObject.OrderList> filterStreetClientOnly(List<TakeOrderObject.OrderDataObject.OrderList> list, String loginPhone){
        List<TakeOrderObject.OrderDataObject.OrderList> showOrderList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isStreetClient()
            || list.get(i).getPhone().equals(loginPhone)){
                showOrderList.add(list.get(i));
            }
        }

        return showOrderList;
    }

    /**
     * Returns a new list in input order and leaves the input unchanged.
     */
    public List<TakeOrderObject.OrderDataObject.OrderList> filterOwnerOrder(List<TakeOrderObject.OrderDataObject.OrderList> list, String loginPhone){
        List<TakeOrderObject.OrderDataObject.OrderList> showOrderList = new ArrayList<>();

        for (TakeOrderObject.OrderDataObject.OrderList orderList : list) {
            // Drops the logged-in user's own street-client orders.
            if(!orderList.getPhone().equals(loginPhone) || !orderList.isStreetClient()){
                showOrderList.add(orderList);
            }
        }

        return showOrderList;
    }

    // remove the repeat order
    private List<TakeOrderObject.OrderDataObject.OrderList> removeDuplicateOrder(List<TakeOrderObject.OrderDataObject.OrderList> list) {
        // Works in place on the list it receives, and getOrderObjectHandler passes a fresh copy.
        // For each pair sharing an id, the entry at j is removed, so the entry at i survives.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (i != j && list.get(i).getOrderId() == list.get(j).getOrderId()) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    // put the new order on top if it is newer than any order in the list
    private List<TakeOrderObject.OrderDataObject.OrderList> addTheLatestOrderWithLMS(List<TakeOrderObject.OrderDataObject.OrderList> list, TakeOrderObject.OrderDataObject.OrderList newRequest) {
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>(list);

        for (int i = 0; i < list.size(); i++) {
            // The new order is inserted at index 0 only if at least one existing order has a
            // smaller lms. Example: existing lms 10 and 20 with a new lms of 15 adds it, while
            // existing lms 20 and 30 with a new lms of 15 drops the new order.
            if (list.get(i).getLms() < newRequest.getLms()) {
                tempList.add(0, newRequest);
                break;
            }
        }

        return tempList;
    }

    // remove order if over the time
    private List<TakeOrderObject.OrderDataObject.OrderList> removeOrderIfOverTheTime(List<TakeOrderObject.OrderDataObject.OrderList> list) {
        List<TakeOrderObject.OrderDataObject.OrderList> tempList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // timeLeft is compared with the current epoch milliseconds. Example: a timeLeft four
            // minutes in the past is kept, and one six minutes in the past is dropped.
            if (list.get(i).getTimeLeft() + ORDER_EXPIRED_FIVE_MINUTES >= System.currentTimeMillis()) {
                tempList.add(list.get(i));
            }
        }
        return tempList;
    }

    /**
     * Sorts by order id from high to low, so id 12 comes before id 7. Equal ids compare as 0.
     */
    private static class OrderIDComparator implements Comparator<TakeOrderObject.OrderDataObject.OrderList> {

        @Override
        public int compare(TakeOrderObject.OrderDataObject.OrderList o1, TakeOrderObject.OrderDataObject.OrderList o2) {

            // Uses comparisons rather than subtraction, so large ids cannot overflow the result.
            if (o1.getOrderId() > o2.getOrderId())
                return -1;
            if (o1.getOrderId() < o2.getOrderId())
                return 1;
            return 0;
        }

    }

}
