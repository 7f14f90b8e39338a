/*
 * Maps mipmap resource names to fixed int IDs, so callers can pass a named constant wherever an
 * Android API expects a resource ID. All 275 fields are public static final ints set from
 * literals, which makes them compile-time constants: Java copies the number into each class that
 * reads one, and any of them can serve as a switch case label. The values share the upper half
 * 0x7f0d, and the low 16 bits rise by exactly one per field in declaration order, from 0x0000 at
 * add_photo to 0x0112 at video_play_small. The class holds no state beyond these constants and
 * cannot be instantiated.
 */
package com.prilarex.plus.internal;

/**
 * The class is final, has a private constructor and holds only static constants, so it acts purely
 * as a namespace. Because the values are inlined at compile time, editing a number here changes
 * nothing in classes already compiled against the old value until those classes are rebuilt.
 */
public final class R$mipmap {
  /**
   * In Android's resource ID layout the top byte 0x7f is the application package and the next byte
   * is the resource type, which is 0x0d for every field here. That leaves the low 16 bits as the
   * entry index, and add_photo is entry 0.
   */
  public static final int add_photo = 0x7f0d0000;

  public static final int bg_academy = 0x7f0d0001;

  public static final int bg_discount_coupon = 0x7f0d0002;

  /**
   * Values never repeat within this class, since each is one more than the one before it, so a
   * switch over these names cannot hit a duplicate case label.
   */
  public static final int bg_discount_coupon_unusable = 0x7f0d0003;

  public static final int bg_xunzhang = 0x7f0d0004;

  public static final int delete_sth = 0x7f0d0005;

  public static final int edit_info = 0x7f0d0006;

  public static final int empty_pg = 0x7f0d0007;

  public static final int head_defaut = 0x7f0d0008;

  public static final int hidden_text = 0x7f0d0009;

  /**
   * As a worked example of the numbering, ic_launcher is the eleventh field, so its index is 10
   * and its ID is 0x7f0d0000 + 10 = 0x7f0d000a.
   */
  public static final int ic_launcher = 0x7f0d000a;

  public static final int icon_active_orders = 0x7f0d000b;

  public static final int icon_add = 0x7f0d000c;

  public static final int icon_add_black = 0x7f0d000d;

  public static final int icon_add_opera = 0x7f0d000e;

  public static final int icon_add_white = 0x7f0d000f;

  public static final int icon_advanced = 0x7f0d0010;

  public static final int icon_afternoon_shift = 0x7f0d0011;

  public static final int icon_arrow_fall = 0x7f0d0012;

  public static final int icon_arrow_line = 0x7f0d0013;

  public static final int icon_arrow_rise = 0x7f0d0014;

  public static final int icon_ascending_sort = 0x7f0d0015;

  public static final int icon_attendance = 0x7f0d0016;

  public static final int icon_available_prilarex = 0x7f0d0017;

  public static final int icon_available_prilarex_meber_card_right = 0x7f0d0018;

  public static final int icon_available_prilarex_merber_card = 0x7f0d0019;

  public static final int icon_available_prilarex_ovip = 0x7f0d001a;

  public static final int icon_back = 0x7f0d001b;

  public static final int icon_bad = 0x7f0d001c;

  /**
   * The good and bad constants and their _bright forms use four IDs: 0x1c and 0x1d here, and 0x59
   * and 0x5a further down. Each pair is adjacent, but the two pairs are far apart, so one pair
   * cannot be reached from the other by a fixed offset.
   */
  public static final int icon_bad_bright = 0x7f0d001d;

  public static final int icon_baiwanxianjin = 0x7f0d001e;

  public static final int icon_barber_check = 0x7f0d001f;

  public static final int icon_barber_check_grey = 0x7f0d0020;

  /**
   * The _no and _yes pair sits at 0x21 and 0x22. They are adjacent only because nothing is
   * declared between them, so code that needs one or the other should name it directly rather than
   * add 1 to its partner.
   */
  public static final int icon_benzhouzhixing_no = 0x7f0d0021;

  public static final int icon_benzhouzhixing_yes = 0x7f0d0022;

  public static final int icon_black = 0x7f0d0023;

  public static final int icon_blue = 0x7f0d0024;

  public static final int icon_callin = 0x7f0d0025;

  public static final int icon_can_order = 0x7f0d0026;

