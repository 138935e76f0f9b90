package app.resources.ids;

// Integer resource IDs for Font Awesome icons.
public final class ResourceIds {
  /**
   * Values start here and rise by exactly one per constant, in ASCII order of the names. Any
   * constant therefore equals this value plus its position in the list. For example, fa_check is
   * 2131427867, which is 2131427784 plus 83.
   */
  public static final int fa_backward = 2131427784;

  /**
   * Each field is a static final int with a constant initializer, so the Java compiler copies the
   * number into every class that reads it. A changed value only reaches those callers once they
   * are recompiled as well.
   */
  public static final int fa_balance_scale = 2131427785;

  /**
   * Because the values are constant expressions, they can serve as switch case labels. No two
   * constants here share a value, so such a switch never gets a duplicate label from this class.
   */
  public static final int fa_ban = 2131427786;

  public static final int fa_bank = 2131427787;

  public static final int fa_bar_chart = 2131427788;

  /**
   * This name sorts before fa_barcode because the underscore (0x5F) comes before every lowercase
   * letter in ASCII. The one-step numbering follows that byte order, not a dictionary order that
   * ignores underscores.
   */
  public static final int fa_bar_chart_o = 2131427789;

  public static final int fa_barcode = 2131427790;

  public static final int fa_bars = 2131427791;

  public static final int fa_battery_0 = 2131427792;

  public static final int fa_battery_1 = 2131427793;

  public static final int fa_battery_2 = 2131427794;

  public static final int fa_battery_3 = 2131427795;

  public static final int fa_battery_4 = 2131427796;

  public static final int fa_battery_empty = 2131427797;

  public static final int fa_battery_full = 2131427798;

  public static final int fa_battery_half = 2131427799;

  public static final int fa_battery_quarter = 2131427800;

  public static final int fa_battery_three_quarters = 2131427801;

  public static final int fa_bed = 2131427802;

  public static final int fa_beer = 2131427803;

  public static final int fa_behance = 2131427804;

  public static final int fa_behance_square = 2131427805;

  public static final int fa_bell = 2131427806;

  public static final int fa_bell_o = 2131427807;

  public static final int fa_bell_slash = 2131427808;

  public static final int fa_bell_slash_o = 2131427809;

  public static final int fa_bicycle = 2131427810;

  public static final int fa_binoculars = 2131427811;

  public static final int fa_birthday_cake = 2131427812;

  public static final int fa_bitbucket = 2131427813;

  public static final int fa_bitbucket_square = 2131427814;

  /**
   * fa_bitcoin (2131427815) and fa_btc (2131427826) are separate constants 11 apart, so an
   * equality check against one never matches the other.
   */
  public static final int fa_bitcoin = 2131427815;

  public static final int fa_black_tie = 2131427816;

  public static final int fa_bluetooth = 2131427817;

  public static final int fa_bluetooth_b = 2131427818;

  public static final int fa_bold = 2131427819;

  public static final int fa_bolt = 2131427820;

  public static final int fa_bomb = 2131427821;

  public static final int fa_book = 2131427822;

  public static final int fa_bookmark = 2131427823;

  public static final int fa_bookmark_o = 2131427824;

  public static final int fa_briefcase = 2131427825;

  public static final int fa_btc = 2131427826;

  public static final int fa_bug = 2131427827;

  public static final int fa_building = 2131427828;

  public static final int fa_building_o = 2131427829;

  public static final int fa_bullhorn = 2131427830;

  public static final int fa_bullseye = 2131427831;

  public static final int fa_bus = 2131427832;

  public static final int fa_buysellads = 2131427833;

  public static final int fa_cab = 2131427834;

  public static final int fa_calculator = 2131427835;

  public static final int fa_calendar = 2131427836;

  public static final int fa_calendar_check_o = 2131427837;

  public static final int fa_calendar_minus_o = 2131427838;

  public static final int fa_calendar_o = 2131427839;

  public static final int fa_calendar_plus_o = 2131427840;

  public static final int fa_calendar_times_o = 2131427841;

  public static final int fa_camera = 2131427842;

  public static final int fa_camera_retro = 2131427843;

  public static final int fa_car = 2131427844;

