/*
 * Declares a fixed table of named int constants and nothing else: no methods, no mutable state,
 * and no instances. The values are consecutive integers from 2131296256 to 2131299221, which is
 * 2966 numbers for the 2966 constants. They rise with the names sorted by raw character code, so
 * digits come before uppercase letters, uppercase before the underscore, and the underscore before
 * lowercase letters, and numeric suffixes sort as text rather than by size. Every field is a
 * static final int set from a literal, so Java treats each one as a compile-time constant that
 * other classes copy in when they are compiled.
 */
package com.prilarex.plus.internal;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and serves only as a namespace, read as R$id.name. Because each field is a constant
 * expression, a caller can use it as a switch case label. A caller also keeps the number it was
 * compiled with, so changing a value here reaches other classes only when they are recompiled as
 * well. The '$' is an ordinary legal character in a Java identifier.
 */
public final class R$id {
  /**
   * Lowest value in the table. From here the numbers count up by one in sorted-name order, so
   * BOTTOM_END is this value plus one, 2131296257, and BOTTOM_START is plus two, 2131296258.
   */
  public static final int ALT = 2131296256;

  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Sorts after BOTTOM_START because the comparison is by character code: at the second letter,
   * 'O' (79) is below 'a' (97). All-uppercase names therefore precede this mixed-case run, and it
   * takes the next number, 2131296259.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * Follows the four BaseQuickAdapter_ names because 'B' sorts before 'C'. The remaining
   * all-uppercase names resume here at 2131296263.
   */
  public static final int CTRL = 2131296263;

  public static final int FUNCTION = 2131296264;

  public static final int META = 2131296265;

  public static final int NO_DEBUG = 2131296266;

  public static final int SHIFT = 2131296267;

  public static final int SHOW_ALL = 2131296268;

  public static final int SHOW_PATH = 2131296269;

  public static final int SHOW_PROGRESS = 2131296270;

  public static final int SYM = 2131296271;

  public static final int TOP_END = 2131296272;

  public static final int TOP_START = 2131296273;

  /**
   * The first name starting with a lowercase letter. Every name above starts with an uppercase
   * letter, which sorts below any lowercase one, so the 18 values 2131296256 to 2131296273 sit
   * ahead of it.
   */
  public static final int aac = 2131296274;

  public static final int aacEld = 2131296275;

  public static final int above = 2131296276;

  public static final int above_button = 2131296277;

  public static final int accelerate = 2131296278;

  public static final int accessibility_action_clickable_span = 2131296279;

  /**
   * Thirty-two constants with suffixes 0 to 31 fill 2131296280 to 2131296311, that is 31 steps, so
   * there are no gaps. Their suffixes are ordered as text, not as numbers, so _1 (2131296281) is
   * followed directly by _10 (2131296282) rather than by _2.
   */
  public static final int accessibility_custom_action_0 = 2131296280;

  public static final int accessibility_custom_action_1 = 2131296281;

  /**
   * Holds 2131296282, one above _1, because "10" compares equal to "1" on its first character and
   * then extends it, and a longer string sorts after its own prefix.
   */
  public static final int accessibility_custom_action_10 = 2131296282;

  public static final int accessibility_custom_action_11 = 2131296283;

  public static final int accessibility_custom_action_12 = 2131296284;

  public static final int accessibility_custom_action_13 = 2131296285;

  public static final int accessibility_custom_action_14 = 2131296286;

  public static final int accessibility_custom_action_15 = 2131296287;

  public static final int accessibility_custom_action_16 = 2131296288;

  public static final int accessibility_custom_action_17 = 2131296289;

  public static final int accessibility_custom_action_18 = 2131296290;

  public static final int accessibility_custom_action_19 = 2131296291;

  /**
   * Lands at 2131296292 because the ten names _10 to _19 (2131296282 to 2131296291) sort between
   * _1 and _2.
   */
  public static final int accessibility_custom_action_2 = 2131296292;

  public static final int accessibility_custom_action_20 = 2131296293;

  public static final int accessibility_custom_action_21 = 2131296294;

  public static final int accessibility_custom_action_22 = 2131296295;

  public static final int accessibility_custom_action_23 = 2131296296;

  public static final int accessibility_custom_action_24 = 2131296297;

  public static final int accessibility_custom_action_25 = 2131296298;

  public static final int accessibility_custom_action_26 = 2131296299;

  public static final int accessibility_custom_action_27 = 2131296300;

  public static final int accessibility_custom_action_28 = 2131296301;

  public static final int accessibility_custom_action_29 = 2131296302;

  /**
   * Equals _2 (2131296292) plus one for itself and ten for _20 through _29, giving 2131296303.
   */
  public static final int accessibility_custom_action_3 = 2131296303;

  public static final int accessibility_custom_action_30 = 2131296304;

  public static final int accessibility_custom_action_31 = 2131296305;

  /**
   * Only _30 and _31 (2131296304 and 2131296305) sit between _3 and this name, so it gets
   * 2131296306. The single-digit suffixes _5 to _9 then follow one by one up to 2131296311.
   */
  public static final int accessibility_custom_action_4 = 2131296306;

  public static final int accessibility_custom_action_5 = 2131296307;

  public static final int accessibility_custom_action_6 = 2131296308;

  public static final int accessibility_custom_action_7 = 2131296309;

  public static final int accessibility_custom_action_8 = 2131296310;

  public static final int accessibility_custom_action_9 = 2131296311;

  /**
   * A bare name sorts before every longer name that begins with it, so "action" (2131296312) comes
   * before "action0" and all of the action_ names.
   */
  public static final int action = 2131296312;

  /**
   * Sorts ahead of action_bar because '0' (48) is below '_' (95), which places it at 2131296313,
   * one above "action".
   */
  public static final int action0 = 2131296313;

  public static final int action_bar = 2131296314;

  public static final int action_bar_activity_content = 2131296315;

  public static final int action_bar_container = 2131296316;

  public static final int action_bar_root = 2131296317;

  public static final int action_bar_spinner = 2131296318;

  public static final int action_bar_subtitle = 2131296319;

  public static final int action_bar_title = 2131296320;

  public static final int action_container = 2131296321;

  public static final int action_context_bar = 2131296322;

  public static final int action_divider = 2131296323;

  public static final int action_image = 2131296324;

  public static final int action_menu_divider = 2131296325;

  public static final int action_menu_presenter = 2131296326;

  public static final int action_mode_bar = 2131296327;

  public static final int action_mode_bar_stub = 2131296328;

  public static final int action_mode_close_button = 2131296329;

  public static final int action_text = 2131296330;

  /**
   * The uppercase 'L' is below '_', but here the names first differ at "actionb" against
   * "action_": 'b' (98) is above '_' (95), so this name sorts after every action_ name and takes
   * 2131296331.
   */
  public static final int actionbarLayoutId = 2131296331;

  public static final int actions = 2131296332;

  public static final int activity_chooser_view_content = 2131296333;

  public static final int adapter_super_video = 2131296334;

  public static final int add = 2131296335;

  public static final int aiv_bg = 2131296336;

  public static final int alertTitle = 2131296337;

  public static final int aligned = 2131296338;

  public static final int all = 2131296339;

  public static final int allsize_textview = 2131296340;

  public static final int always = 2131296341;

  public static final int animateToEnd = 2131296342;

  public static final int animateToStart = 2131296343;

  public static final int appsize_textview = 2131296344;

  public static final int area_text = 2131296345;

  public static final int asConfigured = 2131296346;

  public static final int async = 2131296347;

  public static final int attend_material_list = 2131296348;

  public static final int attend_node_list = 2131296349;

  public static final int auto = 2131296350;

  public static final int autoComplete = 2131296351;

  public static final int autoCompleteToEnd = 2131296352;

  public static final int autoCompleteToStart = 2131296353;

  public static final int autoFocus = 2131296354;

  public static final int auto_focus = 2131296355;

  public static final int av_head_icon = 2131296356;

  public static final int av_hint = 2131296357;

  public static final int av_icon = 2131296358;

  public static final int av_img = 2131296359;

  public static final int av_one = 2131296360;

  public static final int av_three = 2131296361;

  public static final int av_two = 2131296362;

  public static final int back = 2131296363;

  public static final int background = 2131296364;

  public static final int banner_body = 2131296365;

  public static final int banner_content_root = 2131296366;

  public static final int banner_image = 2131296367;

  public static final int banner_image_only = 2131296368;

  public static final int banner_root = 2131296369;

  public static final int banner_text_container = 2131296370;

  public static final int banner_title = 2131296371;

  public static final int barrier = 2131296372;

  public static final int baseline = 2131296373;

  public static final int bdg_red_circle = 2131296374;

  public static final int beginOnFirstDraw = 2131296375;

  public static final int beginning = 2131296376;

  public static final int blocking = 2131296377;

  public static final int bottom = 2131296378;

  public static final int bottomBarContainer = 2131296379;

  public static final int bottom_bar = 2131296380;

  public static final int bottom_margin = 2131296381;

  public static final int bottom_margin_copy = 2131296382;

  public static final int bounce = 2131296383;

  public static final int btn_apply_train = 2131296384;

  public static final int btn_back = 2131296385;

  public static final int btn_bottom = 2131296386;

  public static final int btn_bottom_btn = 2131296387;

  public static final int btn_cancel = 2131296388;

  public static final int btn_change = 2131296389;

  public static final int btn_change_store = 2131296390;

  public static final int btn_comment = 2131296391;

  public static final int btn_confirm = 2131296392;

  public static final int btn_day_manager = 2131296393;

  public static final int btn_delete_forget_username = 2131296394;

  public static final int btn_delete_msg = 2131296395;

  public static final int btn_delete_new_pwd = 2131296396;

  public static final int btn_delete_pwd = 2131296397;

  public static final int btn_delete_username = 2131296398;

  public static final int btn_dis_send = 2131296399;

  public static final int btn_end = 2131296400;

  public static final int btn_evaluate_teacher = 2131296401;

  public static final int btn_right_now_cash = 2131296402;

  public static final int btn_scan_report = 2131296403;

  public static final int btn_see_pwd = 2131296404;

  public static final int btn_send_head = 2131296405;

  public static final int btn_share = 2131296406;

  public static final int btn_start = 2131296407;

  public static final int btn_submit = 2131296408;

  public static final int btn_torch = 2131296409;

  public static final int btn_warn_check = 2131296410;

  public static final int buttonPanel = 2131296411;

  /**
   * "camera1" and "camera2" sort before "camera_view" because digits are below '_', giving
   * 2131296412, 2131296413 and then 2131296414.
   */
  public static final int camera1 = 2131296412;

  public static final int camera2 = 2131296413;

  public static final int camera_view = 2131296414;

  public static final int cancel_action = 2131296415;

  public static final int cancel_bg = 2131296416;

  public static final int cancel_button = 2131296417;

  public static final int cancel_imageview = 2131296418;

  public static final int capb_attendance = 2131296419;

  /**
   * Digits also sort below uppercase letters, so card1 (2131296420) and card2 (2131296421) precede
   * cardView_status (2131296422).
   */
  public static final int card1 = 2131296420;

  public static final int card2 = 2131296421;

  /**
   * Sorts before card_btn because 'V' (86) is below '_' (95), so this mixed-case name takes
   * 2131296422 and card_btn takes 2131296423.
   */
  public static final int cardView_status = 2131296422;

  public static final int card_btn = 2131296423;

  public static final int card_end = 2131296424;

  public static final int card_look = 2131296425;

  public static final int card_status = 2131296426;

  public static final int center = 2131296427;

  public static final int center_horizontal = 2131296428;

  public static final int center_line = 2131296429;

  public static final int center_vertical = 2131296430;

  public static final int chain = 2131296431;

  public static final int chains = 2131296432;

  public static final int chart_count = 2131296433;

  public static final int checkbox = 2131296434;

  public static final int checked = 2131296435;

  /**
   * The bare name comes first, then the digit suffixes, then the underscore name: chip 2131296436,
   * chip1 to chip3 2131296437 to 2131296439, and chip_group 2131296440.
   */
  public static final int chip = 2131296436;

  public static final int chip1 = 2131296437;

  public static final int chip2 = 2131296438;

  public static final int chip3 = 2131296439;

  public static final int chip_group = 2131296440;

  public static final int chronometer = 2131296441;

  public static final int circle_center = 2131296442;

  public static final int city_pv = 2131296443;

  public static final int city_text = 2131296444;

  public static final int civ_img = 2131296445;

  public static final int civ_red_hint = 2131296446;

  public static final int cl_bg = 2131296447;

  public static final int cl_content = 2131296448;

  public static final int clear_text = 2131296449;

  public static final int clip_horizontal = 2131296450;

  public static final int clip_vertical = 2131296451;

  public static final int clockwise = 2131296452;

  public static final int cloudy = 2131296453;

  public static final int collapseActionView = 2131296454;

  public static final int common_toast_text = 2131296455;

  public static final int confirm_button = 2131296456;

  public static final int constraintLayout = 2131296457;

  public static final int container = 2131296458;

  public static final int content = 2131296459;

  public static final int contentPanel = 2131296460;

  public static final int content_horsv = 2131296461;

  public static final int content_layout = 2131296462;

  public static final int content_text = 2131296463;

  public static final int content_text_punch = 2131296464;

  public static final int content_textview = 2131296465;

  public static final int content_title = 2131296466;

  public static final int content_viewpager = 2131296467;

  public static final int contiguous = 2131296468;

  public static final int coordinator = 2131296469;

  public static final int cos = 2131296470;

  public static final int counterclockwise = 2131296471;

  public static final int coupon_price = 2131296472;

  public static final int coupon_useful = 2131296473;

  public static final int cover = 2131296474;

  public static final int cropView = 2131296475;

  public static final int crop_img = 2131296476;

  public static final int csl_attendance_statistics = 2131296477;

  public static final int csl_holiday_statistics = 2131296478;

  public static final int csl_waring = 2131296479;

  public static final int current_phone_number = 2131296480;

  public static final int custom = 2131296481;

  public static final int customPanel = 2131296482;

  public static final int custom_image = 2131296483;

  public static final int cut = 2131296484;

  public static final int cv_be_late = 2131296485;

  public static final int cv_be_zao = 2131296486;

  public static final int cv_disease = 2131296487;

  public static final int cv_exception = 2131296488;

  public static final int cv_lose = 2131296489;

  public static final int cv_male = 2131296490;

  public static final int cv_marry = 2131296491;

  public static final int cv_miner = 2131296492;

  public static final int cv_open_store = 2131296493;

  public static final int cv_protect = 2131296494;

  public static final int cv_punch_card_hint = 2131296495;

  public static final int cv_reprise_time = 2131296496;

  public static final int cv_rest = 2131296497;

  public static final int cv_special = 2131296498;

  public static final int cv_spring = 2131296499;

  public static final int cv_teach = 2131296500;

  public static final int cv_thing = 2131296501;

  public static final int cv_view = 2131296502;

  public static final int date_picker_actions = 2131296503;

  public static final int day_pv = 2131296504;

  public static final int day_text = 2131296505;

  public static final int daylight = 2131296506;

  public static final int decal_view = 2131296507;

  public static final int decelerate = 2131296508;

  public static final int decelerateAndComplete = 2131296509;

  public static final int decode = 2131296510;

  public static final int decode_failed = 2131296511;

  public static final int decode_succeeded = 2131296512;

  public static final int decor_content_parent = 2131296513;

  public static final int default_activity_button = 2131296514;

  public static final int deltaRelative = 2131296515;

  public static final int design_bottom_sheet = 2131296516;

  public static final int design_menu_item_action_area = 2131296517;

  public static final int design_menu_item_action_area_stub = 2131296518;

  public static final int design_menu_item_text = 2131296519;

  public static final int design_navigation_view = 2131296520;

  public static final int deviceDefault = 2131296521;

  public static final int dfab_btn = 2131296522;

  public static final int dialog_button = 2131296523;

  public static final int dimensions = 2131296524;

  public static final int direct = 2131296525;

  public static final int disableHome = 2131296526;

  public static final int disablePostScroll = 2131296527;

  public static final int disableScroll = 2131296528;

  public static final int disjoint = 2131296529;

  public static final int district_pv = 2131296530;

  public static final int divider = 2131296531;

  public static final int dng = 2131296532;

  public static final int download_info_progress = 2131296533;

  public static final int dragDown = 2131296534;

  public static final int dragEnd = 2131296535;

  public static final int dragLeft = 2131296536;

  public static final int dragRight = 2131296537;

  public static final int dragStart = 2131296538;

  public static final int dragUp = 2131296539;

  public static final int draw3x3 = 2131296540;

  public static final int draw4x4 = 2131296541;

  public static final int drawPhi = 2131296542;

  public static final int drawer_layout = 2131296543;

  public static final int dropdown_menu = 2131296544;

  public static final int duty_node_list = 2131296545;

  public static final int easeIn = 2131296546;

  public static final int easeInOut = 2131296547;

  public static final int easeOut = 2131296548;

  public static final int ed_num = 2131296549;

  public static final int edit_adv_info = 2131296550;

  public static final int edit_cus_mobile = 2131296551;

  public static final int edit_cus_name = 2131296552;

  public static final int edit_duty_explain = 2131296553;

  public static final int edit_imageView = 2131296554;

  public static final int edit_introduce = 2131296555;

  public static final int edit_no_order = 2131296556;

  public static final int edit_query = 2131296557;

  public static final int edit_reason = 2131296558;

  public static final int edt_forget_username = 2131296559;

  public static final int edt_input_content = 2131296560;

  public static final int edt_input_money = 2131296561;

  public static final int edt_input_msg = 2131296562;

  public static final int edt_input_new_number = 2131296563;

  public static final int edt_ip = 2131296564;

  public static final int edt_model_count = 2131296565;

  public static final int edt_msg_code = 2131296566;

  public static final int edt_new_pwd = 2131296567;

  public static final int edt_others = 2131296568;

  public static final int edt_photo_code = 2131296569;

  public static final int edt_pwd = 2131296570;

  public static final int edt_user_name = 2131296571;

  public static final int edt_username = 2131296572;

  public static final int elastic = 2131296573;

  public static final int enable_service_text = 2131296574;

  public static final int encode_failed = 2131296575;

  public static final int encode_succeeded = 2131296576;

  /**
   * Holds 2131296577. The two longer names that begin with "end" sort by their next character: 'T'
   * (84) before '_' (95).
   */
  public static final int end = 2131296577;

  /**
   * Is listed above endToStart but holds the larger number, 2131296579 against 2131296578, because
   * the numbers follow character order and 'T' sorts below '_'. So in the source text the values
   * do not rise strictly at this spot, even though they still match the sorted names.
   */
  public static final int end_padder = 2131296579;

  /**
   * Is numerically between end (2131296577) and end_padder (2131296579), although it appears after
   * end_padder in the text. Adding a name near here means working out its place by character
   * order, not by where it sits in the listing.
   */
  public static final int endToStart = 2131296578;

  public static final int enterAlways = 2131296580;

  public static final int enterAlwaysCollapsed = 2131296581;

  public static final int envelope_bg = 2131296582;

