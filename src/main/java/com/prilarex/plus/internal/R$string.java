/*
 * Declares string resource ids as int constants on a final holder class that cannot be
 * instantiated, so callers can name a string by field instead of by raw number. Every field is
 * public static final and carries @StringRes. The values rise from 0x7f110000 by one per field, in
 * the order declared, up to 0x7f110599. Callers pass these ints to Android APIs such as
 * Context.getString or TextView.setText(int), which look them up in the app's compiled resource
 * table. There are no methods and no state that changes at run time; the one rule is that every
 * number must match the resource table the app is built with.
 */
package com.prilarex.plus.internal;

import androidx.annotation.StringRes;

/**
 * Holds only compile-time constants, so javac copies each value into any class that reads it.
 * Changing a number here has no effect on callers that are already compiled until they are rebuilt
 * too. A dollar sign is legal in a Java class name, so source code refers to the class as
 * R$string.
 */
public final class R$string {
  @StringRes
  public static final int N_A = 0x7f110000;

  /**
   * Subtract 0x7f110000 from a value to get its offset: 0x7f110001 minus the base gives 1, so this
   * is the second id in the run. Because the step is exactly one, no two fields share a value; a
   * shared value would make two names resolve to the same text.
   */
  @StringRes
  public static final int TrackType_audio = 0x7f110001;

  /**
   * 0x7f110002 is offset 2. Every value in the class has top byte 0x7f, which is below 0x80, so
   * all of them are positive ints well under Integer.MAX_VALUE (0x7fffffff) and no sign issues
   * arise when they are compared or stored.
   */
  @StringRes
  public static final int TrackType_metadata = 0x7f110002;

  @StringRes
  public static final int TrackType_subtitle = 0x7f110003;

  @StringRes
  public static final int TrackType_timedtext = 0x7f110004;

  @StringRes
  public static final int TrackType_unknown = 0x7f110005;

  @StringRes
  public static final int TrackType_video = 0x7f110006;

  /**
   * 0x7f110007 is offset 7. Over the next few fields the low digits count in hexadecimal, so
   * 0x7f110009 is followed by 0x7f11000a rather than 0x7f110010.
   */
  @StringRes
  public static final int VideoView_ar_16_9_fit_parent = 0x7f110007;

  @StringRes
  public static final int VideoView_ar_4_3_fit_parent = 0x7f110008;

  @StringRes
  public static final int VideoView_ar_aspect_fill_parent = 0x7f110009;

  /**
   * 0x7f11000a is decimal offset 10: hexadecimal a equals 10, and it comes right after 0x7f110009,
   * offset 9.
   */
  @StringRes
  public static final int VideoView_ar_aspect_fit_parent = 0x7f11000a;

  @StringRes
  public static final int VideoView_ar_aspect_wrap_content = 0x7f11000b;

  @StringRes
  public static final int VideoView_ar_match_parent = 0x7f11000c;

  /**
   * 0x7f11000d is offset 13. Code that reads this id through getString gets the text for the
   * device's current locale and configuration, so the same int can yield different text on
   * different devices.
   */
  @StringRes
  public static final int VideoView_error_button = 0x7f11000d;

  @StringRes
  public static final int VideoView_error_text_invalid_progressive_playback = 0x7f11000e;

  @StringRes
  public static final int VideoView_error_text_unknown = 0x7f11000f;

  /**
   * The lowest digit carries here: 0x7f11000f (offset 15) on the previous field is followed by
   * 0x7f110010 (offset 16).
   */
  @StringRes
  public static final int VideoView_player_AndroidMediaPlayer = 0x7f110010;

  @StringRes
  public static final int VideoView_player_IjkExoMediaPlayer = 0x7f110011;

  @StringRes
  public static final int VideoView_player_IjkMediaPlayer = 0x7f110012;

  @StringRes
  public static final int VideoView_player_none = 0x7f110013;

  /**
   * 0x7f110014 is offset 20. A constant with this value can be a case label in a switch over an
   * int, because static final fields with constant initializers are constant expressions in Java.
   */
  @StringRes
  public static final int VideoView_render_none = 0x7f110014;

  @StringRes
  public static final int VideoView_render_surface_view = 0x7f110015;

  @StringRes
  public static final int VideoView_render_texture_view = 0x7f110016;

  /**
   * A Java identifier cannot start with a digit, so the leading underscore is what makes this name
   * legal. Since Java 9 a lone underscore is a keyword, but an underscore followed by a digit is
   * still an ordinary identifier. The value 0x7f110017 is offset 23.
   */
  @StringRes
  public static final int _0 = 0x7f110017;

  /**
   * The digits in the name bear no relation to the value: _12 is 0x7f110018, offset 24, and the
   * next field, _3, is offset 25. Names sort as text, so "12" comes before "3".
   */
  @StringRes
  public static final int _12 = 0x7f110018;

  /**
   * 0x7f110019, offset 25, follows _12 by one even though 3 is smaller than 12 as a number.
   */
  @StringRes
  public static final int _3 = 0x7f110019;

  @StringRes
  public static final int _6 = 0x7f11001a;

  @StringRes
  public static final int _9 = 0x7f11001b;

  /**
   * 0x7f11001c is offset 28. Field names are case-sensitive and must be written exactly as
   * declared, so a reference to this one-letter name cannot be confused with the field named q
   * further down.
   */
  @StringRes
  public static final int a = 0x7f11001c;

  @StringRes
  public static final int a_cache = 0x7f11001d;

  @StringRes
  public static final int a_good_title = 0x7f11001e;

  @StringRes
  public static final int abc_action_bar_home_description = 0x7f11001f;

  /**
   * Another carry: 0x7f11001f (offset 31) on the previous field is followed by 0x7f110020 (offset
   * 32).
   */
  @StringRes
  public static final int abc_action_bar_up_description = 0x7f110020;

  @StringRes
  public static final int abc_action_menu_overflow_description = 0x7f110021;

  @StringRes
  public static final int abc_action_mode_done = 0x7f110022;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 0x7f110023;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 0x7f110024;

  @StringRes
  public static final int abc_capital_off = 0x7f110025;

  @StringRes
  public static final int abc_capital_on = 0x7f110026;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 0x7f110027;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110028;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 0x7f110029;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 0x7f11002a;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 0x7f11002b;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 0x7f11002c;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 0x7f11002d;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 0x7f11002e;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 0x7f11002f;

  @StringRes
  public static final int abc_prepend_shortcut_label = 0x7f110030;

  @StringRes
  public static final int abc_search_hint = 0x7f110031;

  @StringRes
  public static final int abc_searchview_description_clear = 0x7f110032;

  @StringRes
  public static final int abc_searchview_description_query = 0x7f110033;

  @StringRes
  public static final int abc_searchview_description_search = 0x7f110034;

  @StringRes
  public static final int abc_searchview_description_submit = 0x7f110035;

  @StringRes
  public static final int abc_searchview_description_voice = 0x7f110036;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 0x7f110037;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 0x7f110038;

  @StringRes
  public static final int abc_toolbar_collapse_description = 0x7f110039;

  /**
   * 0x7f11003a is offset 58: 0x30 is 48, plus hexadecimal a, which is 10.
   */
  @StringRes
  public static final int abnormal_monitor_str = 0x7f11003a;

  @StringRes
  public static final int about_one_content = 0x7f11003b;

  @StringRes
  public static final int about_one_msg = 0x7f11003c;

  @StringRes
  public static final int about_two_content = 0x7f11003d;

  @StringRes
  public static final int about_two_msg = 0x7f11003e;

  /**
   * 0x7f11003f is offset 63, the last value before the second hex digit from the right moves from
   * 3 to 4.
   */
  @StringRes
  public static final int about_prilarex_msg = 0x7f11003f;

  /**
   * 0x7f110040 is offset 64, one more than the previous field's 63.
   */
  @StringRes
  public static final int account_statement_warning = 0x7f110040;

  @StringRes
  public static final int account_success_str = 0x7f110041;

  @StringRes
  public static final int active_order_rule = 0x7f110042;

  /**
   * 0x7f110043 is offset 67. A name as short as this one is still unique within the class, because
   * Java rejects two fields with the same name in one class at compile time.
   */
  @StringRes
  public static final int add = 0x7f110043;

  @StringRes
  public static final int add_attend_photo_msg = 0x7f110044;

  @StringRes
  public static final int add_attend_photo_str = 0x7f110045;

  @StringRes
  public static final int add_attend_photo_warning = 0x7f110046;

  @StringRes
  public static final int add_credential_msg = 0x7f110047;

  @StringRes
  public static final int add_duty_shift = 0x7f110048;

  @StringRes
  public static final int add_duty_warning = 0x7f110049;

  @StringRes
  public static final int add_experience_msg = 0x7f11004a;

  @StringRes
  public static final int add_medical_state_str = 0x7f11004b;

  @StringRes
  public static final int add_medical_str = 0x7f11004c;

  @StringRes
  public static final int add_medical_str_title = 0x7f11004d;

  @StringRes
  public static final int add_store_msg = 0x7f11004e;

  @StringRes
  public static final int add_value_str = 0x7f11004f;

  @StringRes
  public static final int affairs_msg = 0x7f110050;

  /**
   * This field starts a block of names made of the prefix agc_ and a long uppercase token; the
   * token has to be copied character for character to reference the field. The block runs from
   * 0x7f110051 to 0x7f110064, offsets 81 through 100, which is twenty fields.
   */
  @StringRes
  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f110051;

  @StringRes
  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110052;

  @StringRes
  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f110053;

  @StringRes
  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110054;

  @StringRes
  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110055;

  @StringRes
  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110056;

  @StringRes
  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f110057;

  @StringRes
  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f110058;

  @StringRes
  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f110059;

  @StringRes
  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11005a;

  @StringRes
  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f11005b;

  @StringRes
  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f11005c;

  @StringRes
  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f11005d;

  @StringRes
  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f11005e;

  @StringRes
  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f11005f;

  @StringRes
  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110060;

  @StringRes
  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f110061;

  @StringRes
  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110062;

  @StringRes
  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110063;

  /**
   * 0x7f110064 is offset 100, the last field with the agc_ prefix. The next field,
   * agency_warning_msg, continues at 0x7f110065, offset 101.
   */
  @StringRes
  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f110064;

  @StringRes
  public static final int agency_warning_msg = 0x7f110065;

  @StringRes
  public static final int agian_apply_material = 0x7f110066;

  @StringRes
  public static final int agree_apply = 0x7f110067;

  @StringRes
  public static final int agree_msg = 0x7f110068;

  @StringRes
  public static final int agree_online_str = 0x7f110069;

  @StringRes
  public static final int agree_order_cancel_warn = 0x7f11006a;

  @StringRes
  public static final int ali_group_msg = 0x7f11006b;

  @StringRes
  public static final int all_correct_str = 0x7f11006c;

  @StringRes
  public static final int all_photo_btn = 0x7f11006d;

  @StringRes
  public static final int already_counting = 0x7f11006e;

  @StringRes
  public static final int already_give_your_money = 0x7f11006f;

  @StringRes
  public static final int already_set_check = 0x7f110070;

  @StringRes
  public static final int already_set_simple = 0x7f110071;

  @StringRes
  public static final int already_write_msg = 0x7f110072;

  @StringRes
  public static final int already_write_simple = 0x7f110073;

  @StringRes
  public static final int answered_complete = 0x7f110074;

  /**
   * 0x7f110075 is offset 117. Source code refers to this id by its field name, so renaming the
   * field breaks every such reference at compile time, not at run time. Classes compiled earlier
   * keep the old inlined number.
   */
  @StringRes
  public static final int app_name = 0x7f110075;

  @StringRes
  public static final int app_self_open = 0x7f110076;

  @StringRes
  public static final int app_self_open_msg = 0x7f110077;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 0x7f110078;

  @StringRes
  public static final int apply_already = 0x7f110079;

  @StringRes
  public static final int apply_barber_name = 0x7f11007a;

  @StringRes
  public static final int apply_cancellations = 0x7f11007b;

  @StringRes
  public static final int apply_cancellations_warn_msg = 0x7f11007c;

  @StringRes
  public static final int apply_count_str = 0x7f11007d;

  @StringRes
  public static final int apply_date_str = 0x7f11007e;

  @StringRes
  public static final int apply_date_str_copy = 0x7f11007f;

  @StringRes
  public static final int apply_exchange_sth = 0x7f110080;

  @StringRes
  public static final int apply_join_msg = 0x7f110081;

  @StringRes
  public static final int apply_matr_str = 0x7f110082;

  @StringRes
  public static final int apply_order_num = 0x7f110083;

  @StringRes
  public static final int apply_revoke_success = 0x7f110084;

  @StringRes
  public static final int apply_store = 0x7f110085;

  @StringRes
  public static final int apply_warning_str = 0x7f110086;

  @StringRes
  public static final int approve_attendance = 0x7f110087;

  @StringRes
  public static final int approve_matr_str = 0x7f110088;

  @StringRes
  public static final int area_names_msg = 0x7f110089;

  @StringRes
  public static final int area_names_str = 0x7f11008a;

  @StringRes
  public static final int arrive_store_time = 0x7f11008b;

  @StringRes
  public static final int atten_unusual = 0x7f11008c;

  @StringRes
  public static final int attend_add_photo_str = 0x7f11008d;

  @StringRes
  public static final int attend_per_str = 0x7f11008e;

  @StringRes
  public static final int attend_remark_msg = 0x7f11008f;

  @StringRes
  public static final int attend_reply = 0x7f110090;

  @StringRes
  public static final int attend_second_titles = 0x7f110091;

  @StringRes
  public static final int attend_second_titles1 = 0x7f110092;

  @StringRes
  public static final int backslash_msg = 0x7f110093;

  @StringRes
  public static final int bad_msg = 0x7f110094;

  @StringRes
  public static final int barber_controller_str = 0x7f110095;

  @StringRes
  public static final int barber_str = 0x7f110096;

  @StringRes
  public static final int basic_salary = 0x7f110097;

  @StringRes
  public static final int basics_service_title_str = 0x7f110098;

  @StringRes
  public static final int batch_approve = 0x7f110099;

  /**
   * 0x7f11009a is offset 154: 0x90 is 144, plus 10.
   */
  @StringRes
  public static final int bit_bit = 0x7f11009a;

  @StringRes
  public static final int bit_rate = 0x7f11009b;

