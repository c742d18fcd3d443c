/*
 * Inflates or wraps the check-order-list layout and hands its six named child views to callers as
 * final public fields, alongside the root LinearLayout. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance has passed all six null
 * checks. The first child id that cannot be found under the root stops bind and throws a
 * NullPointerException naming that id's resource.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityCheckOrderListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView sumOrderTextView;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout topLinearlayout;

  private ActivityCheckOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull ExpandableListView expandableListView, @NonNull TextView sumOrderTextView,
      @NonNull SwipyRefreshLayout swipeRefreshLayout, @NonNull TextView titleTextView,
      @NonNull LinearLayout topLinearlayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.expandableListView = expandableListView;
    this.sumOrderTextView = sumOrderTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
    this.topLinearlayout = topLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when the caller asks to attach, so parent only supplies layout params
    // here; attaching is left to addView below. A true flag with a null parent therefore throws a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_check_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOrderListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.backBtn;
      // Assigning the generic result to a TextView local checks its type, so a view with this id
      // of another class throws ClassCastException instead of yielding null.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.sumOrderTextView;
      TextView sumOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumOrderTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipyRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, and only after all six lookups succeed.
      return new ActivityCheckOrderListBinding((LinearLayout) rootView, backBtn, expandableListView,
          sumOrderTextView, swipeRefreshLayout, titleTextView, topLinearlayout);
    }
    // Example: if backBtn is found but expandableListView is not, id still holds
    // R.id.expandableListView, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
