/*
 * Gives typed access to the activity_black_list layout: a LinearLayout root holding a back
 * TextView, a ListView, three Buttons and a paging LinearLayout. inflate builds the tree and hands
 * the root to bind. bind looks up those six views by id in a fixed order and constructs the
 * binding only if every one is found.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final Button blackListLeftBtn;

  @NonNull
  public final ListView blackListListView;

  @NonNull
  public final Button blackListPagingButton;

  @NonNull
  public final Button blackListRightBtn;

  @NonNull
  public final LinearLayout recordPagingLayout;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull Button blackListLeftBtn, @NonNull ListView blackListListView,
      @NonNull Button blackListPagingButton, @NonNull Button blackListRightBtn,
      @NonNull LinearLayout recordPagingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.blackListLeftBtn = blackListLeftBtn;
    this.blackListListView = blackListListView;
    this.blackListPagingButton = blackListPagingButton;
    this.blackListRightBtn = blackListRightBtn;
    this.recordPagingLayout = recordPagingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts to
    // LinearLayout. Attachment to parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Ids are checked from backBtn through record_paging_layout. If blackListListView is
      // missing, the message names it and the three later lookups are skipped.
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.black_list_left_btn;
      Button blackListLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackListLeftBtn == null) {
        break missingId;
      }

      id = R.id.blackListListView;
      ListView blackListListView = ViewBindings.findChildViewById(rootView, id);
      if (blackListListView == null) {
        break missingId;
      }

      id = R.id.black_list_paging_button;
      Button blackListPagingButton = ViewBindings.findChildViewById(rootView, id);
      if (blackListPagingButton == null) {
        break missingId;
      }

      id = R.id.black_list_right_btn;
      Button blackListRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackListRightBtn == null) {
        break missingId;
      }

      id = R.id.record_paging_layout;
      LinearLayout recordPagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordPagingLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails with ClassCastException, not the missing-view exception.
      return new ActivityBlackListBinding((LinearLayout) rootView, backBtn, blackListLeftBtn,
          blackListListView, blackListPagingButton, blackListRightBtn, recordPagingLayout);
    }
    // Resolves the id left by the failed lookup into its resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
