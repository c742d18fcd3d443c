/*
 * Binds the pay-later list screen: a LinearLayout root with a back TextView, a ListView, a
 * SwipyRefreshLayout, two text views and a top layout. Both inflate overloads end in bind, which
 * looks up six required children in a fixed order. It builds the holder only if all are present
 * and otherwise throws with the missing id's name.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityPayLaterListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView backBtn;

  public final ListView listView;

  public final TextView profileTitleWithStatus;

  public final TextView settingBasicInfoTv;

  /**
   * Typed as SwipyRefreshLayout, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  public final SwipyRefreshLayout swiperefresh;

  public final LinearLayout topLinearlayout;

  private ActivityPayLaterListBinding(LinearLayout rootView, TextView backBtn, ListView listView,
      TextView profileTitleWithStatus, TextView settingBasicInfoTv, SwipyRefreshLayout swiperefresh,
      LinearLayout topLinearlayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.listView = listView;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.settingBasicInfoTv = settingBasicInfoTv;
    this.swiperefresh = swiperefresh;
    this.topLinearlayout = topLinearlayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPayLaterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayLaterListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the new view itself. Attaching, if asked for, is done
    // by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_later_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayLaterListBinding bind(View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, with id still
    // holding the id just tried.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.setting_basic_info_tv;
      TextView settingBasicInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBasicInfoTv == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipyRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      // Only reached once all six views were found. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityPayLaterListBinding((LinearLayout) rootView, backBtn, listView,
          profileTitleWithStatus, settingBasicInfoTv, swiperefresh, topLinearlayout);
    }
    // For example, if listView is absent but backBtn exists, id holds R.id.listView here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
