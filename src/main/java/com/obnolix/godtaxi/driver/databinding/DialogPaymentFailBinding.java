/*
 * Binds the payment fail dialog layout, a LinearLayout with a message TextView and a single
 * rejectBtn Button; bind finds both by id and both inflate overloads end in bind.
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

public final class DialogPaymentFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button rejectBtn;

  private DialogPaymentFailBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
      @NonNull Button rejectBtn) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.rejectBtn = rejectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the new root rather than the parent, then attaches it with
   * addView when asked; that path needs a non-null parent.
   */
  @NonNull
  public static DialogPaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // messageTv is checked first, so if both views are missing only messageTv is reported.
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogPaymentFailBinding((LinearLayout) rootView, messageTv, rejectBtn);
    }
    // Example: with rejectBtn missing, id remains R.id.rejectBtn and getResourceName yields its
    // package:id/rejectBtn name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
