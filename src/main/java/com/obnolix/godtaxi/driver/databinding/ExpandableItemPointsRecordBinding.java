/*
 * Holds typed references to the views of the expandable_item_points_record layout: four TextViews
 * and a refund Button under a LinearLayout root. A caller can call inflate, which builds the view
 * tree and passes its root to bind, or can hand an existing root straight to bind. bind looks up
 * each child by id and calls the private constructor only when every lookup succeeds. The fields
 * are final, so an instance keeps the views it was built from.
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

public final class ExpandableItemPointsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderOwnerTv;

  @NonNull
  public final TextView orderPlaceTv;

  @NonNull
  public final TextView orderPointsTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final Button refundBtn;

  private ExpandableItemPointsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderOwnerTv, @NonNull TextView orderPlaceTv,
      @NonNull TextView orderPointsTv, @NonNull TextView orderTimeTv, @NonNull Button refundBtn) {
    this.rootView = rootView;
    this.orderOwnerTv = orderOwnerTv;
    this.orderPlaceTv = orderPlaceTv;
    this.orderPointsTv = orderPointsTv;
    this.orderTimeTv = orderTimeTv;
    this.refundBtn = refundBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.expandable_item_points_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemPointsRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor and
    // falls through to the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.orderOwnerTv;
      TextView orderOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (orderOwnerTv == null) {
        break missingId;
      }

      id = R.id.orderPlaceTv;
      TextView orderPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceTv == null) {
        break missingId;
      }

      id = R.id.orderPointsTv;
      TextView orderPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPointsTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.refundBtn;
      Button refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new ExpandableItemPointsRecordBinding((LinearLayout) rootView, orderOwnerTv,
          orderPlaceTv, orderPointsTv, orderTimeTv, refundBtn);
    }
    // getResourceName returns the full package:type/entry form, so a missing refund button is
    // reported with an entry of id/refundBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
