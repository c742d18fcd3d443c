/*
 * Binds the custom_floatingwindow layout, exposing its LinearLayout root and five children: an
 * inner LinearLayout, an ImageView and three TextViews. The inflate overloads produce a root view
 * and hand it to bind. bind resolves the children one by one in field order and constructs the
 * holder only after all five are found; otherwise it throws, naming the first absent id.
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

public final class CustomFloatingwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acitonbar;

  @NonNull
  public final ImageView anchorimage;

  @NonNull
  public final TextView ordertextview;

  @NonNull
  public final TextView takeordertextview;

  @NonNull
  public final TextView textView;

  private CustomFloatingwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acitonbar, @NonNull ImageView anchorimage,
      @NonNull TextView ordertextview, @NonNull TextView takeordertextview,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.acitonbar = acitonbar;
    this.anchorimage = anchorimage;
    this.ordertextview = ordertextview;
    this.takeordertextview = takeordertextview;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFloatingwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFloatingwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. When attachToParent is true, the root is
    // added with parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_floatingwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFloatingwindowBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path after it can read whichever id
    // was being looked up when the block was left.
    int id;
    missingId: {
      id = R.id.acitonbar;
      LinearLayout acitonbar = ViewBindings.findChildViewById(rootView, id);
      if (acitonbar == null) {
        break missingId;
      }

      // Example: if anchorimage is absent, break leaves id at R.id.anchorimage and ordertextview
      // and the later lookups never run. The message then ends with that id's resource name, of
      // the form package:id/anchorimage.
      id = R.id.anchorimage;
      ImageView anchorimage = ViewBindings.findChildViewById(rootView, id);
      if (anchorimage == null) {
        break missingId;
      }

      id = R.id.ordertextview;
      TextView ordertextview = ViewBindings.findChildViewById(rootView, id);
      if (ordertextview == null) {
        break missingId;
      }

      id = R.id.takeordertextview;
      TextView takeordertextview = ViewBindings.findChildViewById(rootView, id);
      if (takeordertextview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element has that type; any other root
      // fails here with ClassCastException.
      return new CustomFloatingwindowBinding((LinearLayout) rootView, acitonbar, anchorimage,
          ordertextview, takeordertextview, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
