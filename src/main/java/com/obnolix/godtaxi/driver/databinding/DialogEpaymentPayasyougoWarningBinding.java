/*
 * Binds the pay-as-you-go e-payment warning dialog layout to typed fields: a LinearLayout root,
 * two buttons, a checkbox and a warning text view. Both inflate overloads end in bind, which looks
 * up each child by id and is the only caller of the private constructor, so every field of a
 * returned instance is non-null.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class DialogEpaymentPayasyougoWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CheckBox noWarnAgainCheckbox;

  @NonNull
  public final TextView warningTextView;

  private DialogEpaymentPayasyougoWarningBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull CheckBox noWarnAgainCheckbox,
      @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.noWarnAgainCheckbox = noWarnAgainCheckbox;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpaymentPayasyougoWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent supplies layout
   * params but the call returns the new root instead of the parent; addView then attaches it. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogEpaymentPayasyougoWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_epayment_payasyougo_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpaymentPayasyougoWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out of this block with id still naming
    // the missing view; only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.noWarnAgainCheckbox;
      CheckBox noWarnAgainCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noWarnAgainCheckbox == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      return new DialogEpaymentPayasyougoWarningBinding((LinearLayout) rootView, cancelBtn,
          confirmBtn, noWarnAgainCheckbox, warningTextView);
    }
    // Example: with confirmBtn absent, id still holds R.id.confirmBtn and the message ends in its
    // full resource name, package:id/confirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