  @StringRes
  public static final int book_order_will_refuse = 0x7f11009c;

  @StringRes
  public static final int bottom_none_str = 0x7f11009d;

  @StringRes
  public static final int bottom_sheet_behavior = 0x7f11009e;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 0x7f11009f;

  /**
   * 0x7f1100a0 is offset 160. Whether a string such as this one expects format arguments is
   * decided by its text in the resource table; getString(id, args) supplies them, and the id
   * itself carries no count of arguments.
   */
  @StringRes
  public static final int brackets_str = 0x7f1100a0;

  @StringRes
  public static final int btn_modify_count = 0x7f1100a1;

  @StringRes
  public static final int build_record = 0x7f1100a2;

  @StringRes
  public static final int build_record_str = 0x7f1100a3;

  @StringRes
  public static final int call_attention_msg = 0x7f1100a4;

  @StringRes
  public static final int call_confirm = 0x7f1100a5;

  @StringRes
  public static final int call_count_max = 0x7f1100a6;

  @StringRes
  public static final int call_cus_push = 0x7f1100a7;

  @StringRes
  public static final int call_cus_success = 0x7f1100a8;

  @StringRes
  public static final int call_failed = 0x7f1100a9;

  @StringRes
  public static final int call_msg_content = 0x7f1100aa;

  @StringRes
  public static final int call_queued = 0x7f1100ab;

  @StringRes
  public static final int call_queued_confirm = 0x7f1100ac;

  @StringRes
  public static final int call_queued_success = 0x7f1100ad;

  @StringRes
  public static final int call_warning = 0x7f1100ae;

  @StringRes
  public static final int called_queued = 0x7f1100af;

  /**
   * 0x7f1100b0 is offset 176. The fields prefixed cameraview_ that follow take consecutive values
   * up to cameraview_filter_vignette at 0x7f1100c6, offset 198.
   */
  @StringRes
  public static final int cameraview_default_autofocus_marker = 0x7f1100b0;

  @StringRes
  public static final int cameraview_filter_autofix = 0x7f1100b1;

  @StringRes
  public static final int cameraview_filter_black_and_white = 0x7f1100b2;

  @StringRes
  public static final int cameraview_filter_brightness = 0x7f1100b3;

  @StringRes
  public static final int cameraview_filter_contrast = 0x7f1100b4;

  @StringRes
  public static final int cameraview_filter_cross_process = 0x7f1100b5;

  @StringRes
  public static final int cameraview_filter_documentary = 0x7f1100b6;

  @StringRes
  public static final int cameraview_filter_duotone = 0x7f1100b7;

  @StringRes
  public static final int cameraview_filter_fill_light = 0x7f1100b8;

  @StringRes
  public static final int cameraview_filter_gamma = 0x7f1100b9;

  @StringRes
  public static final int cameraview_filter_grain = 0x7f1100ba;

  @StringRes
  public static final int cameraview_filter_grayscale = 0x7f1100bb;

  @StringRes
  public static final int cameraview_filter_hue = 0x7f1100bc;

  @StringRes
  public static final int cameraview_filter_invert_colors = 0x7f1100bd;

  @StringRes
  public static final int cameraview_filter_lomoish = 0x7f1100be;

  /**
   * 0x7f1100bf is offset 191, the last value before the low byte reaches 0xc0.
   */
  @StringRes
  public static final int cameraview_filter_none = 0x7f1100bf;

  @StringRes
  public static final int cameraview_filter_posterize = 0x7f1100c0;

  @StringRes
  public static final int cameraview_filter_saturation = 0x7f1100c1;

  @StringRes
  public static final int cameraview_filter_sepia = 0x7f1100c2;

  @StringRes
  public static final int cameraview_filter_sharpness = 0x7f1100c3;

  @StringRes
  public static final int cameraview_filter_temperature = 0x7f1100c4;

  @StringRes
  public static final int cameraview_filter_tint = 0x7f1100c5;

  @StringRes
  public static final int cameraview_filter_vignette = 0x7f1100c6;

  @StringRes
  public static final int can_set_duty_days = 0x7f1100c7;

  @StringRes
  public static final int cancel_attend_erro = 0x7f1100c8;

  @StringRes
  public static final int cancel_attend_hint = 0x7f1100c9;

  @StringRes
  public static final int cancel_attend_msg = 0x7f1100ca;

  @StringRes
  public static final int cancel_attend_msg_str = 0x7f1100cb;

  @StringRes
  public static final int cancel_btn_msg = 0x7f1100cc;

  @StringRes
  public static final int cancel_examine = 0x7f1100cd;

  @StringRes
  public static final int cancel_reason_count = 0x7f1100ce;

  @StringRes
  public static final int cancel_reason_msg = 0x7f1100cf;

  @StringRes
  public static final int cancel_repeat = 0x7f1100d0;

  @StringRes
  public static final int cancel_repeat_msg = 0x7f1100d1;

  @StringRes
  public static final int cancel_warning = 0x7f1100d2;

  @StringRes
  public static final int cancle_reason_str = 0x7f1100d3;

  @StringRes
  public static final int cant_agree_msg = 0x7f1100d4;

  @StringRes
  public static final int caontact_arean_manager = 0x7f1100d5;

  @StringRes
  public static final int card_back_msg = 0x7f1100d6;

  @StringRes
  public static final int card_back_str = 0x7f1100d7;

  @StringRes
  public static final int card_coupons_str = 0x7f1100d8;

  @StringRes
  public static final int card_front_msg = 0x7f1100d9;

  @StringRes
  public static final int card_front_str = 0x7f1100da;

  @StringRes
  public static final int cash_reason_msg = 0x7f1100db;

  @StringRes
  public static final int change_barber = 0x7f1100dc;

  @StringRes
  public static final int change_more_tag = 0x7f1100dd;

  @StringRes
  public static final int change_partner_success = 0x7f1100de;

  @StringRes
  public static final int change_success = 0x7f1100df;

  /**
   * 0x7f1100e0 is offset 224. This and the next two names share a prefix but have separate ids,
   * 224, 225 and 226. Each must be looked up on its own; no API derives one from another.
   */
  @StringRes
  public static final int character_counter_content_description = 0x7f1100e0;

  @StringRes
  public static final int character_counter_overflowed_content_description = 0x7f1100e1;

  @StringRes
  public static final int character_counter_pattern = 0x7f1100e2;

  @StringRes
  public static final int check_active_state = 0x7f1100e3;

  @StringRes
  public static final int check_counting = 0x7f1100e4;

  @StringRes
  public static final int check_hair_str = 0x7f1100e5;

  @StringRes
  public static final int check_half_title = 0x7f1100e6;

  @StringRes
  public static final int check_his_list_btn = 0x7f1100e7;

  @StringRes
  public static final int check_more = 0x7f1100e8;

  @StringRes
  public static final int check_msg_count = 0x7f1100e9;

  @StringRes
  public static final int check_no_last_order_str = 0x7f1100ea;

  @StringRes
  public static final int check_order_detail = 0x7f1100eb;

  @StringRes
  public static final int check_success = 0x7f1100ec;

  @StringRes
  public static final int check_waring_str = 0x7f1100ed;

  @StringRes
  public static final int checked_msg_str = 0x7f1100ee;

  @StringRes
  public static final int checking_msg = 0x7f1100ef;

  @StringRes
  public static final int checkout_usalon = 0x7f1100f0;

  /**
   * 0x7f1100f1 is offset 241.
   */
  @StringRes
  public static final int chip_text = 0x7f1100f1;

  @StringRes
  public static final int choice_attend_photo = 0x7f1100f2;

  @StringRes
  public static final int choice_failed = 0x7f1100f3;

  @StringRes
  public static final int choice_hair_name = 0x7f1100f4;

  @StringRes
  public static final int choice_hair_tag_str = 0x7f1100f5;

  @StringRes
  public static final int choice_order_keep_coupon = 0x7f1100f6;

  @StringRes
  public static final int choice_service_item_after = 0x7f1100f7;

  @StringRes
  public static final int choice_tag_str = 0x7f1100f8;

  @StringRes
  public static final int city = 0x7f1100f9;

  @StringRes
  public static final int class_apply_detail = 0x7f1100fa;

  @StringRes
  public static final int class_apply_str = 0x7f1100fb;

  @StringRes
  public static final int class_apply_str_his = 0x7f1100fc;

  @StringRes
  public static final int clear_cart_str = 0x7f1100fd;

  @StringRes
  public static final int clear_text_end_icon_content_description = 0x7f1100fe;

  @StringRes
  public static final int click_add_str = 0x7f1100ff;

  /**
   * The third hex digit carries here: the previous field is 0x7f1100ff, offset 255, and this one
   * is 0x7f110100, offset 256.
   */
  @StringRes
  public static final int click_craft_scan_count = 0x7f110100;

  @StringRes
  public static final int click_set_msg = 0x7f110101;

  @StringRes
  public static final int click_up_health = 0x7f110102;

  @StringRes
  public static final int click_write_need = 0x7f110103;

  @StringRes
  public static final int click_write_select = 0x7f110104;

  @StringRes
  public static final int clock_in_and_out = 0x7f110105;

  @StringRes
  public static final int clock_in_msg = 0x7f110106;

  @StringRes
  public static final int clock_out_msg = 0x7f110107;

  @StringRes
  public static final int close = 0x7f110108;

  @StringRes
  public static final int close_msg = 0x7f110109;

  @StringRes
  public static final int close_str = 0x7f11010a;

  @StringRes
  public static final int code_failed = 0x7f11010b;

  @StringRes
  public static final int code_msg_already = 0x7f11010c;

  @StringRes
  public static final int code_msg_warning = 0x7f11010d;

  @StringRes
  public static final int color = 0x7f11010e;

  @StringRes
  public static final int comfirm_accept_meterial = 0x7f11010f;

  @StringRes
  public static final int comfirm_apply_msg = 0x7f110110;

  @StringRes
  public static final int comfirm_apply_str = 0x7f110111;

  @StringRes
  public static final int comfirm_commit_counting = 0x7f110112;

  @StringRes
  public static final int comfirm_counting_str = 0x7f110113;

  @StringRes
  public static final int comfirm_receive_material = 0x7f110114;

  @StringRes
  public static final int comission_explain_str = 0x7f110115;

  @StringRes
  public static final int commit_apply = 0x7f110116;

  @StringRes
  public static final int commit_apply_warm_str = 0x7f110117;

  @StringRes
  public static final int commit_counting = 0x7f110118;

  @StringRes
  public static final int commit_counting_success = 0x7f110119;

  @StringRes
  public static final int commit_cus_tag_success = 0x7f11011a;

  @StringRes
  public static final int commit_dates = 0x7f11011b;

  @StringRes
  public static final int commit_human_str = 0x7f11011c;

  @StringRes
  public static final int commit_list_personal = 0x7f11011d;

  @StringRes
  public static final int commit_list_str = 0x7f11011e;

  @StringRes
  public static final int commit_str = 0x7f11011f;

  @StringRes
  public static final int commit_success = 0x7f110120;

  @StringRes
  public static final int commit_success_msg = 0x7f110121;

  @StringRes
  public static final int commit_success_msg_copy = 0x7f110122;

  @StringRes
  public static final int commit_warm_str = 0x7f110123;

  /**
   * 0x7f110124 is offset 292: 0x100 is 256, plus 0x24, which is 36.
   */
  @StringRes
  public static final int common_google_play_services_unknown_issue = 0x7f110124;

  @StringRes
  public static final int common_value = 0x7f110125;

  @StringRes
  public static final int company_msg = 0x7f110126;

  @StringRes
  public static final int company_warning_msg = 0x7f110127;

  @StringRes
  public static final int complete_question = 0x7f110128;

  @StringRes
  public static final int confirm = 0x7f110129;

  @StringRes
  public static final int confirm_change_status = 0x7f11012a;

  @StringRes
  public static final int confirm_checkout_msg = 0x7f11012b;

  @StringRes
  public static final int confirm_checkout_warning_msg = 0x7f11012c;

  @StringRes
  public static final int confirm_commit_msg = 0x7f11012d;

  @StringRes
  public static final int confirm_coupon = 0x7f11012e;

  @StringRes
  public static final int confirm_eat_set = 0x7f11012f;

  @StringRes
  public static final int confirm_modify_agree = 0x7f110130;

  @StringRes
  public static final int confirm_msg = 0x7f110131;

  @StringRes
  public static final int confirm_pass = 0x7f110132;

  @StringRes
  public static final int confirm_pay = 0x7f110133;

  @StringRes
  public static final int confirm_rebind = 0x7f110134;

  @StringRes
  public static final int confirm_s = 0x7f110135;

  @StringRes
  public static final int confirm_setting = 0x7f110136;

  @StringRes
  public static final int confirm_ss = 0x7f110137;

  @StringRes
  public static final int confirm_tell_customet = 0x7f110138;

  @StringRes
  public static final int confirm_use_gift_card = 0x7f110139;

  @StringRes
  public static final int confirm_use_str = 0x7f11013a;

  @StringRes
  public static final int confirm_warning_red_str = 0x7f11013b;

  @StringRes
  public static final int continue_modify_str = 0x7f11013c;

  @StringRes
  public static final int continue_write = 0x7f11013d;

  @StringRes
  public static final int copy_new_password = 0x7f11013e;

  /**
   * 0x7f11013f is offset 319. The digits in the field name are part of the identifier and play no
   * part in the value.
   */
  @StringRes
  public static final int copyright_2015_2018 = 0x7f11013f;

  @StringRes
  public static final int coungting_warning_str = 0x7f110140;

  @StringRes
  public static final int count_des = 0x7f110141;

  @StringRes
  public static final int count_zero_dont_send = 0x7f110142;

  @StringRes
  public static final int counting_no = 0x7f110143;

  @StringRes
  public static final int counting_store = 0x7f110144;

  @StringRes
  public static final int coupon_money_msg = 0x7f110145;

  @StringRes
  public static final int coupon_no_use = 0x7f110146;

  @StringRes
  public static final int coupon_not_use_str = 0x7f110147;

  @StringRes
  public static final int craftsman_str = 0x7f110148;

  @StringRes
  public static final int crash_toast = 0x7f110149;

  @StringRes
  public static final int creat_hair_report = 0x7f11014a;

  @StringRes
  public static final int create_production = 0x7f11014b;

