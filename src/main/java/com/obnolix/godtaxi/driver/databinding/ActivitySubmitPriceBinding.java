/*
 * Binds the activity_submit_price layout: the root LinearLayout and twenty-three children. These
 * are five EditText inputs, five MaterialCardView cards, many TextViews, a ScrollView, a button
 * and three inner LinearLayouts. The two inflate overloads build the layout and forward its root
 * to bind. bind looks up every child in a fixed order and either returns a holder whose fields are
 * all non-null or throws, naming the first missing ID. The holder only stores references; any
 * reading of input, showing or hiding of views, or click handling is left to the code that owns
 * the screen.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnolix.godtaxi.driver.R;

public final class ActivitySubmitPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five inputs are EditText: additional, baggage, meter price, tips and tunnel. Their text is
   * read through getText, and any parsing of it into numbers happens outside this holder.
   */
  @NonNull
  public final EditText additionalFeeTextView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText baggageFeeTextView;

  /**
   * The cards named as buttons are typed MaterialCardView, not Button, so click listeners attach
   * to the card view itself; this holds for both discount cards, inputLaterBtn, payCashBtn and
   * submitPriceBtn.
   */
  @NonNull
  public final MaterialCardView discount85Btn;

  @NonNull
  public final MaterialCardView discount90Btn;

  @NonNull
  public final MaterialCardView inputLaterBtn;

  @NonNull
  public final TextView inputLaterTextview;

  @NonNull
  public final TextView inputMeterPriceTextView;

  @NonNull
  public final EditText meterPriceTextView;

  /**
   * The mask button and mask layout are two separate children, each looked up by its own ID, and
   * bind requires both.
   */
  @NonNull
  public final Button networkDisconnectedMaskButton;

  @NonNull
  public final LinearLayout networkDisconnectedMaskLayout;

  @NonNull
  public final TextView oneWayTextView;

  @NonNull
  public final MaterialCardView payCashBtn;

  @NonNull
  public final TextView payCashTextview;

  @NonNull
  public final TextView profileTitleWithStatus;

  /**
   * bind looks up the ScrollView like any other child; views nested inside it are still found from
   * the root, because the lookup searches all descendants.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCardView submitPriceBtn;

  @NonNull
  public final TextView submitPriceHintTextView;

  @NonNull
  public final TextView submitPriceTextview;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final EditText tipsTextView;

  /**
   * The same top_linearlayout ID is also looked up by the splash binding; each lookup is confined
   * to its own root, so sharing the name is harmless.
   */
  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final EditText tunnelFeeTextView;

  /**
   * Private; bind is the only caller, and it passes all twenty-four views only after every lookup
   * has succeeded.
   */
  private ActivitySubmitPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText additionalFeeTextView, @NonNull TextView backBtn,
      @NonNull EditText baggageFeeTextView, @NonNull MaterialCardView discount85Btn,
      @NonNull MaterialCardView discount90Btn, @NonNull MaterialCardView inputLaterBtn,
      @NonNull TextView inputLaterTextview, @NonNull TextView inputMeterPriceTextView,
      @NonNull EditText meterPriceTextView, @NonNull Button networkDisconnectedMaskButton,
      @NonNull LinearLayout networkDisconnectedMaskLayout, @NonNull TextView oneWayTextView,
      @NonNull MaterialCardView payCashBtn, @NonNull TextView payCashTextview,
      @NonNull TextView profileTitleWithStatus, @NonNull ScrollView scrollView,
      @NonNull MaterialCardView submitPriceBtn, @NonNull TextView submitPriceHintTextView,
      @NonNull TextView submitPriceTextview, @NonNull LinearLayout tipsLayout,
      @NonNull EditText tipsTextView, @NonNull LinearLayout topLinearlayout,
      @NonNull EditText tunnelFeeTextView) {
    this.rootView = rootView;
    this.additionalFeeTextView = additionalFeeTextView;
    this.backBtn = backBtn;
    this.baggageFeeTextView = baggageFeeTextView;
    this.discount85Btn = discount85Btn;
    this.discount90Btn = discount90Btn;
    this.inputLaterBtn = inputLaterBtn;
    this.inputLaterTextview = inputLaterTextview;
    this.inputMeterPriceTextView = inputMeterPriceTextView;
    this.meterPriceTextView = meterPriceTextView;
    this.networkDisconnectedMaskButton = networkDisconnectedMaskButton;
    this.networkDisconnectedMaskLayout = networkDisconnectedMaskLayout;
    this.oneWayTextView = oneWayTextView;
    this.payCashBtn = payCashBtn;
    this.payCashTextview = payCashTextview;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.scrollView = scrollView;
    this.submitPriceBtn = submitPriceBtn;
    this.submitPriceHintTextView = submitPriceHintTextView;
    this.submitPriceTextview = submitPriceTextview;
    this.tipsLayout = tipsLayout;
    this.tipsTextView = tipsTextView;
    this.topLinearlayout = topLinearlayout;
    this.tunnelFeeTextView = tunnelFeeTextView;
  }

  /**
   * Gives back the root held by this binding; it is typed LinearLayout because bind casts the root
   * to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; these come only from the
    // two-argument inflate call inside the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs. If true were passed, inflate would return parent, and bind would search and cast the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_submit_price, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
      // on addView after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Up to twenty-three lookups run in the order of the field names. Example: if only
    // tunnelFeeTextView is absent, the first twenty-two succeed, id ends as
    // R.id.tunnelFeeTextView, and the message names that view alone.
    missingId: {
      id = R.id.additionalFeeTextView;
      EditText additionalFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeeTextView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.baggageFeeTextView;
      EditText baggageFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeeTextView == null) {
        break missingId;
      }

      id = R.id.discount85Btn;
      // findChildViewById is generic, so the cast to MaterialCardView happens at this assignment.
      // A view of another class under this ID throws ClassCastException, not the missing-view
      // exception.
      MaterialCardView discount85Btn = ViewBindings.findChildViewById(rootView, id);
      if (discount85Btn == null) {
        break missingId;
      }

      id = R.id.discount90Btn;
      MaterialCardView discount90Btn = ViewBindings.findChildViewById(rootView, id);
      if (discount90Btn == null) {
        break missingId;
      }

      id = R.id.inputLaterBtn;
      MaterialCardView inputLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputLaterBtn == null) {
        break missingId;
      }

      id = R.id.input_later_textview;
      TextView inputLaterTextview = ViewBindings.findChildViewById(rootView, id);
      if (inputLaterTextview == null) {
        break missingId;
      }

      id = R.id.inputMeterPriceTextView;
      TextView inputMeterPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputMeterPriceTextView == null) {
        break missingId;
      }

      id = R.id.meterPriceTextView;
      EditText meterPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (meterPriceTextView == null) {
        break missingId;
      }

      id = R.id.network_disconnected_mask_button;
      // The declared Button type is the cast target, so the layout's view under this ID must be a
      // Button or a subclass.
      Button networkDisconnectedMaskButton = ViewBindings.findChildViewById(rootView, id);
      if (networkDisconnectedMaskButton == null) {
        break missingId;
      }

      id = R.id.network_disconnected_mask_layout;
      LinearLayout networkDisconnectedMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkDisconnectedMaskLayout == null) {
        break missingId;
      }

      id = R.id.oneWayTextView;
      TextView oneWayTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneWayTextView == null) {
        break missingId;
      }

      id = R.id.payCashBtn;
      MaterialCardView payCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCashBtn == null) {
        break missingId;
      }

      id = R.id.pay_cash_textview;
      TextView payCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (payCashTextview == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup searches the root's descendants, not the root itself, so a root that carried
      // this ID would still count as missing.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitPriceBtn;
      MaterialCardView submitPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitPriceBtn == null) {
        break missingId;
      }

      id = R.id.submitPriceHintTextView;
      TextView submitPriceHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitPriceHintTextView == null) {
        break missingId;
      }

      id = R.id.submit_price_textview;
      TextView submitPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (submitPriceTextview == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      EditText tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.tunnelFeeTextView;
      EditText tunnelFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tunnelFeeTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty-three children have been found, so a
      // missing child is always reported before a wrong root class.
      return new ActivitySubmitPriceBinding((LinearLayout) rootView, additionalFeeTextView, backBtn,
          baggageFeeTextView, discount85Btn, discount90Btn, inputLaterBtn, inputLaterTextview,
          inputMeterPriceTextView, meterPriceTextView, networkDisconnectedMaskButton,
          networkDisconnectedMaskLayout, oneWayTextView, payCashBtn, payCashTextview,
          profileTitleWithStatus, scrollView, submitPriceBtn, submitPriceHintTextView,
          submitPriceTextview, tipsLayout, tipsTextView, topLinearlayout, tunnelFeeTextView);
    }
    // The numeric id kept from the last assignment before the break is turned into its resource
    // name, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
