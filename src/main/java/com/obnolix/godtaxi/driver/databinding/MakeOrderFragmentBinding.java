/*
 * Holds typed references to the views of the make_order_fragment layout so callers can reach each
 * control without their own lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds every required child by ID in a fixed order and fails fast on the first ID it
 * cannot find. Instances come only from bind, so every public field is non-null once an object
 * exists. The root returned by getRoot must be a ConstraintLayout.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

/**
 * Instances are immutable: every view reference is final and set once in the private constructor,
 * so a binding stays tied to the one view tree it was built from, and a new inflation needs a new
 * binding.
 */
public final class MakeOrderFragmentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeUser;

  @NonNull
  public final Button adminReActiveOrderBtn;

  /**
   * Declared as a TextView rather than a Button, so callers see only TextView members; the same
   * holds for the other TextView fields whose names end in Btn.
   */
  @NonNull
  public final TextView anyTunnelBtn;

  @NonNull
  public final Button bookingBtn;

  @NonNull
  public final TextView cityWestTunnelBtn;

  @NonNull
  public final Button cleanBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * One of eight createOrder…Btn buttons, each bound to its own ID; bind requires all of them, so
   * removing any one from the layout makes binding fail.
   */
  @NonNull
  public final Button createOrderAlipayBtn;

  @NonNull
  public final Button createOrderCashBtn;

  @NonNull
  public final Button createOrderFpsBtn;

  @NonNull
  public final Button createOrderOctopusBtn;

  @NonNull
  public final Button createOrderOepayBtn;

  @NonNull
  public final Button createOrderPaymeBtn;

  @NonNull
  public final Button createOrderTapngoBtn;

  @NonNull
  public final Button createOrderWechatpayBtn;

  @NonNull
  public final Button endPointBtn1;

  @NonNull
  public final Button endPointBtn2;

  @NonNull
  public final Button extreBtn;

  @NonNull
  public final TextView fastEastTunnelBtn;

  @NonNull
  public final Button finishBtn1;

  @NonNull
  public final Button fullPayBtn;

  @NonNull
  public final ImageButton micBtn;

  @NonNull
  public final Button nineBoyBtn;

  /**
   * Typed as EditText, so callers can read and change its text directly through this field.
   */
  @NonNull
  public final EditText phone;

  /**
   * A nested ConstraintLayout, distinct from the root even though both share a type; bind looks it
   * up by its own ID among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout progressbarLayout;

  @NonNull
  public final Button redGreenOptionBtn;

  /**
   * Bound as a ScrollView; views inside it are still reached directly through their own fields,
   * because lookups search the whole tree below the root.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Button startPointBtn;

  @NonNull
  public final Button switchCarCategoryBtn;

  @NonNull
  public final Button switchCarSeatBtn;

  @NonNull
  public final TextView taiRedTunnelBtn;

  /**
   * Private so that bind is the only entry point, which keeps the non-null guarantee on every
   * field; parameter order matches the field order and the order of lookups in bind.
   */
  private MakeOrderFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeUser,
      @NonNull Button adminReActiveOrderBtn, @NonNull TextView anyTunnelBtn,
      @NonNull Button bookingBtn, @NonNull TextView cityWestTunnelBtn, @NonNull Button cleanBtn,
      @NonNull Button confirmBtn, @NonNull Button createOrderAlipayBtn,
      @NonNull Button createOrderCashBtn, @NonNull Button createOrderFpsBtn,
      @NonNull Button createOrderOctopusBtn, @NonNull Button createOrderOepayBtn,
      @NonNull Button createOrderPaymeBtn, @NonNull Button createOrderTapngoBtn,
      @NonNull Button createOrderWechatpayBtn, @NonNull Button endPointBtn1,
      @NonNull Button endPointBtn2, @NonNull Button extreBtn, @NonNull TextView fastEastTunnelBtn,
      @NonNull Button finishBtn1, @NonNull Button fullPayBtn, @NonNull ImageButton micBtn,
      @NonNull Button nineBoyBtn, @NonNull EditText phone,
      @NonNull ConstraintLayout progressbarLayout, @NonNull Button redGreenOptionBtn,
      @NonNull ScrollView scrollView1, @NonNull Button startPointBtn,
      @NonNull Button switchCarCategoryBtn, @NonNull Button switchCarSeatBtn,
      @NonNull TextView taiRedTunnelBtn) {
    this.rootView = rootView;
    this.activeUser = activeUser;
    this.adminReActiveOrderBtn = adminReActiveOrderBtn;
    this.anyTunnelBtn = anyTunnelBtn;
    this.bookingBtn = bookingBtn;
    this.cityWestTunnelBtn = cityWestTunnelBtn;
    this.cleanBtn = cleanBtn;
    this.confirmBtn = confirmBtn;
    this.createOrderAlipayBtn = createOrderAlipayBtn;
    this.createOrderCashBtn = createOrderCashBtn;
    this.createOrderFpsBtn = createOrderFpsBtn;
    this.createOrderOctopusBtn = createOrderOctopusBtn;
    this.createOrderOepayBtn = createOrderOepayBtn;
    this.createOrderPaymeBtn = createOrderPaymeBtn;
    this.createOrderTapngoBtn = createOrderTapngoBtn;
    this.createOrderWechatpayBtn = createOrderWechatpayBtn;
    this.endPointBtn1 = endPointBtn1;
    this.endPointBtn2 = endPointBtn2;
    this.extreBtn = extreBtn;
    this.fastEastTunnelBtn = fastEastTunnelBtn;
    this.finishBtn1 = finishBtn1;
    this.fullPayBtn = fullPayBtn;
    this.micBtn = micBtn;
    this.nineBoyBtn = nineBoyBtn;
    this.phone = phone;
    this.progressbarLayout = progressbarLayout;
    this.redGreenOptionBtn = redGreenOptionBtn;
    this.scrollView1 = scrollView1;
    this.startPointBtn = startPointBtn;
    this.switchCarCategoryBtn = switchCarCategoryBtn;
    this.switchCarSeatBtn = switchCarSeatBtn;
    this.taiRedTunnelBtn = taiRedTunnelBtn;
  }

  /**
   * Returns the exact root view object that bind received, not a copy, so changes made through it
   * show in the displayed layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static MakeOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent, while giving the parent still lets the inflater build layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.make_order_fragment, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent with a null parent fails
    // here with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so inflate never returns null.
    return bind(root);
  }

  @NonNull
  public static MakeOrderFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labeled block is left early, it still holds the
    // ID of the view that was not found.
    int id;
    // Leaving this block with break skips the return and falls through to the exception below,
    // while completing it always returns; lookups stop at the first missing view, so later IDs are
    // never checked.
    missingId: {
      id = R.id.activeUser;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup; a view found with an unexpected type fails with
      // ClassCastException on this assignment rather than at the null check.
      TextView activeUser = ViewBindings.findChildViewById(rootView, id);
      if (activeUser == null) {
        break missingId;
      }

      id = R.id.admin_reActive_order_btn;
      Button adminReActiveOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (adminReActiveOrderBtn == null) {
        break missingId;
      }

      id = R.id.any_tunnel_btn;
      TextView anyTunnelBtn = ViewBindings.findChildViewById(rootView, id);
      if (anyTunnelBtn == null) {
        break missingId;
      }

      id = R.id.bookingBtn;
      Button bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.city_west_tunnel_btn;
      TextView cityWestTunnelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cityWestTunnelBtn == null) {
        break missingId;
      }

      id = R.id.cleanBtn;
      Button cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.create_order_alipay_btn;
      Button createOrderAlipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderAlipayBtn == null) {
        break missingId;
      }

      id = R.id.create_order_cash_btn;
      Button createOrderCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderCashBtn == null) {
        break missingId;
      }

      id = R.id.create_order_fps_btn;
      Button createOrderFpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderFpsBtn == null) {
        break missingId;
      }

      id = R.id.create_order_octopus_btn;
      Button createOrderOctopusBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOctopusBtn == null) {
        break missingId;
      }

      id = R.id.create_order_oepay_btn;
      Button createOrderOepayBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOepayBtn == null) {
        break missingId;
      }

      id = R.id.create_order_payme_btn;
      Button createOrderPaymeBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPaymeBtn == null) {
        break missingId;
      }

      id = R.id.create_order_tapngo_btn;
      Button createOrderTapngoBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderTapngoBtn == null) {
        break missingId;
      }

      id = R.id.create_order_wechatpay_btn;
      Button createOrderWechatpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderWechatpayBtn == null) {
        break missingId;
      }

      id = R.id.endPointBtn1;
      Button endPointBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (endPointBtn1 == null) {
        break missingId;
      }

      id = R.id.endPointBtn2;
      Button endPointBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (endPointBtn2 == null) {
        break missingId;
      }

      id = R.id.extreBtn;
      Button extreBtn = ViewBindings.findChildViewById(rootView, id);
      if (extreBtn == null) {
        break missingId;
      }

      id = R.id.fast_east_tunnel_btn;
      TextView fastEastTunnelBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastEastTunnelBtn == null) {
        break missingId;
      }

      id = R.id.finishBtn1;
      Button finishBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn1 == null) {
        break missingId;
      }

      id = R.id.full_pay_btn;
      Button fullPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullPayBtn == null) {
        break missingId;
      }

      id = R.id.micBtn;
      ImageButton micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.nine_boy_btn;
      Button nineBoyBtn = ViewBindings.findChildViewById(rootView, id);
      if (nineBoyBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressbarLayout;
      ConstraintLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.red_green_option_btn;
      Button redGreenOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (redGreenOptionBtn == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.startPointBtn;
      Button startPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (startPointBtn == null) {
        break missingId;
      }

      id = R.id.switch_car_category_btn;
      Button switchCarCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCarCategoryBtn == null) {
        break missingId;
      }

      id = R.id.switch_car_seat_btn;
      Button switchCarSeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCarSeatBtn == null) {
        break missingId;
      }

      id = R.id.tai_red_tunnel_btn;
      TextView taiRedTunnelBtn = ViewBindings.findChildViewById(rootView, id);
      if (taiRedTunnelBtn == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of another type throws
      // ClassCastException only when the rest of the layout is complete.
      return new MakeOrderFragmentBinding((ConstraintLayout) rootView, activeUser,
          adminReActiveOrderBtn, anyTunnelBtn, bookingBtn, cityWestTunnelBtn, cleanBtn, confirmBtn,
          createOrderAlipayBtn, createOrderCashBtn, createOrderFpsBtn, createOrderOctopusBtn,
          createOrderOepayBtn, createOrderPaymeBtn, createOrderTapngoBtn, createOrderWechatpayBtn,
          endPointBtn1, endPointBtn2, extreBtn, fastEastTunnelBtn, finishBtn1, fullPayBtn, micBtn,
          nineBoyBtn, phone, progressbarLayout, redGreenOptionBtn, scrollView1, startPointBtn,
          switchCarCategoryBtn, switchCarSeatBtn, taiRedTunnelBtn);
    }
    // Turns the numeric ID into its full resource name; for example, if the phone view is missing,
    // id equals R.id.phone and the message ends with a name of the form package:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, in line with the @NonNull contract: a partial binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
