/*
 * Holds the custom_normal_dialog views: a RelativeLayout root, a Button and a title TextView. Both
 * inflate overloads end in bind, which checks the button first and the title second and returns
 * the holder only when both exist.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CustomNormalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button customNormalDialogBtn;

  @NonNull
  public final TextView customNormalDialogTitle;

  private CustomNormalDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button customNormalDialogBtn, @NonNull TextView customNormalDialogTitle) {
    this.rootView = rootView;
    this.customNormalDialogBtn = customNormalDialogBtn;
    this.customNormalDialogTitle = customNormalDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent decides whether parent.addView runs, so
    // parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.custom_normal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNormalDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_normal_dialog_btn;
      Button customNormalDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (customNormalDialogBtn == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error accurate. With the button present and
      // the title missing, id is R.id.custom_normal_dialog_title when the block breaks.
      id = R.id.custom_normal_dialog_title;
      TextView customNormalDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (customNormalDialogTitle == null) {
        break missingId;
      }

      return new CustomNormalDialogBinding((RelativeLayout) rootView, customNormalDialogBtn,
          customNormalDialogTitle);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the message
    // identifies the layout child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
