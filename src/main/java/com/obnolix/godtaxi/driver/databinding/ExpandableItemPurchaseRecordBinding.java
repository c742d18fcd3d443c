/*
 * Binds the expandable_item_purchase_record layout, a LinearLayout root with five TextViews, to
 * final public fields so callers can set text without repeating lookups. inflate builds the tree
 * and delegates to bind, and bind can also be used on a tree inflated elsewhere. Lookups run from
 * paidTv to wrongInfoTv and stop at the first view that is absent. That view is reported by
 * resource name in a NullPointerException.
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

public final class ExpandableItemPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paidTv;

  @NonNull
  public final TextView processingTv;

  @NonNull
  public final TextView purchaseDateTv;

  @NonNull
  public final TextView purchasePointsTv;

  @NonNull
  public final TextView wrongInfoTv;

  private ExpandableItemPurchaseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paidTv, @NonNull TextView processingTv, @NonNull TextView purchaseDateTv,
      @NonNull TextView purchasePointsTv, @NonNull TextView wrongInfoTv) {
    this.rootView = rootView;
    this.paidTv = paidTv;
    this.processingTv = processingTv;
    this.purchaseDateTv = purchaseDateTv;
    this.purchasePointsTv = purchasePointsTv;
    this.wrongInfoTv = wrongInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added to parent at most once: by
    // the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_item_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemPurchaseRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If processingTv is missing, only paidTv has been found; id now holds R.id.processingTv, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.paidTv;
      TextView paidTv = ViewBindings.findChildViewById(rootView, id);
      if (paidTv == null) {
        break missingId;
      }

      id = R.id.processingTv;
      TextView processingTv = ViewBindings.findChildViewById(rootView, id);
      if (processingTv == null) {
        break missingId;
      }

      id = R.id.purchaseDateTv;
      TextView purchaseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateTv == null) {
        break missingId;
      }

      id = R.id.purchasePointsTv;
      TextView purchasePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePointsTv == null) {
        break missingId;
      }

      id = R.id.wrongInfoTv;
      TextView wrongInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongInfoTv == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views, which is what the
      // @NonNull fields rely on.
      return new ExpandableItemPurchaseRecordBinding((LinearLayout) rootView, paidTv, processingTv,
          purchaseDateTv, purchasePointsTv, wrongInfoTv);
    }
    // id is always set before its lookup, so it names the view that caused the break, never an
    // earlier one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