  @StringRes
  public static final int credential = 0x7f11014c;

  @StringRes
  public static final int credential_names = 0x7f11014d;

  @StringRes
  public static final int credential_warning_msg = 0x7f11014e;

  @StringRes
  public static final int curr_queued_str = 0x7f11014f;

  @StringRes
  public static final int curr_time_late_apply = 0x7f110150;

  @StringRes
  public static final int current_number = 0x7f110151;

  @StringRes
  public static final int current_service = 0x7f110152;

  @StringRes
  public static final int current_store_msg = 0x7f110153;

  @StringRes
  public static final int current_tell_number = 0x7f110154;

  @StringRes
  public static final int cus_pay_order_checkout = 0x7f110155;

  @StringRes
  public static final int cus_pay_order_confirm = 0x7f110156;

  @StringRes
  public static final int cus_refuse_apply = 0x7f110157;

  @StringRes
  public static final int customer_complaint_title = 0x7f110158;

  @StringRes
  public static final int customer_coupons_str = 0x7f110159;

  @StringRes
  public static final int customer_leave = 0x7f11015a;

  @StringRes
  public static final int customer_no_photo = 0x7f11015b;

  @StringRes
  public static final int customer_service_msg = 0x7f11015c;

  @StringRes
  public static final int customer_sex = 0x7f11015d;

  @StringRes
  public static final int cut_complete = 0x7f11015e;

  @StringRes
  public static final int data_explain_copy = 0x7f11015f;

  @StringRes
  public static final int data_explain_str = 0x7f110160;

  @StringRes
  public static final int data_explain_top = 0x7f110161;

  /**
   * 0x7f110162 is offset 354.
   */
  @StringRes
  public static final int data_privacy = 0x7f110162;

  /**
   * The data_str_ names are not declared in numeric order. data_str_1 is 0x7f110163, offset 355,
   * and the next three fields, data_str_10, data_str_11 and data_str_1_60, are offsets 356, 357
   * and 358. data_str_3 comes after them at offset 359, and no data_str_2 is declared.
   */
  @StringRes
  public static final int data_str_1 = 0x7f110163;

  @StringRes
  public static final int data_str_10 = 0x7f110164;

  @StringRes
  public static final int data_str_11 = 0x7f110165;

  /**
   * 0x7f110166, offset 358. The underscore between 1 and 60 is part of the name, so data_str_1_60
   * and data_str_160 would be different identifiers.
   */
  @StringRes
  public static final int data_str_1_60 = 0x7f110166;

  @StringRes
  public static final int data_str_3 = 0x7f110167;

  @StringRes
  public static final int data_str_4 = 0x7f110168;

  @StringRes
  public static final int data_str_5 = 0x7f110169;

  @StringRes
  public static final int data_str_6 = 0x7f11016a;

  @StringRes
  public static final int data_str_7 = 0x7f11016b;

  @StringRes
  public static final int data_str_8 = 0x7f11016c;

  @StringRes
  public static final int data_str_9 = 0x7f11016d;

  @StringRes
  public static final int date_picker_choice_explain = 0x7f11016e;

  /**
   * 0x7f11016f is offset 367. A name of a common word like this one can clash with a local
   * variable of the same name in caller code. Writing it qualified as R$string.day avoids the
   * shadowing.
   */
  @StringRes
  public static final int day = 0x7f11016f;

  @StringRes
  public static final int day_money_str = 0x7f110170;

  @StringRes
  public static final int dead_date_str = 0x7f110171;

  @StringRes
  public static final int dead_time = 0x7f110172;

  @StringRes
  public static final int deduction_str = 0x7f110173;

  @StringRes
  public static final int del_photo = 0x7f110174;

  @StringRes
  public static final int del_photo_msg = 0x7f110175;

  @StringRes
  public static final int delete_credential = 0x7f110176;

  @StringRes
  public static final int delete_erro = 0x7f110177;

  @StringRes
  public static final int delete_hair_msg = 0x7f110178;

  @StringRes
  public static final int delete_medical_str = 0x7f110179;

  @StringRes
  public static final int delete_photo = 0x7f11017a;

  @StringRes
  public static final int delete_service_str = 0x7f11017b;

  @StringRes
  public static final int delete_success_str = 0x7f11017c;

  @StringRes
  public static final int delete_sucuss_msg = 0x7f11017d;

  @StringRes
  public static final int delete_work_experience = 0x7f11017e;

  @StringRes
  public static final int delicate_care = 0x7f11017f;

  @StringRes
  public static final int describe_msg = 0x7f110180;

  @StringRes
  public static final int detail_str = 0x7f110181;

  @StringRes
  public static final int detail_str1 = 0x7f110182;

  @StringRes
  public static final int detail_str2 = 0x7f110183;

  @StringRes
  public static final int detail_str3 = 0x7f110184;

  @StringRes
  public static final int detail_str4 = 0x7f110185;

  @StringRes
  public static final int detail_title1 = 0x7f110186;

  @StringRes
  public static final int detail_title2 = 0x7f110187;

  @StringRes
  public static final int detailed_description_msg = 0x7f110188;

  @StringRes
  public static final int difference_comment_num = 0x7f110189;

  @StringRes
  public static final int dinner = 0x7f11018a;

  @StringRes
  public static final int dis_examine = 0x7f11018b;

  @StringRes
  public static final int disagree_msg = 0x7f11018c;

  @StringRes
  public static final int disagree_now_apply = 0x7f11018d;

  @StringRes
  public static final int discount_str = 0x7f11018e;

  @StringRes
  public static final int district = 0x7f11018f;

  @StringRes
  public static final int do_duty_success = 0x7f110190;

  @StringRes
  public static final int do_up_duty_report = 0x7f110191;

  @StringRes
  public static final int dont_save = 0x7f110192;

  @StringRes
  public static final int duty_info_tips = 0x7f110193;

  @StringRes
  public static final int duty_info_tips_normal = 0x7f110194;

  @StringRes
  public static final int duty_not_report_str = 0x7f110195;

  @StringRes
  public static final int duty_question_call = 0x7f110196;

  @StringRes
  public static final int dzdp_str = 0x7f110197;

  @StringRes
  public static final int early_queued_warning = 0x7f110198;

  @StringRes
  public static final int eat_end_time = 0x7f110199;

  @StringRes
  public static final int eat_start_time = 0x7f11019a;

  @StringRes
  public static final int eat_status_set_warning = 0x7f11019b;

  @StringRes
  public static final int eat_status_warning = 0x7f11019c;

  @StringRes
  public static final int eating_now = 0x7f11019d;

  @StringRes
  public static final int edit_digits = 0x7f11019e;

  @StringRes
  public static final int edit_history = 0x7f11019f;

  @StringRes
  public static final int edit_medicine_count = 0x7f1101a0;

  @StringRes
  public static final int edit_success = 0x7f1101a1;

  @StringRes
  public static final int editor_and_shop = 0x7f1101a2;

  @StringRes
  public static final int editor_msg = 0x7f1101a3;

  @StringRes
  public static final int editor_status_str = 0x7f1101a4;

  @StringRes
  public static final int empty_counting_month = 0x7f1101a5;

  @StringRes
  public static final int end_time = 0x7f1101a6;

  @StringRes
  public static final int end_time_warning = 0x7f1101a7;

  @StringRes
  public static final int end_warning_msg = 0x7f1101a8;

  @StringRes
  public static final int error_check_net_work = 0x7f1101a9;

  /**
   * 0x7f1101aa is offset 426: 0x1a0 is 416, plus 10.
   */
  @StringRes
  public static final int error_icon_content_description = 0x7f1101aa;

  @StringRes
  public static final int examine_now = 0x7f1101ab;

  @StringRes
  public static final int exchange_his_str = 0x7f1101ac;

  @StringRes
  public static final int exit = 0x7f1101ad;

  @StringRes
  public static final int exit_app_msg = 0x7f1101ae;

  @StringRes
  public static final int exit_msg = 0x7f1101af;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 0x7f1101b0;

  @StringRes
  public static final int extral_explain_str = 0x7f1101b1;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 0x7f1101b2;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 0x7f1101b3;

  @StringRes
  public static final int face_des = 0x7f1101b4;

  @StringRes
  public static final int failed_retry_msg = 0x7f1101b5;

  @StringRes
  public static final int filtrate_msg = 0x7f1101b6;

  @StringRes
  public static final int finish_warning = 0x7f1101b7;

  @StringRes
  public static final int first_price_not_use = 0x7f1101b8;

  @StringRes
  public static final int fix_duty_commit_warning = 0x7f1101b9;

  @StringRes
  public static final int fix_shift_no_complet = 0x7f1101ba;

  @StringRes
  public static final int fobbiden_weekday = 0x7f1101bb;

  @StringRes
  public static final int forbidden_apply_star = 0x7f1101bc;

  @StringRes
  public static final int forbidden_sth_str = 0x7f1101bd;

  @StringRes
  public static final int forget_pwd = 0x7f1101be;

  @StringRes
  public static final int fps = 0x7f1101bf;

  @StringRes
  public static final int free_without_pay_btn = 0x7f1101c0;

  @StringRes
  public static final int free_without_pay_str = 0x7f1101c1;

  @StringRes
  public static final int full_money_use = 0x7f1101c2;

  @StringRes
  public static final int full_pay_coupons_str = 0x7f1101c3;

  /**
   * 丧假
   */
  @StringRes
  public static final int funeralLeave = 0x7f1101c4;

  /**
   * 0x7f1101c5 is offset 453, directly after the value on the field documented just above.
   */
  @StringRes
  public static final int get_card_times = 0x7f1101c5;

  @StringRes
  public static final int get_card_times_warning_msg = 0x7f1101c6;

  @StringRes
  public static final int get_msg_code = 0x7f1101c7;

  @StringRes
  public static final int get_order_count = 0x7f1101c8;

  @StringRes
  public static final int get_order_price_failed = 0x7f1101c9;

  @StringRes
  public static final int get_prerogative_msg_erro = 0x7f1101ca;

  @StringRes
  public static final int get_service_msg_failed = 0x7f1101cb;

  @StringRes
  public static final int get_usalon_card_msg_erro = 0x7f1101cc;

  @StringRes
  public static final int gift_card_str = 0x7f1101cd;

  @StringRes
  public static final int gift_hidden_str = 0x7f1101ce;

  @StringRes
  public static final int gift_use_success = 0x7f1101cf;

  @StringRes
  public static final int go_apply_str = 0x7f1101d0;

  @StringRes
  public static final int go_comfirm_str = 0x7f1101d1;

  @StringRes
  public static final int good_msg = 0x7f1101d2;

  @StringRes
  public static final int good_percent_str = 0x7f1101d3;

  @StringRes
  public static final int goto_modify_service = 0x7f1101d4;

  @StringRes
  public static final int goto_open = 0x7f1101d5;

  @StringRes
  public static final int goto_punch = 0x7f1101d6;

  @StringRes
  public static final int goto_setting = 0x7f1101d7;

  @StringRes
  public static final int group_no_use = 0x7f1101d8;

  @StringRes
  public static final int group_not_use_str = 0x7f1101d9;

  @StringRes
  public static final int group_use_seccess_str = 0x7f1101da;

  @StringRes
  public static final int hair_attention = 0x7f1101db;

  @StringRes
  public static final int hair_result_str = 0x7f1101dc;

  @StringRes
  public static final int hair_stylist_tag_str = 0x7f1101dd;

  @StringRes
  public static final int hairstyle_value_str = 0x7f1101de;

  @StringRes
  public static final int hairstylist_history = 0x7f1101df;

  @StringRes
  public static final int have_material = 0x7f1101e0;

  @StringRes
  public static final int have_no_bad_his = 0x7f1101e1;

  @StringRes
  public static final int have_not_comment = 0x7f1101e2;

  @StringRes
  public static final int have_not_set = 0x7f1101e3;

  @StringRes
  public static final int have_problem = 0x7f1101e4;

  @StringRes
  public static final int heal_value = 0x7f1101e5;

  @StringRes
  public static final int health_card_photo = 0x7f1101e6;

  @StringRes
  public static final int health_dead_warning = 0x7f1101e7;

  @StringRes
  public static final int health_msg_four = 0x7f1101e8;

  @StringRes
  public static final int health_msg_one = 0x7f1101e9;

  @StringRes
  public static final int health_msg_three = 0x7f1101ea;

  @StringRes
  public static final int health_msg_two = 0x7f1101eb;

  @StringRes
  public static final int healthy_hair_dyeing = 0x7f1101ec;

  @StringRes
  public static final int heart_value = 0x7f1101ed;

  @StringRes
  public static final int help_right_content = 0x7f1101ee;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1101ef;

  @StringRes
  public static final int hint_company_name = 0x7f1101f0;

  @StringRes
  public static final int hint_credential_names = 0x7f1101f1;

  @StringRes
  public static final int hint_input_confirm_new_psw = 0x7f1101f2;

  @StringRes
  public static final int hint_input_new_phone = 0x7f1101f3;

  @StringRes
  public static final int hint_input_new_psw = 0x7f1101f4;

  @StringRes
  public static final int hint_input_old_psw = 0x7f1101f5;

  @StringRes
  public static final int hint_professional_performance = 0x7f1101f6;

  @StringRes
  public static final int hint_training_agency = 0x7f1101f7;

  @StringRes
  public static final int history_edit = 0x7f1101f8;

  @StringRes
  public static final int history_str = 0x7f1101f9;

  @StringRes
  public static final int hms_abort = 0x7f1101fa;

  @StringRes
  public static final int hms_abort_message = 0x7f1101fb;

  @StringRes
  public static final int hms_bindfaildlg_message = 0x7f1101fc;

  @StringRes
  public static final int hms_bindfaildlg_title = 0x7f1101fd;

  @StringRes
  public static final int hms_cancel = 0x7f1101fe;

  @StringRes
  public static final int hms_check_failure = 0x7f1101ff;

  /**
   * The highest hex digit of the offset carries here: the previous field is 0x7f1101ff, offset
   * 511, and this one is 0x7f110200, offset 512.
   */
  @StringRes
  public static final int hms_checking = 0x7f110200;

  @StringRes
  public static final int hms_confirm = 0x7f110201;

  @StringRes
  public static final int hms_download_failure = 0x7f110202;

  @StringRes
  public static final int hms_download_no_space = 0x7f110203;

