/*
 * Inflates or wraps the group-detail layout and exposes fourteen child views, mostly TextViews
 * plus an ImageView and a LinearLayout, as final public fields beside the root LinearLayout. Both
 * inflate overloads finish in bind, the only caller of the private constructor. bind searches the
 * root for each id in the order the fields are declared. The first missing view stops it with a
 * NullPointerException carrying that id's resource name, so callers get either a complete binding
 * or an exception.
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

public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyGroupBtn;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView groupDetail;

  @NonNull
  public final TextView groupMember;

  /**
   * Found under the layout id group_member_layout; the underscore id maps to this camelCase name.
   */
  @NonNull
  public final LinearLayout groupMemberLayout;

  @NonNull
  public final TextView groupName1;

  @NonNull
  public final TextView groupName2;

  @NonNull
  public final TextView groupOwner;

  /**
   * The only ImageView here; the layout must use an ImageView, or a subclass of it, for this id or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView groupPhoto;

  @NonNull
  public final TextView quitGroupBtn;

  @NonNull
  public final TextView setupGroupBtn;

  @NonNull
  public final TextView showMemberListBtn;

  @NonNull
  public final LinearLayout topLinearlayout;

  /**
   * Private, reached only from bind after all fourteen lookups have returned non-null views.
   */
  private ActivityGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyGroupBtn, @NonNull TextView backBtn, @NonNull TextView editBtn,
      @NonNull TextView groupDetail, @NonNull TextView groupMember,
      @NonNull LinearLayout groupMemberLayout, @NonNull TextView groupName1,
      @NonNull TextView groupName2, @NonNull TextView groupOwner, @NonNull ImageView groupPhoto,
      @NonNull TextView quitGroupBtn, @NonNull TextView setupGroupBtn,
      @NonNull TextView showMemberListBtn, @NonNull LinearLayout topLinearlayout) {
    this.rootView = rootView;
    this.applyGroupBtn = applyGroupBtn;
    this.backBtn = backBtn;
    this.editBtn = editBtn;
    this.groupDetail = groupDetail;
    this.groupMember = groupMember;
    this.groupMemberLayout = groupMemberLayout;
    this.groupName1 = groupName1;
    this.groupName2 = groupName2;
    this.groupOwner = groupOwner;
    this.groupPhoto = groupPhoto;
    this.quitGroupBtn = quitGroupBtn;
    this.setupGroupBtn = setupGroupBtn;
    this.showMemberListBtn = showMemberListBtn;
    this.topLinearlayout = topLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a root that is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so that parent is used only for layout params; attaching happens
    // through addView below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.applyGroupBtn;
      // The typed local casts the lookup result, so a view with this id of another class fails
      // with ClassCastException, not null.
      TextView applyGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyGroupBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      TextView groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.groupMember;
      TextView groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.group_member_layout;
      LinearLayout groupMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLayout == null) {
        break missingId;
      }

      // groupName1 and groupName2 are separate ids, and each is looked up and checked on its own.
      id = R.id.groupName1;
      TextView groupName1 = ViewBindings.findChildViewById(rootView, id);
      if (groupName1 == null) {
        break missingId;
      }

      id = R.id.groupName2;
      TextView groupName2 = ViewBindings.findChildViewById(rootView, id);
      if (groupName2 == null) {
        break missingId;
      }

      id = R.id.groupOwner;
      TextView groupOwner = ViewBindings.findChildViewById(rootView, id);
      if (groupOwner == null) {
        break missingId;
      }

      id = R.id.groupPhoto;
      ImageView groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.quitGroupBtn;
      TextView quitGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitGroupBtn == null) {
        break missingId;
      }

      id = R.id.setupGroupBtn;
      TextView setupGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (setupGroupBtn == null) {
        break missingId;
      }

      id = R.id.showMemberListBtn;
      TextView showMemberListBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMemberListBtn == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      // Eleven of these arguments are TextView, for example groupName1 and groupName2 side by
      // side, so swapping any two would still compile; the order must follow the constructor's
      // parameters. The root must be a LinearLayout for the cast to pass.
      return new ActivityGroupDetailBinding((LinearLayout) rootView, applyGroupBtn, backBtn,
          editBtn, groupDetail, groupMember, groupMemberLayout, groupName1, groupName2, groupOwner,
          groupPhoto, quitGroupBtn, setupGroupBtn, showMemberListBtn, topLinearlayout);
    }
    // Example: if applyGroupBtn, backBtn and editBtn are found but groupDetail is not, id holds
    // R.id.groupDetail and the exception names that resource; the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