  public static final int fa_caret_down = 2131427845;

  public static final int fa_caret_left = 2131427846;

  public static final int fa_caret_right = 2131427847;

  public static final int fa_caret_square_o_down = 2131427848;

  public static final int fa_caret_square_o_left = 2131427849;

  public static final int fa_caret_square_o_right = 2131427850;

  public static final int fa_caret_square_o_up = 2131427851;

  public static final int fa_caret_up = 2131427852;

  public static final int fa_cart_arrow_down = 2131427853;

  public static final int fa_cart_plus = 2131427854;

  public static final int fa_cc = 2131427855;

  public static final int fa_cc_amex = 2131427856;

  public static final int fa_cc_diners_club = 2131427857;

  public static final int fa_cc_discover = 2131427858;

  public static final int fa_cc_jcb = 2131427859;

  public static final int fa_cc_mastercard = 2131427860;

  public static final int fa_cc_paypal = 2131427861;

  public static final int fa_cc_stripe = 2131427862;

  public static final int fa_cc_visa = 2131427863;

  public static final int fa_certificate = 2131427864;

  public static final int fa_chain = 2131427865;

  public static final int fa_chain_broken = 2131427866;

  public static final int fa_check = 2131427867;

  public static final int fa_check_circle = 2131427868;

  public static final int fa_check_circle_o = 2131427869;

  public static final int fa_check_square = 2131427870;

  public static final int fa_check_square_o = 2131427871;

  public static final int fa_chevron_circle_down = 2131427872;

  public static final int fa_chevron_circle_left = 2131427873;

  public static final int fa_chevron_circle_right = 2131427874;

  public static final int fa_chevron_circle_up = 2131427875;

  public static final int fa_chevron_down = 2131427876;

  public static final int fa_chevron_left = 2131427877;

  public static final int fa_chevron_right = 2131427878;

  public static final int fa_chevron_up = 2131427879;

  public static final int fa_child = 2131427880;

  public static final int fa_chrome = 2131427881;

  public static final int fa_circle = 2131427882;

  public static final int fa_circle_o = 2131427883;

  public static final int fa_circle_o_notch = 2131427884;

  public static final int fa_circle_thin = 2131427885;

  public static final int fa_clipboard = 2131427886;

  public static final int fa_clock_o = 2131427887;

  public static final int fa_clone = 2131427888;

  public static final int fa_close = 2131427889;

  public static final int fa_cloud = 2131427890;

  public static final int fa_cloud_download = 2131427891;

  public static final int fa_cloud_upload = 2131427892;

  public static final int fa_cny = 2131427893;

  public static final int fa_code = 2131427894;

  public static final int fa_code_fork = 2131427895;

  public static final int fa_codepen = 2131427896;

  public static final int fa_codiepie = 2131427897;

  public static final int fa_coffee = 2131427898;

  public static final int fa_cog = 2131427899;

  public static final int fa_cogs = 2131427900;

  public static final int fa_columns = 2131427901;

  public static final int fa_comment = 2131427902;

  public static final int fa_comment_o = 2131427903;

  public static final int fa_commenting = 2131427904;

  public static final int fa_commenting_o = 2131427905;

  public static final int fa_comments = 2131427906;

  public static final int fa_comments_o = 2131427907;

  public static final int fa_compass = 2131427908;

  public static final int fa_compress = 2131427909;

  public static final int fa_connectdevelop = 2131427910;

  public static final int fa_contao = 2131427911;

  public static final int fa_copy = 2131427912;

  public static final int fa_copyright = 2131427913;

  public static final int fa_creative_commons = 2131427914;

  public static final int fa_credit_card = 2131427915;

  public static final int fa_credit_card_alt = 2131427916;

  public static final int fa_crop = 2131427917;

  public static final int fa_crosshairs = 2131427918;

  public static final int fa_css3 = 2131427919;

  public static final int fa_cube = 2131427920;

  public static final int fa_cubes = 2131427921;

  public static final int fa_cut = 2131427922;

  public static final int fa_cutlery = 2131427923;

  public static final int fa_dashboard = 2131427924;

  public static final int fa_dashcube = 2131427925;

  public static final int fa_database = 2131427926;

