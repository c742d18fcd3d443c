/*
 * Binds the payment record screen layout: a LinearLayout root with a back TextView, an
 * ExpandableListView, a title text view, a top layout and a tutorial button. Both inflate
 * overloads finish in bind, which looks up the five required children in order and returns a
 * holder only if all exist. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView backBtn;

  /**
   * Typed as ExpandableListView, so the view with this id must be one, or bind fails on the
   * assignment with ClassCastException.
   */
  public final ExpandableListView expandableListView;

  public final TextView profileTitleWithStatus;

  public final LinearLayout topLinearlayout;

  public final Button tutorialAutoEpaymentBtn;

  private ActivityPaymentRecordBinding(LinearLayout rootView, TextView backBtn,
      ExpandableListView expandableListView, TextView profileTitleWithStatus,
      LinearLayout topLinearlayout, Button tutorialAutoEpaymentBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.expandableListView = expandableListView;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.topLinearlayout = topLinearlayout;
    this.tutorialAutoEpaymentBtn = tutorialAutoEpaymentBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. A true attachToParent then adds
    // it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentRecordBinding bind(View rootView) {
    int id;
    // Single exit block: each failed lookup breaks here, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.tutorial_auto_epayment_btn;
      Button tutorialAutoEpaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAutoEpaymentBtn == null) {
        break missingId;
      }

      // All five lookups succeeded. Casting the root to LinearLayout throws if the layout's top
      // element is anything else.
      return new ActivityPaymentRecordBinding((LinearLayout) rootView, backBtn, expandableListView,
          profileTitleWithStatus, topLinearlayout, tutorialAutoEpaymentBtn);
    }
    // If only tutorial_auto_epayment_btn is absent, the four earlier lookups pass and this message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
