/*
 * Gathers typed references to the 35 child views of the activity_take_order_success layout, plus
 * its LinearLayout root, so callers reach them through fields instead of their own lookups.
 * Instances come from inflate, which inflates the layout and hands the new root to bind, or from
 * bind directly on a tree inflated elsewhere. bind searches for every required id in a fixed order
 * and builds the object only if all are found; otherwise it throws, naming the first id that was
 * absent. All fields are final, so one binding stays tied to one view tree.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.obnolix.godtaxi.driver.R;
import com.ncorti.slidetoact.SlideToActView;

public final class ActivityTakeOrderSuccessBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to LinearLayout; getRoot returns this same object, so
   * attaching or detaching it moves the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anchorimage;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView callClient;

  /**
   * Typed as LinearLayout, unlike the TextView callClient beside it; bind casts the found view to
   * this type, so the layout's element for this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout callDriver;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final Button directToEndBtn;

  @NonNull
  public final Button directToStartBtn;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView endPoint2;

  @NonNull
  public final LinearLayout epayLayout;

  @NonNull
  public final Button failContact;

  /**
   * An AdView from the Google Mobile Ads library; this class only finds and exposes it, and
   * nothing here loads an ad into it.
   */
  @NonNull
  public final AdView googleAdTakeOrderSuccessAdView;

  @NonNull
  public final Button missingContact;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderTag;

  @NonNull
  public final TextView points;

  @NonNull
  public final Button releaseOrder;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView startPoint;

  /**
   * A SlideToActView from the slidetoact library, while failContact, missingContact and
   * wrongContact are plain Buttons; keeping its own type here gives callers its API without a
   * cast.
   */
  @NonNull
  public final SlideToActView successContact;

  @NonNull
  public final TextView takeOrderHintsTextView;

  /**
   * First of seven ImageView fields sharing the takeOrderSuccessActivity prefix, each bound to its
   * own id; adding or removing one means changing the field, the constructor parameter, the bind
   * lookup and the constructor call together.
   */
  @NonNull
  public final ImageView takeOrderSuccessActivityAlipayIcon;

  @NonNull
  public final ImageView takeOrderSuccessActivityFpsIcon;

  @NonNull
  public final ImageView takeOrderSuccessActivityOctopusIcon;

  @NonNull
  public final ImageView takeOrderSuccessActivityOepayIcon;

  @NonNull
  public final ImageView takeOrderSuccessActivityPaymeIcon;

  @NonNull
  public final ImageView takeOrderSuccessActivityTapngoIcon;

  @NonNull
  public final ImageView takeOrderSuccessActivityWechatpayIcon;

  @NonNull
  public final TextView takeOrderSuccessWarning1Tv;

  @NonNull
  public final TextView takeOrderSuccessWarning2Tv;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout topLinearlayout;

  @NonNull
  public final Button wrongContact;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them, relying on bind having found every view first.
   */
  private ActivityTakeOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anchorimage, @NonNull ImageView arrowImageView,
      @NonNull TextView backBtn, @NonNull TextView callClient, @NonNull LinearLayout callDriver,
      @NonNull TextView cancelOrder, @NonNull Button directToEndBtn,
      @NonNull Button directToStartBtn, @NonNull TextView driverName, @NonNull TextView endPoint,
      @NonNull TextView endPoint2, @NonNull LinearLayout epayLayout, @NonNull Button failContact,
      @NonNull AdView googleAdTakeOrderSuccessAdView, @NonNull Button missingContact,
      @NonNull TextView name, @NonNull TextView orderTag, @NonNull TextView points,
      @NonNull Button releaseOrder, @NonNull TextView remark, @NonNull TextView startPoint,
      @NonNull SlideToActView successContact, @NonNull TextView takeOrderHintsTextView,
      @NonNull ImageView takeOrderSuccessActivityAlipayIcon,
      @NonNull ImageView takeOrderSuccessActivityFpsIcon,
      @NonNull ImageView takeOrderSuccessActivityOctopusIcon,
      @NonNull ImageView takeOrderSuccessActivityOepayIcon,
      @NonNull ImageView takeOrderSuccessActivityPaymeIcon,
      @NonNull ImageView takeOrderSuccessActivityTapngoIcon,
      @NonNull ImageView takeOrderSuccessActivityWechatpayIcon,
      @NonNull TextView takeOrderSuccessWarning1Tv, @NonNull TextView takeOrderSuccessWarning2Tv,
      @NonNull TextView time, @NonNull LinearLayout topLinearlayout, @NonNull Button wrongContact) {
    this.rootView = rootView;
    this.anchorimage = anchorimage;
    this.arrowImageView = arrowImageView;
    this.backBtn = backBtn;
    this.callClient = callClient;
    this.callDriver = callDriver;
    this.cancelOrder = cancelOrder;
    this.directToEndBtn = directToEndBtn;
    this.directToStartBtn = directToStartBtn;
    this.driverName = driverName;
    this.endPoint = endPoint;
    this.endPoint2 = endPoint2;
    this.epayLayout = epayLayout;
    this.failContact = failContact;
    this.googleAdTakeOrderSuccessAdView = googleAdTakeOrderSuccessAdView;
    this.missingContact = missingContact;
    this.name = name;
    this.orderTag = orderTag;
    this.points = points;
    this.releaseOrder = releaseOrder;
    this.remark = remark;
    this.startPoint = startPoint;
    this.successContact = successContact;
    this.takeOrderHintsTextView = takeOrderHintsTextView;
    this.takeOrderSuccessActivityAlipayIcon = takeOrderSuccessActivityAlipayIcon;
    this.takeOrderSuccessActivityFpsIcon = takeOrderSuccessActivityFpsIcon;
    this.takeOrderSuccessActivityOctopusIcon = takeOrderSuccessActivityOctopusIcon;
    this.takeOrderSuccessActivityOepayIcon = takeOrderSuccessActivityOepayIcon;
    this.takeOrderSuccessActivityPaymeIcon = takeOrderSuccessActivityPaymeIcon;
    this.takeOrderSuccessActivityTapngoIcon = takeOrderSuccessActivityTapngoIcon;
    this.takeOrderSuccessActivityWechatpayIcon = takeOrderSuccessActivityWechatpayIcon;
    this.takeOrderSuccessWarning1Tv = takeOrderSuccessWarning1Tv;
    this.takeOrderSuccessWarning2Tv = takeOrderSuccessWarning2Tv;
    this.time = time;
    this.topLinearlayout = topLinearlayout;
    this.wrongContact = wrongContact;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which Java permits for an override, so
   * callers get LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes from the XML are not applied against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the layout is inflated against it so the root gets layout parameters matching
   * that parent, but it is not attached during inflation; addView below does the attaching. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityTakeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_take_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the same root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's LinearLayout root; any other root type passes all child
   * lookups and then throws ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityTakeOrderSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the error.
    int id;
    // Each step assigns id, searches, and breaks out of this block on null, skipping the lookups
    // that follow; falling through to the return means all 35 views exist. Example: if backBtn is
    // absent, anchorimage and arrowImageView are found, id becomes R.id.backBtn, the search
    // returns null, and control jumps past the return to the throw below.
    missingId: {
      id = R.id.anchorimage;
      // findChildViewById returns null when no view under rootView has the id; a view found under
      // the right id but of another class fails with ClassCastException on this assignment instead
      // of reaching the missing-id message.
      ImageView anchorimage = ViewBindings.findChildViewById(rootView, id);
      if (anchorimage == null) {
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

      id = R.id.callClient;
      TextView callClient = ViewBindings.findChildViewById(rootView, id);
      if (callClient == null) {
        break missingId;
      }

      id = R.id.callDriver;
      LinearLayout callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      // Underscored ids map to camelCase names here, so direct_to_end_btn becomes directToEndBtn;
      // a renamed id in the layout must be renamed in this R.id reference too, or the code stops
      // compiling.
      id = R.id.direct_to_end_btn;
      Button directToEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (directToEndBtn == null) {
        break missingId;
      }

      id = R.id.direct_to_start_btn;
      Button directToStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (directToStartBtn == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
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

      id = R.id.fail_contact;
      Button failContact = ViewBindings.findChildViewById(rootView, id);
      if (failContact == null) {
        break missingId;
      }

      id = R.id.google_ad_take_order_success_adView;
      AdView googleAdTakeOrderSuccessAdView = ViewBindings.findChildViewById(rootView, id);
      if (googleAdTakeOrderSuccessAdView == null) {
        break missingId;
      }

      id = R.id.missing_contact;
      Button missingContact = ViewBindings.findChildViewById(rootView, id);
      if (missingContact == null) {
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

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.releaseOrder;
      Button releaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (releaseOrder == null) {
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

      id = R.id.success_contact;
      // Found and cast to SlideToActView like any other view; a plain Button under success_contact
      // would fail the cast here.
      SlideToActView successContact = ViewBindings.findChildViewById(rootView, id);
      if (successContact == null) {
        break missingId;
      }

      id = R.id.takeOrderHintsTextView;
      TextView takeOrderHintsTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderHintsTextView == null) {
        break missingId;
      }

      id = R.id.take_order_success_activity_alipay_icon;
      ImageView takeOrderSuccessActivityAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessActivityAlipayIcon == null) {
        break missingId;
      }

      id = R.id.take_order_success_activity_fps_icon;
      ImageView takeOrderSuccessActivityFpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessActivityFpsIcon == null) {
        break missingId;
      }

      id = R.id.take_order_success_activity_octopus_icon;
      ImageView takeOrderSuccessActivityOctopusIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessActivityOctopusIcon == null) {
        break missingId;
      }

      id = R.id.take_order_success_activity_oepay_icon;
      ImageView takeOrderSuccessActivityOepayIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessActivityOepayIcon == null) {
        break missingId;
      }

      id = R.id.take_order_success_activity_payme_icon;
      ImageView takeOrderSuccessActivityPaymeIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessActivityPaymeIcon == null) {
        break missingId;
      }

      id = R.id.take_order_success_activity_tapngo_icon;
      ImageView takeOrderSuccessActivityTapngoIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessActivityTapngoIcon == null) {
        break missingId;
      }

      id = R.id.take_order_success_activity_wechatpay_icon;
      ImageView takeOrderSuccessActivityWechatpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessActivityWechatpayIcon == null) {
        break missingId;
      }

      id = R.id.take_order_success_warning_1_tv;
      TextView takeOrderSuccessWarning1Tv = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessWarning1Tv == null) {
        break missingId;
      }

      id = R.id.take_order_success_warning_2_tv;
      TextView takeOrderSuccessWarning2Tv = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderSuccessWarning2Tv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.wrong_contact;
      Button wrongContact = ViewBindings.findChildViewById(rootView, id);
      if (wrongContact == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; many neighbours share a type,
      // so swapping two, such as endPoint and endPoint2, would still compile yet bind each field
      // to the other's view.
      return new ActivityTakeOrderSuccessBinding((LinearLayout) rootView, anchorimage, arrowImageView,
          backBtn, callClient, callDriver, cancelOrder, directToEndBtn, directToStartBtn, driverName,
          endPoint, endPoint2, epayLayout, failContact, googleAdTakeOrderSuccessAdView,
          missingContact, name, orderTag, points, releaseOrder, remark, startPoint, successContact,
          takeOrderHintsTextView, takeOrderSuccessActivityAlipayIcon,
          takeOrderSuccessActivityFpsIcon, takeOrderSuccessActivityOctopusIcon,
          takeOrderSuccessActivityOepayIcon, takeOrderSuccessActivityPaymeIcon,
          takeOrderSuccessActivityTapngoIcon, takeOrderSuccessActivityWechatpayIcon,
          takeOrderSuccessWarning1Tv, takeOrderSuccessWarning2Tv, time, topLinearlayout, wrongContact);
    }
    // getResourceName gives the full name, e.g. "com.obnolix.godtaxi.driver:id/wrong_contact"
    // when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a required child view absent from the layout, not a null
    // argument; only the first missing id is reported, so after adding it the next missing one, if
    // any, shows up on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
