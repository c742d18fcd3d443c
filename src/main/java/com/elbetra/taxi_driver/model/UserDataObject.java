/*
 * Models a user record in three nested layers. The top layer is a status code and a message. Below
 * it, a DataObject holds the account, vehicle and document fields. Under that, a
 * PaymentMethodStatus holds one small object per payment option. Each getter returns its stored
 * field and each setter replaces it, with no validation or derived values. The nested classes are
 * inner (non-static), so each DataObject needs an enclosing UserDataObject and each
 * PaymentMethodStatus an enclosing DataObject when built with new. Reads go top-down, as in
 * getData().getPaymentMethodStatus().getCash().getStatus(), and any unset layer in that chain is
 * null.
 */
package com.elbetra.taxi_driver.model;

public class UserDataObject {
	/**
	 * Numeric status stored as given; it is 0 until set, and this class gives its values no
	 * meaning.
	 */
	private int status;
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	private String message;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	/**
	 * Null until setData is called, so callers chaining through getData() must check it first.
	 */
	private DataObject data;
	public DataObject getData() {
		return data;
	}
	public void setData(DataObject data) {
		this.data = data;
	}
	
	/**
	 * Inner class: outside UserDataObject it is created as outer.new DataObject(), and each
	 * instance keeps a hidden reference to that outer object.
	 */
	public class DataObject
	{
		/**
		 * Account state is kept as a String, not an enum, so any value passes through unchecked.
		 */
		private String accountInfoStatus;
		
		private String nickName;
		
		/**
		 * paymentMethod is an int code, separate from the per-option PaymentMethodStatus below;
		 * nothing in this class keeps the two consistent.
		 */
		private int paymentMethod;
		
		private String taxiDriverRegistrationNumber;

		private String taxiCategory;
		private String driverShift;

		private String licensePlate;
		/**
		 * The picture fields (licensePlatePic, taxiDriverRegistrationPic, driversLicensePic) are
		 * Strings holding whatever the caller stores; no format is checked.
		 */
		private String licensePlatePic;
		
		private String taxiType;
		
		private String phone;
		
		private String otherPhone;
		
		private String chineseName;
		private String englishName;

		private String taxiDriverRegistrationPic;
		/**
		 * Expiry dates are Strings with no parsing. This field and driversLicenseExpiryDate have
		 * getters but no setters here, so they change only if assigned from outside this class.
		 */
		private String taxiDriverRegistrationExpiryDate;
		
		/**
		 * The field is named isAdmin, but its accessors are isAdmin() and setAdmin(boolean),
		 * dropping the is prefix on the setter.
		 */
		private boolean isAdmin;
		
		/**
		 * needVerify and processingOrderID are independent; the class sets no link between them,
		 * and processingOrderID is null until set.
		 */
		private boolean needVerify;
		private String processingOrderID;
		
		/**
		 * The boolean flags default to false, so an unset record reads as having no
		 * distanceRestriction, withinRangeOrdersOnly or clientOrdersOnly.
		 */
		private boolean distanceRestriction;

		private String driverType;
		
		/**
		 * Nested per-option payment state; null until setPaymentMethodStatus is called.
		 */
		private PaymentMethodStatus paymentMethodStatus;

		private String driversLicensePic;
		private String driversLicenseExpiryDate;

		/**
		 * displayID is a String while userID is an int, so the two identifiers are stored and
		 * compared separately.
		 */
		private String displayID;
		private int userID;
		/**
		 * points is a plain int with no range check; negative values are stored as given.
		 */
		private int points;

		private boolean withinRangeOrdersOnly;
		private boolean clientOrdersOnly;

		public String getTaxiDriverRegistrationExpiryDate() {
			return taxiDriverRegistrationExpiryDate;
		}
		public String getDriversLicenseExpiryDate() {
			return driversLicenseExpiryDate;
		}

		public String getDisplayID() {
			return displayID;
		}

		public void setDisplayID(String displayID) {
			this.displayID = displayID;
		}

		public int getUserID() {
			return userID;
		}

		public void setUserID(int userID) {
			this.userID = userID;
		}

		public int getPoints() {
			return points;
		}

		public void setPoints(int points) {
			this.points = points;
		}

		public String getDriversLicensePic() {
			return driversLicensePic;
		}

		public void setDriversLicensePic(String driversLicensePic) {
			this.driversLicensePic = driversLicensePic;
		}

