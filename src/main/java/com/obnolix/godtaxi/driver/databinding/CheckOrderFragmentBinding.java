/*
 * Gives typed access to the views of the check_order_fragment layout, whose root must be a
 * LinearLayout. Either inflate method builds the view tree and hands its root to bind. bind looks
 * up each required child by id in field declaration order, and it calls the private constructor
 * only when every one is found. The first absent id ends the lookup with a NullPointerException
 * that names it. The resulting object holds final references that never change, so it describes
 * exactly the one tree it was built from.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class CheckOrderFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to LinearLayout only
   * after all child lookups succeed, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allBtn;

  @NonNull
  public final TextView allBtnLine;

  @NonNull
  public final LinearLayout bottomLinearlayout;

  /**
   * Looked up under R.id.expandableListView1. The assignment in bind casts the found view to
   * ExpandableListView, so a view of another class under that id throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final ExpandableListView expandableListView1;

  /**
   * Typed as LinearLayout, like allBtn, while the three paging controls are Buttons and
   * takeOrderBtn and refreshOrderBtn are TextViews. Each field type must match the element that
   * carries its id in the layout.
   */
  @NonNull
  public final LinearLayout makeOrderBtn;

  @NonNull
  public final TextView makeOrderBtnLine;

  @NonNull
  public final Button recordPagingButton;

  @NonNull
  public final LinearLayout recordPagingLayout;

  @NonNull
  public final Button recordPagingLeftBtn;

  @NonNull
  public final Button recordPagingRightBtn;

  @NonNull
  public final TextView refreshOrderBtn;

  /**
   * Found under R.id.swiperefresh among the descendants of rootView, so this view is a child
   * somewhere in the tree and never the root itself.
   */
  @NonNull
  public final SwipyRefreshLayout swiperefresh;

  @NonNull
  public final TextView takeOrderBtn;

  @NonNull
  public final TextView takeOrderBtnLine;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to create an instance and every argument has already been
   * checked for null. Arguments follow field declaration order, and swapping two of the same type
   * would compile but bind the wrong views.
   */
  private CheckOrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allBtn,
      @NonNull TextView allBtnLine, @NonNull LinearLayout bottomLinearlayout,
      @NonNull ExpandableListView expandableListView1, @NonNull LinearLayout makeOrderBtn,
      @NonNull TextView makeOrderBtnLine, @NonNull Button recordPagingButton,
      @NonNull LinearLayout recordPagingLayout, @NonNull Button recordPagingLeftBtn,
      @NonNull Button recordPagingRightBtn, @NonNull TextView refreshOrderBtn,
      @NonNull SwipyRefreshLayout swiperefresh, @NonNull TextView takeOrderBtn,
      @NonNull TextView takeOrderBtnLine, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.allBtnLine = allBtnLine;
    this.bottomLinearlayout = bottomLinearlayout;
    this.expandableListView1 = expandableListView1;
    this.makeOrderBtn = makeOrderBtn;
    this.makeOrderBtnLine = makeOrderBtnLine;
    this.recordPagingButton = recordPagingButton;
    this.recordPagingLayout = recordPagingLayout;
    this.recordPagingLeftBtn = recordPagingLeftBtn;
    this.recordPagingRightBtn = recordPagingRightBtn;
    this.refreshOrderBtn = refreshOrderBtn;
    this.swiperefresh = swiperefresh;
    this.takeOrderBtn = takeOrderBtn;
    this.takeOrderBtnLine = takeOrderBtnLine;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not turned into
    // LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is always false here, which makes inflate return the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.check_order_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so on a missing id an attached root
    // is already inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CheckOrderFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first id that was not
    // found, and later views are never checked. For example, if R.id.makeOrderBtn is absent, the
    // four lookups before it succeed, id ends as R.id.makeOrderBtn and the remaining eleven are
    // skipped.
    missingId: {
      id = R.id.allBtn;
      LinearLayout allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.allBtnLine;
      TextView allBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (allBtnLine == null) {
        break missingId;
      }

      id = R.id.bottom_linearlayout;
      LinearLayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.expandableListView1;
      ExpandableListView expandableListView1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView1 == null) {
        break missingId;
      }

      id = R.id.makeOrderBtn;
      LinearLayout makeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderBtn == null) {
        break missingId;
      }

      id = R.id.makeOrderBtnLine;
      TextView makeOrderBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderBtnLine == null) {
        break missingId;
      }

      id = R.id.record_paging_button;
      Button recordPagingButton = ViewBindings.findChildViewById(rootView, id);
      if (recordPagingButton == null) {
        break missingId;
      }

      id = R.id.record_paging_layout;
      LinearLayout recordPagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordPagingLayout == null) {
        break missingId;
      }

      id = R.id.record_paging_left_btn;
      Button recordPagingLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordPagingLeftBtn == null) {
        break missingId;
      }

      id = R.id.record_paging_right_btn;
      Button recordPagingRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordPagingRightBtn == null) {
        break missingId;
      }

      id = R.id.refresh_order_btn;
      TextView refreshOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderBtn == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipyRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.takeOrderBtn;
      TextView takeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderBtn == null) {
        break missingId;
      }

      id = R.id.takeOrderBtnLine;
      TextView takeOrderBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderBtnLine == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The cast of rootView happens here
      // and nowhere earlier.
      return new CheckOrderFragmentBinding((LinearLayout) rootView, allBtn, allBtnLine,
          bottomLinearlayout, expandableListView1, makeOrderBtn, makeOrderBtnLine,
          recordPagingButton, recordPagingLayout, recordPagingLeftBtn, recordPagingRightBtn,
          refreshOrderBtn, swiperefresh, takeOrderBtn, takeOrderBtnLine, textView1, textView2);
    }
    // getResourceName gives "package:type/entry", so a missing first view reads "Missing required
    // view with ID: com.obnolix.godtaxi.driver:id/allBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so neither bind nor inflate ever hands back a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
