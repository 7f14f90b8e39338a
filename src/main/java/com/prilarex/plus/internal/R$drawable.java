/*
 * Maps drawable names to integer resource ids: each public static final int field holds one
 * drawable's id, the value that Android's resource lookups take in place of a name. Nothing is
 * computed at run time. The class is final and its one constructor is private, so callers only
 * read its static fields. The 679 values share the high half 0x7f08, and their low half climbs by
 * exactly one per field, from 0x001a to 0x02c0, following the byte-wise order of the field names.
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 */
package com.prilarex.plus.internal;

/**
 * This is a top-level class with '$' in its name, so it has the same binary name that a nested
 * class drawable inside a class R of this package would have. The two cannot exist side by side,
 * and Class.forName with com.prilarex.plus.internal.R$drawable resolves to this class. Reading one
 * of its fields does not initialize the class, because Java treats access to a constant variable
 * as a plain value.
 */
public final class R$drawable {
  /**
   * This is the smallest value here: 0x7f08001a is 2131230746 in decimal, that is 0x7f080000 =
   * 2131230720 plus 0x1a = 26. Android splits a resource id into a package byte, a type byte and a
   * 16-bit entry index. Here 0x7f is the app's own package, 0x08 is the type byte that every field
   * here shares, and 0x001a is this drawable's entry index.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08001a;

  /**
   * A field's zero-based position in the list equals its value minus 0x7f08001a; for this one,
   * 0x1b - 0x1a = 1, so it is the second field. The rule holds because the values never skip or
   * repeat. The two ends confirm it: 0x2c0 - 0x1a = 678, which is one less than the 679 fields.
   */
  public static final int abc_action_bar_item_background_material=0x7f08001b;

  /**
   * An id only means something to the resource table of the same app. Passing an id that the table
   * lacks to Android's Resources.getDrawable raises Resources.NotFoundException. The value 0,
   * which no field here holds, is the platform's marker for no resource.
   */
  public static final int abc_btn_borderless_material=0x7f08001c;

  /**
   * These two names sit one apart (0x1d, 0x1e) because a name sorts just before any longer name
   * that starts with it. Being adjacent says nothing about how the two drawables relate, so code
   * should name each constant rather than add 1 to reach the other.
   */
  public static final int abc_btn_check_material=0x7f08001d;

  public static final int abc_btn_check_material_anim=0x7f08001e;

  /**
   * Suffixes such as _000 and _015 are compared as text, not as numbers. Here text order and
   * number order agree only because both suffixes have the same three-digit width: 0x1f for _000,
   * then 0x20 for _015.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08001f;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f080020;

  public static final int abc_btn_colored_material=0x7f080021;

  public static final int abc_btn_default_mtrl_shape=0x7f080022;

  public static final int abc_btn_radio_material=0x7f080023;

  public static final int abc_btn_radio_material_anim=0x7f080024;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080025;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080026;

  /**
   * The same width rule covers _00001 (0x27) and _00012 (0x28). Both have five digits, so the
   * comparison at the fourth digit, '0' against '1', puts 00001 first, just as number order would.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080027;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080028;

  public static final int abc_cab_background_internal_bg=0x7f080029;

  public static final int abc_cab_background_top_material=0x7f08002a;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f08002b;

  public static final int abc_control_background_material=0x7f08002c;

  public static final int abc_dialog_material_background=0x7f08002d;

  public static final int abc_edit_text_material=0x7f08002e;

  public static final int abc_ic_ab_back_material=0x7f08002f;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080030;

  public static final int abc_ic_clear_material=0x7f080031;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080032;

  public static final int abc_ic_go_search_api_material=0x7f080033;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080034;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080035;

  public static final int abc_ic_menu_overflow_material=0x7f080036;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080037;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080038;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080039;

  public static final int abc_ic_search_api_material=0x7f08003a;

  /**
   * The 16dp, 36dp and 48dp stars take 0x3b, 0x3c and 0x3d, rising with size only because every
   * size has two digits. A name ending in 8dp would sort after 48dp, because its first digit '8'
   * comes after '4'.
   */
  public static final int abc_ic_star_black_16dp=0x7f08003b;

  public static final int abc_ic_star_black_36dp=0x7f08003c;

  public static final int abc_ic_star_black_48dp=0x7f08003d;

  /**
   * The half-star names come after all three full-star names rather than next to their same-size
   * partner. At the first differing character, the 'b' of black sorts before the 'h' of half. Full
   * stars therefore take 0x3b..0x3d and half stars 0x3e..0x40.
   */
  public static final int abc_ic_star_half_black_16dp=0x7f08003e;

  public static final int abc_ic_star_half_black_36dp=0x7f08003f;

  public static final int abc_ic_star_half_black_48dp=0x7f080040;

  public static final int abc_ic_voice_search_api_material=0x7f080041;

  public static final int abc_item_background_holo_dark=0x7f080042;

  public static final int abc_item_background_holo_light=0x7f080043;

  public static final int abc_list_divider_material=0x7f080044;

  public static final int abc_list_divider_mtrl_alpha=0x7f080045;

  public static final int abc_list_focused_holo=0x7f080046;

  public static final int abc_list_longpressed_holo=0x7f080047;

  public static final int abc_list_pressed_holo_dark=0x7f080048;

  public static final int abc_list_pressed_holo_light=0x7f080049;

  /**
   * Each dark/light pair in this stretch takes two adjacent values with dark first, because 'd'
   * precedes 'l'. Examples are 0x42/0x43, 0x48/0x49, 0x4a/0x4b, 0x4c/0x4d and 0x4e/0x4f.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f08004a;

  public static final int abc_list_selector_background_transition_holo_light=0x7f08004b;

  public static final int abc_list_selector_disabled_holo_dark=0x7f08004c;

  public static final int abc_list_selector_disabled_holo_light=0x7f08004d;

  public static final int abc_list_selector_holo_dark=0x7f08004e;

  public static final int abc_list_selector_holo_light=0x7f08004f;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080050;

  public static final int abc_popup_background_mtrl_mult=0x7f080051;

  public static final int abc_ratingbar_indicator_material=0x7f080052;

  public static final int abc_ratingbar_material=0x7f080053;

  public static final int abc_ratingbar_small_material=0x7f080054;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080055;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080056;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080057;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080058;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080059;

  public static final int abc_seekbar_thumb_material=0x7f08005a;

  public static final int abc_seekbar_tick_mark_material=0x7f08005b;

  public static final int abc_seekbar_track_material=0x7f08005c;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08005d;

  public static final int abc_spinner_textfield_background_material=0x7f08005e;

  public static final int abc_switch_thumb_material=0x7f08005f;

  public static final int abc_switch_track_mtrl_alpha=0x7f080060;

  public static final int abc_tab_indicator_material=0x7f080061;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f080062;

  public static final int abc_text_cursor_material=0x7f080063;

  /**
   * Each handle position has a dark and a light entry, giving six values from 0x64 to 0x69. Left,
   * middle and right sort in that order by their first letters, so left-dark is the lowest value
   * and right-light the highest.
   */
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080064;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080065;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080066;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080067;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080068;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080069;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f08006a;

