/*
 * Binds the payment record detail layout: a LinearLayout root holding a back TextView, a date text
 * view, a ListView, three text views named for payout states, a title text view and a top layout.
 * Inflation always routes through bind, which resolves the eight required children in a fixed
 * order and builds the holder only when none is missing. The first absent id stops binding with a
 * NullPointerException carrying that id's resource name, so callers never receive a binding with
 * null fields.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityPaymentRecordDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView backBtn;

  public final TextView dateTextView;

  public final ListView paymentRecordListView;

  public final TextView payoutCompletedTextView;

  public final TextView processingTextView;

  public final TextView profileTitleWithStatus;

  public final LinearLayout topLinearlayout;

  public final TextView waitingForPayoutTextView;

  /**
   * Private. Bind is the only caller and passes arguments in exactly this order, all already
   * checked non-null.
   */
  private ActivityPaymentRecordDetailBinding(LinearLayout rootView, TextView backBtn,
      TextView dateTextView, ListView paymentRecordListView, TextView payoutCompletedTextView,
      TextView processingTextView, TextView profileTitleWithStatus, LinearLayout topLinearlayout,
      TextView waitingForPayoutTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateTextView = dateTextView;
    this.paymentRecordListView = paymentRecordListView;
    this.payoutCompletedTextView = payoutCompletedTextView;
    this.processingTextView = processingTextView;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.topLinearlayout = topLinearlayout;
    this.waitingForPayoutTextView = waitingForPayoutTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without parent-derived layout params.
   */
  public static ActivityPaymentRecordDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentRecordDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is fixed here so the inflater returns the inflated root, not the parent. Attachment,
    // when asked for, is a separate addView on a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentRecordDetailBinding bind(View rootView) {
    int id;
    // Each step sets id, looks up the child, and breaks out on null, so id names the failing view
    // when the throw below runs.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.paymentRecordListView;
      ListView paymentRecordListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecordListView == null) {
        break missingId;
      }

      id = R.id.payoutCompletedTextView;
      TextView payoutCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutCompletedTextView == null) {
        break missingId;
      }

      id = R.id.processingTextView;
      TextView processingTextView = ViewBindings.findChildViewById(rootView, id);
      if (processingTextView == null) {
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

      id = R.id.waitingForPayoutTextView;
      TextView waitingForPayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPayoutTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires the layout's
      // top-level element to be a LinearLayout.
      return new ActivityPaymentRecordDetailBinding((LinearLayout) rootView, backBtn, dateTextView,
          paymentRecordListView, payoutCompletedTextView, processingTextView,
          profileTitleWithStatus, topLinearlayout, waitingForPayoutTextView);
    }
    // For example, with processingTextView absent, the first four lookups pass, id is
    // R.id.processingTextView, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
