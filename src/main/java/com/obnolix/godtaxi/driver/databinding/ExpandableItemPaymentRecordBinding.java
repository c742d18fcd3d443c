/*
 * Binds the expandable_item_payment_record layout: a LinearLayout root with a dateTextView and a
 * totalTextView. The static inflate overloads create the view tree and end in bind. bind looks up
 * both text views and builds the binding, or throws if either is absent.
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

public final class ExpandableItemPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Private, so a binding can only be built by bind with views it has found.
   */
  private ExpandableItemPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.totalTextView = totalTextView;
  }

  /**
   * Narrows ViewBinding's View return to LinearLayout; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_item_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemPaymentRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A layout with dateTextView but no totalTextView breaks at the second check. getResourceName
    // then turns R.id.totalTextView into the reported name.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      return new ExpandableItemPaymentRecordBinding((LinearLayout) rootView, dateTextView,
          totalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