  public static final int abc_textfield_default_mtrl_alpha=0x7f08006b;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08006c;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08006d;

  public static final int abc_textfield_search_material=0x7f08006e;

  public static final int abc_vector_test=0x7f08006f;

  /**
   * This is the first name without the abc_ prefix, at 0x70 = 112. By the position rule, 112 - 26
   * = 86, so 86 abc_ fields come before it, and those fields fill 0x1a..0x6f with no gap.
   */
  public static final int about_us_logo=0x7f080070;

  public static final int add_photo_product=0x7f080071;

  public static final int avd_hide_password=0x7f080072;

  public static final int avd_show_password=0x7f080073;

  /**
   * The fields bad_ratingbar_drawable (0x74), good_ratingbar_drawable (0x9d) and
   * ratingbar_drawable (0x180) lie far apart because sorting starts from the first word. Related
   * drawables can only be grouped by name, never by a numeric range.
   */
  public static final int bad_ratingbar_drawable=0x7f080074;

  public static final int bg_decoration_left=0x7f080075;

  public static final int bg_decoration_right=0x7f080076;

  public static final int bg_label=0x7f080077;

  public static final int bg_shadow_bottom_line=0x7f080078;

  public static final int bg_shadow_circle=0x7f080079;

  public static final int bg_shadow_circle_service=0x7f08007a;

  public static final int bg_shadow_corner=0x7f08007b;

  public static final int bg_shadow_left_line=0x7f08007c;

  public static final int bg_shadow_mine=0x7f08007d;

  public static final int bg_shadow_mine_new=0x7f08007e;

  public static final int bg_shadow_om=0x7f08007f;

  public static final int bg_shadow_popup=0x7f080080;

  public static final int bg_shadow_top_line=0x7f080081;

  public static final int bg_tips=0x7f080082;

  /**
   * Names are compared character by character. checked_mtrl (0x83) sorts before
   * checked_to_unchecked (0x84) because 'm' precedes 't', and both come before the unchecked names
   * (0x85, 0x86) because 'c' precedes 'u'. The radio entries below follow the same order for off
   * and on, at 0x87..0x8a.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080083;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080084;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080085;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080086;

  public static final int btn_radio_off_mtrl=0x7f080087;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080088;

  public static final int btn_radio_on_mtrl=0x7f080089;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08008a;

  public static final int cameraview_focus_marker_fill=0x7f08008b;

  public static final int cameraview_focus_marker_outline=0x7f08008c;

  public static final int circle_white_pro=0x7f08008d;

  public static final int code_logo=0x7f08008e;

  public static final int color_cursor=0x7f08008f;

  public static final int company_nature_banner_bg=0x7f080090;

  public static final int design_bottom_navigation_item_background=0x7f080091;

  public static final int design_fab_background=0x7f080092;

  public static final int design_ic_visibility=0x7f080093;

  public static final int design_ic_visibility_off=0x7f080094;

  public static final int design_password_eye=0x7f080095;

  public static final int design_snackbar_background=0x7f080096;

  public static final int dialog_background=0x7f080097;

  /**
   * Because the values are consecutive, every id maps back to exactly one name. A reverse table
   * built from id to name over these 679 fields therefore has no duplicate keys.
   */
  public static final int down=0x7f080098;

  public static final int edit_line=0x7f080099;

  public static final int envelope_bg=0x7f08009a;

  public static final int error_center_x=0x7f08009b;

  public static final int error_circle=0x7f08009c;

  public static final int good_ratingbar_drawable=0x7f08009d;

  /**
   * guid1, guid2 and guid3 take 0x9e, 0x9f and 0xa0, so here guid1 + 2 happens to equal guid3.
   * That match comes only from one-digit suffixes sorting like numbers. A guid10 name would sort
   * between guid1 and guid2.
   */
  public static final int guid1=0x7f08009e;

  public static final int guid2=0x7f08009f;

  public static final int guid3=0x7f0800a0;

  public static final int hair_check_bg=0x7f0800a1;

  public static final int hair_delete=0x7f0800a2;

  public static final int head_medal=0x7f0800a3;

  public static final int health_back=0x7f0800a4;

  public static final int health_front=0x7f0800a5;

  /**
   * Every ic_ name (0xa6..0xbd) comes before every icon_ name (from 0xbe), because the underscore,
   * code 0x5f, sorts before the letter o, code 0x6f.
   */
  public static final int ic_arrow_drop_down_black_24dp=0x7f0800a6;

  public static final int ic_axle_bg=0x7f0800a7;

  public static final int ic_brightness_1_black_24dp=0x7f0800a8;

  public static final int ic_circle_black_bg=0x7f0800a9;

  public static final int ic_circle_gray_bg=0x7f0800aa;

  public static final int ic_clock_black_24dp=0x7f0800ab;

  public static final int ic_company_bg=0x7f0800ac;

  public static final int ic_grade_black_24dp=0x7f0800ad;

  public static final int ic_gray_brightness=0x7f0800ae;

  public static final int ic_gray_ring=0x7f0800af;

  public static final int ic_green_brightness=0x7f0800b0;

  /**
   * This name sits at 0xb1, right after ic_green_brightness at 0xb0, because at the fourth letter
   * after ic_ the 'e' of one name sorts before the 'n' of the other.
   */
  public static final int ic_grenn_ring=0x7f0800b1;

  public static final int ic_keyboard_black_24dp=0x7f0800b2;

  public static final int ic_mine_lable_bg=0x7f0800b3;

  public static final int ic_mtrl_checked_circle=0x7f0800b4;

  public static final int ic_mtrl_chip_checked_black=0x7f0800b5;

  public static final int ic_mtrl_chip_checked_circle=0x7f0800b6;

  public static final int ic_mtrl_chip_close_circle=0x7f0800b7;

  public static final int ic_om_bg=0x7f0800b8;

