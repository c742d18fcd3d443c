/*
 * Gives typed access to the five TextViews of the coin_cart_record_listview_item layout, whose
 * root must be a LinearLayout. inflate creates the tree and hands its root to bind. bind finds
 * each view by id in field order and stops at the first missing one with a NullPointerException
 * naming it. Otherwise it calls the private constructor, so every field is non-null and final.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CoinCartRecordListviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to LinearLayout in bind only after all five lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinCartDistrictTv;

  @NonNull
  public final TextView coinCartLocationTv;

  @NonNull
  public final TextView coinCartRemarkTv;

  /**
   * A TextView like the other four fields, despite the Btn suffix. A different view class under
   * R.id.coin_cart_start_point_btn fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView coinCartStartPointBtn;

  @NonNull
  public final TextView coinCartValidTimeTv;

  private CoinCartRecordListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinCartDistrictTv, @NonNull TextView coinCartLocationTv,
      @NonNull TextView coinCartRemarkTv, @NonNull TextView coinCartStartPointBtn,
      @NonNull TextView coinCartValidTimeTv) {
    this.rootView = rootView;
    this.coinCartDistrictTv = coinCartDistrictTv;
    this.coinCartLocationTv = coinCartLocationTv;
    this.coinCartRemarkTv = coinCartRemarkTv;
    this.coinCartStartPointBtn = coinCartStartPointBtn;
    this.coinCartValidTimeTv = coinCartValidTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinCartRecordListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinCartRecordListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_cart_record_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinCartRecordListviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, a
    // missing coin_cart_remark_tv stops bind after two successful lookups and skips the last two.
    missingId: {
      id = R.id.coin_cart_district_tv;
      TextView coinCartDistrictTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCartDistrictTv == null) {
        break missingId;
      }

      id = R.id.coin_cart_location_tv;
      TextView coinCartLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCartLocationTv == null) {
        break missingId;
      }

      id = R.id.coin_cart_remark_tv;
      TextView coinCartRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCartRemarkTv == null) {
        break missingId;
      }

      id = R.id.coin_cart_start_point_btn;
      TextView coinCartStartPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (coinCartStartPointBtn == null) {
        break missingId;
      }

      id = R.id.coin_cart_valid_time_tv;
      TextView coinCartValidTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCartValidTimeTv == null) {
        break missingId;
      }

      // Reached only when all five views are found. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new CoinCartRecordListviewItemBinding((LinearLayout) rootView, coinCartDistrictTv,
          coinCartLocationTv, coinCartRemarkTv, coinCartStartPointBtn, coinCartValidTimeTv);
    }
    // Example message: "Missing required view with ID:
    // com.obnolix.godtaxi.driver:id/coin_cart_district_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
