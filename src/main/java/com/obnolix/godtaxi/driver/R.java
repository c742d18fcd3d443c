package com.obnolix.godtaxi.driver;

/**
 * Wrapper class for resource identifiers.
 */
public final class R
{
  /**
   * Private constructor to prevent instantiation. Do not instantiate this class.
   */
  private R()
  {
  }

  /**
   * Container for resources of array.
   */
  public static final class array
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private array()
    {
    }

    /**
     * Resource identifier for <b>right_side_menu_icon_list</b>.
     */
    public static int right_side_menu_icon_list = 2130903042;

  }

  /**
   * Container for resources of attr.
   */
  public static final class attr
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private attr()
    {
    }

    /**
     * Resource identifier for <b>border_color</b>.
     */
    public static int border_color = 2130968705;

    /**
     * Resource identifier for <b>border_overlay</b>.
     */
    public static int border_overlay = 2130968706;

    /**
     * Resource identifier for <b>border_width</b>.
     */
    public static int border_width = 2130968708;

  }

  /**
   * Container for resources of color.
   */
  public static final class color
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private color()
    {
    }

    /**
     * Resource identifier for <b>alizarin</b>.
     */
    public static int alizarin = 2131099675;

    /**
     * Resource identifier for <b>black</b>.
     */
    public static int black = 2131099682;

    /**
     * Resource identifier for <b>bloody_red</b>.
     */
    public static int bloody_red = 2131099683;

    /**
     * Resource identifier for <b>blue</b>.
     */
    public static int blue = 2131099684;

    /**
     * Resource identifier for <b>blue_green</b>.
     */
    public static int blue_green = 2131099685;

    /**
     * Resource identifier for <b>button_grey</b>.
     */
    public static int button_grey = 2131099696;

    /**
     * Resource identifier for <b>colorAccent</b>.
     */
    public static int colorAccent = 2131099707;

    /**
     * Resource identifier for <b>colorGreen</b>.
     */
    public static int colorGreen = 2131099708;

    /**
     * Resource identifier for <b>colorOctopus</b>.
     */
    public static int colorOctopus = 2131099709;

    /**
     * Resource identifier for <b>colorOrange</b>.
     */
    public static int colorOrange = 2131099710;

    /**
     * Resource identifier for <b>colorPink</b>.
     */
    public static int colorPink = 2131099711;

    /**
     * Resource identifier for <b>dark_gery</b>.
     */
    public static int dark_gery = 2131099724;

    /**
     * Resource identifier for <b>dark_gray</b>.
     */
    public static int dark_gray = 2131099725;

    /**
     * Resource identifier for <b>deep_blue</b>.
     */
    public static int deep_blue = 2131099726;

    /**
     * Resource identifier for <b>deep_gray</b>.
     */
    public static int deep_gray = 2131099727;

    /**
     * Resource identifier for <b>deep_green</b>.
     */
    public static int deep_green = 2131099728;

    /**
     * Resource identifier for <b>deep_orange</b>.
     */
    public static int deep_orange = 2131099729;

    /**
     * Resource identifier for <b>godtaxi_green</b>.
     */
    public static int godtaxi_green = 2131099776;

    /**
     * Resource identifier for <b>gray</b>.
     */
    public static int gray = 2131099777;

    /**
     * Resource identifier for <b>green</b>.
     */
    public static int green = 2131099778;

    /**
     * Resource identifier for <b>greentea_green</b>.
     */
    public static int greentea_green = 2131099779;

    /**
     * Resource identifier for <b>group_yellow</b>.
     */
    public static int group_yellow = 2131099780;

    /**
     * Resource identifier for <b>ic_launcher_background</b>.
     */
    public static int ic_launcher_background = 2131099783;

    /**
     * Resource identifier for <b>light_blue</b>.
     */
    public static int light_blue = 2131099784;

    /**
     * Resource identifier for <b>loco_light_blue</b>.
     */
    public static int loco_light_blue = 2131099786;

    /**
     * Resource identifier for <b>navigation_end_point_color</b>.
     */
    public static int navigation_end_point_color = 2131100441;

    /**
     * Resource identifier for <b>navigation_start_point_color</b>.
     */
    public static int navigation_start_point_color = 2131100442;

    /**
     * Resource identifier for <b>non_verify_color</b>.
     */
    public static int non_verify_color = 2131100443;

    /**
     * Resource identifier for <b>notification_text_color</b>.
     */
    public static int notification_text_color = 2131100447;

    /**
     * Resource identifier for <b>pink</b>.
     */
    public static int pink = 2131100448;

    /**
     * Resource identifier for <b>pink_red</b>.
     */
    public static int pink_red = 2131100449;

    /**
     * Resource identifier for <b>red</b>.
     */
    public static int red = 2131100458;

    /**
     * Resource identifier for <b>sea_blue</b>.
     */
    public static int sea_blue = 2131100461;

    /**
     * Resource identifier for <b>shadow_red</b>.
     */
    public static int shadow_red = 2131100466;

    /**
     * Resource identifier for <b>sharp_green</b>.
     */
    public static int sharp_green = 2131100467;

    /**
     * Resource identifier for <b>text_blue</b>.
     */
    public static int text_blue = 2131100476;

    /**
     * Resource identifier for <b>transparent_black</b>.
     */
    public static int transparent_black = 2131100479;

    /**
     * Resource identifier for <b>white</b>.
     */
    public static int white = 2131100480;

    /**
     * Resource identifier for <b>yellow</b>.
     */
    public static int yellow = 2131100481;

  }

  /**
   * Container for resources of dimen.
   */
  public static final class dimen
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private dimen()
    {
    }

    /**
     * Resource identifier for <b>activity_horizontal_margin</b>.
     */
    public static int activity_horizontal_margin = 2131165265;

    /**
     * Resource identifier for <b>activity_vertical_margin</b>.
     */
    public static int activity_vertical_margin = 2131165266;

    /**
     * Resource identifier for <b>row_horizontal_margin</b>.
     */
    public static int row_horizontal_margin = 2131165985;

  }

  /**
   * Container for resources of drawable.
   */
  public static final class drawable
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private drawable()
    {
    }

    /**
     * Resource identifier for <b>alipay_setting_icon</b>.
     */
    public static int alipay_setting_icon = 2131230846;

    /**
     * Resource identifier for <b>already_serup_group_icon</b>.
     */
    public static int already_serup_group_icon = 2131230847;

    /**
     * Resource identifier for <b>app_mapview_driver_icon</b>.
     */
    public static int app_mapview_driver_icon = 2131230848;

    /**
     * Resource identifier for <b>app_pirce_0_selected</b>.
     */
    public static int app_pirce_0_selected = 2131230849;

    /**
     * Resource identifier for <b>app_pirce_100_selected</b>.
     */
    public static int app_pirce_100_selected = 2131230850;

    /**
     * Resource identifier for <b>app_pirce_10_selected</b>.
     */
    public static int app_pirce_10_selected = 2131230851;

    /**
     * Resource identifier for <b>app_pirce_20_selected</b>.
     */
    public static int app_pirce_20_selected = 2131230852;

    /**
     * Resource identifier for <b>app_pirce_30_selected</b>.
     */
    public static int app_pirce_30_selected = 2131230853;

    /**
     * Resource identifier for <b>app_pirce_40_selected</b>.
     */
    public static int app_pirce_40_selected = 2131230854;

    /**
     * Resource identifier for <b>app_pirce_50_selected</b>.
     */
    public static int app_pirce_50_selected = 2131230855;

    /**
     * Resource identifier for <b>app_pirce_full_selected</b>.
     */
    public static int app_pirce_full_selected = 2131230856;

    /**
     * Resource identifier for <b>arrow_down</b>.
     */
    public static int arrow_down = 2131230858;

    /**
     * Resource identifier for <b>arrow_up</b>.
     */
    public static int arrow_up = 2131230859;

    /**
     * Resource identifier for <b>auth_success_icon</b>.
     */
    public static int auth_success_icon = 2131230860;

    /**
     * Resource identifier for <b>bg01</b>.
     */
    public static int bg01 = 2131230863;

    /**
     * Resource identifier for <b>border</b>.
     */
    public static int border = 2131230864;

    /**
     * Resource identifier for <b>border_endpoint</b>.
     */
    public static int border_endpoint = 2131230865;

    /**
     * Resource identifier for <b>border_green</b>.
     */
    public static int border_green = 2131230866;

    /**
     * Resource identifier for <b>border_mic</b>.
     */
    public static int border_mic = 2131230867;

    /**
     * Resource identifier for <b>border_orange</b>.
     */
    public static int border_orange = 2131230868;

    /**
     * Resource identifier for <b>border_startpoint</b>.
     */
    public static int border_startpoint = 2131230869;

    /**
     * Resource identifier for <b>border_total_price</b>.
     */
    public static int border_total_price = 2131230870;

    /**
     * Resource identifier for <b>border_total_price_disable</b>.
     */
    public static int border_total_price_disable = 2131230871;

    /**
     * Resource identifier for <b>border_total_price_green</b>.
     */
    public static int border_total_price_green = 2131230872;

    /**
     * Resource identifier for <b>button_02</b>.
     */
    public static int button_02 = 2131230881;

    /**
     * Resource identifier for <b>button_03</b>.
     */
    public static int button_03 = 2131230882;

    /**
     * Resource identifier for <b>button_04</b>.
     */
    public static int button_04 = 2131230883;

    /**
     * Resource identifier for <b>button_05</b>.
     */
    public static int button_05 = 2131230884;

    /**
     * Resource identifier for <b>button_06</b>.
     */
    public static int button_06 = 2131230885;

    /**
     * Resource identifier for <b>button_07</b>.
     */
    public static int button_07 = 2131230886;

    /**
     * Resource identifier for <b>button_08</b>.
     */
    public static int button_08 = 2131230887;

    /**
     * Resource identifier for <b>button_08_new</b>.
     */
    public static int button_08_new = 2131230888;

    /**
     * Resource identifier for <b>button_09</b>.
     */
    public static int button_09 = 2131230889;

    /**
     * Resource identifier for <b>button_09_new</b>.
     */
    public static int button_09_new = 2131230890;

    /**
     * Resource identifier for <b>button_1</b>.
     */
    public static int button_1 = 2131230891;

    /**
     * Resource identifier for <b>button_10</b>.
     */
    public static int button_10 = 2131230892;

    /**
     * Resource identifier for <b>button_11</b>.
     */
    public static int button_11 = 2131230893;

    /**
     * Resource identifier for <b>button_12</b>.
     */
    public static int button_12 = 2131230894;

    /**
     * Resource identifier for <b>button_13</b>.
     */
    public static int button_13 = 2131230895;

    /**
     * Resource identifier for <b>button_14</b>.
     */
    public static int button_14 = 2131230896;

    /**
     * Resource identifier for <b>button_15</b>.
     */
    public static int button_15 = 2131230897;

    /**
     * Resource identifier for <b>button_16</b>.
     */
    public static int button_16 = 2131230898;

    /**
     * Resource identifier for <b>button_17</b>.
     */
    public static int button_17 = 2131230899;

    /**
     * Resource identifier for <b>button_18</b>.
     */
    public static int button_18 = 2131230900;

    /**
     * Resource identifier for <b>button_19</b>.
     */
    public static int button_19 = 2131230901;

    /**
     * Resource identifier for <b>button_2</b>.
     */
    public static int button_2 = 2131230902;

    /**
     * Resource identifier for <b>button_20</b>.
     */
    public static int button_20 = 2131230903;

    /**
     * Resource identifier for <b>button_3</b>.
     */
    public static int button_3 = 2131230904;

    /**
     * Resource identifier for <b>button_4</b>.
     */
    public static int button_4 = 2131230905;

    /**
     * Resource identifier for <b>button_answer_call</b>.
     */
    public static int button_answer_call = 2131230906;

    /**
     * Resource identifier for <b>button_decline_call</b>.
     */
    public static int button_decline_call = 2131230907;

    /**
     * Resource identifier for <b>calculator</b>.
     */
    public static int calculator = 2131230909;

    /**
     * Resource identifier for <b>call_control_mic_disabled_background</b>.
     */
    public static int call_control_mic_disabled_background = 2131230910;

    /**
     * Resource identifier for <b>call_control_mic_enabled_background</b>.
     */
    public static int call_control_mic_enabled_background = 2131230911;

    /**
     * Resource identifier for <b>call_control_speaker_disabled_background</b>.
     */
    public static int call_control_speaker_disabled_background = 2131230912;

    /**
     * Resource identifier for <b>call_control_speaker_enabled_background</b>.
     */
    public static int call_control_speaker_enabled_background = 2131230913;

    /**
     * Resource identifier for <b>call_driver_gray_bg</b>.
     */
    public static int call_driver_gray_bg = 2131230914;

    /**
     * Resource identifier for <b>callclient</b>.
     */
    public static int callclient = 2131230915;

    /**
     * Resource identifier for <b>calldriver</b>.
     */
    public static int calldriver = 2131230916;

    /**
     * Resource identifier for <b>cancel_btn</b>.
     */
    public static int cancel_btn = 2131230917;

    /**
     * Resource identifier for <b>cancel_button</b>.
     */
    public static int cancel_button = 2131230918;

    /**
     * Resource identifier for <b>carsos_icon</b>.
     */
    public static int carsos_icon = 2131230919;

    /**
     * Resource identifier for <b>cash</b>.
     */
    public static int cash = 2131230920;

    /**
     * Resource identifier for <b>cash_disable</b>.
     */
    public static int cash_disable = 2131230921;

    /**
     * Resource identifier for <b>circle</b>.
     */
    public static int circle = 2131230922;

    /**
     * Resource identifier for <b>circle_godtaxi_green</b>.
     */
    public static int circle_godtaxi_green = 2131230923;

    /**
     * Resource identifier for <b>circle_red</b>.
     */
    public static int circle_red = 2131230924;

    /**
     * Resource identifier for <b>cross_icon</b>.
     */
    public static int cross_icon = 2131230944;

    /**
     * Resource identifier for <b>doc</b>.
     */
    public static int doc = 2131230950;

    /**
     * Resource identifier for <b>doc_select</b>.
     */
    public static int doc_select = 2131230951;

    /**
     * Resource identifier for <b>down_btn</b>.
     */
    public static int down_btn = 2131230952;

    /**
     * Resource identifier for <b>driver_bg_icon_take_order</b>.
     */
    public static int driver_bg_icon_take_order = 2131230953;

    /**
     * Resource identifier for <b>driver_bg_icon_take_order_2</b>.
     */
    public static int driver_bg_icon_take_order_2 = 2131230954;

    /**
     * Resource identifier for <b>edittext2style</b>.
     */
    public static int edittext2style = 2131230956;

    /**
     * Resource identifier for <b>edittextstyle</b>.
     */
    public static int edittextstyle = 2131230957;

    /**
     * Resource identifier for <b>epay_alipay_icon</b>.
     */
    public static int epay_alipay_icon = 2131230958;

    /**
     * Resource identifier for <b>epay_alipay_icon_disable</b>.
     */
    public static int epay_alipay_icon_disable = 2131230959;

    /**
     * Resource identifier for <b>epay_fps</b>.
     */
    public static int epay_fps = 2131230960;

    /**
     * Resource identifier for <b>epay_oepay</b>.
     */
    public static int epay_oepay = 2131230961;

    /**
     * Resource identifier for <b>epayment_close</b>.
     */
    public static int epayment_close = 2131230962;

    /**
     * Resource identifier for <b>epayment_lock_bg</b>.
     */
    public static int epayment_lock_bg = 2131230963;

    /**
     * Resource identifier for <b>epayment_tick</b>.
     */
    public static int epayment_tick = 2131230964;

    /**
     * Resource identifier for <b>fail_contact_icon</b>.
     */
    public static int fail_contact_icon = 2131230965;

    /**
     * Resource identifier for <b>five_car_taxi_icon</b>.
     */
    public static int five_car_taxi_icon = 2131230966;

    /**
     * Resource identifier for <b>god_taxi_take_order_view_image</b>.
     */
    public static int god_taxi_take_order_view_image = 2131230967;

    /**
     * Resource identifier for <b>godtaxi_logo_1</b>.
     */
    public static int godtaxi_logo_1 = 2131230968;

    /**
     * Resource identifier for <b>group_indicator_selector</b>.
     */
    public static int group_indicator_selector = 2131230971;

    /**
     * Resource identifier for <b>group_propic_default</b>.
     */
    public static int group_propic_default = 2131230972;

    /**
     * Resource identifier for <b>ic_direct</b>.
     */
    public static int ic_direct = 2131230983;

    /**
     * Resource identifier for <b>ic_end</b>.
     */
    public static int ic_end = 2131230984;

    /**
     * Resource identifier for <b>ic_gps</b>.
     */
    public static int ic_gps = 2131230986;

    /**
     * Resource identifier for <b>ic_launcher</b>.
     */
    public static int ic_launcher = 2131230988;

    /**
     * Resource identifier for <b>ic_launcher_appicon</b>.
     */
    public static int ic_launcher_appicon = 2131230989;

    /**
     * Resource identifier for <b>ic_message</b>.
     */
    public static int ic_message = 2131230993;

    /**
     * Resource identifier for <b>ic_mic_green_24dp</b>.
     */
    public static int ic_mic_green_24dp = 2131230994;

    /**
     * Resource identifier for <b>ic_phone</b>.
     */
    public static int ic_phone = 2131230999;

    /**
     * Resource identifier for <b>ic_roadmap</b>.
     */
    public static int ic_roadmap = 2131231000;

    /**
     * Resource identifier for <b>ic_start</b>.
     */
    public static int ic_start = 2131231004;

    /**
     * Resource identifier for <b>icon_arrow</b>.
     */
    public static int icon_arrow = 2131231005;

    /**
     * Resource identifier for <b>icon_crown</b>.
     */
    public static int icon_crown = 2131231006;

    /**
     * Resource identifier for <b>icon_electric</b>.
     */
    public static int icon_electric = 2131231007;

    /**
     * Resource identifier for <b>icon_end_point</b>.
     */
    public static int icon_end_point = 2131231008;

    /**
     * Resource identifier for <b>icon_ford</b>.
     */
    public static int icon_ford = 2131231009;

    /**
     * Resource identifier for <b>icon_hybrid</b>.
     */
    public static int icon_hybrid = 2131231010;

    /**
     * Resource identifier for <b>icon_others</b>.
     */
    public static int icon_others = 2131231011;

    /**
     * Resource identifier for <b>icon_refresh</b>.
     */
    public static int icon_refresh = 2131231012;

    /**
     * Resource identifier for <b>icon_start_point</b>.
     */
    public static int icon_start_point = 2131231013;

    /**
     * Resource identifier for <b>icon_tick</b>.
     */
    public static int icon_tick = 2131231014;

    /**
     * Resource identifier for <b>icon_wheelchair</b>.
     */
    public static int icon_wheelchair = 2131231015;

    /**
     * Resource identifier for <b>incoming_call_accept</b>.
     */
    public static int incoming_call_accept = 2131231016;

    /**
     * Resource identifier for <b>incoming_call_background</b>.
     */
    public static int incoming_call_background = 2131231017;

    /**
     * Resource identifier for <b>incoming_call_background_calling</b>.
     */
    public static int incoming_call_background_calling = 2131231018;

    /**
     * Resource identifier for <b>incoming_call_reject</b>.
     */
    public static int incoming_call_reject = 2131231019;

    /**
     * Resource identifier for <b>left_arrow_icon</b>.
     */
    public static int left_arrow_icon = 2131231021;

    /**
     * Resource identifier for <b>leftbg</b>.
     */
    public static int leftbg = 2131231022;

    /**
     * Resource identifier for <b>little_triangle</b>.
     */
    public static int little_triangle = 2131231023;

    /**
     * Resource identifier for <b>make_order_deep_orange_btn</b>.
     */
    public static int make_order_deep_orange_btn = 2131231035;

    /**
     * Resource identifier for <b>make_order_deep_yellow_btn</b>.
     */
    public static int make_order_deep_yellow_btn = 2131231036;

    /**
     * Resource identifier for <b>mic</b>.
     */
    public static int mic = 2131231047;

    /**
     * Resource identifier for <b>mic_button</b>.
     */
    public static int mic_button = 2131231048;

    /**
     * Resource identifier for <b>mic_circle_yellow</b>.
     */
    public static int mic_circle_yellow = 2131231049;

    /**
     * Resource identifier for <b>mic_circle_yellow_three</b>.
     */
    public static int mic_circle_yellow_three = 2131231050;

    /**
     * Resource identifier for <b>missing_contact_icon</b>.
     */
    public static int missing_contact_icon = 2131231051;

    /**
     * Resource identifier for <b>my_btn_toggle</b>.
     */
    public static int my_btn_toggle = 2131231089;

    /**
     * Resource identifier for <b>navi_btn_menu</b>.
     */
    public static int navi_btn_menu = 2131231090;

    /**
     * Resource identifier for <b>navigate_btn</b>.
     */
    public static int navigate_btn = 2131231091;

    /**
     * Resource identifier for <b>new_client_icon</b>.
     */
    public static int new_client_icon = 2131231093;

    /**
     * Resource identifier for <b>nine_boy_btn</b>.
     */
    public static int nine_boy_btn = 2131231094;

    /**
     * Resource identifier for <b>octopus_setting_icon</b>.
     */
    public static int octopus_setting_icon = 2131231108;

    /**
     * Resource identifier for <b>option1</b>.
     */
    public static int option1 = 2131231111;

    /**
     * Resource identifier for <b>option2</b>.
     */
    public static int option2 = 2131231112;

    /**
     * Resource identifier for <b>option3</b>.
     */
    public static int option3 = 2131231113;

    /**
     * Resource identifier for <b>option4</b>.
     */
    public static int option4 = 2131231114;

    /**
     * Resource identifier for <b>payme_icon</b>.
     */
    public static int payme_icon = 2131231115;

    /**
     * Resource identifier for <b>play_notification_button_loading</b>.
     */
    public static int play_notification_button_loading = 2131231116;

    /**
     * Resource identifier for <b>play_notification_button_new</b>.
     */
    public static int play_notification_button_new = 2131231117;

    /**
     * Resource identifier for <b>play_notification_button_play</b>.
     */
    public static int play_notification_button_play = 2131231118;

    /**
     * Resource identifier for <b>play_notification_button_stop</b>.
     */
    public static int play_notification_button_stop = 2131231119;

    /**
     * Resource identifier for <b>popupstyle</b>.
     */
    public static int popupstyle = 2131231120;

    /**
     * Resource identifier for <b>qr_code_scan</b>.
     */
    public static int qr_code_scan = 2131231121;

    /**
     * Resource identifier for <b>radio_button</b>.
     */
    public static int radio_button = 2131231122;

    /**
     * Resource identifier for <b>regis_blue_taxi_btn</b>.
     */
    public static int regis_blue_taxi_btn = 2131231123;

    /**
     * Resource identifier for <b>regis_green_taxi_btn</b>.
     */
    public static int regis_green_taxi_btn = 2131231124;

    /**
     * Resource identifier for <b>regis_red_taxi_btn</b>.
     */
    public static int regis_red_taxi_btn = 2131231125;

    /**
     * Resource identifier for <b>regis_round_long_bg</b>.
     */
    public static int regis_round_long_bg = 2131231126;

    /**
     * Resource identifier for <b>regis_round_short_bg</b>.
     */
    public static int regis_round_short_bg = 2131231127;

    /**
     * Resource identifier for <b>retakeorder</b>.
     */
    public static int retakeorder = 2131231128;

    /**
     * Resource identifier for <b>right_arrow_icon</b>.
     */
    public static int right_arrow_icon = 2131231129;

    /**
     * Resource identifier for <b>right_side_menu_adv</b>.
     */
    public static int right_side_menu_adv = 2131231130;

    /**
     * Resource identifier for <b>right_side_menu_block</b>.
     */
    public static int right_side_menu_block = 2131231131;

    /**
     * Resource identifier for <b>right_side_menu_border</b>.
     */
    public static int right_side_menu_border = 2131231132;

    /**
     * Resource identifier for <b>right_side_menu_contact_us</b>.
     */
    public static int right_side_menu_contact_us = 2131231133;

    /**
     * Resource identifier for <b>right_side_menu_latest_news</b>.
     */
    public static int right_side_menu_latest_news = 2131231134;

    /**
     * Resource identifier for <b>right_side_menu_license_plate</b>.
     */
    public static int right_side_menu_license_plate = 2131231135;

    /**
     * Resource identifier for <b>right_side_menu_notice</b>.
     */
    public static int right_side_menu_notice = 2131231136;

    /**
     * Resource identifier for <b>right_side_menu_point</b>.
     */
    public static int right_side_menu_point = 2131231137;

    /**
     * Resource identifier for <b>right_side_menu_profile</b>.
     */
    public static int right_side_menu_profile = 2131231138;

    /**
     * Resource identifier for <b>right_side_menu_record</b>.
     */
    public static int right_side_menu_record = 2131231139;

    /**
     * Resource identifier for <b>right_side_menu_setting</b>.
     */
    public static int right_side_menu_setting = 2131231140;

    /**
     * Resource identifier for <b>right_side_menu_traffic</b>.
     */
    public static int right_side_menu_traffic = 2131231141;

    /**
     * Resource identifier for <b>right_side_menu_usage_tutorial</b>.
     */
    public static int right_side_menu_usage_tutorial = 2131231142;

    /**
     * Resource identifier for <b>rightbg</b>.
     */
    public static int rightbg = 2131231143;

    /**
     * Resource identifier for <b>round_auth_next_btn</b>.
     */
    public static int round_auth_next_btn = 2131231144;

    /**
     * Resource identifier for <b>round_border</b>.
     */
    public static int round_border = 2131231145;

    /**
     * Resource identifier for <b>round_border_deep_blue_color</b>.
     */
    public static int round_border_deep_blue_color = 2131231146;

    /**
     * Resource identifier for <b>round_regis_square</b>.
     */
    public static int round_regis_square = 2131231147;

    /**
     * Resource identifier for <b>rounded_deep_orange_btn</b>.
     */
    public static int rounded_deep_orange_btn = 2131231148;

    /**
     * Resource identifier for <b>rounded_deep_pink_tunnel_btn</b>.
     */
    public static int rounded_deep_pink_tunnel_btn = 2131231149;

    /**
     * Resource identifier for <b>rounded_dialog_background</b>.
     */
    public static int rounded_dialog_background = 2131231150;

    /**
     * Resource identifier for <b>rounded_fast_line_btn</b>.
     */
    public static int rounded_fast_line_btn = 2131231151;

    /**
     * Resource identifier for <b>rounded_fast_line_selected_btn</b>.
     */
    public static int rounded_fast_line_selected_btn = 2131231152;

    /**
     * Resource identifier for <b>rounded_green_btn</b>.
     */
    public static int rounded_green_btn = 2131231153;

    /**
     * Resource identifier for <b>rounded_green_button</b>.
     */
    public static int rounded_green_button = 2131231154;

    /**
     * Resource identifier for <b>rounded_handle</b>.
     */
    public static int rounded_handle = 2131231155;

    /**
     * Resource identifier for <b>rounded_handle_white</b>.
     */
    public static int rounded_handle_white = 2131231156;

    /**
     * Resource identifier for <b>rounded_light_blue_btn</b>.
     */
    public static int rounded_light_blue_btn = 2131231157;

    /**
     * Resource identifier for <b>rounded_light_blue_tunnel_btn</b>.
     */
    public static int rounded_light_blue_tunnel_btn = 2131231158;

    /**
     * Resource identifier for <b>rounded_mic_button</b>.
     */
    public static int rounded_mic_button = 2131231159;

    /**
     * Resource identifier for <b>rounded_orange_btn</b>.
     */
    public static int rounded_orange_btn = 2131231160;

    /**
     * Resource identifier for <b>rounded_orange_btn2</b>.
     */
    public static int rounded_orange_btn2 = 2131231161;

    /**
     * Resource identifier for <b>rounded_orange_btn3</b>.
     */
    public static int rounded_orange_btn3 = 2131231162;

    /**
     * Resource identifier for <b>rounded_purple_tunnel_btn</b>.
     */
    public static int rounded_purple_tunnel_btn = 2131231163;

    /**
     * Resource identifier for <b>rounded_red_btn</b>.
     */
    public static int rounded_red_btn = 2131231164;

    /**
     * Resource identifier for <b>rounded_square_45_btn</b>.
     */
    public static int rounded_square_45_btn = 2131231165;

    /**
     * Resource identifier for <b>rounded_square_46</b>.
     */
    public static int rounded_square_46 = 2131231166;

    /**
     * Resource identifier for <b>rounded_square_46_selected</b>.
     */
    public static int rounded_square_46_selected = 2131231167;

    /**
     * Resource identifier for <b>rounded_square_49_btn</b>.
     */
    public static int rounded_square_49_btn = 2131231168;

    /**
     * Resource identifier for <b>rounded_square_deep_blue_btn</b>.
     */
    public static int rounded_square_deep_blue_btn = 2131231169;

    /**
     * Resource identifier for <b>rounded_taxi_button_ending</b>.
     */
    public static int rounded_taxi_button_ending = 2131231170;

    /**
     * Resource identifier for <b>rounded_taxi_button_starting</b>.
     */
    public static int rounded_taxi_button_starting = 2131231171;

    /**
     * Resource identifier for <b>rounded_tunnel_btn</b>.
     */
    public static int rounded_tunnel_btn = 2131231172;

    /**
     * Resource identifier for <b>setup_as_default_group_icon</b>.
     */
    public static int setup_as_default_group_icon = 2131231174;

    /**
     * Resource identifier for <b>sharp_border</b>.
     */
    public static int sharp_border = 2131231175;

    /**
     * Resource identifier for <b>silhouette121</b>.
     */
    public static int silhouette121 = 2131231176;

    /**
     * Resource identifier for <b>slef_location_icon</b>.
     */
    public static int slef_location_icon = 2131231177;

    /**
     * Resource identifier for <b>social20</b>.
     */
    public static int social20 = 2131231181;

    /**
     * Resource identifier for <b>spinner_background_selector</b>.
     */
    public static int spinner_background_selector = 2131231182;

    /**
     * Resource identifier for <b>status_border_gray</b>.
     */
    public static int status_border_gray = 2131231184;

    /**
     * Resource identifier for <b>status_border_green</b>.
     */
    public static int status_border_green = 2131231185;

    /**
     * Resource identifier for <b>status_border_yellow</b>.
     */
    public static int status_border_yellow = 2131231186;

    /**
     * Resource identifier for <b>succe_contact_icon</b>.
     */
    public static int succe_contact_icon = 2131231187;

    /**
     * Resource identifier for <b>take_order_holder_icon</b>.
     */
    public static int take_order_holder_icon = 2131231188;

    /**
     * Resource identifier for <b>take_order_overlay</b>.
     */
    public static int take_order_overlay = 2131231189;

    /**
     * Resource identifier for <b>tap_u_go_setting_icon</b>.
     */
    public static int tap_u_go_setting_icon = 2131231190;

    /**
     * Resource identifier for <b>taxi_accept</b>.
     */
    public static int taxi_accept = 2131231191;

    /**
     * Resource identifier for <b>taxi_add</b>.
     */
    public static int taxi_add = 2131231192;

    /**
     * Resource identifier for <b>taxi_add_button</b>.
     */
    public static int taxi_add_button = 2131231193;

    /**
     * Resource identifier for <b>taxi_add_icon</b>.
     */
    public static int taxi_add_icon = 2131231194;

    /**
     * Resource identifier for <b>taxi_arrow</b>.
     */
    public static int taxi_arrow = 2131231195;

    /**
     * Resource identifier for <b>taxi_arrow_2</b>.
     */
    public static int taxi_arrow_2 = 2131231196;

    /**
     * Resource identifier for <b>taxi_back</b>.
     */
    public static int taxi_back = 2131231197;

    /**
     * Resource identifier for <b>taxi_back_button</b>.
     */
    public static int taxi_back_button = 2131231198;

    /**
     * Resource identifier for <b>taxi_back_icon</b>.
     */
    public static int taxi_back_icon = 2131231199;

    /**
     * Resource identifier for <b>taxi_block</b>.
     */
    public static int taxi_block = 2131231200;

    /**
     * Resource identifier for <b>taxi_button_add_group</b>.
     */
    public static int taxi_button_add_group = 2131231201;

    /**
     * Resource identifier for <b>taxi_button_delete</b>.
     */
    public static int taxi_button_delete = 2131231202;

    /**
     * Resource identifier for <b>taxi_button_ending</b>.
     */
    public static int taxi_button_ending = 2131231203;

    /**
     * Resource identifier for <b>taxi_button_green</b>.
     */
    public static int taxi_button_green = 2131231204;

    /**
     * Resource identifier for <b>taxi_button_grey</b>.
     */
    public static int taxi_button_grey = 2131231205;

    /**
     * Resource identifier for <b>taxi_button_join_group</b>.
     */
    public static int taxi_button_join_group = 2131231206;

    /**
     * Resource identifier for <b>taxi_button_leave_group</b>.
     */
    public static int taxi_button_leave_group = 2131231207;

    /**
     * Resource identifier for <b>taxi_button_login</b>.
     */
    public static int taxi_button_login = 2131231208;

    /**
     * Resource identifier for <b>taxi_button_login_2</b>.
     */
    public static int taxi_button_login_2 = 2131231209;

    /**
     * Resource identifier for <b>taxi_button_red</b>.
     */
    public static int taxi_button_red = 2131231210;

    /**
     * Resource identifier for <b>taxi_button_register</b>.
     */
    public static int taxi_button_register = 2131231211;

    /**
     * Resource identifier for <b>taxi_button_register_new</b>.
     */
    public static int taxi_button_register_new = 2131231212;

    /**
     * Resource identifier for <b>taxi_button_starting</b>.
     */
    public static int taxi_button_starting = 2131231213;

    /**
     * Resource identifier for <b>taxi_button_yellow</b>.
     */
    public static int taxi_button_yellow = 2131231214;

    /**
     * Resource identifier for <b>taxi_call_client</b>.
     */
    public static int taxi_call_client = 2131231215;

    /**
     * Resource identifier for <b>taxi_call_client_2</b>.
     */
    public static int taxi_call_client_2 = 2131231216;

    /**
     * Resource identifier for <b>taxi_call_friend</b>.
     */
    public static int taxi_call_friend = 2131231217;

    /**
     * Resource identifier for <b>taxi_call_friend_2</b>.
     */
    public static int taxi_call_friend_2 = 2131231218;

    /**
     * Resource identifier for <b>taxi_change</b>.
     */
    public static int taxi_change = 2131231219;

    /**
     * Resource identifier for <b>taxi_change_button</b>.
     */
    public static int taxi_change_button = 2131231220;

    /**
     * Resource identifier for <b>taxi_change_icon</b>.
     */
    public static int taxi_change_icon = 2131231221;

    /**
     * Resource identifier for <b>taxi_delete</b>.
     */
    public static int taxi_delete = 2131231222;

    /**
     * Resource identifier for <b>taxi_deselected</b>.
     */
    public static int taxi_deselected = 2131231223;

    /**
     * Resource identifier for <b>taxi_icon_add</b>.
     */
    public static int taxi_icon_add = 2131231224;

    /**
     * Resource identifier for <b>taxi_icon_admin</b>.
     */
    public static int taxi_icon_admin = 2131231225;

    /**
     * Resource identifier for <b>taxi_icon_group</b>.
     */
    public static int taxi_icon_group = 2131231226;

    /**
     * Resource identifier for <b>taxi_icon_license_1</b>.
     */
    public static int taxi_icon_license_1 = 2131231227;

    /**
     * Resource identifier for <b>taxi_icon_license_2</b>.
     */
    public static int taxi_icon_license_2 = 2131231228;

    /**
     * Resource identifier for <b>taxi_icon_name</b>.
     */
    public static int taxi_icon_name = 2131231229;

    /**
     * Resource identifier for <b>taxi_icon_password</b>.
     */
    public static int taxi_icon_password = 2131231230;

    /**
     * Resource identifier for <b>taxi_icon_phone</b>.
     */
    public static int taxi_icon_phone = 2131231231;

    /**
     * Resource identifier for <b>taxi_icon_photo</b>.
     */
    public static int taxi_icon_photo = 2131231232;

    /**
     * Resource identifier for <b>taxi_icon_taxi</b>.
     */
    public static int taxi_icon_taxi = 2131231233;

    /**
     * Resource identifier for <b>taxi_mic</b>.
     */
    public static int taxi_mic = 2131231234;

    /**
     * Resource identifier for <b>taxi_option</b>.
     */
    public static int taxi_option = 2131231235;

    /**
     * Resource identifier for <b>taxi_option_blue</b>.
     */
    public static int taxi_option_blue = 2131231236;

    /**
     * Resource identifier for <b>taxi_option_deselect</b>.
     */
    public static int taxi_option_deselect = 2131231237;

    /**
     * Resource identifier for <b>taxi_option_green</b>.
     */
    public static int taxi_option_green = 2131231238;

    /**
     * Resource identifier for <b>taxi_option_red</b>.
     */
    public static int taxi_option_red = 2131231239;

    /**
     * Resource identifier for <b>taxi_option_select</b>.
     */
    public static int taxi_option_select = 2131231240;

    /**
     * Resource identifier for <b>taxi_option_yellow</b>.
     */
    public static int taxi_option_yellow = 2131231241;

    /**
     * Resource identifier for <b>taxi_order_again</b>.
     */
    public static int taxi_order_again = 2131231242;

    /**
     * Resource identifier for <b>taxi_order_again_2</b>.
     */
    public static int taxi_order_again_2 = 2131231243;

    /**
     * Resource identifier for <b>taxi_order_cancel</b>.
     */
    public static int taxi_order_cancel = 2131231244;

    /**
     * Resource identifier for <b>taxi_order_cancel_2</b>.
     */
    public static int taxi_order_cancel_2 = 2131231245;

    /**
     * Resource identifier for <b>taxi_phone_icon</b>.
     */
    public static int taxi_phone_icon = 2131231246;

    /**
     * Resource identifier for <b>taxi_photo_camera</b>.
     */
    public static int taxi_photo_camera = 2131231247;

    /**
     * Resource identifier for <b>taxi_photo_upload</b>.
     */
    public static int taxi_photo_upload = 2131231248;

    /**
     * Resource identifier for <b>taxi_profile_group</b>.
     */
    public static int taxi_profile_group = 2131231249;

    /**
     * Resource identifier for <b>taxi_profile_large</b>.
     */
    public static int taxi_profile_large = 2131231250;

    /**
     * Resource identifier for <b>taxi_profile_small</b>.
     */
    public static int taxi_profile_small = 2131231251;

    /**
     * Resource identifier for <b>taxi_selected</b>.
     */
    public static int taxi_selected = 2131231252;

    /**
     * Resource identifier for <b>telephone_white</b>.
     */
    public static int telephone_white = 2131231253;

    /**
     * Resource identifier for <b>tick_icon</b>.
     */
    public static int tick_icon = 2131231255;

    /**
     * Resource identifier for <b>to_btn</b>.
     */
    public static int to_btn = 2131231256;

    /**
     * Resource identifier for <b>top_vehicle_blue</b>.
     */
    public static int top_vehicle_blue = 2131231259;

    /**
     * Resource identifier for <b>top_vehicle_green</b>.
     */
    public static int top_vehicle_green = 2131231260;

    /**
     * Resource identifier for <b>top_vehicle_red</b>.
     */
    public static int top_vehicle_red = 2131231261;

    /**
     * Resource identifier for <b>unlock_dialog_fail_contact</b>.
     */
    public static int unlock_dialog_fail_contact = 2131231262;

    /**
     * Resource identifier for <b>unlock_dialog_mising_client</b>.
     */
    public static int unlock_dialog_mising_client = 2131231263;

    /**
     * Resource identifier for <b>unlock_dialog_ok_contact_icon</b>.
     */
    public static int unlock_dialog_ok_contact_icon = 2131231264;

    /**
     * Resource identifier for <b>unlock_dialog_wrong_contact</b>.
     */
    public static int unlock_dialog_wrong_contact = 2131231265;

    /**
     * Resource identifier for <b>user168</b>.
     */
    public static int user168 = 2131231266;

    /**
     * Resource identifier for <b>userimage</b>.
     */
    public static int userimage = 2131231267;

    /**
     * Resource identifier for <b>userphoto1</b>.
     */
    public static int userphoto1 = 2131231268;

    /**
     * Resource identifier for <b>userphoto2</b>.
     */
    public static int userphoto2 = 2131231269;

    /**
     * Resource identifier for <b>wechat_pay_setting_icon</b>.
     */
    public static int wechat_pay_setting_icon = 2131231270;

    /**
     * Resource identifier for <b>white_bottom_line</b>.
     */
    public static int white_bottom_line = 2131231271;

    /**
     * Resource identifier for <b>white_bottom_line_profile</b>.
     */
    public static int white_bottom_line_profile = 2131231272;

    /**
     * Resource identifier for <b>wrong_contact_icon</b>.
     */
    public static int wrong_contact_icon = 2131231273;

    /**
     * Resource identifier for <b>yedpay_enter_manually_demo</b>.
     */
    public static int yedpay_enter_manually_demo = 2131231274;

    /**
     * Resource identifier for <b>yedpay_logo</b>.
     */
    public static int yedpay_logo = 2131231275;

  }

  /**
   * Container for resources of id.
   */
  public static final class id
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private id()
    {
    }

    /**
     * Resource identifier for <b>a_More</b>.
     */
    public static int a_More = 2131296273;

    /**
     * Resource identifier for <b>acceptBtn</b>.
     */
    public static int acceptBtn = 2131296275;

    /**
     * Resource identifier for <b>acitonbar</b>.
     */
    public static int acitonbar = 2131296309;

    /**
     * Resource identifier for <b>action_menu</b>.
     */
    public static int action_menu = 2131296325;

    /**
     * Resource identifier for <b>action_settings</b>.
     */
    public static int action_settings = 2131296331;

    /**
     * Resource identifier for <b>activeUser</b>.
     */
    public static int activeUser = 2131296334;

    /**
     * Resource identifier for <b>ad_image_view</b>.
     */
    public static int ad_image_view = 2131296336;

    /**
     * Resource identifier for <b>addBlackListBtn</b>.
     */
    public static int addBlackListBtn = 2131296338;

    /**
     * Resource identifier for <b>addBlackListBtn_layout</b>.
     */
    public static int addBlackListBtn_layout = 2131296339;

    /**
     * Resource identifier for <b>addBtn</b>.
     */
    public static int addBtn = 2131296340;

    /**
     * Resource identifier for <b>additionalFeeTextView</b>.
     */
    public static int additionalFeeTextView = 2131296341;

    /**
     * Resource identifier for <b>admin_order_processed_layout</b>.
     */
    public static int admin_order_processed_layout = 2131296344;

    /**
     * Resource identifier for <b>admin_order_processed_textivew</b>.
     */
    public static int admin_order_processed_textivew = 2131296345;

    /**
     * Resource identifier for <b>admin_reActive_order_btn</b>.
     */
    public static int admin_reActive_order_btn = 2131296346;

    /**
     * Resource identifier for <b>alipayListLayout</b>.
     */
    public static int alipayListLayout = 2131296349;

    /**
     * Resource identifier for <b>allBtn</b>.
     */
    public static int allBtn = 2131296351;

    /**
     * Resource identifier for <b>allBtnLine</b>.
     */
    public static int allBtnLine = 2131296352;

    /**
     * Resource identifier for <b>all_group_paging_layout</b>.
     */
    public static int all_group_paging_layout = 2131296354;

    /**
     * Resource identifier for <b>anchorimage</b>.
     */
    public static int anchorimage = 2131296356;

    /**
     * Resource identifier for <b>any_tunnel_btn</b>.
     */
    public static int any_tunnel_btn = 2131296361;

    /**
     * Resource identifier for <b>app_icon</b>.
     */
    public static int app_icon = 2131296362;

    /**
     * Resource identifier for <b>app_setting_backBtn</b>.
     */
    public static int app_setting_backBtn = 2131296363;

    /**
     * Resource identifier for <b>applyGroupBtn</b>.
     */
    public static int applyGroupBtn = 2131296364;

    /**
     * Resource identifier for <b>arriveTimeBtnLayout1</b>.
     */
    public static int arriveTimeBtnLayout1 = 2131296366;

    /**
     * Resource identifier for <b>arriveTimeBtnLayout2</b>.
     */
    public static int arriveTimeBtnLayout2 = 2131296367;

    /**
     * Resource identifier for <b>arrowImageView</b>.
     */
    public static int arrowImageView = 2131296368;

    /**
     * Resource identifier for <b>authSuccessTextView</b>.
     */
    public static int authSuccessTextView = 2131296371;

    /**
     * Resource identifier for <b>auth_phone</b>.
     */
    public static int auth_phone = 2131296372;

    /**
     * Resource identifier for <b>available_hour_spinner</b>.
     */
    public static int available_hour_spinner = 2131296377;

    /**
     * Resource identifier for <b>available_hour_spinner_underline</b>.
     */
    public static int available_hour_spinner_underline = 2131296378;

    /**
     * Resource identifier for <b>backBtn</b>.
     */
    public static int backBtn = 2131296379;

    /**
     * Resource identifier for <b>backBtn2</b>.
     */
    public static int backBtn2 = 2131296380;

    /**
     * Resource identifier for <b>back_to_chat</b>.
     */
    public static int back_to_chat = 2131296381;

    /**
     * Resource identifier for <b>back_to_current_order</b>.
     */
    public static int back_to_current_order = 2131296382;

    /**
     * Resource identifier for <b>baggageFeeTextView</b>.
     */
    public static int baggageFeeTextView = 2131296383;

    /**
     * Resource identifier for <b>bankNameEditText</b>.
     */
    public static int bankNameEditText = 2131296384;

    /**
     * Resource identifier for <b>bgImage</b>.
     */
    public static int bgImage = 2131296390;

    /**
     * Resource identifier for <b>bgLL</b>.
     */
    public static int bgLL = 2131296391;

    /**
     * Resource identifier for <b>blackListListView</b>.
     */
    public static int blackListListView = 2131296392;

    /**
     * Resource identifier for <b>black_list_kick_btn</b>.
     */
    public static int black_list_kick_btn = 2131296393;

    /**
     * Resource identifier for <b>black_list_left_btn</b>.
     */
    public static int black_list_left_btn = 2131296394;

    /**
     * Resource identifier for <b>black_list_name_text_view</b>.
     */
    public static int black_list_name_text_view = 2131296395;

    /**
     * Resource identifier for <b>black_list_paging_button</b>.
     */
    public static int black_list_paging_button = 2131296396;

    /**
     * Resource identifier for <b>black_list_right_btn</b>.
     */
    public static int black_list_right_btn = 2131296397;

    /**
     * Resource identifier for <b>blueTaxiPhone</b>.
     */
    public static int blueTaxiPhone = 2131296399;

    /**
     * Resource identifier for <b>bookingBtn</b>.
     */
    public static int bookingBtn = 2131296401;

    /**
     * Resource identifier for <b>bottom_buttons_layout</b>.
     */
    public static int bottom_buttons_layout = 2131296404;

    /**
     * Resource identifier for <b>bottom_linearlayout</b>.
     */
    public static int bottom_linearlayout = 2131296405;

    /**
     * Resource identifier for <b>bottom_sheet</b>.
     */
    public static int bottom_sheet = 2131296406;

    /**
     * Resource identifier for <b>bottom_sheet_handler</b>.
     */
    public static int bottom_sheet_handler = 2131296407;

    /**
     * Resource identifier for <b>button1</b>.
     */
    public static int button1 = 2131296417;

    /**
     * Resource identifier for <b>button1Layout</b>.
     */
    public static int button1Layout = 2131296418;

    /**
     * Resource identifier for <b>button1Line</b>.
     */
    public static int button1Line = 2131296419;

    /**
     * Resource identifier for <b>button2</b>.
     */
    public static int button2 = 2131296420;

    /**
     * Resource identifier for <b>button2Line</b>.
     */
    public static int button2Line = 2131296421;

    /**
     * Resource identifier for <b>button3</b>.
     */
    public static int button3 = 2131296422;

    /**
     * Resource identifier for <b>button3Line</b>.
     */
    public static int button3Line = 2131296423;

    /**
     * Resource identifier for <b>calculatorBtn</b>.
     */
    public static int calculatorBtn = 2131296459;

    /**
     * Resource identifier for <b>callAdmin</b>.
     */
    public static int callAdmin = 2131296460;

    /**
     * Resource identifier for <b>callBtn</b>.
     */
    public static int callBtn = 2131296461;

    /**
     * Resource identifier for <b>callClient</b>.
     */
    public static int callClient = 2131296462;

    /**
     * Resource identifier for <b>callCustomerBtn</b>.
     */
    public static int callCustomerBtn = 2131296463;

    /**
     * Resource identifier for <b>callDriver</b>.
     */
    public static int callDriver = 2131296464;

    /**
     * Resource identifier for <b>call_admin_btn</b>.
     */
    public static int call_admin_btn = 2131296466;

    /**
     * Resource identifier for <b>call_client_textview</b>.
     */
    public static int call_client_textview = 2131296467;

    /**
     * Resource identifier for <b>call_control_buttons_container</b>.
     */
    public static int call_control_buttons_container = 2131296468;

    /**
     * Resource identifier for <b>call_control_call_status_container</b>.
     */
    public static int call_control_call_status_container = 2131296469;

    /**
     * Resource identifier for <b>call_control_call_status_progress_bar</b>.
     */
    public static int call_control_call_status_progress_bar = 2131296470;

    /**
     * Resource identifier for <b>call_control_call_status_text</b>.
     */
    public static int call_control_call_status_text = 2131296471;

    /**
     * Resource identifier for <b>call_control_call_timer_text</b>.
     */
    public static int call_control_call_timer_text = 2131296472;

    /**
     * Resource identifier for <b>call_control_caller_container</b>.
     */
    public static int call_control_caller_container = 2131296473;

    /**
     * Resource identifier for <b>call_control_caller_name</b>.
     */
    public static int call_control_caller_name = 2131296474;

    /**
     * Resource identifier for <b>call_control_caller_title</b>.
     */
    public static int call_control_caller_title = 2131296475;

    /**
     * Resource identifier for <b>call_control_close_button</b>.
     */
    public static int call_control_close_button = 2131296476;

    /**
     * Resource identifier for <b>call_control_mute_button</b>.
     */
    public static int call_control_mute_button = 2131296477;

    /**
     * Resource identifier for <b>call_control_speaker_button</b>.
     */
    public static int call_control_speaker_button = 2131296478;

    /**
     * Resource identifier for <b>cancelBtn</b>.
     */
    public static int cancelBtn = 2131296479;

    /**
     * Resource identifier for <b>cancelOrder</b>.
     */
    public static int cancelOrder = 2131296480;

    /**
     * Resource identifier for <b>cancelOrderBtn</b>.
     */
    public static int cancelOrderBtn = 2131296481;

    /**
     * Resource identifier for <b>cap_screen_iv</b>.
     */
    public static int cap_screen_iv = 2131296484;

    /**
     * Resource identifier for <b>car_detail</b>.
     */
    public static int car_detail = 2131296485;

    /**
     * Resource identifier for <b>car_profile_create_btn</b>.
     */
    public static int car_profile_create_btn = 2131296486;

    /**
     * Resource identifier for <b>car_profile_license_plate</b>.
     */
    public static int car_profile_license_plate = 2131296487;

    /**
     * Resource identifier for <b>car_profile_license_plate_et</b>.
     */
    public static int car_profile_license_plate_et = 2131296488;

    /**
     * Resource identifier for <b>car_profile_list_view</b>.
     */
    public static int car_profile_list_view = 2131296489;

    /**
     * Resource identifier for <b>car_profile_message</b>.
     */
    public static int car_profile_message = 2131296490;

    /**
     * Resource identifier for <b>car_type_crown</b>.
     */
    public static int car_type_crown = 2131296491;

    /**
     * Resource identifier for <b>car_type_electric</b>.
     */
    public static int car_type_electric = 2131296492;

    /**
     * Resource identifier for <b>car_type_ford</b>.
     */
    public static int car_type_ford = 2131296493;

    /**
     * Resource identifier for <b>car_type_hybrid</b>.
     */
    public static int car_type_hybrid = 2131296494;

    /**
     * Resource identifier for <b>car_type_ll</b>.
     */
    public static int car_type_ll = 2131296495;

    /**
     * Resource identifier for <b>car_type_others</b>.
     */
    public static int car_type_others = 2131296496;

    /**
     * Resource identifier for <b>car_type_pic</b>.
     */
    public static int car_type_pic = 2131296497;

    /**
     * Resource identifier for <b>car_type_text</b>.
     */
    public static int car_type_text = 2131296498;

    /**
     * Resource identifier for <b>cashLayout</b>.
     */
    public static int cashLayout = 2131296500;

    /**
     * Resource identifier for <b>cashTextView</b>.
     */
    public static int cashTextView = 2131296501;

    /**
     * Resource identifier for <b>chatRoom</b>.
     */
    public static int chatRoom = 2131296510;

    /**
     * Resource identifier for <b>chatRoomArrow</b>.
     */
    public static int chatRoomArrow = 2131296511;

    /**
     * Resource identifier for <b>checkBox</b>.
     */
    public static int checkBox = 2131296512;

    /**
     * Resource identifier for <b>check_order_detail_alipay_icon</b>.
     */
    public static int check_order_detail_alipay_icon = 2131296513;

    /**
     * Resource identifier for <b>check_order_detail_fps_icon</b>.
     */
    public static int check_order_detail_fps_icon = 2131296514;

    /**
     * Resource identifier for <b>check_order_detail_listitem_card_view</b>.
     */
    public static int check_order_detail_listitem_card_view = 2131296515;

    /**
     * Resource identifier for <b>check_order_detail_listitem_text</b>.
     */
    public static int check_order_detail_listitem_text = 2131296516;

    /**
     * Resource identifier for <b>check_order_detail_listitem_time_text</b>.
     */
    public static int check_order_detail_listitem_time_text = 2131296517;

    /**
     * Resource identifier for <b>check_order_detail_octopus_icon</b>.
     */
    public static int check_order_detail_octopus_icon = 2131296518;

    /**
     * Resource identifier for <b>check_order_detail_oepay_icon</b>.
     */
    public static int check_order_detail_oepay_icon = 2131296519;

    /**
     * Resource identifier for <b>check_order_detail_payme_icon</b>.
     */
    public static int check_order_detail_payme_icon = 2131296520;

    /**
     * Resource identifier for <b>check_order_detail_tapngo_icon</b>.
     */
    public static int check_order_detail_tapngo_icon = 2131296521;

    /**
     * Resource identifier for <b>check_order_detail_wechat_pay_icon</b>.
     */
    public static int check_order_detail_wechat_pay_icon = 2131296522;

    /**
     * Resource identifier for <b>city_west_tunnel_btn</b>.
     */
    public static int city_west_tunnel_btn = 2131296527;

    /**
     * Resource identifier for <b>cl</b>.
     */
    public static int cl = 2131296528;

    /**
     * Resource identifier for <b>cleanBtn</b>.
     */
    public static int cleanBtn = 2131296529;

    /**
     * Resource identifier for <b>clientNameTextView</b>.
     */
    public static int clientNameTextView = 2131296531;

    /**
     * Resource identifier for <b>clientPhone</b>.
     */
    public static int clientPhone = 2131296532;

    /**
     * Resource identifier for <b>coin_cart_district_tv</b>.
     */
    public static int coin_cart_district_tv = 2131296537;

    /**
     * Resource identifier for <b>coin_cart_location_tv</b>.
     */
    public static int coin_cart_location_tv = 2131296538;

    /**
     * Resource identifier for <b>coin_cart_remark_tv</b>.
     */
    public static int coin_cart_remark_tv = 2131296539;

    /**
     * Resource identifier for <b>coin_cart_start_point_btn</b>.
     */
    public static int coin_cart_start_point_btn = 2131296540;

    /**
     * Resource identifier for <b>coin_cart_valid_time_tv</b>.
     */
    public static int coin_cart_valid_time_tv = 2131296541;

    /**
     * Resource identifier for <b>companyPriceLayout</b>.
     */
    public static int companyPriceLayout = 2131296543;

    /**
     * Resource identifier for <b>companyPriceTextView</b>.
     */
    public static int companyPriceTextView = 2131296544;

    /**
     * Resource identifier for <b>conditionsWebView</b>.
     */
    public static int conditionsWebView = 2131296546;

    /**
     * Resource identifier for <b>confirmBtn</b>.
     */
    public static int confirmBtn = 2131296547;

    /**
     * Resource identifier for <b>confirmPriceBtn</b>.
     */
    public static int confirmPriceBtn = 2131296548;

    /**
     * Resource identifier for <b>confirmPriceHintTextView</b>.
     */
    public static int confirmPriceHintTextView = 2131296549;

    /**
     * Resource identifier for <b>confirmReasonBtn</b>.
     */
    public static int confirmReasonBtn = 2131296550;

    /**
     * Resource identifier for <b>confirm_btn</b>.
     */
    public static int confirm_btn = 2131296551;

    /**
     * Resource identifier for <b>confirm_checkbox</b>.
     */
    public static int confirm_checkbox = 2131296553;

    /**
     * Resource identifier for <b>confirm_checkbox_title</b>.
     */
    public static int confirm_checkbox_title = 2131296554;

    /**
     * Resource identifier for <b>confirm_password</b>.
     */
    public static int confirm_password = 2131296555;

    /**
     * Resource identifier for <b>confirm_update_epayment_btn</b>.
     */
    public static int confirm_update_epayment_btn = 2131296556;

    /**
     * Resource identifier for <b>constraintLayout</b>.
     */
    public static int constraintLayout = 2131296558;

    /**
     * Resource identifier for <b>constraintLayout3</b>.
     */
    public static int constraintLayout3 = 2131296559;

    /**
     * Resource identifier for <b>contact_client_textview</b>.
     */
    public static int contact_client_textview = 2131296560;

    /**
     * Resource identifier for <b>count</b>.
     */
    public static int count = 2131296568;

    /**
     * Resource identifier for <b>create_order_alipay_btn</b>.
     */
    public static int create_order_alipay_btn = 2131296571;

    /**
     * Resource identifier for <b>create_order_cash_btn</b>.
     */
    public static int create_order_cash_btn = 2131296572;

    /**
     * Resource identifier for <b>create_order_fps_btn</b>.
     */
    public static int create_order_fps_btn = 2131296573;

    /**
     * Resource identifier for <b>create_order_octopus_btn</b>.
     */
    public static int create_order_octopus_btn = 2131296574;

    /**
     * Resource identifier for <b>create_order_oepay_btn</b>.
     */
    public static int create_order_oepay_btn = 2131296575;

    /**
     * Resource identifier for <b>create_order_payme_btn</b>.
     */
    public static int create_order_payme_btn = 2131296576;

    /**
     * Resource identifier for <b>create_order_tapngo_btn</b>.
     */
    public static int create_order_tapngo_btn = 2131296577;

    /**
     * Resource identifier for <b>create_order_wechatpay_btn</b>.
     */
    public static int create_order_wechatpay_btn = 2131296578;

    /**
     * Resource identifier for <b>crown_pic</b>.
     */
    public static int crown_pic = 2131296581;

    /**
     * Resource identifier for <b>crown_selected</b>.
     */
    public static int crown_selected = 2131296582;

    /**
     * Resource identifier for <b>crown_text</b>.
     */
    public static int crown_text = 2131296583;

    /**
     * Resource identifier for <b>currentMemberBtn</b>.
     */
    public static int currentMemberBtn = 2131296584;

    /**
     * Resource identifier for <b>currentMemberBtnLine</b>.
     */
    public static int currentMemberBtnLine = 2131296585;

    /**
     * Resource identifier for <b>current_location_bar</b>.
     */
    public static int current_location_bar = 2131296587;

    /**
     * Resource identifier for <b>current_location_textview</b>.
     */
    public static int current_location_textview = 2131296588;

    /**
     * Resource identifier for <b>custom_four_hori_right_button</b>.
     */
    public static int custom_four_hori_right_button = 2131296591;

    /**
     * Resource identifier for <b>custom_gps_checking_dialog_title</b>.
     */
    public static int custom_gps_checking_dialog_title = 2131296592;

    /**
     * Resource identifier for <b>custom_gps_error_dialog_btn</b>.
     */
    public static int custom_gps_error_dialog_btn = 2131296593;

    /**
     * Resource identifier for <b>custom_normal_dialog_btn</b>.
     */
    public static int custom_normal_dialog_btn = 2131296594;

    /**
     * Resource identifier for <b>custom_normal_dialog_title</b>.
     */
    public static int custom_normal_dialog_title = 2131296595;

    /**
     * Resource identifier for <b>custom_textfield_dialog_cancel_btn</b>.
     */
    public static int custom_textfield_dialog_cancel_btn = 2131296596;

    /**
     * Resource identifier for <b>custom_textfield_dialog_confirm_btn</b>.
     */
    public static int custom_textfield_dialog_confirm_btn = 2131296597;

    /**
     * Resource identifier for <b>custom_textfield_dialog_edittext</b>.
     */
    public static int custom_textfield_dialog_edittext = 2131296598;

    /**
     * Resource identifier for <b>custom_three_hori_cancel_btn</b>.
     */
    public static int custom_three_hori_cancel_btn = 2131296599;

    /**
     * Resource identifier for <b>custom_three_hori_left_button</b>.
     */
    public static int custom_three_hori_left_button = 2131296600;

    /**
     * Resource identifier for <b>custom_three_hori_middle_button</b>.
     */
    public static int custom_three_hori_middle_button = 2131296601;

    /**
     * Resource identifier for <b>custom_three_hori_right_button</b>.
     */
    public static int custom_three_hori_right_button = 2131296602;

    /**
     * Resource identifier for <b>custom_two_hori_cancel_btn</b>.
     */
    public static int custom_two_hori_cancel_btn = 2131296603;

    /**
     * Resource identifier for <b>custom_two_hori_left_button</b>.
     */
    public static int custom_two_hori_left_button = 2131296604;

    /**
     * Resource identifier for <b>custom_two_hori_right_button</b>.
     */
    public static int custom_two_hori_right_button = 2131296605;

    /**
     * Resource identifier for <b>dateTextView</b>.
     */
    public static int dateTextView = 2131296608;

    /**
     * Resource identifier for <b>debugScrollView</b>.
     */
    public static int debugScrollView = 2131296610;

    /**
     * Resource identifier for <b>debugView</b>.
     */
    public static int debugView = 2131296611;

    /**
     * Resource identifier for <b>delete_btn</b>.
     */
    public static int delete_btn = 2131296616;

    /**
     * Resource identifier for <b>detailPageBtn</b>.
     */
    public static int detailPageBtn = 2131296624;

    /**
     * Resource identifier for <b>detailPageBtn2</b>.
     */
    public static int detailPageBtn2 = 2131296625;

    /**
     * Resource identifier for <b>detail_record_listview</b>.
     */
    public static int detail_record_listview = 2131296626;

    /**
     * Resource identifier for <b>dialog_image_view</b>.
     */
    public static int dialog_image_view = 2131296628;

    /**
     * Resource identifier for <b>direct_btn</b>.
     */
    public static int direct_btn = 2131296631;

    /**
     * Resource identifier for <b>direct_btn_textview</b>.
     */
    public static int direct_btn_textview = 2131296632;

    /**
     * Resource identifier for <b>direct_stop_btn</b>.
     */
    public static int direct_stop_btn = 2131296633;

    /**
     * Resource identifier for <b>direct_stop_textview</b>.
     */
    public static int direct_stop_textview = 2131296634;

    /**
     * Resource identifier for <b>direct_to_end_btn</b>.
     */
    public static int direct_to_end_btn = 2131296635;

    /**
     * Resource identifier for <b>direct_to_start_btn</b>.
     */
    public static int direct_to_start_btn = 2131296636;

    /**
     * Resource identifier for <b>discount85Btn</b>.
     */
    public static int discount85Btn = 2131296641;

    /**
     * Resource identifier for <b>discount90Btn</b>.
     */
    public static int discount90Btn = 2131296642;

    /**
     * Resource identifier for <b>distance_0_tv</b>.
     */
    public static int distance_0_tv = 2131296644;

    /**
     * Resource identifier for <b>distance_1_tv</b>.
     */
    public static int distance_1_tv = 2131296645;

    /**
     * Resource identifier for <b>distance_2_tv</b>.
     */
    public static int distance_2_tv = 2131296646;

    /**
     * Resource identifier for <b>downloadBtn</b>.
     */
    public static int downloadBtn = 2131296647;

    /**
     * Resource identifier for <b>driverInOrReleaseTextView</b>.
     */
    public static int driverInOrReleaseTextView = 2131296656;

    /**
     * Resource identifier for <b>driverName</b>.
     */
    public static int driverName = 2131296657;

    /**
     * Resource identifier for <b>driverNameTv</b>.
     */
    public static int driverNameTv = 2131296658;

    /**
     * Resource identifier for <b>driverPhoneEditText</b>.
     */
    public static int driverPhoneEditText = 2131296659;

    /**
     * Resource identifier for <b>driverPhoneTv</b>.
     */
    public static int driverPhoneTv = 2131296660;

    /**
     * Resource identifier for <b>driverPointTextView</b>.
     */
    public static int driverPointTextView = 2131296661;

    /**
     * Resource identifier for <b>driverPointsTv</b>.
     */
    public static int driverPointsTv = 2131296662;

    /**
     * Resource identifier for <b>driver_call_view</b>.
     */
    public static int driver_call_view = 2131296663;

    /**
     * Resource identifier for <b>driver_identity_expiry_date_input</b>.
     */
    public static int driver_identity_expiry_date_input = 2131296664;

    /**
     * Resource identifier for <b>driver_license_pic_row</b>.
     */
    public static int driver_license_pic_row = 2131296665;

    /**
     * Resource identifier for <b>driver_navigation_view</b>.
     */
    public static int driver_navigation_view = 2131296666;

    /**
     * Resource identifier for <b>driver_phone_num_and_license_plate_view</b>.
     */
    public static int driver_phone_num_and_license_plate_view = 2131296667;

    /**
     * Resource identifier for <b>drivers_license_expiry_date_input</b>.
     */
    public static int drivers_license_expiry_date_input = 2131296668;

    /**
     * Resource identifier for <b>editBtn</b>.
     */
    public static int editBtn = 2131296675;

    /**
     * Resource identifier for <b>editText</b>.
     */
    public static int editText = 2131296676;

    /**
     * Resource identifier for <b>electric_pic</b>.
     */
    public static int electric_pic = 2131296680;

    /**
     * Resource identifier for <b>electric_selected</b>.
     */
    public static int electric_selected = 2131296681;

    /**
     * Resource identifier for <b>electric_text</b>.
     */
    public static int electric_text = 2131296682;

    /**
     * Resource identifier for <b>endPoint</b>.
     */
    public static int endPoint = 2131296685;

    /**
     * Resource identifier for <b>endPoint2</b>.
     */
    public static int endPoint2 = 2131296686;

    /**
     * Resource identifier for <b>endPointBtn1</b>.
     */
    public static int endPointBtn1 = 2131296687;

    /**
     * Resource identifier for <b>endPointBtn2</b>.
     */
    public static int endPointBtn2 = 2131296688;

    /**
     * Resource identifier for <b>epayLayout</b>.
     */
    public static int epayLayout = 2131296693;

    /**
     * Resource identifier for <b>epayMatchLayout</b>.
     */
    public static int epayMatchLayout = 2131296694;

    /**
     * Resource identifier for <b>epayMatchTextView</b>.
     */
    public static int epayMatchTextView = 2131296695;

    /**
     * Resource identifier for <b>epayTextView</b>.
     */
    public static int epayTextView = 2131296696;

    /**
     * Resource identifier for <b>epay_layout</b>.
     */
    public static int epay_layout = 2131296697;

    /**
     * Resource identifier for <b>epayment_info_section</b>.
     */
    public static int epayment_info_section = 2131296698;

    /**
     * Resource identifier for <b>epayment_layout</b>.
     */
    public static int epayment_layout = 2131296699;

    /**
     * Resource identifier for <b>epayment_order_payasyougo_price_text</b>.
     */
    public static int epayment_order_payasyougo_price_text = 2131296700;

    /**
     * Resource identifier for <b>epayment_order_reserve_price_text</b>.
     */
    public static int epayment_order_reserve_price_text = 2131296701;

    /**
     * Resource identifier for <b>epayment_order_text</b>.
     */
    public static int epayment_order_text = 2131296702;

    /**
     * Resource identifier for <b>epayment_payasyougo_price_layout</b>.
     */
    public static int epayment_payasyougo_price_layout = 2131296703;

    /**
     * Resource identifier for <b>epayment_reserve_price_layout</b>.
     */
    public static int epayment_reserve_price_layout = 2131296704;

    /**
     * Resource identifier for <b>epayment_valid_date_tv</b>.
     */
    public static int epayment_valid_date_tv = 2131296705;

    /**
     * Resource identifier for <b>etCode1</b>.
     */
    public static int etCode1 = 2131296707;

    /**
     * Resource identifier for <b>etCode2</b>.
     */
    public static int etCode2 = 2131296708;

    /**
     * Resource identifier for <b>etCode3</b>.
     */
    public static int etCode3 = 2131296709;

    /**
     * Resource identifier for <b>etCode4</b>.
     */
    public static int etCode4 = 2131296710;

    /**
     * Resource identifier for <b>etCodeErrorTextView</b>.
     */
    public static int etCodeErrorTextView = 2131296711;

    /**
     * Resource identifier for <b>expand_imageView</b>.
     */
    public static int expand_imageView = 2131296714;

    /**
     * Resource identifier for <b>expand_layout</b>.
     */
    public static int expand_layout = 2131296715;

    /**
     * Resource identifier for <b>expand_textView</b>.
     */
    public static int expand_textView = 2131296716;

    /**
     * Resource identifier for <b>expandableListView</b>.
     */
    public static int expandableListView = 2131296717;

    /**
     * Resource identifier for <b>expandableListView1</b>.
     */
    public static int expandableListView1 = 2131296718;

    /**
     * Resource identifier for <b>expireSoon</b>.
     */
    public static int expireSoon = 2131296720;

    /**
     * Resource identifier for <b>extreBtn</b>.
     */
    public static int extreBtn = 2131296721;

    /**
     * Resource identifier for <b>failReasonRadioGroup</b>.
     */
    public static int failReasonRadioGroup = 2131296723;

    /**
     * Resource identifier for <b>fail_contact</b>.
     */
    public static int fail_contact = 2131296724;

    /**
     * Resource identifier for <b>fake_more_detail_textview</b>.
     */
    public static int fake_more_detail_textview = 2131296725;

    /**
     * Resource identifier for <b>fast_east_tunnel_btn</b>.
     */
    public static int fast_east_tunnel_btn = 2131296726;

    /**
     * Resource identifier for <b>filterAllBtn</b>.
     */
    public static int filterAllBtn = 2131296731;

    /**
     * Resource identifier for <b>filterBookedBtn</b>.
     */
    public static int filterBookedBtn = 2131296732;

    /**
     * Resource identifier for <b>filterCancelledBtn</b>.
     */
    public static int filterCancelledBtn = 2131296733;

    /**
     * Resource identifier for <b>filterComplaintBtn</b>.
     */
    public static int filterComplaintBtn = 2131296734;

    /**
     * Resource identifier for <b>filterCompletedBtn</b>.
     */
    public static int filterCompletedBtn = 2131296735;

    /**
     * Resource identifier for <b>filterEPaymentBtn</b>.
     */
    public static int filterEPaymentBtn = 2131296736;

    /**
     * Resource identifier for <b>filterExpiredBtn</b>.
     */
    public static int filterExpiredBtn = 2131296737;

    /**
     * Resource identifier for <b>filterHandledBtn</b>.
     */
    public static int filterHandledBtn = 2131296738;

    /**
     * Resource identifier for <b>finalMeterPriceLabelTextView</b>.
     */
    public static int finalMeterPriceLabelTextView = 2131296739;

    /**
     * Resource identifier for <b>finalMeterPriceTextView</b>.
     */
    public static int finalMeterPriceTextView = 2131296740;

    /**
     * Resource identifier for <b>finishBtn</b>.
     */
    public static int finishBtn = 2131296741;

    /**
     * Resource identifier for <b>finishBtn1</b>.
     */
    public static int finishBtn1 = 2131296742;

    /**
     * Resource identifier for <b>finishBtnIcon</b>.
     */
    public static int finishBtnIcon = 2131296743;

    /**
     * Resource identifier for <b>finishBtnText</b>.
     */
    public static int finishBtnText = 2131296744;

    /**
     * Resource identifier for <b>finishTimeTextView</b>.
     */
    public static int finishTimeTextView = 2131296745;

    /**
     * Resource identifier for <b>finish_ride</b>.
     */
    public static int finish_ride = 2131296746;

    /**
     * Resource identifier for <b>finish_ride_layout</b>.
     */
    public static int finish_ride_layout = 2131296747;

    /**
     * Resource identifier for <b>five_car_layout</b>.
     */
    public static int five_car_layout = 2131296753;

    /**
     * Resource identifier for <b>flow</b>.
     */
    public static int flow = 2131296757;

    /**
     * Resource identifier for <b>ford_car_layout</b>.
     */
    public static int ford_car_layout = 2131296759;

    /**
     * Resource identifier for <b>ford_pic</b>.
     */
    public static int ford_pic = 2131296760;

    /**
     * Resource identifier for <b>ford_selected</b>.
     */
    public static int ford_selected = 2131296761;

    /**
     * Resource identifier for <b>ford_text</b>.
     */
    public static int ford_text = 2131296762;

    /**
     * Resource identifier for <b>forgot_password_Btn</b>.
     */
    public static int forgot_password_Btn = 2131296764;

    /**
     * Resource identifier for <b>forgot_password_btn</b>.
     */
    public static int forgot_password_btn = 2131296765;

    /**
     * Resource identifier for <b>fpsListLayout</b>.
     */
    public static int fpsListLayout = 2131296766;

    /**
     * Resource identifier for <b>fullPayLayout</b>.
     */
    public static int fullPayLayout = 2131296769;

    /**
     * Resource identifier for <b>fullPayTextView</b>.
     */
    public static int fullPayTextView = 2131296770;

    /**
     * Resource identifier for <b>full_pay_btn</b>.
     */
    public static int full_pay_btn = 2131296771;

    /**
     * Resource identifier for <b>future_order_layout</b>.
     */
    public static int future_order_layout = 2131296773;

    /**
     * Resource identifier for <b>future_order_text</b>.
     */
    public static int future_order_text = 2131296774;

    /**
     * Resource identifier for <b>googleEndPoint2Btn</b>.
     */
    public static int googleEndPoint2Btn = 2131296778;

    /**
     * Resource identifier for <b>googleEndPointBtn</b>.
     */
    public static int googleEndPointBtn = 2131296779;

    /**
     * Resource identifier for <b>googleStartPointBtn</b>.
     */
    public static int googleStartPointBtn = 2131296780;

    /**
     * Resource identifier for <b>google_ad_login_page_adView</b>.
     */
    public static int google_ad_login_page_adView = 2131296781;

    /**
     * Resource identifier for <b>google_ad_take_order_adView</b>.
     */
    public static int google_ad_take_order_adView = 2131296782;

    /**
     * Resource identifier for <b>google_ad_take_order_success_adView</b>.
     */
    public static int google_ad_take_order_success_adView = 2131296783;

    /**
     * Resource identifier for <b>greenTaxiPhone</b>.
     */
    public static int greenTaxiPhone = 2131296786;

    /**
     * Resource identifier for <b>groupAdmin</b>.
     */
    public static int groupAdmin = 2131296787;

    /**
     * Resource identifier for <b>groupDetail</b>.
     */
    public static int groupDetail = 2131296788;

    /**
     * Resource identifier for <b>groupMember</b>.
     */
    public static int groupMember = 2131296789;

    /**
     * Resource identifier for <b>groupMemberListView</b>.
     */
    public static int groupMemberListView = 2131296790;

    /**
     * Resource identifier for <b>groupName</b>.
     */
    public static int groupName = 2131296791;

    /**
     * Resource identifier for <b>groupName1</b>.
     */
    public static int groupName1 = 2131296792;

    /**
     * Resource identifier for <b>groupName2</b>.
     */
    public static int groupName2 = 2131296793;

    /**
     * Resource identifier for <b>groupOwner</b>.
     */
    public static int groupOwner = 2131296794;

    /**
     * Resource identifier for <b>groupOwnerPhoneLabel</b>.
     */
    public static int groupOwnerPhoneLabel = 2131296795;

    /**
     * Resource identifier for <b>groupPhoto</b>.
     */
    public static int groupPhoto = 2131296796;

    /**
     * Resource identifier for <b>groupTitle</b>.
     */
    public static int groupTitle = 2131296797;

    /**
     * Resource identifier for <b>group_edit_list_layout</b>.
     */
    public static int group_edit_list_layout = 2131296799;

    /**
     * Resource identifier for <b>group_edit_list_textview</b>.
     */
    public static int group_edit_list_textview = 2131296800;

    /**
     * Resource identifier for <b>group_edit_order_layout</b>.
     */
    public static int group_edit_order_layout = 2131296801;

    /**
     * Resource identifier for <b>group_edit_order_listview</b>.
     */
    public static int group_edit_order_listview = 2131296802;

    /**
     * Resource identifier for <b>group_member_layout</b>.
     */
    public static int group_member_layout = 2131296803;

    /**
     * Resource identifier for <b>group_member_left_btn</b>.
     */
    public static int group_member_left_btn = 2131296804;

    /**
     * Resource identifier for <b>group_member_paging_button</b>.
     */
    public static int group_member_paging_button = 2131296805;

    /**
     * Resource identifier for <b>group_member_right_btn</b>.
     */
    public static int group_member_right_btn = 2131296806;

    /**
     * Resource identifier for <b>group_order_edit_finish_btn</b>.
     */
    public static int group_order_edit_finish_btn = 2131296807;

    /**
     * Resource identifier for <b>group_order_reset_btn</b>.
     */
    public static int group_order_reset_btn = 2131296808;

    /**
     * Resource identifier for <b>heycar_get_order</b>.
     */
    public static int heycar_get_order = 2131296812;

    /**
     * Resource identifier for <b>high_quality_fleet_ll</b>.
     */
    public static int high_quality_fleet_ll = 2131296815;

    /**
     * Resource identifier for <b>high_quality_fleet_text</b>.
     */
    public static int high_quality_fleet_text = 2131296816;

    /**
     * Resource identifier for <b>hintsTextView</b>.
     */
    public static int hintsTextView = 2131296817;

    /**
     * Resource identifier for <b>hybrid_car_layout</b>.
     */
    public static int hybrid_car_layout = 2131296823;

    /**
     * Resource identifier for <b>hybrid_pic</b>.
     */
    public static int hybrid_pic = 2131296824;

    /**
     * Resource identifier for <b>hybrid_selected</b>.
     */
    public static int hybrid_selected = 2131296825;

    /**
     * Resource identifier for <b>hybrid_text</b>.
     */
    public static int hybrid_text = 2131296826;

    /**
     * Resource identifier for <b>imageButton</b>.
     */
    public static int imageButton = 2131296839;

    /**
     * Resource identifier for <b>imageView</b>.
     */
    public static int imageView = 2131296840;

    /**
     * Resource identifier for <b>imageView2</b>.
     */
    public static int imageView2 = 2131296841;

    /**
     * Resource identifier for <b>imageView3</b>.
     */
    public static int imageView3 = 2131296842;

    /**
     * Resource identifier for <b>imageView4</b>.
     */
    public static int imageView4 = 2131296843;

    /**
     * Resource identifier for <b>incentiveLayout</b>.
     */
    public static int incentiveLayout = 2131296845;

    /**
     * Resource identifier for <b>incentiveTextView</b>.
     */
    public static int incentiveTextView = 2131296846;

    /**
     * Resource identifier for <b>incoming_call_answer_button</b>.
     */
    public static int incoming_call_answer_button = 2131296848;

    /**
     * Resource identifier for <b>incoming_call_buttons_container</b>.
     */
    public static int incoming_call_buttons_container = 2131296849;

    /**
     * Resource identifier for <b>incoming_call_call_status_text</b>.
     */
    public static int incoming_call_call_status_text = 2131296850;

    /**
     * Resource identifier for <b>incoming_call_caller_container</b>.
     */
    public static int incoming_call_caller_container = 2131296851;

    /**
     * Resource identifier for <b>incoming_call_caller_name</b>.
     */
    public static int incoming_call_caller_name = 2131296852;

    /**
     * Resource identifier for <b>incoming_call_caller_title</b>.
     */
    public static int incoming_call_caller_title = 2131296853;

    /**
     * Resource identifier for <b>incoming_call_reject_button</b>.
     */
    public static int incoming_call_reject_button = 2131296854;

    /**
     * Resource identifier for <b>inputLaterBtn</b>.
     */
    public static int inputLaterBtn = 2131296857;

    /**
     * Resource identifier for <b>inputMeterPriceTextView</b>.
     */
    public static int inputMeterPriceTextView = 2131296858;

    /**
     * Resource identifier for <b>input_later_textview</b>.
     */
    public static int input_later_textview = 2131296859;

    /**
     * Resource identifier for <b>iv_voice_speech</b>.
     */
    public static int iv_voice_speech = 2131296865;

    /**
     * Resource identifier for <b>kickBtn</b>.
     */
    public static int kickBtn = 2131296868;

    /**
     * Resource identifier for <b>license</b>.
     */
    public static int license = 2131296874;

    /**
     * Resource identifier for <b>license_checkbox</b>.
     */
    public static int license_checkbox = 2131296875;

    /**
     * Resource identifier for <b>license_plate</b>.
     */
    public static int license_plate = 2131296876;

    /**
     * Resource identifier for <b>listView</b>.
     */
    public static int listView = 2131296882;

    /**
     * Resource identifier for <b>listView1</b>.
     */
    public static int listView1 = 2131296883;

    /**
     * Resource identifier for <b>localCallBtn</b>.
     */
    public static int localCallBtn = 2131296885;

    /**
     * Resource identifier for <b>locationTextView</b>.
     */
    public static int locationTextView = 2131296886;

    /**
     * Resource identifier for <b>loginBtn</b>.
     */
    public static int loginBtn = 2131296887;

    /**
     * Resource identifier for <b>main_page_gridview</b>.
     */
    public static int main_page_gridview = 2131296889;

    /**
     * Resource identifier for <b>makeOrderBtn</b>.
     */
    public static int makeOrderBtn = 2131296890;

    /**
     * Resource identifier for <b>makeOrderBtnLine</b>.
     */
    public static int makeOrderBtnLine = 2131296891;

    /**
     * Resource identifier for <b>mapLoadingLayout</b>.
     */
    public static int mapLoadingLayout = 2131296892;

    /**
     * Resource identifier for <b>mapTouchInterceptor</b>.
     */
    public static int mapTouchInterceptor = 2131296893;

    /**
     * Resource identifier for <b>mapView</b>.
     */
    public static int mapView = 2131296894;

    /**
     * Resource identifier for <b>mapViewLayout</b>.
     */
    public static int mapViewLayout = 2131296895;

    /**
     * Resource identifier for <b>map_cover</b>.
     */
    public static int map_cover = 2131296896;

    /**
     * Resource identifier for <b>meBtn</b>.
     */
    public static int meBtn = 2131296922;

    /**
     * Resource identifier for <b>meBtnLine</b>.
     */
    public static int meBtnLine = 2131296923;

    /**
     * Resource identifier for <b>memberCarNum</b>.
     */
    public static int memberCarNum = 2131296925;

    /**
     * Resource identifier for <b>memberName</b>.
     */
    public static int memberName = 2131296926;

    /**
     * Resource identifier for <b>memberPhoto</b>.
     */
    public static int memberPhoto = 2131296927;

    /**
     * Resource identifier for <b>menu_btn1</b>.
     */
    public static int menu_btn1 = 2131296928;

    /**
     * Resource identifier for <b>menu_btn2</b>.
     */
    public static int menu_btn2 = 2131296929;

    /**
     * Resource identifier for <b>menu_btn3</b>.
     */
    public static int menu_btn3 = 2131296930;

    /**
     * Resource identifier for <b>menu_btn4</b>.
     */
    public static int menu_btn4 = 2131296931;

    /**
     * Resource identifier for <b>messageTv</b>.
     */
    public static int messageTv = 2131296933;

    /**
     * Resource identifier for <b>meterPriceLayout</b>.
     */
    public static int meterPriceLayout = 2131296934;

    /**
     * Resource identifier for <b>meterPriceTextView</b>.
     */
    public static int meterPriceTextView = 2131296935;

    /**
     * Resource identifier for <b>micBtn</b>.
     */
    public static int micBtn = 2131296936;

    /**
     * Resource identifier for <b>min10Btn</b>.
     */
    public static int min10Btn = 2131296938;

    /**
     * Resource identifier for <b>min5Btn</b>.
     */
    public static int min5Btn = 2131296939;

    /**
     * Resource identifier for <b>min8Btn</b>.
     */
    public static int min8Btn = 2131296940;

    /**
     * Resource identifier for <b>minorBtn</b>.
     */
    public static int minorBtn = 2131296942;

    /**
     * Resource identifier for <b>missing_contact</b>.
     */
    public static int missing_contact = 2131296943;

    /**
     * Resource identifier for <b>more_detail_btn</b>.
     */
    public static int more_detail_btn = 2131296950;

    /**
     * Resource identifier for <b>more_detail_textview</b>.
     */
    public static int more_detail_textview = 2131296951;

    /**
     * Resource identifier for <b>myLocation</b>.
     */
    public static int myLocation = 2131296977;

    /**
     * Resource identifier for <b>myLocationBtnIcon</b>.
     */
    public static int myLocationBtnIcon = 2131296978;

    /**
     * Resource identifier for <b>name</b>.
     */
    public static int name = 2131296979;

    /**
     * Resource identifier for <b>navigation</b>.
     */
    public static int navigation = 2131296980;

    /**
     * Resource identifier for <b>navigationBtnIcon</b>.
     */
    public static int navigationBtnIcon = 2131296981;

    /**
     * Resource identifier for <b>networkCallBtn</b>.
     */
    public static int networkCallBtn = 2131296989;

    /**
     * Resource identifier for <b>network_disconnected_mask_button</b>.
     */
    public static int network_disconnected_mask_button = 2131296990;

    /**
     * Resource identifier for <b>network_disconnected_mask_layout</b>.
     */
    public static int network_disconnected_mask_layout = 2131296991;

    /**
     * Resource identifier for <b>network_reconnecting_mark_layout</b>.
     */
    public static int network_reconnecting_mark_layout = 2131296992;

    /**
     * Resource identifier for <b>new_message_indicator</b>.
     */
    public static int new_message_indicator = 2131296996;

    /**
     * Resource identifier for <b>new_password</b>.
     */
    public static int new_password = 2131296997;

    /**
     * Resource identifier for <b>new_textview</b>.
     */
    public static int new_textview = 2131296998;

    /**
     * Resource identifier for <b>nextBtn</b>.
     */
    public static int nextBtn = 2131296999;

    /**
     * Resource identifier for <b>nine_boy_btn</b>.
     */
    public static int nine_boy_btn = 2131297000;

    /**
     * Resource identifier for <b>ninetyPercentLayout</b>.
     */
    public static int ninetyPercentLayout = 2131297001;

    /**
     * Resource identifier for <b>ninetyPercentTextView</b>.
     */
    public static int ninetyPercentTextView = 2131297002;

    /**
     * Resource identifier for <b>noRecordTextView</b>.
     */
    public static int noRecordTextView = 2131297003;

    /**
     * Resource identifier for <b>noWarnAgainCheckbox</b>.
     */
    public static int noWarnAgainCheckbox = 2131297006;

    /**
     * Resource identifier for <b>no_show_route_textview</b>.
     */
    public static int no_show_route_textview = 2131297007;

    /**
     * Resource identifier for <b>noticeTextView</b>.
     */
    public static int noticeTextView = 2131297011;

    /**
     * Resource identifier for <b>notice_webView</b>.
     */
    public static int notice_webView = 2131297012;

    /**
     * Resource identifier for <b>nowBtn</b>.
     */
    public static int nowBtn = 2131297016;

    /**
     * Resource identifier for <b>number_text_view</b>.
     */
    public static int number_text_view = 2131297017;

    /**
     * Resource identifier for <b>octopusListLayout</b>.
     */
    public static int octopusListLayout = 2131297018;

    /**
     * Resource identifier for <b>oepayListLayout</b>.
     */
    public static int oepayListLayout = 2131297019;

    /**
     * Resource identifier for <b>okBtn</b>.
     */
    public static int okBtn = 2131297024;

    /**
     * Resource identifier for <b>okayBtn</b>.
     */
    public static int okayBtn = 2131297025;

    /**
     * Resource identifier for <b>old_password</b>.
     */
    public static int old_password = 2131297026;

    /**
     * Resource identifier for <b>oneWayTextView</b>.
     */
    public static int oneWayTextView = 2131297030;

    /**
     * Resource identifier for <b>orderDate</b>.
     */
    public static int orderDate = 2131297045;

    /**
     * Resource identifier for <b>orderDetailLayout</b>.
     */
    public static int orderDetailLayout = 2131297046;

    /**
     * Resource identifier for <b>orderId</b>.
     */
    public static int orderId = 2131297047;

    /**
     * Resource identifier for <b>orderNumberTextView</b>.
     */
    public static int orderNumberTextView = 2131297048;

    /**
     * Resource identifier for <b>orderOwnerTv</b>.
     */
    public static int orderOwnerTv = 2131297049;

    /**
     * Resource identifier for <b>orderPlaceTv</b>.
     */
    public static int orderPlaceTv = 2131297050;

    /**
     * Resource identifier for <b>orderPointsTv</b>.
     */
    public static int orderPointsTv = 2131297051;

    /**
     * Resource identifier for <b>orderStatus</b>.
     */
    public static int orderStatus = 2131297052;

    /**
     * Resource identifier for <b>orderTag</b>.
     */
    public static int orderTag = 2131297053;

    /**
     * Resource identifier for <b>orderTimeTextView</b>.
     */
    public static int orderTimeTextView = 2131297054;

    /**
     * Resource identifier for <b>orderTimeTv</b>.
     */
    public static int orderTimeTv = 2131297055;

    /**
     * Resource identifier for <b>ordercontent</b>.
     */
    public static int ordercontent = 2131297056;

    /**
     * Resource identifier for <b>ordertextview</b>.
     */
    public static int ordertextview = 2131297057;

    /**
     * Resource identifier for <b>otherReasonEditText</b>.
     */
    public static int otherReasonEditText = 2131297058;

    /**
     * Resource identifier for <b>otherReasonRadioBtn</b>.
     */
    public static int otherReasonRadioBtn = 2131297059;

    /**
     * Resource identifier for <b>others_pic</b>.
     */
    public static int others_pic = 2131297060;

    /**
     * Resource identifier for <b>others_selected</b>.
     */
    public static int others_selected = 2131297061;

    /**
     * Resource identifier for <b>others_text</b>.
     */
    public static int others_text = 2131297062;

    /**
     * Resource identifier for <b>outgoing_call_buttons_container</b>.
     */
    public static int outgoing_call_buttons_container = 2131297063;

    /**
     * Resource identifier for <b>outgoing_call_call_status_text</b>.
     */
    public static int outgoing_call_call_status_text = 2131297064;

    /**
     * Resource identifier for <b>outgoing_call_caller_container</b>.
     */
    public static int outgoing_call_caller_container = 2131297065;

    /**
     * Resource identifier for <b>outgoing_call_caller_name</b>.
     */
    public static int outgoing_call_caller_name = 2131297066;

    /**
     * Resource identifier for <b>outgoing_call_caller_title</b>.
     */
    public static int outgoing_call_caller_title = 2131297067;

    /**
     * Resource identifier for <b>outgoing_call_mute_button</b>.
     */
    public static int outgoing_call_mute_button = 2131297068;

    /**
     * Resource identifier for <b>outgoing_call_reject_button</b>.
     */
    public static int outgoing_call_reject_button = 2131297069;

    /**
     * Resource identifier for <b>outgoing_call_speaker_button</b>.
     */
    public static int outgoing_call_speaker_button = 2131297070;

    /**
     * Resource identifier for <b>overlay_container</b>.
     */
    public static int overlay_container = 2131297074;

    /**
     * Resource identifier for <b>pageLayout</b>.
     */
    public static int pageLayout = 2131297077;

    /**
     * Resource identifier for <b>pager</b>.
     */
    public static int pager = 2131297078;

    /**
     * Resource identifier for <b>paging_button</b>.
     */
    public static int paging_button = 2131297079;

    /**
     * Resource identifier for <b>paging_left_btn</b>.
     */
    public static int paging_left_btn = 2131297080;

    /**
     * Resource identifier for <b>paging_right_btn</b>.
     */
    public static int paging_right_btn = 2131297081;

    /**
     * Resource identifier for <b>paidTv</b>.
     */
    public static int paidTv = 2131297082;

    /**
     * Resource identifier for <b>parent_scrollview</b>.
     */
    public static int parent_scrollview = 2131297088;

    /**
     * Resource identifier for <b>payAsYouGoLayout</b>.
     */
    public static int payAsYouGoLayout = 2131297092;

    /**
     * Resource identifier for <b>payAsYouGoTextView</b>.
     */
    public static int payAsYouGoTextView = 2131297093;

    /**
     * Resource identifier for <b>payCashBtn</b>.
     */
    public static int payCashBtn = 2131297094;

    /**
     * Resource identifier for <b>payMeListLayout</b>.
     */
    public static int payMeListLayout = 2131297095;

    /**
     * Resource identifier for <b>payMethodBankRadioButton</b>.
     */
    public static int payMethodBankRadioButton = 2131297096;

    /**
     * Resource identifier for <b>payMethodFPSRadioButton</b>.
     */
    public static int payMethodFPSRadioButton = 2131297097;

    /**
     * Resource identifier for <b>payMethodRadioGroup</b>.
     */
    public static int payMethodRadioGroup = 2131297098;

    /**
     * Resource identifier for <b>pay_cash_textview</b>.
     */
    public static int pay_cash_textview = 2131297099;

    /**
     * Resource identifier for <b>paymentMatchPriorityTypeTv</b>.
     */
    public static int paymentMatchPriorityTypeTv = 2131297100;

    /**
     * Resource identifier for <b>paymentRecordListView</b>.
     */
    public static int paymentRecordListView = 2131297101;

    /**
     * Resource identifier for <b>payoutCompletedTextView</b>.
     */
    public static int payoutCompletedTextView = 2131297102;

    /**
     * Resource identifier for <b>personal_info_section</b>.
     */
    public static int personal_info_section = 2131297105;

    /**
     * Resource identifier for <b>phone</b>.
     */
    public static int phone = 2131297106;

    /**
     * Resource identifier for <b>phoneNumber</b>.
     */
    public static int phoneNumber = 2131297107;

    /**
     * Resource identifier for <b>placeTextView</b>.
     */
    public static int placeTextView = 2131297109;

    /**
     * Resource identifier for <b>points</b>.
     */
    public static int points = 2131297110;

    /**
     * Resource identifier for <b>points100RadioButton</b>.
     */
    public static int points100RadioButton = 2131297111;

    /**
     * Resource identifier for <b>points200RadioButton</b>.
     */
    public static int points200RadioButton = 2131297112;

    /**
     * Resource identifier for <b>points300RadioButton</b>.
     */
    public static int points300RadioButton = 2131297113;

    /**
     * Resource identifier for <b>pointsLayout</b>.
     */
    public static int pointsLayout = 2131297114;

    /**
     * Resource identifier for <b>pointsRadioGroup</b>.
     */
    public static int pointsRadioGroup = 2131297115;

    /**
     * Resource identifier for <b>pointsRecordBtn</b>.
     */
    public static int pointsRecordBtn = 2131297116;

    /**
     * Resource identifier for <b>ppBtn</b>.
     */
    public static int ppBtn = 2131297120;

    /**
     * Resource identifier for <b>predictOrderDistance</b>.
     */
    public static int predictOrderDistance = 2131297121;

    /**
     * Resource identifier for <b>preset_group_textview</b>.
     */
    public static int preset_group_textview = 2131297122;

    /**
     * Resource identifier for <b>priceTextView</b>.
     */
    public static int priceTextView = 2131297124;

    /**
     * Resource identifier for <b>processingTextView</b>.
     */
    public static int processingTextView = 2131297125;

    /**
     * Resource identifier for <b>processingTv</b>.
     */
    public static int processingTv = 2131297126;

    /**
     * Resource identifier for <b>profile_available_hour_layout</b>.
     */
    public static int profile_available_hour_layout = 2131297127;

    /**
     * Resource identifier for <b>profile_car_identity_pic_iv</b>.
     */
    public static int profile_car_identity_pic_iv = 2131297128;

    /**
     * Resource identifier for <b>profile_chinese_name_et</b>.
     */
    public static int profile_chinese_name_et = 2131297129;

    /**
     * Resource identifier for <b>profile_chinese_name_layout</b>.
     */
    public static int profile_chinese_name_layout = 2131297130;

    /**
     * Resource identifier for <b>profile_driver_contact_layout</b>.
     */
    public static int profile_driver_contact_layout = 2131297131;

    /**
     * Resource identifier for <b>profile_driver_id</b>.
     */
    public static int profile_driver_id = 2131297132;

    /**
     * Resource identifier for <b>profile_driver_identity_et</b>.
     */
    public static int profile_driver_identity_et = 2131297133;

    /**
     * Resource identifier for <b>profile_driver_identity_pic_iv</b>.
     */
    public static int profile_driver_identity_pic_iv = 2131297134;

    /**
     * Resource identifier for <b>profile_driver_license_pic_iv</b>.
     */
    public static int profile_driver_license_pic_iv = 2131297135;

    /**
     * Resource identifier for <b>profile_driver_nick_name</b>.
     */
    public static int profile_driver_nick_name = 2131297136;

    /**
     * Resource identifier for <b>profile_driver_phone</b>.
     */
    public static int profile_driver_phone = 2131297137;

    /**
     * Resource identifier for <b>profile_english_name_et</b>.
     */
    public static int profile_english_name_et = 2131297138;

    /**
     * Resource identifier for <b>profile_english_name_layout</b>.
     */
    public static int profile_english_name_layout = 2131297139;

    /**
     * Resource identifier for <b>profile_other_contact_et</b>.
     */
    public static int profile_other_contact_et = 2131297140;

    /**
     * Resource identifier for <b>profile_other_contact_layout</b>.
     */
    public static int profile_other_contact_layout = 2131297141;

    /**
     * Resource identifier for <b>profile_payment_alipay_linearlayout</b>.
     */
    public static int profile_payment_alipay_linearlayout = 2131297142;

    /**
     * Resource identifier for <b>profile_payment_alipay_verification_iv</b>.
     */
    public static int profile_payment_alipay_verification_iv = 2131297143;

    /**
     * Resource identifier for <b>profile_payment_cash_linearlayout</b>.
     */
    public static int profile_payment_cash_linearlayout = 2131297144;

    /**
     * Resource identifier for <b>profile_payment_fps_linearlayout</b>.
     */
    public static int profile_payment_fps_linearlayout = 2131297145;

    /**
     * Resource identifier for <b>profile_payment_fps_verification_iv</b>.
     */
    public static int profile_payment_fps_verification_iv = 2131297146;

    /**
     * Resource identifier for <b>profile_payment_octopus_linearlayout</b>.
     */
    public static int profile_payment_octopus_linearlayout = 2131297147;

    /**
     * Resource identifier for <b>profile_payment_octopus_verification_iv</b>.
     */
    public static int profile_payment_octopus_verification_iv = 2131297148;

    /**
     * Resource identifier for <b>profile_payment_oepay_linearlayout</b>.
     */
    public static int profile_payment_oepay_linearlayout = 2131297149;

    /**
     * Resource identifier for <b>profile_payment_oepay_verification_iv</b>.
     */
    public static int profile_payment_oepay_verification_iv = 2131297150;

    /**
     * Resource identifier for <b>profile_payment_payme_linearlayout</b>.
     */
    public static int profile_payment_payme_linearlayout = 2131297151;

    /**
     * Resource identifier for <b>profile_payment_payme_verification_iv</b>.
     */
    public static int profile_payment_payme_verification_iv = 2131297152;

    /**
     * Resource identifier for <b>profile_payment_tap_n_go_verification_iv</b>.
     */
    public static int profile_payment_tap_n_go_verification_iv = 2131297153;

    /**
     * Resource identifier for <b>profile_payment_tapngo_linearlayout</b>.
     */
    public static int profile_payment_tapngo_linearlayout = 2131297154;

    /**
     * Resource identifier for <b>profile_payment_wechat_linearlayout</b>.
     */
    public static int profile_payment_wechat_linearlayout = 2131297155;

    /**
     * Resource identifier for <b>profile_payment_wechat_pay_verification_iv</b>.
     */
    public static int profile_payment_wechat_pay_verification_iv = 2131297156;

    /**
     * Resource identifier for <b>profile_title_with_status</b>.
     */
    public static int profile_title_with_status = 2131297157;

    /**
     * Resource identifier for <b>profile_update_detail_btn</b>.
     */
    public static int profile_update_detail_btn = 2131297158;

    /**
     * Resource identifier for <b>profile_update_password_btn</b>.
     */
    public static int profile_update_password_btn = 2131297159;

    /**
     * Resource identifier for <b>progressBar1</b>.
     */
    public static int progressBar1 = 2131297160;

    /**
     * Resource identifier for <b>progressbarLayout</b>.
     */
    public static int progressbarLayout = 2131297163;

    /**
     * Resource identifier for <b>purchaseBtn</b>.
     */
    public static int purchaseBtn = 2131297164;

    /**
     * Resource identifier for <b>purchaseDateEditText</b>.
     */
    public static int purchaseDateEditText = 2131297165;

    /**
     * Resource identifier for <b>purchaseDateTv</b>.
     */
    public static int purchaseDateTv = 2131297166;

    /**
     * Resource identifier for <b>purchasePointsTv</b>.
     */
    public static int purchasePointsTv = 2131297167;

    /**
     * Resource identifier for <b>pw</b>.
     */
    public static int pw = 2131297168;

    /**
     * Resource identifier for <b>quitGroupBtn</b>.
     */
    public static int quitGroupBtn = 2131297169;

    /**
     * Resource identifier for <b>reOrder</b>.
     */
    public static int reOrder = 2131297172;

    /**
     * Resource identifier for <b>receiptImageView</b>.
     */
    public static int receiptImageView = 2131297173;

    /**
     * Resource identifier for <b>record_paging_button</b>.
     */
    public static int record_paging_button = 2131297174;

    /**
     * Resource identifier for <b>record_paging_layout</b>.
     */
    public static int record_paging_layout = 2131297175;

    /**
     * Resource identifier for <b>record_paging_left_btn</b>.
     */
    public static int record_paging_left_btn = 2131297176;

    /**
     * Resource identifier for <b>record_paging_right_btn</b>.
     */
    public static int record_paging_right_btn = 2131297177;

    /**
     * Resource identifier for <b>redTaxiPhone</b>.
     */
    public static int redTaxiPhone = 2131297182;

    /**
     * Resource identifier for <b>red_green_option_btn</b>.
     */
    public static int red_green_option_btn = 2131297183;

    /**
     * Resource identifier for <b>refresh_order_btn</b>.
     */
    public static int refresh_order_btn = 2131297184;

    /**
     * Resource identifier for <b>refundBtn</b>.
     */
    public static int refundBtn = 2131297185;

    /**
     * Resource identifier for <b>regBtn</b>.
     */
    public static int regBtn = 2131297186;

    /**
     * Resource identifier for <b>register_chinese_name_et</b>.
     */
    public static int register_chinese_name_et = 2131297187;

    /**
     * Resource identifier for <b>register_clear_all_content_btn</b>.
     */
    public static int register_clear_all_content_btn = 2131297188;

    /**
     * Resource identifier for <b>register_confirm_update_password_et</b>.
     */
    public static int register_confirm_update_password_et = 2131297189;

    /**
     * Resource identifier for <b>register_driver_account_btn</b>.
     */
    public static int register_driver_account_btn = 2131297190;

    /**
     * Resource identifier for <b>register_driver_identity_et</b>.
     */
    public static int register_driver_identity_et = 2131297191;

    /**
     * Resource identifier for <b>register_driver_nick_name</b>.
     */
    public static int register_driver_nick_name = 2131297192;

    /**
     * Resource identifier for <b>register_driver_phone</b>.
     */
    public static int register_driver_phone = 2131297193;

    /**
     * Resource identifier for <b>register_english_name_et</b>.
     */
    public static int register_english_name_et = 2131297194;

    /**
     * Resource identifier for <b>register_other_contact_et</b>.
     */
    public static int register_other_contact_et = 2131297195;

    /**
     * Resource identifier for <b>register_taxi_car_category_spinner</b>.
     */
    public static int register_taxi_car_category_spinner = 2131297196;

    /**
     * Resource identifier for <b>register_taxi_car_seat_spinner</b>.
     */
    public static int register_taxi_car_seat_spinner = 2131297197;

    /**
     * Resource identifier for <b>register_taxi_car_year_spinner</b>.
     */
    public static int register_taxi_car_year_spinner = 2131297198;

    /**
     * Resource identifier for <b>register_update_password_et</b>.
     */
    public static int register_update_password_et = 2131297199;

    /**
     * Resource identifier for <b>rejectBtn</b>.
     */
    public static int rejectBtn = 2131297200;

    /**
     * Resource identifier for <b>reject_textview</b>.
     */
    public static int reject_textview = 2131297201;

    /**
     * Resource identifier for <b>releaseOrder</b>.
     */
    public static int releaseOrder = 2131297202;

    /**
     * Resource identifier for <b>releaseReasonRadioGroup</b>.
     */
    public static int releaseReasonRadioGroup = 2131297203;

    /**
     * Resource identifier for <b>remark</b>.
     */
    public static int remark = 2131297204;

    /**
     * Resource identifier for <b>remarkLayout</b>.
     */
    public static int remarkLayout = 2131297205;

    /**
     * Resource identifier for <b>rememberMeCheckBox</b>.
     */
    public static int rememberMeCheckBox = 2131297206;

    /**
     * Resource identifier for <b>reportOrderForCarSOS</b>.
     */
    public static int reportOrderForCarSOS = 2131297207;

    /**
     * Resource identifier for <b>requiredEPaymentLayout</b>.
     */
    public static int requiredEPaymentLayout = 2131297209;

    /**
     * Resource identifier for <b>reservedPriceLayout</b>.
     */
    public static int reservedPriceLayout = 2131297210;

    /**
     * Resource identifier for <b>reservedPriceTextView</b>.
     */
    public static int reservedPriceTextView = 2131297211;

    /**
     * Resource identifier for <b>reservedPriceValueLayout</b>.
     */
    public static int reservedPriceValueLayout = 2131297212;

    /**
     * Resource identifier for <b>reservedPriceValueTextView</b>.
     */
    public static int reservedPriceValueTextView = 2131297213;

    /**
     * Resource identifier for <b>right_arrow_icon</b>.
     */
    public static int right_arrow_icon = 2131297217;

    /**
     * Resource identifier for <b>right_side_menu_bottom_menu_iv</b>.
     */
    public static int right_side_menu_bottom_menu_iv = 2131297220;

    /**
     * Resource identifier for <b>right_side_menu_bottom_menu_notice</b>.
     */
    public static int right_side_menu_bottom_menu_notice = 2131297221;

    /**
     * Resource identifier for <b>right_side_menu_bottom_menu_tv</b>.
     */
    public static int right_side_menu_bottom_menu_tv = 2131297222;

    /**
     * Resource identifier for <b>right_side_menu_driver_name_tv</b>.
     */
    public static int right_side_menu_driver_name_tv = 2131297223;

    /**
     * Resource identifier for <b>right_side_menu_driver_phone_tv</b>.
     */
    public static int right_side_menu_driver_phone_tv = 2131297224;

    /**
     * Resource identifier for <b>right_side_menu_driver_points_tv</b>.
     */
    public static int right_side_menu_driver_points_tv = 2131297225;

    /**
     * Resource identifier for <b>right_side_menu_gridview</b>.
     */
    public static int right_side_menu_gridview = 2131297226;

    /**
     * Resource identifier for <b>right_side_menu_logout_btn</b>.
     */
    public static int right_side_menu_logout_btn = 2131297227;

    /**
     * Resource identifier for <b>right_side_menu_mapFragment</b>.
     */
    public static int right_side_menu_mapFragment = 2131297228;

    /**
     * Resource identifier for <b>right_side_menu_toggle_button</b>.
     */
    public static int right_side_menu_toggle_button = 2131297229;

    /**
     * Resource identifier for <b>right_side_menu_top_bar</b>.
     */
    public static int right_side_menu_top_bar = 2131297230;

    /**
     * Resource identifier for <b>root_constraint_layout</b>.
     */
    public static int root_constraint_layout = 2131297231;

    /**
     * Resource identifier for <b>rv_main</b>.
     */
    public static int rv_main = 2131297234;

    /**
     * Resource identifier for <b>scrollView</b>.
     */
    public static int scrollView = 2131297244;

    /**
     * Resource identifier for <b>scrollView1</b>.
     */
    public static int scrollView1 = 2131297245;

    /**
     * Resource identifier for <b>secondEndPoint</b>.
     */
    public static int secondEndPoint = 2131297257;

    /**
     * Resource identifier for <b>sectionTextView</b>.
     */
    public static int sectionTextView = 2131297258;

    /**
     * Resource identifier for <b>setting_basic_info_section_gps_layout</b>.
     */
    public static int setting_basic_info_section_gps_layout = 2131297262;

    /**
     * Resource identifier for <b>setting_basic_info_section_mute_popup_voice_layout</b>.
     */
    public static int setting_basic_info_section_mute_popup_voice_layout = 2131297263;

    /**
     * Resource identifier for <b>setting_basic_info_section_silence_layout</b>.
     */
    public static int setting_basic_info_section_silence_layout = 2131297264;

    /**
     * Resource identifier for <b>setting_basic_info_tv</b>.
     */
    public static int setting_basic_info_tv = 2131297265;

    /**
     * Resource identifier for <b>setting_display_option_tv</b>.
     */
    public static int setting_display_option_tv = 2131297266;

    /**
     * Resource identifier for <b>setting_font_size_section_font_size_layout</b>.
     */
    public static int setting_font_size_section_font_size_layout = 2131297267;

    /**
     * Resource identifier for <b>setting_font_size_section_update_text_layout</b>.
     */
    public static int setting_font_size_section_update_text_layout = 2131297268;

    /**
     * Resource identifier for <b>setting_font_size_seekbar</b>.
     */
    public static int setting_font_size_seekbar = 2131297269;

    /**
     * Resource identifier for <b>setting_font_size_tv</b>.
     */
    public static int setting_font_size_tv = 2131297270;

    /**
     * Resource identifier for <b>setting_font_size_update_tv0</b>.
     */
    public static int setting_font_size_update_tv0 = 2131297271;

    /**
     * Resource identifier for <b>setting_font_size_update_tv1</b>.
     */
    public static int setting_font_size_update_tv1 = 2131297272;

    /**
     * Resource identifier for <b>setting_font_size_update_tv2</b>.
     */
    public static int setting_font_size_update_tv2 = 2131297273;

    /**
     * Resource identifier for <b>setting_font_size_update_tv3</b>.
     */
    public static int setting_font_size_update_tv3 = 2131297274;

    /**
     * Resource identifier for <b>setting_font_size_update_tv4</b>.
     */
    public static int setting_font_size_update_tv4 = 2131297275;

    /**
     * Resource identifier for <b>setting_font_size_update_tv5</b>.
     */
    public static int setting_font_size_update_tv5 = 2131297276;

    /**
     * Resource identifier for <b>setting_font_size_update_tv6</b>.
     */
    public static int setting_font_size_update_tv6 = 2131297277;

    /**
     * Resource identifier for <b>setting_menuitem_cancel_item</b>.
     */
    public static int setting_menuitem_cancel_item = 2131297278;

    /**
     * Resource identifier for <b>setting_menuitem_gps_checking_item</b>.
     */
    public static int setting_menuitem_gps_checking_item = 2131297279;

    /**
     * Resource identifier for <b>setting_menuitem_mute_item</b>.
     */
    public static int setting_menuitem_mute_item = 2131297280;

    /**
     * Resource identifier for <b>setting_menuitem_mute_popup_voice</b>.
     */
    public static int setting_menuitem_mute_popup_voice = 2131297281;

    /**
     * Resource identifier for <b>setting_menuitem_range</b>.
     */
    public static int setting_menuitem_range = 2131297282;

    /**
     * Resource identifier for <b>setting_menuitem_street_client_only_item</b>.
     */
    public static int setting_menuitem_street_client_only_item = 2131297283;

    /**
     * Resource identifier for <b>setting_order_option_section_client_layout</b>.
     */
    public static int setting_order_option_section_client_layout = 2131297284;

    /**
     * Resource identifier for <b>setting_range_description_tv</b>.
     */
    public static int setting_range_description_tv = 2131297285;

    /**
     * Resource identifier for <b>setting_scrollview</b>.
     */
    public static int setting_scrollview = 2131297286;

    /**
     * Resource identifier for <b>setting_toast_big_tv</b>.
     */
    public static int setting_toast_big_tv = 2131297287;

    /**
     * Resource identifier for <b>setting_toast_middle_tv</b>.
     */
    public static int setting_toast_middle_tv = 2131297288;

    /**
     * Resource identifier for <b>setting_toast_small_tv</b>.
     */
    public static int setting_toast_small_tv = 2131297289;

    /**
     * Resource identifier for <b>setting_top_bar_layout</b>.
     */
    public static int setting_top_bar_layout = 2131297290;

    /**
     * Resource identifier for <b>setting_update_btn</b>.
     */
    public static int setting_update_btn = 2131297291;

    /**
     * Resource identifier for <b>setupGroupBtn</b>.
     */
    public static int setupGroupBtn = 2131297292;

    /**
     * Resource identifier for <b>showAdminDialogBtn</b>.
     */
    public static int showAdminDialogBtn = 2131297296;

    /**
     * Resource identifier for <b>showMemberListBtn</b>.
     */
    public static int showMemberListBtn = 2131297299;

    /**
     * Resource identifier for <b>slideToActBookingView</b>.
     */
    public static int slideToActBookingView = 2131297305;

    /**
     * Resource identifier for <b>slideToActView</b>.
     */
    public static int slideToActView = 2131297306;

    /**
     * Resource identifier for <b>sms_auth_backBtn</b>.
     */
    public static int sms_auth_backBtn = 2131297307;

    /**
     * Resource identifier for <b>sms_auth_fragment_container</b>.
     */
    public static int sms_auth_fragment_container = 2131297308;

    /**
     * Resource identifier for <b>sms_auth_top_linearlayout</b>.
     */
    public static int sms_auth_top_linearlayout = 2131297309;

    /**
     * Resource identifier for <b>sms_auth_top_title_textView</b>.
     */
    public static int sms_auth_top_title_textView = 2131297310;

    /**
     * Resource identifier for <b>sms_tnc_accept_btn</b>.
     */
    public static int sms_tnc_accept_btn = 2131297311;

    /**
     * Resource identifier for <b>startPoint</b>.
     */
    public static int startPoint = 2131297331;

    /**
     * Resource identifier for <b>startPointBtn</b>.
     */
    public static int startPointBtn = 2131297332;

    /**
     * Resource identifier for <b>start_ride_button</b>.
     */
    public static int start_ride_button = 2131297335;

    /**
     * Resource identifier for <b>start_ride_layout</b>.
     */
    public static int start_ride_layout = 2131297336;

    /**
     * Resource identifier for <b>statusTextView</b>.
     */
    public static int statusTextView = 2131297339;

    /**
     * Resource identifier for <b>status_btn</b>.
     */
    public static int status_btn = 2131297341;

    /**
     * Resource identifier for <b>submitPriceBtn</b>.
     */
    public static int submitPriceBtn = 2131297345;

    /**
     * Resource identifier for <b>submitPriceHintTextView</b>.
     */
    public static int submitPriceHintTextView = 2131297346;

    /**
     * Resource identifier for <b>submit_price</b>.
     */
    public static int submit_price = 2131297348;

    /**
     * Resource identifier for <b>submit_price_textview</b>.
     */
    public static int submit_price_textview = 2131297349;

    /**
     * Resource identifier for <b>success_contact</b>.
     */
    public static int success_contact = 2131297350;

    /**
     * Resource identifier for <b>sumOrder</b>.
     */
    public static int sumOrder = 2131297351;

    /**
     * Resource identifier for <b>sumOrderTextView</b>.
     */
    public static int sumOrderTextView = 2131297352;

    /**
     * Resource identifier for <b>swipeRefreshLayout</b>.
     */
    public static int swipeRefreshLayout = 2131297354;

    /**
     * Resource identifier for <b>swiperefresh</b>.
     */
    public static int swiperefresh = 2131297355;

    /**
     * Resource identifier for <b>switch_car_category_btn</b>.
     */
    public static int switch_car_category_btn = 2131297356;

    /**
     * Resource identifier for <b>switch_car_seat_btn</b>.
     */
    public static int switch_car_seat_btn = 2131297357;

    /**
     * Resource identifier for <b>tab</b>.
     */
    public static int tab = 2131297358;

    /**
     * Resource identifier for <b>tai_red_tunnel_btn</b>.
     */
    public static int tai_red_tunnel_btn = 2131297373;

    /**
     * Resource identifier for <b>takeOrderBtn</b>.
     */
    public static int takeOrderBtn = 2131297374;

    /**
     * Resource identifier for <b>takeOrderBtnLine</b>.
     */
    public static int takeOrderBtnLine = 2131297375;

    /**
     * Resource identifier for <b>takeOrderHintsTextView</b>.
     */
    public static int takeOrderHintsTextView = 2131297376;

    /**
     * Resource identifier for <b>takeOrderLocationMapView</b>.
     */
    public static int takeOrderLocationMapView = 2131297377;

    /**
     * Resource identifier for <b>takeOrderLocationMapViewLayout</b>.
     */
    public static int takeOrderLocationMapViewLayout = 2131297378;

    /**
     * Resource identifier for <b>take_order_activity_alipay_icon</b>.
     */
    public static int take_order_activity_alipay_icon = 2131297379;

    /**
     * Resource identifier for <b>take_order_activity_fps_icon</b>.
     */
    public static int take_order_activity_fps_icon = 2131297380;

    /**
     * Resource identifier for <b>take_order_activity_octopus_icon</b>.
     */
    public static int take_order_activity_octopus_icon = 2131297381;

    /**
     * Resource identifier for <b>take_order_activity_oepay_icon</b>.
     */
    public static int take_order_activity_oepay_icon = 2131297382;

    /**
     * Resource identifier for <b>take_order_activity_payme_icon</b>.
     */
    public static int take_order_activity_payme_icon = 2131297383;

    /**
     * Resource identifier for <b>take_order_activity_tapngo_icon</b>.
     */
    public static int take_order_activity_tapngo_icon = 2131297384;

    /**
     * Resource identifier for <b>take_order_activity_wechatpay_icon</b>.
     */
    public static int take_order_activity_wechatpay_icon = 2131297385;

    /**
     * Resource identifier for <b>take_order_listview</b>.
     */
    public static int take_order_listview = 2131297386;

    /**
     * Resource identifier for <b>take_order_success_activity_alipay_icon</b>.
     */
    public static int take_order_success_activity_alipay_icon = 2131297387;

    /**
     * Resource identifier for <b>take_order_success_activity_fps_icon</b>.
     */
    public static int take_order_success_activity_fps_icon = 2131297388;

    /**
     * Resource identifier for <b>take_order_success_activity_octopus_icon</b>.
     */
    public static int take_order_success_activity_octopus_icon = 2131297389;

    /**
     * Resource identifier for <b>take_order_success_activity_oepay_icon</b>.
     */
    public static int take_order_success_activity_oepay_icon = 2131297390;

    /**
     * Resource identifier for <b>take_order_success_activity_payme_icon</b>.
     */
    public static int take_order_success_activity_payme_icon = 2131297391;

    /**
     * Resource identifier for <b>take_order_success_activity_tapngo_icon</b>.
     */
    public static int take_order_success_activity_tapngo_icon = 2131297392;

    /**
     * Resource identifier for <b>take_order_success_activity_wechatpay_icon</b>.
     */
    public static int take_order_success_activity_wechatpay_icon = 2131297393;

    /**
     * Resource identifier for <b>take_order_success_warning_1_tv</b>.
     */
    public static int take_order_success_warning_1_tv = 2131297394;

    /**
     * Resource identifier for <b>take_order_success_warning_2_tv</b>.
     */
    public static int take_order_success_warning_2_tv = 2131297395;

    /**
     * Resource identifier for <b>take_order_top_layout</b>.
     */
    public static int take_order_top_layout = 2131297396;

    /**
     * Resource identifier for <b>take_order_upper_image_view</b>.
     */
    public static int take_order_upper_image_view = 2131297397;

    /**
     * Resource identifier for <b>take_order_upper_layout</b>.
     */
    public static int take_order_upper_layout = 2131297398;

    /**
     * Resource identifier for <b>takenLocationLayout</b>.
     */
    public static int takenLocationLayout = 2131297399;

    /**
     * Resource identifier for <b>takenLocationTextView</b>.
     */
    public static int takenLocationTextView = 2131297400;

    /**
     * Resource identifier for <b>takeordertextview</b>.
     */
    public static int takeordertextview = 2131297401;

    /**
     * Resource identifier for <b>tapNGoListLayout</b>.
     */
    public static int tapNGoListLayout = 2131297402;

    /**
     * Resource identifier for <b>taxiFareTextView</b>.
     */
    public static int taxiFareTextView = 2131297403;

    /**
     * Resource identifier for <b>taxiTypeTv</b>.
     */
    public static int taxiTypeTv = 2131297404;

    /**
     * Resource identifier for <b>taxi_driver_registration_expiry_date_input</b>.
     */
    public static int taxi_driver_registration_expiry_date_input = 2131297405;

    /**
     * Resource identifier for <b>taxi_type</b>.
     */
    public static int taxi_type = 2131297406;

    /**
     * Resource identifier for <b>termsAndConditionBtn</b>.
     */
    public static int termsAndConditionBtn = 2131297407;

    /**
     * Resource identifier for <b>text</b>.
     */
    public static int text = 2131297409;

    /**
     * Resource identifier for <b>textView</b>.
     */
    public static int textView = 2131297416;

    /**
     * Resource identifier for <b>textView1</b>.
     */
    public static int textView1 = 2131297417;

    /**
     * Resource identifier for <b>textView2</b>.
     */
    public static int textView2 = 2131297418;

    /**
     * Resource identifier for <b>textView3</b>.
     */
    public static int textView3 = 2131297419;

    /**
     * Resource identifier for <b>textView4</b>.
     */
    public static int textView4 = 2131297420;

    /**
     * Resource identifier for <b>textView5</b>.
     */
    public static int textView5 = 2131297421;

    /**
     * Resource identifier for <b>textView_latest_message</b>.
     */
    public static int textView_latest_message = 2131297422;

    /**
     * Resource identifier for <b>textView_message</b>.
     */
    public static int textView_message = 2131297423;

    /**
     * Resource identifier for <b>textView_title</b>.
     */
    public static int textView_title = 2131297424;

    /**
     * Resource identifier for <b>textview_username</b>.
     */
    public static int textview_username = 2131297435;

    /**
     * Resource identifier for <b>time</b>.
     */
    public static int time = 2131297436;

    /**
     * Resource identifier for <b>timeTextView</b>.
     */
    public static int timeTextView = 2131297437;

    /**
     * Resource identifier for <b>timecancel</b>.
     */
    public static int timecancel = 2131297438;

    /**
     * Resource identifier for <b>tipsLayout</b>.
     */
    public static int tipsLayout = 2131297439;

    /**
     * Resource identifier for <b>tipsTextView</b>.
     */
    public static int tipsTextView = 2131297440;

    /**
     * Resource identifier for <b>titleLinearLayout</b>.
     */
    public static int titleLinearLayout = 2131297443;

    /**
     * Resource identifier for <b>titleTextView</b>.
     */
    public static int titleTextView = 2131297444;

    /**
     * Resource identifier for <b>tmrBtn</b>.
     */
    public static int tmrBtn = 2131297446;

    /**
     * Resource identifier for <b>toastMsg</b>.
     */
    public static int toastMsg = 2131297447;

    /**
     * Resource identifier for <b>todayBtn</b>.
     */
    public static int todayBtn = 2131297448;

    /**
     * Resource identifier for <b>toggleButton1</b>.
     */
    public static int toggleButton1 = 2131297450;

    /**
     * Resource identifier for <b>toggleButton10</b>.
     */
    public static int toggleButton10 = 2131297451;

    /**
     * Resource identifier for <b>toggleButton11</b>.
     */
    public static int toggleButton11 = 2131297452;

    /**
     * Resource identifier for <b>toggleButton12</b>.
     */
    public static int toggleButton12 = 2131297453;

    /**
     * Resource identifier for <b>toggleButton13</b>.
     */
    public static int toggleButton13 = 2131297454;

    /**
     * Resource identifier for <b>toggleButton14</b>.
     */
    public static int toggleButton14 = 2131297455;

    /**
     * Resource identifier for <b>toggleButton15</b>.
     */
    public static int toggleButton15 = 2131297456;

    /**
     * Resource identifier for <b>toggleButton16</b>.
     */
    public static int toggleButton16 = 2131297457;

    /**
     * Resource identifier for <b>toggleButton17</b>.
     */
    public static int toggleButton17 = 2131297458;

    /**
     * Resource identifier for <b>toggleButton2</b>.
     */
    public static int toggleButton2 = 2131297459;

    /**
     * Resource identifier for <b>toggleButton3</b>.
     */
    public static int toggleButton3 = 2131297460;

    /**
     * Resource identifier for <b>toggleButton4</b>.
     */
    public static int toggleButton4 = 2131297461;

    /**
     * Resource identifier for <b>toggleButton5</b>.
     */
    public static int toggleButton5 = 2131297462;

    /**
     * Resource identifier for <b>toggleButton6</b>.
     */
    public static int toggleButton6 = 2131297463;

    /**
     * Resource identifier for <b>toggleButton7</b>.
     */
    public static int toggleButton7 = 2131297464;

    /**
     * Resource identifier for <b>toggleButton8</b>.
     */
    public static int toggleButton8 = 2131297465;

    /**
     * Resource identifier for <b>toggleButton9</b>.
     */
    public static int toggleButton9 = 2131297466;

    /**
     * Resource identifier for <b>top_linearlayout</b>.
     */
    public static int top_linearlayout = 2131297469;

    /**
     * Resource identifier for <b>totalPriceTextView</b>.
     */
    public static int totalPriceTextView = 2131297470;

    /**
     * Resource identifier for <b>totalTextView</b>.
     */
    public static int totalTextView = 2131297471;

    /**
     * Resource identifier for <b>tunnelFeeTextView</b>.
     */
    public static int tunnelFeeTextView = 2131297484;

    /**
     * Resource identifier for <b>tutorial_auto_epayment_btn</b>.
     */
    public static int tutorial_auto_epayment_btn = 2131297485;

    /**
     * Resource identifier for <b>tutorial_epayment_method_btn</b>.
     */
    public static int tutorial_epayment_method_btn = 2131297486;

    /**
     * Resource identifier for <b>tv_detail</b>.
     */
    public static int tv_detail = 2131297487;

    /**
     * Resource identifier for <b>tv_startdate</b>.
     */
    public static int tv_startdate = 2131297488;

    /**
     * Resource identifier for <b>tv_title</b>.
     */
    public static int tv_title = 2131297489;

    /**
     * Resource identifier for <b>tv_voice_speech</b>.
     */
    public static int tv_voice_speech = 2131297490;

    /**
     * Resource identifier for <b>unlock_multi_callCustomerBtn</b>.
     */
    public static int unlock_multi_callCustomerBtn = 2131297494;

    /**
     * Resource identifier for <b>unlock_multi_callDriverBtn</b>.
     */
    public static int unlock_multi_callDriverBtn = 2131297495;

    /**
     * Resource identifier for <b>unlock_multi_driverPhone_textview</b>.
     */
    public static int unlock_multi_driverPhone_textview = 2131297496;

    /**
     * Resource identifier for <b>unlock_multi_driver_textview</b>.
     */
    public static int unlock_multi_driver_textview = 2131297497;

    /**
     * Resource identifier for <b>unlock_multi_endPoint_textview</b>.
     */
    public static int unlock_multi_endPoint_textview = 2131297498;

    /**
     * Resource identifier for <b>unlock_multi_license_textview</b>.
     */
    public static int unlock_multi_license_textview = 2131297499;

    /**
     * Resource identifier for <b>unlock_multi_order_textview</b>.
     */
    public static int unlock_multi_order_textview = 2131297500;

    /**
     * Resource identifier for <b>unlock_multi_response_textview</b>.
     */
    public static int unlock_multi_response_textview = 2131297501;

    /**
     * Resource identifier for <b>unlock_multi_skipBtn</b>.
     */
    public static int unlock_multi_skipBtn = 2131297502;

    /**
     * Resource identifier for <b>unlock_multi_startpoint_textview</b>.
     */
    public static int unlock_multi_startpoint_textview = 2131297503;

    /**
     * Resource identifier for <b>unlock_multi_time_textview</b>.
     */
    public static int unlock_multi_time_textview = 2131297504;

    /**
     * Resource identifier for <b>unlock_multi_title_textview</b>.
     */
    public static int unlock_multi_title_textview = 2131297505;

    /**
     * Resource identifier for <b>unlock_multi_unlockBtn</b>.
     */
    public static int unlock_multi_unlockBtn = 2131297506;

    /**
     * Resource identifier for <b>unlock_multi_upper_imageview</b>.
     */
    public static int unlock_multi_upper_imageview = 2131297507;

    /**
     * Resource identifier for <b>unlock_multi_upper_layout</b>.
     */
    public static int unlock_multi_upper_layout = 2131297508;

    /**
     * Resource identifier for <b>update_accept_payment_method_btn</b>.
     */
    public static int update_accept_payment_method_btn = 2131297510;

    /**
     * Resource identifier for <b>update_alipay_checkbox</b>.
     */
    public static int update_alipay_checkbox = 2131297511;

    /**
     * Resource identifier for <b>update_driver_phone_btn</b>.
     */
    public static int update_driver_phone_btn = 2131297512;

    /**
     * Resource identifier for <b>update_fps_checkbox</b>.
     */
    public static int update_fps_checkbox = 2131297513;

    /**
     * Resource identifier for <b>update_octopus_checkbox</b>.
     */
    public static int update_octopus_checkbox = 2131297514;

    /**
     * Resource identifier for <b>update_oepay_checkbox</b>.
     */
    public static int update_oepay_checkbox = 2131297515;

    /**
     * Resource identifier for <b>update_password_btn</b>.
     */
    public static int update_password_btn = 2131297516;

    /**
     * Resource identifier for <b>update_payme_checkbox</b>.
     */
    public static int update_payme_checkbox = 2131297517;

    /**
     * Resource identifier for <b>update_tap_n_go_checkbox</b>.
     */
    public static int update_tap_n_go_checkbox = 2131297518;

    /**
     * Resource identifier for <b>update_wechat_pay_checkbox</b>.
     */
    public static int update_wechat_pay_checkbox = 2131297519;

    /**
     * Resource identifier for <b>upload_btn</b>.
     */
    public static int upload_btn = 2131297520;

    /**
     * Resource identifier for <b>upload_car_identity_pic_btn</b>.
     */
    public static int upload_car_identity_pic_btn = 2131297521;

    /**
     * Resource identifier for <b>upload_driver_identity_pic_btn</b>.
     */
    public static int upload_driver_identity_pic_btn = 2131297522;

    /**
     * Resource identifier for <b>upload_driver_license_pic_btn</b>.
     */
    public static int upload_driver_license_pic_btn = 2131297523;

    /**
     * Resource identifier for <b>upload_driver_license_pic_hint_layout</b>.
     */
    public static int upload_driver_license_pic_hint_layout = 2131297524;

    /**
     * Resource identifier for <b>usePointsInfoBtn</b>.
     */
    public static int usePointsInfoBtn = 2131297526;

    /**
     * Resource identifier for <b>verify_phone_title</b>.
     */
    public static int verify_phone_title = 2131297527;

    /**
     * Resource identifier for <b>version_number_textview</b>.
     */
    public static int version_number_textview = 2131297528;

    /**
     * Resource identifier for <b>view_btn</b>.
     */
    public static int view_btn = 2131297530;

    /**
     * Resource identifier for <b>view_car_identity_pic_btn</b>.
     */
    public static int view_car_identity_pic_btn = 2131297531;

    /**
     * Resource identifier for <b>view_driver_identity_pic_btn</b>.
     */
    public static int view_driver_identity_pic_btn = 2131297532;

    /**
     * Resource identifier for <b>view_driver_license_pic_btn</b>.
     */
    public static int view_driver_license_pic_btn = 2131297533;

    /**
     * Resource identifier for <b>view_small_circle</b>.
     */
    public static int view_small_circle = 2131297535;

    /**
     * Resource identifier for <b>volume_seekbar</b>.
     */
    public static int volume_seekbar = 2131297543;

    /**
     * Resource identifier for <b>volume_warning_container</b>.
     */
    public static int volume_warning_container = 2131297544;

    /**
     * Resource identifier for <b>volume_warning_layout</b>.
     */
    public static int volume_warning_layout = 2131297545;

    /**
     * Resource identifier for <b>volume_warning_text</b>.
     */
    public static int volume_warning_text = 2131297546;

    /**
     * Resource identifier for <b>waitingApproveBtn</b>.
     */
    public static int waitingApproveBtn = 2131297547;

    /**
     * Resource identifier for <b>waitingApproveBtnLine</b>.
     */
    public static int waitingApproveBtnLine = 2131297548;

    /**
     * Resource identifier for <b>waitingForPayoutTextView</b>.
     */
    public static int waitingForPayoutTextView = 2131297549;

    /**
     * Resource identifier for <b>waiting_epayment_count_tv</b>.
     */
    public static int waiting_epayment_count_tv = 2131297550;

    /**
     * Resource identifier for <b>waiting_epayment_ll</b>.
     */
    public static int waiting_epayment_ll = 2131297551;

    /**
     * Resource identifier for <b>warningTextView</b>.
     */
    public static int warningTextView = 2131297552;

    /**
     * Resource identifier for <b>weChatPayListLayout</b>.
     */
    public static int weChatPayListLayout = 2131297553;

    /**
     * Resource identifier for <b>webView</b>.
     */
    public static int webView = 2131297554;

    /**
     * Resource identifier for <b>wrongInfoTv</b>.
     */
    public static int wrongInfoTv = 2131297563;

    /**
     * Resource identifier for <b>wrong_contact</b>.
     */
    public static int wrong_contact = 2131297564;

  }

  /**
   * Container for resources of layout.
   */
  public static final class layout
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private layout()
    {
    }

    /**
     * Resource identifier for <b>activity_app_setting</b>.
     */
    public static int activity_app_setting = 2131492892;

    /**
     * Resource identifier for <b>activity_behind_right_simple</b>.
     */
    public static int activity_behind_right_simple = 2131492893;

    /**
     * Resource identifier for <b>activity_black_list</b>.
     */
    public static int activity_black_list = 2131492894;

    /**
     * Resource identifier for <b>activity_car_profile_detail</b>.
     */
    public static int activity_car_profile_detail = 2131492895;

    /**
     * Resource identifier for <b>activity_car_profile_list</b>.
     */
    public static int activity_car_profile_list = 2131492896;

    /**
     * Resource identifier for <b>activity_car_profile_list_item</b>.
     */
    public static int activity_car_profile_list_item = 2131492897;

    /**
     * Resource identifier for <b>activity_check_order_list</b>.
     */
    public static int activity_check_order_list = 2131492898;

    /**
     * Resource identifier for <b>activity_confirm_price</b>.
     */
    public static int activity_confirm_price = 2131492899;

    /**
     * Resource identifier for <b>activity_godtaxi_points</b>.
     */
    public static int activity_godtaxi_points = 2131492900;

    /**
     * Resource identifier for <b>activity_group_detail</b>.
     */
    public static int activity_group_detail = 2131492901;

    /**
     * Resource identifier for <b>activity_group_detail_edit</b>.
     */
    public static int activity_group_detail_edit = 2131492902;

    /**
     * Resource identifier for <b>activity_group_detail_list_item</b>.
     */
    public static int activity_group_detail_list_item = 2131492903;

    /**
     * Resource identifier for <b>activity_group_main</b>.
     */
    public static int activity_group_main = 2131492904;

    /**
     * Resource identifier for <b>activity_group_main_list_item</b>.
     */
    public static int activity_group_main_list_item = 2131492905;

    /**
     * Resource identifier for <b>activity_heycars_take_order_success</b>.
     */
    public static int activity_heycars_take_order_success = 2131492906;

    /**
     * Resource identifier for <b>activity_incoming_call</b>.
     */
    public static int activity_incoming_call = 2131492907;

    /**
     * Resource identifier for <b>activity_login</b>.
     */
    public static int activity_login = 2131492908;

    /**
     * Resource identifier for <b>activity_main</b>.
     */
    public static int activity_main = 2131492909;

    /**
     * Resource identifier for <b>activity_main2</b>.
     */
    public static int activity_main2 = 2131492910;

    /**
     * Resource identifier for <b>activity_member_list</b>.
     */
    public static int activity_member_list = 2131492911;

    /**
     * Resource identifier for <b>activity_notice</b>.
     */
    public static int activity_notice = 2131492912;

    /**
     * Resource identifier for <b>activity_noticedetail</b>.
     */
    public static int activity_noticedetail = 2131492913;

    /**
     * Resource identifier for <b>activity_pay_later_list</b>.
     */
    public static int activity_pay_later_list = 2131492914;

    /**
     * Resource identifier for <b>activity_pay_later_list_item</b>.
     */
    public static int activity_pay_later_list_item = 2131492915;

    /**
     * Resource identifier for <b>activity_payment_record</b>.
     */
    public static int activity_payment_record = 2131492916;

    /**
     * Resource identifier for <b>activity_payment_record_detail</b>.
     */
    public static int activity_payment_record_detail = 2131492917;

    /**
     * Resource identifier for <b>activity_points_record</b>.
     */
    public static int activity_points_record = 2131492918;

    /**
     * Resource identifier for <b>activity_profile_setting</b>.
     */
    public static int activity_profile_setting = 2131492919;

    /**
     * Resource identifier for <b>activity_purchase_points</b>.
     */
    public static int activity_purchase_points = 2131492920;

    /**
     * Resource identifier for <b>activity_register</b>.
     */
    public static int activity_register = 2131492921;

    /**
     * Resource identifier for <b>activity_reset_password</b>.
     */
    public static int activity_reset_password = 2131492922;

    /**
     * Resource identifier for <b>activity_sms_auth</b>.
     */
    public static int activity_sms_auth = 2131492923;

    /**
     * Resource identifier for <b>activity_splash</b>.
     */
    public static int activity_splash = 2131492924;

    /**
     * Resource identifier for <b>activity_submit_price</b>.
     */
    public static int activity_submit_price = 2131492925;

    /**
     * Resource identifier for <b>activity_take_order</b>.
     */
    public static int activity_take_order = 2131492926;

    /**
     * Resource identifier for <b>activity_take_order_success</b>.
     */
    public static int activity_take_order_success = 2131492927;

    /**
     * Resource identifier for <b>activity_update_password</b>.
     */
    public static int activity_update_password = 2131492928;

    /**
     * Resource identifier for <b>activity_wallet</b>.
     */
    public static int activity_wallet = 2131492929;

    /**
     * Resource identifier for <b>black_list_list_view_item</b>.
     */
    public static int black_list_list_view_item = 2131492931;

    /**
     * Resource identifier for <b>book_dialog_fragment</b>.
     */
    public static int book_dialog_fragment = 2131492932;

    /**
     * Resource identifier for <b>cell_notice_item</b>.
     */
    public static int cell_notice_item = 2131492935;

    /**
     * Resource identifier for <b>cell_takeorder_item_floatingwindow</b>.
     */
    public static int cell_takeorder_item_floatingwindow = 2131492936;

    /**
     * Resource identifier for <b>check_detail_record_listview_item</b>.
     */
    public static int check_detail_record_listview_item = 2131492937;

    /**
     * Resource identifier for <b>check_order_detail_activity</b>.
     */
    public static int check_order_detail_activity = 2131492938;

    /**
     * Resource identifier for <b>check_order_fragment</b>.
     */
    public static int check_order_fragment = 2131492939;

    /**
     * Resource identifier for <b>check_order_list_item</b>.
     */
    public static int check_order_list_item = 2131492940;

    /**
     * Resource identifier for <b>coin_cart_record_listview_item</b>.
     */
    public static int coin_cart_record_listview_item = 2131492941;

    /**
     * Resource identifier for <b>conditions_dialog</b>.
     */
    public static int conditions_dialog = 2131492942;

    /**
     * Resource identifier for <b>conditions_webview</b>.
     */
    public static int conditions_webview = 2131492943;

    /**
     * Resource identifier for <b>custom_floatingwindow</b>.
     */
    public static int custom_floatingwindow = 2131492947;

    /**
     * Resource identifier for <b>custom_gps_checking_dialog_layout</b>.
     */
    public static int custom_gps_checking_dialog_layout = 2131492948;

    /**
     * Resource identifier for <b>custom_gps_error_dialog</b>.
     */
    public static int custom_gps_error_dialog = 2131492949;

    /**
     * Resource identifier for <b>custom_normal_dialog</b>.
     */
    public static int custom_normal_dialog = 2131492950;

    /**
     * Resource identifier for <b>custom_notification</b>.
     */
    public static int custom_notification = 2131492951;

    /**
     * Resource identifier for <b>custom_reoprt_carsos_dialog</b>.
     */
    public static int custom_reoprt_carsos_dialog = 2131492952;

    /**
     * Resource identifier for <b>custom_setting_menu_dialog</b>.
     */
    public static int custom_setting_menu_dialog = 2131492953;

    /**
     * Resource identifier for <b>custom_textfield_dialog</b>.
     */
    public static int custom_textfield_dialog = 2131492954;

    /**
     * Resource identifier for <b>custom_three_hori_btn_dialog</b>.
     */
    public static int custom_three_hori_btn_dialog = 2131492955;

    /**
     * Resource identifier for <b>custom_toast</b>.
     */
    public static int custom_toast = 2131492956;

    /**
     * Resource identifier for <b>custom_two_hori_btn_dialog</b>.
     */
    public static int custom_two_hori_btn_dialog = 2131492957;

    /**
     * Resource identifier for <b>custom_update_epayment_dialog</b>.
     */
    public static int custom_update_epayment_dialog = 2131492958;

    /**
     * Resource identifier for <b>custom_voice_reco_dialog</b>.
     */
    public static int custom_voice_reco_dialog = 2131492959;

    /**
     * Resource identifier for <b>dialog_ad_popup_window</b>.
     */
    public static int dialog_ad_popup_window = 2131492975;

    /**
     * Resource identifier for <b>dialog_apply_epayment_ac_warning</b>.
     */
    public static int dialog_apply_epayment_ac_warning = 2131492976;

    /**
     * Resource identifier for <b>dialog_delete_car</b>.
     */
    public static int dialog_delete_car = 2131492978;

    /**
     * Resource identifier for <b>dialog_epayment_payasyougo_warning</b>.
     */
    public static int dialog_epayment_payasyougo_warning = 2131492979;

    /**
     * Resource identifier for <b>dialog_epayment_reservedprice_warning</b>.
     */
    public static int dialog_epayment_reservedprice_warning = 2131492980;

    /**
     * Resource identifier for <b>dialog_fail_contact_reason</b>.
     */
    public static int dialog_fail_contact_reason = 2131492981;

    /**
     * Resource identifier for <b>dialog_first_time_permission</b>.
     */
    public static int dialog_first_time_permission = 2131492982;

    /**
     * Resource identifier for <b>dialog_notice</b>.
     */
    public static int dialog_notice = 2131492983;

    /**
     * Resource identifier for <b>dialog_order_filter</b>.
     */
    public static int dialog_order_filter = 2131492984;

    /**
     * Resource identifier for <b>dialog_owner_order_remind</b>.
     */
    public static int dialog_owner_order_remind = 2131492985;

    /**
     * Resource identifier for <b>dialog_payment_fail</b>.
     */
    public static int dialog_payment_fail = 2131492986;

    /**
     * Resource identifier for <b>dialog_payment_success</b>.
     */
    public static int dialog_payment_success = 2131492987;

    /**
     * Resource identifier for <b>dialog_popup_webview</b>.
     */
    public static int dialog_popup_webview = 2131492988;

    /**
     * Resource identifier for <b>dialog_release_order_reason</b>.
     */
    public static int dialog_release_order_reason = 2131492989;

    /**
     * Resource identifier for <b>dialog_right_side_menu</b>.
     */
    public static int dialog_right_side_menu = 2131492990;

    /**
     * Resource identifier for <b>dialog_upload_image</b>.
     */
    public static int dialog_upload_image = 2131492991;

    /**
     * Resource identifier for <b>dialog_view_image_window</b>.
     */
    public static int dialog_view_image_window = 2131492992;

    /**
     * Resource identifier for <b>dialog_waiting_client_confirm_price</b>.
     */
    public static int dialog_waiting_client_confirm_price = 2131492993;

    /**
     * Resource identifier for <b>expandable_item_order_by_days</b>.
     */
    public static int expandable_item_order_by_days = 2131492994;

    /**
     * Resource identifier for <b>expandable_item_payment_record</b>.
     */
    public static int expandable_item_payment_record = 2131492995;

    /**
     * Resource identifier for <b>expandable_item_points_record</b>.
     */
    public static int expandable_item_points_record = 2131492996;

    /**
     * Resource identifier for <b>expandable_item_purchase_record</b>.
     */
    public static int expandable_item_purchase_record = 2131492997;

    /**
     * Resource identifier for <b>expandable_section</b>.
     */
    public static int expandable_section = 2131492998;

    /**
     * Resource identifier for <b>expandable_section_no_indicator</b>.
     */
    public static int expandable_section_no_indicator = 2131492999;

    /**
     * Resource identifier for <b>extra_dialog_fragment</b>.
     */
    public static int extra_dialog_fragment = 2131493000;

    /**
     * Resource identifier for <b>fragment_auth_fail</b>.
     */
    public static int fragment_auth_fail = 2131493001;

    /**
     * Resource identifier for <b>fragment_auth_phone</b>.
     */
    public static int fragment_auth_phone = 2131493002;

    /**
     * Resource identifier for <b>fragment_auth_success</b>.
     */
    public static int fragment_auth_success = 2131493003;

    /**
     * Resource identifier for <b>fragment_auth_tnc</b>.
     */
    public static int fragment_auth_tnc = 2131493004;

    /**
     * Resource identifier for <b>fragment_main2</b>.
     */
    public static int fragment_main2 = 2131493005;

    /**
     * Resource identifier for <b>fragment_points_record</b>.
     */
    public static int fragment_points_record = 2131493006;

    /**
     * Resource identifier for <b>fragment_purchase_record</b>.
     */
    public static int fragment_purchase_record = 2131493007;

    /**
     * Resource identifier for <b>fragment_smstn_c</b>.
     */
    public static int fragment_smstn_c = 2131493008;

    /**
     * Resource identifier for <b>grid_item</b>.
     */
    public static int grid_item = 2131493009;

    /**
     * Resource identifier for <b>group_edit_order_list_item</b>.
     */
    public static int group_edit_order_list_item = 2131493010;

    /**
     * Resource identifier for <b>list_item_purchase_record_detail</b>.
     */
    public static int list_item_purchase_record_detail = 2131493013;

    /**
     * Resource identifier for <b>location_dialog_fragment</b>.
     */
    public static int location_dialog_fragment = 2131493014;

    /**
     * Resource identifier for <b>make_order_fragment</b>.
     */
    public static int make_order_fragment = 2131493020;

    /**
     * Resource identifier for <b>notification_dialog_fragment</b>.
     */
    public static int notification_dialog_fragment = 2131493069;

    /**
     * Resource identifier for <b>phone_dialog_textview</b>.
     */
    public static int phone_dialog_textview = 2131493084;

    /**
     * Resource identifier for <b>phonecall_bottom_sheet_actions</b>.
     */
    public static int phonecall_bottom_sheet_actions = 2131493085;

    /**
     * Resource identifier for <b>progress_dialog</b>.
     */
    public static int progress_dialog = 2131493086;

    /**
     * Resource identifier for <b>right_side_menu_grid_item</b>.
     */
    public static int right_side_menu_grid_item = 2131493087;

    /**
     * Resource identifier for <b>take_order_fregment</b>.
     */
    public static int take_order_fregment = 2131493093;

    /**
     * Resource identifier for <b>take_order_list_item</b>.
     */
    public static int take_order_list_item = 2131493094;

    /**
     * Resource identifier for <b>tunnel_dialog_fragment</b>.
     */
    public static int tunnel_dialog_fragment = 2131493095;

    /**
     * Resource identifier for <b>unlock_multi_dialog</b>.
     */
    public static int unlock_multi_dialog = 2131493096;

    /**
     * Resource identifier for <b>volume_warning_layout</b>.
     */
    public static int volume_warning_layout = 2131493097;

  }

  /**
   * Container for resources of menu.
   */
  public static final class menu
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private menu()
    {
    }

    /**
     * Resource identifier for <b>book_dialog</b>.
     */
    public static int book_dialog = 2131623936;

    /**
     * Resource identifier for <b>check_order</b>.
     */
    public static int check_order = 2131623937;

    /**
     * Resource identifier for <b>extra_dialog</b>.
     */
    public static int extra_dialog = 2131623939;

    /**
     * Resource identifier for <b>group_detail</b>.
     */
    public static int group_detail = 2131623940;

    /**
     * Resource identifier for <b>group_detail_edit</b>.
     */
    public static int group_detail_edit = 2131623941;

    /**
     * Resource identifier for <b>group_main</b>.
     */
    public static int group_main = 2131623942;

    /**
     * Resource identifier for <b>login</b>.
     */
    public static int login = 2131623943;

    /**
     * Resource identifier for <b>main</b>.
     */
    public static int main = 2131623944;

    /**
     * Resource identifier for <b>main_activity2</b>.
     */
    public static int main_activity2 = 2131623945;

    /**
     * Resource identifier for <b>mainmenu</b>.
     */
    public static int mainmenu = 2131623946;

    /**
     * Resource identifier for <b>make_order</b>.
     */
    public static int make_order = 2131623947;

    /**
     * Resource identifier for <b>notification_dialog</b>.
     */
    public static int notification_dialog = 2131623948;

    /**
     * Resource identifier for <b>profile_setting</b>.
     */
    public static int profile_setting = 2131623949;

    /**
     * Resource identifier for <b>register</b>.
     */
    public static int register = 2131623950;

    /**
     * Resource identifier for <b>start_poing_dialog</b>.
     */
    public static int start_poing_dialog = 2131623951;

    /**
     * Resource identifier for <b>take_order</b>.
     */
    public static int take_order = 2131623952;

    /**
     * Resource identifier for <b>take_order_fregment</b>.
     */
    public static int take_order_fregment = 2131623953;

    /**
     * Resource identifier for <b>tunnel_dialog</b>.
     */
    public static int tunnel_dialog = 2131623954;

  }

  /**
   * Container for resources of mipmap.
   */
  public static final class mipmap
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private mipmap()
    {
    }

    /**
     * Resource identifier for <b>ic_launcher</b>.
     */
    public static int ic_launcher = 2131689472;

    /**
     * Resource identifier for <b>ic_launcher_foreground</b>.
     */
    public static int ic_launcher_foreground = 2131689473;

    /**
     * Resource identifier for <b>ic_launcher_round</b>.
     */
    public static int ic_launcher_round = 2131689474;

  }

  /**
   * Container for resources of raw.
   */
  public static final class raw
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private raw()
    {
    }

    /**
     * Resource identifier for <b>beep</b>.
     */
    public static int beep = 2131820544;

    /**
     * Resource identifier for <b>beep2</b>.
     */
    public static int beep2 = 2131820545;

    /**
     * Resource identifier for <b>calling</b>.
     */
    public static int calling = 2131820546;

    /**
     * Resource identifier for <b>cancel_or_timeout</b>.
     */
    public static int cancel_or_timeout = 2131820547;

  }

  /**
   * Container for resources of string.
   */
  public static final class string
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private string()
    {
    }

    /**
     * Resource identifier for <b>account_already_registered</b>.
     */
    public static int account_already_registered = 2131886107;

    /**
     * Resource identifier for <b>account_verification_is_needed</b>.
     */
    public static int account_verification_is_needed = 2131886108;

    /**
     * Resource identifier for <b>action_settings</b>.
     */
    public static int action_settings = 2131886109;

    /**
     * Resource identifier for <b>add_driver_to_black_list</b>.
     */
    public static int add_driver_to_black_list = 2131886110;

    /**
     * Resource identifier for <b>add_make_order_driver_to_black_list</b>.
     */
    public static int add_make_order_driver_to_black_list = 2131886111;

    /**
     * Resource identifier for <b>additional</b>.
     */
    public static int additional = 2131886112;

    /**
     * Resource identifier for <b>advertisement</b>.
     */
    public static int advertisement = 2131886113;

    /**
     * Resource identifier for <b>after_15_minute</b>.
     */
    public static int after_15_minute = 2131886114;

    /**
     * Resource identifier for <b>after_30_minute</b>.
     */
    public static int after_30_minute = 2131886115;

    /**
     * Resource identifier for <b>after_minute</b>.
     */
    public static int after_minute = 2131886116;

    /**
     * Resource identifier for <b>allow_gps_alert_message</b>.
     */
    public static int allow_gps_alert_message = 2131886117;

    /**
     * Resource identifier for <b>already_cancel</b>.
     */
    public static int already_cancel = 2131886118;

    /**
     * Resource identifier for <b>already_handle</b>.
     */
    public static int already_handle = 2131886119;

    /**
     * Resource identifier for <b>already_taken</b>.
     */
    public static int already_taken = 2131886120;

    /**
     * Resource identifier for <b>app_name</b>.
     */
    public static int app_name = 2131886122;

    /**
     * Resource identifier for <b>at_the_scene</b>.
     */
    public static int at_the_scene = 2131886125;

    /**
     * Resource identifier for <b>auth_success</b>.
     */
    public static int auth_success = 2131886126;

    /**
     * Resource identifier for <b>auth_tnc_1</b>.
     */
    public static int auth_tnc_1 = 2131886127;

    /**
     * Resource identifier for <b>auth_tnc_2</b>.
     */
    public static int auth_tnc_2 = 2131886128;

    /**
     * Resource identifier for <b>auth_tnc_3</b>.
     */
    public static int auth_tnc_3 = 2131886129;

    /**
     * Resource identifier for <b>auth_tnc_4</b>.
     */
    public static int auth_tnc_4 = 2131886130;

    /**
     * Resource identifier for <b>battery_cable</b>.
     */
    public static int battery_cable = 2131886131;

    /**
     * Resource identifier for <b>before_hour</b>.
     */
    public static int before_hour = 2131886132;

    /**
     * Resource identifier for <b>before_minute</b>.
     */
    public static int before_minute = 2131886133;

    /**
     * Resource identifier for <b>before_zero_minute</b>.
     */
    public static int before_zero_minute = 2131886134;

    /**
     * Resource identifier for <b>behalf_of_processing</b>.
     */
    public static int behalf_of_processing = 2131886135;

    /**
     * Resource identifier for <b>black_list_view_topic</b>.
     */
    public static int black_list_view_topic = 2131886136;

    /**
     * Resource identifier for <b>blacklist</b>.
     */
    public static int blacklist = 2131886137;

    /**
     * Resource identifier for <b>blue_taxi</b>.
     */
    public static int blue_taxi = 2131886138;

    /**
     * Resource identifier for <b>blue_taxi_24_hours</b>.
     */
    public static int blue_taxi_24_hours = 2131886139;

    /**
     * Resource identifier for <b>booking</b>.
     */
    public static int booking = 2131886140;

    /**
     * Resource identifier for <b>booking_after_one_minutes</b>.
     */
    public static int booking_after_one_minutes = 2131886141;

    /**
     * Resource identifier for <b>booking_today</b>.
     */
    public static int booking_today = 2131886142;

    /**
     * Resource identifier for <b>booking_tomorrow</b>.
     */
    public static int booking_tomorrow = 2131886143;

    /**
     * Resource identifier for <b>call_admin_if_user_want_to_modify_password</b>.
     */
    public static int call_admin_if_user_want_to_modify_password = 2131886155;

    /**
     * Resource identifier for <b>call_control_timer_initial_value</b>.
     */
    public static int call_control_timer_initial_value = 2131886156;

    /**
     * Resource identifier for <b>call_ended</b>.
     */
    public static int call_ended = 2131886157;

    /**
     * Resource identifier for <b>call_timeout</b>.
     */
    public static int call_timeout = 2131886165;

    /**
     * Resource identifier for <b>cancel</b>.
     */
    public static int cancel = 2131886166;

    /**
     * Resource identifier for <b>cancel_group_apply</b>.
     */
    public static int cancel_group_apply = 2131886167;

    /**
     * Resource identifier for <b>cancel_order</b>.
     */
    public static int cancel_order = 2131886168;

    /**
     * Resource identifier for <b>cant_take_order_in_5_min</b>.
     */
    public static int cant_take_order_in_5_min = 2131886169;

    /**
     * Resource identifier for <b>car_to_treat</b>.
     */
    public static int car_to_treat = 2131886170;

    /**
     * Resource identifier for <b>check_order_status_0</b>.
     */
    public static int check_order_status_0 = 2131886174;

    /**
     * Resource identifier for <b>check_order_status_1</b>.
     */
    public static int check_order_status_1 = 2131886175;

    /**
     * Resource identifier for <b>check_order_status_2</b>.
     */
    public static int check_order_status_2 = 2131886176;

    /**
     * Resource identifier for <b>check_order_status_3</b>.
     */
    public static int check_order_status_3 = 2131886177;

    /**
     * Resource identifier for <b>choose_location</b>.
     */
    public static int choose_location = 2131886178;

    /**
     * Resource identifier for <b>city</b>.
     */
    public static int city = 2131886179;

    /**
     * Resource identifier for <b>city_tunnel</b>.
     */
    public static int city_tunnel = 2131886180;

    /**
     * Resource identifier for <b>client</b>.
     */
    public static int client = 2131886182;

    /**
     * Resource identifier for <b>close</b>.
     */
    public static int close = 2131886183;

    /**
     * Resource identifier for <b>com_google_firebase_crashlytics_mapping_file_id</b>.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886184;

    /**
     * Resource identifier for <b>company_price</b>.
     */
    public static int company_price = 2131886203;

    /**
     * Resource identifier for <b>confirm</b>.
     */
    public static int confirm = 2131886204;

    /**
     * Resource identifier for <b>confirm_cancel</b>.
     */
    public static int confirm_cancel = 2131886205;

    /**
     * Resource identifier for <b>confirm_delete_data</b>.
     */
    public static int confirm_delete_data = 2131886206;

    /**
     * Resource identifier for <b>confirm_exit</b>.
     */
    public static int confirm_exit = 2131886207;

    /**
     * Resource identifier for <b>confirm_leave</b>.
     */
    public static int confirm_leave = 2131886208;

    /**
     * Resource identifier for <b>confirm_leave_group</b>.
     */
    public static int confirm_leave_group = 2131886209;

    /**
     * Resource identifier for <b>confirm_open_epayment_alert</b>.
     */
    public static int confirm_open_epayment_alert = 2131886210;

    /**
     * Resource identifier for <b>confirm_open_epayment_whatsapp_msg</b>.
     */
    public static int confirm_open_epayment_whatsapp_msg = 2131886211;

    /**
     * Resource identifier for <b>connect_yedapi_server_error</b>.
     */
    public static int connect_yedapi_server_error = 2131886212;

    /**
     * Resource identifier for <b>connected_and_waiting_for_accept</b>.
     */
    public static int connected_and_waiting_for_accept = 2131886213;

    /**
     * Resource identifier for <b>connecting</b>.
     */
    public static int connecting = 2131886214;

    /**
     * Resource identifier for <b>connection_error_and_logout</b>.
     */
    public static int connection_error_and_logout = 2131886215;

    /**
     * Resource identifier for <b>contact_us</b>.
     */
    public static int contact_us = 2131886216;

    /**
     * Resource identifier for <b>contacting</b>.
     */
    public static int contacting = 2131886217;

    /**
     * Resource identifier for <b>contacting_you</b>.
     */
    public static int contacting_you = 2131886218;

    /**
     * Resource identifier for <b>current_location</b>.
     */
    public static int current_location = 2131886225;

    /**
     * Resource identifier for <b>day_shift</b>.
     */
    public static int day_shift = 2131886226;

    /**
     * Resource identifier for <b>default_group</b>.
     */
    public static int default_group = 2131886227;

    /**
     * Resource identifier for <b>default_web_client_id</b>.
     */
    public static int default_web_client_id = 2131886228;

    /**
     * Resource identifier for <b>device_not_support_speech</b>.
     */
    public static int device_not_support_speech = 2131886230;

    /**
     * Resource identifier for <b>dialing</b>.
     */
    public static int dialing = 2131886231;

    /**
     * Resource identifier for <b>driver</b>.
     */
    public static int driver = 2131886232;

    /**
     * Resource identifier for <b>duplicate_phone_error</b>.
     */
    public static int duplicate_phone_error = 2131886233;

    /**
     * Resource identifier for <b>duplicate_verify_error</b>.
     */
    public static int duplicate_verify_error = 2131886234;

    /**
     * Resource identifier for <b>east</b>.
     */
    public static int east = 2131886235;

    /**
     * Resource identifier for <b>east_tunnel</b>.
     */
    public static int east_tunnel = 2131886236;

    /**
     * Resource identifier for <b>edit_information</b>.
     */
    public static int edit_information = 2131886237;

    /**
     * Resource identifier for <b>eight_minutes</b>.
     */
    public static int eight_minutes = 2131886238;

    /**
     * Resource identifier for <b>end_point_1</b>.
     */
    public static int end_point_1 = 2131886239;

    /**
     * Resource identifier for <b>end_point_2</b>.
     */
    public static int end_point_2 = 2131886240;

    /**
     * Resource identifier for <b>enter_manually</b>.
     */
    public static int enter_manually = 2131886241;

    /**
     * Resource identifier for <b>epay_lock</b>.
     */
    public static int epay_lock = 2131886242;

    /**
     * Resource identifier for <b>epayment_btn_apply_string</b>.
     */
    public static int epayment_btn_apply_string = 2131886243;

    /**
     * Resource identifier for <b>epayment_btn_edit_string</b>.
     */
    public static int epayment_btn_edit_string = 2131886244;

    /**
     * Resource identifier for <b>epayment_info_success</b>.
     */
    public static int epayment_info_success = 2131886245;

    /**
     * Resource identifier for <b>expire</b>.
     */
    public static int expire = 2131886248;

    /**
     * Resource identifier for <b>expire_soon</b>.
     */
    public static int expire_soon = 2131886249;

    /**
     * Resource identifier for <b>expired</b>.
     */
    public static int expired = 2131886250;

    /**
     * Resource identifier for <b>finding_driver</b>.
     */
    public static int finding_driver = 2131886258;

    /**
     * Resource identifier for <b>firebase_database_url</b>.
     */
    public static int firebase_database_url = 2131886259;

    /**
     * Resource identifier for <b>first_time_permission</b>.
     */
    public static int first_time_permission = 2131886260;

    /**
     * Resource identifier for <b>five_minutes</b>.
     */
    public static int five_minutes = 2131886261;

    /**
     * Resource identifier for <b>five_seats</b>.
     */
    public static int five_seats = 2131886262;

    /**
     * Resource identifier for <b>floating_window_permission_required</b>.
     */
    public static int floating_window_permission_required = 2131886263;

    /**
     * Resource identifier for <b>floating_window_unsupport_message</b>.
     */
    public static int floating_window_unsupport_message = 2131886264;

    /**
     * Resource identifier for <b>force_logout_message</b>.
     */
    public static int force_logout_message = 2131886265;

    /**
     * Resource identifier for <b>force_update_message</b>.
     */
    public static int force_update_message = 2131886266;

    /**
     * Resource identifier for <b>force_update_version</b>.
     */
    public static int force_update_version = 2131886267;

    /**
     * Resource identifier for <b>four_seats</b>.
     */
    public static int four_seats = 2131886268;

    /**
     * Resource identifier for <b>frequent_guest</b>.
     */
    public static int frequent_guest = 2131886269;

    /**
     * Resource identifier for <b>gcm_defaultSenderId</b>.
     */
    public static int gcm_defaultSenderId = 2131886270;

    /**
     * Resource identifier for <b>gcm_send_message</b>.
     */
    public static int gcm_send_message = 2131886272;

    /**
     * Resource identifier for <b>god_taxi_redemption_point</b>.
     */
    public static int god_taxi_redemption_point = 2131886273;

    /**
     * Resource identifier for <b>godtaxi_background_location_tracking</b>.
     */
    public static int godtaxi_background_location_tracking = 2131886274;

    /**
     * Resource identifier for <b>google_api_key</b>.
     */
    public static int google_api_key = 2131886275;

    /**
     * Resource identifier for <b>google_app_id</b>.
     */
    public static int google_app_id = 2131886276;

    /**
     * Resource identifier for <b>google_crash_reporting_api_key</b>.
     */
    public static int google_crash_reporting_api_key = 2131886277;

    /**
     * Resource identifier for <b>google_map_error</b>.
     */
    public static int google_map_error = 2131886278;

    /**
     * Resource identifier for <b>google_play_services_not_available</b>.
     */
    public static int google_play_services_not_available = 2131886279;

    /**
     * Resource identifier for <b>google_storage_bucket</b>.
     */
    public static int google_storage_bucket = 2131886280;

    /**
     * Resource identifier for <b>gps_checked_ok</b>.
     */
    public static int gps_checked_ok = 2131886281;

    /**
     * Resource identifier for <b>gps_checking_error_msg</b>.
     */
    public static int gps_checking_error_msg = 2131886282;

    /**
     * Resource identifier for <b>green_taxi</b>.
     */
    public static int green_taxi = 2131886283;

    /**
     * Resource identifier for <b>green_taxi_24_hours</b>.
     */
    public static int green_taxi_24_hours = 2131886284;

    /**
     * Resource identifier for <b>group</b>.
     */
    public static int group = 2131886285;

    /**
     * Resource identifier for <b>group_and_blacklist</b>.
     */
    public static int group_and_blacklist = 2131886286;

    /**
     * Resource identifier for <b>group_edit_order_btn_title</b>.
     */
    public static int group_edit_order_btn_title = 2131886287;

    /**
     * Resource identifier for <b>group_edit_order_title</b>.
     */
    public static int group_edit_order_title = 2131886288;

    /**
     * Resource identifier for <b>group_name_cant_more_four_digit</b>.
     */
    public static int group_name_cant_more_four_digit = 2131886289;

    /**
     * Resource identifier for <b>group_waiting_for_admin_approve</b>.
     */
    public static int group_waiting_for_admin_approve = 2131886290;

    /**
     * Resource identifier for <b>have_a_pet</b>.
     */
    public static int have_a_pet = 2131886291;

    /**
     * Resource identifier for <b>have_free_time</b>.
     */
    public static int have_free_time = 2131886292;

    /**
     * Resource identifier for <b>hello_world</b>.
     */
    public static int hello_world = 2131886293;

    /**
     * Resource identifier for <b>high_seas</b>.
     */
    public static int high_seas = 2131886295;

    /**
     * Resource identifier for <b>high_speed_line</b>.
     */
    public static int high_speed_line = 2131886296;

    /**
     * Resource identifier for <b>history_status_0</b>.
     */
    public static int history_status_0 = 2131886297;

    /**
     * Resource identifier for <b>history_status_1</b>.
     */
    public static int history_status_1 = 2131886298;

    /**
     * Resource identifier for <b>history_status_2</b>.
     */
    public static int history_status_2 = 2131886299;

    /**
     * Resource identifier for <b>history_status_3</b>.
     */
    public static int history_status_3 = 2131886300;

    /**
     * Resource identifier for <b>history_status_4</b>.
     */
    public static int history_status_4 = 2131886301;

    /**
     * Resource identifier for <b>history_status_client_missing</b>.
     */
    public static int history_status_client_missing = 2131886302;

    /**
     * Resource identifier for <b>history_status_handling</b>.
     */
    public static int history_status_handling = 2131886303;

    /**
     * Resource identifier for <b>history_status_success</b>.
     */
    public static int history_status_success = 2131886304;

    /**
     * Resource identifier for <b>history_status_unable_reach</b>.
     */
    public static int history_status_unable_reach = 2131886305;

    /**
     * Resource identifier for <b>history_status_wrong_press</b>.
     */
    public static int history_status_wrong_press = 2131886306;

    /**
     * Resource identifier for <b>hours</b>.
     */
    public static int hours = 2131886307;

    /**
     * Resource identifier for <b>identity_authentication_failed</b>.
     */
    public static int identity_authentication_failed = 2131886314;

    /**
     * Resource identifier for <b>image_format_error</b>.
     */
    public static int image_format_error = 2131886315;

    /**
     * Resource identifier for <b>incoming_call_answer</b>.
     */
    public static int incoming_call_answer = 2131886316;

    /**
     * Resource identifier for <b>incoming_call_processing</b>.
     */
    public static int incoming_call_processing = 2131886317;

    /**
     * Resource identifier for <b>incoming_call_reject</b>.
     */
    public static int incoming_call_reject = 2131886318;

    /**
     * Resource identifier for <b>incoming_call_timer_format</b>.
     */
    public static int incoming_call_timer_format = 2131886319;

    /**
     * Resource identifier for <b>invalid_input_please_try_again</b>.
     */
    public static int invalid_input_please_try_again = 2131886320;

    /**
     * Resource identifier for <b>is_confirm_add_black_list</b>.
     */
    public static int is_confirm_add_black_list = 2131886321;

    /**
     * Resource identifier for <b>is_confirm_cancel_order</b>.
     */
    public static int is_confirm_cancel_order = 2131886322;

    /**
     * Resource identifier for <b>is_confirm_retake_order</b>.
     */
    public static int is_confirm_retake_order = 2131886323;

    /**
     * Resource identifier for <b>is_confirm_unblack_list</b>.
     */
    public static int is_confirm_unblack_list = 2131886324;

    /**
     * Resource identifier for <b>is_data_is_valid</b>.
     */
    public static int is_data_is_valid = 2131886325;

    /**
     * Resource identifier for <b>is_sensitive_phone_number</b>.
     */
    public static int is_sensitive_phone_number = 2131886326;

    /**
     * Resource identifier for <b>km_format</b>.
     */
    public static int km_format = 2131886328;

    /**
     * Resource identifier for <b>lam</b>.
     */
    public static int lam = 2131886329;

    /**
     * Resource identifier for <b>lantau_island_taxi</b>.
     */
    public static int lantau_island_taxi = 2131886330;

    /**
     * Resource identifier for <b>latest_event</b>.
     */
    public static int latest_event = 2131886331;

    /**
     * Resource identifier for <b>latest_news</b>.
     */
    public static int latest_news = 2131886332;

    /**
     * Resource identifier for <b>leave_the_start_point_dialog_title</b>.
     */
    public static int leave_the_start_point_dialog_title = 2131886333;

    /**
     * Resource identifier for <b>license_plate</b>.
     */
    public static int license_plate = 2131886343;

    /**
     * Resource identifier for <b>lida</b>.
     */
    public static int lida = 2131886344;

    /**
     * Resource identifier for <b>lion_tunnel</b>.
     */
    public static int lion_tunnel = 2131886345;

    /**
     * Resource identifier for <b>manage</b>.
     */
    public static int manage = 2131886362;

    /**
     * Resource identifier for <b>meal</b>.
     */
    public static int meal = 2131886385;

    /**
     * Resource identifier for <b>minutes</b>.
     */
    public static int minutes = 2131886386;

    /**
     * Resource identifier for <b>modify</b>.
     */
    public static int modify = 2131886387;

    /**
     * Resource identifier for <b>mute</b>.
     */
    public static int mute = 2131886450;

    /**
     * Resource identifier for <b>my_wallet</b>.
     */
    public static int my_wallet = 2131886451;

    /**
     * Resource identifier for <b>need_fast_car</b>.
     */
    public static int need_fast_car = 2131886455;

    /**
     * Resource identifier for <b>new_territories_taxi</b>.
     */
    public static int new_territories_taxi = 2131886456;

    /**
     * Resource identifier for <b>night_shift</b>.
     */
    public static int night_shift = 2131886457;

    /**
     * Resource identifier for <b>no_change</b>.
     */
    public static int no_change = 2131886458;

    /**
     * Resource identifier for <b>no_network_connection_error</b>.
     */
    public static int no_network_connection_error = 2131886459;

    /**
     * Resource identifier for <b>no_response_from_the_other_party</b>.
     */
    public static int no_response_from_the_other_party = 2131886460;

    /**
     * Resource identifier for <b>non_handle</b>.
     */
    public static int non_handle = 2131886461;

    /**
     * Resource identifier for <b>normal_customer</b>.
     */
    public static int normal_customer = 2131886462;

    /**
     * Resource identifier for <b>normal_update_message</b>.
     */
    public static int normal_update_message = 2131886463;

    /**
     * Resource identifier for <b>not_allow_special_char</b>.
     */
    public static int not_allow_special_char = 2131886464;

    /**
     * Resource identifier for <b>not_same_password</b>.
     */
    public static int not_same_password = 2131886465;

    /**
     * Resource identifier for <b>not_valid_phonenum_8_digit</b>.
     */
    public static int not_valid_phonenum_8_digit = 2131886466;

    /**
     * Resource identifier for <b>not_valid_phonenum_format</b>.
     */
    public static int not_valid_phonenum_format = 2131886467;

    /**
     * Resource identifier for <b>notification</b>.
     */
    public static int notification = 2131886468;

    /**
     * Resource identifier for <b>number_must_be_eight_digit</b>.
     */
    public static int number_must_be_eight_digit = 2131886472;

    /**
     * Resource identifier for <b>number_string_not_valid</b>.
     */
    public static int number_string_not_valid = 2131886473;

    /**
     * Resource identifier for <b>one_ding</b>.
     */
    public static int one_ding = 2131886482;

    /**
     * Resource identifier for <b>order_all</b>.
     */
    public static int order_all = 2131886483;

    /**
     * Resource identifier for <b>order_booked</b>.
     */
    public static int order_booked = 2131886484;

    /**
     * Resource identifier for <b>order_cancelled</b>.
     */
    public static int order_cancelled = 2131886485;

    /**
     * Resource identifier for <b>order_complaint</b>.
     */
    public static int order_complaint = 2131886486;

    /**
     * Resource identifier for <b>order_completed</b>.
     */
    public static int order_completed = 2131886487;

    /**
     * Resource identifier for <b>order_epayment</b>.
     */
    public static int order_epayment = 2131886488;

    /**
     * Resource identifier for <b>order_expired</b>.
     */
    public static int order_expired = 2131886489;

    /**
     * Resource identifier for <b>order_handled</b>.
     */
    public static int order_handled = 2131886490;

    /**
     * Resource identifier for <b>order_unlock_already</b>.
     */
    public static int order_unlock_already = 2131886491;

    /**
     * Resource identifier for <b>other_driver_processing</b>.
     */
    public static int other_driver_processing = 2131886492;

    /**
     * Resource identifier for <b>other_phone_must_equal_8_digit</b>.
     */
    public static int other_phone_must_equal_8_digit = 2131886493;

    /**
     * Resource identifier for <b>other_time</b>.
     */
    public static int other_time = 2131886494;

    /**
     * Resource identifier for <b>outgoing_call_cancel</b>.
     */
    public static int outgoing_call_cancel = 2131886495;

    /**
     * Resource identifier for <b>over_five_km_distance_lock</b>.
     */
    public static int over_five_km_distance_lock = 2131886496;

    /**
     * Resource identifier for <b>passenger_calls</b>.
     */
    public static int passenger_calls = 2131886497;

    /**
     * Resource identifier for <b>password_not_less_6_digit</b>.
     */
    public static int password_not_less_6_digit = 2131886498;

    /**
     * Resource identifier for <b>password_not_less_8_digit</b>.
     */
    public static int password_not_less_8_digit = 2131886499;

    /**
     * Resource identifier for <b>password_updated_please_relogin</b>.
     */
    public static int password_updated_please_relogin = 2131886501;

    /**
     * Resource identifier for <b>personal_particulars</b>.
     */
    public static int personal_particulars = 2131886506;

    /**
     * Resource identifier for <b>phone_must_equal_8_digit</b>.
     */
    public static int phone_must_equal_8_digit = 2131886507;

    /**
     * Resource identifier for <b>phone_num_verify_success</b>.
     */
    public static int phone_num_verify_success = 2131886508;

    /**
     * Resource identifier for <b>phone_number_wrong_format</b>.
     */
    public static int phone_number_wrong_format = 2131886509;

    /**
     * Resource identifier for <b>phone_record</b>.
     */
    public static int phone_record = 2131886510;

    /**
     * Resource identifier for <b>please_enter_bank_chinese_name</b>.
     */
    public static int please_enter_bank_chinese_name = 2131886512;

    /**
     * Resource identifier for <b>please_enter_bank_english_name</b>.
     */
    public static int please_enter_bank_english_name = 2131886513;

    /**
     * Resource identifier for <b>please_enter_bank_name</b>.
     */
    public static int please_enter_bank_name = 2131886514;

    /**
     * Resource identifier for <b>please_enter_bank_number</b>.
     */
    public static int please_enter_bank_number = 2131886515;

    /**
     * Resource identifier for <b>please_enter_car_license</b>.
     */
    public static int please_enter_car_license = 2131886516;

    /**
     * Resource identifier for <b>please_enter_car_plate_no</b>.
     */
    public static int please_enter_car_plate_no = 2131886517;

    /**
     * Resource identifier for <b>please_enter_confirm_password</b>.
     */
    public static int please_enter_confirm_password = 2131886518;

    /**
     * Resource identifier for <b>please_enter_digits</b>.
     */
    public static int please_enter_digits = 2131886519;

    /**
     * Resource identifier for <b>please_enter_driver_Identity_expiry_date</b>.
     */
    public static int please_enter_driver_Identity_expiry_date = 2131886520;

    /**
     * Resource identifier for <b>please_enter_driver_license</b>.
     */
    public static int please_enter_driver_license = 2131886521;

    /**
     * Resource identifier for <b>please_enter_end_point_1</b>.
     */
    public static int please_enter_end_point_1 = 2131886522;

    /**
     * Resource identifier for <b>please_enter_end_point_2</b>.
     */
    public static int please_enter_end_point_2 = 2131886523;

    /**
     * Resource identifier for <b>please_enter_group_intro</b>.
     */
    public static int please_enter_group_intro = 2131886524;

    /**
     * Resource identifier for <b>please_enter_group_name</b>.
     */
    public static int please_enter_group_name = 2131886525;

    /**
     * Resource identifier for <b>please_enter_other_phone</b>.
     */
    public static int please_enter_other_phone = 2131886526;

    /**
     * Resource identifier for <b>please_enter_password</b>.
     */
    public static int please_enter_password = 2131886527;

    /**
     * Resource identifier for <b>please_enter_phone_number</b>.
     */
    public static int please_enter_phone_number = 2131886528;

    /**
     * Resource identifier for <b>please_enter_phonenum</b>.
     */
    public static int please_enter_phonenum = 2131886529;

    /**
     * Resource identifier for <b>please_enter_purchase_date</b>.
     */
    public static int please_enter_purchase_date = 2131886530;

    /**
     * Resource identifier for <b>please_enter_start_point</b>.
     */
    public static int please_enter_start_point = 2131886531;

    /**
     * Resource identifier for <b>please_enter_username</b>.
     */
    public static int please_enter_username = 2131886532;

    /**
     * Resource identifier for <b>please_enter_valid_car_plate_no</b>.
     */
    public static int please_enter_valid_car_plate_no = 2131886533;

    /**
     * Resource identifier for <b>please_enter_valid_driver_Identity_expiry_date</b>.
     */
    public static int please_enter_valid_driver_Identity_expiry_date = 2131886534;

    /**
     * Resource identifier for <b>please_select</b>.
     */
    public static int please_select = 2131886535;

    /**
     * Resource identifier for <b>please_select_available_hours</b>.
     */
    public static int please_select_available_hours = 2131886536;

    /**
     * Resource identifier for <b>please_select_bank</b>.
     */
    public static int please_select_bank = 2131886537;

    /**
     * Resource identifier for <b>please_select_car_categories</b>.
     */
    public static int please_select_car_categories = 2131886538;

    /**
     * Resource identifier for <b>please_select_group</b>.
     */
    public static int please_select_group = 2131886539;

    /**
     * Resource identifier for <b>please_select_pay_method</b>.
     */
    public static int please_select_pay_method = 2131886540;

    /**
     * Resource identifier for <b>please_select_payment_method</b>.
     */
    public static int please_select_payment_method = 2131886541;

    /**
     * Resource identifier for <b>please_select_points_amount</b>.
     */
    public static int please_select_points_amount = 2131886542;

    /**
     * Resource identifier for <b>please_select_seat</b>.
     */
    public static int please_select_seat = 2131886543;

    /**
     * Resource identifier for <b>please_select_take_order_time</b>.
     */
    public static int please_select_take_order_time = 2131886544;

    /**
     * Resource identifier for <b>please_select_taxi_type</b>.
     */
    public static int please_select_taxi_type = 2131886545;

    /**
     * Resource identifier for <b>please_select_year</b>.
     */
    public static int please_select_year = 2131886546;

    /**
     * Resource identifier for <b>please_upload_driver_license</b>.
     */
    public static int please_upload_driver_license = 2131886547;

    /**
     * Resource identifier for <b>please_upload_license_plate_pic</b>.
     */
    public static int please_upload_license_plate_pic = 2131886548;

    /**
     * Resource identifier for <b>please_upload_required_image</b>.
     */
    public static int please_upload_required_image = 2131886549;

    /**
     * Resource identifier for <b>please_verification</b>.
     */
    public static int please_verification = 2131886550;

    /**
     * Resource identifier for <b>please_wait_for_verify</b>.
     */
    public static int please_wait_for_verify = 2131886551;

    /**
     * Resource identifier for <b>pm_5_oclock</b>.
     */
    public static int pm_5_oclock = 2131886552;

    /**
     * Resource identifier for <b>pm_6_oclock</b>.
     */
    public static int pm_6_oclock = 2131886553;

    /**
     * Resource identifier for <b>pm_7_oclock</b>.
     */
    public static int pm_7_oclock = 2131886554;

    /**
     * Resource identifier for <b>predict_order_distance</b>.
     */
    public static int predict_order_distance = 2131886555;

    /**
     * Resource identifier for <b>project_id</b>.
     */
    public static int project_id = 2131886556;

    /**
     * Resource identifier for <b>provide_order</b>.
     */
    public static int provide_order = 2131886557;

    /**
     * Resource identifier for <b>quit_because_of_root</b>.
     */
    public static int quit_because_of_root = 2131886558;

    /**
     * Resource identifier for <b>receive_order</b>.
     */
    public static int receive_order = 2131886559;

    /**
     * Resource identifier for <b>record</b>.
     */
    public static int record = 2131886560;

    /**
     * Resource identifier for <b>red</b>.
     */
    public static int red = 2131886561;

    /**
     * Resource identifier for <b>red_taxi</b>.
     */
    public static int red_taxi = 2131886562;

    /**
     * Resource identifier for <b>red_taxi_24_hours</b>.
     */
    public static int red_taxi_24_hours = 2131886563;

    /**
     * Resource identifier for <b>red_tunnel</b>.
     */
    public static int red_tunnel = 2131886564;

    /**
     * Resource identifier for <b>registering_message</b>.
     */
    public static int registering_message = 2131886565;

    /**
     * Resource identifier for <b>registration_success</b>.
     */
    public static int registration_success = 2131886566;

    /**
     * Resource identifier for <b>registration_success_n_waiting_for_approve</b>.
     */
    public static int registration_success_n_waiting_for_approve = 2131886567;

    /**
     * Resource identifier for <b>relief_worker</b>.
     */
    public static int relief_worker = 2131886568;

    /**
     * Resource identifier for <b>remain_order_error</b>.
     */
    public static int remain_order_error = 2131886569;

    /**
     * Resource identifier for <b>remove_default_group</b>.
     */
    public static int remove_default_group = 2131886570;

    /**
     * Resource identifier for <b>remove_user</b>.
     */
    public static int remove_user = 2131886571;

    /**
     * Resource identifier for <b>reorder</b>.
     */
    public static int reorder = 2131886572;

    /**
     * Resource identifier for <b>report_car_sos_complaint</b>.
     */
    public static int report_car_sos_complaint = 2131886573;

    /**
     * Resource identifier for <b>report_car_sos_complete</b>.
     */
    public static int report_car_sos_complete = 2131886574;

    /**
     * Resource identifier for <b>report_car_sos_confirm_received</b>.
     */
    public static int report_car_sos_confirm_received = 2131886575;

    /**
     * Resource identifier for <b>report_car_sos_error</b>.
     */
    public static int report_car_sos_error = 2131886576;

    /**
     * Resource identifier for <b>report_car_sos_has_reported</b>.
     */
    public static int report_car_sos_has_reported = 2131886577;

    /**
     * Resource identifier for <b>reset_group_order_list</b>.
     */
    public static int reset_group_order_list = 2131886578;

    /**
     * Resource identifier for <b>reset_saved_phone</b>.
     */
    public static int reset_saved_phone = 2131886579;

    /**
     * Resource identifier for <b>reset_saved_phone_empty_error</b>.
     */
    public static int reset_saved_phone_empty_error = 2131886580;

    /**
     * Resource identifier for <b>reset_saved_phone_hint</b>.
     */
    public static int reset_saved_phone_hint = 2131886581;

    /**
     * Resource identifier for <b>restricted_car</b>.
     */
    public static int restricted_car = 2131886582;

    /**
     * Resource identifier for <b>reupload_license_plate</b>.
     */
    public static int reupload_license_plate = 2131886583;

    /**
     * Resource identifier for <b>round_trip_fee_income</b>.
     */
    public static int round_trip_fee_income = 2131886584;

    /**
     * Resource identifier for <b>save</b>.
     */
    public static int save = 2131886592;

    /**
     * Resource identifier for <b>save_for_ecit_group_info</b>.
     */
    public static int save_for_ecit_group_info = 2131886593;

    /**
     * Resource identifier for <b>scan_fail</b>.
     */
    public static int scan_fail = 2131886594;

    /**
     * Resource identifier for <b>seconds</b>.
     */
    public static int seconds = 2131886599;

    /**
     * Resource identifier for <b>select_driver_identity_image</b>.
     */
    public static int select_driver_identity_image = 2131886600;

    /**
     * Resource identifier for <b>select_from_gallery</b>.
     */
    public static int select_from_gallery = 2131886601;

    /**
     * Resource identifier for <b>select_image</b>.
     */
    public static int select_image = 2131886602;

    /**
     * Resource identifier for <b>select_license_plate_image</b>.
     */
    public static int select_license_plate_image = 2131886603;

    /**
     * Resource identifier for <b>server_busy</b>.
     */
    public static int server_busy = 2131886604;

    /**
     * Resource identifier for <b>set_as_default_group</b>.
     */
    public static int set_as_default_group = 2131886605;

    /**
     * Resource identifier for <b>setting</b>.
     */
    public static int setting = 2131886606;

    /**
     * Resource identifier for <b>seven_seats</b>.
     */
    public static int seven_seats = 2131886607;

    /**
     * Resource identifier for <b>should_not_enter_emoji</b>.
     */
    public static int should_not_enter_emoji = 2131886608;

    /**
     * Resource identifier for <b>should_not_select_the_same_group</b>.
     */
    public static int should_not_select_the_same_group = 2131886609;

    /**
     * Resource identifier for <b>show_end_point_location</b>.
     */
    public static int show_end_point_location = 2131886610;

    /**
     * Resource identifier for <b>show_end_point_two_location</b>.
     */
    public static int show_end_point_two_location = 2131886611;

    /**
     * Resource identifier for <b>show_start_point_location</b>.
     */
    public static int show_start_point_location = 2131886612;

    /**
     * Resource identifier for <b>six_seats</b>.
     */
    public static int six_seats = 2131886615;

    /**
     * Resource identifier for <b>skip</b>.
     */
    public static int skip = 2131886616;

    /**
     * Resource identifier for <b>speaker</b>.
     */
    public static int speaker = 2131886617;

    /**
     * Resource identifier for <b>special_shift</b>.
     */
    public static int special_shift = 2131886618;

    /**
     * Resource identifier for <b>start_point</b>.
     */
    public static int start_point = 2131886619;

    /**
     * Resource identifier for <b>start_the_trip</b>.
     */
    public static int start_the_trip = 2131886620;

    /**
     * Resource identifier for <b>starting_the_incoming_call_interface</b>.
     */
    public static int starting_the_incoming_call_interface = 2131886621;

    /**
     * Resource identifier for <b>station</b>.
     */
    public static int station = 2131886622;

    /**
     * Resource identifier for <b>still_review_open_epayment_alert</b>.
     */
    public static int still_review_open_epayment_alert = 2131886624;

    /**
     * Resource identifier for <b>stop</b>.
     */
    public static int stop = 2131886625;

    /**
     * Resource identifier for <b>success</b>.
     */
    public static int success = 2131886626;

    /**
     * Resource identifier for <b>system_update_title</b>.
     */
    public static int system_update_title = 2131886627;

    /**
     * Resource identifier for <b>tai_lam</b>.
     */
    public static int tai_lam = 2131886628;

    /**
     * Resource identifier for <b>take_from_camera</b>.
     */
    public static int take_from_camera = 2131886629;

    /**
     * Resource identifier for <b>take_luggage_already</b>.
     */
    public static int take_luggage_already = 2131886630;

    /**
     * Resource identifier for <b>tates_cairn</b>.
     */
    public static int tates_cairn = 2131886631;

    /**
     * Resource identifier for <b>tedpermission_close</b>.
     */
    public static int tedpermission_close = 2131886632;

    /**
     * Resource identifier for <b>tedpermission_confirm</b>.
     */
    public static int tedpermission_confirm = 2131886633;

    /**
     * Resource identifier for <b>tedpermission_setting</b>.
     */
    public static int tedpermission_setting = 2131886634;

    /**
     * Resource identifier for <b>ten_minutes</b>.
     */
    public static int ten_minutes = 2131886635;

    /**
     * Resource identifier for <b>thanks_for_login</b>.
     */
    public static int thanks_for_login = 2131886636;

    /**
     * Resource identifier for <b>thanks_for_registration</b>.
     */
    public static int thanks_for_registration = 2131886637;

    /**
     * Resource identifier for <b>thousand_gold</b>.
     */
    public static int thousand_gold = 2131886638;

    /**
     * Resource identifier for <b>time_automatic_disable</b>.
     */
    public static int time_automatic_disable = 2131886639;

    /**
     * Resource identifier for <b>title_activity_app_setting</b>.
     */
    public static int title_activity_app_setting = 2131886640;

    /**
     * Resource identifier for <b>title_activity_auth_Phone_fragment</b>.
     */
    public static int title_activity_auth_Phone_fragment = 2131886641;

    /**
     * Resource identifier for <b>title_activity_auth_success_fragmenth</b>.
     */
    public static int title_activity_auth_success_fragmenth = 2131886642;

    /**
     * Resource identifier for <b>title_activity_auth_tnc_fragment</b>.
     */
    public static int title_activity_auth_tnc_fragment = 2131886643;

    /**
     * Resource identifier for <b>title_activity_book_dialog_fragment</b>.
     */
    public static int title_activity_book_dialog_fragment = 2131886644;

    /**
     * Resource identifier for <b>title_activity_car_profile_detail</b>.
     */
    public static int title_activity_car_profile_detail = 2131886645;

    /**
     * Resource identifier for <b>title_activity_car_profile_list</b>.
     */
    public static int title_activity_car_profile_list = 2131886646;

    /**
     * Resource identifier for <b>title_activity_check_order_fragment</b>.
     */
    public static int title_activity_check_order_fragment = 2131886647;

    /**
     * Resource identifier for <b>title_activity_extra_dialog_fragment</b>.
     */
    public static int title_activity_extra_dialog_fragment = 2131886648;

    /**
     * Resource identifier for <b>title_activity_group_detail</b>.
     */
    public static int title_activity_group_detail = 2131886649;

    /**
     * Resource identifier for <b>title_activity_group_detail_edit</b>.
     */
    public static int title_activity_group_detail_edit = 2131886650;

    /**
     * Resource identifier for <b>title_activity_group_main</b>.
     */
    public static int title_activity_group_main = 2131886651;

    /**
     * Resource identifier for <b>title_activity_login</b>.
     */
    public static int title_activity_login = 2131886652;

    /**
     * Resource identifier for <b>title_activity_main_activity2</b>.
     */
    public static int title_activity_main_activity2 = 2131886653;

    /**
     * Resource identifier for <b>title_activity_make_order_fragment</b>.
     */
    public static int title_activity_make_order_fragment = 2131886654;

    /**
     * Resource identifier for <b>title_activity_notification_dialog_fragment</b>.
     */
    public static int title_activity_notification_dialog_fragment = 2131886655;

    /**
     * Resource identifier for <b>title_activity_phone_dialog_fragment</b>.
     */
    public static int title_activity_phone_dialog_fragment = 2131886656;

    /**
     * Resource identifier for <b>title_activity_profile_bank_setting</b>.
     */
    public static int title_activity_profile_bank_setting = 2131886657;

    /**
     * Resource identifier for <b>title_activity_profile_payment_setting</b>.
     */
    public static int title_activity_profile_payment_setting = 2131886658;

    /**
     * Resource identifier for <b>title_activity_profile_setting</b>.
     */
    public static int title_activity_profile_setting = 2131886659;

    /**
     * Resource identifier for <b>title_activity_register</b>.
     */
    public static int title_activity_register = 2131886660;

    /**
     * Resource identifier for <b>title_activity_sms_auth</b>.
     */
    public static int title_activity_sms_auth = 2131886661;

    /**
     * Resource identifier for <b>title_activity_sms_auth_detail_fragment</b>.
     */
    public static int title_activity_sms_auth_detail_fragment = 2131886662;

    /**
     * Resource identifier for <b>title_activity_sms_auth_tnc_fragment</b>.
     */
    public static int title_activity_sms_auth_tnc_fragment = 2131886663;

    /**
     * Resource identifier for <b>title_activity_start_poing_dialog_fragment</b>.
     */
    public static int title_activity_start_poing_dialog_fragment = 2131886664;

    /**
     * Resource identifier for <b>title_activity_take_order</b>.
     */
    public static int title_activity_take_order = 2131886665;

    /**
     * Resource identifier for <b>title_activity_take_order_fregment</b>.
     */
    public static int title_activity_take_order_fregment = 2131886666;

    /**
     * Resource identifier for <b>title_activity_tunnel_dialog_fragment</b>.
     */
    public static int title_activity_tunnel_dialog_fragment = 2131886667;

    /**
     * Resource identifier for <b>title_activity_update_password</b>.
     */
    public static int title_activity_update_password = 2131886668;

    /**
     * Resource identifier for <b>today</b>.
     */
    public static int today = 2131886669;

    /**
     * Resource identifier for <b>token_error_message</b>.
     */
    public static int token_error_message = 2131886670;

    /**
     * Resource identifier for <b>tomorrow</b>.
     */
    public static int tomorrow = 2131886671;

    /**
     * Resource identifier for <b>traffic_news</b>.
     */
    public static int traffic_news = 2131886672;

    /**
     * Resource identifier for <b>transaction_record</b>.
     */
    public static int transaction_record = 2131886673;

    /**
     * Resource identifier for <b>turn_on_device_gps_message</b>.
     */
    public static int turn_on_device_gps_message = 2131886674;

    /**
     * Resource identifier for <b>unknown_network_error_message</b>.
     */
    public static int unknown_network_error_message = 2131886675;

    /**
     * Resource identifier for <b>unknown_verify_error</b>.
     */
    public static int unknown_verify_error = 2131886676;

    /**
     * Resource identifier for <b>unknown_verify_fail</b>.
     */
    public static int unknown_verify_fail = 2131886677;

    /**
     * Resource identifier for <b>unlock_success</b>.
     */
    public static int unlock_success = 2131886678;

    /**
     * Resource identifier for <b>update_now</b>.
     */
    public static int update_now = 2131886679;

    /**
     * Resource identifier for <b>updated</b>.
     */
    public static int updated = 2131886680;

    /**
     * Resource identifier for <b>updated_waiting_approval</b>.
     */
    public static int updated_waiting_approval = 2131886681;

    /**
     * Resource identifier for <b>upload_image</b>.
     */
    public static int upload_image = 2131886682;

    /**
     * Resource identifier for <b>urban_taxi</b>.
     */
    public static int urban_taxi = 2131886683;

    /**
     * Resource identifier for <b>usage_tutorial</b>.
     */
    public static int usage_tutorial = 2131886684;

    /**
     * Resource identifier for <b>username_not_more_6_digit</b>.
     */
    public static int username_not_more_6_digit = 2131886685;

    /**
     * Resource identifier for <b>username_or_password_fail</b>.
     */
    public static int username_or_password_fail = 2131886686;

    /**
     * Resource identifier for <b>verification_fail</b>.
     */
    public static int verification_fail = 2131886687;

    /**
     * Resource identifier for <b>view_image</b>.
     */
    public static int view_image = 2131886688;

    /**
     * Resource identifier for <b>voice_enter</b>.
     */
    public static int voice_enter = 2131886689;

    /**
     * Resource identifier for <b>wait_luggage</b>.
     */
    public static int wait_luggage = 2131886690;

    /**
     * Resource identifier for <b>waiting_for_approve</b>.
     */
    public static int waiting_for_approve = 2131886691;

    /**
     * Resource identifier for <b>west</b>.
     */
    public static int west = 2131886693;

    /**
     * Resource identifier for <b>west_tunnel</b>.
     */
    public static int west_tunnel = 2131886694;

    /**
     * Resource identifier for <b>whatsapp_contact_admin</b>.
     */
    public static int whatsapp_contact_admin = 2131886695;

    /**
     * Resource identifier for <b>yedpay_error_message</b>.
     */
    public static int yedpay_error_message = 2131886696;

    /**
     * Resource identifier for <b>yedpay_pending_or_refunded_error</b>.
     */
    public static int yedpay_pending_or_refunded_error = 2131886697;

  }

  /**
   * Container for resources of style.
   */
  public static final class style
  {
    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private style()
    {
    }

    /**
     * Resource identifier for <b>AppBaseTheme</b>.
     */
    public static int AppBaseTheme = 2131951627;

    /**
     * Resource identifier for <b>AppTheme</b>.
     */
    public static int AppTheme = 2131951628;

    /**
     * Resource identifier for <b>CustomCalcDialogStyle</b>.
     */
    public static int CustomCalcDialogStyle = 2131951919;

    /**
     * Resource identifier for <b>CustomCalcExpressionStyle</b>.
     */
    public static int CustomCalcExpressionStyle = 2131951920;

    /**
     * Resource identifier for <b>CustomCalcValueStyle</b>.
     */
    public static int CustomCalcValueStyle = 2131951921;

    /**
     * Resource identifier for <b>CustomMaterialTheme</b>.
     */
    public static int CustomMaterialTheme = 2131951922;

    /**
     * Resource identifier for <b>behindMenuItemLabel</b>.
     */
    public static int behindMenuItemLabel = 2131952767;

    /**
     * Resource identifier for <b>behindMenuItemTitle</b>.
     */
    public static int behindMenuItemTitle = 2131952768;

    /**
     * Resource identifier for <b>behindMenuScrollContent</b>.
     */
    public static int behindMenuScrollContent = 2131952769;

    /**
     * Resource identifier for <b>leftBehindMenuScroll</b>.
     */
    public static int leftBehindMenuScroll = 2131952770;

    /**
     * Resource identifier for <b>listItemButton</b>.
     */
    public static int listItemButton = 2131952771;

    /**
     * Resource identifier for <b>listItemTitle</b>.
     */
    public static int listItemTitle = 2131952772;

    /**
     * Resource identifier for <b>rightBehindMenuScroll</b>.
     */
    public static int rightBehindMenuScroll = 2131952773;

    /**
     * Resource identifier for <b>textViewStyle</b>.
     */
    public static int textViewStyle = 2131952774;

  }

  /**
   * Container for resources of styleable.
   */
  public static final class styleable
  {
    /**
     * Attribute identifiers of the styleable CircleImageView.
     */
    public static int[] CircleImageView = new int[]{
      2130968705,
      2130968706,
      2130968708
    };

    /**
     * Index of 'border_color' in the styleable CircleImageView.
     */
    public static int CircleImageView_border_color = 0;

    /**
     * Index of 'border_overlay' in the styleable CircleImageView.
     */
    public static int CircleImageView_border_overlay = 1;

    /**
     * Index of 'border_width' in the styleable CircleImageView.
     */
    public static int CircleImageView_border_width = 2;

    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private styleable()
    {
    }

  }

  /**
   * Container for resources of xml.
   */
  public static final class xml
  {
    /**
     * Resource identifier for <b>file_paths</b>.
     */
    public static int file_paths = 2132082688;

    /**
     * Private constructor to prevent instantiation. Do not instantiate
     * this class.
     */
    private xml()
    {
    }

  }

}
