/*
 * Binds the notice screen layout, a LinearLayout root holding a back TextView and a RecyclerView,
 * and checks that both children exist before building the holder. Both inflate overloads end in
 * bind.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityNoticeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView backBtn;

  public final RecyclerView rvMain;

  private ActivityNoticeBinding(LinearLayout rootView, TextView backBtn, RecyclerView rvMain) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rvMain = rvMain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The flag is not handed to the inflater. Attachment happens through addView, so the returned
    // root is the inflated view.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks backBtn before rv_main, so when both are absent the message names backBtn. Id always
   * holds the last id tried.
   */
  public static ActivityNoticeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new ActivityNoticeBinding((LinearLayout) rootView, backBtn, rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
