/*
 * Binds the fragment_auth_fail layout, a FrameLayout root with three TextViews, so callers can
 * fill or wire those views through final fields. inflate builds the tree and passes the root to
 * bind. bind builds the instance only if all three views are found and otherwise throws, naming
 * the missing one.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class FragmentAuthFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blueTaxiPhone;

  @NonNull
  public final TextView greenTaxiPhone;

  @NonNull
  public final TextView redTaxiPhone;

  private FragmentAuthFailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blueTaxiPhone, @NonNull TextView greenTaxiPhone,
      @NonNull TextView redTaxiPhone) {
    this.rootView = rootView;
    this.blueTaxiPhone = blueTaxiPhone;
    this.greenTaxiPhone = greenTaxiPhone;
    this.redTaxiPhone = redTaxiPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container or attaching; the caller places getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run blueTaxiPhone, greenTaxiPhone, then redTaxiPhone; if the first two are
    // missing, only blueTaxiPhone is reported, because the break happens at once.
    missingId: {
      id = R.id.blueTaxiPhone;
      TextView blueTaxiPhone = ViewBindings.findChildViewById(rootView, id);
      if (blueTaxiPhone == null) {
        break missingId;
      }

      id = R.id.greenTaxiPhone;
      TextView greenTaxiPhone = ViewBindings.findChildViewById(rootView, id);
      if (greenTaxiPhone == null) {
        break missingId;
      }

      id = R.id.redTaxiPhone;
      TextView redTaxiPhone = ViewBindings.findChildViewById(rootView, id);
      if (redTaxiPhone == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the type getRoot declares; a root of any other
      // type throws ClassCastException here.
      return new FragmentAuthFailBinding((FrameLayout) rootView, blueTaxiPhone, greenTaxiPhone,
          redTaxiPhone);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
