/*
 * Binds the expandable_section_no_indicator layout: a LinearLayout root, a bgLL LinearLayout found
 * as a child, and a plain TextView for the section text. Unlike the root-as-bgLL layout, bgLL is
 * looked up by id and is a view separate from the root. inflate builds the tree and passes it to
 * bind, which fails with the name of the first missing view.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ExpandableSectionNoIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLL;

  @NonNull
  public final TextView sectionTextView;

  private ExpandableSectionNoIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLL, @NonNull TextView sectionTextView) {
    this.rootView = rootView;
    this.bgLL = bgLL;
    this.sectionTextView = sectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSectionNoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSectionNoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_section_no_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSectionNoIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // bgLL is looked up first, so when both views are missing, the error names bgLL.
      id = R.id.bgLL;
      LinearLayout bgLL = ViewBindings.findChildViewById(rootView, id);
      if (bgLL == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      // The root is cast separately from bgLL; the two are different views, so a background set on
      // bgLL does not change the root.
      return new ExpandableSectionNoIndicatorBinding((LinearLayout) rootView, bgLL, sectionTextView);
    }
    // getResourceName returns the package:type/entry form of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