  @StringRes
  public static final int hms_download_retry = 0x7f110204;

  @StringRes
  public static final int hms_downloading_loading = 0x7f110205;

  @StringRes
  public static final int hms_install = 0x7f110206;

  @StringRes
  public static final int hms_install_message = 0x7f110207;

  @StringRes
  public static final int hms_push_channel = 0x7f110208;

  @StringRes
  public static final int hms_push_google = 0x7f110209;

  @StringRes
  public static final int hms_push_vmall = 0x7f11020a;

  @StringRes
  public static final int hms_retry = 0x7f11020b;

  @StringRes
  public static final int hms_update = 0x7f11020c;

  @StringRes
  public static final int hms_update_continue = 0x7f11020d;

  @StringRes
  public static final int hms_update_message = 0x7f11020e;

  @StringRes
  public static final int hms_update_message_new = 0x7f11020f;

  @StringRes
  public static final int hms_update_nettype = 0x7f110210;

  @StringRes
  public static final int hms_update_title = 0x7f110211;

  @StringRes
  public static final int holiday_failed_msg = 0x7f110212;

  @StringRes
  public static final int hour = 0x7f110213;

  @StringRes
  public static final int hour_str = 0x7f110214;

  @StringRes
  public static final int icon_content_description = 0x7f110215;

  /**
   * 0x7f110216 is offset 534: 512 plus 0x16, which is 22.
   */
  @StringRes
  public static final int ijkplayer_dummy = 0x7f110216;

  @StringRes
  public static final int income_forecast = 0x7f110217;

  @StringRes
  public static final int input_check_examine_his = 0x7f110218;

  @StringRes
  public static final int input_count = 0x7f110219;

  @StringRes
  public static final int input_craftsman_english_name = 0x7f11021a;

  @StringRes
  public static final int input_health_examine_info = 0x7f11021b;

  @StringRes
  public static final int input_matrl_str = 0x7f11021c;

  @StringRes
  public static final int input_medecine_msg = 0x7f11021d;

  @StringRes
  public static final int input_model_msg = 0x7f11021e;

  @StringRes
  public static final int input_money_hint_msg = 0x7f11021f;

  @StringRes
  public static final int input_new_pwd = 0x7f110220;

  @StringRes
  public static final int input_no_order_reason_msg = 0x7f110221;

  @StringRes
  public static final int input_no_order_reason_title = 0x7f110222;

  @StringRes
  public static final int input_photo_code = 0x7f110223;

  @StringRes
  public static final int input_reason_str = 0x7f110224;

  @StringRes
  public static final int input_student_name = 0x7f110225;

  @StringRes
  public static final int input_upload_health_photo = 0x7f110226;

  @StringRes
  public static final int inquire = 0x7f110227;

  @StringRes
  public static final int integral_treasure_str = 0x7f110228;

  @StringRes
  public static final int internet_failed_msg = 0x7f110229;

  @StringRes
  public static final int interview_details = 0x7f11022a;

  @StringRes
  public static final int introduce_hint_msg = 0x7f11022b;

  @StringRes
  public static final int introduce_warning_msg = 0x7f11022c;

  @StringRes
  public static final int inven_count = 0x7f11022d;

  @StringRes
  public static final int inventory_dead_time = 0x7f11022e;

  @StringRes
  public static final int item_view_role_description = 0x7f11022f;

  /**
   * 0x7f110230 is offset 560. The four jg_channel_name_p_ fields take offsets 560 through 563 in
   * the order default, high, low, min, which is alphabetical and not a ranking.
   */
  @StringRes
  public static final int jg_channel_name_p_default = 0x7f110230;

  @StringRes
  public static final int jg_channel_name_p_high = 0x7f110231;

  @StringRes
  public static final int jg_channel_name_p_low = 0x7f110232;

  @StringRes
  public static final int jg_channel_name_p_min = 0x7f110233;

  @StringRes
  public static final int kb_str = 0x7f110234;

  @StringRes
  public static final int keep_order_explain_str = 0x7f110235;

  @StringRes
  public static final int keep_order_sale_title = 0x7f110236;

  @StringRes
  public static final int kernel_data = 0x7f110237;

  @StringRes
  public static final int last_editor = 0x7f110238;

  @StringRes
  public static final int last_order_str = 0x7f110239;

  @StringRes
  public static final int leace_train_forbidden = 0x7f11023a;

  @StringRes
  public static final int leaveDetails_str = 0x7f11023b;

  @StringRes
  public static final int length = 0x7f11023c;

  @StringRes
  public static final int let_do_it = 0x7f11023d;

  @StringRes
  public static final int level_info = 0x7f11023e;

  @StringRes
  public static final int level_up_requir = 0x7f11023f;

  @StringRes
  public static final int life_value_str = 0x7f110240;

  @StringRes
  public static final int line_cus_complaint = 0x7f110241;

  @StringRes
  public static final int line_space_str = 0x7f110242;

  @StringRes
  public static final int load_cost = 0x7f110243;

  @StringRes
  public static final int load_end = 0x7f110244;

  @StringRes
  public static final int load_failed = 0x7f110245;

  @StringRes
  public static final int load_failed_msg = 0x7f110246;

  @StringRes
  public static final int loading = 0x7f110247;

  @StringRes
  public static final int login = 0x7f110248;

  @StringRes
  public static final int login_warning = 0x7f110249;

  @StringRes
  public static final int long_click_qr = 0x7f11024a;

  @StringRes
  public static final int long_hair = 0x7f11024b;

  @StringRes
  public static final int look_again = 0x7f11024c;

  @StringRes
  public static final int lunch = 0x7f11024d;

  @StringRes
  public static final int madecine_str = 0x7f11024e;

  @StringRes
  public static final int main_store_no_man = 0x7f11024f;

  @StringRes
  public static final int manager_approve_already = 0x7f110250;

  @StringRes
  public static final int marriageLeave = 0x7f110251;

  @StringRes
  public static final int material_apply_title = 0x7f110252;

  /**
   * 0x7f110253 is offset 595: 0x250 is 592, plus 3.
   */
  @StringRes
  public static final int material_clock_display_divider = 0x7f110253;

  @StringRes
  public static final int material_clock_toggle_content_description = 0x7f110254;

  @StringRes
  public static final int material_hour_selection = 0x7f110255;

  @StringRes
  public static final int material_hour_suffix = 0x7f110256;

  @StringRes
  public static final int material_minute_selection = 0x7f110257;

  @StringRes
  public static final int material_minute_suffix = 0x7f110258;

  @StringRes
  public static final int material_names_str = 0x7f110259;

  @StringRes
  public static final int material_receive_title = 0x7f11025a;

  @StringRes
  public static final int material_slider_range_end = 0x7f11025b;

  @StringRes
  public static final int material_slider_range_start = 0x7f11025c;

  @StringRes
  public static final int material_timepicker_am = 0x7f11025d;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 0x7f11025e;

  @StringRes
  public static final int material_timepicker_hour = 0x7f11025f;

  @StringRes
  public static final int material_timepicker_minute = 0x7f110260;

  @StringRes
  public static final int material_timepicker_pm = 0x7f110261;

  @StringRes
  public static final int material_timepicker_select_time = 0x7f110262;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 0x7f110263;

  @StringRes
  public static final int matr_info_one = 0x7f110264;

  @StringRes
  public static final int matr_info_two = 0x7f110265;

  @StringRes
  public static final int matrl_approve_success = 0x7f110266;

  @StringRes
  public static final int media_information = 0x7f110267;

  /**
   * The double underscore after mi is part of the name and must be written as declared. 0x7f110268
   * is offset 616: 0x260 is 608, plus 8.
   */
  @StringRes
  public static final int mi__selected_audio_track = 0x7f110268;

  @StringRes
  public static final int mi__selected_subtitle_track = 0x7f110269;

  @StringRes
  public static final int mi__selected_video_track = 0x7f11026a;

  @StringRes
  public static final int mi_bit_rate = 0x7f11026b;

  @StringRes
  public static final int mi_channels = 0x7f11026c;

  @StringRes
  public static final int mi_codec = 0x7f11026d;

  @StringRes
  public static final int mi_frame_rate = 0x7f11026e;

  @StringRes
  public static final int mi_language = 0x7f11026f;

  @StringRes
  public static final int mi_length = 0x7f110270;

  @StringRes
  public static final int mi_media = 0x7f110271;

  @StringRes
  public static final int mi_pixel_format = 0x7f110272;

  @StringRes
  public static final int mi_player = 0x7f110273;

  @StringRes
  public static final int mi_profile_level = 0x7f110274;

  @StringRes
  public static final int mi_resolution = 0x7f110275;

  @StringRes
  public static final int mi_sample_rate = 0x7f110276;

  /**
   * 0x7f110277 is offset 631. The digit 1 at the end of the name is part of the identifier only.
   */
  @StringRes
  public static final int mi_stream_fmt1 = 0x7f110277;

  @StringRes
  public static final int mi_type = 0x7f110278;

  @StringRes
  public static final int middle_shift = 0x7f110279;

  @StringRes
  public static final int min_days_msg = 0x7f11027a;

  @StringRes
  public static final int mine_craft_value = 0x7f11027b;

  @StringRes
  public static final int mine_duty_str = 0x7f11027c;

  @StringRes
  public static final int mine_equity_title = 0x7f11027d;

  @StringRes
  public static final int mine_in_prilarex = 0x7f11027e;

  @StringRes
  public static final int mine_level = 0x7f11027f;

  @StringRes
  public static final int mine_list_personal = 0x7f110280;

  @StringRes
  public static final int minute = 0x7f110281;

  @StringRes
  public static final int mis_operation = 0x7f110282;

  @StringRes
  public static final int model_str = 0x7f110283;

  @StringRes
  public static final int modify_aaply_num_success = 0x7f110284;

  @StringRes
  public static final int modify_apply_num = 0x7f110285;

  @StringRes
  public static final int modify_apply_num_warning = 0x7f110286;

  @StringRes
  public static final int modify_attend_str = 0x7f110287;

  @StringRes
  public static final int modify_project_msg = 0x7f110288;

  @StringRes
  public static final int modify_pwd_msg = 0x7f110289;

  @StringRes
  public static final int modify_service_success = 0x7f11028a;

  @StringRes
  public static final int modify_str_font = 0x7f11028b;

  @StringRes
  public static final int modify_success_pwd = 0x7f11028c;

  @StringRes
  public static final int modify_success_tell = 0x7f11028d;

  @StringRes
  public static final int money_percent = 0x7f11028e;

  @StringRes
  public static final int money_str = 0x7f11028f;

  @StringRes
  public static final int month = 0x7f110290;

  @StringRes
  public static final int month_ranking = 0x7f110291;

  @StringRes
  public static final int month_salary_msg = 0x7f110292;

  @StringRes
  public static final int month_times_apply = 0x7f110293;

  @StringRes
  public static final int month_times_apply1 = 0x7f110294;

  @StringRes
  public static final int more_8_photo = 0x7f110295;

  @StringRes
  public static final int more_equity_str = 0x7f110296;

  @StringRes
  public static final int more_msg = 0x7f110297;

  @StringRes
  public static final int morning_shift = 0x7f110298;

  @StringRes
  public static final int move_ticket_to = 0x7f110299;

  @StringRes
  public static final int move_warning_str = 0x7f11029a;

  /**
   * 0x7f11029b is offset 667: 0x290 is 656, plus 11. This begins the msg_ run, which ends at
   * msg_url_error, 0x7f1102a5, offset 677.
   */
  @StringRes
  public static final int msg_auth_failure_error = 0x7f11029b;

  @StringRes
  public static final int msg_login_error = 0x7f11029c;

  @StringRes
  public static final int msg_net_server_error = 0x7f11029d;

  @StringRes
  public static final int msg_no_connection_error = 0x7f11029e;

  @StringRes
  public static final int msg_params_error = 0x7f11029f;

  @StringRes
  public static final int msg_parse_error = 0x7f1102a0;

  @StringRes
  public static final int msg_server_error = 0x7f1102a1;

  @StringRes
  public static final int msg_server_error1 = 0x7f1102a2;

  @StringRes
  public static final int msg_ssl_error = 0x7f1102a3;

  @StringRes
  public static final int msg_timeout_error = 0x7f1102a4;

  @StringRes
  public static final int msg_url_error = 0x7f1102a5;

  @StringRes
  public static final int mt_str = 0x7f1102a6;

  @StringRes
  public static final int mtrl_badge_numberless_content_description = 0x7f1102a7;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 0x7f1102a8;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1102a9;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1102aa;

  /**
   * 0x7f1102ab is offset 683. The mtrl_picker_ fields continue without gaps to
   * mtrl_picker_toggle_to_year_selection at 0x7f1102c9, offset 713.
   */
  @StringRes
  public static final int mtrl_picker_a11y_next_month = 0x7f1102ab;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 0x7f1102ac;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 0x7f1102ad;

  @StringRes
  public static final int mtrl_picker_cancel = 0x7f1102ae;

  @StringRes
  public static final int mtrl_picker_confirm = 0x7f1102af;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 0x7f1102b0;

  @StringRes
  public static final int mtrl_picker_date_header_title = 0x7f1102b1;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 0x7f1102b2;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1102b3;

  @StringRes
  public static final int mtrl_picker_invalid_format = 0x7f1102b4;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 0x7f1102b5;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 0x7f1102b6;

  @StringRes
  public static final int mtrl_picker_invalid_range = 0x7f1102b7;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1102b8;

  @StringRes
  public static final int mtrl_picker_out_of_range = 0x7f1102b9;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1102ba;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1102bb;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 0x7f1102bc;

  @StringRes
  public static final int mtrl_picker_range_header_title = 0x7f1102bd;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 0x7f1102be;

  @StringRes
  public static final int mtrl_picker_save = 0x7f1102bf;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 0x7f1102c0;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1102c1;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1102c2;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1102c3;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1102c4;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1102c5;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1102c6;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1102c7;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1102c8;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1102c9;

  @StringRes
  public static final int my_class_str = 0x7f1102ca;

  @StringRes
  public static final int nav_app_bar_navigate_up_description = 0x7f1102cb;

  @StringRes
  public static final int nav_app_bar_open_drawer_description = 0x7f1102cc;

  @StringRes
  public static final int need_sick_note = 0x7f1102cd;

