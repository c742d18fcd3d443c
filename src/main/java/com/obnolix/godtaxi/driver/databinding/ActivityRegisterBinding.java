/*
 * Holds typed references to the views of the activity_register layout, so screen code can reach
 * them without looking each one up again. Both inflate overloads build that layout and pass its
 * root to bind. bind looks up each required child by resource id in a fixed order and hands them
 * all to the private constructor. If any lookup comes back null, bind stops at that view and
 * throws a NullPointerException that names its resource, so a finished instance never has a null
 * field. Every field is final and set once in the constructor, and the class keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obnolix.godtaxi.driver.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spinner views here and below are typed as org.angmarch NiceSpinner, so the layout must declare
   * that class at each of these ids or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final NiceSpinner availableHourSpinner;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout carProfileLicensePlate;

  @NonNull
  public final EditText carProfileLicensePlateEt;

  /**
   * carTypeCrown, carTypeElectric, carTypeFord, carTypeHybrid and carTypeOthers are each followed
   * by three views with the same prefix: a Pic and a Selected ImageView and a Text TextView, all
   * looked up separately by id.
   */
  @NonNull
  public final ConstraintLayout carTypeCrown;

  @NonNull
  public final ConstraintLayout carTypeElectric;

  @NonNull
  public final ConstraintLayout carTypeFord;

  @NonNull
  public final ConstraintLayout carTypeHybrid;

  @NonNull
  public final ConstraintLayout carTypeOthers;

  @NonNull
  public final ImageView crownPic;

  @NonNull
  public final ImageView crownSelected;

  @NonNull
  public final TextView crownText;

  @NonNull
  public final EditText driverIdentityExpiryDateInput;

  @NonNull
  public final EditText driversLicenseExpiryDateInput;

  @NonNull
  public final ImageView electricPic;

  @NonNull
  public final ImageView electricSelected;

  @NonNull
  public final TextView electricText;

  @NonNull
  public final ImageView fordPic;

  @NonNull
  public final ImageView fordSelected;

  @NonNull
  public final TextView fordText;

  @NonNull
  public final ImageView hybridPic;

  @NonNull
  public final ImageView hybridSelected;

  @NonNull
  public final TextView hybridText;

  @NonNull
  public final ImageView othersPic;

  @NonNull
  public final ImageView othersSelected;

  @NonNull
  public final TextView othersText;

  /**
   * A ScrollView found among the root's descendants, distinct from rootView itself, which is a
   * LinearLayout.
   */
  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final ImageView profileCarIdentityPicIv;

  @NonNull
  public final ImageView profileDriverIdentityPicIv;

  @NonNull
  public final ImageView profileDriverLicensePicIv;

  @NonNull
  public final EditText registerChineseNameEt;

  @NonNull
  public final Button registerClearAllContentBtn;

  /**
   * The two password fields use the Material TextInputEditText type, while the other text inputs
   * are plain EditText; code that needs TextInputEditText features can use only these two.
   */
  @NonNull
  public final TextInputEditText registerConfirmUpdatePasswordEt;

  @NonNull
  public final Button registerDriverAccountBtn;

  @NonNull
  public final EditText registerDriverIdentityEt;

  @NonNull
  public final EditText registerDriverNickName;

  /**
   * Declared as TextView rather than EditText, so through this field callers see only TextView
   * methods, unlike the name and contact fields nearby.
   */
  @NonNull
  public final TextView registerDriverPhone;

  @NonNull
  public final EditText registerEnglishNameEt;

  @NonNull
  public final EditText registerOtherContactEt;

  @NonNull
  public final NiceSpinner registerTaxiCarCategorySpinner;

  @NonNull
  public final NiceSpinner registerTaxiCarSeatSpinner;

  @NonNull
  public final NiceSpinner registerTaxiCarYearSpinner;

  @NonNull
  public final TextInputEditText registerUpdatePasswordEt;

  @NonNull
  public final EditText taxiDriverRegistrationExpiryDateInput;

  @NonNull
  public final LinearLayout topLinearlayout;

  /**
   * The upload and view fields for the three pictures are TextViews, not Buttons; only
   * registerClearAllContentBtn and registerDriverAccountBtn are typed Button.
   */
  @NonNull
  public final TextView uploadCarIdentityPicBtn;

  @NonNull
  public final TextView uploadDriverIdentityPicBtn;

  @NonNull
  public final TextView uploadDriverLicensePicBtn;

  @NonNull
  public final TextView viewCarIdentityPicBtn;

  @NonNull
  public final TextView viewDriverIdentityPicBtn;

  @NonNull
  public final TextView viewDriverLicensePicBtn;

  /**
   * Takes the root first, then one argument per field in the same order as bind's final call; that
   * call and this parameter list must change together when a view is added or removed.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull NiceSpinner availableHourSpinner, @NonNull TextView backBtn,
      @NonNull LinearLayout carProfileLicensePlate, @NonNull EditText carProfileLicensePlateEt,
      @NonNull ConstraintLayout carTypeCrown, @NonNull ConstraintLayout carTypeElectric,
      @NonNull ConstraintLayout carTypeFord, @NonNull ConstraintLayout carTypeHybrid,
      @NonNull ConstraintLayout carTypeOthers, @NonNull ImageView crownPic,
      @NonNull ImageView crownSelected, @NonNull TextView crownText,
      @NonNull EditText driverIdentityExpiryDateInput,
      @NonNull EditText driversLicenseExpiryDateInput, @NonNull ImageView electricPic,
      @NonNull ImageView electricSelected, @NonNull TextView electricText,
      @NonNull ImageView fordPic, @NonNull ImageView fordSelected, @NonNull TextView fordText,
      @NonNull ImageView hybridPic, @NonNull ImageView hybridSelected,
      @NonNull TextView hybridText, @NonNull ImageView othersPic, @NonNull ImageView othersSelected,
      @NonNull TextView othersText, @NonNull ScrollView parentScrollview,
      @NonNull ImageView profileCarIdentityPicIv, @NonNull ImageView profileDriverIdentityPicIv,
      @NonNull ImageView profileDriverLicensePicIv, @NonNull EditText registerChineseNameEt,
      @NonNull Button registerClearAllContentBtn,
      @NonNull TextInputEditText registerConfirmUpdatePasswordEt,
      @NonNull Button registerDriverAccountBtn, @NonNull EditText registerDriverIdentityEt,
      @NonNull EditText registerDriverNickName, @NonNull TextView registerDriverPhone,
      @NonNull EditText registerEnglishNameEt, @NonNull EditText registerOtherContactEt,
      @NonNull NiceSpinner registerTaxiCarCategorySpinner,
      @NonNull NiceSpinner registerTaxiCarSeatSpinner,
      @NonNull NiceSpinner registerTaxiCarYearSpinner,
      @NonNull TextInputEditText registerUpdatePasswordEt,
      @NonNull EditText taxiDriverRegistrationExpiryDateInput,
      @NonNull LinearLayout topLinearlayout, @NonNull TextView uploadCarIdentityPicBtn,
      @NonNull TextView uploadDriverIdentityPicBtn, @NonNull TextView uploadDriverLicensePicBtn,
      @NonNull TextView viewCarIdentityPicBtn, @NonNull TextView viewDriverIdentityPicBtn,
      @NonNull TextView viewDriverLicensePicBtn) {
    // Each field is assigned exactly once here and is final, so the references cannot be swapped
    // out later; state such as text or visibility still lives in the views themselves.
    this.rootView = rootView;
    this.availableHourSpinner = availableHourSpinner;
    this.backBtn = backBtn;
    this.carProfileLicensePlate = carProfileLicensePlate;
    this.carProfileLicensePlateEt = carProfileLicensePlateEt;
    this.carTypeCrown = carTypeCrown;
    this.carTypeElectric = carTypeElectric;
    this.carTypeFord = carTypeFord;
    this.carTypeHybrid = carTypeHybrid;
    this.carTypeOthers = carTypeOthers;
    this.crownPic = crownPic;
    this.crownSelected = crownSelected;
    this.crownText = crownText;
    this.driverIdentityExpiryDateInput = driverIdentityExpiryDateInput;
    this.driversLicenseExpiryDateInput = driversLicenseExpiryDateInput;
    this.electricPic = electricPic;
    this.electricSelected = electricSelected;
    this.electricText = electricText;
    this.fordPic = fordPic;
    this.fordSelected = fordSelected;
    this.fordText = fordText;
    this.hybridPic = hybridPic;
    this.hybridSelected = hybridSelected;
    this.hybridText = hybridText;
    this.othersPic = othersPic;
    this.othersSelected = othersSelected;
    this.othersText = othersText;
    this.parentScrollview = parentScrollview;
    this.profileCarIdentityPicIv = profileCarIdentityPicIv;
    this.profileDriverIdentityPicIv = profileDriverIdentityPicIv;
    this.profileDriverLicensePicIv = profileDriverLicensePicIv;
    this.registerChineseNameEt = registerChineseNameEt;
    this.registerClearAllContentBtn = registerClearAllContentBtn;
    this.registerConfirmUpdatePasswordEt = registerConfirmUpdatePasswordEt;
    this.registerDriverAccountBtn = registerDriverAccountBtn;
    this.registerDriverIdentityEt = registerDriverIdentityEt;
    this.registerDriverNickName = registerDriverNickName;
    this.registerDriverPhone = registerDriverPhone;
    this.registerEnglishNameEt = registerEnglishNameEt;
    this.registerOtherContactEt = registerOtherContactEt;
    this.registerTaxiCarCategorySpinner = registerTaxiCarCategorySpinner;
    this.registerTaxiCarSeatSpinner = registerTaxiCarSeatSpinner;
    this.registerTaxiCarYearSpinner = registerTaxiCarYearSpinner;
    this.registerUpdatePasswordEt = registerUpdatePasswordEt;
    this.taxiDriverRegistrationExpiryDateInput = taxiDriverRegistrationExpiryDateInput;
    this.topLinearlayout = topLinearlayout;
    this.uploadCarIdentityPicBtn = uploadCarIdentityPicBtn;
    this.uploadDriverIdentityPicBtn = uploadDriverIdentityPicBtn;
    this.uploadDriverLicensePicBtn = uploadDriverLicensePicBtn;
    this.viewCarIdentityPicBtn = viewCarIdentityPicBtn;
    this.viewDriverIdentityPicBtn = viewDriverIdentityPicBtn;
    this.viewDriverLicensePicBtn = viewDriverLicensePicBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, not a copy, so this is what an activity would pass
    // to setContentView.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this suits an
   * activity that sets the root as its content view.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView branch of the
    // overload below.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false even if the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent rather than the new root, and bind would then
    // search the wrong view. Passing parent still lets the inflater build layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching by hand after inflating keeps the returned root as the layout's own top view while
    // still placing it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind. In that
    // case the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from a layout with these ids, not only one built by
   * inflate; the view must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check below breaks out of this labeled block, which skips the return and falls
    // through to the throw at the end. The variable id always holds the id of the lookup that just
    // failed.
    missingId: {
      // id is set before each lookup, not after it, so at a break it names the view that was
      // missing. If both available_hour_spinner and backBtn were absent, the message would name
      // only available_hour_spinner, since the checks stop at the first failure.
      id = R.id.available_hour_spinner;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. The result is assigned to the declared field type without an
      // explicit cast, so a view of another class at this id fails with a cast error rather than a
      // null.
      NiceSpinner availableHourSpinner = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only case that leads to the missing-view error; an id that exists
      // with an unexpected view class does not go through this path.
      if (availableHourSpinner == null) {
        break missingId;
      }

      // Ids here keep the spelling used in the layout, so this one is camelCase while the others
      // use underscores; renaming either side breaks the match.
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.car_profile_license_plate;
      LinearLayout carProfileLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (carProfileLicensePlate == null) {
        break missingId;
      }

      id = R.id.car_profile_license_plate_et;
      EditText carProfileLicensePlateEt = ViewBindings.findChildViewById(rootView, id);
      if (carProfileLicensePlateEt == null) {
        break missingId;
      }

      // The five car-type containers are checked before their child views, so when a whole
      // container is absent the error names the container, not its first child.
      id = R.id.car_type_crown;
      ConstraintLayout carTypeCrown = ViewBindings.findChildViewById(rootView, id);
      if (carTypeCrown == null) {
        break missingId;
      }

      id = R.id.car_type_electric;
      ConstraintLayout carTypeElectric = ViewBindings.findChildViewById(rootView, id);
      if (carTypeElectric == null) {
        break missingId;
      }

      id = R.id.car_type_ford;
      ConstraintLayout carTypeFord = ViewBindings.findChildViewById(rootView, id);
      if (carTypeFord == null) {
        break missingId;
      }

      id = R.id.car_type_hybrid;
      ConstraintLayout carTypeHybrid = ViewBindings.findChildViewById(rootView, id);
      if (carTypeHybrid == null) {
        break missingId;
      }

      id = R.id.car_type_others;
      ConstraintLayout carTypeOthers = ViewBindings.findChildViewById(rootView, id);
      if (carTypeOthers == null) {
        break missingId;
      }

      id = R.id.crown_pic;
      ImageView crownPic = ViewBindings.findChildViewById(rootView, id);
      if (crownPic == null) {
        break missingId;
      }

      id = R.id.crown_selected;
      ImageView crownSelected = ViewBindings.findChildViewById(rootView, id);
      if (crownSelected == null) {
        break missingId;
      }

      id = R.id.crown_text;
      TextView crownText = ViewBindings.findChildViewById(rootView, id);
      if (crownText == null) {
        break missingId;
      }

      id = R.id.driver_identity_expiry_date_input;
      EditText driverIdentityExpiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (driverIdentityExpiryDateInput == null) {
        break missingId;
      }

      id = R.id.drivers_license_expiry_date_input;
      EditText driversLicenseExpiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseExpiryDateInput == null) {
        break missingId;
      }

      id = R.id.electric_pic;
      ImageView electricPic = ViewBindings.findChildViewById(rootView, id);
      if (electricPic == null) {
        break missingId;
      }

      id = R.id.electric_selected;
      ImageView electricSelected = ViewBindings.findChildViewById(rootView, id);
      if (electricSelected == null) {
        break missingId;
      }

      id = R.id.electric_text;
      TextView electricText = ViewBindings.findChildViewById(rootView, id);
      if (electricText == null) {
        break missingId;
      }

      id = R.id.ford_pic;
      ImageView fordPic = ViewBindings.findChildViewById(rootView, id);
      if (fordPic == null) {
        break missingId;
      }

      id = R.id.ford_selected;
      ImageView fordSelected = ViewBindings.findChildViewById(rootView, id);
      if (fordSelected == null) {
        break missingId;
      }

      id = R.id.ford_text;
      TextView fordText = ViewBindings.findChildViewById(rootView, id);
      if (fordText == null) {
        break missingId;
      }

      id = R.id.hybrid_pic;
      ImageView hybridPic = ViewBindings.findChildViewById(rootView, id);
      if (hybridPic == null) {
        break missingId;
      }

      id = R.id.hybrid_selected;
      ImageView hybridSelected = ViewBindings.findChildViewById(rootView, id);
      if (hybridSelected == null) {
        break missingId;
      }

      id = R.id.hybrid_text;
      TextView hybridText = ViewBindings.findChildViewById(rootView, id);
      if (hybridText == null) {
        break missingId;
      }

      id = R.id.others_pic;
      ImageView othersPic = ViewBindings.findChildViewById(rootView, id);
      if (othersPic == null) {
        break missingId;
      }

      id = R.id.others_selected;
      ImageView othersSelected = ViewBindings.findChildViewById(rootView, id);
      if (othersSelected == null) {
        break missingId;
      }

      id = R.id.others_text;
      TextView othersText = ViewBindings.findChildViewById(rootView, id);
      if (othersText == null) {
        break missingId;
      }

      // This lookup searches only under rootView, so it finds the ScrollView nested inside the
      // LinearLayout root, not the root itself.
      id = R.id.parent_scrollview;
      ScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.profile_car_identity_pic_iv;
      ImageView profileCarIdentityPicIv = ViewBindings.findChildViewById(rootView, id);
      if (profileCarIdentityPicIv == null) {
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

      id = R.id.register_chinese_name_et;
      EditText registerChineseNameEt = ViewBindings.findChildViewById(rootView, id);
      if (registerChineseNameEt == null) {
        break missingId;
      }

      id = R.id.register_clear_all_content_btn;
      Button registerClearAllContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerClearAllContentBtn == null) {
        break missingId;
      }

      // The password and confirm-password inputs are looked up as TextInputEditText; the layout
      // must declare that class or a subclass at these ids.
      id = R.id.register_confirm_update_password_et;
      TextInputEditText registerConfirmUpdatePasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmUpdatePasswordEt == null) {
        break missingId;
      }

      id = R.id.register_driver_account_btn;
      Button registerDriverAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerDriverAccountBtn == null) {
        break missingId;
      }

      id = R.id.register_driver_identity_et;
      EditText registerDriverIdentityEt = ViewBindings.findChildViewById(rootView, id);
      if (registerDriverIdentityEt == null) {
        break missingId;
      }

      id = R.id.register_driver_nick_name;
      EditText registerDriverNickName = ViewBindings.findChildViewById(rootView, id);
      if (registerDriverNickName == null) {
        break missingId;
      }

      id = R.id.register_driver_phone;
      TextView registerDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerDriverPhone == null) {
        break missingId;
      }

      id = R.id.register_english_name_et;
      EditText registerEnglishNameEt = ViewBindings.findChildViewById(rootView, id);
      if (registerEnglishNameEt == null) {
        break missingId;
      }

      id = R.id.register_other_contact_et;
      EditText registerOtherContactEt = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherContactEt == null) {
        break missingId;
      }

      // The three taxi car spinners are checked in category, seat, year order; that order only
      // affects which id the error names when more than one is missing.
      id = R.id.register_taxi_car_category_spinner;
      NiceSpinner registerTaxiCarCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (registerTaxiCarCategorySpinner == null) {
        break missingId;
      }

      id = R.id.register_taxi_car_seat_spinner;
      NiceSpinner registerTaxiCarSeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (registerTaxiCarSeatSpinner == null) {
        break missingId;
      }

      id = R.id.register_taxi_car_year_spinner;
      NiceSpinner registerTaxiCarYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (registerTaxiCarYearSpinner == null) {
        break missingId;
      }

      // Appears after the confirm field in this sequence because the lookups follow the
      // alphabetical order of their field names, not the order of the views on screen.
      id = R.id.register_update_password_et;
      TextInputEditText registerUpdatePasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (registerUpdatePasswordEt == null) {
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

      id = R.id.upload_car_identity_pic_btn;
      TextView uploadCarIdentityPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadCarIdentityPicBtn == null) {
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

      id = R.id.view_car_identity_pic_btn;
      TextView viewCarIdentityPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCarIdentityPicBtn == null) {
        break missingId;
      }

      id = R.id.view_driver_identity_pic_btn;
      TextView viewDriverIdentityPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIdentityPicBtn == null) {
        break missingId;
      }

      // This is the last required view. Once it passes, every local is non-null and control
      // reaches the return, never the throw.
      id = R.id.view_driver_license_pic_btn;
      TextView viewDriverLicensePicBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLicensePicBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root class throws
      // ClassCastException here even after every child lookup has succeeded.
      return new ActivityRegisterBinding((LinearLayout) rootView, availableHourSpinner, backBtn,
          carProfileLicensePlate, carProfileLicensePlateEt, carTypeCrown, carTypeElectric,
          carTypeFord, carTypeHybrid, carTypeOthers, crownPic, crownSelected, crownText,
          driverIdentityExpiryDateInput, driversLicenseExpiryDateInput, electricPic,
          electricSelected, electricText, fordPic, fordSelected, fordText, hybridPic,
          hybridSelected, hybridText, othersPic, othersSelected, othersText, parentScrollview,
          profileCarIdentityPicIv, profileDriverIdentityPicIv, profileDriverLicensePicIv,
          registerChineseNameEt, registerClearAllContentBtn, registerConfirmUpdatePasswordEt,
          registerDriverAccountBtn, registerDriverIdentityEt, registerDriverNickName,
          registerDriverPhone, registerEnglishNameEt, registerOtherContactEt,
          registerTaxiCarCategorySpinner, registerTaxiCarSeatSpinner, registerTaxiCarYearSpinner,
          registerUpdatePasswordEt, taxiDriverRegistrationExpiryDateInput, topLinearlayout,
          uploadCarIdentityPicBtn, uploadDriverIdentityPicBtn, uploadDriverLicensePicBtn,
          viewCarIdentityPicBtn, viewDriverIdentityPicBtn, viewDriverLicensePicBtn);
    }
    // Turns the numeric id into its full resource name for the message. Example: a missing back
    // button gives "com.obnolix.godtaxi.driver:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps the @NonNull promise on every
    // field. NullPointerException is unchecked, so neither inflate overload declares it, and a
    // missing view ends the caller's setup unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
