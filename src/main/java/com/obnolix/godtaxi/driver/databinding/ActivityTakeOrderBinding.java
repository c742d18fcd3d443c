/*
 * Holds typed references to the views of the take-order screen's layout,
 * R.layout.activity_take_order, so callers read fields instead of looking views up by id. The two
 * inflate methods build the view tree and hand its root to bind, and bind can also be called on a
 * tree that already exists. bind looks up each of the 42 child ids in a fixed order. Only when
 * every lookup succeeds does it call the private constructor, which stores the views in final
 * fields. If any lookup returns null, bind throws at once and no object is made, so an existing
 * binding never holds a null view.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot; every other member is
 * either a typed view reference or a factory that ends in bind.
 */
@SuppressWarnings("all")
public final class ActivityTakeOrderBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind before it reaches the constructor; it
   * is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arriveTimeBtnLayout1;

  @NonNull
  public final LinearLayout arriveTimeBtnLayout2;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView clientNameTextView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView endPoint2;

  @NonNull
  public final LinearLayout epayLayout;

  @NonNull
  public final LinearLayout epaymentLayout;

  @NonNull
  public final TextView epaymentOrderPayasyougoPriceText;

  @NonNull
  public final TextView epaymentOrderReservePriceText;

  @NonNull
  public final TextView epaymentOrderText;

  @NonNull
  public final LinearLayout epaymentPayasyougoPriceLayout;

  @NonNull
  public final LinearLayout epaymentReservePriceLayout;

  @NonNull
  public final LinearLayout fiveCarLayout;

  @NonNull
  public final LinearLayout fordCarLayout;

  @NonNull
  public final LinearLayout futureOrderLayout;

  @NonNull
  public final TextView futureOrderText;

  @NonNull
  public final LinearLayout hybridCarLayout;

  @NonNull
  public final TextView min10Btn;

  @NonNull
  public final TextView min5Btn;

  @NonNull
  public final TextView min8Btn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nowBtn;

  @NonNull
  public final TextView orderTag;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView remark;

  /**
   * The slide control type comes from the com.ncorti.slidetoact library; the layout must declare
   * this class for both slide ids, because bind assigns each lookup result to this type.
   */
  @NonNull
  public final SlideToActView slideToActBookingView;

  @NonNull
  public final SlideToActView slideToActView;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final ImageView takeOrderActivityAlipayIcon;

  @NonNull
  public final ImageView takeOrderActivityFpsIcon;

  @NonNull
  public final ImageView takeOrderActivityOctopusIcon;

  @NonNull
  public final ImageView takeOrderActivityOepayIcon;

  @NonNull
  public final ImageView takeOrderActivityPaymeIcon;

  @NonNull
  public final ImageView takeOrderActivityTapngoIcon;

  @NonNull
  public final ImageView takeOrderActivityWechatpayIcon;

  @NonNull
  public final TextView takeOrderHintsTextView;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout topLinearlayout;

  /**
   * Private, so bind is the only way to build an instance. The views arrive in the same order bind
   * looks them up; since many parameters share a type, swapping two arguments of the same type
   * would compile and silently cross the fields.
   */
  private ActivityTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arriveTimeBtnLayout1, @NonNull LinearLayout arriveTimeBtnLayout2,
      @NonNull ImageView arrowImageView, @NonNull TextView backBtn,
      @NonNull TextView clientNameTextView, @NonNull TextView count, @NonNull TextView editBtn,
      @NonNull TextView endPoint, @NonNull TextView endPoint2, @NonNull LinearLayout epayLayout,
      @NonNull LinearLayout epaymentLayout, @NonNull TextView epaymentOrderPayasyougoPriceText,
      @NonNull TextView epaymentOrderReservePriceText, @NonNull TextView epaymentOrderText,
      @NonNull LinearLayout epaymentPayasyougoPriceLayout,
      @NonNull LinearLayout epaymentReservePriceLayout, @NonNull LinearLayout fiveCarLayout,
      @NonNull LinearLayout fordCarLayout, @NonNull LinearLayout futureOrderLayout,
      @NonNull TextView futureOrderText, @NonNull LinearLayout hybridCarLayout,
      @NonNull TextView min10Btn, @NonNull TextView min5Btn, @NonNull TextView min8Btn,
      @NonNull TextView name, @NonNull TextView nowBtn, @NonNull TextView orderTag,
      @NonNull TextView points, @NonNull TextView remark,
      @NonNull SlideToActView slideToActBookingView, @NonNull SlideToActView slideToActView,
      @NonNull TextView startPoint, @NonNull ImageView takeOrderActivityAlipayIcon,
      @NonNull ImageView takeOrderActivityFpsIcon, @NonNull ImageView takeOrderActivityOctopusIcon,
      @NonNull ImageView takeOrderActivityOepayIcon, @NonNull ImageView takeOrderActivityPaymeIcon,
      @NonNull ImageView takeOrderActivityTapngoIcon,
      @NonNull ImageView takeOrderActivityWechatpayIcon,
      @NonNull TextView takeOrderHintsTextView, @NonNull TextView time,
      @NonNull LinearLayout topLinearlayout) {
    // Plain assignments only; no view is checked or changed here, because bind has already made
    // sure none is null.
    this.rootView = rootView;
    this.arriveTimeBtnLayout1 = arriveTimeBtnLayout1;
    this.arriveTimeBtnLayout2 = arriveTimeBtnLayout2;
    this.arrowImageView = arrowImageView;
    this.backBtn = backBtn;
    this.clientNameTextView = clientNameTextView;
    this.count = count;
    this.editBtn = editBtn;
    this.endPoint = endPoint;
    this.endPoint2 = endPoint2;
    this.epayLayout = epayLayout;
    this.epaymentLayout = epaymentLayout;
    this.epaymentOrderPayasyougoPriceText = epaymentOrderPayasyougoPriceText;
    this.epaymentOrderReservePriceText = epaymentOrderReservePriceText;
    this.epaymentOrderText = epaymentOrderText;
    this.epaymentPayasyougoPriceLayout = epaymentPayasyougoPriceLayout;
    this.epaymentReservePriceLayout = epaymentReservePriceLayout;
    this.fiveCarLayout = fiveCarLayout;
    this.fordCarLayout = fordCarLayout;
    this.futureOrderLayout = futureOrderLayout;
    this.futureOrderText = futureOrderText;
    this.hybridCarLayout = hybridCarLayout;
    this.min10Btn = min10Btn;
    this.min5Btn = min5Btn;
    this.min8Btn = min8Btn;
    this.name = name;
    this.nowBtn = nowBtn;
    this.orderTag = orderTag;
    this.points = points;
    this.remark = remark;
    this.slideToActBookingView = slideToActBookingView;
    this.slideToActView = slideToActView;
    this.startPoint = startPoint;
    this.takeOrderActivityAlipayIcon = takeOrderActivityAlipayIcon;
    this.takeOrderActivityFpsIcon = takeOrderActivityFpsIcon;
    this.takeOrderActivityOctopusIcon = takeOrderActivityOctopusIcon;
    this.takeOrderActivityOepayIcon = takeOrderActivityOepayIcon;
    this.takeOrderActivityPaymeIcon = takeOrderActivityPaymeIcon;
    this.takeOrderActivityTapngoIcon = takeOrderActivityTapngoIcon;
    this.takeOrderActivityWechatpayIcon = takeOrderActivityWechatpayIcon;
    this.takeOrderHintsTextView = takeOrderHintsTextView;
    this.time = time;
    this.topLinearlayout = topLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, since the field is final and set only in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: LayoutInflater then ignores the layout params on the XML root tag,
    // and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true is not guarded against: inflation succeeds, but
   * parent.addView then throws NullPointerException.
   */
  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. Passing parent
    // still lets LayoutInflater build layout params for it. Asking LayoutInflater to attach would
    // make it return parent, not the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_take_order, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as attaching during inflation, while
      // root still refers to the layout's top view.
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException thrown by bind; when attachToParent
    // is true, the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains every id below.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, but
   * never matches rootView itself.
   */
  @NonNull
  public static ActivityTakeOrderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    // A labeled block. Each failed lookup breaks out with id still holding the failed id, which
    // skips the constructor and falls through to the throw. Reaching the return inside the block
    // means all 42 lookups succeeded.
    missingId: {
      // The lookups stop at the first missing view, so when several ids are absent only the first
      // in this order is reported. For example, a layout lacking both backBtn and time fails
      // naming backBtn.
      id = R.id.arriveTimeBtnLayout1;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // the layout gives this id to a view of another class, bind fails with ClassCastException
      // rather than with the missing-view error.
      LinearLayout arriveTimeBtnLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeBtnLayout1 == null) {
        break missingId;
      }

      id = R.id.arriveTimeBtnLayout2;
      LinearLayout arriveTimeBtnLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeBtnLayout2 == null) {
        break missingId;
      }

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

      id = R.id.clientNameTextView;
      TextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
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

      id = R.id.epayment_order_payasyougo_price_text;
      TextView epaymentOrderPayasyougoPriceText = ViewBindings.findChildViewById(rootView, id);
      if (epaymentOrderPayasyougoPriceText == null) {
        break missingId;
      }

      id = R.id.epayment_order_reserve_price_text;
      TextView epaymentOrderReservePriceText = ViewBindings.findChildViewById(rootView, id);
      if (epaymentOrderReservePriceText == null) {
        break missingId;
      }

      id = R.id.epayment_order_text;
      TextView epaymentOrderText = ViewBindings.findChildViewById(rootView, id);
      if (epaymentOrderText == null) {
        break missingId;
      }

      id = R.id.epayment_payasyougo_price_layout;
      LinearLayout epaymentPayasyougoPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (epaymentPayasyougoPriceLayout == null) {
        break missingId;
      }

      id = R.id.epayment_reserve_price_layout;
      LinearLayout epaymentReservePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (epaymentReservePriceLayout == null) {
        break missingId;
      }

      id = R.id.five_car_layout;
      LinearLayout fiveCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiveCarLayout == null) {
        break missingId;
      }

      id = R.id.ford_car_layout;
      LinearLayout fordCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fordCarLayout == null) {
        break missingId;
      }

      id = R.id.future_order_layout;
      LinearLayout futureOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (futureOrderLayout == null) {
        break missingId;
      }

      id = R.id.future_order_text;
      TextView futureOrderText = ViewBindings.findChildViewById(rootView, id);
      if (futureOrderText == null) {
        break missingId;
      }

      id = R.id.hybrid_car_layout;
      LinearLayout hybridCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (hybridCarLayout == null) {
        break missingId;
      }

      id = R.id.min10Btn;
      TextView min10Btn = ViewBindings.findChildViewById(rootView, id);
      if (min10Btn == null) {
        break missingId;
      }

      id = R.id.min5Btn;
      TextView min5Btn = ViewBindings.findChildViewById(rootView, id);
      if (min5Btn == null) {
        break missingId;
      }

      id = R.id.min8Btn;
      TextView min8Btn = ViewBindings.findChildViewById(rootView, id);
      if (min8Btn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nowBtn;
      TextView nowBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowBtn == null) {
        break missingId;
      }

      id = R.id.orderTag;
      TextView orderTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTag == null) {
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

      // Both slide controls are required like every other view, so a layout variant that drops
      // either of them cannot be bound by this class.
      id = R.id.slideToActBookingView;
      SlideToActView slideToActBookingView = ViewBindings.findChildViewById(rootView, id);
      if (slideToActBookingView == null) {
        break missingId;
      }

      id = R.id.slideToActView;
      SlideToActView slideToActView = ViewBindings.findChildViewById(rootView, id);
      if (slideToActView == null) {
        break missingId;
      }

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.take_order_activity_alipay_icon;
      ImageView takeOrderActivityAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderActivityAlipayIcon == null) {
        break missingId;
      }

      id = R.id.take_order_activity_fps_icon;
      ImageView takeOrderActivityFpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderActivityFpsIcon == null) {
        break missingId;
      }

      id = R.id.take_order_activity_octopus_icon;
      ImageView takeOrderActivityOctopusIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderActivityOctopusIcon == null) {
        break missingId;
      }

      id = R.id.take_order_activity_oepay_icon;
      ImageView takeOrderActivityOepayIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderActivityOepayIcon == null) {
        break missingId;
      }

      id = R.id.take_order_activity_payme_icon;
      ImageView takeOrderActivityPaymeIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderActivityPaymeIcon == null) {
        break missingId;
      }

      id = R.id.take_order_activity_tapngo_icon;
      ImageView takeOrderActivityTapngoIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderActivityTapngoIcon == null) {
        break missingId;
      }

      id = R.id.take_order_activity_wechatpay_icon;
      ImageView takeOrderActivityWechatpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderActivityWechatpayIcon == null) {
        break missingId;
      }

      id = R.id.takeOrderHintsTextView;
      TextView takeOrderHintsTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderHintsTextView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, id is no longer read, because only the throw after the
      // block uses it.
      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityTakeOrderBinding((ConstraintLayout) rootView, arriveTimeBtnLayout1,
          arriveTimeBtnLayout2, arrowImageView, backBtn, clientNameTextView, count, editBtn,
          endPoint, endPoint2, epayLayout, epaymentLayout, epaymentOrderPayasyougoPriceText,
          epaymentOrderReservePriceText, epaymentOrderText, epaymentPayasyougoPriceLayout,
          epaymentReservePriceLayout, fiveCarLayout, fordCarLayout, futureOrderLayout,
          futureOrderText, hybridCarLayout, min10Btn, min5Btn, min8Btn, name, nowBtn, orderTag,
          points, remark, slideToActBookingView, slideToActView, startPoint,
          takeOrderActivityAlipayIcon, takeOrderActivityFpsIcon, takeOrderActivityOctopusIcon,
          takeOrderActivityOepayIcon, takeOrderActivityPaymeIcon, takeOrderActivityTapngoIcon,
          takeOrderActivityWechatpayIcon, takeOrderHintsTextView, time, topLinearlayout);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a readable package:type/entry name, and itself throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. For a
    // missing startPoint, for example, the message ends with the full resource name of the
    // startPoint id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
