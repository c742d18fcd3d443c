/*
 * Binds the dialog_view_image_window layout, keeping its LinearLayout root, a TextView named
 * backBtn and the ImageView with ID dialog_image_view. bind is the single point that finds both
 * children and constructs the binding, and both inflate overloads end there.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class DialogViewImageWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView dialogImageView;

  private DialogViewImageWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull ImageView dialogImageView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dialogImageView = dialogImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewImageWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewImageWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_image_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewImageWindowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run backBtn first, then dialog_image_view. If both are missing, only backBtn is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dialog_image_view;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root cast assumes a LinearLayout root.
      return new DialogViewImageWindowBinding((LinearLayout) rootView, backBtn, dialogImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