  public static final int ic_pennant_bg=0x7f0800b9;

  public static final int ic_point_black_24dp=0x7f0800ba;

  public static final int ic_pulltorefresh_arrow=0x7f0800bb;

  public static final int ic_store_manager_medal_bg=0x7f0800bc;

  public static final int ic_white_ring=0x7f0800bd;

  /**
   * icon_add_red (0xbe) and icon_add_red_disable (0xbf) form a plain/_disable pair, and
   * icon_reduce_red and icon_reduce_red_disable do the same at 0x11a and 0x11b. In each pair the
   * shorter name sorts first because the longer one starts with it.
   */
  public static final int icon_add_red=0x7f0800be;

  public static final int icon_add_red_disable=0x7f0800bf;

  public static final int icon_add_video=0x7f0800c0;

  public static final int icon_all_photo=0x7f0800c1;

  public static final int icon_anonymous=0x7f0800c2;

  public static final int icon_another_batch=0x7f0800c3;

  public static final int icon_arrow_select_down=0x7f0800c4;

  public static final int icon_arrow_select_up=0x7f0800c5;

  public static final int icon_arrows_white_left=0x7f0800c6;

  public static final int icon_arrows_white_right=0x7f0800c7;

  public static final int icon_badge_om=0x7f0800c8;

  public static final int icon_batch_agreement=0x7f0800c9;

  public static final int icon_camera_album=0x7f0800ca;

  public static final int icon_change_qr=0x7f0800cb;

  public static final int icon_close_large=0x7f0800cc;

  public static final int icon_close_white=0x7f0800cd;

  public static final int icon_copy_blue=0x7f0800ce;

  public static final int icon_crop_white=0x7f0800cf;

  public static final int icon_decals_close=0x7f0800d0;

  public static final int icon_decals_more=0x7f0800d1;

  public static final int icon_decals_stretch=0x7f0800d2;

  public static final int icon_decals_white=0x7f0800d3;

  /**
   * The decorate icons run four at 0xd4, one at 0xd5, three at 0xd6 and two at 0xd7. Spelled-out
   * numbers sort alphabetically, so icon_decorate_one + 1 gives the three icon, not the two icon.
   */
  public static final int icon_decorate_four=0x7f0800d4;

  public static final int icon_decorate_one=0x7f0800d5;

  public static final int icon_decorate_three=0x7f0800d6;

  public static final int icon_decorate_two=0x7f0800d7;

  public static final int icon_default_photo=0x7f0800d8;

  public static final int icon_delete_gray_white=0x7f0800d9;

  public static final int icon_demotion=0x7f0800da;

  public static final int icon_down_arrows_black=0x7f0800db;

  public static final int icon_down_red=0x7f0800dc;

  /**
   * The same happens with eight names: eight 0xdd, five 0xde, four 0xdf, one 0xe0, seven 0xe1, six
   * 0xe2, three 0xe3, two 0xe4. Counting upward from icon_emoij_one would reach seven, six, three
   * and two, then run into icon_evaluation_label at 0xe5. Choosing one of these by index therefore
   * needs an explicit array of the constants in the intended order.
   */
  public static final int icon_emoij_eight=0x7f0800dd;

  public static final int icon_emoij_five=0x7f0800de;

  public static final int icon_emoij_four=0x7f0800df;

  public static final int icon_emoij_one=0x7f0800e0;

  public static final int icon_emoij_seven=0x7f0800e1;

  public static final int icon_emoij_six=0x7f0800e2;

  public static final int icon_emoij_three=0x7f0800e3;

  public static final int icon_emoij_two=0x7f0800e4;

  public static final int icon_evaluation_label=0x7f0800e5;

  public static final int icon_express=0x7f0800e6;

  public static final int icon_extra_work=0x7f0800e7;

  public static final int icon_finish=0x7f0800e8;

  public static final int icon_finish_blue=0x7f0800e9;

  /**
   * The off entry sorts before the on entry because 'f' precedes 'n', giving 0xea for off and 0xeb
   * for on. The punch-card pair further down follows the same rule at 0x10f and 0x110.
   */
  public static final int icon_flashlight_off=0x7f0800ea;

  public static final int icon_flashlight_on=0x7f0800eb;

  public static final int icon_hair_call_cus=0x7f0800ec;

  /**
   * The hairstyle icons repeat the emoij pattern at 0xed..0xf4, with eight first and two last. A
   * field's place in this range says nothing about the number in its name.
   */
  public static final int icon_hairstyle_eight=0x7f0800ed;

  public static final int icon_hairstyle_five=0x7f0800ee;

  public static final int icon_hairstyle_four=0x7f0800ef;

  public static final int icon_hairstyle_one=0x7f0800f0;

  public static final int icon_hairstyle_seven=0x7f0800f1;

  public static final int icon_hairstyle_six=0x7f0800f2;

  public static final int icon_hairstyle_three=0x7f0800f3;

  public static final int icon_hairstyle_two=0x7f0800f4;

  public static final int icon_happy=0x7f0800f5;

  public static final int icon_happy_def=0x7f0800f6;

  public static final int icon_happy_no=0x7f0800f7;

  public static final int icon_help_yourself=0x7f0800f8;

  public static final int icon_index_orange=0x7f0800f9;

  public static final int icon_laba=0x7f0800fa;

  public static final int icon_label_service=0x7f0800fb;

  /**
   * icon_last_one (0xfc) and icon_next_one (0x105) are nine values apart. Each is followed
   * directly by its _disabled twin, at 0xfd and 0x106.
   */
  public static final int icon_last_one=0x7f0800fc;

  public static final int icon_last_one_disabled=0x7f0800fd;

  public static final int icon_logo_right=0x7f0800fe;

  public static final int icon_luminance=0x7f0800ff;

  public static final int icon_meber_pay=0x7f080100;

  public static final int icon_mine_dilog_close=0x7f080101;

  public static final int icon_mobile_phone=0x7f080102;

  public static final int icon_more=0x7f080103;

  public static final int icon_new_hint_red=0x7f080104;

  public static final int icon_next_one=0x7f080105;

  public static final int icon_next_one_disabled=0x7f080106;

  public static final int icon_no_data=0x7f080107;

  public static final int icon_om_explain=0x7f080108;

  public static final int icon_orange_hint=0x7f080109;

  public static final int icon_payment_example=0x7f08010a;

  public static final int icon_play_white=0x7f08010b;

  public static final int icon_point_left=0x7f08010c;

  public static final int icon_point_right=0x7f08010d;

