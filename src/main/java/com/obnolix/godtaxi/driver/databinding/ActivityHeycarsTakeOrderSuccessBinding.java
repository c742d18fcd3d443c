/*
 * Binds the views of the activity_heycars_take_order_success layout to typed, final fields so
 * callers can reach each view without repeated findViewById calls. Control runs from inflate,
 * which inflates the layout and optionally attaches it to a parent, to bind. bind resolves each
 * required id under the root in a fixed sequence and then hands all the results to the private
 * constructor at once. If any lookup comes back null, bind stops and throws a NullPointerException
 * naming that id, so a binding that is returned has a non-null view in every field. The
 * volume_warning_layout view is wrapped in its own VolumeWarningLayoutBinding rather than stored
 * as a raw view. Instances come only from inflate or bind, and their fields never change after
 * construction.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.elbetra.taxi_driver.application.view.CodeEditText;
import com.elbetra.taxi_driver.application.view.MarqueeTextView;
import com.obnolix.godtaxi.driver.R;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Implements ViewBinding, whose one required method is getRoot. All other state is final view
 * references filled once by bind, so a binding stays tied to the single view tree it was built
 * from. Inflating the layout again needs a new binding object, because the old one keeps pointing
 * at the old views.
 */
public final class ActivityHeycarsTakeOrderSuccessBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind passes the same root object here and as
   * rootConstraintLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.app_icon. Field names follow the layout ids, with snake_case ids turned into
   * camelCase, so renaming an id in the layout renames the field and breaks every caller that uses
   * the old name.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * Declared as plain View, so the element with id bottom_sheet_handler may be any view class.
   * Changing that element's class in the layout needs no change here, unlike the typed fields,
   * where the class must match.
   */
  @NonNull
  public final View bottomSheetHandler;

  @NonNull
  public final MaterialCardView calculatorBtn;

  @NonNull
  public final MaterialCardView callAdmin;

  @NonNull
  public final MaterialCardView callClient;

  @NonNull
  public final TextView callClientTextview;

  @NonNull
  public final MaterialCardView chatRoom;

  @NonNull
  public final ImageView chatRoomArrow;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The MarqueeTextView fields come from the com.elbetra.taxi_driver.application.view package, not
   * from the driver package this binding lives in.
   */
  @NonNull
  public final MarqueeTextView contactClientTextview;

  /**
   * No field in this binding is nullable. debugView, like every other view here, must exist in the
   * inflated layout, and leaving it out makes bind throw instead of producing a binding with a
   * null field.
   */
  @NonNull
  public final TextView debugView;

  @NonNull
  public final MaterialCardView directBtn;

  @NonNull
  public final TextView directBtnTextview;

  @NonNull
  public final MaterialCardView directStopBtn;

  @NonNull
  public final TextView directStopTextview;

  @NonNull
  public final MaterialCardView directToEndBtn;

  @NonNull
  public final MaterialCardView directToStartBtn;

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

  /**
   * CodeEditText comes from the same com.elbetra.taxi_driver.application.view package as
   * MarqueeTextView. etCode1 to etCode4 are four separate required lookups, so the layout must
   * define all four ids.
   */
  @NonNull
  public final CodeEditText etCode1;

  @NonNull
  public final CodeEditText etCode2;

  @NonNull
  public final CodeEditText etCode3;

  @NonNull
  public final CodeEditText etCode4;

  @NonNull
  public final TextView etCodeErrorTextView;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandTextView;

  @NonNull
  public final MaterialCardView failContact;

  @NonNull
  public final TextView fakeMoreDetailTextview;

  /**
   * SlideToActView is from the com.ncorti.slidetoact library; startRideButton uses the same class.
   */
  @NonNull
  public final SlideToActView finishRide;

  @NonNull
  public final LinearLayout finishRideLayout;

  /**
   * The ad view is required like any other view. A layout variant that leaves out
   * google_ad_take_order_success_adView makes bind throw rather than yield a binding without an ad
   * view.
   */
  @NonNull
  public final AdView googleAdTakeOrderSuccessAdView;

  @NonNull
  public final Button heycarGetOrder;

  @NonNull
  public final MarqueeTextView hintsTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout mapCover;

  @NonNull
  public final ConstraintLayout mapLoadingLayout;

  @NonNull
  public final View mapTouchInterceptor;

  /**
   * Holds the FragmentContainerView itself. The fragment hosted inside it is not part of this
   * binding and has to be looked up through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final ConstraintLayout mapViewLayout;

  @NonNull
  public final ImageButton micBtn;

  @NonNull
  public final Button missingContact;

  @NonNull
  public final MaterialCardView moreDetailBtn;

  @NonNull
  public final TextView moreDetailTextview;

  @NonNull
  public final MaterialCardView myLocation;

  @NonNull
  public final ImageView myLocationBtnIcon;

  @NonNull
  public final MaterialCardView navigation;

  @NonNull
  public final ImageView navigationBtnIcon;

  @NonNull
  public final Button networkDisconnectedMaskButton;

  @NonNull
  public final LinearLayout networkDisconnectedMaskLayout;

  @NonNull
  public final LinearLayout networkReconnectingMarkLayout;

  @NonNull
  public final MaterialCardView newMessageIndicator;

  @NonNull
  public final TextView noShowRouteTextview;

  @NonNull
  public final LinearLayout orderDetailLayout;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderTag;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final ConstraintLayout progressbarLayout;

  @NonNull
  public final MaterialCardView releaseOrder;

  @NonNull
  public final TextView remark;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final SlideToActView startRideButton;

  /**
   * Typed as the androidx CardView, while most card fields here are MaterialCardView. The element
   * with id start_ride_layout must be a CardView or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView startRideLayout;

  @NonNull
  public final MaterialCardView submitPrice;

  @NonNull
  public final TextView submitPriceTextview;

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
  public final TextView textView5;

  @NonNull
  public final LinearLayout topLinearlayout;

  /**
   * Holds a nested binding, not a view. bind finds the volume_warning_layout view and passes it to
   * VolumeWarningLayoutBinding.bind, and the result is stored here.
   */
  @NonNull
  public final VolumeWarningLayoutBinding volumeWarningLayout;

  @NonNull
  public final Button wrongContact;

  /**
   * Private, so instances come only from bind. The parameter order must match both the assignments
   * below and the argument list built in bind. Many neighbouring parameters share a type, so two
   * swapped arguments would still compile and wire views into the wrong fields.
   */
  private ActivityHeycarsTakeOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull ImageView arrowImageView, @NonNull TextView backBtn,
      @NonNull LinearLayout bottomButtonsLayout, @NonNull NestedScrollView bottomSheet,
      @NonNull View bottomSheetHandler, @NonNull MaterialCardView calculatorBtn,
      @NonNull MaterialCardView callAdmin, @NonNull MaterialCardView callClient,
      @NonNull TextView callClientTextview, @NonNull MaterialCardView chatRoom,
      @NonNull ImageView chatRoomArrow, @NonNull CoordinatorLayout cl,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull MarqueeTextView contactClientTextview, @NonNull TextView debugView,
      @NonNull MaterialCardView directBtn, @NonNull TextView directBtnTextview,
      @NonNull MaterialCardView directStopBtn, @NonNull TextView directStopTextview,
      @NonNull MaterialCardView directToEndBtn, @NonNull MaterialCardView directToStartBtn,
      @NonNull TextView endPoint, @NonNull TextView endPoint2, @NonNull LinearLayout epayLayout,
      @NonNull LinearLayout epaymentLayout, @NonNull TextView epaymentOrderPayasyougoPriceText,
      @NonNull TextView epaymentOrderReservePriceText, @NonNull TextView epaymentOrderText,
      @NonNull LinearLayout epaymentPayasyougoPriceLayout,
      @NonNull LinearLayout epaymentReservePriceLayout, @NonNull CodeEditText etCode1,
      @NonNull CodeEditText etCode2, @NonNull CodeEditText etCode3, @NonNull CodeEditText etCode4,
      @NonNull TextView etCodeErrorTextView, @NonNull ImageView expandImageView,
      @NonNull LinearLayout expandLayout, @NonNull TextView expandTextView,
      @NonNull MaterialCardView failContact, @NonNull TextView fakeMoreDetailTextview,
      @NonNull SlideToActView finishRide, @NonNull LinearLayout finishRideLayout,
      @NonNull AdView googleAdTakeOrderSuccessAdView, @NonNull Button heycarGetOrder,
      @NonNull MarqueeTextView hintsTextView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ConstraintLayout mapCover,
      @NonNull ConstraintLayout mapLoadingLayout, @NonNull View mapTouchInterceptor,
      @NonNull FragmentContainerView mapView, @NonNull ConstraintLayout mapViewLayout,
      @NonNull ImageButton micBtn, @NonNull Button missingContact,
      @NonNull MaterialCardView moreDetailBtn, @NonNull TextView moreDetailTextview,
      @NonNull MaterialCardView myLocation, @NonNull ImageView myLocationBtnIcon,
      @NonNull MaterialCardView navigation, @NonNull ImageView navigationBtnIcon,
      @NonNull Button networkDisconnectedMaskButton,
      @NonNull LinearLayout networkDisconnectedMaskLayout,
      @NonNull LinearLayout networkReconnectingMarkLayout,
      @NonNull MaterialCardView newMessageIndicator, @NonNull TextView noShowRouteTextview,
      @NonNull LinearLayout orderDetailLayout, @NonNull TextView orderNumberTextView,
      @NonNull TextView orderTag, @NonNull LinearLayout pageLayout, @NonNull TextView points,
      @NonNull ConstraintLayout progressbarLayout, @NonNull MaterialCardView releaseOrder,
      @NonNull TextView remark, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView startPoint, @NonNull SlideToActView startRideButton,
      @NonNull CardView startRideLayout, @NonNull MaterialCardView submitPrice,
      @NonNull TextView submitPriceTextview, @NonNull ImageView takeOrderSuccessActivityAlipayIcon,
      @NonNull ImageView takeOrderSuccessActivityFpsIcon,
      @NonNull ImageView takeOrderSuccessActivityOctopusIcon,
      @NonNull ImageView takeOrderSuccessActivityOepayIcon,
      @NonNull ImageView takeOrderSuccessActivityPaymeIcon,
      @NonNull ImageView takeOrderSuccessActivityTapngoIcon,
      @NonNull ImageView takeOrderSuccessActivityWechatpayIcon,
      @NonNull TextView takeOrderSuccessWarning1Tv, @NonNull TextView takeOrderSuccessWarning2Tv,
      @NonNull TextView textView5, @NonNull LinearLayout topLinearlayout,
      @NonNull VolumeWarningLayoutBinding volumeWarningLayout, @NonNull Button wrongContact) {
    // Only stores references. The @NonNull annotations are not checked at runtime, so the
    // guarantee that nothing is null rests on bind having tested every lookup before it calls this
    // constructor.
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.arrowImageView = arrowImageView;
    this.backBtn = backBtn;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetHandler = bottomSheetHandler;
    this.calculatorBtn = calculatorBtn;
    this.callAdmin = callAdmin;
    this.callClient = callClient;
    this.callClientTextview = callClientTextview;
    this.chatRoom = chatRoom;
    this.chatRoomArrow = chatRoomArrow;
    this.cl = cl;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.contactClientTextview = contactClientTextview;
    this.debugView = debugView;
    this.directBtn = directBtn;
    this.directBtnTextview = directBtnTextview;
    this.directStopBtn = directStopBtn;
    this.directStopTextview = directStopTextview;
    this.directToEndBtn = directToEndBtn;
    this.directToStartBtn = directToStartBtn;
    this.endPoint = endPoint;
    this.endPoint2 = endPoint2;
    this.epayLayout = epayLayout;
    this.epaymentLayout = epaymentLayout;
    this.epaymentOrderPayasyougoPriceText = epaymentOrderPayasyougoPriceText;
    this.epaymentOrderReservePriceText = epaymentOrderReservePriceText;
    this.epaymentOrderText = epaymentOrderText;
    this.epaymentPayasyougoPriceLayout = epaymentPayasyougoPriceLayout;
    this.epaymentReservePriceLayout = epaymentReservePriceLayout;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCodeErrorTextView = etCodeErrorTextView;
    this.expandImageView = expandImageView;
    this.expandLayout = expandLayout;
    this.expandTextView = expandTextView;
    this.failContact = failContact;
    this.fakeMoreDetailTextview = fakeMoreDetailTextview;
    this.finishRide = finishRide;
    this.finishRideLayout = finishRideLayout;
    this.googleAdTakeOrderSuccessAdView = googleAdTakeOrderSuccessAdView;
    this.heycarGetOrder = heycarGetOrder;
    this.hintsTextView = hintsTextView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.mapCover = mapCover;
    this.mapLoadingLayout = mapLoadingLayout;
    this.mapTouchInterceptor = mapTouchInterceptor;
    this.mapView = mapView;
    this.mapViewLayout = mapViewLayout;
    this.micBtn = micBtn;
    this.missingContact = missingContact;
    this.moreDetailBtn = moreDetailBtn;
    this.moreDetailTextview = moreDetailTextview;
    this.myLocation = myLocation;
    this.myLocationBtnIcon = myLocationBtnIcon;
    this.navigation = navigation;
    this.navigationBtnIcon = navigationBtnIcon;
    this.networkDisconnectedMaskButton = networkDisconnectedMaskButton;
    this.networkDisconnectedMaskLayout = networkDisconnectedMaskLayout;
    this.networkReconnectingMarkLayout = networkReconnectingMarkLayout;
    this.newMessageIndicator = newMessageIndicator;
    this.noShowRouteTextview = noShowRouteTextview;
    this.orderDetailLayout = orderDetailLayout;
    this.orderNumberTextView = orderNumberTextView;
    this.orderTag = orderTag;
    this.pageLayout = pageLayout;
    this.points = points;
    this.progressbarLayout = progressbarLayout;
    this.releaseOrder = releaseOrder;
    this.remark = remark;
    this.rootConstraintLayout = rootConstraintLayout;
    this.startPoint = startPoint;
    this.startRideButton = startRideButton;
    this.startRideLayout = startRideLayout;
    this.submitPrice = submitPrice;
    this.submitPriceTextview = submitPriceTextview;
    this.takeOrderSuccessActivityAlipayIcon = takeOrderSuccessActivityAlipayIcon;
    this.takeOrderSuccessActivityFpsIcon = takeOrderSuccessActivityFpsIcon;
    this.takeOrderSuccessActivityOctopusIcon = takeOrderSuccessActivityOctopusIcon;
    this.takeOrderSuccessActivityOepayIcon = takeOrderSuccessActivityOepayIcon;
    this.takeOrderSuccessActivityPaymeIcon = takeOrderSuccessActivityPaymeIcon;
    this.takeOrderSuccessActivityTapngoIcon = takeOrderSuccessActivityTapngoIcon;
    this.takeOrderSuccessActivityWechatpayIcon = takeOrderSuccessActivityWechatpayIcon;
    this.takeOrderSuccessWarning1Tv = takeOrderSuccessWarning1Tv;
    this.takeOrderSuccessWarning2Tv = takeOrderSuccessWarning2Tv;
    this.textView5 = textView5;
    this.topLinearlayout = topLinearlayout;
    this.volumeWarningLayout = volumeWarningLayout;
    this.wrongContact = wrongContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, the one to hand to an activity or a parent. It is the same
    // object as rootConstraintLayout.
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater cannot build LayoutParams for the
   * root, so layout_width, layout_height and the other layout_ attributes on the root element are
   * not applied at this point.
   */
  @NonNull
  public static ActivityHeycarsTakeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the
   * parent.addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityHeycarsTakeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when the caller wants the view attached. The inflater still uses
    // parent to create LayoutParams for the root, and inflate then returns the layout root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_heycars_take_order_success, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout missing a required view fails here with the
    // NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout or an equivalent one. The root must
   * be a ConstraintLayout with every required id somewhere below it. Typed lookups fill locals in
   * a fixed sequence, and the constructor then receives all of them at once.
   */
  @NonNull
  public static ActivityHeycarsTakeOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below as soon as a required view is missing.
    int id;
    // missingId here is a statement label, separate from the String local of the same name
    // declared after the block, because Java keeps labels and variables in separate namespaces.
    // The block's only normal exit is the return at its end, so reaching the code after it always
    // means a lookup failed.
    missingId: {
      id = R.id.app_icon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none has the id. If two descendants share an id, the first
      // one found in child order is bound and the other cannot be reached through this binding.
      // The result type is inferred from the local, so a view with the right id but an
      // incompatible class throws ClassCastException here instead of taking the missing-view path.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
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

      id = R.id.bottom_buttons_layout;
      LinearLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_handler;
      // Assigned to a plain View, so no class check beyond View can fail for this lookup.
      View bottomSheetHandler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandler == null) {
        break missingId;
      }

      id = R.id.calculatorBtn;
      MaterialCardView calculatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculatorBtn == null) {
        break missingId;
      }

      id = R.id.callAdmin;
      MaterialCardView callAdmin = ViewBindings.findChildViewById(rootView, id);
      if (callAdmin == null) {
        break missingId;
      }

      id = R.id.callClient;
      MaterialCardView callClient = ViewBindings.findChildViewById(rootView, id);
      if (callClient == null) {
        break missingId;
      }

      // The id is call_client_textview and the field is callClientTextview. Ids already written in
      // camelCase, such as callClient just above, keep their name unchanged.
      id = R.id.call_client_textview;
      TextView callClientTextview = ViewBindings.findChildViewById(rootView, id);
      if (callClientTextview == null) {
        break missingId;
      }

      id = R.id.chatRoom;
      MaterialCardView chatRoom = ViewBindings.findChildViewById(rootView, id);
      if (chatRoom == null) {
        break missingId;
      }

      id = R.id.chatRoomArrow;
      ImageView chatRoomArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomArrow == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.contact_client_textview;
      // The lookup casts to MarqueeTextView. For example, if the layout declared
      // contact_client_textview as a plain TextView, this assignment would throw
      // ClassCastException, because a plain TextView instance is not a MarqueeTextView.
      MarqueeTextView contactClientTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactClientTextview == null) {
        break missingId;
      }

      id = R.id.debugView;
      TextView debugView = ViewBindings.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.direct_btn;
      MaterialCardView directBtn = ViewBindings.findChildViewById(rootView, id);
      if (directBtn == null) {
        break missingId;
      }

      id = R.id.direct_btn_textview;
      TextView directBtnTextview = ViewBindings.findChildViewById(rootView, id);
      if (directBtnTextview == null) {
        break missingId;
      }

      id = R.id.direct_stop_btn;
      MaterialCardView directStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (directStopBtn == null) {
        break missingId;
      }

      id = R.id.direct_stop_textview;
      TextView directStopTextview = ViewBindings.findChildViewById(rootView, id);
      if (directStopTextview == null) {
        break missingId;
      }

      id = R.id.direct_to_end_btn;
      MaterialCardView directToEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (directToEndBtn == null) {
        break missingId;
      }

      id = R.id.direct_to_start_btn;
      MaterialCardView directToStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (directToStartBtn == null) {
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

      id = R.id.etCode1;
      // The four code inputs are checked in numeric order. A layout that defines only etCode1
      // fails at etCode2, and the message names that id even if etCode3 and etCode4 are also
      // absent.
      CodeEditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.etCode2;
      CodeEditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.etCode3;
      CodeEditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.etCode4;
      CodeEditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.etCodeErrorTextView;
      TextView etCodeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (etCodeErrorTextView == null) {
        break missingId;
      }

      id = R.id.expand_imageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_textView;
      TextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.fail_contact;
      MaterialCardView failContact = ViewBindings.findChildViewById(rootView, id);
      if (failContact == null) {
        break missingId;
      }

      id = R.id.fake_more_detail_textview;
      TextView fakeMoreDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (fakeMoreDetailTextview == null) {
        break missingId;
      }

      id = R.id.finish_ride;
      SlideToActView finishRide = ViewBindings.findChildViewById(rootView, id);
      if (finishRide == null) {
        break missingId;
      }

      id = R.id.finish_ride_layout;
      LinearLayout finishRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishRideLayout == null) {
        break missingId;
      }

      id = R.id.google_ad_take_order_success_adView;
      // Requires an AdView instance under this id. The ad view is only bound here; nothing in this
      // class loads or configures it.
      AdView googleAdTakeOrderSuccessAdView = ViewBindings.findChildViewById(rootView, id);
      if (googleAdTakeOrderSuccessAdView == null) {
        break missingId;
      }

      id = R.id.heycar_get_order;
      Button heycarGetOrder = ViewBindings.findChildViewById(rootView, id);
      if (heycarGetOrder == null) {
        break missingId;
      }

      id = R.id.hintsTextView;
      MarqueeTextView hintsTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintsTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.map_cover;
      ConstraintLayout mapCover = ViewBindings.findChildViewById(rootView, id);
      if (mapCover == null) {
        break missingId;
      }

      id = R.id.mapLoadingLayout;
      ConstraintLayout mapLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mapTouchInterceptor;
      View mapTouchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchInterceptor == null) {
        break missingId;
      }

      id = R.id.mapView;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewLayout;
      ConstraintLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      id = R.id.micBtn;
      ImageButton micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.missing_contact;
      Button missingContact = ViewBindings.findChildViewById(rootView, id);
      if (missingContact == null) {
        break missingId;
      }

      id = R.id.more_detail_btn;
      MaterialCardView moreDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailBtn == null) {
        break missingId;
      }

      id = R.id.more_detail_textview;
      TextView moreDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailTextview == null) {
        break missingId;
      }

      id = R.id.myLocation;
      MaterialCardView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.myLocationBtnIcon;
      ImageView myLocationBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtnIcon == null) {
        break missingId;
      }

      id = R.id.navigation;
      MaterialCardView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigationBtnIcon;
      ImageView navigationBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtnIcon == null) {
        break missingId;
      }

      id = R.id.network_disconnected_mask_button;
      Button networkDisconnectedMaskButton = ViewBindings.findChildViewById(rootView, id);
      if (networkDisconnectedMaskButton == null) {
        break missingId;
      }

      id = R.id.network_disconnected_mask_layout;
      LinearLayout networkDisconnectedMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkDisconnectedMaskLayout == null) {
        break missingId;
      }

      id = R.id.network_reconnecting_mark_layout;
      LinearLayout networkReconnectingMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkReconnectingMarkLayout == null) {
        break missingId;
      }

      id = R.id.new_message_indicator;
      MaterialCardView newMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIndicator == null) {
        break missingId;
      }

      id = R.id.no_show_route_textview;
      TextView noShowRouteTextview = ViewBindings.findChildViewById(rootView, id);
      if (noShowRouteTextview == null) {
        break missingId;
      }

      id = R.id.orderDetailLayout;
      LinearLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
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

      id = R.id.pageLayout;
      LinearLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progressbarLayout;
      ConstraintLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.releaseOrder;
      MaterialCardView releaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (releaseOrder == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Sits between remark and startPoint to keep field order, but it is a cast, not a lookup. If
      // the root is not a ConstraintLayout, the cast throws ClassCastException, but only once
      // every earlier lookup has succeeded; an earlier missing view is reported as a
      // NullPointerException first.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.start_ride_button;
      SlideToActView startRideButton = ViewBindings.findChildViewById(rootView, id);
      if (startRideButton == null) {
        break missingId;
      }

      id = R.id.start_ride_layout;
      CardView startRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (startRideLayout == null) {
        break missingId;
      }

      id = R.id.submit_price;
      MaterialCardView submitPrice = ViewBindings.findChildViewById(rootView, id);
      if (submitPrice == null) {
        break missingId;
      }

      id = R.id.submit_price_textview;
      TextView submitPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (submitPriceTextview == null) {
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.top_linearlayout;
      LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearlayout == null) {
        break missingId;
      }

      id = R.id.volume_warning_layout;
      // Kept as a plain View because only its presence is tested at this step. Its type and its
      // children are left to the nested binding built next.
      View volumeWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeWarningLayout == null) {
        break missingId;
      }
      // The nested bind receives the found view as its own root, so the included views are
      // searched under volume_warning_layout rather than under rootView. There is no try here, so
      // any exception from the nested bind propagates out of this method before wrong_contact is
      // checked.
      VolumeWarningLayoutBinding binding_volumeWarningLayout = VolumeWarningLayoutBinding.bind(volumeWarningLayout);

      id = R.id.wrong_contact;
      // Adding a required view takes five matching edits: a field, a constructor parameter, an
      // assignment, a lookup in this block and an argument in the call below. Leaving one out
      // either fails to compile or shifts views into the wrong fields.
      Button wrongContact = ViewBindings.findChildViewById(rootView, id);
      if (wrongContact == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, while rootConstraintLayout from the
      // earlier cast goes in its own slot, so both fields receive the same object.
      // binding_volumeWarningLayout fills the volumeWarningLayout parameter, so that field holds
      // the nested binding and not the raw view.
      return new ActivityHeycarsTakeOrderSuccessBinding((ConstraintLayout) rootView, appIcon,
          arrowImageView, backBtn, bottomButtonsLayout, bottomSheet, bottomSheetHandler,
          calculatorBtn, callAdmin, callClient, callClientTextview, chatRoom, chatRoomArrow, cl,
          constraintLayout, constraintLayout3, contactClientTextview, debugView, directBtn,
          directBtnTextview, directStopBtn, directStopTextview, directToEndBtn, directToStartBtn,
          endPoint, endPoint2, epayLayout, epaymentLayout, epaymentOrderPayasyougoPriceText,
          epaymentOrderReservePriceText, epaymentOrderText, epaymentPayasyougoPriceLayout,
          epaymentReservePriceLayout, etCode1, etCode2, etCode3, etCode4, etCodeErrorTextView,
          expandImageView, expandLayout, expandTextView, failContact, fakeMoreDetailTextview,
          finishRide, finishRideLayout, googleAdTakeOrderSuccessAdView, heycarGetOrder,
          hintsTextView, imageView2, imageView3, imageView4, mapCover, mapLoadingLayout,
          mapTouchInterceptor, mapView, mapViewLayout, micBtn, missingContact, moreDetailBtn,
          moreDetailTextview, myLocation, myLocationBtnIcon, navigation, navigationBtnIcon,
          networkDisconnectedMaskButton, networkDisconnectedMaskLayout, networkReconnectingMarkLayout,
          newMessageIndicator, noShowRouteTextview, orderDetailLayout, orderNumberTextView,
          orderTag, pageLayout, points, progressbarLayout, releaseOrder, remark,
          rootConstraintLayout, startPoint, startRideButton, startRideLayout, submitPrice,
          submitPriceTextview, takeOrderSuccessActivityAlipayIcon, takeOrderSuccessActivityFpsIcon,
          takeOrderSuccessActivityOctopusIcon, takeOrderSuccessActivityOepayIcon,
          takeOrderSuccessActivityPaymeIcon, takeOrderSuccessActivityTapngoIcon,
          takeOrderSuccessActivityWechatpayIcon, takeOrderSuccessWarning1Tv,
          takeOrderSuccessWarning2Tv, textView5, topLinearlayout, binding_volumeWarningLayout,
          wrongContact);
    }
    // id still holds the resource id of the first lookup that returned null, because each step
    // sets id before its lookup. getResourceName returns the full "package:type/entry" form. For
    // example, a missing app_icon is reported as com.obnolix.godtaxi.driver:id/app_icon.
    // Lookups run in the order written, so when several views are missing only the first one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The id name appears only in the message text; a NullPointerException has no separate field
    // for it, so code that catches this must read getMessage to learn which view was missing.
    // getResourceName resolves the id through the root's Resources, and because every id here
    // comes from R, the lookup finds a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
