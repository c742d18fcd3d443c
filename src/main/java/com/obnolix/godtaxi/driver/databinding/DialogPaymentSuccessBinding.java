/*
 * Holds typed references to the root and the four child views of the payment success dialog
 * layout, so callers reach the confirm button and the fare, tips and total text views without
 * repeated lookups. Both inflate overloads end in bind, which resolves every child once and builds
 * a binding whose fields never change. A caller can also call bind directly on a view tree
 * inflated elsewhere.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class DialogPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView taxiFareTextView;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final TextView totalPriceTextView;

  private DialogPaymentSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull TextView taxiFareTextView, @NonNull TextView tipsTextView,
      @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.taxiFareTextView = taxiFareTextView;
    this.tipsTextView = tipsTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters. With attach true
    // the inflater would return the parent instead of this layout's root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_payment_success, parent, false);
    // Attaching requires a non-null parent. The one-argument inflate always passes false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still holding the missing view's ID. For
    // example, a layout without taxiFareTextView breaks at the second check. The tips and total
    // views are then never looked up, and the message names taxiFareTextView.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.taxiFareTextView;
      TextView taxiFareTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxiFareTextView == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when every child exists.
      return new DialogPaymentSuccessBinding((LinearLayout) rootView, confirmBtn, taxiFareTextView,
          tipsTextView, totalPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
