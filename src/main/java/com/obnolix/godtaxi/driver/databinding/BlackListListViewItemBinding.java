/*
 * Binds the black_list_list_view_item layout: a LinearLayout root holding two TextViews,
 * blackListKickBtn and blackListNameTextView. inflate creates the view tree, optionally sized
 * against a parent without being added when attachToParent is false, and passes the root to bind,
 * which checks both ids in order and throws for the first one it cannot find.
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

import com.obnolix.godtaxi.driver.R;

public final class BlackListListViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the Btn suffix, so Button-only API is unavailable; changing its type
   * means the layout element and this field must agree, or the cast in bind throws.
   */
  @NonNull
  public final TextView blackListKickBtn;

  @NonNull
  public final TextView blackListNameTextView;

  private BlackListListViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blackListKickBtn, @NonNull TextView blackListNameTextView) {
    this.rootView = rootView;
    this.blackListKickBtn = blackListKickBtn;
    this.blackListNameTextView = blackListNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout parameters unless attachToParent
    // asks for the addView below.
    View root = inflater.inflate(R.layout.black_list_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListListViewItemBinding bind(@NonNull View rootView) {
    int id;
    // If black_list_kick_btn is missing, the name lookup is skipped and the exception names
    // black_list_kick_btn.
    missingId: {
      id = R.id.black_list_kick_btn;
      TextView blackListKickBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackListKickBtn == null) {
        break missingId;
      }

      id = R.id.black_list_name_text_view;
      TextView blackListNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackListNameTextView == null) {
        break missingId;
      }

      return new BlackListListViewItemBinding((LinearLayout) rootView, blackListKickBtn,
          blackListNameTextView);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
