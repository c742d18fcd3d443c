/*
 * Binds the views of the activity_car_profile_detail layout to typed final fields, so callers
 * reach them without doing their own id lookups. Control runs from either inflate overload into
 * bind. Inflate builds the layout and can add it to a parent. Bind then looks up each required id
 * under the root in a fixed order. If every lookup succeeds, bind passes all views to the private
 * constructor and returns the binding. The first failed lookup ends the search and throws
 * NullPointerException naming that id. Nothing in the object changes after construction.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

import org.angmarch.views.NiceSpinner;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * exactly once. The NonNull annotations hold because bind refuses to construct while any lookup
 * has returned null.
 */
public final class ActivityCarProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that was passed to bind,
   * now typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final Button carProfileCreateBtn;

  @NonNull
  public final LinearLayout carProfileLicensePlate;

  @NonNull
  public final EditText carProfileLicensePlateEt;

  /**
   * This is the first of five car type containers: crown, electric, ford, hybrid and others. Each
   * has a matching Pic image, Selected image and Text label, and all fifteen are bound as separate
   * fields. Code can therefore reach one group's views directly without searching the tree.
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

  @NonNull
  public final ImageView profileDriverIdentityPicIv;

  @NonNull
  public final TextView profileTitleWithStatus;

  /**
   * The three NiceSpinner fields come from the org.angmarch.views library. Bind expects each of
   * their ids to resolve to that class. A view of another class under the same id fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final NiceSpinner registerTaxiCarCategorySpinner;

  @NonNull
  public final NiceSpinner registerTaxiCarSeatSpinner;

  @NonNull
  public final NiceSpinner registerTaxiCarYearSpinner;

  @NonNull
  public final TextView settingBasicInfoTv;

  @NonNull
  public final NestedScrollView settingScrollview;

  @NonNull
  public final ConstraintLayout settingTopBarLayout;

  /**
   * The upload and view controls for the identity picture are TextViews, not Buttons, so any click
   * listener for them is set on a TextView.
   */
  @NonNull
  public final TextView uploadDriverIdentityPicBtn;

  @NonNull
  public final TextView viewDriverIdentityPicBtn;

  /**
   * Parameter order mirrors the field order and the argument list at the end of bind. Adding or
   * removing a view therefore means changing the field, this signature and that call in step.
   */
  private ActivityCarProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn, @NonNull Button carProfileCreateBtn,
      @NonNull LinearLayout carProfileLicensePlate, @NonNull EditText carProfileLicensePlateEt,
      @NonNull ConstraintLayout carTypeCrown, @NonNull ConstraintLayout carTypeElectric,
      @NonNull ConstraintLayout carTypeFord, @NonNull ConstraintLayout carTypeHybrid,
      @NonNull ConstraintLayout carTypeOthers, @NonNull ImageView crownPic,
      @NonNull ImageView crownSelected, @NonNull TextView crownText,
      @NonNull EditText driverIdentityExpiryDateInput, @NonNull ImageView electricPic,
      @NonNull ImageView electricSelected, @NonNull TextView electricText,
      @NonNull ImageView fordPic, @NonNull ImageView fordSelected, @NonNull TextView fordText,
      @NonNull ImageView hybridPic, @NonNull ImageView hybridSelected, @NonNull TextView hybridText,
      @NonNull ImageView othersPic, @NonNull ImageView othersSelected, @NonNull TextView othersText,
      @NonNull ImageView profileDriverIdentityPicIv, @NonNull TextView profileTitleWithStatus,
      @NonNull NiceSpinner registerTaxiCarCategorySpinner,
      @NonNull NiceSpinner registerTaxiCarSeatSpinner,
      @NonNull NiceSpinner registerTaxiCarYearSpinner, @NonNull TextView settingBasicInfoTv,
      @NonNull NestedScrollView settingScrollview, @NonNull ConstraintLayout settingTopBarLayout,
      @NonNull TextView uploadDriverIdentityPicBtn, @NonNull TextView viewDriverIdentityPicBtn) {
    // The constructor only assigns fields and does not touch any view, so building a binding has
    // no visible effect on the layout.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.carProfileCreateBtn = carProfileCreateBtn;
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
    this.profileDriverIdentityPicIv = profileDriverIdentityPicIv;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.registerTaxiCarCategorySpinner = registerTaxiCarCategorySpinner;
    this.registerTaxiCarSeatSpinner = registerTaxiCarSeatSpinner;
    this.registerTaxiCarYearSpinner = registerTaxiCarYearSpinner;
    this.settingBasicInfoTv = settingBasicInfoTv;
    this.settingScrollview = settingScrollview;
    this.settingTopBarLayout = settingTopBarLayout;
    this.uploadDriverIdentityPicBtn = uploadDriverIdentityPicBtn;
    this.viewDriverIdentityPicBtn = viewDriverIdentityPicBtn;
  }

  /**
   * Required by ViewBinding. The covariant ConstraintLayout return type spares callers a cast when
   * they need the root as a layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams for the root's layout
   * attributes. Use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static ActivityCarProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_car_profile_detail, parent, false);
    // A true attachToParent requires a non-null parent, because a null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is checked in turn, and the binding is built only if all are found. Example:
   * a layout that lacks car_type_ford but has every earlier id breaks out with id equal to
   * R.id.car_type_ford. No later id is looked up, and the exception names car_type_ford.
   */
  @NonNull
  public static ActivityCarProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every block sets id before its lookup. That order is what lets the code after the block
      // report the view that was actually missing.
      id = R.id.backBtn;
      // findChildViewById is generic, so its result is cast to the declared type on assignment.
      // The null check catches only a missing id, not a view of the wrong class.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.car_profile_create_btn;
      Button carProfileCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (carProfileCreateBtn == null) {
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

      id = R.id.profile_driver_identity_pic_iv;
      ImageView profileDriverIdentityPicIv = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverIdentityPicIv == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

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

      id = R.id.setting_basic_info_tv;
      TextView settingBasicInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBasicInfoTv == null) {
        break missingId;
      }

      id = R.id.setting_scrollview;
      NestedScrollView settingScrollview = ViewBindings.findChildViewById(rootView, id);
      if (settingScrollview == null) {
        break missingId;
      }

      id = R.id.setting_top_bar_layout;
      ConstraintLayout settingTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingTopBarLayout == null) {
        break missingId;
      }

      id = R.id.upload_driver_identity_pic_btn;
      TextView uploadDriverIdentityPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverIdentityPicBtn == null) {
        break missingId;
      }

      id = R.id.view_driver_identity_pic_btn;
      TextView viewDriverIdentityPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIdentityPicBtn == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after every child was found. A root of
      // another type therefore surfaces as ClassCastException, not as a missing-view message.
      return new ActivityCarProfileDetailBinding((ConstraintLayout) rootView, backBtn,
          carProfileCreateBtn, carProfileLicensePlate, carProfileLicensePlateEt, carTypeCrown,
          carTypeElectric, carTypeFord, carTypeHybrid, carTypeOthers, crownPic, crownSelected,
          crownText, driverIdentityExpiryDateInput, electricPic, electricSelected, electricText,
          fordPic, fordSelected, fordText, hybridPic, hybridSelected, hybridText, othersPic,
          othersSelected, othersText, profileDriverIdentityPicIv, profileTitleWithStatus,
          registerTaxiCarCategorySpinner, registerTaxiCarSeatSpinner, registerTaxiCarYearSpinner,
          settingBasicInfoTv, settingScrollview, settingTopBarLayout, uploadDriverIdentityPicBtn,
          viewDriverIdentityPicBtn);
    }
    // This point is reached only through a break. getResourceName returns the full name, for
    // example "com.obnolix.godtaxi.driver:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
