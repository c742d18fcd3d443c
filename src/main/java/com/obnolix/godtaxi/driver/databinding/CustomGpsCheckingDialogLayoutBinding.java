/*
 * Gives typed access to the custom_gps_checking_dialog_layout views: a RelativeLayout root and the
 * TextView with id custom_gps_checking_dialog_title. Inflation goes through bind, which either
 * returns a holder with both references set or throws when the title is absent.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CustomGpsCheckingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customGpsCheckingDialogTitle;

  private CustomGpsCheckingDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customGpsCheckingDialogTitle) {
    this.rootView = rootView;
    this.customGpsCheckingDialogTitle = customGpsCheckingDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGpsCheckingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGpsCheckingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout parameters. The explicit addView
    // below is skipped unless requested, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.custom_gps_checking_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGpsCheckingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_gps_checking_dialog_title;
      TextView customGpsCheckingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (customGpsCheckingDialogTitle == null) {
        break missingId;
      }

      return new CustomGpsCheckingDialogLayoutBinding((RelativeLayout) rootView,
          customGpsCheckingDialogTitle);
    }
    // This point is reached only by break, so id is always the lookup that returned null. The
    // resource name turns that integer into a readable id for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
