/*
 * Gives typed access to the views of the activity_app_setting layout. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up thirty child
 * views by id in a fixed order, then passes them, with the root cast to ConstraintLayout, to the
 * private constructor. Callers then reach each view through a public final field and the whole
 * tree through getRoot. Instances share no state; each binding only holds references into the one
 * tree it was made from.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

/**
 * The constructor is private, so instances exist only through bind, and every field below refers
 * to a view found under the same root.
 */
public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before construction; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind throws
   * before construction if its view is absent.
   */
  @NonNull
  public final TextView appSettingBackBtn;

  /**
   * distance0Tv, distance1Tv and distance2Tv come from three separate lookups, so one missing id
   * fails the whole bind even when the other two are present.
   */
  @NonNull
  public final TextView distance0Tv;

  @NonNull
  public final TextView distance1Tv;

  @NonNull
  public final TextView distance2Tv;

  @NonNull
  public final TextView profileTitleWithStatus;

  @NonNull
  public final ConstraintLayout settingBasicInfoSectionGpsLayout;

  @NonNull
  public final ConstraintLayout settingBasicInfoSectionMutePopupVoiceLayout;

  @NonNull
  public final ConstraintLayout settingBasicInfoSectionSilenceLayout;

  @NonNull
  public final TextView settingBasicInfoTv;

  @NonNull
  public final TextView settingDisplayOptionTv;

  @NonNull
  public final ConstraintLayout settingFontSizeSectionFontSizeLayout;

  @NonNull
  public final LinearLayout settingFontSizeSectionUpdateTextLayout;

  @NonNull
  public final SeekBar settingFontSizeSeekbar;

  @NonNull
  public final TextView settingFontSizeTv;

  /**
   * The seven text views settingFontSizeUpdateTv0 to settingFontSizeUpdateTv6 are held as separate
   * fields, not as an array, so code that walks them must name each one.
   */
  @NonNull
  public final TextView settingFontSizeUpdateTv0;

  @NonNull
  public final TextView settingFontSizeUpdateTv1;

  @NonNull
  public final TextView settingFontSizeUpdateTv2;

  @NonNull
  public final TextView settingFontSizeUpdateTv3;

  @NonNull
  public final TextView settingFontSizeUpdateTv4;

  @NonNull
  public final TextView settingFontSizeUpdateTv5;

  @NonNull
  public final TextView settingFontSizeUpdateTv6;

  @NonNull
  public final CheckBox settingMenuitemMuteItem;

  @NonNull
  public final CheckBox settingMenuitemMutePopupVoice;

  /**
   * settingMenuitemRange is a SeekBar, unlike the CheckBox fields around it, so its lookup in bind
   * expects that class.
   */
  @NonNull
  public final SeekBar settingMenuitemRange;

  @NonNull
  public final CheckBox settingMenuitemStreetClientOnlyItem;

  @NonNull
  public final ConstraintLayout settingOrderOptionSectionClientLayout;

  @NonNull
  public final TextView settingRangeDescriptionTv;

  @NonNull
  public final NestedScrollView settingScrollview;

  @NonNull
  public final ConstraintLayout settingTopBarLayout;

  @NonNull
  public final Button settingUpdateBtn;

  /**
   * Only stores references and does no checking of its own; it relies on bind having found every
   * one of the thirty views.
   */
  private ActivityAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appSettingBackBtn, @NonNull TextView distance0Tv,
      @NonNull TextView distance1Tv, @NonNull TextView distance2Tv,
      @NonNull TextView profileTitleWithStatus,
      @NonNull ConstraintLayout settingBasicInfoSectionGpsLayout,
      @NonNull ConstraintLayout settingBasicInfoSectionMutePopupVoiceLayout,
      @NonNull ConstraintLayout settingBasicInfoSectionSilenceLayout,
      @NonNull TextView settingBasicInfoTv, @NonNull TextView settingDisplayOptionTv,
      @NonNull ConstraintLayout settingFontSizeSectionFontSizeLayout,
      @NonNull LinearLayout settingFontSizeSectionUpdateTextLayout,
      @NonNull SeekBar settingFontSizeSeekbar, @NonNull TextView settingFontSizeTv,
      @NonNull TextView settingFontSizeUpdateTv0, @NonNull TextView settingFontSizeUpdateTv1,
      @NonNull TextView settingFontSizeUpdateTv2, @NonNull TextView settingFontSizeUpdateTv3,
      @NonNull TextView settingFontSizeUpdateTv4, @NonNull TextView settingFontSizeUpdateTv5,
      @NonNull TextView settingFontSizeUpdateTv6, @NonNull CheckBox settingMenuitemMuteItem,
      @NonNull CheckBox settingMenuitemMutePopupVoice, @NonNull SeekBar settingMenuitemRange,
      @NonNull CheckBox settingMenuitemStreetClientOnlyItem,
      @NonNull ConstraintLayout settingOrderOptionSectionClientLayout,
      @NonNull TextView settingRangeDescriptionTv, @NonNull NestedScrollView settingScrollview,
      @NonNull ConstraintLayout settingTopBarLayout, @NonNull Button settingUpdateBtn) {
    this.rootView = rootView;
    this.appSettingBackBtn = appSettingBackBtn;
    this.distance0Tv = distance0Tv;
    this.distance1Tv = distance1Tv;
    this.distance2Tv = distance2Tv;
    this.profileTitleWithStatus = profileTitleWithStatus;
    this.settingBasicInfoSectionGpsLayout = settingBasicInfoSectionGpsLayout;
    this.settingBasicInfoSectionMutePopupVoiceLayout = settingBasicInfoSectionMutePopupVoiceLayout;
    this.settingBasicInfoSectionSilenceLayout = settingBasicInfoSectionSilenceLayout;
    this.settingBasicInfoTv = settingBasicInfoTv;
    this.settingDisplayOptionTv = settingDisplayOptionTv;
    this.settingFontSizeSectionFontSizeLayout = settingFontSizeSectionFontSizeLayout;
    this.settingFontSizeSectionUpdateTextLayout = settingFontSizeSectionUpdateTextLayout;
    this.settingFontSizeSeekbar = settingFontSizeSeekbar;
    this.settingFontSizeTv = settingFontSizeTv;
    this.settingFontSizeUpdateTv0 = settingFontSizeUpdateTv0;
    this.settingFontSizeUpdateTv1 = settingFontSizeUpdateTv1;
    this.settingFontSizeUpdateTv2 = settingFontSizeUpdateTv2;
    this.settingFontSizeUpdateTv3 = settingFontSizeUpdateTv3;
    this.settingFontSizeUpdateTv4 = settingFontSizeUpdateTv4;
    this.settingFontSizeUpdateTv5 = settingFontSizeUpdateTv5;
    this.settingFontSizeUpdateTv6 = settingFontSizeUpdateTv6;
    this.settingMenuitemMuteItem = settingMenuitemMuteItem;
    this.settingMenuitemMutePopupVoice = settingMenuitemMutePopupVoice;
    this.settingMenuitemRange = settingMenuitemRange;
    this.settingMenuitemStreetClientOnlyItem = settingMenuitemStreetClientOnlyItem;
    this.settingOrderOptionSectionClientLayout = settingOrderOptionSectionClientLayout;
    this.settingRangeDescriptionTv = settingRangeDescriptionTv;
    this.settingScrollview = settingScrollview;
    this.settingTopBarLayout = settingTopBarLayout;
    this.settingUpdateBtn = settingUpdateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind, so every child field lies
    // somewhere beneath it.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against a parent and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent here only supplies layout
    // parameters and the call returns the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      // Attaching in this separate step keeps root as the layout's own root view, which bind needs
      // because it casts that view to ConstraintLayout.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains all thirty ids. The cast is
   * made only after every lookup succeeds, so a root of another type fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups stop at the first missing view, so only that one is reported. For example, if both
    // distance_1_tv and setting_update_btn are absent, the message names distance_1_tv and the
    // later lookups never run.
    missingId: {
      // id is reassigned before every lookup so that after a break it holds exactly the id that
      // failed.
      id = R.id.app_setting_backBtn;
      // findChildViewById returns its generic type unchecked, so a view found under this id but of
      // a different class fails at this assignment with ClassCastException instead of reaching the
      // null check.
      TextView appSettingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (appSettingBackBtn == null) {
        break missingId;
      }

      id = R.id.distance_0_tv;
      TextView distance0Tv = ViewBindings.findChildViewById(rootView, id);
      if (distance0Tv == null) {
        break missingId;
      }

      id = R.id.distance_1_tv;
      TextView distance1Tv = ViewBindings.findChildViewById(rootView, id);
      if (distance1Tv == null) {
        break missingId;
      }

      id = R.id.distance_2_tv;
      TextView distance2Tv = ViewBindings.findChildViewById(rootView, id);
      if (distance2Tv == null) {
        break missingId;
      }

      id = R.id.profile_title_with_status;
      TextView profileTitleWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleWithStatus == null) {
        break missingId;
      }

      id = R.id.setting_basic_info_section_gps_layout;
      ConstraintLayout settingBasicInfoSectionGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingBasicInfoSectionGpsLayout == null) {
        break missingId;
      }

      id = R.id.setting_basic_info_section_mute_popup_voice_layout;
      ConstraintLayout settingBasicInfoSectionMutePopupVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingBasicInfoSectionMutePopupVoiceLayout == null) {
        break missingId;
      }

      id = R.id.setting_basic_info_section_silence_layout;
      ConstraintLayout settingBasicInfoSectionSilenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingBasicInfoSectionSilenceLayout == null) {
        break missingId;
      }

      id = R.id.setting_basic_info_tv;
      TextView settingBasicInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBasicInfoTv == null) {
        break missingId;
      }

      id = R.id.setting_display_option_tv;
      TextView settingDisplayOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (settingDisplayOptionTv == null) {
        break missingId;
      }

      id = R.id.setting_font_size_section_font_size_layout;
      ConstraintLayout settingFontSizeSectionFontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeSectionFontSizeLayout == null) {
        break missingId;
      }

      id = R.id.setting_font_size_section_update_text_layout;
      LinearLayout settingFontSizeSectionUpdateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeSectionUpdateTextLayout == null) {
        break missingId;
      }

      id = R.id.setting_font_size_seekbar;
      SeekBar settingFontSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.setting_font_size_tv;
      TextView settingFontSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeTv == null) {
        break missingId;
      }

      id = R.id.setting_font_size_update_tv0;
      TextView settingFontSizeUpdateTv0 = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeUpdateTv0 == null) {
        break missingId;
      }

      id = R.id.setting_font_size_update_tv1;
      TextView settingFontSizeUpdateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeUpdateTv1 == null) {
        break missingId;
      }

      id = R.id.setting_font_size_update_tv2;
      TextView settingFontSizeUpdateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeUpdateTv2 == null) {
        break missingId;
      }

      id = R.id.setting_font_size_update_tv3;
      TextView settingFontSizeUpdateTv3 = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeUpdateTv3 == null) {
        break missingId;
      }

      id = R.id.setting_font_size_update_tv4;
      TextView settingFontSizeUpdateTv4 = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeUpdateTv4 == null) {
        break missingId;
      }

      id = R.id.setting_font_size_update_tv5;
      TextView settingFontSizeUpdateTv5 = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeUpdateTv5 == null) {
        break missingId;
      }

      id = R.id.setting_font_size_update_tv6;
      TextView settingFontSizeUpdateTv6 = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeUpdateTv6 == null) {
        break missingId;
      }

      id = R.id.setting_menuitem_mute_item;
      CheckBox settingMenuitemMuteItem = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuitemMuteItem == null) {
        break missingId;
      }

      id = R.id.setting_menuitem_mute_popup_voice;
      CheckBox settingMenuitemMutePopupVoice = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuitemMutePopupVoice == null) {
        break missingId;
      }

      id = R.id.setting_menuitem_range;
      SeekBar settingMenuitemRange = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuitemRange == null) {
        break missingId;
      }

      id = R.id.setting_menuitem_street_client_only_item;
      CheckBox settingMenuitemStreetClientOnlyItem = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuitemStreetClientOnlyItem == null) {
        break missingId;
      }

      id = R.id.setting_order_option_section_client_layout;
      ConstraintLayout settingOrderOptionSectionClientLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingOrderOptionSectionClientLayout == null) {
        break missingId;
      }

      id = R.id.setting_range_description_tv;
      TextView settingRangeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (settingRangeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.setting_scrollview;
      NestedScrollView settingScrollview = ViewBindings.findChildViewById(rootView, id);
      if (settingScrollview == null) {
        break missingId;
      }

      id = R.id.setting_top_bar_layout;
      ConstraintLayout settingTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingTopBarLayout == null) {
        break missingId;
      }

      id = R.id.setting_update_btn;
      Button settingUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdateBtn == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the root cast is the last check
      // made before construction.
      return new ActivityAppSettingBinding((ConstraintLayout) rootView, appSettingBackBtn,
          distance0Tv, distance1Tv, distance2Tv, profileTitleWithStatus,
          settingBasicInfoSectionGpsLayout, settingBasicInfoSectionMutePopupVoiceLayout,
          settingBasicInfoSectionSilenceLayout, settingBasicInfoTv, settingDisplayOptionTv,
          settingFontSizeSectionFontSizeLayout, settingFontSizeSectionUpdateTextLayout,
          settingFontSizeSeekbar, settingFontSizeTv, settingFontSizeUpdateTv0,
          settingFontSizeUpdateTv1, settingFontSizeUpdateTv2, settingFontSizeUpdateTv3,
          settingFontSizeUpdateTv4, settingFontSizeUpdateTv5, settingFontSizeUpdateTv6,
          settingMenuitemMuteItem, settingMenuitemMutePopupVoice, settingMenuitemRange,
          settingMenuitemStreetClientOnlyItem, settingOrderOptionSectionClientLayout,
          settingRangeDescriptionTv, settingScrollview, settingTopBarLayout, settingUpdateBtn);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, such as
    // com.obnolix.godtaxi.driver:id/setting_update_btn, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
