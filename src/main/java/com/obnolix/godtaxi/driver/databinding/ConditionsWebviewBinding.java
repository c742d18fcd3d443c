/*
 * Holds typed references to the conditions_webview layout: its ConstraintLayout root, a WebView,
 * and a SlideToActView under okBtn. Callers inflate, optionally attaching to a parent, and bind
 * then resolves each child by id in turn. The holder is built only once both views are found, so
 * its fields are never null.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;
import com.ncorti.slidetoact.SlideToActView;

public final class ConditionsWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView conditionsWebView;

  @NonNull
  public final SlideToActView okBtn;

  private ConditionsWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView conditionsWebView, @NonNull SlideToActView okBtn) {
    this.rootView = rootView;
    this.conditionsWebView = conditionsWebView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conditions_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id keeps the last one tried. If the WebView is missing, the
      // later okBtn lookup is skipped and the error names conditionsWebView.
      id = R.id.conditionsWebView;
      WebView conditionsWebView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsWebView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      SlideToActView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new ConditionsWebviewBinding((ConstraintLayout) rootView, conditionsWebView, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