  public static final int icon_cash_compony_qrcode = 0x7f0d0027;

  public static final int icon_cash_record = 0x7f0d0028;

  public static final int icon_cash_record_grey = 0x7f0d0029;

  public static final int icon_check_btn = 0x7f0d002a;

  public static final int icon_check_his = 0x7f0d002b;

  public static final int icon_check_his_grey = 0x7f0d002c;

  public static final int icon_check_right = 0x7f0d002d;

  public static final int icon_checked_solid = 0x7f0d002e;

  public static final int icon_circle_grey = 0x7f0d002f;

  public static final int icon_clock_white = 0x7f0d0030;

  public static final int icon_close = 0x7f0d0031;

  public static final int icon_close_roundness_dark = 0x7f0d0032;

  public static final int icon_complete_green = 0x7f0d0033;

  public static final int icon_current = 0x7f0d0034;

  public static final int icon_current_punch = 0x7f0d0035;

  public static final int icon_delete = 0x7f0d0036;

  public static final int icon_descending_order = 0x7f0d0037;

  public static final int icon_diagnose = 0x7f0d0038;

  public static final int icon_dianzanzhixing_no = 0x7f0d0039;

  public static final int icon_dianzanzhixing_yes = 0x7f0d003a;

  public static final int icon_disable = 0x7f0d003b;

  public static final int icon_dislike_hair = 0x7f0d003c;

  public static final int icon_done = 0x7f0d003d;

  public static final int icon_done_blue = 0x7f0d003e;

  public static final int icon_doubt = 0x7f0d003f;

  public static final int icon_down_arrow_dark = 0x7f0d0040;

  public static final int icon_down_arrow_shallow = 0x7f0d0041;

  public static final int icon_down_arrow_shallow_disable = 0x7f0d0042;

  public static final int icon_down_red = 0x7f0d0043;

  public static final int icon_duty_more = 0x7f0d0044;

  public static final int icon_dyehair = 0x7f0d0045;

  public static final int icon_eat_time = 0x7f0d0046;

  public static final int icon_empty = 0x7f0d0047;

  public static final int icon_enter = 0x7f0d0048;

  public static final int icon_error_yellow = 0x7f0d0049;

  /**
   * These four sibling constants run from 0x4a to 0x4d in the order green_l, green_s, grey_l,
   * grey_s. Each is an independent ID, and the suffixes carry no numeric relation to the values.
   */
  public static final int icon_excellent_green_l = 0x7f0d004a;

  public static final int icon_excellent_green_s = 0x7f0d004b;

  public static final int icon_excellent_grey_l = 0x7f0d004c;

  public static final int icon_excellent_grey_s = 0x7f0d004d;

  public static final int icon_exclamation_point = 0x7f0d004e;

  public static final int icon_exclamation_point_white = 0x7f0d004f;

  public static final int icon_extinguish_green = 0x7f0d0050;

  public static final int icon_extinguish_red = 0x7f0d0051;

  public static final int icon_failed = 0x7f0d0052;

  public static final int icon_faquan_no = 0x7f0d0053;

  public static final int icon_faquan_yes = 0x7f0d0054;

  public static final int icon_fill_in = 0x7f0d0055;

  public static final int icon_finished = 0x7f0d0056;

  public static final int icon_finished_large = 0x7f0d0057;

  public static final int icon_first = 0x7f0d0058;

  public static final int icon_good = 0x7f0d0059;

  public static final int icon_good_bright = 0x7f0d005a;

  public static final int icon_hair_products = 0x7f0d005b;

  public static final int icon_haircut = 0x7f0d005c;

  public static final int icon_hairdresser_recruitment = 0x7f0d005d;

  public static final int icon_health_certificate = 0x7f0d005e;

  public static final int icon_helpcenter = 0x7f0d005f;

  public static final int icon_hidden_dark = 0x7f0d0060;

  public static final int icon_integral_treasury = 0x7f0d0061;

  public static final int icon_late = 0x7f0d0062;

  public static final int icon_late_shift = 0x7f0d0063;

  public static final int icon_left_back = 0x7f0d0064;

  public static final int icon_leisure = 0x7f0d0065;

  public static final int icon_light_orange = 0x7f0d0066;

  public static final int icon_lightup = 0x7f0d0067;

