/*
 * Binds the activity_group_main view tree: a LinearLayout root plus thirteen required children,
 * among them a ListView, three Buttons, five LinearLayouts and four TextViews, held in final
 * fields for direct access. inflate creates the tree and passes its root to bind, which resolves
 * every child by id in a fixed order. Only if all thirteen resolve does bind call the private
 * constructor. The first child that cannot be found ends bind with a NullPointerException naming
 * that resource, so no instance exists with an unset field.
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

public final class ActivityGroupMainBinding implements ViewBinding {
  /**
   * The root handed to bind, cast there to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout allBtn;

  @NonNull
  public final TextView allBtnLine;

  @NonNull
  public final LinearLayout allGroupPagingLayout;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout bottomLinearlayout;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final LinearLayout meBtn;

  @NonNull
  public final TextView meBtnLine;

  /**
   * Each Button field needs a Button (or subclass) at its id. Any other view class fails in bind
   * with a ClassCastException.
   */
  @NonNull
  public final Button pagingButton;

  @NonNull
  public final Button pagingLeftBtn;

  @NonNull
  public final Button pagingRightBtn;

  @NonNull
  public final LinearLayout topLinearlayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ActivityGroupMainBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout allBtn, @NonNull TextView allBtnLine,
      @NonNull LinearLayout allGroupPagingLayout, @NonNull TextView backBtn,
      @NonNull LinearLayout bottomLinearlayout, @NonNull ListView listView1,
      @NonNull LinearLayout meBtn, @NonNull TextView meBtnLine, @NonNull Button pagingButton,
      @NonNull Button pagingLeftBtn, @NonNull Button pagingRightBtn,
      @NonNull LinearLayout topLinearlayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.allBtn = allBtn;
    this.allBtnLine = allBtnLine;
    this.allGroupPagingLayout = allGroupPagingLayout;
    this.backBtn = backBtn;
    this.bottomLinearlayout = bottomLinearlayout;
    this.listView1 = listView1;
    this.meBtn = meBtn;
    this.meBtnLine = meBtnLine;
    this.pagingButton = pagingButton;
    this.pagingLeftBtn = pagingLeftBtn;
    this.pagingRightBtn = pagingRightBtn;
    this.topLinearlayout = topLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the result is this layout's root rather than the
    // parent. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_group_main, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent before bind can throw, and it stays there
    // after a failure.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing one in id. For example,
      // if listView1 is missing, six lookups succeed and the message names listView1's resource.
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.allBtn;
      LinearLayout allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.allBtnLine;
      TextView allBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (allBtnLine == null) {
        break missingId;
      }

      id = R.id.all_group_paging_layout;
      LinearLayout allGroupPagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (allGroupPagingLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_linearlayout;
      LinearLayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.listView1;
      // A ListView is required here, so a different view class at this id throws a
      // ClassCastException on assignment.
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.meBtn;
      LinearLayout meBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBtn == null) {
        break missingId;
      }

      id = R.id.meBtnLine;
      TextView meBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (meBtnLine == null) {
        break missingId;
      }

      id = R.id.paging_button;
      Button pagingButton = ViewBindings.findChildViewById(rootView, id);
      if (pagingButton == null) {
        break missingId;
      }

      id = R.id.paging_left_btn;
      Button pagingLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagingLeftBtn == null) {
        break missingId;
      }

      id = R.id.paging_right_btn;
      Button pagingRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagingRightBtn == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a LinearLayout throws
      // a ClassCastException at this cast.
      return new ActivityGroupMainBinding((LinearLayout) rootView, addBtn, allBtn, allBtnLine,
          allGroupPagingLayout, backBtn, bottomLinearlayout, listView1, meBtn, meBtnLine,
          pagingButton, pagingLeftBtn, pagingRightBtn, topLinearlayout);
    }
    // getResourceName gives the package:type/name form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
