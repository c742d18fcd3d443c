/*
 * Wraps the activity_main layout, whose top-level view is itself a ViewPager, so callers get that
 * pager as a typed field whether they inflate the layout or bind an existing view.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnolix.godtaxi.driver.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ViewPager rootView;

  public final ViewPager pager;

  private ActivityMainBinding(ViewPager rootView, ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  public ViewPager getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is always passed so the inflater returns the inflated view, not the parent. Attaching,
    // when asked for, is a separate addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the pager, so both fields hold the same object. A root of any other type
    // fails here with ClassCastException.
    ViewPager pager = (ViewPager) rootView;

    return new ActivityMainBinding((ViewPager) rootView, pager);
  }
}