  public static final int icon_lightup_bigger = 0x7f0d0068;

  public static final int icon_like_hair = 0x7f0d0069;

  public static final int icon_man = 0x7f0d006a;

  public static final int icon_manager_edit = 0x7f0d006b;

  public static final int icon_mecial_check = 0x7f0d006c;

  public static final int icon_mecial_check_grey = 0x7f0d006d;

  /**
   * The icon_mine_ group occupies eleven consecutive IDs, 0x6e through 0x78. Its position follows
   * only from where these fields are declared.
   */
  public static final int icon_mine_combo = 0x7f0d006e;

  public static final int icon_mine_commission = 0x7f0d006f;

  public static final int icon_mine_course = 0x7f0d0070;

  public static final int icon_mine_feedback = 0x7f0d0071;

  public static final int icon_mine_growth_path = 0x7f0d0072;

  public static final int icon_mine_hair_products = 0x7f0d0073;

  public static final int icon_mine_production = 0x7f0d0074;

  public static final int icon_mine_reception = 0x7f0d0075;

  public static final int icon_mine_record = 0x7f0d0076;

  public static final int icon_mine_salary = 0x7f0d0077;

  public static final int icon_mine_setting = 0x7f0d0078;

  public static final int icon_more_btn = 0x7f0d0079;

  public static final int icon_more_usalon = 0x7f0d007a;

  public static final int icon_morning_shift = 0x7f0d007b;

  public static final int icon_myprofile = 0x7f0d007c;

  public static final int icon_myworks = 0x7f0d007d;

  public static final int icon_near_off = 0x7f0d007e;

  public static final int icon_new = 0x7f0d007f;

  public static final int icon_new_back = 0x7f0d0080;

  public static final int icon_new_pay_qr = 0x7f0d0081;

  public static final int icon_new_right_btn_dark = 0x7f0d0082;

  public static final int icon_no_scheduling = 0x7f0d0083;

  public static final int icon_not_selected = 0x7f0d0084;

  public static final int icon_notification_red = 0x7f0d0085;

  public static final int icon_notify_msg_broad = 0x7f0d0086;

  public static final int icon_now = 0x7f0d0087;

  public static final int icon_off_punch = 0x7f0d0088;

  public static final int icon_out = 0x7f0d0089;

  public static final int icon_park_more = 0x7f0d008a;

  public static final int icon_pass = 0x7f0d008b;

  public static final int icon_pause_order = 0x7f0d008c;

  /**
   * icon_pay_qr at 0x8d and icon_new_pay_qr at 0x81 are distinct entries twelve apart. Sharing
   * most of a name gives them no shared value.
   */
  public static final int icon_pay_qr = 0x7f0d008d;

  public static final int icon_phone = 0x7f0d008e;

  public static final int icon_phone_copy = 0x7f0d008f;

  public static final int icon_pink = 0x7f0d0090;

  public static final int icon_point = 0x7f0d0091;

  public static final int icon_prejob = 0x7f0d0092;

  public static final int icon_qr_code = 0x7f0d0093;

  public static final int icon_quantity = 0x7f0d0094;

  public static final int icon_question_mark_black = 0x7f0d0095;

  /**
   * The digits in the _pre1 and _pre2 names that follow are part of the names only. Those IDs are
   * 0x97 and 0x98, and neither is derived from the digit.
   */
  public static final int icon_radio_white = 0x7f0d0096;

  public static final int icon_radio_white_pre1 = 0x7f0d0097;

  public static final int icon_radio_white_pre2 = 0x7f0d0098;

  public static final int icon_ranking_fall = 0x7f0d0099;

  public static final int icon_ranking_rise = 0x7f0d009a;

  public static final int icon_red_warning_notify = 0x7f0d009b;

  public static final int icon_reminder = 0x7f0d009c;

  public static final int icon_replace_pic = 0x7f0d009d;

  public static final int icon_right_arrow = 0x7f0d009e;

  public static final int icon_right_arrow_blue = 0x7f0d009f;

  public static final int icon_right_arrow_red = 0x7f0d00a0;

  public static final int icon_right_red_arrow = 0x7f0d00a1;

  public static final int icon_rightarrow_unusable = 0x7f0d00a2;

  public static final int icon_search_dark = 0x7f0d00a3;

