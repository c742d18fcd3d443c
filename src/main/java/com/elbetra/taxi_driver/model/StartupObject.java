/*
 * Holds a nested response object in memory: a status code and message at the top level, and a
 * DataObject carrying strings, integer settings and nested groups. There is no logic beyond plain
 * getters and setters, so every value is exactly what a caller or populating code last stored. The
 * nested types are non-static inner classes, so each DataObject is tied to an enclosing
 * StartupObject, and each ActiveData, HotlineData, VersionData, RollerData or
 * DriverBackgroundAdData instance is tied to an enclosing DataObject. Callers navigate with
 * getData() and then the group getters, and must check each step for null.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Startup Object
 */
public class StartupObject
{
    /**
     * Nothing here assigns meaning to particular status values or checks them; the field starts at
     * 0 until setStatus is called, so 0 cannot be told apart from "never set".
     */
    private int status;
    /**
     * Null until set; no trimming or emptiness check is done, so callers should handle both null
     * and an empty message.
     */
    private String msg;
    /**
     * Null until setData is called, so getData().getX() chains must check this first.
     */
    private DataObject data;

    /**
     * Returns the stored int as is, with no mapping or validation.
     */
    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    /**
     * Returns the same DataObject reference that was stored, not a copy, so changes made through
     * it are visible to every holder of this StartupObject.
     */
    public DataObject getData()
    {
        return data;
    }

