/*
 * Binds the notification_dialog_fragment layout, whose root is a RelativeLayout, to typed fields
 * for its buttons, text views and two nested LinearLayouts. Callers either inflate the layout or
 * pass an existing tree to bind. bind looks up the eleven required children in alphabetical field
 * order and throws, naming the first one that is absent. Once an instance exists, every field
 * points at a view inside the tree returned by getRoot.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class NotificationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callCustomerBtn;

  @NonNull
  public final TextView driverInOrReleaseTextView;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView endPoint2;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button okayBtn;

  @NonNull
  public final TextView startPoint;

  /**
   * Typed as LinearLayout, so callers can change its visibility or contents as one unit;
   * takenLocationTextView is bound separately by its own ID.
   */
  @NonNull
  public final LinearLayout takenLocationLayout;

  @NonNull
  public final TextView takenLocationTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: only bind constructs instances, and only after it has found all eleven views.
   */
  private NotificationDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callCustomerBtn, @NonNull TextView driverInOrReleaseTextView,
      @NonNull TextView endPoint, @NonNull TextView endPoint2, @NonNull TextView name,
      @NonNull Button okayBtn, @NonNull TextView startPoint,
      @NonNull LinearLayout takenLocationLayout, @NonNull TextView takenLocationTextView,
      @NonNull LinearLayout titleLinearLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.callCustomerBtn = callCustomerBtn;
    this.driverInOrReleaseTextView = driverInOrReleaseTextView;
    this.endPoint = endPoint;
    this.endPoint2 = endPoint2;
    this.name = name;
    this.okayBtn = okayBtn;
    this.startPoint = startPoint;
    this.takenLocationLayout = takenLocationLayout;
    this.takenLocationTextView = takenLocationTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while setting attach to false gives the root layout parameters from that
    // parent without adding it; adding happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.notification_dialog_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break leaves id naming the missing view; for example,
    // if endPoint is found but endPoint2 is absent, id is R.id.endPoint2 and no later IDs are
    // checked.
    missingId: {
      id = R.id.callCustomerBtn;
      Button callCustomerBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerBtn == null) {
        break missingId;
      }

      id = R.id.driverInOrReleaseTextView;
      TextView driverInOrReleaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverInOrReleaseTextView == null) {
        break missingId;
      }

      id = R.id.endPoint;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.endPoint2;
      TextView endPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (endPoint2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okayBtn;
      Button okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.takenLocationLayout;
      LinearLayout takenLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (takenLocationLayout == null) {
        break missingId;
      }

      id = R.id.takenLocationTextView;
      TextView takenLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (takenLocationTextView == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root cast throws ClassCastException if the
      // layout's top-level view is not a RelativeLayout.
      return new NotificationDialogFragmentBinding((RelativeLayout) rootView, callCustomerBtn,
          driverInOrReleaseTextView, endPoint, endPoint2, name, okayBtn, startPoint,
          takenLocationLayout, takenLocationTextView, titleLinearLayout, titleTextView);
    }
    // Converts the numeric ID into its resource name so the message is readable; the failure
    // surfaces as a NullPointerException instead of a binding with empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
