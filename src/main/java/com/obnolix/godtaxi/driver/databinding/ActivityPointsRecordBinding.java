/*
 * Binds the views of the activity_points_record layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view hierarchy and may attach it to a
 * parent before passing it to bind. bind finds each of seven required children by ID in a fixed
 * order. It then either returns an instance holding all of them or throws, naming the first ID it
 * could not find.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnolix.godtaxi.driver.R;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind
 * or the inflate overloads.
 */
public final class ActivityPointsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView driverPointsTv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView profileTitleWithStatus;

  @NonNull
  public final LinearLayout topLinearlayout;

  private ActivityPointsRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView driverPointsTv,
      @NonNull ViewPager pager, @NonNull TextView profileTitleWithStatus,
      @NonNull LinearLayout topLinearlayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.button1 = button1;
    this.button2 = button2;
    this.driverPointsTv = driverPointsTv;
    this.pager = pager;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.topLinearlayout = topLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so that inflate returns the layout
    // root itself and bind receives it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_points_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed; if
    // button2 is absent, the loop stops there and the message names button2.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.driverPointsTv;
      TextView driverPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (driverPointsTv == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new ActivityPointsRecordBinding((LinearLayout) rootView, backBtn, button1, button2,
          driverPointsTv, pager, profileTitleWithStatus, topLinearlayout);
    }
    // Converts the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
