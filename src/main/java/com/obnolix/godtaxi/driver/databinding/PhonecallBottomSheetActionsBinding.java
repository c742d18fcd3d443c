/*
 * Binds the phonecall_bottom_sheet_actions layout, a LinearLayout root holding two TextViews,
 * localCallBtn and networkCallBtn. bind looks them up in that order and throws, naming the first
 * one missing. Each inflate overload builds the tree and delegates to bind.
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

public final class PhonecallBottomSheetActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so callers get only TextView members.
   */
  @NonNull
  public final TextView localCallBtn;

  @NonNull
  public final TextView networkCallBtn;

  private PhonecallBottomSheetActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView localCallBtn, @NonNull TextView networkCallBtn) {
    this.rootView = rootView;
    this.localCallBtn = localCallBtn;
    this.networkCallBtn = networkCallBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonecallBottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonecallBottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added to parent next,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.phonecall_bottom_sheet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonecallBottomSheetActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.localCallBtn;
      TextView localCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (localCallBtn == null) {
        break missingId;
      }

      // Checked only if localCallBtn was found; id is overwritten here, so a failure at this point
      // reports this ID instead.
      id = R.id.networkCallBtn;
      TextView networkCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (networkCallBtn == null) {
        break missingId;
      }

      // Casts the root only after both children are found, so a root that is not a LinearLayout
      // fails with ClassCastException only in that case.
      return new PhonecallBottomSheetActionsBinding((LinearLayout) rootView, localCallBtn,
          networkCallBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
