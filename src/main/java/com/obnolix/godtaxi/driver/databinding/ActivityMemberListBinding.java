/*
 * Inflates or binds the member-list layout and resolves each of its eleven required child views
 * into public final fields, so screen code works with typed views instead of id lookups. Both
 * inflate overloads lead into bind, which walks the ids in a fixed order and builds the holder
 * only when every lookup succeeds. A missing id stops binding with an exception naming that id, so
 * no partly filled binding is ever returned.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityMemberListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Bind casts it to LinearLayout, so the layout's
   * top-level element must be one.
   */
  private final LinearLayout rootView;

  public final TextView backBtn;

  public final LinearLayout bottomLinearlayout;

  public final LinearLayout currentMemberBtn;

  public final TextView currentMemberBtnLine;

  public final Button groupMemberLeftBtn;

  public final ListView groupMemberListView;

  public final Button groupMemberPagingButton;

  public final Button groupMemberRightBtn;

  public final LinearLayout recordPagingLayout;

  public final LinearLayout waitingApproveBtn;

  public final TextView waitingApproveBtnLine;

  /**
   * Only bind calls this, and only after every argument has been checked non-null.
   */
  private ActivityMemberListBinding(LinearLayout rootView, TextView backBtn,
      LinearLayout bottomLinearlayout, LinearLayout currentMemberBtn, TextView currentMemberBtnLine,
      Button groupMemberLeftBtn, ListView groupMemberListView, Button groupMemberPagingButton,
      Button groupMemberRightBtn, LinearLayout recordPagingLayout, LinearLayout waitingApproveBtn,
      TextView waitingApproveBtnLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLinearlayout = bottomLinearlayout;
    this.currentMemberBtn = currentMemberBtn;
    this.currentMemberBtnLine = currentMemberBtnLine;
    this.groupMemberLeftBtn = groupMemberLeftBtn;
    this.groupMemberListView = groupMemberListView;
    this.groupMemberPagingButton = groupMemberPagingButton;
    this.groupMemberRightBtn = groupMemberRightBtn;
    this.recordPagingLayout = recordPagingLayout;
    this.waitingApproveBtn = waitingApproveBtn;
    this.waitingApproveBtnLine = waitingApproveBtnLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent. The root gets no parent-derived layout params and
   * stays detached.
   */
  public static ActivityMemberListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMemberListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed regardless of the flag so the inflater returns the new root rather than the
    // parent. A true flag then attaches it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberListBinding bind(View rootView) {
    // Set just before each lookup so that, when a lookup fails and the block is left, it still
    // holds the id that failed.
    int id;
    // Labeled block used as a single exit: every failed lookup breaks out to the shared error path
    // below instead of repeating the throw. Lookups run in the listed order, so if both backBtn
    // and waitingApproveBtnLine are absent, only backBtn is reported.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the views beneath the root for the id and yields null when none
      // matches.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_linearlayout;
      LinearLayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.currentMemberBtn;
      LinearLayout currentMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentMemberBtn == null) {
        break missingId;
      }

      id = R.id.currentMemberBtnLine;
      TextView currentMemberBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (currentMemberBtnLine == null) {
        break missingId;
      }

      id = R.id.group_member_left_btn;
      Button groupMemberLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLeftBtn == null) {
        break missingId;
      }

      id = R.id.groupMemberListView;
      ListView groupMemberListView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListView == null) {
        break missingId;
      }

      id = R.id.group_member_paging_button;
      Button groupMemberPagingButton = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberPagingButton == null) {
        break missingId;
      }

      id = R.id.group_member_right_btn;
      Button groupMemberRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberRightBtn == null) {
        break missingId;
      }

      id = R.id.record_paging_layout;
      LinearLayout recordPagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordPagingLayout == null) {
        break missingId;
      }

      id = R.id.waitingApproveBtn;
      LinearLayout waitingApproveBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitingApproveBtn == null) {
        break missingId;
      }

      id = R.id.waitingApproveBtnLine;
      TextView waitingApproveBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (waitingApproveBtnLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMemberListBinding((LinearLayout) rootView, backBtn, bottomLinearlayout,
          currentMemberBtn, currentMemberBtnLine, groupMemberLeftBtn, groupMemberListView,
          groupMemberPagingButton, groupMemberRightBtn, recordPagingLayout, waitingApproveBtn,
          waitingApproveBtnLine);
    }
    // getResourceName turns the failing id into its full package:type/entry name, for example one
    // ending in id/backBtn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
