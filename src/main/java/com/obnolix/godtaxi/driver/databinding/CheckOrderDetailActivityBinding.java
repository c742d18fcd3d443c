/*
 * Binds check_order_detail_activity, a layout with a LinearLayout root, to twenty-four typed
 * children: eleven TextViews, eight ImageViews, three LinearLayouts, a ScrollView and a
 * RecyclerView. inflate builds the view tree and hands it to bind. bind is the only place the
 * children are resolved, and the private constructor just stores them. endPoint, endPoint2, name,
 * orderTag, remark, startPoint and time are looked up with the same R.id constants as in the
 * floating-window cell binding, so renaming one of those ids affects both layouts.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CheckOrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView backBtn;

  /**
   * This is the first of seven checkOrderDetail*Icon ImageViews. bind fails if any one of the
   * seven is missing from the layout, so removing one from the XML requires removing its field and
   * lookup too.
   */
  @NonNull
  public final ImageView checkOrderDetailAlipayIcon;

  @NonNull
  public final ImageView checkOrderDetailFpsIcon;

  @NonNull
  public final ImageView checkOrderDetailOctopusIcon;

  @NonNull
  public final ImageView checkOrderDetailOepayIcon;

  @NonNull
  public final ImageView checkOrderDetailPaymeIcon;

  @NonNull
  public final ImageView checkOrderDetailTapngoIcon;

  @NonNull
  public final ImageView checkOrderDetailWechatPayIcon;

  @NonNull
  public final TextView dateTextView;

  /**
   * Only a reference is kept here. The caller must give this RecyclerView an adapter and a layout
   * manager before it will show any rows.
   */
  @NonNull
  public final RecyclerView detailRecordListview;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView endPoint2;

  @NonNull
  public final LinearLayout epayLayout;

  @NonNull
  public final LinearLayout epaymentLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderTag;

  /**
   * This ScrollView is not the root. The root is the LinearLayout from getRoot, and this view is
   * found by id somewhere beneath it.
   */
  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final LinearLayout takeOrderLocationMapViewLayout;

  @NonNull
  public final TextView time;

  /**
   * The argument order at the end of bind must match these parameters exactly. Many parameters
   * share a type (eleven TextViews, eight ImageViews), so swapping two of them would still compile
   * and would bind the wrong views.
   */
  private CheckOrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView backBtn,
      @NonNull ImageView checkOrderDetailAlipayIcon, @NonNull ImageView checkOrderDetailFpsIcon,
      @NonNull ImageView checkOrderDetailOctopusIcon, @NonNull ImageView checkOrderDetailOepayIcon,
      @NonNull ImageView checkOrderDetailPaymeIcon, @NonNull ImageView checkOrderDetailTapngoIcon,
      @NonNull ImageView checkOrderDetailWechatPayIcon, @NonNull TextView dateTextView,
      @NonNull RecyclerView detailRecordListview, @NonNull TextView endPoint,
      @NonNull TextView endPoint2, @NonNull LinearLayout epayLayout,
      @NonNull LinearLayout epaymentLayout, @NonNull TextView name,
      @NonNull TextView orderNumberTextView, @NonNull TextView orderTag,
      @NonNull ScrollView parentScrollview, @NonNull TextView points, @NonNull TextView remark,
      @NonNull TextView startPoint, @NonNull LinearLayout takeOrderLocationMapViewLayout,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.backBtn = backBtn;
    this.checkOrderDetailAlipayIcon = checkOrderDetailAlipayIcon;
    this.checkOrderDetailFpsIcon = checkOrderDetailFpsIcon;
    this.checkOrderDetailOctopusIcon = checkOrderDetailOctopusIcon;
    this.checkOrderDetailOepayIcon = checkOrderDetailOepayIcon;
    this.checkOrderDetailPaymeIcon = checkOrderDetailPaymeIcon;
    this.checkOrderDetailTapngoIcon = checkOrderDetailTapngoIcon;
    this.checkOrderDetailWechatPayIcon = checkOrderDetailWechatPayIcon;
    this.dateTextView = dateTextView;
    this.detailRecordListview = detailRecordListview;
    this.endPoint = endPoint;
    this.endPoint2 = endPoint2;
    this.epayLayout = epayLayout;
    this.epaymentLayout = epaymentLayout;
    this.name = name;
    this.orderNumberTextView = orderNumberTextView;
    this.orderTag = orderTag;
    this.parentScrollview = parentScrollview;
    this.points = points;
    this.remark = remark;
    this.startPoint = startPoint;
    this.takeOrderLocationMapViewLayout = takeOrderLocationMapViewLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the root LinearLayout itself comes back for bind to
    // cast. parent only supplies layout parameters, and it must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.check_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOrderDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names and stop at the first null. For
      // example, if both backBtn and time are absent, only backBtn is reported. findChildViewById
      // searches the root's descendants but not the root itself.
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_order_detail_alipay_icon;
      ImageView checkOrderDetailAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailAlipayIcon == null) {
        break missingId;
      }

      id = R.id.check_order_detail_fps_icon;
      ImageView checkOrderDetailFpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailFpsIcon == null) {
        break missingId;
      }

      id = R.id.check_order_detail_octopus_icon;
      ImageView checkOrderDetailOctopusIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailOctopusIcon == null) {
        break missingId;
      }

      id = R.id.check_order_detail_oepay_icon;
      ImageView checkOrderDetailOepayIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailOepayIcon == null) {
        break missingId;
      }

      id = R.id.check_order_detail_payme_icon;
      ImageView checkOrderDetailPaymeIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailPaymeIcon == null) {
        break missingId;
      }

      id = R.id.check_order_detail_tapngo_icon;
      ImageView checkOrderDetailTapngoIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailTapngoIcon == null) {
        break missingId;
      }

      id = R.id.check_order_detail_wechat_pay_icon;
      ImageView checkOrderDetailWechatPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailWechatPayIcon == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable declares. A view with this id that is
      // not a RecyclerView therefore throws ClassCastException here rather than reaching the
      // missing-view path.
      id = R.id.detail_record_listview;
      RecyclerView detailRecordListview = ViewBindings.findChildViewById(rootView, id);
      if (detailRecordListview == null) {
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

      id = R.id.epay_layout;
      LinearLayout epayLayout = ViewBindings.findChildViewById(rootView, id);
      if (epayLayout == null) {
        break missingId;
      }

      id = R.id.epayment_layout;
      LinearLayout epaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (epaymentLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.orderTag;
      TextView orderTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTag == null) {
        break missingId;
      }

      id = R.id.parent_scrollview;
      ScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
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

      id = R.id.takeOrderLocationMapViewLayout;
      LinearLayout takeOrderLocationMapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderLocationMapViewLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-four lookups succeed. A root of the
      // wrong type shows up as ClassCastException, separate from the NullPointerException below.
      return new CheckOrderDetailActivityBinding((LinearLayout) rootView, arrowImageView, backBtn,
          checkOrderDetailAlipayIcon, checkOrderDetailFpsIcon, checkOrderDetailOctopusIcon,
          checkOrderDetailOepayIcon, checkOrderDetailPaymeIcon, checkOrderDetailTapngoIcon,
          checkOrderDetailWechatPayIcon, dateTextView, detailRecordListview, endPoint, endPoint2,
          epayLayout, epaymentLayout, name, orderNumberTextView, orderTag, parentScrollview, points,
          remark, startPoint, takeOrderLocationMapViewLayout, time);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing check_order_detail_fps_icon gives a message ending in
    // id/check_order_detail_fps_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