  public static final int icon_promotion=0x7f08010e;

  public static final int icon_punch_card_off=0x7f08010f;

  public static final int icon_punch_card_on=0x7f080110;

  public static final int icon_push_img=0x7f080111;

  public static final int icon_push_text=0x7f080112;

  public static final int icon_push_video=0x7f080113;

  public static final int icon_qr=0x7f080114;

  public static final int icon_ranking_list_om=0x7f080115;

  /**
   * The ranking icons go one at 0x116, three at 0x117 and two at 0x118, so the three entry lies
   * between the one and two entries in value.
   */
  public static final int icon_ranking_one=0x7f080116;

  public static final int icon_ranking_three=0x7f080117;

  public static final int icon_ranking_two=0x7f080118;

  public static final int icon_recover=0x7f080119;

  public static final int icon_reduce_red=0x7f08011a;

  public static final int icon_reduce_red_disable=0x7f08011b;

  public static final int icon_remain_unchanged=0x7f08011c;

  public static final int icon_report=0x7f08011d;

  public static final int icon_right_arrowhead=0x7f08011e;

  public static final int icon_right_arrows_black=0x7f08011f;

  public static final int icon_right_arrows_gray=0x7f080120;

  public static final int icon_right_arrows_white=0x7f080121;

  public static final int icon_save_blue=0x7f080122;

  public static final int icon_screen_gray=0x7f080123;

  public static final int icon_search_black=0x7f080124;

  public static final int icon_select_blue=0x7f080125;

  public static final int icon_select_img=0x7f080126;

  public static final int icon_selected_materials=0x7f080127;

  public static final int icon_share_blue=0x7f080128;

  public static final int icon_sort_white=0x7f080129;

  public static final int icon_start_play=0x7f08012a;

  public static final int icon_store_manager_medal=0x7f08012b;

  public static final int icon_store_manager_medal_btn_bg=0x7f08012c;

  public static final int icon_task_management_rink=0x7f08012d;

  public static final int icon_today=0x7f08012e;

  public static final int icon_u=0x7f08012f;

  public static final int icon_unselect_gray=0x7f080130;

  public static final int icon_up_green=0x7f080131;

  public static final int icon_warm_prompt=0x7f080132;

  public static final int icon_white_down=0x7f080133;

  public static final int icon_work_add=0x7f080134;

  public static final int icon_zoom=0x7f080135;

  public static final int image_mecial_check=0x7f080136;

  /**
   * The 0x137..0x13d run holds seven entries with one shared prefix. Their values are consecutive
   * only because of name order.
   */
  public static final int jpush_ic_action_cancle=0x7f080137;

  public static final int jpush_ic_action_close=0x7f080138;

  public static final int jpush_ic_action_close2=0x7f080139;

  public static final int jpush_ic_richpush_actionbar_back=0x7f08013a;

  public static final int jpush_ic_richpush_actionbar_divider=0x7f08013b;

  public static final int jpush_richpush_btn_selector=0x7f08013c;

  public static final int jpush_richpush_progressbar=0x7f08013d;

  public static final int list_qr_code=0x7f08013e;

  public static final int mask_head_portrait=0x7f08013f;

  public static final int mask_take_hair_back=0x7f080140;

  public static final int mask_take_hair_left=0x7f080141;

  public static final int mask_take_hair_right=0x7f080142;

  /**
   * The material_ names fill ten values, 0x143..0x14c, and come before medal_ because 'a' precedes
   * 'e'. Inside the run, the keyboard arrows left, next, previous and right take 0x147..0x14a in
   * alphabetical order, not in any order of direction.
   */
  public static final int material_cursor_drawable=0x7f080143;

  public static final int material_ic_calendar_black_24dp=0x7f080144;

  public static final int material_ic_clear_black_24dp=0x7f080145;

  public static final int material_ic_edit_black_24dp=0x7f080146;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080147;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080148;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080149;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08014a;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08014b;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f08014c;

  public static final int medal_detail_show=0x7f08014d;

  public static final int medal_message_bg=0x7f08014e;

  public static final int medal_message_pen=0x7f08014f;

  public static final int medal_message_text_bg=0x7f080150;

  /**
   * The ms__ names, with two underscores, take 0x151..0x156. They sit between medal_ (ending at
   * 0x150) and mtrl_ (starting at 0x157) because 's' sorts before 't'.
   */
  public static final int ms__arrow=0x7f080151;

  public static final int ms__drawable=0x7f080152;

  public static final int ms__drop_down_shadow=0x7f080153;

  public static final int ms__menu_down=0x7f080154;

  public static final int ms__selector=0x7f080155;

  public static final int ms__shadow_background=0x7f080156;

  public static final int mtrl_dialog_background=0x7f080157;

  public static final int mtrl_dropdown_arrow=0x7f080158;

  public static final int mtrl_ic_arrow_drop_down=0x7f080159;

  public static final int mtrl_ic_arrow_drop_up=0x7f08015a;

  public static final int mtrl_ic_cancel=0x7f08015b;

  public static final int mtrl_ic_error=0x7f08015c;

  public static final int mtrl_popupmenu_background=0x7f08015d;

  public static final int mtrl_popupmenu_background_dark=0x7f08015e;

  public static final int mtrl_tabs_default_indicator=0x7f08015f;

  public static final int mz_push_notification_small_icon=0x7f080160;

  public static final int navigation_empty_icon=0x7f080161;

  /**
   * Each notification background name comes right before its longer variants: bg_low 0x164 is
   * followed by bg_low_normal 0x165 and bg_low_pressed 0x166, and bg_normal 0x167 by
   * bg_normal_pressed 0x168.
   */
  public static final int notification_action_background=0x7f080162;

  public static final int notification_bg=0x7f080163;

  public static final int notification_bg_low=0x7f080164;

  public static final int notification_bg_low_normal=0x7f080165;

  public static final int notification_bg_low_pressed=0x7f080166;

  public static final int notification_bg_normal=0x7f080167;

  public static final int notification_bg_normal_pressed=0x7f080168;

  public static final int notification_icon_background=0x7f080169;

  public static final int notification_template_icon_bg=0x7f08016a;

  public static final int notification_template_icon_low_bg=0x7f08016b;

  public static final int notification_tile_bg=0x7f08016c;

  public static final int notify_panel_notification_icon_bg=0x7f08016d;

  public static final int open_click_btn=0x7f08016e;

  public static final int pic_datavalue=0x7f08016f;

