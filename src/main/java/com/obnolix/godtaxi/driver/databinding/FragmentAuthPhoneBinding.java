/*
 * Binds the fragment_auth_phone layout: a FrameLayout root holding an EditText for the phone, two
 * Buttons and a title TextView, all exposed as final fields. inflate builds the tree and passes
 * the root to bind. bind resolves the four views in field order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class FragmentAuthPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText authPhone;

  @NonNull
  public final Button cleanBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView verifyPhoneTitle;

  private FragmentAuthPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText authPhone,
      @NonNull Button cleanBtn, @NonNull Button nextBtn, @NonNull TextView verifyPhoneTitle) {
    this.rootView = rootView;
    this.authPhone = authPhone;
    this.cleanBtn = cleanBtn;
    this.nextBtn = nextBtn;
    this.verifyPhoneTitle = verifyPhoneTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is auth_phone while the field is authPhone, so a missing view is reported
      // with the entry id/auth_phone, not the field name.
      id = R.id.auth_phone;
      EditText authPhone = ViewBindings.findChildViewById(rootView, id);
      if (authPhone == null) {
        break missingId;
      }

      id = R.id.cleanBtn;
      Button cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The same naming split applies: verify_phone_title in the layout, verifyPhoneTitle in the
      // field.
      id = R.id.verify_phone_title;
      TextView verifyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order; cleanBtn and nextBtn share a type, so swapping
      // them would compile but bind the wrong buttons.
      return new FragmentAuthPhoneBinding((FrameLayout) rootView, authPhone, cleanBtn, nextBtn,
          verifyPhoneTitle);
    }
    // id holds the lookup that returned null, so getResourceName reports that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
