/*
 * Binds the expandable_section layout, whose LinearLayout root doubles as the bgLL container and
 * holds a MarqueeTextView for the section text. inflate builds the tree and passes the root to
 * bind, and bind needs only one child lookup.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.taxi_driver.application.view.MarqueeTextView;
import com.obnolix.godtaxi.driver.R;

public final class ExpandableSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLL;

  @NonNull
  public final MarqueeTextView sectionTextView;

  private ExpandableSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLL,
      @NonNull MarqueeTextView sectionTextView) {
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
  public static ExpandableSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root layout itself serves as bgLL.
      LinearLayout bgLL = (LinearLayout) rootView;

      id = R.id.sectionTextView;
      MarqueeTextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        // sectionTextView is the only lookup, so a break here always reports that id.
        break missingId;
      }

      return new ExpandableSectionBinding((LinearLayout) rootView, bgLL, sectionTextView);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