  public static final int fa_dedent = 2131427927;

  public static final int fa_delicious = 2131427928;

  public static final int fa_desktop = 2131427929;

  public static final int fa_deviantart = 2131427930;

  public static final int fa_diamond = 2131427931;

  public static final int fa_digg = 2131427932;

  public static final int fa_dollar = 2131427933;

  public static final int fa_dot_circle_o = 2131427934;

  public static final int fa_download = 2131427935;

  public static final int fa_dribbble = 2131427936;

  public static final int fa_dropbox = 2131427937;

  public static final int fa_drupal = 2131427938;

  public static final int fa_edge = 2131427939;

  public static final int fa_edit = 2131427940;

  public static final int fa_eject = 2131427941;

  public static final int fa_ellipsis_h = 2131427942;

  public static final int fa_ellipsis_v = 2131427943;

  public static final int fa_empire = 2131427944;

  public static final int fa_envelope = 2131427945;

  public static final int fa_envelope_o = 2131427946;

  public static final int fa_envelope_square = 2131427947;

  public static final int fa_eraser = 2131427948;

  /**
   * fa_eur and fa_euro likewise hold different values, 2131427949 and 2131427950.
   */
  public static final int fa_eur = 2131427949;

  public static final int fa_euro = 2131427950;

  public static final int fa_exchange = 2131427951;

  public static final int fa_exclamation = 2131427952;

  public static final int fa_exclamation_circle = 2131427953;

  public static final int fa_exclamation_triangle = 2131427954;

  public static final int fa_expand = 2131427955;

  public static final int fa_expeditedssl = 2131427956;

  public static final int fa_external_link = 2131427957;

  public static final int fa_external_link_square = 2131427958;

  public static final int fa_eye = 2131427959;

  public static final int fa_eye_slash = 2131427960;

  public static final int fa_eyedropper = 2131427961;

  public static final int fa_facebook = 2131427962;

  public static final int fa_facebook_f = 2131427963;

  public static final int fa_facebook_official = 2131427964;

  public static final int fa_facebook_square = 2131427965;

  public static final int fa_fast_backward = 2131427966;

  public static final int fa_fast_forward = 2131427967;

  public static final int fa_fax = 2131427968;

  public static final int fa_feed = 2131427969;

  public static final int fa_female = 2131427970;

  public static final int fa_fighter_jet = 2131427971;

  public static final int fa_file = 2131427972;

  public static final int fa_file_archive_o = 2131427973;

  public static final int fa_file_audio_o = 2131427974;

  public static final int fa_file_code_o = 2131427975;

  public static final int fa_file_excel_o = 2131427976;

  public static final int fa_file_image_o = 2131427977;

  public static final int fa_file_movie_o = 2131427978;

  public static final int fa_file_o = 2131427979;

  public static final int fa_file_pdf_o = 2131427980;

  public static final int fa_file_photo_o = 2131427981;

  public static final int fa_file_picture_o = 2131427982;

  public static final int fa_file_powerpoint_o = 2131427983;

  public static final int fa_file_sound_o = 2131427984;

  public static final int fa_file_text = 2131427985;

  public static final int fa_file_text_o = 2131427986;

  public static final int fa_file_video_o = 2131427987;

  public static final int fa_file_word_o = 2131427988;

  public static final int fa_file_zip_o = 2131427989;

  /**
   * fa_files_o follows fa_file_zip_o because at the fifth character 's' (0x73) sorts after '_'
   * (0x5F), the same byte rule as fa_bar_chart_o before fa_barcode.
   */
  public static final int fa_files_o = 2131427990;

  public static final int fa_film = 2131427991;

  public static final int fa_filter = 2131427992;

  public static final int fa_fire = 2131427993;

  public static final int fa_fire_extinguisher = 2131427994;

  public static final int fa_firefox = 2131427995;

  public static final int fa_flag = 2131427996;

  public static final int fa_flag_checkered = 2131427997;

  public static final int fa_flag_o = 2131427998;

  public static final int fa_flash = 2131427999;

  /**
   * The run continues across 2131428000 with no gap. There is no free number between any two
   * neighbours anywhere in the list.
   */
  public static final int fa_flask = 2131428000;

