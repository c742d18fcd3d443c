/*
 * Binds the book_dialog_fragment layout: three Buttons, backBtn, tmrBtn and todayBtn, under a
 * LinearLayout root. inflate builds the view tree and calls bind, which finds the buttons in order
 * and throws for the first one missing; a successful bind keeps all four references in final
 * fields.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class BookDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are Buttons, so the constructor's positional arguments are kept apart only by
   * order; swapping tmrBtn and todayBtn in the bind return would still compile.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button tmrBtn;

  @NonNull
  public final Button todayBtn;

  private BookDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull Button tmrBtn, @NonNull Button todayBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tmrBtn = tmrBtn;
    this.todayBtn = todayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so addView below is the single place the root joins
    // parent.
    View root = inflater.inflate(R.layout.book_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with backBtn and todayBtn but no tmrBtn fails at the second lookup,
    // leaving id equal to R.id.tmrBtn for the message, and todayBtn is never searched.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tmrBtn;
      Button tmrBtn = ViewBindings.findChildViewById(rootView, id);
      if (tmrBtn == null) {
        break missingId;
      }

      id = R.id.todayBtn;
      Button todayBtn = ViewBindings.findChildViewById(rootView, id);
      if (todayBtn == null) {
        break missingId;
      }

      return new BookDialogFragmentBinding((LinearLayout) rootView, backBtn, tmrBtn, todayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
