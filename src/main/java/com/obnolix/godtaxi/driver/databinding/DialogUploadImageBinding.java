/*
 * Binds the dialog_upload_image layout: a LinearLayout root holding a SlideToActView from the
 * slidetoact library, a notice TextView and a receipt ImageView. inflate creates the tree from the
 * layout, and bind resolves the three children in order. bind throws on the first child that is
 * absent, so a returned binding always has all three.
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
import com.ncorti.slidetoact.SlideToActView;

public final class DialogUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike confirmBtn in the payment success dialog binding, this one is a SlideToActView. The
   * same ID therefore resolves to different view types in the two layouts.
   */
  @NonNull
  public final SlideToActView confirmBtn;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final ImageView receiptImageView;

  private DialogUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToActView confirmBtn, @NonNull TextView noticeTextView,
      @NonNull ImageView receiptImageView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.noticeTextView = noticeTextView;
    this.receiptImageView = receiptImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A layout missing receiptImageView passes the first two checks and leaves the block with id
    // at R.id.receiptImageView, which the error then names.
    missingId: {
      id = R.id.confirmBtn;
      SlideToActView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.receiptImageView;
      ImageView receiptImageView = ViewBindings.findChildViewById(rootView, id);
      if (receiptImageView == null) {
        break missingId;
      }

      // The unchecked LinearLayout cast means bind also requires the root itself to be a
      // LinearLayout.
      return new DialogUploadImageBinding((LinearLayout) rootView, confirmBtn, noticeTextView,
          receiptImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
