/*
 * Binds the views of the activity_car_profile_list_item layout to final fields, using the same
 * inflate-then-bind path as the two activity bindings. Inflate builds a new view tree, optionally
 * adds it to a parent, and passes its root to bind. Bind resolves twelve ids in a fixed order. It
 * builds the binding only when all are present and otherwise throws NullPointerException naming
 * the first missing id.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

/**
 * Each inflate call builds a new view tree. Each binding therefore belongs to exactly one inflated
 * item, and its fields never point into another item's tree.
 */
public final class ActivityCarProfileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carDetail;

  @NonNull
  public final LinearLayout carTypeLl;

  @NonNull
  public final ImageView carTypePic;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final LinearLayout highQualityFleetLl;

  @NonNull
  public final TextView highQualityFleetText;

  /**
   * The checkbox is bound with no state handling; this class neither reads nor sets whether it is
   * checked.
   */
  @NonNull
  public final CheckBox licenseCheckbox;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final Button statusBtn;

  @NonNull
  public final TextView taxiType;

  @NonNull
  public final Button viewBtn;

  private ActivityCarProfileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carDetail, @NonNull LinearLayout carTypeLl,
      @NonNull ImageView carTypePic, @NonNull TextView carTypeText, @NonNull Button deleteBtn,
      @NonNull LinearLayout highQualityFleetLl, @NonNull TextView highQualityFleetText,
      @NonNull CheckBox licenseCheckbox, @NonNull TextView licensePlate, @NonNull Button statusBtn,
      @NonNull TextView taxiType, @NonNull Button viewBtn) {
    this.rootView = rootView;
    this.carDetail = carDetail;
    this.carTypeLl = carTypeLl;
    this.carTypePic = carTypePic;
    this.carTypeText = carTypeText;
    this.deleteBtn = deleteBtn;
    this.highQualityFleetLl = highQualityFleetLl;
    this.highQualityFleetText = highQualityFleetText;
    this.licenseCheckbox = licenseCheckbox;
    this.licensePlate = licensePlate;
    this.statusBtn = statusBtn;
    this.taxiType = taxiType;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item's own root, which bind needs,
    // rather than the parent. The parent still supplies LayoutParams when it is given.
    View root = inflater.inflate(R.layout.activity_car_profile_list_item, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarProfileListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with car_detail present but car_type_ll absent, the second check breaks with id
    // equal to R.id.car_type_ll, and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.car_detail;
      // findChildViewById is generic, so each result is cast to the declared type on assignment.
      // The null check catches only a missing id, and a view of a different class under that id
      // fails with ClassCastException.
      ConstraintLayout carDetail = ViewBindings.findChildViewById(rootView, id);
      if (carDetail == null) {
        break missingId;
      }

      id = R.id.car_type_ll;
      LinearLayout carTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLl == null) {
        break missingId;
      }

      id = R.id.car_type_pic;
      ImageView carTypePic = ViewBindings.findChildViewById(rootView, id);
      if (carTypePic == null) {
        break missingId;
      }

      id = R.id.car_type_text;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.high_quality_fleet_ll;
      LinearLayout highQualityFleetLl = ViewBindings.findChildViewById(rootView, id);
      if (highQualityFleetLl == null) {
        break missingId;
      }

      id = R.id.high_quality_fleet_text;
      TextView highQualityFleetText = ViewBindings.findChildViewById(rootView, id);
      if (highQualityFleetText == null) {
        break missingId;
      }

      id = R.id.license_checkbox;
      CheckBox licenseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (licenseCheckbox == null) {
        break missingId;
      }

      id = R.id.license_plate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.status_btn;
      Button statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.taxi_type;
      TextView taxiType = ViewBindings.findChildViewById(rootView, id);
      if (taxiType == null) {
        break missingId;
      }

      id = R.id.view_btn;
      Button viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve children were found. A root of
      // another type therefore fails here with ClassCastException, not with a missing-view
      // message.
      return new ActivityCarProfileListItemBinding((ConstraintLayout) rootView, carDetail,
          carTypeLl, carTypePic, carTypeText, deleteBtn, highQualityFleetLl, highQualityFleetText,
          licenseCheckbox, licensePlate, statusBtn, taxiType, viewBtn);
    }
    // Reached only through a break. The message gives the full resource name, for example
    // "com.obnolix.godtaxi.driver:id/view_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return of bind and of both inflate overloads true, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
