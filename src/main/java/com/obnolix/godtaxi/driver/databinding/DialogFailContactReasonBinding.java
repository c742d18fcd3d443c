/*
 * Binds the fail-contact-reason dialog layout to typed fields: a LinearLayout root, two TextViews
 * named as buttons, a RadioGroup, a RadioButton and an EditText. bind finds each child by id in a
 * fixed order and builds the binding through the private constructor, and both inflate overloads
 * delegate to it, so a binding never exists with a missing child.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class DialogFailContactReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmReasonBtn;

  @NonNull
  public final RadioGroup failReasonRadioGroup;

  @NonNull
  public final EditText otherReasonEditText;

  /**
   * Found by its own id from the root, not through failReasonRadioGroup, so it is bound wherever
   * it sits in the layout.
   */
  @NonNull
  public final RadioButton otherReasonRadioBtn;

  private DialogFailContactReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmReasonBtn,
      @NonNull RadioGroup failReasonRadioGroup, @NonNull EditText otherReasonEditText,
      @NonNull RadioButton otherReasonRadioBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmReasonBtn = confirmReasonBtn;
    this.failReasonRadioGroup = failReasonRadioGroup;
    this.otherReasonEditText = otherReasonEditText;
    this.otherReasonRadioBtn = otherReasonRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailContactReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the return value the new root rather than the parent;
   * when attachToParent is true the root is added with addView and parent must then be non-null.
   */
  @NonNull
  public static DialogFailContactReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fail_contact_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailContactReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any null lookup jumps past the constructor to the error path, with id still
    // set to the id just searched.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmReasonBtn;
      TextView confirmReasonBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmReasonBtn == null) {
        break missingId;
      }

      id = R.id.failReasonRadioGroup;
      RadioGroup failReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (failReasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.otherReasonEditText;
      EditText otherReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.otherReasonRadioBtn;
      RadioButton otherReasonRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonRadioBtn == null) {
        break missingId;
      }

      return new DialogFailContactReasonBinding((LinearLayout) rootView, cancelBtn,
          confirmReasonBtn, failReasonRadioGroup, otherReasonEditText, otherReasonRadioBtn);
    }
    // Example: if otherReasonEditText is absent, the first three lookups succeed, id is
    // R.id.otherReasonEditText and the exception carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