  public static final int icon_search_shallow = 0x7f0d00a4;

  public static final int icon_second = 0x7f0d00a5;

  public static final int icon_see_dark = 0x7f0d00a6;

  public static final int icon_select_time = 0x7f0d00a7;

  public static final int icon_select_time_pre = 0x7f0d00a8;

  public static final int icon_select_type_pre = 0x7f0d00a9;

  public static final int icon_service_feedback = 0x7f0d00aa;

  public static final int icon_set = 0x7f0d00ab;

  public static final int icon_shopassistant_list = 0x7f0d00ac;

  public static final int icon_sign = 0x7f0d00ad;

  public static final int icon_splash_logo = 0x7f0d00ae;

  public static final int icon_splash_normal_bg = 0x7f0d00af;

  public static final int icon_star_rating = 0x7f0d00b0;

  public static final int icon_station_list = 0x7f0d00b1;

  public static final int icon_step_bg = 0x7f0d00b2;

  public static final int icon_storemanager_list = 0x7f0d00b3;

  public static final int icon_submit_applications = 0x7f0d00b4;

  public static final int icon_submit_applications_pre = 0x7f0d00b5;

  public static final int icon_succeed = 0x7f0d00b6;

  public static final int icon_take_photo_btn = 0x7f0d00b7;

  public static final int icon_third = 0x7f0d00b8;

  public static final int icon_ticket_coupon = 0x7f0d00b9;

  public static final int icon_time_repertory = 0x7f0d00ba;

  public static final int icon_toast_success_queued = 0x7f0d00bb;

  public static final int icon_today_circle = 0x7f0d00bc;

  public static final int icon_tracehair_package = 0x7f0d00bd;

  public static final int icon_train_video = 0x7f0d00be;

  public static final int icon_train_video_press = 0x7f0d00bf;

  public static final int icon_transferout = 0x7f0d00c0;

  public static final int icon_trigon = 0x7f0d00c1;

  public static final int icon_trim = 0x7f0d00c2;

  public static final int icon_trim_usalon = 0x7f0d00c3;

  /**
   * This name has a double underscore and is a distinct identifier from any single-underscore
   * spelling. References must match it character for character or they will not compile.
   */
  public static final int icon_unavailable__prilarex = 0x7f0d00c4;

  public static final int icon_unavailable_prilarex_meber_card = 0x7f0d00c5;

  public static final int icon_unavailable_prilarex_meber_card_right = 0x7f0d00c6;

  public static final int icon_unavailable_prilarex_ovip = 0x7f0d00c7;

  public static final int icon_unselected = 0x7f0d00c8;

  public static final int icon_up_arrow_dark = 0x7f0d00c9;

  public static final int icon_up_arrow_dark_unusable = 0x7f0d00ca;

  public static final int icon_up_arrow_shallow = 0x7f0d00cb;

  public static final int icon_up_green = 0x7f0d00cc;

  public static final int icon_upload_photos = 0x7f0d00cd;

  public static final int icon_warm_prompt = 0x7f0d00ce;

  public static final int icon_welfare_vouchers = 0x7f0d00cf;

  public static final int icon_woman = 0x7f0d00d0;

  public static final int icon_yan1 = 0x7f0d00d1;

  public static final int icon_yan2 = 0x7f0d00d2;

  public static final int icon_yellow = 0x7f0d00d3;

  /**
   * The icon_ block ends at 0xd3 with icon_yellow, and the IDs continue without a gap at 0xd4
   * here. So prefix groups do not start on round numbers.
   */
  public static final int nav_filter = 0x7f0d00d4;

  public static final int pic_bg = 0x7f0d00d5;

  public static final int pic_elite = 0x7f0d00d6;

  public static final int pic_elite_lock = 0x7f0d00d7;

  public static final int pic_excellent = 0x7f0d00d8;

  public static final int pic_novice_guide = 0x7f0d00d9;

  public static final int pic_partner = 0x7f0d00da;

  public static final int pic_partner_lock = 0x7f0d00db;

  public static final int pic_submit_for_acceptance = 0x7f0d00dc;

  public static final int pic_technology = 0x7f0d00dd;

  public static final int pic_technology_lock = 0x7f0d00de;

  public static final int pic_tutor = 0x7f0d00df;

  public static final int pic_tutor_lock = 0x7f0d00e0;