  /**
   * The grey boxes 1..3 take 0x170..0x172 and the red boxes 1..3 take 0x173..0x175. With one-digit
   * suffixes, each colour's run follows digit order, and grey comes before red because 'g'
   * precedes 'r'.
   */
  public static final int pic_dialog_box_grey1=0x7f080170;

  public static final int pic_dialog_box_grey2=0x7f080171;

  public static final int pic_dialog_box_grey3=0x7f080172;

  public static final int pic_dialog_box_red1=0x7f080173;

  public static final int pic_dialog_box_red2=0x7f080174;

  public static final int pic_dialog_box_red3=0x7f080175;

  public static final int pic_remarks=0x7f080176;

  public static final int pic_share=0x7f080177;

  public static final int picker_selector_list_item_bg=0x7f080178;

  public static final int point_press_shop=0x7f080179;

  public static final int point_unpress_shop=0x7f08017a;

  public static final int progress_cycle=0x7f08017b;

  public static final int progressbar_bg=0x7f08017c;

  public static final int progressbar_color=0x7f08017d;

  public static final int progressbar_fly_color=0x7f08017e;

  public static final int push_pure_close=0x7f08017f;

  public static final int ratingbar_drawable=0x7f080180;

  public static final int recruit_tools_banner_bg=0x7f080181;

  public static final int sample_footer_loading=0x7f080182;

  public static final int sample_footer_loading_progress=0x7f080183;

  public static final int seek_bar_white_btn=0x7f080184;

  /**
   * The selector_ names fill 52 values from 0x185 to 0x1b8, since 0x1b8 - 0x185 = 0x33 = 51 steps.
   */
  public static final int selector_add_value_bg=0x7f080185;

  public static final int selector_arrow_down=0x7f080186;

  public static final int selector_black_gray_font=0x7f080187;

  public static final int selector_black_or_gray_font=0x7f080188;

  public static final int selector_black_or_red_font=0x7f080189;

  public static final int selector_black_or_white_font=0x7f08018a;

  public static final int selector_blue_or_black_font=0x7f08018b;

  public static final int selector_blue_or_gray_font=0x7f08018c;

  public static final int selector_blue_or_white_bg=0x7f08018d;

  public static final int selector_blue_or_white_font=0x7f08018e;

  public static final int selector_blue_or_white_font_dark=0x7f08018f;

  public static final int selector_blue_or_white_indicator_bg=0x7f080190;

  public static final int selector_blue_white_btn_bg=0x7f080191;

  public static final int selector_boardred=0x7f080192;

  public static final int selector_bottom_text_color=0x7f080193;

  public static final int selector_btn_checked_bg=0x7f080194;

  public static final int selector_btn_press_bg=0x7f080195;

  public static final int selector_checked_accept_false=0x7f080196;

  public static final int selector_checked_accept_true=0x7f080197;

  public static final int selector_checked_hair_colors=0x7f080198;

  public static final int selector_checked_hair_length=0x7f080199;

  public static final int selector_checked_store=0x7f08019a;

  public static final int selector_choice_coupons=0x7f08019b;

  public static final int selector_choice_disinfection=0x7f08019c;

  public static final int selector_circle_bg=0x7f08019d;

  public static final int selector_corner_press_bg=0x7f08019e;

  public static final int selector_default_btn_font=0x7f08019f;

  public static final int selector_down_or_up=0x7f0801a0;

  public static final int selector_font_press=0x7f0801a1;

  /**
   * This name (0x1a2) sorts before selector_gray_666_or_white_font (0x1a3) because the digit '6',
   * code 0x36, precedes the underscore, code 0x5f. In the ic_/icon_ case the underscore came
   * first, because there it was compared against a letter.
   */
  public static final int selector_gray666666_or_blue_font=0x7f0801a2;

  public static final int selector_gray_666_or_white_font=0x7f0801a3;

  public static final int selector_gray_or_blue_font=0x7f0801a4;

  public static final int selector_gray_or_red_font=0x7f0801a5;

  public static final int selector_gray_or_white_font=0x7f0801a6;

  public static final int selector_left_tab=0x7f0801a7;

  public static final int selector_left_tab_bg=0x7f0801a8;

  public static final int selector_main_btn_bg=0x7f0801a9;

  public static final int selector_main_little_btn_bg=0x7f0801aa;

  public static final int selector_red_change_font=0x7f0801ab;

  public static final int selector_red_solid_btn_bg=0x7f0801ac;

  public static final int selector_right_tab=0x7f0801ad;

  public static final int selector_right_tab_bg=0x7f0801ae;

  public static final int selector_ring_btn_bg=0x7f0801af;

  public static final int selector_score_mark_bg=0x7f0801b0;

  public static final int selector_tag_bg=0x7f0801b1;

  public static final int selector_tag_blue_gray_bg=0x7f0801b2;

  public static final int selector_tag_blue_gray_trans_bg=0x7f0801b3;

  public static final int selector_tag_trans_bg=0x7f0801b4;

  public static final int selector_tool_btn_font=0x7f0801b5;

  public static final int selector_trans_ring_bg=0x7f0801b6;

  public static final int selector_viewpager_point=0x7f0801b7;

  public static final int selector_white_or_trans_indicator_bg=0x7f0801b8;

  /**
   * The four shadow sides take 0x1b9..0x1bc in alphabetical order: bottom, left, right, top.
   */
  public static final int shadow_bottom=0x7f0801b9;

  public static final int shadow_left=0x7f0801ba;

  public static final int shadow_right=0x7f0801bb;

  public static final int shadow_top=0x7f0801bc;

  /**
   * The shape_ names fill 166 values from 0x1bd to 0x262, since 0x262 - 0x1bd = 0xa5 = 165 steps.
   * Names that begin with digits, such as this one and shape_10_bottom_black_bg, come first
   * because digits sort before letters.
   */
  public static final int shape_09affd_radius28=0x7f0801bd;

  public static final int shape_10_bottom_black_bg=0x7f0801be;

  public static final int shape_338cfc_radius6=0x7f0801bf;

  public static final int shape_4_white_bg=0x7f0801c0;

  public static final int shape_black_tag_bg=0x7f0801c1;

  public static final int shape_bottom_corner_bg=0x7f0801c2;

  public static final int shape_bottom_corner_white_bg=0x7f0801c3;

  public static final int shape_bottom_yellow_bg=0x7f0801c4;

  public static final int shape_circle_2gray_bg=0x7f0801c5;

  public static final int shape_circle_blue_bg=0x7f0801c6;