  public static final int error_frame = 2131296583;

  public static final int error_x = 2131296584;

  public static final int et_address = 2131296585;

  public static final int et_company_names = 2131296586;

  public static final int et_confirm_psw = 2131296587;

  public static final int et_content = 2131296588;

  public static final int et_credential_names = 2131296589;

  public static final int et_describe = 2131296590;

  public static final int et_exception_reson = 2131296591;

  public static final int et_groupon_code = 2131296592;

  public static final int et_input = 2131296593;

  public static final int et_name = 2131296594;

  public static final int et_new_psw = 2131296595;

  public static final int et_number = 2131296596;

  public static final int et_old_psw = 2131296597;

  public static final int et_phone = 2131296598;

  public static final int et_professional_performance = 2131296599;

  public static final int et_reason_msg = 2131296600;

  public static final int et_search = 2131296601;

  public static final int et_title = 2131296602;

  public static final int et_training_agency = 2131296603;

  public static final int et_write_msg = 2131296604;

  public static final int etv_comment_content = 2131296605;

  public static final int exitUntilCollapsed = 2131296606;

  public static final int expand = 2131296607;

  public static final int expand_activities_button = 2131296608;

  public static final int expanded_menu = 2131296609;

  public static final int exposureCorrection = 2131296610;

  public static final int fade = 2131296611;

  public static final int fill = 2131296612;

  public static final int fill_horizontal = 2131296613;

  public static final int fill_vertical = 2131296614;

  public static final int filled = 2131296615;

  public static final int filterControl1 = 2131296616;

  public static final int filterControl2 = 2131296617;

  public static final int fitToContents = 2131296618;

  public static final int fixed = 2131296619;

  public static final int fl_chart_form = 2131296620;

  public static final int fl_content = 2131296621;

  public static final int fl_material_content = 2131296622;

  public static final int fl_tab = 2131296623;

  public static final int flip = 2131296624;

  public static final int floating = 2131296625;

  public static final int fluorescent = 2131296626;

  public static final int fm_head_icon = 2131296627;

  public static final int focusMarkerContainer = 2131296628;

  public static final int focusMarkerFill = 2131296629;

  public static final int forever = 2131296630;

  public static final int fragment_container = 2131296631;

  public static final int fragment_container_view_tag = 2131296632;

  public static final int frame_tv_om_generalize = 2131296633;

  public static final int front = 2131296634;

  public static final int fullScreen = 2131296635;

  public static final int fullWebView = 2131296636;

  public static final int ghost_view = 2131296637;

  public static final int ghost_view_holder = 2131296638;

  public static final int glSurface = 2131296639;

  public static final int gl_surface_view = 2131296640;

  public static final int glide_custom_view_target_tag = 2131296641;

  public static final int gone = 2131296642;

  public static final int graph = 2131296643;

  public static final int graph_wrap = 2131296644;

  public static final int group_divider = 2131296645;

  public static final int groups = 2131296646;

  public static final int guideline = 2131296647;

  public static final int h263 = 2131296648;

  public static final int h264 = 2131296649;

  public static final int heAac = 2131296650;

  public static final int head_bg = 2131296651;

  public static final int head_bg1 = 2131296652;

  public static final int header_title = 2131296653;

  public static final int hideable = 2131296654;

  public static final int history_comment = 2131296655;

  public static final int hms_message_text = 2131296656;

  public static final int hms_progress_bar = 2131296657;

  public static final int hms_progress_text = 2131296658;

  public static final int home = 2131296659;

  public static final int homeAsUp = 2131296660;

  public static final int home_container = 2131296661;

  public static final int honorRequest = 2131296662;

  public static final int horsv_content = 2131296663;

  public static final int horsv_title = 2131296664;

  public static final int hour_pv = 2131296665;

  public static final int hour_text = 2131296666;

  public static final int ic_bottom_btn = 2131296667;

  public static final int ic_customer_msg = 2131296668;

  public static final int ic_edt = 2131296669;

  public static final int ic_menu = 2131296670;

  public static final int ic_staylist = 2131296671;

  public static final int ic_top = 2131296672;

  public static final int icon = 2131296673;

  public static final int icon_group = 2131296674;

  public static final int icon_one = 2131296675;

  public static final int icon_three = 2131296676;

  public static final int icon_two = 2131296677;

  public static final int ifRoom = 2131296678;

  public static final int ignore = 2131296679;

  public static final int ignoreRequest = 2131296680;

  /**
   * The ordering here is bare name first, then digits, then uppercase, then underscore: image
   * 2131296681, image1 and image2, then imageOne, imageThree and imageTwo ("Th" before "Tw"), then
   * the imageView_ names, and image_close last at 2131296699.
   */
  public static final int image = 2131296681;

  public static final int image1 = 2131296682;

  public static final int image2 = 2131296683;

  public static final int imageOne = 2131296684;

  public static final int imageThree = 2131296685;

  public static final int imageTwo = 2131296686;

  /**
   * Mixed-case names such as this run from 2131296687 to 2131296698 and come ahead of image_close
   * because 'V' (86) is below '_' (95).
   */
  public static final int imageView_affairs = 2131296687;

  public static final int imageView_commit = 2131296688;

  public static final int imageView_end = 2131296689;

  public static final int imageView_official_business = 2131296690;

  public static final int imageView_other_leave = 2131296691;

  public static final int imageView_right_holidays = 2131296692;

  public static final int imageView_sick_leave = 2131296693;

  public static final int imageView_start = 2131296694;

  public static final int imageView_start1 = 2131296695;

  public static final int imageView_time = 2131296696;

  public static final int imageView_type = 2131296697;

  public static final int imageView_unusual_attendance = 2131296698;

  public static final int image_close = 2131296699;

  public static final int image_icon_menu = 2131296700;

  public static final int imgRichpushBtnBack = 2131296701;

  public static final int imgView = 2131296702;

  public static final int img_bg = 2131296703;

  public static final int img_notify = 2131296704;

  public static final int img_reson_right = 2131296705;

  public static final int img_right = 2131296706;

  public static final int immersion_fits_layout_overlap = 2131296707;

  public static final int immersion_navigation_bar_view = 2131296708;

  public static final int immersion_status_bar_view = 2131296709;

  public static final int incandescent = 2131296710;

  public static final int include = 2131296711;

  public static final int include_bottom_big_btn = 2131296712;

  public static final int include_bottom_cart = 2131296713;

  public static final int include_confirm_checkout = 2131296714;

  public static final int include_duty_report_layout = 2131296715;

  public static final int include_file_current = 2131296716;

  public static final int include_list_no_data = 2131296717;

  public static final int include_matrl_header = 2131296718;

  public static final int include_my_table = 2131296719;

  public static final int include_order_detail = 2131296720;

  public static final int include_recruit_tools = 2131296721;

  public static final int include_tab_menu = 2131296722;

  public static final int include_title = 2131296723;

  public static final int include_toolbar = 2131296724;

  public static final int include_top = 2131296725;

  public static final int include_usalon_check_info = 2131296726;

  public static final int include_usalon_file_current_order = 2131296727;

  public static final int include_usalon_file_header = 2131296728;

  public static final int include_usalon_order_detail_bottom = 2131296729;

  public static final int include_usalon_service_detail = 2131296730;

  public static final int indicator = 2131296731;

  public static final int info = 2131296732;

  public static final int input = 2131296733;

  public static final int invisible = 2131296734;

  public static final int inward = 2131296735;

  public static final int italic = 2131296736;

  public static final int item = 2131296737;

  public static final int item_city_personnel_increase = 2131296738;

  public static final int item_names = 2131296739;

  public static final int item_order_card = 2131296740;

  public static final int item_touch_helper_previous_elevation = 2131296741;

  public static final int itn_call_cus = 2131296742;

  public static final int itn_change_type = 2131296743;

  public static final int itn_check_btn = 2131296744;

  public static final int iv_add_photo = 2131296745;

  public static final int iv_added_project = 2131296746;

  public static final int iv_album = 2131296747;

  public static final int iv_all_photo = 2131296748;

  public static final int iv_anim_bg = 2131296749;

  public static final int iv_approve_all = 2131296750;

  public static final int iv_arrow = 2131296751;

  public static final int iv_arrow_right = 2131296752;

  public static final int iv_back = 2131296753;

  public static final int iv_back_card = 2131296754;

  public static final int iv_badge_om = 2131296755;

  public static final int iv_barbber_count = 2131296756;

  public static final int iv_barber_check = 2131296757;

  public static final int iv_barber_header = 2131296758;

  public static final int iv_bg = 2131296759;

  public static final int iv_big_bg = 2131296760;

  public static final int iv_bind_hint = 2131296761;

  public static final int iv_black_point = 2131296762;

  public static final int iv_btn = 2131296763;

  public static final int iv_btn_back = 2131296764;

  public static final int iv_btn_click_open = 2131296765;

  public static final int iv_btn_left = 2131296766;

  public static final int iv_btn_manager = 2131296767;

  public static final int iv_btn_right = 2131296768;

  public static final int iv_btn_top_right = 2131296769;

  public static final int iv_call_phone = 2131296770;

  public static final int iv_cash_record = 2131296771;

  public static final int iv_center_view = 2131296772;

  public static final int iv_change_status = 2131296773;

  public static final int iv_check_his = 2131296774;

  public static final int iv_check_img = 2131296775;

  public static final int iv_check_left = 2131296776;

  public static final int iv_check_right = 2131296777;

  public static final int iv_circle_flag = 2131296778;

  public static final int iv_circle_red = 2131296779;

  public static final int iv_circle_shader = 2131296780;

  public static final int iv_class_icon = 2131296781;

  public static final int iv_close = 2131296782;

  public static final int iv_closed_msg = 2131296783;

  public static final int iv_company_nature = 2131296784;

  public static final int iv_cus_header = 2131296785;

  public static final int iv_customer_header = 2131296786;

  public static final int iv_cut_order = 2131296787;

  public static final int iv_date = 2131296788;

  public static final int iv_day_num = 2131296789;

  public static final int iv_delete = 2131296790;

  public static final int iv_delete_btn = 2131296791;

  public static final int iv_desc_icon = 2131296792;

  public static final int iv_dislike = 2131296793;

  public static final int iv_down_arrow = 2131296794;

  public static final int iv_down_point = 2131296795;

  public static final int iv_duty_icon = 2131296796;

  public static final int iv_duty_icon_copy = 2131296797;

  public static final int iv_eg_photo = 2131296798;

  public static final int iv_example = 2131296799;

  public static final int iv_extra_work = 2131296800;

  public static final int iv_finish = 2131296801;

  public static final int iv_finish_img = 2131296802;

  public static final int iv_flashlight = 2131296803;

  public static final int iv_fly = 2131296804;

  public static final int iv_front_card = 2131296805;

  public static final int iv_guid = 2131296806;

  public static final int iv_head = 2131296807;

  public static final int iv_head_ic = 2131296808;

  public static final int iv_head_icon = 2131296809;

  public static final int iv_header = 2131296810;

  public static final int iv_header_icon = 2131296811;

  public static final int iv_icon = 2131296812;

  public static final int iv_icon_dia = 2131296813;

  public static final int iv_image = 2131296814;

  public static final int iv_img = 2131296815;

  public static final int iv_initiative_reception = 2131296816;

  public static final int iv_interview_all_gradle = 2131296817;

  public static final int iv_is_late = 2131296818;

  public static final int iv_is_today = 2131296819;

  public static final int iv_left = 2131296820;

  public static final int iv_left_card = 2131296821;

  public static final int iv_left_over = 2131296822;

  public static final int iv_left_over_two = 2131296823;

  public static final int iv_left_page = 2131296824;

  public static final int iv_left_photo = 2131296825;

  public static final int iv_left_subtract = 2131296826;

  public static final int iv_level = 2131296827;

  public static final int iv_level_icon = 2131296828;

  public static final int iv_light_beam = 2131296829;

  public static final int iv_light_beam1 = 2131296830;

  public static final int iv_light_beam2 = 2131296831;

  public static final int iv_little_photo = 2131296832;

  public static final int iv_logo = 2131296833;

  public static final int iv_luminance = 2131296834;

  public static final int iv_manager = 2131296835;

  public static final int iv_manager_count = 2131296836;

  public static final int iv_mask = 2131296837;

  public static final int iv_mecial_check = 2131296838;

  public static final int iv_media_one = 2131296839;

  public static final int iv_media_three = 2131296840;

  public static final int iv_media_two = 2131296841;

  public static final int iv_menu = 2131296842;

  public static final int iv_menu_icon = 2131296843;

  public static final int iv_merber_card_more = 2131296844;

  public static final int iv_meterial_icon = 2131296845;

  public static final int iv_mine = 2131296846;

  public static final int iv_mine_header = 2131296847;

  public static final int iv_module_bg = 2131296848;

  public static final int iv_money_icon = 2131296849;

  public static final int iv_more = 2131296850;

  public static final int iv_more_btn = 2131296851;

  public static final int iv_new_coup = 2131296852;

  public static final int iv_next = 2131296853;

  public static final int iv_no_data = 2131296854;

  public static final int iv_om_generalize_bg = 2131296855;

  public static final int iv_one = 2131296856;

  public static final int iv_order_keep = 2131296857;

  public static final int iv_order_type = 2131296858;

  public static final int iv_pass_point = 2131296859;

  public static final int iv_pennant_bg = 2131296860;

  public static final int iv_pennant_bg_anim = 2131296861;

  public static final int iv_photo = 2131296862;

  public static final int iv_photo_code = 2131296863;

  public static final int iv_photo_detail = 2131296864;

  public static final int iv_pic = 2131296865;

  public static final int iv_point = 2131296866;

  public static final int iv_point_big = 2131296867;

  public static final int iv_point_little = 2131296868;

  public static final int iv_poit_little = 2131296869;

  public static final int iv_poit_today = 2131296870;

  public static final int iv_prerogative = 2131296871;

  public static final int iv_previous = 2131296872;

  public static final int iv_production = 2131296873;

  public static final int iv_progressbar = 2131296874;

  public static final int iv_punch_card_bg = 2131296875;

  public static final int iv_qr_code = 2131296876;

  public static final int iv_qr_logo = 2131296877;

  public static final int iv_queued_icon = 2131296878;

  public static final int iv_ranking_list = 2131296879;

  public static final int iv_record_photo = 2131296880;

  public static final int iv_recover = 2131296881;

  public static final int iv_red_billion = 2131296882;

  public static final int iv_red_circle = 2131296883;

  public static final int iv_reference_photo = 2131296884;

  public static final int iv_reference_photo_video = 2131296885;

  public static final int iv_right = 2131296886;

  public static final int iv_right_add = 2131296887;

  public static final int iv_right_card = 2131296888;

  public static final int iv_right_page = 2131296889;

  public static final int iv_right_photo = 2131296890;

  public static final int iv_rink = 2131296891;

  public static final int iv_scan_qr_code = 2131296892;

  public static final int iv_score_icon = 2131296893;

  public static final int iv_search = 2131296894;

  public static final int iv_select_create = 2131296895;

  public static final int iv_select_img = 2131296896;

  public static final int iv_serial_number = 2131296897;

  public static final int iv_service_map = 2131296898;

  public static final int iv_shop_car = 2131296899;

  public static final int iv_start_stop = 2131296900;

  public static final int iv_state = 2131296901;

  public static final int iv_station_count = 2131296902;

  public static final int iv_status = 2131296903;

  public static final int iv_store_operations = 2131296904;

  public static final int iv_stroke = 2131296905;

  public static final int iv_student_icon = 2131296906;

  public static final int iv_tag_bg = 2131296907;

  public static final int iv_tag_icon = 2131296908;

  public static final int iv_tag_img = 2131296909;

  public static final int iv_take_pic = 2131296910;

  public static final int iv_temp_photo = 2131296911;

  public static final int iv_title_bg = 2131296912;

  public static final int iv_top_point = 2131296913;

  public static final int iv_top_view = 2131296914;

  public static final int iv_train_video = 2131296915;

  public static final int iv_upload = 2131296916;

  public static final int iv_video = 2131296917;

  public static final int iv_video_hint = 2131296918;

  public static final int iv_video_img = 2131296919;

  public static final int iv_video_right_hint = 2131296920;

  public static final int iv_work = 2131296921;

  public static final int iv_work_add = 2131296922;

  public static final int iv_work_status = 2131296923;

  public static final int iv_yan = 2131296924;

  public static final int iv_zoom = 2131296925;

  public static final int ivn_opera_queued = 2131296926;

  public static final int jpeg = 2131296927;

  public static final int jumpToEnd = 2131296928;

  public static final int jumpToStart = 2131296929;

  public static final int label = 2131296930;

  public static final int labelGroup = 2131296931;

  public static final int labeled = 2131296932;

  public static final int largeLabel = 2131296933;

  public static final int launch_product_query = 2131296934;

  public static final int layout = 2131296935;

  public static final int layout_version_2 = 2131296936;

  public static final int left = 2131296937;

  public static final int leftToRight = 2131296938;

  public static final int left_container_listview = 2131296939;

  public static final int left_money = 2131296940;

  public static final int left_text = 2131296941;

  public static final int lin_my_photo = 2131296942;

  public static final int lin_no_data = 2131296943;

  public static final int line = 2131296944;

  public static final int line1 = 2131296945;

  public static final int line3 = 2131296946;

  public static final int line_big = 2131296947;

  public static final int line_bottom = 2131296948;

  public static final int line_center = 2131296949;

  public static final int line_chaert = 2131296950;

  public static final int line_copy_view = 2131296951;

  public static final int line_one = 2131296952;

  public static final int line_padding = 2131296953;

  public static final int line_top = 2131296954;

  public static final int line_view = 2131296955;

  public static final int line_view_top = 2131296956;

  public static final int linear = 2131296957;

  public static final int linear_all_number = 2131296958;

  public static final int linear_attendance_number = 2131296959;

  public static final int linear_bottom = 2131296960;

  public static final int linear_btn = 2131296961;

  public static final int linear_date = 2131296962;

  public static final int linear_fund = 2131296963;

  public static final int linear_hair_color = 2131296964;

  public static final int linear_hair_length = 2131296965;

  public static final int linear_hair_perm = 2131296966;

  public static final int linear_integral = 2131296967;

  public static final int linear_layout = 2131296968;

  public static final int linear_more = 2131296969;

  public static final int linear_potion = 2131296970;

  public static final int linear_share = 2131296971;

  public static final int lines = 2131296972;

  public static final int lines_top = 2131296973;

  public static final int listMode = 2131296974;

  public static final int list_item = 2131296975;

  public static final int ll_add_photo = 2131296976;

  public static final int ll_bottom_btn = 2131296977;

  public static final int ll_bottom_reason = 2131296978;

  public static final int ll_btn = 2131296979;

  public static final int ll_btn_bg = 2131296980;

  public static final int ll_choice_craftsman = 2131296981;

  public static final int ll_choice_item = 2131296982;

  public static final int ll_choice_order = 2131296983;

  public static final int ll_content = 2131296984;

  public static final int ll_filter = 2131296985;

  public static final int ll_fund = 2131296986;

