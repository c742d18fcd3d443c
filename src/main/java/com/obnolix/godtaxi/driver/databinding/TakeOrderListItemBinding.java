/*
 * Wraps one inflated take_order_list_item layout, holding its RelativeLayout root and a direct
 * reference to each named child view so callers can fill a row without repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds every child by its
 * R.id in a fixed order and passes them all to the private constructor. A binding is built only
 * when every lookup succeeded; the first absent id ends bind with a NullPointerException naming
 * that id. The object holds no other state, and its view references never change after
 * construction.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

/**
 * Implements ViewBinding, whose contract is getRoot; the public final fields are set once in the
 * constructor and point into the same view tree that getRoot returns.
 */
public final class TakeOrderListItemBinding implements ViewBinding {
  /**
   * Kept private so the top of the tree is reached only through getRoot, which returns it already
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the child whose id matches the field name (camelCase), and it is non-null
   * in any constructed binding because bind refuses to build one with a missing view.
   */
  @NonNull
  public final LinearLayout alipayListLayout;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final TextView cashTextView;

  @NonNull
  public final LinearLayout companyPriceLayout;

  @NonNull
  public final TextView companyPriceTextView;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final LinearLayout epayLayout;

  @NonNull
  public final LinearLayout epayMatchLayout;

  @NonNull
  public final TextView epayMatchTextView;

  @NonNull
  public final TextView epayTextView;

  @NonNull
  public final TextView expireSoon;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references rather than drawing
   * content itself; it is still bound like any other view, so the layout must contain it under the
   * id flow or bind fails.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout fpsListLayout;

  @NonNull
  public final LinearLayout fullPayLayout;

  @NonNull
  public final TextView fullPayTextView;

  @NonNull
  public final LinearLayout incentiveLayout;

  @NonNull
  public final TextView incentiveTextView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout ninetyPercentLayout;

  @NonNull
  public final TextView ninetyPercentTextView;

  @NonNull
  public final LinearLayout octopusListLayout;

  @NonNull
  public final LinearLayout oepayListLayout;

  @NonNull
  public final TextView orderTag;

  @NonNull
  public final LinearLayout payAsYouGoLayout;

  @NonNull
  public final TextView payAsYouGoTextView;

  @NonNull
  public final LinearLayout payMeListLayout;

  @NonNull
  public final TextView paymentMatchPriorityTypeTv;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView predictOrderDistance;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final LinearLayout requiredEPaymentLayout;

  @NonNull
  public final LinearLayout reservedPriceLayout;

  @NonNull
  public final TextView reservedPriceTextView;

  @NonNull
  public final LinearLayout reservedPriceValueLayout;

  @NonNull
  public final TextView reservedPriceValueTextView;

  @NonNull
  public final TextView secondEndPoint;

  @NonNull
  public final TextView startPoint;

  /**
   * Found under the snake_case id take_order_top_layout, so a search for the field name alone will
   * not find the id in the layout.
   */
  @NonNull
  public final LinearLayout takeOrderTopLayout;

  /**
   * Likewise bound from the snake_case id take_order_upper_layout.
   */
  @NonNull
  public final LinearLayout takeOrderUpperLayout;

  @NonNull
  public final LinearLayout tapNGoListLayout;

  @NonNull
  public final TextView taxiTypeTv;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final LinearLayout weChatPayListLayout;

