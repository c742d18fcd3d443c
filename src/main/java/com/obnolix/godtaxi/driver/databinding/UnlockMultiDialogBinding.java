/*
 * Holds typed references to every view with an ID in the unlock_multi_dialog layout, so callers
 * use fields instead of repeated lookups. Both inflate overloads build the view tree from that
 * layout resource and pass its root to bind. bind looks up each required child by ID and throws as
 * soon as one is absent. A binding therefore exists only after all seventeen children have been
 * found, so each public field is set once in the constructor and is never null. getRoot returns
 * the same RelativeLayout that bind received.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class UnlockMultiDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorimage;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final Button unlockMultiCallCustomerBtn;

  /**
   * Typed as LinearLayout rather than Button because bind looks up this ID as a LinearLayout,
   * whatever its name suggests.
   */
  @NonNull
  public final LinearLayout unlockMultiCallDriverBtn;

  @NonNull
  public final TextView unlockMultiDriverPhoneTextview;

  @NonNull
  public final TextView unlockMultiDriverTextview;

  @NonNull
  public final TextView unlockMultiEndPointTextview;

  @NonNull
  public final TextView unlockMultiLicenseTextview;

  @NonNull
  public final TextView unlockMultiOrderTextview;

  @NonNull
  public final TextView unlockMultiResponseTextview;

  @NonNull
  public final Button unlockMultiSkipBtn;

  @NonNull
  public final TextView unlockMultiStartpointTextview;

  @NonNull
  public final TextView unlockMultiTimeTextview;

  @NonNull
  public final TextView unlockMultiTitleTextview;

  @NonNull
  public final Button unlockMultiUnlockBtn;

  @NonNull
  public final ImageView unlockMultiUpperImageview;

  @NonNull
  public final LinearLayout unlockMultiUpperLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every
   * parameter.
   */
  private UnlockMultiDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView anchorimage,
      @NonNull TextView driverName, @NonNull Button unlockMultiCallCustomerBtn,
      @NonNull LinearLayout unlockMultiCallDriverBtn,
      @NonNull TextView unlockMultiDriverPhoneTextview, @NonNull TextView unlockMultiDriverTextview,
      @NonNull TextView unlockMultiEndPointTextview, @NonNull TextView unlockMultiLicenseTextview,
      @NonNull TextView unlockMultiOrderTextview, @NonNull TextView unlockMultiResponseTextview,
      @NonNull Button unlockMultiSkipBtn, @NonNull TextView unlockMultiStartpointTextview,
      @NonNull TextView unlockMultiTimeTextview, @NonNull TextView unlockMultiTitleTextview,
      @NonNull Button unlockMultiUnlockBtn, @NonNull ImageView unlockMultiUpperImageview,
      @NonNull LinearLayout unlockMultiUpperLayout) {
    this.rootView = rootView;
    this.anchorimage = anchorimage;
    this.driverName = driverName;
    this.unlockMultiCallCustomerBtn = unlockMultiCallCustomerBtn;
    this.unlockMultiCallDriverBtn = unlockMultiCallDriverBtn;
    this.unlockMultiDriverPhoneTextview = unlockMultiDriverPhoneTextview;
    this.unlockMultiDriverTextview = unlockMultiDriverTextview;
    this.unlockMultiEndPointTextview = unlockMultiEndPointTextview;
    this.unlockMultiLicenseTextview = unlockMultiLicenseTextview;
    this.unlockMultiOrderTextview = unlockMultiOrderTextview;
    this.unlockMultiResponseTextview = unlockMultiResponseTextview;
    this.unlockMultiSkipBtn = unlockMultiSkipBtn;
    this.unlockMultiStartpointTextview = unlockMultiStartpointTextview;
    this.unlockMultiTimeTextview = unlockMultiTimeTextview;
    this.unlockMultiTitleTextview = unlockMultiTitleTextview;
    this.unlockMultiUnlockBtn = unlockMultiUnlockBtn;
    this.unlockMultiUpperImageview = unlockMultiUpperImageview;
    this.unlockMultiUpperLayout = unlockMultiUpperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockMultiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockMultiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root, not the parent, so bind gets the
    // right tree; the parent is still used to resolve layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.unlock_multi_dialog, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockMultiDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id and breaks out of this labeled block on a null result; control reaches
    // the return only when all seventeen succeed, and the first missing view in this fixed order
    // is the one reported.
    missingId: {
      id = R.id.anchorimage;
      // findChildViewById searches the descendants of rootView, so an ID placed on the root
      // element itself would not be found here.
      ImageView anchorimage = ViewBindings.findChildViewById(rootView, id);
      if (anchorimage == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.unlock_multi_callCustomerBtn;
      Button unlockMultiCallCustomerBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiCallCustomerBtn == null) {
        break missingId;
      }

      id = R.id.unlock_multi_callDriverBtn;
      LinearLayout unlockMultiCallDriverBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiCallDriverBtn == null) {
        break missingId;
      }

      id = R.id.unlock_multi_driverPhone_textview;
      TextView unlockMultiDriverPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiDriverPhoneTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_driver_textview;
      TextView unlockMultiDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiDriverTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_endPoint_textview;
      TextView unlockMultiEndPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiEndPointTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_license_textview;
      TextView unlockMultiLicenseTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiLicenseTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_order_textview;
      TextView unlockMultiOrderTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiOrderTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_response_textview;
      TextView unlockMultiResponseTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiResponseTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_skipBtn;
      Button unlockMultiSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiSkipBtn == null) {
        break missingId;
      }

      id = R.id.unlock_multi_startpoint_textview;
      TextView unlockMultiStartpointTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiStartpointTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_time_textview;
      TextView unlockMultiTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiTimeTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_title_textview;
      TextView unlockMultiTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiTitleTextview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_unlockBtn;
      Button unlockMultiUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiUnlockBtn == null) {
        break missingId;
      }

      id = R.id.unlock_multi_upper_imageview;
      ImageView unlockMultiUpperImageview = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiUpperImageview == null) {
        break missingId;
      }

      id = R.id.unlock_multi_upper_layout;
      LinearLayout unlockMultiUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultiUpperLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found; a layout whose root is
      // another type throws ClassCastException here, not the missing-view error.
      return new UnlockMultiDialogBinding((RelativeLayout) rootView, anchorimage, driverName,
          unlockMultiCallCustomerBtn, unlockMultiCallDriverBtn, unlockMultiDriverPhoneTextview,
          unlockMultiDriverTextview, unlockMultiEndPointTextview, unlockMultiLicenseTextview,
          unlockMultiOrderTextview, unlockMultiResponseTextview, unlockMultiSkipBtn,
          unlockMultiStartpointTextview, unlockMultiTimeTextview, unlockMultiTitleTextview,
          unlockMultiUnlockBtn, unlockMultiUpperImageview, unlockMultiUpperLayout);
    }
    // Reached only through a break; getResourceName turns the last attempted ID into its full
    // resource name, so a missing skip button yields a name ending in id/unlock_multi_skipBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, so a layout edit that drops or renames an ID
    // fails when bind runs instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
