/*
 * Wraps one inflated activity_group_detail_edit view tree and keeps final references to its
 * LinearLayout root and thirteen required child views, so callers reach them without repeated
 * lookups. Control runs from inflate to bind to the private constructor. inflate builds the tree,
 * and bind finds each child by id; an instance is made only when every child is present. The first
 * missing child stops bind with a NullPointerException naming that resource, so an instance always
 * has every field set. The only state is these references, which are fixed once the constructor
 * returns.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityGroupDetailEditBinding implements ViewBinding {
  /**
   * The root view that bind was given. bind casts it to LinearLayout, so a root of any other type
   * fails there before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout finishBtn;

  @NonNull
  public final ImageView finishBtnIcon;

  @NonNull
  public final TextView finishBtnText;

  /**
   * Both EditText fields need an EditText (or subclass) at their id. A view of another class fails
   * in bind with a ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final EditText groupDetail;

  @NonNull
  public final LinearLayout groupEditOrderLayout;

  @NonNull
  public final ListView groupEditOrderListview;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final LinearLayout groupOrderEditFinishBtn;

  @NonNull
  public final LinearLayout groupOrderResetBtn;

  @NonNull
  public final ImageView groupPhoto;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final LinearLayout topLinearlayout;

  private ActivityGroupDetailEditBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull LinearLayout finishBtn, @NonNull ImageView finishBtnIcon,
      @NonNull TextView finishBtnText, @NonNull EditText groupDetail,
      @NonNull LinearLayout groupEditOrderLayout, @NonNull ListView groupEditOrderListview,
      @NonNull EditText groupName, @NonNull LinearLayout groupOrderEditFinishBtn,
      @NonNull LinearLayout groupOrderResetBtn, @NonNull ImageView groupPhoto,
      @NonNull TextView groupTitle, @NonNull LinearLayout topLinearlayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.finishBtn = finishBtn;
    this.finishBtnIcon = finishBtnIcon;
    this.finishBtnText = finishBtnText;
    this.groupDetail = groupDetail;
    this.groupEditOrderLayout = groupEditOrderLayout;
    this.groupEditOrderListview = groupEditOrderListview;
    this.groupName = groupName;
    this.groupOrderEditFinishBtn = groupOrderEditFinishBtn;
    this.groupOrderResetBtn = groupOrderResetBtn;
    this.groupPhoto = groupPhoto;
    this.groupTitle = groupTitle;
    this.topLinearlayout = topLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since construction rather than doing a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns this layout's own root rather
    // than the parent. A non-null parent still shapes the root's layout params. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_group_detail_edit, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent before bind runs, and it stays there if
    // bind then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id in it. For example, if
      // groupDetail is absent, the first four lookups succeed, id keeps groupDetail's id, and the
      // message names that resource.
      id = R.id.backBtn;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but another class throws a ClassCastException rather than breaking out.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      LinearLayout finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.finishBtnIcon;
      ImageView finishBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishBtnIcon == null) {
        break missingId;
      }

      id = R.id.finishBtnText;
      TextView finishBtnText = ViewBindings.findChildViewById(rootView, id);
      if (finishBtnText == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      EditText groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.group_edit_order_layout;
      LinearLayout groupEditOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupEditOrderLayout == null) {
        break missingId;
      }

      id = R.id.group_edit_order_listview;
      ListView groupEditOrderListview = ViewBindings.findChildViewById(rootView, id);
      if (groupEditOrderListview == null) {
        break missingId;
      }

      id = R.id.groupName;
      EditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_order_edit_finish_btn;
      LinearLayout groupOrderEditFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderEditFinishBtn == null) {
        break missingId;
      }

      id = R.id.group_order_reset_btn;
      LinearLayout groupOrderResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderResetBtn == null) {
        break missingId;
      }

      id = R.id.groupPhoto;
      ImageView groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups found a view. The cast throws a
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityGroupDetailEditBinding((LinearLayout) rootView, backBtn, finishBtn,
          finishBtnIcon, finishBtnText, groupDetail, groupEditOrderLayout, groupEditOrderListview,
          groupName, groupOrderEditFinishBtn, groupOrderResetBtn, groupPhoto, groupTitle,
          topLinearlayout);
    }
    // Converts the id left by the break into its package:type/name form for the message. This runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
