/*
 * Mutable holder for one order's details. Every value is a String, with a plain getter and setter
 * and no checks or conversion, so unset values stay null. Some accessors do not match their field
 * names: getFirstName and setFirstName use nickName, and getTakeByLicense and setTakeByLicense use
 * takenByLicense. Code searching by field name must therefore follow the accessors. Four fields
 * are declared after the methods that use them, which Java allows.
 */
package com.elbetra.taxi_driver.model;

public class RejectDialogModel {
    private String secondEndPoint;
    private String oID;
    private String historyID;
    private String phone;
    private String clientPhone;
    private String status;
    private String startPoint;
    private String endPoint;
    private String driverResponse;


    /**
     * The field name is capitalised; setStops assigns it without this because the parameter is the
     * lower-case stops.
     */
    private String Stops;
    /**
     * The accessors keep the lower-case g, as getgID and setgID; oID follows the same pattern.
     */
    private String gID;
    /**
     * A String here, while NotifcationOrderObject holds flags as an int, so copying between them
     * needs a parse or a format step.
     */
    private String flags;
    private String deviceID;
    private String occupiedBy;
    private String arriveTime;
    /**
     * clientNumber is separate from clientPhone; each has its own accessors, and setting one
     * leaves the other unchanged.
     */
    private String clientNumber;
    private String takenBy;
    /**
     * owner and takenBy are single Strings here, not the nested driver objects used by the other
     * order models.
     */
    private String owner;
    private String taxiType;
    private String remarks;
    private String tunnel;
    /**
     * Time values such as timeNeeded, createDate, timer, arriveTime and lastUpdateTime are Strings
     * with no format enforced here.
     */
    private String timeNeeded;


    private String createDate;
    private String timer;



    private String takenByName;
    private String takenByPhone;
    private String takenByLicense;
    private String licensePlate;
    /**
     * Read and written only through getFirstName and setFirstName; there is no getNickName.
     */
    private String nickName;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public String getTakenBy() {
        return takenBy;
    }

    public void setTakenBy(String takenBy) {
        this.takenBy = takenBy;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTaxiType() {
        return taxiType;
    }

    public void setTaxiType(String taxiType) {
        this.taxiType = taxiType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTunnel() {
        return tunnel;
    }

    public void setTunnel(String tunnel) {
        this.tunnel = tunnel;
    }

    public String getTimeNeeded() {
        return timeNeeded;
    }

    public void setTimeNeeded(String timeNeeded) {
        this.timeNeeded = timeNeeded;
    }

    public String getStops() {
        return Stops;
    }

    public void setStops(String stops) {
        Stops = stops;
    }

    public String getgID() {
        return gID;
    }

    public void setgID(String gID) {
        this.gID = gID;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSecondEndPoint() {
        return secondEndPoint;
    }

    public void setSecondEndPoint(String secondEndPoint) {
        this.secondEndPoint = secondEndPoint;
    }

    public String getOccupiedBy() {
        return occupiedBy;
    }

    public void setOccupiedBy(String occupiedBy) {
        this.occupiedBy = occupiedBy;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * Reads notification, one of the four fields declared further down; field order does not
     * affect access within the class.
     */
    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getAdminOnly() {
        return adminOnly;
    }

    public void setAdminOnly(String adminOnly) {
        this.adminOnly = adminOnly;
    }

    /**
     * delete is an ordinary identifier in Java, not a keyword, so getDelete and setDelete compile
     * as written.
     */
    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public String getoID() {
        return oID;
    }

    public void setoID(String oID) {
        this.oID = oID;
    }


    /**
     * Returns nickName, so a value stored by setFirstName and a nickname are the same stored
     * value.
     */
    public String getFirstName() {
        return nickName;
    }

    public void setFirstName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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


    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    /**
     * These four fields are declared after their accessors, and all of them default to null.
     */
    private String notification;
    private String adminOnly;
    private String delete;
    private String lastUpdateTime;

    public String getDriverResponse() {
        return driverResponse;
    }

    public void setDriverResponse(String driverResponse) {
        this.driverResponse = driverResponse;
    }

    public String getTakenByPhone() {
        return takenByPhone;
    }

    public void setTakenByPhone(String takenByPhone) {
        this.takenByPhone = takenByPhone;
    }

    /**
     * The accessor name drops the n of taken but still reads takenByLicense.
     */
    public String getTakeByLicense() {
        return takenByLicense;
    }

    public void setTakeByLicense(String takenByLicense) {
        this.takenByLicense = takenByLicense;
    }

    public String getTakenByName() {
        return takenByName;
    }

    public void setTakenByName(String takenByName) {
        this.takenByName = takenByName;
    }


    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }



    public String getHistoryID() {
        return historyID;
    }

    public void setHistoryID(String historyID) {
        this.historyID = historyID;
    }


}
