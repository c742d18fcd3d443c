/*
 * Binds the take_order_fregment layout, whose top element is a RelativeLayout, to thirteen typed
 * view fields. These include a ListView, a Google Mobile Ads AdView and two MarqueeTextViews.
 * inflate creates the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and builds the binding only once all of them are found. The first lookup that returns null
 * stops the search and throws a NullPointerException naming that id, so a returned binding has
 * every field set.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.elbetra.taxi_driver.application.view.MarqueeTextView;
import com.obnolix.godtaxi.driver.R;

public final class TakeOrderFregmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToChat;

  @NonNull
  public final LinearLayout backToCurrentOrder;

  @NonNull
  public final LinearLayout currentLocationBar;

  @NonNull
  public final TextView currentLocationTextview;

  @NonNull
  public final TextView driverPointTextView;

  /**
   * This is the ad banner view from the Google Mobile Ads library. bind requires it like every
   * other field, so removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final AdView googleAdTakeOrderAdView;

  @NonNull
  public final MarqueeTextView newTextview;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final ListView takeOrderListview;

  @NonNull
  public final ImageView takeOrderUpperImageView;

  @NonNull
  public final MarqueeTextView textViewLatestMessage;

  @NonNull
  public final TextView waitingEpaymentCountTv;

  @NonNull
  public final LinearLayout waitingEpaymentLl;

  /**
   * The constructor is private so that instances come only from bind, after each view has passed
   * its null check.
   */
  private TakeOrderFregmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToChat, @NonNull LinearLayout backToCurrentOrder,
      @NonNull LinearLayout currentLocationBar, @NonNull TextView currentLocationTextview,
      @NonNull TextView driverPointTextView, @NonNull AdView googleAdTakeOrderAdView,
      @NonNull MarqueeTextView newTextview, @NonNull ImageView rightArrowIcon,
      @NonNull ListView takeOrderListview, @NonNull ImageView takeOrderUpperImageView,
      @NonNull MarqueeTextView textViewLatestMessage, @NonNull TextView waitingEpaymentCountTv,
      @NonNull LinearLayout waitingEpaymentLl) {
    this.rootView = rootView;
    this.backToChat = backToChat;
    this.backToCurrentOrder = backToCurrentOrder;
    this.currentLocationBar = currentLocationBar;
    this.currentLocationTextview = currentLocationTextview;
    this.driverPointTextView = driverPointTextView;
    this.googleAdTakeOrderAdView = googleAdTakeOrderAdView;
    this.newTextview = newTextview;
    this.rightArrowIcon = rightArrowIcon;
    this.takeOrderListview = takeOrderListview;
    this.takeOrderUpperImageView = takeOrderUpperImageView;
    this.textViewLatestMessage = textViewLatestMessage;
    this.waitingEpaymentCountTv = waitingEpaymentCountTv;
    this.waitingEpaymentLl = waitingEpaymentLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeOrderFregmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached,
    // so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeOrderFregmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent is honored by the explicit addView
    // below, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.take_order_fregment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeOrderFregmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so on a break id identifies exactly the view that
    // failed, and views later in the order go unchecked. For example, if back_to_chat exists but
    // back_to_current_order does not, the message names back_to_current_order even when
    // current_location_bar is also absent.
    missingId: {
      id = R.id.back_to_chat;
      LinearLayout backToChat = ViewBindings.findChildViewById(rootView, id);
      if (backToChat == null) {
        break missingId;
      }

      id = R.id.back_to_current_order;
      LinearLayout backToCurrentOrder = ViewBindings.findChildViewById(rootView, id);
      if (backToCurrentOrder == null) {
        break missingId;
      }

      id = R.id.current_location_bar;
      LinearLayout currentLocationBar = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationBar == null) {
        break missingId;
      }

      id = R.id.current_location_textview;
      TextView currentLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextview == null) {
        break missingId;
      }

      id = R.id.driverPointTextView;
      TextView driverPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverPointTextView == null) {
        break missingId;
      }

      id = R.id.google_ad_take_order_adView;
      AdView googleAdTakeOrderAdView = ViewBindings.findChildViewById(rootView, id);
      if (googleAdTakeOrderAdView == null) {
        break missingId;
      }

      id = R.id.new_textview;
      MarqueeTextView newTextview = ViewBindings.findChildViewById(rootView, id);
      if (newTextview == null) {
        break missingId;
      }

      id = R.id.right_arrow_icon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      id = R.id.take_order_listview;
      ListView takeOrderListview = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderListview == null) {
        break missingId;
      }

      id = R.id.take_order_upper_image_view;
      ImageView takeOrderUpperImageView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderUpperImageView == null) {
        break missingId;
      }

      id = R.id.textView_latest_message;
      MarqueeTextView textViewLatestMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLatestMessage == null) {
        break missingId;
      }

      id = R.id.waiting_epayment_count_tv;
      TextView waitingEpaymentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingEpaymentCountTv == null) {
        break missingId;
      }

      id = R.id.waiting_epayment_ll;
      LinearLayout waitingEpaymentLl = ViewBindings.findChildViewById(rootView, id);
      if (waitingEpaymentLl == null) {
        break missingId;
      }

      // If the bound root is not a RelativeLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new TakeOrderFregmentBinding((RelativeLayout) rootView, backToChat,
          backToCurrentOrder, currentLocationBar, currentLocationTextview, driverPointTextView,
          googleAdTakeOrderAdView, newTextview, rightArrowIcon, takeOrderListview,
          takeOrderUpperImageView, textViewLatestMessage, waitingEpaymentCountTv, waitingEpaymentLl);
    }
    // getResourceName returns the full package:type/name form of the id, and that form is what
    // gets appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
