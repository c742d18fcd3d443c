/*
 * Binds the custom_gps_error_dialog layout to a holder with its RelativeLayout root and the Button
 * custom_gps_error_dialog_btn. Callers either inflate a fresh layout, optionally attaching it to a
 * parent, or pass an existing root to bind, which checks for the button before building the
 * holder.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CustomGpsErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button customGpsErrorDialogBtn;

  private CustomGpsErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button customGpsErrorDialogBtn) {
    this.rootView = rootView;
    this.customGpsErrorDialogBtn = customGpsErrorDialogBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGpsErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGpsErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_gps_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGpsErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_gps_error_dialog_btn;
      // A null result means no view with this id was found, which sends control past the
      // constructor to the throw.
      Button customGpsErrorDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (customGpsErrorDialogBtn == null) {
        break missingId;
      }

      // Reached only when the button was found; the cast requires the root to be a RelativeLayout.
      return new CustomGpsErrorDialogBinding((RelativeLayout) rootView, customGpsErrorDialogBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
