/*
 * Wraps one inflated tunnel_dialog_fragment layout, holding its LinearLayout root, a back Button
 * and nine ToggleButtons named toggleButton1 to toggleButton9. inflate inflates the layout without
 * attaching, optionally adds it to the parent, then calls bind. bind looks up each child by id in
 * order and passes them to the private constructor. Any absent id stops bind with a
 * NullPointerException naming that id, so a constructed binding always has every view.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class TunnelDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * The toggle buttons are distinguished only by the number in their ids; the binding keeps no
   * checked state of its own, so that is read from each button directly.
   */
  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final ToggleButton toggleButton2;

  @NonNull
  public final ToggleButton toggleButton3;

  @NonNull
  public final ToggleButton toggleButton4;

  @NonNull
  public final ToggleButton toggleButton5;

  @NonNull
  public final ToggleButton toggleButton6;

  @NonNull
  public final ToggleButton toggleButton7;

  @NonNull
  public final ToggleButton toggleButton8;

  @NonNull
  public final ToggleButton toggleButton9;

  /**
   * Private so that only bind creates instances, after all lookups have passed.
   */
  private TunnelDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull ToggleButton toggleButton1, @NonNull ToggleButton toggleButton2,
      @NonNull ToggleButton toggleButton3, @NonNull ToggleButton toggleButton4,
      @NonNull ToggleButton toggleButton5, @NonNull ToggleButton toggleButton6,
      @NonNull ToggleButton toggleButton7, @NonNull ToggleButton toggleButton8,
      @NonNull ToggleButton toggleButton9) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.toggleButton1 = toggleButton1;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
    this.toggleButton5 = toggleButton5;
    this.toggleButton6 = toggleButton6;
    this.toggleButton7 = toggleButton7;
    this.toggleButton8 = toggleButton8;
    this.toggleButton9 = toggleButton9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TunnelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root LinearLayout's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunnelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated LinearLayout, not the parent, comes back and
    // can be passed to bind.
    View root = inflater.inflate(R.layout.tunnel_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TunnelDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run backBtn first, then toggleButton1 to toggleButton9; if toggleButton3 is absent,
    // id is R.id.toggleButton3 when the block is left, and the message names that id even if later
    // buttons are also missing.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.toggleButton2;
      ToggleButton toggleButton2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton2 == null) {
        break missingId;
      }

      id = R.id.toggleButton3;
      ToggleButton toggleButton3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton3 == null) {
        break missingId;
      }

      id = R.id.toggleButton4;
      ToggleButton toggleButton4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton4 == null) {
        break missingId;
      }

      id = R.id.toggleButton5;
      ToggleButton toggleButton5 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton5 == null) {
        break missingId;
      }

      id = R.id.toggleButton6;
      ToggleButton toggleButton6 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton6 == null) {
        break missingId;
      }

      id = R.id.toggleButton7;
      ToggleButton toggleButton7 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton7 == null) {
        break missingId;
      }

      id = R.id.toggleButton8;
      ToggleButton toggleButton8 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton8 == null) {
        break missingId;
      }

      id = R.id.toggleButton9;
      ToggleButton toggleButton9 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a non-LinearLayout
      // root that holds every id throws ClassCastException here.
      return new TunnelDialogFragmentBinding((LinearLayout) rootView, backBtn, toggleButton1,
          toggleButton2, toggleButton3, toggleButton4, toggleButton5, toggleButton6, toggleButton7,
          toggleButton8, toggleButton9);
    }
    // Reached only through a break, since the block otherwise returns; id still holds the failed
    // lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
