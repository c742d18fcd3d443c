/*
 * Holds typed references to the views of the activity_profile_setting layout, so callers need not
 * look each one up by ID. Callers get an instance from inflate, which inflates the layout and
 * hands the new root to bind, or they call bind directly on a view tree they already have. bind
 * looks up every required child in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first ID it could not find. The resulting object keeps no
 * state beyond these final references, and getRoot returns the top-level LinearLayout.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

import org.angmarch.views.NiceSpinner;

/**
 * getRoot meets the ViewBinding contract by returning the view passed to bind. The constructor is
 * private, and bind calls it only after every lookup has succeeded, so any instance a caller holds
 * has every field set to a non-null view.
 */
public final class ActivityProfileSettingBinding implements ViewBinding {
  /**
   * The top-level view of the tree. bind casts the view it receives to LinearLayout, so this is
   * the same object the caller passed in, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A NiceSpinner from the org.angmarch.views library rather than a platform Spinner. The view
   * with ID available_hour_spinner must be of that class or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final NiceSpinner availableHourSpinner;

  @NonNull
  public final TextView availableHourSpinnerUnderline;

  /**
   * Typed as TextView even though the name ends in Btn, like several fields below. Only View-level
   * calls such as setOnClickListener and TextView calls are available through it, not
   * Button-specific ones.
   */
  @NonNull
  public final TextView backBtn;

  /**
   * Both expiry date inputs are plain EditText fields. The binding sets no input type, format or
   * listener on them, so any date handling must be attached by the code that uses the binding.
   */
  @NonNull
  public final EditText driverIdentityExpiryDateInput;

  @NonNull
  public final LinearLayout driverLicensePicRow;

  @NonNull
  public final LinearLayout epaymentInfoSection;

  @NonNull
  public final TextView epaymentValidDateTv;

  @NonNull
  public final LinearLayout personalInfoSection;

  @NonNull
  public final LinearLayout profileAvailableHourLayout;

  /**
   * The Chinese name, English name and other contact inputs each pair an EditText ending in Et
   * with a LinearLayout ending in Layout. The binding links each pair only by naming, not by any
   * reference between the two fields.
   */
  @NonNull
  public final EditText profileChineseNameEt;

  @NonNull
  public final LinearLayout profileChineseNameLayout;

  @NonNull
  public final LinearLayout profileDriverContactLayout;

  /**
   * profileDriverId, profileDriverNickName and profileDriverPhone are TextViews, not EditTexts, so
   * the binding offers no editable text for them, unlike the identity and name inputs.
   */
  @NonNull
  public final TextView profileDriverId;

  @NonNull
  public final EditText profileDriverIdentityEt;

  /**
   * The identity and licence pictures are ImageViews. Their upload and view controls near the end
   * of the class are TextViews, and the binding only holds these views side by side without
   * connecting them.
   */
  @NonNull
  public final ImageView profileDriverIdentityPicIv;

  @NonNull
  public final ImageView profileDriverLicensePicIv;

  @NonNull
  public final TextView profileDriverNickName;

  @NonNull
  public final TextView profileDriverPhone;

  @NonNull
  public final EditText profileEnglishNameEt;

  @NonNull
  public final LinearLayout profileEnglishNameLayout;

  @NonNull
  public final EditText profileOtherContactEt;

  @NonNull
  public final LinearLayout profileOtherContactLayout;

  /**
   * Each payment method pairs a LinearLayout row with an ImageView whose name ends in
   * VerificationIv. Cash has a row here but no matching ImageView, so there is no verification
   * image field to update for cash.
   */
  @NonNull
  public final LinearLayout profilePaymentAlipayLinearlayout;

  @NonNull
  public final ImageView profilePaymentAlipayVerificationIv;

  @NonNull
  public final LinearLayout profilePaymentCashLinearlayout;

  @NonNull
  public final LinearLayout profilePaymentFpsLinearlayout;

  @NonNull
  public final ImageView profilePaymentFpsVerificationIv;

  @NonNull
  public final LinearLayout profilePaymentOctopusLinearlayout;

