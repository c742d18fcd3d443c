/*
 * Binds the expandable_item_order_by_days layout, a LinearLayout with two TextViews, orderDate and
 * sumOrder. inflate creates the view and bind finds both text views. The parent-taking inflate
 * lets the view receive layout parameters from its container without being attached.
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

public final class ExpandableItemOrderByDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView sumOrder;

  private ExpandableItemOrderByDaysBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDate, @NonNull TextView sumOrder) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.sumOrder = sumOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemOrderByDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemOrderByDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout parameters while
    // leaving attachment to the caller unless attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_item_order_by_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemOrderByDaysBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With neither view present, the error names orderDate, since its check runs first and ends
    // the block.
    missingId: {
      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.sumOrder;
      TextView sumOrder = ViewBindings.findChildViewById(rootView, id);
      if (sumOrder == null) {
        break missingId;
      }

      // The fields are final, so one binding always refers to the same two text views of this
      // tree.
      return new ExpandableItemOrderByDaysBinding((LinearLayout) rootView, orderDate, sumOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
