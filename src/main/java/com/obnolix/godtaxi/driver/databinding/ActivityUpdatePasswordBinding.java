/*
 * Binds the six child views of the activity_update_password layout, three TextInputEditText
 * fields, two Buttons and one TextView, under a LinearLayout root. inflate builds the layout and
 * passes its root to bind; bind looks each id up in order and either returns the binding or throws
 * for the first id it cannot find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.obnolix.godtaxi.driver.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  /**
   * A TextInputEditText from the Material Components library; oldPassword, newPassword and
   * confirmPassword share this type, so only their position in the constructor call keeps them
   * apart.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final Button updatePasswordBtn;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull TextInputEditText confirmPassword, @NonNull Button forgotPasswordBtn,
      @NonNull TextInputEditText newPassword, @NonNull TextInputEditText oldPassword,
      @NonNull Button updatePasswordBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmPassword = confirmPassword;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.updatePasswordBtn = updatePasswordBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached there; attachToParent true relies on a
   * non-null parent for the addView call.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, backBtn first; on the first null, id is left at that view's
    // id and control leaves the block for the throw below, so later views are not searched.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.update_password_btn;
      Button updatePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so any other root type throws ClassCastException
      // only after every child lookup has succeeded.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, backBtn, confirmPassword,
          forgotPasswordBtn, newPassword, oldPassword, updatePasswordBtn);
    }
    // Names the missing view, e.g. "com.obnolix.godtaxi.driver:id/old_password".
    String missingId = rootView.getResources().getResourceName(id);
    // One call reports one missing id, even when several of the six are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