  public static final int fa_flickr = 2131428001;

  public static final int fa_floppy_o = 2131428002;

  public static final int fa_folder = 2131428003;

  public static final int fa_folder_o = 2131428004;

  public static final int fa_folder_open = 2131428005;

  public static final int fa_folder_open_o = 2131428006;

  public static final int fa_font = 2131428007;

  public static final int fa_fonticons = 2131428008;

  public static final int fa_fort_awesome = 2131428009;

  public static final int fa_forumbee = 2131428010;

  public static final int fa_forward = 2131428011;

  public static final int fa_foursquare = 2131428012;

  public static final int fa_frown_o = 2131428013;

  public static final int fa_futbol_o = 2131428014;

  public static final int fa_gamepad = 2131428015;

  public static final int fa_gavel = 2131428016;

  public static final int fa_gbp = 2131428017;

  public static final int fa_ge = 2131428018;

  public static final int fa_gear = 2131428019;

  public static final int fa_gears = 2131428020;

  public static final int fa_genderless = 2131428021;

  public static final int fa_get_pocket = 2131428022;

  public static final int fa_gg = 2131428023;

  public static final int fa_gg_circle = 2131428024;

  public static final int fa_gift = 2131428025;

  /**
   * fa_git_square sits between fa_git and fa_github because '_' sorts before 'h'. That keeps
   * fa_git_square, 2131428027, one above fa_git.
   */
  public static final int fa_git = 2131428026;

  public static final int fa_git_square = 2131428027;

  public static final int fa_github = 2131428028;

  public static final int fa_github_alt = 2131428029;

  public static final int fa_github_square = 2131428030;

  public static final int fa_gittip = 2131428031;

  public static final int fa_glass = 2131428032;

  public static final int fa_globe = 2131428033;

  public static final int fa_google = 2131428034;

  public static final int fa_google_plus = 2131428035;

  public static final int fa_google_plus_square = 2131428036;

  public static final int fa_google_wallet = 2131428037;

  public static final int fa_graduation_cap = 2131428038;

  public static final int fa_gratipay = 2131428039;

  public static final int fa_group = 2131428040;

  public static final int fa_h_square = 2131428041;

  public static final int fa_hacker_news = 2131428042;

  public static final int fa_hand_grab_o = 2131428043;

  public static final int fa_hand_lizard_o = 2131428044;

  public static final int fa_hand_o_down = 2131428045;

  public static final int fa_hand_o_left = 2131428046;

  public static final int fa_hand_o_right = 2131428047;

  public static final int fa_hand_o_up = 2131428048;

  public static final int fa_hand_paper_o = 2131428049;

  public static final int fa_hand_peace_o = 2131428050;

  public static final int fa_hand_pointer_o = 2131428051;

  public static final int fa_hand_rock_o = 2131428052;

  public static final int fa_hand_scissors_o = 2131428053;

  public static final int fa_hand_spock_o = 2131428054;

  public static final int fa_hand_stop_o = 2131428055;

  public static final int fa_hashtag = 2131428056;

  public static final int fa_hdd_o = 2131428057;

  public static final int fa_header = 2131428058;

  public static final int fa_headphones = 2131428059;

  public static final int fa_heart = 2131428060;

  public static final int fa_heart_o = 2131428061;

  public static final int fa_heartbeat = 2131428062;

  public static final int fa_history = 2131428063;

  public static final int fa_home = 2131428064;

  public static final int fa_hospital_o = 2131428065;

  public static final int fa_hotel = 2131428066;

  public static final int fa_hourglass = 2131428067;

  public static final int fa_hourglass_1 = 2131428068;

  public static final int fa_hourglass_2 = 2131428069;

  public static final int fa_hourglass_3 = 2131428070;

  public static final int fa_hourglass_end = 2131428071;

  public static final int fa_hourglass_half = 2131428072;

  public static final int fa_hourglass_o = 2131428073;

  public static final int fa_hourglass_start = 2131428074;

  public static final int fa_houzz = 2131428075;

  public static final int fa_html5 = 2131428076;

  public static final int fa_i_cursor = 2131428077;

  public static final int fa_ils = 2131428078;

