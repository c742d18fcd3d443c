/*
 * Binds the activity_sms_auth layout: a root LinearLayout holding two TextViews and two inner
 * LinearLayouts, one of which is named as a fragment container. The inflate overloads create the
 * layout and forward its root to bind. bind resolves the four children in a fixed order, then
 * builds the immutable holder. Callers use getRoot as the content view and reach the children
 * through the public final fields. A layout lacking any of these IDs fails inside bind with an
 * exception, never later through a null field.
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

import com.obnolix.godtaxi.driver.R;

public final class ActivitySmsAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smsAuthBackBtn;

  @NonNull
  public final LinearLayout smsAuthFragmentContainer;

  @NonNull
  public final LinearLayout smsAuthTopLinearlayout;

  @NonNull
  public final TextView smsAuthTopTitleTextView;

  private ActivitySmsAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smsAuthBackBtn, @NonNull LinearLayout smsAuthFragmentContainer,
      @NonNull LinearLayout smsAuthTopLinearlayout, @NonNull TextView smsAuthTopTitleTextView) {
    this.rootView = rootView;
    this.smsAuthBackBtn = smsAuthBackBtn;
    this.smsAuthFragmentContainer = smsAuthFragmentContainer;
    this.smsAuthTopLinearlayout = smsAuthTopLinearlayout;
    this.smsAuthTopTitleTextView = smsAuthTopTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_auth, parent, false);
    // attachToParent true with a null parent fails here on addView, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if sms_auth_backBtn is found but sms_auth_fragment_container is not, id still
      // holds R.id.sms_auth_fragment_container at the break, so the exception names that view and
      // the two later IDs are never searched.
      id = R.id.sms_auth_backBtn;
      TextView smsAuthBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsAuthBackBtn == null) {
        break missingId;
      }

      id = R.id.sms_auth_fragment_container;
      LinearLayout smsAuthFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsAuthFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sms_auth_top_linearlayout;
      LinearLayout smsAuthTopLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (smsAuthTopLinearlayout == null) {
        break missingId;
      }

      // The declared type sets the cast, because findChildViewById is generic over View; a view of
      // another class under this ID would throw ClassCastException here rather than a missing-view
      // error.
      id = R.id.sms_auth_top_title_textView;
      TextView smsAuthTopTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsAuthTopTitleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivitySmsAuthBinding((LinearLayout) rootView, smsAuthBackBtn,
          smsAuthFragmentContainer, smsAuthTopLinearlayout, smsAuthTopTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
