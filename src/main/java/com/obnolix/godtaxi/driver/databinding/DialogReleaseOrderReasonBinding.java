/*
 * Wraps the dialog_release_order_reason layout in a binding that exposes its root, the cancelBtn
 * and confirmReasonBtn text views and releaseReasonRadioGroup. inflate creates the view tree and
 * bind checks it, looking up each child by ID in a fixed order. bind fails at the first absent
 * child; otherwise it builds an instance whose fields never change afterwards.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class DialogReleaseOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmReasonBtn;

  @NonNull
  public final RadioGroup releaseReasonRadioGroup;

  /**
   * Private, so instances come only from bind, which passes views it has actually found in the
   * tree.
   */
  private DialogReleaseOrderReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmReasonBtn,
      @NonNull RadioGroup releaseReasonRadioGroup) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmReasonBtn = confirmReasonBtn;
    this.releaseReasonRadioGroup = releaseReasonRadioGroup;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View type declared by ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_release_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseOrderReasonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If releaseReasonRadioGroup is absent, the first two lookups succeed. The third then breaks
    // out with id set to R.id.releaseReasonRadioGroup, which becomes the reported name.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmReasonBtn;
      TextView confirmReasonBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmReasonBtn == null) {
        break missingId;
      }

      id = R.id.releaseReasonRadioGroup;
      RadioGroup releaseReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (releaseReasonRadioGroup == null) {
        break missingId;
      }

      return new DialogReleaseOrderReasonBinding((LinearLayout) rootView, cancelBtn,
          confirmReasonBtn, releaseReasonRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
