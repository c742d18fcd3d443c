/*
 * Gives typed access to the custom_setting_menu_dialog layout: a RelativeLayout root, cancel and
 * GPS checking TextViews, a mute CheckBox, and three toast-size TextViews named big, middle and
 * small. inflate produces the tree and hands it to bind, which resolves the six children in
 * declaration order. The holder is built only when all six are present; the first missing one
 * stops the search and is named in a NullPointerException.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CustomSettingMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingMenuitemCancelItem;

  @NonNull
  public final TextView settingMenuitemGpsCheckingItem;

  /**
   * This is the only CheckBox among the fields. A layout element of another class under this id
   * would fail at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox settingMenuitemMuteItem;

  @NonNull
  public final TextView settingToastBigTv;

  @NonNull
  public final TextView settingToastMiddleTv;

  @NonNull
  public final TextView settingToastSmallTv;

  private CustomSettingMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingMenuitemCancelItem,
      @NonNull TextView settingMenuitemGpsCheckingItem,
      @NonNull CheckBox settingMenuitemMuteItem, @NonNull TextView settingToastBigTv,
      @NonNull TextView settingToastMiddleTv, @NonNull TextView settingToastSmallTv) {
    this.rootView = rootView;
    this.settingMenuitemCancelItem = settingMenuitemCancelItem;
    this.settingMenuitemGpsCheckingItem = settingMenuitemGpsCheckingItem;
    this.settingMenuitemMuteItem = settingMenuitemMuteItem;
    this.settingToastBigTv = settingToastBigTv;
    this.settingToastMiddleTv = settingToastMiddleTv;
    this.settingToastSmallTv = settingToastSmallTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. With attachToParent
    // true, the root is added to parent manually, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_setting_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSettingMenuDialogBinding bind(@NonNull View rootView) {
    // id carries the most recently tried lookup out of the labelled block for the error message.
    int id;
    missingId: {
      id = R.id.setting_menuitem_cancel_item;
      TextView settingMenuitemCancelItem = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuitemCancelItem == null) {
        break missingId;
      }

      id = R.id.setting_menuitem_gps_checking_item;
      TextView settingMenuitemGpsCheckingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuitemGpsCheckingItem == null) {
        break missingId;
      }

      id = R.id.setting_menuitem_mute_item;
      CheckBox settingMenuitemMuteItem = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuitemMuteItem == null) {
        break missingId;
      }

      // Example: when all three menu items resolve but setting_toast_big_tv does not, id is
      // R.id.setting_toast_big_tv. The middle and small lookups are skipped and the message names
      // the big toast id.
      id = R.id.setting_toast_big_tv;
      TextView settingToastBigTv = ViewBindings.findChildViewById(rootView, id);
      if (settingToastBigTv == null) {
        break missingId;
      }

      id = R.id.setting_toast_middle_tv;
      TextView settingToastMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingToastMiddleTv == null) {
        break missingId;
      }

      id = R.id.setting_toast_small_tv;
      TextView settingToastSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (settingToastSmallTv == null) {
        break missingId;
      }

      // Five of these arguments are TextViews, which the compiler cannot tell apart, so their
      // order here must match the constructor's parameter order or the fields end up crossed.
      return new CustomSettingMenuDialogBinding((RelativeLayout) rootView,
          settingMenuitemCancelItem, settingMenuitemGpsCheckingItem, settingMenuitemMuteItem,
          settingToastBigTv, settingToastMiddleTv, settingToastSmallTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