  @StringRes
  public static final int new_commit_date = 0x7f1102ce;

  @StringRes
  public static final int new_counting_data_str = 0x7f1102cf;

  @StringRes
  public static final int new_counting_str = 0x7f1102d0;

  @StringRes
  public static final int new_old_same = 0x7f1102d1;

  @StringRes
  public static final int new_password = 0x7f1102d2;

  @StringRes
  public static final int next_login_attention_msg = 0x7f1102d3;

  @StringRes
  public static final int next_one_msg = 0x7f1102d4;

  @StringRes
  public static final int ninght_shift = 0x7f1102d5;

  /**
   * 0x7f1102d6 is offset 726. Its value is unrelated to the field named yes near the end of the
   * class, 0x7f110597; the two are not paired by number.
   */
  @StringRes
  public static final int no = 0x7f1102d6;

  @StringRes
  public static final int no_aid_data_history = 0x7f1102d7;

  @StringRes
  public static final int no_apply_store = 0x7f1102d8;

  @StringRes
  public static final int no_attend = 0x7f1102d9;

  @StringRes
  public static final int no_attend_his = 0x7f1102da;

  @StringRes
  public static final int no_bind_store_msg = 0x7f1102db;

  @StringRes
  public static final int no_change_barber = 0x7f1102dc;

  @StringRes
  public static final int no_comment_history = 0x7f1102dd;

  @StringRes
  public static final int no_counting_detail = 0x7f1102de;

  @StringRes
  public static final int no_counting_matrls_his_str = 0x7f1102df;

  @StringRes
  public static final int no_data_production = 0x7f1102e0;

  @StringRes
  public static final int no_data_store = 0x7f1102e1;

  @StringRes
  public static final int no_duty_in_fo_explain_msg = 0x7f1102e2;

  @StringRes
  public static final int no_duty_info_explain = 0x7f1102e3;

  @StringRes
  public static final int no_edit_his_str = 0x7f1102e4;

  @StringRes
  public static final int no_edit_history = 0x7f1102e5;

  @StringRes
  public static final int no_group_order = 0x7f1102e6;

  @StringRes
  public static final int no_have_barber = 0x7f1102e7;

  @StringRes
  public static final int no_have_more_commondity = 0x7f1102e8;

  @StringRes
  public static final int no_history_order = 0x7f1102e9;

  @StringRes
  public static final int no_input_str = 0x7f1102ea;

  @StringRes
  public static final int no_inventory_his = 0x7f1102eb;

  @StringRes
  public static final int no_is_today_warn = 0x7f1102ec;

  @StringRes
  public static final int no_keep_oeder_sale = 0x7f1102ed;

  @StringRes
  public static final int no_material_apply = 0x7f1102ee;

  @StringRes
  public static final int no_material_apply_his = 0x7f1102ef;

  @StringRes
  public static final int no_matrls_his_str = 0x7f1102f0;

  @StringRes
  public static final int no_modify_health_card = 0x7f1102f1;

  @StringRes
  public static final int no_modify_msg = 0x7f1102f2;

  @StringRes
  public static final int no_new_verification = 0x7f1102f3;

  @StringRes
  public static final int no_normal_order = 0x7f1102f4;

  @StringRes
  public static final int no_order_str1 = 0x7f1102f5;

  @StringRes
  public static final int no_order_str2 = 0x7f1102f6;

  @StringRes
  public static final int no_order_str3 = 0x7f1102f7;

  @StringRes
  public static final int no_photo_msg = 0x7f1102f8;

  @StringRes
  public static final int no_punch_card_record = 0x7f1102f9;

  @StringRes
  public static final int no_punch_record = 0x7f1102fa;

  @StringRes
  public static final int no_record_examine_his = 0x7f1102fb;

  @StringRes
  public static final int no_record_onme = 0x7f1102fc;

  @StringRes
  public static final int no_report_record = 0x7f1102fd;

  @StringRes
  public static final int no_result_warning_msg = 0x7f1102fe;

  @StringRes
  public static final int no_salary_msg = 0x7f1102ff;

  /**
   * Another carry in the third hex digit of the offset: the previous field is 0x7f1102ff, offset
   * 767, and this one is 0x7f110300, offset 768.
   */
  @StringRes
  public static final int no_save_warning = 0x7f110300;

  @StringRes
  public static final int no_search_empty = 0x7f110301;

  @StringRes
  public static final int no_select_partner_list = 0x7f110302;

  @StringRes
  public static final int no_send_someone = 0x7f110303;

  @StringRes
  public static final int no_service_msg = 0x7f110304;

  @StringRes
  public static final int no_set_cancellations = 0x7f110305;

  @StringRes
  public static final int no_set_eating_str = 0x7f110306;

  @StringRes
  public static final int no_set_half_fale = 0x7f110307;

  @StringRes
  public static final int no_set_trim = 0x7f110308;

  @StringRes
  public static final int no_statics_data = 0x7f110309;

  @StringRes
  public static final int no_use_coup = 0x7f11030a;

  @StringRes
  public static final int no_use_coupon = 0x7f11030b;

  @StringRes
  public static final int no_use_deduction = 0x7f11030c;

  @StringRes
  public static final int no_use_reason_str = 0x7f11030d;

  @StringRes
  public static final int no_wait_work = 0x7f11030e;

  @StringRes
  public static final int none_cus_complaint = 0x7f11030f;

  @StringRes
  public static final int none_date_abnormal = 0x7f110310;

  @StringRes
  public static final int none_duty_reporter_data = 0x7f110311;

  @StringRes
  public static final int none_exchange_commodity = 0x7f110312;

  @StringRes
  public static final int none_exchange_his = 0x7f110313;

  @StringRes
  public static final int none_new_erarn = 0x7f110314;

  @StringRes
  public static final int none_welfare_ticket = 0x7f110315;

  @StringRes
  public static final int nor_report_disinfection_confirm = 0x7f110316;

  @StringRes
  public static final int nor_report_disinfection_msg = 0x7f110317;

  @StringRes
  public static final int nor_report_disinfection_msg1 = 0x7f110318;

  @StringRes
  public static final int nor_report_disinfection_title = 0x7f110319;

  @StringRes
  public static final int nor_report_temp_confirm = 0x7f11031a;

  @StringRes
  public static final int nor_report_temp_msg = 0x7f11031b;

  @StringRes
  public static final int nor_report_temp_title = 0x7f11031c;

  @StringRes
  public static final int not_need_partner = 0x7f11031d;

  @StringRes
  public static final int not_paid_hint = 0x7f11031e;

  @StringRes
  public static final int not_save_title = 0x7f11031f;

  @StringRes
  public static final int not_scan = 0x7f110320;

  @StringRes
  public static final int notfity_confirm_ss = 0x7f110321;

  @StringRes
  public static final int nothing_choice_area = 0x7f110322;

  @StringRes
  public static final int nothing_msg = 0x7f110323;

  @StringRes
  public static final int nothing_msg_attention = 0x7f110324;

  @StringRes
  public static final int nothing_use = 0x7f110325;

  @StringRes
  public static final int notify_check_msg = 0x7f110326;

  @StringRes
  public static final int notify_detail_title = 0x7f110327;

  @StringRes
  public static final int now_dispose = 0x7f110328;

  @StringRes
  public static final int now_server = 0x7f110329;

  @StringRes
  public static final int null_info_warning = 0x7f11032a;

  /**
   * 0x7f11032b is offset 811: 0x320 is 800, plus 11.
   */
  @StringRes
  public static final int o_coupon_not_use_str = 0x7f11032b;

  @StringRes
  public static final int o_first_price_not_use = 0x7f11032c;

  @StringRes
  public static final int o_first_price_not_use_meber_card_str = 0x7f11032d;

  @StringRes
  public static final int o_get_prerogative_msg_erro = 0x7f11032e;

  @StringRes
  public static final int o_group_not_use_meber_card_str = 0x7f11032f;

  @StringRes
  public static final int o_group_not_use_str = 0x7f110330;

  @StringRes
  public static final int o_pro_price = 0x7f110331;

  @StringRes
  public static final int off_duty_success = 0x7f110332;

  @StringRes
  public static final int official_business = 0x7f110333;

  @StringRes
  public static final int official_business_msg = 0x7f110334;

  /**
   * 0x7f110335 is offset 821.
   */
  @StringRes
  public static final int okay = 0x7f110335;

  @StringRes
  public static final int old_password = 0x7f110336;

  @StringRes
  public static final int one_title_head = 0x7f110337;

  @StringRes
  public static final int one_wraning_msg = 0x7f110338;

  @StringRes
  public static final int open = 0x7f110339;

  @StringRes
  public static final int openingPreparation = 0x7f11033a;

  @StringRes
  public static final int order_customer_nickname = 0x7f11033b;

  @StringRes
  public static final int order_date_msg = 0x7f11033c;

  @StringRes
  public static final int order_detail_info_str = 0x7f11033d;

  @StringRes
  public static final int order_keep_no_plan = 0x7f11033e;

  @StringRes
  public static final int order_keep_title = 0x7f11033f;

  @StringRes
  public static final int order_keep_warning_str = 0x7f110340;

  @StringRes
  public static final int order_manager_btn = 0x7f110341;

  @StringRes
  public static final int order_mark_erro_msg = 0x7f110342;

  @StringRes
  public static final int order_mark_hint = 0x7f110343;

  @StringRes
  public static final int order_mark_msg_str = 0x7f110344;

  @StringRes
  public static final int order_number = 0x7f110345;

  @StringRes
  public static final int order_price_display = 0x7f110346;

  @StringRes
  public static final int order_price_str = 0x7f110347;

  @StringRes
  public static final int order_queue = 0x7f110348;

  @StringRes
  public static final int order_queue_history = 0x7f110349;

  @StringRes
  public static final int order_serial_number = 0x7f11034a;

  @StringRes
  public static final int order_total_performance = 0x7f11034b;

  @StringRes
  public static final int order_up_duty = 0x7f11034c;

  @StringRes
  public static final int ordernum = 0x7f11034d;

  @StringRes
  public static final int ordernum_u1 = 0x7f11034e;

  @StringRes
  public static final int other_leave_apply = 0x7f11034f;

  @StringRes
  public static final int other_leave_holidays = 0x7f110350;

  @StringRes
  public static final int other_reason = 0x7f110351;

  @StringRes
  public static final int paid_hint = 0x7f110352;

  @StringRes
  public static final int pass_customer_leave = 0x7f110353;

  @StringRes
  public static final int pass_mis_customer = 0x7f110354;

  @StringRes
  public static final int pass_queued_next_warning = 0x7f110355;

  @StringRes
  public static final int pass_queued_str_title = 0x7f110356;

  @StringRes
  public static final int pass_queued_warn_channel_str = 0x7f110357;

  @StringRes
  public static final int pass_reason = 0x7f110358;

  @StringRes
  public static final int pass_reason_msg = 0x7f110359;

  @StringRes
  public static final int pass_success = 0x7f11035a;

  @StringRes
  public static final int password_toggle_content_description = 0x7f11035b;

  /**
   * 陪产假
   */
  @StringRes
  public static final int paternityLeave = 0x7f11035c;

  /**
   * 0x7f11035d is offset 861: 0x350 is 848, plus 13. It is one above paternityLeave, documented
   * just above, at offset 860.
   */
  @StringRes
  public static final int path_password_eye = 0x7f11035d;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 0x7f11035e;

  @StringRes
  public static final int path_password_eye_mask_visible = 0x7f11035f;

  @StringRes
  public static final int path_password_strike_through = 0x7f110360;

  @StringRes
  public static final int pay_barber_str = 0x7f110361;

  @StringRes
  public static final int pay_cash_dialog_title = 0x7f110362;

  @StringRes
  public static final int pay_cash_str = 0x7f110363;

  @StringRes
  public static final int pay_coup_str = 0x7f110364;

  @StringRes
  public static final int pay_level = 0x7f110365;

  @StringRes
  public static final int pay_money_str = 0x7f110366;

  @StringRes
  public static final int pay_price_str = 0x7f110367;

  @StringRes
  public static final int pay_qr_code_str = 0x7f110368;

  @StringRes
  public static final int pay_setting = 0x7f110369;

  @StringRes
  public static final int pay_types_msg = 0x7f11036a;

  @StringRes
  public static final int payroll_details = 0x7f11036b;

  @StringRes
  public static final int performance_msg = 0x7f11036c;

  @StringRes
  public static final int performance_str_word = 0x7f11036d;

  @StringRes
  public static final int performance_update_times = 0x7f11036e;

  /**
   * 0x7f11036f is offset 879. This name and perm_str, at 0x7f110372, are separate ids even though
   * one name is a prefix of the other.
   */
  @StringRes
  public static final int perm = 0x7f11036f;

  @StringRes
  public static final int perm_attention = 0x7f110370;

  @StringRes
  public static final int perm_no_order_tip = 0x7f110371;

  @StringRes
  public static final int perm_str = 0x7f110372;

  @StringRes
  public static final int permission_cant_call = 0x7f110373;

  @StringRes
  public static final int permission_local_msg = 0x7f110374;

  @StringRes
  public static final int permission_msg = 0x7f110375;

  @StringRes
  public static final int person_work = 0x7f110376;

  @StringRes
  public static final int personal_affairs_msg = 0x7f110377;

  @StringRes
  public static final int personal_annual = 0x7f110378;

  @StringRes
  public static final int personal_up = 0x7f110379;

  @StringRes
  public static final int phone_number_msg = 0x7f11037a;

  @StringRes
  public static final int pick_photo_failed = 0x7f11037b;

  @StringRes
  public static final int picker_str_bottom_choose = 0x7f11037c;

  @StringRes
  public static final int picker_str_bottom_original = 0x7f11037d;

  @StringRes
  public static final int picker_str_bottom_preview = 0x7f11037e;

  @StringRes
  public static final int picker_str_camera_permission = 0x7f11037f;

  /**
   * 0x7f110380 is offset 896. The picker_str_ run continues to picker_str_today at 0x7f1103a5,
   * offset 933.
   */
  @StringRes
  public static final int picker_str_day = 0x7f110380;

  @StringRes
  public static final int picker_str_folder_image_unit = 0x7f110381;

  @StringRes
  public static final int picker_str_folder_item_all = 0x7f110382;

  @StringRes
  public static final int picker_str_folder_item_image = 0x7f110383;

