/*
 * Binds the custom_reoprt_carsos_dialog layout to a holder with a RelativeLayout root, cancel and
 * confirm Buttons, and an EFEditText. Its view ids use the custom_textfield_dialog prefix rather
 * than the layout name. inflate creates the tree and defers to bind, which resolves the three
 * children in order and throws on the first absent one, so a returned holder always has every
 * field set.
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

import com.elbetra.taxi_driver.utils.EFEditText;
import com.obnolix.godtaxi.driver.R;

public final class CustomReoprtCarsosDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button customTextfieldDialogCancelBtn;

  @NonNull
  public final Button customTextfieldDialogConfirmBtn;

  /**
   * Typed as EFEditText, so the layout element with this id must be that class or a subclass. An
   * element of another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EFEditText customTextfieldDialogEdittext;

  private CustomReoprtCarsosDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button customTextfieldDialogCancelBtn,
      @NonNull Button customTextfieldDialogConfirmBtn,
      @NonNull EFEditText customTextfieldDialogEdittext) {
    this.rootView = rootView;
    this.customTextfieldDialogCancelBtn = customTextfieldDialogCancelBtn;
    this.customTextfieldDialogConfirmBtn = customTextfieldDialogConfirmBtn;
    this.customTextfieldDialogEdittext = customTextfieldDialogEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReoprtCarsosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReoprtCarsosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, so it returns the root itself rather than
    // the parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.custom_reoprt_carsos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReoprtCarsosDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_textfield_dialog_cancel_btn;
      Button customTextfieldDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (customTextfieldDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.custom_textfield_dialog_confirm_btn;
      Button customTextfieldDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (customTextfieldDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.custom_textfield_dialog_edittext;
      EFEditText customTextfieldDialogEdittext = ViewBindings.findChildViewById(rootView, id);
      if (customTextfieldDialogEdittext == null) {
        break missingId;
      }

      // Both Buttons share a type, so swapping the cancel and confirm arguments here would compile
      // and silently cross the fields.
      return new CustomReoprtCarsosDialogBinding((RelativeLayout) rootView,
          customTextfieldDialogCancelBtn, customTextfieldDialogConfirmBtn,
          customTextfieldDialogEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