  @NonNull
  public final ImageView profilePaymentOctopusVerificationIv;

  @NonNull
  public final LinearLayout profilePaymentOepayLinearlayout;

  @NonNull
  public final ImageView profilePaymentOepayVerificationIv;

  @NonNull
  public final LinearLayout profilePaymentPaymeLinearlayout;

  @NonNull
  public final ImageView profilePaymentPaymeVerificationIv;

  /**
   * Fields are sorted by name, and so are the lookups in bind. Because N sorts before n, this
   * sorting puts the Tap N Go image ahead of its Tapngo row, the reverse of the other payment
   * methods.
   */
  @NonNull
  public final ImageView profilePaymentTapNGoVerificationIv;

  @NonNull
  public final LinearLayout profilePaymentTapngoLinearlayout;

  @NonNull
  public final LinearLayout profilePaymentWechatLinearlayout;

  @NonNull
  public final ImageView profilePaymentWechatPayVerificationIv;

  @NonNull
  public final TextView profileTitleWithStatus;

  /**
   * Unlike the TextView controls, the update and tutorial buttons are real Button instances, so a
   * layout change to another widget type must be matched by a change of field type here.
   */
  @NonNull
  public final Button profileUpdateDetailBtn;

  @NonNull
  public final Button profileUpdatePasswordBtn;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final EditText taxiDriverRegistrationExpiryDateInput;

  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final Button tutorialEpaymentMethodBtn;

  @NonNull
  public final Button updateAcceptPaymentMethodBtn;

  /**
   * updateDriverPhoneBtn is a TextView, while updateAcceptPaymentMethodBtn above is a Button.
   * Button extends TextView, so text calls work on both, but assigning this field to a Button
   * variable would not compile.
   */
  @NonNull
  public final TextView updateDriverPhoneBtn;

  @NonNull
  public final TextView uploadDriverIdentityPicBtn;

  @NonNull
  public final TextView uploadDriverLicensePicBtn;

  @NonNull
  public final LinearLayout uploadDriverLicensePicHintLayout;

  @NonNull
  public final TextView viewDriverIdentityPicBtn;

  @NonNull
  public final TextView viewDriverLicensePicBtn;