  public static final int ll_header = 2131296987;

  public static final int ll_hint = 2131296988;

  public static final int ll_input = 2131296989;

  public static final int ll_input_ip = 2131296990;

  public static final int ll_integral = 2131296991;

  public static final int ll_item = 2131296992;

  public static final int ll_layout = 2131296993;

  public static final int ll_left = 2131296994;

  public static final int ll_left_icon = 2131296995;

  public static final int ll_left_node = 2131296996;

  public static final int ll_left_time = 2131296997;

  public static final int ll_leval = 2131296998;

  public static final int ll_list_title = 2131296999;

  public static final int ll_mine_btn = 2131297000;

  public static final int ll_mine_medal = 2131297001;

  public static final int ll_negotiation_pay_barber = 2131297002;

  public static final int ll_no_result = 2131297003;

  public static final int ll_pay_barber = 2131297004;

  public static final int ll_pay_money = 2131297005;

  public static final int ll_photo_show = 2131297006;

  public static final int ll_point_group = 2131297007;

  public static final int ll_progress = 2131297008;

  public static final int ll_progress_img = 2131297009;

  public static final int ll_progress_video = 2131297010;

  public static final int ll_punch_btn = 2131297011;

  public static final int ll_readme = 2131297012;

  public static final int ll_right_content = 2131297013;

  public static final int ll_right_time = 2131297014;

  public static final int ll_search = 2131297015;

  public static final int ll_seek_bar = 2131297016;

  public static final int ll_select = 2131297017;

  public static final int ll_set_ip = 2131297018;

  public static final int ll_shop_choice = 2131297019;

  public static final int ll_swich_button = 2131297020;

  public static final int ll_tab = 2131297021;

  public static final int ll_tab_icon = 2131297022;

  public static final int ll_tab_one = 2131297023;

  public static final int ll_tab_two = 2131297024;

  public static final int ll_title = 2131297025;

  public static final int ll_title_child = 2131297026;

  public static final int ll_title_menu = 2131297027;

  public static final int ll_top = 2131297028;

  public static final int ll_top1 = 2131297029;

  public static final int ll_top_btn = 2131297030;

  public static final int ll_top_header = 2131297031;

  public static final int ll_top_hide = 2131297032;

  public static final int ll_top_info = 2131297033;

  public static final int ll_top_layout = 2131297034;

  public static final int ll_top_time = 2131297035;

  public static final int ll_top_title = 2131297036;

  public static final int ll_top_view = 2131297037;

  public static final int ll_two_btn = 2131297038;

  public static final int ll_week = 2131297039;

  public static final int load_layout = 2131297040;

  public static final int load_more_load_end_view = 2131297041;

  public static final int load_more_load_fail_view = 2131297042;

  public static final int load_more_loading_view = 2131297043;

  public static final int loading = 2131297044;

  public static final int loading_progress = 2131297045;

  public static final int loading_text = 2131297046;

  /**
   * An 'm' followed by an uppercase letter sorts before any 'm' followed by lowercase, so this
   * whole run, 2131297047 to 2131297085, sits ahead of main_dp.
   */
  public static final int mArrowImg = 2131297047;

  public static final int mBackImg = 2131297048;

  public static final int mCheckBox = 2131297049;

  public static final int mCheckBoxPanel = 2131297050;

  public static final int mCropLayout = 2131297051;

  public static final int mCropPanel = 2131297052;

  public static final int mCroupContainer = 2131297053;

  public static final int mDirButton = 2131297054;

  public static final int mDivider = 2131297055;

  public static final int mImageSetMasker = 2131297056;

  public static final int mImageSetRecyclerView = 2131297057;

  public static final int mImageView = 2131297058;

  public static final int mInvisibleContainer = 2131297059;

  public static final int mOriginalCheckBox = 2131297060;

  public static final int mPreview = 2131297061;

  public static final int mPreviewPanel = 2131297062;

  public static final int mPreviewRecyclerView = 2131297063;

  public static final int mRecyclerView = 2131297064;

  public static final int mRecyclerView_color = 2131297065;

  public static final int mRecyclerView_length = 2131297066;

  public static final int mRecyclerView_perm = 2131297067;

  public static final int mRecyclerView_potion = 2131297068;

  public static final int mRoot = 2131297069;

  public static final int mSelectCheckBox = 2131297070;

  public static final int mSetArrowImg = 2131297071;

  public static final int mSetRecyclerView = 2131297072;

  public static final int mStatusBar = 2131297073;

  public static final int mTitleBar = 2131297074;

  public static final int mTitleContainer = 2131297075;

  public static final int mTitleRoot = 2131297076;

  public static final int mTvCount = 2131297077;

  public static final int mTvDuration = 2131297078;

  public static final int mTvFullOrGap = 2131297079;

  public static final int mTvIndex = 2131297080;

  public static final int mTvNext = 2131297081;

  public static final int mTvSelectNum = 2131297082;

  public static final int mTvSetName = 2131297083;

  public static final int mVideoLayout = 2131297084;

  public static final int mVideoTime = 2131297085;

  /**
   * Takes 2131297086, one above mVideoTime, because at the second character 'V' (86) is below 'a'
   * (97).
   */
  public static final int main_dp = 2131297086;

  public static final int mask_left = 2131297087;

  public static final int mask_right = 2131297088;

  public static final int masked = 2131297089;

  public static final int material_clock_display = 2131297090;

  public static final int material_clock_face = 2131297091;

  public static final int material_clock_hand = 2131297092;

  public static final int material_clock_period_am_button = 2131297093;

  public static final int material_clock_period_pm_button = 2131297094;

  public static final int material_clock_period_toggle = 2131297095;

  public static final int material_hour_text_input = 2131297096;

  public static final int material_hour_tv = 2131297097;

  public static final int material_label = 2131297098;

  public static final int material_minute_text_input = 2131297099;

  public static final int material_minute_tv = 2131297100;

  public static final int material_textinput_timepicker = 2131297101;

  public static final int material_timepicker_cancel_button = 2131297102;

  public static final int material_timepicker_container = 2131297103;

  public static final int material_timepicker_edit_text = 2131297104;

  public static final int material_timepicker_mode_button = 2131297105;

  public static final int material_timepicker_ok_button = 2131297106;

  public static final int material_timepicker_view = 2131297107;

  public static final int material_value_index = 2131297108;

  public static final int max_view = 2131297109;

  public static final int max_web_view = 2131297110;

  public static final int media_actions = 2131297111;

  public static final int menu_application = 2131297112;

  public static final int menu_punch_card = 2131297113;

  public static final int menu_statistics = 2131297114;

  public static final int message = 2131297115;

  public static final int mflowLayout = 2131297116;

  public static final int middle = 2131297117;

  public static final int mini = 2131297118;

  public static final int minute_pv = 2131297119;

  public static final int minute_text = 2131297120;

  public static final int mono = 2131297121;

  public static final int month_grid = 2131297122;

  public static final int month_navigation_bar = 2131297123;

  public static final int month_navigation_fragment_toggle = 2131297124;

  public static final int month_navigation_next = 2131297125;

  public static final int month_navigation_previous = 2131297126;

  public static final int month_pv = 2131297127;

  public static final int month_text = 2131297128;

  public static final int month_title = 2131297129;

  public static final int more_data_msg = 2131297130;

  public static final int motion_base = 2131297131;

  public static final int msc_layout = 2131297132;

  public static final int mtrl_anchor_parent = 2131297133;

  public static final int mtrl_calendar_day_selector_frame = 2131297134;

  public static final int mtrl_calendar_days_of_week = 2131297135;

  public static final int mtrl_calendar_frame = 2131297136;

  public static final int mtrl_calendar_main_pane = 2131297137;

  public static final int mtrl_calendar_months = 2131297138;

  public static final int mtrl_calendar_selection_frame = 2131297139;

  public static final int mtrl_calendar_text_input_frame = 2131297140;

  public static final int mtrl_calendar_year_selector_frame = 2131297141;

  public static final int mtrl_card_checked_layer_id = 2131297142;

  public static final int mtrl_child_content_container = 2131297143;

  public static final int mtrl_internal_children_alpha_tag = 2131297144;

  public static final int mtrl_motion_snapshot_view = 2131297145;

  public static final int mtrl_picker_fullscreen = 2131297146;

  public static final int mtrl_picker_header = 2131297147;

  public static final int mtrl_picker_header_selection_text = 2131297148;

  public static final int mtrl_picker_header_title_and_selection = 2131297149;

  public static final int mtrl_picker_header_toggle = 2131297150;

  public static final int mtrl_picker_text_input_date = 2131297151;

  public static final int mtrl_picker_text_input_range_end = 2131297152;

  public static final int mtrl_picker_text_input_range_start = 2131297153;

  public static final int mtrl_picker_title_text = 2131297154;

  public static final int mtrl_view_tag_bottom_padding = 2131297155;

  public static final int multiply = 2131297156;

  public static final int myProgressBar = 2131297157;

  public static final int my_progress = 2131297158;

  public static final int my_scrollView = 2131297159;

  public static final int name = 2131297160;

  public static final int name_layout = 2131297161;

  public static final int name_textview = 2131297162;

  public static final int nav_controller_view_tag = 2131297163;

  public static final int nav_host_fragment_container = 2131297164;

  public static final int nav_test_xml = 2131297165;

  public static final int navigation_header_container = 2131297166;

  public static final int never = 2131297167;

  public static final int new_counting_msg = 2131297168;

  public static final int new_tab_layout = 2131297169;

  public static final int noScroll = 2131297170;

  public static final int none = 2131297171;

  public static final int normal = 2131297172;

  public static final int notification_background = 2131297173;

  public static final int notification_main_column = 2131297174;

  public static final int notification_main_column_container = 2131297175;

  public static final int off = 2131297176;

  public static final int on = 2131297177;

  public static final int outline = 2131297178;

  public static final int outward = 2131297179;

  public static final int packed = 2131297180;

  public static final int pager = 2131297181;

  public static final int parallax = 2131297182;

  public static final int parent = 2131297183;

  public static final int parentPanel = 2131297184;

  public static final int parentRelative = 2131297185;

  public static final int parent_matrix = 2131297186;

  public static final int password_toggle = 2131297187;

  public static final int path = 2131297188;

  public static final int pathRelative = 2131297189;

  public static final int pb_fly = 2131297190;

  public static final int pb_upload = 2131297191;

  public static final int pcv_photo = 2131297192;

  public static final int peekHeight = 2131297193;

  public static final int percent = 2131297194;

  public static final int picture = 2131297195;

  public static final int pin = 2131297196;

  public static final int popLayoutId = 2131297197;

  public static final int position = 2131297198;

  public static final int postLayout = 2131297199;

  public static final int preview_view = 2131297200;

  public static final int progress = 2131297201;

  public static final int progress_circular = 2131297202;

  public static final int progress_group = 2131297203;

  public static final int progress_hint = 2131297204;

  public static final int progress_horizontal = 2131297205;

  public static final int progress_mask = 2131297206;

  public static final int pull_refresh_scroll = 2131297207;

  public static final int pulltorefreshview = 2131297208;

  public static final int pushPrograssBar = 2131297209;

  public static final int push_big_bigtext_defaultView = 2131297210;

  public static final int push_big_bigview_defaultView = 2131297211;

  public static final int push_big_defaultView = 2131297212;

  public static final int push_big_notification = 2131297213;

  public static final int push_big_notification_content = 2131297214;

  public static final int push_big_notification_date = 2131297215;

  public static final int push_big_notification_icon = 2131297216;

  public static final int push_big_notification_icon2 = 2131297217;

  public static final int push_big_notification_title = 2131297218;

  public static final int push_big_pic_default_Content = 2131297219;

  public static final int push_big_text_notification_area = 2131297220;

  public static final int push_notification_banner_icon = 2131297221;

  public static final int push_notification_banner_img = 2131297222;

  public static final int push_notification_banner_layout = 2131297223;

  public static final int push_notification_big_icon = 2131297224;

  public static final int push_notification_content = 2131297225;

  public static final int push_notification_content_one_line = 2131297226;

  public static final int push_notification_date = 2131297227;

  public static final int push_notification_dot = 2131297228;

  public static final int push_notification_fb_content = 2131297229;

  public static final int push_notification_fb_content_no_like1 = 2131297230;

  public static final int push_notification_fb_content_no_like2 = 2131297231;

  public static final int push_notification_fb_content_no_like3 = 2131297232;

  public static final int push_notification_fb_content_no_like4 = 2131297233;

  public static final int push_notification_for_bottom_margin = 2131297234;

  public static final int push_notification_header_expand = 2131297235;

  public static final int push_notification_header_neg_fb = 2131297236;

  public static final int push_notification_layout_lefttop = 2131297237;

  public static final int push_notification_layout_time = 2131297238;

  public static final int push_notification_main_layout = 2131297239;

  public static final int push_notification_null = 2131297240;

  public static final int push_notification_small_icon = 2131297241;

  public static final int push_notification_style_1 = 2131297242;

  public static final int push_notification_style_1_banner_icon = 2131297243;

  public static final int push_notification_style_1_big_icon = 2131297244;

  public static final int push_notification_style_1_content = 2131297245;

  public static final int push_notification_style_1_date = 2131297246;

  public static final int push_notification_style_1_main_layout = 2131297247;

  public static final int push_notification_style_1_title = 2131297248;

  public static final int push_notification_style_default = 2131297249;

  public static final int push_notification_sub_title = 2131297250;

  public static final int push_notification_title = 2131297251;

  public static final int push_pure_bigview_banner = 2131297252;

  public static final int push_pure_bigview_expanded = 2131297253;

  public static final int push_pure_close = 2131297254;

  public static final int push_root_view = 2131297255;

  public static final int quick_view_load_more = 2131297256;

  public static final int quit = 2131297257;

  public static final int radarview_value = 2131297258;

  public static final int radio = 2131297259;

  public static final int ratio = 2131297260;

  public static final int rciv_img = 2131297261;

  public static final int rcv_bad_comment = 2131297262;

  public static final int rcv_barber_icon = 2131297263;

  public static final int rcv_barber_record = 2131297264;

  public static final int rcv_body_clock = 2131297265;

  public static final int rcv_bottom_list = 2131297266;

  public static final int rcv_calendar_child = 2131297267;

  public static final int rcv_check_list = 2131297268;

  public static final int rcv_class_detail_list = 2131297269;

  public static final int rcv_class_item_list = 2131297270;

  public static final int rcv_clock_node = 2131297271;

  public static final int rcv_comment_content = 2131297272;

  public static final int rcv_content = 2131297273;

  public static final int rcv_content_desc_list = 2131297274;

  public static final int rcv_content_detail_son = 2131297275;

  public static final int rcv_content_list = 2131297276;

  public static final int rcv_counting_item = 2131297277;

  public static final int rcv_coup_list = 2131297278;

  public static final int rcv_coupon_list = 2131297279;

  public static final int rcv_craftsman_list = 2131297280;

  public static final int rcv_credential_list = 2131297281;

  public static final int rcv_cus_decide_content = 2131297282;

  public static final int rcv_day_comment = 2131297283;

  public static final int rcv_deduction_list = 2131297284;

  public static final int rcv_detail_info = 2131297285;

  public static final int rcv_detail_list = 2131297286;

  public static final int rcv_detail_node = 2131297287;

  public static final int rcv_details_info = 2131297288;

  public static final int rcv_dimission_node_list = 2131297289;

  public static final int rcv_duty_class_list = 2131297290;

  public static final int rcv_duty_list = 2131297291;

  public static final int rcv_duty_type = 2131297292;

  public static final int rcv_examine = 2131297293;

  public static final int rcv_experience_list = 2131297294;

  public static final int rcv_file_menu = 2131297295;

  public static final int rcv_labels_list = 2131297296;

  public static final int rcv_left_menu = 2131297297;

  public static final int rcv_main_list = 2131297298;

  public static final int rcv_material_content = 2131297299;

  public static final int rcv_medicine_count = 2131297300;

  public static final int rcv_menu_list = 2131297301;

  public static final int rcv_my_duty = 2131297302;

  public static final int rcv_my_list = 2131297303;

  public static final int rcv_my_store = 2131297304;

  public static final int rcv_my_store_barber = 2131297305;

  public static final int rcv_number_result = 2131297306;

  public static final int rcv_order_bill = 2131297307;

  public static final int rcv_order_keep = 2131297308;

  public static final int rcv_park_list = 2131297309;

  public static final int rcv_park_menus = 2131297310;

  public static final int rcv_photo_list = 2131297311;

  public static final int rcv_popup_list = 2131297312;

  public static final int rcv_practice_bad_comment = 2131297313;

  public static final int rcv_price_detail = 2131297314;

  public static final int rcv_project = 2131297315;

  public static final int rcv_project_detail = 2131297316;

  public static final int rcv_proregative_detail = 2131297317;

  public static final int rcv_punch_detail = 2131297318;

  public static final int rcv_punch_record = 2131297319;

  public static final int rcv_quelity_list = 2131297320;

  public static final int rcv_queued_menus = 2131297321;

  public static final int rcv_rank_list = 2131297322;

  public static final int rcv_reason_type = 2131297323;

  public static final int rcv_right_content = 2131297324;

  public static final int rcv_right_list = 2131297325;

  public static final int rcv_right_menu = 2131297326;

  public static final int rcv_right_title = 2131297327;

  public static final int rcv_salary_order = 2131297328;

  public static final int rcv_score_info_list = 2131297329;

  public static final int rcv_score_mark = 2131297330;

  public static final int rcv_search_result = 2131297331;

  public static final int rcv_second_list = 2131297332;

  public static final int rcv_service_info = 2131297333;

  public static final int rcv_service_list = 2131297334;

  public static final int rcv_service_map = 2131297335;

  public static final int rcv_son_container = 2131297336;

  public static final int rcv_son_list = 2131297337;

  public static final int rcv_study_exp = 2131297338;

  public static final int rcv_tag = 2131297339;

  public static final int rcv_tag_group = 2131297340;

  public static final int rcv_tag_list = 2131297341;

  public static final int rcv_teacher_list = 2131297342;

  public static final int rcv_ticket_list = 2131297343;

  public static final int rcv_title_list = 2131297344;

  public static final int rcv_today_analysis = 2131297345;

  public static final int rcv_top_menu = 2131297346;

  public static final int rcv_train_class = 2131297347;

  public static final int rcv_train_list = 2131297348;

  public static final int rcv_train_photo = 2131297349;

  public static final int rcv_waning_type = 2131297350;

  public static final int rcv_work_exp = 2131297351;

  public static final int rcv_work_room = 2131297352;

  public static final int rcv_workable_item = 2131297353;

  public static final int rcv_workable_menus = 2131297354;

  public static final int reason = 2131297355;

  public static final int rec_left_menu = 2131297356;

  public static final int rec_right_menun = 2131297357;

  public static final int rectangles = 2131297358;

  public static final int recycle_view_bottom_list = 2131297359;

  public static final int recycle_view_my_production = 2131297360;

  public static final int recycle_view_production = 2131297361;

  public static final int recyclerView = 2131297362;

  public static final int recyclerView_attendance_statistics = 2131297363;