		public boolean isWithinRangeOrdersOnly() {
			return withinRangeOrdersOnly;
		}

		public void setWithinRangeOrdersOnly(boolean withinRangeOrdersOnly) {
			this.withinRangeOrdersOnly = withinRangeOrdersOnly;
		}

		public boolean isClientOrdersOnly() {
			return clientOrdersOnly;
		}

		public void setClientOrdersOnly(boolean clientOrdersOnly) {
			this.clientOrdersOnly = clientOrdersOnly;
		}

		public String getOtherPhone() {
			return otherPhone;
		}
		public void setOtherPhone(String otherPhone) {
			this.otherPhone = otherPhone;
		}

		public String getChineseName() {
			return chineseName;
		}
		public void setChineseName(String chineseName) {
			this.chineseName = chineseName;
		}

		public String getEnglishName() {
			return englishName;
		}
		public void setEnglishName(String englishName) {
			this.englishName = englishName;
		}

		public String getTaxiDriverRegistrationPic() {
			return taxiDriverRegistrationPic;
		}
		public void setTaxiDriverRegistrationPic(String taxiDriverRegistrationPic) {
			this.taxiDriverRegistrationPic = taxiDriverRegistrationPic;
		}


		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getAccountInfoStatus() {
			return accountInfoStatus;
		}
		public void setAccountInfoStatus(String accountInfoStatus) {
			this.accountInfoStatus = accountInfoStatus;
		}
		
		public String getNickName() {
			return nickName;
		}
		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public int getPaymentMethod() {
			return paymentMethod;
		}
		public void setPaymentMethod(int paymentMethod) {
			this.paymentMethod = paymentMethod;
		}

		public String getTaxiDriverRegistrationNumber() {
			return taxiDriverRegistrationNumber;
		}
		public void setTaxiDriverRegistrationNumber(String taxiDriverRegistrationNumber) {
			this.taxiDriverRegistrationNumber = taxiDriverRegistrationNumber;
		}

		public String getTaxiCategory() {
			return taxiCategory;
		}
		public void setTaxiCategory(String taxiCategory) {
			this.taxiCategory = taxiCategory;
		}

		public String getDriverShift() {
			return driverShift;
		}
		public void setDriverShift(String driverShift) {
			this.driverShift = driverShift;
		}

		public String getLicensePlate() {
			return licensePlate;
		}
		public void setLicensePlate(String licensePlate) {
			this.licensePlate = licensePlate;
		}

		public String getLicensePlatePic() {
			return licensePlatePic;
		}
		public void setLicensePlatePic(String licensePlatePic) {
			this.licensePlatePic = licensePlatePic;
		}

		public boolean isAdmin() {
			return isAdmin;
		}
		public void setAdmin(boolean isAdmin) {
			this.isAdmin = isAdmin;
		}

		public String getTaxiType() {
			return taxiType;
		}
		public void setTaxiType(String taxiType) {
			this.taxiType = taxiType;
		}

		public boolean isNeedVerify() {
			return needVerify;
		}
		public void setNeedVerify(boolean needVerify) {
			this.needVerify = needVerify;
		}

		public String getProcessingOrderID() {
			return processingOrderID;
		}
		public void setProcessingOrderID(String processingOrderID) {
			this.processingOrderID = processingOrderID;
		}

		public String getDriverType() {
			return driverType;
		}
		public void setDriverType(String driverType) {
			this.driverType = driverType;
		}

		public boolean isDistanceRestriction() {
			return distanceRestriction;
		}
		public void setDistanceRestriction(boolean distanceRestriction) {
			this.distanceRestriction = distanceRestriction;
		}

		public PaymentMethodStatus getPaymentMethodStatus() {
			return paymentMethodStatus;
		}
		public void setPaymentMethodStatus(PaymentMethodStatus paymentMethodStatus) {
			this.paymentMethodStatus = paymentMethodStatus;
		}

		/**
		 * Inner class of DataObject with one field per payment option. Each getter returns that
		 * option's object, or null if it was never set, so callers must check for null before
		 * reading its status.
		 */
		public class PaymentMethodStatus {
			private AliPay alipay;
			private TapNGo tapngo;

			private WechatPay wechatPay;
			private Octopus octopus;
			private FPS fps;
			private OEPay oepay;
			private EPayment ePayment;
			private PayMe payme;
			private CarSOS carsos;