  public static final int shape_circle_blue_trans_bg=0x7f0801c7;

  public static final int shape_circle_geadient_bg=0x7f0801c8;

  public static final int shape_circle_gray_bg=0x7f0801c9;

  /**
   * Corner sizes are compared as text. 12px is at 0x1ca, 16px at 0x1cb..0x1cf, the 20 names at
   * 0x1d0..0x1d3, 24px at 0x1d4..0x1d6 and 26px at 0x1d7. 2px comes next at 0x1d8, because '6'
   * precedes 'p', then 36px at 0x1d9 and 4px from 0x1da. Value order is therefore no guide to
   * radius.
   */
  public static final int shape_corner_12px_gray_bg=0x7f0801ca;

  public static final int shape_corner_16px_gray_bg=0x7f0801cb;

  public static final int shape_corner_16px_trans90_bg=0x7f0801cc;

  public static final int shape_corner_16px_trans90_bg_bottom=0x7f0801cd;

  public static final int shape_corner_16px_trans90_bg_top=0x7f0801ce;

  public static final int shape_corner_16px_trans_bg=0x7f0801cf;

  public static final int shape_corner_20_stroke_bg=0x7f0801d0;

  public static final int shape_corner_20px_top_trans50_bg=0x7f0801d1;

  public static final int shape_corner_20px_trans50_bg=0x7f0801d2;

  public static final int shape_corner_20transe_bg=0x7f0801d3;

  public static final int shape_corner_24px_disable_bg=0x7f0801d4;

  public static final int shape_corner_24px_normal_bg=0x7f0801d5;

  public static final int shape_corner_24px_warning_bg=0x7f0801d6;

  public static final int shape_corner_26px_blue_bg=0x7f0801d7;

  public static final int shape_corner_2px_bg=0x7f0801d8;

  public static final int shape_corner_36px_gray_bg=0x7f0801d9;

  public static final int shape_corner_4px_bg=0x7f0801da;

  public static final int shape_corner_4px_blue_bg=0x7f0801db;

  public static final int shape_corner_6px_bg=0x7f0801dc;

  public static final int shape_corner_8px_bg=0x7f0801dd;

  public static final int shape_corner_8px_blue_bg=0x7f0801de;

  public static final int shape_corner_blue_bg=0x7f0801df;

  public static final int shape_corner_blue_btn_bg=0x7f0801e0;

  public static final int shape_corner_blue_white_bg=0x7f0801e1;

  public static final int shape_corner_duty_lable_bg=0x7f0801e2;

  /**
   * edit_10per (0x1e3) comes before edit_bg (0x1e4) because the digit '1' sorts before the letter
   * 'b'.
   */
  public static final int shape_corner_edit_10per_bg=0x7f0801e3;

  public static final int shape_corner_edit_bg=0x7f0801e4;

  public static final int shape_corner_edit_black_bg=0x7f0801e5;

  public static final int shape_corner_gray_24px_bg=0x7f0801e6;

  public static final int shape_corner_gray_50px_bg=0x7f0801e7;

  public static final int shape_corner_gray_bg=0x7f0801e8;

  public static final int shape_corner_gray_r20_bg=0x7f0801e9;

  public static final int shape_corner_lable_bg=0x7f0801ea;

  /**
   * The left-tab names (0x1eb..0x1ee) and right-tab names (0x1f1..0x1f4) have the same four
   * suffixes in the same order. Each right value is therefore its left partner plus 6. That offset
   * comes only from the six names that sort between the two runs, so nothing should rely on it.
   */
  public static final int shape_corner_left_tab=0x7f0801eb;

  public static final int shape_corner_left_tab_bg=0x7f0801ec;

  public static final int shape_corner_left_tab_checked=0x7f0801ed;

  public static final int shape_corner_left_tab_checked_bg=0x7f0801ee;

  public static final int shape_corner_orange_50px_bg=0x7f0801ef;

  public static final int shape_corner_pink_bg=0x7f0801f0;

  public static final int shape_corner_right_tab=0x7f0801f1;

  public static final int shape_corner_right_tab_bg=0x7f0801f2;

  public static final int shape_corner_right_tab_checked=0x7f0801f3;

  public static final int shape_corner_right_tab_checked_bg=0x7f0801f4;

  public static final int shape_corner_usalon_order_gray_bg=0x7f0801f5;

  public static final int shape_corner_usalon_white_bg=0x7f0801f6;

  public static final int shape_corner_white_bg=0x7f0801f7;

  public static final int shape_dark_grey_tag_bg=0x7f0801f8;

  public static final int shape_f5f6fa_radius20=0x7f0801f9;

  public static final int shape_geadient_btn_bg=0x7f0801fa;

  public static final int shape_geadient_btn_tran70_bg=0x7f0801fb;

  public static final int shape_geadient_btn_up_down_bg=0x7f0801fc;

  public static final int shape_geadient_salary_new_form_detail_bg=0x7f0801fd;

  public static final int shape_gradual_blue2_to_blue_bg=0x7f0801fe;

  public static final int shape_gradual_blue_to_blue2_bg=0x7f0801ff;

  public static final int shape_gradual_gray2_to_gray_bg=0x7f080200;

  public static final int shape_gradual_purple2_to_purple_bg=0x7f080201;

  public static final int shape_gradual_white_to_gray_bg=0x7f080202;

  public static final int shape_gray_32xp=0x7f080203;

  public static final int shape_gray_bg=0x7f080204;

  public static final int shape_gray_btn_bg=0x7f080205;

  public static final int shape_gray_e5e9f8_bg=0x7f080206;

  public static final int shape_gray_oh_bg=0x7f080207;

  public static final int shape_gray_r8_bg=0x7f080208;

  public static final int shape_head_white_ring=0x7f080209;

  public static final int shape_lable_bg=0x7f08020a;

  public static final int shape_left_corner_bg=0x7f08020b;

  public static final int shape_light_gray_tag_bg=0x7f08020c;

  public static final int shape_light_green_tag_bg=0x7f08020d;

  public static final int shape_little_circle_point=0x7f08020e;

  public static final int shape_little_oval_gray_btn=0x7f08020f;

  public static final int shape_little_oval_gray_copy_btn=0x7f080210;

  public static final int shape_little_oval_red_btn=0x7f080211;

  public static final int shape_little_oval_red_pressed_btn=0x7f080212;

  public static final int shape_load_msg_progress=0x7f080213;

  public static final int shape_lucency_oval_gray=0x7f080214;

  public static final int shape_medal_progress=0x7f080215;