  @StringRes
  public static final int picker_str_folder_item_video = 0x7f110384;

  @StringRes
  public static final int picker_str_hour = 0x7f110385;

  @StringRes
  public static final int picker_str_item_take_photo = 0x7f110386;

  @StringRes
  public static final int picker_str_item_take_video = 0x7f110387;

  @StringRes
  public static final int picker_str_milli = 0x7f110388;

  @StringRes
  public static final int picker_str_minute = 0x7f110389;

  @StringRes
  public static final int picker_str_permission_go_setting = 0x7f11038a;

  @StringRes
  public static final int picker_str_permission_refuse_setting = 0x7f11038b;

  @StringRes
  public static final int picker_str_preview_empty = 0x7f11038c;

  @StringRes
  public static final int picker_str_redBook_full = 0x7f11038d;

  @StringRes
  public static final int picker_str_redBook_gap = 0x7f11038e;

  @StringRes
  public static final int picker_str_second = 0x7f11038f;

  @StringRes
  public static final int picker_str_storage_permission = 0x7f110390;

  @StringRes
  public static final int picker_str_str_video_over_max_duration = 0x7f110391;

  @StringRes
  public static final int picker_str_this_months = 0x7f110392;

  @StringRes
  public static final int picker_str_this_week = 0x7f110393;

  /**
   * 0x7f110394 is offset 916. If the text behind this id is used as a pattern for a formatter, it
   * is read at run time from the resource table; nothing here checks its syntax.
   */
  @StringRes
  public static final int picker_str_time_format = 0x7f110394;

  @StringRes
  public static final int picker_str_tip_action_frequently = 0x7f110395;

  @StringRes
  public static final int picker_str_tip_cant_preview_video = 0x7f110396;

  @StringRes
  public static final int picker_str_tip_media_empty = 0x7f110397;

  @StringRes
  public static final int picker_str_tip_mimeTypes_empty = 0x7f110398;

  @StringRes
  public static final int picker_str_tip_only_select_image = 0x7f110399;

  @StringRes
  public static final int picker_str_tip_only_select_one_video = 0x7f11039a;

  @StringRes
  public static final int picker_str_tip_only_select_video = 0x7f11039b;

  @StringRes
  public static final int picker_str_tip_shield = 0x7f11039c;

  @StringRes
  public static final int picker_str_tip_singleCrop_error = 0x7f11039d;

  @StringRes
  public static final int picker_str_tip_video_less_min_duration = 0x7f11039e;

  @StringRes
  public static final int picker_str_title_all = 0x7f11039f;

  @StringRes
  public static final int picker_str_title_crop = 0x7f1103a0;

  @StringRes
  public static final int picker_str_title_crop_right = 0x7f1103a1;

  @StringRes
  public static final int picker_str_title_image = 0x7f1103a2;

  @StringRes
  public static final int picker_str_title_right = 0x7f1103a3;

  @StringRes
  public static final int picker_str_title_video = 0x7f1103a4;

  @StringRes
  public static final int picker_str_today = 0x7f1103a5;

  @StringRes
  public static final int please_choice_attend_type = 0x7f1103a6;

  @StringRes
  public static final int please_choice_call_reason_str = 0x7f1103a7;

  @StringRes
  public static final int please_choice_cancel_type = 0x7f1103a8;

  @StringRes
  public static final int please_choice_sex = 0x7f1103a9;

  @StringRes
  public static final int please_confirm_str = 0x7f1103aa;

  @StringRes
  public static final int please_correct_code = 0x7f1103ab;

  @StringRes
  public static final int please_correct_photo_code = 0x7f1103ac;

  @StringRes
  public static final int please_first_write_stylist_tag = 0x7f1103ad;

  @StringRes
  public static final int please_input_correct_tell = 0x7f1103ae;

  @StringRes
  public static final int please_input_groupon_code = 0x7f1103af;

  @StringRes
  public static final int please_input_msg = 0x7f1103b0;

  @StringRes
  public static final int please_input_new_pwd_again = 0x7f1103b1;

  @StringRes
  public static final int please_input_phone_number = 0x7f1103b2;

  @StringRes
  public static final int please_input_pwd = 0x7f1103b3;

  @StringRes
  public static final int please_input_rebind_name = 0x7f1103b4;

  @StringRes
  public static final int please_input_store_craftsman = 0x7f1103b5;

  @StringRes
  public static final int please_input_store_name = 0x7f1103b6;

  @StringRes
  public static final int please_input_store_or_crafstman_name = 0x7f1103b7;

  @StringRes
  public static final int please_input_tel = 0x7f1103b8;

  @StringRes
  public static final int please_put_photo_code = 0x7f1103b9;

  @StringRes
  public static final int please_select = 0x7f1103ba;

  @StringRes
  public static final int please_select_leave_time = 0x7f1103bb;

  @StringRes
  public static final int please_to_punch = 0x7f1103bc;

  @StringRes
  public static final int please_use_cash_str = 0x7f1103bd;

  @StringRes
  public static final int please_write_cash_reason = 0x7f1103be;

  @StringRes
  public static final int please_write_duty_state = 0x7f1103bf;

  @StringRes
  public static final int please_write_medicine_count = 0x7f1103c0;

  @StringRes
  public static final int please_write_reason = 0x7f1103c1;

  @StringRes
  public static final int post_name = 0x7f1103c2;

  @StringRes
  public static final int post_warning_msg = 0x7f1103c3;

  @StringRes
  public static final int potion = 0x7f1103c4;

  @StringRes
  public static final int price_and_name = 0x7f1103c5;

  @StringRes
  public static final int price_first = 0x7f1103c6;

  @StringRes
  public static final int price_msg = 0x7f1103c7;

  @StringRes
  public static final int professional_count_msg = 0x7f1103c8;

  @StringRes
  public static final int professional_performance = 0x7f1103c9;

  @StringRes
  public static final int progress_state_value = 0x7f1103ca;

  @StringRes
  public static final int project_des = 0x7f1103cb;

  @StringRes
  public static final int promiss_call_str = 0x7f1103cc;

  @StringRes
  public static final int punch_warn_str = 0x7f1103cd;

  @StringRes
  public static final int push_call_msg = 0x7f1103ce;

  @StringRes
  public static final int push_cat_body = 0x7f1103cf;

  @StringRes
  public static final int push_cat_head = 0x7f1103d0;

  @StringRes
  public static final int pwd_illega = 0x7f1103d1;

  @StringRes
  public static final int pwd_short_msg = 0x7f1103d2;

  /**
   * 0x7f1103d3 is offset 979: 0x3d0 is 976, plus 3.
   */
  @StringRes
  public static final int q = 0x7f1103d3;

  @StringRes
  public static final int qr_msg_scan = 0x7f1103d4;

  @StringRes
  public static final int quality_des = 0x7f1103d5;

  @StringRes
  public static final int query_home_work = 0x7f1103d6;

  @StringRes
  public static final int query_zero_result = 0x7f1103d7;

  @StringRes
  public static final int question_second_title = 0x7f1103d8;

  @StringRes
  public static final int question_title_str = 0x7f1103d9;

  @StringRes
  public static final int queued_customer_file = 0x7f1103da;

  @StringRes
  public static final int queued_modify_msg = 0x7f1103db;

  @StringRes
  public static final int queued_order_msg = 0x7f1103dc;

  @StringRes
  public static final int quit_str = 0x7f1103dd;

  @StringRes
  public static final int re_checkout_msg = 0x7f1103de;

  @StringRes
  public static final int re_choice_counpon = 0x7f1103df;

  @StringRes
  public static final int re_choice_str = 0x7f1103e0;

  @StringRes
  public static final int re_commit_str = 0x7f1103e1;

  @StringRes
  public static final int re_get_level = 0x7f1103e2;

  @StringRes
  public static final int re_get_msg_end = 0x7f1103e3;

  @StringRes
  public static final int re_get_msg_now = 0x7f1103e4;

  @StringRes
  public static final int re_inventory_str = 0x7f1103e5;

  @StringRes
  public static final int re_select_time_msg = 0x7f1103e6;

  @StringRes
  public static final int re_select_type_msg = 0x7f1103e7;

  @StringRes
  public static final int re_set_eat_start_clock = 0x7f1103e8;

  @StringRes
  public static final int re_set_repair = 0x7f1103e9;

  @StringRes
  public static final int re_settle_str = 0x7f1103ea;

  @StringRes
  public static final int re_settlement_str = 0x7f1103eb;

  /**
   * 0x7f1103ec is offset 1004. This name and re_try_data and re_try_msg, on the next two fields,
   * are distinct constants 1004, 1005 and 1006.
   */
  @StringRes
  public static final int re_try = 0x7f1103ec;

  @StringRes
  public static final int re_try_data = 0x7f1103ed;

  @StringRes
  public static final int re_try_msg = 0x7f1103ee;

  @StringRes
  public static final int re_work_date_str = 0x7f1103ef;

  @StringRes
  public static final int read_file_four = 0x7f1103f0;

  @StringRes
  public static final int read_file_two = 0x7f1103f1;

  @StringRes
  public static final int read_me_str = 0x7f1103f2;

  @StringRes
  public static final int readme_text_msg = 0x7f1103f3;

  @StringRes
  public static final int reason_count_msg = 0x7f1103f4;

  @StringRes
  public static final int receive_addr = 0x7f1103f5;

  @StringRes
  public static final int receive_info = 0x7f1103f6;

  @StringRes
  public static final int receive_money_str = 0x7f1103f7;

  @StringRes
  public static final int recent = 0x7f1103f8;

  @StringRes
  public static final int recruit_fission = 0x7f1103f9;

  @StringRes
  public static final int reduce_price = 0x7f1103fa;

  @StringRes
  public static final int refuse_cancel_reason = 0x7f1103fb;

  @StringRes
  public static final int remaining_days_msg = 0x7f1103fc;

  @StringRes
  public static final int repay_msg = 0x7f1103fd;

  @StringRes
  public static final int report_create_ing = 0x7f1103fe;

  @StringRes
  public static final int report_punch_msg = 0x7f1103ff;

  /**
   * The highest hex digit of the offset carries again: the previous field is 0x7f1103ff, offset
   * 1023, and this one is 0x7f110400, offset 1024.
   */
  @StringRes
  public static final int reset_msg = 0x7f110400;

  @StringRes
  public static final int reset_success_msg = 0x7f110401;

  @StringRes
  public static final int reset_time_set_tip = 0x7f110402;

  @StringRes
  public static final int reset_updata_str = 0x7f110403;

  @StringRes
  public static final int reset_warning_msg = 0x7f110404;

  @StringRes
  public static final int rest_ing = 0x7f110405;

  @StringRes
  public static final int retry_file_pic = 0x7f110406;

  @StringRes
  public static final int review_count = 0x7f110407;

  @StringRes
  public static final int right_now_call = 0x7f110408;

  @StringRes
  public static final int salary_time = 0x7f110409;

  @StringRes
  public static final int salary_warning_msg = 0x7f11040a;

  @StringRes
  public static final int salary_warning_str = 0x7f11040b;

  @StringRes
  public static final int sample = 0x7f11040c;

  @StringRes
  public static final int satis_value = 0x7f11040d;

  @StringRes
  public static final int saturability = 0x7f11040e;

  @StringRes
  public static final int save_commit_str = 0x7f11040f;

  @StringRes
  public static final int save_counting_list = 0x7f110410;

  @StringRes
  public static final int save_health_card_failed = 0x7f110411;

  @StringRes
  public static final int save_ing = 0x7f110412;

  @StringRes
  public static final int save_modify = 0x7f110413;

  @StringRes
  public static final int save_new_duty_str = 0x7f110414;

  @StringRes
  public static final int save_success_str = 0x7f110415;

  @StringRes
  public static final int save_title = 0x7f110416;

  @StringRes
  public static final int save_warning_str = 0x7f110417;

  @StringRes
  public static final int scalp_detection_str = 0x7f110418;

  @StringRes
  public static final int scan_code_attention = 0x7f110419;

  @StringRes
  public static final int scan_code_title = 0x7f11041a;

  @StringRes
  public static final int scan_no_limits = 0x7f11041b;

  @StringRes
  public static final int scope_content = 0x7f11041c;

  @StringRes
  public static final int search_menu_title = 0x7f11041d;

  @StringRes
  public static final int second_tag_title = 0x7f11041e;

  @StringRes
  public static final int seek_cost = 0x7f11041f;

  @StringRes
  public static final int seek_load_cost = 0x7f110420;

  @StringRes
  public static final int select_craftmans = 0x7f110421;

  @StringRes
  public static final int select_model_after_commit = 0x7f110422;

  @StringRes
  public static final int select_model_str = 0x7f110423;

  @StringRes
  public static final int select_model_type = 0x7f110424;

  @StringRes
  public static final int select_partner = 0x7f110425;

  @StringRes
  public static final int select_platform_type = 0x7f110426;

  @StringRes
  public static final int select_server_time = 0x7f110427;

  @StringRes
  public static final int select_sex = 0x7f110428;

  @StringRes
  public static final int select_shop_count = 0x7f110429;

  @StringRes
  public static final int select_stylist_tag_for_order = 0x7f11042a;

  @StringRes
  public static final int select_times = 0x7f11042b;

  @StringRes
  public static final int select_type = 0x7f11042c;

  @StringRes
  public static final int self_introduction = 0x7f11042d;

  @StringRes
  public static final int service_attention = 0x7f11042e;

  @StringRes
  public static final int service_explain_warning = 0x7f11042f;

  @StringRes
  public static final int service_file_customer = 0x7f110430;

  @StringRes
  public static final int service_project = 0x7f110431;

  /**
   * 0x7f110432 is offset 1074.
   */
  @StringRes
  public static final int service_record = 0x7f110432;

  @StringRes
  public static final int service_times_str = 0x7f110433;

  @StringRes
  public static final int service_title_msg = 0x7f110434;

  @StringRes
  public static final int service_use_time = 0x7f110435;

  @StringRes
  public static final int serving_select_partner = 0x7f110436;

  @StringRes
  public static final int set_current_store_msg = 0x7f110437;

  @StringRes
  public static final int set_eat_clock_success = 0x7f110438;

  @StringRes
  public static final int set_eat_clock_times = 0x7f110439;

  @StringRes
  public static final int set_eat_clock_warning = 0x7f11043a;

