/*
 * Inflates or wraps the confirm-price layout and exposes seventeen of its child views, many of
 * them EditText fields, as final public fields beside the root LinearLayout. Both inflate
 * overloads call bind, and bind alone builds an instance through the private constructor. bind
 * looks the children up one by one in the order the fields are declared and stops at the first one
 * missing. A missing child raises a NullPointerException with that id's resource name, so a partly
 * filled binding is never returned.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;
import com.ncorti.slidetoact.SlideToActView;

public final class ActivityConfirmPriceBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so this layout must use an EditText, or a subclass of it, for this id,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final EditText additionalFeeTextView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText baggageFeeTextView;

  /**
   * The view type comes from the slide-to-act library, so the layout must place that widget under
   * this id.
   */
  @NonNull
  public final SlideToActView confirmPriceBtn;

  @NonNull
  public final TextView confirmPriceHintTextView;

  @NonNull
  public final TextView finalMeterPriceLabelTextView;

  @NonNull
  public final EditText finalMeterPriceTextView;

  @NonNull
  public final LinearLayout meterPriceLayout;

  @NonNull
  public final EditText meterPriceTextView;

  @NonNull
  public final Button networkDisconnectedMaskButton;

  @NonNull
  public final LinearLayout networkDisconnectedMaskLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView profileTitleWithStatus;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final EditText tipsTextView;

  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final EditText tunnelFeeTextView;

  /**
   * Private, so bind is the only way to obtain an instance; each argument has already been checked
   * to be non-null there.
   */
  private ActivityConfirmPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText additionalFeeTextView, @NonNull TextView backBtn,
      @NonNull EditText baggageFeeTextView, @NonNull SlideToActView confirmPriceBtn,
      @NonNull TextView confirmPriceHintTextView, @NonNull TextView finalMeterPriceLabelTextView,
      @NonNull EditText finalMeterPriceTextView, @NonNull LinearLayout meterPriceLayout,
      @NonNull EditText meterPriceTextView, @NonNull Button networkDisconnectedMaskButton,
      @NonNull LinearLayout networkDisconnectedMaskLayout, @NonNull TextView priceTextView,
      @NonNull TextView profileTitleWithStatus, @NonNull LinearLayout tipsLayout,
      @NonNull EditText tipsTextView, @NonNull LinearLayout topLinearlayout,
      @NonNull EditText tunnelFeeTextView) {
    this.rootView = rootView;
    this.additionalFeeTextView = additionalFeeTextView;
    this.backBtn = backBtn;
    this.baggageFeeTextView = baggageFeeTextView;
    this.confirmPriceBtn = confirmPriceBtn;
    this.confirmPriceHintTextView = confirmPriceHintTextView;
    this.finalMeterPriceLabelTextView = finalMeterPriceLabelTextView;
    this.finalMeterPriceTextView = finalMeterPriceTextView;
    this.meterPriceLayout = meterPriceLayout;
    this.meterPriceTextView = meterPriceTextView;
    this.networkDisconnectedMaskButton = networkDisconnectedMaskButton;
    this.networkDisconnectedMaskLayout = networkDisconnectedMaskLayout;
    this.priceTextView = priceTextView;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.tipsLayout = tipsLayout;
    this.tipsTextView = tipsTextView;
    this.topLinearlayout = topLinearlayout;
    this.tunnelFeeTextView = tunnelFeeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and attaches by addView below only when asked; a true flag
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_confirm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPriceBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.additionalFeeTextView;
      // The typed local makes the lookup result be cast to EditText, so a view with this id of a
      // different class fails with ClassCastException rather than null.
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

      id = R.id.confirmPriceBtn;
      SlideToActView confirmPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceBtn == null) {
        break missingId;
      }

      id = R.id.confirmPriceHintTextView;
      TextView confirmPriceHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceHintTextView == null) {
        break missingId;
      }

      id = R.id.finalMeterPriceLabelTextView;
      TextView finalMeterPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalMeterPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.finalMeterPriceTextView;
      EditText finalMeterPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalMeterPriceTextView == null) {
        break missingId;
      }

      id = R.id.meterPriceLayout;
      LinearLayout meterPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterPriceLayout == null) {
        break missingId;
      }

      id = R.id.meterPriceTextView;
      EditText meterPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (meterPriceTextView == null) {
        break missingId;
      }

      // Ids written with underscores in the layout map to camelCase field names, so
      // network_disconnected_mask_button becomes networkDisconnectedMaskButton; search the layout
      // by the id, not the field name.
      id = R.id.network_disconnected_mask_button;
      Button networkDisconnectedMaskButton = ViewBindings.findChildViewById(rootView, id);
      if (networkDisconnectedMaskButton == null) {
        break missingId;
      }

      id = R.id.network_disconnected_mask_layout;
      LinearLayout networkDisconnectedMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkDisconnectedMaskLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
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

      // The same top_linearlayout id is looked up in the other bindings here, so each of those
      // layouts carries its own view with this id.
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

      // Seven of these arguments are EditText and several are TextView or LinearLayout, so
      // swapping two of the same type would still compile; the order has to match the
      // constructor's parameter list exactly.
      return new ActivityConfirmPriceBinding((LinearLayout) rootView, additionalFeeTextView,
          backBtn, baggageFeeTextView, confirmPriceBtn, confirmPriceHintTextView,
          finalMeterPriceLabelTextView, finalMeterPriceTextView, meterPriceLayout,
          meterPriceTextView, networkDisconnectedMaskButton, networkDisconnectedMaskLayout,
          priceTextView, profileTitleWithStatus, tipsLayout, tipsTextView, topLinearlayout,
          tunnelFeeTextView);
    }
    // Example: with every view present except tipsLayout, the first thirteen lookups pass, id
    // holds R.id.tipsLayout, and the exception names that resource; a later missing view such as
    // tunnelFeeTextView is not reported until tipsLayout exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
