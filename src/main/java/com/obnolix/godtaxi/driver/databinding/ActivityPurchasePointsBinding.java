/*
 * Gives typed references to the views of the activity_purchase_points layout so callers do not
 * have to look views up by ID themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child, throws if any is absent, and otherwise passes all
 * of them to the private constructor. The resulting object only holds these final references, and
 * getRoot exposes the outer LinearLayout.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

import org.angmarch.views.NiceSpinner;

/**
 * Once an instance exists, every public field refers to a real view, because bind throws before
 * reaching the constructor if any lookup fails.
 */
public final class ActivityPurchasePointsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to LinearLayout, so a
   * different root type in the layout would raise ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final NiceSpinner bankNameEditText;

  @NonNull
  public final ImageView capScreenIv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText driverPhoneEditText;

  @NonNull
  public final RadioButton payMethodBankRadioButton;

  @NonNull
  public final RadioButton payMethodFPSRadioButton;

  @NonNull
  public final RadioGroup payMethodRadioGroup;

  @NonNull
  public final RadioButton points100RadioButton;

  @NonNull
  public final RadioButton points200RadioButton;

  @NonNull
  public final RadioButton points300RadioButton;

  @NonNull
  public final RadioGroup pointsRadioGroup;

  @NonNull
  public final TextView profileTitleWithStatus;

  /**
   * Declared as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView purchaseDateEditText;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Button termsAndConditionBtn;

  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final TextView viewBtn;

  private ActivityPurchasePointsBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull NiceSpinner bankNameEditText, @NonNull ImageView capScreenIv,
      @NonNull Button confirmBtn, @NonNull EditText driverPhoneEditText,
      @NonNull RadioButton payMethodBankRadioButton, @NonNull RadioButton payMethodFPSRadioButton,
      @NonNull RadioGroup payMethodRadioGroup, @NonNull RadioButton points100RadioButton,
      @NonNull RadioButton points200RadioButton, @NonNull RadioButton points300RadioButton,
      @NonNull RadioGroup pointsRadioGroup, @NonNull TextView profileTitleWithStatus,
      @NonNull TextView purchaseDateEditText, @NonNull ScrollView scrollView1,
      @NonNull Button termsAndConditionBtn, @NonNull LinearLayout topLinearlayout,
      @NonNull TextView uploadBtn, @NonNull TextView viewBtn) {
    // Stores the references without checking them. The constructor is private and its only caller
    // is bind, which has already rejected nulls.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bankNameEditText = bankNameEditText;
    this.capScreenIv = capScreenIv;
    this.confirmBtn = confirmBtn;
    this.driverPhoneEditText = driverPhoneEditText;
    this.payMethodBankRadioButton = payMethodBankRadioButton;
    this.payMethodFPSRadioButton = payMethodFPSRadioButton;
    this.payMethodRadioGroup = payMethodRadioGroup;
    this.points100RadioButton = points100RadioButton;
    this.points200RadioButton = points200RadioButton;
    this.points300RadioButton = points300RadioButton;
    this.pointsRadioGroup = pointsRadioGroup;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.purchaseDateEditText = purchaseDateEditText;
    this.scrollView1 = scrollView1;
    this.termsAndConditionBtn = termsAndConditionBtn;
    this.topLinearlayout = topLinearlayout;
    this.uploadBtn = uploadBtn;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call, so repeated calls never inflate again.
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root and not the parent. The parent is
    // still used to generate matching layout params. Attaching happens in the next step, which
    // lets bind always receive the layout root.
    View root = inflater.inflate(R.layout.activity_purchase_points, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break anywhere in this labelled block skips the successful return and falls through to the
    // error path, with id still holding the ID whose lookup failed.
    missingId: {
      // Each ID is stored in id before its lookup so that the error path names exactly the view
      // that was missing. Because the checks run in field order, only the first missing view is
      // reported when several are absent.
      id = R.id.backBtn;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. For example, if cap_screen_iv is absent, the first two lookups succeed, id becomes
      // R.id.cap_screen_iv, and the block breaks at that check.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bankNameEditText;
      NiceSpinner bankNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEditText == null) {
        break missingId;
      }

      id = R.id.cap_screen_iv;
      ImageView capScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (capScreenIv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.driverPhoneEditText;
      EditText driverPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneEditText == null) {
        break missingId;
      }

      id = R.id.payMethodBankRadioButton;
      RadioButton payMethodBankRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (payMethodBankRadioButton == null) {
        break missingId;
      }

      id = R.id.payMethodFPSRadioButton;
      RadioButton payMethodFPSRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (payMethodFPSRadioButton == null) {
        break missingId;
      }

      id = R.id.payMethodRadioGroup;
      RadioGroup payMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (payMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.points100RadioButton;
      RadioButton points100RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (points100RadioButton == null) {
        break missingId;
      }

      id = R.id.points200RadioButton;
      RadioButton points200RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (points200RadioButton == null) {
        break missingId;
      }

      id = R.id.points300RadioButton;
      RadioButton points300RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (points300RadioButton == null) {
        break missingId;
      }

      id = R.id.pointsRadioGroup;
      RadioGroup pointsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsRadioGroup == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.purchaseDateEditText;
      TextView purchaseDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateEditText == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.termsAndConditionBtn;
      Button termsAndConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionBtn == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.view_btn;
      TextView viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The cast assumes the
      // layout's root is a LinearLayout.
      return new ActivityPurchasePointsBinding((LinearLayout) rootView, backBtn, bankNameEditText,
          capScreenIv, confirmBtn, driverPhoneEditText, payMethodBankRadioButton,
          payMethodFPSRadioButton, payMethodRadioGroup, points100RadioButton, points200RadioButton,
          points300RadioButton, pointsRadioGroup, profileTitleWithStatus, purchaseDateEditText,
          scrollView1, termsAndConditionBtn, topLinearlayout, uploadBtn, viewBtn);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, which makes the
    // error message specific. It throws Resources.NotFoundException itself if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object. They either get every view
    // or an exception naming the first one that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
