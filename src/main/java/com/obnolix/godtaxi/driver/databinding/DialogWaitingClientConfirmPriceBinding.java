/*
 * Binds the dialog_waiting_client_confirm_price layout: a LinearLayout root, a MaterialCardView
 * named rejectBtn and a TextView with ID reject_textview. inflate creates the tree, and bind looks
 * up both children. bind returns a binding only when both exist and otherwise throws, naming the
 * first ID it could not find.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnolix.godtaxi.driver.R;

public final class DialogWaitingClientConfirmPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCardView from the Material Components library, so callers get the card's
   * methods without casting.
   */
  @NonNull
  public final MaterialCardView rejectBtn;

  @NonNull
  public final TextView rejectTextview;

  private DialogWaitingClientConfirmPriceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView rejectBtn, @NonNull TextView rejectTextview) {
    this.rootView = rootView;
    this.rejectBtn = rejectBtn;
    this.rejectTextview = rejectTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingClientConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingClientConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, which bind needs. Attaching to the
    // parent, when asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_waiting_client_confirm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingClientConfirmPriceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If reject_textview is missing, the card lookup succeeds and the block is left with id at
    // R.id.reject_textview, giving that name in the error.
    missingId: {
      id = R.id.rejectBtn;
      MaterialCardView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.reject_textview;
      TextView rejectTextview = ViewBindings.findChildViewById(rootView, id);
      if (rejectTextview == null) {
        break missingId;
      }

      return new DialogWaitingClientConfirmPriceBinding((LinearLayout) rootView, rejectBtn,
          rejectTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
