/*
 * Binds the order filter dialog layout to a LinearLayout root, a back TextView and eight filter
 * Buttons. Both inflate overloads funnel into bind, which looks up the nine children in
 * declaration order and calls the private constructor only if each one is found. Every public
 * field is therefore non-null in any instance.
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

public final class DialogOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike the eight filter fields, which are Buttons; code that handles all
   * nine together can rely only on TextView, their shared supertype.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final Button filterAllBtn;

  @NonNull
  public final Button filterBookedBtn;

  @NonNull
  public final Button filterCancelledBtn;

  @NonNull
  public final Button filterComplaintBtn;

  @NonNull
  public final Button filterCompletedBtn;

  @NonNull
  public final Button filterEPaymentBtn;

  @NonNull
  public final Button filterExpiredBtn;

  @NonNull
  public final Button filterHandledBtn;

  private DialogOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull Button filterAllBtn, @NonNull Button filterBookedBtn,
      @NonNull Button filterCancelledBtn, @NonNull Button filterComplaintBtn,
      @NonNull Button filterCompletedBtn, @NonNull Button filterEPaymentBtn,
      @NonNull Button filterExpiredBtn, @NonNull Button filterHandledBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.filterAllBtn = filterAllBtn;
    this.filterBookedBtn = filterBookedBtn;
    this.filterCancelledBtn = filterCancelledBtn;
    this.filterComplaintBtn = filterComplaintBtn;
    this.filterCompletedBtn = filterCompletedBtn;
    this.filterEPaymentBtn = filterEPaymentBtn;
    this.filterExpiredBtn = filterExpiredBtn;
    this.filterHandledBtn = filterHandledBtn;
  }

  /**
   * Returns the LinearLayout passed to bind, never the parent, even when inflate attached it to
   * one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate with attachToRoot false so the root gets the parent's layout params
   * but is what inflate returns; addView then attaches it when requested, which needs parent
   * non-null.
   */
  @NonNull
  public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id and then looks up the view; a null result breaks out of this labeled
    // block, so the constructor below runs only after all nine lookups succeed.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.filterAllBtn;
      Button filterAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterAllBtn == null) {
        break missingId;
      }

      id = R.id.filterBookedBtn;
      Button filterBookedBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBookedBtn == null) {
        break missingId;
      }

      id = R.id.filterCancelledBtn;
      Button filterCancelledBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelledBtn == null) {
        break missingId;
      }

      id = R.id.filterComplaintBtn;
      Button filterComplaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterComplaintBtn == null) {
        break missingId;
      }

      id = R.id.filterCompletedBtn;
      Button filterCompletedBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCompletedBtn == null) {
        break missingId;
      }

      id = R.id.filterEPaymentBtn;
      Button filterEPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterEPaymentBtn == null) {
        break missingId;
      }

      id = R.id.filterExpiredBtn;
      Button filterExpiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterExpiredBtn == null) {
        break missingId;
      }

      id = R.id.filterHandledBtn;
      Button filterHandledBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterHandledBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; the nine children are passed in the
      // same order as the constructor parameters.
      return new DialogOrderFilterBinding((LinearLayout) rootView, backBtn, filterAllBtn,
          filterBookedBtn, filterCancelledBtn, filterComplaintBtn, filterCompletedBtn,
          filterEPaymentBtn, filterExpiredBtn, filterHandledBtn);
    }
    // Example: if filterEPaymentBtn is missing, the six earlier lookups succeed, id is
    // R.id.filterEPaymentBtn, and later buttons are not checked, so only that id's resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
