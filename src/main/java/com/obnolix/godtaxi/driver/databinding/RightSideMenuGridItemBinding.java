/*
 * Binds the right_side_menu_grid_item layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up the icon and the marquee text by id and wraps them, together
 * with the root, in a binding. The root also serves as the notice container, so the layout's top
 * element must be a ConstraintLayout. If a child is missing, no binding is returned.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.taxi_driver.application.view.MarqueeTextView;
import com.obnolix.godtaxi.driver.R;

public final class RightSideMenuGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightSideMenuBottomMenuIv;

  /**
   * This is the same object as rootView, because bind stores the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout rightSideMenuBottomMenuNotice;

  @NonNull
  public final MarqueeTextView rightSideMenuBottomMenuTv;

  private RightSideMenuGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightSideMenuBottomMenuIv,
      @NonNull ConstraintLayout rightSideMenuBottomMenuNotice,
      @NonNull MarqueeTextView rightSideMenuBottomMenuTv) {
    this.rootView = rootView;
    this.rightSideMenuBottomMenuIv = rightSideMenuBottomMenuIv;
    this.rightSideMenuBottomMenuNotice = rightSideMenuBottomMenuNotice;
    this.rightSideMenuBottomMenuTv = rightSideMenuBottomMenuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSideMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightSideMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root.
    // Attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.right_side_menu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightSideMenuGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.right_side_menu_bottom_menu_iv;
      ImageView rightSideMenuBottomMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuBottomMenuIv == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, since the notice container is the root view
      // itself.
      ConstraintLayout rightSideMenuBottomMenuNotice = (ConstraintLayout) rootView;

      id = R.id.right_side_menu_bottom_menu_tv;
      MarqueeTextView rightSideMenuBottomMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuBottomMenuTv == null) {
        break missingId;
      }

      return new RightSideMenuGridItemBinding((ConstraintLayout) rootView,
          rightSideMenuBottomMenuIv, rightSideMenuBottomMenuNotice, rightSideMenuBottomMenuTv);
    }
    // id still holds the value assigned just before the break, so the message names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