  /**
   * The picker_ constants run from 0xe1 to 0xf0, sixteen IDs in a row. They are followed by
   * pricker_drop_down_checked at 0xf1, which is a separate name and not part of that prefix.
   */
  public static final int picker_arrow_down = 0x7f0d00e1;

  public static final int picker_ic_camera = 0x7f0d00e2;

  public static final int picker_icon_back_black = 0x7f0d00e3;

  public static final int picker_icon_close_black = 0x7f0d00e4;

  public static final int picker_icon_fill = 0x7f0d00e5;

  public static final int picker_icon_fit = 0x7f0d00e6;

  public static final int picker_icon_full = 0x7f0d00e7;

  public static final int picker_icon_haswhite = 0x7f0d00e8;

  public static final int picker_icon_item_photo = 0x7f0d00e9;

  public static final int picker_icon_unselect = 0x7f0d00ea;

  public static final int picker_icon_video = 0x7f0d00eb;

  public static final int picker_item_video = 0x7f0d00ec;

  public static final int picker_item_video_mask = 0x7f0d00ed;

  public static final int picker_text_indicator = 0x7f0d00ee;

  public static final int picker_wechat_select = 0x7f0d00ef;

  public static final int picker_wechat_unselect = 0x7f0d00f0;

  public static final int pricker_drop_down_checked = 0x7f0d00f1;

  public static final int see_text = 0x7f0d00f2;

  /**
   * splash_00001 through splash_00030 form an unbroken run, so frame n, for n from 1 to 30, has ID
   * 0x7f0d00f2 + n. For example, n = 1 gives 0x7f0d00f3.
   */
  public static final int splash_00001 = 0x7f0d00f3;

  public static final int splash_00002 = 0x7f0d00f4;

  public static final int splash_00003 = 0x7f0d00f5;

  public static final int splash_00004 = 0x7f0d00f6;

  public static final int splash_00005 = 0x7f0d00f7;

  public static final int splash_00006 = 0x7f0d00f8;

  public static final int splash_00007 = 0x7f0d00f9;

  public static final int splash_00008 = 0x7f0d00fa;

  public static final int splash_00009 = 0x7f0d00fb;

  public static final int splash_00010 = 0x7f0d00fc;

  public static final int splash_00011 = 0x7f0d00fd;

  public static final int splash_00012 = 0x7f0d00fe;

  public static final int splash_00013 = 0x7f0d00ff;

  /**
   * This entry checks the formula across a carry in the low bits: n = 14 gives 0xf2 + 14 = 0x100,
   * which matches 0x7f0d0100.
   */
  public static final int splash_00014 = 0x7f0d0100;

  public static final int splash_00015 = 0x7f0d0101;

  public static final int splash_00016 = 0x7f0d0102;

  public static final int splash_00017 = 0x7f0d0103;

  public static final int splash_00018 = 0x7f0d0104;

  public static final int splash_00019 = 0x7f0d0105;

  public static final int splash_00020 = 0x7f0d0106;

  public static final int splash_00021 = 0x7f0d0107;

  public static final int splash_00022 = 0x7f0d0108;

  public static final int splash_00023 = 0x7f0d0109;

  public static final int splash_00024 = 0x7f0d010a;

  public static final int splash_00025 = 0x7f0d010b;

  public static final int splash_00026 = 0x7f0d010c;

  public static final int splash_00027 = 0x7f0d010d;

  public static final int splash_00028 = 0x7f0d010e;

  public static final int splash_00029 = 0x7f0d010f;

  /**
   * This is the last numbered frame, n = 30, giving 0xf2 + 30 = 0x110. An index outside 1 to 30
   * fed into the formula would not name a frame.
   */
  public static final int splash_00030 = 0x7f0d0110;

  /**
   * splash_screen takes 0x111, the value that n = 31 would produce. The frame formula must
   * therefore be bounded at 30, or it returns this unrelated ID.
   */
  public static final int splash_screen = 0x7f0d0111;

  /**
   * This is the highest entry, at 0x112, which is 274. Counting from 0 at add_photo gives 275
   * constants.
   */
  public static final int video_play_small = 0x7f0d0112;

  /**
   * The private constructor blocks instances from outside the class. Every member is static, so an
   * instance would have nothing to hold.
   */
  private R$mipmap() {}
}
