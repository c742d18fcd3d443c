/*
 * Binds the first-time permission dialog layout, rooted in a ConstraintLayout, to typed fields for
 * two TextViews named as buttons, a checkbox with its title TextView, and a WebView. bind looks
 * each child up by id, stops at the first one not found, and otherwise builds the binding; the
 * inflate overloads only inflate the layout and pass its root to bind.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class DialogFirstTimePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final CheckBox confirmCheckbox;

  @NonNull
  public final TextView confirmCheckboxTitle;

  /**
   * The layout ids confirm_checkbox, confirm_checkbox_title and notice_webView are snake case
   * while the fields are camel case, so these field names differ from the ids bind looks up.
   */
  @NonNull
  public final WebView noticeWebView;

  private DialogFirstTimePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull CheckBox confirmCheckbox,
      @NonNull TextView confirmCheckboxTitle, @NonNull WebView noticeWebView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.confirmCheckbox = confirmCheckbox;
    this.confirmCheckboxTitle = confirmCheckboxTitle;
    this.noticeWebView = noticeWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstTimePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; the root is attached by
   * addView afterwards so that bind gets the inflated ConstraintLayout and not the parent.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogFirstTimePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_time_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstTimePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so breaking out leaves it on the first missing view in
    // the order cancelBtn, confirmBtn, confirm_checkbox, confirm_checkbox_title, notice_webView.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_checkbox;
      CheckBox confirmCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_checkbox_title;
      TextView confirmCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.notice_webView;
      WebView noticeWebView = ViewBindings.findChildViewById(rootView, id);
      if (noticeWebView == null) {
        break missingId;
      }

      // Casting needs the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogFirstTimePermissionBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          confirmCheckbox, confirmCheckboxTitle, noticeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
