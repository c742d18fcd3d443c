/*
 * Binds check_detail_record_listview_item, whose root CardView is itself exposed as
 * checkOrderDetailListitemCardView alongside two TextViews. inflate produces the view tree and
 * passes it to bind. bind casts the root first, then finds the two TextViews by id, then calls the
 * private constructor, so the root and both children are always set together.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CheckDetailRecordListviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   * Changing the view through this field changes what getRoot returns.
   */
  @NonNull
  public final CardView checkOrderDetailListitemCardView;

  @NonNull
  public final TextView checkOrderDetailListitemText;

  @NonNull
  public final TextView checkOrderDetailListitemTimeText;

  private CheckDetailRecordListviewItemBinding(@NonNull CardView rootView,
      @NonNull CardView checkOrderDetailListitemCardView,
      @NonNull TextView checkOrderDetailListitemText,
      @NonNull TextView checkOrderDetailListitemTimeText) {
    this.rootView = rootView;
    this.checkOrderDetailListitemCardView = checkOrderDetailListitemCardView;
    this.checkOrderDetailListitemText = checkOrderDetailListitemText;
    this.checkOrderDetailListitemTimeText = checkOrderDetailListitemTimeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDetailRecordListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDetailRecordListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_detail_record_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDetailRecordListviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView checkOrderDetailListitemCardView = (CardView) rootView;
    int id;
    // The root was cast above before any lookup, so a root that is not a CardView fails with
    // ClassCastException even if both TextViews exist. The root is never searched by id because
    // findChildViewById only looks beneath the given view.
    missingId: {
      id = R.id.check_order_detail_listitem_text;
      TextView checkOrderDetailListitemText = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailListitemText == null) {
        break missingId;
      }

      id = R.id.check_order_detail_listitem_time_text;
      TextView checkOrderDetailListitemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailListitemTimeText == null) {
        break missingId;
      }

      return new CheckDetailRecordListviewItemBinding(checkOrderDetailListitemCardView,
          checkOrderDetailListitemCardView, checkOrderDetailListitemText,
          checkOrderDetailListitemTimeText);
    }
    // id holds whichever lookup returned null. For example, if check_order_detail_listitem_text is
    // found but the time text is not, the message names check_order_detail_listitem_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
