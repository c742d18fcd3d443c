/*
 * Binds the activity_splash layout, whose root LinearLayout contains six buttons, two text inputs,
 * a checkbox, two text views, an inner LinearLayout and a Mobile Ads AdView. The inflate overloads
 * build the layout and pass its root to bind. bind checks the thirteen IDs one by one and, once
 * all are found, stores them in public final fields through the private constructor. Code that
 * owns the screen reads those fields to set listeners or read input. The binding itself adds no
 * listeners, loads no ad and reads no text.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.obnolix.godtaxi.driver.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callAdminBtn;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final Button forgotPasswordBtn;

  /**
   * Held as the Mobile Ads AdView class, so ad calls can be made on it directly; the layout must
   * declare that exact class under this ID or bind fails with a cast error.
   */
  @NonNull
  public final AdView googleAdLoginPageAdView;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final Button loginBtn;

  /**
   * phone and pw are TextInputEditText, the Material text field class, which gives their text
   * through getText like any EditText.
   */
  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final Button ppBtn;

  @NonNull
  public final TextInputEditText pw;

  @NonNull
  public final Button regBtn;

  @NonNull
  public final CheckBox rememberMeCheckBox;

  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final TextView versionNumberTextview;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned non-null.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull Button callAdminBtn,
      @NonNull Button downloadBtn, @NonNull Button forgotPasswordBtn,
      @NonNull AdView googleAdLoginPageAdView, @NonNull TextView groupTitle,
      @NonNull Button loginBtn, @NonNull TextInputEditText phone, @NonNull Button ppBtn,
      @NonNull TextInputEditText pw, @NonNull Button regBtn, @NonNull CheckBox rememberMeCheckBox,
      @NonNull LinearLayout topLinearlayout, @NonNull TextView versionNumberTextview) {
    this.rootView = rootView;
    this.callAdminBtn = callAdminBtn;
    this.downloadBtn = downloadBtn;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.googleAdLoginPageAdView = googleAdLoginPageAdView;
    this.groupTitle = groupTitle;
    this.loginBtn = loginBtn;
    this.phone = phone;
    this.ppBtn = ppBtn;
    this.pw = pw;
    this.regBtn = regBtn;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.topLinearlayout = topLinearlayout;
    this.versionNumberTextview = versionNumberTextview;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand below, so
    // that root is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The IDs are checked in the order of the field names. Only the first missing one is reported,
    // even if several are absent: if groupTitle and pw both lack views, the exception names
    // groupTitle and pw is never searched.
    missingId: {
      id = R.id.call_admin_btn;
      Button callAdminBtn = ViewBindings.findChildViewById(rootView, id);
      if (callAdminBtn == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_Btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.google_ad_login_page_adView;
      // The cast to AdView is done by the generic findChildViewById at assignment, so a view of
      // another class under this ID throws ClassCastException here.
      AdView googleAdLoginPageAdView = ViewBindings.findChildViewById(rootView, id);
      if (googleAdLoginPageAdView == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.ppBtn;
      Button ppBtn = ViewBindings.findChildViewById(rootView, id);
      if (ppBtn == null) {
        break missingId;
      }

      id = R.id.pw;
      TextInputEditText pw = ViewBindings.findChildViewById(rootView, id);
      if (pw == null) {
        break missingId;
      }

      id = R.id.regBtn;
      Button regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.rememberMeCheckBox;
      CheckBox rememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckBox == null) {
        break missingId;
      }

      // The same top_linearlayout ID is also looked up by the submit-price binding; each binding
      // searches only its own root, so the two layouts do not clash.
      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.version_number_textview;
      TextView versionNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberTextview == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all thirteen children are known to exist.
      return new ActivitySplashBinding((LinearLayout) rootView, callAdminBtn, downloadBtn,
          forgotPasswordBtn, googleAdLoginPageAdView, groupTitle, loginBtn, phone, ppBtn, pw, regBtn,
          rememberMeCheckBox, topLinearlayout, versionNumberTextview);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