  public static final int recyclerView_date = 2131297364;

  public static final int recyclerView_holiday_statistics = 2131297365;

  public static final int rel_company_names = 2131297366;

  public static final int rel_confirm_psw = 2131297367;

  public static final int rel_credential_names = 2131297368;

  public static final int rel_describe = 2131297369;

  public static final int rel_input_code = 2131297370;

  public static final int rel_item = 2131297371;

  public static final int rel_items_detail = 2131297372;

  public static final int rel_new_psw = 2131297373;

  public static final int rel_old_psw = 2131297374;

  public static final int rel_title = 2131297375;

  public static final int rel_training_agency = 2131297376;

  public static final int relative_layout = 2131297377;

  public static final int restart_preview = 2131297378;

  public static final int return_scan_result = 2131297379;

  public static final int reverseSawtooth = 2131297380;

  public static final int rg_cancel_type = 2131297381;

  public static final int rg_platform_type = 2131297382;

  public static final int rg_tag_center = 2131297383;

  public static final int richEditor = 2131297384;

  public static final int right = 2131297385;

  public static final int rightToLeft = 2131297386;

  public static final int right_container_listview = 2131297387;

  public static final int right_icon = 2131297388;

  public static final int right_score = 2131297389;

  public static final int right_side = 2131297390;

  public static final int right_text = 2131297391;

  public static final int right_title = 2131297392;

  public static final int riv_img = 2131297393;

  public static final int riv_img_center = 2131297394;

  public static final int riv_material_icon = 2131297395;

  public static final int riv_pic = 2131297396;

  public static final int rl = 2131297397;

  public static final int rlRichpushTitleBar = 2131297398;

  public static final int rl_about_prilarex = 2131297399;

  public static final int rl_add_credential = 2131297400;

  public static final int rl_add_experience = 2131297401;

  public static final int rl_add_sth = 2131297402;

  public static final int rl_address = 2131297403;

  public static final int rl_affairs = 2131297404;

  public static final int rl_analyse = 2131297405;

  public static final int rl_audit_content = 2131297406;

  public static final int rl_audit_result = 2131297407;

  public static final int rl_bad_comment = 2131297408;

  public static final int rl_banner = 2131297409;

  public static final int rl_barber_check = 2131297410;

  public static final int rl_barber_info = 2131297411;

  public static final int rl_barber_level = 2131297412;

  public static final int rl_bg = 2131297413;

  public static final int rl_big_photo = 2131297414;

  public static final int rl_big_photo_default = 2131297415;

  public static final int rl_book_successfully_time = 2131297416;

  public static final int rl_bottom = 2131297417;

  public static final int rl_bottom_bg = 2131297418;

  public static final int rl_bottom_btn = 2131297419;

  public static final int rl_bottom_button = 2131297420;

  public static final int rl_bottom_day = 2131297421;

  public static final int rl_bottom_display = 2131297422;

  public static final int rl_bottom_hint = 2131297423;

  public static final int rl_bottom_info = 2131297424;

  public static final int rl_bottom_info1 = 2131297425;

  public static final int rl_bottom_layout = 2131297426;

  public static final int rl_bottom_recover = 2131297427;

  public static final int rl_bottom_require = 2131297428;

  public static final int rl_bottom_warning_msg = 2131297429;

  public static final int rl_cal = 2131297430;

  public static final int rl_call_history = 2131297431;

  public static final int rl_cash_record = 2131297432;

  public static final int rl_center = 2131297433;

  public static final int rl_center_content = 2131297434;

  public static final int rl_chart_form = 2131297435;

  public static final int rl_chart_view = 2131297436;

  public static final int rl_check = 2131297437;

  /**
   * The eight digit suffixes 0 to 7 take 2131297438 to 2131297445. They sort before
   * rl_check_content because digits are below letters, and they sort after the bare rl_check
   * (2131297437) because a prefix comes first.
   */
  public static final int rl_check_0 = 2131297438;

  public static final int rl_check_1 = 2131297439;

  public static final int rl_check_2 = 2131297440;

  public static final int rl_check_3 = 2131297441;

  public static final int rl_check_4 = 2131297442;

  public static final int rl_check_5 = 2131297443;

  public static final int rl_check_6 = 2131297444;

  public static final int rl_check_7 = 2131297445;

  /**
   * Comes after the eight digit-suffixed names and so holds 2131297446, which is rl_check_0 plus
   * eight.
   */
  public static final int rl_check_content = 2131297446;

  public static final int rl_check_his = 2131297447;

  public static final int rl_child = 2131297448;

  public static final int rl_child_module = 2131297449;

  public static final int rl_circle_shader = 2131297450;

  public static final int rl_click = 2131297451;

  public static final int rl_close = 2131297452;

  public static final int rl_commit = 2131297453;

  public static final int rl_content = 2131297454;

  public static final int rl_content_one = 2131297455;

  public static final int rl_content_two = 2131297456;

  public static final int rl_country_rank = 2131297457;

  public static final int rl_coupon_info = 2131297458;

  public static final int rl_craftsman_date = 2131297459;

  public static final int rl_curr_order_info = 2131297460;

  public static final int rl_cus_adv = 2131297461;

  public static final int rl_cus_info = 2131297462;

  public static final int rl_customer_file = 2131297463;

  public static final int rl_date = 2131297464;

  public static final int rl_deduction_info = 2131297465;

  public static final int rl_des = 2131297466;

  public static final int rl_des_info = 2131297467;

  public static final int rl_detail = 2131297468;

  public static final int rl_dialog = 2131297469;

  public static final int rl_dialog_bg = 2131297470;

  public static final int rl_dissent = 2131297471;

  public static final int rl_duty_report = 2131297472;

  public static final int rl_eat_time_bg = 2131297473;

  public static final int rl_edit = 2131297474;

  public static final int rl_edit_adv = 2131297475;

  public static final int rl_edit_comment = 2131297476;

  public static final int rl_edit_content = 2131297477;

  public static final int rl_edit_experience = 2131297478;

  public static final int rl_edit_his = 2131297479;

  public static final int rl_edit_other = 2131297480;

  public static final int rl_edit_remark = 2131297481;

  public static final int rl_editi_cus = 2131297482;

  public static final int rl_effect_time = 2131297483;

  public static final int rl_empty = 2131297484;

  public static final int rl_end_time = 2131297485;

  public static final int rl_end_times = 2131297486;

  public static final int rl_evaluate = 2131297487;

  public static final int rl_examine = 2131297488;

  public static final int rl_exception_info = 2131297489;

  public static final int rl_filter = 2131297490;

  public static final int rl_finish = 2131297491;

  public static final int rl_fly = 2131297492;

  public static final int rl_frame = 2131297493;

  public static final int rl_get_card_times = 2131297494;

  public static final int rl_gone = 2131297495;

  public static final int rl_group_bg = 2131297496;

  public static final int rl_hair_check = 2131297497;

  public static final int rl_head = 2131297498;

  public static final int rl_header = 2131297499;

  public static final int rl_header_info = 2131297500;

  public static final int rl_his = 2131297501;

  public static final int rl_holiday_end_time = 2131297502;

  public static final int rl_holiday_start_time = 2131297503;

  public static final int rl_img = 2131297504;

  public static final int rl_info = 2131297505;

  public static final int rl_input_money = 2131297506;

  public static final int rl_integral = 2131297507;

  public static final int rl_introduce = 2131297508;

  public static final int rl_is_operating = 2131297509;

  public static final int rl_item_click = 2131297510;

  public static final int rl_item_view = 2131297511;

  public static final int rl_lable = 2131297512;

  public static final int rl_layout = 2131297513;

  public static final int rl_left = 2131297514;

  public static final int rl_left_content = 2131297515;

  public static final int rl_left_work_status = 2131297516;

  public static final int rl_liquid_medicine = 2131297517;

  public static final int rl_list = 2131297518;

  public static final int rl_material = 2131297519;

  public static final int rl_mecial_check = 2131297520;

  public static final int rl_media_dis = 2131297521;

  public static final int rl_medical_item = 2131297522;

  public static final int rl_menu = 2131297523;

  public static final int rl_menu_item = 2131297524;

  public static final int rl_merber_card = 2131297525;

  public static final int rl_merber_card_item = 2131297526;

  public static final int rl_mine_bg = 2131297527;

  public static final int rl_mine_menu = 2131297528;

  public static final int rl_mine_recruit = 2131297529;

  public static final int rl_mobile_phone = 2131297530;

  public static final int rl_modify_pwd = 2131297531;

  public static final int rl_name = 2131297532;

  public static final int rl_negative_comment_question = 2131297533;

  public static final int rl_no_data = 2131297534;

  public static final int rl_official_business = 2131297535;

  public static final int rl_om_generalize = 2131297536;

  public static final int rl_om_generalize_bg = 2131297537;

  public static final int rl_om_page = 2131297538;

  public static final int rl_one = 2131297539;

  public static final int rl_open_detail = 2131297540;

  public static final int rl_order_bg = 2131297541;

  public static final int rl_order_bill = 2131297542;

  public static final int rl_order_hint = 2131297543;

  public static final int rl_order_keep = 2131297544;

  public static final int rl_order_mark = 2131297545;

  public static final int rl_other_leave = 2131297546;

  public static final int rl_page = 2131297547;

  public static final int rl_parent = 2131297548;

  public static final int rl_partner = 2131297549;

  public static final int rl_performance = 2131297550;

  public static final int rl_phone = 2131297551;

  public static final int rl_phone_number = 2131297552;

  public static final int rl_photo = 2131297553;

  public static final int rl_point = 2131297554;

  public static final int rl_pop_parent = 2131297555;

  public static final int rl_post_name = 2131297556;

  public static final int rl_professional = 2131297557;

  public static final int rl_professional_performance = 2131297558;

  public static final int rl_project_name = 2131297559;

  public static final int rl_proregative = 2131297560;

  public static final int rl_proregative_item = 2131297561;

  public static final int rl_punch_btn = 2131297562;

  public static final int rl_punch_card = 2131297563;

  public static final int rl_punch_search = 2131297564;

  public static final int rl_query_data = 2131297565;

  public static final int rl_question = 2131297566;

  public static final int rl_question_data = 2131297567;

  public static final int rl_queued_service = 2131297568;

  public static final int rl_queued_tips = 2131297569;

  public static final int rl_rcv_bg = 2131297570;

  public static final int rl_rcv_node = 2131297571;

  public static final int rl_rcv_photo = 2131297572;

  public static final int rl_re_bottom_btn = 2131297573;

  public static final int rl_repair_top = 2131297574;

  public static final int rl_right = 2131297575;

  public static final int rl_right_btn = 2131297576;

  public static final int rl_right_content = 2131297577;

  public static final int rl_right_holidays = 2131297578;

  public static final int rl_rl = 2131297579;

  public static final int rl_root = 2131297580;

  public static final int rl_root_list = 2131297581;

  public static final int rl_same_circle = 2131297582;

  public static final int rl_score_mark_value = 2131297583;

  public static final int rl_search = 2131297584;

  public static final int rl_select_barber = 2131297585;

  public static final int rl_select_create = 2131297586;

  public static final int rl_select_madecine = 2131297587;

  public static final int rl_select_model = 2131297588;

  public static final int rl_select_reson_type = 2131297589;

  public static final int rl_select_shop = 2131297590;

  public static final int rl_select_store = 2131297591;

  public static final int rl_select_temperature = 2131297592;

  public static final int rl_select_time = 2131297593;

  public static final int rl_select_type = 2131297594;

  public static final int rl_select_year = 2131297595;

  public static final int rl_self_introduction = 2131297596;

  public static final int rl_service_value = 2131297597;

  public static final int rl_set_reprise_time = 2131297598;

  public static final int rl_shop_inspection_type = 2131297599;

  public static final int rl_sick_leave = 2131297600;

  public static final int rl_spinner = 2131297601;

  public static final int rl_spring_festival = 2131297602;

  public static final int rl_start_time = 2131297603;

  public static final int rl_start_times = 2131297604;

  public static final int rl_state = 2131297605;

  public static final int rl_store = 2131297606;

  public static final int rl_store_data = 2131297607;

  public static final int rl_stylist_tag = 2131297608;

  public static final int rl_sub_content = 2131297609;

  public static final int rl_tab = 2131297610;

  public static final int rl_tab_company_nature = 2131297611;

  public static final int rl_tab_manager = 2131297612;

  public static final int rl_tab_mine = 2131297613;

  public static final int rl_tab_store_operations = 2131297614;

  public static final int rl_tab_title = 2131297615;

  public static final int rl_tab_work = 2131297616;

  public static final int rl_tag = 2131297617;

  public static final int rl_tag_item = 2131297618;

  public static final int rl_take_time = 2131297619;

  public static final int rl_task_management = 2131297620;

  public static final int rl_time = 2131297621;

  public static final int rl_tips = 2131297622;

  public static final int rl_tips1 = 2131297623;

  public static final int rl_tips2 = 2131297624;

  public static final int rl_title = 2131297625;

  public static final int rl_title_child = 2131297626;

  public static final int rl_title_details = 2131297627;

  public static final int rl_top = 2131297628;

  public static final int rl_top_bar = 2131297629;

  public static final int rl_top_check = 2131297630;

  public static final int rl_top_date = 2131297631;

  public static final int rl_top_day = 2131297632;

  public static final int rl_top_display = 2131297633;

  public static final int rl_top_info = 2131297634;

  public static final int rl_top_layout = 2131297635;

  public static final int rl_top_search = 2131297636;

  public static final int rl_top_tab = 2131297637;

  public static final int rl_top_thirf = 2131297638;

  public static final int rl_top_title = 2131297639;

  public static final int rl_top_titles = 2131297640;

  public static final int rl_top_view = 2131297641;

  public static final int rl_total_cash = 2131297642;

  public static final int rl_total_times = 2131297643;

  public static final int rl_train_video = 2131297644;

  public static final int rl_two = 2131297645;

  public static final int rl_type = 2131297646;

  public static final int rl_unusual_attendance = 2131297647;

  public static final int rl_update_data = 2131297648;

  public static final int rl_usalon_curr_item = 2131297649;

  public static final int rl_value_card = 2131297650;

  public static final int rl_value_card_discount = 2131297651;

  public static final int rl_value_card_info = 2131297652;

  public static final int rl_value_money = 2131297653;

  public static final int rl_video = 2131297654;

  public static final int rl_warning_type = 2131297655;

  public static final int rl_week_end_time = 2131297656;

  public static final int rl_week_start_time = 2131297657;

  public static final int rl_work_change_tips = 2131297658;

  public static final int rootView = 2131297659;

  public static final int rounded = 2131297660;

  public static final int row_index_key = 2131297661;

  public static final int rsv_layout = 2131297662;

  public static final int rt_bad_rating = 2131297663;

  public static final int rt_good_rating = 2131297664;

  public static final int rv_analyse = 2131297665;

  public static final int rv_audit_content = 2131297666;

  public static final int rv_calendar = 2131297667;

  public static final int rv_comment = 2131297668;

  public static final int rv_content = 2131297669;

  public static final int rv_content_one = 2131297670;

  public static final int rv_content_two = 2131297671;

  public static final int rv_data_list = 2131297672;

  public static final int rv_growth_path = 2131297673;

  public static final int rv_img = 2131297674;

  public static final int rv_increase_content = 2131297675;

  public static final int rv_interview_question = 2131297676;

  public static final int rv_interview_table = 2131297677;

  public static final int rv_item_list = 2131297678;

  public static final int rv_list = 2131297679;

  public static final int rv_list_img = 2131297680;

  public static final int rv_list_video = 2131297681;

  public static final int rv_mine_recruit = 2131297682;

  public static final int rv_mo_child = 2131297683;

  public static final int rv_module = 2131297684;

  public static final int rv_negative_comment_list = 2131297685;

  public static final int rv_om_generalize = 2131297686;

  public static final int rv_path_detail_node = 2131297687;

  public static final int rv_path_list = 2131297688;

  public static final int rv_person_data = 2131297689;

  public static final int rv_pic = 2131297690;

  public static final int rv_push_card_history = 2131297691;

  public static final int rv_select_person = 2131297692;

  public static final int rv_store_data = 2131297693;

  public static final int rv_title = 2131297694;

  public static final int save_non_transition_alpha = 2131297695;

  public static final int save_overlay_view = 2131297696;

  public static final int sawtooth = 2131297697;

  public static final int sb_schedule = 2131297698;

  public static final int scale = 2131297699;

  public static final int screen = 2131297700;

  public static final int scroll = 2131297701;

  public static final int scrollIndicatorDown = 2131297702;

  public static final int scrollIndicatorUp = 2131297703;

  public static final int scrollView = 2131297704;

  public static final int scroll_layout = 2131297705;

  public static final int scrollable = 2131297706;

  public static final int scrollview = 2131297707;

  public static final int search_badge = 2131297708;

  public static final int search_bar = 2131297709;

  public static final int search_book_contents_failed = 2131297710;

  public static final int search_book_contents_succeeded = 2131297711;

  public static final int search_button = 2131297712;

  public static final int search_close_btn = 2131297713;

  public static final int search_edit_frame = 2131297714;

  public static final int search_go_btn = 2131297715;

  public static final int search_mag_icon = 2131297716;

  public static final int search_plate = 2131297717;

  public static final int search_src_text = 2131297718;

  public static final int search_voice_btn = 2131297719;

  public static final int select_dialog_listview = 2131297720;

  public static final int selected = 2131297721;

  public static final int selection_type = 2131297722;

  public static final int shortcut = 2131297723;

  public static final int showCustom = 2131297724;

  public static final int showHome = 2131297725;

  public static final int showTitle = 2131297726;

  public static final int shrink = 2131297727;

  public static final int sin = 2131297728;

  public static final int size = 2131297729;

  public static final int size_layout = 2131297730;

  public static final int skipCollapsed = 2131297731;

  public static final int slide = 2131297732;

  public static final int smallLabel = 2131297733;

  public static final int snackbar_action = 2131297734;

  public static final int snackbar_text = 2131297735;

  public static final int snap = 2131297736;

  public static final int snapMargins = 2131297737;

  public static final int spacer = 2131297738;

  public static final int spi_item_name = 2131297739;

  public static final int spline = 2131297740;

  public static final int split_action_bar = 2131297741;

  public static final int spread = 2131297742;

  public static final int spread_inside = 2131297743;

  public static final int square = 2131297744;

  public static final int src_atop = 2131297745;

  public static final int src_in = 2131297746;

  public static final int src_over = 2131297747;

  public static final int standard = 2131297748;

  public static final int start = 2131297749;

  public static final int startHorizontal = 2131297750;

  public static final int startToEnd = 2131297751;

  public static final int startVertical = 2131297752;

  public static final int start_home = 2131297753;

  public static final int stateBtn = 2131297754;

  public static final int staticLayout = 2131297755;

  public static final int staticPostLayout = 2131297756;

  public static final int status_bar_latest_event_content = 2131297757;

  public static final int stereo = 2131297758;

  public static final int stop = 2131297759;

  public static final int stretch = 2131297760;

  public static final int sub_content_text = 2131297761;

