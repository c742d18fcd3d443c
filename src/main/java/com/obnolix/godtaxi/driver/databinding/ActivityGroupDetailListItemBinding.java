/*
 * Binds one activity_group_detail_list_item view tree, a LinearLayout root with six required
 * children, to final fields so code filling a row can reach its texts and photo directly. inflate
 * builds the tree and hands it to bind. bind looks up each child by id in a fixed order and builds
 * an instance only when all six are found; otherwise it throws, naming the first missing one.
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

public final class ActivityGroupDetailListItemBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind, which getRoot returns unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView kickBtn;

  @NonNull
  public final TextView memberCarNum;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ImageView memberPhoto;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Called only from bind, once all six children are known to be present.
   */
  private ActivityGroupDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptBtn, @NonNull TextView kickBtn, @NonNull TextView memberCarNum,
      @NonNull TextView memberName, @NonNull ImageView memberPhoto, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.kickBtn = kickBtn;
    this.memberCarNum = memberCarNum;
    this.memberName = memberName;
    this.memberPhoto = memberPhoto;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view this item's root rather than the parent.
    // Attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_group_detail_list_item, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id being looked up, so after a break it names the failed view. For
      // example, a tree without memberName passes the first three checks, and the message names
      // memberName's resource.
      id = R.id.acceptBtn;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.kickBtn;
      TextView kickBtn = ViewBindings.findChildViewById(rootView, id);
      if (kickBtn == null) {
        break missingId;
      }

      id = R.id.memberCarNum;
      TextView memberCarNum = ViewBindings.findChildViewById(rootView, id);
      if (memberCarNum == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberPhoto;
      ImageView memberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoto == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException here.
      return new ActivityGroupDetailListItemBinding((LinearLayout) rootView, acceptBtn, kickBtn,
          memberCarNum, memberName, memberPhoto, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
