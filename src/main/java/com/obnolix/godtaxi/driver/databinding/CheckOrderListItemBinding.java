/*
 * Gives typed access to one check_order_list_item tree: a LinearLayout root with thirty-two
 * required descendants typed as TextView, LinearLayout or ImageView. inflate builds a new tree and
 * passes its root to bind. bind can also be called directly on any root already built from this
 * layout. It looks each id up in field declaration order and stops at the first absent one with a
 * NullPointerException naming it. Only when every lookup succeeds is the private constructor
 * called, so every instance holds non-null final references tied to that single tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class CheckOrderListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view bind receives, cast to LinearLayout only after
   * every child lookup has succeeded, so a wrong root type surfaces as ClassCastException and not
   * as the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlackListBtn;

  /**
   * Field name comes from R.id.addBlackListBtn_layout: the underscore is dropped and the following
   * letter capitalized, while the capitals already in the id stay, giving addBlackListBtnLayout.
   */
  @NonNull
  public final LinearLayout addBlackListBtnLayout;

  @NonNull
  public final LinearLayout adminOrderProcessedLayout;

  /**
   * Looked up under R.id.admin_order_processed_textivew. The field keeps that spelling, with each
   * underscore removed and the letter after it capitalized.
   */
  @NonNull
  public final TextView adminOrderProcessedTextivew;

  /**
   * One of the two ImageView fields, with arrowImageView. The assignment in bind casts the found
   * view, so another view class under R.id.anchorimage throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ImageView anchorimage;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView callClient;

  /**
   * A LinearLayout, while the similarly named callClient is a TextView. Each field type follows
   * the element in the layout, and a mismatch fails inside bind.
   */
  @NonNull
  public final LinearLayout callDriver;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView clientPhone;

  @NonNull
  public final LinearLayout detailPageBtn;

  /**
   * Has its own id, separate from detailPageBtn, and both are required, so the layout must contain
   * a view under each of the two ids.
   */
  @NonNull
  public final LinearLayout detailPageBtn2;

  @NonNull
  public final LinearLayout driverCallView;

  @NonNull
  public final LinearLayout driverNavigationView;

  /**
   * Named from R.id.driver_phone_num_and_license_plate_view by removing each underscore and
   * capitalizing the letter after it.
   */
  @NonNull
  public final LinearLayout driverPhoneNumAndLicensePlateView;

  @NonNull
  public final TextView endPoint;

  /**
   * endPoint2 and googleEndPoint2Btn are as required as endPoint and googleEndPointBtn. Any
   * version of the layout must still provide views under these ids, or bind throws.
   */
  @NonNull
  public final TextView endPoint2;

  @NonNull
  public final TextView googleEndPoint2Btn;

  @NonNull
  public final TextView googleEndPointBtn;

  @NonNull
  public final TextView googleStartPointBtn;

  @NonNull
  public final TextView license;

  /**
   * A TextView under R.id.name. It has no link to getResourceName, which bind uses only to build
   * the failure message.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView points;

  /**
   * A LinearLayout under R.id.pointsLayout, checked right after the points TextView. Either one
   * missing stops bind at that point.
   */
  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView reOrder;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView reportOrderForCarSOS;

  @NonNull
  public final LinearLayout showAdminDialogBtn;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way in. The thirty-two view arguments follow field declaration
   * order, and swapping two of the same type, such as endPoint and endPoint2, would compile but
   * bind the wrong views.
   */
  private CheckOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBlackListBtn, @NonNull LinearLayout addBlackListBtnLayout,
      @NonNull LinearLayout adminOrderProcessedLayout,
      @NonNull TextView adminOrderProcessedTextivew, @NonNull ImageView anchorimage,
      @NonNull ImageView arrowImageView, @NonNull TextView callClient,
      @NonNull LinearLayout callDriver, @NonNull TextView cancelOrder,
      @NonNull TextView clientPhone, @NonNull LinearLayout detailPageBtn,
      @NonNull LinearLayout detailPageBtn2, @NonNull LinearLayout driverCallView,
      @NonNull LinearLayout driverNavigationView,
      @NonNull LinearLayout driverPhoneNumAndLicensePlateView, @NonNull TextView endPoint,
      @NonNull TextView endPoint2, @NonNull TextView googleEndPoint2Btn,
      @NonNull TextView googleEndPointBtn, @NonNull TextView googleStartPointBtn,
      @NonNull TextView license, @NonNull TextView name, @NonNull TextView orderId,
      @NonNull TextView orderStatus, @NonNull TextView points,
      @NonNull LinearLayout pointsLayout, @NonNull TextView reOrder,
      @NonNull TextView remark, @NonNull TextView reportOrderForCarSOS,
      @NonNull LinearLayout showAdminDialogBtn, @NonNull TextView startPoint,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.addBlackListBtn = addBlackListBtn;
    this.addBlackListBtnLayout = addBlackListBtnLayout;
    this.adminOrderProcessedLayout = adminOrderProcessedLayout;
    this.adminOrderProcessedTextivew = adminOrderProcessedTextivew;
    this.anchorimage = anchorimage;
    this.arrowImageView = arrowImageView;
    this.callClient = callClient;
    this.callDriver = callDriver;
    this.cancelOrder = cancelOrder;
    this.clientPhone = clientPhone;
    this.detailPageBtn = detailPageBtn;
    this.detailPageBtn2 = detailPageBtn2;
    this.driverCallView = driverCallView;
    this.driverNavigationView = driverNavigationView;
    this.driverPhoneNumAndLicensePlateView = driverPhoneNumAndLicensePlateView;
    this.endPoint = endPoint;
    this.endPoint2 = endPoint2;
    this.googleEndPoint2Btn = googleEndPoint2Btn;
    this.googleEndPointBtn = googleEndPointBtn;
    this.googleStartPointBtn = googleStartPointBtn;
    this.license = license;
    this.name = name;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.points = points;
    this.pointsLayout = pointsLayout;
    this.reOrder = reOrder;
    this.remark = remark;
    this.reportOrderForCarSOS = reportOrderForCarSOS;
    this.showAdminDialogBtn = showAdminDialogBtn;
    this.startPoint = startPoint;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the root element produce no LayoutParams, and the
    // new tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while attachToRoot is kept
    // false so root is the layout's own LinearLayout and not parent.
    View root = inflater.inflate(R.layout.check_order_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException before any view is looked up.
      parent.addView(root);
    }
    // On a missing id, bind throws after the root has already been added to parent in the
    // attaching case.
    return bind(root);
  }

  @NonNull
  public static CheckOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the first missing view.
    // For example, if R.id.callDriver is absent, the seven lookups before it succeed, id stays
    // R.id.callDriver, and the remaining twenty-four are skipped.
    missingId: {
      id = R.id.addBlackListBtn;
      TextView addBlackListBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBlackListBtn == null) {
        break missingId;
      }

      id = R.id.addBlackListBtn_layout;
      LinearLayout addBlackListBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBlackListBtnLayout == null) {
        break missingId;
      }

      id = R.id.admin_order_processed_layout;
      LinearLayout adminOrderProcessedLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminOrderProcessedLayout == null) {
        break missingId;
      }

      id = R.id.admin_order_processed_textivew;
      TextView adminOrderProcessedTextivew = ViewBindings.findChildViewById(rootView, id);
      if (adminOrderProcessedTextivew == null) {
        break missingId;
      }

      id = R.id.anchorimage;
      ImageView anchorimage = ViewBindings.findChildViewById(rootView, id);
      if (anchorimage == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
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

      id = R.id.clientPhone;
      TextView clientPhone = ViewBindings.findChildViewById(rootView, id);
      if (clientPhone == null) {
        break missingId;
      }

      id = R.id.detailPageBtn;
      LinearLayout detailPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailPageBtn == null) {
        break missingId;
      }

      id = R.id.detailPageBtn2;
      LinearLayout detailPageBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (detailPageBtn2 == null) {
        break missingId;
      }

      id = R.id.driver_call_view;
      LinearLayout driverCallView = ViewBindings.findChildViewById(rootView, id);
      if (driverCallView == null) {
        break missingId;
      }

      id = R.id.driver_navigation_view;
      LinearLayout driverNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (driverNavigationView == null) {
        break missingId;
      }

      id = R.id.driver_phone_num_and_license_plate_view;
      LinearLayout driverPhoneNumAndLicensePlateView = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneNumAndLicensePlateView == null) {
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

      id = R.id.googleEndPoint2Btn;
      TextView googleEndPoint2Btn = ViewBindings.findChildViewById(rootView, id);
      if (googleEndPoint2Btn == null) {
        break missingId;
      }

      id = R.id.googleEndPointBtn;
      TextView googleEndPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleEndPointBtn == null) {
        break missingId;
      }

      id = R.id.googleStartPointBtn;
      TextView googleStartPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleStartPointBtn == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.reOrder;
      TextView reOrder = ViewBindings.findChildViewById(rootView, id);
      if (reOrder == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reportOrderForCarSOS;
      TextView reportOrderForCarSOS = ViewBindings.findChildViewById(rootView, id);
      if (reportOrderForCarSOS == null) {
        break missingId;
      }

      id = R.id.showAdminDialogBtn;
      LinearLayout showAdminDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAdminDialogBtn == null) {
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

      // Reached only after all thirty-two lookups return non-null. This is the only place rootView
      // is cast, so the root's type is checked last.
      return new CheckOrderListItemBinding((LinearLayout) rootView, addBlackListBtn,
          addBlackListBtnLayout, adminOrderProcessedLayout, adminOrderProcessedTextivew, anchorimage,
          arrowImageView, callClient, callDriver, cancelOrder, clientPhone, detailPageBtn,
          detailPageBtn2, driverCallView, driverNavigationView, driverPhoneNumAndLicensePlateView,
          endPoint, endPoint2, googleEndPoint2Btn, googleEndPointBtn, googleStartPointBtn, license,
          name, orderId, orderStatus, points, pointsLayout, reOrder, remark, reportOrderForCarSOS,
          showAdminDialogBtn, startPoint, time);
    }
    // Example message when the first lookup fails: "Missing required view with ID:
    // com.obnolix.godtaxi.driver:id/addBlackListBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported. After that view is added, bind may still stop at a
    // later missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