  public static final int submenuarrow = 2131297762;

  public static final int submit_area = 2131297763;

  public static final int success_frame = 2131297764;

  public static final int success_tick = 2131297765;

  public static final int super_player_view = 2131297766;

  public static final int superplayer_cloud_video_view = 2131297767;

  public static final int superplayer_controller_float = 2131297768;

  public static final int superplayer_controller_large = 2131297769;

  public static final int superplayer_controller_small = 2131297770;

  public static final int superplayer_float_cloud_video_view = 2131297771;

  public static final int superplayer_gesture_progress = 2131297772;

  public static final int superplayer_iv = 2131297773;

  public static final int superplayer_iv_back = 2131297774;

  public static final int superplayer_iv_center = 2131297775;

  public static final int superplayer_iv_close = 2131297776;

  public static final int superplayer_iv_danmuku = 2131297777;

  public static final int superplayer_iv_fullscreen = 2131297778;

  public static final int superplayer_iv_lock = 2131297779;

  public static final int superplayer_iv_more = 2131297780;

  public static final int superplayer_iv_pause = 2131297781;

  public static final int superplayer_iv_progress_thumbnail = 2131297782;

  public static final int superplayer_iv_replay = 2131297783;

  public static final int superplayer_iv_snap = 2131297784;

  public static final int superplayer_iv_snapshot = 2131297785;

  public static final int superplayer_large_iv_water_mark = 2131297786;

  public static final int superplayer_large_tv_vtt_text = 2131297787;

  public static final int superplayer_ll_bottom = 2131297788;

  public static final int superplayer_ll_enable_accelerate = 2131297789;

  public static final int superplayer_ll_mirror = 2131297790;

  public static final int superplayer_ll_progress_head = 2131297791;

  public static final int superplayer_ll_replay = 2131297792;

  public static final int superplayer_ll_speed = 2131297793;

  public static final int superplayer_lv_quality = 2131297794;

  public static final int superplayer_pb_live = 2131297795;

  public static final int superplayer_pb_progress_bar = 2131297796;

  /**
   * Text ordering puts speed1, speed125, speed15 and speed2 in that order: "125" before "15"
   * because '2' is below '5', and "15" before "2" because '1' is below '2'. The values are
   * 2131297797 to 2131297800.
   */
  public static final int superplayer_rb_speed1 = 2131297797;

  public static final int superplayer_rb_speed125 = 2131297798;

  public static final int superplayer_rb_speed15 = 2131297799;

  public static final int superplayer_rb_speed2 = 2131297800;

  public static final int superplayer_rg = 2131297801;

  public static final int superplayer_rl_top = 2131297802;

  public static final int superplayer_sb_audio = 2131297803;

  public static final int superplayer_sb_light = 2131297804;

  public static final int superplayer_seekbar_progress = 2131297805;

  public static final int superplayer_small_iv_background = 2131297806;

  public static final int superplayer_small_iv_water_mark = 2131297807;

  public static final int superplayer_switch_accelerate = 2131297808;

  public static final int superplayer_switch_mirror = 2131297809;

  public static final int superplayer_tv = 2131297810;

  public static final int superplayer_tv_back_to_live = 2131297811;

  public static final int superplayer_tv_current = 2131297812;

  public static final int superplayer_tv_duration = 2131297813;

  public static final int superplayer_tv_progress_time = 2131297814;

  public static final int superplayer_tv_quality = 2131297815;

  public static final int superplayer_tv_title = 2131297816;

  public static final int superplayer_video_progress_layout = 2131297817;

  public static final int superplayer_vod_more = 2131297818;

  public static final int superplayer_vod_quality = 2131297819;

  public static final int surface = 2131297820;

  public static final int surface_view = 2131297821;

  public static final int surface_view_root = 2131297822;

  public static final int swipe = 2131297823;

  /**
   * swipeRefreshLayout (2131297824) precedes swipe_refresh_widget (2131297825) because uppercase
   * 'R' (82) is below '_' (95).
   */
  public static final int swipeRefreshLayout = 2131297824;

  public static final int swipe_refresh_widget = 2131297825;

  public static final int switchBtn_off = 2131297826;

  /**
   * Sorts before the tab_ names because 'M' is below '_', giving 2131297827.
   */
  public static final int tabMode = 2131297827;

  /**
   * The uppercase suffixes DZDP, KB and MT (2131297828 to 2131297830) precede tab_customer_leave
   * (2131297831) because uppercase letters are below lowercase.
   */
  public static final int tab_DZDP = 2131297828;

  public static final int tab_KB = 2131297829;

  public static final int tab_MT = 2131297830;

  public static final int tab_customer_leave = 2131297831;

  public static final int tab_gift_card = 2131297832;

  public static final int tab_layout = 2131297833;

  public static final int tab_layout_pay = 2131297834;

  public static final int tab_layout_state = 2131297835;

  public static final int tab_mis_operation = 2131297836;

  public static final int tab_other_reason = 2131297837;

  public static final int tab_text = 2131297838;

  public static final int tab_text_left = 2131297839;

  public static final int tab_text_one = 2131297840;

  public static final int tab_text_right = 2131297841;

  public static final int tab_text_two = 2131297842;

  public static final int tab_view = 2131297843;

  public static final int tab_view_one = 2131297844;

  public static final int tab_view_two = 2131297845;

  public static final int tag_accessibility_actions = 2131297846;

  public static final int tag_accessibility_clickable_spans = 2131297847;

  public static final int tag_accessibility_heading = 2131297848;

  public static final int tag_accessibility_pane_title = 2131297849;

  public static final int tag_screen_reader_focusable = 2131297850;

  public static final int tag_transition_group = 2131297851;

  public static final int tag_unhandled_key_event_manager = 2131297852;

  public static final int tag_unhandled_key_listeners = 2131297853;

  /**
   * A name that is a prefix of another sorts first, so takePicture is 2131297854 and
   * takePictureSnapshot is 2131297855. tapeWeight follows at 2131297856 because 'p' is above 'k'.
   */
  public static final int takePicture = 2131297854;

  public static final int takePictureSnapshot = 2131297855;

  public static final int tapeWeight = 2131297856;

  public static final int tb_layout_service = 2131297857;

  public static final int teach_list = 2131297858;

  public static final int test_checkbox_android_button_tint = 2131297859;

  public static final int test_checkbox_app_button_tint = 2131297860;

  public static final int test_radiobutton_android_button_tint = 2131297861;

  public static final int test_radiobutton_app_button_tint = 2131297862;

  public static final int text = 2131297863;

  public static final int text2 = 2131297864;

  public static final int textEnd = 2131297865;

  public static final int textSpacerNoButtons = 2131297866;

  public static final int textSpacerNoTitle = 2131297867;

  public static final int textStart = 2131297868;

  public static final int textTop = 2131297869;

  public static final int text_1 = 2131297870;

  public static final int text_2 = 2131297871;

  public static final int text_input_end_icon = 2131297872;

  public static final int text_input_error_icon = 2131297873;

  public static final int text_input_start_icon = 2131297874;

  public static final int textinput_counter = 2131297875;

  public static final int textinput_error = 2131297876;

  public static final int textinput_helper_text = 2131297877;

  public static final int textinput_placeholder = 2131297878;

  public static final int textinput_prefix_text = 2131297879;

  public static final int textinput_suffix_text = 2131297880;

  public static final int texture = 2131297881;

  public static final int texture_view = 2131297882;

  public static final int textview_title = 2131297883;

  public static final int third_app_dl_progress_text = 2131297884;

  public static final int third_app_dl_progressbar = 2131297885;

  public static final int third_app_warn_text = 2131297886;

  public static final int time = 2131297887;

  public static final int title = 2131297888;

  /**
   * titleBar, titleBarContainer and titleBarContainer2, then titleDividerNoCustom, take 2131297889
   * to 2131297892. They come before title_horsv because uppercase letters sort below '_'.
   */
  public static final int titleBar = 2131297889;

  public static final int titleBarContainer = 2131297890;

  public static final int titleBarContainer2 = 2131297891;

  public static final int titleDividerNoCustom = 2131297892;

  public static final int title_horsv = 2131297893;

  public static final int title_template = 2131297894;

  public static final int title_text = 2131297895;

  public static final int title_text_copy = 2131297896;

  public static final int title_text_little = 2131297897;

  public static final int toast_layout_root = 2131297898;

  public static final int today_order_count = 2131297899;

  public static final int toggle = 2131297900;

  /**
   * toolBar and toolbar differ only in case and are separate fields with separate numbers: the
   * uppercase 'B' (66) gives toolBar 2131297901, and the lowercase 'b' (98) gives toolbar
   * 2131297902.
   */
  public static final int toolBar = 2131297901;

  public static final int toolbar = 2131297902;

  public static final int top = 2131297903;

  public static final int topPanel = 2131297904;

  public static final int topView = 2131297905;

  public static final int top_bar = 2131297906;

  public static final int top_flag = 2131297907;

  public static final int top_header = 2131297908;

  public static final int torch = 2131297909;

  public static final int touch_outside = 2131297910;

  public static final int transitionToEnd = 2131297911;

  public static final int transitionToStart = 2131297912;

  public static final int transition_current_scene = 2131297913;

  public static final int transition_layout_save = 2131297914;

  public static final int transition_position = 2131297915;

  public static final int transition_scene_layoutid_cache = 2131297916;

  public static final int transition_transform = 2131297917;

  public static final int triangle = 2131297918;

  public static final int tvRichpushTitle = 2131297919;

  /**
   * Digits sort below letters, so the numeric names here, 2131297920 to 2131297931, precede
   * tv_account_checking. tv_10 and tv_11 come before tv_1_30 because '0' and '1' are below '_',
   * and tv_2_title comes before tv_3 because '2' is below '3'.
   */
  public static final int tv_10 = 2131297920;

  public static final int tv_11 = 2131297921;

  /**
   * Follows tv_11 rather than sitting after a single-digit name: after "tv_1" the next character
   * '_' (95) is above the '0' and '1' of tv_10 and tv_11.
   */
  public static final int tv_1_30 = 2131297922;

  public static final int tv_1_60 = 2131297923;

  public static final int tv_2_title = 2131297924;

  public static final int tv_3 = 2131297925;

  public static final int tv_4 = 2131297926;

  public static final int tv_5 = 2131297927;

  public static final int tv_6 = 2131297928;

  public static final int tv_7 = 2131297929;

  public static final int tv_8 = 2131297930;

  public static final int tv_9 = 2131297931;

  /**
   * The first tv_ name that continues with a letter. It holds 2131297932, one above tv_9
   * (2131297931).
   */
  public static final int tv_account_checking = 2131297932;

  public static final int tv_activity_center = 2131297933;

  public static final int tv_actual = 2131297934;

  public static final int tv_actual_float = 2131297935;

  public static final int tv_actually_use_phr = 2131297936;

  public static final int tv_add = 2131297937;

  public static final int tv_add_liquid_dosage = 2131297938;

  public static final int tv_add_photo = 2131297939;

  public static final int tv_add_service = 2131297940;

  public static final int tv_add_store = 2131297941;

  public static final int tv_added_project = 2131297942;

  public static final int tv_address = 2131297943;

  public static final int tv_adv = 2131297944;

  public static final int tv_adv_font_count = 2131297945;

  public static final int tv_adv_tips = 2131297946;

  public static final int tv_affairs = 2131297947;

  public static final int tv_affairs_days = 2131297948;

  public static final int tv_affairs_explain = 2131297949;

  public static final int tv_agree = 2131297950;

  public static final int tv_agree_btn = 2131297951;

  public static final int tv_agree_privacy = 2131297952;

  public static final int tv_all_coupons = 2131297953;

  public static final int tv_all_num = 2131297954;

  public static final int tv_all_number_hint = 2131297955;

  public static final int tv_all_single_amount = 2131297956;

  public static final int tv_all_single_amount_num = 2131297957;

  public static final int tv_already_cash = 2131297958;

  public static final int tv_analyse = 2131297959;

  public static final int tv_analyse_btn = 2131297960;

  public static final int tv_answer = 2131297961;

  public static final int tv_answer_gradle = 2131297962;

  public static final int tv_answer_hint = 2131297963;

  public static final int tv_apply_cancellations = 2131297964;

  public static final int tv_apply_date = 2131297965;

  public static final int tv_apply_join = 2131297966;

  public static final int tv_apply_status = 2131297967;

  public static final int tv_apply_time = 2131297968;

  public static final int tv_apply_train = 2131297969;

  public static final int tv_apply_types = 2131297970;

  public static final int tv_apply_types_hint = 2131297971;

  public static final int tv_approval_time = 2131297972;

  public static final int tv_approve_date = 2131297973;

  public static final int tv_approve_msg = 2131297974;

  public static final int tv_area = 2131297975;

  public static final int tv_area_choice = 2131297976;

  public static final int tv_array = 2131297977;

  public static final int tv_arrive_store_time = 2131297978;

  public static final int tv_atten = 2131297979;

  public static final int tv_attend_remark_msg = 2131297980;

  public static final int tv_attend_times = 2131297981;

  public static final int tv_attend_title = 2131297982;

  public static final int tv_attendance_number_hint = 2131297983;

  public static final int tv_attendance_statistics = 2131297984;

  public static final int tv_attention_str = 2131297985;

  public static final int tv_audit_content = 2131297986;

  public static final int tv_audit_result = 2131297987;

  public static final int tv_audit_result_time = 2131297988;

  public static final int tv_audit_store = 2131297989;

  public static final int tv_audit_submission_time = 2131297990;

  public static final int tv_audit_time = 2131297991;

  public static final int tv_audit_video = 2131297992;

  public static final int tv_award_more = 2131297993;

  public static final int tv_back = 2131297994;

  public static final int tv_back_30 = 2131297995;

  public static final int tv_back_60 = 2131297996;

  public static final int tv_back_icon = 2131297997;

  public static final int tv_back_time = 2131297998;

  public static final int tv_backs = 2131297999;

  public static final int tv_backslash = 2131298000;

  public static final int tv_bad_count = 2131298001;

  public static final int tv_barber_check = 2131298002;

  public static final int tv_barber_count = 2131298003;

  public static final int tv_barber_level = 2131298004;

  public static final int tv_barber_level1 = 2131298005;

  public static final int tv_barber_level2 = 2131298006;

  public static final int tv_barber_name = 2131298007;

  public static final int tv_barber_names = 2131298008;

  public static final int tv_barber_shop_name = 2131298009;

  public static final int tv_barber_shop_name1 = 2131298010;

  public static final int tv_barber_shops = 2131298011;

  public static final int tv_barber_status = 2131298012;

  public static final int tv_barber_title = 2131298013;

  public static final int tv_base_info = 2131298014;

  public static final int tv_base_pay = 2131298015;

  public static final int tv_behind_schedule = 2131298016;

  public static final int tv_bg_white = 2131298017;

  public static final int tv_big_btn = 2131298018;

  public static final int tv_big_font = 2131298019;

  public static final int tv_big_photo_default = 2131298020;

  public static final int tv_big_title = 2131298021;

  public static final int tv_bill_order = 2131298022;

  public static final int tv_bind_order = 2131298023;

  public static final int tv_bind_order_btn = 2131298024;

  public static final int tv_birthday = 2131298025;

  public static final int tv_birthday_hint = 2131298026;

  public static final int tv_body_clock = 2131298027;

  public static final int tv_book_successfully_date = 2131298028;

  public static final int tv_book_successfully_time = 2131298029;

  public static final int tv_bottom_bg = 2131298030;

  public static final int tv_bottom_btn = 2131298031;

  public static final int tv_bottom_msg = 2131298032;

  public static final int tv_bottom_msg1 = 2131298033;

  public static final int tv_bottom_point = 2131298034;

  public static final int tv_btn = 2131298035;

  public static final int tv_btn_comfirm = 2131298036;

  public static final int tv_btn_dfab = 2131298037;

  public static final int tv_btn_next = 2131298038;

  public static final int tv_btn_scheduling = 2131298039;

  public static final int tv_build_count = 2131298040;

  public static final int tv_call_barber = 2131298041;

  public static final int tv_call_cus = 2131298042;

  public static final int tv_call_history = 2131298043;

  public static final int tv_camera = 2131298044;

  public static final int tv_can_apply_num = 2131298045;

  public static final int tv_can_cash = 2131298046;

  public static final int tv_cancel = 2131298047;

  public static final int tv_cancel_date = 2131298048;

  public static final int tv_cancel_middle_shift = 2131298049;

  public static final int tv_cancel_reason = 2131298050;

  public static final int tv_cancel_status = 2131298051;

  public static final int tv_cancel_type = 2131298052;

  public static final int tv_cancle = 2131298053;

  public static final int tv_card_discount_value = 2131298054;

  public static final int tv_card_name = 2131298055;

  public static final int tv_cash_money = 2131298056;

  public static final int tv_cash_record = 2131298057;

  public static final int tv_cash_status = 2131298058;

  public static final int tv_cash_title = 2131298059;

  public static final int tv_center_font = 2131298060;

  public static final int tv_center_name = 2131298061;

  public static final int tv_change_barber = 2131298062;

  public static final int tv_change_reason = 2131298063;

  public static final int tv_change_status = 2131298064;

  public static final int tv_change_tag = 2131298065;

  public static final int tv_check = 2131298066;

  /**
   * tv_check0 to tv_check7 take 2131298067 to 2131298074, between the bare tv_check (2131298066)
   * and tv_check_box (2131298075).
   */
  public static final int tv_check0 = 2131298067;

  public static final int tv_check1 = 2131298068;

  public static final int tv_check2 = 2131298069;

  public static final int tv_check3 = 2131298070;

  public static final int tv_check4 = 2131298071;

  public static final int tv_check5 = 2131298072;

  public static final int tv_check6 = 2131298073;

  public static final int tv_check7 = 2131298074;

  public static final int tv_check_box = 2131298075;

  public static final int tv_check_btn = 2131298076;

  public static final int tv_check_comment = 2131298077;

  public static final int tv_check_craftsman = 2131298078;

  public static final int tv_check_detail = 2131298079;

  public static final int tv_check_false = 2131298080;

  public static final int tv_check_his = 2131298081;

  public static final int tv_check_item = 2131298082;

  public static final int tv_check_man = 2131298083;

  public static final int tv_check_more = 2131298084;

  public static final int tv_check_more_duty = 2131298085;

  public static final int tv_check_order = 2131298086;

  public static final int tv_check_order_detail = 2131298087;

  public static final int tv_check_price = 2131298088;

  public static final int tv_check_report = 2131298089;

  public static final int tv_check_send_his = 2131298090;

  public static final int tv_check_true = 2131298091;

  public static final int tv_check_value_card = 2131298092;

  public static final int tv_check_women = 2131298093;

  public static final int tv_checking = 2131298094;

  public static final int tv_child_left_name = 2131298095;

  public static final int tv_child_right_num = 2131298096;

  public static final int tv_choice_craftsman = 2131298097;

  public static final int tv_choice_order = 2131298098;

  public static final int tv_choice_time = 2131298099;

  public static final int tv_choice_type = 2131298100;