  @StringRes
  public static final int set_eat_end_clock = 0x7f11043b;

  @StringRes
  public static final int set_eat_set = 0x7f11043c;

  @StringRes
  public static final int set_eat_start_clock = 0x7f11043d;

  @StringRes
  public static final int set_eat_title = 0x7f11043e;

  @StringRes
  public static final int set_eat_warning = 0x7f11043f;

  @StringRes
  public static final int set_half_atten = 0x7f110440;

  @StringRes
  public static final int set_half_fale = 0x7f110441;

  @StringRes
  public static final int set_in_curr_service = 0x7f110442;

  @StringRes
  public static final int set_pay_meber_card = 0x7f110443;

  @StringRes
  public static final int set_repair_success = 0x7f110444;

  @StringRes
  public static final int set_repair_warning = 0x7f110445;

  @StringRes
  public static final int set_repair_warning_copy = 0x7f110446;

  @StringRes
  public static final int set_success_str = 0x7f110447;

  @StringRes
  public static final int set_time_work = 0x7f110448;

  @StringRes
  public static final int set_times_title = 0x7f110449;

  @StringRes
  public static final int set_today_eat_clock = 0x7f11044a;

  @StringRes
  public static final int set_trim_single = 0x7f11044b;

  @StringRes
  public static final int seted_eating_str = 0x7f11044c;

  @StringRes
  public static final int settings = 0x7f11044d;

  @StringRes
  public static final int share_wx = 0x7f11044e;

  @StringRes
  public static final int shift_warn_str = 0x7f11044f;

  @StringRes
  public static final int should_pay_money = 0x7f110450;

  @StringRes
  public static final int show_info = 0x7f110451;

  @StringRes
  public static final int sick_leave = 0x7f110452;

  @StringRes
  public static final int single_select_model = 0x7f110453;

  @StringRes
  public static final int specialChannel = 0x7f110454;

  @StringRes
  public static final int spring_festival = 0x7f110455;

  @StringRes
  public static final int standby_settlement_str = 0x7f110456;

  @StringRes
  public static final int start_msg_font = 0x7f110457;

  @StringRes
  public static final int start_service_success = 0x7f110458;

  @StringRes
  public static final int start_service_time = 0x7f110459;

  @StringRes
  public static final int start_time = 0x7f11045a;

  @StringRes
  public static final int start_time_warning = 0x7f11045b;

  @StringRes
  public static final int start_warning_msg = 0x7f11045c;

  @StringRes
  public static final int statement_account = 0x7f11045d;

  @StringRes
  public static final int status_bar_notification_info_overflow = 0x7f11045e;

  @StringRes
  public static final int status_content_to_service = 0x7f11045f;

  @StringRes
  public static final int status_warning_str = 0x7f110460;

  @StringRes
  public static final int store_accept_tips_msg = 0x7f110461;

  @StringRes
  public static final int store_duty_detail = 0x7f110462;

  /**
   * Mixed-case names such as this one must be written with the exact capitals, since Java
   * identifiers are case-sensitive. 0x7f110463 is offset 1123: 0x460 is 1120, plus 3.
   */
  @StringRes
  public static final int strNetworkTipsCancelBtn = 0x7f110463;

  @StringRes
  public static final int strNetworkTipsConfirmBtn = 0x7f110464;

  @StringRes
  public static final int strNetworkTipsMessage = 0x7f110465;

  @StringRes
  public static final int strNetworkTipsTitle = 0x7f110466;

  @StringRes
  public static final int strNotificationClickToContinue = 0x7f110467;

  @StringRes
  public static final int strNotificationClickToInstall = 0x7f110468;

  @StringRes
  public static final int strNotificationClickToRetry = 0x7f110469;

  @StringRes
  public static final int strNotificationClickToView = 0x7f11046a;

  @StringRes
  public static final int strNotificationDownloadError = 0x7f11046b;

  @StringRes
  public static final int strNotificationDownloadSucc = 0x7f11046c;

  @StringRes
  public static final int strNotificationDownloading = 0x7f11046d;

  /**
   * 0x7f11046e is offset 1134. The strNotification and strUpgradeDialog fields around it follow
   * one another with no gaps.
   */
  @StringRes
  public static final int strNotificationHaveNewVersion = 0x7f11046e;

  @StringRes
  public static final int strToastCheckUpgradeError = 0x7f11046f;

  @StringRes
  public static final int strToastCheckingUpgrade = 0x7f110470;

  @StringRes
  public static final int strToastYourAreTheLatestVersion = 0x7f110471;

  @StringRes
  public static final int strUpgradeDialogCancelBtn = 0x7f110472;

  @StringRes
  public static final int strUpgradeDialogContinueBtn = 0x7f110473;

  @StringRes
  public static final int strUpgradeDialogFeatureLabel = 0x7f110474;

  @StringRes
  public static final int strUpgradeDialogFileSizeLabel = 0x7f110475;

  @StringRes
  public static final int strUpgradeDialogInstallBtn = 0x7f110476;

  @StringRes
  public static final int strUpgradeDialogRetryBtn = 0x7f110477;

  @StringRes
  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f110478;

  @StringRes
  public static final int strUpgradeDialogUpgradeBtn = 0x7f110479;

  @StringRes
  public static final int strUpgradeDialogVersionLabel = 0x7f11047a;

  /**
   * 0x7f11047b is offset 1147: 0x470 is 1136, plus 11. It starts the str_ run, which ends with
   * str_work_record_hint at 0x7f1104fa, offset 1274.
   */
  @StringRes
  public static final int str_absenteeism = 0x7f11047b;

  @StringRes
  public static final int str_add_content = 0x7f11047c;

  @StringRes
  public static final int str_apply_abnormal = 0x7f11047d;

  @StringRes
  public static final int str_apply_pause = 0x7f11047e;

  @StringRes
  public static final int str_arrive_late = 0x7f11047f;

  @StringRes
  public static final int str_award_more = 0x7f110480;

  @StringRes
  public static final int str_award_reward_subsidiary = 0x7f110481;

  @StringRes
  public static final int str_barber_name = 0x7f110482;

  @StringRes
  public static final int str_bind_order = 0x7f110483;

  @StringRes
  public static final int str_birthday = 0x7f110484;

  @StringRes
  public static final int str_btn_register_hint = 0x7f110485;

  @StringRes
  public static final int str_cancel_middle_shift = 0x7f110486;

  @StringRes
  public static final int str_cash_reason_hint = 0x7f110487;

  @StringRes
  public static final int str_cir_flag = 0x7f110488;

  @StringRes
  public static final int str_college_management = 0x7f110489;

  @StringRes
  public static final int str_commit_store_exception = 0x7f11048a;

  @StringRes
  public static final int str_company_consulting = 0x7f11048b;

  @StringRes
  public static final int str_company_pay_code_warning = 0x7f11048c;

  @StringRes
  public static final int str_company_pay_qrcode = 0x7f11048d;

  @StringRes
  public static final int str_company_qrcode = 0x7f11048e;

  @StringRes
  public static final int str_confirm_cus_mobile = 0x7f11048f;

  /**
   * 0x7f110490 is offset 1168.
   */
  @StringRes
  public static final int str_conforim = 0x7f110490;

  @StringRes
  public static final int str_conforim_claim_goods = 0x7f110491;

  @StringRes
  public static final int str_conforim_delete_liquidmedicine = 0x7f110492;

  @StringRes
  public static final int str_confotim_user_claim_goods = 0x7f110493;

  @StringRes
  public static final int str_consult_details = 0x7f110494;

  @StringRes
  public static final int str_craft_hint = 0x7f110495;

  @StringRes
  public static final int str_create_audit = 0x7f110496;

  @StringRes
  public static final int str_current_body_temperature = 0x7f110497;

  @StringRes
  public static final int str_cut_order = 0x7f110498;

  @StringRes
  public static final int str_data_result = 0x7f110499;

  @StringRes
  public static final int str_des_hint = 0x7f11049a;

  @StringRes
  public static final int str_des_hint_img = 0x7f11049b;

  @StringRes
  public static final int str_do_homework = 0x7f11049c;

  @StringRes
  public static final int str_duty_time_atten = 0x7f11049d;

  @StringRes
  public static final int str_edit_material = 0x7f11049e;

  @StringRes
  public static final int str_enterprise_consultation = 0x7f11049f;

  @StringRes
  public static final int str_expansion = 0x7f1104a0;

  @StringRes
  public static final int str_flip_words = 0x7f1104a1;

  @StringRes
  public static final int str_footprint = 0x7f1104a2;

  @StringRes
  public static final int str_hair_check_call_cus_warning = 0x7f1104a3;

  @StringRes
  public static final int str_hair_dye_details = 0x7f1104a4;

  @StringRes
  public static final int str_hair_products_order = 0x7f1104a5;

  @StringRes
  public static final int str_hairstylist = 0x7f1104a6;

  @StringRes
  public static final int str_health_card_hint = 0x7f1104a7;

  @StringRes
  public static final int str_history_order = 0x7f1104a8;

  @StringRes
  public static final int str_holiday_duty_time = 0x7f1104a9;

  @StringRes
  public static final int str_img_material = 0x7f1104aa;

  @StringRes
  public static final int str_integral_conversion = 0x7f1104ab;

  @StringRes
  public static final int str_integral_conversion_history = 0x7f1104ac;

  @StringRes
  public static final int str_integral_treaure = 0x7f1104ad;

  @StringRes
  public static final int str_integrall_hint = 0x7f1104ae;

  @StringRes
  public static final int str_interview_tab = 0x7f1104af;

  @StringRes
  public static final int str_introduce = 0x7f1104b0;

  @StringRes
  public static final int str_job_number = 0x7f1104b1;

  @StringRes
  public static final int str_leave_early = 0x7f1104b2;

  @StringRes
  public static final int str_leave_history = 0x7f1104b3;

  @StringRes
  public static final int str_liquid_medicine = 0x7f1104b4;

  @StringRes
  public static final int str_merber_cred_price = 0x7f1104b5;

  @StringRes
  public static final int str_mine_recruit = 0x7f1104b6;

  @StringRes
  public static final int str_mine_store = 0x7f1104b7;

  @StringRes
  public static final int str_month_data = 0x7f1104b8;

  @StringRes
  public static final int str_monthly_report = 0x7f1104b9;

  @StringRes
  public static final int str_more_operation = 0x7f1104ba;

  @StringRes
  public static final int str_near_off_setting = 0x7f1104bb;

  @StringRes
  public static final int str_negative_comment_num = 0x7f1104bc;

  @StringRes
  public static final int str_negative_comment_per_num = 0x7f1104bd;

  @StringRes
  public static final int str_negotiation_pay = 0x7f1104be;

  @StringRes
  public static final int str_new_add = 0x7f1104bf;

  @StringRes
  public static final int str_new_order_hint = 0x7f1104c0;

  @StringRes
  public static final int str_no_data_prilarex_coloege = 0x7f1104c1;

  @StringRes
  public static final int str_no_hair_products = 0x7f1104c2;

  @StringRes
  public static final int str_no_negative_comment_task = 0x7f1104c3;

  @StringRes
  public static final int str_notification_pay = 0x7f1104c4;

  @StringRes
  public static final int str_order_bind = 0x7f1104c5;

  @StringRes
  public static final int str_order_dispose = 0x7f1104c6;

  @StringRes
  public static final int str_pass_money_cus = 0x7f1104c7;

  @StringRes
  public static final int str_pause_order_warning = 0x7f1104c8;

  @StringRes
  public static final int str_pay_for_another = 0x7f1104c9;

  @StringRes
  public static final int str_photo = 0x7f1104ca;

  @StringRes
  public static final int str_please_input_name_mobile = 0x7f1104cb;

  @StringRes
  public static final int str_published_material = 0x7f1104cc;

  @StringRes
  public static final int str_push_material = 0x7f1104cd;

  @StringRes
  public static final int str_push_succ = 0x7f1104ce;

  @StringRes
  public static final int str_query_interview_details = 0x7f1104cf;

  @StringRes
  public static final int str_query_subscription = 0x7f1104d0;

  @StringRes
  public static final int str_qustion_distribute = 0x7f1104d1;

  @StringRes
  public static final int str_rank_hint = 0x7f1104d2;

  @StringRes
  public static final int str_recruit_material = 0x7f1104d3;

  @StringRes
  public static final int str_recruit_ranking = 0x7f1104d4;

  @StringRes
  public static final int str_recruit_tools = 0x7f1104d5;

  @StringRes
  public static final int str_reload_select_img = 0x7f1104d6;

  @StringRes
  public static final int str_schedule_details = 0x7f1104d7;

  @StringRes
  public static final int str_select_bind_order = 0x7f1104d8;

  @StringRes
  public static final int str_select_lable = 0x7f1104d9;

  @StringRes
  public static final int str_set_eat_tips_msg = 0x7f1104da;

  @StringRes
  public static final int str_smart_hair_dye = 0x7f1104db;

  @StringRes
  public static final int str_start_service = 0x7f1104dc;

  @StringRes
  public static final int str_start_settings = 0x7f1104dd;

  @StringRes
  public static final int str_stock_check_state = 0x7f1104de;

  @StringRes
  public static final int str_store_attendance = 0x7f1104df;

  @StringRes
  public static final int str_store_exception = 0x7f1104e0;

  @StringRes
  public static final int str_store_exception_dialog_content = 0x7f1104e1;

  @StringRes
  public static final int str_store_exception_dialog_title = 0x7f1104e2;

  @StringRes
  public static final int str_submission = 0x7f1104e3;

  @StringRes
  public static final int str_submission_item = 0x7f1104e4;

  @StringRes
  public static final int str_submit = 0x7f1104e5;

  @StringRes
  public static final int str_talk_your_about = 0x7f1104e6;

  @StringRes
  public static final int str_task_management = 0x7f1104e7;

  @StringRes
  public static final int str_text_material = 0x7f1104e8;

  @StringRes
  public static final int str_tools_standard = 0x7f1104e9;

  @StringRes
  public static final int str_turnover_check_hint = 0x7f1104ea;

  @StringRes
  public static final int str_tv_customer_file = 0x7f1104eb;

  /**
   * 0x7f1104ec is offset 1260. It falls between str_tv_customer_file (1259) and
   * str_unscheduled_report_record (1261), so ids here follow declaration order, not strict
   * alphabetical order.
   */
  @StringRes
  public static final int str_prilarex_college = 0x7f1104ec;