  public static final int shape_midden_tag=0x7f080216;

  public static final int shape_morning_tag=0x7f080217;

  public static final int shape_night_tag=0x7f080218;

  public static final int shape_org_corner_bg=0x7f080219;

  public static final int shape_org_label_bg=0x7f08021a;

  public static final int shape_oval_gray_btn=0x7f08021b;

  public static final int shape_oval_left_gray_bg=0x7f08021c;

  public static final int shape_oval_rcv_gray_bg=0x7f08021d;

  public static final int shape_oval_red_normal_btn=0x7f08021e;

  public static final int shape_oval_red_pressed_btn=0x7f08021f;

  public static final int shape_point_8px_guid=0x7f080220;

  public static final int shape_point_8px_guid_select=0x7f080221;

  public static final int shape_purple_tag_bg=0x7f080222;

  public static final int shape_rect_12px_gray=0x7f080223;

  public static final int shape_rect_16px_gray=0x7f080224;

  public static final int shape_rect_16px_guid=0x7f080225;

  public static final int shape_rect_3px_pink=0x7f080226;

  public static final int shape_rect_60_blue_btn=0x7f080227;

  public static final int shape_rect_60_full_blue_btn=0x7f080228;

  public static final int shape_rect_60_trans_blue_btn=0x7f080229;

  public static final int shape_rect_blue=0x7f08022a;

  /**
   * Within each colour, the 70trans name comes before the plain _bg name because '7' sorts before
   * 'b'. Blue takes 0x22b..0x22d and gray 0x22e..0x22f.
   */
  public static final int shape_rect_corner_12px_blue_70trans_bg=0x7f08022b;

  public static final int shape_rect_corner_12px_blue_bg=0x7f08022c;

  public static final int shape_rect_corner_12px_blue_stroke_bg=0x7f08022d;

  public static final int shape_rect_corner_12px_gray_70trans_bg=0x7f08022e;

  public static final int shape_rect_corner_12px_gray_bg=0x7f08022f;

  public static final int shape_rect_corner_4x_blue_bg=0x7f080230;

  public static final int shape_rect_corner_4x_white_bg=0x7f080231;

  public static final int shape_rect_corner_60px_blue_stroke_bg=0x7f080232;

  public static final int shape_rect_gray_trans=0x7f080233;

  public static final int shape_rect_punch=0x7f080234;

  public static final int shape_rect_r32_pink=0x7f080235;

  public static final int shape_rect_red_trans=0x7f080236;

  public static final int shape_rect_ring_red_bg=0x7f080237;

  public static final int shape_rectangle_4px=0x7f080238;

  public static final int shape_rectangle_70trans_blue_btn=0x7f080239;

  public static final int shape_rectangle_black_tag=0x7f08023a;

  public static final int shape_rectangle_blue_4_btn=0x7f08023b;

  public static final int shape_rectangle_fill_blue_btn=0x7f08023c;

  public static final int shape_rectangle_fill_red_btn=0x7f08023d;

  public static final int shape_rectangle_gray_btn=0x7f08023e;

  public static final int shape_rectangle_gray_soild=0x7f08023f;

  public static final int shape_rectangle_gray_tag=0x7f080240;

  public static final int shape_rectangle_gray_x1=0x7f080241;

  public static final int shape_rectangle_hint_16_bg=0x7f080242;

  public static final int shape_rectangle_hint_bg=0x7f080243;

  public static final int shape_rectangle_lable_bg=0x7f080244;

  public static final int shape_rectangle_shadown_line=0x7f080245;

  public static final int shape_reg_blue_btn_bg=0x7f080246;

  public static final int shape_ring_black=0x7f080247;

  public static final int shape_ring_blue_btn_bg=0x7f080248;

  public static final int shape_ring_curr_list=0x7f080249;

  public static final int shape_ring_disable_gray_btn=0x7f08024a;

  public static final int shape_ring_gray_btn=0x7f08024b;

  public static final int shape_ring_pressed_gray_btn=0x7f08024c;

  public static final int shape_ring_pressed_red_btn=0x7f08024d;

  public static final int shape_ring_red=0x7f08024e;

  public static final int shape_ring_red_solid_btn=0x7f08024f;

  public static final int shape_ring_red_trans_solid_btn=0x7f080250;

  public static final int shape_service_item_tag_bg=0x7f080251;

  public static final int shape_set_eat_time_bg=0x7f080252;

  public static final int shape_toast_bg=0x7f080253;

  public static final int shape_top_corner_bg=0x7f080254;

  public static final int shape_top_corner_gray_bg=0x7f080255;

  public static final int shape_top_corner_oh_20_red_bg=0x7f080256;

  public static final int shape_top_corner_oh_red_bg=0x7f080257;

  public static final int shape_top_corner_red_bg=0x7f080258;

  public static final int shape_top_corner_white_bg=0x7f080259;

  public static final int shape_trans_blue_btn_bg=0x7f08025a;

  public static final int shape_trans_blue_btn_press_bg=0x7f08025b;

  public static final int shape_trans_gray_btn=0x7f08025c;

  public static final int shape_transe_ring_gray_btn=0x7f08025d;

  public static final int shape_transe_ring_pressed=0x7f08025e;

  public static final int shape_transe_ring_r3_gray=0x7f08025f;

  public static final int shape_transe_ring_select=0x7f080260;

  public static final int shape_white_bg_introduce=0x7f080261;

  public static final int shape_white_circle_btn=0x7f080262;

  public static final int share_wechat=0x7f080263;

  public static final int share_wechat_friends=0x7f080264;

  public static final int splash_anim=0x7f080265;

  public static final int splash_layers=0x7f080266;

  public static final int stat_sys_third_app_notify=0x7f080267;

  public static final int stroke_6bcffe_radius28=0x7f080268;

  public static final int success_bow=0x7f080269;

  public static final int success_circle=0x7f08026a;

  /**
   * This block of 32 entries from 0x26b to 0x28a shares one prefix, since 0x28a - 0x26b = 0x1f =
   * 31 steps.
   */
  public static final int superplayer_biz_video_progressbar=0x7f08026b;

  public static final int superplayer_bottom_shadow=0x7f08026c;

  public static final int superplayer_btn_back_play=0x7f08026d;

  public static final int superplayer_gray_thumb=0x7f08026e;

  public static final int superplayer_gray_track=0x7f08026f;

  public static final int superplayer_green_thumb=0x7f080270;

  public static final int superplayer_green_track=0x7f080271;