  public static final int tv_city = 2131298101;

  public static final int tv_city_name = 2131298102;

  public static final int tv_class_date = 2131298103;

  public static final int tv_class_desc = 2131298104;

  public static final int tv_class_info = 2131298105;

  public static final int tv_class_name = 2131298106;

  public static final int tv_class_status = 2131298107;

  public static final int tv_class_title = 2131298108;

  public static final int tv_classes = 2131298109;

  public static final int tv_click = 2131298110;

  public static final int tv_clock_data = 2131298111;

  public static final int tv_clock_date = 2131298112;

  public static final int tv_clock_msg = 2131298113;

  public static final int tv_clock_time = 2131298114;

  public static final int tv_clock_times = 2131298115;

  public static final int tv_close = 2131298116;

  public static final int tv_closing_date = 2131298117;

  public static final int tv_code_atten = 2131298118;

  public static final int tv_code_count = 2131298119;

  public static final int tv_code_msg = 2131298120;

  public static final int tv_comfirm_receive = 2131298121;

  public static final int tv_comissin_money = 2131298122;

  public static final int tv_comment = 2131298123;

  public static final int tv_comment_count = 2131298124;

  public static final int tv_comment_tips = 2131298125;

  public static final int tv_commit_apply = 2131298126;

  public static final int tv_commit_attention = 2131298127;

  public static final int tv_commit_btn = 2131298128;

  public static final int tv_commit_date = 2131298129;

  public static final int tv_commit_names = 2131298130;

  public static final int tv_commit_names_hint = 2131298131;

  public static final int tv_commit_person = 2131298132;

  public static final int tv_commit_shop_names = 2131298133;

  public static final int tv_commit_shop_names_hint = 2131298134;

  public static final int tv_company_consulting = 2131298135;

  public static final int tv_company_consulting_more = 2131298136;

  public static final int tv_company_names = 2131298137;

  public static final int tv_company_nature = 2131298138;

  public static final int tv_complete_time = 2131298139;

  public static final int tv_conductor = 2131298140;

  public static final int tv_conductor_name = 2131298141;

  public static final int tv_confirm = 2131298142;

  public static final int tv_confirm_absenteeism = 2131298143;

  public static final int tv_confirm_btn = 2131298144;

  public static final int tv_confirm_commit = 2131298145;

  public static final int tv_confirm_psw = 2131298146;

  public static final int tv_confirm_rebind = 2131298147;

  public static final int tv_confirmed = 2131298148;

  public static final int tv_conforim = 2131298149;

  public static final int tv_content = 2131298150;

  public static final int tv_content_five = 2131298151;

  public static final int tv_content_four = 2131298152;

  public static final int tv_content_msg = 2131298153;

  public static final int tv_content_str = 2131298154;

  public static final int tv_content_three = 2131298155;

  public static final int tv_content_title = 2131298156;

  public static final int tv_content_title1 = 2131298157;

  public static final int tv_content_two = 2131298158;

  public static final int tv_content_type = 2131298159;

  public static final int tv_control_rates = 2131298160;

  public static final int tv_conversion = 2131298161;

  public static final int tv_count = 2131298162;

  public static final int tv_count_header = 2131298163;

  public static final int tv_count_one = 2131298164;

  public static final int tv_count_two = 2131298165;

  public static final int tv_country = 2131298166;

  public static final int tv_country_rank = 2131298167;

  public static final int tv_coup_date = 2131298168;

  public static final int tv_coup_name = 2131298169;

  public static final int tv_coup_shop = 2131298170;

  public static final int tv_coup_store = 2131298171;

  public static final int tv_coup_title = 2131298172;

  public static final int tv_coup_use_time = 2131298173;

  public static final int tv_coupon_thirf = 2131298174;

  public static final int tv_coupon_title = 2131298175;

  public static final int tv_craft = 2131298176;

  public static final int tv_craft_hint = 2131298177;

  public static final int tv_craftsman = 2131298178;

  public static final int tv_craftsman_level = 2131298179;

  public static final int tv_create_scheme = 2131298180;

  public static final int tv_create_task = 2131298181;

  public static final int tv_create_time = 2131298182;

  public static final int tv_credential_names = 2131298183;

  public static final int tv_crop = 2131298184;

  public static final int tv_cumulative_amount = 2131298185;

  public static final int tv_curr_area = 2131298186;

  public static final int tv_curr_area_title = 2131298187;

  public static final int tv_current_level = 2131298188;

  public static final int tv_current_pay = 2131298189;

  public static final int tv_current_store = 2131298190;

  public static final int tv_cus_cell = 2131298191;

  public static final int tv_cus_mobile = 2131298192;

  public static final int tv_cus_name = 2131298193;

  public static final int tv_cus_name_num = 2131298194;

  public static final int tv_cus_phone = 2131298195;

  public static final int tv_cus_service = 2131298196;

  public static final int tv_cus_state = 2131298197;

  public static final int tv_cus_title = 2131298198;

  public static final int tv_customer_file = 2131298199;

  public static final int tv_customer_hair_check = 2131298200;

  public static final int tv_customer_name = 2131298201;

  public static final int tv_customer_name_sex = 2131298202;

  public static final int tv_customer_nickname = 2131298203;

  public static final int tv_customer_tell = 2131298204;

  public static final int tv_cut_order = 2131298205;

  public static final int tv_data = 2131298206;

  public static final int tv_data_explain = 2131298207;

  public static final int tv_data_explain_hint = 2131298208;

  public static final int tv_data_reasult = 2131298209;

  public static final int tv_data_reasult_three = 2131298210;

  public static final int tv_data_reasult_two = 2131298211;

  public static final int tv_data_state = 2131298212;

  public static final int tv_date = 2131298213;

  public static final int tv_date_dead = 2131298214;

  public static final int tv_date_health = 2131298215;

  public static final int tv_date_time = 2131298216;

  public static final int tv_day = 2131298217;

  public static final int tv_day_choice = 2131298218;

  public static final int tv_day_data = 2131298219;

  public static final int tv_day_month_hint = 2131298220;

  public static final int tv_day_num = 2131298221;

  public static final int tv_day_num_hint = 2131298222;

  public static final int tv_day_scheduling = 2131298223;

  public static final int tv_dayly_result_title = 2131298224;

  public static final int tv_decals = 2131298225;

  public static final int tv_deduction_thirf = 2131298226;

  public static final int tv_delete = 2131298227;

  public static final int tv_delete_credential = 2131298228;

  public static final int tv_delete_experience = 2131298229;

  public static final int tv_delete_model = 2131298230;

  public static final int tv_delete_photo = 2131298231;

  public static final int tv_des = 2131298232;

  public static final int tv_des_info = 2131298233;

  public static final int tv_desc = 2131298234;

  public static final int tv_desc_detail = 2131298235;

  public static final int tv_desc_str = 2131298236;

  public static final int tv_describe = 2131298237;

  public static final int tv_describe_key = 2131298238;

  public static final int tv_detail = 2131298239;

  public static final int tv_detail_btn = 2131298240;

  public static final int tv_dev2_ip = 2131298241;

  public static final int tv_dev_ip = 2131298242;

  public static final int tv_didinfection_data = 2131298243;

  public static final int tv_dimission_desc = 2131298244;

  public static final int tv_dimission_dese_type = 2131298245;

  public static final int tv_dimission_reason = 2131298246;

  public static final int tv_dimission_time = 2131298247;

  public static final int tv_dis_pay = 2131298248;

  public static final int tv_disagree = 2131298249;

  public static final int tv_disagree1 = 2131298250;

  public static final int tv_display_count = 2131298251;

  public static final int tv_do_homework = 2131298252;

  public static final int tv_double_click = 2131298253;

  public static final int tv_duty = 2131298254;

  public static final int tv_duty_explain = 2131298255;

  public static final int tv_duty_info = 2131298256;

  public static final int tv_duty_info_copy = 2131298257;

  public static final int tv_duty_report = 2131298258;

  public static final int tv_duty_times = 2131298259;

  public static final int tv_duty_times_show = 2131298260;

  public static final int tv_edit = 2131298261;

  public static final int tv_edit_change = 2131298262;

  public static final int tv_edit_date = 2131298263;

  public static final int tv_edit_history = 2131298264;

  public static final int tv_edit_info = 2131298265;

  public static final int tv_edit_partner = 2131298266;

  public static final int tv_edit_send = 2131298267;

  public static final int tv_editor = 2131298268;

  public static final int tv_effect_time = 2131298269;

  public static final int tv_effect_time_title = 2131298270;

  public static final int tv_employee = 2131298271;

  public static final int tv_end_time = 2131298272;

  public static final int tv_end_time1 = 2131298273;

  public static final int tv_end_time_hint = 2131298274;

  public static final int tv_end_time_title = 2131298275;

  public static final int tv_end_times = 2131298276;

  public static final int tv_end_title = 2131298277;

  public static final int tv_entrance = 2131298278;

  public static final int tv_entrance_count = 2131298279;

  public static final int tv_error = 2131298280;

  public static final int tv_evaluate = 2131298281;

  public static final int tv_examine_status = 2131298282;

  public static final int tv_example = 2131298283;

  public static final int tv_exception = 2131298284;

  public static final int tv_exchange_status = 2131298285;

  public static final int tv_exit_app = 2131298286;

  public static final int tv_exp_info = 2131298287;

  public static final int tv_expect_cash = 2131298288;

  public static final int tv_expect_use_phr = 2131298289;

  public static final int tv_explain = 2131298290;

  public static final int tv_explain_file = 2131298291;

  public static final int tv_extra_work_explain = 2131298292;

  public static final int tv_face_type = 2131298293;

  public static final int tv_face_type_key = 2131298294;

  public static final int tv_feedback_progress = 2131298295;

  public static final int tv_feedback_type = 2131298296;

  public static final int tv_file_title_msg = 2131298297;

  public static final int tv_filtrate_set = 2131298298;

  public static final int tv_final_edit = 2131298299;

  public static final int tv_finish = 2131298300;

  public static final int tv_finish_time = 2131298301;

  public static final int tv_finishing_rate = 2131298302;

  public static final int tv_first_name = 2131298303;

  public static final int tv_flashlight_hint = 2131298304;

  public static final int tv_flip_words = 2131298305;

  public static final int tv_float_number = 2131298306;

  public static final int tv_flow = 2131298307;

  public static final int tv_follow_up_num = 2131298308;

  public static final int tv_font_count = 2131298309;

  public static final int tv_font_one = 2131298310;

  public static final int tv_font_three = 2131298311;

  public static final int tv_font_two = 2131298312;

  public static final int tv_footer = 2131298313;

  public static final int tv_forget_pwd = 2131298314;

  public static final int tv_four = 2131298315;

  public static final int tv_four_copy = 2131298316;

  public static final int tv_fraction = 2131298317;

  public static final int tv_fraction_hint = 2131298318;

  public static final int tv_free_without_pay = 2131298319;

  public static final int tv_front = 2131298320;

  public static final int tv_fund = 2131298321;

  public static final int tv_get_card_times = 2131298322;

  public static final int tv_get_names = 2131298323;

  public static final int tv_get_times = 2131298324;

  public static final int tv_go_comfirm = 2131298325;

  public static final int tv_good_count = 2131298326;

  public static final int tv_good_msg = 2131298327;

  public static final int tv_goods_count = 2131298328;

  public static final int tv_goods_name = 2131298329;

  public static final int tv_goods_time = 2131298330;

  public static final int tv_goto_accept = 2131298331;

  public static final int tv_grade = 2131298332;

  public static final int tv_gradle = 2131298333;

  public static final int tv_group_name = 2131298334;

  public static final int tv_hair = 2131298335;

  public static final int tv_hair_amount = 2131298336;

  public static final int tv_hair_amount_key = 2131298337;

  public static final int tv_hair_atten = 2131298338;

  public static final int tv_hair_attention = 2131298339;

  public static final int tv_hair_dye_details = 2131298340;

  public static final int tv_hair_lenth = 2131298341;

  public static final int tv_hair_quality = 2131298342;

  public static final int tv_hair_quality_key = 2131298343;

  public static final int tv_haircut_num = 2131298344;

  public static final int tv_hairdye_num = 2131298345;

  public static final int tv_have_dissent = 2131298346;

  public static final int tv_head_count = 2131298347;

  public static final int tv_head_name = 2131298348;

  public static final int tv_head_title = 2131298349;

  public static final int tv_health_card = 2131298350;

  public static final int tv_health_card_hint = 2131298351;

  public static final int tv_help_get = 2131298352;

  public static final int tv_hide_tag = 2131298353;

  public static final int tv_hint = 2131298354;

  public static final int tv_hint_content = 2131298355;

  public static final int tv_his_btn = 2131298356;

  public static final int tv_his_count = 2131298357;

  public static final int tv_history = 2131298358;

  public static final int tv_holiday_end_time = 2131298359;

  public static final int tv_holiday_end_time_title = 2131298360;

  public static final int tv_holiday_start_time = 2131298361;

  public static final int tv_holiday_start_time_title = 2131298362;

  public static final int tv_holiday_statistics = 2131298363;

  public static final int tv_how_use = 2131298364;

  public static final int tv_icon = 2131298365;

  public static final int tv_icon_bg = 2131298366;

  public static final int tv_icon_count = 2131298367;

  public static final int tv_icon_status = 2131298368;

  public static final int tv_image_title = 2131298369;

  public static final int tv_img = 2131298370;

  public static final int tv_img_material = 2131298371;

  public static final int tv_increase_hint = 2131298372;

  public static final int tv_increase_name = 2131298373;

  public static final int tv_increase_query_details = 2131298374;

  public static final int tv_increase_ranking = 2131298375;

  public static final int tv_index_change = 2131298376;

  public static final int tv_info_names = 2131298377;

  public static final int tv_inforimation_count = 2131298378;

  public static final int tv_input_reason = 2131298379;

  public static final int tv_inquire = 2131298380;

  public static final int tv_inquire_hint = 2131298381;

  public static final int tv_integral = 2131298382;

  public static final int tv_integral_more = 2131298383;

  public static final int tv_interview_all_gradle = 2131298384;

  public static final int tv_interview_all_gradle_title = 2131298385;

  public static final int tv_interview_date = 2131298386;

  public static final int tv_interview_grade = 2131298387;

  public static final int tv_interview_name = 2131298388;

  public static final int tv_interview_question = 2131298389;

  public static final int tv_interview_result_msg = 2131298390;

  public static final int tv_interview_result_title = 2131298391;

  public static final int tv_interview_tab = 2131298392;

  public static final int tv_interview_time = 2131298393;

  public static final int tv_introduction = 2131298394;

  public static final int tv_is_operating_hint = 2131298395;

  public static final int tv_is_stay = 2131298396;

  public static final int tv_item_money = 2131298397;

  public static final int tv_item_name = 2131298398;

  public static final int tv_item_names = 2131298399;

  public static final int tv_item_price = 2131298400;

  public static final int tv_item_text = 2131298401;

  public static final int tv_items = 2131298402;

  public static final int tv_items_key = 2131298403;

  public static final int tv_job = 2131298404;

  public static final int tv_job_number = 2131298405;

  public static final int tv_job_number_hint = 2131298406;

  public static final int tv_join_time = 2131298407;

  public static final int tv_know = 2131298408;

  public static final int tv_label = 2131298409;

  public static final int tv_label_name = 2131298410;

  public static final int tv_last_desc = 2131298411;

  public static final int tv_last_order = 2131298412;

  public static final int tv_last_year = 2131298413;

  public static final int tv_late_minute = 2131298414;

  public static final int tv_leave_time = 2131298415;

  public static final int tv_left = 2131298416;

  public static final int tv_left_btn = 2131298417;

  public static final int tv_left_day = 2131298418;

  public static final int tv_left_item = 2131298419;

  public static final int tv_left_msg_five = 2131298420;

  public static final int tv_left_msg_four = 2131298421;

  public static final int tv_left_msg_one = 2131298422;

  public static final int tv_left_msg_six = 2131298423;

  public static final int tv_left_msg_three = 2131298424;

  public static final int tv_left_msg_two = 2131298425;

  public static final int tv_left_name = 2131298426;

  public static final int tv_left_title = 2131298427;

  public static final int tv_level = 2131298428;

  public static final int tv_light_bg = 2131298429;

  public static final int tv_line1 = 2131298430;

  public static final int tv_line2 = 2131298431;

  public static final int tv_line_down = 2131298432;

  public static final int tv_line_title = 2131298433;

  public static final int tv_link = 2131298434;

  public static final int tv_link_title = 2131298435;

  public static final int tv_liquid_actual_price = 2131298436;

  public static final int tv_liquid_medicine = 2131298437;

  public static final int tv_liquid_name = 2131298438;

  public static final int tv_liquid_price = 2131298439;

  public static final int tv_list_font = 2131298440;

  public static final int tv_little_font = 2131298441;

  public static final int tv_little_one = 2131298442;

  public static final int tv_little_title = 2131298443;

  public static final int tv_load_failed = 2131298444;

  public static final int tv_login = 2131298445;

  public static final int tv_long_introduce = 2131298446;

  public static final int tv_look = 2131298447;

  public static final int tv_man = 2131298448;

  public static final int tv_man_model = 2131298449;

  public static final int tv_management_hint = 2131298450;

  public static final int tv_manager = 2131298451;

  public static final int tv_manager_count = 2131298452;

  public static final int tv_manager_msg = 2131298453;

  public static final int tv_manager_question = 2131298454;

  public static final int tv_margin = 2131298455;

  public static final int tv_mark_date = 2131298456;

  public static final int tv_mark_value = 2131298457;

  public static final int tv_material_count = 2131298458;

  public static final int tv_material_explain = 2131298459;

  public static final int tv_material_name = 2131298460;

  public static final int tv_material_name_copy = 2131298461;

  public static final int tv_mecial_check = 2131298462;

  public static final int tv_medal = 2131298463;

  public static final int tv_media_count = 2131298464;

  public static final int tv_media_one = 2131298465;

  public static final int tv_media_one_little = 2131298466;

  public static final int tv_media_three = 2131298467;

  public static final int tv_media_three_little = 2131298468;

  public static final int tv_media_two = 2131298469;

  public static final int tv_media_two_little = 2131298470;

  public static final int tv_menu_name = 2131298471;

  public static final int tv_menu_str = 2131298472;

  public static final int tv_merber_card = 2131298473;

  public static final int tv_merber_card_money = 2131298474;

  public static final int tv_merber_card_show_msg = 2131298475;

  public static final int tv_meterial_model = 2131298476;

  public static final int tv_mine = 2131298477;

  public static final int tv_mine_content = 2131298478;

  public static final int tv_mine_health = 2131298479;

  public static final int tv_mine_recruit = 2131298480;

  public static final int tv_mine_state = 2131298481;

  public static final int tv_mine_store = 2131298482;

  public static final int tv_mine_store_hint = 2131298483;

  public static final int tv_mobile_phone = 2131298484;

  public static final int tv_mobile_phone_hint = 2131298485;

  public static final int tv_model_msg = 2131298486;

  public static final int tv_model_name = 2131298487;

  public static final int tv_model_names = 2131298488;

