/*
 * Binds one activity_group_main_list_item view tree, a LinearLayout root with five TextViews and
 * one ImageView, to final fields so code filling a list row can set the texts and photo without
 * lookups. inflate creates the tree and hands it to bind. bind checks each child by id in a fixed
 * order and builds an instance only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityGroupMainListItemBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupAdmin;

  @NonNull
  public final TextView groupDetail;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupOwnerPhoneLabel;

  @NonNull
  public final ImageView groupPhoto;

  @NonNull
  public final TextView presetGroupTextview;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ActivityGroupMainListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupAdmin, @NonNull TextView groupDetail, @NonNull TextView groupName,
      @NonNull TextView groupOwnerPhoneLabel, @NonNull ImageView groupPhoto,
      @NonNull TextView presetGroupTextview) {
    this.rootView = rootView;
    this.groupAdmin = groupAdmin;
    this.groupDetail = groupDetail;
    this.groupName = groupName;
    this.groupOwnerPhoneLabel = groupOwnerPhoneLabel;
    this.groupPhoto = groupPhoto;
    this.presetGroupTextview = presetGroupTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view this item's root rather than the parent. Attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.activity_group_main_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMainListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the failed one. For example, without
      // groupPhoto, four lookups pass and the message names groupPhoto's resource.
      id = R.id.groupAdmin;
      TextView groupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (groupAdmin == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      TextView groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupOwnerPhoneLabel;
      TextView groupOwnerPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerPhoneLabel == null) {
        break missingId;
      }

      id = R.id.groupPhoto;
      ImageView groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.preset_group_textview;
      TextView presetGroupTextview = ViewBindings.findChildViewById(rootView, id);
      if (presetGroupTextview == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityGroupMainListItemBinding((LinearLayout) rootView, groupAdmin, groupDetail,
          groupName, groupOwnerPhoneLabel, groupPhoto, presetGroupTextview);
    }
    // Runs only after a break and turns the stored id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