  public static final int fa_image = 2131428079;

  public static final int fa_inbox = 2131428080;

  public static final int fa_indent = 2131428081;

  public static final int fa_industry = 2131428082;

  public static final int fa_info = 2131428083;

  public static final int fa_info_circle = 2131428084;

  public static final int fa_inr = 2131428085;

  public static final int fa_instagram = 2131428086;

  public static final int fa_institution = 2131428087;

  public static final int fa_internet_explorer = 2131428088;

  public static final int fa_intersex = 2131428089;

  public static final int fa_ioxhost = 2131428090;

  public static final int fa_italic = 2131428091;

  public static final int fa_joomla = 2131428092;

  public static final int fa_jpy = 2131428093;

  public static final int fa_jsfiddle = 2131428094;

  public static final int fa_key = 2131428095;

  public static final int fa_keyboard_o = 2131428096;

  public static final int fa_krw = 2131428097;

  public static final int fa_language = 2131428098;

  public static final int fa_laptop = 2131428099;

  public static final int fa_lastfm = 2131428100;

  public static final int fa_lastfm_square = 2131428101;

  public static final int fa_leaf = 2131428102;

  public static final int fa_leanpub = 2131428103;

  public static final int fa_legal = 2131428104;

  public static final int fa_lemon_o = 2131428105;

  public static final int fa_level_down = 2131428106;

  public static final int fa_level_up = 2131428107;

  /**
   * The four fa_life_* names from fa_life_bouy to fa_life_saver take four consecutive values,
   * 2131428108 to 2131428111. An ID check written for one of them does not match the others.
   */
  public static final int fa_life_bouy = 2131428108;

  /**
   * fa_life_bouy precedes fa_life_buoy because 'o' sorts before 'u' at the first point where the
   * names differ.
   */
  public static final int fa_life_buoy = 2131428109;

  public static final int fa_life_ring = 2131428110;

  public static final int fa_life_saver = 2131428111;

  public static final int fa_lightbulb_o = 2131428112;

  public static final int fa_line_chart = 2131428113;

  public static final int fa_link = 2131428114;

  public static final int fa_linkedin = 2131428115;

  public static final int fa_linkedin_square = 2131428116;

  public static final int fa_linux = 2131428117;

  public static final int fa_list = 2131428118;

  public static final int fa_list_alt = 2131428119;

  public static final int fa_list_ol = 2131428120;

  public static final int fa_list_ul = 2131428121;

  public static final int fa_location_arrow = 2131428122;

  public static final int fa_lock = 2131428123;

  public static final int fa_long_arrow_down = 2131428124;

  public static final int fa_long_arrow_left = 2131428125;

  public static final int fa_long_arrow_right = 2131428126;

  public static final int fa_long_arrow_up = 2131428127;

  public static final int fa_magic = 2131428128;

  public static final int fa_magnet = 2131428129;

  public static final int fa_mail_forward = 2131428130;

  /**
   * A name inserted between two existing ones has no unused value to take. Either every later
   * constant moves up by one, and all readers must be recompiled because of inlining, or the new
   * name breaks the name-order numbering.
   */
  public static final int fa_mail_reply = 2131428131;

  public static final int fa_mail_reply_all = 2131428132;

  public static final int fa_male = 2131428133;

  public static final int fa_map = 2131428134;

  public static final int fa_map_marker = 2131428135;

  public static final int fa_map_o = 2131428136;

  public static final int fa_map_pin = 2131428137;

  public static final int fa_map_signs = 2131428138;

  public static final int fa_mars = 2131428139;

  public static final int fa_mars_double = 2131428140;

  public static final int fa_mars_stroke = 2131428141;

  public static final int fa_mars_stroke_h = 2131428142;

  public static final int fa_mars_stroke_v = 2131428143;

  public static final int fa_maxcdn = 2131428144;

  public static final int fa_meanpath = 2131428145;

  public static final int fa_medium = 2131428146;

  public static final int fa_medkit = 2131428147;

  public static final int fa_meh_o = 2131428148;

  public static final int fa_mercury = 2131428149;

  public static final int fa_microphone = 2131428150;

  public static final int fa_microphone_slash = 2131428151;