  public static final int tv_modify_count = 2131298489;

  public static final int tv_modify_reprise = 2131298490;

  public static final int tv_modify_service = 2131298491;

  public static final int tv_money = 2131298492;

  public static final int tv_money_detail = 2131298493;

  public static final int tv_money_hint = 2131298494;

  public static final int tv_money_value = 2131298495;

  public static final int tv_month = 2131298496;

  public static final int tv_month_bad = 2131298497;

  public static final int tv_month_choice = 2131298498;

  public static final int tv_month_order = 2131298499;

  public static final int tv_month_ranking = 2131298500;

  public static final int tv_month_salary = 2131298501;

  public static final int tv_more = 2131298502;

  public static final int tv_more_operation = 2131298503;

  public static final int tv_msg_attention = 2131298504;

  public static final int tv_msg_code = 2131298505;

  public static final int tv_msg_dates = 2131298506;

  public static final int tv_my_medal = 2131298507;

  public static final int tv_n = 2131298508;

  public static final int tv_n_pay = 2131298509;

  public static final int tv_name = 2131298510;

  /**
   * The eight suffixes 0 to 7 take 2131298511 to 2131298518. tv_name_hint follows at 2131298519
   * because digits sort below letters.
   */
  public static final int tv_name_0 = 2131298511;

  public static final int tv_name_1 = 2131298512;

  public static final int tv_name_2 = 2131298513;

  public static final int tv_name_3 = 2131298514;

  public static final int tv_name_4 = 2131298515;

  public static final int tv_name_5 = 2131298516;

  public static final int tv_name_6 = 2131298517;

  public static final int tv_name_7 = 2131298518;

  public static final int tv_name_hint = 2131298519;

  public static final int tv_need = 2131298520;

  public static final int tv_need_pay = 2131298521;

  public static final int tv_negative_comment_num = 2131298522;

  public static final int tv_negative_comment_num_hint = 2131298523;

  public static final int tv_negative_comment_per_num = 2131298524;

  public static final int tv_negative_comment_per_num_hint = 2131298525;

  public static final int tv_negotiation_pay = 2131298526;

  public static final int tv_negotiation_pay_barber = 2131298527;

  public static final int tv_new_msg = 2131298528;

  public static final int tv_new_psw = 2131298529;

  public static final int tv_nickname = 2131298530;

  public static final int tv_no_account_checking = 2131298531;

  public static final int tv_no_comment = 2131298532;

  public static final int tv_no_content = 2131298533;

  public static final int tv_no_content_1 = 2131298534;

  public static final int tv_no_content_2 = 2131298535;

  public static final int tv_no_data = 2131298536;

  public static final int tv_no_dissent = 2131298537;

  public static final int tv_no_duty_report = 2131298538;

  public static final int tv_no_need = 2131298539;

  public static final int tv_no_photo = 2131298540;

  public static final int tv_no_rating = 2131298541;

  public static final int tv_no_result = 2131298542;

  public static final int tv_no_service = 2131298543;

  public static final int tv_no_use = 2131298544;

  public static final int tv_no_use_reason = 2131298545;

  public static final int tv_no_use_reason_title = 2131298546;

  public static final int tv_node_msg = 2131298547;

  public static final int tv_node_name = 2131298548;

  public static final int tv_node_times = 2131298549;

  public static final int tv_node_title = 2131298550;

  public static final int tv_not_need_partner = 2131298551;

  public static final int tv_not_scheduled = 2131298552;

  public static final int tv_not_set_reason = 2131298553;

  public static final int tv_not_use_meber_card = 2131298554;

  public static final int tv_not_use_reason = 2131298555;

  public static final int tv_notfiy_hint = 2131298556;

  public static final int tv_notification_pay = 2131298557;

  public static final int tv_notifition = 2131298558;

  public static final int tv_notifition_content = 2131298559;

  public static final int tv_notify_dates = 2131298560;

  public static final int tv_notify_msg = 2131298561;

  public static final int tv_notify_title = 2131298562;

  public static final int tv_now_date = 2131298563;

  public static final int tv_now_server = 2131298564;

  public static final int tv_now_status = 2131298565;

  public static final int tv_now_times = 2131298566;

  public static final int tv_now_year = 2131298567;

  public static final int tv_num = 2131298568;

  public static final int tv_num_left = 2131298569;

  public static final int tv_num_text = 2131298570;

  public static final int tv_num_uni = 2131298571;

  public static final int tv_number = 2131298572;

  public static final int tv_off_count = 2131298573;

  public static final int tv_off_count1 = 2131298574;

  public static final int tv_off_count2 = 2131298575;

  public static final int tv_official = 2131298576;

  public static final int tv_official_business = 2131298577;

  public static final int tv_official_explain = 2131298578;

  public static final int tv_official_ip = 2131298579;

  public static final int tv_old_psw = 2131298580;

  public static final int tv_om_generalize = 2131298581;

  public static final int tv_om_generalize_hint = 2131298582;

  public static final int tv_one = 2131298583;

  public static final int tv_one_text = 2131298584;

  public static final int tv_one_title = 2131298585;

  public static final int tv_open_inventory = 2131298586;

  public static final int tv_open_time = 2131298587;

  public static final int tv_open_time_str = 2131298588;

  public static final int tv_operate_set = 2131298589;

  public static final int tv_operator = 2131298590;

  public static final int tv_operator_nothing = 2131298591;

  public static final int tv_order_date = 2131298592;

  public static final int tv_order_dates = 2131298593;

  public static final int tv_order_detail = 2131298594;

  public static final int tv_order_hint = 2131298595;

  public static final int tv_order_keep = 2131298596;

  public static final int tv_order_keep_names = 2131298597;

  public static final int tv_order_keep_show_msg = 2131298598;

  public static final int tv_order_keep_tag = 2131298599;

  public static final int tv_order_mark = 2131298600;

  public static final int tv_order_mark_name = 2131298601;

  public static final int tv_order_mark_show_msg = 2131298602;

  public static final int tv_order_number = 2131298603;

  public static final int tv_order_price = 2131298604;

  public static final int tv_order_serial_number = 2131298605;

  public static final int tv_order_state = 2131298606;

  public static final int tv_order_status = 2131298607;

  public static final int tv_order_status_str = 2131298608;

  public static final int tv_order_time_out = 2131298609;

  public static final int tv_organization_names = 2131298610;

  public static final int tv_other_explain = 2131298611;

  public static final int tv_other_leave = 2131298612;

  public static final int tv_oust = 2131298613;

  public static final int tv_oust_count = 2131298614;

  public static final int tv_page_num = 2131298615;

  public static final int tv_partner = 2131298616;

  public static final int tv_pass = 2131298617;

  public static final int tv_pass_count = 2131298618;

  public static final int tv_pass_queued = 2131298619;

  public static final int tv_paternity_remark = 2131298620;

  public static final int tv_pay_barber = 2131298621;

  public static final int tv_pay_for_another = 2131298622;

  public static final int tv_pay_money = 2131298623;

  public static final int tv_pay_qr_code = 2131298624;

  public static final int tv_pay_types = 2131298625;

  public static final int tv_percent = 2131298626;

  public static final int tv_performance = 2131298627;

  public static final int tv_performance_content = 2131298628;

  public static final int tv_performance_count = 2131298629;

  public static final int tv_performance_type = 2131298630;

  public static final int tv_performance_type1 = 2131298631;

  public static final int tv_performance_type2 = 2131298632;

  public static final int tv_perm = 2131298633;

  public static final int tv_perm_atten = 2131298634;

  public static final int tv_perm_attention = 2131298635;

  public static final int tv_perm_name = 2131298636;

  public static final int tv_person_data = 2131298637;

  public static final int tv_person_data_more = 2131298638;

  public static final int tv_phone = 2131298639;

  public static final int tv_phone_number = 2131298640;

  public static final int tv_photo = 2131298641;

  public static final int tv_platform_type = 2131298642;

  public static final int tv_pos = 2131298643;

  public static final int tv_practice_title = 2131298644;

  public static final int tv_price = 2131298645;

  public static final int tv_price_font = 2131298646;

  public static final int tv_price_icon = 2131298647;

  public static final int tv_price_name = 2131298648;

  public static final int tv_privacy = 2131298649;

  public static final int tv_probation_date = 2131298650;

  public static final int tv_processing_specification = 2131298651;

  public static final int tv_processing_specification_content = 2131298652;

  public static final int tv_progress = 2131298653;

  public static final int tv_progress_state = 2131298654;

  public static final int tv_project = 2131298655;

  public static final int tv_project_name = 2131298656;

  public static final int tv_project_price = 2131298657;

  public static final int tv_prompt = 2131298658;

  public static final int tv_punch_card_hint = 2131298659;

  public static final int tv_punch_card_status = 2131298660;

  public static final int tv_punch_card_time = 2131298661;

  public static final int tv_punch_detail_count = 2131298662;

  public static final int tv_query = 2131298663;

  public static final int tv_query_craftsman = 2131298664;

  public static final int tv_query_data = 2131298665;

  public static final int tv_query_details = 2131298666;

  public static final int tv_query_interview_details = 2131298667;

  public static final int tv_query_particulars = 2131298668;

  public static final int tv_query_rank = 2131298669;

  public static final int tv_query_subscription = 2131298670;

  public static final int tv_query_task = 2131298671;

  public static final int tv_query_time = 2131298672;

  public static final int tv_query_trail = 2131298673;

  public static final int tv_question = 2131298674;

  public static final int tv_queue_no = 2131298675;

  public static final int tv_queue_up_number = 2131298676;

  public static final int tv_queued_date = 2131298677;

  public static final int tv_queued_late = 2131298678;

  public static final int tv_queued_no = 2131298679;

  public static final int tv_queued_num = 2131298680;

  public static final int tv_queued_number = 2131298681;

  public static final int tv_queued_order = 2131298682;

  public static final int tv_queued_service = 2131298683;

  public static final int tv_queued_status = 2131298684;

  public static final int tv_queued_tips = 2131298685;

  public static final int tv_rank = 2131298686;

  public static final int tv_rank_area = 2131298687;

  public static final int tv_rank_hint = 2131298688;

  public static final int tv_ranking = 2131298689;

  public static final int tv_re_inventory = 2131298690;

  public static final int tv_re_settlement = 2131298691;

  public static final int tv_reach_store = 2131298692;

  public static final int tv_reason_count = 2131298693;

  public static final int tv_reason_msg = 2131298694;

  public static final int tv_rebind = 2131298695;

  public static final int tv_received_several = 2131298696;

  public static final int tv_recover_state = 2131298697;

  public static final int tv_recover_time = 2131298698;

  public static final int tv_red_circle = 2131298699;

  public static final int tv_red_company_nature = 2131298700;

  public static final int tv_red_manager = 2131298701;

  public static final int tv_red_mine = 2131298702;

  public static final int tv_red_queue = 2131298703;

  public static final int tv_red_work = 2131298704;

  public static final int tv_refund_status = 2131298705;

  public static final int tv_refuse = 2131298706;

  public static final int tv_refuse_reason = 2131298707;

  public static final int tv_region = 2131298708;

  public static final int tv_remark = 2131298709;

  public static final int tv_remark1 = 2131298710;

  public static final int tv_remark_content = 2131298711;

  public static final int tv_remark_msg = 2131298712;

  public static final int tv_remark_str = 2131298713;

  public static final int tv_remark_title = 2131298714;

  public static final int tv_remarks = 2131298715;

  public static final int tv_report_date = 2131298716;

  public static final int tv_report_no = 2131298717;

  public static final int tv_report_times = 2131298718;

  public static final int tv_report_title = 2131298719;

  public static final int tv_reprise_time = 2131298720;

  public static final int tv_reset_btn = 2131298721;

  public static final int tv_reson = 2131298722;

  public static final int tv_reson_content = 2131298723;

  public static final int tv_result = 2131298724;

  public static final int tv_result_msg = 2131298725;

  public static final int tv_retake_photo = 2131298726;

  public static final int tv_right = 2131298727;

  /**
   * Sits between tv_right (2131298727) and tv_right_arrow (2131298729) because uppercase 'B' (66)
   * is below '_' (95).
   */
  public static final int tv_rightBtn = 2131298728;

  public static final int tv_right_arrow = 2131298729;

  public static final int tv_right_btn = 2131298730;

  public static final int tv_right_content = 2131298731;

  public static final int tv_right_content_msg = 2131298732;

  public static final int tv_right_count = 2131298733;

  public static final int tv_right_help = 2131298734;

  public static final int tv_right_month = 2131298735;

  public static final int tv_right_msg = 2131298736;

  public static final int tv_right_msg_one = 2131298737;

  public static final int tv_right_msg_three = 2131298738;

  public static final int tv_right_msg_two = 2131298739;

  public static final int tv_right_name = 2131298740;

  public static final int tv_right_title = 2131298741;

  public static final int tv_ring = 2131298742;

  public static final int tv_role = 2131298743;

  public static final int tv_rule = 2131298744;

  public static final int tv_rule_detail = 2131298745;

  public static final int tv_salary = 2131298746;

  public static final int tv_salary_click = 2131298747;

  public static final int tv_salary_count = 2131298748;

  public static final int tv_salary_detail = 2131298749;

  public static final int tv_salary_month = 2131298750;

  public static final int tv_save = 2131298751;

  public static final int tv_schedule = 2131298752;

  public static final int tv_score_mark_value = 2131298753;

  public static final int tv_score_uni = 2131298754;

  public static final int tv_score_use = 2131298755;

  public static final int tv_score_value = 2131298756;

  public static final int tv_search = 2131298757;

  public static final int tv_search_inventory = 2131298758;

  public static final int tv_search_text = 2131298759;

  public static final int tv_search_width = 2131298760;

  public static final int tv_second = 2131298761;

  public static final int tv_second_little_title = 2131298762;

  public static final int tv_second_title = 2131298763;

  public static final int tv_select = 2131298764;

  public static final int tv_select_address = 2131298765;

  public static final int tv_select_barber = 2131298766;

  public static final int tv_select_barber_title = 2131298767;

  public static final int tv_select_check = 2131298768;

  public static final int tv_select_choice = 2131298769;

  public static final int tv_select_close = 2131298770;

  public static final int tv_select_commit = 2131298771;

  public static final int tv_select_content = 2131298772;

  public static final int tv_select_decide = 2131298773;

  public static final int tv_select_detail = 2131298774;

  public static final int tv_select_duty_type = 2131298775;

  public static final int tv_select_evaluate = 2131298776;

  public static final int tv_select_face_type = 2131298777;

  public static final int tv_select_hair_amount = 2131298778;

  public static final int tv_select_hair_quality = 2131298779;

  public static final int tv_select_items = 2131298780;

  public static final int tv_select_model = 2131298781;

  public static final int tv_select_person = 2131298782;

  public static final int tv_select_person_hint = 2131298783;

  public static final int tv_select_reason = 2131298784;

  public static final int tv_select_reson_type = 2131298785;

  public static final int tv_select_reson_type_title = 2131298786;

  public static final int tv_select_shop = 2131298787;

  public static final int tv_select_shop_title = 2131298788;

  public static final int tv_select_sort = 2131298789;

  public static final int tv_select_store = 2131298790;

  public static final int tv_select_time = 2131298791;

  public static final int tv_select_type = 2131298792;

  public static final int tv_select_type_title = 2131298793;

  public static final int tv_self_introduction = 2131298794;

  public static final int tv_server = 2131298795;

  public static final int tv_service = 2131298796;

  public static final int tv_service_atten = 2131298797;

  public static final int tv_service_attention = 2131298798;

  public static final int tv_service_count = 2131298799;

  public static final int tv_service_date = 2131298800;

  public static final int tv_service_item = 2131298801;

  public static final int tv_service_name = 2131298802;

  public static final int tv_service_project = 2131298803;

  public static final int tv_service_tag = 2131298804;

  public static final int tv_service_time = 2131298805;

  public static final int tv_service_tips = 2131298806;

  public static final int tv_service_tips_bottom = 2131298807;

  public static final int tv_service_type = 2131298808;

  public static final int tv_service_types = 2131298809;

  public static final int tv_service_types_two = 2131298810;

  public static final int tv_service_value = 2131298811;

  public static final int tv_set_cancelble = 2131298812;

  public static final int tv_set_curr_service = 2131298813;

  public static final int tv_set_eat_clock = 2131298814;

  public static final int tv_set_half_fale = 2131298815;

  public static final int tv_set_operate = 2131298816;

  public static final int tv_set_time = 2131298817;

  public static final int tv_set_tips = 2131298818;

  public static final int tv_set_trim_single = 2131298819;

  public static final int tv_sevice_price = 2131298820;

  public static final int tv_sex = 2131298821;

  public static final int tv_shadown_bg = 2131298822;

  public static final int tv_share = 2131298823;

  public static final int tv_shop_area = 2131298824;

  public static final int tv_shop_barber = 2131298825;

  public static final int tv_shop_choice = 2131298826;

  public static final int tv_shop_info1 = 2131298827;

  public static final int tv_shop_info2 = 2131298828;

  public static final int tv_shop_inspection_type = 2131298829;

  public static final int tv_shop_manager = 2131298830;

  public static final int tv_shop_name = 2131298831;

  public static final int tv_shop_name_1 = 2131298832;

  public static final int tv_shop_name_2 = 2131298833;

  public static final int tv_shop_value = 2131298834;

  public static final int tv_short_introduce = 2131298835;

  public static final int tv_should_pay = 2131298836;

  public static final int tv_should_pay_msg = 2131298837;

  public static final int tv_should_work_num = 2131298838;

  public static final int tv_show_eat_time = 2131298839;

  public static final int tv_show_msg = 2131298840;

  public static final int tv_sick = 2131298841;

  public static final int tv_sick_explain = 2131298842;

  public static final int tv_sick_leave = 2131298843;

  public static final int tv_single_amount = 2131298844;

  public static final int tv_single_amount_num = 2131298845;

  public static final int tv_smart_hair_dye = 2131298846;

  public static final int tv_son_score_content = 2131298847;

  public static final int tv_son_score_value = 2131298848;

  public static final int tv_sort = 2131298849;

  public static final int tv_sort_content = 2131298850;

  public static final int tv_source_title = 2131298851;

  public static final int tv_source_title_big = 2131298852;

  public static final int tv_standby_ip = 2131298853;

  public static final int tv_start_time = 2131298854;

  public static final int tv_start_time1 = 2131298855;

  public static final int tv_start_time_hint = 2131298856;

  public static final int tv_start_time_title = 2131298857;

  public static final int tv_start_times = 2131298858;

  public static final int tv_start_times_hint = 2131298859;

  public static final int tv_start_title = 2131298860;

  /**
   * Precedes tv_state because, after the shared "tv_stat", uppercase 'T' (84) is below lowercase
   * 'e' (101). That gives 2131298861 here and 2131298862 for tv_state.
   */
  public static final int tv_statType = 2131298861;

  public static final int tv_state = 2131298862;

  public static final int tv_state_btn = 2131298863;

  public static final int tv_state_msg = 2131298864;

  public static final int tv_state_str = 2131298865;

