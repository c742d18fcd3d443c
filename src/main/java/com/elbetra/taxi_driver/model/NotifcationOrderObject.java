/*
 * Mutable holder for one order notification. Every value is a String except the int flags, and
 * each is read and written through a plain getter and setter pair. No method validates or converts
 * anything, so values are kept exactly as set, and unset ones stay null, or 0 for flags. Times,
 * stops and group state are held as text, so any arithmetic or comparison needs parsing by the
 * caller.
 */
package com.elbetra.taxi_driver.model;

public class NotifcationOrderObject {

    private String name;
    private String phone;
    private String clientPhone;
    private String streetClient;
    private String startPoint;
    private String endPoint;
    private String oID;
    private String status;

    /**
     * NotificationBaseObject holds a field of the same name and type.
     */
    private String pushStatusType;
    /**
     * The field name is capitalised; its accessors are getStops and setStops, and setStops assigns
     * without this because the parameter differs in case.
     */
    private String Stops;



    /**
     * Kept as a String, not a boolean, so any check must compare text.
     */
    private String isGroup;
    private String secondEndPoint;
    /**
     * timeNeeded, arriveTime and timer are free text, with no format enforced here.
     */
    private String timeNeeded;
    private String arriveTime;

    private String timer;
    private String remarks;
    /**
     * The only int field; an object never given flags reports 0.
     */
    private int flags;


    private String groupName;

    private String takenByName;
    private String takenByPhone;
    private String takenByLicense;
    private String ownerLicense;
    private String takenLocation;

    public String getPushStatusType() {
        return pushStatusType;
    }

    public void setPushStatusType(String pushStatusType) {
        this.pushStatusType = pushStatusType;
    }



    public String getTakenLocation() {
        return takenLocation;
    }

    public void setTakenLocation(String takenLocation) {
        this.takenLocation = takenLocation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStreetClient() {
        return streetClient;
    }

    public void setStreetClient(String streetClient) {
        this.streetClient = streetClient;
    }

    public String getStops() {
        return Stops;
    }

    public void setStops(String stops) {
        Stops = stops;
    }

    public String getTimeNeeded() {
        return timeNeeded;
    }

    public void setTimeNeeded(String timeNeeded) {
        this.timeNeeded = timeNeeded;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    /**
     * The accessor names keep the field's lower-case o, giving getoID and setoID rather than
     * getOID.
     */
    public String getoID() {
        return oID;
    }

    public void setoID(String oID) {
        this.oID = oID;
    }
    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getSecondEndPoint() {
        return secondEndPoint;
    }

    public void setSecondEndPoint(String secondEndPoint) {
        this.secondEndPoint = secondEndPoint;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }


    public String getTakenByName() {
        return takenByName;
    }

    public void setTakenByName(String takenByName) {
        this.takenByName = takenByName;
    }

    public String getTakenByPhone() {
        return takenByPhone;
    }

    public void setTakenByPhone(String takenByPhone) {
        this.takenByPhone = takenByPhone;
    }

    public String getTakenByLicense() {
        return takenByLicense;
    }

    public void setTakenByLicense(String takenByLicense) {
        this.takenByLicense = takenByLicense;
    }

    public String getOwnerLicense() {
        return ownerLicense;
    }

    public void setOwnerLicense(String ownerLicense) {
        this.ownerLicense = ownerLicense;
    }
    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * Declared at the end but an ordinary field like the rest; it stays null until setTimeDiff is
     * called.
     */
    private String timeDiff;

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }






}
