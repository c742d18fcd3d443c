/*
 * Binds the extra_dialog_fragment layout: a LinearLayout root with three Buttons, an EditText and
 * seventeen ToggleButtons, all exposed as final public fields. inflate builds the tree and passes
 * the root to bind. bind runs twenty-one lookups in a fixed order and builds the instance only
 * when all of them succeed; otherwise it throws a NullPointerException naming the first view it
 * did not find. The ToggleButtons are ordered by name as text, so toggleButton10 to toggleButton17
 * come between toggleButton1 and toggleButton2 in the fields, constructor parameters and lookups.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

/**
 * Callers reach every view through these fields instead of calling findViewById, and each field is
 * set once, by the constructor.
 */
public final class ExtraDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button minorBtn;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final ToggleButton toggleButton10;

  @NonNull
  public final ToggleButton toggleButton11;

  @NonNull
  public final ToggleButton toggleButton12;

  @NonNull
  public final ToggleButton toggleButton13;

  @NonNull
  public final ToggleButton toggleButton14;

  @NonNull
  public final ToggleButton toggleButton15;

  @NonNull
  public final ToggleButton toggleButton16;

  @NonNull
  public final ToggleButton toggleButton17;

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
   * The constructor takes the ToggleButtons in name order as text (1, 10 to 17, 2 to 9), the same
   * order as the fields and lookups. Because all seventeen share one type, swapping two arguments
   * would still compile and would silently bind the wrong buttons.
   */
  private ExtraDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull Button backBtn, @NonNull EditText editText, @NonNull Button minorBtn,
      @NonNull ToggleButton toggleButton1, @NonNull ToggleButton toggleButton10,
      @NonNull ToggleButton toggleButton11, @NonNull ToggleButton toggleButton12,
      @NonNull ToggleButton toggleButton13, @NonNull ToggleButton toggleButton14,
      @NonNull ToggleButton toggleButton15, @NonNull ToggleButton toggleButton16,
      @NonNull ToggleButton toggleButton17, @NonNull ToggleButton toggleButton2,
      @NonNull ToggleButton toggleButton3, @NonNull ToggleButton toggleButton4,
      @NonNull ToggleButton toggleButton5, @NonNull ToggleButton toggleButton6,
      @NonNull ToggleButton toggleButton7, @NonNull ToggleButton toggleButton8,
      @NonNull ToggleButton toggleButton9) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.backBtn = backBtn;
    this.editText = editText;
    this.minorBtn = minorBtn;
    this.toggleButton1 = toggleButton1;
    this.toggleButton10 = toggleButton10;
    this.toggleButton11 = toggleButton11;
    this.toggleButton12 = toggleButton12;
    this.toggleButton13 = toggleButton13;
    this.toggleButton14 = toggleButton14;
    this.toggleButton15 = toggleButton15;
    this.toggleButton16 = toggleButton16;
    this.toggleButton17 = toggleButton17;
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
    // Returns the same LinearLayout that bind received, which a dialog would use as its content
    // view.
    return rootView;
  }

  @NonNull
  public static ExtraDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the explicit addView below is the only
    // place the root can be attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.extra_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if toggleButton5 is
    // missing, the first sixteen lookups (four plain views, toggleButton1, 10 to 17, then 2 to 4)
    // succeed, id is left at R.id.toggleButton5, and 6 to 9 are never searched.
    missingId: {
      id = R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.minorBtn;
      Button minorBtn = ViewBindings.findChildViewById(rootView, id);
      if (minorBtn == null) {
        break missingId;
      }

      // The ToggleButton lookups begin here; each repeats the same pattern: set id, search, break
      // on null.
      id = R.id.toggleButton1;
      ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      // toggleButton10 is checked right after toggleButton1 because the order follows names as
      // text, not numbers.
      id = R.id.toggleButton10;
      ToggleButton toggleButton10 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton10 == null) {
        break missingId;
      }

      id = R.id.toggleButton11;
      ToggleButton toggleButton11 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton11 == null) {
        break missingId;
      }

      id = R.id.toggleButton12;
      ToggleButton toggleButton12 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton12 == null) {
        break missingId;
      }

      id = R.id.toggleButton13;
      ToggleButton toggleButton13 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton13 == null) {
        break missingId;
      }

      id = R.id.toggleButton14;
      ToggleButton toggleButton14 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton14 == null) {
        break missingId;
      }

      id = R.id.toggleButton15;
      ToggleButton toggleButton15 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton15 == null) {
        break missingId;
      }

      id = R.id.toggleButton16;
      ToggleButton toggleButton16 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton16 == null) {
        break missingId;
      }

      id = R.id.toggleButton17;
      ToggleButton toggleButton17 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton17 == null) {
        break missingId;
      }

      // Only after toggleButton17 does the order go back to toggleButton2.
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

      // The arguments must stay in the constructor's parameter order. The compiler cannot catch a
      // mix-up among the ToggleButtons, or between the same-typed addBtn, backBtn and minorBtn.
      return new ExtraDialogFragmentBinding((LinearLayout) rootView, addBtn, backBtn, editText,
          minorBtn, toggleButton1, toggleButton10, toggleButton11, toggleButton12, toggleButton13,
          toggleButton14, toggleButton15, toggleButton16, toggleButton17, toggleButton2,
          toggleButton3, toggleButton4, toggleButton5, toggleButton6, toggleButton7, toggleButton8,
          toggleButton9);
    }
    // The error gives the resource name of whichever of the twenty-one ids caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
