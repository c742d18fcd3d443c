/*
 * Binds the cell_takeorder_item_floatingwindow layout, whose root is a RelativeLayout, to nine
 * typed children: eight TextViews and the ordercontent LinearLayout. inflate builds the view tree
 * and passes it to bind. bind alone resolves the children and calls the private constructor, so a
 * returned object never has a null field. Either entry point throws rather than return a partial
 * binding.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CellTakeorderItemFloatingwindowBinding implements ViewBinding {
  /**
   * Returned only through getRoot, while the children are public fields. Its concrete type comes
   * from the cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView endPoint2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderTag;

  @NonNull
  public final LinearLayout ordercontent;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timecancel;

  private CellTakeorderItemFloatingwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endPoint, @NonNull TextView endPoint2, @NonNull TextView name,
      @NonNull TextView orderTag, @NonNull LinearLayout ordercontent, @NonNull TextView remark,
      @NonNull TextView startPoint, @NonNull TextView time, @NonNull TextView timecancel) {
    this.rootView = rootView;
    this.endPoint = endPoint;
    this.endPoint2 = endPoint2;
    this.name = name;
    this.orderTag = orderTag;
    this.ordercontent = ordercontent;
    this.remark = remark;
    this.startPoint = startPoint;
    this.time = time;
    this.timecancel = timecancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTakeorderItemFloatingwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes get no parent to apply
    // to, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTakeorderItemFloatingwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root itself, which bind needs for
    // its cast; true would return parent instead. parent is still handed in so that its
    // LayoutParams type is used. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_takeorder_item_floatingwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTakeorderItemFloatingwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before searching, so on the break id names the absent view. The
      // lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported even when several are absent.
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

      id = R.id.orderTag;
      TextView orderTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTag == null) {
        break missingId;
      }

      id = R.id.ordercontent;
      LinearLayout ordercontent = ViewBindings.findChildViewById(rootView, id);
      if (ordercontent == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timecancel;
      TextView timecancel = ViewBindings.findChildViewById(rootView, id);
      if (timecancel == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root of another type therefore fails
      // with ClassCastException here, not with the missing-view exception below.
      return new CellTakeorderItemFloatingwindowBinding((RelativeLayout) rootView, endPoint,
          endPoint2, name, orderTag, ordercontent, remark, startPoint, time, timecancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