    /**
     * Accepts null and overwrites any previous DataObject without merging its fields.
     */
    public void setData(DataObject data)
    {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so creating one outside StartupObject needs an
     * enclosing instance, written outer.new DataObject(). Each instance keeps an implicit
     * reference to that outer object. All of its fields are independent. Nothing here relates one
     * field to another, for example the numbered limits below.
     */
    public class DataObject
    {
        /**
         * Object-typed fields in this block, including this one, the hotline and version groups,
         * the link strings and both lists, stay null until their setter is called.
         */
        private ActiveData active;
        private HotlineData hotline;
        private VersionData version;
        private String contactus;
        /**
         * May be null or empty; the getter hands back this same list, so adding or removing
         * entries through it changes this object's state.
         */
        private List<RollerData> roller;
        /**
         * Stored as long, so values beyond the int range (above 2147483647) fit without overflow;
         * nothing here converts or interprets the number.
         */
        private long serverts;
        private String newsURL;
        private String appDownloadLink;
        private String ePaymentTutorialLink;
        private String driverCallLogAppEnquiryLink;
        private String driverEpaymentApplicationLink;
        private String driverCreditCardPaymentTutorialLink;
        private String driverPointRefund;
        private String usageTutorialLink;
        private String driverPointsUsageTutorialLink;
        private String driverPurchasePointsTutorialLink;
        private String driverPayoutTutorialLink;
        private String rentalAdvLink;
        private String latestNewsLink;
        private String latestEventsLink;
        private String conditionsLink;
        private String privacyLink;
        /**
         * Int settings in this block default to 0 when never set. No minimum, maximum or sign is
         * enforced, so negative or zero values pass through to callers unchanged.
         */
        private int maxLinesForTakeOrderListItem;
        private int maxCarProfileCountForDisplay;
        private int staffPreviewOrderDistanceLimit;
        private int staffPreviewOrderTimeLimit;
        /**
         * The five distance limits are separate fields with no ordering rule between them. Limit1
         * may be larger than Limit5, and code reading them must not assume they ascend.
         */
        private int driverTakeOrderDistanceLimit1;
        private int driverTakeOrderDistanceLimit2;
        private int driverTakeOrderDistanceLimit3;
        private int driverTakeOrderDistanceLimit4;
        private int driverTakeOrderDistanceLimit5;
        /**
         * Only four time limits exist against five distance limits, so there is no
         * driverTakeOrderTimeLimit5 to pair with driverTakeOrderDistanceLimit5.
         */
        private int driverTakeOrderTimeLimit1;
        private int driverTakeOrderTimeLimit2;
        private int driverTakeOrderTimeLimit3;
        private int driverTakeOrderTimeLimit4;
        /**
         * The field name states metres, but no conversion or unit check is done here; the setter
         * stores whatever int it receives.
         */
        private int driverCheckInDistanceInMeter;
        private int driverCheckOutDistanceInMeter;
        private int driverReportLocationTimer;
        private int announcementVolumeRatio;

        /**
         * Backs two accessor pairs: getDriverBackgroundAd/setDriverBackgroundAd and
         * getDriverBackgroundAdData/setDriverBackgroundAdData. A list set through either pair is
         * the one read by both.
         */
        private List<DriverBackgroundAdData> driverBackgroundAd;

        /**
         * Returns the raw int with no scaling or clamping; for example, if 150 was stored, 150
         * comes back, not a value limited to some range.
         */
        public int getAnnouncementVolumeRatio()
        {
            return announcementVolumeRatio;
        }

        public void setAnnouncementVolumeRatio(int announcementVolumeRatio)
        {
            this.announcementVolumeRatio = announcementVolumeRatio;
        }

        public String getLatestEventsLink()
        {
            return latestEventsLink;
        }

        public void setLatestEventsLink(String latestEventsLink)
        {
            this.latestEventsLink = latestEventsLink;
        }

        public String getConditionsLink()
        {
            return conditionsLink;
        }

        public void setConditionsLink(String conditionsLink)
        {
            this.conditionsLink = conditionsLink;
        }

        public String getPrivacyLink()
        {
            return privacyLink;
        }

        public void setPrivacyLink(String privacyLink)
        {
            this.privacyLink = privacyLink;
        }

        public String getLatestNewsLink()
        {
            return latestNewsLink;
        }

        public void setLatestNewsLink(String latestNewsLink)
        {
            this.latestNewsLink = latestNewsLink;
        }

        public String getUsageTutorialLink()
        {
            return usageTutorialLink;
        }

        public void setUsageTutorialLink(String usageTutorialLink)
        {
            this.usageTutorialLink = usageTutorialLink;
        }

        public int getMaxLinesForTakeOrderListItem()
        {
            return maxLinesForTakeOrderListItem;
        }

        public void setMaxLinesForTakeOrderListItem(int maxLinesForTakeOrderListItem)
        {
            this.maxLinesForTakeOrderListItem = maxLinesForTakeOrderListItem;
        }

        public int getMaxCarProfileCountForDisplay()
        {
            return maxCarProfileCountForDisplay;
        }

        public void setMaxCarProfileCountForDisplay(int maxCarProfileCountForDisplay)
        {
            this.maxCarProfileCountForDisplay = maxCarProfileCountForDisplay;
        }

        public int getStaffPreviewOrderDistanceLimit()
        {
            return staffPreviewOrderDistanceLimit;
        }

        public void setStaffPreviewOrderDistanceLimit(int staffPreviewOrderDistanceLimit)
        {
            this.staffPreviewOrderDistanceLimit = staffPreviewOrderDistanceLimit;
        }

        public int getStaffPreviewOrderTimeLimit()
        {
            return staffPreviewOrderTimeLimit;
        }

        public void setStaffPreviewOrderTimeLimit(int staffPreviewOrderTimeLimit)
        {
            this.staffPreviewOrderTimeLimit = staffPreviewOrderTimeLimit;
        }

        public String getRentalAdvLink()
        {
            return rentalAdvLink;
        }

        public void setRentalAdvLink(String rentalAdvLink)
        {
            this.rentalAdvLink = rentalAdvLink;
        }

        /**
         * Returns the stored int directly; no unit conversion is applied, and 0 is returned if the
         * setter was never called.
         */
        public int getDriverReportLocationTimer()
        {
            return driverReportLocationTimer;
        }

        public void setDriverReportLocationTimer(int driverReportLocationTimer)
        {
            this.driverReportLocationTimer = driverReportLocationTimer;
        }

        public int getDriverTakeOrderDistanceLimit4()
        {
            return driverTakeOrderDistanceLimit4;
        }

        public void setDriverTakeOrderDistanceLimit4(int driverTakeOrderDistanceLimit4)
        {
            this.driverTakeOrderDistanceLimit4 = driverTakeOrderDistanceLimit4;
        }

        public int getDriverTakeOrderDistanceLimit5()
        {
            return driverTakeOrderDistanceLimit5;
        }

        public void setDriverTakeOrderDistanceLimit5(int driverTakeOrderDistanceLimit5)
        {
            this.driverTakeOrderDistanceLimit5 = driverTakeOrderDistanceLimit5;
        }

        public int getDriverTakeOrderTimeLimit3()
        {
            return driverTakeOrderTimeLimit3;
        }

        public void setDriverTakeOrderTimeLimit3(int driverTakeOrderTimeLimit3)
        {
            this.driverTakeOrderTimeLimit3 = driverTakeOrderTimeLimit3;
        }

        public int getDriverTakeOrderTimeLimit4()
        {
            return driverTakeOrderTimeLimit4;
        }

        public void setDriverTakeOrderTimeLimit4(int driverTakeOrderTimeLimit4)
        {
            this.driverTakeOrderTimeLimit4 = driverTakeOrderTimeLimit4;
        }

        public int getDriverCheckInDistanceInMeter()
        {
            return driverCheckInDistanceInMeter;
        }

        public void setDriverCheckInDistanceInMeter(int driverCheckInDistanceInMeter)
        {
            this.driverCheckInDistanceInMeter = driverCheckInDistanceInMeter;
        }

        public int getDriverCheckOutDistanceInMeter()
        {
            return driverCheckOutDistanceInMeter;
        }

        public void setDriverCheckOutDistanceInMeter(int driverCheckOutDistanceInMeter)
        {
            this.driverCheckOutDistanceInMeter = driverCheckOutDistanceInMeter;
        }

        public int getDriverTakeOrderDistanceLimit1()
        {
            return driverTakeOrderDistanceLimit1;
        }

        public void setDriverTakeOrderDistanceLimit1(int driverTakeOrderDistanceLimit1)
        {
            this.driverTakeOrderDistanceLimit1 = driverTakeOrderDistanceLimit1;
        }

        public int getDriverTakeOrderDistanceLimit2()
        {
            return driverTakeOrderDistanceLimit2;
        }

        public void setDriverTakeOrderDistanceLimit2(int driverTakeOrderDistanceLimit2)
        {
            this.driverTakeOrderDistanceLimit2 = driverTakeOrderDistanceLimit2;
        }

        public int getDriverTakeOrderDistanceLimit3()
        {
            return driverTakeOrderDistanceLimit3;
        }

        public void setDriverTakeOrderDistanceLimit3(int driverTakeOrderDistanceLimit3)
        {
            this.driverTakeOrderDistanceLimit3 = driverTakeOrderDistanceLimit3;
        }

        public int getDriverTakeOrderTimeLimit1()
        {
            return driverTakeOrderTimeLimit1;
        }

        public void setDriverTakeOrderTimeLimit1(int driverTakeOrderTimeLimit1)
        {
            this.driverTakeOrderTimeLimit1 = driverTakeOrderTimeLimit1;
        }

        public int getDriverTakeOrderTimeLimit2()
        {
            return driverTakeOrderTimeLimit2;
        }

        public void setDriverTakeOrderTimeLimit2(int driverTakeOrderTimeLimit2)
        {
            this.driverTakeOrderTimeLimit2 = driverTakeOrderTimeLimit2;
        }

        public String getDriverPayoutTutorialLink()
        {
            return driverPayoutTutorialLink;
        }

        public void setDriverPayoutTutorialLink(String driverPayoutTutorialLink)
        {
            this.driverPayoutTutorialLink = driverPayoutTutorialLink;
        }

        public String getDriverPointsUsageTutorialLink()
        {
            return driverPointsUsageTutorialLink;
        }

        public void setDriverPointsUsageTutorialLink(String driverPointsUsageTutorialLink)
        {
            this.driverPointsUsageTutorialLink = driverPointsUsageTutorialLink;
        }

        public String getDriverPurchasePointsTutorialLink()
        {
            return driverPurchasePointsTutorialLink;
        }

        public void setDriverPurchasePointsTutorialLink(String driverPurchasePointsTutorialLink)
        {
            this.driverPurchasePointsTutorialLink = driverPurchasePointsTutorialLink;
        }

        public String getDriverCreditCardPaymentTutorialLink()
        {
            return driverCreditCardPaymentTutorialLink;
        }

        public void setDriverCreditCardPaymentTutorialLink(String driverCreditCardPaymentTutorialLink)
        {
            this.driverCreditCardPaymentTutorialLink = driverCreditCardPaymentTutorialLink;
        }

        public String getDriverPointRefund()
        {
            return driverPointRefund;
        }

        public void setDriverPointRefund(String driverPointRefund)
        {
            this.driverPointRefund = driverPointRefund;
        }

        /**
         * Same field as getDriverBackgroundAdData, so both getters return the identical list
         * reference.
         */
        public List<DriverBackgroundAdData> getDriverBackgroundAd()
        {
            return driverBackgroundAd;
        }

        /**
         * Replaces the list reference that both accessor pairs read; passing null clears it for
         * both.
         */
        public void setDriverBackgroundAd(List<DriverBackgroundAdData> driverBackgroundAd)
        {
            this.driverBackgroundAd = driverBackgroundAd;
        }

        public String getDriverEpaymentApplicationLink()
        {
            return driverEpaymentApplicationLink;
        }

        public void setDriverEpaymentApplicationLink(String driverEpaymentApplicationLink)
        {
            this.driverEpaymentApplicationLink = driverEpaymentApplicationLink;
        }

        public String getDriverCallLogAppEnquiryLink()
        {
            return driverCallLogAppEnquiryLink;
        }

        public void setDriverCallLogAppEnquiryLink(String driverCallLogAppEnquiryLink)
        {
            this.driverCallLogAppEnquiryLink = driverCallLogAppEnquiryLink;
        }

        /**
         * Accessor names put a lowercase e right after get and set, matching the field name
         * ePaymentTutorialLink rather than a capitalised form.
         */
        public String getePaymentTutorialLink()
        {
            return ePaymentTutorialLink;
        }

        public void setePaymentTutorialLink(String ePaymentTutorialLink)
        {
            this.ePaymentTutorialLink = ePaymentTutorialLink;
        }

        public String getAppDownloadLink()
        {
            return appDownloadLink;
        }

        public void setAppDownloadLink(String appDownloadLink)
        {
            this.appDownloadLink = appDownloadLink;
        }

        public String getNewsURL() {
            return newsURL;
        }

        public void setNewsURL(String newsURL) {
            this.newsURL = newsURL;
        }

        public ActiveData getActive() {
            return this.active;
        }

        public void setActive(ActiveData active) {
            this.active = active;
        }

        public HotlineData getHotline() {
            return this.hotline;
        }

        public void setHotline(HotlineData hotline) {
            this.hotline = hotline;
        }

        public VersionData getVersion() {
            return this.version;
        }

        public void setVersion(VersionData version) {
            this.version = version;
        }

        public String getContactus() {
            return this.contactus;
        }

        public void setContactus(String contactus) {
            this.contactus = contactus;
        }

        /**
         * Returns the stored list itself, possibly null; callers iterating it should check for
         * null before looping.
         */
        public List<RollerData> getRoller() {
            return this.roller;
        }

        public void setRoller(List<RollerData> roller) {
            this.roller = roller;
        }

        /**
         * Returns the primitive, so an unset value reads as 0L rather than null.
         */
        public long getServerts()
        {
            return this.serverts;
        }

        public void setServerts(long serverts) {
            this.serverts = serverts;
        }

        /**
         * Inner class of DataObject, so instances need an enclosing DataObject, written data.new
         * ActiveData(). It holds three plain int values with no combined meaning enforced here.
         */
        public class ActiveData {

            /**
             * Each of red, green and blue defaults to 0 and is stored without any range check. For
             * example, 300 or -1 are kept as given.
             */
            private int red;
            private int green;
            private int blue;

            public int getRed() {
                return red;
            }

            public void setRed(int red) {
                this.red = red;
            }

            public int getGreen() {
                return green;
            }

            public void setGreen(int green) {
                this.green = green;
            }

            public int getBlue() {
                return blue;
            }

            public void setBlue(int blue) {
                this.blue = blue;
            }
        }

        /**
         * Groups nine independent string fields with plain accessors; any of them may be null when
         * the value was never set, and no format check is applied.
         */
        public class HotlineData {
            private String carSOS;
            private String greenClient;
            private String greenDriver;
            private String redClient;
            private String redDriver;
            private String blueClient;
            private String blueDriver;
            /**
             * The odd name yedCS is kept as is; its accessors are getYedCS and setYedCS, matching
             * the field exactly.
             */
            private String yedCS;
            private String verifyPhone;

            public String getCarSOS() {
                return carSOS;
            }

            public void setCarSOS(String carSOS) {
                this.carSOS = carSOS;
            }

            public String getGreenClient() {
                return greenClient;
            }

            public void setGreenClient(String greenClient) {
                this.greenClient = greenClient;
            }

            public String getGreenDriver() {
                return greenDriver;
            }

            public void setGreenDriver(String greenDriver) {
                this.greenDriver = greenDriver;
            }

            public String getRedClient() {
                return redClient;
            }

            public void setRedClient(String redClient) {
                this.redClient = redClient;
            }

            public String getRedDriver() {
                return redDriver;
            }

            public void setRedDriver(String redDriver) {
                this.redDriver = redDriver;
            }

            public String getBlueClient() {
                return blueClient;
            }

            public void setBlueClient(String blueClient) {
                this.blueClient = blueClient;
            }

            public String getBlueDriver() {
                return blueDriver;
            }

            public void setBlueDriver(String blueDriver) {
                this.blueDriver = blueDriver;
            }

            public String getYedCS() {
                return yedCS;
            }

            public void setYedCS(String yedCS) {
                this.yedCS = yedCS;
            }

            public String getVerifyPhone() {
                return verifyPhone;
            }

            public void setVerifyPhone(String verifyPhone) {
                this.verifyPhone = verifyPhone;
            }
        }

        /**
         * Holds a single string; an instance must be created through an enclosing DataObject
         * because the class is non-static.
         */
        public class VersionData {
            private String driverAndroidAppVersion;

            /**
             * Accessor name differs from the field: getDriverAosVersion reads
             * driverAndroidAppVersion, so code searching for the field name will not find this
             * getter by name.
             */
            public String getDriverAosVersion() {
                return driverAndroidAppVersion;
            }

            /**
             * Writes driverAndroidAppVersion despite the different accessor name; the value is
             * stored as given, with no parsing or comparison.
             */
            public void setDriverAosVersion(String driverAndroidAppVersion) {
                this.driverAndroidAppVersion = driverAndroidAppVersion;
            }
        }

        /**
         * Each entry of the roller list is one of these. The id, title and content are
         * independent, and nothing here enforces unique ids across the list.
         */
        public class RollerData {
            /**
             * Defaults to 0 when unset, so an unset id cannot be told apart from a real id of 0.
             */
            private int id;
            private String title;
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds the fields for one entry in driverBackgroundAd: paired landscape and portrait
         * image strings for the background and the popup, their links and tags, a type string, an
         * int delay and three stat-action strings. All strings may be null. Landscape and portrait
         * values are stored separately, so one may be set while the other is null; callers picking
         * by orientation need a fallback.
         */
        public class DriverBackgroundAdData {
            private String backgroundLink;
            private String backgroundImgLandscape;
            private String backgroundImgPortrait;
            private String popupLink;
            private String popupImgLandscape;
            private String popupImgPortrait;
            private String adType;
            private String backgroundTag;
            private String popupTag;
            /**
             * The only int field here, defaulting to 0 when unset; no unit or lower bound is
             * applied, so negative values are stored as given.
             */
            private int closeBtnDelay;

            /**
             * The three stat-action strings are independent of each other. There is no background
             * click counterpart, only a background view action.
             */
            private String popupViewStatAction;
            private String popupClickStatAction;
            private String bgViewStatAction;

            public String getPopupClickStatAction()
            {
                return popupClickStatAction;
            }

            public void setPopupClickStatAction(String popupClickStatAction)
            {
                this.popupClickStatAction = popupClickStatAction;
            }

            public String getPopupViewStatAction()
            {
                return popupViewStatAction;
            }

            public void setPopupViewStatAction(String popupViewStatAction)
            {
                this.popupViewStatAction = popupViewStatAction;
            }

            public String getBgViewStatAction()
            {
                return bgViewStatAction;
            }

            public void setBgViewStatAction(String bgViewStatAction)
            {
                this.bgViewStatAction = bgViewStatAction;
            }

            /**
             * Returns the stored int unchanged; for example, a stored 3 comes back as 3 with no
             * conversion.
             */
            public int getCloseBtnDelay()
            {
                return closeBtnDelay;
            }

            public void setCloseBtnDelay(int closeBtnDelay)
            {
                this.closeBtnDelay = closeBtnDelay;
            }

            public String getPopupTag()
            {
                return popupTag;
            }

            public void setPopupTag(String popupTag)
            {
                this.popupTag = popupTag;
            }

            public String getBackgroundTag()
            {
                return backgroundTag;
            }

            public void setBackgroundTag(String backgroundTag)
            {
                this.backgroundTag = backgroundTag;
            }

            /**
             * Returns the raw type string; nothing here restricts it to a fixed set of values, so
             * callers comparing it must handle unknown values and null.
             */
            public String getAdType()
            {
                return adType;
            }

            public void setAdType(String adType)
            {
                this.adType = adType;
            }

            public String getPopupImgPortrait()
            {
                return popupImgPortrait;
            }

            public void setPopupImgPortrait(String popupImgPortrait)
            {
                this.popupImgPortrait = popupImgPortrait;
            }

            public String getPopupImgLandscape()
            {
                return popupImgLandscape;
            }

            public void setPopupImgLandscape(String popupImgLandscape)
            {
                this.popupImgLandscape = popupImgLandscape;
            }

            public String getPopupLink()
            {
                return popupLink;
            }

            public void setPopupLink(String popupLink)
            {
                this.popupLink = popupLink;
            }

            public String getBackgroundImgPortrait()
            {
                return backgroundImgPortrait;
            }

            public void setBackgroundImgPortrait(String backgroundImgPortrait)
            {
                this.backgroundImgPortrait = backgroundImgPortrait;
            }

            public String getBackgroundImgLandscape()
            {
                return backgroundImgLandscape;
            }

            public void setBackgroundImgLandscape(String backgroundImgLandscape)
            {
                this.backgroundImgLandscape = backgroundImgLandscape;
            }

            public String getBackgroundLink()
            {
                return backgroundLink;
            }

            public void setBackgroundLink(String backgroundLink)
            {
                this.backgroundLink = backgroundLink;
            }
        }

        /**
         * Second getter for the driverBackgroundAd field; returns the same list reference as
         * getDriverBackgroundAd.
         */
        public List<DriverBackgroundAdData> getDriverBackgroundAdData() {
            return driverBackgroundAd;
        }

        /**
         * Second setter for driverBackgroundAd; after calling it, getDriverBackgroundAd also
         * returns this list, and the last call to either setter wins.
         */
        public void setDriverBackgroundAdData(List<DriverBackgroundAdData> driverBackgroundAd) {
            this.driverBackgroundAd = driverBackgroundAd;
        }
    }
}
