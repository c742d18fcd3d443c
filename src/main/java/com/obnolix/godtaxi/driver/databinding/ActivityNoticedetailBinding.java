/*
 * Binds the notice-detail layout: a LinearLayout root with a back TextView, a ScrollView, and
 * title and detail text views. Inflating routes through bind, which checks the four children in
 * order and either returns a full holder or throws naming the first absent id.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityNoticedetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView backBtn;

  public final ScrollView scrollView;

  public final TextView tvDetail;

  public final TextView tvTitle;

  private ActivityNoticedetailBinding(LinearLayout rootView, TextView backBtn,
      ScrollView scrollView, TextView tvDetail, TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.scrollView = scrollView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNoticedetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNoticedetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_noticedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNoticedetailBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: backBtn, scrollView, tvDetail, tvTitle, all
      // verified non-null above.
      return new ActivityNoticedetailBinding((LinearLayout) rootView, backBtn, scrollView,
          tvDetail, tvTitle);
    }
    // Resolves the numeric id to its resource name, so the exception shows, for example, a name
    // ending in id/tv_detail rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