			/**
			 * cash has the same single-status shape as most options; only ePayment and carsos
			 * carry extra fields.
			 */
			private Cash cash;

			public AliPay getAlipay() {
				return alipay;
			}
			public void setAlipay(AliPay alipay) {
				this.alipay = alipay;
			}

			public TapNGo getTapngo() {
				return tapngo;
			}

			public void setTapngo(TapNGo tapngo) {
				this.tapngo = tapngo;
			}

			public WechatPay getWechatPay() {
				return wechatPay;
			}

			public void setWechatPay(WechatPay wechatPay) {
				this.wechatPay = wechatPay;
			}

			public Octopus getOctopus() {
				return octopus;
			}

			public void setOctopus(Octopus octopus) {
				this.octopus = octopus;
			}

			public FPS getFps() {
				return fps;
			}

			public void setFps(FPS fps) {
				this.fps = fps;
			}

			public OEPay getOepay() {
				return oepay;
			}

			public void setOepay(OEPay oepay) {
				this.oepay = oepay;
			}

			public EPayment getePayment() {
				return ePayment;
			}
			public void setePayment(EPayment ePayment) {
				this.ePayment = ePayment;
			}

			/**
			 * The accessor names getPayMe/setPayMe and getCarSOS/setCarSOS differ in case from the
			 * fields payme and carsos, unlike the other accessors here.
			 */
			public PayMe getPayMe() {
				return payme;
			}
			public void setPayMe(PayMe payme) {
				this.payme = payme;
			}

			public CarSOS getCarSOS() {
				return carsos;
			}
			public void setCarSOS(CarSOS carsos) {
				this.carsos = carsos;
			}

			public Cash getCash() {
				return cash;
			}
			public void setCash(Cash cash) {
				this.cash = cash;
			}


			/**
			 * AliPay, TapNGo, WechatPay, Octopus, FPS, OEPay, PayMe and Cash each hold a single
			 * String status with the same get/set pair. They are distinct types, so one cannot be
			 * assigned to another's field.
			 */
			public class AliPay {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}

			public class TapNGo {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}

			public class WechatPay {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}

			public class Octopus {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}

			public class FPS {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}

			public class OEPay {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}

			/**
			 * Adds a start and an end date to the status; all three are Strings, so any comparison
			 * of the period needs parsing by the caller.
			 */
			public class EPayment {

				private String endDate;
				public String getEndDate() {
					return endDate;
				}
				public void setEndDate(String endDate) {
					this.endDate = endDate;
				}

				private String startDate;
				public String getStartDate() {
					return startDate;
				}
				public void setStartDate(String startDate) {
					this.startDate = startDate;
				}

				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}
			
			public class PayMe {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}

			/**
			 * Besides status, it carries bank account details and an application link, all
			 * unvalidated Strings that start as null.
			 */
			public class CarSOS {

				/**
				 * The account holder's name is kept in two fields, Chinese and English; setting
				 * one does not fill the other.
				 */
				private String bankName;
				private String bankAccountChineseName;
				private String bankAccountEnglishName;
				private String bankAccountNumber;

				private String applicationLink;

				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}

				public String getApplicationLink() {
					return applicationLink;
				}
				public void setApplicationLink(String applicationLink) {
					this.applicationLink = applicationLink;
				}

				public String getBankName() {
					return bankName;
				}
				public void setBankName(String bankName) {
					this.bankName = bankName;
				}

				public String getBankAccountChineseName() {
					return bankAccountChineseName;
				}
				public void setBankAccountChineseName(String bankAccountChineseName) {
					this.bankAccountChineseName = bankAccountChineseName;
				}

				public String getBankAccountEnglishName() {
					return bankAccountEnglishName;
				}
				public void setBankAccountEnglishName(String bankAccountEnglishName) {
					this.bankAccountEnglishName = bankAccountEnglishName;
				}

				public String getBankAccountNumber() {
					return bankAccountNumber;
				}
				public void setBankAccountNumber(String bankAccountNumber) {
					this.bankAccountNumber = bankAccountNumber;
				}

			}

			/**
			 * Last option in PaymentMethodStatus; like the others, it needs an enclosing
			 * PaymentMethodStatus instance to be created.
			 */
			public class Cash {
				private String status;
				public String getStatus() {
					return status;
				}
				public void setStatus(String status) {
					this.status = status;
				}
			}
		}
	}
}
