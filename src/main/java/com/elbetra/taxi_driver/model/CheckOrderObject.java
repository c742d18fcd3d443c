/*
 * Holds a list reply about orders: an int status, a message and a list of OrderDataObject entries,
 * each a flat record of one order's points, timing, contacts, complaint flags, payment and
 * category values. All members store and return values as given; nothing filters, sorts or
 * validates the list. Callers reach entries through getData, which is null until setData is
 * called, and then read each entry through its own accessors. Several fields share a name with
 * fields in CheckOrderDetailModel.DetailData but use other types, such as flags and lms, so
 * copying between the two needs explicit conversion.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

public class CheckOrderObject {
  /**
   * An int here, while CheckNewsModel keeps its status as a String, so code handling both replies
   * cannot compare the two directly.
   */
  private int status;
  private String message;
  private List<OrderDataObject> data;
  
  public int getStatus(){
    return status;
  }
  
  public void setStatus(int status){
    this.status=status;
  }
  
  public String getMessage(){
    return message;
  }
  
  public void setMessage(String message){
    this.message=message;
  }
  
  /**
   * Returns the stored list itself, or null when never set, so a caller that edits the returned
   * list changes this object.
   */
  public List<OrderDataObject> getData(){
    return data;
  }
  
  public void setData(List<OrderDataObject> data){
    this.data=data;
  }
  
  /**
   * Non-static inner class, so new OrderDataObject needs an enclosing CheckOrderObject;
   * CheckOrderObjectUpdateModel also holds lists of this type.
   */
  public class OrderDataObject{
    private String clientPhone;
    private String orderTime;
    private String startPoint;
    private String endPoint;
    private String secondEndPoint;
    private String timer;
    private String remarks;
    private String groupName;
    private String taxiType;
    private String timeNeeded;
    private boolean hasComplaint;
    private boolean hasUnhandledComplaint;
    private boolean isStreetClient;
    private String createDate;
    private String orderOrigin;
    private int status;
    private int flags;
    private int Stops;
    /**
     * One declaration for two booleans; both default to false, and isAdmin is read by isAdmin()
     * and written by setAdmin.
     */
    private boolean isGroup,isAdmin;
    private int tips;
    /**
     * Order id as an int; CheckOrderDetailModel.DetailData.OrderHistory stores its oID as a
     * String.
     */
    private int oID;
    /**
     * Five Strings declared together; each has its own getter and setter further down and starts
     * as null.
     */
    private String ownerPhone,ownerName,takenByName,takenByPhone,takenByLicense;
    private String ownerLicense;
    private String arriveTime;
    private String appIdentifier;
    private String orderPaymentStatus;
    /**
     * The only long field in the record, so it can hold values beyond the int range, unlike the
     * int fields around it.
     */
    private long lms;
    private int checkOwn;
    private boolean newClient;
    /**
     * paymentMethod and points are declared together as ints with no range check; the
     * paymentMethodLock boolean beside them is never tied to them by this class.
     */
    private int paymentMethod,points;
    private boolean paymentMethodLock;
    private String taxiCategory;
    private	int taxiCategoryMandatory;
    private String fareType;
    private String verificationCode;
    /**
     * noOfSeats, highQualityFleet and isHighQualityFleetMandatory have getters but no setters, and
     * nothing in this file assigns them, so they keep 0, null and 0 unless filled by reflection.
     */
    private int noOfSeats;
    private String highQualityFleet;
    private int isHighQualityFleetMandatory;

    public int getNoOfSeats() { return noOfSeats; }
    public String getHighQualityFleet() { return highQualityFleet; }
    /**
     * Returns an int despite the is prefix, so callers test the number themselves.
     */
    public int isHighQualityFleetMandatory() { return isHighQualityFleetMandatory; }

    public String getFareType() { return fareType; }
    public void setFareType(String fareType) { this.fareType = fareType; }

    public String getVerificationCode() { return verificationCode; }
    public void setVerificationCode(String verificationCode) { this.verificationCode = verificationCode; }

    public int getTaxiCategoryMandatory() { return taxiCategoryMandatory; }
    public void setTaxiCategoryMandatory(int taxiCategoryMandatory) { this.taxiCategoryMandatory = taxiCategoryMandatory; }

    public int getPoints() { return points; }
    public void setPoints(int points) { this.points = points; }

    public String getTaxiCategory() { return taxiCategory; }
    public void setTaxiCategory(String taxiCategory) { this.taxiCategory = taxiCategory; }

    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }

    public String getOrderPaymentStatus() { return orderPaymentStatus; }
    public void setOrderPaymentStatus(String orderPaymentStatus) { this.orderPaymentStatus = orderPaymentStatus; }

    public String getOrderOrigin() { return orderOrigin; }
    public void setOrderOrigin(String orderOrigin) { this.orderOrigin = orderOrigin; }

    public String getAppIdentifier() { return appIdentifier; }
    public void setAppIdentifier(String appIdentifier) { this.appIdentifier = appIdentifier; }

    public boolean isNewClient() { return newClient; }
    public void setNewClient(boolean newClient) { this.newClient = newClient; }

    public long getLms() { return lms; }
    public void setLms(long lms) { this.lms = lms; }

    public int getPaymentMethod() { return paymentMethod; }
    public void setPaymentMethod(int paymentMethod) { this.paymentMethod = paymentMethod; }

    public boolean isPaymentMethodLock() { return paymentMethodLock; }
    public void setPaymentMethodLock(boolean paymentMethodLock) { this.paymentMethodLock = paymentMethodLock; }

	/**
	 * An is prefix over a has field, giving isHasComplaint and setHasComplaint as the accessor
	 * pair.
	 */
	public boolean isHasComplaint() { return hasComplaint; }
	public void setHasComplaint(boolean hasComplaint) { this.hasComplaint = hasComplaint; }

    public int getTips() { return tips; }
    public void setTips(int tips) { this.tips = tips; }

    /**
     * Separate from hasComplaint; setting one never changes the other, so each must be read on its
     * own.
     */
    public boolean isHasUnhandledComplaint() { return hasUnhandledComplaint; }
    public void setHasUnhandledComplaint(boolean hasUnhandledComplaint) { this.hasUnhandledComplaint = hasUnhandledComplaint; }

	public String getTimer() {
      return timer;
    }
 
    public void setTimer(String timer) {
      this.timer = timer;
    }
 
    public String getTaxiType() {
      return taxiType;
    }
 
    public void setTaxiType(String taxiType) {
      this.taxiType = taxiType;
    }
 
    public String getArriveTime() {
      return arriveTime;
    }
 
    public void setArriveTime(String arriveTime) {
      this.arriveTime = arriveTime;
    }
 
    public int getStatus() {
      return status;
    }
    
    public void setStatus(int status) {
      this.status = status;
    }
 
    public int getoID() {
      return oID;
    }
 
    public void setoID(int oID) {
      this.oID = oID;
    }
 
    public String getStartPoint() {
      return startPoint;
    }
 
    public void setStartPoint(String startPoint) {
      this.startPoint = startPoint;
    }
 
    public int getStops() {
      return Stops;
    }
 
    /**
     * Assigns the capitalised Stops field without this., which works because the parameter name is
     * lowercase.
     */
    public void setStops(int stops) {
      Stops = stops;
    }

    public int getFlags() {
      return flags;
    }
 
    public void setFlags(int flags) {
      this.flags = flags;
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
 
    public String getGroupName() {
      return groupName;
    }
 
    public void setGroupName(String groupName) {
      this.groupName = groupName;
    }

    public String getClientPhone() {
      return clientPhone;
    }
    
    public void setClientPhone(String clientPhone) {
      this.clientPhone = clientPhone;
    }
    
    public String getRemarks() {
      return remarks;
    }
    
    public void setRemarks(String remarks) {
      this.remarks = remarks;
    }
    
    public String getTimeNeeded() {
      return timeNeeded;
    }
    
    public void setTimeNeeded(String timeNeeded)
    {
      this.timeNeeded = timeNeeded;
    }

    public String getOwnerName() {
      return ownerName;
    }
    
    public void setOwnerName(String ownerName){
      this.ownerName=ownerName;
    }
 
    public String getOwnerPhone() {
      return ownerPhone;
    }
    
    public void setOwnerPhone(String ownerPhone){
      this.ownerPhone=ownerPhone;
    }
 
    public String getTakenByLicense() {
      return takenByLicense;
    }
    
    public void setTakenByLicense(String takenByLicense){
      this.takenByLicense=takenByLicense;
    }
 
    public String getTakenByName() {
      return takenByName;
    }
    
    public void setTakenByName(String takenByName){
      this.takenByName=takenByName;
    }
    
    public String getTakenByPhone() {
      return takenByPhone;
    }
    
    public void setTakenByPhone(String takenByPhone){
      this.takenByPhone=takenByPhone;
    }

    /**
     * The method and the field share the name isAdmin; inside the class the bare name means the
     * field.
     */
    public boolean isAdmin() {
      return isAdmin;
    }
    
    public void setAdmin(boolean isAdmin){
      this.isAdmin=isAdmin;
    }
 
    public boolean isGroup(){
      return isGroup;
    }

    /**
     * The parameter shadows the field, so this. is required here; without it the assignment would
     * only change the parameter.
     */
    public void setGroup(boolean isGroup){
      this.isGroup=isGroup;
    }
    
    public boolean isStreetClient(){
      return isStreetClient;
    }

    public void setStreetClient(boolean isStreetClient){
      this.isStreetClient=isStreetClient;
    }
    
    public String getOwnerLicense() {
      return ownerLicense;
    }
 
    public void setOwnerLicense(String ownerLicense) {
      this.ownerLicense = ownerLicense;
    }
  
    public String getOrderTime() {
      return orderTime;
    }
 
    public void setOrderTime(String orderTime) {
      this.orderTime = orderTime;
    }
 
    public int getCheckOwn() {
      return checkOwn;
    }
 
    public void setCheckOwn(int checkOwn) {
      this.checkOwn = checkOwn;
    }

  }
  
}
