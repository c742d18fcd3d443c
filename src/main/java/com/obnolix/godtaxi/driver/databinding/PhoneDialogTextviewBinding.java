/*
 * Wraps the phone_dialog_textview layout, whose root is itself a single TextView, so the root and
 * text1 refer to the same object.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.godtaxi.driver.R;

public final class PhoneDialogTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PhoneDialogTextviewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_dialog_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogTextviewBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check is done explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root under another name; no child search takes place, and a root that is not a
    // TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new PhoneDialogTextviewBinding((TextView) rootView, text1);
  }
}