  public static final int fa_minus = 2131428152;

  public static final int fa_minus_circle = 2131428153;

  public static final int fa_minus_square = 2131428154;

  public static final int fa_minus_square_o = 2131428155;

  public static final int fa_mixcloud = 2131428156;

  public static final int fa_mobile = 2131428157;

  public static final int fa_mobile_phone = 2131428158;

  public static final int fa_modx = 2131428159;

  public static final int fa_money = 2131428160;

  public static final int fa_moon_o = 2131428161;

  public static final int fa_mortar_board = 2131428162;

  public static final int fa_motorcycle = 2131428163;

  public static final int fa_mouse_pointer = 2131428164;

  public static final int fa_music = 2131428165;

  public static final int fa_navicon = 2131428166;

  public static final int fa_neuter = 2131428167;

  public static final int fa_newspaper_o = 2131428168;

  public static final int fa_object_group = 2131428169;

  public static final int fa_object_ungroup = 2131428170;

  public static final int fa_odnoklassniki = 2131428171;

  public static final int fa_odnoklassniki_square = 2131428172;

  public static final int fa_opencart = 2131428173;

  public static final int fa_openid = 2131428174;

  public static final int fa_opera = 2131428175;

  public static final int fa_optin_monster = 2131428176;

  public static final int fa_outdent = 2131428177;

  public static final int fa_pagelines = 2131428178;

  public static final int fa_paint_brush = 2131428179;

  public static final int fa_paper_plane = 2131428180;

  public static final int fa_paper_plane_o = 2131428181;

  public static final int fa_paperclip = 2131428182;

  public static final int fa_paragraph = 2131428183;

  public static final int fa_paste = 2131428184;

  public static final int fa_pause = 2131428185;

  public static final int fa_pause_circle = 2131428186;

  public static final int fa_pause_circle_o = 2131428187;

  public static final int fa_paw = 2131428188;

  public static final int fa_paypal = 2131428189;

  public static final int fa_pencil = 2131428190;

  public static final int fa_pencil_square = 2131428191;

  public static final int fa_pencil_square_o = 2131428192;

  public static final int fa_percent = 2131428193;

  public static final int fa_phone = 2131428194;

  public static final int fa_phone_square = 2131428195;

  public static final int fa_photo = 2131428196;

  public static final int fa_picture_o = 2131428197;

  public static final int fa_pie_chart = 2131428198;

  public static final int fa_pied_piper = 2131428199;

  public static final int fa_pied_piper_alt = 2131428200;

  public static final int fa_pinterest = 2131428201;

  public static final int fa_pinterest_p = 2131428202;

  public static final int fa_pinterest_square = 2131428203;

  public static final int fa_plane = 2131428204;

  public static final int fa_play = 2131428205;

  public static final int fa_play_circle = 2131428206;

  public static final int fa_play_circle_o = 2131428207;

  public static final int fa_plug = 2131428208;

  public static final int fa_plus = 2131428209;

  public static final int fa_plus_circle = 2131428210;

  public static final int fa_plus_square = 2131428211;

  public static final int fa_plus_square_o = 2131428212;

  public static final int fa_power_off = 2131428213;

  public static final int fa_print = 2131428214;

  public static final int fa_product_hunt = 2131428215;

  public static final int fa_puzzle_piece = 2131428216;

  public static final int fa_qq = 2131428217;

  public static final int fa_qrcode = 2131428218;

  public static final int fa_question = 2131428219;

  public static final int fa_question_circle = 2131428220;

  public static final int fa_quote_left = 2131428221;

  public static final int fa_quote_right = 2131428222;

  public static final int fa_ra = 2131428223;

  public static final int fa_random = 2131428224;

  public static final int fa_rebel = 2131428225;

  public static final int fa_recycle = 2131428226;

  public static final int fa_reddit = 2131428227;

  /**
   * This is the last and largest value. 2131428228 minus 2131427784 is 444, so the list holds 445
   * constants. The top value is 16,055,419 below Integer.MAX_VALUE (2147483647), so extending the
   * run one step at a time stays within int range for a long way.
   */
  public static final int fa_reddit_alien = 2131428228;
}
