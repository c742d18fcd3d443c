/*
 * Binds one pay-later list row layout: a LinearLayout root with a car_detail layout, order time,
 * finish time and place text views, and a submit price button. Both inflate overloads pass through
 * bind, which requires all five children and otherwise throws naming the first missing id.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityPayLaterListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout carDetail;

  public final TextView finishTimeTextView;

  public final TextView orderTimeTextView;

  public final TextView placeTextView;

  public final Button submitPriceBtn;

  private ActivityPayLaterListItemBinding(LinearLayout rootView, LinearLayout carDetail,
      TextView finishTimeTextView, TextView orderTimeTextView, TextView placeTextView,
      Button submitPriceBtn) {
    this.rootView = rootView;
    this.carDetail = carDetail;
    this.finishTimeTextView = finishTimeTextView;
    this.orderTimeTextView = orderTimeTextView;
    this.placeTextView = placeTextView;
    this.submitPriceBtn = submitPriceBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root without parent-derived layout params. The
   * three-argument overload with a parent and false supplies them without attaching.
   */
  public static ActivityPayLaterListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayLaterListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_later_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayLaterListItemBinding bind(View rootView) {
    int id;
    // Lookup order is car_detail, then the three text views, then submitPriceBtn. The first null
    // breaks out with its id kept in id.
    missingId: {
      id = R.id.car_detail;
      LinearLayout carDetail = ViewBindings.findChildViewById(rootView, id);
      if (carDetail == null) {
        break missingId;
      }

      id = R.id.finishTimeTextView;
      TextView finishTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeTextView == null) {
        break missingId;
      }

      id = R.id.orderTimeTextView;
      TextView orderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTextView == null) {
        break missingId;
      }

      id = R.id.placeTextView;
      TextView placeTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTextView == null) {
        break missingId;
      }

      id = R.id.submitPriceBtn;
      // Button-typed, so the view with this id must be a Button or a subclass, or the assignment
      // throws ClassCastException.
      Button submitPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitPriceBtn == null) {
        break missingId;
      }

      // All five children exist here. The root must be a LinearLayout for this cast to succeed.
      return new ActivityPayLaterListItemBinding((LinearLayout) rootView, carDetail,
          finishTimeTextView, orderTimeTextView, placeTextView, submitPriceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