  public static final int tv_state_two = 2131298866;

  public static final int tv_state_type = 2131298867;

  public static final int tv_station = 2131298868;

  public static final int tv_station_count = 2131298869;

  public static final int tv_statistics = 2131298870;

  public static final int tv_status = 2131298871;

  public static final int tv_status_info = 2131298872;

  public static final int tv_status_str = 2131298873;

  public static final int tv_stock_count = 2131298874;

  public static final int tv_stock_count_hint = 2131298875;

  public static final int tv_store = 2131298876;

  /**
   * Comes before tv_store_data (2131298878) and after the bare tv_store (2131298876) because 'N'
   * (78) is below '_' (95), so it holds 2131298877.
   */
  public static final int tv_storeName = 2131298877;

  public static final int tv_store_data = 2131298878;

  public static final int tv_store_data_more = 2131298879;

  public static final int tv_store_exception_hint = 2131298880;

  public static final int tv_store_name = 2131298881;

  public static final int tv_store_name_title = 2131298882;

  public static final int tv_store_names = 2131298883;

  public static final int tv_store_operations = 2131298884;

  public static final int tv_store_ranking = 2131298885;

  public static final int tv_store_stock = 2131298886;

  public static final int tv_store_title = 2131298887;

  public static final int tv_store_type = 2131298888;

  public static final int tv_student_cell = 2131298889;

  public static final int tv_student_name = 2131298890;

  public static final int tv_student_name_copy = 2131298891;

  public static final int tv_student_num = 2131298892;

  public static final int tv_study_title = 2131298893;

  public static final int tv_stylist_diagnose = 2131298894;

  public static final int tv_stylist_tag = 2131298895;

  public static final int tv_stylist_tag_item_names = 2131298896;

  public static final int tv_stylist_tag_show_msg = 2131298897;

  public static final int tv_submission = 2131298898;

  public static final int tv_submission_time = 2131298899;

  public static final int tv_subscribe_stock = 2131298900;

  public static final int tv_table_content_item_left = 2131298901;

  /**
   * Thirty-eight constants, item0 to item37, fill 2131298902 to 2131298939, which is 37 steps. As
   * text, item1 is followed by item10 to item19 before item2 appears, and item9 comes last.
   */
  public static final int tv_table_content_right_item0 = 2131298902;

  /**
   * Holds 2131298903. The next ten numbers, 2131298904 to 2131298913, go to item10 through item19.
   */
  public static final int tv_table_content_right_item1 = 2131298903;

  public static final int tv_table_content_right_item10 = 2131298904;

  public static final int tv_table_content_right_item11 = 2131298905;

  public static final int tv_table_content_right_item12 = 2131298906;

  public static final int tv_table_content_right_item13 = 2131298907;

  public static final int tv_table_content_right_item14 = 2131298908;

  public static final int tv_table_content_right_item15 = 2131298909;

  public static final int tv_table_content_right_item16 = 2131298910;

  public static final int tv_table_content_right_item17 = 2131298911;

  public static final int tv_table_content_right_item18 = 2131298912;

  public static final int tv_table_content_right_item19 = 2131298913;

  /**
   * Equals item1 (2131298903) plus one for itself and ten for item10 to item19, giving 2131298914.
   */
  public static final int tv_table_content_right_item2 = 2131298914;

  public static final int tv_table_content_right_item20 = 2131298915;

  public static final int tv_table_content_right_item21 = 2131298916;

  public static final int tv_table_content_right_item22 = 2131298917;

  public static final int tv_table_content_right_item23 = 2131298918;

  public static final int tv_table_content_right_item24 = 2131298919;

  public static final int tv_table_content_right_item25 = 2131298920;

  public static final int tv_table_content_right_item26 = 2131298921;

  public static final int tv_table_content_right_item27 = 2131298922;

  public static final int tv_table_content_right_item28 = 2131298923;

  public static final int tv_table_content_right_item29 = 2131298924;

  /**
   * Holds 2131298925, after item20 to item29 at 2131298915 to 2131298924.
   */
  public static final int tv_table_content_right_item3 = 2131298925;

  public static final int tv_table_content_right_item30 = 2131298926;

  public static final int tv_table_content_right_item31 = 2131298927;

  public static final int tv_table_content_right_item32 = 2131298928;

  public static final int tv_table_content_right_item33 = 2131298929;

  public static final int tv_table_content_right_item34 = 2131298930;

  public static final int tv_table_content_right_item35 = 2131298931;

  public static final int tv_table_content_right_item36 = 2131298932;

  public static final int tv_table_content_right_item37 = 2131298933;

  /**
   * Holds 2131298934, after item30 to item37 at 2131298926 to 2131298933. item5 to item9 then
   * follow with no other names between them.
   */
  public static final int tv_table_content_right_item4 = 2131298934;

  public static final int tv_table_content_right_item5 = 2131298935;

  public static final int tv_table_content_right_item6 = 2131298936;

  public static final int tv_table_content_right_item7 = 2131298937;

  public static final int tv_table_content_right_item8 = 2131298938;

  public static final int tv_table_content_right_item9 = 2131298939;

  public static final int tv_table_title_left = 2131298940;

  /**
   * The four digit suffixes take 2131298941 to 2131298944 and precede every lettered tv_tag_ name.
   */
  public static final int tv_tag_0 = 2131298941;

  public static final int tv_tag_1 = 2131298942;

  public static final int tv_tag_2 = 2131298943;

  public static final int tv_tag_3 = 2131298944;

  public static final int tv_tag_attend = 2131298945;

  public static final int tv_tag_bg = 2131298946;

  public static final int tv_tag_duty = 2131298947;

  public static final int tv_tag_msg = 2131298948;

  public static final int tv_tag_name = 2131298949;

  public static final int tv_tag_new = 2131298950;

  public static final int tv_tag_old = 2131298951;

  public static final int tv_tag_time = 2131298952;

  public static final int tv_tag_train = 2131298953;

  public static final int tv_tag_type = 2131298954;

  public static final int tv_tag_type_one = 2131298955;

  public static final int tv_tag_type_two = 2131298956;

  public static final int tv_take_photo = 2131298957;

  public static final int tv_take_time = 2131298958;

  public static final int tv_target_orders = 2131298959;

  public static final int tv_task_person = 2131298960;

  public static final int tv_task_time = 2131298961;

  public static final int tv_teacher_adv = 2131298962;

  public static final int tv_teacher_comment = 2131298963;

  public static final int tv_teacher_name = 2131298964;

  public static final int tv_teacher_num = 2131298965;

  public static final int tv_teacher_remark = 2131298966;

  public static final int tv_techer_name = 2131298967;

  public static final int tv_tell = 2131298968;

  public static final int tv_tell_number = 2131298969;

  public static final int tv_temperature_data = 2131298970;

  public static final int tv_temperature_photo = 2131298971;

  public static final int tv_temperature_title = 2131298972;

  public static final int tv_test_ip = 2131298973;

  public static final int tv_text = 2131298974;

  public static final int tv_text_four = 2131298975;

  public static final int tv_text_material = 2131298976;

  public static final int tv_text_one = 2131298977;

  public static final int tv_text_three = 2131298978;

  public static final int tv_text_two = 2131298979;

  public static final int tv_three = 2131298980;

  public static final int tv_three_content = 2131298981;

  public static final int tv_thrift_money = 2131298982;

  public static final int tv_ticket_count = 2131298983;

  public static final int tv_ticket_name = 2131298984;

  public static final int tv_ticket_states = 2131298985;

  public static final int tv_time = 2131298986;

  public static final int tv_time_and_count = 2131298987;

  public static final int tv_time_clock = 2131298988;

  public static final int tv_time_content = 2131298989;

  public static final int tv_time_dis = 2131298990;

  public static final int tv_time_display = 2131298991;

  public static final int tv_time_length = 2131298992;

  public static final int tv_time_length1 = 2131298993;

  public static final int tv_time_node = 2131298994;

  public static final int tv_time_plan = 2131298995;

  public static final int tv_time_set = 2131298996;

  public static final int tv_time_title = 2131298997;

  public static final int tv_time_update = 2131298998;

  public static final int tv_tinted_spinner = 2131298999;

  public static final int tv_tip = 2131299000;

  public static final int tv_tip_msg = 2131299001;

  public static final int tv_tip_msg1 = 2131299002;

  public static final int tv_tip_msg2 = 2131299003;

  public static final int tv_tip_toast = 2131299004;

  public static final int tv_tips = 2131299005;

  public static final int tv_tips_info = 2131299006;

  public static final int tv_tips_times = 2131299007;

  /**
   * tv_title (2131299008) is followed by tv_title1 to tv_title3 (2131299009 to 2131299011) and
   * only then by the tv_title_ names, because digits sort below '_'.
   */
  public static final int tv_title = 2131299008;

  public static final int tv_title1 = 2131299009;

  public static final int tv_title2 = 2131299010;

  public static final int tv_title3 = 2131299011;

  public static final int tv_title_child = 2131299012;

  public static final int tv_title_child_hint = 2131299013;

  public static final int tv_title_content = 2131299014;

  public static final int tv_title_desc = 2131299015;

  public static final int tv_title_first = 2131299016;

  public static final int tv_title_four = 2131299017;

  public static final int tv_title_key = 2131299018;

  public static final int tv_title_left = 2131299019;

  public static final int tv_title_little = 2131299020;

  public static final int tv_title_name = 2131299021;

  public static final int tv_title_name_str = 2131299022;

  public static final int tv_title_names = 2131299023;

  public static final int tv_title_new = 2131299024;

  public static final int tv_title_one = 2131299025;

  public static final int tv_title_phpto = 2131299026;

  public static final int tv_title_repair = 2131299027;

  public static final int tv_title_second = 2131299028;

  public static final int tv_title_str = 2131299029;

  public static final int tv_title_three = 2131299030;

  public static final int tv_title_top = 2131299031;

  public static final int tv_title_two = 2131299032;

  public static final int tv_to_inn = 2131299033;

  public static final int tv_toast_icon = 2131299034;

  public static final int tv_today_hint = 2131299035;

  public static final int tv_today_not_duty = 2131299036;

  public static final int tv_top = 2131299037;

  public static final int tv_top_header = 2131299038;

  public static final int tv_top_hint = 2131299039;

  public static final int tv_top_msg = 2131299040;

  public static final int tv_top_thirf = 2131299041;

  public static final int tv_top_tip = 2131299042;

  public static final int tv_top_title = 2131299043;

  public static final int tv_top_titles = 2131299044;

  public static final int tv_total_cash = 2131299045;

  public static final int tv_total_cash_count = 2131299046;

  public static final int tv_total_count = 2131299047;

  public static final int tv_total_money = 2131299048;

  public static final int tv_total_month = 2131299049;

  public static final int tv_total_price = 2131299050;

  public static final int tv_total_result = 2131299051;

  public static final int tv_total_salary = 2131299052;

  public static final int tv_total_score = 2131299053;

  public static final int tv_total_times = 2131299054;

  public static final int tv_total_times_hint = 2131299055;

  public static final int tv_train_city = 2131299056;

  public static final int tv_train_date = 2131299057;

  public static final int tv_train_title = 2131299058;

  public static final int tv_train_video = 2131299059;

  public static final int tv_training_agency = 2131299060;

  public static final int tv_transfer_explain = 2131299061;

  public static final int tv_transfer_reason = 2131299062;

  public static final int tv_tv = 2131299063;

  public static final int tv_two = 2131299064;

  public static final int tv_two_content = 2131299065;

  public static final int tv_two_copy = 2131299066;

  public static final int tv_two_text = 2131299067;

  public static final int tv_two_title = 2131299068;

  public static final int tv_type = 2131299069;

  public static final int tv_type_name = 2131299070;

  public static final int tv_u_dead = 2131299071;

  public static final int tv_u_detail = 2131299072;

  public static final int tv_unit = 2131299073;

  public static final int tv_unit1 = 2131299074;

  public static final int tv_unusual_attendance = 2131299075;

  public static final int tv_unusual_explain = 2131299076;

  public static final int tv_up_rule = 2131299077;

  public static final int tv_update_photo = 2131299078;

  public static final int tv_update_time = 2131299079;

  public static final int tv_upload = 2131299080;

  public static final int tv_upload_photo = 2131299081;

  public static final int tv_upload_photo_hint = 2131299082;

  public static final int tv_upload_photo_title = 2131299083;

  public static final int tv_use_service = 2131299084;

  public static final int tv_use_service_content = 2131299085;

  public static final int tv_use_store = 2131299086;

  public static final int tv_use_store_range = 2131299087;

  public static final int tv_usual_explain = 2131299088;

  public static final int tv_usual_holidays = 2131299089;

  public static final int tv_vacant_number = 2131299090;

  public static final int tv_vacant_number_null = 2131299091;

  public static final int tv_value = 2131299092;

  public static final int tv_value_card = 2131299093;

  public static final int tv_value_card_balance = 2131299094;

  public static final int tv_value_card_discount_title = 2131299095;

  public static final int tv_value_card_money = 2131299096;

  public static final int tv_value_card_thirf = 2131299097;

  public static final int tv_value_card_title = 2131299098;

  public static final int tv_value_intro = 2131299099;

  public static final int tv_value_money = 2131299100;

  public static final int tv_value_note = 2131299101;

  public static final int tv_version = 2131299102;

  public static final int tv_video_material = 2131299103;

  public static final int tv_waring_count = 2131299104;

  public static final int tv_warning = 2131299105;

  public static final int tv_warning_cell = 2131299106;

  public static final int tv_warning_content = 2131299107;

  public static final int tv_warning_date = 2131299108;

  public static final int tv_warning_msg = 2131299109;

  public static final int tv_warning_one = 2131299110;

  public static final int tv_warning_title = 2131299111;

  public static final int tv_warning_two = 2131299112;

  public static final int tv_warning_type = 2131299113;

  public static final int tv_wechat = 2131299114;

  public static final int tv_wechat_friend = 2131299115;

  public static final int tv_wechat_hide = 2131299116;

  public static final int tv_week = 2131299117;

  public static final int tv_week_end_time = 2131299118;

  public static final int tv_week_end_time_title = 2131299119;

  public static final int tv_week_start_time = 2131299120;

  public static final int tv_week_start_time_title = 2131299121;

  public static final int tv_woman = 2131299122;

  public static final int tv_women_model = 2131299123;

  public static final int tv_work = 2131299124;

  public static final int tv_work_num = 2131299125;

  public static final int tv_work_record = 2131299126;

  public static final int tv_work_record_hint = 2131299127;

  public static final int tv_work_room = 2131299128;

  public static final int tv_work_status = 2131299129;

  public static final int tv_work_time = 2131299130;

  public static final int tv_work_times = 2131299131;

  public static final int tv_work_title = 2131299132;

  public static final int tv_write_reason = 2131299133;

  public static final int tv_y = 2131299134;

  public static final int tv_y_pay = 2131299135;

  public static final int tv_year_set = 2131299136;

  public static final int tv_yesterday_ranking = 2131299137;

  public static final int unchecked = 2131299138;

  public static final int uniform = 2131299139;

  public static final int unlabeled = 2131299140;

  public static final int up = 2131299141;

  public static final int up_load_img = 2131299142;

  public static final int up_load_img_or_video = 2131299143;

  public static final int up_load_video = 2131299144;

  public static final int useLogo = 2131299145;

  public static final int v = 2131299146;

  public static final int v21 = 2131299147;

  public static final int v_line_1 = 2131299148;

  public static final int v_line_2 = 2131299149;

  public static final int v_line_3 = 2131299150;

  public static final int v_mask = 2131299151;

  public static final int v_masker = 2131299152;

  public static final int v_select = 2131299153;

  public static final int version_layout = 2131299154;

  public static final int version_textview = 2131299155;

  public static final int video = 2131299156;

  /**
   * Again the order is bare name, then digits, then underscore: view 2131299157, view1 to view3,
   * then view_3 and view_4 at 2131299161 and 2131299162.
   */
  public static final int view = 2131299157;

  public static final int view1 = 2131299158;

  public static final int view2 = 2131299159;

  public static final int view3 = 2131299160;

  public static final int view_3 = 2131299161;

  public static final int view_4 = 2131299162;

  public static final int view_big_line = 2131299163;

  public static final int view_bottom_line = 2131299164;

  public static final int view_center_bg = 2131299165;

  public static final int view_five = 2131299166;

  public static final int view_four = 2131299167;

  public static final int view_line = 2131299168;

  public static final int view_line1 = 2131299169;

  public static final int view_line2 = 2131299170;

  public static final int view_line3 = 2131299171;

  public static final int view_line4 = 2131299172;

  public static final int view_line_1 = 2131299173;

  public static final int view_line_2 = 2131299174;

  public static final int view_line_20 = 2131299175;

  public static final int view_line_bottom = 2131299176;

  public static final int view_line_left = 2131299177;

  public static final int view_line_one = 2131299178;

  public static final int view_line_order = 2131299179;

  public static final int view_line_repair = 2131299180;

  public static final int view_line_right = 2131299181;

  public static final int view_line_three = 2131299182;

  public static final int view_line_top = 2131299183;

  public static final int view_line_two = 2131299184;

  public static final int view_line_usalon = 2131299185;

  public static final int view_ll = 2131299186;

  public static final int view_margin = 2131299187;

  public static final int view_menu = 2131299188;

  public static final int view_offset_helper = 2131299189;

  public static final int view_one = 2131299190;

  public static final int view_point = 2131299191;

  public static final int view_tab = 2131299192;

  public static final int view_three = 2131299193;

  public static final int view_top_corner_bg = 2131299194;

  public static final int view_two = 2131299195;

  public static final int viewfinder_view = 2131299196;

  public static final int viewpager = 2131299197;

  public static final int viewpager_content = 2131299198;

  public static final int viewpager_main = 2131299199;

  public static final int viewpager_queued = 2131299200;

  public static final int viewpager_service = 2131299201;

  public static final int visible = 2131299202;

  public static final int visible_removing_fragment_view_tag = 2131299203;

  public static final int vp_calendar = 2131299204;

  public static final int vp_layout = 2131299205;

  public static final int warning_frame = 2131299206;

  public static final int warning_msg = 2131299207;

  public static final int web_view = 2131299208;

  public static final int withText = 2131299209;

  public static final int withinBounds = 2131299210;

  public static final int wrap = 2131299211;

  public static final int wrap_content = 2131299212;

  public static final int wvPopwin = 2131299213;

  public static final int x = 2131299214;

  public static final int y = 2131299215;

  public static final int year_pv = 2131299216;

  public static final int year_text = 2131299217;

  public static final int year_text_salary = 2131299218;

  public static final int z = 2131299219;

  public static final int zero_corner_chip = 2131299220;

  /**
   * Highest value in the table, 2131299221, which is the first value, 2131296256, plus 2965. It is
   * still about 16.2 million below Integer.MAX_VALUE (2147483647), so the values stay positive
   * ints.
   */
  public static final int zoom = 2131299221;

  /**
   * Being private, this constructor stops any other class from writing new R$id(), and nothing in
   * this class calls it.
   */
  private R$id() {}
}
