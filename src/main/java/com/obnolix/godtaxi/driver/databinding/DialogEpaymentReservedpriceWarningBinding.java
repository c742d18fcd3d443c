/*
 * Binds the reserved-price e-payment warning dialog layout to a LinearLayout root, cancel and
 * confirm buttons, a checkbox and a text view; its children carry the same four ids and types as
 * the pay-as-you-go warning. Instances come only from bind, reached directly or through either
 * inflate overload, and bind returns only after finding each child.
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

public final class DialogEpaymentReservedpriceWarningBinding implements ViewBinding {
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

  private DialogEpaymentReservedpriceWarningBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull CheckBox noWarnAgainCheckbox,
      @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.noWarnAgainCheckbox = noWarnAgainCheckbox;
    this.warningTextView = warningTextView;
  }

  /**
   * Returns the view bind was given, which stays the inflated layout root even after it has been
   * added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpaymentReservedpriceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to build layout params for the root; attachment happens
   * separately through addView, so bind always receives the inflated root. Passing true with a
   * null parent fails at addView.
   */
  @NonNull
  public static DialogEpaymentReservedpriceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_epayment_reservedprice_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpaymentReservedpriceWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, with id left
    // on the view that was not found.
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

      return new DialogEpaymentReservedpriceWarningBinding((LinearLayout) rootView, cancelBtn,
          confirmBtn, noWarnAgainCheckbox, warningTextView);
    }
    // getResourceName turns the int id into a readable name such as package:id/warningTextView for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