  @StringRes
  public static final int str_unscheduled_report_record = 0x7f1104ed;

  @StringRes
  public static final int str_unusual_attendance = 0x7f1104ee;

  @StringRes
  public static final int str_upload_head_photo = 0x7f1104ef;

  @StringRes
  public static final int str_use_explain = 0x7f1104f0;

  @StringRes
  public static final int str_use_explain_content = 0x7f1104f1;

  @StringRes
  public static final int str_vacant_number = 0x7f1104f2;

  @StringRes
  public static final int str_vacant_number_null = 0x7f1104f3;

  @StringRes
  public static final int str_video_material = 0x7f1104f4;

  @StringRes
  public static final int str_view_schedule = 0x7f1104f5;

  @StringRes
  public static final int str_wait_conforim = 0x7f1104f6;

  @StringRes
  public static final int str_warm_hint = 0x7f1104f7;

  @StringRes
  public static final int str_wechat_pay_hint = 0x7f1104f8;

  @StringRes
  public static final int str_week_duty_time = 0x7f1104f9;

  @StringRes
  public static final int str_work_record_hint = 0x7f1104fa;

  @StringRes
  public static final int stylist_tag_empty_msg = 0x7f1104fb;

  /**
   * 0x7f1104fc is offset 1276.
   */
  @StringRes
  public static final int superplayer_back_live = 0x7f1104fc;

  @StringRes
  public static final int superplayer_brightness = 0x7f1104fd;

  @StringRes
  public static final int superplayer_enter_setting_fail = 0x7f1104fe;

  @StringRes
  public static final int superplayer_float_play_fail = 0x7f1104ff;

  /**
   * The third hex digit carries again: the previous field is 0x7f1104ff, offset 1279, and this one
   * is 0x7f110500, offset 1280. The capital A inside the name is required when it is referenced.
   */
  @StringRes
  public static final int superplayer_hardware_Acceleration = 0x7f110500;

  @StringRes
  public static final int superplayer_mirror = 0x7f110501;

  @StringRes
  public static final int superplayer_multi_speed_playback = 0x7f110502;

  @StringRes
  public static final int superplayer_original_picture = 0x7f110503;

  @StringRes
  public static final int superplayer_screenshot_fail = 0x7f110504;

  @StringRes
  public static final int superplayer_sharpness = 0x7f110505;

  @StringRes
  public static final int superplayer_small_video_special_effects_editing = 0x7f110506;

  @StringRes
  public static final int superplayer_sound = 0x7f110507;

  @StringRes
  public static final int superplayer_test_video = 0x7f110508;

  @StringRes
  public static final int system_default_channel = 0x7f110509;

  /**
   * 0x7f11050a is offset 1290. The tab_ fields take consecutive offsets 1290 through 1297.
   */
  @StringRes
  public static final int tab_audit = 0x7f11050a;

  @StringRes
  public static final int tab_company_nature = 0x7f11050b;

  @StringRes
  public static final int tab_manager = 0x7f11050c;

  @StringRes
  public static final int tab_mine = 0x7f11050d;

  @StringRes
  public static final int tab_queued = 0x7f11050e;

  @StringRes
  public static final int tab_service = 0x7f11050f;

  @StringRes
  public static final int tab_store_operations = 0x7f110510;

  @StringRes
  public static final int tab_work = 0x7f110511;

  @StringRes
  public static final int take_camera_ps = 0x7f110512;

  @StringRes
  public static final int take_customer_no_photo = 0x7f110513;

  @StringRes
  public static final int take_photo_temp_msg = 0x7f110514;

  @StringRes
  public static final int take_warning_msg = 0x7f110515;

  @StringRes
  public static final int tcp_speed = 0x7f110516;

  @StringRes
  public static final int think_this_barber = 0x7f110517;

  @StringRes
  public static final int thrift_money = 0x7f110518;

  @StringRes
  public static final int title_area_picker = 0x7f110519;

  @StringRes
  public static final int title_call = 0x7f11051a;

  @StringRes
  public static final int title_date_picker = 0x7f11051b;

  @StringRes
  public static final int title_month_str = 0x7f11051c;

  @StringRes
  public static final int title_msg = 0x7f11051d;

  @StringRes
  public static final int title_prompt = 0x7f11051e;

  @StringRes
  public static final int to_expand_hint = 0x7f11051f;

  @StringRes
  public static final int to_shrink_hint = 0x7f110520;

  /**
   * 0x7f110521 is offset 1313.
   */
  @StringRes
  public static final int to_prilarex = 0x7f110521;

  @StringRes
  public static final int today_none_duty_num = 0x7f110522;

  @StringRes
  public static final int toggle_player = 0x7f110523;

  @StringRes
  public static final int toggle_ratio = 0x7f110524;

  @StringRes
  public static final int toggle_render = 0x7f110525;

  @StringRes
  public static final int top_high_discount = 0x7f110526;

  @StringRes
  public static final int top_name = 0x7f110527;

  @StringRes
  public static final int top_tag_title = 0x7f110528;

  @StringRes
  public static final int total_bad_comment = 0x7f110529;

  @StringRes
  public static final int total_count_str = 0x7f11052a;

  @StringRes
  public static final int total_days = 0x7f11052b;

  @StringRes
  public static final int total_money = 0x7f11052c;

  @StringRes
  public static final int total_money_below = 0x7f11052d;

  @StringRes
  public static final int total_money_for_you = 0x7f11052e;

  @StringRes
  public static final int total_people = 0x7f11052f;

  @StringRes
  public static final int total_result_msg = 0x7f110530;

  @StringRes
  public static final int total_result_zero = 0x7f110531;

  @StringRes
  public static final int total_salary_msg = 0x7f110532;

  @StringRes
  public static final int total_score_your = 0x7f110533;

  @StringRes
  public static final int total_string_dis = 0x7f110534;

  @StringRes
  public static final int total_times_apply = 0x7f110535;

  @StringRes
  public static final int tracks = 0x7f110536;

  @StringRes
  public static final int train_mark_str = 0x7f110537;

  @StringRes
  public static final int training_agency = 0x7f110538;

  @StringRes
  public static final int true_pay_money = 0x7f110539;

  @StringRes
  public static final int true_salary = 0x7f11053a;

  @StringRes
  public static final int try_fresh_page = 0x7f11053b;

  @StringRes
  public static final int tv_back_30 = 0x7f11053c;

  @StringRes
  public static final int tv_back_60 = 0x7f11053d;

  @StringRes
  public static final int tv_health_examination = 0x7f11053e;

  @StringRes
  public static final int tv_remark = 0x7f11053f;

  @StringRes
  public static final int tv_right_help = 0x7f110540;

  @StringRes
  public static final int tv_right_help_content = 0x7f110541;

  @StringRes
  public static final int tv_search = 0x7f110542;

  @StringRes
  public static final int tv_title_first = 0x7f110543;

  @StringRes
  public static final int two_warning_apply = 0x7f110544;

  @StringRes
  public static final int u_pro_price = 0x7f110545;

  /**
   * 0x7f110546 is offset 1350, one above u_pro_price (1349). The following field,
   * prilarex_order_book_hist, is 1351, so a name that extends another name is still its own
   * constant.
   */
  @StringRes
  public static final int prilarex_order_book = 0x7f110546;

  @StringRes
  public static final int prilarex_order_book_hist = 0x7f110547;

  @StringRes
  public static final int prilarex_park_tips = 0x7f110548;

  @StringRes
  public static final int unusual_attendance_msg = 0x7f110549;

  @StringRes
  public static final int up_class_warn = 0x7f11054a;

  @StringRes
  public static final int up_photo_ing = 0x7f11054b;

  @StringRes
  public static final int update_production = 0x7f11054c;

  @StringRes
  public static final int update_times_str = 0x7f11054d;

  @StringRes
  public static final int upload_failed_msg = 0x7f11054e;

  @StringRes
  public static final int upload_photo = 0x7f11054f;

  /**
   * 0x7f110550 is offset 1360. The upsdk_ fields run without gaps to
   * upsdk_update_check_no_new_version at 0x7f110567, offset 1383.
   */
  @StringRes
  public static final int upsdk_app_download_info_new = 0x7f110550;

  @StringRes
  public static final int upsdk_app_download_installing = 0x7f110551;

  @StringRes
  public static final int upsdk_app_size = 0x7f110552;

  @StringRes
  public static final int upsdk_app_version = 0x7f110553;

  @StringRes
  public static final int upsdk_appstore_install = 0x7f110554;

  /**
   * 0x7f110555 is offset 1365. Whatever text this id names comes from the resource table at run
   * time; the constant holds only the lookup number.
   */
  @StringRes
  public static final int upsdk_apptouch_store_url = 0x7f110555;

  @StringRes
  public static final int upsdk_cancel = 0x7f110556;

  @StringRes
  public static final int upsdk_checking_update_prompt = 0x7f110557;

  @StringRes
  public static final int upsdk_choice_update = 0x7f110558;

  @StringRes
  public static final int upsdk_detail = 0x7f110559;

  @StringRes
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f11055a;

  @StringRes
  public static final int upsdk_mobile_dld_warn = 0x7f11055b;

  @StringRes
  public static final int upsdk_no_available_network_prompt_toast = 0x7f11055c;

  @StringRes
  public static final int upsdk_ota_app_name = 0x7f11055d;

  @StringRes
  public static final int upsdk_ota_cancel = 0x7f11055e;

  @StringRes
  public static final int upsdk_ota_force_cancel_new = 0x7f11055f;

  @StringRes
  public static final int upsdk_ota_notify_updatebtn = 0x7f110560;

  @StringRes
  public static final int upsdk_ota_title = 0x7f110561;

  @StringRes
  public static final int upsdk_storage_utils = 0x7f110562;

  @StringRes
  public static final int upsdk_store_url = 0x7f110563;

  @StringRes
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f110564;

  @StringRes
  public static final int upsdk_third_app_dl_install_failed = 0x7f110565;

  @StringRes
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f110566;

  @StringRes
  public static final int upsdk_update_check_no_new_version = 0x7f110567;

  @StringRes
  public static final int usalon_keep_coupons_title = 0x7f110568;

  @StringRes
  public static final int usalon_keep_order_page_title = 0x7f110569;

  @StringRes
  public static final int usalon_qr_commondity_scan = 0x7f11056a;

  @StringRes
  public static final int usalon_qr_msg_scan = 0x7f11056b;

  @StringRes
  public static final int usalon_status_search_str = 0x7f11056c;

  /**
   * 0x7f11056d is offset 1389.
   */
  @StringRes
  public static final int use_count = 0x7f11056d;

  @StringRes
  public static final int use_range_date = 0x7f11056e;

  @StringRes
  public static final int use_range_time = 0x7f11056f;

  @StringRes
  public static final int user_accept_ugc = 0x7f110570;

  @StringRes
  public static final int user_choice_str = 0x7f110571;

  @StringRes
  public static final int user_first_name = 0x7f110572;

  @StringRes
  public static final int user_info_empty = 0x7f110573;

  @StringRes
  public static final int user_is_self = 0x7f110574;

  @StringRes
  public static final int user_sex = 0x7f110575;

  @StringRes
  public static final int usual_holiday_explain = 0x7f110576;

  @StringRes
  public static final int usual_holidays = 0x7f110577;

  @StringRes
  public static final int usual_holidays_copy = 0x7f110578;

  /**
   * 0x7f110579 is offset 1401: 0x570 is 1392, plus 9.
   */
  @StringRes
  public static final int v_cache = 0x7f110579;

  @StringRes
  public static final int value_added_project_str = 0x7f11057a;

  @StringRes
  public static final int vdec = 0x7f11057b;

  @StringRes
  public static final int version_msg = 0x7f11057c;

  @StringRes
  public static final int viewpager_indicator = 0x7f11057d;

  @StringRes
  public static final int vigour_value_str = 0x7f11057e;

  @StringRes
  public static final int wait_data_load = 0x7f11057f;

  @StringRes
  public static final int waring_str = 0x7f110580;

  @StringRes
  public static final int warning_cancel_apply_msg = 0x7f110581;

  @StringRes
  public static final int warning_cancel_apply_warn_msg = 0x7f110582;

  @StringRes
  public static final int warning_change = 0x7f110583;

  @StringRes
  public static final int warning_first_discounts = 0x7f110584;

  @StringRes
  public static final int warning_msg_app = 0x7f110585;

  @StringRes
  public static final int warning_question_call_leader = 0x7f110586;

  @StringRes
  public static final int wechat_dis = 0x7f110587;

  @StringRes
  public static final int wechat_hide = 0x7f110588;

  /**
   * 0x7f110589 is offset 1417.
   */
  @StringRes
  public static final int weekday_double_money = 0x7f110589;

  @StringRes
  public static final int welfare_ticket_state_str = 0x7f11058a;

  @StringRes
  public static final int welfare_ticket_str = 0x7f11058b;

  @StringRes
  public static final int welfare_ticket_use_rule = 0x7f11058c;

  @StringRes
  public static final int why_select = 0x7f11058d;

  @StringRes
  public static final int will_save = 0x7f11058e;

  @StringRes
  public static final int work_off_str = 0x7f11058f;

  @StringRes
  public static final int work_on_str = 0x7f110590;

  @StringRes
  public static final int work_or_all = 0x7f110591;

  @StringRes
  public static final int work_room = 0x7f110592;

  @StringRes
  public static final int write_customer_tag = 0x7f110593;

  @StringRes
  public static final int wx_pay_str = 0x7f110594;

  @StringRes
  public static final int year = 0x7f110595;

  @StringRes
  public static final int years_str = 0x7f110596;

  /**
   * 0x7f110597 is offset 1431, two below the last value in the class.
   */
  @StringRes
  public static final int yes = 0x7f110597;

  @StringRes
  public static final int yesterday_ranking = 0x7f110598;

  /**
   * 0x7f110599 is the highest value here. Minus the base 0x7f110000 it gives 1433, so the offsets
   * in this class run from 0 through 1433 with no gaps.
   */
  @StringRes
  public static final int yuan_word = 0x7f110599;

  /**
   * The private constructor is the only constructor, so no code outside this class can create an
   * instance or subclass it. Fields are read through the class name alone, such as
   * R$string.yuan_word.
   */
  private R$string() {}
}