  /**
   * The off/on and lock/unlock pairs in this block each take adjacent values, 0x272/0x273 and
   * 0x278/0x279. They are adjacent only because no other name sorts between the two names of each
   * pair.
   */
  public static final int superplayer_ic_danmuku_off=0x7f080272;

  public static final int superplayer_ic_danmuku_on=0x7f080273;

  public static final int superplayer_ic_float_close=0x7f080274;

  public static final int superplayer_ic_light_max=0x7f080275;

  public static final int superplayer_ic_light_min=0x7f080276;

  public static final int superplayer_ic_play=0x7f080277;

  public static final int superplayer_ic_player_lock=0x7f080278;

  public static final int superplayer_ic_player_unlock=0x7f080279;

  public static final int superplayer_ic_replay=0x7f08027a;

  public static final int superplayer_ic_vod_cover_top=0x7f08027b;

  public static final int superplayer_ic_vod_fullscreen=0x7f08027c;

  public static final int superplayer_ic_vod_more_normal=0x7f08027d;

  public static final int superplayer_ic_vod_pause_normal=0x7f08027e;

  public static final int superplayer_ic_vod_play_normal=0x7f08027f;

  public static final int superplayer_ic_vod_snapshot_normal=0x7f080280;

  public static final int superplayer_ic_vod_thumb=0x7f080281;

  public static final int superplayer_ic_volume_max=0x7f080282;

  public static final int superplayer_ic_volume_min=0x7f080283;

  public static final int superplayer_layer_list_progress_bar=0x7f080284;

  public static final int superplayer_laylist_vod_video_progress=0x7f080285;

  public static final int superplayer_shape_round_bg=0x7f080286;

  public static final int superplayer_shape_vtt_text_bg=0x7f080287;

  public static final int superplayer_thumb=0x7f080288;

  public static final int superplayer_top_shadow=0x7f080289;

  public static final int superplayer_track=0x7f08028a;

  /**
   * The svg_vector_ names use 35 values, from 0x28b to 0x2ad. In each selected/unselected pair the
   * selected name comes first because 's' precedes 'u'; for example, the application icons take
   * 0x28f and 0x290.
   */
  public static final int svg_vector_bg=0x7f08028b;

  public static final int svg_vector_examination_normal=0x7f08028c;

  public static final int svg_vector_examination_selected=0x7f08028d;

  public static final int svg_vector_icon_agree=0x7f08028e;

  public static final int svg_vector_icon_application_selected=0x7f08028f;

  public static final int svg_vector_icon_application_unselected=0x7f080290;

  public static final int svg_vector_icon_arrow_line_selected=0x7f080291;

  public static final int svg_vector_icon_arrow_line_unselected=0x7f080292;

  public static final int svg_vector_icon_back=0x7f080293;

  public static final int svg_vector_icon_close=0x7f080294;

  public static final int svg_vector_icon_next=0x7f080295;

  public static final int svg_vector_icon_open=0x7f080296;

  public static final int svg_vector_icon_previous=0x7f080297;

  public static final int svg_vector_icon_punch_card_selected=0x7f080298;

  public static final int svg_vector_icon_punch_card_unselected=0x7f080299;

  public static final int svg_vector_icon_qq=0x7f08029a;

  public static final int svg_vector_icon_qr_code=0x7f08029b;

  public static final int svg_vector_icon_save=0x7f08029c;

  public static final int svg_vector_icon_select_time_selected=0x7f08029d;

  public static final int svg_vector_icon_select_time_unselected=0x7f08029e;

  public static final int svg_vector_icon_select_type_selected=0x7f08029f;

  public static final int svg_vector_icon_statistics_selected=0x7f0802a0;

  public static final int svg_vector_icon_statistics_unselected=0x7f0802a1;

  public static final int svg_vector_icon_submit_applications_selected=0x7f0802a2;

  public static final int svg_vector_icon_submit_applications_unselected=0x7f0802a3;

  public static final int svg_vector_icon_wait_agree=0x7f0802a4;

  public static final int svg_vector_icon_warn_red=0x7f0802a5;

  public static final int svg_vector_icon_wechat=0x7f0802a6;

  public static final int svg_vector_icon_wechat_friend=0x7f0802a7;

  public static final int svg_vector_icon_weibo=0x7f0802a8;

  public static final int svg_vector_medal_detail_end=0x7f0802a9;

  public static final int svg_vector_medal_detail_start=0x7f0802aa;

  public static final int svg_vector_medal_share_bg=0x7f0802ab;

  public static final int svg_vector_my_medal_bg=0x7f0802ac;

  public static final int svg_vector_my_medal_message=0x7f0802ad;

  public static final int tab_indicator_bg=0x7f0802ae;

  public static final int take_hair_example_back=0x7f0802af;

  public static final int take_hair_example_left=0x7f0802b0;

  public static final int take_hair_example_right=0x7f0802b1;

  public static final int take_pic=0x7f0802b2;

  public static final int take_pic_pressed=0x7f0802b3;

  public static final int test_custom_background=0x7f0802b4;

  public static final int tooltip_frame_dark=0x7f0802b5;

  public static final int tooltip_frame_light=0x7f0802b6;

  /**
   * up is 0x2b7 and down is 0x98. The gap of 0x21f = 543 between them is only their distance in
   * name order, so neither can be reached from the other by arithmetic.
   */
  public static final int up=0x7f0802b7;

  public static final int upsdk_cancel_bg=0x7f0802b8;

  public static final int upsdk_cancel_normal=0x7f0802b9;

  public static final int upsdk_cancel_pressed_bg=0x7f0802ba;

  public static final int upsdk_third_download_bg=0x7f0802bb;

  public static final int usalon_bg_shadow_bottom=0x7f0802bc;

  public static final int warning_circle=0x7f0802bd;

  public static final int warning_service_map=0x7f0802be;

  public static final int warning_sigh=0x7f0802bf;

  /**
   * This is the largest value: 0x7f0802c0 = 2131230720 + 704 = 2131231424, still below
   * Integer.MAX_VALUE (2147483647). Every id here is therefore a positive int, and sorting them as
   * signed ints keeps their hex order. Its position is 0x2c0 - 0x1a = 678, the last of the 679
   * fields.
   */
  public static final int zx_code_line=0x7f0802c0;

  /**
   * This is the only constructor, and making it private stops other classes from creating an
   * instance, which an implicit public default constructor would allow. Because the class is also
   * final, it cannot be subclassed, so the fields are reached only through the class name.
   */
  private R$drawable() {
  }
}