  private ActivityProfileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NiceSpinner availableHourSpinner,
      @NonNull TextView availableHourSpinnerUnderline, @NonNull TextView backBtn,
      @NonNull EditText driverIdentityExpiryDateInput,
      @NonNull LinearLayout driverLicensePicRow, @NonNull LinearLayout epaymentInfoSection,
      @NonNull TextView epaymentValidDateTv, @NonNull LinearLayout personalInfoSection,
      @NonNull LinearLayout profileAvailableHourLayout, @NonNull EditText profileChineseNameEt,
      @NonNull LinearLayout profileChineseNameLayout,
      @NonNull LinearLayout profileDriverContactLayout, @NonNull TextView profileDriverId,
      @NonNull EditText profileDriverIdentityEt, @NonNull ImageView profileDriverIdentityPicIv,
      @NonNull ImageView profileDriverLicensePicIv, @NonNull TextView profileDriverNickName,
      @NonNull TextView profileDriverPhone, @NonNull EditText profileEnglishNameEt,
      @NonNull LinearLayout profileEnglishNameLayout, @NonNull EditText profileOtherContactEt,
      @NonNull LinearLayout profileOtherContactLayout,
      @NonNull LinearLayout profilePaymentAlipayLinearlayout,
      @NonNull ImageView profilePaymentAlipayVerificationIv,
      @NonNull LinearLayout profilePaymentCashLinearlayout,
      @NonNull LinearLayout profilePaymentFpsLinearlayout,
      @NonNull ImageView profilePaymentFpsVerificationIv,
      @NonNull LinearLayout profilePaymentOctopusLinearlayout,
      @NonNull ImageView profilePaymentOctopusVerificationIv,
      @NonNull LinearLayout profilePaymentOepayLinearlayout,
      @NonNull ImageView profilePaymentOepayVerificationIv,
      @NonNull LinearLayout profilePaymentPaymeLinearlayout,
      @NonNull ImageView profilePaymentPaymeVerificationIv,
      @NonNull ImageView profilePaymentTapNGoVerificationIv,
      @NonNull LinearLayout profilePaymentTapngoLinearlayout,
      @NonNull LinearLayout profilePaymentWechatLinearlayout,
      @NonNull ImageView profilePaymentWechatPayVerificationIv,
      @NonNull TextView profileTitleWithStatus, @NonNull Button profileUpdateDetailBtn,
      @NonNull Button profileUpdatePasswordBtn, @NonNull ScrollView scrollView1,
      @NonNull EditText taxiDriverRegistrationExpiryDateInput,
      @NonNull LinearLayout topLinearlayout, @NonNull Button tutorialEpaymentMethodBtn,
      @NonNull Button updateAcceptPaymentMethodBtn, @NonNull TextView updateDriverPhoneBtn,
      @NonNull TextView uploadDriverIdentityPicBtn, @NonNull TextView uploadDriverLicensePicBtn,
      @NonNull LinearLayout uploadDriverLicensePicHintLayout,
      @NonNull TextView viewDriverIdentityPicBtn, @NonNull TextView viewDriverLicensePicBtn) {
    // Plain assignments with no copying or validation. Each field keeps the exact view object from
    // the tree, so calls made through a field act directly on that view.
    this.rootView = rootView;
    this.availableHourSpinner = availableHourSpinner;
    this.availableHourSpinnerUnderline = availableHourSpinnerUnderline;
    this.backBtn = backBtn;
    this.driverIdentityExpiryDateInput = driverIdentityExpiryDateInput;
    this.driverLicensePicRow = driverLicensePicRow;
    this.epaymentInfoSection = epaymentInfoSection;
    this.epaymentValidDateTv = epaymentValidDateTv;
    this.personalInfoSection = personalInfoSection;
    this.profileAvailableHourLayout = profileAvailableHourLayout;
    this.profileChineseNameEt = profileChineseNameEt;
    this.profileChineseNameLayout = profileChineseNameLayout;
    this.profileDriverContactLayout = profileDriverContactLayout;
    this.profileDriverId = profileDriverId;
    this.profileDriverIdentityEt = profileDriverIdentityEt;
    this.profileDriverIdentityPicIv = profileDriverIdentityPicIv;
    this.profileDriverLicensePicIv = profileDriverLicensePicIv;
    this.profileDriverNickName = profileDriverNickName;
    this.profileDriverPhone = profileDriverPhone;
    this.profileEnglishNameEt = profileEnglishNameEt;
    this.profileEnglishNameLayout = profileEnglishNameLayout;
    this.profileOtherContactEt = profileOtherContactEt;
    this.profileOtherContactLayout = profileOtherContactLayout;
    this.profilePaymentAlipayLinearlayout = profilePaymentAlipayLinearlayout;
    this.profilePaymentAlipayVerificationIv = profilePaymentAlipayVerificationIv;
    this.profilePaymentCashLinearlayout = profilePaymentCashLinearlayout;
    this.profilePaymentFpsLinearlayout = profilePaymentFpsLinearlayout;
    this.profilePaymentFpsVerificationIv = profilePaymentFpsVerificationIv;
    this.profilePaymentOctopusLinearlayout = profilePaymentOctopusLinearlayout;
    this.profilePaymentOctopusVerificationIv = profilePaymentOctopusVerificationIv;
    this.profilePaymentOepayLinearlayout = profilePaymentOepayLinearlayout;
    this.profilePaymentOepayVerificationIv = profilePaymentOepayVerificationIv;
    this.profilePaymentPaymeLinearlayout = profilePaymentPaymeLinearlayout;
    this.profilePaymentPaymeVerificationIv = profilePaymentPaymeVerificationIv;
    this.profilePaymentTapNGoVerificationIv = profilePaymentTapNGoVerificationIv;
    this.profilePaymentTapngoLinearlayout = profilePaymentTapngoLinearlayout;
    this.profilePaymentWechatLinearlayout = profilePaymentWechatLinearlayout;
    this.profilePaymentWechatPayVerificationIv = profilePaymentWechatPayVerificationIv;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.profileUpdateDetailBtn = profileUpdateDetailBtn;
    this.profileUpdatePasswordBtn = profileUpdatePasswordBtn;
    this.scrollView1 = scrollView1;
    this.taxiDriverRegistrationExpiryDateInput = taxiDriverRegistrationExpiryDateInput;
    this.topLinearlayout = topLinearlayout;
    this.tutorialEpaymentMethodBtn = tutorialEpaymentMethodBtn;
    this.updateAcceptPaymentMethodBtn = updateAcceptPaymentMethodBtn;
    this.updateDriverPhoneBtn = updateDriverPhoneBtn;
    this.uploadDriverIdentityPicBtn = uploadDriverIdentityPicBtn;
    this.uploadDriverLicensePicBtn = uploadDriverLicensePicBtn;
    this.uploadDriverLicensePicHintLayout = uploadDriverLicensePicHintLayout;
    this.viewDriverIdentityPicBtn = viewDriverIdentityPicBtn;
    this.viewDriverLicensePicBtn = viewDriverLicensePicBtn;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has nothing to build
   * LayoutParams from, so the layout_ attributes of the root element are not applied to the
   * returned view.
   */
  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly. Passing null with true ends in NullPointerException after the layout has already
   * been inflated.
   */
  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the layout's
    // own root rather than parent. A non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams the inflater built
      // from parent in the step above.
      parent.addView(root);
    }
    // If the inflated layout lacks a required ID, this call fails with the same exception as a
    // direct bind. When attachToParent was true, the view has already been added to parent by
    // then.
    return bind(root);
  }

  /**
   * Accepts any view, but the cast before construction requires rootView to be a LinearLayout.
   * Another root type throws ClassCastException, and only after every child lookup has passed,
   * since the cast comes last.
   */
  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block gives every failed lookup a single exit. break leaves the block with id
    // still holding the ID just tried, and the code after the block turns that ID into the error.
    // The label and the String declared later share a name without conflict, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      // Each step writes id before its lookup, which lets the error path know which ID failed;
      // dropping one of these assignments would make the message name the previous view. Example:
      // if available_hour_spinner is found but available_hour_spinner_underline is not, id equals
      // R.id.available_hour_spinner_underline at the break.
      id = R.id.available_hour_spinner;
      // findChildViewById is generic, and its result is checked against the type of the variable
      // it is assigned to. If the view with this ID is not a NiceSpinner, a ClassCastException
      // escapes bind instead of taking the break.
      NiceSpinner availableHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (availableHourSpinner == null) {
        break missingId;
      }

      id = R.id.available_hour_spinner_underline;
      TextView availableHourSpinnerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (availableHourSpinnerUnderline == null) {
        break missingId;
      }

      // Lookups run in field-name order and stop at the first miss. So when several views are
      // absent, the error names the earliest one: with both backBtn and scrollView1 missing,
      // backBtn is reported and scrollView1 is never looked up.
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.driver_identity_expiry_date_input;
      EditText driverIdentityExpiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (driverIdentityExpiryDateInput == null) {
        break missingId;
      }

      id = R.id.driver_license_pic_row;
      LinearLayout driverLicensePicRow = ViewBindings.findChildViewById(rootView, id);
      if (driverLicensePicRow == null) {
        break missingId;
      }

      id = R.id.epayment_info_section;
      LinearLayout epaymentInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (epaymentInfoSection == null) {
        break missingId;
      }

      id = R.id.epayment_valid_date_tv;
      TextView epaymentValidDateTv = ViewBindings.findChildViewById(rootView, id);
      if (epaymentValidDateTv == null) {
        break missingId;
      }

      id = R.id.personal_info_section;
      LinearLayout personalInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSection == null) {
        break missingId;
      }

      id = R.id.profile_available_hour_layout;
      LinearLayout profileAvailableHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailableHourLayout == null) {
        break missingId;
      }

      id = R.id.profile_chinese_name_et;
      EditText profileChineseNameEt = ViewBindings.findChildViewById(rootView, id);
      if (profileChineseNameEt == null) {
        break missingId;
      }

      id = R.id.profile_chinese_name_layout;
      LinearLayout profileChineseNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileChineseNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_driver_contact_layout;
      LinearLayout profileDriverContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverContactLayout == null) {
        break missingId;
      }

      id = R.id.profile_driver_id;
      TextView profileDriverId = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverId == null) {
        break missingId;
      }

      id = R.id.profile_driver_identity_et;
      EditText profileDriverIdentityEt = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverIdentityEt == null) {
        break missingId;
      }

      id = R.id.profile_driver_identity_pic_iv;
      ImageView profileDriverIdentityPicIv = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverIdentityPicIv == null) {
        break missingId;
      }

      id = R.id.profile_driver_license_pic_iv;
      ImageView profileDriverLicensePicIv = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverLicensePicIv == null) {
        break missingId;
      }

      id = R.id.profile_driver_nick_name;
      TextView profileDriverNickName = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverNickName == null) {
        break missingId;
      }

      id = R.id.profile_driver_phone;
      TextView profileDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverPhone == null) {
        break missingId;
      }

      id = R.id.profile_english_name_et;
      EditText profileEnglishNameEt = ViewBindings.findChildViewById(rootView, id);
      if (profileEnglishNameEt == null) {
        break missingId;
      }

      id = R.id.profile_english_name_layout;
      LinearLayout profileEnglishNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileEnglishNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_other_contact_et;
      EditText profileOtherContactEt = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherContactEt == null) {
        break missingId;
      }

      id = R.id.profile_other_contact_layout;
      LinearLayout profileOtherContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherContactLayout == null) {
        break missingId;
      }

      // From here the payment lookups alternate between a row and its verification image, except
      // cash, which has only a row. A missing image fails bind just as a missing row does.
      id = R.id.profile_payment_alipay_linearlayout;
      LinearLayout profilePaymentAlipayLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentAlipayLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_alipay_verification_iv;
      ImageView profilePaymentAlipayVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentAlipayVerificationIv == null) {
        break missingId;
      }

      id = R.id.profile_payment_cash_linearlayout;
      LinearLayout profilePaymentCashLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentCashLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_fps_linearlayout;
      LinearLayout profilePaymentFpsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentFpsLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_fps_verification_iv;
      ImageView profilePaymentFpsVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentFpsVerificationIv == null) {
        break missingId;
      }

      id = R.id.profile_payment_octopus_linearlayout;
      LinearLayout profilePaymentOctopusLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentOctopusLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_octopus_verification_iv;
      ImageView profilePaymentOctopusVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentOctopusVerificationIv == null) {
        break missingId;
      }

      id = R.id.profile_payment_oepay_linearlayout;
      LinearLayout profilePaymentOepayLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentOepayLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_oepay_verification_iv;
      ImageView profilePaymentOepayVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentOepayVerificationIv == null) {
        break missingId;
      }

      id = R.id.profile_payment_payme_linearlayout;
      LinearLayout profilePaymentPaymeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentPaymeLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_payme_verification_iv;
      ImageView profilePaymentPaymeVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentPaymeVerificationIv == null) {
        break missingId;
      }

      // The image ID is spelled tap_n_go and the row ID tapngo. Each line must match its own R.id
      // entry exactly, or the code will not compile once the layout is renamed.
      id = R.id.profile_payment_tap_n_go_verification_iv;
      ImageView profilePaymentTapNGoVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentTapNGoVerificationIv == null) {
        break missingId;
      }

      id = R.id.profile_payment_tapngo_linearlayout;
      LinearLayout profilePaymentTapngoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentTapngoLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_wechat_linearlayout;
      LinearLayout profilePaymentWechatLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentWechatLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_payment_wechat_pay_verification_iv;
      ImageView profilePaymentWechatPayVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentWechatPayVerificationIv == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.profile_update_detail_btn;
      Button profileUpdateDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateDetailBtn == null) {
        break missingId;
      }

      id = R.id.profile_update_password_btn;
      Button profileUpdatePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdatePasswordBtn == null) {
        break missingId;
      }

      // The IDs scrollView1 and backBtn use camel case, unlike most IDs here. R.id fields keep the
      // spelling used in the layout, so these lookups must keep it too.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.taxi_driver_registration_expiry_date_input;
      EditText taxiDriverRegistrationExpiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (taxiDriverRegistrationExpiryDateInput == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.tutorial_epayment_method_btn;
      Button tutorialEpaymentMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (tutorialEpaymentMethodBtn == null) {
        break missingId;
      }

      id = R.id.update_accept_payment_method_btn;
      Button updateAcceptPaymentMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAcceptPaymentMethodBtn == null) {
        break missingId;
      }

      id = R.id.update_driver_phone_btn;
      TextView updateDriverPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateDriverPhoneBtn == null) {
        break missingId;
      }

      id = R.id.upload_driver_identity_pic_btn;
      TextView uploadDriverIdentityPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverIdentityPicBtn == null) {
        break missingId;
      }

      id = R.id.upload_driver_license_pic_btn;
      TextView uploadDriverLicensePicBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverLicensePicBtn == null) {
        break missingId;
      }

      id = R.id.upload_driver_license_pic_hint_layout;
      LinearLayout uploadDriverLicensePicHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverLicensePicHintLayout == null) {
        break missingId;
      }

      id = R.id.view_driver_identity_pic_btn;
      TextView viewDriverIdentityPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIdentityPicBtn == null) {
        break missingId;
      }

      id = R.id.view_driver_license_pic_btn;
      TextView viewDriverLicensePicBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLicensePicBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The argument
      // order must match the constructor's parameter list, and because many neighbouring
      // parameters share a type, a swap would still compile but put a view in the wrong field.
      return new ActivityProfileSettingBinding((LinearLayout) rootView, availableHourSpinner,
          availableHourSpinnerUnderline, backBtn, driverIdentityExpiryDateInput,
          driverLicensePicRow, epaymentInfoSection, epaymentValidDateTv, personalInfoSection,
          profileAvailableHourLayout, profileChineseNameEt, profileChineseNameLayout,
          profileDriverContactLayout, profileDriverId, profileDriverIdentityEt,
          profileDriverIdentityPicIv, profileDriverLicensePicIv, profileDriverNickName,
          profileDriverPhone, profileEnglishNameEt, profileEnglishNameLayout,
          profileOtherContactEt, profileOtherContactLayout, profilePaymentAlipayLinearlayout,
          profilePaymentAlipayVerificationIv, profilePaymentCashLinearlayout,
          profilePaymentFpsLinearlayout, profilePaymentFpsVerificationIv,
          profilePaymentOctopusLinearlayout, profilePaymentOctopusVerificationIv,
          profilePaymentOepayLinearlayout, profilePaymentOepayVerificationIv,
          profilePaymentPaymeLinearlayout, profilePaymentPaymeVerificationIv,
          profilePaymentTapNGoVerificationIv, profilePaymentTapngoLinearlayout,
          profilePaymentWechatLinearlayout, profilePaymentWechatPayVerificationIv,
          profileTitleWithStatus, profileUpdateDetailBtn, profileUpdatePasswordBtn, scrollView1,
          taxiDriverRegistrationExpiryDateInput, topLinearlayout, tutorialEpaymentMethodBtn,
          updateAcceptPaymentMethodBtn, updateDriverPhoneBtn, uploadDriverIdentityPicBtn,
          uploadDriverLicensePicBtn, uploadDriverLicensePicHintLayout, viewDriverIdentityPicBtn,
          viewDriverLicensePicBtn);
    }
    // Reached only through a break, so id is a valid ID taken from R.id and getResourceName can
    // resolve it. The name has the form package:type/entry, for example
    // com.obnolix.godtaxi.driver:id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and of both inflate overloads never
    // receive a null binding. A missing scroll view, for example, gives the message "Missing
    // required view with ID: com.obnolix.godtaxi.driver:id/scrollView1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
