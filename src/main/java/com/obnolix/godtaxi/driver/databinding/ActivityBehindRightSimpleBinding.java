/*
 * Gives typed access to the activity_behind_right_simple layout, whose root is a ScrollView
 * holding four TextViews, menuBtn1 to menuBtn4. inflate builds the tree and passes the root to
 * bind, which finds the four views by id and constructs the binding, or throws if one is absent.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityBehindRightSimpleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView menuBtn1;

  @NonNull
  public final TextView menuBtn2;

  @NonNull
  public final TextView menuBtn3;

  @NonNull
  public final TextView menuBtn4;

  private ActivityBehindRightSimpleBinding(@NonNull ScrollView rootView,
      @NonNull TextView menuBtn1, @NonNull TextView menuBtn2, @NonNull TextView menuBtn3,
      @NonNull TextView menuBtn4) {
    this.rootView = rootView;
    this.menuBtn1 = menuBtn1;
    this.menuBtn2 = menuBtn2;
    this.menuBtn3 = menuBtn3;
    this.menuBtn4 = menuBtn4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBehindRightSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBehindRightSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens in the addView step, so
    // the view returned stays the ScrollView that bind casts.
    View root = inflater.inflate(R.layout.activity_behind_right_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView; the cast runs only after menu_btn1 to menu_btn4 have all been
   * found.
   */
  @NonNull
  public static ActivityBehindRightSimpleBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups go from menu_btn1 to menu_btn4. If menu_btn2 and menu_btn4 are both missing, only
      // menu_btn2 is named in the exception.
      id = R.id.menu_btn1;
      TextView menuBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn1 == null) {
        break missingId;
      }

      id = R.id.menu_btn2;
      TextView menuBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn2 == null) {
        break missingId;
      }

      id = R.id.menu_btn3;
      TextView menuBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn3 == null) {
        break missingId;
      }

      id = R.id.menu_btn4;
      TextView menuBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn4 == null) {
        break missingId;
      }

      return new ActivityBehindRightSimpleBinding((ScrollView) rootView, menuBtn1, menuBtn2,
          menuBtn3, menuBtn4);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