  /**
   * Private so that instances come only from bind, after every lookup has passed. Adding a view
   * means adding a field, a parameter here, an assignment below and a lookup in bind, all in
   * matching positions of the argument list.
   */
  private TakeOrderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alipayListLayout, @NonNull ImageView arrowImageView,
      @NonNull TextView cancelOrderBtn, @NonNull LinearLayout cashLayout,
      @NonNull TextView cashTextView, @NonNull LinearLayout companyPriceLayout,
      @NonNull TextView companyPriceTextView, @NonNull TextView endPoint,
      @NonNull LinearLayout epayLayout, @NonNull LinearLayout epayMatchLayout,
      @NonNull TextView epayMatchTextView, @NonNull TextView epayTextView,
      @NonNull TextView expireSoon, @NonNull Flow flow, @NonNull LinearLayout fpsListLayout,
      @NonNull LinearLayout fullPayLayout, @NonNull TextView fullPayTextView,
      @NonNull LinearLayout incentiveLayout, @NonNull TextView incentiveTextView,
      @NonNull TextView name, @NonNull LinearLayout ninetyPercentLayout,
      @NonNull TextView ninetyPercentTextView, @NonNull LinearLayout octopusListLayout,
      @NonNull LinearLayout oepayListLayout, @NonNull TextView orderTag,
      @NonNull LinearLayout payAsYouGoLayout, @NonNull TextView payAsYouGoTextView,
      @NonNull LinearLayout payMeListLayout, @NonNull TextView paymentMatchPriorityTypeTv,
      @NonNull TextView points, @NonNull LinearLayout pointsLayout,
      @NonNull TextView predictOrderDistance, @NonNull TextView remark,
      @NonNull LinearLayout remarkLayout, @NonNull LinearLayout requiredEPaymentLayout,
      @NonNull LinearLayout reservedPriceLayout, @NonNull TextView reservedPriceTextView,
      @NonNull LinearLayout reservedPriceValueLayout,
      @NonNull TextView reservedPriceValueTextView, @NonNull TextView secondEndPoint,
      @NonNull TextView startPoint, @NonNull LinearLayout takeOrderTopLayout,
      @NonNull LinearLayout takeOrderUpperLayout, @NonNull LinearLayout tapNGoListLayout,
      @NonNull TextView taxiTypeTv, @NonNull LinearLayout tipsLayout,
      @NonNull TextView tipsTextView, @NonNull LinearLayout weChatPayListLayout) {
    this.rootView = rootView;
    this.alipayListLayout = alipayListLayout;
    this.arrowImageView = arrowImageView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cashLayout = cashLayout;
    this.cashTextView = cashTextView;
    this.companyPriceLayout = companyPriceLayout;
    this.companyPriceTextView = companyPriceTextView;
    this.endPoint = endPoint;
    this.epayLayout = epayLayout;
    this.epayMatchLayout = epayMatchLayout;
    this.epayMatchTextView = epayMatchTextView;
    this.epayTextView = epayTextView;
    this.expireSoon = expireSoon;
    this.flow = flow;
    this.fpsListLayout = fpsListLayout;
    this.fullPayLayout = fullPayLayout;
    this.fullPayTextView = fullPayTextView;
    this.incentiveLayout = incentiveLayout;
    this.incentiveTextView = incentiveTextView;
    this.name = name;
    this.ninetyPercentLayout = ninetyPercentLayout;
    this.ninetyPercentTextView = ninetyPercentTextView;
    this.octopusListLayout = octopusListLayout;
    this.oepayListLayout = oepayListLayout;
    this.orderTag = orderTag;
    this.payAsYouGoLayout = payAsYouGoLayout;
    this.payAsYouGoTextView = payAsYouGoTextView;
    this.payMeListLayout = payMeListLayout;
    this.paymentMatchPriorityTypeTv = paymentMatchPriorityTypeTv;
    this.points = points;
    this.pointsLayout = pointsLayout;
    this.predictOrderDistance = predictOrderDistance;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.requiredEPaymentLayout = requiredEPaymentLayout;
    this.reservedPriceLayout = reservedPriceLayout;
    this.reservedPriceTextView = reservedPriceTextView;
    this.reservedPriceValueLayout = reservedPriceValueLayout;
    this.reservedPriceValueTextView = reservedPriceValueTextView;
    this.secondEndPoint = secondEndPoint;
    this.startPoint = startPoint;
    this.takeOrderTopLayout = takeOrderTopLayout;
    this.takeOrderUpperLayout = takeOrderUpperLayout;
    this.tapNGoListLayout = tapNGoListLayout;
    this.taxiTypeTv = taxiTypeTv;
    this.tipsLayout = tipsLayout;
    this.tipsTextView = tipsTextView;
    this.weChatPayListLayout = weChatPayListLayout;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to RelativeLayout; this is the
   * view to place in a list or hand back as a row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent;
   * LayoutInflater ignores the root's layout_ attributes when no parent is given.
   */
  @NonNull
  public static TakeOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying the parent with attachToParent false keeps the root's layout_ attributes applied
   * while leaving the actual attachment to the caller.
   */
  @NonNull
  public static TakeOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it returns the
    // parent instead of the inflated item, and bind needs the item's own root; the parent still
    // supplies layout params here.
    View root = inflater.inflate(R.layout.take_order_list_item, parent, false);
    // When attachToParent is true the root is added afterwards with addView, giving the same end
    // result as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout containing every required id, since lookups need the
   * ids and the final step casts the root.
   */
  @NonNull
  public static TakeOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block; the block otherwise ends in a
    // return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.alipayListLayout;
      // findChildViewById searches the views beneath rootView; its generic result is cast to the
      // declared type at assignment, so a view with this id but another class throws
      // ClassCastException here rather than yielding null.
      LinearLayout alipayListLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayListLayout == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.cancelOrderBtn;
      TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      // Example: if the layout lacked cashLayout, the first three lookups pass, id becomes
      // R.id.cashLayout, this check breaks out, and the thrown message ends with that id's
      // resource name in package:id/cashLayout form.
      id = R.id.cashLayout;
      LinearLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.cashTextView;
      TextView cashTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashTextView == null) {
        break missingId;
      }

      id = R.id.companyPriceLayout;
      LinearLayout companyPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyPriceLayout == null) {
        break missingId;
      }

      id = R.id.companyPriceTextView;
      TextView companyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyPriceTextView == null) {
        break missingId;
      }

      id = R.id.endPoint;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.epayLayout;
      LinearLayout epayLayout = ViewBindings.findChildViewById(rootView, id);
      if (epayLayout == null) {
        break missingId;
      }

      id = R.id.epayMatchLayout;
      LinearLayout epayMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (epayMatchLayout == null) {
        break missingId;
      }

      id = R.id.epayMatchTextView;
      TextView epayMatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (epayMatchTextView == null) {
        break missingId;
      }

      id = R.id.epayTextView;
      TextView epayTextView = ViewBindings.findChildViewById(rootView, id);
      if (epayTextView == null) {
        break missingId;
      }

      id = R.id.expireSoon;
      TextView expireSoon = ViewBindings.findChildViewById(rootView, id);
      if (expireSoon == null) {
        break missingId;
      }

      // The Flow helper is matched by id exactly as ordinary views are, so it needs no special
      // handling in this sequence.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.fpsListLayout;
      LinearLayout fpsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpsListLayout == null) {
        break missingId;
      }

      id = R.id.fullPayLayout;
      LinearLayout fullPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullPayLayout == null) {
        break missingId;
      }

      id = R.id.fullPayTextView;
      TextView fullPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullPayTextView == null) {
        break missingId;
      }

      id = R.id.incentiveLayout;
      LinearLayout incentiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveLayout == null) {
        break missingId;
      }

      id = R.id.incentiveTextView;
      TextView incentiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (incentiveTextView == null) {
        break missingId;
      }

      // Lookups do not depend on one another; only their order decides which missing id gets
      // reported when several are absent.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ninetyPercentLayout;
      LinearLayout ninetyPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninetyPercentLayout == null) {
        break missingId;
      }

      id = R.id.ninetyPercentTextView;
      TextView ninetyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninetyPercentTextView == null) {
        break missingId;
      }

      id = R.id.octopusListLayout;
      LinearLayout octopusListLayout = ViewBindings.findChildViewById(rootView, id);
      if (octopusListLayout == null) {
        break missingId;
      }

      id = R.id.oepayListLayout;
      LinearLayout oepayListLayout = ViewBindings.findChildViewById(rootView, id);
      if (oepayListLayout == null) {
        break missingId;
      }

      id = R.id.orderTag;
      TextView orderTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTag == null) {
        break missingId;
      }

      id = R.id.payAsYouGoLayout;
      LinearLayout payAsYouGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGoLayout == null) {
        break missingId;
      }

      id = R.id.payAsYouGoTextView;
      TextView payAsYouGoTextView = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGoTextView == null) {
        break missingId;
      }

      id = R.id.payMeListLayout;
      LinearLayout payMeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMeListLayout == null) {
        break missingId;
      }

      id = R.id.paymentMatchPriorityTypeTv;
      TextView paymentMatchPriorityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMatchPriorityTypeTv == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.predictOrderDistance;
      TextView predictOrderDistance = ViewBindings.findChildViewById(rootView, id);
      if (predictOrderDistance == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.requiredEPaymentLayout;
      LinearLayout requiredEPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredEPaymentLayout == null) {
        break missingId;
      }

      id = R.id.reservedPriceLayout;
      LinearLayout reservedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservedPriceLayout == null) {
        break missingId;
      }

      id = R.id.reservedPriceTextView;
      TextView reservedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservedPriceTextView == null) {
        break missingId;
      }

      id = R.id.reservedPriceValueLayout;
      LinearLayout reservedPriceValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservedPriceValueLayout == null) {
        break missingId;
      }

      id = R.id.reservedPriceValueTextView;
      TextView reservedPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservedPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.secondEndPoint;
      TextView secondEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (secondEndPoint == null) {
        break missingId;
      }

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      // The id constant keeps the layout's snake_case name while the local variable uses
      // camelCase; both must refer to the same view.
      id = R.id.take_order_top_layout;
      LinearLayout takeOrderTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTopLayout == null) {
        break missingId;
      }

      id = R.id.take_order_upper_layout;
      LinearLayout takeOrderUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderUpperLayout == null) {
        break missingId;
      }

      id = R.id.tapNGoListLayout;
      LinearLayout tapNGoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapNGoListLayout == null) {
        break missingId;
      }

      id = R.id.taxiTypeTv;
      TextView taxiTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (taxiTypeTv == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      // Last lookup in the sequence; the binding is constructed only once this one also succeeds.
      id = R.id.weChatPayListLayout;
      LinearLayout weChatPayListLayout = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayListLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another class that still
      // holds every id fails here with ClassCastException.
      return new TakeOrderListItemBinding((RelativeLayout) rootView, alipayListLayout, arrowImageView,
          cancelOrderBtn, cashLayout, cashTextView, companyPriceLayout, companyPriceTextView,
          endPoint, epayLayout, epayMatchLayout, epayMatchTextView, epayTextView, expireSoon, flow,
          fpsListLayout, fullPayLayout, fullPayTextView, incentiveLayout, incentiveTextView, name,
          ninetyPercentLayout, ninetyPercentTextView, octopusListLayout, oepayListLayout, orderTag,
          payAsYouGoLayout, payAsYouGoTextView, payMeListLayout, paymentMatchPriorityTypeTv,
          points, pointsLayout, predictOrderDistance, remark, remarkLayout, requiredEPaymentLayout,
          reservedPriceLayout, reservedPriceTextView, reservedPriceValueLayout,
          reservedPriceValueTextView, secondEndPoint, startPoint, takeOrderTopLayout,
          takeOrderUpperLayout, tapNGoListLayout, taxiTypeTv, tipsLayout, tipsTextView,
          weChatPayListLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message; the exception
    // is a NullPointerException even though nothing was dereferenced, so callers catching it are
    // seeing a missing view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
