/*
 * Inflates or wraps the points-screen layout and exposes ten child views, including three Buttons
 * and a ScrollView, as final public fields beside the root LinearLayout. Each inflate overload
 * leads to bind, which looks up every child in field-declaration order and is the only caller of
 * the private constructor. The first id with no matching view ends the search, and bind throws a
 * NullPointerException naming that id's resource instead of returning a partial binding.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityGodtaxiPointsBinding implements ViewBinding {
  /**
   * Same object that bind received, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final TextView driverPhoneTv;

  @NonNull
  public final TextView driverPointsTv;

  @NonNull
  public final Button pointsRecordBtn;

  @NonNull
  public final TextView profileTitleWithStatus;

  @NonNull
  public final Button purchaseBtn;

  /**
   * The ScrollView is itself a looked-up child, so the root stays the LinearLayout and getRoot
   * never returns this view.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final Button usePointsInfoBtn;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityGodtaxiPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull TextView driverNameTv, @NonNull TextView driverPhoneTv,
      @NonNull TextView driverPointsTv, @NonNull Button pointsRecordBtn,
      @NonNull TextView profileTitleWithStatus, @NonNull Button purchaseBtn,
      @NonNull ScrollView scrollView1, @NonNull LinearLayout topLinearlayout,
      @NonNull Button usePointsInfoBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.driverNameTv = driverNameTv;
    this.driverPhoneTv = driverPhoneTv;
    this.driverPointsTv = driverPointsTv;
    this.pointsRecordBtn = pointsRecordBtn;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.purchaseBtn = purchaseBtn;
    this.scrollView1 = scrollView1;
    this.topLinearlayout = topLinearlayout;
    this.usePointsInfoBtn = usePointsInfoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodtaxiPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodtaxiPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_godtaxi_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodtaxiPointsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.backBtn;
      // The lookup result is cast to the local's type, so a view with this id of the wrong class
      // throws ClassCastException.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.driverNameTv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.driverPhoneTv;
      TextView driverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneTv == null) {
        break missingId;
      }

      id = R.id.driverPointsTv;
      TextView driverPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (driverPointsTv == null) {
        break missingId;
      }

      id = R.id.pointsRecordBtn;
      Button pointsRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordBtn == null) {
        break missingId;
      }

      // The layout id uses underscores while the field uses camelCase, so
      // profile_title_with_status in the layout is profileTitleWithStatus here.
      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.purchaseBtn;
      Button purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.usePointsInfoBtn;
      Button usePointsInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (usePointsInfoBtn == null) {
        break missingId;
      }

      // Six of these arguments are TextView and three are Button, so a reordering among them would
      // compile silently; keep the order matching the constructor's parameters. The root must be a
      // LinearLayout or the cast throws.
      return new ActivityGodtaxiPointsBinding((LinearLayout) rootView, backBtn, driverNameTv,
          driverPhoneTv, driverPointsTv, pointsRecordBtn, profileTitleWithStatus, purchaseBtn,
          scrollView1, topLinearlayout, usePointsInfoBtn);
    }
    // Example: if driverPhoneTv is absent, the lookups for backBtn and driverNameTv pass, id holds
    // R.id.driverPhoneTv, and the message names that resource; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
