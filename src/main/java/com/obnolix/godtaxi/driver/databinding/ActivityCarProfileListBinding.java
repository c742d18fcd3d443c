/*
 * Binds the views of the activity_car_profile_list layout to final fields, following an
 * inflate-then-bind path. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the new root to bind. Bind looks up ten ids in a fixed order. It either passes
 * them all to the private constructor or throws NullPointerException naming the first absent id.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

/**
 * Same contract as the detail binding: a private constructor, final non-null fields, and
 * construction only through bind.
 */
public final class ActivityCarProfileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final Button carProfileCreateBtn;

  @NonNull
  public final ListView carProfileListView;

  @NonNull
  public final TextView carProfileMessage;

  @NonNull
  public final TextView profileTitleWithStatus;

  @NonNull
  public final TextView settingBasicInfoTv;

  @NonNull
  public final NestedScrollView settingScrollview;

  @NonNull
  public final ConstraintLayout settingTopBarLayout;

  /**
   * textView3 and textView4 are required like any other view. Removing either id from the layout
   * makes bind throw, even if no code reads these fields.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityCarProfileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn, @NonNull Button carProfileCreateBtn,
      @NonNull ListView carProfileListView, @NonNull TextView carProfileMessage,
      @NonNull TextView profileTitleWithStatus, @NonNull TextView settingBasicInfoTv,
      @NonNull NestedScrollView settingScrollview,
      @NonNull ConstraintLayout settingTopBarLayout, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.carProfileCreateBtn = carProfileCreateBtn;
    this.carProfileListView = carProfileListView;
    this.carProfileMessage = carProfileMessage;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.settingBasicInfoTv = settingBasicInfoTv;
    this.settingScrollview = settingScrollview;
    this.settingTopBarLayout = settingTopBarLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams while attachToRoot stays false. As a result the
    // inflater returns the new root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_car_profile_list, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarProfileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if car_profile_list_view is absent while backBtn and car_profile_create_btn exist,
    // the third check breaks with id set to R.id.car_profile_list_view. The remaining seven ids
    // are never looked up.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.car_profile_create_btn;
      Button carProfileCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (carProfileCreateBtn == null) {
        break missingId;
      }

      id = R.id.car_profile_list_view;
      // The generic lookup casts on assignment, so a view of a different class under this id fails
      // with ClassCastException rather than breaking out.
      ListView carProfileListView = ViewBindings.findChildViewById(rootView, id);
      if (carProfileListView == null) {
        break missingId;
      }

      id = R.id.car_profile_message;
      TextView carProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (carProfileMessage == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten children were found. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view message.
      return new ActivityCarProfileListBinding((ConstraintLayout) rootView, backBtn,
          carProfileCreateBtn, carProfileListView, carProfileMessage, profileTitleWithStatus,
          settingBasicInfoTv, settingScrollview, settingTopBarLayout, textView3, textView4);
    }
    // The message carries the full resource name, for example
    // "com.obnolix.godtaxi.driver:id/textView3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return type of bind true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
