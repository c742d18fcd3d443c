/*
 * Binds the dialog_right_side_menu layout, whose root is a ConstraintLayout holding ten required
 * children. They are text views for location, driver name, phone, points and version, a GridView,
 * a logout Button, a FragmentContainerView, a toggle ImageView and a nested ConstraintLayout top
 * bar. inflate builds the tree and passes it to bind, which resolves the children one by one in
 * field order and stops at the first absent ID. The fields are final and keep pointing at the
 * views of this one tree, so a new tree needs a fresh inflate or bind.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class DialogRightSideMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentLocationTextview;

  @NonNull
  public final TextView rightSideMenuDriverNameTv;

  @NonNull
  public final TextView rightSideMenuDriverPhoneTv;

  @NonNull
  public final TextView rightSideMenuDriverPointsTv;

  @NonNull
  public final GridView rightSideMenuGridview;

  @NonNull
  public final Button rightSideMenuLogoutBtn;

  /**
   * The binding holds only the container view. A fragment placed in it is not a field here and
   * must be obtained from a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView rightSideMenuMapFragment;

  @NonNull
  public final ImageView rightSideMenuToggleButton;

  /**
   * The top bar is a ConstraintLayout nested inside the root. It is found by searching below the
   * root and is a different object from getRoot's result.
   */
  @NonNull
  public final ConstraintLayout rightSideMenuTopBar;

  @NonNull
  public final TextView versionNumberTextview;

  /**
   * Private. The only caller is bind, after all ten lookups have returned non-null views.
   */
  private DialogRightSideMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentLocationTextview, @NonNull TextView rightSideMenuDriverNameTv,
      @NonNull TextView rightSideMenuDriverPhoneTv, @NonNull TextView rightSideMenuDriverPointsTv,
      @NonNull GridView rightSideMenuGridview, @NonNull Button rightSideMenuLogoutBtn,
      @NonNull FragmentContainerView rightSideMenuMapFragment,
      @NonNull ImageView rightSideMenuToggleButton,
      @NonNull ConstraintLayout rightSideMenuTopBar, @NonNull TextView versionNumberTextview) {
    this.rootView = rootView;
    this.currentLocationTextview = currentLocationTextview;
    this.rightSideMenuDriverNameTv = rightSideMenuDriverNameTv;
    this.rightSideMenuDriverPhoneTv = rightSideMenuDriverPhoneTv;
    this.rightSideMenuDriverPointsTv = rightSideMenuDriverPointsTv;
    this.rightSideMenuGridview = rightSideMenuGridview;
    this.rightSideMenuLogoutBtn = rightSideMenuLogoutBtn;
    this.rightSideMenuMapFragment = rightSideMenuMapFragment;
    this.rightSideMenuToggleButton = rightSideMenuToggleButton;
    this.rightSideMenuTopBar = rightSideMenuTopBar;
    this.versionNumberTextview = versionNumberTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRightSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the ConstraintLayout root. It is not
    // attached here, because inflating with attach true would return the parent instead of this
    // root.
    View root = inflater.inflate(R.layout.dialog_right_side_menu, parent, false);
    // attachToParent true needs a non-null parent. Callers of the one-argument inflate never get
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightSideMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The ten checks run in field order, so the reported ID is the earliest missing one. For
    // example, a layout lacking both right_side_menu_gridview and version_number_textview fails at
    // the fifth check with id set to R.id.right_side_menu_gridview. The remaining five views are
    // never searched.
    missingId: {
      id = R.id.current_location_textview;
      TextView currentLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextview == null) {
        break missingId;
      }

      id = R.id.right_side_menu_driver_name_tv;
      TextView rightSideMenuDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuDriverNameTv == null) {
        break missingId;
      }

      id = R.id.right_side_menu_driver_phone_tv;
      TextView rightSideMenuDriverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuDriverPhoneTv == null) {
        break missingId;
      }

      id = R.id.right_side_menu_driver_points_tv;
      TextView rightSideMenuDriverPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuDriverPointsTv == null) {
        break missingId;
      }

      id = R.id.right_side_menu_gridview;
      GridView rightSideMenuGridview = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuGridview == null) {
        break missingId;
      }

      id = R.id.right_side_menu_logout_btn;
      Button rightSideMenuLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuLogoutBtn == null) {
        break missingId;
      }

      id = R.id.right_side_menu_mapFragment;
      FragmentContainerView rightSideMenuMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuMapFragment == null) {
        break missingId;
      }

      id = R.id.right_side_menu_toggle_button;
      ImageView rightSideMenuToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuToggleButton == null) {
        break missingId;
      }

      id = R.id.right_side_menu_top_bar;
      ConstraintLayout rightSideMenuTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenuTopBar == null) {
        break missingId;
      }

      id = R.id.version_number_textview;
      TextView versionNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A tree with a different root type throws
      // ClassCastException here, after all children were found.
      return new DialogRightSideMenuBinding((ConstraintLayout) rootView, currentLocationTextview,
          rightSideMenuDriverNameTv, rightSideMenuDriverPhoneTv, rightSideMenuDriverPointsTv,
          rightSideMenuGridview, rightSideMenuLogoutBtn, rightSideMenuMapFragment,
          rightSideMenuToggleButton, rightSideMenuTopBar, versionNumberTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
